package com.ralsavex.home;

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
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.home.fragment.HomeRecommendFragment;
import com.ralsavex.home.fragment.HomeViewPagerFragment;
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
 * The HomeFragmentV3 home tab, added to an activity as a host adds it: it asks for the home data and hands the reply
 * to its modules; the recommend module then has its banner row and the feed pager its row. (The generated layout a1s
 * lacks the list R.id.ao0, so the test page adds that list itself, hidden: the feed pages' generated layouts
 * lack their placeholder view, so no row is laid out.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV3Test {

    private RequestQueue shared;
    private OkHttpClient savedClient;

    public static class TestHome extends HomeFragmentV3 {
        @Override
        public RecyclerView findRecyclerView(View v) {
            if (v.findViewById(R.id.ao0) == null) {
                HomeRecyclerView list = new HomeRecyclerView(v.getContext());
                list.setId(R.id.ao0);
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
    public void theHomeTabLoadsItsDataAndFillsItsModules() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            if (!path.contains("/getindex")) return chain.proceed(chain.request());
            asked.add(path);
            String data = !path.endsWith("/getindexinfo") ? "{}" : "{\"topbanner\":[{\"imageUrl\":\"https://img.example/a.png\",\"jumpUrl\":\"zhuanzhuan://a\"},"
                    + "{\"imageUrl\":\"https://img.example/b.png\",\"jumpUrl\":\"zhuanzhuan://b\"}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        TestHome home = new TestHome();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeRecommendFragment recommend = null;
        HomeViewPagerFragment pager = null;
        for (int i = 0; i < 250 && (recommend == null || recommend.getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ChildPage child : home.getChildFragments()) {
                if (child instanceof HomeRecommendFragment) recommend = (HomeRecommendFragment) child;
                if (child instanceof HomeViewPagerFragment) pager = (HomeViewPagerFragment) child;
            }
        }

        assertTrue(asked.toString(), asked.toString().contains("/getindexinfo"));
        assertEquals(1, recommend.getItemCount());
        assertEquals(1, pager.getItemCount());
    }

    @Test
    public void aShownPageEventBeforeTheViewExistsIsIgnored() {
        // Registered on attach, the home tab can get the event before its view is made.
        new HomeFragmentV3().onEventMainThread(new PageVisibilityEvent(true));
    }
}
