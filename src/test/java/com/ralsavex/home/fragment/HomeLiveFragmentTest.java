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
 * The "live" page of the home feed pager, set up as HomeViewPagerFragment does (parent page, source tab) and selected
 * as the pager selects it: it asks for the live list's first page and lists the cards it gets (a later page, empty here, may follow).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLiveFragmentTest {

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
    public void aSelectedLivePageLoadsAndListsItsCards() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/gethomelivelist")) return chain.proceed(chain.request());
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            asked.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
            String data = !asked.get(asked.size() - 1).contains("pagenum=1") ? "{\"list\":[]}" : "{\"hasNextPage\":\"0\",\"list\":[{\"type\":\"3\",\"banner\":{\"id\":\"b1\",\"image\":\"https://img.example/a.png\",\"imageScale\":\"0.5\"}},"
                    + "{\"type\":\"3\",\"banner\":{\"id\":\"b2\",\"image\":\"https://img.example/b.png\",\"imageScale\":\"0.5\"}}]}";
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
        HomeLiveFragment page = new HomeLiveFragment();
        page.setParentFragment(home);
        page.setSourceTab("a");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onSelected();
        for (int i = 0; i < 250 && (asked.isEmpty() || page.mData.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(asked.get(0), asked.get(0).contains("pagenum=1"));
        RecyclerView list = page.getView().findViewById(R.id.and);
        assertEquals(2, page.mData.size());
        // the two cards and the footer row
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
