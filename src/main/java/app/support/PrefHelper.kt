package app.support

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Read and write share one preference store, keyed by prefName. An object, so Kotlin and Java
 * callers both reach it as PrefHelper.
 */
object PrefHelper {

    @JvmStatic
    @JvmOverloads
    fun getPref(prefName: String, defaultValue: String = ""): String {
        return UtilExport.SHARE_PREFERENCE.getString(prefName, defaultValue)
    }

    /** The stored value, or null when none is stored. */
    @JvmStatic
    fun getPrefOrNull(prefName: String): String? {
        return UtilExport.SHARE_PREFERENCE.getString(prefName, null)
    }

    @JvmStatic
    fun getPrefString(prefName: String, defaultValue: String): String = getPref(prefName, defaultValue)

    /** The stored value, or "" when none is stored. */
    @JvmStatic
    fun getPrefWithDefault(prefName: String): String = getPref(prefName, "")

    @JvmStatic
    fun setPref(prefName: String, value: String) {
        UtilExport.SHARE_PREFERENCE.setString(prefName, value)
    }
}
