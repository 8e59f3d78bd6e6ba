/*
 * Reads Android system properties by reflection and uses them to tell whether the device runs
 * Flyme 4 or later, or MIUI 6 or later. Each public check first reads its property to test the ROM
 * type. It then reads the property again and parses one part of it through IntParser. A reflection
 * failure yields the caller's default, and a short or unparsable version yields false.
 */
package app.util3

import android.text.TextUtils
import java.util.Locale

object DeviceRomUtils {
    fun getSystemProperty(propName: String, defaultProperty: String): String {
        var property = defaultProperty
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val getMethod = spClz.getMethod("get", String::class.java, String::class.java)
            // SystemProperties.get is static, so the receiver passed here is ignored. A failed
            // lookup or cast is printed and leaves the default in place.
            property = getMethod.invoke(spClz, propName, defaultProperty) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return property
    }

    /**
     * 判断是否为Flyme4或者以上版本
     */
    val isFlymeRom: Boolean
        get() {
            val version = if (isFlymeRom(flymeType)) getSystemProperty("ro.build.display.id", "") else ""
            if (version.isNotEmpty()) {
                try {
                    val versionNumber: Int = if (version.lowercase(Locale.getDefault()).contains("os")) {
                        //Flyme OS 6.2.2.8G
                        IntParser.parseIntOrZero(version.substring(9, 10))
                    } else {
                        //flyme_6.2.2.2brY
                        IntParser.parseIntOrZero(version.substring(6, 7))
                    }
                    return versionNumber >= 4
                } catch (e: Exception) {
                }
            }
            return false
        }

    /**
     * 判断是否为MIUI6.0或者以上版本
     */
    val isMiuiRom: Boolean
        get() {
            val version = if (isMIUIRom(MIUIType)) getSystemProperty("ro.miui.ui.version.name", "") else ""
            if (version.isNotEmpty()) {
                try {
                    // Everything after the first character is parsed, so "V12" gives 12 and
                    // passes. A non-numeric remainder parses to 0 and fails.
                    val versionNumber = IntParser.parseIntOrZero(version.substring(1))
                    return versionNumber >= 6
                } catch (e: Exception) {
                }
            }
            return false
        }

    private val flymeType: String
        private get() {
            return getSystemProperty("ro.build.display.id", "")
        }

    private fun isFlymeRom(rom: String): Boolean {
        return rom.lowercase(Locale.getDefault()).contains("flyme")
    }

    private val MIUIType: String
        private get() {
            return getSystemProperty("ro.miui.ui.version.name", "")
        }

    private fun isMIUIRom(rom: String?): Boolean {
        // Any non-empty property value counts as MIUI.
        return !TextUtils.isEmpty(rom)
    }
}
