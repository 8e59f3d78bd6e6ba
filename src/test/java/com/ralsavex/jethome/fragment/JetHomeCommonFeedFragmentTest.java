package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;

import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.icehome.view.search.IceHomeSearchResultFilterMenuContainerFrameLayout;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.ralsavex.jethome.JetHomeFragmentTest;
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
 * The Jet home's channel feed, made as the Jet home's feed pager makes its Recommend page and added to a host activity:
 * once selected it asks for its first page with its tab id, and shows the goods of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeCommonFeedFragmentTest {

    private static RequestQueue shared;
    private static OkHttpClient savedClient;

    /** The generated a2w has no filter menu container (R.id.a9y): the feed's container goes in its root, as the feed expects. */
    public static class Feed extends JetHomeCommonFeedFragment {
        @Override
        public void onRootViewCreated(View root) {
            addFilterMenu(root);
        }
    }

    static void addFilterMenu(View root) {
        IceHomeSearchResultFilterMenuContainerFrameLayout menu = new IceHomeSearchResultFilterMenuContainerFrameLayout(root.getContext());
        menu.setId(R.id.a9y);
        ((ViewGroup) root).addView(menu);
    }

    /** Sets the feed up as JetHomeViewPagerFragment.setupFeedFragment does, adds it to a host and selects it. */
    static FragmentActivity selectFeed(JetHomeBaseFeedFragment feed, String tabId) {
        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        feed.setParentRecyclerView(new HomeRecyclerView(host));
        feed.setAbTest("0");
        feed.setTabId(tabId);
        feed.setPageType(tabId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.onPageSelected(0);
        return host;
    }

    @After
    public void restore() {
        restoreNetwork();
    }

    static void restoreNetwork() {
        if (shared != null) {
            HttpClientHolder.client = savedClient;
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
            shared = null;
        }
    }

    /** The app's client and request queue answer path-suffix with data, noting each such request's query and body. */
    static void answer(String pathSuffix, String data, List<String> asked) {
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String reply = "null";
            if (chain.request().url().encodedPath().endsWith(pathSuffix)) {
                Buffer body = new Buffer();
                if (chain.request().body() != null) chain.request().body().writeTo(body);
                asked.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
                reply = data;
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + reply + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();
    }

    static void waitFor(List<String> asked) throws InterruptedException {
        for (int i = 0; i < 250 && asked.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSelectedFeedAsksForItsFirstPageAndShowsTheGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        answer("/gethomefeedinfo",
                "{\"infoData\":[{\"type\":\"0\",\"commonGoods\":{\"infoId\":\"9\",\"infoDesc\":\"a jet goods\",\"infoPrice\":\"88\"}}]}", asked);
        FragmentActivity host = selectFeed(new Feed(), "Recommend");
        waitFor(asked);

        assertTrue(asked.toString(), !asked.isEmpty() && asked.get(0).contains("tabId=Recommend") && asked.get(0).contains("pageNum=1"));
        assertNotNull(JetHomeFragmentTest.findText(host.getWindow().getDecorView(), "a jet goods"));
    }

    @Test
    public void aFilterChangedWhileALaterPageLoadsAsksForTheFirstPageAgain() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        answer("/gethomefeedinfo",
                "{\"infoData\":[{\"type\":\"0\",\"commonGoods\":{\"infoId\":\"9\",\"infoDesc\":\"a jet goods\",\"infoPrice\":\"88\"}}]}", asked);
        Feed feed = new Feed();
        selectFeed(feed, "Recommend");
        waitFor(asked);
        feed.loadMore();
        feed.onSearchFilterChanged();
        waitFor(asked);

        assertEquals(asked.toString(), 3, asked.size());
        assertTrue(asked.toString(), asked.get(1).contains("pageNum=2") && asked.get(2).contains("pageNum=1"));
    }
}
