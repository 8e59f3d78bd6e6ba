/*
 * Connects a set of JavaScript bridges to a container's WebView and fans host events out to the
 * abilities those bridges hold. The constructor registers each bridge under its interface name and
 * sorts its abilities into one list per capability interface. It then hands the back and close
 * lists to the registry and writes request codes into annotated ability fields. Lifecycle events,
 * activity results, permission results, back and close presses and WebView intercept checks are
 * forwarded to the matching list. A failure in one ability is passed to the exception handler, and
 * the remaining abilities are still called.
 */
package com.ralsavex.module.webview.container.buz.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.registry.BridgeRegistry
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import java.lang.reflect.Field
import java.lang.reflect.Modifier

@NBSInstrumented
class WebBridgeManager(context: Context, webContainerLayout: WebContainerLayout) : LifecycleObserver {

    companion object {
        private const val TAG = "WebBridgeManager"
    }

    /**
     * Built once per manager; its order sets the order in which every later callback reaches
     * bridges and their abilities.
     */
    private val bridges: List<WebBridge> = BridgeFactory.create(context, webContainerLayout)
    /**
     * An ability that implements several capability interfaces is added to each matching list, so
     * it can receive more than one kind of callback.
     */
    private val lifecycleAbilities = mutableListOf<LifecycleAbility>()
    private val activityResultAbilities = mutableListOf<ActivityResultAbility>()
    private val permissionAbilities = mutableListOf<PermissionAbility>()
    private val backAbilities = mutableListOf<BackAbility>()
    private val closeAbilities = mutableListOf<CloseAbility>()
    private val webViewAbilities = mutableListOf<WebViewInterceptAbility>()

    init {
        bridges.forEach { bridge ->
            val javascriptInterfaceName = bridge.javascriptInterfaceName
            webContainerLayout.webView.addJavascriptInterface(bridge, javascriptInterfaceName)
            WebContainer.webFactory.logger.onLogInfo(TAG, "#init# addJavascriptInterface, bridge=$bridge, javascriptInterfaceName=$javascriptInterfaceName")
            bridge.abilityGroupList.forEach { ability ->
                if (ability is LifecycleAbility) {
                    lifecycleAbilities.add(ability)
                }
                if (ability is ActivityResultAbility) {
                    activityResultAbilities.add(ability)
                }
                if (ability is PermissionAbility) {
                    permissionAbilities.add(ability)
                }
                if (ability is BackAbility) {
                    backAbilities.add(ability)
                }
                if (ability is CloseAbility) {
                    closeAbilities.add(ability)
                }
                if (ability is WebViewInterceptAbility) {
                    webViewAbilities.add(ability)
                }
            }
        }
        // Runs after the loop because the registry and the request code assignment read the lists
        // filled above.
        registerAbilities()
        // 最后给 IOnActivityResult 的 AbilityActivityRequestCode 分配 requestCode
        assignActivityRequestCodes()
    }

    /**
     * Works in two passes: the first collects explicit codes, and the second writes a code into
     * each annotated field. For example, suppose A has fields x=2 and y unset, and B has z unset.
     * The first pass records {2}. The second pass sets x=2, y=1 (autoNo then becomes 2) and z=3,
     * because 2 is taken.
     */
    private fun assignActivityRequestCodes() {
        // 检查
        val usedSet = HashMap<Int, ActivityResultAbility>()
        activityResultAbilities.forEach { ability ->
            val fields = ability.javaClass.declaredFields.filterNotNull()
            val set = mutableListOf<AbilityActivityRequestCode>()
            fields.forEach {
                val req = it.getAnnotation(AbilityActivityRequestCode::class.java)
                req?.run { set.add(req) }
            }
            // In release builds an ability with no annotated field is silently skipped.
            if (WebContainer.isDebug) {
                if (set.isEmpty()) {
                    throw IllegalStateException("${ability.javaClass.name} " + "implement IOnActivityResult, but none of the fields are marked by AbilityActivityRequestCode")
                }
            }
            // Int.MIN_VALUE marks an annotation with no explicit code, so it is left for automatic
            // numbering.
            set.filter { it.value != Int.MIN_VALUE }.map { it.value }.forEach {
                val old = usedSet.put(it, ability)
                // Outside debug builds a duplicate is not rejected; both fields keep the same
                // explicit code, and the map keeps only the later ability.
                if (old != null) {
                    if (WebContainer.isDebug) {
                        throw IllegalStateException("wantCode $it is duplicate, at ${old.javaClass.name} and ${ability.javaClass.name}")
                    }
                }
            }
        }
        // 没有指定值的分配
        var autoNo = 1
        val noMustBeUsed = usedSet.keys
        activityResultAbilities.forEach { ability ->
            val fields = ability.javaClass.declaredFields.filterNotNull()
            fields.filter { it.isAnnotationPresent(AbilityActivityRequestCode::class.java) }.forEach {
                val req = it.getAnnotation(AbilityActivityRequestCode::class.java)
                // Needed so setInt can write private fields through reflection.
                it.isAccessible = true
                checkFinalModifier(ability.javaClass, it)
                // Skips numbers claimed explicitly by any ability, including ones seen later in
                // the list. This runs before every field, but autoNo only advances after an
                // automatic assignment.
                while (noMustBeUsed.contains(autoNo)) {
                    autoNo++
                }
                if (req.value == Int.MIN_VALUE) {
                    checkRequestCodeRange(ability.javaClass, it, autoNo)
                    it.setInt(ability, autoNo)
                    autoNo++
                } else {
                    checkRequestCodeRange(ability.javaClass, it, req.value)
                    it.setInt(ability, req.value)
                }
            }
        }
    }

