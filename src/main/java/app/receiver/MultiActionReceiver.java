/*
 * The int action type, fixed at construction, picks a branch in onReceive and the type the untyped
 * target is cast to. Most branches call straight back into a popup, activity or fragment. One
 * branch classifies the active network connection and hands the result to a signal listener, and
 * the fallback branch loads image files named in the intent extras into a sticker view. A target
 * of the wrong type for its action fails with ClassCastException when a broadcast arrives.
 */
package app.receiver;

import app.ui.binding.HomeBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import network.CellSignalListener;
import network.TelephonyCallbackAdapter;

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
     * Values 2, 5, 7, 8 and 9 have their own branches; any other value takes the image-loading
     * branch.
     */
    public final int actionType;
    public final Object target;

    /**
     * The boolean argument is not stored; it only gives this constructor a signature distinct from
     * the other.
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
                // Shows the QR using the image the popup already holds.
                SendShowQrPopup sendShowQrPopup = (SendShowQrPopup) target;
                sendShowQrPopup.showQr(sendShowQrPopup.qrImage);
                break;
            case 5: {
                // Map the active network to a network type constant (0 when unknown or not permitted).
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Stays 0 when the connectivity service is missing or reading the active network
                // throws SecurityException; becomes 1 when the read succeeds but nothing is
                // connected.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean permitted = true;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        permitted = false;
                    }
                    if (permitted) {
                        networkType = 1;
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Types follow ConnectivityManager: 0, 4 and 5 are mobile variants
                            // resolved by subtype, Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet
                            // (9) gives 7, and any other connected type gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtypes follow TelephonyManager network types: LTE (13)
                                    // gives 5, and NR (20) gives 9 only from API 29, otherwise 0;
                                    // unlisted subtypes give 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    }
                }
                CellSignalListener cellSignalListener = (CellSignalListener) target;
                // A result of 5 on API 31 or later goes through a telephony callback adapter that
                // is registered on the main executor and then unregistered; any other result or
                // older API level goes straight to the listener.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // Throws NullPointerException when the phone service is missing, which the
                        // catch turns into a plain report of 5.
                        telephonyManager.getClass();
                        TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(cellSignalListener);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallbackAdapter);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
                        break;
                    } catch (RuntimeException unused) {
                        // Any RuntimeException from the telephony calls, such as a
                        // SecurityException, falls back to reporting 5 directly.
                        CellSignalListener.updateNetworkType(cellSignalListener, 5);
                        break;
                    }
                } else {
                    CellSignalListener.updateNetworkType(cellSignalListener, networkType);
                    // Each path through this case ends in a break, so it never falls through to
                    // case 7.
                    break;
                }
            }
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
                // Expects a string list under "data"; a null or empty list leaves the sticker view
                // untouched.
                List<String> arrayList = intent.getStringArrayListExtra("data");
                if (!CollectionUtils.isEmpty(arrayList)) {
                    PhotoLevelFragment photoLevelFragment = (PhotoLevelFragment) target;
                    StickerView stickerView = PhotoLevelFragment.getStickerView(photoLevelFragment);
                    String str = arrayList.get(0);
                    // A path that fails the StringUtils.isSpace check adds a null bitmap instead of being
                    // decoded. decodeFile also gives null for unreadable files.
                    stickerView.addBitmap(StringUtils.isSpace(str) ? null : BitmapFactory.decodeFile(str));
                    // Only a size of exactly two adds the second path, so a list of three or more
                    // adds just the first bitmap.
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
