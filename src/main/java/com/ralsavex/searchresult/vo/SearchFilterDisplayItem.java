package com.ralsavex.searchresult.vo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a filter menu's right-hand list: a filter item (TYPE_ITEM) or the header of the series
 * the following items belong to (TYPE_SERIES).
 */
public class SearchFilterDisplayItem {

    public static final int TYPE_SERIES = 1;
    public static final int TYPE_ITEM = 1000;

    private final int type;
    private final SearchFilterItem filterItem;
    private final String seriesName;

    private SearchFilterDisplayItem(int type, SearchFilterItem filterItem, String seriesName) {
        this.type = type;
        this.filterItem = filterItem;
        this.seriesName = seriesName;
    }

    /** The rows for items: a header before each run of items of a new non-empty series, then the item. */
    public static List<SearchFilterDisplayItem> buildDisplayList(List<SearchFilterItem> items) {
        List<SearchFilterDisplayItem> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        String lastSeries = null;
        for (SearchFilterItem item : items) {
            if (item == null) {
                continue;
            }
            String series = item.getSeriesName();
            if (!TextUtils.isEmpty(series) && !series.equals(lastSeries)) {
                rows.add(new SearchFilterDisplayItem(TYPE_SERIES, null, series));
            }
            lastSeries = series;
            rows.add(new SearchFilterDisplayItem(TYPE_ITEM, item, series));
        }
        return rows;
    }

    public int getType() {
        return type;
    }

    public SearchFilterItem getFilterItem() {
        return filterItem;
    }

    public String getSeriesName() {
        return seriesName;
    }
}
