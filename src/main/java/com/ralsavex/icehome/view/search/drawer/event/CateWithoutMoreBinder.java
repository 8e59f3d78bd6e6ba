package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateWithoutCateMoreViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;
import com.ralsavex.icehome.view.search.drawer.IceHomeSearchFilterListener;

/**
 * A category group without a "more" entry: one category at most is chosen; the chosen one shows
 * in the right-hand text and is reported to the listener.
 */
public class CateWithoutMoreBinder extends DrawerButtonHandler {

    private final SearchFilterDrawerCateWithoutCateMoreViewGroupVo vo;
    private final IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder;
    private final IceHomeSearchFilterListener listener;

    public CateWithoutMoreBinder(SearchFilterDrawerCateWithoutCateMoreViewGroupVo vo,
                                 IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder,
                                 IceHomeSearchFilterListener listener) {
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
        vo.setTextStateSelected();
        holder.rightText.setText(button.getText());
        holder.rightText.setSelected(true);
        if (listener != null) {
            listener.onCateChanged(((SearchFilterDrawerCateButtonVo) button).getPgCate());
        }
    }
}
