/*
 * Binds a layout holding a title bar, a JzvdStd video player and a relative layout. The
 * single-view constructor gathers them by id through mapBindings into four slots, passes them to
 * AbstractVideoTitleBinding, tags the root and marks the binding dirty; no values are bound, so
 * the other methods only manage one flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;

public final class VideoTitleBinding extends AbstractVideoTitleBinding {


    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public VideoTitleBinding(View view) {
        // Four slots, slot 0 for the root and slots 1 to 3 from sViewsWithIds, with no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private VideoTitleBinding(View view, Object[] bindings) {
        // The casts follow the slot map, with 1 the title bar, 2 the player and 3 the relative
        // layout.
        this(null, view, (JzvdStd) bindings[2], (RelativeLayout) bindings[3], (TitleBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which clears the flag set here.
        invalidateAll();
    }

    public VideoTitleBinding(DataBindingComponent _bindingComponent, View _root, JzvdStd videoPlayer,
                             RelativeLayout relativeLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, videoPlayer, relativeLayout, titleBar);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131362351, 2);
        sViewsWithIds.put(2131362561, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
