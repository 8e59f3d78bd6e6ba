/*
 * Collects the abilities exposed by a list of JS bridges and sorts them into one list per callback
 * interface each implements, then fans container events out to them: lifecycle, activity and
 * permission results, back/close, visibility and window attach. Construction groups the abilities,
 * orders the back and close lists by the configured sort rule, then writes request codes into
 * annotated fields of activity-result abilities by reflection. Each dispatch method catches every
 * listener's Throwable and rethrows it when WebContainer.enabled is true, or logs it and moves on
 * to the next listener. Back and close dispatch stop at the first listener returning true, so list
 * order decides who intercepts.
 */
package app.webcontainer.ability

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.webcontainer.dialog.api.WantCodeField
import app.webview.container.client.ClassOrderSorter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.IOnAttachStateChange
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.IOnClose
import com.ralsavex.module.webview.container.buz.bridge.IOnRequestPermissionsResult
import com.ralsavex.module.webview.container.buz.bridge.IOnVisibleChanged
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbilityForJs
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Abstract base that owns the bridge list and the per-interface listener lists derived from it;
 * subclasses may override the open lifecycle methods.
 */
@NBSInstrumented
abstract class JsBridgeManager(
        jsBridges: List<AbsJsBridge>) {

    companion object {
        private const val TAG = "WV-JsBridgeManager"
    }

    /**
     * Kept in the order given; containsAbilityMethod, getJsBridge, onDestroy and onBindArguments
     * walk it in that order.
     */
    private val jsBridges: List<AbsJsBridge> = jsBridges
    /**
     * Each listener list is filled only in init and is never changed afterwards except by
     * sortInterfaces. An ability implementing several interfaces appears in several lists.
     */
    private val containerLifecycleInterfaces: MutableList<IWebContainerLifecycle> = mutableListOf()
    private val onActivityResultInterfaces: MutableList<IOnActivityResult> = mutableListOf()
    private val onRequestPermissionsResultInterfaces: MutableList<IOnRequestPermissionsResult> = mutableListOf()
    private val onBackInterfaces: MutableList<IOnBack> = mutableListOf()
    private val onCloseInterfaces: MutableList<IOnClose> = mutableListOf()
    private val onVisibleChangedInterfaces: MutableList<IOnVisibleChanged> = mutableListOf()
    private val onAttachStateChangeInterfaces: MutableList<IOnAttachStateChange> = mutableListOf()

    /**
     * Records the last values passed to onBindArguments, before any null is replaced; only this
     * class can write them.
     */
    internal var lastBindUrl: String? = null
        private set
    internal var lastBindArguments: Bundle? = null
        private set

    /**
     * Each ability is tested against every interface independently, so an ability that implements
     * both IOnBack and IOnClose lands in both lists. Sorting must follow grouping because it
     * reorders the filled lists, and request-code assignment needs the filled
     * onActivityResultInterfaces list.
     */
    init {
        for (bridge in jsBridges) {
            WebContainer.webFactory.logger.onLogDebug(TAG,
                "#init# addJavascriptInterface, bridge=$bridge, javascriptInterfaceName=${bridge.javascriptInterfaceName}")
            for (ability in bridge.abilityGroupList) {
                if (ability is IWebContainerLifecycle) {
                    containerLifecycleInterfaces.add(ability)
                }

                if (ability is IOnActivityResult) {
                    onActivityResultInterfaces.add(ability)
                }

                if (ability is IOnRequestPermissionsResult) {
                    onRequestPermissionsResultInterfaces.add(ability)
                }

                if (ability is IOnBack) {
                    onBackInterfaces.add(ability)
                }

                if (ability is IOnClose) {
                    onCloseInterfaces.add(ability)
                }

                if (ability is IOnVisibleChanged) {
                    onVisibleChangedInterfaces.add(ability)
                }

                if (ability is IOnAttachStateChange) {
                    onAttachStateChangeInterfaces.add(ability)
                }
            }
        }
        sortInterfaces()
        generateAbilityActivityRequestCode()
    }

    /**
     * 检验特定的[Class]是不是 [AbilityForJs] 的子类，若不是，则抛异常
     *
     * @param list 待检验的 [Class] ，可以为空
     */
    private fun assertAbilityForJs(list: List<Class<*>>?) {
        // A null or empty rule list needs no check, so sortInterfaces passes it on unchanged.
        if (list.isNullOrEmpty()) return

        for (item in list) {
            if (!AbilityForJs::class.java.isAssignableFrom(item)) {
                throw IllegalArgumentException("${item.name} not extends AbilityForJs")
            }
        }
    }

    private fun assertFieldNotFinal(clazz: Class<*>, field: Field) {
        // The final-field check only runs when WebContainer.enabled is true.
        if (!WebContainer.enabled) return

        if (Modifier.isFinal(field.modifiers)) {
            throw IllegalArgumentException("can not use final modifier on AbilityActivityRequestCode marked field, class=${clazz.name}, field=${field.name}")
        }
    }

    private fun assertRequestCodeValid(clazz: Class<*>, field: Field, requestCode: Int) {
        if (!WebContainer.enabled) return

        // Codes up to and including 4999 pass, and 5000 throws, whether the code was auto-assigned
        // or taken from the annotation.
        if (requestCode > 4999) {
            throw IllegalArgumentException("AbilityActivityRequestCode max is 9999, current=${requestCode}, class=${clazz.name}, field=${field.name}")
        }
    }

    /**
     * 获取 [Field] 上的自定义注解信息，若此 [Field] 上没有该注解，返回 null
     */
    private fun getRequestCodeAnnotationInfo(field: Field): RequestCodeInfo? {
        // Returns null for unannotated fields, which lets the mapNotNull in
        // generateAbilityActivityRequestCode keep only annotated fields.
        val annotation = field.getAnnotation(WantCodeField::class.java)
        return annotation?.let { RequestCodeInfo(it.wantCode) }
    }

    /**
     * 返回 [Field] 上是否有自定义注解
     */
    private fun isRequestCodeAnnotationPresent(field: Field): Boolean {
        return field.isAnnotationPresent(WantCodeField::class.java)
    }

    /**
     * 给所有实现了 [IOnActivityResult] 的能力中被 [WantCodeField] 标记的 [Field] 进行赋值：
     * [RequestCodeInfo.requestCode] 为 [Int.MIN_VALUE] 时自动分配一个未被占用的值，否则使用注解中的值
     */
    private fun generateAbilityActivityRequestCode() {
        // First pass: collects every explicitly chosen code, meaning any wantCode other than
        // Int.MIN_VALUE, so that the second pass can skip them when auto-assigning.
        val markedRequestCodeMap = hashMapOf<Int, IOnActivityResult>()
        for (ability in onActivityResultInterfaces) {
            // declaredFields covers only the ability's own class, so annotated fields inherited
            // from a superclass are neither counted nor assigned.
            val abilityRequestCodeInfoList = ability.javaClass.declaredFields
                .filterNotNull()
                .mapNotNull { field ->
                    getRequestCodeAnnotationInfo(field)
                }

            // When WebContainer.enabled is true, an IOnActivityResult ability with no annotated
            // field fails construction. Otherwise it keeps whatever value its fields already hold.
            if (WebContainer.enabled && abilityRequestCodeInfoList.isEmpty()) {
                throw IllegalStateException("${ability.javaClass.name} implement IOnActivityResult, but none of the fields are marked by AbilityActivityRequestCode")
            }


            abilityRequestCodeInfoList
                .filter { it.requestCode != Int.MIN_VALUE }
                .forEach { info ->
                    markedRequestCodeMap.put(info.requestCode, ability).apply {
                        if (this != null && WebContainer.enabled) {
                            throw IllegalStateException("wantCode $info is duplicate, at ${this.javaClass.name} and ${ability.javaClass.name}")
                        }
                    }
                }
        }

        // Auto-assigned codes start at 1 and are shared across all abilities, so no two
        // auto-assigned fields get the same value.
        var unmarkRequestCode = 1
        // A live view of the map's keys; the map is no longer written at this point, so the view
        // stays fixed.
        val markRequestCodeSet = markedRequestCodeMap.keys
        for (ability in onActivityResultInterfaces) {
            ability.javaClass.declaredFields
                .filterNotNull()
                .filter { isRequestCodeAnnotationPresent(it) }
                .forEach { field ->
                    field.isAccessible = true

                    assertFieldNotFinal(ability.javaClass, field)

                    // Skips over explicitly chosen codes. For example, with explicit codes {1, 2,
                    // 5}, three auto fields in turn get 3, 4 and then 6.
                    while (markRequestCodeSet.contains(unmarkRequestCode)) {
                        unmarkRequestCode++
                    }

                    // The filter above guarantees that the annotation is present, so the result
                    // cannot be null here.
                    val annotationInfo = getRequestCodeAnnotationInfo(field)!!

                    if (annotationInfo.requestCode == Int.MIN_VALUE) {
                        assertRequestCodeValid(ability.javaClass, field, unmarkRequestCode)

                        // Only the auto-assign branch advances the counter. Fields with explicit
                        // codes still run the skip loop but consume no number.
                        field.setInt(ability, unmarkRequestCode)
                        unmarkRequestCode++
                    } else {
                        assertRequestCodeValid(ability.javaClass, field, annotationInfo.requestCode)

                        field.setInt(ability, annotationInfo.requestCode)
                    }
                }
        }
    }

    private fun sortInterfaces() {
        // With no config or no sort rule, both lists keep the order in which the abilities were
        // found during grouping.
        val sortRule = WebContainer.config?.sortRule ?: return

        val onBackSortRule = sortRule.getOnBackSortRule()
        val onCloseSortRule = sortRule.getOnCloseSortRule()
        // Each rule class must be a subtype of AbilityForJs, otherwise construction throws. This
        // check does not depend on WebContainer.enabled.
        assertAbilityForJs(onBackSortRule)
        assertAbilityForJs(onCloseSortRule)

        // The casts only reinterpret the element types; the lists are passed on and sorted by the
        // configured classes.
        ClassOrderSorter.sortByClasses(onBackInterfaces as MutableList<AbilityForJs>, onBackSortRule as List<Class<AbilityForJs>>?)
        ClassOrderSorter.sortByClasses(onCloseInterfaces as MutableList<AbilityForJs>, onCloseSortRule as List<Class<AbilityForJs>>?)
    }


    /**
     * Returns true as soon as any bridge reports the method name, and false for an empty bridge
     * list.
     */
    fun containsAbilityMethod(abilityMethodName: String): Boolean {
        for (jsBridge in jsBridges) {
            if (jsBridge.containsAbilityMethod(abilityMethodName)) {
                return true
            }
        }

        return false
    }

    fun <T : AbsJsBridge> getJsBridge(clazz: Class<T>): T? {
        for (jsBridge in jsBridges) {
            // Matches the exact runtime class only, so a subclass of clazz is not returned.
            if (jsBridge::class.java == clazz) {
                return jsBridge as T
            }
        }

        return null
    }

    /**
     * Every lifecycle method below follows the same pattern. Listeners are called in list order,
     * and a failing listener either aborts the loop by rethrowing or is logged while the rest
     * still run.
     */
    open fun onResume() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onResume()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onResume", e)
                }
            }
        }
    }

    fun onPause() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onPause()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onPause", e)
                }
            }
        }
    }

    open fun onStop() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onStop()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onStop", e)
                }
            }
        }
    }

    open fun onStart() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onStart()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onStart", e)
                }
            }
        }
    }

    open fun onCreate() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onCreate()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onCreate", e)
                }
            }
        }
    }

    /**
     * Notifies the lifecycle abilities first and then calls onDestroy on each bridge itself.
     */
    fun onDestroy() {
        for (lifecycleInterface in containerLifecycleInterfaces) {
            try {
                lifecycleInterface.onDestroy()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onDestroy", e)
                }
            }
        }

        for (jsBridge in jsBridges) {
            try {
                jsBridge.onDestroy()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onDestroy", e)
                }
            }
        }
    }

    /**
     * Unlike the other dispatchers, this reaches every ability of every bridge, not just those
     * implementing a listener interface.
     */
    fun onBindArguments(url: String?, arguments: Bundle?) {
        lastBindUrl = url
        lastBindArguments = arguments

        // A null url is replaced by an empty string, so abilities always receive a non-null Uri.
        val uri = Uri.parse(url ?: "")
        for (bridge in this.jsBridges) {
            bridge.abilityGroupList.forEach {
                try {
                    // When arguments is null, each ability receives its own new empty Bundle,
                    // because the Bundle is created inside the loop.
                    it.onBindArguments(uri, arguments ?: Bundle())
                } catch (t: Throwable) {
                    if (WebContainer.enabled) {
                        throw t
                    } else {
                        WebContainer.webFactory.exceptionLogger
                            .onException("WV-JsBridgeManager#onBindArguments", t)
                    }
                }
            }
        }
    }

    /**
     * Every registered ability receives every result. Nothing here filters by requestCode, so each
     * ability has to match the code assigned to its annotated field.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        for (ability in onActivityResultInterfaces) {
            try {
                ability.onActivityResult(requestCode, resultCode, intent)
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onActivityResult", e)
                }
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>?,
        grantResults: IntArray?,
    ) {
        for (ability in onRequestPermissionsResultInterfaces) {
            try {
                // Null arrays become empty arrays and null permission entries become empty
                // strings, so listeners never see nulls.
                ability.onRequestPermissionsResult(requestCode, permissions?.map { it ?: "" }?.toTypedArray() ?: emptyArray(), grantResults ?: IntArray(0))
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onRequestPermissionsResult", e)
                }
            }
        }
    }

    /**
     * Returns true as soon as one listener intercepts, and later listeners are not asked. A
     * listener that throws while WebContainer.enabled is false is logged and treated as not
     * intercepting.
     */
    fun onBackMayBeIntercept(): Boolean {
        for (ability in onBackInterfaces) {
            try {
                if (ability.onBackMayBeIntercept()) return true
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onBackMayBeIntercept", e)
                }
            }
        }

        return false
    }

    /**
     * Same first-true-wins rule as back handling, using the order set by the close sort rule.
     */
    fun onCloseMayBeIntercept(): Boolean {
        for (ability in onCloseInterfaces) {
            try {
                if (ability.onCloseMayBeIntercept()) return true
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onCloseMayBeIntercept", e)
                }
            }
        }

        return false
    }

    /**
     * The detach and attach dispatchers both use onAttachStateChangeInterfaces, in the same order.
     */
    fun onDetachedFromWindow() {
        for (ability in onAttachStateChangeInterfaces) {
            try {
                ability.onDetachedFromWindow()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onDetachedFromWindow", e)
                }
            }
        }
    }

    fun onAttachedToWindow() {
        for (ability in onAttachStateChangeInterfaces) {
            try {
                ability.onAttachedToWindow()
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onAttachedToWindow", e)
                }
            }
        }
    }

    /**
     * Passes the same visibility flag to each listener in registration order.
     */
    fun onVisibleChanged(visible: Boolean) {
        for (ability in onVisibleChangedInterfaces) {
            try {
                ability.onVisibleChanged(visible)
            } catch (e: Throwable) {
                if (WebContainer.enabled) {
                    throw e
                } else {
                    WebContainer.webFactory.exceptionLogger.onException("WV-JsBridgeManager#onVisibleChanged", e)
                }
            }
        }
    }

    /**
     * Carries the annotation's wantCode. Int.MIN_VALUE means a code should be auto-assigned, and
     * any other value is used as given.
     */
    class RequestCodeInfo(val requestCode: Int)
}
