package com.ralsavex.module.scanner

import android.content.Intent
import android.view.SurfaceView
import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.ralsavex.uilib.zxing.QRCodeFinderView

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface IQRCodeView {

    /**
     * Always non-null, unlike the views below.
     */
    val hostActivity: FragmentActivity

    /**
     * Nullable, so implementations must cope with the preview surface or finder view being absent.
     */
    val surfaceView: SurfaceView?

    val viewfinderView: QRCodeFinderView?

    /**
     * 启动页面
     *
     * @param intent      跳转意图
     * @param requestCode 跳转页面标识
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)

    /**
     * 处理扫码结果
     *
     * @param result      扫码结果
     */
    fun scanResult(result: Result)

    /**
     * 权限修改
     *
     * @param isPass 是否通过权限申请
     */
    fun permissionChange(isPass: Boolean)
}
