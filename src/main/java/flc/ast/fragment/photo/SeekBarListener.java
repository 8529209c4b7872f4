/*
 * Serves three seek bars. Kind 0 sets the mosaic brush width, kind 1 sets the paint brush width,
 * and any other kind sets the rotation angle. The shared fragment is cast to the matching type, so
 * each instance must be built with the right fragment.
 */
package flc.ast.fragment.photo;

import android.widget.SeekBar;

import com.valtaza.imgedit.view.RotateImageView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public final BaseEditFragment fragment;

    public SeekBarListener(BaseEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (kind) {
            case 0:
                PhotoMosaicFragment mosaicFragment = (PhotoMosaicFragment)fragment;
                // The width grows by 2 per step from a base of 5, so progress 0 gives 5 and
                // progress 10 gives 25.
                PhotoMosaicFragment.setPaintWidth(mosaicFragment, (i * 2) + 5);
                PhotoMosaicFragment.getPaintView(mosaicFragment).setWidth(PhotoMosaicFragment.getPaintWidth(mosaicFragment));
                return;
            case 1:
                PhotoPaintFragment paintFragment = (PhotoPaintFragment)fragment;
                PhotoPaintFragment.setPaintWidth(paintFragment, (i * 2) + 5);
                // The width is stored on the fragment first, and then the paint view is refreshed
                // from it.
                PhotoPaintFragment.callUpdatePaintView(paintFragment);
                return;
            default:
                PhotoRotateFragment rotateFragment = (PhotoRotateFragment)fragment;
                // The angle equals the progress directly and replaces any angle set by the
                // 90-degree button.
                PhotoRotateFragment.setCurrentAngel(rotateFragment, i);
                RotateImageView view = PhotoRotateFragment.getRotateView(rotateFragment);
                view.rotateAngle = PhotoRotateFragment.getCurrentAngel(rotateFragment);
                view.invalidate();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No kind needs any action when touch tracking starts or stops.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }
}
