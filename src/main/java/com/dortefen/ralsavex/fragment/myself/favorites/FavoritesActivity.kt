/*
 * Shows the favorites screen by placing a fragment straight into the window content, behind the
 * login-checking base activity. realOnCreate reuses a fragment already restored under TAG, or
 * creates one with the launch extras. It then injects route parameters, stores sourceType as a
 * page tracking parameter and binds exposure tracking. The lifecycle and input overrides only wrap
 * the base calls with instrumentation markers.
 */
package com.dortefen.ralsavex.fragment.myself.favorites

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.fragment.myself.favorites.v2.FavoritesFragmentV2
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.CheckLoginBaseActivity
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam

import app.track2.PageCommonParams
import app.track2.PageTrack
import app.router.RouteHelper

@Route(action = "jump", pageType = "favorites", tradeLine = "core")
@RouteParam
@PageTrack(id = "A1009", level = 2)
@NBSInstrumented
class FavoritesActivity: CheckLoginBaseActivity() {

    /**
     * Keeps "0" unless route injection in realOnCreate assigns a value.
     */
    @RouteParam
    var sourceType: String = "0"

    /**
     * The base activity sets no content view of its own, because the fragment fills
     * android.R.id.content. Exposure tracking is switched off here and turned back on in
     * realOnCreate once the fragment is in place.
     */
    init {
        setmIsNeedSetContentView(false)
        TAG = "FavoritesFragment"
        ZPMManager.getZpmShow().updateShow(false, this)
    }

    override fun realOnCreate() {
        super.realOnCreate()
        // After the activity is recreated, the fragment manager has already restored the fragment
        // under TAG, so this lookup stops a second copy from being added.
        var fragment = supportFragmentManager.findFragmentByTag(TAG) as BaseFragment?
        if (fragment == null) {
            fragment = FavoritesFragmentV2()
            // The fragment gets the same extras the activity was launched with, so it reads route
            // data directly.
            fragment.arguments = intent?.extras
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved, at the risk of losing it on restore.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, TAG).commitAllowingStateLoss()
        }
        ZPMManager.getZpmShow().updateShow(true, this)
        RouteHelper.injectFromActivity(this)
        // Page-level tracking parameters carry the entry source
        val pageCommonParams = PageCommonParams()
        pageCommonParams.extra = mutableMapOf("sourceType" to sourceType)
        ZPMManager.putPageCommonParams(this, pageCommonParams)
        ZPMManager.getZpmShow().bindPage(this, this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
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
}
