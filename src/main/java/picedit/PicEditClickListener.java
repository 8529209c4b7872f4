/*
 * Dispatches clicks by action code: 0 and 2 both run back handling, 1 schedules a TaskRunnable
 * built from this listener and code 11 on the binding's root view, and any other value applies the
 * edit.
 */
package picedit;

import app.runner.TaskRunnable;

import app.ui.binding.ActivityPicEditBinding;

import android.view.View;

import flc.ast.activity.edit.PicEditActivity;

public final class PicEditClickListener implements View.OnClickListener {
    public final int action;
    public final PicEditActivity activity;

    public PicEditClickListener(PicEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            case 1:
                ((ActivityPicEditBinding) activity.mDataBinding).getRoot().postDelayed(new TaskRunnable(this, 11), 1000L);
                break;
            case 2:
                this.activity.onBackPressed();
                break;
            default:
                PicEditActivity.invokeClickApply(this.activity);
                break;
        }
    }
}
