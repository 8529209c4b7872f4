/*
 * Completes EditToolsBinding for a layout with no bound expressions. Its state is a single dirty
 * bit: invalidateAll sets it under the instance lock and then requests a rebind, and
 * hasPendingBindings reads it under the same lock. executeBindings only clears the bit, leaving
 * every view as the screen code set it.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public final class EditToolsBindingImpl extends EditToolsBinding {
    /**
     * Static and shared by all instances. The block below fills it once, at class initialization,
     * with 18 entries using indices 2 through 19.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public EditToolsBindingImpl(DataBindingComponent component, View view, View root, CropImageView cropView,
                                CustomPaintView paintView, FrameLayout frameContainer, ImageViewTouch imageTouch,
                                ImageView imageFirst, ImageView imageSecond, LinearLayout topBar,
                                LinearLayout bottomBar, MosaicPaintView mosaicView, RelativeLayout contentLayout,
                                RotateImageView rotateView, RecyclerView toolList, StickerView stickerView,
                                TextView titleText, TextStickerView textStickerView) {
        // Arguments are forwarded unchanged and in the exact order of the EditToolsBinding
        // constructor, so reordering either signature must be mirrored here.
        super(component, view, root, cropView, paintView, frameContainer, imageTouch, imageFirst, imageSecond,
                topBar, bottomBar, mosaicView, contentLayout, rotateView, toolList, stickerView, titleText, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        // The bit is set before requestRebind, so hasPendingBindings already returns true while
        // the rebind waits to run.
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for every id and ignores the value, so no variable ever changes what
        // executeBindings does.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the base constructor), so a field
        // change never triggers a rebind.
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362001, 2);
        viewIndexMap.put(2131362172, 3);
        viewIndexMap.put(2131362561, 4);
        viewIndexMap.put(2131362218, 5);
        viewIndexMap.put(2131362691, 6);
        viewIndexMap.put(2131362009, 7);
        viewIndexMap.put(2131362578, 8);
        viewIndexMap.put(2131364160, 9);
        viewIndexMap.put(2131362012, 10);
        viewIndexMap.put(2131362441, 11);
        viewIndexMap.put(2131362389, 12);
        viewIndexMap.put(2131362602, 13);
        viewIndexMap.put(2131362387, 14);
        viewIndexMap.put(2131362169, 15);
        viewIndexMap.put(2131362573, 16);
        viewIndexMap.put(2131362314, 17);
        viewIndexMap.put(2131364156, 18);
        viewIndexMap.put(2131362311, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
