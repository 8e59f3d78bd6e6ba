package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.ColorEggContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The colourful-egg page (core/colorfulEgg) with its loading overlay closing by itself: a failed first load
 * keeps its error and retry button when the load finishes, and the retry's reload that finishes shows the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorEggContainerFragmentTest {

    @Test
    public void aFailedLoadKeepsItsErrorAndARetryThatLoadsShowsThePage() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "https://m.shop.example/egg.html";
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/colorfulEgg/jump?autoCloseLoading=1&url="
                + Uri.encode(url)).navigate(from);
        Activity page = Robolectric.buildActivity(ColorEggContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = webView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", web.getUrl());
        client.onPageFinished(web, web.getUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.loading_view).getVisibility());   // the error stays
        page.findViewById(R.id.left_btn).performClick();              // 重新加载
        client.onPageFinished(web, web.getUrl());

        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
