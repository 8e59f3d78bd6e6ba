package app.im.chat.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.lifecycle2.ActivityLifecycleManager;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import im.station.popup.TotalStationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message that fails to send while the app is in front tells the user so with the in-app popup on the page shown. */
@RunWith(RobolectricTestRunner.class)
public class MsgNotifierTest {

    @Test
    public void firstSendFailureInFrontShowsThePopup() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((ActivityLifecycleManager) UtilExport.LIFECYCLE);
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MsgNotifier.cancelNotification();   // no failure shown yet

        MsgNotifier.notifySendMsgFailed();   // the device started under five minutes ago, as the test clock has it

        assertNotNull(TotalStationHelper.popup);
        assertSame(page, TotalStationHelper.popup.getContext());
    }
}
