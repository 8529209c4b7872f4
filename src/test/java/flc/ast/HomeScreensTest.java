/*
 * Tests the Home tab's entries for rubbish clean, chat clean, battery and device info. Each entry
 * is clicked, the started intent is checked and built into its screen by open, and the screen's
 * timed work is run by advancing the main looper. Results are read from views, from the screens'
 * mHasEnd flag and from toasts through toast. The battery and info screens get their data from
 * ACTION_BATTERY_CHANGED broadcasts made by battery.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.ui.binding.BatteryBinding;
import app.ui.binding.InfoBinding;
import app.ui.binding.SeekBarRecycleBaseBinding;
import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.InfoActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;
import flc.ast.fragment.HomeFragment;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Both are set fresh before every test by startHome.
     */
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void startHome() {
        // the click debouncer keeps its last click across tests, while the clock starts over
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home fragment is looked up by its tab id used as the tag, with no tab click, as Home
        // is the page shown on start.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabHome));
    }

    /**
     * Clicks the entry, requires the next started activity to target the given screen, and builds
     * that screen from the same intent so its extras carry over.
     */
    private <T extends Activity> T open(View entry, Class<T> screen) {
        entry.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // utilcode's toast shows its text in a view of its own
    private static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * With scale 100, the level reads as a percent. The temperature is in tenths of a degree and
     * the voltage in millivolts, so 312 and 4100 show as 31.2 °C and 4.10 V.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
    }

    @Test
    public void rubbishCleanEmptiesTheCacheAndHomeShowsIt() throws IOException {
        // A 2048-byte file in the cache dir, which the toast later reports as 2.05 kB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        RubbishClearActivity screen = open(home.mDataBinding.rubbishText, RubbishClearActivity.class);
        screen.findViewById(R.id.clearButton).performClick();
        // The clear button hides as soon as cleaning starts.
        assertFalse(screen.findViewById(R.id.clearButton).isShown());

        // After 1 s of looper time the file must still exist; 3 s more let the timed clean finish
        // and delete it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("still running", junk.exists());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(junk.exists());
        assertEquals("2.05 kB of junk cleaned", toast());
        // Home's size text then reads 0GB.
        assertEquals("0GB", home.mDataBinding.sizeText.getText().toString());
    }

    @Test
    public void chatCleanListsTheEntriesAndMarksThemCleaned() {
        VxClearActivity screen = open(home.mDataBinding.vxText, VxClearActivity.class);
        RecyclerView list = ((SeekBarRecycleBaseBinding) screen.mDataBinding).listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Four entries, none of them selected before the clean.
        assertEquals(4, list.getAdapter().getItemCount());
        View firstRow = list.getChildAt(0);
        assertEquals("Cache", ((TextView) firstRow.findViewById(R.id.id_7f0a03da)).getText().toString());
        assertFalse(firstRow.findViewById(R.id.id_7f0a01fd).isSelected());

        screen.findViewById(R.id.clearButton).performClick();
        // 5 s of looper time run the whole clean; the list is laid out again so the last row shows
        // its new selected state.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        list.layout(0, 0, 1000, 1000);
        assertTrue(screen.mHasEnd);
        assertTrue(list.getChildAt(3).findViewById(R.id.id_7f0a01fd).isSelected());
        assertEquals("Chat data cleaned", toast());
    }

    @Test
    public void batteryShowsTheBroadcastAndSaves() {
        BatteryActivity screen = open(home.mDataBinding.batteryText, BatteryActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING));
        ShadowLooper.idleMainLooper();
        BatteryBinding binding = screen.mDataBinding;
        assertEquals("57%", binding.levelText.getText().toString());
        assertEquals("Charging", binding.stateText.getText().toString());

        // mMinute is read before the click, and the toast adds 60 minutes to it; for example 130
        // becomes 190, shown as 3 h 10 min.
        int minute = screen.mMinute;
        binding.clearButton.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(screen.mHasEnd);
        int total = minute + 60;
        assertEquals("Standby extended by " + total / 60 + " h " + total % 60 + " min", toast());
    }

    @Test
    public void infoShowsTheDeviceAndBatteryFigures() {
        // A known ANDROID_ID is set so the device id row can be compared with it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1c0de");
        InfoActivity screen = open(home.mDataBinding.infoText, InfoActivity.class);
        InfoBinding binding = screen.mDataBinding;
        assertEquals(android.os.Build.MODEL, binding.deviceModelText.getText().toString());
        assertEquals(android.os.Build.BOARD, binding.deviceBoardText.getText().toString());
        assertTrue(binding.totalMemoryText.getText().toString().endsWith("B"));
        assertEquals("5a1c0de", binding.deviceIdText.getText().toString());
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        // The screen size text is the display's pixel width and height joined by x.
        assertEquals(display.widthPixels + "x" + display.heightPixels, binding.screenSizeText.getText().toString());
        assertEquals("Device info", binding.clearStyleBinding.titleText.getText().toString());

        RuntimeEnvironment.getApplication().sendBroadcast(battery(80, BatteryManager.BATTERY_STATUS_FULL));
        ShadowLooper.idleMainLooper();
        // Level 80, status full, 312 and 4100 from the broadcast render together as one line.
        assertEquals("80% · Full · 31.2 °C · 4.10 V", binding.batteryText.getText().toString());
    }
}
