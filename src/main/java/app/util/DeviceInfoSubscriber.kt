/*
 * Builds one map of device and app state strings, emits it to an RxJava subscriber and then
 * completes. Each reading is offered first to one or more PatchProxy hooks, and a hook reporting
 * isSupported supplies the value; otherwise local code computes it. ABIs, core count and baseband
 * are read only when ZZPrivacyPolicy.isGranted() is true, and PrivacyReporter receives what is
 * read. SIM details need both a remote config check and the READ_PHONE_STATE permission. Flags are
 * written as "1" or "0".
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Pair
import app.abtest2.RemoteConfig
import app.log.ZLog
import app.permission.SystemPermissionChecker
import app.privacy.PrivacyInitializer
import app.privacy.collect.CommonFrameworkDelegate
import app.privacy.collect.CpuDirFilter
import app.privacy.collect.DeviceBuildInfo
import app.privacy.collect.ElapsedTimeProvider
import app.privacy.collect.PrivacyReporter
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.ralsavex.module.privacy.information.Root
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import device.rom.RomBrandDetector
import java.io.File
import java.util.HashMap
import rx.Observable
import rx.Subscriber

/**
 * provider only serves as the receiver or argument of the PatchProxy hooks; every fallback reads
 * device state from context or system APIs directly.
 */
