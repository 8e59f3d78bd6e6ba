package com.ralsavex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * The "vlog" page of the home feed pager, set up as HomeViewPagerFragment does (parent page, source tab, tab id "vlog")
 * and selected as the pager selects it: it asks for the short-video list from offset 0 and lists the videos it gets
 * (with fewer than five it asks again from the new offset; that answer is empty here).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShortVideoFragmentTest {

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
    public void aSelectedVlogPageLoadsAndListsItsVideos() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/getshortvideorecommendlist")) return chain.proceed(chain.request());
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            asked.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
            String data = !asked.get(asked.size() - 1).contains("offset=0") ? "{\"shortVideoList\":[]}"
                    : "{\"offset\":\"2\",\"shortVideoList\":[{\"type\":\"1\",\"shortVideoInfo\":{\"vid\":\"v1\",\"title\":\"one\"}},"
                    + "{\"type\":\"1\",\"shortVideoInfo\":{\"vid\":\"v2\",\"title\":\"two\"}}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment home = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();
        HomeShortVideoFragment page = new HomeShortVideoFragment();
        page.setTabId("vlog");
        page.setParentFragment(home);
        page.setSourceTab("a");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onSelected();
        for (int i = 0; i < 250 && (asked.isEmpty() || page.mData.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(asked.get(0), asked.get(0).contains("offset=0") && asked.get(0).contains("type=1"));
        RecyclerView list = page.getView().findViewById(R.id.and);
        assertEquals(2, page.mData.size());
        // the two videos and the footer row
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
