/*
 * Handles the rotate tool's buttons by changing fields on the fragment's RotateImageView and then
 * redrawing it. Kind 0 turns by 90 degrees, kind 1 toggles a horizontal flip, and any other kind
 * toggles a vertical flip. The angle is stored on the fragment and copied into the view on each
 * click, so the fragment's value decides the angle shown.
 */
package flc.ast.fragment.photo;

import android.view.View;

import com.valtaza.imgedit.view.RotateImageView;

public final class RotateClickListener implements View.OnClickListener {
    public final int kind;

    public final PhotoRotateFragment fragment;

    public RotateClickListener(PhotoRotateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PhotoRotateFragment rotateFragment = fragment;
                // Successive clicks from 0 give 90, 180, 270 and then 360, which the next check
                // wraps to 0.
                PhotoRotateFragment.setCurrentAngel(rotateFragment, PhotoRotateFragment.getCurrentAngel(rotateFragment) + 90);
                if (PhotoRotateFragment.getCurrentAngel(rotateFragment) == 360) {
                    PhotoRotateFragment.setCurrentAngel(rotateFragment, 0);
                }
                RotateImageView view0 = PhotoRotateFragment.getRotateView(rotateFragment);
                view0.rotateAngle = PhotoRotateFragment.getCurrentAngel(rotateFragment);
                view0.invalidate();
                break;
            case 1:
                PhotoRotateFragment rotateFragment1 = fragment;
                RotateImageView view1 = PhotoRotateFragment.getRotateView(rotateFragment1);
                int currentAngel = PhotoRotateFragment.getCurrentAngel(rotateFragment1);
                // XOR with true toggles the flag.
                boolean bool = view1.flipHorizontal ^ true;
                view1.flipHorizontal = bool;
                // Clearing the other flip keeps at most one flip active. Flipping horizontally
                // after a vertical flip cancels the vertical one.
                view1.flipVertical = false;
                // Reapplying the stored angle keeps the rotation in place while the flip changes.
                view1.rotateAngle = currentAngel;
                view1.invalidate();
                break;
            default:
                PhotoRotateFragment rotateFragment2 = fragment;
                RotateImageView view2 = PhotoRotateFragment.getRotateView(rotateFragment2);
                int currentAngel2 = PhotoRotateFragment.getCurrentAngel(rotateFragment2);
                // The same toggle as kind 1, on the vertical axis, clearing the horizontal flip.
                boolean bool2 = view2.flipVertical ^ true;
                view2.flipVertical = bool2;
                view2.flipHorizontal = false;
                view2.rotateAngle = currentAngel2;
                view2.invalidate();
        }
    }
}
