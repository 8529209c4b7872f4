/*
 * Gate screen that asks for the stored password before going on. A boolean "type" extra, set by
 * the static start method, chooses the route after a match: the security-question screen, given
 * the password and true, or the private-file screen; either way this screen closes afterwards. A
 * wrong entry reveals an error text and keeps the user here, and a separate link leads to the
 * forgotten-password screen.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.binding.InputPwdBinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;


import watcher.PwdTextWatcher;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class InputPwdActivity extends BaseAc<InputPwdBinding> {
    /**
     * Read once from the "type" extra; a missing extra counts as false and leads to the
     * private-file screen.
     */
    private boolean mHasModify;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mHasModify = getIntent().getBooleanExtra("type", false);
        mDataBinding.ivEvent.setOnClickListener(this);
        mDataBinding.forgetView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.tipView.setOnClickListener(this);
        // A text watcher built with this activity and a fixed code watches the password field.
        mDataBinding.passwordInput.addTextChangedListener(new PwdTextWatcher(this, 2));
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

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.forgetView) {
            startActivity(ForgetPwdActivity.class);
        } else if (v.getId() == R.id.title_text) {
            // A blank entry shows a hint and is never compared with the stored password.
            if (TextUtils.isEmpty(mDataBinding.passwordInput.getText().toString().trim())) {
                ToastUtils.showShort(R.string.set_secure_question_password_hint);
                return;
            }
            String password = SPUtils.getInstance("").getString("password");
            // The trimmed input must equal the stored value exactly.
            if (mDataBinding.passwordInput.getText().toString().trim().equals(password)) {
                if (mHasModify) {
                    // The stored password is forwarded along with true to the security-question
                    // screen.
                    SetSecureQuestionActivity.start(mContext, password, true);
                    onBackPressed();
                } else {
                    startActivity(PrivacyFileActivity.class);
                    onBackPressed();
                }
            } else {
                // Only the error text is shown; the field keeps what was typed.
                mDataBinding.errorText.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int onCreate() {
        return R.layout.input_pwd;
    }


    /**
     * The Boolean is stored under "type" and read back as mHasModify when the screen builds its
     * view.
     */
    public static void start(Context context, Boolean type) {
        Intent starter = IntentUtil.getIntent(context, InputPwdActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
