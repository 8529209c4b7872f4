/*
 * Receiver-side QR scan screen built on BaseReceiveScanQrActivity. initUI adds status bar styling,
 * a blank viewfinder label and a click handler on the tips text to the base setup. A scanned
 * address then opens a ReceiverProgressDialog aimed at that server instead of going to another
 * screen.
 */
package flc.ast.activity.transfer;

import listener.ItemClickListener;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

import flc.ast.R;
import flc.ast.dialog.ReceiverProgressDialog;

import app.tools.ToolHandler;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity
{
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void initUI()
    {
        super.initUI();

        RelativeLayout parent = findViewById(R.id.fl_parent);
        EventStatProxy.getInstance().statEvent1(this, parent);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);

        mViewfinderView = findViewById(getViewfinderViewId());
        // The viewfinder lookup can return null, so its label is cleared only when the view
        // exists.
        if (mViewfinderView != null)
        {
            mViewfinderView.setLabelText("");
        }

        TextView hint = findViewById(R.id.tv_tips);
        hint.setOnClickListener(new ItemClickListener(this, 4));
    }

    @Override
    public void onScanResultFailure()
    {

    }

    @Override
    public void goFileReceiveActivity(String s)
    {
        ShowReceiverDialog(s);
    }

    private void ShowReceiverDialog(String serverIp)
    {
        ReceiverProgressDialog mDialog = new ReceiverProgressDialog(this);
        // Each dialog starts as not yet successful and receives the scanned address before show is
        // called.
        mDialog.hasSuccess = false;
        mDialog.serverIp = serverIp;
        mDialog.setListener(new ToolHandler(this, 20));
        mDialog.show();
    }
}
