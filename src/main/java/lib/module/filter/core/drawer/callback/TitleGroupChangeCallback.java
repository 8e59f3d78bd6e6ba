package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;

/** A titled group (style 210) of which one button at most is chosen. */
public class TitleGroupChangeCallback extends ButtonChangeCallback {

    public TitleGroupChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerTitleViewGroupVo groupVo,
                                    TitleMultiButtonHolder holder) {
        super(filterManager, holder.buttonLayout, true);
    }
}
