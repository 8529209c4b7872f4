/*
 * Binds a layout of image-editing views (crop, paint, mosaic, rotate, sticker and text-sticker)
 * into ActivityPicEditBinding's fields. mapBindings fills a 23-slot array: slots 2 to 22 are found
 * by id through viewIdMap, while slot 0 (the root LinearLayout) and slot 1 (a FrameLayout) are
 * found by view tag. Eighteen slots go to the superclass, and three more are held only in locals;
 * afterwards the tags are fixed up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public final class ImageEditBinding extends ActivityPicEditBinding {

    /**
     * No entry maps to slot 0 or 1, because those slots come from tags. Values must therefore lie
     * from 2 to 22, given the array size of 23.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362001, 2);
        viewIdMap.put(2131362571, 3);
        viewIdMap.put(2131362247, 4);
        viewIdMap.put(2131362299, 5);
        viewIdMap.put(2131362561, 6);
        viewIdMap.put(2131362218, 7);
        viewIdMap.put(2131362691, 8);
        viewIdMap.put(2131362009, 9);
        viewIdMap.put(2131362578, 10);
        viewIdMap.put(2131364160, 11);
        viewIdMap.put(2131362012, 12);
        viewIdMap.put(2131362441, 13);
        viewIdMap.put(2131362367, 14);
        viewIdMap.put(2131362370, 15);
        viewIdMap.put(2131362160, 16);
        viewIdMap.put(2131362557, 17);
        viewIdMap.put(2131362249, 18);
        viewIdMap.put(2131362879, 19);
        viewIdMap.put(2131362246, 20);
        viewIdMap.put(2131362371, 21);
        viewIdMap.put(2131362590, 22);
    }

    public ImageEditBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, viewIdMap));
    }

    private ImageEditBinding(View root, Object[] bindings) {
        // For example, id 2131362001 maps to slot 2 and is passed first as a plain View, and id
        // 2131364160 maps to slot 11 and is cast to TextStickerView. Several ImageViews,
        // LinearLayouts and RelativeLayouts share a type, so swapping two slot numbers would
        // compile and bind the wrong view.
        super(null, root, (View) bindings[2], (CropImageView) bindings[9], (CustomPaintView) bindings[12],
            (ImageViewTouch) bindings[7], (ImageView) bindings[20], (ImageView) bindings[4],
            (ImageView) bindings[18], (ImageView) bindings[5], (LinearLayout) bindings[15],
            (LinearLayout) bindings[21], (MosaicPaintView) bindings[13], (RelativeLayout) bindings[6],
            (RelativeLayout) bindings[3], (RotateImageView) bindings[10], (RecyclerView) bindings[22],
            (StickerView) bindings[8], (TextView) bindings[19], (TextStickerView) bindings[11]);
        // Views without a field here are still type-checked.
        FrameLayout frame16 = (FrameLayout) bindings[16];
        LinearLayout linear14 = (LinearLayout) bindings[14];
        RelativeLayout relative17 = (RelativeLayout) bindings[17];

        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag("binding_1");

        // Just before this, slot 0's tag is cleared, while slot 1 is given the tag "binding_1".
        // That is the form mapBindings reads to fill slot 1, since viewIdMap has no entry for it.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
