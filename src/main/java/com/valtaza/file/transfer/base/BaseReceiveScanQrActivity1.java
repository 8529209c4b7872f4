package com.valtaza.file.transfer.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.zxing.ViewfinderView;

import flc.ast.R;

/**
 * The receiving side's QR scan screen: a decoded QR content that is the sender's address goes to
 * {@link #goFileReceiveActivity(String)}, any other to {@link #onScanResultFailure()}.
 * <p>
 * The camera preview that decodes the frames is a device and is not run here: no frame is
 * analysed, and a decoded result enters through {@link #onScanResultCallback(Result)}.
 */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    public boolean onScanResultCallback(Result result) {
        String content = result.getText();
        if (!TextUtils.isEmpty(content) && Patterns.IP_ADDRESS.matcher(content).matches()) {
            goFileReceiveActivity(content);
        } else {
            onScanResultFailure();
        }
        return true;
    }

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String qrContent);
}
