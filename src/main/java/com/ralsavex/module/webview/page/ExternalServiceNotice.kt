/*
 * Decides whether a web page's outgoing URL needs an external-service notice and, if so, shows
 * one. The shared patterns set starts null, is filled once from the whitelist request under the
 * mutex, and stays null if that request yields null, so a later call fetches it again. Matching
 * tries the host first, stripping one subdomain label per step, then host plus path, trimming one
 * path segment per step. On a hit, a second request fetches the dialog text for that URL and
 * matched entry, and the dialog is shown in the fragment's child fragment manager.
 */
package com.ralsavex.module.webview.page

import android.net.Uri
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import app.dialog.config.DialogConfig
import app.dialog.config.ArgsBuilder as DialogParams
import app.dialog.builder.DialogLauncher
import app.dialog.ContinuationCallback
import network.callback.NetworkHolder
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 外部服务跳转提醒
 */
object ExternalServiceNotice {

    /**
     * 白名单列表
     *
     * 由接口获取一组域名/路径，之后每次跳转外链，如果命中其中之一，则需展示提醒弹窗
     */
    private var patterns: Set<String>? = null

    /**
     * 防止并发地从接口获取白名单
     */
    private val mutex = Mutex()

    /**
     * 外部服务跳转提醒接口
     */
    private interface Service {

        @GET("/zz/transfer/getmhostlist")
        fun getWhiteList(): ZZCall<WhiteList>

        /**
         * @param matchedPattern 由 [getWhiteList] 接口得到的白名单项之一，[url] 命中了它
         */
        @GET("/zz/v2/zzlogic/externalservicenotice")
        fun getDialog(@Query("url") url: String, @Query("matchedPattern") matchedPattern: String?): ZZCall<Dialog>
    }

    private val service: Service by lazy {
        NetworkHolder.client.createService(Service::class.java)
    }

    @Keep
    data class WhiteList(
        val externalServiceUrls: List<String>? = null
    )

    @Keep
    data class Dialog(
        /**
         * 标题
         */
        val title: String? = null,
        /**
         * 文案
         */
        val text: String? = null,
        /**
         * 按钮文字
         */
        val btnText: String? = null
    )

    /**
     * matchedPattern is set only when isValid is true and holds the exact whitelist entry that
     * hit.
     */
    private data class ValidateResult(val isValid: Boolean, val matchedPattern: String? = null)

    /**
     * 发起请求并挂起，直到拿到结果
     */
    private suspend fun <T> ZZCall<T>.await(): T? = suspendCancellableCoroutine { continuation ->
        enqueue(ContinuationCallback(continuation) as ZZCallback<T>)
    }

    /**
     * 根据[host]去[pattern]中匹配，每次递归削去第一级子域名（保留前导的"."）后继续匹配
     */
    private fun matchHost(pattern: Set<String>, host: String?): ValidateResult {
        if (host.isNullOrEmpty()) {
            return ValidateResult(false)
        }
        if (host in pattern) {
            // 匹配上了，退出递归
            return ValidateResult(true, host)
        }
        // Searching from index 1 skips the leading dot left by the previous step, so
        // "a.b.example.com" tries ".b.example.com", then ".example.com", then ".com", and then
        // stops. Suffix entries therefore only match if they start with a dot, while a bare host
        // matches only exactly.
        val firstDotIndex = host.indexOf(".", startIndex = 1)
        // 没有更多的子域名可削
        if (firstDotIndex == -1) {
            return ValidateResult(false)
        }
        // 把第一级子域名削去，尝试继续匹配
        return matchHost(pattern, host.substring(firstDotIndex until host.length))
    }

    /**
     * 匹配路径，和 [matchHost] 一样是采用递归的方式，每次对路径进行裁剪
     */
    private fun matchPath(pattern: Set<String>, host: String, path: String?): ValidateResult {
        if (path.isNullOrEmpty()) {
            return ValidateResult(false)
        }
        if (host + path in pattern) {
            // 匹配上了，域名拼上path就是命中的白名单项
            return ValidateResult(true, host + path)
        }
        // Starting one before the end skips a trailing slash, and the substring keeps the found
        // slash. "/a/b/c" goes to "/a/b/", then "/a/", then "/". At "/" the start index is
        // negative, so the search returns -1 and the recursion ends.
        val lastSlashIndex = path.lastIndexOf("/", startIndex = path.lastIndex - 1)
        // 已经削到根目录去了依然没匹配到，退出递归
        if (lastSlashIndex == -1) {
            return ValidateResult(false)
        }
        // 把最后一级的路径削去，继续递归
        return matchPath(pattern, host, path.substring(0.. lastSlashIndex))
    }

    private suspend fun verify(url: String): ValidateResult {
        // Reads the shared field once so the null check and the matching use the same set.
        val pat = patterns
        // A null set (not yet fetched) or an empty whitelist never matches, so no dialog request
        // is made.
        if (pat.isNullOrEmpty()) {
            return ValidateResult(false)
        }
        val uri = Uri.parse(url)
        // URLs with no host, such as relative or opaque ones, never match.
        val host = uri.host ?: return ValidateResult(false)
        val path = uri.path
        return withContext(Dispatchers.Main) {
            var res = matchHost(pat, host)
            if (!res.isValid) {
                // 再尝试用域名+路径去匹配
                res = matchPath(pat, host, path)
                if (!res.isValid) {
                    // Drops any matchedPattern so a miss always carries null.
                    res = ValidateResult(false)
                }
            }
            res
        }
    }

    /**
     * 验证 [url] 是否命中，命中则展示提醒弹窗
     */
    fun showDialogIfHit(lifecycleScope: CoroutineScope, url: String, fragment: WebContainerFragment) {
        lifecycleScope.launch {
            // Double-checked test: the outer check avoids taking the lock once the set is loaded,
            // and the inner one stops waiting coroutines from fetching again.
            if (patterns == null) {
                mutex.withLock {
                    if (patterns == null) {
                        // A null response leaves patterns null so the next call retries. A
                        // response with a null list becomes an empty set, so no later fetch
                        // happens and nothing matches.
                        patterns = service.getWhiteList().await()?.let {
                            if (it.externalServiceUrls == null) {
                                emptySet()
                            } else {
                                it.externalServiceUrls.filterNotNullTo(HashSet())
                            }
                        }
                    }
                }
            }
            val res = verify(url)
            if (!res.isValid) {
                return@launch
            }
            val dialog = service.getDialog(url, res.matchedPattern).await()
            if (dialog == null) {
                return@launch
            } else {
                // The awaited request may finish after the scope is cancelled or the fragment is
                // detached. Touching childFragmentManager then would fail, so the dialog is
                // skipped.
                if (!isActive || !fragment.isAdded) {
                    return@launch
                }
                val title = dialog.title
                val text = dialog.text
                val btnText = dialog.btnText
                showDialog(
                    fragment.childFragmentManager,
                    BackInterceptAbility.BackInterceptPopVo(
                        title = title,
                        content = text,
                        btns = listOf(BackInterceptAbility.ButtonVo(btnClick = "1", btnText = btnText))
                    )
                )
            }
        }
    }

    /**
     * 展示弹窗
     */
    private fun showDialog(fm: FragmentManager, backInterceptPopVo: BackInterceptAbility.BackInterceptPopVo) {
        DialogLauncher.create().apply {
            token = "NEW_mPageBackPopNormalH"
            params = DialogParams<BackInterceptAbility.BackInterceptPopVo>().apply { data = backInterceptPopVo }
            config = DialogConfig().apply { type = 0 }
        }.show(fm)
    }
}
