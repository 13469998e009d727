/*
 * Activity listing link items in a one-column RecyclerView. When a network is connected and
 * available it shows a progress dialog and queues a ContentRequest, with MoreResponseHandler and
 * LoadErrorHandler handling the outcome. Otherwise it reads the bundled skin.json asset, turns
 * each entry of its "More" array into a LinkItem and shows them through SkinListAdapter. JSON
 * errors are shown as a toast.
 */
package com.torverio.welmevia;

import app.welmevia.events.ClickHandler;

import app.skin.list.SkinListAdapter;

import errors.LoadErrorHandler;

import network.ContentRequest;

import responses.MoreResponseHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.LinkItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends BaseActivity {

  public MoreFragment activity;
  public void onBackClicked(View view) {
    finish();
  }
  public ArrayList items;
  public RecyclerView recyclerView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rating_fragment);
    ImageView iv_back = findViewById(R.id.btnToggle);
    iv_back.setOnClickListener(new ClickHandler(this, 4));

    recyclerView = findViewById(R.id.rl_update);
    recyclerView.setHasFixedSize(true);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
    recyclerView.setLayoutManager(gridLayoutManager);
    items = new ArrayList<>();
    activity = this;
    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // All three checks must pass to use the network path; a missing active network gives null and
    // falls through to the asset.
    if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
      final ProgressDialog progressDialog = new ProgressDialog(MoreFragment.this);
      progressDialog.setMessage("Loading...");
      progressDialog.show();
      // The progress dialog is passed to the response handler.
      MoreResponseHandler listener = new MoreResponseHandler(this, 1, progressDialog);
      LoadErrorHandler error = new LoadErrorHandler(this, 2);
      ContentRequest request = new ContentRequest(listener, error);
      AdHelper.queue(this).add(request);
    } else {
      try {
        String jsonString;
        try {
          InputStream is = activity.getAssets().open("skin.json");
          int size = is.available();
          byte[] buffer = new byte[size];
          is.read(buffer);
          is.close();
          jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
          e.printStackTrace();
          jsonString = null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        // The JSON must hold a "More" array at the top level.
        JSONArray jsonArray = jsonObject.getJSONArray("More");
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject dataobj = jsonArray.getJSONObject(i);
          // Each entry needs "title", "image" and "link"; a missing key throws JSONException, and
          // since the adapter is set only after the loop, nothing is shown in that case.
          String title = dataobj.getString("title");
          String icon = dataobj.getString("image");
          String link = dataobj.getString("link");
          LinkItem linkItem = new LinkItem(title, icon, link);
          items.add(linkItem);
        }
        SkinListAdapter adapter = new SkinListAdapter(items, activity, 0);
        recyclerView.setAdapter(adapter);
      } catch (JSONException e) {
        // The exception text is shown to the user in a long toast.
        Toast.makeText(activity, "" + e.toString(), Toast.LENGTH_LONG).show();
      }
    }
  }
}
