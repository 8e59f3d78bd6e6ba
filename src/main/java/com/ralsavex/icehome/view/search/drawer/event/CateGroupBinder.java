package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;
import com.ralsavex.icehome.view.search.drawer.IceHomeSearchFilterListener;
import com.ralsavex.icehome.view.search.drawer.IceHomeSearchFilterView;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

/**
 * The category group: one category at most is chosen, the chosen one becomes the group's
 * category and is reported to the listener; the marked category button (the one that stands for
 * the category chosen elsewhere) hands its tap to the filter view instead.
 */
public class CateGroupBinder extends DrawerButtonHandler {

    private final SearchFilterDrawerCateViewGroupVo vo;
    private final IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder;
    private final IceHomeSearchFilterView searchFilterView;
    private final IceHomeSearchFilterListener listener;
    private SearchFilterDrawerButtonVo markedButton;

    public CateGroupBinder(SearchFilterDrawerCateViewGroupVo vo,
                           IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder,
                           IceHomeSearchFilterView searchFilterView, IceHomeSearchFilterListener listener) {
        super(holder.flFilter, true);
        this.vo = vo;
        this.holder = holder;
        this.searchFilterView = searchFilterView;
        this.listener = listener;
    }

    public void markSelected(SearchFilterDrawerButtonVo button) {
        this.markedButton = button;
    }

    @Override
    public void onButtonClick(FilterDrawerSelectButton view, SearchFilterDrawerButtonVo button, int index) {
        if (button == markedButton && searchFilterView != null) {
            searchFilterView.onDrawerButtonClick(button);
            return;
        }
        super.onButtonClick(view, button, index);
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo button, boolean selected) {
        if (!selected || !(button instanceof SearchFilterDrawerCateButtonVo)) {
            return;
        }
        vo.setSelectedPgCate(((SearchFilterDrawerCateButtonVo) button).getPgCate());
        vo.setText(button.getText());
        vo.setTextStateSelected();
        holder.rightText.setText(button.getText());
        holder.rightText.setSelected(true);
        if (listener != null) {
            listener.onCateChanged(vo.getSelectedPgCate());
        }
    }
}
