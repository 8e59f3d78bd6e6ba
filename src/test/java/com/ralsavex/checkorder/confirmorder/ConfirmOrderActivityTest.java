package com.ralsavex.checkorder.confirmorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.checkorder.confirmorder.fragment.ConfirmOrderAddressFragment;
import com.ralsavex.checkorder.confirmorder.fragment.ConfirmOrderGoodsFragment;
import com.ralsavex.checkorder.confirmorder.fragment.ConfirmOrderParentFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** order/confirm through the app's router: once its login succeeds, the confirm page shows its address and goods parts. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Test
    public void theConfirmRouteShowsTheAddressAndGoodsPartsAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/order/confirm/jump?infoId=5&spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmOrderActivity page = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();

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

        ConfirmOrderParentFragment content = (ConfirmOrderParentFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertNotNull(content.getView());
        assertEquals(2, content.getChildren().size());
        assertEquals(ConfirmOrderAddressFragment.class, content.getChildren().get(0).getClass());
        assertEquals(ConfirmOrderGoodsFragment.class, content.getChildren().get(1).getClass());
    }
}
