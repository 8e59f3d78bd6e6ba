/*
 * Shows a dialog-style overlay in its own activity, whose content comes from a block that a caller
 * stores in the shared map under a Long token passed as an intent extra. onCreate installs the
 * layout, schedules its show animation and runs the block, which can call setViewData and
 * setOutsideTouchable. A call to finish() plays the dismiss first, and only the dismiss callback
 * really finishes, after telling the listener the channel was hidden. The lifecycle overrides wrap
 * the superclass calls in NBS instrumentation hooks.
 */
package com.ralsavex.c2cbyebye.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import app.label.style.LabelStyle
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout

@NBSInstrumented
internal class DialogActivity : FragmentActivity() {

  companion object {

    private const val TOKEN = "token"

    /**
     * Holds pending setup blocks keyed by token; an activity removes its entry when it reads it,
     * so each block runs at most once.
     */
    val map = HashMap<Long, (DialogActivity.() -> Unit)>()

  }

  private var channelStateListener: ChannelStateListener? = null

  private val dialogStyleLayout: DialogStyleLayout by lazy {
    DialogStyleLayout(this)
  }

  private fun createDialogStyle(): LabelStyle {
    return LabelStyle(horizontalPadding = 5,
                      height = 37,
                      backgroundColor = Color.argb(135, 0, 0, 0),
                      rounded = true,
                      alignEdge = true,
                      shadowAlpha = 0.86667f,
                      marginEnd = ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  private fun initDialogStyleLayout() {
    dialogStyleLayout.dialogStyle = createDialogStyle()
    dialogStyleLayout.callback = object : DialogStyleLayout.Callback {

      override fun onShow() {
        channelStateListener?.onChannelShow()
      }

      override fun onShowCanceled() {
        // do nothing
      }

      override fun onDismiss() {
        channelStateListener?.onChannelHide(true)
        realFinish()
      }

      override fun onDismissCanceled() {
        // do nothing
      }

    }
    // Showing is posted 50 ms later, so it runs after onCreate has finished setting up the
    // content.
    dialogStyleLayout.postDelayed({
                                    dialogStyleLayout.show()
                                  }, 50)
  }

  private fun initSoftInputMode() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                              WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
  }

  /**
   * Ends the activity for real with no exit transition; only the dismiss callback and the
   * missing-token paths in onCreate reach it.
   */
  private fun realFinish() {
    super.finish()
    overridePendingTransition(0, 0)
  }

  /**
   * Sends every finish request through the dismiss animation; the activity really ends when
   * onDismiss calls realFinish.
   */
  override fun finish() {
    dialogStyleLayout.dismiss()
  }

  fun inflateContentView(@LayoutRes resource: Int): View {
    return LayoutInflater.from(this).inflate(resource, dialogStyleLayout, false)
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSAppInstrumentation.activityCreateBeginIns(this)
    super.onCreate(savedInstanceState)
    UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
    setContentView(dialogStyleLayout)
    initDialogStyleLayout()
    initSoftInputMode()
    // getLong returns 0 when the key is absent, so the token is null only when there are no extras
    // at all; a token with no stored block, such as 0, also finishes at once.
    val token = intent.extras?.getLong(TOKEN)
    if (token == null) {
      realFinish()
    } else {
      val block = map.remove(token)
      if (block == null) {
        realFinish()
      } else {
        block.invoke(this)
      }
    }
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops any entry still held under this token, so a block left in the map is not kept.
    intent.extras?.getLong(TOKEN)?.let {
      map.remove(it)
    }
  }

  fun setOutsideTouchable(outsideTouchable: Boolean) {
    dialogStyleLayout.outsideTouchable = outsideTouchable
  }

  /**
   * The listener set here receives the show and hide callbacks from the layout; a null view leaves
   * the current content unchanged.
   */
  fun setViewData(view: View?, channelStateListener: ChannelStateListener?) {
    this.channelStateListener = channelStateListener
    view?.let { dialogStyleLayout.setContentView(it) }
  }

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    NBSGestureInstrument.dispatchTouchEvent(event)
    return super.dispatchTouchEvent(event)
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
