/*
 * Shows camera preview frames in a SurfaceView. bindSurface builds a fresh view sized to the
 * requested resolution and swaps it into the parent layout. It also arranges for the surface
 * release listener to be called when the request's termination future completes. getBitmap
 * captures the view's current contents through PixelCopy. The releaser field is shared with
 * DelayedRunnable task 0 and ResultConsumer kind 0; each of them calls it and then nulls it.
 */
package preview.surface.impl;

import runner.PreviewRunnable;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import async.FutureCompleter;
import async.PendingFuture;

import future.ListenableResult;

import futures.ImmediateFuture;

import permission.PermissionCompat;

import request.SurfaceRequest;

import java.util.concurrent.Executor;

public final class SurfaceViewImpl extends PreviewImpl {
    /**
     * Set by bindSurface; null once it has been called by either release path.
     */
    public SurfaceReleaseListener releaser;

    public SurfaceView surfaceView;
    /**
     * One callback per instance, reused across bindSurface calls and added to each new view's
     * holder.
     */
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    public SurfaceViewImpl(FrameLayout frameLayout, PreviewTransform previewTransform) {
        super(frameLayout, previewTransform);
    }

    @Override
    public final View getView() {
        return this.surfaceView;
    }

    @Override // preview.PreviewImpl
    public final Bitmap getBitmap() {
        SurfaceView surfaceView = this.surfaceView;
        // No view, no surface or an invalid surface gives null instead of a bitmap.
        if (surfaceView == null || surfaceView.getHolder().getSurface() == null || !this.surfaceView.getHolder().getSurface().isValid()) {
            return null;
        }
        // An ARGB_8888 bitmap of the view's current size; Bitmap.createBitmap throws if either
        // dimension is zero.
        Bitmap createBitmap = Bitmap.createBitmap(this.surfaceView.getWidth(), this.surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        SurfaceView surfaceView2 = this.surfaceView;
        // The copy runs asynchronously, with its result delivered on the view's handler; the
        // listener only logs whether it succeeded.
        PixelCopyHelper.requestPixelCopy(surfaceView2, createBitmap, new PixelCopyListener(), surfaceView2.getHandler());
        return createBitmap;
    }

    @Override // preview.PreviewImpl
    public final void onShow() {
    }

    @Override // preview.PreviewImpl
    public final void onHide() {
    }

    @Override // preview.PreviewImpl
    public final void bindSurface(SurfaceRequest surfaceRequest, SurfaceReleaseListener releaseListener) {
        Size size = (Size) surfaceRequest.resolution;
        this.resolution = size;
        this.releaser = releaseListener;
        FrameLayout frameLayout = this.parent;
        // getClass() throws on a null resolution before any view is created or the layout is
        // touched.
        size.getClass();
        this.surfaceView = new SurfaceView(frameLayout.getContext());
        this.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        // Removing all children first leaves the parent holding only this new surface view.
        frameLayout.removeAllViews();
        frameLayout.addView(this.surfaceView);
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        Executor executor = PermissionCompat.getExecutor(this.surfaceView.getContext());
        DelayedRunnable delayedRunnable = new DelayedRunnable(this, 0);
        PendingFuture terminationFuture = ((FutureCompleter) surfaceRequest.terminationCompleter).future;
        // The release task is attached only if the request has a termination future, and it runs
        // on the executor obtained for the view's context.
        if (terminationFuture != null) {
            terminationFuture.addListener(delayedRunnable, executor);
        }
        // View.post runs the PreviewRunnable on the UI thread, and holds it until the new view is
        // attached.
        this.surfaceView.post(new PreviewRunnable(2, this, surfaceRequest));
    }

    @Override // preview.PreviewImpl
    public final ListenableResult getImplementationMode() {
        return ImmediateFuture.EMPTY;
    }
}
