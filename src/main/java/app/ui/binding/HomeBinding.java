/*
 * Holds the Home page's views as final fields: the storage size figure, the left and right event
 * containers, and the battery, info, rubbish, transfer and vx entries. A subclass passes every
 * view to the constructor, which stores each one unchanged; this class binds no data and observes
 * nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * The Home page's views: the storage figure, the two event containers and the five entries.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final StkTextView sizeText;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView batteryText;
    public final TextView infoText;
    public final TextView rubbishText;
    public final TextView transferText;
    public final TextView vxText;

    /**
     * The five entry TextViews are positional and of the same type, so their order in the call
     * decides which entry each field holds.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root, StkTextView sizeText,
            RelativeLayout leftLayout, RelativeLayout rightLayout, TextView batteryText, TextView infoText,
            TextView rubbishText, TextView transferText, TextView vxText) {
        super(bindingComponent, root, 0);
        this.sizeText = sizeText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.batteryText = batteryText;
        this.infoText = infoText;
        this.rubbishText = rubbishText;
        this.transferText = transferText;
        this.vxText = vxText;
    }
}
