/*
 * Creates a high-importance notification channel on Android 8 and later, then registers two
 * message channels on the given messenger. The settings channel reports whether battery
 * optimization and full-screen intents restrict the app, and opens the matching system screens.
 * The ringtone channel starts and stops the looping default ringtone. The ringtone field is shared
 * state: "start" sets it, and both "stop" and onDestroy stop and clear it.
 */
package ci.rider.bike;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.ChannelCall;
import unnamed.ChannelCodec;
import unnamed.ChannelResult;
import unnamed.MessageChannel;
import unnamed.Messenger;
import unnamed.PairMaps;
import unnamed.ValuePair;

public final class MainActivity extends BaseActivity {

    /**
     * Holds the ringtone last created by "start". It is null before any start, after "stop" and
     * after onDestroy, and "start" checks it so a second copy is not started while one plays.
     */
    public Ringtone ringtone;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification channels exist only from API 26, so older devices return here after the
        // base setup has run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Calling this on every onCreate is allowed, because creating a channel with an existing
        // id only updates its name and description.
        NotificationChannel ride = new NotificationChannel(
                "rider_courses",
                "Courses et missions",
                NotificationManager.IMPORTANCE_HIGH
        );
        ride.setDescription("Nouvelles courses, missions attribuees et changements de commande.");
        // Public visibility shows the full notification content on the lock screen.
        ride.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getSystemService(NotificationManager.class).createNotificationChannel(ride);
    }

    @Override
    public final void configureFlutterEngine(Messenger messenger) {
        // Each incoming message is cast to List, so a payload of any other type throws
        // ClassCastException inside the handler.
        new MessageChannel(messenger, "ci.rider.bike/settings", new ChannelCodec(), null).setMessageHandler(
                (message, reply) -> handleSettingsCall(this, new ChannelCall((List) message), new ChannelResult(reply)));
        new MessageChannel(messenger, "ci.rider.bike/ringtone", new ChannelCodec(), null).setMessageHandler(
                (message, reply) -> handleRingtoneCall(this, new ChannelCall((List) message), new ChannelResult(reply)));
    }

    /**
     * Reports the battery and full screen permission state and opens the matching system screens.
     */
    public static void handleSettingsCall(MainActivity activity, ChannelCall call, ChannelResult result) {
        switch (call.method) {
            case "status": {
                PowerManager power = activity.getSystemService(PowerManager.class);
                // isIgnoringBatteryOptimizations is true when the app is exempt, so negating it
                // makes batteryOptimized true while the app is still restricted.
                boolean batteryOptimized = !power.isIgnoringBatteryOptimizations(activity.getPackageName());
                // canUseFullScreenIntent exists only from API 34, so below that the permission is
                // reported as granted without asking.
                boolean fullScreenAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        || activity.getSystemService(NotificationManager.class).canUseFullScreenIntent();
                // Replies with two booleans, for example batteryOptimized true and
                // fullScreenAllowed false on an API 34 device where the user revoked full-screen
                // intents.
                result.success(PairMaps.of(new ValuePair[]{
                        new ValuePair("batteryOptimized", batteryOptimized),
                        new ValuePair("fullScreenAllowed", fullScreenAllowed)
                }));
                break;
            }
            case "openBattery": {
                boolean opened = false;
                // The first screen asks for the exemption for this package directly, and the
                // second opens the general optimization list.
                Intent[] intents = {
                        new Intent(
                                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:" + activity.getPackageName())
                        ),
                        new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                };
                // Falls back to the next screen when one cannot be opened
                for (Intent intent : intents) {
                    try {
                        activity.startActivity(intent);
                        opened = true;
                        break;
                    } catch (Exception ignored) {
                    }
                }
                // Replies false only when both startActivity calls threw.
                result.success(opened);
                break;
            }
            case "openFullScreen": {
                boolean successful = false;
                // Below API 34 no screen is opened and the reply is false, even though "status"
                // reports the permission as allowed there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The app details page is the fallback when the full-screen intent management
                    // screen cannot be started.
                    Intent[] intents = {
                            new Intent(
                                    Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                                    Uri.parse("package:" + activity.getPackageName())
                            ),
                            new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + activity.getPackageName())
                            )
                    };
                    for (Intent intent : intents) {
                        try {
                            activity.startActivity(intent);
                            successful = true;
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                }
                result.success(successful);
                break;
            }
            default:
                // Unknown method names get a not-implemented reply instead of an error or silence.
                result.notImplemented();
        }
    }

    /**
     * Starts or stops the looping default ringtone.
     */
    public static void handleRingtoneCall(MainActivity activity, ChannelCall call, ChannelResult result) {
        switch (call.method) {
            case "start":
                // A "start" while the ringtone is playing changes nothing but still replies
                // success. A ringtone that has stopped or finished is replaced.
                if (activity.ringtone == null || !activity.ringtone.isPlaying()) {
                    Uri sound = RingtoneManager.getActualDefaultRingtoneUri(
                            activity,
                            RingtoneManager.TYPE_RINGTONE
                    );
                    // With no user-chosen ringtone, the system default ringtone URI is used.
                    if (sound == null) {
                        sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    }
                    if (sound != null) {
                        Ringtone ringtone = RingtoneManager.getRingtone(activity.getApplicationContext(), sound);
                        if (ringtone != null) {
                            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build());
                            // setLooping exists only from API 28, so on older devices the ringtone
                            // plays once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ringtone.setLooping(true);
                            }
                            ringtone.play();
                        }
                        // This is assigned even when getRingtone returned null, which drops a
                        // stopped earlier ringtone.
                        activity.ringtone = ringtone;
                    }
                }
                // The reply is success even when no sound could be found or played.
                result.success(null);
                break;
            case "stop":
                if (activity.ringtone != null) {
                    activity.ringtone.stop();
                }
                // Cleared in every case so the next "start" builds a fresh ringtone.
                activity.ringtone = null;
                result.success(null);
                break;
            default:
                result.notImplemented();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops playback before the activity goes away, since the ringtone was built from the
        // application context.
        if (ringtone != null) {
            ringtone.stop();
        }
        ringtone = null;
        super.onDestroy();
    }
}
