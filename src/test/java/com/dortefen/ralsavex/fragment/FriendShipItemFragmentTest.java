package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.home.GetFriendsInfoCateListEvent;
import com.dortefen.ralsavex.event.home.GetFriendsInfoEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;
import com.dortefen.ralsavex.vo.home.FriendShipResultVo;
import com.dortefen.ralsavex.vo.home.InfoVo;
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
        FriendShipRestructureFragment group = openGroupPage();
        ViewPager pager = group.getView().findViewById(R.id.auk);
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
        assertEquals(group.getString(R.string.anw), ((TextView) group.getView().findViewById(R.id.aub)).getText().toString());
    }

    @Test
    public void aRetryWithNoCategoriesShowsTheAllPage() throws Exception {
        FriendShipRestructureFragment group = openGroupPage();
        group.eventCallBackMainThread(new GetFriendsInfoCateListEvent());   // the request failed: retry view
        GetFriendsInfoCateListEvent retry = new GetFriendsInfoCateListEvent();
        retry.setFriendsInfoCateListVos(new ArrayList<>());
        group.eventCallBackMainThread(retry);
        assertEquals(View.VISIBLE, group.getView().findViewById(R.id.auk).getVisibility());
        assertEquals(View.GONE, group.getView().findViewById(R.id.au_).getVisibility());
    }

    @Test
    public void aCommentCountReachesARowOfAnEarlierPage() throws Exception {
        ViewPager pager = openGroupPage().getView().findViewById(R.id.auk);
        FriendShipItemFragment all = (FriendShipItemFragment) pager.getAdapter().instantiateItem(pager, 0);
        FriendShipResultVo first = row(11);
        all.eventCallBackMainThread(page(1, first));
        ListView list = all.getView().findViewById(R.id.au9);
        shadowOf(list).getOnScrollListener().onScroll(list, 1, 1, 4);   // near the end: page 2 is asked
        all.eventCallBackMainThread(page(2, row(22)));
        GoodsCommentCountEvent count = new GoodsCommentCountEvent();
        count.setInfoId(11);
        count.setCount(7);
        all.onEvent(count);
        assertEquals(7, first.info.getMessageNum());
    }

    private FriendShipRestructureFragment openGroupPage() throws Exception {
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
        return group;
    }

    private static FriendShipResultVo row(long infoId) {
        FriendShipResultVo row = new FriendShipResultVo();
        row.info = new InfoVo();
        row.info.setInfoId(infoId);
        return row;
    }

    private static GetFriendsInfoEvent page(int number, FriendShipResultVo row) {
        GetFriendsInfoEvent page = new GetFriendsInfoEvent();
        page.setPagenum(number);
        FriendShipResultListVo vo = new FriendShipResultListVo();
        vo.friendsInfos = new ArrayList<>(java.util.List.of(row));
        page.setVo(vo);
        return page;
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
        if (server != null) {
            server.restore();
        }
    }
}
