/*
 * Keeps a directory of cached files under a byte limit, naming each file by a hash of its URL with
 * the signing parameters removed. Callers report reads and writes through markReadFile and
 * markWriteFile, which share lastCleanupTime and writtenBytes under the instance lock. A read
 * triggers defragment when the last cleanup is over an hour old, and a write triggers it when a
 * tenth of the limit has been written since. defragment removes stale temp files and week-old
 * cache files, then trims the remainder to its newest files if the limit is still reached.
 * getTempFile supplies a staging path in a hidden subdirectory.
 */
package cache.manager

import android.text.TextUtils
import app.log.ZLog
import com.ralsavex.module.assertutil.interf.UtilExport
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.LinkedList

class CacheManager(private val cacheDir: File, private val cacheMaxBytes: Long) {

    init {
        ZLog.traceMessage("CacheManager init cacheDir=" + cacheDir + " cacheMaxBytes=" + cacheMaxBytes)
    }

    private var lastCleanupTime: Long = 0
    private val tempDir = File(cacheDir, ".temp")

    @Synchronized
    fun defragment(): Long {
        UtilExport.ASSERT.subThread()
        var deleteCount = 0
        var deleteBytes = 0L

        try {
            val start: Long = System.currentTimeMillis()

            //临时文件超过10分钟就删除
            tempDir.listFiles()?.forEach {
                // 600000 ms is ten minutes.
                if (start - it.lastModified() > 600000L) {
                    it.delete()
                }
            }

            val files = cacheDir.listFiles()
            if (files != null) {
                val cacheFileList = LinkedList<CacheEntry>()
                var curUseSize = 0L
                files.forEach {
                    // Directories are skipped, which keeps the .temp subdirectory out of the size
                    // count and eviction below.
                    if (!it.isFile) {
                        return@forEach
                    }
                    if (!it.exists()){
                        it.delete()
                    }
                    val lastModified = it.lastModified()
                    //超过7天未修改的缓存文件直接删除
                    if (start - lastModified > 604800000L) {
                        deleteBytes += it.length()
                        deleteCount++
                        it.delete()
                    } else {
                        val entry = CacheEntry()
                        entry.file = it
                        entry.lastModified = lastModified
                        entry.size = it.length()
                        cacheFileList.add(entry)
                        curUseSize += entry.size
                    }
                }
                //按文件更改时间，从大到小排序
                cacheFileList.sort()
                // Size-based eviction only happens when the files left after the age pass still
                // total at least the limit.
                if (curUseSize >= cacheMaxBytes) {
                    // Walking newest first, files are kept until their running total reaches a
                    // tenth of the limit, and the file that crosses it is kept too. Example: with
                    // a 100 MB limit the threshold is 10 MB, and for sizes 4, 4, 4, 5 MB the first
                    // three are kept (total 12) and the 5 MB file is deleted.
                    val collectMax = cacheMaxBytes / 10
                    var collectSize = 0L
                    var isCollecting = false
                    for (entry in cacheFileList) {
                        //从高到低累计大小，直到累计大小达到目标值，然后再删除后面所有文件
                        if (isCollecting) {
                            deleteBytes += entry.size
                            deleteCount++
                            entry.file!!.delete()
                        } else {
                            collectSize += entry.size
                            if (collectSize >= collectMax) {
                                //当大小依然不小于目标值，直接进入删除模式
                                isCollecting = true
                            }
                        }
                    }
                }
            }
            ZLog.traceFormat(
                "CacheManager cacheDefragmentation deleteCount=%s deleteSize=%s timeCost=%s",
                deleteCount,
                deleteBytes,
                System.currentTimeMillis() - start
            )
        } catch (e: Exception) {
            // -1 marks a failed pass, and bytes already counted before the exception are not
            // reported.
            deleteBytes = -1
            ZLog.infoError("CacheManager cacheDefragmentation Exception", e)
        }
        // The returned count covers cache files only, not deleted temp files.
        return deleteBytes
    }

    /** Bytes written into the cache since the last cleanup. */
    private var writtenBytes: Long = 0

