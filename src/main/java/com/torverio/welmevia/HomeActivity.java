/*
 * Home screen activity that wires a play card to open MainActivity and a back button to
 * ClickHandler. It also asks for write access to external storage or, if that is already granted,
 * creates the two storage directories kept in the static fields appDir and minecraftPeDir. It then
 * stores a consent callback and consent info in ConsentState, marks the info pending and runs an
 * UpdateTask on the consent executor. Ads are initialized through AdsInitializer. If the
 * permission is granted later, onRequestPermissionsResult repeats the directory setup for request
 * code 112.
 */
package com.torverio.welmevia;

import handlers.ErrorHandler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.welmevia.events.ClickHandler;

import adsclient.AdsInitializer;

import listeners.UpdateListener;

import tasks.UpdateTask;

import consent.ConsentState;
import consent.InitListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import callbacks.DefaultCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import consentsdk.ConsentComponents;
import consentsdk.ConsentInfo;

import ui.ViewRunnable;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    public CardView card;
    /**
     * Static, so these paths are shared with any code that reads HomeActivity's fields after a
     * directory setup has run.
     */
    public static File appDir;
    public static File minecraftPeDir;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        card = findViewById(R.id.home_play);
        card.setOnClickListener(HomeActivity.this);
        ImageView iv_back = findViewById(R.id.btnToggle);
        iv_back.setOnClickListener(new ClickHandler(this, 2));

        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            String[] permissionsToRequest = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            // Collects indices of permissions to drop; POST_NOTIFICATIONS is dropped below API 33.
            // With the single WRITE_EXTERNAL_STORAGE entry, the loop runs once, finds nothing to
            // drop, and the set stays empty.
            Set<Integer> filteredIndices = new HashSet<>();
            for (int j = 0; j < permissionsToRequest.length; j++) {
                String permission = permissionsToRequest[j];
                if (TextUtils.isEmpty(permission)) {
                    // An empty or null entry fails fast before any request is made.
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissionsToRequest) + " must not contain null or empty values");
                }
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissionsToRequest[j], "android.permission.POST_NOTIFICATIONS")) {
                    filteredIndices.add(j);
                }
            }
            // With an empty filter set the original array is reused, so the request below goes out
            // with request code 112.
            String[] filteredPermissionsToRequest = filteredIndices.size() > 0 ? new String[permissionsToRequest.length - filteredIndices.size()] : permissionsToRequest;
            if (filteredIndices.size() > 0) {
                if (filteredIndices.size() != permissionsToRequest.length) {
                    int newPermissionRequestIndex = 0;
                    for (int j = 0; j < permissionsToRequest.length; j++) {
                        if (!filteredIndices.contains(j)) {
                            filteredPermissionsToRequest[newPermissionRequestIndex] = permissionsToRequest[j];
                            newPermissionRequestIndex++;
                        }
                    }
                    ActivityCompat.requestPermissions(this, permissionsToRequest, 112);
                }
            } else {
                ActivityCompat.requestPermissions(this, permissionsToRequest, 112);
            }
        } else {
            // S_V2 is API 32; from there on both minecraftPeDir and appDir resolve to the same
            // Documents/<app_name> folder, while older versions use two different paths under
            // external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                minecraftPeDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            } else {
                minecraftPeDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            }
            if (!minecraftPeDir.exists()) {
                // mkdirs also creates missing parent folders; its boolean result is ignored.
                minecraftPeDir.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            } else {
                appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
            }
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
        }

        // The callback must be stored before it is read back into settings below and passed to
        // UpdateTask.
        ConsentState.settings = new DefaultCallback(11);

        ConsentInfo consentInfo = (ConsentInfo) ConsentComponents.get(this).infoProvider.get();
        ConsentState.info = consentInfo;
        DefaultCallback settings = ConsentState.settings;
        UpdateListener listener = new UpdateListener(this, 3);
        ErrorHandler errorHandler = new ErrorHandler(8);
        // The pending flag is set while holding the info's lock, before the update task is queued.
        synchronized (consentInfo.lock) {
            consentInfo.pending = true;
        }
        ConsentComponents components = consentInfo.components;
        UpdateTask updateTask = new UpdateTask(components, this, settings, listener, errorHandler, 3, false);
        // The consent update runs on the components' executor, not on the UI thread.
        components.executor.execute(updateTask);
        // getAndSet(true) lets this branch initialize ads at most once while adsStarted stays set;
        // the switch below calls initialize again independent of that flag.
        if (ConsentState.info.isReady() && !ConsentState.adsStarted.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(this, null);
        }

        // Only "GOOGLE-ADS" and "ADMOB" initialize with a listener; any other value does nothing.
        switch (config.AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                InitListener googleInitListener = new InitListener(1);
                AdsInitializer.getInstance().initialize(this, googleInitListener);
                break;
            case "ADMOB":
                InitListener admobInitListener = new InitListener(0);
                AdsInitializer.getInstance().initialize(this, admobInitListener);
                break;
            default:
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            // Only the first result is checked, which matches the one-permission request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    minecraftPeDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
                } else {
                    minecraftPeDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
                }
                if (!minecraftPeDir.exists()) {
                    minecraftPeDir.mkdirs();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
                } else {
                    appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
                }
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_play) {

            // Shrinks the card to 90% and posts a ViewRunnable 50 ms later; MainActivity is
            // started whether or not the card is clickable.
            View v = card;
            if (v.isClickable()) {
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
                new Handler().postDelayed(new ViewRunnable(v, 4), 50);
            }
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);

        }
    }
}
