/*
 * Stores the resume state for suspending code over a FlowState. label tracks the step, result
 * keeps the value passed on resume, and owner refers to the FlowState. invokeSuspend runs on each
 * resume after a patch-proxy check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralsavex.extensions

import app.support.FlowState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MappedStateFlowCollect(
    flowState: FlowState<*, *>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    // Not set by the constructor, so it stays null
    @JvmField
    var owner: FlowState<*, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        PatchProxy.proxy(
            arrayOf<Any?>(result),
            this,
            changeQuickRedirect,
            false,
            39818,
            arrayOf<Class<*>?>(Any::class.java),
            Any::class.java
        ).run { if (isSupported) return this.result }
        // The value is stored before label changes, so it is in place for the next step.
        this.result = result
        // ORing Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of 1
        // becomes 0x80000001.
        label = label or Int.MIN_VALUE
        Objects.requireNonNull(owner)
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
