package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;

/** A group with a right-hand text and an expand arrow, of which one button at most is chosen. */
public class RightContentBinder extends DrawerButtonHandler {

    public RightContentBinder(SearchFilterDrawerRightContentViewGroupVo vo,
                              IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder) {
        super(holder.flFilter, true);
    }
}
