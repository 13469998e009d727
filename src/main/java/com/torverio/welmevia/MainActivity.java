/*
 * Main tabbed screen. On creation it creates the storage directories, may hand off to a configured
 * URL and finish, then loads banner and full-screen ads for the configured network. It finally
 * builds a ViewPager with a TabLayout whose four tabs are styled through TabHelper. onStart and
 * onStop attach and detach the TabLayout on TabHelper. The remaining public methods take a View,
 * in the form used by layout click handlers, and share, rate or exit the app.
 */
package com.torverio.welmevia;

import app.welmevia.events.ClickHandler;
import app.welmevia.events.TabsPagerAdapter;

import tabs.TabHelper;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ads.AdHelper;

import adsclient.BannerLoader;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity  {

  public static File appDir;
  public static File minecraftDir;
  public final ArrayList fragments = new ArrayList<>();
  public final String[] tabTitles = new String[] { "Recent", "Favorite", "More", "Privacy Policy" };
  public final int[] tabColors = new int[] { R.color.tab_recent, R.color.tab_favorite, R.color.tab_more, R.color.tab_policy };
  /**
   * Created in onCreate, so onStart and onStop rely on onCreate having run first.
   */
  public TabHelper tabHelper;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);

    ImageView iv_back = findViewById(R.id.btnToggle);
    iv_back.setOnClickListener(new ClickHandler(this, 3));

    // The threshold here is API 30 (R), lower than HomeActivity's API 32; from 30 on the games
    // folder is placed under Documents.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/games/com.mojang/minecraftpe/");
    }else{
      minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
    }
    if (!minecraftDir.exists()) {
      minecraftDir.mkdirs();
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
    }else{
      appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
    }
    if (!appDir.exists()) {
      appDir.mkdirs();
    }

    // finish() does not return, so the rest of onCreate still runs after the redirect activity is
    // started.
    if (config.AdConfig.redirectFlag.equals("1")) {
      String redirectLink = config.AdConfig.redirectUrl;
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(redirectLink));
      startActivity(intent);
      finish();
    }

    RelativeLayout adView = findViewById(R.id.bnrAdd);

    // ADMOB passes the five extra options to both loaders; other networks load no ads.
    switch (config.AdConfig.adNetwork) {
      case "GOOGLE-ADS":
        BannerLoader.load(this, adView, config.AdConfig.bannerAdId);
        AdHelper.load(this, config.AdConfig.fullScreenAdId);

        break;
      case "ADMOB":
        BannerLoader.loadWithOptions(this, adView, config.AdConfig.bannerAdId, config.AdConfig.firstOption, config.AdConfig.secondOption, config.AdConfig.thirdOption, config.AdConfig.fourthOption, config.AdConfig.fifthOption);
        AdHelper.loadWithOptions(this, config.AdConfig.fullScreenAdId, config.AdConfig.firstOption, config.AdConfig.secondOption, config.AdConfig.thirdOption, config.AdConfig.fourthOption, config.AdConfig.fifthOption);

        break;
    }

    fragments.add(new pages.PageFragment());
    ViewPager viewPager = findViewById(R.id.container);
    TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(this, getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);

    TabLayout tabLayout = findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(viewPager);
    tabHelper = new TabHelper(tabLayout);

    // Tabs are added in index order 0–3 to match tabTitles and tabColors.
    tabHelper.addTab(R.drawable.recent, tabColors[0], tabTitles[0]);
    tabHelper.addTab(R.drawable.favorite, tabColors[1], tabTitles[1]);
    tabHelper.addTab(R.drawable.share, tabColors[2], tabTitles[2]);
    tabHelper.addTab(R.drawable.privacy_policy, tabColors[3], tabTitles[3]);

    // Text colour is set after the tabs are added, and the first tab is selected before the pager
    // listener is registered.
    tabHelper.textColor = Color.BLACK;
    tabHelper.select(0);
    // TabHelper receives page changes from the pager.
    viewPager.addOnPageChangeListener(tabHelper);
  }
  public void closedialog(View  view) {
  }
  public void exitdialog(View view) {
    // Closes every activity in the task, then System.exit ends the process.
    finishAffinity();
    System.exit(0);
  }
  @Override
  public final void onStart() {
    super.onStart();
    TabLayout tabLayout = findViewById(R.id.tabs);
    // Reattached on each start because onStop clears it; between onStop and onStart TabHelper
    // holds no TabLayout.
    tabHelper.tabLayout = tabLayout;
  }
  @Override
  public final void onStop() {
    super.onStop();
    tabHelper.tabLayout = null;
  }
  public void shareialog(View view) {
    // Sends the share message followed by the app's store link as plain text.
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT,
            getResources().getString(R.string.sharemessage)
                    + " https://play.google.com/store/apps/details?id=com.example.app"
    );
    sendIntent.setType("text/plain");
    startActivity(sendIntent);
  }
  public void ratedialog(View view) {
    // Opens the store page with a VIEW intent.
    Intent intent = new Intent("android.intent.action.VIEW",
            Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.app"
            ));
    startActivity(intent);
  }
}
