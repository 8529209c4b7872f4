/*
 * Abstract holder for a list view and three text views (header, title, footer) of one bound
 * layout; it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerThreeTextBinding extends ViewDataBinding {
   public final TextView footerText;
   public final TextView headerText;
   public final RecyclerView recyclerView;
   public final TextView titleText;

   /**
    * The parameter order, list then header, title and footer, is the order in which subclasses
    * must pass the views.
    */
   public RecyclerThreeTextBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView headerText, TextView titleText, TextView footerText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.headerText = headerText;
      this.titleText = titleText;
      this.footerText = footerText;
   }
}
