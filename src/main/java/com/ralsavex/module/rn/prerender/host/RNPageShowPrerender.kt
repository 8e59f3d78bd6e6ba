/*
 * Watches every activity and fragment in the app and reports when a page becomes visible. It
 * passes the page's host FragmentActivity and its non-empty tracker pageId to onPageShow. init
 * registers one activity callback on the Application, and that callback attaches a shared fragment
 * callback to each FragmentActivity's fragment manager on creation and detaches it after
 * destruction. Pages reach autoAddPrerenderTemplate by three paths: an activity resume, a fragment
 * resume while the fragment is visible, and a per-fragment layout listener that fires when
 * visibility flips from hidden to shown. The fragment callback keeps a map from each fragment to
 * its layout listener, so the listener can be found and removed when the fragment's view is
 * destroyed.
 */
package com.ralsavex.module.rn.prerender.host

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.track2.PageTracker
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * RN 页面显示预渲染服务（Activity/Fragment 生命周期版）
 *
 * 动态注册全局 ActivityLifecycleCallbacks + FragmentLifecycleCallbacks，
 * 检测页面显示并读取页面的 pageId，
 * 回调 [onPageShow] 供外部触发预渲染。
 */
object RNPageShowPrerender {

    private const val TAG = "RNPageShowPrerender"

    /**
     * Guards init so the activity callback is registered at most once per process, even when init
     * is called repeatedly or from several threads; compareAndSet lets exactly one caller flip it
     * from false to true.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 页面显示回调
     *
     * @param activity 当前宿主 Activity
     * @param pageId 页面的 pageId（非空）
     */
    var onPageShow: ((activity: Activity, pageId: String?) -> Unit)? = null

