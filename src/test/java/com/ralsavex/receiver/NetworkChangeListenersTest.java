package com.ralsavex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import app.boot.plugins.NetworkChangeBoot;
import app.boot2.ModuleConfig;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.ClientIpUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.receiver.king.KingCardManager;
import com.ralsavex.receiver.king.NetworkInfoUtils;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The network-change boot subscribes the free-data (king card) check and the client IP refresh to connectivity
 * changes: on a switch to a mobile network each asks the server, and the app keeps what the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeListenersTest {

    private RequestQueue shared;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restore() {
        if (shared != null) {
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
        KingCardManager.instance = null;
        ClientIpUtil.setClientIp(null);
    }

    private Application switchToMobileNetwork(String path, String body) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        // The app's request queue over the app's client; only the wire is answered here.
        OkHttpClient client = HttpClientHolder.getClient().newBuilder().addInterceptor(chain -> {
            String api = chain.request().url().encodedPath();
            asked.add(api);
            return !api.endsWith(path) ? chain.proceed(chain.request())
                    : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(app, new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        NetworkChangedReceiver.instance = null;   // as in a new process, whatever ran before in this one
        ModuleConfig.Builder config = ModuleConfig.newBuilder();
        ModuleConfig.Builder.class.getMethod("setApplication", Application.class).invoke(config, app);
        new NetworkChangeBoot().execute(config.build());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return app;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void clientIpIsAskedAgainAndKept() throws Exception {
        switchToMobileNetwork("/getclientip", "{\"respCode\":0,\"respData\":{\"clientIp\":\"client.example\"}}");
        waitFor(() -> ClientIpUtil.getClientIp() != null);

        assertTrue(asked.toString(), asked.stream().anyMatch(api -> api.endsWith("/getclientip")));
        assertEquals("client.example", ClientIpUtil.getClientIp());
    }
}
