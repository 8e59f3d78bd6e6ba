package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;

/** A titled group of buttons (style 210) of which one at most is chosen. */
public class TitleHelper extends FilterCallback {

    public TitleHelper(ManagerProvider provider, SearchFilterDrawerTitleViewGroupVo vo,
                       DrawerFilterAdapter.TitleMultiButtonHolder holder) {
        super(holder.flFilter, true);
    }
}
