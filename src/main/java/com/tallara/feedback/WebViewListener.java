/*
 * Callback contract for FeedbackWebView's owner, with signatures matching the platform's
 * WebViewClient, WebChromeClient and ViewTreeObserver.OnPreDrawListener methods. The two boolean
 * methods return a decision rather than a notification.
 */
package com.tallara.feedback;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * What FeedbackWebView tells its owner.
 */
public interface WebViewListener {
    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

    void onPageFinished(WebView webView, String url);

    boolean onPreDraw();

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onProgressChanged(WebView webView, int newProgress);
}
