/*
 * Robolectric tests for the skin detail screens, the Favorites list, the texture download and the
 * web view clients. Before each test, skins() starts the content server, builds two SkinItems
 * whose textures sit under it, and sets the interstitial id to "ad1". Ad calls can then be checked
 * through AdHelper.lastAd, which holds a "method:id" string. Screens get a "position" extra that
 * indexes static item lists, and the tests set those lists directly. The favourite button's tag,
 * "gray" or "red", reflects whether the item is stored in FavoritesStore.
 */
package com.torverio.welmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ads.AdHelper;
import app.skin.list.RecentHolder;
import app.skin.list.SkinHolder;
import app.skin.list.SkinListAdapter;
import app.welmevia.events.AdWebViewClient;
import app.welmevia.events.FileDownloader;
import config.AdConfig;
import favorites.FavoritesStore;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import model.SkinItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The skin screens: favourite on/off, the Favorites list, the download, and their web views. */
@RunWith(RobolectricTestRunner.class)
public class SkinScreensTest {
    /**
     * The server writes only textures/steve.png, so steve is the only item whose download can
     * succeed.
     */
    SkinItem alex, steve;

    @Before
    public void skins() throws Exception {
        String base = TestContent.serve();
        alex = new SkinItem("Alex", base + "textures/alex.png");
        steve = new SkinItem("steve", base + "textures/steve.png");
        AdConfig.interstitialId = "ad1";
    }

