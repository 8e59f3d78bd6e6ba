/*
 * Caps how many times a block runs per calendar day, keeping the date and the count in shared
 * preferences under keys the caller supplies. Each call compares the stored date with today's, and
 * resets the count to 0 when they differ, before checking the limit.
 */
package app.home.reach

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailyLimiter {

    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null

        /**
         * 按天计数：当天次数未达到 limit 时加一并执行 block
         */
        fun runIfUnderDailyLimit(
            dateKey: String,
            countKey: String,
            limit: Int,
            block: () -> Unit
        ) {
            if (PatchProxy.proxy(arrayOf<Any>(dateKey, countKey, limit, block), this, changeQuickRedirect, false, 51214, arrayOf<Class<*>>(String::class.java, String::class.java, Int::class.java, Function0::class.java), Void.TYPE).isSupported) {
                return
            }
            // Today is taken from the device's default calendar and time zone, so the count resets
            // at local midnight rather than at a fixed zone's midnight.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
            if (UtilExport.SHARE_PREFERENCE.getString(dateKey, "") != today) {
                UtilExport.SHARE_PREFERENCE.setInt(countKey, 0)
                UtilExport.SHARE_PREFERENCE.setString(dateKey, today)
            }

            val count = UtilExport.SHARE_PREFERENCE.getInt(countKey, 0)
            // The count is raised before block runs, so a block that throws still uses up a slot.
            // With limit 3, the fourth call on the same day does nothing, and a limit of 0 or less
            // never runs block.
            if (count < limit) {
                UtilExport.SHARE_PREFERENCE.setInt(countKey, count + 1)
                block()
            }
        }
    }
}
