/*
 * WebView client that cancels navigation to one exact URL and leaves every other navigation, and
 * the page start and finish events, to the default WebViewClient behaviour.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class BlockGoogleClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Navigation to the Google home page is swallowed.
        if (!Intrinsics.areEqual(str, "http://www.google.com/")) {
            // Any other URL, including null, goes to the superclass, because areEqual tolerates
            // null.
            return super.shouldOverrideUrlLoading(webView, str);
        }
        // Returning true keeps the WebView from loading the page. The match is exact string
        // equality, so the same address over https or without the trailing slash still loads.
        return true;
    }
}
