package com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.util2.ApplicationHelper;
import com.dortefen.ralsavex.ZZApplication;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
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
 * A login ends with success, sent to login/state/success as the login page sends it: the page the user is back on asks
 * the server for its unpaid-order popup, from "loginSuccess".
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateChangeHelperTest {

    /** The page the user returns to after logging in. */
    public static class Page extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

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
    public void aSuccessfulLoginAsksForTheUnpaidOrderPopup() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The app's holders keep the process's first Application; Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // The app's client; only the wire is answered here, and what the app asks is kept.
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            asked.add(chain.request().url() + " " + body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{}}")).build();
        }).build();
        FakeTransfer.useClient(client);
        // The app's request queue over that client, as the network module builds it.
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        Thread.sleep(500); // the start registers the login listeners on a worker

        LoginTypeInfoVo vo = new LoginTypeInfoVo();
        vo.setIsLoginSuccess(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("vo", vo);
        ApiRequest api = ApiRouter.getInstance().createRequest();
        api.module = "login";
        api.target = "state";
        api.action = "success";
        api.bundle = bundle;
        api.dispatch();

        boolean popupAsked = false;
        for (int i = 0; i < 100 && !popupAsked; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (String a : asked) popupAsked |= a.contains("getpopupwindow") && a.contains("loginSuccess");
        }
        assertTrue(asked.toString(), popupAsked);
    }
}
