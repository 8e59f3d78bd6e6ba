package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.event.maincate.LanrotixSelectedListEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemGoodsVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedVo;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The circle picks tab, hooked to the category pager as its sibling tabs are: shown, it starts loading page 1, and
 * the page's answer fills the two-column grid.
 */
@RunWith(RobolectricTestRunner.class)
public class CateLanrotixSelectedFragmentTest {

    private static MainCategoryLanrotixSelectedItemVo goods(String title) {
        MainCategoryLanrotixSelectedItemVo item = new MainCategoryLanrotixSelectedItemVo();
        item.info = new MainCategoryLanrotixSelectedItemGoodsVo();
        item.info.infoId = "1";
        item.info.title = title;
        return item;
    }

    @Test
    public void theFirstPageFillsTheGrid() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        CateViewPagerFragment pager = new CateViewPagerFragment();
        pager.homeRecyclerView = new HomeRecyclerView(activity);
        pager.mFragments = new ArrayList<>();
        pager.initData();
        FrameLayout header = new FrameLayout(activity);
        pager.onBindViews(header);
        CateLanrotixSelectedFragment tab = new CateLanrotixSelectedFragment();
        tab.attachToParent(new CateGoodsPresenter(pager), header);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        RecyclerView list = tab.getScrollableView();
        CateGoodsItemAdapter adapter = (CateGoodsItemAdapter) list.getAdapter();
        assertTrue(tab.isLoading);

        MainCategoryLanrotixSelectedVo page = new MainCategoryLanrotixSelectedVo();
        page.setGroupBestList(new ArrayList<>(Arrays.asList(goods("left"), goods("right"))));
        LanrotixSelectedListEvent answer = new LanrotixSelectedListEvent();
        answer.setStartPage(1);
        answer.setResultVo(page);
        tab.eventCallBackMainThread(answer);

        assertEquals(3, adapter.getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View left = list.getChildAt(0);
        View right = list.getChildAt(1);
        assertEquals(left.getTop(), right.getTop());
        assertEquals("right", ((TextView) ((LinearLayout) right).getChildAt(0)).getText().toString());
    }
}
