/*
 * Forwards Fresco request-listener callbacks to a shared list of RequestListener2 objects. Each
 * callback first offers the call to the Robust PatchProxy redirect, and returns at once if the
 * redirect reports it as handled. Otherwise it runs the base class version, then walks a copy of
 * the companion listeners list in list order. It calls the same method on each listener inside its
 * own try/catch, so a listener that throws is logged through ZLog and the rest still run. The list
 * lives in the companion object, so every instance shares one set of listeners. requiresExtraMap
 * is the only callback that combines answers instead of just forwarding.
 */
package app.imagepipeline

import app.log.ZLog
import com.facebook.imagepipeline.listener.BaseRequestListener2
import com.facebook.imagepipeline.listener.RequestListener2
import com.facebook.imagepipeline.producers.ProducerContext
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Forwards every request and producer event to all registered listeners.
 */
class MultiRequestListener : BaseRequestListener2() {

    override fun onProducerEvent(
        requestContext: ProducerContext,
        producerName: String,
        eventName: String
    ) {
        // Hands PatchProxy the arguments, the receiver, the companion redirect field, a numeric
        // method id, the parameter types and the return type. When the result reports isSupported,
        // the redirect has taken the call and nothing below runs, neither super nor the listener
        // loop.
        if (PatchProxy.proxy(
                arrayOf(requestContext, producerName, eventName),
                this,
                changeQuickRedirect,
                false,
                91291,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The base class runs before any registered listener, so its handling of the event comes
        // before theirs on every call that is not redirected.
        super.onProducerEvent(
            requestContext,
            producerName,
            eventName
        )
        // Iterates over a copy, so a listener that adds to or removes from listeners while being
        // notified does not change which listeners this loop visits. With an empty list only super
        // runs.
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onProducerEvent(
                    requestContext,
                    producerName,
                    eventName
                )
            } catch (throwable: Throwable) {
                // A throw from one listener is logged and swallowed. For example, with listeners
                // [A, B] where A throws, the error is traced, B is still called and nothing
                // reaches the caller.
                ZLog.traceError("[FrescoImageRequestListener2] onProducerEvent err", throwable)
            }
        }
    }

    /**
     * Same dispatch as onProducerEvent. extraMap may be null and is passed to super and to each
     * listener as the same reference.
     */
    override fun onProducerFinishWithCancellation(
        requestContext: ProducerContext,
        producerName: String,
        extraMap: Map<String?, String?>?
    ) {
        // MutableMap::class.java is java.util.Map, the same JVM type as the read-only Map
        // parameter, so the type array matches the signature.
        if (PatchProxy.proxy(
                arrayOf(requestContext, producerName, extraMap),
                this,
                changeQuickRedirect,
                false,
                91294,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java,
                    MutableMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onProducerFinishWithCancellation(
            requestContext,
            producerName,
            extraMap
        )
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onProducerFinishWithCancellation(
                    requestContext,
                    producerName,
                    extraMap
                )
            } catch (throwable: Throwable) {
                ZLog.traceError(
                    "[FrescoImageRequestListener2] onProducerFinishWithCancellation err",
                    throwable
                )
            }
        }
    }

    /**
     * The producer's throwable is forwarded to every listener unchanged. The catch below names its
     * own exception e so it does not shadow this parameter.
     */
    override fun onProducerFinishWithFailure(
        requestContext: ProducerContext,
        producerName: String,
        throwable: Throwable,
        extraMap: Map<String?, String?>?
    ) {
        if (PatchProxy.proxy(
                arrayOf(requestContext, producerName, throwable, extraMap),
                this,
                changeQuickRedirect,
                false,
                91293,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java,
                    Throwable::class.java,
                    MutableMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onProducerFinishWithFailure(
            requestContext,
            producerName,
            throwable,
            extraMap
        )
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onProducerFinishWithFailure(
                    requestContext,
                    producerName,
                    throwable,
                    extraMap
                )
            } catch (e: Throwable) {
                // Only the listener's own exception is traced here; the producer failure being
                // reported is not logged by this class.
                ZLog.traceError(
                    "[FrescoImageRequestListener2] onProducerFinishWithFailure err",
                    e
                )
            }
        }
    }

    /**
     * Success counterpart of the two finish callbacks above, with the same ordering and
     * per-listener error isolation.
     */
    override fun onProducerFinishWithSuccess(
        requestContext: ProducerContext,
        producerName: String,
        extraMap: Map<String?, String?>?
    ) {
        if (PatchProxy.proxy(
                arrayOf(requestContext, producerName, extraMap),
                this,
                changeQuickRedirect,
                false,
                91292,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java,
                    MutableMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onProducerFinishWithSuccess(
            requestContext,
            producerName,
            extraMap
        )
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onProducerFinishWithSuccess(
                    requestContext,
                    producerName,
                    extraMap
                )
            } catch (throwable: Throwable) {
                ZLog.traceError(
                    "[FrescoImageRequestListener2] onProducerFinishWithSuccess err",
                    throwable
                )
            }
        }
    }

