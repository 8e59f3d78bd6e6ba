package com.ralsavex.publish.pangu.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.router.RouteHelper;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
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

/** core/panguPublishGuide: the publish guide page asks the app's server (the publish module's address) for its guide. */
@RunWith(RobolectricTestRunner.class)
public class PanguPublishGuideFragmentTest {

    private RequestQueue shared;
    private OkHttpClient savedClient;

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
        if (shared != null) {
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void theGuidePageAsksTheAppsServerForItsGuide() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");   // (the page is for logged-in users)
        LoginInfo.getInstance().setPpu("ppu");
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{}}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/panguPublishGuide/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class), next).setup();
        FakeTransfer.await(() -> asked.stream().anyMatch(url -> url.contains("getpublishguide")));

        assertTrue(asked.toString(), asked.stream().anyMatch(url -> url.startsWith("https://api.market.example/zz/transfer/getpublishguide")));
    }
}
