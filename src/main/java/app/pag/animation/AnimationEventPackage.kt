/*
 * Registers the PAG animation view with React Native: the package exposes no native modules and
 * one PAGViewManager as its view manager. Both factory methods first ask PatchProxy.proxy whether
 * it can answer the call. When the result has isSupported set, they return its result instead, and
 * otherwise they fall back to these built-in lists.
 */
package app.pag.animation

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.rn.turbomodules.pag.PAGViewManager

class AnimationEventPackage : ReactPackage {

    companion object {
        /**
         * Static and mutable, null by default, and passed to PatchProxy.proxy by both factory
         * methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(reactContext), this, changeQuickRedirect, false, 70593,
            arrayOf<Class<*>>(ReactApplicationContext::class.java), List::class.java
        )
        if (result.isSupported)
            return (result.result as List<NativeModule>)
        return emptyList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(reactContext), this, changeQuickRedirect, false, 70592,
            arrayOf<Class<*>>(ReactApplicationContext::class.java), List::class.java
        )
        if (result.isSupported)
            return (result.result as List<ViewManager<*, *>>)
        // A new PAGViewManager is built on every call, so two calls give two distinct managers.
        return listOf(PAGViewManager())
    }
}
