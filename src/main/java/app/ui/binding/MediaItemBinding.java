/*
 * Finds a picture or video cell's image, select icon and tag text by id once, so adapters read
 * fields instead of searching the tree again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * A picture or video cell's views, found by id.
 */
public class MediaItemBinding extends ViewsBinding {
    public final ImageView mediaImage;
    public final ImageView selectIcon;
    public final TextView tagView;

    public MediaItemBinding(View root) {
        super(root);
        mediaImage = root.findViewById(R.id.mediaImage);
        selectIcon = root.findViewById(R.id.selectIcon);
        tagView = root.findViewById(R.id.tagView);
    }
}
