package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Zhima page, opened for a mobile, asks for the Zhima certify page of that mobile (getZhimaCertifyUrl) and
 * shows the server's page in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhimaTransitionVerifyTest {

    private RequestQueue shared;
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theCertifyPageOfTheServerIsShown() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's replies (respData) by method; any other request goes out as it would.
        Map<String, String> replies = new HashMap<>();
        replies.put("getZhimaCertifyUrl", "{\"respCode\":0,\"respData\":{\"url\":\"https://m.example/zhima/certify\"}}");
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            if (!replies.containsKey(method)) return chain.proceed(chain.request());
            asked.add(method);
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), replies.get(method))).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhimaTransitionActivity.class)
                .putExtra("zhimaPhoneNumber", "13800000000");
        ZhimaTransitionActivity page = Robolectric.buildActivity(ZhimaTransitionActivity.class, intent).setup().get();
        await(() -> page.getSupportFragmentManager().findFragmentById(R.id.pa) != null);

        assertEquals(List.of("getZhimaCertifyUrl"), asked);
        androidx.fragment.app.Fragment web = page.getSupportFragmentManager().findFragmentById(R.id.pa);
        assertNotNull(web);
        assertEquals("https://m.example/zhima/certify", web.getArguments().getString("url"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
