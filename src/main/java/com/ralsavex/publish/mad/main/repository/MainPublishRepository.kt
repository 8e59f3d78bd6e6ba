/*
 * mainData streams publish models; refresh(from) loads new data and returns whether it succeeded.
 */
package com.ralsavex.publish.mad.main.repository

import com.ralsavex.publish.mad.main.MainPublishNetModel

import kotlinx.coroutines.flow.Flow

interface MainPublishRepository {
    val mainData: Flow<MainPublishNetModel>

    suspend fun refresh(from: String): Boolean
}
