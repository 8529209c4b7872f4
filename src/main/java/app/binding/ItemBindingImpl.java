/*
 * Copies the title of the bound ListItem into the title text view. setVariable stores the item,
 * raises a dirty bit and requests a rebind. executeBindings then takes and clears the flags under
 * the lock, reads the title, and writes it only when it differs from the text already shown,
 * comparing character by character.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemBindingImpl extends ItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only one view id is listed, paired with slot index 2.
    sViewsWithIds.put(2131362322, 2);
  }

  /**
   * Bit 1 is set when item is replaced and bit 2 by invalidateAll; mask 3 in executeBindings acts
   * on either.
   */
  public long mDirtyFlags;

  public ItemBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      ImageView imageView,
      LinearLayout layout,
      TextView titleText) {
    super(bindingComponent, root, imageView, layout, titleText);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear in one locked step, so a setVariable that lands during the update
      // raises the flag again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidTextTextviewAndroidTextTitle = null;
    ListItem item = this.item;

    // With item null the title stays null, which later clears the view unless it is already empty.
    if ((dirtyFlags & 3) != 0) {
      if (item != null) {
        // read item.title
        androidTextTextviewAndroidTextTitle = item.title;
      }
    }
    if ((dirtyFlags & 3) != 0) {
      // Only touch the view when the text content actually changed
      TextView titleText = this.titleText;
      CharSequence oldText = titleText.getText();
      // Same reference, or a null title over empty text, needs no write; return ends the method,
      // since nothing follows the update.
      if (androidTextTextviewAndroidTextTitle == oldText
          || (androidTextTextviewAndroidTextTitle == null && oldText.length() == 0)) {
        return;
      }
      if ((Object) androidTextTextviewAndroidTextTitle instanceof Spanned) {
        if (androidTextTextviewAndroidTextTitle.equals(oldText)) {
          return;
        }
      } else if ((androidTextTextviewAndroidTextTitle == null) == (oldText == null)) {
        if (androidTextTextviewAndroidTextTitle == null) {
          return;
        }
        int length = androidTextTextviewAndroidTextTitle.length();
        // Example: title "Cat" over "Cat" runs i to 3 and returns; over "Car" the loop stops at i
        // = 2 and the text is set. Unequal lengths skip the loop and always set.
        if (length == oldText.length()) {
          int i = 0;
          while (i < length && androidTextTextviewAndroidTextTitle.charAt(i) == oldText.charAt(i)) {
            i++;
          }
          if (i >= length) {
            return;
          }
        }
      }
      titleText.setText(androidTextTextviewAndroidTextTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 1 is the binding variable id of the item
    if (1 == variableId) {
      this.item = (ListItem) variable;
      synchronized (this) {
        // OR-ing in bit 1 keeps a pending bit 2 from invalidateAll.
        mDirtyFlags |= 1;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    } else {
      // Any other id is reported as not set, and item is left unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }
}
