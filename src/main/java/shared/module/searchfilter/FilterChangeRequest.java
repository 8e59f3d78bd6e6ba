package shared.module.searchfilter;

// Reports one filter change of a result tab (request type and the selected filters); used by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import app.util.LegoUtils2;
import shared.common.filter.SearchFilterDataManager;

public class FilterChangeRequest {

    public String requestType;

    public static FilterChangeRequest create() {
        return new FilterChangeRequest();
    }

    public void send(Object page, SearchFilterDataManager dataManager) {
        int count = 0;
        if (dataManager != null) {
            for (SearchFilterViewVo vo : dataManager.filterViewVos) {
                if (vo != null) {
                    count++;
                }
            }
        }
        LegoUtils2.INSTANCE.trace("pageListing", "filterChanged", "requestType", requestType,
                "filterCount", String.valueOf(count), "page", page == null ? "" : page.getClass().getSimpleName());
    }
}
