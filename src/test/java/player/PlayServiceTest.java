/*
 * Drives PlayService through creation and one start request under Robolectric, then checks the
 * foreground notification it posted, the channel that notification uses, and that binding returns
 * nothing.
 */
package player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {

    @Test
    public void startsInForegroundAndRefusesBinding() {
        // startCommand runs onStartCommand with flags 0 and start id 1; get returns the live
        // service so its shadow can be inspected.
        var service = Robolectric.buildService(PlayService.class).create().startCommand(0, 1).get();

        var notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Player", shadowOf(notification).getContentTitle());
        assertEquals("Playing...", shadowOf(notification).getContentText());
        var manager = service.getSystemService(NotificationManager.class);
        // The channel is looked up by the notification's own channel id, so the service must have
        // registered it with the notification manager.
        assertEquals("Media Service", manager.getNotificationChannel(notification.getChannelId()).getName());
        // A null intent suffices because only a null result is expected.
        assertNull(service.onBind(null));
    }
}
