/*
 * Declares a stream of publish-page models and a suspending refresh, taking a source string, that
 * returns a Boolean.
 */
package com.ralsavex.publish.mad.main.repository

import com.ralsavex.publish.mad.main.MainPublishNetModelV1
import kotlinx.coroutines.flow.Flow

/**
 * MainPublish - 仓库层接口
 */
interface MainPublishRepositoryV1 {
    val mainData: Flow<MainPublishNetModelV1>

    suspend fun refresh(from: String): Boolean
}
