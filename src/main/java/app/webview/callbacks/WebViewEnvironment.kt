/*
 * Prepares WebView for the running process and builds the User-Agent it sends.
 * initDataDirectorySuffix gives each non-main process its own WebView data directory on Android 9
 * and later, then checkWebViewLock tests that directory's lock file. getUserAgent reads the
 * default User-Agent once, appends WebContainer.whiteList and caches the result in userAgent,
 * which resolveUserAgent falls back to before replaceNonPrintable makes the value ASCII-only.
 */
package app.webview.callbacks

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import java.io.File
import java.io.RandomAccessFile

object WebViewEnvironment {
    /**
     * Null until getUserAgent succeeds; a null or empty value is read again on the next call.
     */
    @JvmField
    var userAgent: String? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @TargetApi(28)
    fun checkWebViewLock(
        context: Context,
        suffix: String
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(context, suffix),
                this,
                changeQuickRedirect,
                false,
                74822,
                arrayOf<Class<*>?>(
                    Context::class.java, String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 锁文件无法加锁时删除并重新创建
        val webViewLockFile =
            File(
                context.dataDir,
                StringUtils2.concatThreeStrings(
                    "app_webview",
                    suffix,
                    "/webview_data.lock"
                )
            )
        if (webViewLockFile.exists()) {
            try {
                val file = RandomAccessFile(webViewLockFile, "rw")
                // The lock is only a probe and is released at once, and use closes the file.
                // tryLock returns null when another process holds the lock, and close() on that
                // null throws, so that case lands in the catch below along with I/O errors and
                // OverlappingFileLockException.
                file.use { it.channel.tryLock().close() }
            } catch (e: Throwable) {
                e.printStackTrace()
                val result = if (webViewLockFile.exists()) {
                    webViewLockFile.delete()
                } else {
                    false
                }
                // This second proxy call lets a redirect take over the recreate step. If it
                // reports isSupported, or the file was already gone or could not be deleted, no
                // new file is made.
                if (!PatchProxy.proxy(
                        arrayOf<Any>(webViewLockFile, if (result) 1.toByte() else 0.toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        74823,
                        arrayOf<Class<*>?>(
                            File::class.java, Boolean::class.java
                        ),
                        Void.TYPE
                    ).isSupported && result
                ) {
                    try {
                        if (!webViewLockFile.exists()) {
                            webViewLockFile.createNewFile()
                        }
                    } catch (ignored: Throwable) {
                        ignored.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Android 9 及以上为非主进程设置 WebView 数据目录后缀
     */
    fun initDataDirectorySuffix(context: Context) {
        if (PatchProxy.proxy(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                74821,
                arrayOf<Class<*>?>(
                    Context::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28, so
        // older devices return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val packageName = context.packageName
            val processName = Application.getProcessName()
            // Only a process whose name differs from the package name, which is the main process's
            // name, gets a suffix: process "p:web" uses data suffix "p:web" and lock-file suffix
            // "_p:web". setDataDirectorySuffix throws once WebView is already in use in the
            // process, and the catch below absorbs that.
            val suffix: String = if (!TextUtils.equals(packageName, processName)) {
                val name = if (TextUtils.isEmpty(processName)) packageName else processName
                WebView.setDataDirectorySuffix(name)
                "_$name"
            } else {
                ""
            }
            checkWebViewLock(context, suffix)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    fun getUserAgent(context: Context): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            74818,
            arrayOf<Class<*>?>(
                Context::class.java
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        if (userAgent == null || userAgent!!.isEmpty()) {
            try {
                var ua = WebSettings.getDefaultUserAgent(context)
                if (!ua.isNullOrEmpty()) {
                    // Entries are added only to a non-empty default, each after one space: default
                    // "UA" with whiteList ["A/1", "", "B"] gives "UA A/1 B". A Throwable leaves
                    // the cache unchanged, so "" may come back and the read is tried again on the
                    // next call.
                    for (item in WebContainer.whiteList) {
                        if (!TextUtils.isEmpty(item)) {
                            ua += " $item"
                        }
                    }
                }
                userAgent = ua
            } catch (ignored: Throwable) {
            }
        }
        return if (userAgent == null) "" else userAgent!!
    }

    /**
     * The User-Agent for a request proxied for a page: the page's own, else the WebView's default
     * once getUserAgent has read it; non-printable chars become '?'.
     */
    fun resolveUserAgent(ua: String?): String? = replaceNonPrintable(if (ua.isNullOrBlank()) userAgent else ua)

    fun replaceNonPrintable(str: String?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(str),
            this,
            changeQuickRedirect,
            false,
            74820,
            arrayOf<Class<*>?>(
                String::class.java
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // Null and blank input return unchanged, so a string of only tabs keeps them.
        if (str.isNullOrBlank()) return str
        val sb = StringBuffer()
        var i = 0
        while (i < str.length) {
            val ch = str[i]
            // Only printable ASCII, space through '~', is kept. Any other UTF-16 char becomes one
            // '?', so "é" gives "?" and an emoji, being a surrogate pair, gives "??".
            if (ch.toInt() in 32..126) {
                sb.append(ch)
            } else {
                sb.append("?")
            }
            i++
        }
        return sb.toString()
    }
}
