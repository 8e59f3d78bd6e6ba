package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRightContentViewGroupVo;

/** A group with a right-hand text and an expand arrow (style 211), one button at most chosen. */
public class RightContentChangeCallback extends ButtonChangeCallback {

    public RightContentChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerRightContentViewGroupVo groupVo,
                                      TitleMultiButtonRightTextArrowHolder holder) {
        super(filterManager, holder.buttonLayout, true);
    }
}
