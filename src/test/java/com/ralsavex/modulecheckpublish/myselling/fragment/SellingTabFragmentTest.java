package com.ralsavex.modulecheckpublish.myselling.fragment;

import com.ralsavex.modulecheckpublish.myselling.MySellingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.List;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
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

    @Test
    public void aSecondContentViewPagesTheSameTwoTabs() {
        MySellingContainerFragment list = openMySelling();
        SellingTabFragment tab = (SellingTabFragment) list.getChildren().get(0);
        // The list makes the tab part's view again for the same container.
        View again = tab.onCreateContentView((ViewGroup) list.getView().findViewById(com.dortefen.ralsavex.R.id.module_container));
        ViewPager pager = again.findViewById(ModuleCheckPublishResource.id.my_selling_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Its pages are the tab fragments the page already holds, which the pager takes back by position.
        for (int i = 0; i < 2; i++) {
            assertSame(list.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i),
                    ((FragmentPagerAdapter) pager.getAdapter()).getItem(i));
        }
    }

    private MySellingContainerFragment openMySelling() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/mysellinglist/jump").navigate(from);
        MySellingActivity page = Robolectric.buildActivity(MySellingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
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
        return (MySellingContainerFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
