package com.ralsavex.login.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.login.ResourceIds;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/loginWechat: with the agreement checked by default and no stored login, the account page closes from its back button and reports the login result. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginActivityTest {

    @Test
    public void theAccountLoginPageClosesAndReportsTheResult() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/loginWechat/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WeChatLoginActivity.class.getName(), next.getComponent().getClassName());
        WeChatLoginActivity page = Robolectric.buildActivity(WeChatLoginActivity.class, next).setup().get();

        page.findViewById(ResourceIds.img_head_bar_left).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1, LoginHelper.loginEvents.getReplayCache().size());
    }
}
