/*
 * Holds the File page's views as final fields so page code can reach them without lookups. A
 * subclass that inflates the layout passes every view into the constructor, which stores each one
 * as given. The class adds no variables and no rebinding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The File page's views: the search box, the tool entries, the recent list and the two storage bars.
 */
public abstract class BaseSeekEditBinding extends ViewDataBinding {
    /**
     * The single-letter fields follow the order of the constructor's parameters, so a caller
     * passing views by position must keep exactly this order.
     */
    public final StkEditText a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final ImageView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final RelativeLayout g;
    public final RelativeLayout h;
    public final StkRecycleView i;
    public final SeekBar j;
    public final SeekBar k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;

    public BaseSeekEditBinding(DataBindingComponent bindingComponent, View root, StkEditText a, FrameLayout b,
            FrameLayout c, ImageView d, LinearLayout e, LinearLayout f, RelativeLayout g, RelativeLayout h,
            StkRecycleView i, SeekBar j, SeekBar k, TextView l, TextView m, TextView n, TextView o, TextView p,
            TextView q, TextView r) {
        // Zero local fields: no observable objects are tracked, so no field-change callbacks
        // arrive for this binding.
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
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
