package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.fragment.EditFragment;
import picedit.PicEditTool;

/**
 * The Edit tab: its entries open the album picker, the picker opens the photo editor, and the editor's saved
 * pictures join the tab's history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

    /** The album: every MediaStore query answers with the pictures the test wrote. */
    public static class Album extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "public.jpg"),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Album.path = file.getPath();
        Robolectric.setupContentProvider(Album.class, "media");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static PicEditActivity openEditor(PicEditTool tool) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicEditActivity.class);
        intent.putExtra("path", Album.path);
        intent.putExtra("type", tool);
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, intent).setup().visible().get();
        waitFor(() -> editor.getMainBit() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void photoEntryPicksAPictureEditsAndSavesItToTheHistory() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabEdit).performClick();
        EditFragment edit = (EditFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabEdit));
        assertTrue(edit.mDataBinding.m.isShown());

        edit.mDataBinding.a.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("mode", 0));

        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> grid = SelectAlbumActivity.getAlbumAdapter(album);
        waitFor(() -> grid.getItemCount() == 1);
        grid.getOnItemClickListener().onItemClick(grid, album.mDataBinding.secondaryList, 0);
        assertEquals(View.VISIBLE, album.mDataBinding.contentLayout.getVisibility());
        assertEquals(1, album.mDataBinding.primaryList.getAdapter().getItemCount());
        album.mDataBinding.startImage.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PicEditTool.MAIN, open.getSerializableExtra("type"));

        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, open).setup().visible().get();
        waitFor(() -> editor.getMainBit() != null);
        assertEquals(40, editor.getMainBit().getWidth());
        editor.mDataBinding.h.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(editor::isFinishing);

        File[] history = new File(PathUtils.getInternalAppFilesPath(), "myRecord").listFiles();
        assertNotNull(history);
        assertEquals(1, history.length);
        RecyclerView grid2 = edit.mDataBinding.g;
        assertTrue(grid2.isShown());
        assertEquals(1, grid2.getAdapter().getItemCount());
    }
}
