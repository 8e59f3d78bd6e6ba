package com.ralsavex.zplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import child.page.ChildPage;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.zplus.fragment.ZPlusFeedFragment;
import com.ralsavex.zplus.fragment.ZPlusFifthModuleFragment;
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
 * The ZPlus page, added to an activity as a host adds it: it asks for the Z-plus index and hands the reply to its
 * modules; the middle-banner module then has its row and the feed pager its row. (The generated layout zk lacks the
 * list R.id.c1q, so the test page adds that list itself, hidden: the feed pages' generated layouts lack their
 * placeholder view, so no row is laid out.)
 */
@RunWith(RobolectricTestRunner.class)
public class ZPlusFragmentTest {

    private RequestQueue shared;
    private OkHttpClient savedClient;

    public static class TestZPlus extends ZPlusFragment {
        @Override
        public RecyclerView findRecyclerView(View v) {
            if (v.findViewById(R.id.c1q) == null) {
                HomeRecyclerView list = new HomeRecyclerView(v.getContext());
                list.setId(R.id.c1q);
                list.setVisibility(View.GONE);
                ((ViewGroup) v).addView(list, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return super.findRecyclerView(v);
        }
    }

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
        if (shared != null) {
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void theZPlusPageLoadsItsIndexAndFillsItsModules() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            if (!path.endsWith("/zzplusindex")) return chain.proceed(chain.request());
            asked.add(path);
            String data = "{\"middleBanner\":[{\"imgUrl\":\"https://img.example/a.png\",\"jumpUrl\":\"zhuanzhuan://a\"},"
                    + "{\"imgUrl\":\"https://img.example/b.png\",\"jumpUrl\":\"zhuanzhuan://b\"}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        TestZPlus page = new TestZPlus();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ZPlusFifthModuleFragment banners = null;
        ZPlusFeedFragment feed = null;
        for (int i = 0; i < 250 && (banners == null || banners.getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ChildPage child : page.getChildFragments()) {
                if (child instanceof ZPlusFifthModuleFragment) banners = (ZPlusFifthModuleFragment) child;
                if (child instanceof ZPlusFeedFragment) feed = (ZPlusFeedFragment) child;
            }
        }

        assertTrue(asked.toString(), asked.toString().contains("/zzplusindex"));
        assertEquals(1, banners.getItemCount());
        assertEquals(1, feed.getItemCount());
    }
}
