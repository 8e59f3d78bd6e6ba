/*
 * Exposes device queries to web pages through a JS bridge. Each ability method takes a
 * JsInvokeResponder and reads its invokeParam and container context. It gathers a value and
 * answers once through completeWithStringCode with a string status, a message and an optional data
 * map. Every method first hands its call to PatchProxy.proxy with the shared changeQuickRedirect
 * and returns at once when that result is supported. Inside getPhoneInfo, several single values go
 * through the same check on EmptyWebUtil or EmptyHelper and use the proxied result when it is
 * supported. Brand, model, memory and storage come from the privacy collectors once
 * PrivacyInitializer reports initialized, and from the platform otherwise.
 */
package app.bridge.device

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import i.p0.m0.jsbridge.JsBridge
import app.privacy.PrivacyInitializer
import app.privacy.collect.DeviceBuildInfo
import app.privacy.collect.DeviceIdentifiers
import app.rn.bridge.BridgeBinding
import app.util3.EmptyHelper
import app.util3.EmptyWebUtil
import app.util3.NetworkUtils
import app.util3.UrlUtil
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@JsBridge
@BridgeAnnotation
@BridgeBinding
class DeviceInfoBridge : AbilityBase() {


    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Parameter of checkPackageInstalled, and packageName is the only value that method reads from
     * it.
     */
    class PackageNameParam(
        @FieldMarker val packageName: String
    ) : InvokeParam()

