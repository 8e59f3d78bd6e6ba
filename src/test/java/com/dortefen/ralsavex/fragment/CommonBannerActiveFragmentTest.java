package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner activity page: a web page of the given address, which gets the signed-in user's login token. */
@RunWith(RobolectricTestRunner.class)
public class CommonBannerActiveFragmentTest {

    /** The login token is handed to the app's own pages as they finish loading, and not to a page of another site that the page goes on to. */
    @Test
    public void onlyTheAppsOwnPagesGetTheLoginToken() {
        LoginInfo.getInstance().setPpu("ppu");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CommonBannerActiveFragment fragment = CommonBannerActiveFragment.newInstance(
                    new Intent().putExtra("key_for_url", Config.HTML_PAGE_URL + "/banner.html"));
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            WebView view = find(fragment.getView(), WebView.class);
            shadowOf(view).pushEntryToHistory("https://other.example/page.html"); // a link on the page goes there
            shadowOf(view).getWebViewClient().onPageFinished(view, "https://other.example/page.html");
            assertNull(shadowOf(view).getLastEvaluatedJavascript());
            shadowOf(view).pushEntryToHistory(Config.HTML_PAGE_URL + "/banner.html");
            shadowOf(view).getWebViewClient().onPageFinished(view, Config.HTML_PAGE_URL + "/banner.html");
            assertTrue(String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).startsWith("javascript:setCookie4FE("));
        } finally {
            LoginInfo.getInstance().removeUserInfo(false);
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
