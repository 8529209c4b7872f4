/*
 * Binds a layout with a title bar, an image and a relative layout. The single-view constructor has
 * mapBindings collect the views by id into four slots, passes them to AbstractImageTitleBinding,
 * tags the root and marks the binding dirty; the remaining methods only set, test and clear that
 * one flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public final class ImageTitleBinding extends AbstractImageTitleBinding {


    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageTitleBinding(View view) {
        // Four slots, the root at 0 and the three views listed in sViewsWithIds; null means there
        // are no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ImageTitleBinding(View view, Object[] bindings) {
        // The slot order follows sViewsWithIds, with 1 the title bar, 2 the image and 3 the
        // relative layout, so the casts must match it.
        this(null, view, (ImageView) bindings[2], (RelativeLayout) bindings[3], (TitleBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules a first binding pass right after construction; that pass clears the flag set
        // here.
        invalidateAll();
    }

    public ImageTitleBinding(DataBindingComponent _bindingComponent, View _root, ImageView image,
                             RelativeLayout relativeLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, image, relativeLayout, titleBar);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to slots 1 to 3, which the constructor above reads back by index.
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131362333, 2);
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
