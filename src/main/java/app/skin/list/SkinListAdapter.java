/*
 * Adapts one of three item lists to a RecyclerView, chosen by the viewType fixed at construction.
 * Link cards show an image and a title, and skin rows use a WebView to draw a preview built from
 * the item's texture URL. The lists and the last launched intents are static, so every adapter
 * with a given viewType reads the list stored by the latest constructor call for that type.
 * onCreateViewHolder inflates and sets up one holder class per viewType, and onBindViewHolder
 * fills it from the matching list and attaches a LinkClickListener or SkinClickListener.
 * getItemCount reports 0 while the list is still null.
 */
package app.skin.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torverio.welmevia.R;
import com.torverio.welmevia.config.ScrollDisabledWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import model.LinkItem;
import model.SkinItem;

public final class SkinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	// 0: link items, 1: recentItems, anything else: skinItems
	public final int viewType;
	
	/**
	 * Shared by all instances: each constructor call overwrites the list for its type, and the raw
	 * ArrayList elements are cast to SkinItem or LinkItem in onBindViewHolder.
	 */
	public static ArrayList skinItems;
	public static ArrayList recentItems;
	public static ArrayList linkItems;
	/**
	 * Set only by the three-argument constructor; link binding and both click listeners read it.
	 */
	public Context context;
	
	/**
	 * Written by SkinClickListener just before it starts the activity, holding the most recent
	 * intent with its "position" extra.
	 */
	public static Intent skinIntent;
	public static Intent favoriteIntent;

	// Shows skinItems; this constructor sets neither a list nor the context
	public SkinListAdapter() {
		viewType = 2;
	}

	@Override
    public final int getItemCount() {
    // Example: an adapter built with type 1 over a list of 5 items reports 5; before any type-1
    // constructor has run, recentItems is null and it reports 0.
    switch(viewType){
		case 0 :		
		   return (linkItems == null) ? 0 : linkItems.size();		
		case 1:
			return (recentItems == null) ? 0 : recentItems.size();
		default:
			return (skinItems == null) ? 0 : skinItems.size();  
		}
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		 // Each case checks the holder class first, so a holder of another class is left untouched
		 // rather than cast.
		 switch(viewType){
		case 0:
		if (viewHolder instanceof LinkHolder) {
        // Indexes the shared static list, so position refers to whatever list the most recent
        // type-0 constructor stored.
        final LinkItem item = (LinkItem) linkItems.get(position);
        final LinkHolder holder = (LinkHolder) viewHolder;
		
		final String title = item.title;
        holder.titleView.setText(title);
		
		// remote images are loaded directly, anything else from the app's assets
		final String image = item.image;
		if ( image.startsWith("http") ) {
		Glide.with(context).load(image).into(holder.imageView);
		} else {
		Glide.with(context).load("file:///android_asset/" + image).into(holder.imageView);
		}
		
        // The listener is replaced on every bind, so a recycled holder always opens the URL of the
        // item it currently shows.
        holder.imageView.setOnClickListener(new LinkClickListener(this, item));
		}
		break;
		case 1:
		if (viewHolder instanceof RecentHolder) {
        final SkinItem item = (SkinItem) recentItems.get(position);
        try {
            // Builds a self-contained page whose external stylesheet styles nested divs for the
            // head, body, arms and legs, each with six faces and an accessory layer, all using the
            // item's textureUrl as their background image.
            String data = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Sam Placeholder\"><meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: 200px;margin: 0 auto;}</style></head><body><style>#skin-viewer *{ background-image: url('" + item.textureUrl + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
            ((RecentHolder)viewHolder).webView.loadData(URLEncoder.encode(data, "utf-8").replaceAll("\\+", "%20"), "text/html", "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this is not reached in practice;
            // if it were, the row would keep the page the recycled WebView last showed, while the
            // title and click handler are still set below.
            Log.e("webview", "", e);
        }
		final RecentHolder holder = (RecentHolder) viewHolder;
        final String title = item.name;
        holder.titleView.setText(title);
		// Recent rows pass mode 1, so SkinClickListener opens SkinActivity with this position.
		holder.container.setOnClickListener(new SkinClickListener(this, position, 1));
		}
		break;
		default:
		
		if (viewHolder instanceof SkinHolder) {
        // Builds the same page as the Recent branch, so any change to the preview markup must be
        // made in both strings.
        final SkinItem item = (SkinItem) skinItems.get(position);
		try {
            String data = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Sam Placeholder\"><meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: 200px;margin: 0 auto;}</style></head><body><style>#skin-viewer *{ background-image: url('" + item.textureUrl + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
            ((SkinHolder)viewHolder).webView.loadData(URLEncoder.encode(data, "utf-8").replaceAll("\\+", "%20"), "text/html", "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("webview", "", e);
        } 
		final SkinHolder holder = (SkinHolder) viewHolder;
        final String title = item.name;
        holder.titleView.setText(title);
		// Mode 0 makes SkinClickListener open FavoriteSkinActivity and cast context to
		// FavoriteFragment, so adapters of this type depend on such a context.
		holder.container.setOnClickListener(new SkinClickListener(this, position, 0));
		}
		break;
		}
    }

    /**
     * The holder class depends only on viewType, so every row of one adapter gets the same class,
     * matching the instanceof checks in onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
		// itemViewType is ignored and the adapter's own viewType decides; getItemViewType is not
		// overridden in this final class.
		switch(viewType) {
		case 0: 
		// With attachToRoot false the RecyclerView adds the card itself, while the layout params
		// still come from the parent.
		final View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_card, viewGroup, false);
		final LinkHolder holder = new LinkHolder(cardView);
		 	 // Looking the views up here, once per holder, lets onBindViewHolder use them directly
		 	 // on every bind without another search.
		 	 holder.titleView = cardView.findViewById(R.id.title);
			 holder.imageView = cardView.findViewById(R.id.image);	 
		return holder;
		
		case 1: 
		// Recent and favourite rows inflate the same skin_view layout, whose R.id.image is the web
		// view.
		final View cardView2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skin_view, viewGroup, false);
		final RecentHolder holder2 = new RecentHolder(cardView2);
			final ScrollDisabledWebView webView2 = holder2.webView = cardView2.findViewById(R.id.image);
			holder2.container = cardView2.findViewById(R.id.container);
		final WebSettings settings2 = webView2.getSettings();
		webView2.setVerticalScrollBarEnabled(false);
		webView2.setHorizontalScrollBarEnabled(false);
		// Enables the scripts of the bound page, including the one it runs on load.
		webView2.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		settings2.setUseWideViewPort(true);
		// Third-party cookies are allowed per WebView, so this call is made for each new view; the
		// page loads its stylesheets from other hosts.
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView2, true);
		webView2.setBackgroundColor(Color.TRANSPARENT);
		settings2.setLoadWithOverviewMode(true);
		// With a wide viewport and overview mode, the page is laid out at its viewport width and
		// zoomed out to fit, starting here at 50 percent.
		webView2.setInitialScale(50);
		settings2.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		
		holder2.titleView = cardView2.findViewById(R.id.title);
		return holder2;
		
		default:
		// This uses the same web view setup as Recent rows, so the two blocks must change
		// together.
		final View cardView3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skin_view, viewGroup, false);
		final SkinHolder holder3 = new SkinHolder(cardView3);
			final ScrollDisabledWebView webView3 = holder3.webView = cardView3.findViewById(R.id.image);
			holder3.container = cardView3.findViewById(R.id.container);
		final WebSettings settings3 = webView3.getSettings();
		webView3.setVerticalScrollBarEnabled(false);
		webView3.setHorizontalScrollBarEnabled(false);
		webView3.getSettings().setJavaScriptEnabled(true);
        webView3.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		settings3.setUseWideViewPort(true);
		// Same per-view cookie setting as the Recent branch, repeated because each holder has its
		// own WebView.
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView3, true);
		webView3.setBackgroundColor(Color.TRANSPARENT);
		settings3.setLoadWithOverviewMode(true);
		webView3.setInitialScale(50);
		settings3.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		
		
		holder3.titleView = cardView3.findViewById(R.id.title);
		return holder3;


		}
		}
	
	/**
	 * Stores the list that viewType shows: type 0 as linkItems, type 1 as recentItems, any other
	 * type as skinItems. The stored list becomes shared by all adapters.
	 */
	public SkinListAdapter(final ArrayList arrayList, final Context context, int i) {
		
        // viewType is final and set only here, so an adapter never switches lists; showing another
        // list type takes a new adapter.
        viewType = i;
		// Example: new SkinListAdapter(list, ctx, 1) replaces recentItems for every adapter of
		// type 1, while linkItems and skinItems keep their earlier values.
		switch (i) {
			case 1:
			recentItems = arrayList;
            this.context = context;
            break;
			
			case 0:
			linkItems = arrayList;	
			this.context = context;
			break;
			
			default :
			skinItems = arrayList;
			this.context = context;
        }
		
    }



}
