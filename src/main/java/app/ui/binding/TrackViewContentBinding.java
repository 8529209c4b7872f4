/*
 * Binds the single track view found by id under a frame-layout root. One flag word marks a pending
 * rebind; executeBindings clears it and binds nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public final class TrackViewContentBinding extends TrackViewBlockBinding {
    /**
     * One id maps to slot 1. With the root in slot 0, that gives the 2 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131361940, 1);
    }

    public TrackViewContentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private TrackViewContentBinding(final View view, final Object[] objs) {
        // The view in slot 1 is cast to the track view type, so a view of another type under that
        // id throws ClassCastException here.
        super(null, view, (ScrollClipVideoTrackView) objs[1]);
        // -1 sets all bits until invalidateAll stores 1.
        dirtyFlags = -1L;
        ((FrameLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the request, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
