/*
 * Wires the abilities of a set of JS bridges into a container's lifecycle and result callbacks.
 * The init block walks every bridge's abilityGroupList once and sorts each ability into typed
 * listener lists by the callback interfaces it implements. If WebContainerSdk.rule is set, the
 * back and close lists are reordered by it. Fields annotated as request codes are then filled in
 * by reflection, either with their declared value or with an automatically picked one. After that,
 * the lifecycle methods and the dispatch methods only iterate these lists: in debug builds a
 * listener's exception is rethrown, and otherwise it is reported and the next listener still runs.
 */
package com.ralsavex.module.webview.container.buz.bridge.protocol

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.IOnClose
import com.ralsavex.module.webview.container.buz.bridge.IOnRequestPermissionsResult
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule

import base.lib.module.webview.container.WebContainerSdk
import base.lib.module.webview.container.sort.AbilitySorter
import app.webcontainer.dialog.api.WantCodeField as AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility as AbilityForWeb

import java.lang.reflect.Field
import java.lang.reflect.Modifier

@NBSInstrumented
abstract class JsBridgeManager constructor(
        val jsBridges: List<AbsJsBridge>
) : LifecycleObserver {

    /**
     * These lists are filled only in init, in bridge order and then ability order. An ability
     * implementing several interfaces appears in several lists, and the dispatch methods rely on
     * this order.
     */
    val webContainerLifecycles: MutableList<IWebContainerLifecycle> = ArrayList()
    val activityResultListeners: MutableList<IOnActivityResult> = ArrayList()
    val permissionResultListeners: MutableList<IOnRequestPermissionsResult> = ArrayList()
    val backListeners: MutableList<IOnBack> = ArrayList()
    val closeListeners: MutableList<IOnClose> = ArrayList()

    init {
        jsBridges.forEach { bridge ->
            WebContainerSdk.config.logger.onLogDebug(
                "WV-JsBridgeManager",
                "#init# addJavascriptInterface, bridge=$bridge" +
                ", javascriptInterfaceName=${bridge.javascriptInterfaceName}"
            )

            // The checks are separate ifs rather than else-ifs, so one ability can register for
            // every callback it implements.
            bridge.abilityGroupList.forEach { ability ->
                if (ability is IWebContainerLifecycle) {
                    webContainerLifecycles.add(ability)
                }
                if (ability is IOnActivityResult) {
                    activityResultListeners.add(ability)
                }
                if (ability is IOnRequestPermissionsResult) {
                    permissionResultListeners.add(ability)
                }
                if (ability is IOnBack) {
                    backListeners.add(ability)
                }
                if (ability is IOnClose) {
                    closeListeners.add(ability)
                }
            }
        }

        // Without a rule, backListeners and closeListeners keep their registration order.
        val rule: IAbilityForWebSortRule? = WebContainerSdk.rule
        if (rule != null) {
            val onBackSortRule = rule.getOnBackSortRule()
            val onCloseSortRule = rule.getOnCloseSortRule()
            // Both rules are validated before sorting, so a class outside AbilityForWeb fails here
            // rather than inside AbilitySorter.
            checkSortRule(onBackSortRule)
            checkSortRule(onCloseSortRule)
            AbilitySorter.sort(backListeners as MutableList<AbilityForJs>, onBackSortRule)
            AbilitySorter.sort(closeListeners as MutableList<AbilityForJs>, onCloseSortRule)
        }

        // The first pass records only explicitly declared codes, so the auto-assignment pass can
        // avoid all of them regardless of which ability declares them.
        val usedRequestCodeMap = HashMap<Int, IOnActivityResult>()
        activityResultListeners.forEach forEachActivityResultListeners@{ ability ->

            val fieldListIncludingPrivateWithRequestCode = ability.javaClass.declaredFields.filterNotNull()
                .mapNotNull { field -> field.getRequestCodeAnnotation() }

            // In debug, an IOnActivityResult ability with no annotated field is rejected, since it
            // would have no code to match results against.
            if (
                WebContainerSdk.isDebug &&
                fieldListIncludingPrivateWithRequestCode.isEmpty()
            ) {
                throw IllegalStateException(
                        "${ability.javaClass.name} implement IOnActivityResult, but none of the fields are marked by AbilityActivityRequestCode"
                )
            }

            // Int.MIN_VALUE marks a field whose code is assigned automatically
            fieldListIncludingPrivateWithRequestCode
                .filter { requestCode -> requestCode.requestCode != Int.MIN_VALUE }
                .forEach forEachRequestCode@{ requestCode ->
                    val duplicateAbility = usedRequestCodeMap.put(requestCode.requestCode, ability)

                    // put returns the previous owner of the code, so the second declarer of a code
                    // fails in debug, even when it is the same ability. In release the later
                    // ability silently replaces the earlier one in the map.
                    if (duplicateAbility != null && WebContainerSdk.isDebug) {
                        throw IllegalStateException(
                            "wantCode $requestCode is duplicate" +
                                ", at ${duplicateAbility.javaClass.name}" +
                                " and ${ability.javaClass.name}"
                        )
                    }
                }
        }

        // This is a view of the map's keys and the map is not written after this point, so it
        // holds exactly the explicit codes.
        val usedRequestCodeSet = usedRequestCodeMap.keys
        // Auto codes start at 1 and are shared across all abilities, so two automatically numbered
        // fields never get the same value.
        var nextAutoRequestCode = 1
        activityResultListeners.forEach forEachAbilityResult@{ ability ->

            val fieldListWithRequestCode = ability.javaClass.declaredFields
                .filterNotNull()
                .filter { field -> field.isAbilityActivityRequestCodeAnnotationPresent }

            fieldListWithRequestCode.forEach forEachField@{ field ->
                field.isAccessible = true
                val clazzOfAbility: Class<*> = ability.javaClass
                checkNotFinal(clazzOfAbility, field)

                // skip codes already taken by explicitly declared fields
                while (usedRequestCodeSet.contains(nextAutoRequestCode)) {
                    nextAutoRequestCode++
                }
                // This is non-null because only fields carrying the annotation pass the filter
                // above.
                val requestCode = field.getRequestCodeAnnotation()!!

                // The marker value means no code was declared, so the next free counter value is
                // written into the field.
                if (requestCode.requestCode == Int.MIN_VALUE) {
                    checkRequestCode(clazz = ability.javaClass, field = field, requestCode = nextAutoRequestCode)
                    field.setInt(ability, nextAutoRequestCode)
                    nextAutoRequestCode++
                } else {
                    // A declared code is range-checked and written back into the field, so the
                    // field holds the same value the first pass recorded.
                    checkRequestCode(
                        clazz = ability.javaClass, field = field,
                        requestCode = requestCode.requestCode
                    )
                    field.setInt(ability, requestCode.requestCode)
                }
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Each lifecycle method follows the same pattern: a failing ability does not stop the
        // others in release, while in debug the first failure escapes and skips the rest.
        webContainerLifecycles.forEach {
            try {
                it.onCreate()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onCreate", t
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        webContainerLifecycles.forEach {
            try {
                it.onStart()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onStart", t
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        webContainerLifecycles.forEach {
            try {
                it.onResume()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onResume", t
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webContainerLifecycles.forEach {
            try {
                it.onPause()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onPause", t
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        webContainerLifecycles.forEach {
            try {
                it.onStop()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onStop", t
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Abilities get onDestroy before their bridges, so an ability can still use its bridge
        // while tearing down.
        webContainerLifecycles.forEach {
            try {
                it.onDestroy()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onDestroy", t
                )
            }
        }

        // Each bridge's onDestroy is guarded separately, so one failing bridge does not keep the
        // others from being destroyed in release.
        jsBridges.forEach { bridge ->
            try {
                bridge.onDestroy()
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onDestroy", t
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun dispatchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every listener receives every result. Matching requestCode against the values injected
        // in init is left to each listener.
        activityResultListeners.forEach {
            try {
                it.onActivityResult(requestCode, resultCode, data)
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onActivityResult", t
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun dispatchRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        permissionResultListeners.forEach {
            try {
                // Null arrays become empty ones, so listeners always receive non-null arguments.
                it.onRequestPermissionsResult(
                    requestCode, (permissions ?: arrayOf()) as Array<String>, grantResults ?: IntArray(0)
                )
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onRequestPermissionsResult", t
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun dispatchBackIntercept(): Boolean {
        // Listeners are asked in list order, which follows the back sort rule when one is set, and
        // the first one returning true stops dispatch. In release, a listener that throws is
        // treated as not intercepting.
        backListeners.forEach {
            try {
                if (it.onBackMayBeIntercept()) {
                    return true
                }
            } catch (t: Throwable) {
                if (WebContainerSdk.isDebug)
                    throw t

                WebContainerSdk.config.exceptionReporter.onException(
                    "WV-JsBridgeManager#onBackMayBeIntercept", t
                )
            }
        }
        // If no listener intercepts, this returns false, leaving back handling to the caller.
        return false
    }

    @Suppress("TooGenericExceptionCaught")
    fun dispatchBindArguments(url: String?, arguments: Bundle?) {

        // A null url is parsed as an empty string, so abilities never receive a null Uri.
        val usedUri = Uri.parse(url ?: "")
        jsBridges.forEach { bridge ->
            bridge.abilityGroupList.forEach {
                try {
                    // This goes to every ability of every bridge, not only to the typed listener
                    // lists. A null arguments Bundle is replaced with a fresh empty Bundle for
                    // each call.
                    it.onBindArguments(usedUri, arguments ?: Bundle())
                } catch (t: Throwable) {
                    if (WebContainerSdk.isDebug)
                        throw t

                    WebContainerSdk.config.exceptionReporter.onException(
                        "WV-JsBridgeManager#onBindArguments", t
                    )
                }
            }
        }
    }

    /**
     * This is true as soon as any bridge reports the method name, so it returns false only when
     * jsBridges is empty or no bridge reports the name.
     */
    fun hasAbilityMethod(abilityMethodName: String): Boolean {
        jsBridges.forEach {
            if (it.containsAbilityMethod(abilityMethodName)) {
                return true
            }
        }
        return false
    }

    fun checkSortRule(sortRule: List<Class<*>>?) {
        // A null or empty rule is accepted and checks nothing.
        if (sortRule == null || sortRule.isEmpty()) {
            return
        }
        sortRule.forEach { clazz ->
            if (!AbilityForWeb::class.java.isAssignableFrom(clazz)) {
                throw IllegalArgumentException("${clazz.name} not extends AbilityForWeb")
            }
        }
    }

    /**
     * Wraps the annotation's wantCode in RequestCode, or returns null for a field that lacks the
     * annotation, which lets the first pass drop unannotated fields with mapNotNull.
     */
    fun Field.getRequestCodeAnnotation(): RequestCode? {
        val annotation = getAnnotation(AbilityActivityRequestCode::class.java)
        return if (annotation != null) RequestCode(annotation.wantCode) else null
    }

    private val Field.isAbilityActivityRequestCodeAnnotationPresent: Boolean
        get() = isAnnotationPresent(AbilityActivityRequestCode::class.java)

    /**
     * This check only runs in debug. In release, a final field still reaches setInt.
     */
    private fun checkNotFinal(clazz: Class<*>, field: Field) {
        if (WebContainerSdk.isDebug && Modifier.isFinal(field.modifiers)) {
            throw IllegalArgumentException(
                "can not use final modifier on AbilityActivityRequestCode marked field" +
                        ", class=${clazz.name}" +
                        ", field=${field.name}"
            )
        }
    }

    fun checkRequestCode(
            clazz: Class<*>,
            field: Field,
            requestCode: Int
    ) {
        // All range checks are skipped in release builds, so an out-of-range code is written
        // unchanged.
        if (WebContainerSdk.isDebug.not()) {
            return
        }

        // For example, a declared code of 5000, or an automatic counter that has reached 5000,
        // throws here in debug.
        if (requestCode > 4999) {
            throw IllegalArgumentException(
                "AbilityActivityRequestCode max is 9999" +
                        ", current=${requestCode}" +
                        ", class=${clazz.name}" +
                        ", field=${field.name}"
            )
        }
    }

    /**
     * Holds the value read from the annotation, where Int.MIN_VALUE stands for an automatically
     * assigned code.
     */
    class RequestCode(
            val requestCode: Int
    )

}
