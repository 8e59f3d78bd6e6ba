package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal guide tab, made and hooked by the category pager as the pager does it: shown to the user, it starts
 * loading its first page and its list shows the loading row.
 */
@RunWith(RobolectricTestRunner.class)
public class CateSelfGuideFragmentTest {

    @Test
    public void theShownTabStartsLoadingItsFirstPage() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        CateViewPagerFragment pager = new CateViewPagerFragment();
        pager.homeRecyclerView = new HomeRecyclerView(activity);
        pager.mFragments = new ArrayList<>();
        pager.initData();
        pager.onBindViews(new FrameLayout(activity));
        CateSelfGuideFragment tab = (CateSelfGuideFragment) pager.mFragments.get(0);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);

        RecyclerView list = tab.getScrollableView();
        CateGoodsItemAdapter adapter = (CateGoodsItemAdapter) list.getAdapter();
        assertTrue(tab.isLoading);
        assertEquals(CateGoodsItemAdapter.STATE_LOADING, adapter.getDataState());
        assertEquals(1, adapter.getItemCount());
    }
}
