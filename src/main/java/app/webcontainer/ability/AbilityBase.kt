/*
 * Base class for abilities bound to a JS container. attach stores the container, marks the ability
 * attached and calls the onAttach hook. detach cancels the ability's coroutines, calls onDetach
 * and then clears the flag. The host activity, fragment and host are read through the current
 * container on every access. Using url or invokeJs before attach throws in debug builds, and in
 * release builds reports a tracking event and carries on with a possibly null container.
 */
package app.webcontainer.ability

import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webview.callbacks.BuryingPointReporter
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import com.ralsavex.video.init.ShortVideoConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class AbilityBase : CoroutineScope {


    /**
     * True only from the start of attach until the end of detach.
     */
    private var _isAttached = false

    /**
     * Set only by attach and not cleared by detach, so after detach it still points at the last
     * container.
     */
    var jsContainer: IJsContainer? = null
        private set

    /**
     * Null until attach, because the container is null then.
     */
    val hostActivity: FragmentActivity?
        get() = jsContainer?.jsContainerHost?.hostActivity

    val hostFragment: Fragment?
        get() = jsContainer?.jsContainerHost?.hostFragment

    val jsContainerHost: JsContainerHost?
        get() = jsContainer?.jsContainerHost

    val url: String?
        get() {
            // The check is done first. In release builds it does not stop the read, so this
            // returns null if the ability was never attached.
            checkAttached()
            return jsContainer?.url
        }

    /**
     * 未绑定时：调试模式下抛出异常，否则上报埋点
     */
    private fun checkAttached() {
        // In release builds nothing is thrown; the event is reported and the caller continues.
        if (_isAttached) return
        if (WebContainer.isDebug) {
            error("ability not attached")
        }
        BuryingPointReporter.track("webContainer", "useHostNotAttach")
    }

    fun invokeJs(invokeName: String, invokeState: InterfaceCallbackState, invokeParam: JSMethodParam) {
        checkAttached()
        // run on a null container does nothing, so in release builds a call made before attach is
        // silently dropped.
        jsContainer?.run {
            invokeJs(invokeName, invokeState, invokeParam)
        }
    }

    /**
     * 是否已经绑定，ability 的所有配置是否可用，根据生命周期截止到 onAttach  之后可用
     */
    val isAttached: Boolean
        get() = _isAttached

    @CallSuper
    @Suppress("UnknownNullness")
    internal open fun attach(jsContainer: IJsContainer) {
        // The flag and the container are set before onAttach, so subclasses see isAttached as true
        // and a usable container inside their hook.
        _isAttached = true
        this.jsContainer = jsContainer
        onAttach()
    }

    open fun onAttach() {

    }

    open fun onBindArguments(uri: Uri, arguments: Bundle) {

    }

    internal open fun detach() {
        // Coroutines launched on this ability are cancelled before onDetach runs. The flag is
        // cleared last, so onDetach still sees isAttached as true.
        ShortVideoConfig.cancelScope(this, null)
        onDetach()
        _isAttached = false
    }

    open fun onDetach() {

    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Created when the ability is instantiated, so each ability instance has its own scope.
     */
    private val scope = ShortVideoConfig.createScope()
}
