/*
 * Base binding holding three ImageViews and a SeekBar from one layout in public final fields; the
 * constructor gives ViewDataBinding the root and zero observable fields.
 */
package imgedit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSeekBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final SeekBar seekBar;

    /**
     * The three ImageView arguments share a type, so their order here decides which field each
     * view lands in.
     */
    public ImageSeekBinding(DataBindingComponent component, View view, ImageView imageFirst,
                            ImageView imageSecond, ImageView imageThird, SeekBar seekBar) {
        super(component, view, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.seekBar = seekBar;
    }

}
