/*
 * Keeps a manager, an app name, a total duration and a phase history list as a two-argument
 * suspend lambda on the stdlib-internal SuspendLambda. operator invoke is the entry point: it asks
 * create for a copy bound to the caller's continuation, then starts that copy with invokeSuspend.
 * Each method, including the untyped Function2 invoke, first offers the call to PatchProxy under
 * its own id, 70230 to 70233. A supported result is returned unchanged and replaces the local
 * code.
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
 * The arity of 2 matches Function2, covering a scope and a continuation. The continuation
 * parameter is nullable, while copies made by create always receive the caller's completion.
 */
class NotifyPrerenderCompletedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val totalDuration: Long,
    val phaseHistory: List<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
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
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70230,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70231,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        // The copy holds the same phaseHistory list reference, so changes made through that list
        // elsewhere are seen by both instances.
        return NotifyPrerenderCompletedLambda(
            manager,
            appName,
            totalDuration,
            phaseHistory,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70233,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // Untyped callers land here, and the arguments are cast to a CoroutineScope and a
        // Continuation. Any other types throw ClassCastException at this line.
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70232,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return (create(
            scope,
            continuation
        ) as NotifyPrerenderCompletedLambda).invokeSuspend(Result.success(Unit))
    }
}
