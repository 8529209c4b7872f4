package app.receiver;

import app.ui.binding.HomeBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valtaza.imgedit.view.StickerView;

import flc.ast.activity.file.PrivacyFileActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.photo.PhotoLevelFragment;
import flc.ast.popup.SendShowQrPopup;

import java.util.List;

/**
 * One receiver for several broadcasts; the action type selects what is done with the target.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Selects the handling in onReceive. The target must be of the type that case casts to, or a
     * ClassCastException is thrown.
     */
    public final int actionType;
    public final Object target;

    /**
     * The boolean is not stored; it only gives this constructor a distinct signature.
     */
    public MultiActionReceiver(int actionType, Object target, boolean ignored) {
        this.actionType = actionType;
        this.target = target;
    }

    public MultiActionReceiver(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (actionType) {
            case 2:
                SendShowQrPopup sendShowQrPopup = (SendShowQrPopup) target;
                sendShowQrPopup.showQr(sendShowQrPopup.qrImage);
                break;
            case 7:
                PrivacyFileActivity.refreshData((PrivacyFileActivity) target);
                break;
            case 8:
                EditFragment.refreshHistory((EditFragment) target);
                break;
            case 9:
                ((HomeBinding) ((HomeFragment) target).mDataBinding).sizeText.setText("0GB");
                break;
            default:
                // The default case handles every action type above 9.
                List<String> arrayList = intent.getStringArrayListExtra("data");
                // Skipped when the data list fails this check; otherwise the first entry is used.
                if (!CollectionUtils.isEmpty(arrayList)) {
                    PhotoLevelFragment photoLevelFragment = (PhotoLevelFragment) target;
                    StickerView stickerView = PhotoLevelFragment.getStickerView(photoLevelFragment);
                    String str = arrayList.get(0);
                    // A path that fails the StringUtils.isSpace check adds a null bitmap instead of being
                    // decoded. decodeFile also gives null for unreadable files.
                    stickerView.addBitmap(StringUtils.isSpace(str) ? null : BitmapFactory.decodeFile(str));
                    // A second sticker is added only when exactly two paths are sent; lists of
                    // three or more add just the first.
                    if (arrayList.size() == 2) {
                        StickerView stickerView2 = PhotoLevelFragment.getStickerView(photoLevelFragment);
                        String str2 = arrayList.get(1);
                        stickerView2.addBitmap(StringUtils.isSpace(str2) ? null : BitmapFactory.decodeFile(str2));
                    }
                }
                break;
        }
    }

}
