/*
 * Robolectric tests for the More screen and the Privacy Policy screen, both built as activities.
 * startMore can clear the active network first, so the screen reads links from bundled data
 * instead of asking the content server that TestContent runs. firstRow lays out the RecyclerView
 * so its first row exists to be read or tapped. The online tests wait with TestContent.await,
 * because the answer is handled only when the main looper runs. The error tests point
 * ContentRequest.url at a file with no link key or at a missing file, then check the toast and
 * that no adapter was set.
 */
package com.torverio.welmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import network.ContentRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The More screen (online, offline, link tap, error paths) and the Privacy Policy screen. */
@RunWith(RobolectricTestRunner.class)
public class MorePolicyTest {

    /**
     * The network has to be cleared before buildActivity, because setup() runs the lifecycle that
     * picks the online or offline path; the offline test shows that path opens no progress dialog.
     */
    private static MoreFragment startMore(boolean online) {
        if (!online) {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(MoreFragment.class).setup().get();
    }

    /** Lays the list out and returns its first row. */
    private static View firstRow(MoreFragment more) {
        RecyclerView list = more.recyclerView;
        // A RecyclerView makes no child views until it is measured and laid out, so exact 480 by
        // 800 specs are given to make getChildAt(0) return a row instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Idling runs any work posted to the main thread before the child is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void onlineShowsDialogThenListsServedLinks() throws Exception {
        // serve() points ContentRequest.url at content.json, whose one More entry is titled
        // "Site", so the list count is 1.
        TestContent.serve();
        MoreFragment more = startMore(true);
        // The answer may already have come while the activity was set up, so the dialog is only
        // seen to have been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        // await polls at most 200 times, 50 ms apart, idling the looper each time; a non-null
        // adapter means the response was handled.
        assertTrue(TestContent.await(() -> more.recyclerView.getAdapter() != null));
        assertFalse(dialog.isShowing());
        assertEquals(1, more.recyclerView.getAdapter().getItemCount());
        assertEquals("Site", title(firstRow(more)));
    }

    @Test
    public void offlineListsLinksOfBundledSkinJson() {
        MoreFragment more = startMore(false);
        // With no network, no progress dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, more.recyclerView.getAdapter().getItemCount());
        assertEquals("More skins", title(firstRow(more)));
    }

    @Test
    public void imageTapOpensLinkAndBackArrowFinishes() {
        MoreFragment more = startMore(false);
        firstRow(more).findViewById(R.id.image).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // This link comes from the bundled data, not from the server.
        assertEquals("http://127.0.0.1:8765/more.html", open.getDataString());
        more.findViewById(R.id.btnToggle).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void linkWithoutKeyGivesToastAndNoList() throws Exception {
        TestContent.serve();
        // The entry has a title and an image but no link key, so the screen reports an error
        // instead of listing it.
        TestContent.write("nolink.json", "{\"More\":[{\"title\":\"Site\",\"image\":\"a.png\"}]}");
        // This has to come after serve(), because each serve() call resets ContentRequest.url to
        // content.json.
        ContentRequest.url = TestContent.base + "nolink.json";
        MoreFragment more = startMore(true);
        assertTrue(TestContent.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("link"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(more.recyclerView.getAdapter());
    }

    @Test
    public void unreachableContentTellsUser() throws Exception {
        // serve() returns the server base, so this names a file the server never wrote.
        ContentRequest.url = TestContent.serve() + "missing.json";
        MoreFragment more = startMore(true);
        assertTrue(TestContent.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load"));
        assertNull(more.recyclerView.getAdapter());
    }

    @Test
    public void policyShowsBundledPageAndBackArrowFinishes() {
        PolicyFragment policy = Robolectric.buildActivity(PolicyFragment.class).setup().get();
        // The page is loaded from the app's bundled assets through the android_asset file URL.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        policy.findViewById(R.id.btnToggle).performClick();
        assertTrue(policy.isFinishing());
    }
}
