package com.ralsavex.icehome.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.icehome.request.HomeFeedRequest;
import com.ralsavex.icehome.view.search.IceHomeSearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.icehome.vo.IceHomeFeedVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ice home's channel feed (a page of IceHomeViewPagerFragment's pager): made and set up as the pager does, and
 * selected, it first shows the channel's saved first page while the network page is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeCommonFeedFragmentTest {

    /** The generated a2w layout lacks the filter menu container (R.id.a9y) the feed finds in it: it is added here. */
    public static class Feed extends IceHomeCommonFeedFragment {
        @Override
        public void onContentViewCreated(View view) {
            IceHomeSearchResultFilterMenuContainerFrameLayout menu = new IceHomeSearchResultFilterMenuContainerFrameLayout(view.getContext());
            menu.setId(R.id.a9y);
            ((ViewGroup) view).addView(menu);
        }
    }

    @Test
    public void theSavedFirstPageShowsWhenTheChannelIsSelected() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        HomeFeedRequest.cacheFeed(new Gson().fromJson("{\"infoData\":["
                + "{\"type\":\"0\",\"commonGoods\":{\"infoId\":\"11\",\"title\":\"saved goods\"}},"
                + "{\"type\":\"0\",\"commonGoods\":{\"infoId\":\"12\",\"title\":\"more goods\"}}]}", IceHomeFeedVo.class), "Recommend");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Feed feed = new Feed();
        feed.setTabId("Recommend");
        feed.setPageType("Recommend");
        feed.setAbTest("0");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getScrollableView();
        int before = list.getAdapter().getItemCount();

        feed.onPageSelected(0);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(list.getAdapter().getItemCount() >= before + 2);
        assertTrue(feed.mData.size() == 2 && "11".equals(feed.mData.get(0).getCommonGoods().getInfoId()));
    }
}
