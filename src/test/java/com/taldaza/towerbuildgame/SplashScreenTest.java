/*
 * Drives the launcher activity, SplashScreen, under Robolectric with a paused main looper.
 * Launching posts a thank-you notification whose tap reopens the splash. The splash hands over to
 * MainActivity and finishes as soon as the ad listener reports a load or a close. Otherwise it
 * does so 2 s after the ad's failure, which is what happens here because k reports no fill on
 * every load, and also with no network.
 */
package com.taldaza.towerbuildgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity consumes the intent, so each splash instance can be checked this way
     * only once.
     */
    private static void assertOpensMainActivity(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static SplashScreen start() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** The app's start: the launcher activity, as the package manager resolves it. */
    @Test
    public void launchPostsNotificationAndOpensMainActivityWhenNoAdComes() throws Exception {
        // The launcher is resolved from the manifest rather than named, so the test fails if a
        // different activity becomes the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Dear Friends,", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .startsWith("Thank You For Using This (Tower Game ) App, "));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // The content intent is pending, and its saved intent shows that a tap would start
        // SplashScreen again.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // The ad's failure came during setup; the hand-over follows 2 s after it.
        idleFor(1800);
        // At 1800 ms after setup the hand-over has not happened yet, and the next 200 ms reach the
        // 2 s mark.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(200);
        assertOpensMainActivity(splash);
    }

    @Test
    public void listenerOpensMainActivityOnLoadedClosedAndOfflineFailure() {
        SplashScreen loaded = start();
        // Calling the listener directly, with no idling, shows that the loaded and closed
        // callbacks hand over at once.
        loaded.interstitialAd.listener.z();
        assertOpensMainActivity(loaded);

        SplashScreen closed = start();
        closed.interstitialAd.listener.f();
        assertOpensMainActivity(closed);

        // The null network stays set for the rest of this test, so only the third splash starts
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen offline = start();
        idleFor(2000);
        assertOpensMainActivity(offline);
    }
}