    /**
     * A final field would reject setInt, so in debug builds this fails early with a clear message
     * instead.
     */
    private fun checkFinalModifier(c: Class<*>, field: Field) {
        if (!WebContainer.isDebug) {
            return
        }
        if (Modifier.isFinal(field.modifiers)) {
            throw IllegalArgumentException("can not use final modifier on AbilityActivityRequestCode marked field, class=${c.name}, field=${field.name}")
        }
    }

    private fun checkRequestCodeRange(c: Class<*>, field: Field, requestCode: Int) {
        if (!WebContainer.isDebug) {
            return
        }
        // Only debug builds enforce the limit; any code above 4999 throws, and release builds
        // accept any value.
        if (requestCode > 4999) {
            throw IllegalArgumentException("AbilityActivityRequestCode max is 9999, " + "current=$requestCode, class=${c.name}, field=${field.name}")
        }
    }

    /**
     * Each lifecycle forwarder calls abilities in list order and catches each Throwable
     * separately, so one failing ability does not stop the rest.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        lifecycleAbilities.forEach {
            try {
                it.onCreate()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onCreate", e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        lifecycleAbilities.forEach {
            try {
                it.onStart()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onStart", e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        lifecycleAbilities.forEach {
            try {
                it.onResume()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onResume", e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        lifecycleAbilities.forEach {
            try {
                it.onPause()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onPause", e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        lifecycleAbilities.forEach {
            try {
                it.onStop()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onStop", e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleAbilities.forEach {
            try {
                it.onDestroy()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onDestroy", e)
            }
        }
        // Bridges are destroyed only after all their abilities have received onDestroy.
        bridges.forEach {
            try {
                it.onDestroy()
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onDestroy", e)
            }
        }
    }

    /**
     * Every result ability receives every result; each one must compare requestCode with its own
     * assigned field to claim it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        activityResultAbilities.forEach {
            try {
                it.onActivityResult(requestCode, resultCode, intent)
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onActivityResult", e)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionAbilities.forEach {
            try {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onRequestPermissionsResult", e)
            }
        }
    }

    /**
     * Returns true as soon as one ability intercepts, so later abilities are not asked. An ability
     * that throws counts as not intercepting, and the next one is tried.
     */
    fun onBackMayBeIntercept(): Boolean {
        backAbilities.forEach {
            try {
                if (it.onBackMayBeIntercept()) {
                    return true
                }
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onBackMayBeIntercept", e)
            }
        }
        return false
    }

    /**
     * Follows the same first-true-wins rule as the back handling, applied to the close list.
     */
    fun onCloseMayBeIntercept(): Boolean {
        closeAbilities.forEach {
            try {
                if (it.onCloseMayBeIntercept()) {
                    return true
                }
            } catch (e: Throwable) {
                WebContainer.webFactory.exceptionHandler.onException("$TAG#onCloseMayBeIntercept", e)
            }
        }
        return false
    }

    /**
     * The first ability whose result reports handled decides the answer. If none reports handled,
     * the last ability's result decides. With no abilities, the answer is false.
     */
    fun shouldInterceptWebView(webView: WebView): Boolean {
        if (webViewAbilities.isEmpty()) {
            return false
        }
        var temp: WebViewInterceptAbility.WebViewIntercept? = null
        webViewAbilities.forEach {
            temp = it.intercept(webView)
            if (temp!!.isHandled()) {
                return temp!!.isIntercept()
            }
        }
        return temp!!.isIntercept()
    }

    fun bindArguments(url: String?, arguments: Bundle?) {
        // A null url is parsed as an empty string, so abilities always receive a non-null Uri.
        val uri = Uri.parse(url ?: "")
        // Reaches every ability of every bridge, not only those in the capability lists.
        bridges.forEach { bridge ->
            bridge.abilityGroupList.forEach { ability ->
                try {
                    ability.onBindArguments(uri, arguments)
                } catch (e: Throwable) {
                    WebContainer.webFactory.exceptionHandler.onException("$TAG#onBindArguments", e)
                }
            }
        }
    }

    fun containsAbilityMethod(abilityMethodName: String): Boolean {
        // True if any bridge reports the method; the bridges' own lookup decides the match.
        bridges.forEach { bridge ->
            if (bridge.containsAbilityMethod(abilityMethodName)) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when no provider is configured. The provider's class lists are validated before
     * both capability lists are passed to the registry together with those keys.
     */
    private fun registerAbilities() {
        val provider = WebContainer.abilityProvider()
        if (provider != null) {
            val keyBackAbilities = provider.backAbilityClasses()
            val keyCloseAbilities = provider.closeAbilityClasses()
            checkAbilityClasses(keyBackAbilities)
            checkAbilityClasses(keyCloseAbilities)
            BridgeRegistry.register(backAbilities as MutableList<BridgeAbility>, keyBackAbilities)
            BridgeRegistry.register(closeAbilities as MutableList<BridgeAbility>, keyCloseAbilities)
        }
    }

    /**
     * A null or empty list passes. Any class that is not a BridgeAbility throws, and unlike the
     * request code checks this applies in release builds too.
     */
    private fun checkAbilityClasses(list: List<Class<*>>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach {
            if (!BridgeAbility::class.java.isAssignableFrom(it)) {
                throw IllegalArgumentException("${it.name} not extends AbilityForWeb")
            }
        }
    }
}
