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

import android.Manifest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.dortefen.ralsavex.vo.LocationVo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "nearby" page of the home feed pager, set up as HomeViewPagerFragment does (parent page, source tab) and
 * selected as the pager selects it, with the location permission held: it asks the app's location module for the
 * place, then for the nearby head (its category tabs), then for the first category's nearby goods, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    /** The app's location module, answering with a place. */
    @ApiController(module = "main", controller = "location")
    public static class Here {
        @ApiAction(action = "load", workThread = false)
        public void load(EventMessage message) {
            message.callback(new LocationVo());
        }
    }

    /** Held here: the router keeps its controllers weakly. */
    private final Here here = new Here();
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
    public void aSelectedNearbyPageLoadsItsTabsAndGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String data;
            if (path.endsWith("/getnearbyhead")) {
                data = "{\"cateList\":[{\"cateId\":\"7\",\"cateName\":\"toys\"}]}";
            } else if (path.endsWith("/getNearInfoList")) {
                data = "{\"nearData\":[{\"type\":\"0\",\"infoId\":\"101\",\"title\":\"a lamp\"},"
                        + "{\"type\":\"0\",\"infoId\":\"102\",\"title\":\"a chair\"}]}";
            } else {
                return chain.proceed(chain.request());
            }
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            asked.add(path + "?" + URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        // The app's permission checks read the context its start kept; Robolectric makes one application per test.
        com.dortefen.ralsavex.utils.AppUtils.context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment home = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();
        NearbyFragment page = new NearbyFragment();
        page.setParentFragment(home);
        page.setSourceTab("a");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the location module answering last, as the router calls the last one registered
        ApiRouter.getInstance().register(here);
        page.onSelected();
        for (int i = 0; i < 250 && (asked.isEmpty() || page.mData.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("/getnearbyhead"));
        assertTrue(asked.get(1), asked.get(1).contains("/getNearInfoList") && asked.get(1).contains("cateId=7") && asked.get(1).contains("pagenum=1"));
        RecyclerView list = page.getView().findViewById(R.id.and);
        assertEquals(2, page.mData.size());
        // the category card, the two goods and the footer row
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
