/*
 * Binds a seek bar and two text views, found by id under a relative-layout root, to
 * SeekBarTextBlockBinding. One flag word tracks pending rebinds, and a rebind only clears that
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SeekBarContentBinding extends SeekBarTextBlockBinding {
    /**
     * Three ids sit in slots 1 to 3; the root in slot 0 brings mapBindings to 4 slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362879, 1);
        viewIdMap.put(2131362845, 2);
        viewIdMap.put(2131362615, 3);
    }

    public SeekBarContentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private SeekBarContentBinding(final View view, final Object[] objs) {
        // The seek bar is slot 3, the title slot 2 and the progress text slot 1. This reverses the
        // id order to fit the base constructor.
        super(null, view, (SeekBar) objs[3], (TextView) objs[2], (TextView) objs[1]);
        // -1 sets every bit; invalidateAll next stores 1 and requests a rebind.
        dirtyFlags = -1L;
        ((RelativeLayout) objs[0]).setTag(null);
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
        requestRebind();
    }

    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
