/*
 * Holds one row's view for a RecyclerView and exposes an imageView field for the row's image,
 * which the constructor leaves for the caller to set.
 */
package asset.image;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holding one image.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
