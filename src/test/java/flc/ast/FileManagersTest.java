/*
 * Exercises four file manager screens (documents, archives, audio, and pictures or videos) against
 * small files written under external storage with FileTabTest.write. Each screen's asynchronous
 * load is awaited with FileTabTest.waitFor. Clicks go through tap, which moves the shadow clock
 * forward first so the screens' click guard accepts them, and delete confirmations go through
 * confirm. Lists are measured and laid out by hand before view holders are looked up, as the
 * activities are set up without being made visible.
 */
package flc.ast;

import static flc.ast.FileTabTest.waitFor;
import static flc.ast.FileTabTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.file.AudioManagerActivity;
import flc.ast.activity.file.DocManagerActivity;
import flc.ast.activity.file.PicVideoManagerActivity;
import flc.ast.activity.file.ZipManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class FileManagersTest {

    @Before
    public void grant() {
        // Grants all-files access and the legacy storage permissions so the screens can list and
        // delete the files the tests write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A tap after the half second that the screens' fast-click guard asks for. */
    static void tap(View view) {
        // The shadow clock moves only when told, so without this step back-to-back taps would land
        // within the guard's half second and be dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Returns the constant state of the drawable that the row's selectIcon currently shows, so two
     * rows can be compared by which state they are drawn in.
     */
    private static Drawable.ConstantState mark(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selectIcon);
        return icon.getDrawable().getCurrent().getConstantState();
    }

    /**
     * Presses the positive button of the most recent AlertDialog, then idles the main looper so
     * anything the button posts runs before the assertions.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only the txt and pdf under Documents may be listed, not the mp3 under Music. Tapping a row
     * starts a chooser. Edit, select all and delete then remove both files at once, without a
     * confirm step, and leave the empty view showing.
     */
    @Test
    public void documentsSelectAllDeleteAndOpen() throws Exception {
        File text = write("Documents/a.txt", "a");
        File pdf = write("Documents/b.pdf", "b");
        write("Music/c.mp3", "c");
        DocManagerActivity activity = Robolectric.buildActivity(DocManagerActivity.class).setup().get();
        waitFor(() -> DocManagerActivity.getDocumentsAdapter(activity).getData().size() == 2);

        // A 1000x2000 layout gives the rows view holders so the first row can be clicked.
        activity.mDataBinding.recyclerView.measure(0, 0);
        activity.mDataBinding.recyclerView.layout(0, 0, 1000, 2000);
        activity.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        tap(activity.mDataBinding.editView);
        assertEquals(View.VISIBLE, activity.mDataBinding.bottomBar.getVisibility());
        tap(activity.mDataBinding.selectAllView);
        tap(activity.mDataBinding.deleteView);
        assertFalse(text.exists());
        assertFalse(pdf.exists());
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void archivesAreListed() throws Exception {
        // Of the zip and the txt in Download, only the archive may be listed, so the count must
        // reach exactly 1.
        write("Download/pack.zip", "z");
        write("Download/note.txt", "n");
        ZipManagerActivity activity = Robolectric.buildActivity(ZipManagerActivity.class).setup().get();
        waitFor(() -> activity.mDataBinding.contentList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.mDataBinding.iconThree.getVisibility());
    }

    @Test
    public void audioDeletesTheCheckedFileAfterTheConfirm() throws Exception {
        File song = write("Music/song.mp3", "s");
        File other = write("Music/other.mp3", "o");
        AudioManagerActivity activity = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        waitFor(() -> AudioManagerActivity.getAudioManageAdapter(activity).getData().size() == 2);
        tap(activity.mDataBinding.ivEdit);
        // The load order is not fixed, so the index of song.mp3 is looked up rather than assumed
        // to be 0.
        int index = AudioManagerActivity.getAudioManageAdapter(activity).getData().get(0).getName().equals("song.mp3") ? 0 : 1;
        // The click is made directly with a null view; in edit mode it checks the row, as the
        // later delete of song.mp3 alone shows.
        activity.onItemClick(AudioManagerActivity.getAudioManageAdapter(activity), null, index);
        // the picked row's mark is drawn in another state than the other row's
        activity.mDataBinding.listView.measure(0, 0);
        activity.mDataBinding.listView.layout(0, 0, 1000, 2000);
        assertNotSame(mark(activity.mDataBinding.listView, index), mark(activity.mDataBinding.listView, 1 - index));
        // Delete asks first, and after the confirm only the checked song is gone and the adapter
        // drops to one item.
        tap(activity.mDataBinding.ivDelete);
        confirm();
        assertFalse(song.exists());
        assertTrue(other.exists());
        assertEquals(1, AudioManagerActivity.getAudioManageAdapter(activity).getData().size());
    }

    @Test
    public void picturesDeleteAllAfterTheConfirm() throws Exception {
        File picture = write("Pictures/p.jpg", "p");
        write("Movies/v.mp4", "v");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicVideoManagerActivity.class).putExtra("type", false);
        PicVideoManagerActivity activity = Robolectric.buildActivity(PicVideoManagerActivity.class, intent).setup().get();
        waitFor(() -> PicVideoManagerActivity.getAlbumManageAdapter(activity).getData().size() == 1);
        tap(activity.mDataBinding.rootLayout);
        tap(activity.mDataBinding.titleText);
        // leaving select mode drops the picks, so delete asks for one instead of confirming
        tap(activity.mDataBinding.rootLayout);
        tap(activity.mDataBinding.rootLayout);
        // The latest AlertDialog is kept so the test can show that the next delete tap opens no
        // new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(activity.mDataBinding.secondImage);
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        // After picking again, delete does open the confirm dialog, and confirming removes the
        // picture and shows thirdImage.
        tap(activity.mDataBinding.titleText);
        tap(activity.mDataBinding.secondImage);
        confirm();
        assertFalse(picture.exists());
        assertEquals(View.VISIBLE, activity.mDataBinding.thirdImage.getVisibility());
    }
}
