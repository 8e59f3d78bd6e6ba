package lib.core.search.view.drawer.listener;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolderV2;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;

/** DrawerFilterAdapterV2's title + button group (style 210): any number of its buttons may be selected. */
public class MultiButtonItemListener extends ItemListener {

    public MultiButtonItemListener(ISearchFilterManager filterManager, SearchFilterDrawerTitleViewGroupVo groupVo,
                                   TitleMultiButtonHolderV2 holder) {
        super(filterManager, holder.buttonLayout, false);
    }
}
