/*
 * Lazily builds one process-wide StepDatabase and hands out its DAO. The constructor assembles a
 * Room DatabaseConfiguration by hand and finds the generated implementation class by name through
 * reflection. It then initialises that class, which creates its open helper. The first getInstance
 * call does this work on the calling thread, and later calls return the same manager.
 */
package com.valtaza.stepcounter.lib.db;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.blankj.utilcode.util.Utils;


@Keep
public class StepDbManager {
    private static StepDbManager sInstance;

    private StepDatabase mDatabase;

    private StepDbManager() {
        Application application = Utils.getApp();
        // The container stays empty and the configuration below requires migrations, so a schema
        // version change with no migration fails instead of dropping data.
        RoomDatabase.MigrationContainer migrationHolder = new RoomDatabase.MigrationContainer();
        if (application == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Low-RAM devices get a truncated journal instead of write-ahead logging.
        RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        // The service and the step screen read the day's row on the main thread, so main thread
        // queries are allowed.
        DatabaseConfiguration configuration = new DatabaseConfiguration(application, "step.db", helperFactory,
                migrationHolder, null, true, journalMode, ArchTaskExecutor.getIOThreadExecutor(), true, null);

        // For StepDatabase in package com.valtaza.stepcounter.lib.db the part after the package is
        // StepDatabase, giving com.valtaza.stepcounter.lib.db.StepDatabase_Impl; a nested class
        // would have its dots turned into underscores.
        String suffix = "_Impl";
        Class<StepDatabase> klass = StepDatabase.class;
        String fullPackage = klass.getPackage().getName();
        String name = klass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty()
                ? name
                : (name.substring(fullPackage.length() + 1));
        String implName = postPackageName.replace('.', '_') + suffix;

        StepDatabase db = null;
        try {
            String fullClassName = fullPackage.isEmpty() ? implName : (fullPackage + "." + implName);
            @SuppressWarnings("unchecked")
            Class<? extends StepDatabase> aClass = (Class<? extends StepDatabase>) Class.forName(
                    fullClassName, true, klass.getClassLoader());
            // newInstance uses the public no-argument constructor; a missing class, blocked access
            // or failed construction becomes a RuntimeException naming the database class.
            db = aClass.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for "
                    + klass.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                    + klass.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                    + klass.getCanonicalName());
        }
        // init applies the configuration, including journal mode and the main-thread setting, and
        // creates the open helper.
        db.init(configuration);
        mDatabase = db;
    }

    /**
     * Synchronized so that concurrent first calls, such as from the service and from addListener,
     * build only one database.
     */
    public static synchronized StepDbManager getInstance() {
        if (sInstance == null) {
            sInstance = new StepDbManager();
        }
        return sInstance;
    }

    public StepDayDao stepDayDao() {
        return mDatabase.stepDayDao();
    }
}
