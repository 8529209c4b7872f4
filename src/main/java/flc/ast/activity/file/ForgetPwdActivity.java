/*
 * Resets the stored password after the user answers the two saved security questions. The
 * questions are read from SPUtils and shown when the view is built; on submit the typed answers
 * are compared with the saved answers, and only if both match and the new password passes the
 * format rule is it written back under the "password" key. Each failed check shows its own toast
 * and stops, so the order of checks decides which message the user sees.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.text.TextUtils;
import android.view.View;

import app.ui.binding.PasswordFormBase;


import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class ForgetPwdActivity extends BaseAc<PasswordFormBase> {
    @Override
    public void initView() {
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.subtitleText.setOnClickListener(this);
        mDataBinding.hintText.setOnClickListener(this);
        // Both questions come from the same SPUtils store that later supplies the answers and
        // receives the new password.
        String q1 = SPUtils.getInstance("").getString("question1");
        String q2 = SPUtils.getInstance("").getString("question2");
        mDataBinding.actionText.setText(q1);
        mDataBinding.footerText.setText(q2);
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
     * The lookahead demands at least one ASCII letter and the body allows only 6 to 16 letters or
     * digits: "abc123" passes, "123456" fails for lacking a letter, and "abc12" fails for being
     * five characters long.
     */
    public boolean isPasswordValid(String password) {
        return password.matches("^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$");
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.secretBtnView) {
            // Both answers must be non-blank after trimming before either is compared.
            if (TextUtils.isEmpty(mDataBinding.firstInput.getText().toString().trim()) || TextUtils.isEmpty(mDataBinding.secondInput.getText().toString().trim())) {
                ToastUtils.showShort(R.string.question_content_hint);
                return;
            }
            String a1 = SPUtils.getInstance("").getString("answer1");
            String a2 = SPUtils.getInstance("").getString("answer2");
            // Answers are compared exactly after trimming, case included, and the first answer is
            // checked before the second so each mismatch gets its own message.
            if (!a1.equals(mDataBinding.firstInput.getText().toString().trim())) {
                ToastUtils.showShort(R.string.answer_error1);
                return;
            } else if (!a2.equals(mDataBinding.secondInput.getText().toString().trim())) {
                ToastUtils.showShort(R.string.answer_error2);
                return;
            }

            // The new password is checked only after both answers match.
            if (TextUtils.isEmpty(mDataBinding.passwordView.getText().toString().trim())) {
                ToastUtils.showShort(R.string.password_input_hint);
                return;
            }
            if (!isPasswordValid(mDataBinding.passwordView.getText().toString().trim())) {
                ToastUtils.showShort(R.string.password_rule);
                return;
            }

            // The trimmed password overwrites the stored one, a success toast is shown, and the
            // screen closes.
            SPUtils.getInstance("").put("password", mDataBinding.passwordView.getText().toString().trim());
            ToastUtils.showShort(R.string.colleciton_success);
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.password_form_base;
    }
}
