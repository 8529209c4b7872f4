/*
 * Holds final references to a CutView, an image, a text view and a VideoView of one layout. They
 * are fixed at construction and handed to the data binding base with the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

public abstract class CutVideoBinding extends ViewDataBinding {

  public final CutView cutView;

  public final ImageView imageView;

  public final TextView textView;

  public final VideoView videoView;

  public CutVideoBinding(
      DataBindingComponent bindingComponent,
      View root,
      CutView cutView,
      ImageView imageView,
      TextView textView,
      VideoView videoView) {
    // No local fields are observed for change.
    super(bindingComponent, root, 0);
    this.cutView = cutView;
    this.imageView = imageView;
    this.textView = textView;
    this.videoView = videoView;
  }
}
