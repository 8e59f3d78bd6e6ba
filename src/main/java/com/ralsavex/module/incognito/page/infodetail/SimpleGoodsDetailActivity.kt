/*
 * Shows a SimpleGoodsDetailFragment in one container and passes the launching intent's extras to
 * it as the fragment's arguments. Callers open the screen through start or launch, which put the
 * infoid and metric values into the intent. Every lifecycle, touch and key override calls NBS
 * instrumentation hooks around or before the superclass call, and otherwise keeps BaseActivity's
 * behaviour.
 */
package com.ralsavex.module.incognito.page.infodetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.incognito.R

@NBSInstrumented
class SimpleGoodsDetailActivity : BaseActivity() {
  companion object {
    /**
     * Passes straight to launch, so both entry points build the same intent.
     */
    @JvmStatic
    fun start(context: Context, infoId: String?, metric: String?) {
      launch(context, infoId, metric)
    }

    @JvmStatic
    fun launch(context: Context, infoId: String?, metric: String?) {
      val intent = Intent(context, SimpleGoodsDetailActivity::class.java)
      // The fragment receives these extras as its arguments, so these key names are what it sees.
      intent.putExtra("infoid", infoId)
      intent.putExtra("metric", metric)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The begin call runs before super.onCreate and the end call runs after the transaction, so
    // the measured span includes inflation and fragment setup.
    NBSAppInstrumentation.activityCreateBeginIns(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.incognito_activity_simple_goods_detail)
    UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
    val frag = SimpleGoodsDetailFragment()
    frag.arguments = intent?.extras
    val supportFragmentManager = supportFragmentManager
    supportFragmentManager.beginTransaction()
      .replace(R.id.incognito_simple_goods_detail_container, frag).commitAllowingStateLoss()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    NBSGestureInstrument.dispatchTouchEvent(ev)
    return super.dispatchTouchEvent(ev)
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
    // Unlike the other lifecycle hooks, stop uses a single call before super instead of a
    // begin/end pair.
    NBSAppInstrumentation.activityStop(this)
    super.onStop()
  }
}
