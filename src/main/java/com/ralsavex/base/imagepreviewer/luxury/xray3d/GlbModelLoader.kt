/*
 * Loads GLB model files by URL through a private on-disk cache and downloads them on a background
 * thread when the cache has no file. load looks for a non-empty cache file named after the MD5 of
 * the URL. On a miss it records the caller in the shared inflightCallbacks map: only the first
 * caller for a URL starts a thread running GlbDownloadTask, and later callers are appended to the
 * same list. download streams the body into a .tmp file, checks the GLB header with
 * validateGlbFile and only then renames the file to its cache name. The map and the OkHttp client
 * live in the companion object, so every loader instance shares them.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray3d

import android.content.Context

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.infra.log.v1.api.core.XRayLogger
import app.module.base.network.client.HttpClientHolder
import app.base.preview.luxury.xray.model.GlbDownloadTask

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GLB 模型加载器：
 *  - 缓存目录：[Context.getDir] `xray_model/`，文件名为 modelUrl 的 MD5 + `.glb`。
 *  - 命中缓存直接回调 onSuccess，未命中则在子线程中 [download] 下载到目标 File。
 *  - 同一 modelUrl 并发请求时去重合并：仅起一次下载，其余调用者登记到 [inflightCallbacks] 队列里。
 */
@NBSInstrumented
class GlbModelLoader {

    /**
     * glb 内容校验失败异常：文件头魔术字不是 `glTF` 时抛出（详见 [validateGlbFile]）。
     */
    class IllegalGlbContentException(message: String) : RuntimeException(message)

    /**
     * 下载/加载回调。
     */
    interface Callback {
        fun onProgress(percent: Int)
        fun onSuccess(file: File)
        fun onError(t: Throwable)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** 全局单例 */
        @JvmField
        val instance: GlbModelLoader = GlbModelLoader()

        /**
         * 下载用的 OkHttp 客户端（连接超时 10s，读取超时 30s）。
         */
        private val client: OkHttpClient = HttpClientHolder.getClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /**
         * 同一 modelUrl 在途下载的回调队列（在 synchronized 下操作）。
         * - key: modelUrl；value: 等待该 URL 下载结果的 Callback 列表（含首发发起者）。
         */
        @JvmField
        val inflightCallbacks = ConcurrentHashMap<String, MutableList<Callback>>()
    }

