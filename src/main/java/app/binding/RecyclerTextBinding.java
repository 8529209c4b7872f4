/*
 * Abstract holder for a list view plus two text views, one passed as emptyText and one as
 * countText, from one bound layout; it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
   public final TextView countText;
   public final TextView emptyText;
   public final RecyclerView recyclerView;

   /**
    * The constructor takes the list first, then emptyText, then countText; the 0 means no observed
    * local fields.
    */
   public RecyclerTextBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView emptyText, TextView countText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.countText = countText;
   }
}
