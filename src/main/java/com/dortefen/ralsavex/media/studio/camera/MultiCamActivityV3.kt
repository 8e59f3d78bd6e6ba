/*
 * Hosts a camera fragment for recording video. onCreate injects route parameters into the three
 * fields, builds a MediaStudioVo from them, hands it and the intent extras to a
 * MultiCamFragmentV3, then places that fragment in the layout container. The other lifecycle,
 * touch and key overrides only wrap the superclass call with NBS instrumentation hooks.
 */
package com.dortefen.ralsavex.media.studio.camera

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.router.RouteHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.media.studio.MediaStudioVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.zzrouter.annotation.RouteParam

@NBSInstrumented
@RouteParam
class MultiCamActivityV3 : BaseActivity(){

    /**
     * Default of 9000 stays only if route injection supplies no value; it becomes
     * videoMaxDuration, and recordMinTime becomes videoMinDuration.
     */
    @RouteParam(name = "recordTime")
    private var recordTime = 9000

    @RouteParam(name = "recordMinTime")
    private var recordMinTime = 2000

    @RouteParam(name = "recordFromSource")
    private var fromSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ay)
        // Must run before the fields are read below, or the fragment gets the defaults 9000 and
        // 2000 and a null source.
        RouteHelper.injectFromActivity(this)  //进行parse解析

        val cameraFragment = MultiCamFragmentV3()
        // Passes all launch extras through, so the fragment sees the same route parameters in its
        // arguments.
        cameraFragment.arguments = intent?.extras
        cameraFragment.userVisibleHint = true
        // video-only recording mode
        cameraFragment.setRecordMode(3)
        val mediaStudioVO = MediaStudioVo()
        mediaStudioVO.videoLimit = 1
        mediaStudioVO.fromSource = fromSource
        mediaStudioVO.videoMinDuration = recordMinTime
        mediaStudioVO.videoMaxDuration = recordTime
        mediaStudioVO.setImagePaths(null, false, null, 0)
        mediaStudioVO.setVideoSource(mediaStudioVO.fromSource)
        // The VO is handed over before the transaction, so the fragment holds its configuration
        // before it is attached.
        cameraFragment.receive(mediaStudioVO)
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in container ar3; commit is asynchronous, so the
        // fragment attaches after onCreate returns.
        transaction.replace(R.id.ar3, cameraFragment).commit()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    @Suppress("DEPRECATION")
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

    @Suppress("DEPRECATION")
    override fun onStop() {
        // Unlike the other lifecycle hooks, stop uses a single instrumentation call made before
        // super rather than a begin and end pair.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
}
