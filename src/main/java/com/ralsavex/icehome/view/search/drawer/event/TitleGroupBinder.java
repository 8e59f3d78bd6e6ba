package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;

/** A titled group of buttons of which one at most is chosen. */
public class TitleGroupBinder extends DrawerButtonHandler {

    public TitleGroupBinder(SearchFilterDrawerTitleViewGroupVo vo, IceHomeDrawerFilterAdapter.TitleMultiButtonHolder holder) {
        super(holder.flFilter, true);
    }
}
