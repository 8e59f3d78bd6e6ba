package com.ralsavex.modulecheckpublish.secondhand.publish.state;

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
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.fragment.SHStateFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/state through the app's router after consent: once its login succeeds, the goods state page shows. */
@RunWith(RobolectricTestRunner.class)
public class SHStateActivityTest {

    @Test
    public void theStateRouteShowsTheStatePageAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/state/jump?spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHStateActivity.class.getName(), next.getComponent().getClassName());
        SHStateActivity page = Robolectric.buildActivity(SHStateActivity.class, next).setup().get();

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
        assertEquals(SHStateFragment.class, content.getClass());
        assertNotNull(content.getView());
    }
}
