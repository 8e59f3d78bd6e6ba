/*
 * Hosts the camera QR scanner screen: the presenter drives the camera, permissions, album and
 * flashlight through this fragment as its IQRCodeView, and hands decoded codes back through
 * scanResult. Text containing "zzqr=" is first resolved by a network lookup into either a
 * mini-program jump behind a confirmation dialog or a jump url; other text is parsed directly as a
 * route. A route that is allowed and found in the route table is opened and the host activity
 * finished, a route whose url equals melneFenJson calls the trigger, and any other route shows an
 * unsupported-code dialog whose button restarts scanning. The route's from value feeds both the
 * page tracking params and the presenter.
 */
package com.ralsavex.module.ar.qrcode

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.router.RouteHelper
import app.router.RouteMatcher
import app.router.RouteTable
import app.track2.PageCommonParams
import app.track2.PageTrack
import com.google.zxing.Result
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.ar.QrCodeARActivity
import com.ralsavex.module.ar.databinding.ScannerArQrCodeArFragmentQrCodeBinding
import com.ralsavex.module.ar.model.MiniAppJumpInfo
import com.ralsavex.module.ar.model.QrScanJumpVo
import com.ralsavex.module.ar.service.IService
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.scanner.CommonDialog
import com.ralsavex.module.scanner.IQRCodePresenter
import com.ralsavex.module.scanner.IQRCodeView
import com.ralsavex.module.scanner.QRCodePresenter
import com.ralsavex.module.scanner.QRCodeScanner
import com.ralsavex.uilib.zxing.QRCodeFinderView
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import com.ralsavex.melnefen.entry.trigger.MelneFenEntryTrigger
import network.callback.NetworkHolder

@NBSInstrumented
@PageTrack(id = "D4605", level = 2)
class QrCodeFragment : BaseFragment(), IQRCodeView {

    private lateinit var viewBinding: ScannerArQrCodeArFragmentQrCodeBinding

    /**
     * Built on first access by injecting the fragment arguments into a new RouteData; onCreate is
     * the first reader, through pageQuery.
     */
    private val routeDataLazy: Lazy<QrCodeARActivity.RouteData> = lazy {
        val data = QrCodeARActivity.RouteData()
        RouteHelper.injectParamsFromSuperclasses(data, arguments)
        data
    }

    /**
     * Created once, on first use, with the storage permission text, then the camera permission
     * text, and the route's from value; every later presenter access returns this same instance.
     */
    private val presenterLazy: Lazy<QRCodePresenter> = lazy {
        QRCodePresenter(
            QRCodeScanner.PermissionConf(
                "qrCodeScan",
                "扫描二维码",
                "我们需要您的“存储”权限，以便为您提供识别本地相册中二维码图片的功能"
            ),
            QRCodeScanner.PermissionConf(
                "qrCodeScan",
                "扫描二维码",
                "我们需要您的“相机”权限，以便您在扫码时能正常使用相机功能"
            ),
            routeData.from
        )
    }

    internal val presenter: IQRCodePresenter
        get() = presenterLazy.value

    private val routeData: QrCodeARActivity.RouteData
        get() = routeDataLazy.value

    /**
     * Compared verbatim against a parsed route's url in jumpToTarget, so only an exact string
     * match, spaces and line breaks included, calls the trigger.
     */
    private val melneFenJson = "{\n" +
            "    \"ee3de60f3ba1eeba3934f5c5963fd6ab\": \"ee3de60f3ba1eeba3934f5c5963fd6ab\",\n" +
            "    \"248c5cd26b2d0118459fe503fef8576e\": \"248c5cd26b2d0118459fe503fef8576e\",\n" +
            "    \"91a147bfc0bec578c8ba3bdec854147b\": \"91a147bfc0bec578c8ba3bdec854147b\",\n" +
            "    \"ef69daf1bbe1bb50e13d9f5916198792\": \"ef69daf1bbe1bb50e13d9f5916198792\"\n" +
            "\n" +
            "}"

    override val hostActivity: FragmentActivity
        get() = requireActivity()

    override val surfaceView: SurfaceView
        get() = viewBinding.surfaceView

    override val viewfinderView: QRCodeFinderView
        get() = viewBinding.qrcodeScannerViewfinder

