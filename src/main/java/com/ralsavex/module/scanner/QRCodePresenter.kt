/*
 * Drives a QR code scanning screen. It ties the host view's preview surface to camera setup and
 * teardown, asks for the camera and storage permissions, and turns picked gallery images into file
 * paths for decoding. Live camera frames and picked images both reach the view through a single
 * Capture callback. That callback also beeps, vibrates and logs on a hit, or shows a dialog when
 * an image holds no code. attach must run first, because every other path reads the view it
 * stores.
 */
package com.ralsavex.module.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity

import app.log.ZLog
import app.privacy.PrivacyInitializer
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.platform.module.scanner.R
import app.httpdns.resources.ReplayOnCompletion
import media.path.MediaPathUtils
import app.scan.camera.CameraManager2
import com.google.zxing.Result
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.uilib.zxing.ViewfinderView
import com.ralsavex.uilib.zxing.decoding.Capture
import com.ralsavex.uilib.zxing.decoding.CaptureActivityHandler

/**
 * Presenter behind IQRCodeView. The two PermissionConf values supply the scene ids and
 * descriptions for the prompts, and from is passed into every scan log event.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class QRCodePresenter(
        private val storagePermission: QRCodeScanner.PermissionConf,
        private val cameraPermission: QRCodeScanner.PermissionConf,
        private val from: String
) : IQRCodePresenter {

    /**
     * Starts true, so only the first surfaceCreated goes through the permission prompt. Later
     * surfaces call initCamera straight away, which checks the grant again on its own.
     */
    private var cameraPermissionPending: Boolean = true

    /**
     * Replaced on every initCamera and closed by closeCamera, so it can point at a manager that
     * has already been closed.
     */
    private var cameraManager: CameraManager2? = null

    /**
     * Set by attach, and reading it before attach throws. The surface callback, Capture and every
     * permission path use it.
     */
    private lateinit var view: IQRCodeView
    /**
     * Null while the camera is closed. restartScan and decodePendingImage quietly do nothing in
     * that state.
     */
    private var captureHandler: CaptureActivityHandler? = null
    /**
     * True from the moment a picked image is sent for decoding until onDecodeImage reports back.
     * While it is true, Capture.isContinue answers false.
     */
    private var imageDecoding: Boolean = false

    /**
     * Stays null unless attach found the ringer in normal mode and preparing the player worked. In
     * that case handleDecode only vibrates.
     */
    private var beepPlayer: MediaPlayer? = null
    /**
     * Holds one picked image path until a capture handler exists to take it, then it is cleared.
     */
    private var pendingImagePath: String? = null

    /**
     * Lazy so that attach registers one callback instance, which then lives as long as the
     * presenter.
     */
    private val surfaceCallbackLazy: Lazy<SurfaceHolder.Callback> = lazy {
        object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder?) {
                if (cameraPermissionPending) {
                    // The callback ignores the granted flag and only clears the pending state.
                    // initCamera checks the real permission itself.
                    requestPermission(
                            buildUsageScene(cameraPermission),
                            cameraPermission.description ?: "",
                            Manifest.permission.CAMERA
                    ) {
                        cameraPermissionPending = false
                        initCamera(this@QRCodePresenter, holder)
                    }
                } else {
                    initCamera(this@QRCodePresenter, holder)
                }
                // If the camera is still waiting on the permission prompt, captureHandler is null
                // and any pending image stays queued.
                decodePendingImage()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The surface going away is what releases the camera. onDestroy does not do this.
                closeCamera()
            }
        }
    }

    /**
     * A single Capture instance, shared by the camera manager, the handler and initCamera through
     * captureCallback.
     */
    private val captureLazy: Lazy<Capture> = lazy {
        object : Capture {
            override fun getHandler(): Handler? {
                return captureHandler
            }

            override fun isContinue(): Boolean {
                return !imageDecoding
            }

            /**
             * Takes the rectangle from the viewfinder view and ignores the screenResolution
             * argument. It is null when the view has no viewfinder.
             */
            override fun getFramingRect(screenResolution: Point): Rect? {
                return view.viewfinderView?.framingRect
            }

            override fun getViewfinderView(): ViewfinderView {
                // Throws if the view has no viewfinder.
                return view.viewfinderView!!
            }

            override fun drawViewfinder() {
                view.viewfinderView?.drawViewfinder()
            }

            /**
             * Handles results from the live preview. A null result is ignored, and a hit is logged
             * with type "1".
             */
            override fun handleDecode(rawResult: Result?) {
                rawResult?.also {
                    LegoClientLog.log(view.hostActivity.applicationContext, "qrcodeRecogizePage", "qrcodeRecogizeScan",
                            "from", from, "type", "1")
                    // Failures in the beep or the 200 ms vibration are only logged, so the result
                    // still reaches the view.
                    try {
                        beepPlayer?.start()
                        val vibrator = view.hostActivity.getSystemService("vibrator") as? Vibrator
                        vibrator?.vibrate(200L)
                    } catch (tr: Throwable) {
                        ZLog.traceError("QRCodeScanner -> playBeepSoundAndVibrate error", tr)
                    }
                    view.scanResult(it)
                }
            }

            /**
             * Handles results from a picked image, logged with type "2". Here activity is the host
             * activity returned by getActivity below.
             */
            override fun onDecodeImage(rawResult: Result?) {
                LegoClientLog.log(activity.applicationContext, "qrcodeRecogizePage", "qrcodeRecogizeScan",
                        "from", from, "type", "2")
                // Cleared before the result is checked, so live decoding resumes whether or not a
                // code was found.
                imageDecoding = false
                if (rawResult != null) {
                    view.scanResult(rawResult)
                } else {
                    LegoClientLog.log(activity.applicationContext, "qrcodeRecogizePage", "qrcodeRecogizePicNoResult",
                            "from", from)
                    CommonDialog.newInstance(
                            view.hostActivity.getString(R.string.scanner_qrcode_no_qrcode),
                            view.hostActivity.getString(R.string.scanner_qrcode_no_qrcode_tips),
                            view.hostActivity.getString(R.string.scanner_qrcode_no_qrcode_ok),
                            false, Gravity.START
                    ) {
                        it.dismiss()
                    }.show(view.hostActivity.supportFragmentManager, "scanner_qrcode_no_qrcode")
                }
            }

            override fun getActivity(): FragmentActivity {
                return view.hostActivity
            }

            override fun startActivity(intent: Intent?) {
                view.hostActivity.startActivity(intent)
            }

        }
    }

    /**
     * Every read returns the same lazily created Capture.
     */
    private val captureCallback: Capture
        get() {
            return captureLazy.value
        }

    /**
     * Must be called before anything else. It stores the view, hooks the preview surface and
     * prepares the beep sound.
     */
    override fun attach(view: IQRCodeView) {
        this.view = view
        val surfaceHolder = view.surfaceView!!.holder

        surfaceHolder.addCallback(surfaceCallbackLazy.value)
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        val audioManager = try {
            view.hostActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        } catch (tr: Throwable) {
            ZLog.traceError("QRCodeScanner -> initBeepSound getAudioManager error", tr)
            null
        }

        // The beep is set up only in normal ringer mode, and only once per presenter. Silent and
        // vibrate modes leave beepPlayer null.
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            if (beepPlayer == null) {
                view.hostActivity.volumeControlStream = AudioManager.STREAM_MUSIC
                // Any failure while building the player is logged and leaves beepPlayer null, so
                // scanning works without sound.
                beepPlayer = try {
                    var beepPlayer: MediaPlayer? = MediaPlayer()
                    beepPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    beepPlayer!!.setOnCompletionListener(ReplayOnCompletion.instance)

                    // The scalar 0.1 is applied to both the left and right channels.
                    val volume = 0.1f
                    beepPlayer!!.setVolume(volume, volume)

                    val descriptor = view.hostActivity.resources.openRawResourceFd(R.raw.scanner_beep)
                    beepPlayer!!.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)

                    // The resource descriptor is closed once setDataSource has taken it. prepare
                    // then loads the clip synchronously.
                    descriptor.close()
                    beepPlayer!!.prepare()

                    beepPlayer
                } catch (tr: Throwable) {
                    ZLog.traceError("QRCodeScanner -> initBeepSound initMediaPlayer error", tr)
                    null
                }
            }
        }

    }

    /**
     * Before the privacy module is initialized, UsageScene.UNKNOWN is returned. After that, a
     * missing sceneId or sceneName becomes an empty string.
     */
    private fun buildUsageScene(conf: QRCodeScanner.PermissionConf): UsageScene {
        return if (!PrivacyInitializer.isInitialized()) {
            UsageScene.UNKNOWN
        } else {
            UsageScene(conf.sceneId ?: "", conf.sceneName ?: "")
        }
    }

    /**
     * Sends the queued path at most once. With no handler, the path is kept for a later
     * surfaceCreated or onActivityResult.
     */
    private fun decodePendingImage() {
        if (!TextUtils.isEmpty(pendingImagePath)) {
            captureHandler?.also {
                imageDecoding = true
                it.obtainMessage(R.id.decode_img, pendingImagePath)
                        .sendToTarget()
                pendingImagePath = null
            }
        }
    }

    /**
     * Stops the decode handler before turning off the torch and closing the camera. Nulling the
     * handler makes restartScan and decodePendingImage do nothing until initCamera runs.
     */
    private fun closeCamera() {
        captureHandler?.quitSynchronously()
        captureHandler = null
        cameraManager?.turnOffTorch()
        cameraManager?.close()
    }

    private fun requestPermission(
            scene: UsageScene,
            description: String,
            permission: String,
            callback: (Boolean) -> Unit
    ) {
        // When the host is finishing or destroyed, no request is made and callback is never
        // called.
        if (view.hostActivity.isFinishing || view.hostActivity.isDestroyed) {
            return
        }
        val params = RequestParams.obtain()
                .setUsageScene(scene)
                .addPermission(PermissionInfo2(permission, description))
        // The result comes back through PermissionCallback, which passes the granted flag to
        // callback.
        val checker = SystemPermissionChecker
        checker.requestPermissions(view.hostActivity, params, PermissionCallback(callback))
    }

    override fun flashlightActive() {
        cameraManager?.turnOnTorch()
    }

    override fun flashlightInactive() {
        cameraManager?.turnOffTorch()
    }

    /**
     * Opens the system content picker for images only if storage permission is granted. Otherwise
     * it shows a short toast.
     */
    override fun albumClick() {
        requestPermission(
                buildUsageScene(storagePermission),
                storagePermission.description ?: "",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            if (it) {
                val innerIntent = Intent(Intent.ACTION_GET_CONTENT)
                innerIntent.type = "image/*"
                // The request code 123 must match the check in onActivityResult.
                view.startActivityForResult(innerIntent, 123)
            } else {
                Toast.makeText(view.hostActivity, "相册未授权", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Like the surfaceCreated path, this ignores the granted flag and leaves initCamera to check
     * the permission.
     */
    override fun requestCameraPermission() {
        requestPermission(
                buildUsageScene(cameraPermission),
                cameraPermission.description ?: "",
                Manifest.permission.CAMERA
        ) { initCamera(this@QRCodePresenter, view.surfaceView!!.holder) }
    }

    override fun restartScan() {
        // Asks the capture handler to restart the preview. If the camera is closed, the null-safe
        // call does nothing.
        captureHandler?.obtainMessage(R.id.restart_preview)?.sendToTarget()
    }

    /**
     * Turns a picked image URI into a file path, then queues it for decoding. Cancelled results,
     * other request codes and URIs that cannot be resolved are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.also { uri ->
                val mediaPath: String? = MediaPathUtils.MediaPathResolver.let {
                    val activity = view.hostActivity
                    if (DocumentsContract.isDocumentUri(activity, uri)) {
                        if ("com.android.externalstorage.documents" == uri.authority) {
                            // local
                            val docId = DocumentsContract.getDocumentId(uri)
                            // For example, the docId "primary:DCIM/a.jpg" splits into "primary"
                            // and "DCIM/a.jpg", giving the external storage root plus
                            // "/DCIM/a.jpg". Volumes other than primary give null.
                            val split = docId.split(":").toTypedArray()
                            if ("primary".equals(split[0], ignoreCase = true)) {
                                Environment.getExternalStorageDirectory()?.absolutePath + "/" + split[1]
                            } else {
                                // 其他存储卡
                                null
                            }
                        } else if ("com.android.providers.downloads.documents" == uri.authority) {
                            val id = DocumentsContract.getDocumentId(uri)
                            if (!TextUtils.isEmpty(id)) {
                                try {
                                    val contentUri: Uri = ContentUris.withAppendedId(
                                            Uri.parse("content://downloads/public_downloads"),
                                            java.lang.Long.valueOf(id)
                                    )
                                    it.queryDataPath(activity, contentUri, null, null)
                                } catch (e: NumberFormatException) {
                                    null
                                }
                            } else {
                                null
                            }
                        } else if ("com.android.providers.media.documents" == uri.authority) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            // For example, "image:17" is looked up in the external images table
                            // with _id = "17". Video and audio ids work the same way against their
                            // own tables. Any other type gives null.
                            val split = docId.split(":").toTypedArray()
                            when (val type = split[0]) {
                                "image" -> {
                                    val contentUri: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    // 路径
                                    contentUri?.let { mediaUri ->
                                        it.queryDataPath(activity, mediaUri, "_id=?", arrayOf(split[1]))
                                    }
                                }
                                "video" -> {
                                    val contentUri: Uri? = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    // 路径
                                    contentUri?.let { mediaUri ->
                                        it.queryDataPath(activity, mediaUri, "_id=?", arrayOf(split[1]))
                                    }
                                }
                                "audio" -> {
                                    val contentUri: Uri? = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    // 路径
                                    contentUri?.let { mediaUri ->
                                        it.queryDataPath(activity, mediaUri, "_id=?", arrayOf(split[1]))
                                    }
                                }
                                else -> {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                        // URIs from this photos provider give no path. Every other content URI is
                        // queried directly for its data path.
                        if ("com.google.android.apps.photos.contentprovider" == uri.authority) {
                            null
                        } else {
                            it.queryDataPath(activity, uri, null, null)
                        }
                    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                        // A file URI already carries the path.
                        uri.path
                    } else {
                        null
                    }
                }
                // Only a resolved path is queued. If no capture handler exists yet, decoding waits
                // for the next surfaceCreated.
                mediaPath?.also {
                    pendingImagePath = it
                    decodePendingImage()
                }
            }
        }
    }

    /**
     * Clears the completion listener before releasing the beep player. The camera is closed
     * separately, through surfaceDestroyed.
     */
    override fun onDestroy() {
        beepPlayer?.setOnCompletionListener(null)
        beepPlayer?.release()
    }

    /**
     * Wraps a Kotlin lambda so it can be passed where OnPermissionResultCallback is expected.
     */
    private class PermissionCallback internal constructor(
            private val callback: (Boolean) -> Unit
    ) : OnPermissionResultCallback<Boolean> {
        override fun onResult(data: Boolean) {
            callback(data)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Always closes any earlier camera first. In either branch it replaces both cameraManager
         * and captureHandler, with the "utf-8" charset and the shared Capture. Finally it reports
         * the permission state to the view.
         */
        @SuppressLint("MissingPermission")
        private fun initCamera(
                presenter: QRCodePresenter,
                surfaceHolder: SurfaceHolder?
        ) {
            val cameraUsageId = presenter.buildUsageScene(presenter.cameraPermission).sceneId
            val isCameraGranted = SystemPermissionChecker.isPermissionGranted(
                    presenter.view.hostActivity,
                    cameraUsageId,
                    Manifest.permission.CAMERA
            )
            if (!isCameraGranted) {
                presenter.closeCamera()
                presenter.cameraManager = CameraManager2.open(presenter.view.hostActivity, presenter.captureCallback)
                presenter.captureHandler =
                    CaptureActivityHandler(
                        presenter.captureCallback,
                        null,
                        "utf-8",
                        presenter.cameraManager
                    )
            } else {
                try {
                    presenter.closeCamera()
                    // Attaches the preview surface, forces the torch off and matches the camera
                    // orientation to the activity. The manager is published to the presenter only
                    // after all of these steps succeed.
                    val innerCameraManager = CameraManager2.open(presenter.view.hostActivity, presenter.captureCallback)
                    innerCameraManager.setSurfaceHolder(surfaceHolder)
                    innerCameraManager.turnOffTorch()
                    innerCameraManager.setCameraOrientation(presenter.view.hostActivity)
                    presenter.cameraManager = innerCameraManager
                    presenter.captureHandler = CaptureActivityHandler(
                            presenter.captureCallback, null, "utf-8",
                            presenter.cameraManager
                    )
                    // Keeps the screen on while the preview is running.
                    presenter.view.hostActivity.window
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } catch (tr: Throwable) {
                    // A failure here leaves cameraManager and captureHandler as closeCamera left
                    // them, so the user only sees the error dialog.
                    ZLog.traceError("QRCodeScanner -> initCamera error", tr)
                    CommonDialog.newInstance(
                            presenter.view.hostActivity.getString(R.string.scanner_qrcode_init_camera_error),
                            presenter.view.hostActivity.getString(R.string.scanner_qrcode_init_camera_error_tips),
                            presenter.view.hostActivity.getString(R.string.scanner_qrcode_init_camera_error_ok),
                            false, Gravity.CENTER
                    ) {
                        it.dismiss()
                    }.show(
                            presenter.view.hostActivity.supportFragmentManager,
                            "scanner_qrcode_init_camera_error"
                    )
                }
            }
            // Receives the grant state, even when the try block above failed.
            presenter.view.permissionChange(isCameraGranted)
        }
    }

}
