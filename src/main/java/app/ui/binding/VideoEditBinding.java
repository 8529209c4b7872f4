package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

/**
 * The video editor's views: apply (a), leave the panel (b) and back (c), the panel header (d) with its title
 * (j), the function bar (e) and list (g), the top bar (f) with save (i), the sticker and text layers (h, k)
 * and the player (l).
 */
public abstract class VideoEditBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final RelativeLayout f;
    public final RecyclerView g;
    public final StickerView h;
    public final ImageView i;
    public final TextView j;
    public final TextStickerView k;
    /**
     * The player is held as passed in; this class neither starts nor releases it.
     */
    public final StandardGSYVideoPlayer l;

    /**
     * The arguments come in field order, a to l; VideoEditBindingImpl depends on this order when
     * it picks slots.
     */
    public VideoEditBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, ImageView c,
            LinearLayout d, LinearLayout e, RelativeLayout f, RecyclerView g, StickerView h, ImageView i, TextView j,
            TextStickerView k, StandardGSYVideoPlayer l) {
        // Passes 0: there are no observable local fields.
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
    }
}
