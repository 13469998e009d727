/*
 * Shows the bundled privacy_policy.html asset in a WebView and wires the back button to a
 * ClickHandler.
 */
package com.torverio.welmevia;

import app.welmevia.events.ClickHandler;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import base.BaseActivity;

public class PolicyFragment extends BaseActivity {

  public WebView webView;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_policy_fragment);
    webView = findViewById(R.id.webView);
    webView.loadUrl("file:///android_asset/privacy_policy.html");
    ImageView iv_back = findViewById(R.id.btnToggle);
    iv_back.setOnClickListener(new ClickHandler(this, 5));
  }
}
