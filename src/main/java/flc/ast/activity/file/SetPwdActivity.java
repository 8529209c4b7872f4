/*
 * Collects a new password twice, checks it, and passes it on to SetSecureQuestionActivity. The
 * next button checks, in order, that both fields are filled, that they match after trimming, and
 * that the first passes isPasswordValid. Each failed check shows its own toast and stops.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.ToastUtils;
import app.ui.binding.BasePasswordBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;


import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class SetPwdActivity extends BaseAc<BasePasswordBinding> {
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.labelOne.setOnClickListener(this);
        mDataBinding.labelThree.setOnClickListener(this);
        mDataBinding.labelTwo.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            // title_text and label_two both go back; other views, including tv_next, go to the
            // base class.
            if (id == R.id.title_text || id == R.id.label_two) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            //nextStep
            if ((TextUtils.isEmpty(mDataBinding.firstPassword.getText().toString().trim())) || (
                    TextUtils.isEmpty(mDataBinding.secondPassword.getText().toString().trim()))) {
                ToastUtils.showShort(R.string.twicePwd);
                return;
            }
            if (!mDataBinding.firstPassword.getText().toString().trim().
                    equals(mDataBinding.secondPassword.getText().toString().trim())) {
                ToastUtils.showShort(R.string.enteredDifferentPassword);
                return;
            }
            // Validation uses the untrimmed text, so leading or trailing spaces make it fail even
            // though the match check trimmed them.
            if (!isPasswordValid(mDataBinding.firstPassword.getText().toString())) {
                ToastUtils.showShort(R.string.passwordTip);
                return;
            }
            // The trimmed password and a false flag are handed on; nothing is stored here.
            SetSecureQuestionActivity.start(mContext, mDataBinding.firstPassword.getText().toString().trim(), false);
        }
    }

    /**
     * Accepts 6 to 16 ASCII letters and digits with at least one letter: "abc123" passes, "123456"
     * fails for lacking a letter, and "ab12c" fails for being only 5 long.
     */
    public boolean isPasswordValid(String password) {
        // 6-16位，必须包含字母
        String regex = "^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$";

        // 使用正则表达式进行密码验证
        return password.matches(regex);
    }
}
