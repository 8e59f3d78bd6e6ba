/*
 * Declares a service that runs a task for a TestEvent and returns whether it succeeded.
 */
package com.ralsavex.module.testcode.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.module.common.testcode.event.TestEvent

interface MAPITestService : IServiceCaller {

    /**
     * 执行任务接口
     */
    fun doSomething(event: TestEvent): Boolean

}
