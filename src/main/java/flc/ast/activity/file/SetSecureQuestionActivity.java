/*
 * Screen for setting or changing two security questions and their answers. start passes the
 * password in "data" and a modify flag in "type". initView reads both, caps the answer fields at
 * 16 characters, and either pre-fills the stored questions and answers or shows the first entry of
 * each question array. Tapping a question opens a bottom list of choices. Saving checks both
 * answers with isInputValid, writes the questions, answers and password to SPUtils, then closes
 * this screen and either InputPwdActivity or SetPwdActivity, depending on the flag.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.binding.BaseEditBinding;
import app.windowinsets.DeleteConfirmListener;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SetSecureQuestionActivity extends BaseAc<BaseEditBinding> {
    /*设置密码*/
    private String mSetPwd;
    /**
     * True when editing existing questions. It picks the title, whether the fields are pre-filled,
     * the success message and which earlier screen is closed after saving.
     */
    private boolean mModifyQuestion;

    /**
     * 是否是中文
     */
    private boolean isChinese(char c) {
        // Only characters in the Han script count; other scripts, kana included, return false.
        Character.UnicodeScript ub = Character.UnicodeScript.of(c);
        return ub == Character.UnicodeScript.HAN;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_set_secure_question;
    }

    @Override
    public void initView() {
        //设置密码框输入长度,不允许超出16
        InputFilter inputFilter1 = new InputFilter.LengthFilter(16);
        mDataBinding.firstEdit.setFilters(new InputFilter[]{inputFilter1});
        mDataBinding.secondEdit.setFilters(new InputFilter[]{inputFilter1});


        // Password chosen on the previous screen; it is saved unchanged together with the answers.
        mSetPwd = getIntent().getStringExtra("data");
        mModifyQuestion = getIntent().getBooleanExtra("type", false);

        if (mModifyQuestion) {
            mDataBinding.textOne.setText(R.string.modify_secure_question);
            // The modify path reads the four keys from the same SPUtils store that the save step
            // writes to.
            String question1 = SPUtils.getInstance("").getString("question1");
            String question2 = SPUtils.getInstance("").getString("question2");
            String answer1 = SPUtils.getInstance("").getString("answer1");
            String answer2 = SPUtils.getInstance("").getString("answer2");
            mDataBinding.textFour.setText(question1);
            mDataBinding.textFive.setText(question2);
            mDataBinding.firstEdit.setText(answer1);
            mDataBinding.secondEdit.setText(answer2);
        } else {
            mDataBinding.textOne.setText(R.string.lock_to_secure_question);
            // Defaults to the first question of each array, so saving without opening the lists
            // stores those two questions.
            mDataBinding.textFour.setText(getResources().getStringArray(R.array.question_array1)[0]);
            mDataBinding.textFive.setText(getResources().getStringArray(R.array.question_array)[0]);
        }

        //密保问题列表
        mDataBinding.textFour.setOnClickListener(this);
        mDataBinding.textFive.setOnClickListener(this);
        mDataBinding.textOne.setOnClickListener(this);
        mDataBinding.textThree.setOnClickListener(this);
        mDataBinding.textTwo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Weighs each Han character as two and every other character as one, then accepts a weighted
     * length from 3 to 16, or exactly two Han characters. For example, "ab" weighs 2 and fails,
     * "abc" weighs 3 and passes, one Han character weighs 2 and fails, and nine Han characters
     * weigh 18 and fail.
     */
    public boolean isInputValid(String text) {
        //计算中文字符的数量
        int chineseCount = 0;
        //获取输入字符的长度
        int textLength = text.length();

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isChinese(c)) {
                chineseCount++;
                // Adding one more per Han character doubles its weight in textLength, while
                // text.length() keeps the plain count used by the second test.
                textLength++;
            }
        }

        //判断输入字符是否在3字节到16字节之间
        if ((textLength >= 3 && textLength <= 16) ||
                (chineseCount == 2 && text.length() == 2)) {
            return true;
        } else return false;
    }

    @Override
    public void onClick(View v) {
        // Taps that follow the previous one too quickly are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgToolbarBack:
                onBackPressed();
                break;
            case R.id.textThree:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.textFour:
                // The first question uses question_array1 and the second uses question_array,
                // matching the defaults set in initView.
                showQuestionListPopup(getResources().getStringArray(R.array.question_array1), mDataBinding.textFour);
                break;
            case R.id.textFive:
                showQuestionListPopup(getResources().getStringArray(R.array.question_array), mDataBinding.textFive);
                break;
            case R.id.textTwo:
                // Answers are trimmed before the empty test, so an answer of only spaces counts as
                // empty.
                if (TextUtils.isEmpty(mDataBinding.firstEdit.getText().toString().trim()) ||
                        TextUtils.isEmpty(mDataBinding.secondEdit.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.content_is_not_null);
                } else {
                    // Both answers must pass the length rule; nothing is written unless both do,
                    // so a failed save leaves the stored values as they were.
                    if (isInputValid(mDataBinding.firstEdit.getText().toString().trim()) &&
                            isInputValid(mDataBinding.secondEdit.getText().toString().trim())) {
                        //写入密保问题答案
                        SPUtils.getInstance("").put("question1", mDataBinding.textFour.getText().toString().trim());
                        SPUtils.getInstance("").put("question2", mDataBinding.textFive.getText().toString().trim());
                        SPUtils.getInstance("").put("answer1", mDataBinding.firstEdit.getText().toString().trim());
                        SPUtils.getInstance("").put("answer2", mDataBinding.secondEdit.getText().toString().trim());
                        // The password is written in the same step as the answers, so it is stored
                        // only once the questions are saved.
                        SPUtils.getInstance("").put("password",mSetPwd);
                        if (mModifyQuestion) {
                            ToastUtils.showShort(R.string.set_secure_question_success);
                            onBackPressed();
                            // After a change the password entry screen is closed as well; in setup
                            // mode the password setup screen is closed instead, so the user
                            // returns to neither.
                            ActivityUtils.finishActivity(InputPwdActivity.class);
                        } else {
                            ToastUtils.showShort(R.string.set_pwd_success);
                            onBackPressed();
                            ActivityUtils.finishActivity(SetPwdActivity.class);
                        }


                    } else {
                        ToastUtils.showShort(R.string.secure_question_answer_err);
                    }
                }

                break;
        }
    }

    /**
     * Shows the given questions as a bottom list; the TextView passed here is handed to the list's
     * listener.
     */
    private void showQuestionListPopup(String[] questionList, TextView textView) {
        new XPopup.Builder(mContext)
                .asBottomList(getString(R.string.select_question), questionList,
                        new DeleteConfirmListener(textView, 11))
                .show();

    }

    /**
     * Callers pass the password to store and whether this is a change of existing questions rather
     * than a first setup.
     */
    public static void start(Context context, String data, boolean modifyQuestion) {
        Intent intent = IntentUtil.getIntent(context, SetSecureQuestionActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", modifyQuestion);
        context.startActivity(intent);
    }
}
