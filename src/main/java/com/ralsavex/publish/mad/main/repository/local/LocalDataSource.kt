/*
 * Contract for a local store that streams the saved publish model and suspends while saving a
 * replacement model.
 */
package com.ralsavex.publish.mad.main.repository.local

import com.ralsavex.publish.mad.main.MainPublishNetModel
import kotlinx.coroutines.flow.Flow

/**
 * 本地数据源
 */
interface LocalDataSource {

    val publishUiData: Flow<MainPublishNetModel>

    suspend fun savePublishUiData(model: MainPublishNetModel)
}