    @AbilityMethod(param = PackageNameParam::class)
    fun checkPackageInstalled(jsInvokeResponder: JsInvokeResponder<PackageNameParam>) {

        /**
         * This check runs before anything else, and when it is supported this method sends no
         * response of its own.
         */
        if(PatchProxy.proxy(arrayOf<Any>(jsInvokeResponder), this, changeQuickRedirect, false, 73997, arrayOf(
                JsInvokeResponder::class.java), Void.TYPE).isSupported ) return

        val pckName = jsInvokeResponder.invokeParam.packageName
        /**
         * packageInfo stays null for an empty name or after a NameNotFoundException, and both
         * cases are reported as not installed.
         */
        var packageInfo: PackageInfo? = null
        if (pckName.isNotEmpty()) {
            try {
                // Flags 0 asks for the bare PackageInfo, because only whether one is returned
                // matters here.
                packageInfo = jsInvokeResponder.jsContainer.getContext().applicationContext
                    .packageManager.getPackageInfo(
                        pckName,
                        0
                    )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        /**
         * Status "0" with the installed message is the default, and a null packageInfo switches it
         * to "-1" with the other message; no data map is sent in either case.
         */
        var status = "0"
        var message = "已安装指定应用"
        if (packageInfo == null) {
            status = "-1"
            message = "没有安装指定应用"
        }
        jsInvokeResponder.completeWithStringCode(status, message, null)
    }

    /**
     * 获取当前网络状态
     */
    @AbilityMethod(param = InvokeParam::class)
    fun getNetworkTypeAndOperator(jsInvokeResponder: JsInvokeResponder<InvokeParam>) {

        if(PatchProxy.proxy(arrayOf<Any>(jsInvokeResponder), this, changeQuickRedirect, false, 73994, arrayOf(
                JsInvokeResponder::class.java), Void.TYPE).isSupported ) return

        val dataMap: MutableMap<String,Any?> = HashMap()
        // Only the network state name is returned, under the key netWorkType, and no operator
        // value is added.
        dataMap["netWorkType"] = NetworkUtils.netStateName
        jsInvokeResponder.completeWithStringCode("0", "获取成功", dataMap)
    }

    @SuppressLint("HardwareIds")
    @AbilityMethod(param = InvokeParam::class)
    fun getPhoneInfo(jsInvokeResponder: JsInvokeResponder<InvokeParam>) {

        if(PatchProxy.proxy(arrayOf<Any>(jsInvokeResponder), this, changeQuickRedirect, false, 73996, arrayOf(
                JsInvokeResponder::class.java), Void.TYPE).isSupported ) return

        // Brand and model both prefer DeviceBuildInfo after privacy initialization and fall back
        // to the Build fields otherwise.
        val brand: String = if (PrivacyInitializer.isInitialized()) {
            DeviceBuildInfo.getBrand()
        } else {
            Build.BRAND
        }

        val model: String = if (PrivacyInitializer.isInitialized()) {
            DeviceBuildInfo.getModel()
        } else {
            Build.MODEL
        }

        var phoneModel = model
        // An empty value becomes the literal "undefined", and a non-empty one is URL-encoded.
        val formartBrand = if (brand.isNotEmpty()) {
            UrlUtil.urlEncode(brand)
        } else {
            "undefined"
        }
        val system = Build.VERSION.RELEASE
        phoneModel = if (phoneModel.isNotEmpty()) {
            // For the model, a null from urlEncode becomes an empty string.
            UrlUtil.urlEncode(phoneModel) ?: ""
        } else {
            "undefined"
        }

        // RAM, 单位G
        val memoryProxyResult = PatchProxy.proxy(arrayOf<Any>(), EmptyWebUtil, EmptyWebUtil.changeQuickRedirect, false,
            74081, arrayOf<Class<*>>(), ActivityManager.MemoryInfo::class.java)
        // Memory info comes from the proxied result first, then from DeviceIdentifiers, then from
        // ActivityManager directly; in that last branch any exception is swallowed and info is
        // returned as far as it got.
        val memoryInfo: ActivityManager.MemoryInfo? = if (memoryProxyResult.isSupported) {
            memoryProxyResult.result as ActivityManager.MemoryInfo?
        } else if (PrivacyInitializer.isInitialized()) {
            DeviceIdentifiers.getMemoryInfo(WebContainer.getContext())
        } else {
            var info: ActivityManager.MemoryInfo? = null
            try {
                info = ActivityManager.MemoryInfo()
                val activityManager =
                    WebContainer.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(info)
            } catch (e: Exception) {
            }
            info
        }
        // Missing memory info gives -1, which the rounding below turns into 0.
        val totalMemory = memoryInfo?.totalMem ?: -1L
        // Converts bytes to GiB and rounds half up; for example, 3,900,000,000 bytes is about
        // 3.63, plus 0.5 gives 4.13, which truncates to 4.
        val ram = (totalMemory * 1.0f / 1024 / 1024 / 1024 + 0.5).toInt()

        // 存储空间
        val storageProxyResult = PatchProxy.proxy(arrayOf<Any>(), EmptyWebUtil, EmptyWebUtil.changeQuickRedirect, false,
            74082, arrayOf<Class<*>>(), java.lang.Long.TYPE)
        // Storage follows the same three-way order as memory, and the fallback leaves 0 on any
        // exception.
        val totalStorage: Long = if (storageProxyResult.isSupported) {
            storageProxyResult.result as Long
        } else if (PrivacyInitializer.isInitialized()) {
            DeviceIdentifiers.getTotalStorage()
        } else {
            var size = 0L
            try {
                val statFs = StatFs(Environment.getDataDirectory().path)
                val blockCount = statFs.blockCount.toLong()
                // blockSize is widened by the multiplication with the Long count, so the product
                // is computed as a Long.
                size = statFs.blockSize * blockCount
            } catch (e: Exception) {
            }
            size
        }
        // Uses the same rounding as ram, so a total of 0 gives 0.5, which truncates to 0.
        val rom = (totalStorage * 1.0f / 1024 / 1024 / 1024 + 0.5).toInt()

        // IMSI信息
        val applicationContext = jsInvokeResponder.jsContainer.getContext().applicationContext
        val imsiProxyResult = PatchProxy.proxy(arrayOf<Any>(applicationContext), EmptyHelper,
            EmptyHelper.changeQuickRedirect, false, 74095, arrayOf<Class<*>>(Context::class.java), String::class.java)
        // Without a proxied result, IMSI values are read only when READ_PHONE_STATE is granted,
        // and otherwise the value is an empty string.
        val sim: String = if (imsiProxyResult.isSupported) {
            imsiProxyResult.result as String
        } else {
            val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
                val imsiList = ArrayList<String>()
                // From API 22, each active subscription is queried by its ID through reflection; a
                // non-String result or a Throwable skips only that subscription.
                if (Build.VERSION.SDK_INT >= 22) {
                    val subscriptionManager =
                        applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                    if (subscriptionInfoList != null) {
                        for (info in subscriptionInfoList) {
                            try {
                                // 按卡槽的订阅ID逐个读取IMSI
                                val subscriberId = TelephonyManager::class.java
                                    .getMethod("getSubscriberId", Int::class.javaPrimitiveType)
                                    .invoke(telephonyManager, info.subscriptionId)
                                if (subscriberId is String) {
                                    imsiList.add(subscriberId)
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // The default subscriberId is tried only when no per-subscription value was found,
                // and a null value, an empty value or a SecurityException adds nothing.
                if (imsiList.size == 0) {
                    try {
                        val subscriberId = telephonyManager.subscriberId
                        if (subscriberId != null && subscriberId.isNotEmpty()) {
                            imsiList.add(subscriberId)
                        }
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
                // Several values are joined by ArrayList.toString, for example "[a, b]", and an
                // empty list gives "".
                if (imsiList.size > 0) {
                    imsiList.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        // RAM and ROM are sent as text such as "4G".
        val ramDesc = "${ram}G"
        val romDesc = "${rom}G"
        val dataMap: MutableMap<String, Any?> = HashMap()
        dataMap["model"] = phoneModel
        dataMap["system"] = system
        dataMap["brand"] = formartBrand
        dataMap["ram"] = ramDesc
        dataMap["rom"] = romDesc
        dataMap["imsi"] = sim
        jsInvokeResponder.completeWithStringCode("0", "获取成功", dataMap)
    }

    /**
     * 获取手机系统的通知设置状态
     */
    @AbilityMethod(param = InvokeParam::class)
    fun getSysPushSettingState(jsInvokeResponder: JsInvokeResponder<InvokeParam>) {

        if(PatchProxy.proxy(arrayOf<Any>(jsInvokeResponder), this, changeQuickRedirect, false, 73995, arrayOf(
                JsInvokeResponder::class.java), Void.TYPE).isSupported ) return

        // The default is true, so if areNotificationsEnabled throws, the state is reported as "1".
        var result = true
        val notificationProxyResult = PatchProxy.proxy(arrayOf<Any>(), EmptyWebUtil, EmptyWebUtil.changeQuickRedirect,
            false, 74083, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (notificationProxyResult.isSupported) {
            result = notificationProxyResult.result as Boolean
        } else {
            try {
                result = NotificationManagerCompat.from(WebContainer.getContext().applicationContext)
                    .areNotificationsEnabled()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        val dataMap = mapOf(
            "state" to (if (result) "1" else "0")  // 0: 未授权, 1: 已授权
        )
        jsInvokeResponder.completeWithStringCode("0", "获取成功", dataMap)
    }


}
