package lib.core.search.view.drawer.listener;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolderV2;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRightContentViewGroupVo;

/** DrawerFilterAdapterV2's expandable button group (style 211): one button at a time, as the tree's RightContentChangeCallback. */
public class RightTextArrowItemListener extends ItemListener {

    public RightTextArrowItemListener(ISearchFilterManager filterManager, SearchFilterDrawerRightContentViewGroupVo groupVo,
                                      TitleMultiButtonRightTextArrowHolderV2 holder) {
        super(filterManager, holder.buttonLayout, true);
    }
}
