/*
 * Builds a fingerprint session holding one ShuLianProvider, installs it into
 * DeviceFingerprintManager, then schedules a BOOT-scene collect and upload. When the master switch
 * is off, init returns false at once. Otherwise every call overwrites the manager's context,
 * scope, rate limiter and config, but only the call that flips the initialized flag from false to
 * true registers providers, initializes them and reports. The return value says whether the
 * manager holds any provider afterwards, not whether this call registered them.
 */
package com.dortefen.ralsavex.initialize

import android.content.Context
import app.log.ZLog
import app.boot.plugins.DeviceFingerprintChecker
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.session.FingerprintSession
import app.device.fingerprint.RateLimitStore
import i.p0.m0.lego.client.PrimaryLegoReporter
import com.dortefen.ralsavex.ZZApplication
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import com.ralsavex.module.device.fingerprint.model.ClientScene
import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider
import com.ralsavex.module.device.fingerprint.provider.ShuLianProvider
import com.ralsavex.module.deviceutil.impl.UtilExport
import com.ralsavex.video.init.ShortVideoConfig
import lib.coroutines.CoroutineDispatchers
import lib.coroutines.CoroutineScopes

/**
 * 设备指纹体系初始化入口
 *
 * 初始化 Provider → 注册到 Manager → BOOT 采集。
 */
object DeviceFingerprintBoot {

    /**
     * This value is passed unchanged to the ShuLianProvider constructor.
     */
    private const val TSAID_PUB_KEY =
        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANPLmVhLwvDf/A8Z/XGMUp9Q9scEtzYqHY7//BASmWv+fv4RSPsICfjQi6Mvzt0aAa9WIvoz7IeSFw7HWtZ/PYECAwEAAQ=="

    fun init(context: Context): Boolean {
        // 快速失败：总开关关闭则直接跳过，后续由 [DelayedInit] 兜底
        if (!DeviceFingerprintChecker.isAndr2Enabled) {
            ZLog.traceMessage("DeviceFingerprintBoot master switch off, skip init (will retry after ABTest remote ready)")
            return false
        }
        val providers: MutableList<IDeviceFingerprintProvider> = mutableListOf()
        providers.add(ShuLianProvider(TSAID_PUB_KEY))
        // An empty userId from LoginInfo later skips the onLogin notifications.
        val config = FingerprintSession(
            sessionId = "${ZZApplication.INIT_TIME}",
            userId = LoginInfo.getInstance().getUid(),
            token = UtilExport.DEVICE_TOKEN.deviceId,
            providers = providers,
            logTag = "DeviceFingerprintManager",
        )

        // 初始化 Manager 的上下文、协程作用域与会话配置
        DeviceFingerprintManager.applicationContext = context.applicationContext
        DeviceFingerprintManager.scope =
            ShortVideoConfig.createScope(CoroutineDispatchers.background + ShortVideoConfig.newJob())
        DeviceFingerprintManager.rateLimiter = RateLimitStore(DeviceFingerprintManager.applicationContext)
        DeviceFingerprintManager.config = config
        // If the flag is already true, only the log line runs. The providers built above are then
        // never initialized or registered, but the config and scope assigned just before are still
        // replaced.
        if (!DeviceFingerprintManager.initialized.compareAndSet(false, true)) {
            ZLog.info("${config.logTag} DeviceFingerprintManager already initialized")
        } else {
            PrimaryLegoReporter.trace(
                "deviceFp", "init",
                mapOf(
                    "count" to config.providers.size.toString(),
                    "session" to config.sessionId,
                    "types" to config.providers.joinToString(",") { it.type().name },
                )
            )
            for (provider in config.providers) {
                // 同类型 Provider 已注册时先释放旧实例再替换
                val index = DeviceFingerprintManager.providers.indexOfFirst { it.type() == provider.type() }
                if (index >= 0) {
                    ZLog.info("${DeviceFingerprintManager.tag()} Provider ${provider.type().name} already registered, replacing...")
                    val registered = DeviceFingerprintManager.providers
                    registered[index].release()
                    registered.removeAt(index)
                }
                DeviceFingerprintManager.providers.add(provider)
                // A provider whose init throws stays registered. The exception is only logged, the
                // loop continues, and the "registered and initialized" trace still prints.
                try {
                    provider.init(DeviceFingerprintManager.applicationContext)
                } catch (e: Exception) {
                    ZLog.info("${DeviceFingerprintManager.tag()} Provider ${provider.type().name} init crashed: ${e.message}")
                }
                ZLog.traceMessage("${DeviceFingerprintManager.tag()} Provider ${provider.type().name} registered and initialized")
            }
            // 已有登录用户时通知各 Provider
            val userId = config.userId.takeIf { it.isNotEmpty() }
            if (userId != null) {
                // onLogin goes to every provider now in the manager, including any earlier ones
                // this pass did not replace.
                for (provider in DeviceFingerprintManager.providers) {
                    provider.onLogin(userId)
                }
            }
            ZLog.traceMessage(
                "${DeviceFingerprintManager.tag()} DeviceFingerprintManager initialized, providers=" +
                    DeviceFingerprintManager.providers.map { it.type().name }
            )
        }

        // 逻辑：若有 providers 准备好，则执行首次采集
        val providerTypes = DeviceFingerprintManager.providers.map { it.type() }
        if (providerTypes.isNotEmpty()) {
            ZLog.traceMessage("DeviceFingerprintBoot providers ready, schedule boot collect")
            // The job is launched on CoroutineScopes.global, not on the manager's scope. After
            // 3000 ms it reads the flag again and skips the upload if the flag has been reset to
            // false in the meantime, for example by DelayedInit.
            ShortVideoConfig.launch(CoroutineScopes.global) {
                ShortVideoConfig.delay(3000L)
                if (!DeviceFingerprintManager.initialized.get()) {
                    ZLog.traceMessage("${DeviceFingerprintManager.tag()} not initialized, skip onBoot")
                } else {
                    DeviceFingerprintManager.collectAndUpload(FingerprintRequest.create(ClientScene.BOOT))
                }
            }
            return true
        } else {
            ZLog.info("DeviceFingerprintBoot no provider registered, init failed")
            return false
        }
    }
}
