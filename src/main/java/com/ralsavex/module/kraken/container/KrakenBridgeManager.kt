/*
 * Builds one ability registry, held in the companion object and shared by every instance. It scans
 * the classes SubclassIndex reports for JsBridge and registers each ability under the bridge type
 * named in its JsBridge annotation. initBridge fills the registry; getAbilityRegistry and
 * getRegisterInfoForDebug only read it, so they see nothing that was not registered by an earlier
 * initBridge call.
 */
package com.ralsavex.module.kraken.container

import androidx.lifecycle.LifecycleObserver

import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbilityForJs
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge

import app.webcontainer.dialog.api.AbilityDebugInfo
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.AbilityRegistry
import app.webcontainer.ability.JsBridgeManager
import app.bridge.registry.SubclassIndex
import i.p0.m0.jsbridge.JsBridge

import kotlin.reflect.KClass

class KrakenBridgeManager(
    jsBridges: List<AbsJsBridge>
) : JsBridgeManager(jsBridges), LifecycleObserver {

    companion object {

        private val abilityRegistry = AbilityRegistry()

        @JvmStatic
        fun initBridge() {
            // A null result from the index registers nothing. Classes whose annotation is absent
            // or names no bridge are skipped without any message.
            SubclassIndex.findSubclasses(JsBridge::class.java)
                ?.forEach {
                    if (AbilityBase::class.java.isAssignableFrom(it)) {
                        @Suppress("UNCHECKED_CAST")
                        val abilityClass = it as Class<out AbilityForJs>
                        val jsBridge: JsBridge? = abilityClass.getAnnotation(JsBridge::class.java)
                        val type: KClass<out AbsJsBridge>? = jsBridge?.bridge
                        if (type != null) {
                            getRegistry().registerAbility(type, abilityClass)
                        }
                    } else {
                        // Classes outside AbilityBase are rejected. When WebContainer is enabled
                        // this throws and ends the scan; otherwise only a warning is logged and
                        // the scan goes on.
                        val message = it.name + " not extend AbilityForKraken"
                        if (WebContainer.isEnabled) {
                            throw IllegalArgumentException(message)
                        } else {
                            WebContainer.webFactory.logger.onLogWarn("WebContainer", message)
                        }
                    }
                }
        }

        @JvmStatic
        fun getAbilityRegistry(): AbilityRegistry {
            return getRegistry()
        }

        @JvmStatic
        fun getRegisterInfoForDebug(): List<AbilityDebugInfo> {
            // Lists the registered methods that carry the AbilityMethod annotation, for debug
            // display.
            return getRegistry().collectAnnotatedMethods(listOf(AbilityMethod::class.java))
        }

        private fun getRegistry(): AbilityRegistry {
            return abilityRegistry
        }
    }
}
