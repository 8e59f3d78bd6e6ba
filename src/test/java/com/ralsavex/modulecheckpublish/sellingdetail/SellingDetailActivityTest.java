package com.ralsavex.modulecheckpublish.sellingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.ralsavex.modulecheckpublish.sellingdetail.fragment.SellingDetailParentFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** goods/onsaledetail through the app's router after consent: once its login succeeds, the selling detail shows for the goods, and its exit closes the page. */
@RunWith(RobolectricTestRunner.class)
public class SellingDetailActivityTest {

    @Test
    public void theSellingDetailRouteShowsTheGoodsAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/goods/onsaledetail/jump?infoId=5").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SellingDetailActivity.class.getName(), next.getComponent().getClassName());
        SellingDetailActivity page = Robolectric.buildActivity(SellingDetailActivity.class, next).setup().get();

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
        assertEquals(SellingDetailParentFragment.class, content.getClass());
        assertEquals("5", content.getArguments().getString("infoId"));
        assertNotNull(content.getView().findViewById(com.dortefen.ralsavex.R.id.selling_detail_recycler));
        content.getView().findViewById(com.dortefen.ralsavex.R.id.img_head_bar_exit).performClick();
        assertTrue(page.isFinishing());
    }
}
