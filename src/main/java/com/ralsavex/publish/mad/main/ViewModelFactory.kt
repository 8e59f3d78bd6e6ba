/*
 * Builds MainPublishViewModel from a fixed RouteBusParams and MainPublishRepository, so the view
 * model gets constructor arguments that the default ViewModelProvider cannot supply.
 */
package com.ralsavex.publish.mad.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.publish.mad.main.repository.MainPublishRepository

import app.publish.listener.RouteBusParams

class ViewModelFactory(private val params: RouteBusParams, private val repository: MainPublishRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes such as ViewModel itself; any other class
            // throws, and the unchecked cast to T holds only for matched types.
            modelClass.isAssignableFrom(MainPublishViewModel::class.java) -> MainPublishViewModel(params, repository)
            else -> throw IllegalArgumentException(
                "${modelClass.canonicalName},类型不支持"
            )
        } as T
    }
}
