/*
 * Holds the Tool page's views as final fields: the step, camera, flash, compass and translate
 * entries, the apk entry and the left and right event containers. A subclass supplies each view to
 * the constructor, which stores it unchanged; nothing here binds or observes data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The Tool page's views: its six entries and the two event containers.
 */
public abstract class NestedLayoutBaseBinding extends ViewDataBinding {
    public final FrameLayout stepLayout;
    public final FrameLayout cameraLayout;
    public final FrameLayout flashLayout;
    public final FrameLayout compassLayout;
    public final FrameLayout translateLayout;
    public final LinearLayout apkLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;

    /**
     * The five FrameLayout entries are positional and share a type, so the order of the call alone
     * decides which field holds which entry.
     */
    public NestedLayoutBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout stepLayout,
            FrameLayout cameraLayout, FrameLayout flashLayout, FrameLayout compassLayout,
            FrameLayout translateLayout, LinearLayout apkLayout, RelativeLayout leftLayout,
            RelativeLayout rightLayout) {
        super(bindingComponent, root, 0);
        this.stepLayout = stepLayout;
        this.cameraLayout = cameraLayout;
        this.flashLayout = flashLayout;
        this.compassLayout = compassLayout;
        this.translateLayout = translateLayout;
        this.apkLayout = apkLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
