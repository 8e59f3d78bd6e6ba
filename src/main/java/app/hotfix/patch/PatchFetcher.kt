/*
 * Gives the patching runtime at most one patch. fetchPatchList weighs a patch description cached
 * in shared preferences under "local_patch_cache" against a fresh one from the server, then
 * downloads and verifies the jar and wraps it in a Patch. verifyPatch then copies that patch's
 * localPath to its tempPath. A new server response replaces the cached description and is written
 * back as a PatchCacheVo. Each step reads HotfixConfigHolder.config and PrefsHolder.preferences
 * with !!, so both must be set before the runtime calls in. A failure at any stage ends in an
 * empty list and is reported through the reporter delegates.
 */
package app.hotfix.patch

import android.content.Context
import android.os.Build
import app.common.utils.StringUtils2
import app.hotfix.HotfixConfigHolder
import app.hotfix.util.AppUtils
import app.hotfix.util.JsonUtils2
import app.hotfix.util.OkHttpClientHolder
import app.hotfix.util.PatchFileUtils
import app.hotfix.util.PrefsHolder
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.ralsavex.lib.zzhotfix.model.PatchCacheVo
import com.ralsavex.lib.zzhotfix.model.PatchVo
import com.ralsavex.video.init.ShortVideoConfig
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.HttpUrl
import okhttp3.Request
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio

/**
 * description: 补丁拉取、下载与校验
 **/
