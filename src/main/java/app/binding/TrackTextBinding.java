/*
 * Concrete TrackViewBinding with no variables or observed fields. mDirtyFlags, guarded by this
 * object's lock, becomes 1 on invalidateAll and 0 on executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public final class TrackTextBinding extends TrackViewBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Four view keys, mapped in order to slots 1 through 4.
      sViews.put(2131364184, 1);
      sViews.put(2131362904, 2);
      sViews.put(2131362903, 3);
      sViews.put(2131362943, 4);
   }

   /**
    * The parameter order is start, end, duration and then the track view, the same as the base
    * constructor.
    */
   public TrackTextBinding(DataBindingComponent bindingComponent, View root, TextView startText, TextView endText, TextView durationText, ScrollClipVideoTrackView trackView) {
      super(bindingComponent, root, startText, endText, durationText, trackView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A flag of 1 keeps hasPendingBindings true until the next execution; requestRebind is
         // called outside the lock.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local fields are observed, so every notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
