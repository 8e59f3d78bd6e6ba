/*
 * Holds the current rule list and config version in memory. init restores them from
 * SharedPreferences, then fetchDecisionAsync replaces them with the server's answer in the
 * background. init assigns TeldaTroRepository.sp before reading from it, so it must run before the
 * cache is used. Both fields are volatile, so other threads see each new list as a whole. A failed
 * fetch, or one with no data, keeps the previous rules.
 */
package com.ralsavex.teldatro

import android.content.Context
import app.log.ZLog
import network.callback.NetworkHolder
import app.teldatro.TeldaTroRepository
import com.ralsavex.extensions.await
import com.ralsavex.video.init.ShortVideoConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * RN灰度管理器，负责在进程启动后读取本地缓存并从服务端拉取灰度决策。
 */
object TeldaTroManager {

    private val scope: CoroutineScope = ShortVideoConfig.createScope(
        Dispatchers.IO + ShortVideoConfig.supervisorJob()
    )

    @Volatile
    private var rules: List<TeldaTroRule> = emptyList()
    @Volatile
    private var configVersion: String = ""

    private val fetching = AtomicBoolean(false)

    fun init(context: Context) {
        // 先读取持久化缓存，再异步拉取最新决策
        TeldaTroRepository.sp = context.applicationContext.getSharedPreferences("rn_gray_config_prefs", 0)
        val json = TeldaTroRepository.sp.getString("rn_gray_rules_json", null)
        val cachedVersion = TeldaTroRepository.sp.getString("rn_gray_config_version", "") ?: ""
        // An absent or blank JSON string and a parse failure both give an empty list.
        val cachedRules: List<TeldaTroRule> = if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            try {
                TeldaTroRepository.gson.fromJson(json, TeldaTroRepository.type)
            } catch (e: Exception) {
                ZLog.info("TeldaTroRepository loadFromCache failed: ${e.message}")
                emptyList()
            }
        }
        // An empty cache leaves rules and version untouched, and the cached version is only
        // adopted together with rules.
        if (cachedRules.isNotEmpty()) {
            rules = cachedRules
            configVersion = cachedVersion
            ZLog.traceMessage("TeldaTroManager init from cache, rules=${rules.size}, version=$configVersion")
        }
        fetchDecisionAsync()
    }

    /** 异步发起灰度决策请求；重入保护（同一进程内只会有一次进行中）。 */
    fun fetchDecisionAsync() {
        // Only the caller that flips the flag from false to true starts a request. A call made
        // while a fetch is running returns at once and is not queued.
        if (!fetching.compareAndSet(false, true)) return
        with(ShortVideoConfig) {
            scope.launch {
                try {
                    val api = NetworkHolder.client.create(IRNGrayApi::class.java)
                    val response = api.queryDecision().await()
                    val newRules = response?.data
                    // A null response or null data keeps the current rules, but an empty list from
                    // the server does replace them.
                    if (newRules != null) {
                        val newVersion = response.configVersion.orEmpty()
                        rules = newRules
                        configVersion = newVersion
                        TeldaTroRepository.saveToCache(newRules, newVersion)
                        ZLog.traceMessage(
                            "TeldaTroManager fetchDecision success, rules=${newRules.size}, version=$newVersion"
                        )
                    }
                } catch (e: Exception) {
                    // 请求失败时只记录日志，保留现有规则
                    ZLog.info("TeldaTroManager fetchDecision failed: ${e.message}")
                } finally {
                    // The flag is reset in finally so that a request that throws still allows
                    // later fetches.
                    fetching.set(false)
                }
            }
        }
    }

}
