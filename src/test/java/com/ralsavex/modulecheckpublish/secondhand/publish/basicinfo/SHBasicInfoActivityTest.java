package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.fragment.SHBasicInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/basicInfo through the app's router after consent: once its login succeeds, the basic info page shows. */
@RunWith(RobolectricTestRunner.class)
public class SHBasicInfoActivityTest {

    @Test
    public void theBasicInfoRouteShowsTheBasicInfoPageAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The flow runs from the state page, which starts the publish chain.
        PublishDataHolder.getInstance().loadChain("7", "42");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/basicInfo/jump?cateId=3").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHBasicInfoActivity.class.getName(), next.getComponent().getClassName());
        SHBasicInfoActivity page = Robolectric.buildActivity(SHBasicInfoActivity.class, next).setup().get();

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

        Fragment content = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(SHBasicInfoFragment.class, content.getClass());
        assertNotNull(content.getView());
    }
}
