/*
 * Runs a portrait-only scan screen that reads its launch options from intent extras, builds the
 * preview and viewfinder UI, and hands camera, flashlight, album and permission work to a
 * presenter built lazily from those extras. A result reaches scanResult, either through the view
 * interface handed to the presenter in attach or from the manual-input button; scanResult stores
 * it and finishes. finish hides the keyboard, logs, and delivers the text to QRCodeScanner under
 * the callback id, and onDestroy delivers again while finishing. initArguments must run before the
 * presenter is first touched, because the presenter captures from.
 */
package com.ralsavex.module.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.zxing.Result
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.zxing.QRCodeFinderView

import app.httpdns.resources.DrawableIds
import app.news.url.ViewIds as ImSyncManager
import app.httpdns.module.resources.ImagePresenter

import app.log.ZLog
import app.util.text.StringUtils2

@NBSInstrumented
class QRCodeScannerActivity : FragmentActivity(), IQRCodeView {

    companion object {
        private const val TAG = "QRCodeScanner"
        /**
         * Third argument of the fallback storage PermissionConf, used only when the launching
         * intent carries no storage config.
         */
        private const val DEFAULT_STORAGE_PERMISSION_DESCRIPTION = "我们需要您的“存储”权限，以便为您提供识别本地相册中二维码图片的功能"
        /**
         * Third argument of the fallback camera PermissionConf, used only when the launching
         * intent carries no camera config.
         */
        private const val DEFAULT_CAMERA_PERMISSION_DESCRIPTION = "我们需要您的“相机”权限，以便您在扫码时能正常使用相机功能"
        /**
         * Scene id and name shared by both fallback permission configs.
         */
        private const val DEFAULT_SCENE_ID = "qrCodeScan"
        private const val DEFAULT_SCENE_NAME = "扫描二维码"
    }

    // Permission configs come from the intent extras, falling back to the default descriptions
    private val presenter: IQRCodePresenter by lazy {
        // Null extras or a missing key both fall through the elvis to the default config.
        val storagePermissionConfig = intent.extras?.getParcelable<QRCodeScanner.PermissionConf>("SCANNER_PARAM_PERMISSION_CONFIG_STORAGE")
                ?: QRCodeScanner.PermissionConf(DEFAULT_SCENE_ID, DEFAULT_SCENE_NAME,
                DEFAULT_STORAGE_PERMISSION_DESCRIPTION)

        val cameraPermissionConfig = intent.extras?.getParcelable<QRCodeScanner.PermissionConf>("SCANNER_PARAM_PERMISSION_CONFIG_CAMERA")
                ?: QRCodeScanner.PermissionConf(DEFAULT_SCENE_ID, DEFAULT_SCENE_NAME,
                DEFAULT_CAMERA_PERMISSION_DESCRIPTION)

        // from is read here, at first access, so its value is whatever initArguments set before
        // attach; touching presenter earlier would capture the "0" default.
        QRCodePresenter(storagePermissionConfig, cameraPermissionConfig, from)
    }
    /**
     * Exposes this activity to the presenter through the view interface.
     */
    override val hostActivity: QRCodeScannerActivity = this
    /**
     * Tracks the flashlight state locally; it starts off and flips only in toggleFlashLight.
     */
    private var isFlashLightOpen = false
    private var flashLightBtn: ImageView? = null
    override lateinit var viewfinderView: QRCodeFinderView
    override lateinit var surfaceView: SurfaceView
    /**
     * Stays null until a scan or the manual input sets it; finish and onDestroy read it.
     */
    private var scanResult: Result? = null
    /**
     * Key used when delivering to QRCodeScanner; 0 when the launcher passed none.
     */
    private var resultCallbackId = 0L
    private var from: String = "0"
    private var albumVisible = true
    private var qRCodeTitle: String? = null
    private var qRCodeDes: String? = null
    private var etText: EditText? = null
    private var isShowEdit: Boolean = false
    private var editHint: String? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Routes through the overridden setRequestedOrientation below, so a failure here is logged
        // rather than thrown.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The layout must be inflated before initView looks up its views.
        setContentView(ImagePresenter.scanner_qrcode_activity)
        initArguments()
        initView()

        // First access of presenter, which builds it after initArguments has filled from.
        presenter.attach(this)
        // Page-view log tagged with the launch source.
        LegoClientLog.log(applicationContext, "qrcodeRecogizePage", "qrcodeRecogizePv", "from", from)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initArguments() {
        // Each read guards against null extras; missing keys give 0, "0", null, album shown and
        // input hidden.
        resultCallbackId = intent.extras?.getLong("SCANNER_PARAM_CALLBACK_ID") ?: 0L
        from = intent.extras?.getString("SCANNER_PARAM_FROM") ?: "0"
        qRCodeTitle = intent.extras?.getString("SCANNER_PARAM_TITLE")
        qRCodeDes = intent.extras?.getString("SCANNER_PARAM_DESC")
        albumVisible = intent.extras?.getBoolean("SCANNER_PARAM_ALBUM_VISIBLE", true) ?: true
        isShowEdit = intent.extras?.getBoolean("SCANNER_PARAM_SHOW_INPUT", false) ?: false
        editHint = intent.extras?.getString("SCANNER_PARAM_SHOW_EDIT_HINT")
    }