    /**
     * The "position" extra picks the item, and setup() runs the activity through create, start and
     * resume.
     */
    static <T extends Activity> T start(Class<T> type, int position) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("position", position)).setup().get();
    }

    static WebView web(Activity a) {
        return a.findViewById(R.id.webView);
    }

    @Test
    public void recentSkinShowsPageHidesAdWaitAndHeartTogglesStore() {
        AdConfig.adNetwork = "ADMOB";
        MainActivity main = MainScreenTest.start();
        ((RecentHolder) MainScreenTest.row(main, 1)).container.performClick();
        // lastAd is cleared after the row click, so the final check sees only the ad asked for by
        // the skin screen.
        AdHelper.lastAd = null;
        // The skin screen is built from the intent that the main screen started, so it gets the
        // extras the main screen put in.
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SkinItem recent = (SkinItem) SkinListAdapter.recentItems.get(1);
        assertEquals(recent.textureUrl, shadowOf(web(skin)).getLastLoadedUrl());
        assertEquals("gray", skin.favoriteButton.getTag());
        // At 1500 ms the ad wait view is still shown; after another 600 ms it is gone and the
        // interstitial has been asked for, so the switch falls between 1.5 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, skin.adLoadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, skin.adLoadingView.getVisibility());
        assertEquals("showAdmobInterstitial:ad1", AdHelper.lastAd);

        skin.favoriteButton.performClick();
        assertEquals("red", skin.favoriteButton.getTag());
        assertEquals(Arrays.asList(recent), FavoritesStore.load(skin));
        // A new activity at the same position reads the saved favourite, which shows that the
        // state persists beyond one screen.
        SkinActivity again = start(SkinActivity.class, 1);
        assertEquals("red", again.favoriteButton.getTag());
        again.favoriteButton.performClick();
        assertEquals("gray", again.favoriteButton.getTag());
        assertTrue(FavoritesStore.load(again).isEmpty());
    }

    @Test
    public void favoritesListedOpenedAndUnfavourited() {
        // With nothing saved, the list is empty and the back arrow finishes the screen.
        FavoriteFragment empty = start(FavoriteFragment.class, 0);
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());
        empty.findViewById(R.id.btnToggle).performClick();
        assertTrue(empty.isFinishing());

        // Saved order is kept, so adapter position 1 is steve.
        FavoritesStore.save(RuntimeEnvironment.getApplication(), new ArrayList(Arrays.asList(alex, steve)));
        FavoriteFragment list = start(FavoriteFragment.class, 0);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        SkinHolder row = (SkinHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("steve", row.titleView.getText().toString());
        row.container.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(FavoriteSkinActivity.class.getName(), opened.getComponent().getClassName());

        // Changing adNetwork switches the interstitial call to showGoogleInterstitial.
        AdConfig.adNetwork = "GOOGLE-ADS";
        AdHelper.lastAd = null;
        FavoriteSkinActivity fav = Robolectric.buildActivity(FavoriteSkinActivity.class, opened).setup().get();
        assertEquals(steve.textureUrl, shadowOf(web(fav)).getLastLoadedUrl());
        // Two seconds covers the wait-view delay measured in the first test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, fav.adLoadingView.getVisibility());
        assertEquals("showGoogleInterstitial:ad1", AdHelper.lastAd);
        assertEquals("red", fav.favoriteButton.getTag());
        fav.favoriteButton.performClick();
        assertEquals("gray", fav.favoriteButton.getTag());
        // Unfavouriting steve leaves only alex in the store.
        assertEquals(Arrays.asList(alex), FavoritesStore.load(fav));
    }

    @Test
    public void downloadSavesTextureInAppFolderThenClosesDialogAndTellsAlsoOnFailure() throws Exception {
        // appDir points at a fresh temp folder, so the saved file can be checked without
        // leftovers.
        MainActivity.appDir = Files.createTempDirectory("app").toFile();
        // Position 0 therefore downloads steve's texture, which the server holds as the 3 bytes
        // "PNG".
        SkinListAdapter.skinItems = new ArrayList(Arrays.asList(steve));
        FavoriteSkinActivity fav = start(FavoriteSkinActivity.class, 0);
        fav.findViewById(R.id.download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        File saved = new File(MainActivity.appDir, "steve.png");
        // The download finishes off the main thread; the dialog closes only once it is done, so
        // waiting on it means the file is ready.
        assertTrue(TestContent.await(() -> !dialog.isShowing()));
        assertEquals("PNG", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());

        // Port 1 on loopback has no listener, so both variants must fail, close their dialog,
        // toast "Download failed" and leave no file.
        for (int variant : new int[] {0, 1}) {
            ProgressDialog waiting = new ProgressDialog(fav);
            waiting.show();
            new FileDownloader(fav, "http://127.0.0.1:1/none.png", "none.png", waiting, variant).run();
            // run() is called on the test thread, and idling lets any work it posted to the main
            // thread run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!waiting.isShowing());
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            assertTrue(!new File(MainActivity.appDir, "none.png").exists());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void webViewsLoadLinksInPlaceBlankOnErrorAndShowFullScreenVideo() {
        // Both lists hold only steve, so position 0 is valid for both activities.
        SkinListAdapter.recentItems = SkinListAdapter.skinItems = new ArrayList(Arrays.asList(steve));
        for (Activity a : new Activity[] {start(SkinActivity.class, 0), start(FavoriteSkinActivity.class, 0)}) {
            WebView web = web(a);
            AdWebViewClient client = (AdWebViewClient) shadowOf(web).getWebViewClient();
            // Returning true means the client handled the URL itself by loading it in the same
            // WebView, as the next check shows.
            assertTrue(client.shouldOverrideUrlLoading(web, alex.textureUrl));
            assertEquals(alex.textureUrl, shadowOf(web).getLastLoadedUrl());
            // The reset makes sure the toast checked next comes from onReceivedError.
            ShadowToast.reset();
            // -2 is WebViewClient.ERROR_HOST_LOOKUP; the client answers with a toast and loads
            // about:blank.
            client.onReceivedError(web, -2, "offline", alex.textureUrl);
            assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
            assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

            WebChromeClient chrome = shadowOf(web).getWebChromeClient();
            View video = new View(a);
            // A one-element array lets the lambda record that the hide callback ran.
            boolean[] hidden = {false};
            // While shown, the video view is attached to the window's decor view; onHideCustomView
            // detaches it and calls the callback.
            chrome.onShowCustomView(video, () -> hidden[0] = true);
            assertSame(a.getWindow().getDecorView(), video.getParent());
            assertNotNull(chrome.getDefaultVideoPoster());
            chrome.onHideCustomView();
            assertNull(video.getParent());
            assertTrue(hidden[0]);
        }
    }
}
