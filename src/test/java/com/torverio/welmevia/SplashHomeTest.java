/*
 * Robolectric tests for SplashActivity's content request and for HomeActivity. The content request
 * fills static AdConfig fields from served JSON. The HomeActivity tests cover storage permission
 * and folder creation, ads set up after the consent update, the play card and the quit dialog.
 * setUp empties the AdConfig fields and serves w3-content.json, whose values ("w3-unit", 7) can
 * only come from a completed request. The request ends off the main thread, so tests wait with
 * TestContent.await or idle the main looper.
 */
package com.torverio.welmevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import adsclient.AdsInitializer;
import config.AdConfig;
import consent.ConsentState;
import consentsdk.ConsentComponents;
import consentsdk.ConsentInfo;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import network.ContentRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The splash's content request and the home screen's jobs. */
@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() throws Exception {
        // serve() runs first and sets the URL to content.json, so this assignment then replaces it
        // with w3-content.json.
        ContentRequest.url = TestContent.serve() + "w3-content.json";
        TestContent.write("w3-content.json", "{\"adNetwork\":\"GOOGLE-ADS\",\"interstitialId\":\"w3-unit\",\"interstitialInterval\":7}");
        // The chained assignment empties all three string fields, so any later value must have
        // come from the request.
        AdConfig.adNetwork = AdConfig.interstitialId = AdConfig.redirectFlag = "";
        AdConfig.interstitialInterval = 0;
    }

    @Test
    public void splashStoresServedAdSettings() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait is keyed on interstitialId because the request completes asynchronously; once
        // it matches, the other fields have been set too.
        assertTrue(TestContent.await(() -> AdConfig.interstitialId.equals("w3-unit")));
        assertEquals("GOOGLE-ADS", AdConfig.adNetwork);
        assertEquals(7, AdConfig.interstitialInterval);
    }

    @Test
    public void splashWithoutNetworkSendsNoRequest() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        // The network is cleared on the controller's activity before setup(), so the lifecycle
        // already sees no network.
        shadowOf((ConnectivityManager) splash.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.setup();
        // This deadline makes the wait stop after 1.5 s rather than await's 10 s limit; its result
        // is ignored because the assertions follow.
        long end = System.currentTimeMillis() + 1500;
        TestContent.await(() -> System.currentTimeMillis() > end || !AdConfig.interstitialId.isEmpty());
        assertEquals("", AdConfig.interstitialId);
        assertEquals("", AdConfig.adNetwork);
    }

    @Test
    public void splashWithUnreachableServerOnlyLogs() throws Exception {
        // Binding to port 0 picks a free port, and closing the socket at the end of the try block
        // leaves a port nothing listens on, so the request gets a connection error.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ContentRequest.url = "http://127.0.0.1:" + closed.getLocalPort() + "/content.json";
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The failure shows only as a log under the DefaultCallback tag, and AdConfig stays empty.
        assertTrue(TestContent.await(() -> !ShadowLog.getLogsForTag("DefaultCallback").isEmpty()));
        assertEquals("", AdConfig.adNetwork);
    }

    @Test
    public void grantedPermissionMakesTheFolders() {
        shadowOf(app).grantPermissions(STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the permission already granted, no request is made and the folder is created at
        // once.
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertTrue(folder().isDirectory());
        assertEquals(folder(), HomeActivity.appDir);
    }

    @Test
    public void refusedPermissionIsAskedWith112AndMakesFoldersOnlyWhenGranted() {
        shadowOf(app).denyPermissions(STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(112, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {STORAGE}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertFalse(folder().exists());
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED; only the granted
        // result creates the folder.
        home.onRequestPermissionsResult(112, new String[] {STORAGE}, new int[] {-1});
        assertFalse(folder().exists());
        home.onRequestPermissionsResult(112, new String[] {STORAGE}, new int[] {0});
        assertTrue(folder().isDirectory());
    }

    @Test
    public void consentUpdateInitializesAdsOnceAndNetworkListenerEachStart() throws Exception {
        ConsentInfo info = (ConsentInfo) ConsentComponents.get(app).infoProvider.get();
        // The consent info is marked not ready under its own lock, and adsStarted is cleared, so
        // this run starts before any ad setup.
        synchronized (info.lock) {
            info.ready = false;
        }
        ConsentState.adsStarted.set(false);
        AdsInitializer ads = AdsInitializer.getInstance();
        // initCount is kept on a single shared instance, so the checks compare against this
        // baseline.
        int before = ads.initCount;
        AdConfig.adNetwork = "ADMOB";
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The first start adds 2 calls, one for the consent-driven setup and one for the listener;
        // the second start adds only 1, giving before + 3.
        assertTrue(TestContent.await(() -> ads.initCount == before + 2));
        AdConfig.adNetwork = "GOOGLE-ADS";
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The wait lets the pending consent update finish, and the idle runs its posted callbacks
        // before counting.
        TestContent.await(() -> !info.pending);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 3, ads.initCount);
        assertEquals(2, ShadowLog.getLogsForTag("InitListener").size());
        // The second listener log ends with "(1)".
        assertTrue(ShadowLog.getLogsForTag("InitListener").get(1).msg.endsWith("(1)"));
    }

    @Test
    public void playShrinksCardGivesSizeBackAndOpensMain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View card = home.findViewById(R.id.home_play);
        assertTrue(card.performClick());
        // Pressing scales the card to 0.9; 50 ms later it is back to 1 and MainActivity has been
        // started.
        assertEquals(0.9f, card.getScaleX(), 0.001f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1f, card.getScaleX(), 0.001f);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A MainActivity built from that intent must not finish itself during setup.
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void quitDialogNoOnlyClosesYesFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = quit(home);
        assertEquals("Welmevia", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Are you sure you want to quit the game?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(android.R.id.icon).getVisibility());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog = quit(home);
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /**
     * The back arrow opens the quit dialog; idling lets it show before it is fetched as the latest
     * dialog.
     */
    private AlertDialog quit(HomeActivity home) {
        home.findViewById(R.id.btnToggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private File folder() {
        // The folder is the app's name under the public Documents directory, which is also what
        // HomeActivity.appDir is set to.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), app.getString(R.string.app_name));
    }
}
