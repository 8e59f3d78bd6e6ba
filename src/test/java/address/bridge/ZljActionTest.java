package address.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import app.util2.ApplicationHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.page.WebContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page (core/web/jump) asks to open an address in the installed trade-in app (openZlj) while nothing on the
 * device opens that address and the app has no launch page: the call is answered with code "-1", not as a jump.
 */
@RunWith(RobolectricTestRunner.class)
public class ZljActionTest {

    @Test
    public void aJumpThatOpensNothingIsAnsweredAsFailed() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.huodao.hdphone";
        // The bridge starts through the util module's Application, which the start sets once a process.
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().setApplication(app);
        shadowOf(app.getPackageManager()).installPackage(installed);
        // As on a device: a start that no activity answers throws.
        shadowOf(app).checkActivities(true);

        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "openZlj",
                "{\"callback\":\"cb1\",\"url\":\"zlj://goods/detail?id=7\"}");
        for (int i = 0; i < 300 && !String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:cb1("); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:cb1(") && answer.contains("\"code\":\"-1\""));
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
