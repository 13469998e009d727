package com.torverio.welmevia.config;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView whose page never scrolls, for the skin previews in the lists. */
public class ScrollDisabledWebView extends WebView {

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int rangeX, int rangeY, int maxX, int maxY, boolean touch) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
    }
}
