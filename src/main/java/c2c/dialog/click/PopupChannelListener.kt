/*
 * Reports lego trace events for a popup's lifecycle on the page named by pageName. Show sends
 * PopupShow; jump and close callbacks are funneled into onChannelClick with click types 3 and 2,
 * which map to PopupClick and clickClose; hide does nothing. Each event carries the same popup
 * name, section id 10000 and popup type 3.
 */
package c2c.dialog.click

import app.util.LegoUtils2 as LegoUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.c2cbyebye.dialog.ChannelStateListener

/**
 * [功能说明]
 * 1、弹窗回调
 */
class PopupChannelListener(val pageName: String) : ChannelStateListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChannelClick(clickType: String?, buttonId: String?, reportClick: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(clickType, buttonId, (if (reportClick) 1 else 0).toByte()), this, changeQuickRedirect, false, 39460, arrayOf<Class<*>?>(String::class.java, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Any click type other than 3 or 2, including null, sends nothing.
        if ("3" == clickType) {
            LegoUtils.sendTraceWithPairs("PopupClick", pageName, "popupname", "C2C下线弹窗", "sectionId", "10000", "popuptype", "3","sortName","弹窗点击")
        } else if ("2" == clickType) {
            LegoUtils.sendTraceWithPairs("clickClose", pageName, "popupname", "C2C下线弹窗", "sectionId", "10000", "popuptype", "3","sortName","关闭点击")
        }
    }

    override fun onChannelHide(reportHide: Boolean) {

    }

    override fun onChannelClickClose(extraInfo: String?, isActivity: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(extraInfo, (if (isActivity) 1 else 0).toByte()), this, changeQuickRedirect, false, 39462, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Reuses the click path so a close is logged once, as clickClose.
        onChannelClick("2", extraInfo, isActivity)
    }

    override fun onChannelClickJump(extraInfo: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(extraInfo), this, changeQuickRedirect, false, 39461, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A jump counts as a popup click, type 3.
        onChannelClick("3", extraInfo, true)
    }

    override fun onChannelShow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39459, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Sends three key/value pairs and no sortName, unlike the click events.
        LegoUtils.sendTraceWith3Params("PopupShow", pageName, "popupname", "C2C下线弹窗", "sectionId", "10000", "popuptype", "3")
    }
}
