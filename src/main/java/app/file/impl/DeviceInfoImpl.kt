/*
 * Answers device, display, network and location queries for the DeviceUtil interface, mostly
 * through the application context from UtilExport.APP and platform system services. IMEI, IMSI and
 * the local IP are cached in instance fields after the first load. IMEI and IMSI are also kept
 * under fixed keys in UtilExport.SHARE_PREFERENCE_NOT_DEL, so a stored value is reused before the
 * telephony service is asked. The width and height getters share getDisplayWidthAndHeight, and the
 * network helpers all derive from getNetState. Several methods catch failures and return a default
 * such as "", 0, 0.0, -1 or false instead of throwing.
 */
package app.file.impl

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.AppUtil
import com.ralsavex.module.coreutils.interf.DeviceUtil
import com.ralsavex.module.coreutils.interf.NetState
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy

import app.privacy.collect.DeviceBuildInfo
import app.privacy.collect.DeviceIdentifiers
import app.privacy.collect.NetworkInfoProvider
import app.privacy.collect.PrivacyReporter

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

/**
 * 该类方便直接获取设备相关信息，所有获取APP信息的请通过[AppUtil]获取
 *
 */
@SuppressLint("MissingPermission")
class DeviceInfoImpl: DeviceUtil {
    /**
     * Builds a 15-character digit string: the prefix "35" followed by the last digit of the length
     * of each of 13 build fields. For example, a BOARD of length 12 contributes "2" and a HOST of
     * length 7 contributes "7". Any exception while reading the fields yields "".
     */
    @Nullable
    override fun getDevIDShort(): String? {
        // 由各项设备信息长度的个位数拼接而成
        return try {
            "35" + Build.BOARD.length % 10 + DeviceBuildInfo.getBrand().length % 10 + Build.CPU_ABI.length % 10 +
                Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + DeviceBuildInfo.getManufacturer().length % 10 +
                DeviceBuildInfo.getModel().length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the same fixed string on every call without querying any adapter.
     */
    override fun getBluetoothMAC(): String? {
        return "02:00:00:00:00:00"
    }

    /**
     * Like getBluetoothMAC, this returns a fixed string and reads nothing from the device.
     */
    override fun getWifiMAC(): String? {
        return "02:00:00:00:00:00"
    }

    /**
     * Returns false instead of throwing if the context lookup or the permission check fails, so
     * callers can use it as a plain guard.
     */
    fun hasPermission(permission: String): Boolean {
        return try {
            ContextCompat.checkSelfPermission(UtilExport.APP.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Synchronized on this instance, so concurrent callers are serialized around
     * DeviceIdentifiers.getAndroidId.
     */
    @Synchronized
    override fun getAndroidID(): String? {
        return DeviceIdentifiers.getAndroidId(UtilExport.APP.getApplicationContext())
    }

    /**
     * 获取手机串码
     */
    private var imeiValue: String? = null

    override fun getImei(): String? {
            // While imeiLoaded is true the next read loads the value, then clears the flag. Later
            // reads return the cached imeiValue, even if it is "". Setting imeiLoaded back to true
            // forces a reload.
            if (imeiLoaded) {
                var imei = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString("android_util_get_imei", "")
                // The telephony service is asked only when nothing is stored, the SDK level is 28
                // or lower and READ_PHONE_STATE is granted. On newer levels only a previously
                // stored value can come back.
                if (Build.VERSION.SDK_INT <= 28 && hasPermission(Manifest.permission.READ_PHONE_STATE) && UtilExport.STRING.isNullOrEmpty(imei, false)) {
                    try {
                        val tmgr =
                            UtilExport.APP.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        imei = tmgr.deviceId
                        // Only a non-empty id is persisted, so a null or empty result leaves the
                        // store untouched and a forced reload may try the service again.
                        if (imei != null && !imei.isEmpty()) {
                            UtilExport.SHARE_PREFERENCE_NOT_DEL.setString("android_util_get_imei", imei)
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                // A null result becomes "", so the cached value is non-null once loading has run.
                imeiValue = imei ?: ""
                imeiLoaded = false
            }
            return imeiValue
        }

    /**
     * Starts true, so the first getImei call performs the load.
     */
    var imeiLoaded = true

    /**
     * 获取手机IMSI
     */
    private var imsiValue: String? = null

    /**
     * Follows the same load-once pattern as getImei with its own key and flag. It reads the stored
     * value first, then the subscriber id under the same SDK and permission conditions, and caches
     * "" when nothing is found.
     */
    override fun getImsi(): String? {
            if (imsiLoaded) {
                var imsi = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString("android_util_get_imsi", "")
                if (Build.VERSION.SDK_INT <= 28 && hasPermission(Manifest.permission.READ_PHONE_STATE) && UtilExport.STRING.isNullOrEmpty(
                        imsi, false
                    )
                ) {
                    try {
                        val tmgr =
                            UtilExport.APP.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        imsi = tmgr.subscriberId
                        if (imsi != null && !imsi.isEmpty()) {
                            UtilExport.SHARE_PREFERENCE_NOT_DEL.setString("android_util_get_imsi", imsi)
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                imsiValue = imsi ?: ""
                imsiLoaded = false
            }
            return imsiValue
        }

    /**
     * getImsi clears this flag after its first load, and setting it to true makes the next call
     * reload.
     */
    var imsiLoaded = true

    /**
     * 获取SIM卡的供应商
     */
    override fun getTeleOperatorName(context: Context): String {
        var providerName = ""
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM operator code is matched against fixed lists. A null code returns "" early, and
        // any code not listed also maps to "".
        val imsi = tm.simOperator ?: return providerName
        providerName = when (imsi) {
            "46000", "46002", "46004", "46007", "46008", "46013" -> "CMCC" // 中国移动
            "46003", "46005", "46011", "46012" -> "CT" // 中国电信
            "46001", "46006", "46009", "460010" -> "CU" // 中国联通
            else -> ""
        }
        return providerName
    }

    private var localIpValue: String? = null

        /**
         * 获取本地IP地址
         */
    override fun getLocalIp(): String? {
            // The result is cached once non-null. localIpValue is set to "" before scanning, so a scan
            // that finds nothing or throws SocketException is not retried.
            if (localIpValue != null) {
                return localIpValue
            }
            try {
                localIpValue = ""
                for (enNetI in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    val ads: List<InetAddress> = Collections.list(enNetI.getInetAddresses())
                    for (inetAddress in ads) {
                        // The first non-loopback IPv4 address in interface enumeration order wins,
                        // and IPv6 addresses are skipped.
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress().also { localIpValue = it }
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return localIpValue
        }

    /**
     *  获取设备型号
     */
    override fun getModel(): String {
        return DeviceBuildInfo.getModel()
    }

    override fun getBrand(): String {
        return DeviceBuildInfo.getBrand()
    }

    /**
     * 获取状态栏高度
     *
     */
    override fun getStatusBarHeight(): Int {
        val util: AppUtil = UtilExport.APP
        // Looks up the platform dimension by name, where an identifier of 0 means not found. Not
        // found gives -1 here, while getNavigationBarHeight returns 0 in the same case.
        val identifier = util.getApplicationContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            return util.getApplicationContext().resources.getDimensionPixelSize(identifier)
        }
        return -1
    }

    /**
     * 获取NavigationBar高度
     *
     */
    override fun getNavigationBarHeight(): Int {
        val util: AppUtil = UtilExport.APP
        val identifier = util.getApplicationContext().resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (identifier > 0) util.getApplicationContext().resources.getDimensionPixelSize(identifier) else 0
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    override fun getDisplayWidth(): Int {
        // Both single-value getters call getDisplayWidthAndHeight, so each runs the full lookup,
        // including the brand and setting check.
        return getDisplayWidthAndHeight()[0]
    }

    /**
     * 获取屏幕高度
     */
    override fun getDisplayHeight(): Int {
        return getDisplayWidthAndHeight()[1]
    }

    /**
     * Index 0 holds the width and index 1 the height of the default display. If anything throws,
     * the array keeps its initial zeros, or the width alone if the failure came after it was set.
     */
    override fun getDisplayWidthAndHeight(): IntArray {
        val size = IntArray(2)
        try {
            val util: AppUtil = UtilExport.APP
            val display: Display =
                (util.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            size[0] = display.width
            size[1] = display.height
            // 小米/红米：force_fsg_nav_bar 开启时高度加上导航栏高度
            if (("xiaomi".equals(getBrand(), ignoreCase = true) || "redmi".equals(getBrand(), ignoreCase = true))
                && Settings.Global.getInt(util.getApplicationContext().contentResolver, "force_fsg_nav_bar", 0) != 0
            ) {
                // For example, a display height of 2200 px with a 130 px navigation bar is
                // reported as 2330.
                size[1] += getNavigationBarHeight()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 获取DisplayMetric对象
     *
     * @return 窗体的显示对象
     */
    fun getDisplayMetricReal(): DisplayMetrics {
        // Unlike getDisplayWidthAndHeight, this fills the real metrics of the default display with
        // no brand adjustment and no exception handling.
        val metrics = DisplayMetrics()
        (UtilExport.APP.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getRealMetrics(metrics)
        return metrics
    }

    /**
     * A null context falls back to the default-display width; otherwise the width comes from the
     * context's resource display metrics.
     */
    override fun getDisplayWidth(context: Context?): Int {
        if (context == null) {
            return getDisplayWidth()
        }
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Null falls back to getDisplayHeight, which includes the navigation bar adjustment; a context
     * gives its resource metrics height.
     */
    override fun getDisplayHeight(context: Context?): Int {
        if (context == null) {
            return getDisplayHeight()
        }
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * OS版本号
     */
    override fun getOSVersion(): Int = Build.VERSION.SDK_INT

    override fun getNetState(): NetState {
            var state = NetState.NET_UNKNOWN
            val info: NetworkInfo? = NetworkInfoProvider.getActiveNetworkInfo(UtilExport.APP.getApplicationContext())
            // A missing or not-connected network reports NET_NO. A connected network whose type is
            // neither 0 nor 1 stays NET_UNKNOWN.
            if (info != null && info.isConnectedOrConnecting) {
                // type 0 为移动网络，按 subtype 区分制式；type 1 为 WIFI
                when (info.type) {
                    // Mobile subtypes are grouped into generations, and a subtype not listed, such
                    // as 0, keeps NET_UNKNOWN.
                    0 -> state = when (info.subtype) {
                        1, 2, 4, 7, 11, 16 -> NetState.NET_2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetState.NET_3G
                        13, 18, 19 -> NetState.NET_4G
                        20 -> NetState.NET_5G
                        else -> state
                    }
                    1 -> state = NetState.NET_WIFI
                }
                return state
            }
            return NetState.NET_NO
        }

    /**
     * NET_UNKNOWN and every connected state count as available; only NET_NO gives false.
     */
    override fun isNetworkAvailable(): Boolean = getNetState() != NetState.NET_NO

    override fun isWifi(): Boolean = getNetState() == NetState.NET_WIFI

    override fun getNetworkReadable(): String {
            // Any Exception from getNetState becomes null, so the method returns "_" instead of
            // propagating the exception.
            val state = try {
                getNetState()
            } catch (ignore: Exception) {
                null
            }
            return if (state == null) {
                "_"
            } else when (state) {
                NetState.NET_WIFI -> "WIFI"
                NetState.NET_2G -> {
                    "2G"
                }
                NetState.NET_3G -> {
                    "3G"
                }
                NetState.NET_4G -> {
                    "4G"
                }
                NetState.NET_5G -> {
                    "5G"
                }
                NetState.NET_UNKNOWN -> {
                    "unknown"
                }
                NetState.NET_NO -> {
                    "disconnected"
                }
                else -> {
                    "none"
                }
            }
        }

    /**
     * GPS is preferred when enabled, then the network provider, and with neither the method
     * returns 0.0. If the chosen provider has no last known location, the !! throws, the catch
     * logs it and 0.0 is returned, so 0.0 covers every unavailable case.
     */
    override fun getLat(): Double {
        val locationManager = UtilExport.APP.getApplicationContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var provider: String? = null
        try {
            // 检测是否GPS工作
            if (locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                provider = LocationManager.GPS_PROVIDER
            } else if (locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                provider = LocationManager.NETWORK_PROVIDER
            }
            return if (provider == null) {
                0.0
            } else locationManager.getLastKnownLocation(provider)!!.latitude
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0.0
    }

    /**
     * Mirrors getLat but returns the longitude, with the same provider order and 0.0 fallbacks.
     */
    override fun getLng(): Double {
        val locationManager = UtilExport.APP.getApplicationContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var provider: String? = null
        try {
            // 检测是否GPS工作
            if (locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                provider = LocationManager.GPS_PROVIDER
            } else if (locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                provider = LocationManager.NETWORK_PROVIDER
            }
            return if (provider == null) {
                0.0
            } else locationManager.getLastKnownLocation(provider)!!.longitude
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0.0
    }

    /**
     * 获取AvailableInternalMemorySize
     */
    override fun getAvailableInternalMemorySize(): Long {
        return DeviceIdentifiers.getAvailableInternalMemorySize()
    }

    /**
     * From API level P it asks LocationManager directly. Below that it reads the secure location
     * mode setting, and a missing setting counts as disabled.
     */
    override fun isLocationEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            try {
                val locationProviders = Settings.Secure.getInt(context.applicationContext.contentResolver, Settings.Secure.LOCATION_MODE)
                return locationProviders != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * 判断GPS或网络定位是否开启
     *
     * @return true 开启 false 关闭
     */
    @Deprecated("不再推荐使用")
    override fun isOpenGps(): Boolean {
            // Both flags start true, so if the manager lookup throws before they are read,
            // location is reported as on.
            var gps = true
            var network = true
            try {
                val locationManager =
                    UtilExport.APP.getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return gps || network
        }

    /**
     * Does nothing when the activity or its window is null.
     */
    override fun setStatusBarColor(activity: Activity?, @ColorInt color: Int) {
        if (activity != null && activity.window != null) {
            val decorView = activity.window.decorView as ViewGroup
            val childAt = decorView.getChildAt(0)
            val statusBarHeight = getStatusBarHeight()
            // 已有高度等于状态栏的子 View 时直接着色，否则在顶部添加一个色块
            if (childAt != null && childAt.measuredHeight == statusBarHeight) {
                // A first child whose measured height equals the status bar height is treated as
                // the bar and recolored in place. Otherwise a new colored view is added.
                childAt.setBackgroundColor(color)
                return
            }
            // The new view matches the parent width, takes the status bar height and has top
            // gravity, and it is added to the decor view.
            val view = View(activity)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
            params.gravity = Gravity.TOP
            view.setBackgroundColor(color)
            decorView.addView(view, params)
        }
    }

    /**
     * 判断是否是刘海屏
     */
    override fun isNotchScreen(): Boolean {
            // Only from API level P are the top activity's window insets checked. Below that
            // level, without insets or a cutout, or on an exception, the method returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val window = UtilExport.APP.getTopActivity().window
                    val decorView = window.decorView
                    val windowInsets = decorView.rootWindowInsets
                    if (windowInsets != null) {
                        val displayCutout = windowInsets.displayCutout
                        if (displayCutout != null) {
                            val rects = displayCutout.boundingRects
                            // Any non-empty list of bounding rectangles counts as a notch.
                            return rects != null && rects.size > 0
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }

    /**
     * 判断是否支持 64 位的手机
     */
    override fun isSupport64BitABI(): Boolean {
            // 隐私策略不允许时不读取 ABI 列表；读取到时上报
            val supported64BitABIs: Array<String>? = if (!ZZPrivacyPolicy.isGranted()) {
                // Without privacy consent the ABI list is never read and counts as empty, so the
                // method returns false.
                arrayOf()
            } else {
                // With consent granted, a non-empty 64-bit ABI list is sent to PrivacyReporter as
                // one comma-joined string. For example, two ABIs a and b are reported as "a,b".
                Build.SUPPORTED_64_BIT_ABIS.also {
                    if (it.isNotEmpty()) {
                        PrivacyReporter.report("G08_00", it.joinToString(","))
                    }
                }
            }
            if (supported64BitABIs != null) {
                return supported64BitABIs.size > 0
            }
            return false
        }

    @Deprecated("不再推荐使用")
    /**
     * 判断系统是否安装了微信
     *
     * @return true 安装了微信/false 未安装微信
     */
    override fun isWxExist(): Boolean {
            var packageInfo: PackageInfo? = null
            try {
                // The package counts as installed when the package manager finds the fixed package
                // name. A NameNotFoundException is logged and leaves packageInfo null, so the
                // method returns false.
                packageInfo = UtilExport.APP.getApplicationContext()
                    .getPackageManager().getPackageInfo("com.tencent.mm", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return packageInfo != null
        }
}
