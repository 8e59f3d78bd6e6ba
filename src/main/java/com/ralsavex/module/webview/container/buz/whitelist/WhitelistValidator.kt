/*
 * Decides whether a URL may be opened in the webview and keeps one result per full target URL in a
 * 16-entry LRU cache. Changing the whitelist, or switching to a different strategy, clears the
 * cache so earlier verdicts are not reused under new rules. verify looks in the cache first. It
 * then rejects with a dialog when the whitelist or strategy is unset. Otherwise it runs the
 * strategy on the IO dispatcher and caches the answer.
 */
package com.ralsavex.module.webview.container.buz.whitelist

import android.util.LruCache
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.VerifyStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 白名单校验器。
 * setStrategy 设置白名单校验策略，即白名单校验的具体算法。
 * setWhitelist 设置白名单数据，未设置白名单数据时校验直接拒绝。
 * verify 校验url是否可以在webview中打开。
 * 内部维护校验结果缓存。
 */
internal class WhitelistValidator {
    private val cache = LruCache<String, ValidateResult>(16)
    internal var whitelist: HashSet<String>? = null
    private var strategy: VerifyStrategy? = null

    /**
     * 设置具体校验策略，注意：策略不同的时候，历史缓存自动清空。
     */
    fun setStrategy(b: VerifyStrategy?) {
        // The comparison uses equality, so setting an equal strategy keeps the cache.
        if (b != strategy) {
            strategy = b
            cache.evictAll()
        }
    }

    /**
     * 设置白名单，注意：在每次更新白名单的时候，历史缓存都会自动清空。
     */
    fun setWhitelist(whitelist: List<String>?) {
        // The list is copied into a HashSet, and null clears the whitelist.
        this.whitelist = whitelist?.toHashSet()
        cache.evictAll()
    }

    fun getStrategy(): VerifyStrategy? = strategy

    fun getWhitelist(): Set<String>? = whitelist

    /**
     * @param targetUrl 直接传进来的整个url，连同query部分一起作为缓存key
     * @param currentUrl webview当前的url
     * @param initialUrl 初始加载的url
     */
    suspend fun verify(
        targetUrl: String,
        currentUrl: String? = null,
        initialUrl: String? = null,
        whiteListExtendVO: WhiteListExtendVO? = null
    ): ValidateResult {
        val cacheKey = targetUrl
        val old = cache.get(cacheKey)
        if (old != null) {
            // The cached object itself is marked, so every later caller sees the flag as set.
            old.cached = true
            return old
        }
        // This rejection is not cached.
        val wh = whitelist ?: return ValidateResult.rejectWithDialog()
        // This rejection is cached and stays until the cache is cleared.
        val st = strategy ?: return ValidateResult.rejectWithDialog().also {
            cache.put(cacheKey, it)
        }
        // 切到IO线程执行校验
        val result = withContext(Dispatchers.IO) {
            st.verify(wh, targetUrl, currentUrl, initialUrl, whiteListExtendVO)
        } ?: ValidateResult.rejectWithDialog()
        cache.put(cacheKey, result)
        return result
    }
}
