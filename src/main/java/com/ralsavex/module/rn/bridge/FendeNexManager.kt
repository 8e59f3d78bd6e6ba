/*
 * Manages the rn bridges and keeps one shared AbilityRegistry in its companion object. initBridge
 * fills that registry: it scans the classes indexed under BridgeBinding, registers each
 * AbilityBase subclass against the bridge class named in its annotation, and rejects the rest.
 * getRegisterInfoForDebug reads the same registry to list annotated methods, so it only reports
 * what initBridge has already registered.
 */
package com.ralsavex.module.rn.bridge

import androidx.lifecycle.LifecycleObserver
import app.bridge.registry.SubclassIndex
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityDebugInfo
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.AbilityRegistry
import app.webcontainer.ability.JsBridgeManager
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbilityForJs
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import kotlin.jvm.JvmStatic

class FendeNexManager(jsBridges: List<AbsJsBridge>) : JsBridgeManager(jsBridges), LifecycleObserver {


    companion object {
        @JvmStatic
        val abilityRegistry = AbilityRegistry()

        /**
         * 注册 AbilityBase 能力组
         */
        @JvmStatic
        fun initBridge() {
            // A null result from the index means nothing is registered and no error is raised.
            SubclassIndex.findSubclasses(BridgeBinding::class.java)?.forEach {
                if (AbilityBase::class.java.isAssignableFrom(it)) {
                    @Suppress("UNCHECKED_CAST")
                    val abilityClass = it as Class<out AbilityForJs>
                    val annotation: BridgeBinding? = it.getAnnotation(BridgeBinding::class.java)
                    // With no annotation or no bridge class, the ability is skipped silently.
                    val bridgeClass = annotation?.bridge?.java?.kotlin

                    if (bridgeClass != null) {
                        abilityRegistry.registerAbility(bridgeClass, abilityClass)
                    }
                } else {
                    // In debug builds this throws IllegalArgumentException and stops the scan, so
                    // the warning below is only logged in non-debug builds.
                    require(
                            !WebContainer.isDebug
                    ) { "${it.name} not extend AbilityGroupForRN" }
                    WebContainer.webFactory.logger
                            .onLogWarn("WebContainer", "${it.name} not extend AbilityGroupForRN")
                }
            }
        }

        /**
         * 收集需要调试的ability信息
         */
        @JvmStatic
        fun getRegisterInfoForDebug(): List<AbilityDebugInfo> {
            // Only methods carrying AbilityMethod are collected from the registered abilities.
            return abilityRegistry.collectAnnotatedMethods(listOf(AbilityMethod::class.java))
        }
    }
}
