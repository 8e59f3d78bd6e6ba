/*
 * Shows a borderless, dialog-like screen whose content is built by a callback that the caller
 * registers through launch. launch stores the callback in a process-wide map under a token and
 * passes the token in the intent. onCreate sets a DialogStyleLayout as the content view and
 * schedules its show animation. It then takes the callback out of the map and runs it with this
 * activity, so the callback can inflate and attach a view. Calling finish plays the dismiss
 * animation; the activity only really closes from the layout's onDismiss callback.
 */
package com.ralsavex.module.reach.channel.impl.uicode

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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
import com.ralsavex.module.reach.show.ChannelStateListener
import kotlin.random.Random

@NBSInstrumented
class ReachDialogActivity : FragmentActivity() {

    /**
     * Set by setViewData; gets show and hide notifications from the layout callback, and none are
     * sent while it is null.
     */
    private var channelStateListener: ChannelStateListener? = null
    /**
     * Created on first access, which is setContentView in onCreate, after the activity has a
     * context.
     */
    private val dialogStyleLayout: DialogStyleLayout by lazy {
        DialogStyleLayout(this@ReachDialogActivity)
    }

    /**
     * The map lives as long as the process and is shared by every instance; an entry leaves it in
     * onCreate or onDestroy.
     */
    companion object {

        /**
         * 以 token 为键保存启动时登记的回调, token 优先取当前时间(currentTimeMillis)的毫秒数
         */
        private val map = HashMap<Long, (context: ReachDialogActivity) -> Unit>()

        /**
         * The callback runs later, inside the new activity's onCreate, not during this call.
         */
        fun launch(activity: Activity, function: (context: ReachDialogActivity) -> Unit) {
            val token = obtainToken()
            map[token] = function
            val intent = Intent(activity, ReachDialogActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(TOKEN, token)
            bundle.putInt("__reach_activity", 1)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Passing 0 for both animations suppresses the system transition, so only
            // DialogStyleLayout's own animation is visible.
            activity.overridePendingTransition(0, 0)
        }

        /**
         * 获取 token. 优先使用当前时间的毫秒数, 已被占用时改取随机数
         */
        private fun obtainToken(): Long {
            var token = System.currentTimeMillis()
            // Two launches in the same millisecond would collide: the second finds the time
            // already taken and retries with random values until a free key turns up.
            while (map.containsKey(token)) {
                token = Random.nextLong()
            }
            return token
        }

        private const val TOKEN = "token"
    }

    private fun createDialogStyle(): LabelStyle {
        return LabelStyle(
                horizontalPadding = 5,
                height = 37,
                backgroundColor = Color.argb((255 * 0.53).toInt(), 0, 0, 0),
                rounded = true,
                alignEdge = true,
                shadowAlpha = 0.78666f,
                marginEnd = -2,
        )
    }

    private fun initDialogStyleLayout() {
        // The style is assigned before show is posted, so the first display already uses it.
        dialogStyleLayout.dialogStyle = createDialogStyle()
        dialogStyleLayout.callback = object : DialogStyleLayout.Callback {
            override fun onShowCanceled() {
            }

            override fun onShow() {
                channelStateListener?.let { listener ->
                    listener.onChannelShow()
                }
            }

            override fun onDismissCanceled() {
            }

            override fun onDismiss() {
                channelStateListener?.let { listener ->
                    listener.onChannelHide()
                }
                // Dismissal ends in realFinish, because finish itself only starts the dismiss
                // animation.
                realFinish()
            }
        }
        val activity = this@ReachDialogActivity
        // The show is posted 50 ms later, after setContentView and the launch callback have run.
        dialogStyleLayout.postDelayed({
            activity.dialogStyleLayout.show()
        }, 50)
    }

    private fun initSoftInputMode() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Calls super.finish directly, bypassing the override below, which would otherwise only
     * dismiss the layout again.
     */
    private fun realFinish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back presses or callers that finish the activity get the dismiss animation first, and the
     * actual close follows from onDismiss.
     */
    override fun finish() {
        dialogStyleLayout.dismiss()
    }

    /**
     * attachToRoot is false, so the view gets layout params for DialogStyleLayout but is not
     * added; pass the result to setViewData.
     */
    fun inflateContentView(@LayoutRes resource: Int): View {
        return LayoutInflater.from(this).inflate(resource, dialogStyleLayout, false)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
        setContentView(dialogStyleLayout)
        // setContentView 之后, 进行动画显示.
        initDialogStyleLayout()
        initSoftInputMode()
        // 根据 token 取出并执行启动时登记的回调, 取不到则直接关闭
        val token = intent.extras?.getLong(TOKEN)
        if (token == null) {
            realFinish()
        } else {
            // Removing the entry means the callback runs once. A re-created instance finds no
            // entry and closes immediately.
            val action = map.remove(token)
            if (action == null) {
                realFinish()
            } else {
                action.invoke(this@ReachDialogActivity)
            }
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        val token = intent.extras?.getLong(TOKEN)
        if (token != null) {
            // Drops the entry if it is still in the map, so it does not outlive the activity.
            map.remove(token)
        }
    }

    fun setOutsideTouchable(outsideTouchable: Boolean) {
        dialogStyleLayout.outsideTouchable = outsideTouchable
    }

    /**
     * The listener is stored before the view is attached, so a later show reaches it.
     */
    fun setViewData(view: View, channelStateListener: ChannelStateListener) {
        this.channelStateListener = channelStateListener
        dialogStyleLayout.setContentView(view)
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
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
