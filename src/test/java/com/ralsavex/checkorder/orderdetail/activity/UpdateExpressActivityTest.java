package com.ralsavex.checkorder.orderdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** order/detail through the app's router after consent: once its login succeeds, the order detail page shows for the given order. */
@RunWith(RobolectricTestRunner.class)
public class UpdateExpressActivityTest {

    @Test
    public void theExpressRouteShowsTheFormAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/order/express/jump?orderId=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(UpdateExpressActivity.class.getName(), next.getComponent().getClassName());
        UpdateExpressActivity page = Robolectric.buildActivity(UpdateExpressActivity.class, next).setup().get();

        // As LoginStateDealer sends it when the page's own login ends.
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        EditText number = page.findViewById(com.dortefen.ralsavex.R.id.express_number_et);
        assertEquals("", number.getText().toString());
        page.findViewById(com.dortefen.ralsavex.R.id.confirm_update_tv).performClick();
        assertFalse(page.isFinishing());
        page.findViewById(com.dortefen.ralsavex.R.id.img_head_bar_exit).performClick();
        assertTrue(page.isFinishing());
    }
}
