/*
 * Opens a portrait-only debug screen whose first fragment class comes from the FRAGMENT_CLASS
 * intent extra, and wraps lifecycle, touch and key callbacks in NBS instrumentation hooks. On a
 * fresh start it shows that fragment; after recreation it refills mFragments from the fragments
 * the FragmentManager restored. Back navigation here replaces the base class logic: it drops the
 * front of mFragments and swaps the next one into contentId, finishing when none remain.
 */
package com.ralsavex.melnefen.core.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.ui.ids.ViewIds as IdRes2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
open class DebugActivity : BaseDebugActivity() {
    var contentId = IdRes2.content

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // 竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        try {
            // All intent extras, including this class extra, become the fragment's arguments. If
            // the extra is missing, the !! throws, the catch below prints it, and the screen stays
            // empty.
            val fragmentClass = intent.getSerializableExtra(FRAGMENT_CLASS) as Class<out BaseDebugFragment>?
            val bundle = intent?.extras
            if (savedInstanceState == null) {
                showContent(fragmentClass!!, bundle)
            } else {
                // Each push goes to the front, so the last restored fragment in the list becomes
                // the top of the stack.
                supportFragmentManager.fragments.filterIsInstance<BaseDebugFragment>().forEach { mFragments.push(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * 忽略设置屏幕方向时抛出的异常
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // onCreate sets the orientation, so a throw here would otherwise abort activity creation.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (ignore: Throwable) {
        }

    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev) //触屏动作录制埋点
        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        // Begin runs before super and end after it, so the hook spans the framework's own start
        // work.
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode) //Android按键录制
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * The fragments' own onBackPressed is not consulted here. Example: with stack [C, B, A], back
     * removes C and synchronously replaces the container content with B, even after state is
     * saved; with only A left, back finishes the activity.
     */
    override fun onBackPressed() {
        if (mFragments.isEmpty()) {
            super.onBackPressed()
        } else {
            val fm = supportFragmentManager
            val topFrg = mFragments.pollFirst()
            // 还有上一个，那就切上一个
            if (mFragments.isNotEmpty()) {
                val preFrg = mFragments.peekFirst()
                fm.beginTransaction().replace(contentId, preFrg).commitNowAllowingStateLoss()
            } else {
                finish()
            }
        }
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
    }
}