    /**
     * Forwards every activity result to the presenter without calling super, so the presenter
     * alone decides which request codes it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so the params are in place before the base fragment's
        // onCreate runs; a from value of "home" gives a pageQuery of "from=home".
        ZPMManager.putPageCommonParams(
            this,
            PageCommonParams.Builder().apply {
                pageQuery = "from=${routeData.from}"
                subpageId = "D4605_1"
            }.build()
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScannerArQrCodeArFragmentQrCodeBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.qrcodeScannerViewfinder.destroy()
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.qrcodeScannerViewfinder.pause()
        // Resets the button to inactive and tells the presenter to switch the light off, so after
        // resume the button state matches the light and the next tap turns it on.
        if (viewBinding.flashlight.isActivated) {
            viewBinding.flashlight.isActivated = false
            presenter.flashlightInactive()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.qrcodeScannerViewfinder.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 将扫描窗口区域对齐到取景框的位置和高度
        val rect = viewBinding.qrcodeScannerViewfinder.getFramingRect()
        val params = viewBinding.scanWindowLocation.layoutParams as MarginLayoutParams
        // Example: a framing rect with top 300 and height 600 gives the scan window a height of
        // 600 and a top margin of 300, while its left, right and bottom margins keep their current
        // values.
        params.height = rect.height()
        params.setMargins(
            (viewBinding.scanWindowLocation.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
            rect.top,
            (viewBinding.scanWindowLocation.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
            (viewBinding.scanWindowLocation.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        )
        viewBinding.scanWindowLocation.layoutParams = params

        viewBinding.flashlight.setOnClickListener {
            val isActivated = viewBinding.flashlight.isActivated
            // The params bound after a tap describe the next tap. Turning the light on
            // (isActivated was false) sets sortId "0" with the turn-off label, and turning it off
            // sets "1" with the turn-on label, which matches the initial binding below.
            val sortId = if (isActivated) "1" else "0"
            val sortName = if (isActivated) "打开手电筒" else "关闭手电筒"
            if (isActivated) {
                presenter.flashlightInactive()
            } else {
                presenter.flashlightActive()
            }
            viewBinding.flashlight.isActivated = !isActivated
            viewBinding.flashlight.bindZPMParams(
                mapOf(
                    "sortId" to sortId,
                    "sortName" to sortName,
                )
            )
        }
        viewBinding.flashlight.bindZPMId("102")
        viewBinding.flashlight.bindZPMParams(
            mapOf(
                "sortId" to "1",
                "sortName" to "打开手电筒",
            )
        )
        viewBinding.permissionHint.setOnClickListener {
            presenter.requestCameraPermission()
        }
        viewBinding.permissionHint.bindZPMId("103")
        viewBinding.permissionHint.bindZPMParams(mapOf("sortName" to "设置相机权限"))
        viewBinding.album.setOnClickListener {
            presenter.albumClick()
        }
        viewBinding.album.bindZPMId("101")
        viewBinding.album.bindZPMParams(mapOf("sortName" to "相册"))
        // Attached last, after every listener and tracking id is bound, so any view callback the
        // presenter makes, such as permissionChange, finds the views ready.
        presenter.attach(this)
    }

    override fun permissionChange(granted: Boolean) {
        // A granted permission shows the flashlight and scan hint and hides the permission hint; a
        // denial shows only that hint, and tapping it requests the camera permission again.
        viewBinding.flashlight.isVisible = granted
        viewBinding.scanHint.isVisible = granted
        viewBinding.permissionHint.isVisible = !granted
    }

    override fun scanResult(result: Result) {
        val text = result.text
        // Null or empty decoded text goes straight to the unsupported tip, whose button restarts
        // scanning.
        if (text.isNullOrEmpty()) {
            showScanUnSupportTip()
            return
        }
        // 有zzqr参数，需要发起请求获取二维码跳转的url
        if (text.contains("zzqr=")) {
            requestQRJumpInfo(text)
        } else {
            jumpToTarget(text)
        }
    }

    private fun requestQRJumpInfo(qrText: String) {
        // The busy state is set before the request and cleared first in each of the three
        // outcomes; the isAdded check that follows then skips any routing or dialog once the
        // fragment is no longer added.
        setOnBusy(true)
        NetworkHolder.client.createService(IService::class.java)
            .requestQRJumpInfo(qrText, "app", "zz")
            .enqueue(object : ZZCallback<QrScanJumpVo>() {
                override fun onSuccess(data: QrScanJumpVo?) {
                    setOnBusy(false)
                    if (!isAdded) return
                    if (data != null) {
                        val info = data.miniappJumpInfo
                        // Only a "miniapp" type with non-null jump info shows the confirmation
                        // dialog; any other type, or missing info, sends jumpUrl through the
                        // normal route check.
                        if (data.type != "miniapp" || info == null) {
                            jumpToTarget(data.jumpUrl)
                        } else {
                            jumpToMiniProgram(info)
                        }
                    }
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    setOnBusy(false)
                    if (!isAdded) return
                    // A failed lookup falls back to treating the raw scanned text itself as the
                    // route.
                    jumpToTarget(qrText)
                }

                override fun onError(throwable: Throwable?) {
                    setOnBusy(false)
                    if (!isAdded) return
                    jumpToTarget(qrText)
                }
            })
    }

    private fun jumpToMiniProgram(jumpInfo: MiniAppJumpInfo) {
        // The dialog's message is jumpInfo.tip, and its two buttons are handled by
        // MiniAppJumpDialogCallback.
        DialogLauncher.create().apply {
            token = "titleContentLeftAndRightTwoBtnType"
            params = ArgsBuilder<Any>().apply {
                title = "温馨提示"
                message = jumpInfo.tip
                items = arrayOf("取消", "确定")
            }
            callback = MiniAppJumpDialogCallback(jumpInfo, this@QrCodeFragment)
        }.show(childFragmentManager)
    }

    private fun jumpToTarget(jumpUrl: String?) {
        val route = RouteHelper.parseRouteBusFromString(jumpUrl)
        // A route opens only when the matcher allows it and the route table knows it; the host
        // activity is then finished, which ends the scanner screen.
        if (RouteMatcher.instance.isRouteAllowed(route) && RouteTable.getRoute(route) != null) {
            // web 页面跳转时，携带 useDefaultVerifyStrategy 参数
            if (route?.pageType == "web" && route.action == "jump") {
                route.putString("useDefaultVerifyStrategy", "1")
            }
            route?.jump2(this)
            this.hostActivity.finish()
        } else {
            // On the rejected path, a url equal to melneFenJson calls the trigger and returns
            // before the unsupported tip, so scanning is not restarted here.
            if (route?.url == melneFenJson) {
                MelneFenEntryTrigger.checkEgg()
                return
            }
            showScanUnSupportTip()
        }
    }

    private fun showScanUnSupportTip() {
        CommonDialog.newInstance(
            "温馨提示",
            "暂不支持识别当前码",
            "我知道了",
            false,
            Gravity.CENTER
        ) {
            // Scanning restarts only after the single button dismisses the tip.
            with(it) {
                dismiss()
                presenter.restartScan()
            }
        }
            .show(hostActivity.supportFragmentManager, "scanner_ar_qrcode_un_support")
    }

}
