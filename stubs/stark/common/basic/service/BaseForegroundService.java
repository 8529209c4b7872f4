// Stand-in for the maker's framework class stark.common.basic.service.BaseForegroundService: a service that runs in
// the foreground with a notification that the subclass configures.
package stark.common.basic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseForegroundService extends Service {
    protected Notification.Builder mFnBuilder;
    protected int notifyIdForForeground = 1;

    protected abstract NotificationChannel createNotificationChannel();

    protected abstract void onConfigNotification(Notification.Builder builder);

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = createNotificationChannel();
        if (channel != null) {
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            mFnBuilder = new Notification.Builder(this, channel.getId());
        } else {
            mFnBuilder = new Notification.Builder(this);
        }
        onConfigNotification(mFnBuilder);
        startForeground(notifyIdForForeground, mFnBuilder.build());
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
