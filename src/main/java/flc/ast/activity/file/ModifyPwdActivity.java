/*
 * Changes the stored password after confirming the old one. On submit both fields must be filled,
 * the first must match the password saved in SPUtils, and the second must pass the same format
 * rule used when resetting a forgotten password; only then is the new value written back under the
 * "password" key. Each failed step shows a toast, and the screen stays open after success.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.binding.PasswordBlockBinding;

import android.text.TextUtils;
import android.view.View;


import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class ModifyPwdActivity extends BaseAc<PasswordBlockBinding> {
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.footerText.setOnClickListener(this);
        mDataBinding.hintText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored before any id is checked.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivEvent || v.getId() == R.id.handle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * At least one ASCII letter and 6 to 16 letters or digits in total, so "pass12" passes and
     * "12345678" fails.
     */
    public boolean isPasswordValid(String password) {
        return password.matches("^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$");
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.title_text) {
            // Either field blank after trimming shows one shared hint.
            if (TextUtils.isEmpty(mDataBinding.passwordField.getText().toString().trim()) || TextUtils.isEmpty(mDataBinding.confirmField.getText().toString().trim())) {
                ToastUtils.showShort(R.string.input_password);
                return;
            }
            String password = SPUtils.getInstance("").getString("password");
            // The first field holds the old password and must match the stored value before the
            // new one is checked.
            if (!mDataBinding.passwordField.getText().toString().equals(password)) {
                ToastUtils.showShort(R.string.old_password_hint);
                return;
            }
            // A new password that fails the rule leaves the stored value unchanged and shows the
            // rule hint.
            if (isPasswordValid(mDataBinding.confirmField.getText().toString().trim())) {
                SPUtils.getInstance("").put("password", mDataBinding.confirmField.getText().toString().trim());
                ToastUtils.showShort(R.string.modify_success);
            } else {
                ToastUtils.showShort(R.string.modify_password_hint);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.password_block;
    }
}
