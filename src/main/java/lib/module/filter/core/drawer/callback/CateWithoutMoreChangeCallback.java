package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateWithoutCateMoreViewGroupVo;

import shared.common.filter.SearchFilterCate;

/**
 * A category group without a "more" entry (style 223): one category at most; the chosen one shows
 * in the right-hand text and goes to the drawer.
 */
public class CateWithoutMoreChangeCallback extends ButtonChangeCallback {

    private final SearchFilterDrawerCateWithoutCateMoreViewGroupVo groupVo;
    private final TitleMultiButtonRightTextArrowHolder holder;
    private final ISearchFilterDrawer filterDrawer;

    public CateWithoutMoreChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerCateWithoutCateMoreViewGroupVo groupVo,
                                         TitleMultiButtonRightTextArrowHolder holder, ISearchFilterDrawer filterDrawer) {
        super(filterManager, holder.buttonLayout, true);
        this.groupVo = groupVo;
        this.holder = holder;
        this.filterDrawer = filterDrawer;
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo buttonVo, boolean selected) {
        if (!selected || !(buttonVo instanceof SearchFilterDrawerCateButtonVo)) {
            return;
        }
        SearchFilterDrawerCateButtonVo cateButtonVo = (SearchFilterDrawerCateButtonVo) buttonVo;
        groupVo.setText(cateButtonVo.getText());
        groupVo.setTextStateSelected();
        holder.rightText.setText(cateButtonVo.getText());
        holder.rightText.setSelected(true);
        if (filterDrawer != null) {
            filterDrawer.onCateChanged(new SearchFilterCate(cateButtonVo.getText(), cateButtonVo.getPgCate(), cateButtonVo.getCmd()));
        }
    }
}
