/*
 * Builds a QR code describing the current app environment for debug sharing, and can forward the
 * same payload through an ApiRouter request. Three switches choose which parts go in: the HTTP/IM
 * host, the device token and the user id. Each switch change, and the first post after layout,
 * calls refreshQRCode, which serializes a ShareEnvData with Gson into json and renders it into the
 * image view. The send button reads that stored json, so it sends whatever the last refresh
 * produced.
 */
package com.dortefen.ralsavex.debug.share_env

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ActivityShareEnvBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.gsonutil.impl.UtilExport
import app.util.AppUtil2
import app.apirouter.ApiRouter
import app.media2.QrCodeUtils

@NBSInstrumented
class ShareEnvActivity : AppCompatActivity() {

    /**
     * Last Gson payload built by refreshQRCode; it stays null until the first refresh runs.
     */
    private var json: String? = null
    private val binding by lazy { ActivityShareEnvBinding.inflate(layoutInflater) }

    private fun refreshQRCode() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11962, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val http_env: String? = if (binding.swHttpIm.isChecked) {
            "https://app.example".removePrefix("https://")
        } else null
        val im_env: String? = if (binding.swHttpIm.isChecked) {
            if (!"".isBlank()) ":0" else null
        } else null


        val deviceToken = if (binding.swToken.isChecked) AppUtil2.getDeviceId2() else null
        // A uid of "0" is turned into null, so it is sent the same way as when the switch is
        // unchecked.
        val uid = if (binding.swUid.isChecked) {
            LoginInfo.getInstance().getUid().takeIf { it != "0" }
        } else null

        val data = ShareEnvData(http_env, im_env, deviceToken, uid, ShareEnvData.getDefaultCommand())
        json = UtilExport.GSON.toJson(data)
        // The bitmap is sized to the image view's current width and height, so calling this before
        // layout would ask for a zero-sized code.
        val bitmap: Bitmap? = QrCodeUtils.createQrCode(binding.ivQrcode.width, binding.ivQrcode.height, json)
        val drawable = BitmapDrawable(resources, bitmap)
        binding.ivQrcode.setImageDrawable(drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 11961, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // One listener serves all three switches, so any toggle rebuilds the whole payload and QR
        // image.
        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            AutoTrackClick.autoTrackOnCheckedChanged(buttonView, isChecked)
            refreshQRCode()
        }
        binding.swHttpIm.setOnCheckedChangeListener(listener)
        binding.swUid.setOnCheckedChangeListener(listener)
        binding.swToken.setOnCheckedChangeListener(listener)
        // Posting defers the first refresh until the view has been laid out and has a real size.
        binding.ivQrcode.post {
            refreshQRCode()
        }

        binding.ivBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            finishAfterTransition()
            NBSActionInstrumentation.onClickEventExit()
        }

        // Sends the stored json as the "json" parameter to module "main", target "ShareEnv",
        // action "share"; before the first refresh this is null.
        binding.btnSend.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            ApiRouter.getInstance().createRequest().apply {
                module = "main"
                target = "ShareEnv"
                action = "share"
            }.putParam("json", json).enqueue(null)
            NBSActionInstrumentation.onClickEventExit()
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Touch events are reported to the NBS gesture instrumentation before normal dispatch, unless
     * a patch handles them and returns its own result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 11955, arrayOf(MotionEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 11957, arrayOf(Int::class.java, KeyEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The lifecycle overrides below bracket each super call with NBS begin and end hooks; onStop
     * reports only once, before super.
     */
    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11959, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11958, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11956, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11954, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
