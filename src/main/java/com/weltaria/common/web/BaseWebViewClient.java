/*
 * Adds nothing to WebViewClient, so every callback keeps the platform's default behavior.
 */
package com.weltaria.common.web;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
