package app.webview.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback;
import com.ralsavex.base.page.ITransferInfoToWebDialogCommand;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A native page that takes info from web dialogs (ITransferInfoByWebDialogCallback, as the live room does) opens a
 * page as a web dialog (core/web/jump with webShowType=1); the page in the dialog calls transferInfoByWebDialog
 * through its bridge: the info reaches the native page and the page's callback is answered with "0".
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInfoByWebDialogBridgeTest {

    /** A native page as the app's live pages are: it takes what its web dialogs send. */
    public static class NativePage extends BaseActivity implements ITransferInfoByWebDialogCallback {
        final List<String> received = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public void transferInfoByWebDialog(String info) {
            received.add(info);
        }

        @Override
        public void setTransferInfoToWebDialog(ITransferInfoToWebDialogCommand command) {
        }
    }

    @Test
    public void theDialogPagesInfoReachesTheNativePage() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        NativePage page = Robolectric.buildActivity(NativePage.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/web/jump?url="
                + Uri.encode("https://m.shop.example/coupon.html?webShowType=1")).navigate(page);
        ShadowLooper.idleMainLooper();
        WebView web = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                web = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), WebView.class);
            }
        }

        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge,
                "transferInfoByWebDialog", "{\"callback\":\"cb\",\"transferInfo\":\"coupon-taken\"}");
        for (int i = 0; i < 300 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, page.received.size());
        assertEquals("coupon-taken", page.received.get(0));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:cb('0'"));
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
