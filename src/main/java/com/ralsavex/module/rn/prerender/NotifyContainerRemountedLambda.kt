/*
 * Packages a manager, an app name and two activity names as a two-argument suspend lambda built on
 * SuspendLambda. operator invoke has create bind a fresh copy to the caller's continuation and
 * starts that copy at once through invokeSuspend with a Unit result. Each of the four methods
 * first hands its arguments to PatchProxy under its own id, 70210 to 70213. When isSupported is
 * true, the method returns the patch's result and skips its own code. The Suppress list lets this
 * public class extend the stdlib-internal SuspendLambda and permits the unchecked continuation
 * casts.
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

class NotifyContainerRemountedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val fromActivity: String,
    val toActivity: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Kotlin runs property initializers and init blocks in source order. Because this line comes
     * before the init block, its null is set first and then replaced by the constructor's manager.
     * Moving init above this line would leave the field null.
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
        // The class array describes the JVM signature of invokeSuspend. Result is an inline class,
        // so its parameter erases to Object and is listed as Any.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70210,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70211,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        return NotifyContainerRemountedLambda(
            manager,
            appName,
            fromActivity,
            toActivity,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70213,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // This is the bridge for untyped Function2 callers. A value that isn't a CoroutineScope,
        // or a completion that isn't a Continuation, throws ClassCastException here before any
        // body runs.
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70212,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // The cast requires create to return an instance of this class. Passing
        // Result.success(Unit) starts the body from its beginning, and whatever invokeSuspend
        // returns goes straight back to the caller.
        return (create(
            scope,
            continuation
        ) as NotifyContainerRemountedLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
}
