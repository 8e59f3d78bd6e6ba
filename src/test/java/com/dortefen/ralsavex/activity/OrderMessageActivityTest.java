package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.OrderMessageFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/orderMsgList through the app's router after consent, logged in (the page asks for login): the order-message page shows its swipe-menu list. */
@RunWith(RobolectricTestRunner.class)
public class OrderMessageActivityTest {

    @Test
    public void theOrderMessageRouteShowsTheOrderMessageList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/orderMsgList/jump").navigate(from);
        OrderMessageActivity page = Robolectric.buildActivity(OrderMessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        OrderMessageFragment list = (OrderMessageFragment) page.getSupportFragmentManager().findFragmentById(R.id.hz);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
