/*
 * Contract for a local store that streams the saved V1 publish model and suspends while saving a
 * replacement V1 model.
 */
package com.ralsavex.publish.mad.main.repository.local

import com.ralsavex.publish.mad.main.MainPublishNetModelV1
import kotlinx.coroutines.flow.Flow

/**
 * 本地数据源
 */
interface LocalDataSourceV1 {

    val publishUiDataV1: Flow<MainPublishNetModelV1>

    suspend fun savePublishUiDataV1(model: MainPublishNetModelV1)
}
