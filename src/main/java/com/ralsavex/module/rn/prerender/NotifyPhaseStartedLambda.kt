/*
 * Wraps a manager, an app name, a LifecyclePhase and a metadata map in a SuspendLambda whose two
 * arguments are a CoroutineScope and a Continuation. Callers go through operator invoke, either
 * directly or via the untyped bridge invoke. operator invoke uses create to make a copy tied to
 * the caller's continuation and then runs it with invokeSuspend. Every method first passes its
 * arguments to PatchProxy under its own id, 70226 to 70229. When isSupported is true, that method
 * returns the patch's result and its own code is skipped.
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

class NotifyPhaseStartedLambda(
    manager: RNPrerenderLifecycleManager?,
    val appName: String,
    val phase: LifecyclePhase,
    val metadata: Map<String, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Keep this declaration ahead of the init block. Source order makes the null initializer run
     * first, so the constructor's manager assigned in init is the value that stays.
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
        // Result erases to Object on the JVM because it is an inline class, which is why its
        // parameter type is listed as Any.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(result), this, changeQuickRedirect, false, 70226,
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
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70227,
            arrayOf<Class<*>>(Any::class.java, Continuation::class.java), Continuation::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Continuation<Unit>
        }
        return NotifyPhaseStartedLambda(
            manager,
            appName,
            phase,
            metadata,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(value, completion), this, changeQuickRedirect, false, 70229,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        return invoke(value as CoroutineScope, completion as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(scope, continuation), this, changeQuickRedirect, false, 70228,
            arrayOf<Class<*>>(CoroutineScope::class.java, Continuation::class.java), Any::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result
        }
        // create gives a new instance, so this call never reuses the receiver's state. The Unit
        // success value starts that instance's body from the top, and its return value is passed
        // back unchanged.
        return (create(
            scope,
            continuation
        ) as NotifyPhaseStartedLambda).invokeSuspend(Result.success(Unit))
    }
}
