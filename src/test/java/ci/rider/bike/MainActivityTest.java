/*
 * Checks MainActivity's platform channels by sending encoded calls through flutterJni, as the Dart
 * side would, and reads the device through Robolectric shadows. Each test starts from a fresh
 * activity that launch builds with Launcher's device state. call sends [method, null] on a
 * ci.rider.bike channel and decodes the reply. resolve makes one exact intent resolvable, so tests
 * can steer which settings screen the activity is able to open.
 */
package ci.rider.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ChannelCodec;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ChannelCodec codec = new ChannelCodec();
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The same application instance is used for shadows and for checking the activities that
        // were started.
        app = RuntimeEnvironment.getApplication();
        Launcher.setDeviceState(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Replies come back as decoded values, so tests compare them with plain lists and maps.
     */
    private Object call(String channel, String method) {
        return codec.decodeMessage(activity.flutterJni.send("ci.rider.bike/" + channel, codec.encodeMessage(Arrays.asList(method, null))));
    }

    /**
     * Registers a resolve entry for exactly this action and data. With checkActivities(true), only
     * intents registered this way can start, and the others throw ActivityNotFoundException.
     */
    private void resolve(String action, String data) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Screen";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action, data == null ? null : Uri.parse(data)), info);
    }

    @Test
    public void launchCreatesRideChannel() {
        // The ride channel exists right after launch, with high importance and its French display
        // name.
        NotificationChannel ride = activity.getSystemService(NotificationManager.class).getNotificationChannel("rider_courses");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ride.getImportance());
        assertEquals("Courses et missions", ride.getName().toString());
    }

    @Test
    public void statusReadsTheSystem() {
        // A success reply is a one-element list. A fresh app is not exempt from battery
        // optimization, so batteryOptimized starts true.
        assertEquals(Collections.singletonList(Map.of("batteryOptimized", true, "fullScreenAllowed", false)), call("settings", "status"));
        // Exempting the package flips batteryOptimized to false on the next call.
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        // Robolectric's notification service answers false to canUseFullScreenIntent.
        assertEquals(Collections.singletonList(Map.of("batteryOptimized", false, "fullScreenAllowed", false)), call("settings", "status"));
    }

    @Test
    public void openBatteryFallsBackToTheList() {
        // Without activity checks, the first intent, a request for this package's exemption,
        // starts directly.
        assertEquals(List.of(true), call("settings", "openBattery"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened.getAction());
        assertEquals("package:ci.rider.bike", opened.getDataString());

        // Once unresolvable intents throw, only the resolved optimization list screen can open,
        // and the call still answers true.
        shadowOf(app).checkActivities(true);
        resolve(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, null);
        assertEquals(List.of(true), call("settings", "openBattery"));
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void openFullScreenFallsBackToAppDetails() {
        // With checks on and nothing resolvable, the call answers false instead of throwing.
        shadowOf(app).checkActivities(true);
        assertEquals(List.of(false), call("settings", "openFullScreen"));
        // App details alone is enough for the call to answer true.
        resolve(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:ci.rider.bike");
        assertEquals(List.of(true), call("settings", "openFullScreen"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Once the full-screen intent screen resolves, it is opened ahead of app details.
        resolve(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, "package:ci.rider.bike");
        assertEquals(List.of(true), call("settings", "openFullScreen"));
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void ringtoneStartsOnceStopsAndEndsWithTheActivity() {
        // start answers [null] and leaves a looping ringtone playing.
        assertEquals(Collections.singletonList(null), call("ringtone", "start"));
        Ringtone first = activity.ringtone;
        assertTrue(first.isPlaying());
        assertTrue(first.isLooping());
        // A second start keeps the same instance rather than making another.
        call("ringtone", "start");
        assertSame(first, activity.ringtone);
        // stop halts playback and clears the field.
        call("ringtone", "stop");
        assertFalse(first.isPlaying());
        assertNull(activity.ringtone);

        call("ringtone", "start");
        Ringtone second = activity.ringtone;
        // Destroying the activity stops a ringtone that is still playing.
        controller.pause().stop().destroy();
        assertFalse(second.isPlaying());
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        // A method unknown to either channel decodes to null, the not-implemented reply.
        assertNull(call("settings", "reboot"));
        assertNull(call("ringtone", "pause"));
    }

    @Test
    public void refreshRateChangeReachesTheEngine() {
        // 16666666 ns is one frame at 60 Hz: 1e9 / 60, truncated.
        assertEquals(16666666, activity.frameScheduler.refreshPeriodNanos);
        shadowOf(activity.getSystemService(DisplayManager.class).getDisplay(0)).setRefreshRate(120f);
        // changeDisplay raises a display change, which the activity listens for.
        ShadowDisplayManager.changeDisplay(0, "w400dp");
        // Idling the main looper runs the posted listener before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120f, activity.flutterJni.refreshRateFPS, 0f);
        // At 120 Hz the period is 1e9 / 120 = 8333333 ns, truncated.
        assertEquals(8333333, activity.frameScheduler.refreshPeriodNanos);
    }
}
