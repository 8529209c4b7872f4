/*
 * Consumer that routes a result by kind. Kind 0 treats its target as a SurfaceCallback and calls
 * the owning SurfaceViewImpl's pending release listener, then clears it so later calls skip it.
 * Any other kind completes its target FutureCompleter with the received SurfaceResult. The target
 * must match the kind, or accept fails with ClassCastException.
 */
package preview.surface.impl;

import async.FutureCompleter;

import function.Consumer;

import render.BaseViewFactory;

import usecase.SurfaceResult;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SurfaceResult result = (SurfaceResult) obj;
                SurfaceCallback surfaceCallback = (SurfaceCallback) target;
                surfaceCallback.getClass();
                BaseViewFactory.debug("SurfaceViewImpl", "Safe to release surface.");
                SurfaceViewImpl surfaceViewImpl = surfaceCallback.owner;
                // Same release-once pattern as DelayedRunnable task 0, so whichever of the two
                // runs first calls the listener and the other finds null.
                SurfaceReleaseListener releaser = surfaceViewImpl.releaser;
                if (releaser != null) {
                    releaser.release();
                    surfaceViewImpl.releaser = null;
                    return;
                }
                return;
            default:
                ((FutureCompleter) target).set((SurfaceResult) obj);
                return;
        }
    }
}
