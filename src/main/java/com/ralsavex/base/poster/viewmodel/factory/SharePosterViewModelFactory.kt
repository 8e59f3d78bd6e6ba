/*
 * Lets ViewModelProvider build SharePosterViewModel instances with a constructor argument, each
 * getting this factory's one repository.
 */
package com.ralsavex.base.poster.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.base.poster.repository.SharePosterRepository
import com.ralsavex.base.poster.viewmodel.SharePosterViewModel

class SharePosterViewModelFactory(
    private val repository: SharePosterRepository
) : ViewModelProvider.Factory {
    
    companion object {
        @Volatile
        private var INSTANCE: SharePosterViewModelFactory? = null
    }
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory only suits SharePosterViewModel.
        return SharePosterViewModel(repository) as T
    }
}
