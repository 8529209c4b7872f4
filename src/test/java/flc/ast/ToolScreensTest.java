/*
 * Opens each tool from the tool tab of MainActivity, checks that the tab entry starts the expected
 * activity, then builds that activity from the same intent and drives it. Sensors are shadow
 * sensors fed with hand-made events, so step totals and compass headings come out exact. Clicks go
 * through a helper that moves the looper clock forward before the click and drains it afterwards.
 * Toasts are read back as text from their own message view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.FlashlightUtils;
import com.valtaza.stepcounter.lib.StepCounterService;
import com.valtaza.stepcounter.lib.db.StepDayBean;
import com.valtaza.stepcounter.lib.db.StepDayDao;
import com.valtaza.stepcounter.lib.db.StepDbManager;
import com.valtaza.translator.SelLanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.ui.binding.ThreeImageTextBaseBinding;
import flc.ast.activity.tool.CompassActivity;
import flc.ast.activity.tool.FlashActivity;
import flc.ast.activity.tool.StepCountActivity;
import flc.ast.activity.tool.TransferActivity;
import flc.ast.fragment.ToolFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private MainActivity main;
    private ToolFragment tool;

    @Before
    public void startTool() {
        // the click debouncer keeps its last click across tests, while the clock starts over
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTool).performClick();
        tool = (ToolFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabTool));
    }

    /**
     * The started intent is reused to build the screen, so any extras set by the tool tab reach
     * it.
     */
    private <T extends Activity> T open(View entry, Class<T> screen) {
        entry.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View view) {
        // Moving the clock forward a second puts each click a second after the previous one for
        // the debouncer; the second idle runs whatever the click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // utilcode's toast shows its text in a view of its own
    private static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the text of the
        // android.R.id.message child of the toast's view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void stepCounterCountsSensorStepsIntoTodaysRowAndKeepsATarget() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        StepCountActivity screen = open(tool.mDataBinding.stepLayout, StepCountActivity.class);
        assertEquals("0", screen.mDataBinding.tvStepCount.getText().toString());

        // Opening the screen starts StepCounterService; the service is built from that intent so
        // its listener receives the events sent below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StepCounterService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(StepCounterService.class, started).create();
        // the counter reports the steps since boot: the first reading is the baseline
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // 1000 then 1025: the first reading becomes the baseline, the second adds 1025 - 1000 = 25
        // steps to today's row.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{1000f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{1025f}).build());

        assertEquals(25, StepDbManager.getInstance().stepDayDao().get(TimeUtil.getStartOfToday()).stepCount);
        assertEquals("25", screen.mDataBinding.tvStepCount.getText().toString());
        // The distance label shows 18 for those 25 steps.
        assertEquals("18", screen.mDataBinding.tvDistance.getText().toString());

        // With an empty target field the set button only shows the toast.
        click(screen.mDataBinding.btnSet);
        assertEquals("Enter a daily target first", toast());
        screen.mDataBinding.etTarget.setText("8000");
        click(screen.mDataBinding.btnSet);
        assertEquals("Daily target: 8000", screen.mDataBinding.tvTarget.getText().toString());
        // a target that is too long for a number is refused like an empty one
        screen.mDataBinding.etTarget.setText("99999999999999999999");
        click(screen.mDataBinding.btnSet);
        assertEquals("Daily target: 8000", screen.mDataBinding.tvTarget.getText().toString());

        // a list is deleted in one transaction: a bad entry leaves every row in place
        StepDayDao dao = StepDbManager.getInstance().stepDayDao();
        StepDayBean today = dao.get(TimeUtil.getStartOfToday());
        // The list holds today's row and a null; after the NullPointerException today's row is
        // still there with its 25 steps.
        assertThrows(NullPointerException.class, () -> dao.del(Arrays.asList(today, null)));
        assertEquals(25, dao.get(TimeUtil.getStartOfToday()).stepCount);
        // A list holding only the valid row deletes it, after which the lookup for today returns
        // null.
        dao.del(Arrays.asList(today));
        assertNull(dao.get(TimeUtil.getStartOfToday()));
    }

    @Test
    public void stepCounterAddsTheStepsSinceARebootOnce() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // The service is built without any screen, so its counting is tested on its own.
        Robolectric.buildService(StepCounterService.class).create();
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // 25 steps, then a reboot starts the counter again: 10 and 10 more steps since then
        for (float total : new float[]{1000f, 1025f, 10f, 20f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                    .setValues(new float[]{total}).build());
        }
        assertEquals(45, StepDbManager.getInstance().stepDayDao().get(TimeUtil.getStartOfToday()).stepCount);
    }

    @Test
    public void flashTurnsTheTorchOnAndOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FlashActivity screen = open(tool.mDataBinding.flashLayout, FlashActivity.class);
        ThreeImageTextBaseBinding binding = screen.mDataBinding;
        assertFalse(binding.imageMiddle.isSelected());

        // The first click turns the torch on, selects the middle image and shows imageEnd; the
        // second turns it off and shows label again.
        click(binding.imageMiddle);
        assertTrue(FlashlightUtils.isFlashlightOn());
        assertTrue(binding.imageMiddle.isSelected());
        assertEquals(View.VISIBLE, binding.imageEnd.getVisibility());

        click(binding.imageMiddle);
        assertFalse(FlashlightUtils.isFlashlightOn());
        assertFalse(binding.imageMiddle.isSelected());
        assertEquals(View.VISIBLE, binding.label.getVisibility());
    }

    @Test
    public void compassShowsTheHeadingOfTheSensors() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // A heading needs both an accelerometer and a magnetometer, so both are added before the
        // screen registers its listeners.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        CompassActivity screen = open(tool.mDataBinding.compassLayout, CompassActivity.class);

        // the phone lies flat with its top towards the north: the first reading is shown too
        SensorEvent gravity = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, 9.81f}).build();
        shadowSensors.sendSensorEventToListeners(gravity);
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{0f, 20f, -40f}).build());
        assertEquals("北 0度", screen.mDataBinding.tvAngle.getText().toString());

        // then its top turns towards the east: north is to its left
        SensorEvent field = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{-20f, 0f, -40f}).build();
        shadowSensors.sendSensorEventToListeners(field);

        assertEquals("东 90度", screen.mDataBinding.tvAngle.getText().toString());
        // the dial turns about the centre of its parent, which keeps the dial's own centre in place
        View dial = screen.mDataBinding.ivCompass;
        Animation turn = dial.getAnimation();
        // initialize with both the dial's and the parent's sizes resolves a pivot given relative
        // to the parent; the animation is then sampled 1000 ms after a start time of 0.
        turn.initialize(dial.getWidth(), dial.getHeight(), ((View) dial.getParent()).getWidth(), ((View) dial.getParent()).getHeight());
        turn.setStartTime(0);
        Transformation end = new Transformation();
        turn.getTransformation(1000, end);
        // The dial's centre is mapped through the sampled matrix and must land within half a pixel
        // of where it started.
        float[] centre = {dial.getWidth() / 2f, dial.getHeight() / 2f};
        end.getMatrix().mapPoints(centre);
        assertEquals(dial.getWidth() / 2f, centre[0], 0.5f);
        assertEquals(dial.getHeight() / 2f, centre[1], 0.5f);
    }

    @Test
    public void translatorPicksTheLanguageAndAnswersNotAvailable() {
        TransferActivity screen = open(tool.mDataBinding.translateLayout, TransferActivity.class);
        // With no input, the translate button opens no dialog.
        click(screen.mDataBinding.btnTranslate);
        assertTrue("empty text is refused", ShadowDialog.getLatestDialog() == null);

        screen.mDataBinding.etInput.setText("hello");
        click(screen.mDataBinding.tvLanguage);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is built from the started intent, and its result code and intent are handed
        // back through receiveResult.
        SelLanActivity picker = Robolectric.buildActivity(SelLanActivity.class, pick).setup().get();
        ListView languages = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Row 2 of the language list is 日本語, the label shown once the result comes back.
        languages.performItemClick(null, 2, 2);
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("日本語", screen.mDataBinding.tvLanguage.getText().toString());
        // After the pick the screen reports the failure in a toast for the text hello, and its
        // dialog is no longer showing.
        assertEquals("Translation failed: not available", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
