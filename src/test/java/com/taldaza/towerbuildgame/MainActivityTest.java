/*
 * Drives MainActivity under Robolectric with the main looper paused, so delayed work runs only
 * when idleFor advances the clock. The tests cover the banner's visibility against the active
 * network, the WebView settings and the delayed local page, and the static ConnectivityChecker.
 * They also cover the share, no and quit buttons of the back-press dialog.
 */
package com.taldaza.towerbuildgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import app.connectivity.ConnectivityChecker;
import app.connectivity.EmptyAdListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric starts each test with a connected active network, which the offline cases
     * replace with null.
     */
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenShowsBannerAndLoadsLocalPageAfterHalfASecond() throws Exception {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertFalse(settings.supportZoom() || settings.getBuiltInZoomControls() || settings.getDisplayZoomControls());
        assertFalse(activity.webView.isHorizontalScrollBarEnabled());

        // The page load is posted with a delay: at 450 ms nothing has loaded, and the further 50
        // ms reach 500 ms, when the asset URL appears.
        idleFor(450);
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        idleFor(50);
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        // Opening the asset throws if index.html is not packaged, so this shows the loaded URL
        // points at a real file.
        activity.getAssets().open("index.html").close();

        // A closed interstitial requests the next one.
        activity.interstitialAd.listener.f();
        // k.b posts its result to the main looper, so a queued task right after f() is the sign
        // that a new load was requested.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void offlineHidesBanner() {
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void checkerAnswersFromActiveNetworkAndKeepsLastAnswerWhenCheckFails() {
        // The default connected NetworkInfo is kept so it can be restored after the offline check.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        ConnectivityChecker.appContext = app;
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ConnectivityChecker.instance.isNetworkAvailable());
        shadowOf(cm).setActiveNetworkInfo(connected);
        assertTrue(ConnectivityChecker.instance.isNetworkAvailable());
        // With no context the check cannot run, and the checker keeps returning its previous
        // result, true.
        ConnectivityChecker.appContext = null;
        assertTrue(ConnectivityChecker.instance.isNetworkAvailable());
    }

    private static AlertDialog backDialog(MainActivity activity) {
        // Each back press shows a new dialog, and the latest one is fetched and its title checked
        // before a button is pressed.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Or Quit !!!!", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void backOffersShareNoAndQuit() {
        MainActivity activity = start();
        backDialog(activity).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling for zero time runs the tasks the click posted without moving the clock forward.
        idleFor(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Tower Game", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Game App :- Tower Game https://play.google.com/store/apps/details?id=com.taldaza.towerbuildgame",
                share.getStringExtra(Intent.EXTRA_TEXT));

        AlertDialog dialog = backDialog(activity);
        assertEquals(activity.getText(android.R.string.no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        // The negative button only dismisses the dialog, and the activity keeps running.
        assertFalse(dialog.isShowing() || activity.isFinishing());

        backDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(activity.isFinishing());
        // Quitting also replaces the interstitial's listener with an EmptyAdListener.
        assertTrue(activity.interstitialAd.listener instanceof EmptyAdListener);
    }
}
