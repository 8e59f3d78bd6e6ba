package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;

/** A titled group of buttons (style 212) that are chosen each on its own. */
public class TitleButtonChangeCallback extends ButtonChangeCallback {

    public TitleButtonChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerTitleViewGroupVo groupVo,
                                     TitleMultiButtonHolder holder) {
        super(filterManager, holder.buttonLayout, false);
    }
}
