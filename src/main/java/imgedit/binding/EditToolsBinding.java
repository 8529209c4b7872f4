/*
 * Base binding for an image-editing screen. It stores sixteen view references in public final
 * fields, so screen code reaches them without lookups; they include crop, rotate, paint, mosaic,
 * sticker and text-sticker views, a zoomable image, toolbars and a tool list. The constructor
 * hands the binding root and a zero observable-field count to ViewDataBinding and assigns each
 * remaining argument to its field.
 */
package imgedit.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class EditToolsBinding extends ViewDataBinding {
    public final CropImageView cropView;
    public final FrameLayout frameContainer;
    public final ImageViewTouch imageTouch;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout topBar;
    public final LinearLayout bottomBar;
    public final MosaicPaintView mosaicView;
    public final RelativeLayout contentLayout;
    public final RotateImageView rotateView;
    public final RecyclerView toolList;
    public final StickerView stickerView;
    public final TextView titleText;
    public final TextStickerView textStickerView;
    public final CustomPaintView paintView;
    /**
     * This is a separate view from the binding root, which reaches the super constructor as view;
     * this field keeps the extra root argument.
     */
    public final View root;

    /**
     * Parameters run in a different order from the field declarations, with root, cropView and
     * paintView first, so a caller must follow this signature. imageFirst and imageSecond, or
     * topBar and bottomBar, share a type and would still compile if swapped.
     */
    public EditToolsBinding(DataBindingComponent component, View view, View root, CropImageView cropView, CustomPaintView paintView, FrameLayout frameContainer,
                            ImageViewTouch imageTouch, ImageView imageFirst, ImageView imageSecond, LinearLayout topBar, LinearLayout bottomBar,
                            MosaicPaintView mosaicView, RelativeLayout contentLayout, RotateImageView rotateView, RecyclerView toolList,
                            StickerView stickerView, TextView titleText, TextStickerView textStickerView) {
        super(component, view, 0);
        this.root = root;
        this.cropView = cropView;
        this.paintView = paintView;
        this.frameContainer = frameContainer;
        this.imageTouch = imageTouch;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.mosaicView = mosaicView;
        this.contentLayout = contentLayout;
        this.rotateView = rotateView;
        this.toolList = toolList;
        this.stickerView = stickerView;
        this.titleText = titleText;
        this.textStickerView = textStickerView;
    }
}
