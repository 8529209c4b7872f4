/*
 * Exposes a PreviewView, two image views and a text view as final fields set once in the
 * constructor; PreviewImagesBinding passes them through in the same order.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewImagesBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final PreviewView preview;
    public final TextView textView;

    public AbstractPreviewImagesBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView firstImage, ImageView secondImage, PreviewView preview, TextView textView) {
        // The zero count means the base sets up no field observers, so nothing here reacts to
        // observable data.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.preview = preview;
        this.textView = textView;
    }

}
