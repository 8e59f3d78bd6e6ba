package app.common.searchfilter.core;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewPriceRadio;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewSort;
import com.ralsavex.searchfilter.vo.SearchFilterCorePriceRadioVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortGroupVo;

/**
 * Keeps the sort group and the price radio group of a {@link CoreFilterView} that its click
 * listeners act on; both are set again whenever the bar is built or refreshed.
 */
public class FilterHelper {

    public final CoreFilterView owner;

    @Nullable
    public SearchFilterCoreSortGroupVo sortGroupVo;

    @Nullable
    public SearchFilterCorePriceRadioVo priceRadioVo;

    public FilterHelper(CoreFilterView owner) {
        this.owner = owner;
    }

    public void initSortView(SearchCoreFilterItemViewSort sortView, SearchFilterCoreSortGroupVo vo) {
        this.sortGroupVo = vo;
    }

    /**
     * Takes the order from the selected child of the new data and shows it on the view.
     */
    public void initPriceView(SearchCoreFilterItemViewPriceRadio priceView, SearchFilterCorePriceRadioVo vo) {
        this.priceRadioVo = vo;
        if (vo == null) {
            return;
        }
        vo.refreshOrderFromChild();
        if (priceView != null) {
            priceView.updateSelectedState(vo.isSelected(vo.getState()), vo.getOrder());
        }
    }
}
