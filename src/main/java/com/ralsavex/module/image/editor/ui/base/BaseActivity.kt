package com.ralsavex.module.image.editor.ui.base

import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The image editor's screens: full screen, a blocking loading dialog, and a permission request
 * whose answer comes back through [isPermissionGranted].
 */
open class BaseActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    /** Call before setContentView: no title bar, no status bar. */
    protected fun makeFullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    protected fun showLoading(message: String) {
        val dialog = progressDialog ?: ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            progressDialog = this
        }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    protected fun hideLoading() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Asks for the permission; one already granted is answered at once. */
    fun requestPermission(permission: String) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted(true, permission)
            return
        }
        ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_CODE_PERMISSION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION && permissions.isNotEmpty()) {
            isPermissionGranted(
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED,
                permissions[0]
            )
        }
    }

    /** The answer to [requestPermission]. */
    open fun isPermissionGranted(isGranted: Boolean, permission: String) {
    }

    override fun onDestroy() {
        hideLoading()
        progressDialog = null
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSION = 52
    }
}
