package com.ralsavex.module.privacy.permission.resulthandler

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene

/**
 * The page SystemPermissionChecker.requestPermissions opens to ask the system for permissions.
 * It takes the request token ("handleToken"), the usage scene ("scene") and the permissions
 * ("permission"), asks for those not granted yet, records each answer for the scene, then closes
 * and runs the caller's action kept in ResultHandler.callbackMap under the token.
 */
class ResultHandlerActivity : FragmentActivity() {

    private var token: Long = 0
    private var scene: UsageScene? = null
    private var details: List<PermissionDetail> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token = intent.getLongExtra("handleToken", 0L)
        scene = readScene()
        details = readDetails()
        val missing = details.map { it.permission }
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
            .distinct()
        if (missing.isEmpty()) {
            recordAndFinish()
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            recordAndFinish()
        }
    }

    private fun recordAndFinish() {
        val usageScene = scene
        if (usageScene != null) {
            details.forEach {
                val granted = ContextCompat.checkSelfPermission(this, it.permission) ==
                        PackageManager.PERMISSION_GRANTED
                ZZPrivacyUsageScene.insertOrUpdateScene(usageScene, it, granted)
            }
        }
        ResultHandler.logger.d("#onResult token=$token")
        if (ResultHandler.request?.token == token) {
            ResultHandler.request = null
        }
        finish()
        overridePendingTransition(0, 0)
        ResultHandler.callbackMap.remove(token)?.invoke()
    }

    @Suppress("DEPRECATION")
    private fun readScene(): UsageScene? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("scene", UsageScene::class.java)
        else intent.getParcelableExtra("scene")

    @Suppress("DEPRECATION")
    private fun readDetails(): List<PermissionDetail> =
        intent.getParcelableArrayExtra("permission")?.filterIsInstance<PermissionDetail>() ?: emptyList()

    companion object {
        private const val REQUEST_CODE = 0x5a5a
    }
}
