/*
 * Builds SearchHeaderViewModel for ViewModelProvider and hands it an existing SearchBodyViewModel
 * plus the SearchParams, so the body model has to exist before this factory is made.
 */
package com.ralsavex.search.v3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.search.v3.header.SearchHeaderViewModel
import com.ralsavex.search.v3.seachtype.SearchBodyViewModel
import app.search.action.SearchParams

class SearchHeaderViewModelFactory(
    private val bodyViewModel: SearchBodyViewModel,
    private val routeData: SearchParams
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class, such as an unrelated ViewModel, fails here with an
        // IllegalArgumentException naming that class.
        if (!modelClass.isAssignableFrom(SearchHeaderViewModel::class.java)) {
            throw IllegalArgumentException("${modelClass.canonicalName},类型不支持")
        }
        return SearchHeaderViewModel(bodyViewModel, routeData) as T
    }
}
