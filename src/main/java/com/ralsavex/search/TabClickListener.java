package com.ralsavex.search;

// Choices made on the filter bar of the search result page; FilterNavContentView calls it, FilterTabListener (the page) receives it.

import java.util.Map;

public interface TabClickListener {
    void onCitySelected(String cityId, boolean needRequest);

    void onCateSelected(String cateId, boolean needRequest);

    void onSortSelected(String sortId, boolean needRequest);

    void onFilterSelected(Map<String, String> filterValues, boolean needRequest);

    void onExtraSelected(String paramValues, boolean needRequest);

    void onBrandSelected(String brandId, boolean needRequest);

    void onExtItemSelected(String itemWords, boolean needRequest);

    void onActivitySelected(String activityType, boolean needRequest);
}
