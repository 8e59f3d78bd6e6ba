/*
 * A routed activity that hosts a single JalvoNiaDetailFragment in container R.id.ao6 through a
 * FragmentStateHolder. onCreate applies a white immersive status bar, sets the layout, installs
 * the fragment and registers with EventProxy, in that order. On recreation, any fragments the
 * system restored are first removed, so the page always starts from a newly created fragment.
 * Activity results are reposted to the event bus as PageIntentModel events, and most lifecycle,
 * touch and key callbacks are wrapped in NBS instrumentation calls.
 */
package com.ralsavex.minigoodsdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zzrouter.annotation.Route

import app.event.PageIntentModel
import app.event2.DefaultEvent
import app.event2.EventProxy
import app.jalvonia.player.FragmentStateHolder

@NBSInstrumented
@Route(
        action = "jump",
        pageType = "jalvoNiaDetail",
        tradeLine = "core"
)
class JalvoNiaDetailActivity : AbsJalvoNiaDetailActivity() {
    companion object {
        const val FRAGMENT_TAG = "JalvoNiaDetailFragment"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * A null window is ignored, so callers may pass it straight through.
         */
        fun applyImmersiveStatusBar(window: Window?) {
            if (null == window) {
                return
            }
            UtilExport.STATUS_BAR.setImmersionStatusBar(window, Color.WHITE, true)
        }
    }

    private lateinit var fragmentChanger: FragmentStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls bracket super.onCreate and all page setup, so setup time falls
        // inside the measured span.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        applyImmersiveStatusBar(window)
        // The layout that holds container R.id.ao6 is set before initFragment adds the fragment to
        // it.
        setContentView(R.layout.aw)
        initFragment(savedInstanceState)
        EventProxy.register2(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // intentionally does not call super: no instance state is saved
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is stored in page and resultCode in total, and the result Intent may be
        // null.
        PageIntentModel().apply {
            this.page = requestCode
            this.total = resultCode
            this.intent = data
        }.run {
            EventProxy.postEvent(this)
        }
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        fragmentChanger = FragmentStateHolder(supportFragmentManager, R.id.ao6)
        // When there is saved state, the system has already restored fragments; removing them all
        // and clearing currentTag makes the tag check below pass, so a fresh fragment is added.
        if (null != savedInstanceState) {
            // drop every fragment restored by the system
            fragmentChanger.currentTag = null
            val fragments = supportFragmentManager.fragments
            if (!UtilExport.ARRAY.isEmpty(fragments)) {
                val transaction = supportFragmentManager.beginTransaction()
                for (fragment in fragments) {
                    transaction.remove(fragment)
                }
                // It commits even after state was saved, and it is applied asynchronously rather
                // than at once.
                transaction.commitAllowingStateLoss()
            }
        }
        val changer = fragmentChanger
        if (TextUtils.isEmpty(changer.currentTag) || changer.currentTag != FRAGMENT_TAG) {
            val transaction = changer.fragmentManager.beginTransaction()
            // hide the fragment shown so far
            val current = changer.fragmentManager.findFragmentByTag(changer.currentTag)
            if (current != null && current.isVisible) {
                transaction.hide(current)
            }
            // A fragment already under FRAGMENT_TAG is shown instead of being added again, so
            // there are no duplicates in the container.
            val existing = changer.fragmentManager.findFragmentByTag(FRAGMENT_TAG) as AbsJalvoNiaDetailFragment?
            if (existing != null) {
                transaction.show(existing)
            } else {
                val created = try {
                    // tabId must be set before the fragment is used because it is lateinit; with
                    // this value, isQuality returns false.
                    JalvoNiaDetailFragment::class.java.newInstance().also { it.tabId = FRAGMENT_TAG }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If reflection fails, nothing is committed, currentTag stays unchanged and
                    // the container stays empty.
                    return
                }
                transaction.add(R.id.ao6, created, FRAGMENT_TAG)
            }
            // Recording the tag means a later call with the same tag skips the whole block.
            changer.currentTag = FRAGMENT_TAG
            transaction.commitAllowingStateLoss()
        }
    }

    fun onEvent(event: DefaultEvent) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is reported to instrumentation before the normal dispatch decides the
        // result.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
}
