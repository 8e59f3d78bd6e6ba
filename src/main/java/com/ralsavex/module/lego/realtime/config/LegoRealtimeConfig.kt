/*
 * Holds the reporting settings as mutable properties with fixed defaults: null strings, false
 * flags, 0.0 rates and 0 counts. Nothing in this class reads or checks them. ConfigBuilder mirrors
 * most of the same settings. The two fun interfaces, VerifyReporter and Monitor, are the callback
 * types that the config carries in verifyReporter and monitor.
 */
package com.ralsavex.module.lego.realtime.config

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.lego.realtime.log.LogDelegate

/**
 * 实时上报配置
 */
class LegoRealtimeConfig {

    /**
     * 应用Key
     */
    var appKey: String? = null

    /**
     * 版本号
     */
    var appVersion: String? = null

    /**
     * 渠道
     */
    var channel: String? = null

    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 设备id
     */
    var deviceId: String? = null

    /**
     * 当前选择的环境
     */
    var host: String? = null

    /**
     * 是否开启debug模式
     */
    var debug: Boolean = false

    /**
     * baseurl
     */
    var baseUrl: String? = null

    /**
     * 采样率
     */
    var sampleRate: Double = 0.0

    /**
     * 上报间隔时间
     */
    var uploadInterval: Double = 0.0

    /**
     * 客户标识
     */
    var bizCode: String? = null

    /**
     * 场景标识
     */
    var sceneName: String? = null

    /**
     * 埋点/性能上报
     */
    var enableReport: Boolean = false

    /**
     * Defaults to false like the other switches; no code in this class reads it.
     */
    var enableTrace: Boolean = false

    /**
     * 是否启用日志
     */
    var enableLog: Boolean = false

    /**
     * 是否启用主动校验
     */
    var enableVerify: Boolean = false

    /**
     * 主动校验结果上报器
     */
    var verifyReporter: VerifyReporter? = null

    /**
     * 日志代理
     */
    var logDelegate: LogDelegate? = null

    /**
     * 埋点监听
     */
    var monitor: Monitor? = null

    /**
     * 是否开启用户实时异常数据入库功能
     */
    var enableRealtime: Boolean = false

    /**
     * 是否关闭实时上报
     */
    var disabled: Boolean = false

    /**
     * 内存中最多缓存的事件数，0 表示不限
     */
    var maxCacheCount: Int = 0

    /**
     * 上报协程使用的线程数，0 表示使用默认调度器
     */
    var coroutineThreadCount: Int = 0

    /**
     * 本地最多保存的事件数，0 表示不限
     */
    var maxSaveCount: Int = 0

    /**
     * 是否关闭网络恢复时的补报（不注册网络状态广播）
     */
    var disableConnectedReport: Boolean = false

    /**
     * Holds the same settings as the outer class except baseUrl, disabled, maxCacheCount,
     * coroutineThreadCount, maxSaveCount and disableConnectedReport. Its enableRealtime is
     * Boolean? defaulting to null instead of false, so a value left unset can be told apart from
     * an explicit false.
     */
    class ConfigBuilder {
        /**
         * 应用Key
         */
        var appKey: String? = null

        /**
         * 版本号
         */
        var appVersion: String? = null

        /**
         * 渠道
         */
        var channel: String? = null

        /**
         * 用户id
         */
        var userId: String? = null

        /**
         * 设备id
         */
        var deviceId: String? = null

        /**
         * 当前选择的环境
         */
        var host: String? = null

        /**
         * 是否开启debug模式
         */
        var debug: Boolean = false

        /**
         * 采样率
         */
        var sampleRate: Double = 0.0

        /**
         * 上报间隔时间
         */
        var uploadInterval: Double = 0.0

        /**
         * 客户标识
         */
        var bizCode: String? = null

        /**
         * 场景标识
         */
        var sceneName: String? = null

        /**
         * 埋点/性能上报
         */
        var enableReport: Boolean = false

        /**
         * Same default as the outer enableTrace; no code in this builder reads it.
         */
        var enableTrace: Boolean = false

        /**
         * 是否启用日志
         */
        var enableLog: Boolean = false

        /**
         * 是否启用主动校验
         */
        var enableVerify: Boolean = false

        /**
         * 主动校验结果上报器
         */
        var verifyReporter: VerifyReporter? = null

        /**
         * 日志代理
         */
        var logDelegate: LogDelegate? = null

        /**
         * 埋点监听
         */
        var monitor: Monitor? = null

        /**
         * 是否开启用户实时异常数据入库功能
         */
        var enableRealtime: Boolean? = null

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 主动校验上报器
     */
    fun interface VerifyReporter {

        /**
         * The page type, action type and category may be null, but dataMap may not. Being a fun
         * interface, it can be supplied as a Kotlin lambda or a Java lambda.
         */
        fun report(context: Context, pageType: String?, actionType: String?, cate: String?, dataMap: Map<String, String>)

    }

    /**
     * 埋点监听
     */
    fun interface Monitor {

        /**
         * Takes the same arguments as VerifyReporter.report except for the Context and the
         * category, so a monitor needs no Android context.
         */
        fun trace(pageType: String?, actionType: String?, dataMap: Map<String, String>)
    }

    companion object {
        /**
         * Static hook field for Robust. This class makes no PatchProxy calls, so nothing here
         * reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
