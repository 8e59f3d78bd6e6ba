package com.ralsavex.kickhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.kickhome.KickHomeFragment;
import com.ralsavex.kickhome.adapter.KickFeedCommonAdapter;
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick home's feed pager: KickHomeFragment lists it as its last module, and a feed page made the way the pager
 * makes one (KickFeedCommonFragment for a tab, on the Kick page) shows its feed list with the feed adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class KickHomeViewPagerFragmentTest {

    /** The Kick home page as it is; the generated fragment_neko is a bare FrameLayout, so the page's list goes in it. */
    public static class Page extends KickHomeFragment {
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new HomeRecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void theKickTabShowsItsFeedPagerWithAFeedPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<?> children = page.getChildren();
        assertTrue(children.get(children.size() - 1) instanceof KickHomeViewPagerFragment);

        KickFeedCommonFragment feed = new KickFeedCommonFragment();
        feed.setHomeFragment(page);
        feed.setTabId("7");
        feed.setTabText("Picks");
        // The pager holds its pages in a ViewPager2 on the Kick page; here the page goes in a frame on the Kick page's view.
        FrameLayout frame = new FrameLayout(host);
        frame.setId(View.generateViewId());
        ((ViewGroup) page.getView()).addView(frame);
        page.getChildFragmentManager().beginTransaction().add(frame.getId(), feed).commitNow();

        assertNotNull(feed.getView());
        assertNotNull(feed.getRecyclerView());
        // The feed list shows the feed adapter (the list wraps it to add its footer).
        assertTrue(feed.getFeedAdapter() instanceof KickFeedCommonAdapter);
        assertNotNull(feed.getRecyclerView().getAdapter());
        assertEquals("7", feed.getTabId());
    }
}
