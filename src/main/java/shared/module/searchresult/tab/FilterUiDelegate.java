package shared.module.searchresult.tab;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.searchfilter.ISearchFilterUiDelegate;

/**
 * Lets the search filters of a result tab show and hide the page's busy state (for example while a
 * filter count or a filter menu is loading).
 */
public class FilterUiDelegate implements ISearchFilterUiDelegate {

    private final BaseFragment fragment;

    public FilterUiDelegate(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param cancelable whether the user may dismiss the busy state
     * @param delay      show the busy state only if the work is not done shortly
     */
    @Override
    public void setLoading(boolean loading, boolean cancelable, boolean delay) {
        if (delay) {
            fragment.setOnBusyDelay(loading);
        } else {
            fragment.setOnBusy(loading, cancelable);
        }
    }
}
