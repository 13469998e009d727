package app.welmevia.events;

import adclient.AdEventListener;

import adcore.AdWebViewHost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.internal.ads.AdErrors;
import com.google.android.gms.internal.ads.BridgeState;
import com.google.android.gms.internal.ads.ClickProcessingException;
import com.google.android.gms.internal.ads.NativeBridge;
import com.google.android.gms.internal.ads.WebViewNativeBridge;
import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.SkinActivity;

import consent.ConsentError;
import consent.ConsentFormView;
import consent.ConsentPresenter;
import consent.FormCallback;

import util.AdLog;
import util.DisplayUtils;

/** WebView client shared by the skin pages, ad views and the consent form; {@code variant} selects the owner. */
public final class AdWebViewClient extends WebViewClient {
    /**
     * 0 is a FavoriteSkinActivity, 1 a SkinActivity, 2 an AdWebViewHost, 3 a WebViewNativeBridge
     * and 4 a ConsentFormView. Other values fall back to WebViewClient behaviour.
     */
    public final int variant;
    /**
     * Owner of this client; its class must match variant, or the casts in the callbacks throw
     * ClassCastException.
     */
    public final Object target;

    public AdWebViewClient(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (this.variant) {
            case 4:
                ConsentFormView formView = (ConsentFormView) this.target;
                // Consent URLs reach the presenter even when they come in as a resource load and
                // not only as a navigation; other resources are ignored for this variant, and the
                // default is not called.
                if (url != null && url.startsWith("consent://")) {
                    formView.presenter.handleConsentUrl(url);
                    return;
                }
                return;
            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.variant) {
            case 4:
                ConsentFormView formView = (ConsentFormView) this.target;
                // Only the first finished page sets wallLoaded and logs; later loads leave the
                // flag unchanged.
                if (!formView.wallLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    formView.wallLoaded = true;
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.variant) {
            case 0:
                Toast.makeText((FavoriteSkinActivity) this.target, "please activate internet !! ", Toast.LENGTH_SHORT).show();
                // A blank page is loaded in place of the one that failed.
                view.loadUrl("about:blank");
                return;
            case 1:
                Toast.makeText((SkinActivity) this.target, "please activate internet !! ", Toast.LENGTH_SHORT).show();
                view.loadUrl("about:blank");
                return;
            case 4:
                ConsentPresenter presenter = ((ConsentFormView) this.target).presenter;
                presenter.getClass();
                // The text carries code, URL and description; for example, code 7 for a url u with
                // description d gives WebResourceError(7, u): d.
                String errorText = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                ConsentError error = new ConsentError(errorText, 2);
                // getAndSet(null) takes the pending callback only once, so a later error for the
                // same form finds null and reports nothing.
                FormCallback callback = presenter.form.pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toFormError());
                    return;
                }
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.variant) {
            case 3:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                NativeBridge bridge = (WebViewNativeBridge) this.target;
                // The state is replaced only when webView() returns this same WebView.
                if (bridge.webView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridge.state = new BridgeState(null);
                }
                // The dead WebView is destroyed whether or not it belongs to the bridge, and
                // returning true tells the system the app has handled the renderer loss, so the
                // app process is not killed.
                view.destroy();
                return true;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.variant) {
            case 4:
                String url = request.getUrl().toString();
                ConsentFormView formView = (ConsentFormView) this.target;
                // A consent URL is consumed here and never loaded.
                if (url != null && url.startsWith("consent://")) {
                    formView.presenter.handleConsentUrl(url);
                    return true;
                }
                // Returning false lets the WebView load any other URL itself.
                return false;
            default:
                // On the platform WebViewClient this default passes the URL to the String overload
                // below, which is where variants 0 to 2 are handled.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context;
        int heightPx = 0;
        switch (this.variant) {
            case 0:
                // Every link loads inside the same WebView; returning true stops the system from
                // handing it to another app.
                view.loadUrl(url);
                return true;
            case 1:
                view.loadUrl(url);
                return true;
            case 2:
                AdWebViewHost host = (AdWebViewHost) this.target;
                // URLs under the host's own prefix load normally in the WebView.
                if (url.startsWith(host.urlPrefix())) {
                    return false;
                }
                // Each failure message notifies the listener twice, once with an error event and
                // once with a code, and then collapses the ad by setting height 0; a
                // RemoteException from either call is logged and the rest still runs.
                if (url.startsWith("gmsg://noAdLoaded")) {
                    AdEventListener errorListener = host.eventListener;
                    if (errorListener != null) {
                        try {
                            errorListener.onAdFailed(AdErrors.event(3, null, null));
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    // The listener field is read again before the second call, so a listener
                    // cleared in between is skipped.
                    AdEventListener codeListener = host.eventListener;
                    if (codeListener != null) {
                        try {
                            codeListener.onAdFailedWithCode(3);
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    host.setAdHeight(0);
                    return true;
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    AdEventListener errorListener = host.eventListener;
                    if (errorListener != null) {
                        try {
                            errorListener.onAdFailed(AdErrors.event(1, null, null));
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventListener codeListener = host.eventListener;
                    if (codeListener != null) {
                        try {
                            codeListener.onAdFailedWithCode(0);
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    host.setAdHeight(0);
                    return true;
                } else if (url.startsWith("gmsg://adResized")) {
                    context = host.context;
                    AdEventListener resizeListener = host.eventListener;
                    if (resizeListener != null) {
                        try {
                            resizeListener.onAdResized();
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    String queryParameter = Uri.parse(url).getQueryParameter("height");
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            heightPx = DisplayUtils.dpToPx(context, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    host.setAdHeight(heightPx);
                    return true;
                } else if (url.startsWith("gmsg://")) {
                    return true;
                } else {
                    context = host.context;
                    AdEventListener clickListener = host.eventListener;
                    if (clickListener != null) {
                        try {
                            clickListener.onAdClicked();
                            // If onAdClicked throws, onAdLeftApp is skipped because both calls
                            // share one try.
                            host.eventListener.onAdLeftApp();
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    if (host.clickProcessor != null) {
                        Uri parsed = Uri.parse(url);
                        try {
                            parsed = host.clickProcessor.process(parsed, context, null, null);
                        } catch (ClickProcessingException e) {
                            // When processing fails, parsed still holds the original URL, so that
                            // URL is opened unchanged.
                            AdLog.warn("Unable to process ad data", e);
                        }
                        url = parsed.toString();
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
            // Same consent handling as the request-based overload above.
            case 4:
                ConsentFormView formView = (ConsentFormView) this.target;
                if (url != null && url.startsWith("consent://")) {
                    formView.presenter.handleConsentUrl(url);
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.variant) {
            case 2:
                AdWebViewHost host = (AdWebViewHost) this.target;
                AdEventListener errorListener = host.eventListener;
                if (errorListener != null) {
                    try {
                        errorListener.onAdFailed(AdErrors.event(1, null, null));
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                AdEventListener codeListener = host.eventListener;
                if (codeListener != null) {
                    try {
                        codeListener.onAdFailedWithCode(0);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }
}
