/*
 * Loads publish data from the network and delivers it through the local data source, or through an
 * in-memory shared flow when saving throws. mainData combines both with
 * ShortVideoConfig.mergeFlows, so collectors see stored updates and fallback emissions.
 */
package com.ralsavex.publish.mad.main.repository

import com.ralsavex.publish.mad.main.MainPublishNetModel
import com.ralsavex.publish.mad.main.repository.local.LocalDataSource
import com.ralsavex.publish.mad.main.repository.network.NetworkDataSource
import com.ralsavex.video.init.ShortVideoConfig

import com.ralsavex.extensions.await

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultMainPublishRepository(
    val localDataSource: LocalDataSource,
    val networkDataSource: NetworkDataSource,
) : MainPublishRepository {

    /**
     * Created with no replay or buffer, so an emit with no active collector is dropped.
     */
    private val dataFlow = MutableSharedFlow<MainPublishNetModel>()

    /**
     * Each access builds a new combined flow instead of caching one.
     */
    override val mainData: Flow<MainPublishNetModel>
        get() = ShortVideoConfig.mergeFlows(dataFlow, localDataSource.publishUiData)

    override suspend fun refresh(from: String): Boolean {
        // A null network result returns false and emits nothing.
        val data = networkDataSource.getMainPublishData(from).await() ?: return false
        // 本地未保存时直接发出数据
        try {
            localDataSource.savePublishUiData(data)
        } catch (e: Throwable) {
            // Reached only when saving throws, so the data still reaches collectors.
            dataFlow.emit(data)
        }
        return true
    }
}
