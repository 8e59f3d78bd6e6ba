package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.activity.OrderActiveActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order activity page (OrderActiveActivity's web page), recreated as after a rotation, loads its address again. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void aRecreatedPageLoadsItsAddress() {
        String url = Config.HTML_PAGE_URL + "/active.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActiveActivity.class).putExtra("key_for_url", url);
        OrderActiveActivity page = Robolectric.buildActivity(OrderActiveActivity.class, intent).setup().recreate().get();
        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shadowOf(web.webView.getOrignalWebView()).getLastLoadedUrl()).contains("/active.html"));
    }

    /** The signed-in user's login token is handed to the app's own pages as they finish loading, and not to a page of another site that the page goes on to. */
    @Test
    public void onlyTheAppsOwnPagesGetTheLoginToken() {
        LoginInfo.getInstance().setPpu("ppu");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActiveActivity.class)
                    .putExtra("key_for_url", Config.HTML_PAGE_URL + "/active.html");
            OrderActiveActivity page = Robolectric.buildActivity(OrderActiveActivity.class, intent).setup().get();
            WebView view = ((WebViewFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content)).webView.getOrignalWebView();
            shadowOf(view).pushEntryToHistory("https://other.example/page.html"); // a link on the page goes there
            shadowOf(view).getWebViewClient().onPageFinished(view, "https://other.example/page.html");
            assertNull(shadowOf(view).getLastEvaluatedJavascript());
            shadowOf(view).pushEntryToHistory(Config.HTML_PAGE_URL + "/active.html");
            shadowOf(view).getWebViewClient().onPageFinished(view, Config.HTML_PAGE_URL + "/active.html");
            assertTrue(String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).startsWith("javascript:setCookie4FE("));
        } finally {
            LoginInfo.getInstance().removeUserInfo(false);
        }
    }
}
