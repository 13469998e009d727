/*
 * Splash screen that queues one ContentRequest, handled by ResponseHandler and DefaultCallback,
 * when the network is connected and available. An AdDelayTimer is then started on every creation,
 * online or not.
 */
package com.torverio.welmevia;

import responses.ResponseHandler;

import network.ContentRequest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import callbacks.DefaultCallback;

import base.BaseActivity;

import app.welmevia.events.AdDelayTimer;

import ads.AdHelper;

public class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // The request is queued only if an active network exists, is connected and is available.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.isAvailable()) {
                ContentRequest request = new ContentRequest(new ResponseHandler(2), new DefaultCallback(2));
                AdHelper.queue(this).add(request);
            }
        }

        // Started regardless of the network checks above.
        new AdDelayTimer(this, 2).start();
    }
}
