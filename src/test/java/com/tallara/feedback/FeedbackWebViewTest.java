/*
 * Checks that FeedbackWebView hands its WebViewClient and WebChromeClient callbacks on to the
 * WebViewListener given to its constructor. It also checks what the view does itself: it keeps
 * link loads out of the view, cancels on an SSL error, opens downloads with an ACTION_VIEW intent
 * in a new task, and confirms JavaScript alerts. The callbacks are fired by hand through the
 * clients that Robolectric's ShadowWebView recorded.
 */
package com.tallara.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FeedbackWebViewTest {
    private static final String PAGE = "https://feedback.test/form";

    private final Application app = RuntimeEnvironment.getApplication();
    private final WebViewListener listener = mock(WebViewListener.class);
    /**
     * JUnit builds a new test instance per method, so each test gets its own view and listener
     * mock, and verify counts start at zero.
     */
    private final FeedbackWebView webView = new FeedbackWebView(app, listener);
    private final ShadowWebView shadow = shadowOf(webView);

    @Test
    public void pageEventsReachTheListener() {
        webView.loadUrl(PAGE);
        // ShadowWebView only records the URL and fetches no page, so the client callbacks below
        // are called directly.
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(webView, PAGE, null);
        client.onPageFinished(webView, PAGE);
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", PAGE);
        shadow.getWebChromeClient().onProgressChanged(webView, 60);

        verify(listener).onPageStarted(webView, PAGE, null);
        verify(listener).onPageFinished(webView, PAGE);
        verify(listener).onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", PAGE);
        verify(listener).onProgressChanged(webView, 60);
    }

    @Test
    public void linksSslErrorsDownloadsAndAlertsAreHandledOutsideThePage() {
        webView.loadUrl(PAGE);
        WebViewClient client = shadow.getWebViewClient();

        // Returning true means the WebView does not load the link itself; the last loaded URL
        // staying PAGE shows the view did not call loadUrl for it either.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://feedback.test/next"));
        verify(listener).shouldOverrideUrlLoading(webView, "https://feedback.test/next");
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        SslErrorHandler sslHandler = mock(SslErrorHandler.class);
        // The SslError passed here is null, so the view must cancel and notify the listener
        // without reading the error.
        client.onReceivedSslError(webView, sslHandler, null);
        verify(sslHandler).cancel();
        verify(listener).onReceivedSslError(webView, sslHandler, null);

        // The arguments are URL, user agent, content disposition, MIME type and content length.
        shadow.getDownloadListener().onDownloadStart("https://feedback.test/log.zip", "agent", "", "application/zip", 10);
        // The view was built with the Application context, not an Activity, and starting an
        // activity from it needs FLAG_ACTIVITY_NEW_TASK, which is checked below.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://feedback.test/log.zip"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        JsResult alert = mock(JsResult.class);
        WebChromeClient chrome = shadow.getWebChromeClient();
        // Returning true tells the WebView that the alert was handled, and confirm() must be
        // called so that the page's script goes on.
        assertTrue(chrome.onJsAlert(webView, PAGE, "sent", alert));
        verify(alert).confirm();
    }
}
