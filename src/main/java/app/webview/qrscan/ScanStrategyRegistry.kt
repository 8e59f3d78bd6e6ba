package app.webview.qrscan

import com.ralsavex.module.webview.common.ability.app.scan.IQRCodeScanStrategy

/**
 * 扫码策略注册表
 * 支持替换默认实现以及按键注册其他策略
 */
object ScanStrategyRegistry {
    /**
     * 默认策略：可通过替换该值完成全局自定义
     */
    @Volatile
    @JvmField
    var scanStrategy: IQRCodeScanStrategy = DefaultQrScanStrategy()

    /**
     * 按字符串键注册的策略表
     */
    @JvmField
    val scanStrategies: MutableMap<String, IQRCodeScanStrategy> = mutableMapOf()
}
