package com.torverio.welmevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import app.skin.list.SkinListAdapter;
import app.welmevia.events.FileDownloader;

import java.util.ArrayList;

/** Shows one favourite skin, with the heart and a button that downloads its texture. */
public class FavoriteSkinActivity extends SkinActivity {

    @Override
    protected ArrayList skins() {
        return SkinListAdapter.skinItems;
    }

    @Override
    protected int variant() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View download = findViewById(R.id.download);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(this);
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
