package com.ralsavex.checkorder.orderdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** order/refund through the app's router after consent: the check-order refund page opens for the given order. */
@RunWith(RobolectricTestRunner.class)
public class RequestRefundActivityTest {

    @Test
    public void theRefundRouteOpensTheRefundPageForTheOrder() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/order/refund/jump?orderId=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RequestRefundActivity.class.getName(), next.getComponent().getClassName());
        RequestRefundActivity page = Robolectric.buildActivity(RequestRefundActivity.class, next).setup().get();
        assertNotNull(page.getWindow().getDecorView());
    }
}
