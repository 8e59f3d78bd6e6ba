/*
 * Holds process-wide search session state: a generated session id and an initFrom value that
 * buildSessionDataJson serializes together, plus a separate session data string that is pushed to
 * listeners. setInitFrom always replaces the id, so JSON built after it carries the fresh id.
 * updateSessionData stores a non-null string, then notifies each registered listener while holding
 * a lock on this object.
 */
package com.ralsavex.search.util

import androidx.annotation.Keep
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ExtendSessionManager {

    /**
     * Listeners are called in list order with the latest currentSessionData.
     */
    val listeners = mutableListOf<SessionChangeListener>()

    // 设置默认initFrom
    private var initFrom: String? = null

    val extendParamsKey = "extendParams"

    // 每次启动搜索时创建新的sessionId
    private var currentSessionId = generateSessionId()

    var currentSessionData = ""
        private set

    @Keep
    data class SessionData(
        val sessionId: String?,
        val init_from: String?
    ) {
        companion object {
            // Gson序列化失败时退回toString()
            fun toJson(data: SessionData): String {
                return try {
                    Gson().toJson(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    data.toString()
                }
            }
        }
    }

    // sessionId = "V1008" + 日期(yyMMdd) + 4位随机字符
    fun generateSessionId(): String = "V1008" + SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date()) + (1..4).map {
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".random()
    }.joinToString("")

    /**
     * Reads the id and initFrom at call time; a null initFrom is left out of the output, since
     * Gson skips nulls by default.
     */
    fun buildSessionDataJson(): String {
        return SessionData.toJson(SessionData(
            currentSessionId,
            initFrom
        ))
    }

    fun setInitFrom(initFrom: String?) {
        this.initFrom = initFrom
        // 创建新埋点sessionId
        currentSessionId = generateSessionId()
    }

    /**
     * 更新sessionData数据
     */
    fun updateSessionData(sessionData: String?) {
        // Null input is ignored: the previous data stays and no listener is called.
        if (sessionData == null) {
            return
        }
        currentSessionData = sessionData
        synchronized(this) {
            dispatchSessionDataChange()
        }
    }

    private fun dispatchSessionDataChange() {
        listeners.forEach {
            it.onChange(currentSessionData)
        }
    }

    fun interface SessionChangeListener{
        fun onChange(sessionData: String)
    }
}
