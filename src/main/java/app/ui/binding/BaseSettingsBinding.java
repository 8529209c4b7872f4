/*
 * Holds the Edit tab's views as final fields, filled once by the constructor from views that a
 * subclass finds in the inflated layout. Nothing here rebinds or observes data; page code reads
 * the fields directly and attaches its own listeners and adapters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The Edit tab's views: the tool entries, the padded column (d), the event containers (e, f), the history
 * grid (g), its clear button (i) and its empty text (m).
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final LinearLayout d;
    public final RelativeLayout e;
    public final RelativeLayout f;
    public final StkRecycleView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final StkTextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    /**
     * Stores each view exactly as passed, with no null checks, so a view absent from the layout
     * arrives as null and stays null.
     */
    public BaseSettingsBinding(DataBindingComponent bindingComponent, View root, TextView a, TextView b, TextView c,
            LinearLayout d, RelativeLayout e, RelativeLayout f, StkRecycleView g, TextView h, TextView i, TextView j,
            TextView k, TextView l, StkTextView m, TextView n, TextView o, TextView p, TextView q) {
        // Zero tracked local fields, since this binding observes no data.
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
    }
}
