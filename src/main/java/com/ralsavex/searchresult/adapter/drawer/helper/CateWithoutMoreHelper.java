package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateWithoutCateMoreViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.CateSelectListener;

/** A category group without "more" (style 223): one category at most is chosen and reported to the listener. */
public class CateWithoutMoreHelper extends FilterCallback {

    private final SearchFilterDrawerCateWithoutCateMoreViewGroupVo vo;
    private final DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder;
    private final CateSelectListener listener;

    public CateWithoutMoreHelper(ManagerProvider provider, SearchFilterDrawerCateWithoutCateMoreViewGroupVo vo,
                                 DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder,
                                 CateSelectListener listener) {
        super(holder.flFilter, true);
        this.vo = vo;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo button, boolean selected) {
        if (!selected || !(button instanceof SearchFilterDrawerCateButtonVo)) {
            return;
        }
        vo.setText(button.getText());
        holder.titleText.setText(button.getText());
        holder.titleText.setSelected(true);
        if (listener != null) {
            listener.onCateSelected(((SearchFilterDrawerCateButtonVo) button).getPgCate());
        }
    }
}
