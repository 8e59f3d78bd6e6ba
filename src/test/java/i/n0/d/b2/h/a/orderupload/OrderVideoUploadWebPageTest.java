package i.n0.d.b2.h.a.orderupload;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An order web page asks through its bridge (onOrderVideoUploadListener) to be told of the security video it has the
 * studio pick: the page's bridge knows the method (an unknown one is answered at once with cb('-1', ..)).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderVideoUploadWebPageTest {

    @Test
    public void theOrderPagesBridgeTakesTheVideoUploadListener() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/order/detail.html")).navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);

        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge,
                "onOrderVideoUploadListener", "{\"callback\":\"cb\",\"orderId\":\"1001\",\"operationType\":\"1\"}");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A method the page's bridge does not know is answered at once with cb('-1', ..); this one starts the pick.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        page.finish();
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
