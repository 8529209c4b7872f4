package flc.ast.fragment;

import android.view.View;

import app.ui.binding.NestedLayoutBaseBinding;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The Tool tab: the entries for the step counter, camera, flashlight, compass, translator and apk extract.
 */
public class ToolFragment extends BaseNoModelFragment<NestedLayoutBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.leftLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rightLayout);
        mDataBinding.apkLayout.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.apkLayout) {
            startActivity(AeDefApkInfoActivity.class);
        }
    }

    @Override
    public void initData() {
    }
}
