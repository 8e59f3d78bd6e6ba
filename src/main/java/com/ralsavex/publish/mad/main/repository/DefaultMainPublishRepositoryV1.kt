/*
 * Mirrors the non-V1 repository for V1 models: refresh fetches V1 data, saves it locally, and
 * emits it directly only if the save throws. mainData joins that fallback flow with the local V1
 * stream via ShortVideoConfig.mergeFlows.
 */
package com.ralsavex.publish.mad.main.repository

import com.ralsavex.publish.mad.main.MainPublishNetModelV1
import com.ralsavex.publish.mad.main.repository.local.LocalDataSourceV1
import com.ralsavex.publish.mad.main.repository.network.NetworkDataSource
import com.ralsavex.video.init.ShortVideoConfig

import com.ralsavex.extensions.await

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultMainPublishRepositoryV1(
    val localDataSource: LocalDataSourceV1,
    val networkDataSource: NetworkDataSource,
) : MainPublishRepositoryV1 {

    /**
     * The default MutableSharedFlow keeps no replay, so late collectors miss earlier fallback
     * emissions.
     */
    private val dataFlow = MutableSharedFlow<MainPublishNetModelV1>()
    /**
     * Recomputed on every read, so each caller gets its own combined flow.
     */
    override val mainData: Flow<MainPublishNetModelV1>
        get() = ShortVideoConfig.mergeFlows(dataFlow, localDataSource.publishUiDataV1)

    override suspend fun refresh(from: String): Boolean {
        // Returns false without touching storage when await yields null.
        val data = networkDataSource.getMainPublishDataV1(from).await() ?: return false
        // 本地未保存时直接发出数据
        try {
            localDataSource.savePublishUiDataV1(data)
        } catch (e: Throwable) {
            // Runs only after a failed save, so collectors still receive this result.
            dataFlow.emit(data)
        }
        return true
    }
}
