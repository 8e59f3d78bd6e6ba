@file:JvmName("PrefHelper")
package app.support

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Read and write share one preference store, keyed by prefName.
 */
fun getPref(prefName: String, defaultValue: String = ""): String {
    return UtilExport.SHARE_PREFERENCE.getString(prefName, defaultValue)
}

fun setPref(prefName: String, value: String) {
    UtilExport.SHARE_PREFERENCE.setString(prefName, value)
}
