/*
 * Despite its name this is an activity: it loads the saved favorites through FavoritesStore and
 * shows them in a one-column RecyclerView backed by SkinListAdapter, with a back button wired to
 * ClickHandler.
 */
package com.torverio.welmevia;

import app.welmevia.events.ClickHandler;

import app.skin.list.SkinListAdapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import favorites.FavoritesStore;

public class FavoriteFragment extends BaseActivity {

  public FavoriteFragment activity;
  public RecyclerView recyclerView;
  public ArrayList favorites;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be set before FavoritesStore.load and the layout manager use it as their context.
    activity = this;
    setContentView(R.layout.favorite_fragment);
    ImageView iv_back = findViewById(R.id.btnToggle);
    iv_back.setOnClickListener(new ClickHandler(this, 0));
    favorites = FavoritesStore.load(activity);
    recyclerView = findViewById(R.id.rl_update);
    recyclerView.setHasFixedSize(true);
    // A span count of 1 gives a single column, so the grid behaves like a vertical list.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
    recyclerView.setLayoutManager(gridLayoutManager);
    SkinListAdapter skinAdapter = new SkinListAdapter();
    // skinItems is assigned through the class rather than the adapter instance, so every adapter
    // sees this same favorites list.
    SkinListAdapter.skinItems = favorites;
    // The adapter's context is set before it is attached to the RecyclerView.
    skinAdapter.context = activity;
    recyclerView.setAdapter(skinAdapter);
  }
}
