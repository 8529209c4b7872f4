/*
 * Drives PhoneRamActivity, a browser over external storage, through its adapter, its item
 * listeners and its binding views. Each test starts from a storage root holding Docs/a.txt and an
 * empty Target folder, and picks rows by name because row order comes from the adapter. Dialog
 * buttons are reached through ShadowDialog's latest dialog. Folder choices come back as a
 * FileSelectorActivity result carrying a list of paths under "extra_result_selection".
 */
package flc.ast;

import static flc.ast.FileManagersTest.tap;
import static flc.ast.FileTabTest.waitFor;
import static flc.ast.FileTabTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.fileselectlib.ui.FileSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

import flc.ast.activity.file.PhoneRamActivity;
import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class PhoneRamTest {
    private PhoneRamActivity activity;
    private File root;

    @Before
    public void open() throws Exception {
        // Permissions are granted and files written before the activity is built, so its first
        // listing already sees Docs and Target.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        write("Docs/a.txt", "aaa");
        new File(Environment.getExternalStorageDirectory(), "Target").mkdirs();
        root = Environment.getExternalStorageDirectory();
        activity = Robolectric.buildActivity(PhoneRamActivity.class).setup().get();
    }

    /**
     * Linear search over the adapter's rows by display name; it returns -1 when no row matches,
     * which callers must not pass on as a position.
     */
    private int indexOf(String name) {
        for (int i = 0; i < PhoneRamActivity.getDocumentsAdapter(activity).getData().size(); i++) {
            if (((MediaInfo) PhoneRamActivity.getDocumentsAdapter(activity).getItem(i)).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private void select(String name) {
        RecyclerView list = activity.mDataBinding.recycleView;
        // A long press comes first, then a click on the same row; the tests rely on this order to
        // select the row and show the bottom bar.
        PhoneRamActivity.getDocumentsAdapter(activity).getOnItemLongClickListener()
                .onItemLongClick(PhoneRamActivity.getDocumentsAdapter(activity), list, indexOf(name));
        activity.onItemClick(PhoneRamActivity.getDocumentsAdapter(activity), list, indexOf(name));
    }

    @Test
    public void browsesFoldersAndGoesBackUp() {
        assertTrue(indexOf("Docs") >= 0);
        activity.onItemClick(PhoneRamActivity.getDocumentsAdapter(activity), null, indexOf("Docs"));
        // Docs holds only a.txt, so entering it leaves one row.
        assertEquals(1, PhoneRamActivity.getDocumentsAdapter(activity).getData().size());
        assertEquals(new File(root, "Docs").getPath(), PhoneRamActivity.getCurrentRootPath(activity));
        // Back is taken as moving up one folder: the path returns to the root and the activity
        // keeps running.
        activity.onBackPressed();
        assertEquals(root.getPath(), PhoneRamActivity.getCurrentRootPath(activity));
        assertFalse(activity.isFinishing());

        // On this screen tapping renameButton leaves the list with a GridLayoutManager, which the
        // next line asserts.
        tap(activity.mDataBinding.renameButton);
        assertTrue(activity.mDataBinding.recycleView.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void makesAFolderAndDeletesTheSelectedItem() {
        tap(activity.mDataBinding.addFolderButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_7f0a0116)).setText("New");
        dialog.findViewById(R.id.corner_button_end_left).performClick();
        assertTrue(new File(root, "New").isDirectory());
        // The listing reloads after the folder is made, so New appears as a row.
        assertTrue(indexOf("New") >= 0);

        select("New");
        assertEquals(View.VISIBLE, activity.mDataBinding.bottomBar.getVisibility());
        tap(activity.mDataBinding.deleteButton);
        // Delete asks again in a second dialog; only its confirm button removes the folder from
        // disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.corner_button_end_left).performClick();
        assertFalse(new File(root, "New").exists());
    }

    @Test
    public void copiesThroughThePickerAndCompressesToAZip() throws Exception {
        activity.onItemClick(PhoneRamActivity.getDocumentsAdapter(activity), null, indexOf("Docs"));
        select("a.txt");
        tap(activity.mDataBinding.copyButton);
        // Copy does not ask for a destination itself: it starts FileSelectorActivity for a result,
        // and the chosen path is fed back with receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FileSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        // The picked path is Target with a trailing separator; the copy then appears as
        // Target/a.txt.
        picked.add(new File(root, "Target").getPath() + File.separator);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection", picked));
        assertTrue(new File(root, "Target/a.txt").exists());

        select("a.txt");
        tap(activity.mDataBinding.moreButton);
        // the more menu is a list popup below the button: its second entry is compress
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        Dialog compress = ShadowDialog.getLatestDialog();
        // the other-folder choice goes through the file selector and comes back as the destination
        compress.findViewById(R.id.loading_view).performClick();
        // Clicking loading_view in the compress dialog opens a second picker, and the path it
        // returns is written into the dialog's text view, checked right after.
        Intent folderPicker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FileSelectorActivity.class.getName(), folderPicker.getComponent().getClassName());
        ArrayList<String> folder = new ArrayList<>();
        folder.add(new File(root, "Target").getPath() + File.separator);
        shadowOf(activity).receiveResult(folderPicker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection", folder));
        assertEquals(folder.get(0), ((TextView) compress.findViewById(R.id.id_7f0a040a)).getText().toString());
        ((EditText) compress.findViewById(R.id.id_7f0a0116)).setText("pack");
        // Confirming with the name pack produces Target/pack.zip; the test polls for it with
        // waitFor instead of checking right after the click.
        compress.findViewById(R.id.corner_button_end_left).performClick();
        File zip = new File(root, "Target/pack.zip");
        waitFor(zip::exists);
    }

    @Test
    public void renameShowsTheNewNameAndCompressGoesIntoTheDefaultFolder() throws Exception {
        activity.onItemClick(PhoneRamActivity.getDocumentsAdapter(activity), null, indexOf("Docs"));
        select("a.txt");
        // Entry 0 renames; the extension is kept, so entering b turns a.txt into b.txt.
        more(0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.id_7f0a0116)).setText("b");
        rename.findViewById(R.id.corner_button_end_left).performClick();
        assertTrue(new File(root, "Docs/b.txt").exists());
        assertTrue(indexOf("b.txt") >= 0);

        // Entry 1 compresses; with no folder picked, the archive goes to compressFolder under the
        // app's internal files path.
        more(1);
        Dialog compress = ShadowDialog.getLatestDialog();
        ((EditText) compress.findViewById(R.id.id_7f0a0116)).setText("pack");
        compress.findViewById(R.id.corner_button_end_left).performClick();
        File zip = new File(PathUtils.getInternalAppFilesPath(), "compressFolder/pack.zip");
        waitFor(zip::exists);
    }

    // the more menu is a list popup below the button: rename, compress, info
    private void more(int entry) {
        tap(activity.mDataBinding.moreButton);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(entry).performClick();
    }
}
