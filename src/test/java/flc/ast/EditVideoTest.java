package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ast.fragment.video.VideoTailorFragment;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.activity.edit.VideoGifActivity;
import flc.ast.fragment.EditFragment;
import stark.common.basic.utils.FastClickUtil;

/**
 * The video editor and video to GIF, opened from the Edit tab: FFmpeg can't run here, so each edit ends in
 * its panel's failure message and the current video stays; saving puts the video in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class EditVideoTest {
    private String video;

    @Before
    public void setUp() throws IOException {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        video = file.getPath();
        EditTest.Album.path = video;
        Robolectric.setupContentProvider(EditTest.Album.class, "media");
    }

    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    static Fragment openFunction(VideoEditActivity editor, int position) {
        BaseQuickAdapter<?, ?> funcs = (BaseQuickAdapter<?, ?>) editor.mDataBinding.g.getAdapter();
        funcs.getOnItemClickListener().onItemClick(funcs, editor.mDataBinding.g, position);
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @Test
    public void videoEntryOpensTheEditorAndSaveAddsTheVideoToTheHistory() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabEdit).performClick();
        EditFragment edit = (EditFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabEdit));
        edit.mDataBinding.b.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("type", false));
        assertEquals(1, pick.getIntExtra("mode", 0));

        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> grid = SelectAlbumActivity.getAlbumAdapter(album);
        EditTest.waitFor(() -> grid.getItemCount() == 1);
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        album.mDataBinding.startImage.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), open.getComponent().getClassName());

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, open).setup().get();
        assertEquals(video, editor.getMainPath());
        assertEquals(7, editor.mDataBinding.g.getAdapter().getItemCount());
        editor.mDataBinding.i.performClick();
        File[] history = new File(PathUtils.getInternalAppFilesPath(), "myRecord").listFiles();
        assertNotNull(history);
        assertEquals(1, history.length);
        assertTrue(history[0].getName().endsWith(".mp4"));
        assertEquals("Video saved", lastToast());
        assertTrue(editor.isFinishing());
        assertEquals(1, edit.mDataBinding.g.getAdapter().getItemCount());
    }

    @Test
    public void eachPanelEndsInItsFailureAndKeepsTheVideo() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class).putExtra("path", video);
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().visible().get();

        Fragment filter = openFunction(editor, 0);
        assertEquals(VideoEditActivity.MODE_FILTER, editor.mode);
        BaseQuickAdapter<?, ?> filters = (BaseQuickAdapter<?, ?>) ((app.ui.binding.RecyclerBaseBinding2)
                ((app.ast.fragment.video.VideoFilterFragment) filter).mDataBinding).recyclerView.getAdapter();
        filters.getOnItemClickListener().onItemClick(filters, filter.getView(), 1);
        assertEquals("The filter could not be applied", lastToast());

        VideoTailorFragment tailor = (VideoTailorFragment) openFunction(editor, 1);
        assertEquals(VideoEditActivity.MODE_TAILOR, editor.mode);
        tailor.clipRightSliderChange(1000, 0, 500, 0, 1000);
        editor.mDataBinding.a.performClick();
        assertEquals("The video could not be trimmed", lastToast());

        openFunction(editor, 2);
        assertEquals(VideoEditActivity.MODE_TEXT, editor.mode);
        editor.mTextStickerView.setText("Hi");
        editor.mDataBinding.a.performClick();
        EditTest.waitFor(() -> "The text could not be added".equals(lastToast()));

        Fragment music = openFunction(editor, 3);
        assertEquals(VideoEditActivity.MODE_MUSIC, editor.mode);
        BaseQuickAdapter<?, ?> tracks = (BaseQuickAdapter<?, ?>) ((app.ui.binding.RecyclerItemBaseBinding)
                ((app.ast.fragment.video.VideoMusicFragment) music).mDataBinding).recyclerView.getAdapter();
        tracks.getOnItemClickListener().onItemClick(tracks, music.getView(), 0);
        assertEquals("The music could not be added", lastToast());

        Fragment rotate = openFunction(editor, 4);
        assertEquals(VideoEditActivity.MODE_ROTATE, editor.mode);
        BaseQuickAdapter<?, ?> turns = (BaseQuickAdapter<?, ?>) ((app.ui.binding.ListLayoutBase)
                ((app.ast.fragment.video.VideoRotateFragment) rotate).mDataBinding).rvRecycler.getAdapter();
        turns.getOnItemClickListener().onItemClick(turns, rotate.getView(), 0);
        assertEquals("The video could not be rotated", lastToast());

        openFunction(editor, 5);
        assertEquals(VideoEditActivity.MODE_SPEED, editor.mode);
        editor.mDataBinding.a.performClick();
        assertEquals("The speed could not be changed", lastToast());

        Fragment sticker = openFunction(editor, 6);
        assertEquals(VideoEditActivity.MODE_STICKER, editor.mode);
        BaseQuickAdapter<?, ?> stickers = (BaseQuickAdapter<?, ?>) ((app.ui.binding.RecyclerViewBase)
                ((app.ast.fragment.video.VideoStickerFragment) sticker).mDataBinding).rvRecycler.getAdapter();
        stickers.getOnItemClickListener().onItemClick(stickers, sticker.getView(), 0);
        assertEquals(1, editor.mStickerView.getBank().size());
        editor.mDataBinding.a.performClick();
        EditTest.waitFor(() -> "The sticker could not be added".equals(lastToast()));

        assertEquals(video, editor.getMainPath());
    }

    @Test
    public void gifTakesTheFrameRateAndItsExportEndsInFailure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGifActivity.class).putExtra("path", video);
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class, intent).setup().get();
        assertEquals("Frame rate: 5", gif.mDataBinding.label.getText().toString());
        gif.mDataBinding.seekBarStart.setProgress(gif.mDataBinding.seekBarStart.getMax());
        assertEquals("Frame rate: 25", gif.mDataBinding.label.getText().toString());
        gif.mDataBinding.imageEnd.performClick();
        assertEquals("The GIF could not be made", lastToast());
        assertEquals(View.VISIBLE, gif.mDataBinding.imageStart.getVisibility());
    }
}
