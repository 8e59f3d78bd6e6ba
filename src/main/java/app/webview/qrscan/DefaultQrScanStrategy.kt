/*
 * Adapts the web container's scan-strategy interface to QRCodeScanner. Each field of the incoming
 * ScanRequest is copied into the scanner's named arguments, optional permission configurations are
 * converted when present, and the scanner's result is relayed to the caller's callback.
 */
package app.webview.qrscan

import com.ralsavex.module.scanner.QRCodeScanner
import com.ralsavex.module.webview.common.ability.app.scan.IQRCodeScanStrategy

/**
 * 默认的扫码策略实现，基于 QRCodeScanner
 */
internal open class DefaultQrScanStrategy : IQRCodeScanStrategy {
    override fun launchScanner(request: IQRCodeScanStrategy.ScanRequest, callback: IQRCodeScanStrategy.ScanCallback) {
        QRCodeScanner.launchScanner(
            context = request.context,
            from = request.from,
            title = request.title,
            desc = request.desc,
            albumVisible = request.albumVisible,
            showInput = request.isShowInput,
            editHint = request.editHint,
            cameraConf = request.cameraPermissionConf?.let {
                // A null cameraPermissionConf yields a null cameraConf; otherwise sceneId,
                // sceneName and description are copied in that order.
                QRCodeScanner.PermissionConf(it.sceneId, it.sceneName, it.description)
            },
            storageConf = request.storagePermissionConf?.let {
                // Same conversion as the camera configuration, applied to storage.
                QRCodeScanner.PermissionConf(it.sceneId, it.sceneName, it.description)
            },
            callback = object : QRCodeScanner.Callback {
                override fun onResult(result: String?) {
                    // Only the scan result string is forwarded; a null result is passed on as "".
                    callback.onResult(result.orEmpty())
                }
            },
        )
    }
}
