/*
 * Abstract binding for a screen with a nested header binding, an icon, two LinearLayout panels, a
 * StkRecycleView, a SeekBar and a value TextView. A subclass supplies these, and they are stored
 * as given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class SeekBarRecycleBaseBinding extends ViewDataBinding {

    /**
     * A nested binding object, not a view, so the header's own views are reached through it.
     */
    public final BackTitleBinding header;
    public final ImageView icon;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final StkRecycleView listView;
    public final SeekBar seekBar;
    public final TextView valueText;

    public SeekBarRecycleBaseBinding(DataBindingComponent bindings, android.view.View root, BackTitleBinding header, android.widget.ImageView icon, android.widget.LinearLayout leftPanel, android.widget.LinearLayout rightPanel, stark.common.basic.view.container.StkRecycleView listView, android.widget.SeekBar seekBar, android.widget.TextView valueText)
    {
        // Reserves one observable local field slot, where every other base here passes 0.
        super(bindings, root, 1);
        this.header = header;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
}
