/*
 * Binding for a layout rooted at a LinearLayout that holds two IndicatorSeekBars, two images, a
 * label and a video player. The public constructor maps eleven ids once. The private constructor
 * casts six of the slots and passes them to its base, then clears the root tag, attaches itself to
 * the root and requests a first rebind. A rebind only clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.warkiz.widget.IndicatorSeekBar;

public final class SeekBarVideoLayoutBinding extends SeekBarVideoBaseBinding {

    /**
     * Maps view ids to slots 1 to 11. For example, id 2131362234 goes to slot 9, which becomes
     * seekBarStart.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362571, 1);
        sparseIntArray.put(2131362247, 2);
        sparseIntArray.put(2131362261, 3);
        sparseIntArray.put(2131362384, 4);
        sparseIntArray.put(2131364179, 5);
        sparseIntArray.put(2131362367, 6);
        sparseIntArray.put(2131362913, 7);
        sparseIntArray.put(2131362914, 8);
        sparseIntArray.put(2131362234, 9);
        sparseIntArray.put(2131362941, 10);
        sparseIntArray.put(2131362236, 11);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is read and written under this object's lock.
     */
    public long dirtyFlags;

    public SeekBarVideoLayoutBinding(android.view.View root)
    {
        // The array has twelve slots: slot 0 holds the root and slots 1 to 11 hold the table's
        // ids.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private SeekBarVideoLayoutBinding(View root, Object[] bindings)
    {
        // Slots 9 and 11 become the seek bars, 2 and 3 the images, 8 the label and 5 the player.
        // Slots 1, 4, 6, 7 and 10 are mapped but not passed.
        super(null,
                root,
                ((IndicatorSeekBar) bindings[9]),
                ((IndicatorSeekBar) bindings[11]),
                ((ImageView) bindings[2]),
                ((ImageView) bindings[3]),
                ((TextView) bindings[8]),
                ((StandardGSYVideoPlayer) bindings[5])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Every bit is set first; invalidateAll then stores 1.
        dirtyFlags = -1;
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag without writing any view.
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
        // Called outside the lock; the base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Any id returns true, and no variable is stored.
        return true;
    }
}
