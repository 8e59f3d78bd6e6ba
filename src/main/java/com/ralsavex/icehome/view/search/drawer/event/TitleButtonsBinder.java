package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;

/** A titled group of buttons that are chosen each on its own. */
public class TitleButtonsBinder extends DrawerButtonHandler {

    public TitleButtonsBinder(SearchFilterDrawerTitleViewGroupVo vo, IceHomeDrawerFilterAdapter.TitleMultiButtonHolder holder) {
        super(holder.flFilter, false);
    }
}
