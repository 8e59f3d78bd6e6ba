package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;

/** A group with a right text (style 211): one button at most is chosen and its text shows on the right. */
public class RightContentHelper extends FilterCallback {

    private final DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder;

    public RightContentHelper(ManagerProvider provider, SearchFilterDrawerRightContentViewGroupVo vo,
                              DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder) {
        super(holder.flFilter, true);
        this.holder = holder;
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo vo, boolean selected) {
        if (selected) {
            holder.titleText.setText(vo.getText());
        }
        holder.titleText.setSelected(selected);
    }
}
