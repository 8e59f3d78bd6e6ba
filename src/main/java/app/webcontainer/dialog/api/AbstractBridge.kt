/*
 * Base for JS bridges over a WebContainerLayout. initBridge runs the parent setup and then keeps
 * the container if it is a WebContainerLayout, and webContainerLayout reads it back. generateJsReq
 * wraps each incoming call in a TypedInvokeCommand. initBridge must run with such a container
 * before webContainerLayout is read, or the getter throws. Each method that calls PatchProxy
 * returns the proxy's result when the call is supported.
 */
package app.webcontainer.dialog.api

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder

abstract class AbstractBridge : AbsJsBridge() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null until initBridge receives a WebContainerLayout; it stays null for any other
     * IJsContainer.
     */
    private var webContainerLayoutRef: WebContainerLayout? = null

    val webContainerLayout: WebContainerLayout
        get() {
            val redirectParams = arrayOf<Any>()
            val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74218, arrayOf(), WebContainerLayout::class.java)
            if (result.isSupported) return result.result as WebContainerLayout
            // Behaves like an unset lateinit property: reading it before initBridge has stored a
            // container raises UninitializedPropertyAccessException.
            return webContainerLayoutRef
                ?: throw UninitializedPropertyAccessException("lateinit property webContainerLayout has not been initialized")
        }

    override fun <T : InvokeParam> generateJsReq(
        protocolVersion: String,
        interfaceName: String,
        containerName: String?,
        container: IJsContainer?,
        param: T,
    ): JsInvokeResponder<T> {
        val redirectParams = arrayOf(protocolVersion, interfaceName, containerName, container, param)
        val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74220, arrayOf(String::class.java, String::class.java, String::class.java, IJsContainer::class.java, InvokeParam::class.java), JsInvokeResponder::class.java)
        if (result.isSupported)
            return result.result as JsInvokeResponder<T>
        // Requires a non-null containerName and a WebContainerLayout container. A null name throws
        // at the non-null assertion, and a container of any other type, or a null one, throws at
        // the cast.
        return TypedInvokeCommand(protocolVersion, interfaceName, containerName!!, container as WebContainerLayout, param)
    }

    /**
     * Subclasses that do not override this report the same name.
     */
    override val containerName: String
        get() = "webview"

    override fun initBridge(context: Context, jsContainer: IJsContainer, abilityGroups: List<AbilityBase>?, abilityMethods: MutableMap<String, AbilityMethodWrapper>?) {
        val redirectParams = arrayOf(context, jsContainer, abilityGroups, abilityMethods)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74219, arrayOf(Context::class.java, IJsContainer::class.java, List::class.java, Map::class.java), Void.TYPE).isSupported) return
        // Parent setup runs before the container is stored, so webContainerLayout is still unset
        // while super.initBridge executes.
        super.initBridge(context, jsContainer, abilityGroups, abilityMethods)
        if (jsContainer is WebContainerLayout) {
            webContainerLayoutRef = jsContainer
        }
    }
}
