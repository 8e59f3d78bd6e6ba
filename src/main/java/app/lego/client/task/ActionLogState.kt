/*
 * Tracks, in the client's key-value cache, when action logs may next be sent and which kinds of
 * log are waiting. isSendTimeExpired compares the stored last-send time with the client's
 * interval, and setLogFlag sets or clears bits in the stored pending-log mask.
 */
package app.lego.client.task

import android.content.Context
import lego.log.TagLogger
import com.ralsavex.module.lego.logic.core.LegoClient

class ActionLogState(val client: LegoClient) {
    val tag = TagLogger.of(ActionLogState::class.java)

    /**
     * 是否超过发送最小时间间隔
     */
    fun isSendTimeExpired(context: Context): Boolean {
        // A non-positive client timestamp falls back to 2 * 60 * 1000 = 120000 ms, two minutes.
        val interval = if (client.timestamp <= 0) 2 * 60 * 1000L else client.timestamp
        val lastSendTime =
                client.kvCache.getPreferences().getLong("actionlog_sendlog_time", 0L)
        // With no stored send time the default 0 makes the elapsed time the whole epoch clock, so
        // the result is true.
        val value = (System.currentTimeMillis() - lastSendTime) > interval
        client.logger.logDebug(
                tag, "isOverTime=" + value + ", lastSendTime=" + lastSendTime + " interval=" + interval
        )
        return value
    }

    fun setLogFlag(context: Context, open: Boolean, bit: Int) {
        // Flags share one int: with 1 stored, opening bit 2 gives 3, and closing bit 1 then leaves
        // 2.
        var saveValue = client.kvCache.getInt(context, "actionlog_haslog")
        if (open) {
            saveValue = saveValue or bit
        } else {
            saveValue = saveValue and bit.inv()
        }
        val kvCache = client.kvCache
        kvCache.logger.logDebug(kvCache.tag, "saveInt %s = %d ", "actionlog_haslog", saveValue)
        val editor = kvCache.getPreferences().edit()
        editor.putInt("actionlog_haslog", saveValue)
        editor.commit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
