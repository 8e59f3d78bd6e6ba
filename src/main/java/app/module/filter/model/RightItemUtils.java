package app.module.filter.model;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import java.util.ArrayList;
import java.util.List;

import shared.core.filter.model.FilterMenuItem;
import shared.core.filter.model.FilterMenuRow;

/**
 * Helpers for the model menu's right list.
 */
public final class RightItemUtils {

    private RightItemUtils() {
    }

    /**
     * The rows the right list shows for items: a title row each time the series name changes to a
     * non-empty one, followed by the series' option rows, in the order of items.
     */
    public static List<FilterMenuRow> buildIndex(List<FilterMenuItem> items) {
        List<FilterMenuRow> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        String lastSeries = null;
        for (FilterMenuItem item : items) {
            SearchFilterCoreModelItemRightVo rightVo = item.rightVo;
            String series = rightVo == null ? null : rightVo.getSeriesName();
            if (series != null && !series.isEmpty() && !series.equals(lastSeries)) {
                rows.add(FilterMenuRow.title(series));
            }
            lastSeries = series;
            rows.add(FilterMenuRow.item(item));
        }
        return rows;
    }

    /**
     * The right list of a left item: one unpicked option per available child, each pointing back
     * at the left item.
     */
    public static List<FilterMenuItem> fromVo(SearchFilterCoreModelItemVo leftItem) {
        List<FilterMenuItem> items = new ArrayList<>();
        for (SearchFilterCoreModelItemRightVo child : leftItem.getAvailableChild()) {
            if (child != null) {
                FilterMenuItem item = new FilterMenuItem(child, false);
                item.leftItem = leftItem;
                items.add(item);
            }
        }
        return items;
    }
}
