/*
 * Settings screen for the private folder: the title goes back, item two opens the password change
 * screen and item three opens InputPwdActivity with a true flag.
 */
package flc.ast.activity.file;

import app.ui.binding.RelativeTextBinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class PrivacySettingActivity extends BaseAc<RelativeTextBinding> {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView() {
        // itemOne is handed to the base class's getStartEvent1 instead of getting this activity as
        // its click listener.
        getStartEvent1(mDataBinding.itemOne);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.itemTwo.setOnClickListener(this);
        mDataBinding.itemThree.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored; title_text goes back and other views fall through to the
        // base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.title_text) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than item_two and item_three do nothing here.
        switch (v.getId()) {
            case R.id.item_two:
                startActivity(ModifyPwdActivity.class);
                break;
            case R.id.item_three:
                InputPwdActivity.start(mContext, true);
                break;
        }
    }

}
