package com.ralsavex.modulecheckpublish.begbuy.match;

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
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.begbuy.match.fragment.BegBuyMatchAddressFragment;
import com.ralsavex.modulecheckpublish.begbuy.match.fragment.BegBuyMatchFragment;
import com.ralsavex.modulecheckpublish.begbuy.match.fragment.BegBuyMatchPriceFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** goods/buyingDemandMatch through the app's router after consent: once its login succeeds, the match page shows for the goods and size, with its bid-price and return-address parts. */
@RunWith(RobolectricTestRunner.class)
public class BegBuyMatchActivityTest {

    @Test
    public void theMatchRouteShowsTheMatchPageAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().removeUserInfo(false);   // (the page asks for its own login, whatever an earlier test left)
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/goods/buyingDemandMatch/jump?spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BegBuyMatchActivity.class.getName(), next.getComponent().getClassName());
        BegBuyMatchActivity page = Robolectric.buildActivity(BegBuyMatchActivity.class, next).setup().get();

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

        BegBuyMatchFragment match = (BegBuyMatchFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(match.getView());
        assertEquals("7", match.getArguments().getString("spuId"));
        assertEquals(2, match.getChildren().size());
        assertEquals(BegBuyMatchPriceFragment.class, match.getChildren().get(0).getClass());
        assertEquals(BegBuyMatchAddressFragment.class, match.getChildren().get(1).getClass());
    }
}
