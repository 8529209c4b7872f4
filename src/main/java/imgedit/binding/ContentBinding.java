/*
 * Abstract data-binding class that exposes seven views of one layout as final fields: brush and
 * eraser buttons, a list, a seek bar and three text views. It holds no binding logic; it only
 * receives views that were already found and hands the root to ViewDataBinding.
 */
package imgedit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView brushButton;
    public final ImageView eraserButton;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView brushPanel;
    public final TextView eraserPanel;
    public final TextView countView;

    public ContentBinding(DataBindingComponent _bindingComponent, View _root,
                          ImageView brushButton,
                          ImageView eraserButton,
                          RecyclerView recyclerView,
                          SeekBar seekBar,
                          TextView brushPanel,
                          TextView eraserPanel,
                          TextView countView) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.brushPanel = brushPanel;
        this.eraserPanel = eraserPanel;
        this.countView = countView;
    }
}
