/*
 * Holds the device info screen's views as final fields, including the included header's own
 * binding, all passed in by a subclass. The figures are plain TextViews that page code fills; the
 * class binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The device info screen's views: the included header, the event container and the figures.
 */
public abstract class InfoBinding extends ViewDataBinding {
    /**
     * A child binding, not a view: the header's own views are reached through it.
     */
    public final BackTitleBinding clearStyleBinding;
    public final RelativeLayout headerLayout;
    public final TextView batteryText;
    public final TextView deviceBoardText;
    public final TextView deviceIdText;
    public final TextView deviceModelText;
    public final TextView screenSizeText;
    public final TextView totalMemoryText;

    public InfoBinding(DataBindingComponent bindingComponent, View root, BackTitleBinding clearStyleBinding,
            RelativeLayout headerLayout, TextView batteryText, TextView deviceBoardText, TextView deviceIdText,
            TextView deviceModelText, TextView screenSizeText, TextView totalMemoryText) {
        // One local field slot, as BatteryBinding also reserves for its included header.
        super(bindingComponent, root, 1);
        this.clearStyleBinding = clearStyleBinding;
        this.headerLayout = headerLayout;
        this.batteryText = batteryText;
        this.deviceBoardText = deviceBoardText;
        this.deviceIdText = deviceIdText;
        this.deviceModelText = deviceModelText;
        this.screenSizeText = screenSizeText;
        this.totalMemoryText = totalMemoryText;
    }
}
