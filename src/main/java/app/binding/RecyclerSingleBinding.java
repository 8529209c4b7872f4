/*
 * Abstract holder for a list view and a title text view of one bound layout; it observes no local
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSingleBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final TextView titleText;

   /**
    * The 0 passed on means there are no observed local fields for subclasses to handle.
    */
   public RecyclerSingleBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView titleText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }
}
