package com.ralsavex.icehome.view.search.drawer;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * What the home search filter drawer view reports to the page that holds it.
 */
public interface IceHomeSearchFilterListener {

    /** The reset button: clears the choices; invalidate redraws the drawer. */
    void onFilterReset(boolean invalidate);

    /** The confirm button. */
    void submit();

    /** A category button in the drawer was tapped. */
    void onCateButtonClick(SearchFilterDrawerButtonVo button);

    /** A drawer button that applies at once was tapped. */
    void onDrawerButtonSubmit(SearchFilterDrawerButtonVo button);

    void setSelectedCate(@Nullable FenroVanInfo selectedCate);

    /** The chosen category changed elsewhere. */
    void onCateChanged(@Nullable FenroVan cate);
}
