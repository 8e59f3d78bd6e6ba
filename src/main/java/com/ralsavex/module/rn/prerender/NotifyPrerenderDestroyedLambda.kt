/*
 * Stores a manager, an app name, a reason string and a total duration as a suspend lambda with a
 * CoroutineScope and a Continuation as its arguments. A start goes through operator invoke, which
 * gets a fresh copy from create bound to the caller's continuation and runs it via invokeSuspend.
 * Before its own code, each of the four methods calls PatchProxy with its own id, 70234 to 70237.
 * The method returns the patch's result whenever isSupported is true.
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

class NotifyPrerenderDestroyedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val reason: String,
    val totalDuration: Long,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Source order matters here: this null initializer has to run before the init block so the
     * constructor's manager overwrites it. In the reverse order, the field would stay null.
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
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70234,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70235,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        // The scope passed as value is dropped. Only the captured fields and completion reach the
        // new instance.
        return NotifyPrerenderDestroyedLambda(
            manager,
            appName,
            reason,
            totalDuration,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70237,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70236,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // Because this starts with a Unit success value, the copy's body begins at its first step.
        // The value returned, or a patch's result if invokeSuspend is patched, goes directly to
        // the caller.
        return (create(
            scope,
            continuation
        ) as NotifyPrerenderDestroyedLambda).invokeSuspend(Result.success(Unit))
    }
}
