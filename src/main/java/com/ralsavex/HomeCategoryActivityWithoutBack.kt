/*
 * A home category screen that reuses HomeCategoryActivity and puts the extra
 * EXTRA_KEY_HIDE_BACK_BUTTON as true into its intent before the parent's onCreate runs. Each
 * override first calls PatchProxy.proxy with its arguments and the shared changeQuickRedirect.
 * When the result reports isSupported, the override returns that result, or returns at once for
 * void methods, and skips the rest of its body. Otherwise it brackets the superclass call with NBS
 * instrumentation begin and end calls, or records the touch or key event first, and then
 * delegates.
 */
package com.ralsavex

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import app.track2.PageTrack

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.homecategory.HomeCategoryActivity
import com.ralsavex.zzrouter.annotation.RouteParam

/**
 * 隐藏返回按钮的首页 - 分类页面
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "G1010", level = 1)
class HomeCategoryActivityWithoutBack : HomeCategoryActivity() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 35157, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // Set before super.onCreate so the flag is already in the intent while the parent's
        // onCreate runs; if intent is null, nothing is stored.
        intent?.putExtra("EXTRA_KEY_HIDE_BACK_BUTTON", true)
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the measured span covers the parent's whole creation
        // work.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val proxy : PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 35152, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)
 
        if (proxy.isSupported){
            // A patch must return a Boolean here, or this cast throws.
            return proxy.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val proxy : PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(keyCode, event), this, changeQuickRedirect, false, 35154, arrayOf<Class<*>>(Integer.TYPE, KeyEvent::class.java), Boolean::class.java)

        if (proxy.isSupported){
            return proxy.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35156, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35155, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35153, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35151, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        // Unlike the other lifecycle overrides, stop records a single instrumentation call before
        // super instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
