/*
 * Keeps, for each bridge class, the ability classes registered to it. createBridges builds a fresh
 * bridge for every entry, creates its abilities through AbilityFactory, builds their method map
 * for the container and hands everything to initBridge. A bridge that fails to build is rethrown
 * in debug builds, and in release builds it is reported and left out. collectAnnotatedMethods
 * lists annotated ability methods for debugging and returns nothing outside debug builds.
 */
package app.webcontainer.ability

import android.content.Context
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.AbilityDebugInfo
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.ability.AbilityMethodScanner as AbilityFactory
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import java.util.LinkedList
import kotlin.reflect.KClass

/**
 * 提供 [AbilityBase] 注册的注册中心
 */
class AbilityRegistry {

    /**
     * HashMap iteration order, not registration order, decides bridge order. Each list keeps its
     * abilities in registration order without duplicates.
     */
    private val classRegistry = HashMap<KClass<out AbsJsBridge>, MutableList<Class<out AbilityBase>>>()

    /**
     * 为指定的 [AbsJsBridge] 注册 ability 类
     */
    fun registerAbility(bridgeClass: KClass<out AbsJsBridge>, abilityClass: Class<out AbilityBase>) {
        // The first registration for a bridge class creates its empty list.
        val abilityClassList = classRegistry.getOrPut(bridgeClass) {
            mutableListOf()
        }
        // A duplicate throws in debug builds and is ignored silently in release builds.
        if (!abilityClassList.contains(abilityClass)) {
            abilityClassList.add(abilityClass)
        } else {
            if (WebContainer.isDebug) {
                error("abilityClass $abilityClass is duplicate")
            }
        }
    }

    /** [createBridges] for callers outside this module (Java). */
    fun create(context: Context, container: IJsContainer): List<AbsJsBridge> = createBridges(context, container)

    /**
     * 创建 [AbsJsBridge] 和 [AbilityBase] 的对应
     * @see registerAbility
     */
    internal fun createBridges(context: Context, container: IJsContainer): List<AbsJsBridge> {
        // Every call creates new bridge and ability instances, so nothing is shared between
        // containers.
        return classRegistry.map { (bridgeClass, abilities) ->
            try {
                // Needs an accessible no-argument constructor; otherwise the catch below handles
                // the error.
                val bridge = bridgeClass.java.newInstance()
                val abilityList = AbilityFactory.createAbilities(abilities)
                val scanResult = AbilityFactory.buildAbilityMethodMap(abilityList, container)
                // toMutableMap gives the bridge its own mutable copy of the scan result.
                bridge.initBridge(context, container, abilityList, scanResult.toMutableMap())
                bridge
            } catch (error: Throwable) {
                if (WebContainer.isDebug) {
                    throw error
                } else {
                    WebContainer.webFactory.exceptionDelegate.onException("create bridge instance error", error)
                    // The null is filtered out below, so one failing bridge does not stop the
                    // others from being created.
                    null
                }
            }
        }.filterNotNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun collectAnnotatedMethods(
        targetAnnotations: List<Class<out Annotation>>,
    ): List<AbilityDebugInfo> {
        // Returns without doing any reflection outside debug builds.
        if (!WebContainer.isDebug) {
            return LinkedList()
        }
        val result = LinkedList<AbilityDebugInfo>()

        val registry = classRegistry
        // Each bridge is instantiated only to read its interface name. If two bridges report the
        // same name, mapKeys keeps only the abilities of the last one.
        registry.mapKeys {
            it.key.java.newInstance().javascriptInterfaceName
        }.forEach { (interfaceName, abilityList) ->
            abilityList.forEach { abilityClass ->
                abilityClass.declaredMethods.forEach { method ->
                    for (annotationClass in targetAnnotations) {
                        // The order of targetAnnotations decides which annotation is recorded when
                        // a method carries several.
                        val annotation = method.getAnnotation(annotationClass) ?: continue
                        // An alias is taken only from AbilityAction or AbilityMethod; any other
                        // annotation gives a null alias.
                        val abilityName: String? =
                            if (annotation is AbilityAction) {
                                annotation.name
                            } else if (annotation is AbilityMethod) {
                                annotation.name
                            } else null

                        val info = AbilityDebugInfo(
                            _bridge = interfaceName ?: "",
                            _owner = abilityClass.name,
                            _method = method.name,
                            _alias = abilityName,
                            _annotation = annotationClass.simpleName
                        )
                        result.add(info)
                        // 每个方法只记录第一个匹配的注解
                        break
                    }
                }
            }
        }
        return result
    }
}