    /**
     * Carries no extra map, so only the context and producer name reach super and the listeners.
     */
    override fun onProducerStart(requestContext: ProducerContext, producerName: String) {
        if (PatchProxy.proxy(
                arrayOf(requestContext, producerName),
                this,
                changeQuickRedirect,
                false,
                91290,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onProducerStart(requestContext, producerName)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onProducerStart(requestContext, producerName)
            } catch (throwable: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] onProducerStart err", throwable)
            }
        }
    }

    /**
     * Request-level cancellation: each listener is told once per call, after super.
     */
    override fun onRequestCancellation(requestContext: ProducerContext) {
        if (PatchProxy.proxy(
                arrayOf(requestContext),
                this,
                changeQuickRedirect,
                false,
                91289,
                arrayOf(ProducerContext::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestCancellation(requestContext)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onRequestCancellation(requestContext)
            } catch (throwable: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] onRequestCancellation err", throwable)
            }
        }
    }

    /**
     * The request's throwable goes to every listener. A listener that throws while handling it is
     * logged separately from the request failure.
     */
    override fun onRequestFailure(requestContext: ProducerContext, throwable: Throwable) {
        if (PatchProxy.proxy(
                arrayOf(requestContext, throwable),
                this,
                changeQuickRedirect,
                false,
                91288,
                arrayOf(
                    ProducerContext::class.java,
                    Throwable::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestFailure(requestContext, throwable)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onRequestFailure(requestContext, throwable)
            } catch (e: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] onRequestFailure err", e)
            }
        }
    }

    /**
     * Request-level start event; it follows the same redirect, super, then listeners order as the
     * producer callbacks.
     */
    override fun onRequestStart(requestContext: ProducerContext) {
        if (PatchProxy.proxy(
                arrayOf(requestContext),
                this,
                changeQuickRedirect,
                false,
                91286,
                arrayOf(ProducerContext::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestStart(requestContext)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onRequestStart(requestContext)
            } catch (throwable: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] onRequestStart err", throwable)
            }
        }
    }

    override fun onRequestSuccess(requestContext: ProducerContext) {
        if (PatchProxy.proxy(
                arrayOf(requestContext),
                this,
                changeQuickRedirect,
                false,
                91287,
                arrayOf(ProducerContext::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestSuccess(requestContext)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onRequestSuccess(requestContext)
            } catch (throwable: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] onRequestSuccess err", throwable)
            }
        }
    }

    /**
     * The context parameter is named producerContext here, but it is forwarded exactly like
     * requestContext in the other callbacks.
     */
    override fun onUltimateProducerReached(
        producerContext: ProducerContext,
        producerName: String,
        successful: Boolean
    ) {
        // The boolean goes into the argument array as a Byte, 1 for true and 0 for false, while
        // the type array lists the primitive boolean class.
        if (PatchProxy.proxy(
                arrayOf(
                    producerContext,
                    producerName,
                    (if (successful) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                91295,
                arrayOf(
                    ProducerContext::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onUltimateProducerReached(producerContext, producerName, successful)
        for (requestListener in ArrayList(listeners)) {
            try {
                requestListener.onUltimateProducerReached(producerContext, producerName, successful)
            } catch (throwable: Throwable) {
                ZLog.traceError(
                    "[FrescoImageRequestListener2] onUltimateProducerReached err",
                    throwable
                )
            }
        }
    }

    /**
     * Unlike the notification callbacks, this one returns a value and combines the listeners'
     * answers.
     */
    override fun requiresExtraMap(
        requestContext: ProducerContext,
        producerName: String
    ): Boolean {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(requestContext, producerName),
            this,
            changeQuickRedirect,
            false,
            91296,
            arrayOf(
                ProducerContext::class.java,
                String::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        // When redirected, the redirect's result is cast to Boolean and returned without asking
        // the listeners or super.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Short-circuits on the first true answer. With listeners [A false, B true, C], it returns
        // true after B, and C is never asked. A listener that throws is logged and treated like a
        // false answer.
        for (requestListener in ArrayList(listeners)) {
            try {
                if (requestListener.requiresExtraMap(requestContext, producerName)) return true
            } catch (throwable: Throwable) {
                ZLog.traceError("[FrescoImageRequestListener2] requiresExtraMap err", throwable)
            }
        }
        // Reached only when no listener answered true, including when the list is empty; the base
        // class then decides.
        return super.requiresExtraMap(requestContext, producerName)
    }

    /**
     * Shared by every instance. changeQuickRedirect is the field each PatchProxy call reads, and
     * instance is a ready-made object to register with Fresco.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance: MultiRequestListener = MultiRequestListener()

        /**
         * Created by mutableListOf, so insertion order is notification order. Callers add and
         * remove listeners here directly, and the dispatch methods read it through copies.
         */
        @JvmField
        val listeners = mutableListOf<RequestListener2>()
    }
}
