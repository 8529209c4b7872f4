/*
 * Full-screen popup showing a QR code of this device's IP address, along with the device model,
 * the total size and the count of files picked for sending. Opening it starts a server socket
 * through TransferableSendManager, registers a connectivity receiver and launches a QrGenerateTask
 * through RxUtil. Dismissing it unregisters the receiver, closes serverSocket and clears
 * TransferableSendManager, unless keepTransfer was true at that moment. Each onCreate resets
 * keepTransfer to false.
 */
package flc.ast.popup;

import click.ItemClickListener;

import app.receiver.MultiActionReceiver;

import app.ui.binding.ImageTextBlockBinding;

import callback.QrGenerateTask;
import callback.SendListener;
import callback.SendServerCallback;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.manager.SelectFileManager;

import java.net.ServerSocket;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class SendShowQrPopup extends FullScreenPopupView {
    public static final int DEFAULT_FLAG;
    /**
     * Registered in onCreate and set back to null on dismiss, so a popup that is shown again
     * registers a fresh receiver.
     */
    public MultiActionReceiver connectivityReceiver;
    /**
     * When true at dismissal, TransferableSendManager is not cleared, so its transfer state
     * outlives the popup.
     */
    public boolean keepTransfer;
    public SendListener listener;
    /**
     * Assigned outside this class; onDismiss closes it through IOUtil.close.
     */
    public ServerSocket serverSocket;
    /**
     * Kept so that showQr can redraw the code into the same view later.
     */
    public ImageView qrImage;

    // Prefers a Wi-Fi address on a 192.x network, otherwise the device address
    private String getIp() {
        // The true argument asks for an IPv4 address.
        String ip = NetworkUtils.getIPAddress(true);
        String wifiIp;
        try {
            WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                wifiIp = "";
            } else {
                // Turns the integer address from the DHCP info into a dotted-decimal string.
                wifiIp = Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
            }
            if (!TextUtils.isEmpty(wifiIp) && wifiIp.startsWith("192")) {
                return wifiIp;
            }
        } catch (Exception e) {
            // Any failure while reading Wi-Fi info falls back to the general address.
            e.printStackTrace();
        }

        return ip;
    }

    public final void showQr(ImageView imageView) {
        // 300 dp converted to pixels, so the code has the same physical size at every density; at
        // density 3 it is 900 px.
        int size = SizeUtils.dp2px(300.0f);
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            // An empty address still yields a code, one that holds this placeholder text.
            ip = "invalid_ip";
        }
        Bitmap bm = CodeUtils.createQRCode(ip, size);
        imageView.setImageBitmap(bm);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageTextBlockBinding binding = (ImageTextBlockBinding) DataBindingUtil.bind(getPopupImplView());
        binding.container.setOnClickListener(new ItemClickListener(this, 8));

        String modelText = getContext().getString(R.string.device_name);
        String buildModel = Build.MODEL;
        if (buildModel != null) {
            // Removes every whitespace character, so A B 1 becomes AB1.
            buildModel = buildModel.trim().replaceAll("\\s*", "");
        } else {
            buildModel = "";
        }
        // The device_name string is the prefix, followed by the model.
        modelText += buildModel;
        binding.subtitleText.setText(modelText);

        long transferableTotalSize = TransferableSendManager.getInstance().getTransferableTotalSize();
        // The total comes from TransferableSendManager and is formatted with 0 decimals, so 1536
        // bytes shows as 2KB; the count below comes from SelectFileManager instead.
        binding.titleText.setText(
            ConvertUtils.byte2FitMemorySize(transferableTotalSize, 0)
        );

        // The count of items picked for sending; none shows the "no file" text.
        long transferableCount = SelectFileManager.getInstance().files.size();
        if (transferableCount == 0L) {
            binding.footerText.setText(R.string.not_exist_file);
        } else {
            // The count is followed by the ge string.
            binding.footerText.setText(transferableCount + getContext().getString(R.string.ge));
        }

        keepTransfer = false;
        qrImage = binding.imageView;
        // The QR code is drawn at once here; QrGenerateTask is started only at the end of
        // onCreate.
        showQr(qrImage);

        // The null check prevents a second registration while a receiver is still held.
        if (connectivityReceiver == null) {
            MultiActionReceiver multiActionReceiver = new MultiActionReceiver(2, this, false);
            connectivityReceiver = multiActionReceiver;

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastReceiverUtil.registerReceiver(getActivity(), multiActionReceiver, intentFilter);
        }

        TransferableSendManager.getInstance().createServerSocket(new SendServerCallback(this));

        RxUtil.create(new QrGenerateTask(this));
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        if (!keepTransfer) {
            TransferableSendManager.getInstance().clear();
        }
        if (connectivityReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(getActivity(), connectivityReceiver);
            connectivityReceiver = null;
        }
        IOUtil.close(serverSocket);
    }

    public void setListener(SendListener sendListener) {
        listener = sendListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_qrcode;
    }

    public SendShowQrPopup(Context context) {
        super(context);
    }

    static {
        // DEFAULT_FLAG is fixed at 0 here and is not read anywhere in this class.
        DEFAULT_FLAG = 0;
    }

}
