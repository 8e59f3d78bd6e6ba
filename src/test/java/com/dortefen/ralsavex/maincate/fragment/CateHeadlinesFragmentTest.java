package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.maincate.vo.MainCategoryHeadlinesArticleVo;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The headlines tab, hooked to the category pager as its sibling tabs are: shown, it starts loading page 1, and the
 * page's answer lists the articles by title.
 */
@RunWith(RobolectricTestRunner.class)
public class CateHeadlinesFragmentTest {

    private static MainCategoryHeadlinesArticleVo article(String title) {
        MainCategoryHeadlinesArticleVo vo = new MainCategoryHeadlinesArticleVo();
        vo.title = title;
        vo.author = "author";
        return vo;
    }

    @Test
    public void theFirstPageListsTheArticles() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        CateViewPagerFragment pager = new CateViewPagerFragment();
        pager.homeRecyclerView = new HomeRecyclerView(activity);
        pager.mFragments = new ArrayList<>();
        pager.initData();
        FrameLayout header = new FrameLayout(activity);
        pager.onBindViews(header);
        CateHeadlinesFragment tab = new CateHeadlinesFragment();
        tab.attachToParent(new CateGoodsPresenter(pager), header);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        RecyclerView list = tab.getScrollableView();
        CateGoodsItemAdapter adapter = (CateGoodsItemAdapter) list.getAdapter();
        assertTrue(tab.isLoading);
        assertEquals(CateGoodsItemAdapter.STATE_LOADING, adapter.getDataState());

        GetCateHeadlinesEvent answer = new GetCateHeadlinesEvent();
        answer.setPageNum(1);
        answer.setArticleList(Arrays.asList(article("first"), article("second")));
        tab.eventCallBackMainThread(answer);

        assertEquals(3, adapter.getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView title = (TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(0);
        assertEquals("first", title.getText().toString());
    }
}
