package com.dortefen.ralsavex.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.home.NearbyDataEvent;
import com.dortefen.ralsavex.event.home.RecommendDataEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.HomePageItemHeader;
import com.dortefen.ralsavex.vo.home.HomeVo;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.google.gson.Gson;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;

import app.neko.page.BaseNekoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older home page (no tab slot names it; the test hosts it as a tab would): it lays out HomeSequence's
 * modules, and its list shows the recommend/nearby pager module, whose nearby tab turns the pager to the nearby page;
 * the home data that a recommend data event brings puts the top banner module on the list, and, for a logged-in
 * user, the friend circle module whose need-show flag is "1"; a pull refresh ends only when fresh recommend and
 * nearby answers have both come.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV2Test {

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsTheRecommendAndNearbyPager() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        HomeFragmentV2 page = new HomeFragmentV2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        HomeViewPagerFragment pager = null;
        for (BaseNekoFragment child : page.getChildFragmentList()) {
            if (child instanceof HomeViewPagerFragment) {
                pager = (HomeViewPagerFragment) child;
            }
        }
        assertNotNull(pager);

        RecyclerView list = page.mRecyclerView;
        layout(page.getView());
        View pagerItem = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.page_content_viewpager) != null) {
                pagerItem = list.getChildAt(i);
            }
        }
        assertNotNull(pagerItem);
        View pagerView = pagerItem.findViewById(R.id.page_content_viewpager);
        assertTrue(pagerView instanceof HomeInnerViewPager);
        assertEquals(0, ((HomeInnerViewPager) pagerView).getCurrentItem());

        pagerItem.findViewById(R.id.home_tab).findViewById(R.id.bm7).performClick();
        assertEquals(1, ((HomeInnerViewPager) pagerView).getCurrentItem());
    }

    private static int countBanners(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CarouselView) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void homeDataShowsTheTopBanner() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        HomeFragmentV2 page = new HomeFragmentV2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.mRecyclerView;
        layout(page.getView());
        assertEquals(0, countBanners(list));

        RecommendDataEvent event = new RecommendDataEvent();
        event.setHomeVo(new Gson().fromJson("{\"topbanner\":[{\"imageUrl\":\"https://img.example/b.jpg\",\"goUrl\":\"\"}]}", HomeVo.class));
        event.setErrCode(0);
        event.setDataType(-1);
        page.eventCallBackMainThread(event);
        layout(page.getView());
        assertEquals(1, countBanners(list));
    }

    @Test
    public void homeDataWithTheFriendCircleFlagOnShowsTheFriendModule() {
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        HomeFragmentV2 page = new HomeFragmentV2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecommendDataEvent event = new RecommendDataEvent();
        event.setHomeVo(new Gson().fromJson("{\"friendgroup\":{\"isNeedShow\":\"1\",\"friendCircleTitle\":\"t\"}}", HomeVo.class));
        event.setErrCode(0);
        event.setDataType(-1);
        page.eventCallBackMainThread(event);
        layout(page.getView());
        RecyclerView list = page.mRecyclerView;
        int headers = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.home_page_header) instanceof HomePageItemHeader) {
                headers++;
            }
        }
        assertEquals(1, headers);
    }

    @Test
    public void aPullRefreshWaitsForFreshRecommendAndNearbyAnswers() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        HomeFragmentV2 page = new HomeFragmentV2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The first load's answers.
        page.eventCallBackMainThread(new RecommendDataEvent());
        page.eventCallBackMainThread(new NearbyDataEvent());

        PtrFrameLayout refresh = page.getView().findViewById(R.id.b6u);
        refresh.autoRefresh();
        assertTrue(refresh.isRefreshing());
        page.eventCallBackMainThread(new RecommendDataEvent());
        assertTrue(refresh.isRefreshing());      // nearby's fresh answer is still to come
        page.eventCallBackMainThread(new NearbyDataEvent());
        assertFalse(refresh.isRefreshing());
    }
}
