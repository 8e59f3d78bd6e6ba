package com.ralsavex.modulecheckpublish.myselling.fragment;

import com.ralsavex.modulecheckpublish.myselling.MySellingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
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

/** core/mysellinglist through the app's router after consent: once its login succeeds, the my-selling page's tab part shows its two goods lists, on sale and off the shelves. */
@RunWith(RobolectricTestRunner.class)
public class SellingTabFragmentTest {

    @Test
    public void theMySellingPageShowsItsTwoTabs() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/mysellinglist/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MySellingActivity.class.getName(), next.getComponent().getClassName());
        MySellingActivity page = Robolectric.buildActivity(MySellingActivity.class, next).setup().get();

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

        MySellingContainerFragment list = (MySellingContainerFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertEquals(SellingTabFragment.class, list.getChildren().get(0).getClass());
        // The tab part pages the goods on sale (tab 0) and off the shelves (tab 1).
        List<Fragment> pages = list.getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        for (int i = 0; i < 2; i++) {
            SellingContentChildFragment tab = (SellingContentChildFragment) pages.get(i);
            assertEquals(i, tab.getTabId());
            assertNotNull(tab.getView());
        }
    }
}
