/*
 * Starts Web prerendering when a page becomes visible, keyed by the id in that page's annotation.
 * Activity callbacks fire on each resume and also attach a shared fragment callback to every
 * FragmentActivity. The fragment callback fires on resume and, through a per-view global layout
 * watcher, whenever a fragment turns visible again. Every path ends in autoAddPrerenderTemplate,
 * which builds a PageShowScene from the id and hands WebPrerender a check that asks the
 * interceptors about each template. Nothing runs until lifecycleCallbacks is registered on an
 * Application.
 */
package com.ralsavex.module.webview.common.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.prerender.PageShowScene
import app.track2.PageTracker
import app.track2.PageTrack as PrerenderPage
import com.ralsavex.module.webview.prerender.TemplateModel
import com.ralsavex.module.webview.prerender.WebPrerender
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 页面可见时，按页面 id 自动触发 Web 预渲染，Interceptor 可参与判断
 */
object PageShowPrerender {

    /**
     * The Boolean is combined across all interceptors with any(), so a single true answer decides
     * the value returned to WebPrerender.
     */
    fun interface Interceptor {
        /**
         * @param pageId 页面 id
         * @param template 页面预制模板
         */
        fun intercept(pageId: String, template: TemplateModel): Boolean
    }

    internal val registered = AtomicBoolean()

    private val interceptors: List<Interceptor> by lazy { mutableListOf() }

    // -- activity, and fragment ---------------------------------------------------

    /**
     * onActivityResumed 时触发
     */
    internal val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = ActivityCallbacks()

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                // Passing true also observes child fragments nested at any depth, not only
                // top-level ones.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentLifecycleCallback,
                    true
                )
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            autoAddPrerenderTemplate(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        // Removes the shared callback so the destroyed activity's manager no longer holds it.
        override fun onActivityPostDestroyed(activity: Activity) {
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                    fragmentLifecycleCallback
                )
            }
        }
    }

    /**
     * onFragmentViewCreated 时监听 view global layout，变 visible 时触发
     */
    private val fragmentLifecycleCallback by lazy { FragmentLifecycleCallback() }

    /**
     * One instance is shared by every activity, so the map holds fragments from all of them.
     */
    private class FragmentLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {
        private val globalLayoutListener: MutableMap<Fragment, GlobalLayoutWatcher> =
            HashMap()

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            // A fragment that resumes while hidden is skipped here; the layout watcher catches it
            // once it later becomes visible.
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
            // 通过 global layout 监听 fragment 可见性变化
            val globalLayoutListener = this.globalLayoutListener
            // The watcher is added at once and re-added on attach; removing it first leaves only
            // one registration on the observer the view ends up with.
            val watcher = GlobalLayoutWatcher(f).also {
                v.viewTreeObserver.addOnGlobalLayoutListener(it)
                // Keep the watcher on the window observer only while the view is attached.
                v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                        view.viewTreeObserver.addOnGlobalLayoutListener(it)
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    }
                })
            }
            // Stored so that onFragmentViewDestroyed can find and detach it; a recreated view
            // replaces the entry.
            globalLayoutListener[f] = watcher
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            val listener = globalLayoutListener.remove(f)
            f.view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    private class GlobalLayoutWatcher(private val fragment: Fragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Starts as null so the first layout always counts as a change: null→true triggers,
         * true→false only records, false→true triggers again.
         */
        private var lastVisible: Boolean? = null

        override fun onGlobalLayout() {
            // 仅在可见性变为 true 时触发
            val visible = fragment.isVisible
            if (visible != lastVisible) {
                if (visible) {
                    autoAddPrerenderTemplate(fragment)
                }
                lastVisible = visible
            }
        }
    }

    /**
     * 尝试对当前页面 prerender
     */
    private fun autoAddPrerenderTemplate(
        activityOrFragment: Any?
    ) {
        // Pages without the annotation are ignored.
        val annotation: PrerenderPage =
            PageTracker.getPageAnnotation(activityOrFragment) ?: return

        fun PrerenderPage.verify(): Boolean {
            // Passes only for a non-empty id: a null id gives null == false, which is false; ""
            // gives true == false, which is false; "a" gives false == false, which is true.
            return id?.isEmpty() == false
        }

        if (!annotation.verify()) {
            return
        }

        val id = annotation.id

        activityOrFragment!!::class.simpleName

        // The host passed on is the FragmentActivity itself, or a fragment's activity (null while
        // detached); any other Activity gives null.
        WebPrerender.addTemplateByScene(
            when (activityOrFragment) {
                is FragmentActivity -> activityOrFragment
                is Fragment -> activityOrFragment.activity
                else -> null
            }, PageShowScene(id)
        ) { template ->
            // 任一 Interceptor 返回 true 时结果为 true
            val prerender: List<Interceptor> = interceptors
            // any() stops at the first true, and an empty list yields false.
            return@addTemplateByScene prerender.any { it.intercept(id, template) }
        }
    }
}
