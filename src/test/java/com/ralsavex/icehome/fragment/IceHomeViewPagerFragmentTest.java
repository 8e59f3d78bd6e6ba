package com.ralsavex.icehome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.google.gson.Gson;
import com.ralsavex.icehome.IceHomeFragment;
import com.ralsavex.icehome.request.IceHomeIndexConfigInfoReq;
import com.ralsavex.icehome.view.search.drawer.IceHomeMarketDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeRecommendDrawerFragment;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import child.page.ChildPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ice home's feed pager row (a child row of IceHomeFragment): bound with the tab config, it makes a tab and a
 * feed page per bottom table and puts the matching filter drawer pages into the drawer container (R.id.a9x).
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeViewPagerFragmentTest {

    /** The generated u6 layout lacks the tab's list (R.id.ao0): the list goes in it here. */
    public static class Home extends IceHomeFragment {
        @NonNull
        @Override
        public RecyclerView findRecyclerView(View rootView) {
            HomeRecyclerView list = new HomeRecyclerView(rootView.getContext());
            ((ViewGroup) rootView).addView(list);
            return list;
        }
    }

    @Test
    public void theBottomTablesBecomeTabsAndDrawers() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        IceHomeIndexConfigInfoReq.saveCache(new Gson().fromJson("{\"bottomTable\":["
                + "{\"tableType\":\"Recommend\",\"tableTitle\":\"For you\"},"
                + "{\"tableType\":\"FleaMarket\",\"tableTitle\":\"Market\"}]}", IceHomeIndexConfigInfoVo.class));
        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        FrameLayout drawer = new FrameLayout(host);
        drawer.setId(R.id.a9x);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(drawer);
        // The tab is kept out of layout: a laid-out pager would create its feed pages, whose generated a2w layout
        // lacks their filter menu container.
        FrameLayout tab = new FrameLayout(host);
        tab.setId(View.generateViewId());
        tab.setVisibility(View.GONE);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(tab);
        Home home = new Home();
        host.getSupportFragmentManager().beginTransaction().add(tab.getId(), home).commitNow();
        for (int i = 0; i < 100 && (home.getChildren() == null || home.getChildren().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        IceHomeViewPagerFragment pager = null;
        for (ChildPage child : home.getChildren()) {
            if (child instanceof IceHomeViewPagerFragment) {
                pager = (IceHomeViewPagerFragment) child;
            }
        }
        assertNotNull(pager);

        View row = pager.onCreateViewHolder(home.getRecyclerView());
        pager.onBindViewHolder(row);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((HomePagerTab) row.findViewById(R.id.aoc)).getTabCount());
        assertEquals(2, ((ViewPager) row.findViewById(R.id.byk)).getAdapter().getCount());
        HomeSearchViewModel viewModel = HomeSearchViewModel.getInstance(host);
        assertTrue(viewModel.findDrawerFragment("Recommend") instanceof IceHomeRecommendDrawerFragment);
        assertTrue(viewModel.findDrawerFragment("FleaMarket") instanceof IceHomeMarketDrawerFragment);
        assertEquals(2, drawer.getChildCount());
    }

    @Test
    public void choosingAnotherTabDeselectsTheFormerPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        IceHomeIndexConfigInfoReq.saveCache(new Gson().fromJson("{\"bottomTable\":["
                + "{\"tableType\":\"Recommend\",\"tableTitle\":\"For you\"},"
                + "{\"tableType\":\"FleaMarket\",\"tableTitle\":\"Market\"}]}", IceHomeIndexConfigInfoVo.class));
        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        FrameLayout drawer = new FrameLayout(host);
        drawer.setId(R.id.a9x);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(drawer);
        FrameLayout tab = new FrameLayout(host);
        tab.setId(View.generateViewId());
        tab.setVisibility(View.GONE);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(tab);
        Home home = new Home();
        host.getSupportFragmentManager().beginTransaction().add(tab.getId(), home).commitNow();
        for (int i = 0; i < 100 && (home.getChildren() == null || home.getChildren().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        IceHomeViewPagerFragment pager = null;
        for (ChildPage child : home.getChildren()) {
            if (child instanceof IceHomeViewPagerFragment) {
                pager = (IceHomeViewPagerFragment) child;
            }
        }
        View row = pager.onCreateViewHolder(home.getRecyclerView());
        pager.onBindViewHolder(row);
        shadowOf(Looper.getMainLooper()).idle();

        pager.selectTabById("FleaMarket");

        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) row.findViewById(R.id.byk)).getAdapter();
        assertFalse(((IceHomeBaseFeedFragment) pages.getItem(0)).mIsSelected);
        assertTrue(((IceHomeBaseFeedFragment) pages.getItem(1)).mIsSelected);
    }
}
