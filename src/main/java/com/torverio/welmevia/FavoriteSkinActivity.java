package com.torverio.welmevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.skin.list.SkinListAdapter;
import app.welmevia.events.AdDelayTimer;
import app.welmevia.events.ClickHandler;
import app.welmevia.events.AdWebViewClient;
import app.welmevia.events.FileDownloader;
import app.welmevia.events.FullscreenChromeClient;

import base.BaseActivity;

import favorites.FavoritesStore;

import java.util.ArrayList;

import model.SkinItem;

/** Shows one favourite skin, with the heart and a button that downloads its texture. */
public class FavoriteSkinActivity extends BaseActivity implements View.OnClickListener {
    public int position;
    public FavoritesStore favoritesStore = new FavoritesStore();
    public ImageView favoriteButton;
    /** Covers the page until AdDelayTimer hides it. */
    public View adLoadingView;
    private SkinItem item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        position = getIntent().getIntExtra("position", 0);
        item = (SkinItem) SkinListAdapter.skinItems.get(position);
        findViewById(R.id.btnToggle).setOnClickListener(this);
        View download = findViewById(R.id.download);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(this);
        adLoadingView = findViewById(R.id.ad_loading);
        favoriteButton = findViewById(R.id.favorite);
        ArrayList saved = FavoritesStore.load(this);
        boolean stored = saved != null && saved.contains(item);
        favoriteButton.setTag(stored ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(stored ? R.drawable.favorite_red : R.drawable.favorite_gray));
        favoriteButton.setOnClickListener(new ClickHandler(this, 1));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this, 0));
        webView.setWebChromeClient(new FullscreenChromeClient(this, 0));
        webView.loadUrl(item.textureUrl);
        new AdDelayTimer(this, 0).start();
    }

    /** The back arrow finishes; the download button saves the texture as name.png. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnToggle) {
            finish();
            return;
        }
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Downloading...");
        dialog.show();
        new Thread(new FileDownloader(this, item.textureUrl, item.name + ".png", dialog, 0)).start();
    }
}
