package com.torverio.welmevia;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.skin.list.SkinListAdapter;
import app.welmevia.events.AdDelayTimer;
import app.welmevia.events.ClickHandler;
import app.welmevia.events.AdWebViewClient;
import app.welmevia.events.FullscreenChromeClient;

import base.BaseActivity;

import favorites.FavoritesStore;

import java.util.ArrayList;

import model.SkinItem;

/** Shows one skin of the Recent list, with a heart that stores it among the favourites. */
public class SkinActivity extends BaseActivity implements View.OnClickListener {
    public int position;
    public FavoritesStore favoritesStore = new FavoritesStore();
    public ImageView favoriteButton;
    /** Covers the page until AdDelayTimer hides it. */
    public View adLoadingView;
    /** The skin shown. */
    protected SkinItem item;

    /** The list the position points into. */
    protected ArrayList skins() {
        return SkinListAdapter.recentItems;
    }

    /** The variant of the timer and web view clients: 1 here, 0 on the favourite skin screen. */
    protected int variant() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        position = getIntent().getIntExtra("position", 0);
        item = (SkinItem) skins().get(position);
        findViewById(R.id.btnToggle).setOnClickListener(this);
        adLoadingView = findViewById(R.id.ad_loading);
        favoriteButton = findViewById(R.id.favorite);
        ArrayList saved = FavoritesStore.load(this);
        boolean stored = saved != null && saved.contains(item);
        favoriteButton.setTag(stored ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(stored ? R.drawable.favorite_red : R.drawable.favorite_gray));
        favoriteButton.setOnClickListener(new ClickHandler(this, variant() == 1 ? 6 : 1));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this, variant()));
        webView.setWebChromeClient(new FullscreenChromeClient(this, variant()));
        webView.loadUrl(item.textureUrl);
        new AdDelayTimer(this, variant()).start();
    }

    /** The back arrow. */
    @Override
    public void onClick(View view) {
        finish();
    }
}