class PatchFetcher : PatchManipulate() {
    /**
     * Returns either an empty list or one Patch. The server response is used when one arrives, and
     * otherwise the cache if it is still usable. Only c == 1 leads to a Patch.
     */
    override fun fetchPatchList(context: Context?): List<Patch> {
        val TAG = "#PatchManipulate#fetchPatchList"
        HotfixConfigHolder.config!!.reporter.logDelegate.let {
            var patchVo: PatchVo? = null
            val lastAvailablePatch = PrefsHolder.preferences!!.getString("local_patch_cache", null)
            // Runs once. Each break leaves with patchVo set to the usable cache. Falling through
            // to the end means the cache is missing, unreadable or stale, and patchVo stays null.
            do {
                if (lastAvailablePatch.isNullOrEmpty()) {
                    it.onLogInfo("zzhotfix", "#PatchCache#lastAvailablePatch empty")
                    break
                }
                it.onLogDebug("zzhotfix", "#PatchCache#lastAvailablePatch patchCache=${lastAvailablePatch}")
                val cache = JsonUtils2.fromJson<PatchCacheVo>(lastAvailablePatch, PatchCacheVo::class.java)
                if (cache == null) {
                    break
                }
                // If the stored patchConfig fails to parse, the error is logged and lastpv becomes
                // null, so the stale-file cleanup below finds no file name.
                val lastpv = try {
                    JsonUtils2.gson.fromJson(cache.patchConfig, PatchVo::class.java)
                } catch (e: Throwable) {
                    HotfixConfigHolder.config!!.reporter.logDelegate.onLogWarn("zzhotfix",
                        "#JsonUtils#fromJson: $e")
                    null
                }
                if (cache.appPackageName == HotfixConfigHolder.config!!.application.packageName) { // 应用名一致
                    // Package info is loaded lazily into AppUtils.packageInfo. If the lookup
                    // fails, the version name compares as an empty string.
                    if (AppUtils.packageInfo == null) {
                        try {
                            AppUtils.packageInfo = HotfixConfigHolder.config!!.application.packageManager
                                .getPackageInfo(HotfixConfigHolder.config!!.application.packageName, 0)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    // The cache is reused only when package name, version name and channel all
                    // match the running app, and the cached description passes isValid and
                    // isLimitAllow. For example, an app update changes versionName, so the old
                    // cache falls through to cleanup.
                    if (
                        cache.appVersionName == AppUtils.packageInfo?.versionName ?: "" && // 版本号一致
                        cache.appChannel == HotfixConfigHolder.config!!.channel && // 渠道一致
                        lastpv != null && lastpv.isValid() && lastpv.isLimitAllow() // 本地patch信息可用
                    ) {
                        patchVo = lastpv
                        break
                    }
                }
                // 本地缓存不可用，则在磁盘中找找是否有对应版本的补丁可删除
                val signatureKey = if (lastpv == null || lastpv.sk.isNullOrEmpty() || lastpv.patchVer < 0) {
                    null
                } else {
                    lastpv.sk + "_" + lastpv.patchVer
                }
                // The file name is sk, an underscore, patchVer and ".jar" inside patchFileDir. For
                // example, sk "ab" with patchVer 3 gives "ab_3.jar", while an empty sk or a
                // negative patchVer gives no file. deleteOnExit only schedules removal for when
                // the JVM exits.
                val file = if (signatureKey == null) null else File(PatchFileUtils.patchFileDir, "${signatureKey}.jar")
                file?.deleteOnExit()
                it.onLogInfo("zzhotfix", "#PatchCache#lastAvailablePatch no available")
            } while (false)
            // 尝试获取新的补丁信息
            val resp = try {
                // The query sends patchVer -1 along with the SDK level, channel and app signature.
                // The cookie carries the appKey and version name.
                val patchReq = Request.Builder()
                    .url(
                        HttpUrl.Builder()
                            .scheme("https")
                            .host("hotfix.example")
                            .encodedPath("/zzx/transfer/getPatch")
                            .addQueryParameter("osVersion", Build.VERSION.SDK_INT.toString())
                            .addQueryParameter("channel", HotfixConfigHolder.config!!.channel)
                            .addQueryParameter("robust", "1")
                            .addQueryParameter("sk", AppUtils.getSignature())
                            .addQueryParameter("patchVer", "-1")
                            .build()
                    )
                    .addHeader("Cookie", "t=${HotfixConfigHolder.config!!.appKey};v=${AppUtils.getVersionName()};")
                    .get()
                    .build()
                // Any network or parse exception is reported and turned into null, so a start
                // without a reply falls back to the cached description.
                StringUtils2.parseNetworkResponse(
                    OkHttpClientHolder.client.newCall(patchReq).execute(),
                    PatchVo::class.java
                )?.respData
            } catch (e: Throwable) {
                HotfixConfigHolder.config!!.reporter.exceptionDelegate.onException("#zzhotfix#PatchRequest#syncFetchPatch error", e)
                null
            }
            // 更新本地缓存
            if (resp == null) {
                // If both the cache and the server give nothing, no patch is used this run.
                if (patchVo == null) {
                    it.onLogWarn("zzhotfix", "${TAG} no one")
                    return emptyList() // 缓存空且远程空，不需要补丁
                }
                it.onLogInfo("zzhotfix", "${TAG} use last one")
            } else {
                it.onLogInfo("zzhotfix", "${TAG} has new one")
                // 删除上个补丁文件
                if(patchVo != null){
                    // When a new response arrives, the jar of the previously usable cached patch
                    // is scheduled for deletion, using the same naming rule as above.
                    it.onLogDebug("zzhotfix", "${TAG} del last one")
                    val signatureKey = if (patchVo.sk.isNullOrEmpty() || patchVo.patchVer < 0) {
                        null
                    } else {
                        patchVo.sk + "_" + patchVo.patchVer
                    }
                    val file = if (signatureKey == null) null else File(PatchFileUtils.patchFileDir, "${signatureKey}.jar")
                    file?.deleteOnExit()
                }
                // 保存新补丁
                patchVo = resp
                // 保存本地
                var patchCache = ""
                // If the response or the cache wrapper serialises to null, an empty string is
                // stored, and the next run reads that as no cache.
                val patchConfig = JsonUtils2.toJson(resp)
                if (patchConfig != null) {
                    val packageName = HotfixConfigHolder.config!!.application.packageName
                    if (AppUtils.packageInfo == null) {
                        try {
                            AppUtils.packageInfo = HotfixConfigHolder.config!!.application.packageManager
                                .getPackageInfo(HotfixConfigHolder.config!!.application.packageName, 0)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    val cacheJson = JsonUtils2.toJson(
                        PatchCacheVo(
                            packageName,
                            AppUtils.packageInfo?.versionName ?: "",
                            HotfixConfigHolder.config!!.channel,
                            patchConfig
                        )
                    )
                    if (cacheJson != null) {
                        patchCache = cacheJson
                    }
                }
                // apply() writes in the background; the in-memory patchVo is used from here on
                // either way.
                PrefsHolder.preferences!!.edit().putString(
                    "local_patch_cache",
                    patchCache
                ).apply()
            }
            // patchVo cannot be null here: it holds either the usable cache or the new response.
            it.onLogWarn("zzhotfix", "${TAG} patch.c=${patchVo.c}")
            // A value of 1 leads to a download and a Patch, and 0 leads to no patch. Any other
            // value clears the patch directory. Both of the last two end in the empty list at the
            // bottom.
            when (patchVo.c) {
                1 -> {
                    if (!patchVo.isValid()) {
                        it.onLogWarn("zzhotfix", "${TAG} patch invalid")
                        return emptyList()
                    }
                    // hitState is reported with isHit "0" when isLimitAllow rejects the patch and
                    // "1" when it passes, each time with the version and sk.
                    if (!patchVo.isLimitAllow()) {
                        HotfixConfigHolder.config!!.reporter.buryingPointDelegate.onBuryingPoint(
                            "zzhotfix",
                            "hitState", // 用户命中状态
                            mapOf(
                                "ver" to patchVo.patchVer.toString(),
                                "md5" to (patchVo.sk ?: ""),
                                "isHit" to "0"
                            )
                        )
                        it.onLogWarn("zzhotfix", "${TAG} patch limit")
                        return emptyList()
                    }
                    HotfixConfigHolder.config!!.reporter.buryingPointDelegate.onBuryingPoint(
                        "zzhotfix",
                        "hitState", // 用户命中状态
                        mapOf(
                            "ver" to patchVo.patchVer.toString(),
                            "md5" to (patchVo.sk ?: ""),
                            "isHit" to "1"
                        )
                    )
                    // If getPatchFile returns null, the attempt ends.
                    var pf = PatchFileUtils.getPatchFile(patchVo) ?: return emptyList()
                    // An existing entry that is a directory or fails isPatchValid is only
                    // scheduled for deletion at exit, so it still exists when checked below.
                    if (pf.exists() && (!pf.isFile || !PatchFileUtils.isPatchValid(patchVo, pf))) {
                        // 如果存在，但是不是文件（如文件夹）或者校验失败，则删除
                        pf.deleteOnExit()
                    }
                    // Downloads only when no file exists, and url must be non-null. The body is
                    // streamed to the file in 2048-byte chunks until read returns -1. A missing
                    // body leaves the stream null, so the !! throws and the catch reports it.
                    if (!pf.exists()) {
                        val url = patchVo.url!!
                        var fos: FileOutputStream? = null
                        var `is`: InputStream? = null
                        try {
                            val downloadReq = Request.Builder()
                                .url(url)
                                .get()
                                .build()
                            `is` = OkHttpClientHolder.client.newCall(downloadReq).execute().body()?.byteStream()
                            val buf = ByteArray(2048)
                            var len: Int
                            fos = FileOutputStream(pf)
                            while (`is`!!.read(buf).also { len = it } != -1) {
                                fos.write(buf, 0, len)
                            }
                            fos.flush()
                        } catch (e: Throwable) {
                            HotfixConfigHolder.config!!.reporter.exceptionDelegate.onException("#zzhotfix#FileUtils#downloadFileSync error", e)
                        } finally {
                            // Close errors on either stream are ignored, so one failed close does
                            // not skip the other.
                            try {
                                `is`?.close()
                            } catch (e: Exception) {
                            }
                            try {
                                fos?.close()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The file is verified again after any download. On failure, a download event
                    // is reported with success "0" and whether the file exists, and no patch is
                    // returned.
                    val result = PatchFileUtils.isPatchValid(patchVo, pf)
                    if (!result) {
                        val fileExist = pf.exists()
                        HotfixConfigHolder.config!!.reporter.buryingPointDelegate.onBuryingPoint(
                            "zzhotfix", "download", // 下载信息
                            mapOf(
                                "ver" to patchVo.patchVer.toString(),
                                "md5" to (patchVo.sk ?: ""),
                                "fileExist" to (if (fileExist) "1" else "0"),
                                "success" to "0"
                            )
                        )
                        HotfixConfigHolder.config!!.reporter.logDelegate.onLogWarn("zzhotfix", "${TAG} verify failed, fileExist=${fileExist}")
                        return emptyList()
                    }
                    HotfixConfigHolder.config!!.reporter.buryingPointDelegate.onBuryingPoint(
                        "zzhotfix", "download", // 下载信息
                        mapOf(
                            "ver" to patchVo.patchVer.toString(),
                            "md5" to (patchVo.sk ?: ""),
                            "success" to "1"
                        )
                    )
                    // localPath and tempPath are both patchFileDir joined with getPatchKey's
                    // result, or null if there is no key. The name is the patchVer text, which
                    // PatchCallback later reports as patchVer.
                    var newPatch = Patch().also { patch ->
                        val patchKey = PatchFileUtils.getPatchKey(patchVo)
                        val localPatchPath = if (patchKey == null) null else PatchFileUtils.patchFileDir.absolutePath
                            .plus(File.separator)
                            .plus(patchKey)

                        patch.name = patchVo.patchVer.toString()
                        patch.localPath = localPatchPath
                        patch.tempPath = localPatchPath
                        patch.patchesInfoImplClassFullName = "com.ralsavex.asdf.fixcode.patch.PatchesInfoImpl" // 固定的补丁资源名
                    }
                    return listOf(newPatch)
                }
                0 -> {
                    // 不加载补丁
                }
                else -> {
                    // 未知类型，清理一切
                    PatchFileUtils.patchFileDir.apply {
                        // The directory is scheduled for deletion at exit, and mkdir recreates it
                        // now if it is missing.
                        deleteOnExit()
                        mkdir()
                    }
                }
            }
        }
        return emptyList()
    }


    /**
     * 将补丁文件复制到临时路径
     */
    override fun verifyPatch(context: Context?, patch: Patch): Boolean {
        File(patch.tempPath).deleteOnExit() // 去除旧资源
        val sourceFile = File(patch.localPath)
        val destFile = File(patch.tempPath)
        var bufferedSource: BufferedSource? = null
        var bufferedSink: BufferedSink? = null
        // Creates tempPath's parent directories, then streams the whole source into the sink. It
        // returns true only if the copy and flush finish; any exception is reported and gives
        // false.
        return try {
            destFile.parentFile.mkdirs()
            bufferedSource = Okio.buffer(ShortVideoConfig.source(sourceFile))
            bufferedSink = Okio.buffer(ShortVideoConfig.sink(destFile))
            bufferedSink.writeAll(bufferedSource)
            bufferedSink.flush()
            true
        } catch (e: Throwable) {
            HotfixConfigHolder.config!!.reporter.exceptionDelegate.onException("#zzhotfix#FileUtils#copyFileSync error", e)
            false
        } finally {
            // Each close is tried separately, and its errors are ignored, so both streams get a
            // close attempt.
            try {
                bufferedSource?.close()
            } catch (e: Exception) {
            }
            try {
                bufferedSink?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Always reports the patch as present, without checking any file.
     */
    override fun ensurePatchExist(patch: Patch): Boolean {
        return true
    }
}
