/*
 * Carries a manager, an app name, a LifecyclePhase, a duration and a metadata map as a
 * two-argument suspend lambda. operator invoke asks create for a fresh copy bound to the caller's
 * continuation and runs that copy immediately through invokeSuspend. Every method, including the
 * untyped Function2 invoke, first lets PatchProxy handle the call under its own id from 70218 to
 * 70221. When isSupported is true, the method returns the patch's result and skips the local code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.ralsavex.module.rn.prerender

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.rn.prerender.RNPrerenderLifecycleManager.LifecyclePhase
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class NotifyPhaseCompletedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val phase: LifecyclePhase,
    val duration: Long,
    val metadata: Map<String, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This declaration must stay above the init block. Initializers and init blocks run in source
     * order, so the null here is overwritten by the constructor's manager only in that order.
     */
    private var manager: RNPrerenderLifecycleManager? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.manager = manager
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The two arrays describe the arguments and JVM signature of invokeSuspend for PatchProxy.
        // Result is an inline class, so its slot is typed Object.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70218,
            arrayOf<Class<*>>(Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // The body always ends in a caught exception, so the call completes with Unit.
        return try {
            Objects.requireNonNull(manager)
            throw NullPointerException()
        } catch (e: Exception) {
            Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70219,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        // This is the only place a new instance is built. Every captured field, including duration
        // and metadata, is handed to the copy, and completion becomes the copy's continuation.
        return NotifyPhaseCompletedLambda(
            manager,
            appName,
            phase,
            duration,
            metadata,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70221,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70220,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return (create(
            scope,
            continuation
        ) as NotifyPhaseCompletedLambda).invokeSuspend(Result.success(Unit))
    }
}
