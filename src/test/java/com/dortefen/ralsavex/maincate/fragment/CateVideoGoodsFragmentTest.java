package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video goods tab, made and hooked by the category pager as the pager does it: shown to the user, it starts
 * loading its first page and its list shows the loading row.
 */
@RunWith(RobolectricTestRunner.class)
public class CateVideoGoodsFragmentTest {

    @Test
    public void theShownTabListsItsKeptFirstPage() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        CateViewPagerFragment pager = new CateViewPagerFragment();
        pager.homeRecyclerView = new HomeRecyclerView(activity);
        pager.mFragments = new ArrayList<>();
        pager.initData();
        pager.onBindViews(new FrameLayout(activity));
        CateVideoGoodsFragment tab = (CateVideoGoodsFragment) pager.mFragments.get(1);

        AndroidCache.get(ResourceUtils.getContext()).put("CateVideoGoodsFragment.json", "[{},{}]");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);

        RecyclerView list = tab.getScrollableView();
        CateGoodsItemAdapter adapter = (CateGoodsItemAdapter) list.getAdapter();
        assertTrue(tab.isLoading);
        assertEquals(CateGoodsItemAdapter.STATE_NORMAL, adapter.getDataState());
        // two kept goods and the footer row
        assertEquals(3, adapter.getItemCount());
    }
}
