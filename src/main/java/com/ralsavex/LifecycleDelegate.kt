/*
 * Holds one activity's page-tracking state: a network call tracker, a related coroutine Job, key
 * timestamps, string parameters and a list of callbacks to run on exit. observeScrollView walks a
 * view tree and attaches the shared onScrollListener to every RecyclerView it finds. It also
 * queues a callback that later removes that listener. fragmentLifecycleCallbacks runs the same
 * walk on each fragment view as it is created. release resets the tracker, cancels the Job and
 * then runs the queued callbacks in the order they were added.
 */
package com.ralsavex

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.lifecycle.NetworkCallTracker
import app.lifecycle.PageTimings
import app.lifecycle.TimeUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlinx.coroutines.Job

typealias LifecycleCallback = () -> Unit

class LifecycleDelegate(val activity: Activity) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /** 页面生命周期跟随的任务 */
    var callQueue: NetworkCallTracker? = null

    /** 与页面相互关联的[Job] */
    var job: Job? = null

    /** 页面关键时间点 */
    var timestamps: PageTimings = PageTimings()

    var enabled: Boolean = true

    /** 释放时执行的回调 */
    val callbacks = mutableListOf<LifecycleCallback>()

    /** 页面参数 */
    val params = HashMap<String, String>()

    /** 监听到有效的滚动时间点 */
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, dx, dy), this, changeQuickRedirect, false, 35186, arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported){
                return
            }
            // Only the first real scroll is kept: once firstScrollTime is set, later events change
            // nothing, and calls with dx and dy both 0 are ignored.
            with(timestamps) {
                if (firstScrollTime == null) {
                    // 有效滚动
                    if (dx != 0 || dy != 0) {
                        firstScrollTime = TimeUtils.currentTime()
                    }
                }
            }
        }
    }

    /**
     * The action receives the live params map, so its changes remain after it returns.
     */
    fun withParams(action: (MutableMap<String, String>) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(action), this, changeQuickRedirect, false, 35164, arrayOf<Class<*>>(Function1::class.java), Void.TYPE).isSupported){
            return
        }
        action(params)
    }

    /** 添加退出该生命周期绑定执行的方法 */
    fun addCallback(callback: LifecycleCallback) {
        if (PatchProxy.proxy(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 35171, arrayOf<Class<*>>(Function0::class.java), Void.TYPE).isSupported){
            return
        }
        callbacks.add(callback)
    }

    /** 查找需要监听滚动的View节点。如果是[RecyclerView]，会自动绑定退出事件 */
    fun observeScrollView(rootView: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(rootView), this, changeQuickRedirect, false, 35170, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // A RecyclerView is also a ViewGroup, so both branches run for it and any RecyclerView
        // nested inside it gets the listener too.
        if (rootView is RecyclerView) {
            rootView.addOnScrollListener(onScrollListener)
            // Pairs each listener added with its removal, which release performs later.
            addCallback { rootView.removeOnScrollListener(onScrollListener) }
        }
        if (rootView is ViewGroup) {
            // Recurses into every child, so the depth of recursion equals the depth of the view
            // tree.
            rootView.children.forEach(::observeScrollView)
        }
    }
    /** 监听碎片视图创建事件，遍历可能的滚动节点 */
    val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (PatchProxy.proxy(arrayOf<Any?>(fm, f, v, savedInstanceState), this, changeQuickRedirect, false, 35174, arrayOf<Class<*>>(FragmentManager::class.java, Fragment::class.java, View::class.java, Bundle::class.java), Void.TYPE).isSupported){
                return
            }
            // Scans the new fragment view for scroll containers; this only happens while these
            // callbacks are registered with a FragmentManager.
            observeScrollView(v)
        }
    }

    /** 页面退出执行其余操作 */
    fun release() {
        // The callbacks list is not cleared here, so calling release again runs every callback
        // again.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35169, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        // 重置请求跟踪
        callQueue?.reset()
        /** 清除绑定的[Job] */
        job?.cancel()
        /** 遍历所有回调 */
        callbacks.forEach { it.invoke() }
    }
}