    /**
     * 加载入口：缓存命中直接回调；未命中且无在途下载时启动下载，否则登记到在途队列。
     * @param modelUrl           glb 资源 URL
     * @param downloadTimeoutSec 透传给下载任务
     */
    fun load(context: Context, modelUrl: String, downloadTimeoutSec: Int = 1, callback: Callback) {
        // When PatchProxy.proxy reports isSupported, load returns immediately and invokes no
        // callback at all.
        if (PatchProxy.proxy(arrayOf<Any?>(context, modelUrl, downloadTimeoutSec, callback), this, changeQuickRedirect, false, 37385, arrayOf<Class<*>>(
                Context::class.java,
                String::class.java, Int::class.javaPrimitiveType!!, Callback::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        // A blank URL fails synchronously on the caller's thread with IllegalArgumentException,
        // and nothing is looked up or registered.
        if (modelUrl.isBlank()) {
            callback.onError(IllegalArgumentException("empty modelUrl"))
            return
        }
        val dir = getCacheDir(context)
        // The name is the 32-character hex MD5 of the URL plus .glb, so the same URL always maps
        // to the same cache file.
        val localFile = File(dir, "${md5(modelUrl)}.glb")
        // Any existing non-empty file counts as a hit, and download produces this file only by
        // renaming a validated temp file. A hit calls onSuccess on the caller's thread and starts
        // no thread.
        if (localFile.exists() && localFile.length() > 0) {
            XRayLogger.info("XRay2-3D glb cache hit: $modelUrl -> ${localFile.length()}B")
            callback.onSuccess(localFile)
            return
        }
        /**
         * dedup:
         *  - 加锁后原子性地判断：已有在途下载则登记回调，否则登记为首发并发起下载。
         */
        synchronized(inflightCallbacks) {
            // Checking and inserting under one lock means two concurrent misses for the same URL
            // cannot both find no entry. The second one joins the first one's list and returns
            // without starting a thread.
            val list = inflightCallbacks[modelUrl]
            if (list != null) {
                list.add(callback)
                XRayLogger.info("XRay2-3D glb download dedup, join inflight: $modelUrl")
                return
            }
            // The list starts with the first caller itself, so readers of the map such as
            // DownloadProgressListener reach the starter and every later joiner. The download
            // thread is started only after the lock is released.
            inflightCallbacks[modelUrl] = mutableListOf(callback)
        }
        /** 在子线程中下载。 */
        Thread(
            GlbDownloadTask(modelUrl, localFile, downloadTimeoutSec),
            "XRayGlbLoader"
        ).start()
    }

    /**
     * 同步下载到目标 File；任意失败抛异常。
     * 下载完毕后调用 [validateGlbFile] 做魔术字校验，损坏文件直接删除并抛 [IllegalGlbContentException]。
     */
    fun download(url: String, dest: File, onProgress: (Int) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, dest, onProgress), this, changeQuickRedirect, false, 37387, arrayOf<Class<*>>(
                String::class.java,
                File::class.java, Function1::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        // The temp file sits next to dest with a .tmp suffix, and any leftover from an earlier
        // attempt is removed first, so each attempt starts from a fresh temp file.
        val tmpFile = File(dest.absolutePath + ".tmp")
        if (tmpFile.exists()) tmpFile.delete()
        /**
         * 把后面不是两位十六进制数的裸 '%' 替换为 '%25'；
         * 已合理编码的部分（如 %20、%E4%B8%AD）不受影响。
         */
        val normalizedUrl = url.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
        // For example, a%zz becomes a%25zz and a trailing % becomes %25, while %20 stays as it is.
        // The original url, not this one, is passed on to validateGlbFile for logging.
        val req = Request.Builder().url(normalizedUrl).build()
        // execute blocks the calling thread. use closes the response, and with it the body stream,
        // even when a non-success status or a write error throws inside.
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw RuntimeException("http ${resp.code()}")
            val body = resp.body() ?: throw RuntimeException("empty body")
            // contentLength is -1 when the server sends no length. In that case the loop still
            // copies the whole body but never reports progress.
            val total = body.contentLength()
            val updInput = body.byteStream()
            val updOutput = FileOutputStream(tmpFile)
            /** 百分比变化时才上报进度 */
            var lastReported = -1
            val updBuf = ByteArray(8 * 1024)
            var updInput2: Int
            var downloaded = 0L
            updInput.use { input ->
                updOutput.use { output ->
                    while ( input.read(updBuf).also { updInput2 = it } != -1) {
                        output.write(updBuf, 0, updInput2)
                        downloaded += updInput2
                        if (total > 0) {
                            // Long arithmetic avoids overflow on large files. For example, with a
                            // total of 200000, a first read of 8192 bytes gives 819200 / 200000 =
                            // 4.
                            val p = (downloaded * 100 / total).toInt()
                            // Only a change in the integer percent is reported, so while the
                            // length is accurate there are at most 101 calls rather than one per
                            // chunk.
                            if (p != lastReported) {
                                lastReported = p
                                onProgress(p)
                            }
                        }
                    }
                }
            }
        }
        // A body that produced no bytes is rejected before validation, and its temp file is
        // removed.
        if (tmpFile.length() <= 0) {
            tmpFile.delete()
            throw RuntimeException("downloaded empty file")
        }
        /**
         * 魔术字校验通过后才改名为正式的缓存文件。
         */
        validateGlbFile(url, tmpFile)
        // validateGlbFile deletes the file itself before throwing, so only files that passed the
        // check reach this rename. A failed rename also removes the temp file and throws.
        if (!tmpFile.renameTo(dest)) {
            tmpFile.delete()
            throw RuntimeException("rename failed")
        }
    }

    /**
     * 校验文件头：前 4 字节须为 "glTF"，否则删除文件并抛 [IllegalGlbContentException]；
     * 版本号不是 2 时只记录日志。
     */
    private fun validateGlbFile(url: String, file: File) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, file), this, changeQuickRedirect, false, 37388, arrayOf<Class<*>>(
                String::class.java, File::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        // Twelve bytes are requested in a single read, which may return fewer bytes or -1. readLen
        // carries that count into every check below.
        val header = ByteArray(12)
        val readLen = FileInputStream(file).use { it.read(header) }
        // 103, 108, 84, 70 即 'g', 'l', 'T', 'F'
        val isGlb = readLen >= 4 &&
            header[0] == 103.toByte() &&
            header[1] == 108.toByte() &&
            header[2] == 84.toByte() &&
            header[3] == 70.toByte()
        if (!isGlb) {
            // A negative readLen yields an empty string. Line breaks are replaced by spaces so the
            // logged header stays on one log line.
            val head = String(header, 0, if (readLen > 0) readLen else 0, Charsets.UTF_8)
                .replace('\n', ' ')
                .replace('\r', ' ')
            // Deleting before throwing keeps content that is not GLB from staying on disk under
            // the temp name.
            file.delete()
            XRayLogger.warn("XRay2-3D glb magic mismatch, 内容非合法glb(疑似鉴权跳转返回HTML等假文件) url=$url readLen=$readLen head=[$head]")
            throw IllegalGlbContentException("illegal glb content: magic mismatch")
        }
        // For example, the bytes 02 00 00 00 combine to version 2. Any other version is only
        // logged, and the file is still accepted.
        if (readLen >= 8) {
            // 第 4~7 字节为小端序的版本号
            val version = (header[4].toInt() and 0xff) or
                ((header[5].toInt() and 0xff) shl 8) or
                ((header[6].toInt() and 0xff) shl 16) or
                ((header[7].toInt() and 0xff) shl 24)
            if (version != 2) {
                XRayLogger.warn("XRay2-3D glb version unexpected(=$version, expect 2) url=$url")
            }
        }
    }

    private fun getCacheDir(context: Context): File {
        val result = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 37383, arrayOf<Class<*>>(Context::class.java), File::class.java)
        if (result.isSupported) {
            return result.result as File
        }
        // getDir returns this app-private directory and creates it when needed, so cached files
        // persist between calls.
        return context.getDir("xray_model", Context.MODE_PRIVATE)
    }

    private fun md5(s: String): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 37391, arrayOf<Class<*>>(String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // toByteArray uses UTF-8, and each of the 16 digest bytes is formatted as two lowercase
        // hex digits, which gives 32 characters.
        return MessageDigest.getInstance("MD5").digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

}
