/*
 * Robolectric tests of MainActivity and the list adapter. Each test sets AdConfig before starting
 * the screen, then checks tab titles and colours, the Recent rows built from skin.json, the
 * intents started by toolbar buttons and rows, the redirect, and which AdHelper calls were
 * recorded.
 */
package com.torverio.welmevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import app.skin.list.*;
import com.google.android.material.tabs.TabLayout;
import config.AdConfig;
import java.net.URLDecoder;
import java.util.*;
import model.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The main screen's tabs, Recent list, toolbar buttons, redirect and ads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * AdConfig and AdHelper.lastAd are static, so values one test sets would reach the next. Each
     * test therefore starts with no redirect, no ad network and nothing recorded.
     */
    @Before
    public void resetConfig() throws Exception {
        TestContent.serve();
        AdConfig.redirectFlag = "";
        AdConfig.adNetwork = "";
        AdHelper.lastAd = null;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Measuring and laying out at 1000 by 5000 makes the list bind its rows; a position that is
     * not laid out gives null.
     */
    static RecyclerView.ViewHolder row(MainActivity main, int i) {
        RecyclerView list = main.findViewById(R.id.rl_update);
        list.measure(1000, 5000);
        list.layout(0, 0, 1000, 5000);
        return (RecyclerView.ViewHolder) list.findViewHolderForAdapterPosition(i);
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Builds a mutable ArrayList of any items for the adapter tests.
     */
    static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void fourTabsRecentShownOthersOpenTheirScreens() {
        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            TextView title = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(main.tabTitles[i], text(title));
            // Index 1 of getCompoundDrawables is the top drawable, where TabHelper puts the icon.
            assertNotNull(title.getCompoundDrawables()[1]);
            // Only the selected tab 0 takes its own colour; the other tabs show black.
            assertEquals(i == 0 ? main.getColor(R.color.tab_recent) : Color.BLACK, title.getCurrentTextColor());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof pages.PageFragment);
        assertTrue(MainActivity.appDir.isDirectory() && MainActivity.minecraftDir.isDirectory());
        assertNull(shadowOf(main).getNextStartedActivity());
        // With adNetwork empty, no banner view is added and no ad is asked for.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bnrAdd)).getChildCount());
        assertNull(AdHelper.lastAd);

        Class<?>[] screens = {null, FavoriteFragment.class, MoreFragment.class, PolicyFragment.class};
        // Tabs 1 to 3 each start their own screen. The second 3 taps the tab that is already
        // selected, which goes through onTabReselected and must start the screen again.
        for (int t : new int[] {1, 2, 3, 3}) { // the last taps the selected tab again
            tabs.getTabAt(t).view.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[t].getName(), next.getComponent().getClassName());
            assertEquals(main.getColor(main.tabColors[t]), ((TextView) tabs.getTabAt(t).getCustomView()).getCurrentTextColor());
            Activity screen = Robolectric.buildActivity(screens[t].asSubclass(Activity.class), next).setup().get();
            // Each screen's back arrow must finish that screen.
            screen.findViewById(R.id.btnToggle).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void recentRowsShowSkinJsonSkins() throws Exception {
        MainActivity main = start();
        // Reads skin.json the same way PageFragment does, so the expected rows come from the same
        // file.
        JSONArray skins = new JSONObject(new Scanner(main.getAssets().open("skin.json")).useDelimiter("\\A").next()).getJSONArray("Skins");
        assertEquals(skins.length(), ((RecyclerView) main.findViewById(R.id.rl_update)).getAdapter().getItemCount());
        for (int i = 0; i < skins.length(); i++) {
            RecentHolder row = (RecentHolder) row(main, i);
            assertEquals(skins.getJSONObject(i).getString("name"), text(row.titleView));
            // The row's web view gets HTML as load data; decoding it lets the texture URL be
            // matched inside its background-image rule.
            String page = URLDecoder.decode(shadowOf(row.webView).getLastLoadData().data, "utf-8");
            assertTrue(page.contains("background-image: url('" + skins.getJSONObject(i).getString("texture") + "')"));
        }
    }

    @Test
    public void recentRowClickOpensSkinActivityAtItsPosition() {
        // With GOOGLE-ADS set, a row click is expected to record an interstitial request for
        // interstitialId.
        AdConfig.adNetwork = "GOOGLE-ADS";
        AdConfig.interstitialId = "inter-1";
        MainActivity main = start();
        ((RecentHolder) row(main, 1)).container.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), next.getComponent().getClassName());
        // Row 1's position travels as the "position" extra that SkinActivity reads.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("showGoogleInterstitial:inter-1", AdHelper.lastAd);
    }

    @Test
    public void shareSendsTextRateOpensStoreBackFinishes() {
        MainActivity main = start();
        String store = "https://play.google.com/store/apps/details?id=com.example.app";
        // The toolbar that holds the back arrow has share at child 1 and rate at child 2.
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.btnToggle).getParent();
        bar.getChildAt(1).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the sharemessage string, a space, then the store link.
        assertEquals(main.getString(R.string.sharemessage) + " " + store, share.getStringExtra(Intent.EXTRA_TEXT));
        bar.getChildAt(2).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        main.findViewById(R.id.btnToggle).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void redirectFlagOneOpensLinkAndFinishes() {
        // "1" makes MainActivity open redirectUrl with ACTION_VIEW and finish at once.
        AdConfig.redirectFlag = "1";
        AdConfig.redirectUrl = "https://example.org/r";
        MainActivity main = start();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/r", next.getAction() + " " + next.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachAdNetworkAsksItsBannerAndFullScreenAd() {
        // "0" keeps the screen open so the ads load. Each network gets a banner view showing its
        // id and its own full-screen call.
        AdConfig.redirectFlag = "0";
        AdConfig.bannerAdId = "banner-1";
        AdConfig.fullScreenAdId = "full-1";
        for (String[] c : new String[][] {{"GOOGLE-ADS", "load"}, {"ADMOB", "loadWithOptions"}}) {
            AdConfig.adNetwork = c[0];
            MainActivity main = start();
            assertEquals("Ad: banner-1", text(((ViewGroup) main.findViewById(R.id.bnrAdd)).getChildAt(0)));
            // GOOGLE-ADS records load and ADMOB records loadWithOptions, both with fullScreenAdId.
            assertEquals(c[1] + ":full-1", AdHelper.lastAd);
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void adapterShowsEachListKindUnsetCountsZero() {
        // A plain activity serves as the context, with no MainActivity involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SkinListAdapter links = new SkinListAdapter(list(new LinkItem("Site", "http://127.0.0.1:1/i.png", "https://example.org/")), activity, 0);
        SkinListAdapter recent = new SkinListAdapter(list(new SkinItem("A", "t/a.png"), new SkinItem("B", "t/b.png")), activity, 1);
        SkinListAdapter favorites = new SkinListAdapter(list(new SkinItem("F", "t/f.png")), activity, 2);
        // Variant 0 lists links, 1 Recent skins and 2 favourites, and each count is the size of
        // its list.
        assertEquals(Arrays.asList(1, 2, 1), Arrays.asList(links.getItemCount(), recent.getItemCount(), favorites.getItemCount()));
        RecyclerView.ViewHolder link = links.onCreateViewHolder(parent, 0), skin = recent.onCreateViewHolder(parent, 0), fav = favorites.onCreateViewHolder(parent, 0);
        links.onBindViewHolder(link, 0);
        // Binding position 1 shows that rows read their item by position: the row gets "B", not
        // "A".
        recent.onBindViewHolder(skin, 1);
        favorites.onBindViewHolder(fav, 0);
        assertEquals("Site", text(((LinkHolder) link).titleView));
        assertEquals("B", text(((RecentHolder) skin).titleView));
        assertEquals("F", text(((SkinHolder) fav).titleView));

        // Null lists count as zero. skinItems is cleared first because the no-argument adapter is
        // expected to count zero when it is unset.
        SkinListAdapter.skinItems = null;
        assertEquals(0, new SkinListAdapter(null, activity, 0).getItemCount());
        assertEquals(0, new SkinListAdapter(null, activity, 1).getItemCount());
        assertEquals(0, new SkinListAdapter().getItemCount());
    }
}
