package app.privacy.collect

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import app.util.XorBase64Codec

/**
 * The device identifiers and capacities the app reports: the Android ID (read once and cached),
 * its encoded form, memory and storage sizes. Callers reach it only after privacy consent.
 */
object DeviceIdentifiers {

    /** This object, for callers that reach it as DeviceIdentifiers.BOOKER. */
    @JvmField
    val BOOKER: DeviceIdentifiers = this

    @Volatile
    private var androidId: String? = null

    /** The Android ID, read once; an empty string when it can't be read. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String {
        androidId?.let { return it }
        if (context == null) return ""
        val id = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
        if (id.isNotEmpty()) androidId = id
        return id
    }

    /** The Android ID encoded with XorBase64Codec, as the server receives it. */
    @JvmStatic
    fun getEncryptedAndroidId(context: Context?): String {
        return XorBase64Codec.encodeBase64Xor(getAndroidId(context)) ?: ""
    }

    /** The system's memory info, or null when the activity service can't give it. */
    @JvmStatic
    fun getMemoryInfo(context: Context?): ActivityManager.MemoryInfo? {
        if (context == null) return null
        return try {
            val info = ActivityManager.MemoryInfo()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.getMemoryInfo(info)
            info
        } catch (e: Exception) {
            null
        }
    }

    /** Total bytes of the data partition, 0 when it can't be read. */
    @JvmStatic
    fun getTotalStorage(): Long {
        return try {
            val statFs = StatFs(Environment.getDataDirectory().path)
            statFs.blockCountLong * statFs.blockSizeLong
        } catch (e: Exception) {
            0L
        }
    }

    /** Free bytes of the data partition, 0 when it can't be read. */
    @JvmStatic
    fun getAvailableStorage(): Long {
        return try {
            val statFs = StatFs(Environment.getDataDirectory().path)
            statFs.availableBlocksLong * statFs.blockSizeLong
        } catch (e: Exception) {
            0L
        }
    }

    /** The same as getAvailableStorage: the internal memory is the data partition. */
    @JvmStatic
    fun getAvailableInternalMemorySize(): Long = getAvailableStorage()
}
