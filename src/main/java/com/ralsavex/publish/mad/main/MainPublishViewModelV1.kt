package com.ralsavex.publish.mad.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralsavex.publish.mad.main.repository.MainPublishRepositoryV1
import com.ralsavex.video.init.ShortVideoConfig

import app.publish.listener.RouteBusParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainPublishViewModelV1(
    private val params: RouteBusParams,
    private val repository: MainPublishRepositoryV1
) : ViewModel() {
    val state: Flow<MainPublishNetModelV1> = repository.mainData
        .map { it }

    /**
     * Runs once per instance at construction, so the data is refreshed only when a new view model
     * is created.
     */
    init {
        // Starts the initial refresh in the view model scope with the default context and start mode
        ShortVideoConfig.launch(viewModelScope, null, null, {
            // A missing source falls back to an empty string, so refresh always gets a non-null
            // value.
            repository.refresh(params.from ?: "")
        }, 3, null)
    }
}
