/*
 * Debug screen that shows the current device id and lets a tester change the value stored under
 * the "RALSAVEX_UNIQUE_ID" preference key, either by typing a token, by generating a random one,
 * or by resetting to the device's real id. Each action starts from a button, and the generate and
 * reset actions first ask for confirmation in a dialog. Every action that goes ahead ends by
 * posting a delayed empty message to a RelaunchHandler. Lifecycle, touch and key callbacks are
 * bracketed by instrumentation calls around their super calls.
 */
package com.dortefen.ralsavex.debug.token

import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.debug.relaunch.RelaunchHandler
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.util.AppHelper
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutConfigTokenBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.deviceutil.impl.UtilExport
import com.ralsavex.module.coreutils.impl.UtilExport as CoreUtilExport
import java.io.File

@NBSInstrumented
class ConfigTokenActivity : AppCompatActivity() {
    companion object {
        /**
         * A null value returns before anything is written; any non-null string, even an empty one,
         * is written under the same key to both preference stores, and each write is committed on
         * its own.
         */
        fun saveToken(value: String?) {
            if (null == value) return
            CoreUtilExport.SHARE_PREFERENCE_NOT_DEL.putString("RALSAVEX_UNIQUE_ID", value).commit()
            CoreUtilExport.SHARE_PREFERENCE.putString("RALSAVEX_UNIQUE_ID", value).commit()
        }

        /**
         * Posts message 0 with a 1500 ms delay on the calling thread's Looper, so the !! throws if
         * that thread has no Looper; a new handler is created on every call.
         */
        private fun sendDelayedMessage() {
            RelaunchHandler(Looper.myLooper()!!).sendEmptyMessageDelayed(0, 1500L)
        }
    }

    lateinit var viewBinding: LayoutConfigTokenBinding

    /**
     * Returns false when external storage is not mounted, even though the file is looked up in the
     * internal filesDir. It returns true when the directory or the file is absent, and otherwise
     * returns the result of delete().
     */
    private fun deleteDeviceFile(deleteFile: String): Boolean {
        var result = true
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir =
                AppHelper.appContext.filesDir
            if (dir != null && dir.exists()) {
                val file = File(dir, deleteFile)
                if (file.exists()) {
                    result = file.delete()
                }
            }
        } else {
            return false
        }

        return result
    }
    private fun resetTokenWithInput() {
        val inputToken = viewBinding.tvInputToken.text
        // The check only rejects null or zero-length text, so whitespace-only input passes and is
        // saved as it is.
        if (inputToken.isNullOrEmpty()) {
            Toast.makeText(this, "输入token不可为空", Toast.LENGTH_SHORT).show()
            return
        }

        // The token is saved before the delayed message is posted, so whatever handles that
        // message sees the new value.
        saveToken(inputToken.toString())
        sendDelayedMessage()
        Toast.makeText(this, "设置中...", Toast.LENGTH_SHORT).show()
    }

    private fun showGenerateTokenDialog() {
        val builder = DialogLauncher.create()
        builder.token = "titleContentLeftAndRightTwoBtnType"
        val argsBuilder = ArgsBuilder<DialogResult>()
        argsBuilder.title = "确认要随机生成新的token，并设置吗？"
        argsBuilder.items = arrayOf("取消", "设置token")
        builder.params = argsBuilder
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.touchOutside = true
        config.showClose = false
        builder.config = config
        builder.callback = object : DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult) {
                // Only result code 1002 acts; any other code, including dismissing the dialog by
                // touching outside it, leaves the stored token unchanged.
                if (result.code == 1002) {
                    // Appending the current millisecond time makes each generation differ; for
                    // example, a device id "abc" at time 42 gives the input "abc42".
                    val deviceId = UtilExport.DEVICE_TOKEN.getDeviceId() + System.currentTimeMillis();
                    // The token is "test_" followed by the getMd5 result of that input. It is
                    // written to both stores the same way as saveToken, but directly rather than
                    // through it.
                    val token = StringUtils2.newBuilderWithString("test_").append(CoreUtilExport.STRING.getMd5(deviceId)).toString()
                    CoreUtilExport.SHARE_PREFERENCE_NOT_DEL.putString("RALSAVEX_UNIQUE_ID", token).commit()
                    CoreUtilExport.SHARE_PREFERENCE.putString("RALSAVEX_UNIQUE_ID", token).commit()
                    sendDelayedMessage()
                    Toast.makeText(this@ConfigTokenActivity, "设置中...", Toast.LENGTH_SHORT).show()
                }
            }
        }
        builder.show(supportFragmentManager)
    }

    private fun showResetTokenDialog() {
        val builder = DialogLauncher.create()
        builder.token = "titleContentLeftAndRightTwoBtnType"
        val argsBuilder = ArgsBuilder<DialogResult>()
        argsBuilder.title = "确认要重置到当前设备真实token？"
        argsBuilder.items = arrayOf("取消", "确认")
        builder.params = argsBuilder
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.touchOutside = true
        config.showClose = false
        builder.config = config
        builder.callback = object : DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult) {
                when (result.code) {
                    1002 -> {
                        // The device id is reset and the "zzid.secure" file removed before the
                        // message is posted; the Boolean from deleteDeviceFile is not checked.
                        UtilRegistry.getDeviceUtil().resetDeviceId()
                        deleteDeviceFile("zzid.secure")
                        Toast.makeText(this@ConfigTokenActivity, "重置中...", Toast.LENGTH_SHORT).show()
                        sendDelayedMessage()
                    }
                }
            }
        }
        builder.show(supportFragmentManager)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.layout_config_token)

        viewBinding.ivBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }

        // The label is filled once, in onCreate, so it keeps showing the id read at creation even
        // after a token is saved.
        viewBinding.tvCurrentToken.text = StringUtils2.newBuilderWithString("当前token: \n ").append(UtilExport.DEVICE_TOKEN.getDeviceId()).toString();

        viewBinding.btnGenerateToken.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            showGenerateTokenDialog();
            NBSActionInstrumentation.onClickEventExit()
        }

        viewBinding.btnSubmitToken.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            resetTokenWithInput()
            NBSActionInstrumentation.onClickEventExit()
        }

        // Touching the root clears focus from the input field, and returning false leaves the
        // event unconsumed so normal touch handling still runs.
        viewBinding.root.setOnTouchListener { v, event ->
            viewBinding.tvInputToken.clearFocus()
            return@setOnTouchListener false
        }

        viewBinding.btnReset.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            showResetTokenDialog()
            NBSActionInstrumentation.onClickEventExit()
        }

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each touch reaches the gesture instrumentation before normal dispatch, and the return value
     * comes only from the super call.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, resume and start overrides each wrap their super call in a begin/end pair,
     * whereas onStop makes a single instrumentation call before super.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
