/*
 * Saves the edited image with doSave in doBackground. accept then closes the dialog, shows one of
 * two messages through U_2.c chosen by whether a Uri came back, and finishes the activity in both
 * cases.
 */
package imgedit;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.U_2;
import com.valtaza.imgedit.ImgEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ImgSaveCallback implements RxUtil.Callback {
    public final ImgEditActivity activity;

    public ImgSaveCallback(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(this.activity.doSave());
    }

    @Override
    public void accept(Object o) {
        Uri uri = (Uri) o;
        ImgEditActivity activity = this.activity;
        activity.dismissDialog();
        U_2.c(uri != null ? 2131886960 : 2131886956);
        if (uri != null) {
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            // -1 is RESULT_OK, and the result carries the saved Uri under "ret_uri" only on
            // success.
            activity.setResult(-1, intent);
        }
        activity.finish();
    }
}
