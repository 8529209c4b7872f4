/*
 * Saves the edited picture in doBackground. accept then closes the dialog and, only when a Uri
 * came back, posts a DispatchRunnable carrying this callback, the Uri, code 13 and false to the UI
 * thread; with a null Uri it stops after the dialog closes.
 */
package picedit;

import android.net.Uri;

import dispatch.DispatchRunnable;

import flc.ast.activity.edit.PicEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicEditActivity activity;

    public PicSaveCallback(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(PicEditActivity.invokeDoSave(this.activity));
    }

    @Override
    public void accept(Object o) {
        Uri uri = (Uri) o;
        PicEditActivity activity = this.activity;
        activity.dismissDialog(800L);
        if (uri != null) {
            activity.runOnUiThread(new DispatchRunnable(this, uri, 13, false));
        }
    }
}
