/*
 * Binding for a video editing layout rooted at a LinearLayout that holds images, panels, a
 * RecyclerView, a StickerView, a TextStickerView and a StandardGSYVideoPlayer. The public
 * constructor maps sixteen ids once. The private constructor casts twelve of the slots and passes
 * them to its base in a fixed order. It then clears the root tag, attaches itself to the root and
 * requests a first rebind. No variables or observable fields exist, so a rebind only resets a
 * dirty flag under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

public final class VideoEditBindingImpl extends VideoEditBinding {

    /**
     * Maps view ids to slots 1 to 16. For example, id 2131364179 goes to slot 5, the video player,
     * and id 2131362691 goes to slot 6, the StickerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362571, 1);
        sparseIntArray.put(2131362797, 2);
        sparseIntArray.put(2131362261, 3);
        sparseIntArray.put(2131362384, 4);
        sparseIntArray.put(2131364179, 5);
        sparseIntArray.put(2131362691, 6);
        sparseIntArray.put(2131364160, 7);
        sparseIntArray.put(2131362367, 8);
        sparseIntArray.put(2131362370, 9);
        sparseIntArray.put(2131362557, 10);
        sparseIntArray.put(2131362249, 11);
        sparseIntArray.put(2131362879, 12);
        sparseIntArray.put(2131362246, 13);
        sparseIntArray.put(2131362160, 14);
        sparseIntArray.put(2131362371, 15);
        sparseIntArray.put(2131362590, 16);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public VideoEditBindingImpl(android.view.View root)
    {
        // The array has seventeen slots: slot 0 holds the root and slots 1 to 16 hold the table's
        // ids.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private VideoEditBindingImpl(View root, Object[] bindings)
    {
        // Slots are passed in the order 13, 11, 3, 9, 15, 1, 16, 6, 2, 12, 7, 5 with the casts
        // shown. Slots 4, 8, 10 and 14 are mapped but not passed. A cast throws ClassCastException
        // if the layout puts a different view type at that id.
        super(null,
                root,
                ((ImageView) bindings[13]),
                ((ImageView) bindings[11]),
                ((ImageView) bindings[3]),
                ((LinearLayout) bindings[9]),
                ((LinearLayout) bindings[15]),
                ((RelativeLayout) bindings[1]),
                ((RecyclerView) bindings[16]),
                ((StickerView) bindings[6]),
                ((ImageView) bindings[2]),
                ((TextView) bindings[12]),
                ((TextStickerView) bindings[7]),
                ((StandardGSYVideoPlayer) bindings[5])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Every bit is set first; invalidateAll then stores 1, so a rebind is pending after
        // construction.
        dirtyFlags = -1;
        // Stores this binding as the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag only; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // Requested after the lock is released; the base class later runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id; no variable is kept.
        return true;
    }
}
