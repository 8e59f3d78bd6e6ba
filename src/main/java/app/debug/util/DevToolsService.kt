/*
 * Serves developer-tool requests: it switches the Lego app id and reinitializes logging, reports
 * the uid and device info, and opens the router-test and QR-scan pages. The page launchers need
 * the application field set beforehand, and while it is null they do nothing.
 */
package app.debug.util

import android.app.Application
import app.address.ui.QrScanLauncher
import app.util.AppUtil2
import app.util.Lego4ApmUtils
import app.util.LegoRealtimeInitializer
import app.util.LegoUtils2
import com.dortefen.ralsavex.fragment.RouterTestFragment
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.melnefen.tool.zz.base.api.MAPIZZKitToolCommonService

/**
 * 开发者工具服务
 */
object DevToolsService : MAPIZZKitToolCommonService {
    /**
     * Callers set this before using launchRouteTestPage or launchScanQRPage; changeAppId does not
     * read it.
     */
    var application: Application? = null

    override fun changeAppId(legoEnvironment: String) {
        // Only the exact string "测试" selects the test id; any other value stores LEGO_APP_ID.
        if (legoEnvironment == "测试") {
            UtilExport.SHARE_PREFERENCE.setString("legoEnvironment", "LEGO_TEST_APP_ID")
        } else {
            UtilExport.SHARE_PREFERENCE.setString("legoEnvironment", "LEGO_APP_ID")
        }

        // Reinitialization follows the preference write, and the realtime initializer takes the
        // top activity's application rather than the application field.
        LegoUtils2.initLego()
        Lego4ApmUtils.init()
        val application = UtilExport.APP.topActivity.application
        LegoRealtimeInitializer.initLegoRealtime(application)
    }

    override fun getAppBaseInfo(): String {
        // Returns fixed text whose first two lines are the current uid and the device id;
        // trimIndent removes the shared leading indentation.
        return """
             ${LoginInfo.getInstance().uid}
             ${AppUtil2.getDeviceId2()}
             https://app.market.example/main/transfer/
             https://app.market.example/x/transfer/
             :0
             TAG: TAG_android-app-release-1852-1604-12.10.5-20260609174113-main
             TIME: 2026-06-10 15:37:21
             VER: 12.10.5
             """.trimIndent()
    }

    override fun getUid(): String {
        return LoginInfo.getInstance().uid
    }

    override fun launchRouteTestPage() {
        val application = this.application ?: return
        RouterTestFragment.jump(application)
    }

    override fun launchScanQRPage() {
        val application = this.application ?: return
        QrScanLauncher.launch(application)
    }
}
