/*
 * Declares a service that runs a task on a CacheHolder and returns whether it succeeded.
 */
package com.ralsavex.module.subsamplingscaleimageview.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import cache.holder.CacheHolder

interface MAPITestService : IServiceCaller {

    /**
     * 执行任务接口
     */
    fun doSomething(holder: CacheHolder): Boolean

}
