/*
 * Keeps a small set of React Native container layouts, keyed by app name, that are started ahead
 * of time and left invisible in the host activity's decor view. prepareLaunch checks the container
 * config, registers the lifecycle callbacks and stores the activity and callback. On the next
 * main-thread idle moment it starts a coroutine that creates containers for a fixed app list,
 * while preloadApps does the same for caller-chosen names. Both paths go through
 * createPrerenderContainer, which records, starts, attaches and counts each container. Entries and
 * the count are removed again when a container's host activity is destroyed.
 */
package com.ralsavex.module.rn.prerender

import android.app.Activity
import android.app.Application
import android.content.MutableContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.container.RNContainerLayout
import lib.app.module.rn.prerender.PrerenderCompleteCallback
import lib.app.module.rn.prerender.PrerenderHostProvider
import lib.app.module.rn.util.TagLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RNPrerenderManager {
    /**
     * A name already in this map, in any state, is not created again by either preload path.
     */
    private val containers = ConcurrentHashMap<String, PrerenderContainer>()
    /**
     * The Main dispatcher keeps container creation and view attachment on the UI thread, and
     * SupervisorJob stops one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Counts containers that got through createPrerenderContainer; both paths stop creating at 3.
     */
    private val activeCount = AtomicInteger(0)
    private val prerenderRunning = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Held weakly so a finished activity can be collected; each resume replaces it, so new
     * containers attach to the most recently resumed activity.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val lifecycleCallbacks = LifecycleCallbacks()

    private val logger = TagLogger("RNPrerenderManager")
    private var prerenderCallback: PrerenderCallback? = null

    interface PrerenderCallback {
        fun onPrerenderStart(appName: String)
        fun onPrerenderComplete(appName: String, createTime: Long, container: PrerenderContainer)
        fun onPrerenderError(appName: String, error: Throwable)
        fun onPrerenderConsumed(appName: String)
    }

    data class PrerenderContainer(
        val layout: RNContainerLayout,
        val appName: String,
        val createTime: Long,
        var state: PrerenderState = PrerenderState.PREPARING,
        var error: Throwable? = null
    ) {
        fun updateState(state: PrerenderState) {
            this.state = state
        }
    }

    enum class PrerenderState {
        IDLE, PREPARING, RENDERING, COMPLETED, ERROR, CONSUMED
    }

    fun prepareLaunch(
        activity: Activity,
        callback: PrerenderCallback? = null
    ) {
        logger.info("prerenderLaunch")
        if (!RNContainerManager.isEnabled() || RNContainerManager.isPrerenderDisabled()) {
            logger.warn("RN Container config closed,prerender launch abort")
            return
        }

        // Unregistering first keeps the single callbacks instance from being registered twice when
        // prepareLaunch is called again.
        activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        activityRef = WeakReference(activity)
        prerenderCallback = callback
        // 主线程空闲时开始预渲染
        Looper.myQueue().addIdleHandler {
            startPrerenderWithDelay()
            false
        }
    }

    private fun startPrerenderWithDelay() {
        // The flag is only set once the coroutine starts, and it is cleared in finally whether the
        // pass succeeds or throws.
        if (prerenderRunning.get()) {
            logger.warn("preRender already running, skip")
            return
        }

        scope.launch {
            try {
                prerenderRunning.set(true)
                val appsToPreload = listOf("rn_pay")
                for (appName in appsToPreload) {
                    // With one app in the list, this cap only applies when preloadApps has already
                    // created three containers.
                    if (activeCount.get() >= 3) {
                        logger.warn("preRender count reach max count:3, skip")
                        break
                    }

                    if (!containers.containsKey(appName)) {
                        createPrerenderContainer(appName)
                        // delay suspends the coroutine rather than blocking the main thread
                        // between creations.
                        delay(200L) // 延迟创建
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                logger.error("preRender start failed error: ${e.message}")
            } finally {
                prerenderRunning.set(false)
            }
        }
    }

    private fun createPrerenderContainer(appName: String) {
        try {
            // Returns early if the activity has been collected; in that case no map entry is made,
            // so a later pass can try again.
            val currentActivity = activityRef?.get()
            if (currentActivity == null) {
                logger.error("create RN Prerender Container failed ,host activity has been GC  appName: $appName")
                return
            }

            logger.info("start create RN Prerender Container: $appName")
            prerenderCallback?.onPrerenderStart(appName)

            val createTime = System.currentTimeMillis()
            val mutableContextWrapper = MutableContextWrapper(currentActivity)
            val layout = RNContainerLayout(mutableContextWrapper)
            val container = PrerenderContainer(layout, appName, createTime)

            // Stored before startReactApplication so that if starting or attaching throws, the
            // catch can find the entry and mark it ERROR.
            containers[appName] = container

            val containerFrame = currentActivity.window.decorView as ViewGroup
            layout.startReactApplication(
                moduleName = appName,
                showLoadingView = true,
                launchOptions = buildLaunchProps(),
                reactNativeHostProvider = PrerenderHostProvider(),
                null,
                prerenderCompleted = PrerenderCompleteCallback(createTime, appName, container),
            )

            // Added on top of the decor view's content and then hidden, so the layout renders
            // without being seen.
            containerFrame.addView(layout)
            layout.visibility = View.INVISIBLE

            container.updateState(PrerenderState.RENDERING)

            // Reached only when every step succeeded, so containers left in ERROR are in the map
            // but not counted.
            activeCount.incrementAndGet()
            logger.info("create RN Prerender Container success: $appName, current count: ${activeCount.get()}")
        } catch (e: Exception) {
            logger.error("create RN Prerender Container failed: $appName error: ", e)

            containers[appName]?.let {
                it.updateState(PrerenderState.ERROR)
                it.error = e
            }

            prerenderCallback?.onPrerenderError(appName, e)
        }
    }

    /**
     * Launch options hold a nested nativeProps bundle whose isPrerender key is the string "1".
     */
    private fun buildLaunchProps() = Bundle().apply {
        val nativeProps = Bundle().apply {
            putString("isPrerender", "1")
        }

        putBundle("nativeProps", nativeProps)
    }


    /**
     * Unlike prepareLaunch, this path does not check the config or the running flag, and it relies
     * on an activity already stored by prepareLaunch or a resume. It waits 300 ms after each
     * container it creates.
     */
    fun preloadApps(appNames: Array<String>) {
        scope.launch {
            appNames.forEach { appName ->
                if (!containers.containsKey(appName) &&
                    activeCount.get() < 3) {
                    createPrerenderContainer(appName)
                    delay(300) // 控制预加载节奏
                }
            }
        }
    }


    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Keeps activityRef pointing at the foreground activity.
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // ConcurrentHashMap iteration tolerates removals made during the loop.
            for ((name, container) in containers) {
                // Matches containers by the wrapper's base activity. remove(name, container)
                // succeeds only while the entry still maps to this container, so each one is
                // decremented at most once, and only RENDERING or COMPLETED ones are decremented.
                // For example, if one RENDERING and one ERROR container belong to the destroyed
                // activity, both are removed but the count drops by one.
                if ((container.layout.context as? MutableContextWrapper)?.baseContext === activity &&
                    containers.remove(name, container) &&
                    (container.state == PrerenderState.RENDERING || container.state == PrerenderState.COMPLETED)
                ) {
                    activeCount.decrementAndGet()
                }
            }
        }
    }
}
