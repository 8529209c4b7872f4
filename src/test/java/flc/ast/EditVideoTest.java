/*
 * Drives the video editor and the video-to-GIF screen under Robolectric against a real clip.
 * Before each test, setUp has the host's ffmpeg write the clip, registers its size and length with
 * the shadow metadata retriever, and serves it as the only album item through EditTest.Album. Each
 * test opens a screen from an intent and fires its panel and list clicks. It then blocks in
 * waitForEdit until the progress dialog closes, and checks the written file with ffprobe through
 * probe and assertVideo. Toasts are read through lastToast after the main looper idles, and the
 * myRecord folder under the app files path serves as the saved history.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

import app.ast.fragment.video.VideoFilterFragment;
import app.ast.fragment.video.VideoMusicFragment;
import app.ast.fragment.video.VideoTailorFragment;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.activity.edit.VideoGifActivity;
import flc.ast.fragment.EditFragment;
import stark.common.basic.utils.FastClickUtil;

/**
 * The video editor and video to GIF, opened from the Edit tab: each edit runs ffmpeg on a small video that the
 * test makes (160x120, 2 s, with sound), and ffprobe reads the file it wrote.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditVideoTest {
    /**
     * Path of the generated clip in the app's files dir; setUp rewrites the file before every test
     * because of -y, so each test starts from the same 2 s clip.
     */
    private String video;

    @Before
    public void setUp() throws Exception {
        // The fast-click guard keeps its last click time in a static field that outlives a test,
        // so it is reset here; otherwise the first click of a test could be dropped as a repeat of
        // one from an earlier test.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        Utils.init(RuntimeEnvironment.getApplication());
        // Media read permissions are granted up front so nothing in the album or editor path waits
        // on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4").getPath();
        // The lavfi inputs are a test pattern at 10 fps and a sine tone, both 2 s. -shortest ends
        // the file with the shorter input, and yuv420p keeps the picture in a common pixel format.
        // inheritIO sends ffmpeg's error output to the test log.
        Process make = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=size=160x120:rate=10:duration=2", "-f", "lavfi", "-i", "sine=duration=2", "-pix_fmt", "yuv420p",
                "-shortest", video).inheritIO().start();
        // A non-zero exit means ffmpeg is missing or failed, so the test stops here rather than
        // probing a file that was never written.
        assertEquals(0, make.waitFor());
        // The host has no media decoder: it is given the video's size and length, as a device reads them.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // EditTest.Album gets the clip's path and is then registered for the "media" authority, so
        // album queries made by the app reach it.
        EditTest.Album.path = video;
        Robolectric.setupContentProvider(EditTest.Album.class, "media");
    }

    /** ffprobe's answer for the file: the entries asked of its first video stream and of the file, comma-joined. */
    static String probe(String path, String entries) throws IOException {
        // -count_frames decodes the stream so nb_read_frames can be asked for, and csv=p=0 prints
        // bare values, one line per section. For example, "stream=width,height:format=nb_streams"
        // prints 160,120 and 2 on two lines, which become "160,120,2".
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0",
                "-show_entries", entries, "-of", "csv=p=0", path).start();
        // Only standard output is read; a failed probe gives an empty or different string, which
        // then fails the caller's assertion or number parse.
        return new String(process.getInputStream().readAllBytes()).trim().replace('\n', ',');
    }

    /** The file is a video of that width, height and stream count (picture and sound), lasting about that long. */
    static void assertVideo(String path, String sizeAndStreams, double seconds) throws IOException {
        assertEquals(sizeAndStreams, probe(path, "stream=width,height:format=nb_streams"));
        // The duration tolerance is 0.2 s, so a clip cut to 1 s passes anywhere from 0.8 to 1.2 s.
        assertEquals(seconds, Double.parseDouble(probe(path, "format=duration")), 0.2);
    }

    /**
     * Idles the main looper so a posted toast is actually shown, then reads the message text from
     * the toast's own view; a test that shows no toast fails here.
     */
    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /**
     * Calls the item click listener of the adapter on the editor binding's g view directly, at the
     * given position. It then idles the main looper so the resulting fragment transaction commits.
     * The result is whatever fragment then occupies R.id.fl_fragment, which callers cast to the
     * panel type they expect.
     */
    static Fragment openFunction(VideoEditActivity editor, int position) {
        BaseQuickAdapter<?, ?> funcs = (BaseQuickAdapter<?, ?>) editor.mDataBinding.g.getAdapter();
        funcs.getOnItemClickListener().onItemClick(funcs, editor.mDataBinding.g, position);
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    /**
     * Invokes the list adapter's click listener with the panel's root view as the clicked view;
     * the looper is not idled, so callers follow with waitForEdit or another click.
     */
    static void pick(Fragment panel, androidx.recyclerview.widget.RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();
        items.getOnItemClickListener().onItemClick(items, panel.getView(), position);
    }

    /** Waits for ffmpeg: the panel's progress dialog closes when the edit ends. */
    static void waitForEdit() throws InterruptedException {
        // Relies on the latest dialog being the panel's progress dialog; EditTest.waitFor polls
        // until it is no longer showing.
        EditTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Follows the whole path from the Edit tab: picker, one chosen clip, the editor's function at
     * position 1, apply, then save into myRecord and back to an Edit tab history with one entry.
     */
    @Test
    public void videoEntryTrimsTheVideoAndSaveAddsItToTheHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabEdit).performClick();
        EditFragment edit = (EditFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabEdit));
        // The picker must be started with type true and mode 1; the same intent is then used to
        // build the picker below.
        edit.mDataBinding.b.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("type", false));
        assertEquals(1, pick.getIntExtra("mode", 0));

        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> grid = SelectAlbumActivity.getAlbumAdapter(album);
        // The album adapter fills asynchronously from the provider, and exactly one item, the
        // clip, is expected.
        EditTest.waitFor(() -> grid.getItemCount() == 1);
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        album.mDataBinding.startImage.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), open.getComponent().getClassName());

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, open).setup().visible().get();
        assertEquals(video, editor.getMainPath());
        // Seven functions are expected, and the tests use positions 0 to 6.
        assertEquals(7, editor.mDataBinding.g.getAdapter().getItemCount());
        VideoTailorFragment tailor = (VideoTailorFragment) openFunction(editor, 1);
        tailor.clipRightSliderChange(2000, 500, 1500, 0, 2000);
        editor.mDataBinding.a.performClick();
        waitForEdit();
        assertEquals("Video trimmed", lastToast());
        // Applying replaces the editor's main path with the newly written file, so any later
        // function starts from the edited result.
        assertNotEquals(video, editor.getMainPath());
        // The trim keeps the 160x120 size and both streams but halves the length, from 2 s to
        // about 1.0 s.
        assertVideo(editor.getMainPath(), "160,120,2", 1.0);

        editor.mDataBinding.i.performClick();
        // After saving, myRecord must hold exactly one file with the trimmed clip's shape; the
        // Edit fragment's history adapter then shows one item and the editor is finishing.
        File[] history = new File(PathUtils.getInternalAppFilesPath(), "myRecord").listFiles();
        assertNotNull(history);
        assertEquals(1, history.length);
        assertVideo(history[0].getPath(), "160,120,2", 1.0);
        assertEquals("Video saved", lastToast());
        assertTrue(editor.isFinishing());
        assertEquals(1, edit.mDataBinding.g.getAdapter().getItemCount());
    }

    /**
     * Chains the panels on one editor so each starts from the previous result (text, filter,
     * music, rotate, speed), then applies a sticker on a fresh editor of the original clip.
     */
    @Test
    public void eachPanelRendersTheCurrentVideoAndApplyMakesItTheNext() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class).putExtra("path", video);
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().visible().get();

        // Text is drawn over the whole frame at the video's size.
        openFunction(editor, 2);
        editor.mTextStickerView.setText("Hi");
        editor.mDataBinding.a.performClick();
        waitForEdit();
        String text = editor.getMainPath();
        assertNotEquals(video, text);
        assertVideo(text, "160,120,2", 2);

        // A rendered filter that the original replaces again is not applied.
        VideoFilterFragment filter = (VideoFilterFragment) openFunction(editor, 0);
        // Item 1 starts a render that waitForEdit waits out; item 0 is then picked and applied at
        // once, and the main path must still be the text result.
        pick(filter, ((app.ui.binding.RecyclerViewBaseBinding) filter.mDataBinding).recyclerView, 1);
        waitForEdit();
        pick(filter, ((app.ui.binding.RecyclerViewBaseBinding) filter.mDataBinding).recyclerView, 0);
        editor.mDataBinding.a.performClick();
        assertEquals(text, editor.getMainPath());

        // The panel is reopened for a fresh fragment, and this time item 1's render is applied, so
        // the main path must equal the file the filter fragment reports.
        filter = (VideoFilterFragment) openFunction(editor, 0);
        pick(filter, ((app.ui.binding.RecyclerViewBaseBinding) filter.mDataBinding).recyclerView, 1);
        waitForEdit();
        editor.mDataBinding.a.performClick();
        String filtered = editor.getMainPath();
        assertEquals(VideoFilterFragment.getFilterPath(filter), filtered);
        assertVideo(filtered, "160,120,2", 2);

        VideoMusicFragment music = (VideoMusicFragment) openFunction(editor, 3);
        // Item 0 of the music list is rendered and applied; the output keeps exactly two streams
        // and the 2 s length.
        pick(music, ((app.ui.binding.RecyclerItemBaseBinding) music.mDataBinding).recyclerView, 0);
        waitForEdit();
        editor.mDataBinding.a.performClick();
        assertEquals(VideoMusicFragment.getMusicPath(music), editor.getMainPath());
        assertVideo(editor.getMainPath(), "160,120,2", 2);

        // A quarter turn swaps the width and height.
        Fragment rotate = openFunction(editor, 4);
        // After applying the rotation, the editor's mPlayVideo and its main path must name the
        // same file.
        pick(rotate, ((app.ui.binding.ListLayoutBase) ((app.ast.fragment.video.VideoRotateFragment) rotate).mDataBinding)
                .rvRecycler, 0);
        waitForEdit();
        editor.mDataBinding.a.performClick();
        assertEquals(editor.mPlayVideo, editor.getMainPath());
        assertVideo(editor.getMainPath(), "120,160,2", 2);

        // The slider's left end plays at a quarter of the speed: four times as long.
        Fragment speed = openFunction(editor, 5);
        ((app.ui.binding.SeekBarBase) ((app.ast.fragment.video.VideoSpeedFragment) speed).mDataBinding).seekBar.setProgress(0);
        // The rotated path is kept for comparison, because for speed the wait comes after applying
        // and the new main path must differ from it.
        String rotated = editor.getMainPath();
        editor.mDataBinding.a.performClick();
        waitForEdit();
        assertNotEquals(rotated, editor.getMainPath());
        // Progress 0 is quarter speed, so the 2 s clip becomes 8 s, and the 120x160 size from the
        // rotation carries over.
        assertVideo(editor.getMainPath(), "120,160,2", 8);

        // A sticker on a second editor of the video, whose size the host knows.
        editor = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().visible().get();
        // The editor is rebuilt from the first intent, so the sticker goes onto the original
        // 160x120 clip whose metadata setUp registered.
        Fragment sticker = openFunction(editor, 6);
        pick(sticker, ((app.ui.binding.RecyclerViewBase) ((app.ast.fragment.video.VideoStickerFragment) sticker).mDataBinding)
                .rvRecycler, 0);
        editor.mDataBinding.a.performClick();
        waitForEdit();
        assertNotEquals(video, editor.getMainPath());
        assertVideo(editor.getMainPath(), "160,120,2", 2);
    }

    /**
     * Checks that seekBarStart moves the frame rate from 5 to 25, and that with seekBarEnd at its
     * maximum the saved GIF has 160x120 frames and 25 of them.
     */
    @Test
    public void gifTakesTheFrameRateAndSpeedAndJoinsTheHistory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGifActivity.class).putExtra("path", video);
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class, intent).setup().get();
        // The label starts at 5 fps; moving seekBarStart to its maximum must raise it to 25.
        assertEquals("Frame rate: 5", gif.mDataBinding.label.getText().toString());
        gif.mDataBinding.seekBarStart.setProgress(gif.mDataBinding.seekBarStart.getMax());
        assertEquals("Frame rate: 25", gif.mDataBinding.label.getText().toString());
        gif.mDataBinding.seekBarEnd.setProgress(gif.mDataBinding.seekBarEnd.getMax());
        gif.mDataBinding.imageEnd.performClick();
        waitForEdit();
        assertEquals("GIF saved", lastToast());
        // history[0] is the GIF, as it is expected to be the only file in myRecord for this test.
        File[] history = new File(PathUtils.getInternalAppFilesPath(), "myRecord").listFiles();
        assertNotNull(history);
        // 2 s at twice the speed and 25 frames a second.
        assertEquals("160,120,25", probe(history[0].getPath(), "stream=width,height,nb_read_frames"));
    }
}
