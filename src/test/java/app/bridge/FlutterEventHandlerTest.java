package app.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.eventbus.EventBus2;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods pages' user-info popup event, as they dispatch it on EventBus2 after the app's start: the image dialog shows on the top page. */
@RunWith(RobolectricTestRunner.class)
public class FlutterEventHandlerTest {

    @Test
    public void theUserInfoPopupEventShowsTheImageDialogOnTheTopPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The start hands its Application to the top-activity tracker once a process; this test's is handed to it too.
        Application app = RuntimeEnvironment.getApplication();
        Utils.Holder.util.application = app;
        app.registerActivityLifecycleCallbacks(Utils.Holder.util.lifecycleCallbacks);
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();

        Map<String, Object> map = new HashMap<>();
        map.put("windowImgUrl", "https://img.example/pop.png");
        map.put("jumpUrl", "ralsavex://jump/core/web/jump");
        map.put("sceneType", "1");
        map.put("targetUid", "42");
        EventBus2.getInstance().dispatch("user", "popElementsByUserInfoShowDialog", map);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UtilExport.SHARE_PREFERENCE.getBoolean("isPopElementsByUserInfoShowDialog", false));
        boolean shown = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof androidx.fragment.app.DialogFragment;
        }
        assertTrue(shown);
    }

    @After
    public void clearTopActivity() {
        // The page is never destroyed, so the tracker would keep it as the top activity for the next test.
        Utils.Holder.util.activity = null;
    }
}
