package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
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

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theDecryptedGoodsOpensTheOrderConfirmation() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new ArrayList<>();
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/queryBuyerIdByInfoId")) return chain.proceed(chain.request());
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            asked.add(chain.request().url().query() + "&" + body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"respCode\":0,\"respData\":{\"infoId\":\"778899\"}}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialActivity.jumpToSpecialActivity(from, "zone", "https://m.shop.example/zone.html");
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
        assertEquals(1, asked.size());
        assertNotNull(confirm);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("778899", confirm.getStringExtra("INFO_ID"));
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
