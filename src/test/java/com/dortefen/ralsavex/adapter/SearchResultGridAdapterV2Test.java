package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchResultGridAdapterV2Test {

    @Test
    public void firstPageAddedToAnEmptyAdapterShowsItsRows() {
        AppUtils.context = RuntimeEnvironment.getApplication();
        SearchResultGridAdapterV2 adapter = new SearchResultGridAdapterV2(RuntimeEnvironment.getApplication(), null);
        List<SearchResultVo> page = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            page.add(new SearchResultVo());
        }

        adapter.addList(page);

        // Three grid items make two rows: a pair and a single.
        assertEquals(2, adapter.getCount());
    }
}
