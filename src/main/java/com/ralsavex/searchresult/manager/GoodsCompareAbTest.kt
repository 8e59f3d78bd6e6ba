package com.ralsavex.searchresult.manager

import com.ralsavex.base.abtest.AbTestManager as AbTestConfig
import com.dortefen.ralsavex.fragment.myself.favorites.FavoritesJumper

/**
 * A/B switches for comparing goods in the search result.
 * The "searchCompareInfosAB" value: "0" is off, "1" is choose mode, "2" is collect mode.
 */
object GoodsCompareAbTest {

    /**
     * Evaluated once per process, so later changes to the A/B value are not seen. A null or "0"
     * key turns both modes off.
     */
    private val isNew: Boolean by lazy {
        FavoritesJumper.isNewFavorites && newKey != null && !newKey.equals("0", true)
    }

    val newKey: String? by lazy {
        AbTestConfig.getInstance().getValue("searchCompareInfosAB")
    }

    /**
     * Choose and collect are never both true.
     */
    val isChoose: Boolean by lazy {
        if (isNew) {
            newKey.equals("1", true)
        } else {
            false
        }
    }

    val isCollect: Boolean by lazy {
        if (isNew) {
            newKey.equals("2", true)
        } else {
            false
        }
    }
}
