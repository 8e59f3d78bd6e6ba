package com.dortefen.ralsavex.view;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemRightVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.google.gson.Gson;
import com.ralsavex.searchresult.vo.SearchFilterItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The right-hand list of the model menu, fed from the lists it has already built per left item. */
@RunWith(RobolectricTestRunner.class)
public class SearchCoreFilterItemViewModelMenuRightAdapterV2Test {

    private final Gson gson = new Gson();
    private final SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter = new SearchCoreFilterItemViewModelMenuRightAdapterV2();

    private SearchFilterCoreModelItemVo left(String value) {
        return gson.fromJson("{\"value\":\"" + value + "\",\"text\":\"" + value + "\"}", SearchFilterCoreModelItemVo.class);
    }

    @Test
    public void clearDataEmptiesTheList() {
        SearchFilterCoreModelItemVo phones = left("phones");
        List<SearchFilterItem> built = new ArrayList<>();
        built.add(new SearchFilterItem(phones, gson.fromJson("{\"value\":\"p1\",\"cateName\":\"P1\"}", SearchFilterCoreModelItemRightVo.class)));
        adapter.sDataCacheMap.put("phones", built);

        adapter.setData(phones, false);
        assertEquals(1, adapter.getItemCount());
        adapter.clearData();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void aLeftItemWithoutChildrenShowsAnEmptyList() {
        // makeData caches the (empty) list it built before it picks the first entry
        adapter.sDataCacheMap.put("empty", new ArrayList<>());

        adapter.setData(left("empty"), true);
        assertEquals(0, adapter.getItemCount());
    }
}
