package com.ralsavex.modulecheckpublish.myselling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ralsavex.modulecheckpublish.myselling.fragment.MySellingPolymericDetailFragment;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/mysellingPolymericDetail, as the selling list's grouped items open it: after login the detail shows for the spuId. */
@RunWith(RobolectricTestRunner.class)
public class MySellingPolymericDetailActivityTest {

    @Test
    public void theGroupedItemRouteShowsItsDetailForTheSpu() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/mysellingPolymericDetail/jump?spuId=s42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MySellingPolymericDetailActivity.class.getName(), next.getComponent().getClassName());
        MySellingPolymericDetailActivity page = Robolectric.buildActivity(MySellingPolymericDetailActivity.class, next).setup().get();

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

        MySellingPolymericDetailFragment detail = (MySellingPolymericDetailFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(detail.getView());
        Field spu = MySellingPolymericDetailFragment.class.getDeclaredField("mSpuId");
        spu.setAccessible(true);
        assertEquals("s42", spu.get(detail));
    }

    @Test
    public void aRefreshAnsweredWithoutDetailEnds() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/mysellingPolymericDetail/jump?spuId=s42").navigate(from);
        MySellingPolymericDetailActivity page = Robolectric.buildActivity(MySellingPolymericDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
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
        MySellingPolymericDetailFragment detail = (MySellingPolymericDetailFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        PtrFrameLayout refresh = detail.getView().findViewById(com.dortefen.ralsavex.R.id.ptr_frame_layout);
        refresh.autoRefresh();
        // The pull's page 1 comes back without a detail object.
        detail.onPageLoaded(1, null, true);
        assertFalse(refresh.isRefreshing());
    }
}
