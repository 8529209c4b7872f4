package imgedit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the seven views of the content layout. The references are fixed at construction.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    public ContentBinding(DataBindingComponent _bindingComponent, View _root,
                          ImageView firstImage,
                          ImageView secondImage,
                          RecyclerView recyclerView,
                          SeekBar seekBar,
                          TextView titleView,
                          TextView subtitleView,
                          TextView countView) {
        // Zero local field observers, so this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
