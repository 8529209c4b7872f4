/*
 * Tests MainActivity's File tab and the screens it starts: the recent-files list and its item
 * menu, the internal storage figures fed by a registered StatFs, search through QueryFileActivity,
 * and the entry views that start each manager or the password screens. The write and waitFor
 * helpers are shared, and FileManagersTest imports both. Before each test the storage and media
 * permissions are granted; each test then calls openFileTab, which sets main and page for it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.adapter.SimpleMultiAdapter;
import flc.ast.activity.file.AudioManagerActivity;
import flc.ast.activity.file.DocManagerActivity;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.PicVideoManagerActivity;
import flc.ast.activity.file.QueryFileActivity;
import flc.ast.activity.file.SetPwdActivity;
import flc.ast.activity.file.ZipManagerActivity;
import flc.ast.fragment.FileFragment;
import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class FileTabTest {
    private MainActivity main;
    private FileFragment page;

    /**
     * Creates any missing parent folders and overwrites an existing file with the text's bytes in
     * the platform charset; the File is returned so tests can later check whether it still exists.
     */
    static File write(String relative, String text) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so results
     * posted from background threads are delivered. The final idle and assertion fail the test if
     * the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * Builds MainActivity and clicks the file tab; the fragment is then found by using the tab's
     * id as its tag.
     */
    private void openFileTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabFile).performClick();
        page = (FileFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabFile));
    }

    /**
     * Each call lays the list out over 1000x3000 so the view holder for the given position exists
     * and reflects the current data.
     */
    private View recentRow(int position) {
        RecyclerView list = page.mDataBinding.i;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recentFilesOpenAndDeleteThroughTheItemMenu() throws Exception {
        File note = write("Download/note.txt", "hello");
        openFileTab();
        SimpleMultiAdapter adapter = FileFragment.getRecentAdapter(page);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals(note.getPath(), ((MediaInfo) adapter.getItem(0)).getPath());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabFile)).isVisible());

        // a tap opens the file with an app that can show it
        recentRow(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
        // The chooser carries an ACTION_VIEW intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_VIEW, ((Intent) opened.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // the menu's info action shows the file's name
        recentRow(0).findViewById(R.id.iconOne).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.id_7f0a03ff).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("note.txt", ((TextView) info.findViewById(R.id.id_7f0a03f0)).getText().toString());

        // the menu's delete action asks first, then removes the file
        recentRow(0).findViewById(R.id.iconOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_7f0a03e4).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The file stays in place until the dialog's positive button is pressed.
        assertTrue(note.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(note.exists());
        // The no-recent text is polled for because the list refresh after the delete may arrive
        // only after later looper turns.
        waitFor(() -> page.mDataBinding.n.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.file_no_recent), page.mDataBinding.n.getText().toString());
    }

    @Test
    public void storageBarsShowTheInternalFigures() throws Exception {
        // 1000 blocks of 4 KiB, 250 of them free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        openFileTab();
        // 750 used blocks of 4096 bytes give the first figure and 1000 blocks the total, formatted
        // the way the screen formats them for the current locale.
        String used = Formatter.formatFileSize(main, 750 * 4096L);
        assertEquals(used + "可用/" + Formatter.formatFileSize(main, 1000 * 4096L), page.mDataBinding.p.getText().toString());
        // 750 of 1000 blocks is three quarters, shown as progress 3 of a maximum of 4 on a bar
        // that is disabled and only displays.
        assertEquals(3, page.mDataBinding.j.getProgress());
        assertEquals(4, page.mDataBinding.j.getMax());
        assertFalse(page.mDataBinding.j.isEnabled());
        // no removable card here
        assertEquals(View.VISIBLE, page.mDataBinding.o.getVisibility());
        assertEquals(View.GONE, page.mDataBinding.q.getVisibility());
    }

    @Test
    public void searchOpensQueryFileWhichFiltersByName() throws Exception {
        write("Documents/report.pdf", "pdf");
        write("Documents/other.txt", "txt");
        openFileTab();
        // The surrounding spaces are trimmed, so the extra "path" carries just "report" once the
        // send action fires.
        page.mDataBinding.a.setText("  report ");
        page.mDataBinding.a.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QueryFileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("report", intent.getStringExtra("path"));

        QueryFileActivity query = Robolectric.buildActivity(QueryFileActivity.class, intent).setup().get();
        // Both written files are found, but the documents adapter shows only the one whose name
        // matches "report".
        waitFor(() -> QueryFileActivity.getFileBeanList(query).size() == 2);
        assertEquals(1, QueryFileActivity.getDocumentsAdapter(query).getData().size());
        assertEquals("report.pdf", QueryFileActivity.getDocumentsAdapter(query).getData().get(0).getName());

        // Changing the text filters the loaded list again at once, and "txt" now matches
        // other.txt.
        query.mDataBinding.editText.setText("txt");
        assertEquals("other.txt", QueryFileActivity.getDocumentsAdapter(query).getData().get(0).getName());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        openFileTab();
        // The two arrays are parallel: clicking the view with entries[i] must start screens[i].
        int[] entries = {2131362161, 2131362165, 2131362769, 2131362792, 2131362891, 2131362376, 2131362293};
        Class<?>[] screens = {PicVideoManagerActivity.class, PicVideoManagerActivity.class, AudioManagerActivity.class,
                DocManagerActivity.class, ZipManagerActivity.class, PhoneRamActivity.class, SetPwdActivity.class};
        for (int i = 0; i < entries.length; i++) {
            page.getView().findViewById(entries[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Of the two entries that start PicVideoManagerActivity, only the second passes type
            // true.
            if (i == 1) {
                assertTrue(intent.getBooleanExtra("type", false));
            }
        }
        // Once a password is saved, the same last entry starts InputPwdActivity instead of
        // SetPwdActivity.
        SPUtils.getInstance("").put("password", "1234");
        page.getView().findViewById(2131362293).performClick();
        assertEquals(InputPwdActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