@NBSInstrumented
open class DeviceInfoSubscriber(@JvmField val provider: DeviceStateProvider, @JvmField val context: Context) : Observable.OnSubscribe<Any> {
    override fun call(subscriber: Subscriber<in Any>) {
        // If a patch claims call, it replaces the whole method; preRunMethod has not run yet, so
        // no sufRunMethod is owed.
        if (PatchProxy.proxy(arrayOf<Any>(subscriber), this, changeQuickRedirect, false, 28803, arrayOf<Class<*>>(Subscriber::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSRunnableInstrumentation.preRunMethod(this)
        // From here on, every exit must call sufRunMethod to close the instrumentation opened
        // above. An unsubscribed subscriber returns before anything is collected.
        if (subscriber.isUnsubscribed) {
            NBSRunnableInstrumentation.sufRunMethod(this)
            return
        }
        // Logs the name of the thread the collection runs on.
        ZLog.traceMessage(StringUtils2.newBuilder("3--->").append(Thread.currentThread().name).toString())
        // Values may be null when a source returns null, but cpu, baseband and sim are only added
        // when non-empty.
        val infoMap: MutableMap<String, String?> = HashMap()
        infoMap["rr"] = RomBrandDetector.getBrand().os

        // Whether USB debugging is switched on
        val adbResult = PatchProxy.proxy(arrayOf(provider, context), null, DeviceStateProvider.changeQuickRedirect, true, 28794, arrayOf<Class<*>>(DeviceStateProvider::class.java, Context::class.java), java.lang.Boolean.TYPE)
        // A static hook (28794) is tried first, then the instance hook on provider (28790). Only
        // when both decline is Settings.Secure adb_enabled read: any value above 0 means on, and
        // an exception means off.
        val adbEnabled: Boolean = if (adbResult.isSupported) {
            adbResult.result as Boolean
        } else {
            val adbInnerResult = PatchProxy.proxy(arrayOf<Any>(context), provider, DeviceStateProvider.changeQuickRedirect, false, 28790, arrayOf<Class<*>>(Context::class.java), java.lang.Boolean.TYPE)
            if (adbInnerResult.isSupported) {
                adbInnerResult.result as Boolean
            } else {
                try {
                    Settings.Secure.getInt(context.contentResolver, "adb_enabled", 0) > 0
                } catch (e: Exception) {
                    false
                }
            }
        }
        infoMap["adb"] = if (adbEnabled) "1" else "0"
        val privacyRedirect = PrivacyInitializer.changeQuickRedirect
        // This reporter receives each reading that is collected under the privacy policy below.
        val reporter = PrivacyReporter
        infoMap["root"] = (if (Root.isRooted()) "1" else "0")

        // Supported ABIs joined by "|"
        val cpuResult = PatchProxy.proxy(arrayOf<Any>(provider), null, DeviceStateProvider.changeQuickRedirect, true, 28795, arrayOf<Class<*>>(DeviceStateProvider::class.java), String::class.java)
        // Same two-hook order as above, then a third hook on DeviceBuildInfo. Only past all three
        // are the ABIs read, and only with privacy consent.
        val cpu: String? = if (cpuResult.isSupported) {
            cpuResult.result as String?
        } else {
            val cpuInnerResult = PatchProxy.proxy(arrayOf<Any>(), provider, DeviceStateProvider.changeQuickRedirect, false, 28791, arrayOf<Class<*>>(), String::class.java)
            if (cpuInnerResult.isSupported) {
                cpuInnerResult.result as String?
            } else {
                val buildInfo = DeviceBuildInfo
                val abiResult = PatchProxy.proxy(arrayOf<Any>(), buildInfo, DeviceBuildInfo.changeQuickRedirect, false, 67617, arrayOf<Class<*>>(), Array<String>::class.java)
                val abis: Array<String>? = if (abiResult.isSupported) {
                    abiResult.result as Array<String>?
                } else if (!ZZPrivacyPolicy.isGranted()) {
                    // Without consent the ABI list is empty, so cpu ends up empty and is left out
                    // of the map.
                    arrayOf()
                } else {
                    val supportedAbis: Array<String> = Build.SUPPORTED_ABIS
                    if (supportedAbis.isNotEmpty()) {
                        // A non-empty ABI list is reported comma-joined, while the map gets it
                        // pipe-joined below.
                        reporter.report("G08_00", supportedAbis.joinToString(","))
                    }
                    supportedAbis
                }
                // The separator goes only between entries: [arm64-v8a, armeabi-v7a] becomes
                // arm64-v8a|armeabi-v7a. A single entry has no pipe, and a null or empty array
                // gives an empty string.
                val builder = StringBuilder()
                val abiCount = abis?.size ?: 0
                for (index in 0 until abiCount) {
                    if (builder.length > 0) {
                        builder.append("|")
                        builder.append(abis!![index])
                    } else {
                        builder.append(abis!![index])
                    }
                }
                builder.toString()
            }
        }
        if (!TextUtils.isEmpty(cpu)) {
            infoMap["cpu"] = cpu
        }

        // Number of CPU cores
        val hardwareInfo = CommonFrameworkDelegate.INSTANCE
        // Without consent the core count is 0 and nothing is reported, but cpucore is still
        // written.
        val coreResult = PatchProxy.proxy(arrayOf<Any>(), hardwareInfo, CommonFrameworkDelegate.changeQuickRedirect, false, 67628, arrayOf<Class<*>>(), Integer.TYPE)
        val cpuCore: Int
        if (coreResult.isSupported) {
            cpuCore = coreResult.result as Int
        } else if (!ZZPrivacyPolicy.isGranted()) {
            cpuCore = 0
        } else {
            // Counts the entries of /sys/devices/system/cpu/ that CpuDirFilter accepts. A null
            // listing gives 0, and only a thrown exception falls back to
            // Runtime.availableProcessors().
            cpuCore = try {
                val files = File("/sys/devices/system/cpu/").listFiles(CpuDirFilter.INSTANCE)
                files?.size ?: 0
            } catch (e: Exception) {
                Runtime.getRuntime().availableProcessors()
            }
            // The count is reported whichever way it was obtained, including 0.
            reporter.report("G08_00", cpuCore.toString())
        }
        infoMap["cpucore"] = cpuCore.toString()

        // Baseband version read through the hidden SystemProperties class
        val basebandResult = PatchProxy.proxy(arrayOf<Any>(), hardwareInfo, CommonFrameworkDelegate.changeQuickRedirect, false, 67634, arrayOf<Class<*>>(), String::class.java)
        // Read only with privacy consent. Any reflection failure, such as a missing class or
        // method, yields null and leaves baseband out.
        val baseBand: String? = if (basebandResult.isSupported) {
            basebandResult.result as String?
        } else if (ZZPrivacyPolicy.isGranted()) {
            try {
                val propertiesClass = Class.forName("android.os.SystemProperties")
                val properties: Any? = null
                // SystemProperties.get is static, so the target passed to invoke is null. The
                // second argument is the default returned when the property is unset, so that
                // default text itself can be stored and reported.
                val value = propertiesClass.getMethod("get", String::class.java, String::class.java)
                        .invoke(properties, "gsm.version.baseband", "no message")
                // A non-String result becomes null and is neither reported nor stored.
                val text = value as? String
                if (text != null) {
                    reporter.report("G16_00", text)
                }
                text
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        if (!TextUtils.isEmpty(baseBand)) infoMap["baseband"] = baseBand

        // The whole SIM block is skipped when the remote config value for this key matches "1".
        if (!RemoteConfig.getInstance().matchesValue("zqetuoadgjl", "1")) {
            var tempSim: String? = null
            val simResult = PatchProxy.proxy(arrayOf(provider, context), null, DeviceStateProvider.changeQuickRedirect, true, 28796, arrayOf<Class<*>>(DeviceStateProvider::class.java, Context::class.java), String::class.java)
            if (simResult.isSupported) {
                tempSim = simResult.result as String?
            } else {
                val simInnerResult = PatchProxy.proxy(arrayOf<Any>(context), provider, DeviceStateProvider.changeQuickRedirect, false, 28792, arrayOf<Class<*>>(Context::class.java), String::class.java)
                if (simInnerResult.isSupported) {
                    tempSim = simInnerResult.result as String?
                } else {
                    val simPrivacyRedirect = PrivacyInitializer.changeQuickRedirect
                    // Without READ_PHONE_STATE nothing is read; tempSim stays null, so sim is
                    // omitted.
                    if (SystemPermissionChecker.isPermissionGranted(context, "unknown", "android.permission.READ_PHONE_STATE")) {
                        var simInfo: HashMap<String, String>? = null
                        try {
                            // simInfo is created only after the service lookup, so a failure there
                            // leaves it null. A null TelephonyManager leaves it empty.
                            val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                            simInfo = HashMap()
                            if (telephonyManager != null) {
                                val imei = UtilRegistry.getDeviceUtil().imei
                                if (!TextUtils.isEmpty(imei)) {
                                    simInfo["imei"] = imei
                                }
                                val imsi = UtilRegistry.getDeviceUtil().imsi
                                if (!TextUtils.isEmpty(imsi)) {
                                    simInfo["simSerial"] = imsi
                                }
                                val networkCountryIso = telephonyManager.networkCountryIso
                                if (!TextUtils.isEmpty(networkCountryIso)) {
                                    simInfo["mobileCountryCode"] = networkCountryIso
                                }
                                val networkOperatorName = telephonyManager.networkOperatorName
                                if (!TextUtils.isEmpty(networkOperatorName)) {
                                    simInfo["operatorName"] = networkOperatorName
                                }
                                // Maps the TelephonyManager phone type constants 0 to 3 to names;
                                // any other value becomes UNKNOWN.
                                simInfo["phoneType"] = when (telephonyManager.phoneType) {
                                    0 -> "NONE"
                                    1 -> "GSM"
                                    2 -> "CDMA"
                                    3 -> "SIP"
                                    else -> "UNKNOWN"
                                }
                                simInfo["networkRoaming"] = if (telephonyManager.isNetworkRoaming) "1" else "0"
                                val simOperatorName = telephonyManager.simOperatorName
                                if (!TextUtils.isEmpty(simOperatorName)) {
                                    simInfo["spn"] = simOperatorName
                                }
                            }
                        } catch (e: Throwable) {
                        }
                        // Failures inside the try are swallowed, so fields gathered before an
                        // exception are still kept. Only a non-empty map is turned into the sim
                        // string by MapStringifier.
                        if (simInfo != null && simInfo.size > 0) {
                            tempSim = MapStringifier.stringify(simInfo)
                        }
                    }
                }
            }
            if (tempSim != null && !TextUtils.isEmpty(tempSim)) infoMap["sim"] = tempSim
        }
        infoMap["xposed"] = (if (Root.isXposedExists()) "1" else "0")

        // Whether airplane mode is on
        val airplaneResult = PatchProxy.proxy(arrayOf(provider, context), null, DeviceStateProvider.changeQuickRedirect, true, 28797, arrayOf<Class<*>>(DeviceStateProvider::class.java, Context::class.java), java.lang.Boolean.TYPE)
        // Same two-hook order. The fallback treats only a stored value of exactly 1 as on, and a
        // read failure leaves 0, which counts as off.
        val airplaneModeOn: Boolean = if (airplaneResult.isSupported) {
            airplaneResult.result as Boolean
        } else {
            val airplaneInnerResult = PatchProxy.proxy(arrayOf<Any>(context), provider, DeviceStateProvider.changeQuickRedirect, false, 28793, arrayOf<Class<*>>(Context::class.java), java.lang.Boolean.TYPE)
            if (airplaneInnerResult.isSupported) {
                airplaneInnerResult.result as Boolean
            } else {
                var airplaneMode = 0
                try {
                    airplaneMode = Settings.System.getInt(context.contentResolver, "airplane_mode_on", 0)
                } catch (e: Exception) {
                }
                airplaneMode == 1
            }
        }
        infoMap["airplane"] = (if (airplaneModeOn) "1" else "0")
        // The data directory is added only when the context has application info.
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        if (applicationInfo != null) infoMap["dir"] = applicationInfo.dataDir
        infoMap["notify"] = (if (UtilRegistry.getAppUtil().areNotificationsEnabled()) "1" else "0")
        // When no memory info is available, both mem and freeMem are written as -1.
        val memoryInfo: ActivityManager.MemoryInfo? = hardwareInfo.getMemoryInfo2(context)
        infoMap["mem"] = (memoryInfo?.totalMem ?: -1L).toString()
        infoMap["freeMem"] = (memoryInfo?.availMem ?: -1L).toString()

        // Total and free disk space
        val diskResult = PatchProxy.proxy(arrayOf<Any>(), null, DiskSpaceHelper.changeQuickRedirect, true, 28878, arrayOf<Class<*>>(), Pair::class.java)
        // A hooked result must be a Pair whose halves are Longs, since both are cast to Long
        // below. The fallback pairs the delegate's total and free disk sizes.
        val diskInfo: Pair<*, *>
        if (diskResult.isSupported) {
            diskInfo = diskResult.result as Pair<*, *>
        } else {
            val diskPrivacyRedirect = PrivacyInitializer.changeQuickRedirect
            val totalDisk = hardwareInfo.getTotalDiskSize()
            val freeDisk = hardwareInfo.getFreeDiskSize()
            diskInfo = Pair(totalDisk, freeDisk)
        }
        infoMap["disk"] = (diskInfo.first as Long).toString()
        infoMap["freeDisk"] = (diskInfo.second as Long).toString()
        infoMap["areNotice"] = (if (UtilRegistry.getAppUtil().areNotificationsEnabled()) "1" else "0")
        infoMap["bootTime"] = ElapsedTimeProvider.getElapsedRealtime().toString()
        // The map is emitted once and the stream is completed before the instrumentation closes;
        // this method itself never calls onError.
        subscriber.onNext(infoMap)
        subscriber.onCompleted()
        NBSRunnableInstrumentation.sufRunMethod(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
