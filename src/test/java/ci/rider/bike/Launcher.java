/*
 * Drives the app end to end under Robolectric. setDeviceState prepares a playable default ringtone
 * and a ring volume, and start builds MainActivity. start then replays each requested channel call
 * through the activity's flutterJni and prints the decoded reply. MainActivityTest reuses
 * setDeviceState, so both see the same device.
 */
package ci.rider.bike;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.ChannelCodec;

/**
 * Starts the app under Robolectric, the host here: launches MainActivity, prints the notification
 * channels, sends each call of -Dcalls ("channel:method ...") as the Dart side would, prints the
 * replies, then destroys the activity. Run it with
 * mvn -q test -Dtest=Launcher -Dcalls="settings:status ringtone:start ringtone:stop"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * The device's part only: a default ringtone that plays, and a ring volume.
     */
    public static void setDeviceState(Context context) {
        // Registering media info for the default ringtone URI lets Robolectric's shadow
        // MediaPlayer prepare and play it; MediaInfo(1000, 0) gives a 1000 ms duration with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Sets the ring stream to volume 5, with no flags.
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    @Test
    public void start() {
        // Device state must be in place before setup, which runs create, start and resume.
        setDeviceState(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (NotificationChannel channel : activity.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("channel " + channel.getId() + ": " + channel.getName() + ", importance " + channel.getImportance());
        }
        ChannelCodec codec = new ChannelCodec();
        // Splitting an unset property yields one empty string, which the check below skips.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            // Limit 2 keeps any later colons in the method; each call must contain a colon for
            // parts[1] to exist.
            String[] parts = call.split(":", 2);
            // The message is [method, null], a method name with no arguments, sent on the channel
            // name prefixed with ci.rider.bike/.
            ByteBuffer reply = activity.flutterJni.send("ci.rider.bike/" + parts[0], codec.encodeMessage(Arrays.asList(parts[1], null)));
            System.out.println(call + " -> " + codec.decodeMessage(reply));
        }
        // Pause and stop come before destroy, following the lifecycle order.
        controller.pause().stop().destroy();
        // Prints what the activity's ringtone field holds after destroy.
        System.out.println("destroyed; ringtone " + activity.ringtone);
    }
}
