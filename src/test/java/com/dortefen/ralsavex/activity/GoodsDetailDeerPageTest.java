package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.HashMap;
import java.util.Map;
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
 * The goods detail as a search result opens it (jumpGoodsDetailActivity): the server's listing (type 0) shows the
 * deer detail page, whose anchor tabs lie in their anchor bar; when the server has no bottom bar for it the page falls
 * back to the default bottom, the seller's bar in the bottom stub.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailDeerPageTest {

    private RequestQueue shared;
    private OkHttpClient savedClient;

    @After
    public void restore() {
        if (shared != null) {
            HttpClientHolder.client = savedClient;
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void aListingShowsTheDeerPageWithItsDefaultBottom() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            // The server knows the listing; it has no bottom bar (nor anything else) for it.
            String reply = chain.request().url().encodedPath().endsWith("getgoodsdetaildata") ? "{\"infoId\":1,\"title\":\"Old camera\"}" : "null";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + reply + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        params.put("infoId", "1");
        params.put("FROM", "search");
        params.put("metric", "m");
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(from, params, false);
        GoodsDetailActivityRestructure page = Robolectric.buildActivity(GoodsDetailActivityRestructure.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View detail = null;
        for (int i = 0; i < 250 && (detail == null || detail.findViewById(R.id.ara) != null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DeerInfoDetailParentFragment && f.getView() != null) detail = f.getView();
            }
        }

        assertNotNull(detail);
        assertTrue(detail.findViewById(R.id.bvx).findViewById(R.id.ebk) != null);
        // The default bottom inflated the seller's bar into the bottom stub.
        assertTrue(detail.findViewById(R.id.ara) == null);
    }
}
