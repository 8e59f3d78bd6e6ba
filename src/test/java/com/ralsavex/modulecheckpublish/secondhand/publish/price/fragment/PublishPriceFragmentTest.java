package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import com.ralsavex.modulecheckpublish.secondhand.publish.price.SHPublishActivity;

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
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/edit through the app's router after consent: once its login succeeds, the price page (an SHPublishBaseParentFragment) is made of its head, price and address parts, in that order. */
@RunWith(RobolectricTestRunner.class)
public class PublishPriceFragmentTest {

    @Test
    public void thePricePageHasItsHeadPriceAndAddressParts() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The flow runs from the state page, which starts the publish chain.
        PublishDataHolder.getInstance().loadChain("7", "42");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/edit/jump?infoId=5&editTag=0").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHPublishActivity.class.getName(), next.getComponent().getClassName());
        SHPublishActivity page = Robolectric.buildActivity(SHPublishActivity.class, next).setup().get();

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

        SHPublishBaseParentFragment content = (SHPublishBaseParentFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(content.getView());
        assertEquals(3, content.getChildren().size());
        assertEquals(PublishHeadFragment.class, content.getChildren().get(0).getClass());
        assertEquals(PublishPriceFragment.class, content.getChildren().get(1).getClass());
        assertEquals(PublishAddressFragment.class, content.getChildren().get(2).getClass());
    }
}
