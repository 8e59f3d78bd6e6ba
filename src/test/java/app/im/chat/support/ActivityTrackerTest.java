package app.im.chat.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.lifecycle2.ActivityLifecycleManager;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.common.utils.ImShareUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import im.sdk.facade.ImFacade;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After the app's start the pages a user opens reach the IM: a share made with no page of its own (ImShareUtil, as the
 * RN share bridge makes it) is bound to the page shown, and a logged-in user whose IM is not logged in is logged in
 * again when a page opens (LoginInfo.checkLoginIm).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void openedPagesReachTheIm() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The util module's lifecycle watches the process's first Application; Robolectric makes one a test.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((ActivityLifecycleManager) UtilExport.LIFECYCLE);
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertSame(page, ImShareUtil.getInstance().getShareProxy().activityRef.get());

        LoginInfo.getInstance().setUid("20240612");
        LoginInfo.getInstance().setPpu("ppu");
        LoginInfo.kickoutListener = null;   // set on the IM login's way
        ImFacade.getLoginProxy().logout();   // IM not logged in: an earlier test's page may have left an IM login open
        try {
            Robolectric.buildActivity(com.dortefen.ralsavex.framework.view.BaseActivity.class).setup();
            assertNotNull(LoginInfo.kickoutListener);
        } finally {
            LoginInfo.getInstance().removeUserInfo(false);
        }
    }
}
