/*
 * Global slot for SharedPreferences; it stays null until assigned, so readers must handle null.
 */
package app.hotfix.util

import android.content.SharedPreferences

object PrefsHolder {
    @JvmField
    var preferences: SharedPreferences? = null
}
