/*
 * Exercises the private vault screens: setting the password and security questions, unlocking,
 * recovering and changing the password, importing files, and browsing, deleting and searching
 * vault files. Account data lives in SPUtils under the keys password, question1, answer1 and
 * answer2, which several tests fill in first and read back. Vault files live in privacyFolder
 * under the app's internal files path. Each screen is built on its own, and navigation is checked
 * through the class name of the next started activity.
 */
package flc.ast;

import static flc.ast.FileManagersTest.tap;
import static flc.ast.FileTabTest.waitFor;
import static flc.ast.FileTabTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.ui.binding.InputPwdBinding;
import app.ui.binding.PasswordFormBase;
import flc.ast.activity.file.ForgetPwdActivity;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.ModifyPwdActivity;
import flc.ast.activity.file.PrivacyFileActivity;
import flc.ast.activity.file.PrivacyFileDetailActivity;
import flc.ast.activity.file.PrivacySearchActivity;
import flc.ast.activity.file.PrivacySettingActivity;
import flc.ast.activity.file.SelFileActivity;
import flc.ast.activity.file.SetPwdActivity;
import flc.ast.activity.file.SetSecureQuestionActivity;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    @Before
    public void grant() {
        // Storage permissions come first so that the file listing screens can read external
        // storage when they are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // utilcode keeps the application it was first given; each test has its own
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the class name of the next started activity, or null when none was started; each
     * call takes one intent off the queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void storeAccount() {
        // The correct password is abc123 and the answers are blue and green; the tests below rely
        // on these values.
        SPUtils.getInstance("").put("password", "abc123");
        SPUtils.getInstance("").put("answer1", "blue");
        SPUtils.getInstance("").put("answer2", "green");
    }

    @Test
    public void firstPasswordThenQuestionsThenVault() {
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        setPwd.mDataBinding.firstPassword.setText("abc123");
        setPwd.mDataBinding.secondPassword.setText("abc124");
        // labelThree submits the form; with two different entries no activity is started.
        tap(setPwd.mDataBinding.labelThree);
        assertNull(next(setPwd));
        setPwd.mDataBinding.secondPassword.setText("abc123");
        tap(setPwd.mDataBinding.labelThree);
        Intent intent = shadowOf(setPwd).getNextStartedActivity();
        // The password travels to the question screen as the "data" extra and is stored when the
        // questions are submitted, as checked below.
        assertEquals("abc123", intent.getStringExtra("data"));

        SetSecureQuestionActivity questions = Robolectric.buildActivity(SetSecureQuestionActivity.class, intent).setup().get();
        tap(questions.mDataBinding.textFour);
        // Tapping textFour opens an alert list of questions; item 1 is chosen and shown, matching
        // question_array1[1].
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        String question = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.question_array1)[1];
        assertEquals(question, questions.mDataBinding.textFour.getText().toString());
        questions.mDataBinding.firstEdit.setText("blue");
        questions.mDataBinding.secondEdit.setText("green");
        // textTwo saves the password from the extra together with the chosen question and both
        // answers, then finishes the screen.
        tap(questions.mDataBinding.textTwo);
        assertEquals("abc123", SPUtils.getInstance("").getString("password"));
        assertEquals(question, SPUtils.getInstance("").getString("question1"));
        assertEquals("green", SPUtils.getInstance("").getString("answer2"));
        assertTrue(questions.isFinishing());
    }

    @Test
    public void passwordOpensTheVaultAndForgotSetsANewOne() {
        storeAccount();
        InputPwdActivity input = Robolectric.buildActivity(InputPwdActivity.class).setup().get();
        InputPwdBinding binding = (InputPwdBinding) input.mDataBinding;
        assertFalse(binding.errorText.isShown());
        binding.passwordInput.setText("wrong1");
        // A wrong password shows errorText and starts nothing; the stored one opens
        // PrivacyFileActivity.
        tap(binding.confirmView);
        assertEquals(View.VISIBLE, binding.errorText.getVisibility());
        assertNull(next(input));
        binding.passwordInput.setText("abc123");
        tap(binding.confirmView);
        assertEquals(PrivacyFileActivity.class.getName(), next(input));

        tap(binding.forgetView);
        assertEquals(ForgetPwdActivity.class.getName(), next(input));
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        PasswordFormBase form = (PasswordFormBase) forget.mDataBinding;
        form.firstInput.setText("blue");
        form.secondInput.setText("red");
        form.passwordView.setText("new123");
        // subtitleText submits; blue and red fail on the second answer, so the password stays
        // abc123, while blue and green store new123.
        tap(form.subtitleText);
        assertEquals("abc123", SPUtils.getInstance("").getString("password"));
        form.secondInput.setText("green");
        tap(form.subtitleText);
        assertEquals("new123", SPUtils.getInstance("").getString("password"));
    }

    @Test
    public void importCopiesIntoTheVaultAndTheCountsReload() throws Exception {
        write("Download/secret.txt", "s");
        PrivacyFileActivity vault = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        // Row 3 of the category list is the one whose count goes from 0 to 1 after a text file is
        // imported.
        TextView others = countView(vault, 3);
        assertTrue(others.getText().toString().startsWith("0"));

        tap(vault.mDataBinding.leftText);
        assertEquals(SelFileActivity.class.getName(), next(vault));
        SelFileActivity select = Robolectric.buildActivity(SelFileActivity.class).setup().get();
        // The selection screen lists Download/secret.txt as its only row; clicking it copies the
        // file into privacyFolder, and idling the looper lets posted work finish before the
        // checks.
        waitFor(() -> SelFileActivity.getDocumentsAdapter(select).getData().size() == 1);
        select.onItemClick(SelFileActivity.getDocumentsAdapter(select), null, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/privacyFolder/secret.txt").exists());
        // The vault's counts reload, so row 3 now starts with 1.
        assertTrue(countView(vault, 3).getText().toString().startsWith("1"));

        tap(vault.mDataBinding.rightText);
        assertEquals(PrivacySettingActivity.class.getName(), next(vault));
        tap(vault.mDataBinding.rightImage);
        assertEquals(PrivacySearchActivity.class.getName(), next(vault));
    }

    private static TextView countView(PrivacyFileActivity vault, int position) {
        // The list is measured and laid out by hand so view holders exist; without that,
        // findViewHolderForAdapterPosition would return null. A height of 3000 leaves room for row
        // 3.
        vault.mDataBinding.recycleView.measure(0, 0);
        vault.mDataBinding.recycleView.layout(0, 0, 1000, 3000);
        return vault.mDataBinding.recycleView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_count);
    }

    @Test
    public void detailOpensSelectsAndDeletes() throws Exception {
        File inVault = new File(PathUtils.getInternalAppFilesPath() + "/privacyFolder/keep.txt");
        inVault.getParentFile().mkdirs();
        inVault.createNewFile();
        // With type 3 the detail screen lists keep.txt, the one file in privacyFolder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyFileDetailActivity.class).putExtra("type", 3);
        PrivacyFileDetailActivity detail = Robolectric.buildActivity(PrivacyFileDetailActivity.class, intent).setup().get();
        waitFor(() -> PrivacyFileDetailActivity.getDocumentsAdapter(detail).getData().size() == 1);
        detail.onItemClick(PrivacyFileDetailActivity.getDocumentsAdapter(detail), null, 0);
        // Outside selection mode a click opens the file through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());

        // imageRight switches to selection mode and shows frame; a click then selects the row, and
        // tapping frame deletes the file and shows imageTop again.
        tap(detail.mDataBinding.imageRight);
        assertTrue(detail.mDataBinding.frame.isShown());
        detail.onItemClick(PrivacyFileDetailActivity.getDocumentsAdapter(detail), null, 0);
        tap(detail.mDataBinding.frame);
        assertFalse(inVault.exists());
        assertEquals(View.VISIBLE, detail.mDataBinding.imageTop.getVisibility());
    }

    @Test
    public void searchFindsVaultFilesByName() throws Exception {
        for (String name : new String[]{"alpha.txt", "beta.txt"}) {
            File file = new File(PathUtils.getInternalAppFilesPath() + "/privacyFolder/" + name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        PrivacySearchActivity search = Robolectric.buildActivity(PrivacySearchActivity.class).setup().get();
        // Both files must be loaded before filtering, because the filter works on that list.
        waitFor(() -> PrivacySearchActivity.getFileBeanList(search).size() == 2);
        // Setting the text filters at once, leaving only beta.txt.
        search.mDataBinding.editText.setText("beta");
        assertEquals(1, PrivacySearchActivity.getDocumentsAdapter(search).getData().size());
        assertTrue(PrivacySearchActivity.getDocumentsAdapter(search).getData().get(0).getFilePath().endsWith("beta.txt"));
    }

    @Test
    public void settingsChangeThePasswordOrTheQuestions() {
        storeAccount();
        PrivacySettingActivity settings = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        tap(settings.mDataBinding.itemTwo);
        assertEquals(ModifyPwdActivity.class.getName(), next(settings));
        tap(settings.mDataBinding.itemThree);
        // itemThree does not open the question screen directly; it first asks for the password
        // through InputPwdActivity.
        Intent verify = shadowOf(settings).getNextStartedActivity();
        assertEquals(InputPwdActivity.class.getName(), verify.getComponent().getClassName());

        InputPwdActivity input = Robolectric.buildActivity(InputPwdActivity.class, verify).setup().get();
        ((InputPwdBinding) input.mDataBinding).passwordInput.setText("abc123");
        tap(((InputPwdBinding) input.mDataBinding).confirmView);
        Intent questions = shadowOf(input).getNextStartedActivity();
        assertEquals(SetSecureQuestionActivity.class.getName(), questions.getComponent().getClassName());
        // With this intent the correct password leads to SetSecureQuestionActivity with type true
        // rather than to the vault.
        assertTrue(questions.getBooleanExtra("type", false));

        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        modify.mDataBinding.passwordField.setText("abc123");
        modify.mDataBinding.confirmField.setText("xyz789");
        // titleText submits; the old password abc123 matches, so xyz789 replaces it.
        tap(modify.mDataBinding.titleText);
        assertEquals("xyz789", SPUtils.getInstance("").getString("password"));
    }
}
