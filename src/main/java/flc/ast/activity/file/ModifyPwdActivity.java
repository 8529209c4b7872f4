package flc.ast.activity.file;

import app.ui.binding.PasswordBlockBinding;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.x_2;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class ModifyPwdActivity extends BaseAc<PasswordBlockBinding> {
    @Override
    public void initView() {
        getStartEvent1(((PasswordBlockBinding) mDataBinding).eventContainer);
        ((PasswordBlockBinding) mDataBinding).titleText.setOnClickListener(this);
        ((PasswordBlockBinding) mDataBinding).footerText.setOnClickListener(this);
        ((PasswordBlockBinding) mDataBinding).hintText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivEvent || v.getId() == R.id.handle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    public boolean isPasswordValid(String password) {
        return password.matches("^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$");
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.secretBtnView) {
            if (TextUtils.isEmpty(((PasswordBlockBinding) mDataBinding).passwordField.getText().toString().trim()) || TextUtils.isEmpty(((PasswordBlockBinding) mDataBinding).confirmField.getText().toString().trim())) {
                U_2.c(R.string.input_password);
                return;
            }
            String password = x_2.a("").b("password");
            if (!((PasswordBlockBinding) mDataBinding).passwordField.getText().toString().equals(password)) {
                U_2.c(R.string.old_password_hint);
                return;
            }
            if (isPasswordValid(((PasswordBlockBinding) mDataBinding).confirmField.getText().toString().trim())) {
                x_2.a("").c("password", ((PasswordBlockBinding) mDataBinding).confirmField.getText().toString().trim());
                U_2.c(R.string.modify_success);
            } else {
                U_2.c(R.string.modify_password_hint);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.password_block;
    }
}
