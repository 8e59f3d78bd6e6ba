/*
 * Declares the callbacks for filter changes: one per filter kind with the new value and a flag,
 * one for a flat string map, and one reporting whether any filter is still selected.
 */
package com.ralsavex.search;

import java.util.Map;

public interface FilterDrawerListener {
    void onPriceChanged(String min, boolean canManualInput);
    void onAreaChanged(String name, boolean fromClick);
    void onSortChanged(String sort, boolean tip);
    void onCategoryChanged(String catalogName, boolean fromClick);
    void onBrandChanged(String brandName, boolean fromClick);
    void onConditionChanged(String conditionName, boolean fromClick);
    void onExtraChanged(String extraName, boolean fromClick);
    void onFilterMapChanged(Map<String, String> m, boolean fromClick);
    void onResetStateChanged(boolean hasSelectedFilter);
}
