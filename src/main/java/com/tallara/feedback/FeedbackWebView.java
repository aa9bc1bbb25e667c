/*
 * WebView for a feedback page. It applies fixed settings and routes page, progress, error and SSL
 * callbacks to a WebViewListener. When no listener is given, a do-nothing default is used that
 * cancels SSL errors. JavaScript alerts are confirmed without a dialog, downloads are handed to an
 * external ACTION_VIEW activity, and the listener's onPreDraw runs once before the first draw.
 */
package com.tallara.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.weltaria.common.web.BaseWebViewClient;
import com.safedk.android.utils.Logger;

import java.util.Map;

public class FeedbackWebView extends WebView {
    private WebViewListener listener;
    private Context context;

    public FeedbackWebView(Context context) throws AndroidRuntimeException {
        this(context, null);
    }

    public FeedbackWebView(Context context, WebViewListener listener) throws AndroidRuntimeException {
        super(context);
        this.context = context;

        // Keeps listener non-null, so the client callbacks below can call it without checks.
        if (listener == null)
            this.listener = createDefaultListener();
        else
            this.listener = listener;

        initView();
    }

    private WebViewListener createDefaultListener() {
        return new WebViewListener() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling means the page load stops on any certificate error.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

            }

            @Override
            public boolean onPreDraw() {
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

            }
        };
    }


    private void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // Any exception from setPluginState is swallowed so the remaining settings are still
        // applied.
        try {
            settings.setPluginState(WebSettings.PluginState.ON);
        } catch (Exception e) {
        }

        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // This cache mode is replaced by the LOAD_NO_CACHE call further down, because the later
        // setCacheMode call is the one that takes effect.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // Pins page text zoom at 100 percent.
        settings.setTextZoom(100);
    }

    /**
     * A NullPointerException thrown while loading is printed instead of propagating to the caller;
     * the same applies to the header overload below.
     */
    public void loadUrl(String url) {
        try {
            super.loadUrl(url);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void loadUrl(@NonNull final String url, @NonNull final Map<String, String> additionalHttpHeaders) {
        try {
            super.loadUrl(url, additionalHttpHeaders);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        setWebViewSetting(this);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(new FeedbackWebViewClient());
        setWebChromeClient(new ChromeClient());
        setDownloadListener(new DownloadHandler());

        getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself before doing its work, so it runs only for
                        // the first pre-draw pass. Returning true lets that draw proceed whatever
                        // the WebViewListener returns.
                        getViewTreeObserver().removeOnPreDrawListener(this);

                        listener.onPreDraw();

                        return true;
                    }
                });
    }

    private class FeedbackWebViewClient extends BaseWebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            listener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            listener.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The listener is told about the URL, but true is always returned, so the WebView
            // itself never loads a clicked link; any navigation is left to the listener.
            listener.shouldOverrideUrlLoading(view, url);
            return true;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The error is cancelled before the listener is called, so a listener cannot proceed
            // past it through the handler.
            sslErrorHandler.cancel();
            listener.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            listener.onProgressChanged(view, newProgress);
        }

        /**
         * Confirming immediately returns control to the page script without showing any alert UI.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the activity start even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityLogged(context, intent);
        }

        /**
         * Writes a fixed log line before launching; a null intent returns without starting
         * anything.
         */
        public void startActivityLogged(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }

            context.startActivity(intent);
        }
    }
}
