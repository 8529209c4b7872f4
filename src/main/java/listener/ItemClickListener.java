package listener;

import android.app.Activity;
import android.view.View;

import asset.image.AssetImageAdapter;

/**
 * A click handed on by kind: 3 puts the tapped asset sticker (the path in the view's tag) on the picture;
 * 4 (target the QR scan screen): the tip under the viewfinder closes the scan.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing. The type of target must match the kind, or the cast throws
        // ClassCastException.
        switch (kind) {
            // The view's tag must hold the sticker's path as a String.
            case 3:
                ((AssetImageAdapter) target).fragment.selectedStickerItem((String) view.getTag());
                break;
            case 4:
                ((Activity) target).finish();
                break;
        }
    }
}
