package bridge.share.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.router.RouteHelper;
import app.util.impl.AppUtilImpl;
import app.util.impl.DelegateInvocationHandler;
import app.util.impl.UtilRegistry;
import app.util2.ApplicationHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.webview.page.WebContainerActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page (core/web/jump) shares two pictures through its bridge: nativeShare downloads them with the app's client
 * and opens the system chooser to send both images, then answers the page's callback with "0".
 */
@RunWith(RobolectricTestRunner.class)
public class ImageShareTest {

    private OkHttpClient saved;

    @After
    public void restoreClient() {
        HttpClientHolder.client = saved;
    }

    @Test
    public void thePagesPicturesGoToTheShareChooser() throws Exception {
        String js = shareFromPage(200, "OK", "image/png",
                "https://img.shop.example/a.png|https://img.shop.example/b.png");
        assertTrue(js, js.startsWith("javascript:cb('0'") && js.contains("\"code\":\"0\""));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
    }

    /** A picture URL the server answers with an error status shares nothing: the page gets "-100". */
    @Test
    public void picturesTheServerRefusesAreNotShared() throws Exception {
        String js = shareFromPage(404, "Not Found", "text/html", "https://img.shop.example/gone.png");
        assertTrue(js, js.contains("\"code\":\"-100\""));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Opens the page, answers every download with the given status and 2048 bytes of the given type, calls
     * nativeShare with picUrls, and returns the JavaScript the page's callback got.
     */
    private String shareFromPage(int code, String message, String mediaType, String picUrls) throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The app's holders keep the process's first Application; Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // So do its external cache folder and androidx FileProvider's roots: both are made again from this one.
        ((AppUtilImpl) ((DelegateInvocationHandler) Proxy.getInvocationHandler(UtilRegistry.getAppUtil())).target).extendCacheDir = null;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The app's client; only the wire is answered here.
        saved = HttpClientHolder.client;
        OkHttpClient base = HttpClientHolder.getDefaultClient();
        FakeTransfer.useClient(base.newBuilder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(ResponseBody.create(MediaType.parse(mediaType), new byte[2048])).build()).build());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);

        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge,
                "nativeShare", "{\"callback\":\"cb\",\"picUrls\":\"" + picUrls + "\"}");
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(web).getLastEvaluatedJavascript();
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
