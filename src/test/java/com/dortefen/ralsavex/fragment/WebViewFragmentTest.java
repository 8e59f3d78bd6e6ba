package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.activity.OrderActiveActivity;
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
}
