package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;

/** A titled group of combined buttons (style 212): each button turns on or off by itself. */
public class TitleGroupHelper extends FilterCallback {

    public TitleGroupHelper(ManagerProvider provider, SearchFilterDrawerTitleViewGroupVo vo,
                            DrawerFilterAdapter.TitleMultiButtonHolder holder) {
        super(holder.flFilter, false);
    }
}
