package com.ralsavex.module.webview.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * core/web/jump through the app's router, after the app's init (which configures the web container): the web page
 * screen loads the route's url in its WebView under its title bar, and a page's call on the app bridge, as the
 * WebView's JS interface receives it, is answered through the page's callback, only where the page's host is on
 * the API white list.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContainerActivityTest {

    private FragmentActivity from;

    @Before
    public void start() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theWebRouteLoadsThePageUnderItsTitleBarAndThePagesBridgeCallIsAnswered() throws Exception {
        String url = "https://m.shop.example/page.html?nativeTitle=Deals";
        WebContainerActivity page = open(url);
        WebView web = webView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url));
        assertEquals("Deals", ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString());

        callCheckPackageInstalled(web);
        assertEquals("javascript:cb('0','{\"msg\":\"已安装指定应用\",\"code\":\"0\"}')", answer(web));

        page.findViewById(R.id.titlebar_back_btn).performClick();   // no web history: back closes the page
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageOffTheApiWhiteListGetsNoAnswer() throws Exception {
        WebView off = webView(open("https://other.example/page.html").getWindow().getDecorView());
        callCheckPackageInstalled(off);
        WebView on = webView(open("https://m.shop.example/page.html").getWindow().getDecorView());
        callCheckPackageInstalled(on);
        answer(on);
        for (int i = 0; i < 5; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
        assertNull(shadowOf(off).getLastEvaluatedJavascript());
    }

    @Test
    public void aLinkFollowedWithItsRefererLoadsItsOwnUrl() {
        WebView web = webView(open("https://m.shop.example/page.html").getWindow().getDecorView());
        String link = "https://m.shop.example/item.html?id=7";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        ShadowLooper.idleMainLooper();
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aVideoUploadOnADeviceWithNoCameraAppIsAnsweredEmpty() {
        WebView web = webView(open("https://ida.webank.com/face.html").getWindow().getDecorView());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        List<Uri[]> answers = new ArrayList<>();
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    private WebContainerActivity open(String url) {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url=" + Uri.encode(url)).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void callCheckPackageInstalled(WebView web) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "checkPackageInstalled",
                "{\"callback\":\"cb\",\"packageName\":\"" + web.getContext().getPackageName() + "\"}");
    }

    /** The page's answer (the bridge first updates the white list, off the main thread, then answers on it). */
    private static String answer(WebView web) throws InterruptedException {
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(web).getLastEvaluatedJavascript();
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
