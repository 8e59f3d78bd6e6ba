package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.SearchFilterView;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateViewGroupVo;

import shared.common.filter.SearchFilterCate;

/**
 * The category group (style 222): one category at most; the chosen one becomes the group's
 * category, shows in the right-hand text and goes to the drawer.
 */
public class CateChangeCallback extends ButtonChangeCallback {

    private final SearchFilterDrawerCateViewGroupVo groupVo;
    private final TitleMultiButtonRightTextArrowHolder holder;
    private final SearchFilterView searchFilterView;
    private final ISearchFilterDrawer filterDrawer;
    /** The group's "more categories" button (style 206), when it has one. */
    public SearchFilterDrawerButtonVo moreCateButtonVo;

    public CateChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerCateViewGroupVo groupVo,
                              TitleMultiButtonRightTextArrowHolder holder, SearchFilterView searchFilterView,
                              ISearchFilterDrawer filterDrawer) {
        super(filterManager, holder.buttonLayout, true);
        this.groupVo = groupVo;
        this.holder = holder;
        this.searchFilterView = searchFilterView;
        this.filterDrawer = filterDrawer;
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo buttonVo, boolean selected) {
        if (!selected || !(buttonVo instanceof SearchFilterDrawerCateButtonVo)) {
            return;
        }
        SearchFilterDrawerCateButtonVo cateButtonVo = (SearchFilterDrawerCateButtonVo) buttonVo;
        groupVo.setSelectedPgCate(cateButtonVo.getPgCate());
        groupVo.setText(cateButtonVo.getText());
        groupVo.setTextStateSelected();
        holder.rightText.setText(cateButtonVo.getText());
        holder.rightText.setSelected(true);
        SearchFilterCate cate = new SearchFilterCate(cateButtonVo.getText(), cateButtonVo.getPgCate(), cateButtonVo.getCmd());
        if (searchFilterView != null) {
            searchFilterView.setDrawerSelectedCate(cate);
        }
        if (filterDrawer != null) {
            filterDrawer.onCateChanged(cate);
        }
    }
}
