package com.torverio.welmevia;

import app.welmevia.events.ClickHandler;

import app.skin.list.ItemAdapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import storage.FavoriteStore;

/**
 * Screen that lists the saved favorites, one item per row.
 */
public class FavoriteFragment extends BaseActivity {

  public FavoriteFragment activity;
  public RecyclerView recyclerView;
  public ArrayList favorites;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    setContentView(R.layout.favorite_fragment);
    ImageView iv_back = findViewById(R.id.btnToggle);
    iv_back.setOnClickListener(new ClickHandler(this, 0));
    favorites = FavoriteStore.getFavorites(activity);
    recyclerView = findViewById(R.id.rl_update);
    recyclerView.setHasFixedSize(true);
    // A span count of 1 puts one item on each row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
    recyclerView.setLayoutManager(gridLayoutManager);
    ItemAdapter SkinAdapter = new ItemAdapter();
    // items is assigned through the class rather than the adapter instance, so every ItemAdapter
    // sees this same favorites list.
    ItemAdapter.items = favorites;
    SkinAdapter.context = activity;
    recyclerView.setAdapter(SkinAdapter);
  }
}
