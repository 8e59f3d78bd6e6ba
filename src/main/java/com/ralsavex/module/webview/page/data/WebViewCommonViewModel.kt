/*
 * Holds data shared across the page's delegates. It keeps an optional closable loading dialog, a
 * token TT built once from the device id plus the creation time, and the version name read from
 * the plugin config at construction.
 */
package com.ralsavex.module.webview.page.data

import androidx.lifecycle.ViewModel
import app.util.impl.UtilRegistry
import app.webview.init.PluginManager
import com.ralsavex.uilib.dialog.page.CloseableDialog

/**
 * 用于传递一些常用的数据
 */
class WebViewCommonViewModel : ViewModel() {

    /**
     * 可关闭的加载弹窗
     */
    var closableLoadingDialog: CloseableDialog? = null

    /**
     * The millisecond count is appended to the device id. For example, device id "abc" at 12345 ms
     * gives "abc12345". The value stays fixed for the ViewModel's life.
     */
    private val mTT: String = UtilRegistry.getDeviceUtil().deviceId + System.currentTimeMillis()

    /**
     * 插件配置中的版本号
     */
    private val mVersionName: String

    val TT: String
        get() = mTT

    val versionName: String
        get() = mVersionName

    init {
        mVersionName = PluginManager.pluginConfig.name
    }
}