    /**
     * 初始化：注册全局 Activity/Fragment 生命周期回调
     *
     * @param application Application 实例
     */
    fun init(application: Application) {
        // When the proxy call returns a result whose isSupported is true, the method returns here
        // and nothing below runs. The same early-return guard opens the other methods in this file
        // that have a body.
        val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(application), this, changeQuickRedirect, false, 70446, arrayOf<Class<*>>(Application::class.java), Void.TYPE)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return
        }
        // A repeated call only logs and returns, so the activity callback is never added twice.
        if (!initialized.compareAndSet(false, true)) {
            RNPrerenderLogger.info("$TAG already initialized")
            return
        }
        // Only the activity callback is registered here. Fragment callbacks are attached from
        // onActivityCreated, so fragments of activities created before init are not observed.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallback)
    }

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * Stateless activity callback shared by all activities: it wires the fragment callback into
     * each FragmentActivity and reports the activity itself as a page on every resume.
     */
    private val activityLifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 70451, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE)
            if (patchProxyResult != null && patchProxyResult.isSupported) {
                return
            }
            // The true flag also delivers events for fragments nested in child fragment managers.
            // Activities that are not FragmentActivity still report on resume, but their fragments
            // are never tracked.
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true)
            }
        }

        override fun onActivityPostDestroyed(activity: Activity) {
            val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70453, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            if (patchProxyResult != null && patchProxyResult.isSupported) {
                return
            }
            // Pairs with the registration in onActivityCreated so the destroyed activity's manager
            // drops the shared callback; per-fragment layout listeners are cleaned up separately
            // in onFragmentViewDestroyed.
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70452, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            if (patchProxyResult != null && patchProxyResult.isSupported) {
                return
            }
            // The activity itself is the page here. onPageShow fires only if the activity carries
            // a tracker annotation with a non-empty id and is a FragmentActivity.
            autoAddPrerenderTemplate(activity)
        }

        // The remaining lifecycle events do nothing beyond the proxy call.
        override fun onActivityStarted(activity: Activity) {
            com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70454, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
        }

        override fun onActivityPaused(activity: Activity) {
            com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70455, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
        }

        override fun onActivityStopped(activity: Activity) {
            com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70456, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity, outState), this, changeQuickRedirect, false, 70458, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE)
        }

        override fun onActivityDestroyed(activity: Activity) {
            com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 70457, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
        }

        init {
            changeQuickRedirect = null
        }
    }

    /**
     * Resolves a page, either an activity or a fragment, to its tracker pageId and host
     * FragmentActivity, then invokes onPageShow. For example, a plain Activity annotated with id
     * "home" passes the id check but is dropped at the host check, and a Fragment whose activity
     * is null is dropped the same way.
     */
    private fun autoAddPrerenderTemplate(page: Any?) {
        val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(page), this, changeQuickRedirect, false, 70447, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return
        }
        val pageTrack = PageTracker.instance.getPageAnnotation(page)
        val pageId = pageTrack?.id
        // A null annotation, a null id and an empty id all stop here, so onPageShow never receives
        // a null or empty pageId despite its nullable type.
        if (pageId.isNullOrEmpty()) return

        val activity: FragmentActivity? = when (page) {
            is FragmentActivity -> page
            is Fragment -> page.activity
            else -> null
        }
        if (activity == null) return

        RNPrerenderLogger.info("rn_prerender_page_show, pageId=$pageId, page=${page!!.javaClass.simpleName}")
        // onPageShow is read at call time, so assigning it after init still takes effect; with no
        // callback set, only the log line is written.
        onPageShow?.invoke(activity, pageId)
    }

    /**
     * FragmentLifecycleCallbacks：检测 Fragment 显示状态变化
     *
     * 覆盖 Fragment 的 hide/show 场景，
     * 因为 Fragment 的 hide/show 不会触发 ActivityLifecycleCallbacks.onResume。
     */
    private val fragmentLifecycleCallback by lazy {
        // Created on first use and then shared by every FragmentManager, so the listener map holds
        // fragments from all activities in one place.
        object : FragmentManager.FragmentLifecycleCallbacks() {
            var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?
            private val globalLayoutListeners : HashMap<Fragment?, InnerOnGlobalLayoutListener?> = HashMap()

            /**
             * A fragment resumed while hidden is skipped here. Its later show is caught by
             * InnerOnGlobalLayoutListener when a layout pass sees the visibility flip.
             */
            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf(fm, fragment), this, changeQuickRedirect, false, 70462, arrayOf<Class<*>>(FragmentManager::class.java, Fragment::class.java), Void.TYPE)
                if (patchProxyResult != null && patchProxyResult.isSupported) {
                    return
                }
                // 仅在 Fragment 可见时处理
                if (fragment.isVisible) {
                    autoAddPrerenderTemplate(fragment)
                }
            }

            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf(fm, f, v, savedInstanceState), this, changeQuickRedirect, false, 70461, arrayOf<Class<*>>(FragmentManager::class.java, Fragment::class.java, View::class.java, Bundle::class.java), Void.TYPE)
                if (patchProxyResult != null && patchProxyResult.isSupported) {
                    return
                }
                // One listener per fragment view, stored by fragment so onFragmentViewDestroyed
                // can find the same instance. A recreated view replaces the entry with a fresh
                // listener whose lastVisible starts null.
                val layoutListener = InnerOnGlobalLayoutListener(f)
                globalLayoutListeners[f] = layoutListener
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // Each attach re-registers the listener on the view's current observer, removing
                // it first so it is not added twice. Detach removes it, so layouts of a detached
                // view no longer reach it.
                v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    }
                })
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf(fm, f), this, changeQuickRedirect, false, 70463, arrayOf<Class<*>>(FragmentManager::class.java, Fragment::class.java), Void.TYPE)
                if (patchProxyResult != null && patchProxyResult.isSupported) {
                    return
                }
                // Removing the entry releases the map's references to the fragment and its
                // listener. The observer removal is skipped when the fragment no longer has a
                // view.
                val layoutListener = globalLayoutListeners.remove(f)
                f.view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }

            init {
                changeQuickRedirect = null
            }
        }
    }

    /**
     * Edge detector on fragment.isVisible across layout passes, reporting only on a change to
     * visible. For example, passes seeing false, true, true, false, true report twice. Because
     * lastVisible starts null, the first pass reports at once if the fragment is already visible.
     */
    class InnerOnGlobalLayoutListener(private val fragment: Fragment) : ViewTreeObserver.OnGlobalLayoutListener {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?

        private var lastVisible: Boolean? = null

        override fun onGlobalLayout() {
            val patchProxyResult: com.meituan.robust.PatchProxyResult? = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 70450, arrayOf<Class<*>>(), Void.TYPE)
            if (patchProxyResult != null && patchProxyResult.isSupported) {
                return
            }
            val isVisible = fragment.isVisible
            if (isVisible != lastVisible) {
                if (isVisible) {
                    autoAddPrerenderTemplate(fragment)
                }
                // Updated on both edges, so hiding resets the detector and the next show reports
                // again.
                lastVisible = isVisible
            }
        }

        init {
            changeQuickRedirect = null
        }
    }
}
