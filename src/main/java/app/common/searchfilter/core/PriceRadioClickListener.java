package app.common.searchfilter.core;

import android.view.View;

import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.vo.SearchFilterCorePriceRadioVo;

/**
 * Click on the price radio item of the core filter bar: switches the price order (ascending first,
 * then between ascending and descending), redraws the item and asks for a new search.
 */
public class PriceRadioClickListener implements View.OnClickListener {

    public final CoreFilterView filterView;

    public PriceRadioClickListener(CoreFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View view) {
        SearchFilterCorePriceRadioVo vo = filterView.filterHelper.priceRadioVo;
        if (vo == null) {
            return;
        }
        if (vo.getOrder() == SearchFilterCorePriceRadioVo.ORDER_ASC) {
            vo.setOrderDesc();
        } else {
            vo.setOrderAsc();
        }
        if (filterView.priceRadioView != null) {
            filterView.priceRadioView.updateSelectedState(true, vo.getOrder());
        }
        CoreFilterView.trackSingleClick(filterView, view, vo.getMenuName());
        if (filterView.searchFilterChangeListener != null) {
            filterView.searchFilterChangeListener.onSearchFilterChanged("3");
        }
        filterView.searchFilterManager.trace("pageListing", "coreFilterBarSelected",
                "menuName", vo.getMenuName(), "selectedName", vo.getLegoText());
        filterView.searchFilterManager.trackFilterGoods("123");
    }
}
