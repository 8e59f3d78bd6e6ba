/*
 * Waits two seconds without blocking a thread, then calls preload with 1 on the container
 * manager's instance pool.
 */
package com.ralsavex.module.rn.container

import com.ralsavex.module.rn.RNContainerManager
import kotlinx.coroutines.delay

class OnCreateAction {

    suspend operator fun invoke() {
        delay(2000)
        val instancePool = RNContainerManager.getInstancePool()
        instancePool.preload(1)
    }
}
