package imgedit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two images, a list, a seek bar and three labels from one layout, all set once.
 */
public abstract class ImageRecyclerTextBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * TextView and ImageView arguments are positional; swapping two compiles but binds the wrong
     * view.
     */
    public ImageRecyclerTextBinding(DataBindingComponent component, View view, ImageView imageFirst, ImageView imageSecond, RecyclerView recyclerView,
                                    SeekBar seekBar, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(component, view, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
