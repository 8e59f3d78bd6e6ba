package com.ralsavex.module.rn.container

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.rn.container.RNContainerParams
import app.rn.state.ErrorStateHandler
import app.rn.state.LoadState
import app.rn.state.RequestLayoutRunnable
import app.rn.state.StateChangedRunnable
import app.rn.state.StateNotifyRunnable
import app.webcontainer.ability.JsInvokeResponder
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.ability.RNContainerAbility.JsExceptionMessageParam
import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.rn.bridge.FendeNexManager
import com.ralsavex.module.rn.bundle.BundleConfigInfo
import com.ralsavex.module.rn.turbomodules.ZZBaseModule
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import com.ralsavex.module.webview.container.helper.JsContainerLifecycleMonitor
import rn.bundle.model.BundleLoadInfo
import app.rn.network.RNLogger
import java.util.concurrent.atomic.AtomicLong

/**
 * The view that holds one RN page: it takes a React instance from the pool (or a debug instance
 * for a debug host), loads the page's bundle into it through [RNContainerDelegate], and is the
 * page's JS container, so RN calls reach the abilities of its [FendeNex] bridge.
 *
 * [state]: 0 idle, 1 loading, 2 bundle load failed, 3 bundle loaded, 4 page mounted, 5 JS
 * exception. Every change is reported to [stateListener] on the main thread.
 */
class RNContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IRNContainer {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val idCounter = AtomicLong(0)
        private val logger = RNLogger("RNContainerLayout")
    }

    @JvmField
    var state: Int = 0

    @JvmField
    var stateListener: RNContainerStateListener? = null

    @JvmField
    var appName: String? = null

    @JvmField
    var params: RNContainerParams? = null

    @JvmField
    var isPrerender: Boolean = false

    /** Loads and reloads the React view into this layout. */
    @JvmField
    val delegate = RNContainerDelegate()

    /** The page (fragment or prerender host) this container is shown for. */
    var host: JsContainerHost? = null

    /** Lifecycle, result and back events for the bridge's abilities. */
    var hostCallback: FendeNexManager? = null

    /** The last lifecycle event of the host, set by the host. */
    var lifecycleEvent: Lifecycle.Event? = null

    /** The monitoring id of the jump that opened this page, when it has one. */
    var jumpId: String? = null
        private set

    /** The arguments a prerendered page gets when it is taken into use ([getParamsWhenPreRender]). */
    private var prerenderArgs: Bundle? = null
    private var configInfo: BundleConfigInfo? = null
    private val marks = LinkedHashSet<String>()
    private val uniqueId = "rn_container_" + idCounter.incrementAndGet()

    override val initializeStartTime: Long = System.currentTimeMillis()

    /**
     * Starts loading [appName]'s page into this layout. A [debugIp] loads it from that debug host
     * instead of from a pooled instance.
     */
    @JvmOverloads
    fun loadContainer(
        appName: String,
        isPrerender: Boolean,
        props: Bundle?,
        host: JsContainerHost?,
        params: RNContainerParams?,
        stateListener: RNContainerStateListener?,
        jumpId: String? = null,
        debugIp: String? = null
    ) {
        this.appName = appName
        this.isPrerender = isPrerender
        this.host = host
        this.params = params
        this.stateListener = stateListener
        this.jumpId = jumpId

        val holder = if (debugIp.isNullOrEmpty()) {
            val pool = RNContainerManager.instance.getInstancePool()
            pool.instances.poll() ?: pool.createHolder()
        } else {
            RNContainerManager.instance.getInstancePool().createHolder().also { it.debugHost = debugIp }
        }
        // Every bridge of this container is created for it; the RN one receives the page's calls.
        val bridges = FendeNexManager.abilityRegistry.createBridges(context, this)
        val bridge = bridges.filterIsInstance<FendeNex>().firstOrNull()
        hostCallback = FendeNexManager(bridges)
        holder.bridge = bridge
        holder.exceptionHandler = ErrorStateHandler(this, stateListener)

        delegate.container = this
        delegate.holder = holder
        delegate.bridge = bridge
        delegate.appName = appName
        delegate.rnRoute = params?.rnRoute
        delegate.launchOptions = props ?: Bundle()
        delegate.isPrerender = isPrerender
        delegate.activity = host?.hostActivity
        delegate.loadCallback = object : BundleLoadCallback {
            override fun onLoadStateChange(configInfo: BundleConfigInfo?, state: LoadState) {
                this@RNContainerLayout.configInfo = configInfo
                when (state) {
                    is LoadState.LoadError -> {
                        logger.error("load failed, appName=$appName, ${state.message}")
                        updateState(2)
                    }
                    LoadState.Loaded -> updateState(3)
                    LoadState.Idle -> {}
                }
            }
        }
        updateState(1)
        delegate.loadReactView()
    }

    /**
     * Hands a prerendered container to the page that uses it: the page's arguments, host and
     * listener replace the prerender ones, and the listener is told the current state.
     */
    fun sendPrerenderParams(
        args: Bundle?,
        host: JsContainerHost?,
        params: RNContainerParams?,
        listener: RNContainerStateListener?,
        jumpId: String?
    ) {
        prerenderArgs = args
        this.host = host
        this.params = params
        this.stateListener = listener
        this.jumpId = jumpId
        delegate.activity = host?.hostActivity
        delegate.holder?.exceptionHandler = ErrorStateHandler(this, listener)
        post(StateNotifyRunnable(this))
    }

    /** Sets [state] and tells [stateListener] on the main thread. */
    fun updateState(state: Int) {
        this.state = state
        post(StateChangedRunnable(this))
    }

    /** Shows a container that was kept invisible while it was prerendered. */
    fun afterResume() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        hostCallback?.onVisibleChanged(true)
    }

    fun stop() {
        lifecycleEvent = Lifecycle.Event.ON_STOP
        JsContainerLifecycleMonitor.dispatchLifecycle(this, Lifecycle.Event.ON_STOP)
        hostCallback?.onStop()
    }

    fun pause() {
        lifecycleEvent = Lifecycle.Event.ON_PAUSE
        JsContainerLifecycleMonitor.dispatchLifecycle(this, Lifecycle.Event.ON_PAUSE)
        hostCallback?.onPause()
        val activity = delegate.activity
        if (activity != null) {
            delegate.holder?.getReactInstanceManager()?.onHostPause(activity)
        }
    }

    /** Ends the page: its abilities, its React view and its instance. */
    fun destroy() {
        lifecycleEvent = Lifecycle.Event.ON_DESTROY
        JsContainerLifecycleMonitor.dispatchLifecycle(this, Lifecycle.Event.ON_DESTROY)
        hostCallback?.onDestroy()
        destroy2()
    }

    /** Ends a container that no page took (a prerendered one): its React view and instance. */
    fun destroy2() {
        delegate.rootView?.unmountReactApplication()
        delegate.rootView = null
        val activity = delegate.activity
        val manager = delegate.holder?.getReactInstanceManager()
        if (activity != null) {
            manager?.onHostDestroy(activity)
        }
        manager?.destroy()
        delegate.holder = null
        stateListener = null
    }

    override fun requestLayout() {
        super.requestLayout()
        // React lays its views out itself; a layout pass is asked for again after this frame so
        // that views it adds are measured.
        post(RequestLayoutRunnable(this))
    }

    // IRNContainer

    override fun reactComponentDidMount() {
        updateState(4)
    }

    override fun jsExceptionMessage(responder: JsInvokeResponder<JsExceptionMessageParam>) {
        logger.error("js exception, appName=$appName, ${responder.invokeParam}")
        updateState(5)
        responder.complete2()
    }

    override fun firstScreenRenderStart() {
        logger.info("first screen render start, appName=$appName")
    }

    override fun firstScreenRenderFinished(responder: JsInvokeResponder<InvokeParam>) {
        logger.info("first screen render finished, appName=$appName")
        responder.complete2()
    }

    override fun getParamsWhenPreRender(responder: JsInvokeResponder<InvokeParam>) {
        responder.completeWithParamMap(0, null, bundleToMap(prerenderArgs))
    }

    override fun devSupportManager(): DevSupportManager? {
        return delegate.holder?.getReactInstanceManager()?.devSupportManager
    }

    override fun containerInfo(): BundleLoadInfo? {
        return BundleLoadInfo().also {
            it.name = appName
            it.configInfo = configInfo
            it.args = delegate.launchOptions
        }
    }

    override fun getNativeProps(responder: JsInvokeResponder<InvokeParam>) {
        responder.completeWithParamMap(0, null, bundleToMap(delegate.launchOptions?.getBundle("nativeProps")))
    }

    // IJsContainer

    override val url: String?
        get() = params?.url

    override val originalUrl: String?
        get() = params?.url

    override fun rootView(): View? = this

    override fun reload() {
        updateState(1)
        delegate.reload()
    }

    override fun addMark(mark: String) {
        marks.add(mark)
    }

    override val markSet: Set<String>
        get() = marks

    override fun containsAbilityMethod(abilityMethodName: String): Boolean {
        return hostCallback?.containsAbilityMethod(abilityMethodName) ?: false
    }

    /** Sends a call's result back to the page through its base module. */
    override fun invokeJs(invokeName: String, invokeState: InterfaceCallbackState?, invokeParam: IJSMethodParam?) {
        val reactContext = delegate.holder?.getReactInstanceManager()?.currentReactContext
        val module = reactContext?.getNativeModule(ZZBaseModule::class.java)
        if (module == null) {
            logger.warn("invokeJs: no react context, invokeName=$invokeName")
            return
        }
        module.invokeJs(invokeName, invokeState ?: InterfaceCallbackState.SUCCESS, invokeParam)
    }

    override fun requestUniqueId(): String = uniqueId

    override val jsContainerHost: JsContainerHost?
        get() = host

    override val viewParent: ViewParent?
        get() = parent

    override val userAgent: String?
        get() = null

    override val isVisible: Boolean
        get() = isShown

    private fun bundleToMap(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) return emptyMap()
        val map = LinkedHashMap<String, Any?>()
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            map[key] = bundle.get(key)
        }
        return map
    }
}
