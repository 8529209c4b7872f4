/*
 * One click listener serves two buttons by its action code: 0 runs the activity's back handling,
 * and every other value, negatives included, applies the edit through clickApply.
 */
package imgedit;

import android.view.View;

import com.valtaza.imgedit.ImgEditActivity;

public final class ImgEditClickListener implements View.OnClickListener {
    public final int action;
    public final ImgEditActivity activity;

    public ImgEditClickListener(ImgEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                this.activity.clickApply();
                break;
        }
    }
}
