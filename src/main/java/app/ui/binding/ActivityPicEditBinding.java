/*
 * Holds the photo editor layout's views as final fields, each assigned once in the constructor
 * from the argument of the same name, while a concrete subclass supplies the binding logic. The
 * super call passes 0 as the count of observed fields, so no observable data ever triggers a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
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

/**
 * The photo editor's views: the undo/redo bar (a), the picture and its editing layers, the top bar with
 * back (f) and save (h), the panel header with cancel (g), title (q) and apply (e), and the function list (o).
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
    public final View a;
    public final CropImageView b;
    public final CustomPaintView c;
    public final ImageViewTouch d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final MosaicPaintView k;
    public final RelativeLayout l;
    public final RelativeLayout m;
    public final RotateImageView n;
    public final RecyclerView o;
    public final StickerView p;
    public final TextView q;
    public final TextStickerView r;

    /**
     * Arguments are taken by position, and many share a type: e, f, g and h are all ImageView, i
     * and j are LinearLayout, and l and m are RelativeLayout. A swapped pair at a call site still
     * compiles but binds the wrong views, so a change to the layout means changing this parameter
     * list and its callers together.
     */
    public ActivityPicEditBinding(DataBindingComponent bindingComponent, View root, View a, CropImageView b,
            CustomPaintView c, ImageViewTouch d, ImageView e, ImageView f, ImageView g, ImageView h, LinearLayout i,
            LinearLayout j, MosaicPaintView k, RelativeLayout l, RelativeLayout m, RotateImageView n, RecyclerView o,
            StickerView p, TextView q, TextStickerView r) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
