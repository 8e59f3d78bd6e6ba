/*
 * Extends the search filter params output with a tab string only this class can set.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

import com.ralsavex.module.searchfilter.vo.SearchFilterModuleServerParamsOutput

@Keep
class HomeSearchFilterModuleServerParamsOutput : SearchFilterModuleServerParamsOutput() {
    var tab: String? = null
        private set
}
