package lib.core.search.view.drawer.listener;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolderV2;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;

/** DrawerFilterAdapterV2's title + secondary button group (style 212): one button at a time, as the tree's TitleGroupChangeCallback. */
public class SecondaryMultiButtonItemListener extends ItemListener {

    public SecondaryMultiButtonItemListener(ISearchFilterManager filterManager, SearchFilterDrawerTitleViewGroupVo groupVo,
                                            TitleMultiButtonHolderV2 holder) {
        super(filterManager, holder.buttonLayout, true);
    }
}
