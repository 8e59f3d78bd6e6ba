/*
 * Builds MainPublishViewModelV1 from a RouteBusParams and a MainPublishRepositoryV1 held for the
 * factory's lifetime, so the V1 view model gets its constructor arguments.
 */
package com.ralsavex.publish.mad.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.publish.mad.main.repository.MainPublishRepositoryV1

import app.publish.listener.RouteBusParams

class ViewModelFactoryV1(
    private val params: RouteBusParams,
    private val repository: MainPublishRepositoryV1,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // A requested supertype of MainPublishViewModelV1 also passes here, and every
            // unmatched class throws before the unchecked cast runs.
            modelClass.isAssignableFrom(MainPublishViewModelV1::class.java) -> MainPublishViewModelV1(params, repository)
            else -> throw IllegalArgumentException(
                "${modelClass.canonicalName},类型不支持"
            )
        } as T
    }

}
