package app.share.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.share.IShareCallback;
import com.ralsavex.module.share.ShareException;
import com.ralsavex.module.share.proxy.LifecycleProxyActivity;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WeChat share after consent runs in the share proxy page; with no WeChat to take it, the sharer hears of the failure and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class WeChatMessageShareTest {

    @Test
    public void aShareWithoutWeChatReportsTheFailureAndClosesTheProxy() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        IShareCallback callback = new IShareCallback() {
            @Override public void onSuccess() { heard.add("success"); }
            @Override public void onCancel() { heard.add("cancel"); }
            @Override public void onError(ShareException e) { heard.add("error"); }
        };
        WeChatMessageShare.Companion.share(from, "weixin-session", "t", new WXMediaMessage(new WXTextObject("hello")), callback);
        shadowOf(Looper.getMainLooper()).idle();
        LifecycleProxyActivity proxy = Robolectric.buildActivity(LifecycleProxyActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(proxy.isFinishing());
        assertEquals("[error]", heard.toString());
    }
}
