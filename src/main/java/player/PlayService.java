/*
 * Runs as a started foreground service that exists to show an ongoing "Playing..." notification
 * titled with the app's label, registering its notification channel first on API 26 and later, and
 * it refuses binding.
 */
package player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import palettestudio.ir.R;

public class PlayService extends Service{

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below, or the notification
            // has no channel to post to on API 26 and later.
            NotificationChannel chan = new NotificationChannel("player.playback", "Media Service", NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager mng = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mng.createNotificationChannel(chan);
        }

        Notification notification = new NotificationCompat.Builder(this, "player.playback")
                .setSmallIcon(R.drawable.sicon)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()).toString())
                .setContentText("Playing...")
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
        // The notification id must be nonzero for startForeground to accept it.
        startForeground(1, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }
}
