package app.popup.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.UserFeedBackActivity;
import com.ralsavex.module.webview.page.WebContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page (core/web/jump, after the app's init registers the abilities RelationRegistry files) asks through its
 * bridge for a native right button (setRightNativeButton): WebCityButtonHandler puts the labelled button in the
 * title bar, answers "0"; a tap on an item-details button opens that item's page, one on a feedback button opens
 * the feedback chat.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCityButtonHandlerTest {

    @Test
    public void theNativeRightButtonOpensThePageItNames() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class, null);

        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "setRightNativeButton",
                "{\"callback\":\"cb\",\"label\":\"TheItem\",\"page\":\"1\",\"idParam\":\"g-77\",\"color\":\"#333333\"}");
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:cb('0'"));

        find(page.getWindow().getDecorView(), TextView.class, "TheItem").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivityRestructure.class.getName(), next.getComponent().getClassName());
        assertEquals("g-77", next.getStringExtra("infoId"));

        // A feedback button opens the feedback chat.
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "setRightNativeButton",
                "{\"callback\":\"cb2\",\"label\":\"Feedback\",\"page\":\"4\",\"color\":\"#333333\"}");
        for (int i = 0; i < 300 && !shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:cb2("); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        find(page.getWindow().getDecorView(), TextView.class, "Feedback").performClick();
        assertEquals(UserFeedBackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNativeRightButtonWithoutAColorIsStillAdded() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/page.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class, null);

        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "setRightNativeButton",
                "{\"callback\":\"cb\",\"label\":\"Feedback\",\"page\":\"4\"}");
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:cb('0'"));
        assertNotNull(find(page.getWindow().getDecorView(), TextView.class, "Feedback"));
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
