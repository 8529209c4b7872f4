/*
 * Abstract holder for a list view and a footer text view of one bound layout; the 0 given to the
 * base constructor means it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextPairBinding extends ViewDataBinding {
   public final TextView footerText;
   public final RecyclerView recyclerView;

   public RecyclerTextPairBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView footerText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.footerText = footerText;
   }
}
