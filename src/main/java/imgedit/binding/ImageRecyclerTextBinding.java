/*
 * Base binding for a panel combining a RecyclerView, a SeekBar, two image buttons and three text
 * views, each kept in a public final field. The constructor passes the root and a zero
 * observable-field count to ViewDataBinding.
 */
package imgedit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerTextBinding extends ViewDataBinding {
    public final ImageView brushButton;
    public final ImageView eraserButton;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView brushPanel;
    public final TextView eraserPanel;
    public final TextView labelThree;

    /**
     * Three TextView and two ImageView arguments sit next to each other, so a swapped pair still
     * compiles; callers must follow this order.
     */
    public ImageRecyclerTextBinding(DataBindingComponent component, View view, ImageView brushButton, ImageView eraserButton, RecyclerView recyclerView,
                                    SeekBar seekBar, TextView brushPanel, TextView eraserPanel, TextView labelThree) {
        super(component, view, 0);
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.brushPanel = brushPanel;
        this.eraserPanel = eraserPanel;
        this.labelThree = labelThree;
    }

}
