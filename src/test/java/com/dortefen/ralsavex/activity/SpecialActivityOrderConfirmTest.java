package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A special-zone web page asks the app (invokeMethod enterOrderConfirmSafe) to buy the goods of an encrypted info id:
 * the signed-in app has the server decrypt it (queryBuyerIdByInfoId) and opens the order confirmation for that goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityOrderConfirmTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theDecryptedGoodsOpensTheOrderConfirmation() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("queryBuyerIdByInfoId", "{\"respCode\":0,\"respData\":{\"infoId\":\"778899\"}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialActivity.jumpToSpecialActivity(from, "zone", Config.HTML_PAGE_URL + "/zone.html");
        SpecialActivity page = Robolectric.buildActivity(SpecialActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        Object bridge = shadowOf(web).getJavascriptInterface("bangbangMApplication");
        bridge.getClass().getMethod("executeCmd", String.class).invoke(bridge,
                "{\"sessionId\":\"s1\",\"cmd\":\"invokeMethod\",\"args\":[\"enterOrderConfirmSafe\",\"enc-123\"]}");

        Intent confirm = null;
        for (int i = 0; i < 250 && confirm == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            confirm = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(1, server.sent("queryBuyerIdByInfoId").size());
        assertNotNull(confirm);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("778899", confirm.getStringExtra("INFO_ID"));
    }

    /** A page that asks for the search (invokeMethod enterSearchResult) without a price range still opens it. */
    @Test
    public void anEmptyPriceRangeStillOpensTheSearch() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialActivity.jumpToSpecialActivity(from, "zone", Config.HTML_PAGE_URL + "/zone.html");
        SpecialActivity page = Robolectric.buildActivity(SpecialActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object bridge = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("bangbangMApplication");
        bridge.getClass().getMethod("executeCmd", String.class).invoke(bridge,
                "{\"sessionId\":\"s2\",\"cmd\":\"invokeMethod\",\"args\":[\"enterSearchResult\",\"1\",\"12\",\"0\",\"\",\"\",\"0\"]}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent search = shadowOf(page).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(NativeSearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("12", search.getStringExtra("SEARCH_CATE_ID"));
    }

    /** After the page follows a link to another site, that site's page cannot make the app open the search. */
    @Test
    public void aPageOfAnotherSiteCannotCallThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialActivity.jumpToSpecialActivity(from, "zone", Config.HTML_PAGE_URL + "/zone.html");
        SpecialActivity page = Robolectric.buildActivity(SpecialActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        shadowOf(web).pushEntryToHistory("https://other.example/page.html");
        Object bridge = shadowOf(web).getJavascriptInterface("bangbangMApplication");
        bridge.getClass().getMethod("executeCmd", String.class).invoke(bridge,
                "{\"sessionId\":\"s3\",\"cmd\":\"invokeMethod\",\"args\":[\"enterSearchResult\",\"1\",\"12\",\"0\",\"\",\"\",\"0\"]}");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(page).getNextStartedActivity());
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
