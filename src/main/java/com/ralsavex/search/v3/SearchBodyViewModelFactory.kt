/*
 * Supplies SearchBodyViewModel instances built from the given SearchParams to the lifecycle
 * ViewModelProvider.
 */
package com.ralsavex.search.v3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.search.v3.seachtype.SearchBodyViewModel
import app.search.action.SearchParams

class SearchBodyViewModelFactory(private val routeData: SearchParams) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is SearchBodyViewModel or one of its supertypes, so the unchecked
        // cast below holds.
        if (!modelClass.isAssignableFrom(SearchBodyViewModel::class.java)) {
            throw IllegalArgumentException("${modelClass.canonicalName},类型不支持")
        }
        return SearchBodyViewModel(routeData) as T
    }

}
