package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.event.home.GetFriendsInfoEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The friend-group page (core/friendGroup) with no categories shows one "全部" friend list page; when that page's
 * first list comes back empty, the group page swaps the pager for its no-friends view.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendShipItemFragmentTest {

    private FakeTransfer server;

    @Test
    public void anEmptyAllPageShowsTheNoFriendsView() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Map.of("getfriendsinfocatelist", "{\"respCode\":0,\"respData\":[]}"));   // no categories
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/friendGroup/jump").navigate(from);
        FriendShipActivity page = Robolectric.buildActivity(FriendShipActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        FriendShipRestructureFragment group = (FriendShipRestructureFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ViewPager pager = group.getView().findViewById(R.id.auk);
        FakeTransfer.await(() -> pager.getAdapter().getCount() > 0);
        FriendShipItemFragment all = (FriendShipItemFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("全部", pager.getAdapter().getPageTitle(0).toString());

        GetFriendsInfoEvent list = new GetFriendsInfoEvent();
        list.setPagenum(1);
        FriendShipResultListVo vo = new FriendShipResultListVo();
        vo.friendsInfos = new ArrayList<>();
        list.setVo(vo);
        all.eventCallBackMainThread(list);
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.VISIBLE, group.getView().findViewById(R.id.au_).getVisibility());
        assertEquals(page.getString(R.string.anw), ((TextView) group.getView().findViewById(R.id.aub)).getText().toString());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
        if (server != null) {
            server.restore();
        }
    }
}
