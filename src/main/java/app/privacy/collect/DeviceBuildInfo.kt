package app.privacy.collect

import android.os.Build
import com.meituan.robust.ChangeQuickRedirect

/**
 * The device's build fields as android.os.Build holds them. A field the build leaves unset reads
 * as an empty string.
 */
object DeviceBuildInfo {

    /** Read by the callers that offer these reads to PatchProxy first. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for callers that reach it as DeviceBuildInfo.instance. */
    @JvmField
    val instance: DeviceBuildInfo = this

    fun getModel(): String = Build.MODEL ?: ""

    fun getBrand(): String = Build.BRAND ?: ""

    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    /** The OS version as its API level, e.g. 34 on Android 14. */
    fun getOsVersion(): Int = Build.VERSION.SDK_INT
}
