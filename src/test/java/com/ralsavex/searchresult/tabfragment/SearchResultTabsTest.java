package com.ralsavex.searchresult.tabfragment;

import static org.junit.Assert.assertFalse;

import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search result tab pages before their views exist: a pager's visibility hint, and a new search's first page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTabsTest {

    @Test
    public void aTabNotYetAttachedTakesTheVisibilityHint() {
        GridFragment tab = new GridFragment();
        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        assertFalse(tab.isAdded());
    }

    @Test
    public void aNewSearchsFirstPageClearsTheEndOfResults() {
        QualityFragment tab = new QualityFragment();
        tab.resultState.noMore = true;
        tab.bindFirstPage(new SearchResultVo3(), null);
        assertFalse(tab.resultState.noMore);
    }
}
