package flc.ast.fragment;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import app.ui.binding.HomeBinding;

import flc.ast.R;
import flc.ast.activity.transfer.FileTransferActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The Home tab: the storage in use and the entries for the cleaners, battery, device info and transfer.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.leftLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rightLayout);
        mDataBinding.transferText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.transferText) {
            startActivity(FileTransferActivity.class);
        }
    }

    @Override
    public void initData() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long used = (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong()) * statFs.getBlockSizeLong();
        mDataBinding.sizeText.setText(Formatter.formatFileSize(mContext, used));
    }
}
