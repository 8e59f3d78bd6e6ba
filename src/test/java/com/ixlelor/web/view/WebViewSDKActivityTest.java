package com.ixlelor.web.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pay SDK's web page, started with the url extra that it reads, loads that url into its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewSDKActivityTest {

    @Test
    public void thePageLoadsTheUrlItIsStartedWith() {
        String url = "https://m.shop.example/pay/result.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewSDKActivity.class)
                .putExtra(WebViewSDKActivity.URL_KEY, url);
        WebViewSDKActivity page = Robolectric.buildActivity(WebViewSDKActivity.class, intent).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
