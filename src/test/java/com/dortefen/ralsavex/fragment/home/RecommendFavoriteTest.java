package com.dortefen.ralsavex.fragment.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.login.action.FavoriteLoginEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.RecommendInfo;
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
 * The home recommend page, made as HomeViewPagerFragment makes it: a favorite replayed after login goes to
 * RecommendInfoFavoriteModule, which sends addLoveInfo for the item.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendFavoriteTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aFavoriteAfterLoginIsSentByTheModule() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String data = "null";
            if (chain.request().url().encodedPath().endsWith("/addLoveInfo")) {
                Buffer body = new Buffer();
                if (chain.request().body() != null) chain.request().body().writeTo(body);
                asked.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
                data = "{\"isShowPopup\":0}";
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        RecommendFragment page = new RecommendFragment();
        page.setPageType(RecommendFragment.TAB_RECOMMEND);
        page.setScrollableChildListener(new RecyclerView.OnScrollListener() {
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecommendInfo info = new RecommendInfo();
        info.setInfoId("77");
        info.setSellerUid("2002");
        FavoriteLoginEvent login = new FavoriteLoginEvent();
        login.setInfo(info);
        login.setResult(1);
        EventBus.post(login);
        for (int i = 0; i < 250 && asked.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(asked.toString(), !asked.isEmpty() && asked.get(0).contains("infoId=77"));
    }
}
