/*
 * Routes progress changes from a centered seek bar to one of three adjustment methods on the
 * owning PhotoAdjustFragment, picked by the mode fixed at construction.
 */
package flc.ast.fragment.photo;

import com.valtaza.imgedit.view.CenterSeekBar.OnProgressListener;

public final class AdjustProgressListener implements OnProgressListener {
    public final int mode;

    public final PhotoAdjustFragment fragment;

    public AdjustProgressListener(PhotoAdjustFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        // Mode 0 applies brightness and mode 1 applies saturation. Any other value, such as 2,
        // falls through to contrast.
        switch (mode) {
            case 0:
                PhotoAdjustFragment.applyBrightnessProgress(fragment, progress);
                break;
            case 1:
                PhotoAdjustFragment.applySaturationProgress(fragment, progress);
                break;
            default:
                PhotoAdjustFragment.applyContrastProgress(fragment, progress);
        }
    }
}
