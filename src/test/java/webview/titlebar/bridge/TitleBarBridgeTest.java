package webview.titlebar.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.page.WebContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page (core/web/jump, abilities as RelationRegistry files them) sets its native title (setNativeTitle,
 * TitleBarBridge) and then hides the header (setHeaderVisible "0", HeaderBridge): the title shows in the title bar,
 * then the bar is gone; each call is answered with "0".
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarBridgeTest {

    @Test
    public void thePageSetsItsTitleAndHidesTheHeader() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class, null);
        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");

        call(web, bridge, "setNativeTitle", "{\"callback\":\"cb1\",\"title\":\"Coupon Center\"}", "cb1");
        TextView title = find(page.getWindow().getDecorView(), TextView.class, "Coupon Center");
        assertTrue(title.isShown());

        call(web, bridge, "setHeaderVisible", "{\"callback\":\"cb2\",\"visible\":\"0\"}", "cb2");
        assertFalse(title.isShown());
    }

    private static void call(WebView web, Object bridge, String cmd, String json, String callback) throws Exception {
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, cmd, json);
        for (int i = 0; i < 300 && !String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:" + callback + "("); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:" + callback + "('0'"));
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }
}
