/*
 * Shows a splash layout while a k object is set up with the interstitial_ads string, then moves to
 * MainActivity from its listener. f, and z when a() is false, start MainActivity at once, while p
 * first waits two seconds. The screen also posts a notification asking for a rating, which reopens
 * this screen when tapped. Each path finishes the splash, so pressing back does not return to it.
 */
package com.taldaza.towerbuildgame;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.connectivity.ConnectivityChecker;

import c.b.b.a.a.c_2;
import c.b.b.a.a.e;
import c.b.b.a.a.k;

import com.google.android.gms.ads.MobileAds;

public class SplashScreen extends Activity {

    /**
     * This value is both the PendingIntent request code and the notification id, so each launch
     * replaces the earlier notification instead of adding another.
     */
    public static final int DEFAULT_VALUE = 0;
    public k interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        MobileAds.initialize(this, getString(R.string.ca_app_pub));

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.interstitial_ads));
        interstitialAd.b(new e(new e.a_2()));

        interstitialAd.c(new c_2() {

            @Override
            public void z() {
                if (interstitialAd.a()) {
                    interstitialAd.f();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                    final Intent i = new Intent(SplashScreen.this, MainActivity.class);
                    String strName = null;
                    // strName is always null here, so the extra carries no value.
                    i.putExtra("strName", strName);
                    startActivity(i);
                    SplashScreen.this.finish();


                }

            }

            @Override
            public void f() {

                        // This is the same start-and-finish sequence as the fallback branch in z.
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        String strName = null;
                        i.putExtra("strName", strName);
                        startActivity(i);
                        SplashScreen.this.finish();


            }

            @Override
            public void p(int errorCode) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent;
                        ConnectivityChecker.appContext = getApplicationContext();
                        // Both branches start MainActivity after the 2000 ms wait; they differ
                        // only in whether the null strName extra is added.
                        if(ConnectivityChecker.instance.isNetworkAvailable()) {
                            intent = new Intent(SplashScreen.this, MainActivity.class);

                            String strName = null;
                            intent.putExtra("strName", strName);
                        } else {
                            intent = new Intent(SplashScreen.this, MainActivity.class);
                        }
                        startActivity(intent);
                        SplashScreen.this.finish();
                    }
                }, 2000);
            }
        });

        String app_name = getString(R.string.app_name);
        String notificationText = "Thank You For Using This ("+ app_name +" ) App, "
                + "Please Give The Good Rating 4+ And Good Comment And Share it ......";
        String notificationTitle = "Dear Friends,";
        //Create the intent that'll fire when the user taps the notification//

        Intent intent = new Intent(this, SplashScreen.class);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and updates its extras instead of
        // creating another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, DEFAULT_VALUE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(SplashScreen.this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationText);
        builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification is posted on every onCreate, whatever happens in the listener above.
        notificationManager.notify(DEFAULT_VALUE, builder.build());



    }
}
