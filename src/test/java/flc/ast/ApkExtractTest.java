/*
 * Robolectric tests for the apk extraction screen reached from the Tool tab. They cover the
 * installed list, the row menu's share, details, collect, export, install and delete actions, and
 * the search screen. install fakes a launchable package in the shadow PackageManager, backed by a
 * small temp file. openFromToolTab goes through MainActivity, so the tab wiring is exercised as
 * well. waitFor polls while idling the main looper because the lists arrive from background work.
 * pickFromMenu and clickText press menu and dialog entries by their visible English text.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ApkExtractTest {

    /** On a device utilcode's manifest provider sets up Utils at the start; Robolectric starts no providers. */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Installs a launchable app whose apk is a file the test writes. */
    private static File install(String packageName, String label) throws Exception {
        // The apk is a plain text file. Its bytes are what the export test compares, and its
        // length is the expected exported size.
        File apk = File.createTempFile(packageName, ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(("apk of " + packageName).getBytes(StandardCharsets.UTF_8));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The label feeds the exported file name: "Maps" with version "1.0" becomes Maps_1.0.apk.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).installPackage(info);
        // A MAIN/LAUNCHER filter on a registered activity makes the package count as launchable in
        // package manager queries.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(packageManager).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(main, filter);
        return apk;
    }

    /** Runs the main looper until background work has delivered what the condition waits for. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds of 10 ms, about three seconds, idling the main looper after each
        // sleep so that posted results are delivered. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the apk extract screen from the Tool tab. */
    private static AeDefApkInfoActivity openFromToolTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tool tab is opened first so that its tiles exist. The following click must start
        // AeDefApkInfoActivity, which the assertion on the started intent checks.
        main.findViewById(R.id.tabTool).performClick();
        main.findViewById(R.id.id_7f0a023e).performClick();
        // Robolectric does not launch started activities. The recorded intent is replayed into
        // buildActivity so the screen gets the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AeDefApkInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AeDefApkInfoActivity.class, started).setup().get();
    }

    private static List<?> items(RecyclerView list) {
        // Adapter data is the raw item list: package name strings on the app tabs and AeExportInfo
        // objects on the exported tab.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Opens the "more" menu of the row that shows the item and picks the entry with the text. */
    private static void pickFromMenu(RecyclerView list, Object item, String entry) {
        // Measuring and laying out at 480x800 creates the rows' view holders. Without a layout
        // pass, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(items(list).indexOf(item));
        holder.itemView.findViewById(R.id.iv_more).performClick();
        // The menu opens as a dialog, and its entry is found by text in the latest dialog's
        // window.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search that clicks the first TextView whose text equals the entry exactly
        // and stops there. It returns false when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsInstalledAppsInTheFirstOfThreeTabs() throws Exception {
        install("com.example.notes", "Notes");
        AeDefApkInfoActivity activity = openFromToolTab();
        // The screen has three tabs. Index 0 is Installed, 1 holds collected apps and 2 the
        // exported files, as the other tests use them.
        assertEquals(3, activity.mDataBinding.tabLayout.getTabCount());
        assertEquals("Installed", activity.mDataBinding.tabLayout.getTabAt(0).getText().toString());
        AeAppListFragment installed = (AeAppListFragment) activity.mFragmentList.get(0);
        // Waits for the background load to list the fake package, then checks that the empty view
        // is hidden.
        waitFor(() -> items(installed.mDataBinding.recyclerView).contains("com.example.notes"));
        assertEquals(View.GONE, installed.mDataBinding.noDataInclude.noDataView.getVisibility());

        // the app lists itself too, with the version that its manifest gives
        RecyclerView list = installed.mDataBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View self = list.findViewHolderForAdapterPosition(items(list).indexOf("flc.ast")).itemView;
        // The version is wrapped in parentheses: versionName 1.0 shows as "(1.0)".
        assertEquals("(1.0)", ((TextView) self.findViewById(R.id.tv_apk_version)).getText().toString());
    }

    @Test
    public void menuSharesTheApkShowsDetailsAndCollects() throws Exception {
        install("com.example.camera", "Snap");
        AeDefApkInfoActivity activity = openFromToolTab();
        RecyclerView installed = ((AeAppListFragment) activity.mFragmentList.get(0)).mDataBinding.recyclerView;
        RecyclerView collected = ((AeAppListFragment) activity.mFragmentList.get(1)).mDataBinding.recyclerView;
        waitFor(() -> items(installed).contains("com.example.camera"));

        pickFromMenu(installed, "com.example.camera", "Share");
        // Share starts a chooser whose wrapped send intent carries the apk as a content URI under
        // the app's own provider authority.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("flc.ast.apkExtract.provider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        pickFromMenu(installed, "com.example.camera", "Details");
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Details opens the system app details page with a package URI whose scheme-specific part
        // is the package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("com.example.camera", details.getData().getSchemeSpecificPart());

        pickFromMenu(installed, "com.example.camera", "Collect");
        // Collecting updates the second tab's list at once, with no waitFor. Once an app is
        // collected, its menu offers Uncollect, which removes it again.
        assertTrue(items(collected).contains("com.example.camera"));
        pickFromMenu(installed, "com.example.camera", "Uncollect");
        assertFalse(items(collected).contains("com.example.camera"));
    }

    @Test
    public void exportsAfterStorageAccessAndTheExportedTabFollows() throws Exception {
        File apk = install("com.example.maps", "Maps");
        ShadowEnvironment.addExternalDir("sdcard");
        AeDefApkInfoActivity activity = openFromToolTab();
        activity.mDataBinding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView installed = ((AeAppListFragment) activity.mFragmentList.get(0)).mDataBinding.recyclerView;
        RecyclerView exportedList = ((AeExportedFragment) activity.mFragmentList.get(2)).mDataBinding.listView;
        waitFor(() -> items(installed).contains("com.example.maps"));

        // without all-files access, export asks for it in the settings first
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        int uid = activity.getApplicationInfo().uid;
        // MODE_ERRORED for MANAGE_EXTERNAL_STORAGE means there is no all-files access. In that
        // state Export opens the settings page to grant it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        pickFromMenu(installed, "com.example.maps", "Export");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // With access allowed, Export asks for confirmation, and OK in that dialog starts the
        // export.
        pickFromMenu(installed, "com.example.maps", "Export");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // The expected path is Downloads/StkApkExport/ followed by label, underscore, version and
        // .apk, here Maps_1.0.apk.
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StkApkExport/Maps_1.0.apk");
        // The exported tab picks up the new entry by itself; waitFor awaits it by matching
        // exportFilePath.
        waitFor(() -> items(exportedList).stream().anyMatch(item -> exported.getPath().equals(((AeExportInfo) item).exportFilePath)));
        assertEquals("apk of com.example.maps", new String(java.nio.file.Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        // The last list entry is taken as the newest export. Its recorded fileSize must equal the
        // source apk's length.
        assertEquals(apk.length(), ((AeExportInfo) items(exportedList).get(items(exportedList).size() - 1)).fileSize);
    }

    @Test
    public void exportedTabInstallsAndDeletesAfterConfirm() throws Exception {
        install("com.example.music", "Tunes");
        ShadowEnvironment.addExternalDir("sdcard");
        // Exports directly through the exporter singleton before the screen opens, so the exported
        // tab must show a file made outside the UI.
        assertTrue(AeExporter.getInstance().export("com.example.music"));
        AeDefApkInfoActivity activity = openFromToolTab();
        activity.mDataBinding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView exportedList = ((AeExportedFragment) activity.mFragmentList.get(2)).mDataBinding.listView;
        AeExportInfo export = (AeExportInfo) items(exportedList).stream()
                .filter(item -> "com.example.music".equals(((AeExportInfo) item).packageName)).findFirst().get();

        pickFromMenu(exportedList, export, "Install");
        Intent installIntent = shadowOf(activity).getNextStartedActivity();
        // Install starts an intent typed with the apk MIME type.
        assertEquals("application/vnd.android.package-archive", installIntent.getType());

        pickFromMenu(exportedList, export, "Delete");
        // Delete asks first: the file stays until OK is pressed, and then the file and its list
        // row go together.
        assertTrue(new File(export.exportFilePath).exists());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertFalse(new File(export.exportFilePath).exists());
        assertFalse(items(exportedList).contains(export));
    }

    @Test
    public void searchListsTheAppsWhoseNamesMatch() throws Exception {
        install("com.example.weather", "Weather");
        install("com.example.wallet", "Wallet");
        AeDefApkInfoActivity activity = openFromToolTab();
        activity.mDataBinding.imageEnd.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AeSearchActivity.class.getName(), started.getComponent().getClassName());
        AeSearchActivity search = Robolectric.buildActivity(AeSearchActivity.class, started).setup().get();
        RecyclerView results = search.mAppListFragment.mDataBinding.recyclerView;

        search.mDataBinding.searchView.setQuery("Wea", false);
        // The first query has to wait because the names load in the background; only Weather
        // matches "Wea".
        waitFor(() -> items(results).equals(List.of("com.example.weather")));
        // the names are loaded once; the next query searches them at once
        search.mDataBinding.searchView.setQuery("W", false);
        // Compared as sets because the result order is not asserted; "W" matches both labels.
        assertEquals(new HashSet<>(List.of("com.example.weather", "com.example.wallet")), new HashSet<>(items(results)));
        search.mDataBinding.searchView.setQuery("", false);
        // An empty query clears the results and shows the no-data view instead of listing every
        // app.
        assertTrue(items(results).isEmpty());
        assertEquals(View.VISIBLE, search.mAppListFragment.mDataBinding.noDataInclude.noDataView.getVisibility());
    }
}