    private fun initView() {
        viewfinderView = findViewById(ImSyncManager.qrcode_scanner_viewfinder)
        surfaceView = findViewById(ImSyncManager.qrcode_scanner_preview)
        // The centre overlay is sized to the viewfinder's framing rect and centred, e.g. a 600x600
        // rect gives a 600x600 centred layout.
        val framingRect = viewfinderView.framingRect
        val layoutParams = RelativeLayout.LayoutParams(framingRect.width(),
                framingRect.height())
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        findViewById<View>(ImSyncManager.scan_qrcode_center_layout)?.apply {
            setLayoutParams(layoutParams)
        }
        flashLightBtn = findViewById<ImageView>(ImSyncManager.qrcode_scanner_flash_light)?.apply {
            setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                toggleFlashLight()
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // Back goes through finish, which delivers scanResult as it stands, null if nothing was
        // scanned.
        findViewById<View>(ImSyncManager.qrcode_scanner_back).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        findViewById<View>(ImSyncManager.qrcode_scanner_album)?.apply {
            // Hidden with GONE so it takes no layout space when the album is disabled.
            visibility = if (albumVisible) View.VISIBLE else View.GONE
            setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                presenter.albumClick()
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // Title and description only replace the layout's text when a non-empty extra was
        // supplied.
        if (!qRCodeTitle.isNullOrEmpty()) {
            findViewById<TextView>(ImSyncManager.scan_title_tip).text = qRCodeTitle
        }
        if (!qRCodeDes.isNullOrEmpty()) {
            findViewById<TextView>(ImSyncManager.scan_desc_tip).text = qRCodeDes
        }
        findViewById<EditText>(ImSyncManager.et_text)?.let {
            etText = it
            if (!editHint.isNullOrEmpty()) {
                etText?.hint = editHint
            }
        }
        findViewById<LinearLayout>(ImSyncManager.ll_input)?.let {
            // The manual input row is shown only when the launcher asked for it.
            it.visibility = if (isShowEdit) View.VISIBLE else View.GONE
        }
        findViewById<Button>(ImSyncManager.btn_ok)?.let {
            it.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                // Empty input shows a toast and returns early; the exit hook is called first so
                // enter and exit stay paired.
                if (TextUtils.isEmpty(etText?.text.toString())) {
                    Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show()
                    NBSActionInstrumentation.onClickEventExit()
                    return@setOnClickListener
                }
                // Typed text is wrapped as a Result with no raw bytes, points or format and goes
                // down the same path as a camera scan.
                scanResult(Result(etText?.text.toString(), null, null, null))
                NBSActionInstrumentation.onClickEventExit()
            }
        }

    }

    /**
     * Swaps the icon and tells the presenter to switch the light, then flips the flag; each tap
     * alternates the two branches.
     */
    private fun toggleFlashLight() {
        if (isFlashLightOpen) {
            flashLightBtn?.setImageResource(DrawableIds.scanner_icon_flash_light_close)
            presenter.flashlightInactive()
            isFlashLightOpen = false
        } else {
            flashLightBtn?.setImageResource(DrawableIds.scanner_icon_flash_light_open)
            presenter.flashlightActive()
            isFlashLightOpen = true
        }

    }

    /**
     * Storing before finish matters because finish reads scanResult to deliver it.
     */
    override fun scanResult(result: Result) {
        scanResult = result
        finish()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Any throwable from the platform call is logged and swallowed, so onCreate continues.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (throwable: Throwable) {
            ZLog.traceMessage("setRequestedOrientation throwable:$throwable")
        }
    }

    /**
     * Permission changes need no handling on this screen.
     */
    override fun permissionChange(granted: Boolean) {
    }

    /**
     * Every way out of the screen but a finish by the system passes through here, including the
     * back button (onDestroy delivers in the other case). With the back button
     * scanResult is still null and a null text is delivered to the callback.
     */
    override fun finish() {
        super.finish()
        try {
            // Hides the soft keyboard opened by the input box; any exception is printed and
            // delivery still goes ahead.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etText?.windowToken, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Logs the callback id with the result text, which reads "null" when there is no result.
        val builder = StringUtils2.newBuilderWithString("QRCodeScanner invokeCallback callbackId=")
                .append(resultCallbackId)
                .append(" result=")
        StringUtils2.appendAndLog(builder, scanResult?.text.toString())
        QRCodeScanner.deliverResult(resultCallbackId, scanResult?.text)
        // The success event is logged only for a non-empty text, so a plain back press records no
        // success.
        if (!scanResult?.text.isNullOrEmpty())
            LegoClientLog.log(applicationContext, "pageQRCodeReader", "qrCodeReaderSuccess", "url", scanResult?.text
                    ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of activities started from this screen are forwarded to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        // The viewfinder follows the activity lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
        viewfinderView.resume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onPause() {
        super.onPause()
        viewfinderView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finish by the system (the task removed from recents) skips finish(); the result is
        // delivered here then, and a second delivery for the same id does nothing.
        if (isFinishing) {
            QRCodeScanner.deliverResult(resultCallbackId, scanResult?.text)
        }
        // The presenter is released before the viewfinder on every destroy, finishing or not.
        presenter.onDestroy()
        viewfinderView.destroy()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touch events go through the instrumentation hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses are recorded, then handled as usual, so back still reaches the default
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart, start and stop are wrapped in instrumentation calls with no logic of their own.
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

}
