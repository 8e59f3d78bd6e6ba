package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The category pager module: set up as its base's createItemView does (outer HomeRecyclerView, page list, initData),
 * its onBindViews makes the two default tabs in their sorted order and hooks each to the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class CateViewPagerFragmentTest {

    @Test
    public void thePagerMakesTheDefaultTabsInOrder() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        CateViewPagerFragment pager = new CateViewPagerFragment();
        pager.homeRecyclerView = new HomeRecyclerView(activity);
        pager.mFragments = new ArrayList<>();
        pager.initData();
        FrameLayout header = new FrameLayout(activity);
        pager.onBindViews(header);

        assertEquals(2, pager.mFragments.size());
        assertTrue(pager.mFragments.get(0) instanceof CateSelfGuideFragment);
        assertTrue(pager.mFragments.get(1) instanceof CateVideoGoodsFragment);
        assertEquals("zsdg", ((CateGoodsItemFragment) pager.mFragments.get(0)).getTabKey());
        CateGoodsItemFragment video = (CateGoodsItemFragment) pager.mFragments.get(1);
        assertSame(pager.homeRecyclerView, video.getParentRecyclerView());
        assertSame(pager.scrollListener, video.mScrollableChildListener);
    }
}
