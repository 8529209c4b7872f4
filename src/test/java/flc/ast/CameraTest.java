/*
 * Robolectric tests drive the camera screen from the Tool tab through capture to a saved
 * MediaStore entry. openCamera grants the camera and audio permissions, builds the main screen,
 * taps into the camera and builds the activity it started. The capture tests hand a library result
 * built by reflection straight to a CameraEventListener, then follow the preview activity it
 * starts, tap its Save text and read back the first insert the shadow content resolver recorded.
 * waitFor pumps the main looper between checks because some results only appear after queued
 * main-thread work runs.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.PendantActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.camera.binding.CameraSeekBinding;
import app.camera.ui.CameraEventListener;
import flc.ast.fragment.ToolFragment;

/**
 * NATIVE graphics makes Bitmap compress, decode and getPixel work on real pixel data, which the
 * JPEG built below and the watermark scan rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /** From the Tool tab's camera entry, with the camera permission granted, to the camera screen. */
    private static PendantActivity openCamera() {
        // Granted before any activity is built, so a permission check made during setup already
        // finds both held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTool).performClick();
        // The fragment is tagged with its tab's view id as a string, so it exists only after the
        // tab click above has added it.
        ToolFragment tool = (ToolFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabTool));
        tool.mDataBinding.cameraLayout.performClick();
        // getNextStartedActivity pops the recorded intent, and building PendantActivity from that
        // exact intent keeps whatever extras the Tool tab put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PendantActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PendantActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 500 rounds of 10 ms (about 5 seconds), idling the main looper each round so
     * posted callbacks can run; the closing assertTrue fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the title bar's "Save", as a person would. */
    private static void tapSave(Activity preview, View titleBar) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text case-insensitively anywhere inside the title bar; only
        // the first match is clicked, and get(0) throws if nothing matched.
        titleBar.findViewsWithText(found, preview.getString(R.string.cp_save), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** A result as the camera library makes it once a capture is done, from its builder's fields. */
    private static <T> T result(Class<T> type, Object... fields) throws Exception {
        // The result types are built from a nested class named by appending "$Stub"; its
        // no-argument constructor is made accessible to create an empty stub.
        Class<?> stubClass = Class.forName(type.getName() + "$Stub");
        Constructor<?> stubConstructor = stubClass.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        Object stub = stubConstructor.newInstance();
        // fields come as name/value pairs, so ("data", bytes, "format", JPEG, "size", size) sets
        // three public stub fields; an odd count throws at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            stubClass.getField((String) fields[i]).set(stub, fields[i + 1]);
        }
        // The result's own constructor that takes the filled stub then produces the value handed
        // to the listener.
        Constructor<T> constructor = type.getDeclaredConstructor(stubClass);
        constructor.setAccessible(true);
        return constructor.newInstance(stub);
    }

    @Test
    public void cameraControlsChangeState() throws InterruptedException {
        PendantActivity activity = openCamera();
        CameraSeekBinding binding = activity.mDataBinding;

        binding.includeControl.flashIcon.performClick();
        assertEquals(Flash.ON, binding.camera.getFlash());
        // Facing is read before the tap so the check holds whichever side the camera starts on.
        Facing facing = binding.camera.getFacing();
        binding.includeControl.switchIcon.performClick();
        assertNotEquals(facing, binding.camera.getFacing());
        binding.includeControl.watermarkIcon.performClick();
        assertEquals(View.VISIBLE, binding.maxLabel.getVisibility());
        // The subtitle tap switches the camera to VIDEO mode and relabels itself with the video
        // string.
        binding.includeLinear.subtitle.performClick();
        assertEquals(Mode.VIDEO, binding.camera.getMode());
        assertEquals(activity.getString(R.string.cp_mode_video), binding.includeLinear.subtitle.getText().toString());

        binding.includeLinear.title.performClick();
        assertEquals(View.VISIBLE, binding.frame.getVisibility());
        // The list is found by a raw resource id inside the frame.
        RecyclerView list = binding.frame.findViewById(0x7f0a0329);
        // A view holder for position 1 exists only after the list has been laid out, so the test
        // waits for it before clicking.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping list position 1 is expected to set a filter of the same class as the second
        // entry of Filters.values().
        assertEquals(Filters.values()[1].newInstance().getClass(), binding.camera.getFilter().getClass());

        binding.includeControl.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takenPictureIsSavedFromPreview() throws Exception {
        PendantActivity activity = openCamera();
        // The watermark is switched on before capture so the saved picture carries it; idling lets
        // the toggle finish first.
        activity.mDataBinding.includeControl.watermarkIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The picture that the camera device would hand over: a JPEG made here.
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // A solid blue 300×400 picture compressed at quality 90 stands for the camera's JPEG.
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // onPictureTaken is called directly with data, format and size filled, as the camera
        // library would after a capture.
        new CameraEventListener(activity, 0).onPictureTaken(result(PictureResult.class, "data", jpeg.toByteArray(), "format", PictureFormat.JPEG, "size", new Size(300, 400)));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), intent.getComponent().getClassName());
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class, intent).setup().get();
        // The preview fills mRetBitmap only after its own loading, and Save needs it in place.
        waitFor(() -> preview.mRetBitmap != null);

        tapSave(preview, preview.mDataBinding.titleBar);
        waitFor(preview::isFinishing);
        ShadowContentResolver.InsertStatement insert = shadowOf(preview.getContentResolver()).getInsertStatements().get(0);
        // The saved image is asserted as PNG even though the input was JPEG.
        assertEquals("image/png", insert.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeStream(preview.getContentResolver().openInputStream(insert.getUri()));
        assertEquals(300, saved.getWidth());
        // the white watermark text is drawn into the blue picture
        boolean watermark = false;
        // Pure blue has a red channel of 0, so any pixel with red above 200 can only come from the
        // white text; both loops stop at the first such pixel.
        for (int x = 0; x < saved.getWidth() && !watermark; x++) {
            for (int y = 0; y < saved.getHeight() && !watermark; y++) {
                watermark = Color.red(saved.getPixel(x, y)) > 200;
            }
        }
        assertTrue(watermark);
    }

    @Test
    public void recordedVideoIsSavedFromPreview() throws Exception {
        PendantActivity activity = openCamera();
        CameraEventListener listener = new CameraEventListener(activity, 0);
        // While recording, idlePanel is INVISIBLE and controls VISIBLE; after the end callback the
        // two swap back, with controls GONE.
        listener.onVideoRecordingStart();
        assertEquals(View.INVISIBLE, activity.mDataBinding.includeControl.idlePanel.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.controls.getVisibility());
        listener.onVideoRecordingEnd();
        assertEquals(View.VISIBLE, activity.mDataBinding.includeControl.idlePanel.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.controls.getVisibility());

        // The video that the camera device would have recorded: a file made here.
        File file = new File(activity.getCacheDir(), "taken.mp4");
        // The bytes only need to come through the save unchanged, since the final
        // assertArrayEquals compares them byte for byte.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Files.write(file.toPath(), bytes);
        // Only the file field is set, which is all the video preview is given to copy.
        listener.onVideoTaken(result(VideoResult.class, "file", file));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        tapSave(preview, preview.mDataBinding.titleBar);
        waitFor(preview::isFinishing);
        ShadowContentResolver.InsertStatement insert = shadowOf(preview.getContentResolver()).getInsertStatements().get(0);
        // The video insert is filed under the Movies relative path.
        assertEquals(Environment.DIRECTORY_MOVIES, insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(bytes, preview.getContentResolver().openInputStream(insert.getUri()).readAllBytes());
    }
}
