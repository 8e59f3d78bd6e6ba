package app.address.ui

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.scanner.QRCodeScanner

/**
 * Opens the QR code scanner of the debug tools. The scanned text is handled by
 * QrScanResultCallback: a link is opened (and kept in the scan history), and a shared environment
 * is applied.
 */
object QrScanLauncher {
    /** Read by QrScanResultCallback's patch checks. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun launch(context: Context?) {
        QRCodeScanner.launchScanner(context = context, from = "debugTools", callback = QrScanResultCallback(context))
    }

    @JvmStatic
    fun start(context: Context?) {
        launch(context)
    }
}
