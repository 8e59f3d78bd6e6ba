package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.CateSelectListener;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;
import com.ralsavex.searchresult.view.SearchFilterView;

/**
 * The category group (style 222): one category at most is chosen, it becomes the group's category
 * and is reported to the listener; the category button (style 206, the category chosen in the list)
 * hands its tap to the filter view, which opens the category list.
 */
public class CateHelper extends FilterCallback {

    private final SearchFilterDrawerCateViewGroupVo vo;
    private final DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder;
    private final SearchFilterView searchFilterView;
    private final CateSelectListener listener;
    private SearchFilterDrawerButtonVo cateButtonVo;

    public CateHelper(ManagerProvider provider, SearchFilterDrawerCateViewGroupVo vo,
                      DrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder,
                      SearchFilterView searchFilterView, CateSelectListener listener) {
        super(holder.flFilter, true);
        this.vo = vo;
        this.holder = holder;
        this.searchFilterView = searchFilterView;
        this.listener = listener;
    }

    public void setCateButtonVo(SearchFilterDrawerButtonVo cateButtonVo) {
        this.cateButtonVo = cateButtonVo;
    }

    @Override
    public void onButtonClick(FilterDrawerSelectButton button, SearchFilterDrawerButtonVo buttonVo, int row) {
        if (buttonVo == cateButtonVo && searchFilterView != null) {
            searchFilterView.notifyButtonSelected(buttonVo);
            return;
        }
        super.onButtonClick(button, buttonVo, row);
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo button, boolean selected) {
        if (!selected || !(button instanceof SearchFilterDrawerCateButtonVo)) {
            return;
        }
        vo.setSelectedPgCate(((SearchFilterDrawerCateButtonVo) button).getPgCate());
        vo.setText(button.getText());
        vo.setTextStateSelected();
        holder.titleText.setText(button.getText());
        holder.titleText.setSelected(true);
        if (listener != null) {
            listener.onCateSelected(vo.getSelectedPgCate());
        }
    }
}
