/*
 * Holds a manager, an app name and a metrics map as a two-argument suspend lambda on the
 * stdlib-internal SuspendLambda, which the Suppress list makes reachable. Starting it runs from
 * operator invoke to create, which makes a copy bound to the caller's continuation, and then to
 * invokeSuspend on that copy. Before running its own code, each of those methods, and the untyped
 * invoke, asks PatchProxy under ids 70214 to 70217 whether a patch takes the call. When a patch
 * does, its result is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.ralsavex.module.rn.prerender

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity of 2 given to SuspendLambda matches Function2, with one slot for the scope and one for
 * the continuation. The constructor's continuation is nullable, and create always fills it with
 * the caller's completion.
 */
class NotifyPerformanceMetricsUpdatedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val metrics: Map<String, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var manager: RNPrerenderLifecycleManager? = null

    companion object {
        /**
         * This is the hook object passed to every PatchProxy.proxy call in this class. As a
         * JvmField on the companion, it appears to Java as a public static field of this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.manager = manager
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70214,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70215,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        // The copy gets the same metrics map reference held here, not a new map. The scope passed
        // to create is not stored anywhere.
        return NotifyPerformanceMetricsUpdatedLambda(
            manager,
            appName,
            metrics,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70217,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70216,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return (create(
            scope,
            continuation
        ) as NotifyPerformanceMetricsUpdatedLambda).invokeSuspend(Result.success(Unit))
    }
}
