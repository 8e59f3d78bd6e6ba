package com.ralsavex.modulecheckpublish.begbuy.edit;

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
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.begbuy.edit.fragment.BegBuyEditAddressFragment;
import com.ralsavex.modulecheckpublish.begbuy.edit.fragment.BegBuyEditFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** goods/buyingDemandEdit through the app's router after consent: once its login succeeds, the edit page shows for the demand, with its return-address part. */
@RunWith(RobolectricTestRunner.class)
public class BegBuyEditActivityTest {

    @Test
    public void theEditRouteShowsTheEditPageAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/goods/buyingDemandEdit/jump?buyDemandId=9").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BegBuyEditActivity.class.getName(), next.getComponent().getClassName());
        BegBuyEditActivity page = Robolectric.buildActivity(BegBuyEditActivity.class, next).setup().get();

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

        BegBuyEditFragment edit = (BegBuyEditFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(edit.getView());
        assertEquals("9", edit.getArguments().getString("buyDemandId"));
        assertEquals(1, edit.getChildren().size());
        assertEquals(BegBuyEditAddressFragment.class, edit.getChildren().get(0).getClass());
    }
}
