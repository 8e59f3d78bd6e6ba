/*
 * Binds a manager, an app name, a LifecyclePhase, an error string and a metadata map into a
 * suspend lambda that takes a CoroutineScope and a Continuation. A call enters either through the
 * untyped invoke, which casts and forwards, or directly through operator invoke. operator invoke
 * gets a fresh copy from create and starts it with invokeSuspend. Each of the four methods first
 * calls PatchProxy with its own id, 70222 to 70225, and when isSupported is true it returns the
 * patch's result without running the local code.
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

class NotifyPhaseFailedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val phase: LifecyclePhase,
    val error: String,
    val metadata: Map<String, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var manager: RNPrerenderLifecycleManager? = null

    companion object {
        /**
         * This hook is shared by all PatchProxy.proxy calls in this class. The JvmField annotation
         * exposes it to Java as a public static field instead of a getter and setter pair.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.manager = manager
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70222,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70223,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        return NotifyPhaseFailedLambda(
            manager,
            appName,
            phase,
            error,
            metadata,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70225,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // If value is not a CoroutineScope, or completion is not a Continuation, this cast throws
        // ClassCastException before create or invokeSuspend runs.
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70224,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // The cast assumes create returns an instance of this class. If a patched create returns
        // any other Continuation type, this line throws instead of starting a body.
        return (create(
            scope,
            continuation
        ) as NotifyPhaseFailedLambda).invokeSuspend(Result.success(Unit))
    }
}
