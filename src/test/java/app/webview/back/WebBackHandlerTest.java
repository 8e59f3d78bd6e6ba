package app.webview.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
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
 * A web page (core/web/jump) plays a video in fullscreen; back leaves fullscreen and stays on the page: the video's
 * fullscreen view goes, the page is told its custom view is hidden, and the page is not closed.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBackHandlerTest {

    @Test
    public void backLeavesTheVideosFullscreenAndKeepsThePage() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/video.html")).navigate(from);
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        View video = new View(page);
        final int[] hidden = {0};
        shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> hidden[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getWindow().getDecorView(), video.getParent().getParent());

        page.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertEquals(1, hidden[0]);
        assertNull(video.getParent().getParent());
        assertFalse(page.isFinishing());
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
