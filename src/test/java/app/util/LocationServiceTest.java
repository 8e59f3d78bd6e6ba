package app.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.webview.page.WebContainerActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page (core/web/jump) asks for its device info (getDeviceInfo): the location is the one the app's
 * LocationService gives (the last fix, as the location SDK's answer leaves it), found through AlraTor.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @After
    public void forgetLocation() {
        LocationCache.cachedLocation = null;
    }

    @Test
    public void theWebPageGetsTheAppsLocation() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LocationVo fix = new LocationVo();
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        LocationCache.updateLocation(fix, true);

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView());
        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "getDeviceInfo", "{\"callback\":\"cb\"}");
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:cb('0'") && js.contains("31.25") && js.contains("121.5"));
    }

    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
