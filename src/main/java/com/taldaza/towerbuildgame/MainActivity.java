/*
 * Runs the game as a local HTML page in a WebView, with a banner view and a k object that is given
 * the interstitial_ads string. onCreate sets up both, hides the banner when ConnectivityChecker
 * finds no network, and loads the asset page after a short delay. onBackPressed shows a dialog to
 * share the store link or quit.
 */
package com.taldaza.towerbuildgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.connectivity.ConnectivityChecker;
import app.connectivity.EmptyAdListener;

import c.b.b.a.a.c_2;
import c.b.b.a.a.e;
import c.b.b.a.a.k;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

    public WebView webView;
    /**
     * This field is created in onCreate, and the Quit button uses it, so onBackPressed relies on
     * onCreate having run.
     */
    public k interstitialAd;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        builder.setTitle("Share Or Quit !!!!");

        // A null listener makes the No button just close the dialog.
        builder.setNegativeButton(android.R.string.no, null);

        builder.setNeutralButton("Share", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String app_packageName = getApplicationContext().getPackageName();
                String app_name = getString(R.string.app_name);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");

                // The link is built from this package's id at run time, so it follows whatever
                // application id the app is built with.
                String shareBody = "Game App :- " + app_name + " https://play.google.com/store/apps/details?id=" + app_packageName;
                String shareSub = app_name;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share Using"));

            }
        });


        builder.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish runs first, so the activity is already closing when the listener set in
                // onCreate is replaced by EmptyAdListener; a() then decides whether f() is called.
                MainActivity.this.finish();
                interstitialAd.c(new EmptyAdListener(MainActivity.this));
                if (interstitialAd.a()) {
                    interstitialAd.f();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        });

        builder.show();

    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);

        MobileAds.initialize(MainActivity.this, getString(R.string.ca_app_pub));

        final AdView adView = findViewById(R.id.adView);
        e adRequest = new e(new e.a_2());
        adView.a(adRequest);

        // The static field must be set before the check, and the application context keeps this
        // activity out of that static.
        ConnectivityChecker.appContext = this.getApplicationContext();
        if (!ConnectivityChecker.instance.isNetworkAvailable()) {
            // The banner already got its request above, so with no network it is emptied and set
            // to GONE, which frees its layout space.
            adView.removeAllViews();
            adView.setVisibility(View.GONE);
        }


        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());



        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);


        // Posting the load to this thread's looper means index.html starts loading only after
        // onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("file:///android_asset/index.html");
            }
        }, 500);




        MobileAds.initialize(this, getString(R.string.ca_app_pub));

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.interstitial_ads));
        interstitialAd.b(new e(new e.a_2()));

        // Load the next interstitial once the current one is closed.
        interstitialAd.c(new c_2() {
            @Override
            public void f() {
                interstitialAd.b(new e(new e.a_2()));
            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
