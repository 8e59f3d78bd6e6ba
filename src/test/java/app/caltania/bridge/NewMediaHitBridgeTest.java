package app.caltania.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.router.RouteHelper;
import app.util.DeviceIdStore;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.webview.page.WebContainerActivity;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page's getNewMediaDataHittingInfo call asks the new-media hit endpoint with this device's id as its
 * equipmentId.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMediaHitBridgeTest {

    @Test
    public void theHitRequestCarriesTheDeviceId() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        DeviceIdStore.deviceIdValue = "device-1";
        AtomicReference<String> equipmentId = new AtomicReference<>();
        OkHttpClient savedClient = HttpClientHolder.client;
        RequestQueue shared = NetworkProvider.Config2.requestQueue;
        FakeTransfer.useClient(HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/hitnewmediadata")) {
                equipmentId.set(chain.request().url().queryParameter("equipmentId"));
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{}}")).build();
        }).build());
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(HttpClientHolder.client));
        NetworkProvider.Config2.requestQueue.start();
        try {
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                    + Uri.encode("https://m.shop.example/page.html")).navigate(from);
            WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            WebView web = find(page.getWindow().getDecorView(), WebView.class);
            Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
            bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge,
                    "getNewMediaDataHittingInfo", "{\"callback\":\"cb\",\"businessLine\":\"b1\"}");
            FakeTransfer.await(() -> equipmentId.get() != null);
            assertEquals("device-1", equipmentId.get());
        } finally {
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
            HttpClientHolder.client = savedClient;
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
