package com.ralsavex.search;

// The search result page's side of the filter bar: each choice of TabClickListener as a change of that filter; implemented by NativeSearchResultActivityV2.

import java.util.Map;

public interface FilterTabListener extends TabClickListener {
    void onCityChanged(String cityId, boolean containCity);

    void onCateChanged(String cateId, boolean containCate);

    void onSortChanged(String sortId, boolean containSort);

    void onFilterParamsChanged(Map<String, String> paramsMap, boolean containFilters);

    void onAttributeChanged(String paramValues, boolean containAttribute);

    void onBrandChanged(String brand, boolean containBrand);

    void onItemWordsChanged(String itemWords, boolean containItemWords);

    void onActivityTypeChanged(String activityType, boolean containType);

    @Override
    default void onCitySelected(String cityId, boolean needRequest) {
        onCityChanged(cityId, needRequest);
    }

    @Override
    default void onCateSelected(String cateId, boolean needRequest) {
        onCateChanged(cateId, needRequest);
    }

    @Override
    default void onSortSelected(String sortId, boolean needRequest) {
        onSortChanged(sortId, needRequest);
    }

    @Override
    default void onFilterSelected(Map<String, String> filterValues, boolean needRequest) {
        onFilterParamsChanged(filterValues, needRequest);
    }

    @Override
    default void onExtraSelected(String paramValues, boolean needRequest) {
        onAttributeChanged(paramValues, needRequest);
    }

    @Override
    default void onBrandSelected(String brandId, boolean needRequest) {
        onBrandChanged(brandId, needRequest);
    }

    @Override
    default void onExtItemSelected(String itemWords, boolean needRequest) {
        onItemWordsChanged(itemWords, needRequest);
    }

    @Override
    default void onActivitySelected(String activityType, boolean needRequest) {
        onActivityTypeChanged(activityType, needRequest);
    }
}
