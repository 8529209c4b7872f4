/*
 * Robolectric tests of the Edit tab and its photo editor, run against the Album provider
 * registered under the "media" authority. setUp resets the tap guard, grants media permissions and
 * writes a 40×20 red picture as the album's only entry. openEditor starts PicEditActivity on that
 * picture with one PicEditTool and waits for its bitmap. apply taps the view e and waits until the
 * editor holds a different bitmap object, so each tool test compares pixels or sizes before and
 * after. The first test walks from the tab through the picker and editor to the saved history and
 * its deletion.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapter.AlbumAdapter;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.photo.PhotoAdjustFragment;
import flc.ast.fragment.photo.PhotoCropFragment;
import flc.ast.fragment.photo.PhotoFilterFragment;
import flc.ast.fragment.photo.PhotoLevelFragment;
import flc.ast.fragment.photo.PhotoResumeFragment;
import flc.ast.fragment.photo.PhotoRotateFragment;
import flc.ast.fragment.photo.PhotoStickerFragment;
import flc.ast.fragment.photo.PhotoTextFragment;
import picedit.PicEditTool;
import stark.common.basic.utils.FastClickUtil;

/**
 * The Edit tab: its entries open the album picker, the picker opens the photo editor, and the editor's saved
 * pictures join the tab's history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

    /** The album: every MediaStore query answers with the pictures the test wrote. */
    public static class Album extends ContentProvider {
        /**
         * Static so the tests can change the answer between queries; path always fills the first
         * row, and second adds a row only when non-null, so a query returns one or two rows.
         */
        static String path;
        static String second;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The projection, selection and sort order are ignored: every query gets a single DATA
            // column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            if (second != null) cursor.addRow(new Object[]{second});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/jpeg.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored: every insert answers the given uri with id 1, and the bytes
            // written later go through openFile.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri opens the same cache file, so whatever is written through an inserted uri
            // lands in public.jpg; parseMode turns a mode string such as "w" into write-only,
            // create and truncate flags.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "public.jpg"),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates report zero rows changed.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a solid 40×20 PNG at quality 100 (lossless) into the app's files dir and returns its
     * path; reusing a name overwrites the file. Later checks rely on the 40 width and the single
     * color.
     */
    static String writePicture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Before
    public void setUp() throws IOException {
        // the framework's double-tap guard keeps its last tap across tests, whose clocks start alike
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Album's fields are static and survive between tests, so second is cleared in case an
        // earlier test set it.
        Album.path = writePicture("album.png", Color.rgb(200, 40, 40));
        Album.second = null;
        // "media" is MediaStore's authority, so MediaStore content uris resolve to Album.
        Robolectric.setupContentProvider(Album.class, "media");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds of 10 ms, about 20 seconds, before the closing assertTrue fails.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static PicEditActivity openEditor(PicEditTool tool) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicEditActivity.class);
        intent.putExtra("path", Album.path);
        intent.putExtra("type", tool);
        // visible() attaches the views so they are measured and laid out, which the paint views'
        // getWidth and getHeight need.
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, intent).setup().visible().get();
        waitFor(() -> editor.getMainBit() != null);
        // Runs main-thread tasks posted up to one second ahead, so the editor is settled before
        // the test touches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void photoEntryPicksAPictureEditsAndSavesItToTheHistory() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabEdit).performClick();
        EditFragment edit = (EditFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabEdit));
        // Before anything is saved, view m is shown; at the end it shows again once the history is
        // emptied.
        assertTrue(edit.mDataBinding.m.isShown());

        edit.mDataBinding.a.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // Entry a opens the picker with mode 3; the level tool asks for mode 4 with a count of 2.
        assertEquals(3, pick.getIntExtra("mode", 0));

        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> grid = SelectAlbumActivity.getAlbumAdapter(album);
        // The picker loads the album from Album, so the test waits until its one row arrives.
        waitFor(() -> grid.getItemCount() == 1);
        // Picking item 0 shows contentLayout and puts one entry in the strip.
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        assertEquals(View.VISIBLE, album.mDataBinding.contentLayout.getVisibility());
        RecyclerView strip = album.mDataBinding.primaryList;
        assertEquals(1, strip.getAdapter().getItemCount());
        // Measuring with zero specs (unspecified) and laying out 320×88 gives the strip a view
        // holder for position 0.
        strip.measure(0, 0);
        strip.layout(0, 0, 320, 88);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delImage).performClick();
        // Deleting the only pick empties the strip and hides contentLayout, after which the
        // picture is picked again and started.
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals(View.GONE, album.mDataBinding.contentLayout.getVisibility());
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        album.mDataBinding.startImage.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PicEditTool.MAIN, open.getSerializableExtra("type"));

        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, open).setup().visible().get();
        waitFor(() -> editor.getMainBit() != null);
        // A width of 40 confirms the editor loaded the album picture.
        assertEquals(40, editor.getMainBit().getWidth());
        editor.mDataBinding.h.performClick();
        // After h is clicked, two seconds of posted work are run, and the editor must then finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(editor::isFinishing);

        File[] history = new File(PathUtils.getInternalAppFilesPath(), "myRecord").listFiles();
        assertNotNull(history);
        // Exactly one file in myRecord is the one picture saved above.
        assertEquals(1, history.length);
        RecyclerView grid2 = edit.mDataBinding.g;
        assertTrue(grid2.isShown());
        BaseQuickAdapter<?, ?> saved = (BaseQuickAdapter<?, ?>) grid2.getAdapter();
        assertEquals(1, saved.getItemCount());

        saved.getOnItemClickListener().onItemClick(saved, grid2, 0);
        // The started intent is a wrapper, so the view intent is read from its EXTRA_INTENT extra.
        Intent view = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());

        // Clicking i raises an AlertDialog; its positive button deletes every file in myRecord.
        edit.mDataBinding.i.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, new File(PathUtils.getInternalAppFilesPath(), "myRecord").list().length);
        assertTrue(edit.mDataBinding.m.isShown());
    }

    static <T> T panel(PicEditActivity editor) {
        // The unchecked cast takes the type from the caller's variable, so asking for the wrong
        // panel type throws ClassCastException at that assignment.
        return (T) editor.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    /** Taps apply and waits for the edited picture to become the editor's picture. */
    static Bitmap apply(PicEditActivity editor) throws InterruptedException {
        // The check compares references, not pixels, so a tap that leaves the same bitmap object
        // makes waitFor time out.
        Bitmap before = editor.getMainBit();
        editor.mDataBinding.e.performClick();
        waitFor(() -> editor.getMainBit() != before);
        return editor.getMainBit();
    }

    /**
     * Counts differing pixels over a's size, 40×20 = 800 comparisons here; b must be at least as
     * large as a.
     */
    static int changedPixels(Bitmap a, Bitmap b) {
        int count = 0;
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void adjustFilterRotateAndCropChangeThePicture() throws InterruptedException {
        PicEditActivity editor = openEditor(PicEditTool.COLOR_TUNE);
        PhotoAdjustFragment adjust = panel(editor);
        // Progress 80 on seekOne must lift the red of the (200, 40, 40) picture above 200.
        adjust.mDataBinding.seekOne.onSeekChangeListener.onProgress(80);
        assertTrue(Color.red(apply(editor).getPixel(5, 5)) > 200);

        editor = openEditor(PicEditTool.FILTER);
        PhotoFilterFragment filter = panel(editor);
        BaseQuickAdapter<?, ?> filters = (BaseQuickAdapter<?, ?>) filter.mDataBinding.recyclerView.getAdapter();
        filters.getOnItemClickListener().onItemClick(filters, filter.mDataBinding.recyclerView, 1);
        // apply is tapped only after the filtered bitmap exists; the filter at position 1 must
        // leave a grey pixel with equal red and blue.
        waitFor(() -> PhotoFilterFragment.getFilterBitmap(filter) != null);
        int grey = apply(editor).getPixel(5, 5);
        assertEquals(Color.red(grey), Color.blue(grey));

        editor = openEditor(PicEditTool.ROTATE);
        PhotoRotateFragment rotate = panel(editor);
        // imageFirst turns the picture a quarter turn, so 40×20 becomes 20×40.
        rotate.mDataBinding.imageFirst.performClick();
        Bitmap turned = apply(editor);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());

        editor = openEditor(PicEditTool.CROP);
        PhotoCropFragment crop = panel(editor);
        BaseQuickAdapter<?, ?> ratios = (BaseQuickAdapter<?, ?>) crop.mDataBinding.recyclerView.getAdapter();
        // The ratio at position 1 must give a square crop, which in a 40×20 picture is narrower
        // than 40.
        ratios.getOnItemClickListener().onItemClick(ratios, crop.mDataBinding.recyclerView, 1);
        Bitmap square = apply(editor);
        assertEquals(square.getWidth(), square.getHeight());
        assertTrue(square.getWidth() < 40);
    }

    @Test
    public void textStickerPaintAndMosaicDrawOnThePicture() throws InterruptedException {
        PicEditActivity editor = openEditor(PicEditTool.ADD_TEXT);
        // Every openEditor call loads the same album.png, so this copy stays the untouched
        // reference for all four tools.
        Bitmap original = editor.getMainBit().copy(Bitmap.Config.ARGB_8888, false);
        PhotoTextFragment text = panel(editor);
        text.mDataBinding.etText.setText("Hi");
        assertTrue(changedPixels(original, apply(editor)) > 0);

        editor = openEditor(PicEditTool.STICKER);
        PhotoStickerFragment sticker = panel(editor);
        RecyclerView stickers = sticker.mDataBinding.recyclerView;
        stickers.measure(0, 0);
        stickers.layout(0, 0, 320, 72);
        // The strip is laid out first so a holder exists; tapping the view with that raw id on
        // item 0 adds one sticker to the bank.
        stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(0x7f0a01ad).performClick();
        assertEquals(1, editor.mStickerView.getBank().size());
        assertTrue(changedPixels(original, apply(editor)) > 0);

        editor = openEditor(PicEditTool.PAINT);
        // An 80-wide stroke along the middle of the view covers the picture's center, so pixel
        // (20, 10) must come out black.
        editor.mPaintView.setWidth(80);
        editor.mPaintView.drawLine(0, editor.mPaintView.getHeight() / 2f, editor.mPaintView.getWidth(), editor.mPaintView.getHeight() / 2f);
        Bitmap painted = apply(editor);
        assertEquals(Color.BLACK, painted.getPixel(20, 10));

        editor = openEditor(PicEditTool.MOSAIC);
        PicEditActivity mosaicEditor = editor;
        // A 40-wide mosaic stroke across the middle must change at least one pixel against the
        // original.
        editor.mMosaicPaintView.setWidth(40);
        editor.mMosaicPaintView.drawLine(0, editor.mMosaicPaintView.getHeight() / 2f, editor.mMosaicPaintView.getWidth(), editor.mMosaicPaintView.getHeight() / 2f);
        assertTrue(changedPixels(original, apply(mosaicEditor)) > 0);
    }

    @Test
    public void levelAddsThePickedPicturesAndEnhanceIsNotAvailable() throws InterruptedException, IOException {
        PicEditActivity editor = openEditor(PicEditTool.LEVEL);
        // path changes only after the editor has loaded the red picture, so the picker's first row
        // is blue while the reference stays red.
        Album.path = writePicture("blue.png", Color.BLUE);
        Bitmap original = editor.getMainBit().copy(Bitmap.Config.ARGB_8888, false);
        PhotoLevelFragment level = panel(editor);
        level.mDataBinding.image.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(4, pick.getIntExtra("mode", 0));
        assertEquals(2, pick.getIntExtra("count", 0));
        // second is set before the picker is built, so its query returns two rows.
        Album.second = writePicture("green.png", Color.GREEN);
        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        AlbumAdapter grid = SelectAlbumActivity.getAlbumAdapter(album);
        waitFor(() -> grid.getItemCount() == 2);
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 1);
        // the strip's delete on the first pick leaves the second one picked
        RecyclerView strip = album.mDataBinding.primaryList;
        // Exact 320×100 specs lay both picks out, so child 0 is the first pick's row.
        strip.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 320, 100);
        strip.getChildAt(0).findViewById(R.id.delImage).performClick();
        assertEquals(1, strip.getAdapter().getItemCount());
        // Deleting that row unchecks grid item 0 while item 1 stays checked.
        assertFalse(grid.getItem(0).isChecked());
        assertTrue(grid.getItem(1).isChecked());
        album.mDataBinding.startImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // startImage hands back the one remaining pick, which lands in the sticker bank.
        assertEquals(1, editor.mStickerView.getBank().size());
        assertTrue(changedPixels(original, apply(editor)) > 0);

        editor = openEditor(PicEditTool.ENHANCE);
        PhotoResumeFragment resume = panel(editor);
        Bitmap before = editor.getMainBit();
        resume.mDataBinding.image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The enhance panel shows the "not available" toast.
        assertEquals("not available", toast.getText().toString());
        editor.mDataBinding.e.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping e after that leaves the very same bitmap object in the editor.
        assertTrue(before == editor.getMainBit());
    }
}
