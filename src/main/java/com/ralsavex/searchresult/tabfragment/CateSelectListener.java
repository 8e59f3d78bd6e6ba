package com.ralsavex.searchresult.tabfragment;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * Callbacks of the search result filter drawer to the fragment that owns it: category picks,
 * drawer buttons, reset and submit.
 */
public interface CateSelectListener {

    /** A category was picked in the drawer list; null is ignored by the owner. */
    void onCateSelected(@Nullable FenroVan cate);

    /** The confirm button: applies the drawer selection. */
    void submit();

    /** Shows the given category as the selected one. */
    void setSelectedCate(@Nullable FenroVanInfo cate);

    /** The selection was applied and the results should refresh. */
    void onApplyRequested();

    /** A drawer button was clicked. */
    void onDrawerButtonClicked(SearchFilterDrawerButtonVo buttonVo);

    /** The reset toggle changed: clears the earlier selection. */
    void onToggleChanged(boolean isChecked);

    /** Same as {@link #onApplyRequested()}. */
    default void onFilterSubmitted() {
        onApplyRequested();
    }

    /** Same as {@link #onDrawerButtonClicked(SearchFilterDrawerButtonVo)}. */
    default void onDrawerButtonSelected(SearchFilterDrawerButtonVo buttonVo) {
        onDrawerButtonClicked(buttonVo);
    }

    /** The reset button: clears every selection of the drawer. */
    default void resetFilter(boolean isChecked) {
        onToggleChanged(isChecked);
    }
}
