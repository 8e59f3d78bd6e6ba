package com.ralsavex.kickhome.feedfragment;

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
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick feed's show-order page, opened on the Kick page as its feed pager opens it: it shows its feed list with the
 * feed adapter, under its own channel and page key.
 */
@RunWith(RobolectricTestRunner.class)
public class KickFeedShowOrderFragmentTest {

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
    public void theShowOrderPageShowsItsFeed() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        KickFeedShowOrderFragment showOrder = new KickFeedShowOrderFragment();
        showOrder.setHomeFragment(page);
        // The pager puts the page in its show-order frame; here a frame on the Kick page's view.
        FrameLayout frame = new FrameLayout(host);
        frame.setId(View.generateViewId());
        ((ViewGroup) page.getView()).addView(frame);
        page.getChildFragmentManager().beginTransaction().add(frame.getId(), showOrder).commitNow();

        assertNotNull(showOrder.getView());
        assertTrue(showOrder.getFeedAdapter() instanceof KickFeedCommonAdapter);
        assertEquals("seniorFeedV2", showOrder.currentChannelName());
        assertEquals("晒单", showOrder.currentPageKey());
    }
}
