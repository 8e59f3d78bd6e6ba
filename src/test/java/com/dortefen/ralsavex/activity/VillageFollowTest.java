package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
 * The village page opens (asking for the location, which may find none) and follows its village:
 * VillageFollowModule sends addOrCancelUserVillage and the accepted reply turns the page's button
 * to "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class VillageFollowTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
    }

    @Test
    public void anAcceptedFollowTurnsTheButton() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String data = "null";
            if (chain.request().url().encodedPath().endsWith("/addOrCancelUserVillage")) {
                asked.add(String.valueOf(chain.request().url().query()));
                data = "{\"code\":\"1\"}";
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillageActivity.class).putExtra("SEARCH_VILLAGE_ID", "5");
        VillageActivity page = Robolectric.buildActivity(VillageActivity.class, intent).setup().get();
        page.requestFollow("5", true);
        for (int i = 0; i < 400 && page.followView.getStat() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, page.followView.getStat());
        assertEquals(asked.toString(), 1, asked.size());
    }
}
