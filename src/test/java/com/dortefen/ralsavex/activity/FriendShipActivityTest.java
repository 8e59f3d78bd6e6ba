package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.adapter.FriendShipFragmentAdapter;
import com.dortefen.ralsavex.fragment.FriendShipRestructureFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/friendGroup (the home friend entry's target) through the app's router, logged in: the friend-group page fills the window with its header and its category tab pager. */
@RunWith(RobolectricTestRunner.class)
public class FriendShipActivityTest {

    @Test
    public void theFriendGroupRouteShowsTheFriendGroupTabs() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/friendGroup/jump").navigate(from);
        FriendShipActivity page = Robolectric.buildActivity(FriendShipActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        FriendShipRestructureFragment group = (FriendShipRestructureFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(group.getView().findViewById(R.id.auh));
        ViewPager tabs = group.getView().findViewById(R.id.auk);
        assertTrue(tabs.getAdapter() instanceof FriendShipFragmentAdapter);
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
