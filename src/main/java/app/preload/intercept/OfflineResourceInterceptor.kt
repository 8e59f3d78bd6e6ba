/*
 * Answers WebView resource requests from files in local offline bundle directories, or returns
 * null so the WebView fetches from the network. Both shouldInterceptRequest overloads end in
 * loadOfflineResponse; the string overload turns any Throwable into a reported exception and a
 * null result. loadOfflineResponse first checks DebugSwitch flags, then asks ResourceDirs for
 * candidate directories. If the URL has a zzIgnoringLocalCacheTs parameter, it deletes those
 * directories and resets state instead. Otherwise it serves the first matching file and tells
 * WebResMonitor listeners about the hit.
 */
package app.preload.intercept

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.ralsavex.module.zzwebresource.ability.resource.interceptor.IResourceInterceptor
import com.ralsavex.module.zzwebresource.common.monitor.WebResMonitor

import app.feature.web.preload.DebugSwitch
import app.catcher.CatcherProvider
import app.preload.hit.OfflineHitInfo
import app.feature.web.preload.common.log.LogUtils
import app.feature.web.preload.common.util.CollectionUtils
import app.util3.FileUtils2
import app.feature.web.preload.resource.offline.match.ResourceDirs

import java.io.File
import java.io.FileInputStream

open class OfflineResourceInterceptor : IResourceInterceptor {

    /**
     * Request must be non-null: the !! runs before the guarded overload, so a null request throws
     * to the caller.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return shouldInterceptRequest(view, request!!.url.toString())
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        try {
            return loadOfflineResponse(view, url)
        } catch (t: Throwable) {
            CatcherProvider.getExceptionCatcher().onCatchException("shouldInterceptRequest", t)
            return null
        }
    }

    /**
     * Every early return of null means the request is not intercepted.
     */
    fun loadOfflineResponse(view: WebView?, url: String?): WebResourceResponse? {

        // Serving needs all three: the switch on, the preload state ready, and no update in
        // progress.
        if (!DebugSwitch.isEnabled()) {
            return null
        }
        if (!DebugSwitch.getPreloadState().isReady()) {
            return null
        }
        if (DebugSwitch.getPreloadState().updating) {
            LogUtils.log("[%s] -> shouldInterceptRequestResultFail 正在更新资源，为避免资源冲突，暂时不可用", TAG)
            return null
        }
        DebugSwitch.init()
        val begin = System.currentTimeMillis()
        LogUtils.log("[%s] -> shouldInterceptRequest url:%s", TAG, url)
        // 1、查找资源目录
        val resourceDirs = ResourceDirs.getResourceDirs(url)
        LogUtils.log("[%s] -> shouldInterceptRequest resourceDirs:%s cost:%d", TAG, resourceDirs, System.currentTimeMillis() - begin)
        if (CollectionUtils.isEmptyList(resourceDirs)) {
            LogUtils.log("[%s] -> shouldInterceptRequestResultFail 没找到资源目录", TAG)
            return null
        }
        // 2、url 带 zzIgnoringLocalCacheTs 参数时删除本地资源并放行
        var ignoreThisTime = false
        // Any non-empty parameter value triggers deletion, e.g. "?zzIgnoringLocalCacheTs=1"
        // removes every candidate directory and serves nothing this time.
        if (!TextUtils.isEmpty(url)) {
            val zzIgnoringLocalCacheTs = Uri.parse(url).getQueryParameter("zzIgnoringLocalCacheTs")
            if (!TextUtils.isEmpty(zzIgnoringLocalCacheTs)) {
                ignoreThisTime = true
                LogUtils.log("[%s] -> shouldInterceptRequest zzIgnoringLocalCacheTs=%s 不使用离线包资源", TAG, zzIgnoringLocalCacheTs)
                // 删除缓存
                for (resourceDir in resourceDirs) {
                    FileUtils2.deleteRecursively(File(resourceDir))
                }
                // Zeroing lastUpdateTime and resetting DebugSwitch's cache follow the deletion,
                // before the null return lets the network load proceed.
                DebugSwitch.getPreloadState().lastUpdateTime = 0
                DebugSwitch.resetCache()
            }
        }
        if (ignoreThisTime) {
            return null
        }

        // 3、查找资源文件
        var file: File? = null
        var fileDir: String? = null
        // 从所有的资源路径中查找，找到第一个即停止
        for (resourceDir in resourceDirs) {
            LogUtils.log("offline-> 匹配资源开始，dir=$resourceDir,url=$url")
            // The name comes only from the normalized URL, so each directory is probed for the
            // same relative file.
            val fileName = ResourceDirs.getFileName(ResourceDirs.normalizeUrl(url))
            if (!TextUtils.isEmpty(fileName)) {
                LogUtils.log("offline-> 匹配资源开始，filename=$fileName")
                val urlFile = File("$resourceDir${File.separator}$fileName")
                if (urlFile.exists()) {
                    LogUtils.log("offline-> 匹配资源结束，file path=${urlFile.absolutePath}")
                    file = urlFile
                    fileDir = resourceDir
                }
            }
            // Stops at the first directory that has the file, so the order of resourceDirs decides
            // which bundle wins.
            if (null != file) {
                break
            }
        }
        var response: WebResourceResponse? = null

        if (null != file && null != fileDir) {
            LogUtils.log("[%s] -> shouldInterceptRequestResultSuccess file:%s cost:%d", TAG, file, System.currentTimeMillis() - begin)
            var responseTemp: WebResourceResponse? = null
            if (file.exists()) {
                try {
                    // MIME type is chosen from the file name; the charset is always utf-8. A
                    // failure opening the stream is reported and yields null.
                    responseTemp = WebResourceResponse(ResourceDirs.getMimeType(file.name), "utf-8", FileInputStream(file))
                    val headers = HashMap<String, String>()
                    // A wildcard CORS header lets pages of any origin read the local response.
                    headers["Access-Control-Allow-Origin"] = "*"
                    responseTemp.responseHeaders = headers
                    LogUtils.log("成功使用离线包资源$url")
                } catch (e: Throwable) {
                    LogUtils.error("离线包资源文件不存在$url")
                    CatcherProvider.getExceptionCatcher().onCatchException(ResourceDirs::class.java.simpleName, e)
                    responseTemp = null
                }
            }
            response = responseTemp
            if (null != responseTemp) {
                // Cost is measured before listeners run, so it covers only lookup and stream
                // opening.
                val costTime = System.currentTimeMillis() - begin

                // 命中离线资源时通知监听器，目录路径最后两段为包名和版本号
                if (DebugSwitch.isMonitorEnabled()) {
                    if (!WebResMonitor.listeners.isEmpty()) {
                        // Example: a directory ".../home/1.2.3" gives bundleName "home" and
                        // bundleVersion "1.2.3". A path with fewer than two segments throws here;
                        // the outer overload catches it and returns null.
                        val dirParts = fileDir.split(File.separator)
                        val bundleName = dirParts[dirParts.size - 2]
                        val bundleVersion = dirParts[dirParts.size - 1]
                        val hitInfo = OfflineHitInfo(bundleName, bundleVersion, url, costTime, System.currentTimeMillis())
                        for (listener in WebResMonitor.listeners) {
                            // Each listener is isolated: one that throws is printed, and the rest
                            // are still notified.
                            try {
                                listener.onHitOfflineRes(view, hitInfo)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } else {
            LogUtils.log("[%s] -> shouldInterceptRequestResultFail 匹配失败 cost:%d", TAG, System.currentTimeMillis() - begin)
        }
        return response
    }

    companion object {
        private const val TAG = "ResourceInterceptor"
    }

}
