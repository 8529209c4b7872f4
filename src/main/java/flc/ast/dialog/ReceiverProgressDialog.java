/*
 * Dialog that receives a transfer and shows its progress. initView registers it as the
 * TransferableReceiveManager listener and connects to the sender at serverIp. Each received file
 * or contact list is stored as a SelectFileBean tagged with a type code from 1 to 5. Once the
 * completed count reaches the total, it saves one SendBean per type present through
 * ReceiveRecordManager and posts a delayed task if a listener is set. dismiss() does nothing until
 * hasSuccess is true.
 */
package flc.ast.dialog;

import app.runner.TaskRunnable;

import app.ui.binding.SeekBarTextBlockBinding;

import listener.ReceiveProgressListener;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.SendBean;
import flc.ast.manager.ReceiveRecordManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<SeekBarTextBlockBinding> implements TransferableReceiveManager.IReceiveListener {
    /**
     * Type code of the latest received item: 1 image, 2 video, 3 audio, 4 APK, 5 contact. A file
     * whose FileType matches none of these keeps the previous value, which is 0 before anything
     * arrives.
     */
    private int mCurrentType;
    /**
     * Created fresh in initView and collects every item received in this session.
     */
    private List<SelectFileBean> mReceiverBeans;
    /**
     * Must be set before initView runs, because initView passes it to connectSender.
     */
    public String serverIp;
    private ReceiveProgressListener listener;
    /**
     * Public gate for dismiss(); while it is false, dismiss calls are ignored and the dialog stays
     * on screen.
     */
    public boolean hasSuccess;

    public ReceiverProgressDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor to the private listener, for code that holds only a dialog reference.
     */
    public static ReceiveProgressListener getListener(ReceiverProgressDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void dismiss() {
        if (this.hasSuccess) {
            super.dismiss();
        }
    }

    /**
     * Saves a record only if at least one received item has this type code. The record's time is
     * today's date as yyyy/MM/dd and its children are that type's items. A new
     * ReceiveRecordManager is created for each call.
     */
    private void addRecordBean(int type) {
        if (hasSelectType(type)) {
            SendBean sendBean = new SendBean();
            sendBean.setType(type);
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
            sendBean.setBeans(getSelTypeData(type));
            new ReceiveRecordManager().add(sendBean);
        }
    }

    private boolean hasSelectType(int type) {
        for (SelectFileBean selectFileBean : this.mReceiverBeans) {
            if (selectFileBean.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only items whose type matches are kept. Contacts (code 5) keep both name and phone, with the
     * phone held in the path field, while every other type keeps only the path.
     */
    private List<ChildBean> getSelTypeData(int type) {
        ArrayList<ChildBean> arrayList = new ArrayList<>();
        for (SelectFileBean selectFileBean : this.mReceiverBeans) {
            if (type == 5) {
                if (selectFileBean.getType() == type) {
                    arrayList.add(new ChildBean(selectFileBean.getName(), selectFileBean.getPath()));
                }
            } else if (type == selectFileBean.getType()) {
                arrayList.add(new ChildBean(selectFileBean.getPath()));
            }
        }
        return arrayList;
    }

    public void setListener(ReceiveProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_seekbar_textview;
    }

    @Override
    public void initView(View v) {
        // The list is created before the manager can call back. setListener comes before
        // connectSender so callbacks that fire early still reach this dialog.
        this.mReceiverBeans = new ArrayList<>();
        this.mDataBinding.tvTitle.setText(getContext().getString(R.string.receiving_file));
        TransferableReceiveManager transferableReceiveManager = TransferableReceiveManager.getInstance();
        transferableReceiveManager.setListener(this);
        transferableReceiveManager.connectSender(this.serverIp);
    }

    @Override
    public void onCompleteCount(int maxCount, int currentPos) {
        this.mDataBinding.progressBar.setProgress(currentPos);
        this.mDataBinding.tvProgress.setText(((int) (((currentPos * 1.0d) / maxCount) * 100.0d)) + "%");
        if (maxCount == currentPos) {
            this.mDataBinding.tvProgress.setText("100%");
            this.mDataBinding.progressBar.setProgress(100);
            // Records are written only on the call where the count reaches the total.
            addReceiverRecordData();
            if (this.listener != null) {
                // The task receives this dialog and runs 800 ms later on the progress bar's
                // handler, and only when a listener has been set.
                this.mDataBinding.progressBar.postDelayed(new TaskRunnable(this, 12), 800L);
            }
        }
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        // Sets the bar's scale to the total item count, which is the same unit onCompleteCount
        // reports positions in.
        this.mDataBinding.progressBar.setMax(totalCount);
    }

    @Override
    public void onReceivedTransferable(Transferable transferable) {
        // Files map to codes 1 to 4 by FileType. A contact transfer expands into one entry per
        // contact under code 5. Any other transfer type is ignored.
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                this.mCurrentType = 1;
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                this.mCurrentType = 2;
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                this.mCurrentType = 3;
            } else if (fileInfo.getFileType() == FileType.APK) {
                this.mCurrentType = 4;
            }
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(this.mCurrentType);
            // The file's URI string is parsed and converted to a local file path through UriUtils.
            selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
            this.mReceiverBeans.add(selectFileBean);
        } else if (transferType == TransferableType.CONTACT) {
            this.mCurrentType = 5;
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;
            Log.e("test", "onReceivedTransferable: " + tfContactInfo.getContactInfoList().size());
            for (ContactInfo contactInfo : tfContactInfo.getContactInfoList()) {
                SelectFileBean selectFileBean2 = new SelectFileBean();
                selectFileBean2.setType(this.mCurrentType);
                selectFileBean2.setName(contactInfo.getName());
                selectFileBean2.setPath(contactInfo.getPhone());
                this.mReceiverBeans.add(selectFileBean2);
            }
        }
    }

    /**
     * Returns early when nothing was received. Otherwise it tries codes 1 to 5 in turn, so each
     * type gets at most one record.
     */
    private void addReceiverRecordData() {
        if (CollectionUtils.isEmpty(this.mReceiverBeans)) {
            return;
        }
        addRecordBean(1);
        addRecordBean(2);
        addRecordBean(3);
        addRecordBean(4);
        addRecordBean(5);
    }
}