    /**
     * Called off the main thread before a cache lookup: runs a cleanup when the last one is more
     * than an hour old (or none ran yet in this process).
     */
    @Synchronized
    fun markReadFile() {
        val now = System.currentTimeMillis()
        if (now - lastCleanupTime > 3600000L) {
            lastCleanupTime = now
            // Resetting the write counter means writes made before this cleanup no longer count
            // toward the next one.
            writtenBytes = 0
            defragment()
        }
    }

    /**
     * Called off the main thread once a file has landed in the cache: its bytes count toward the
     * limit, and when a tenth of the limit has been written since the last cleanup, another runs.
     */
    @Synchronized
    fun markWriteFile(file: File) {
        writtenBytes += file.length()
        // Example: with a 50 MB limit, a cleanup runs once 5 MB has accumulated. A limit under 10
        // makes the threshold 0, so every write triggers one.
        if (writtenBytes >= cacheMaxBytes / 10) {
            // Stamping the time here also delays the next read-triggered cleanup by an hour.
            lastCleanupTime = System.currentTimeMillis()
            writtenBytes = 0
            defragment()
        }
    }

    /**
     * Where a download for cacheFile is written before it is copied into the cache. Temp files
     * older than ten minutes are removed by [defragment].
     */
    fun getTempFile(cacheFile: File): File {
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        // The temp file has the same name as the cache file, so one URL always stages to the same
        // temp path.
        return File(tempDir, cacheFile.name)
    }

    /**
     * The name is the decimal String.hashCode of the normalized URL and may be negative. URLs that
     * differ only in the removed signing parameters map to the same file.
     */
    fun getCacheFile(url: String) = File(cacheDir, "" + sortAndRemoveSign(url).hashCode())

    private fun sortAndRemoveSign(url: String): String {
        var params = parseUrlParams(url)
        if (params.isEmpty()) {
            return url
        }
        val signKeys = listOf<String>("q-sign-time", "q-key-time", "q-signature")
        signKeys.forEach {
            params.remove(it)
        }
        return joinPairs(params)

    }

    /**
     * Returns the parsed pairs in insertion order, and the first occurrence of a key wins. A bare
     * "key" maps to an empty value. Segments with more than one "=" are dropped, and so is "key=",
     * which splits into two parts with an empty value. An empty URL yields an empty map.
     */
    private fun parseUrlParams(url: String): MutableMap<String, String> {
        val map = linkedMapOf<String, String>()

        if (url.isNotEmpty()) {
            val pairs = url.split("&").toTypedArray()
            for (pair in pairs) {
                val param = pair.split("=").toTypedArray()
                if (param.size == 2 && !TextUtils.isEmpty(param.get(0)) && !TextUtils.isEmpty(param.get(1))) {
                    if (!map.containsKey(param.get(0))) {
                        try {
                            // A malformed percent escape makes the decoder throw, and that pair is
                            // then left out.
                            map.put(param[0], URLDecoder.decode(param.get(1), "utf-8"))
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                } else if (param.size == 1 && !map.containsKey(param[0]) && !TextUtils.isEmpty(param.get(0))) {
                    map.put(param.get(0), "")
                }
            }
        }

        return map
    }

    /**
     * Keys and values are re-encoded as UTF-8 after being decoded, so the result can spell escapes
     * differently from the input URL.
     */
    private fun joinPairs(params: MutableMap<String, String>): String {
        val list = ArrayList<String>(params.size)
        params.forEach {
            val param = URLEncoder.encode(it.key, Charsets.UTF_8.name()) +
                    "=" +
                    URLEncoder.encode(it.value ?: "", Charsets.UTF_8.name())
            list.add(param)
        }
        return list.joinToString("&")
    }

    /**
     * Holds the metadata defragment reads once per file, so sorting and eviction use that one
     * reading.
     */
    class CacheEntry : Comparable<CacheEntry> {
        var lastModified: Long = 0L
        var size: Long = 0L
        var file: File? = null

        override fun compareTo(other: CacheEntry): Int {
            // Sorts by descending lastModified, newest first. Example: this=100 and other=200
            // gives 100, so this older entry sorts after the other.
            return (other.lastModified - this.lastModified).toInt()
        }
    }
}
