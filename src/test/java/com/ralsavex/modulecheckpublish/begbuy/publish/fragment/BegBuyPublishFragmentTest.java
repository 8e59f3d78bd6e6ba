package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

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
import com.ralsavex.modulecheckpublish.begbuy.publish.BegBuyPublishActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** goods/buyingDemandPublish through the app's router after consent: once its login succeeds, the publish page shows for the goods with its parts in the provider's order: head, fixed price, consign address, agreement. */
@RunWith(RobolectricTestRunner.class)
public class BegBuyPublishFragmentTest {

    @Test
    public void thePublishRouteShowsThePublishPartsAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/goods/buyingDemandPublish/jump?spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BegBuyPublishActivity.class.getName(), next.getComponent().getClassName());
        BegBuyPublishActivity page = Robolectric.buildActivity(BegBuyPublishActivity.class, next).setup().get();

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

        BegBuyPublishFragment publish = (BegBuyPublishFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(publish.getView());
        assertEquals("7", publish.getArguments().getString("spuId"));
        assertEquals(4, publish.getChildren().size());
        assertEquals(BegBuyPublishHeadFragment.class, publish.getChildren().get(0).getClass());
        assertEquals(FixPriceFragment.class, publish.getChildren().get(1).getClass());
        assertEquals(ConsignAddressFragment.class, publish.getChildren().get(2).getClass());
        assertEquals(BegBuyPublishProtocolFragment.class, publish.getChildren().get(3).getClass());
    }
}
