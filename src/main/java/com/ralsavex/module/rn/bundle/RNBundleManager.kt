/*
 * Keeps per-app bundle files in app storage in step with a fetched bundle configuration, and hands
 * out the current file under a lock. updateBundleConfig reads the cached config from
 * bundleConfigSp and fetches a new one through configSource. It sets platOpen and
 * bundleConfigList, then processConfigChanges prunes old files and calls ensureBundle for each
 * entry. ensureBundle reuses a file whose MD5 matches, or else shares one DownloadJob per config;
 * the job downloads, verifies and records the new file name in bundleFileSp. Per-app read-write
 * locks keep readers off a file while it is swapped or pruned; context, configSource and both
 * SharedPreferences must be set before any method runs.
 */
package com.ralsavex.module.rn.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.rn.network.OkHttpClientManager
import app.rn.network.FileUtils2
import app.rn.network.Md5Utils
import app.rn.network.PageEventLogger
import app.rn.network.RNLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * The object holds an Android Context in a field, and the annotation silences the lint warning
 * about a static Context.
 */
@SuppressLint("StaticFieldLeak")
object RNBundleManager {
    /** This object, for callers that reach it as RNBundleManager.instance. */
    val instance: RNBundleManager
        get() = this


    private val logger = RNLogger("RNBundleManager")

    /**
     * The client is obtained on first use, so OkHttpClientManager is not touched until a download
     * actually runs.
     */
    private val clientLazy = lazy { OkHttpClientManager.getClient() }
    private val http: OkHttpClient get() = clientLazy.value

    /**
     * Serializes creation of DownloadJob entries in ensureBundle, so concurrent callers for the
     * same config end up sharing one job.
     */
    val bundleMutex = Mutex()
    /**
     * Serializes prepareCommonBundle, so two callers never copy over each other's files.
     */
    val commonBundleLock = ReentrantLock()
    private val gson = Gson()
    /**
     * SupervisorJob lets one failed download finish without cancelling the other jobs in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    //存储所有在运行中的任务
    private val downloadJobs = ConcurrentHashMap<BundleConfigInfo, DownloadJob>()

    /**
     * One lock per app name, created on demand and never removed.
     */
    private val bundleLocks = ConcurrentHashMap<String, ReentrantReadWriteLock>()

    // Runs the block on the latest stored bundle file while holding the read lock
    private fun <T> useBundleFile(appName: String, block: (File) -> T?): T? {
        // Returns null when no file name is recorded, when the file is missing or empty, or when
        // block returns null. The read lock keeps the write-locked rename and pruning steps from
        // running while block reads the file.
        val lock = getBundleLock(appName).readLock()
        lock.lock()
        try {
            val bundleDir = getBundleDir(appName)
            val latestBundle = bundleFileSp.getString(appName, "")?.takeIf { it.isNotEmpty() } ?: return null
            val bundleFile = File(bundleDir, latestBundle)
            if (!bundleFile.exists() || bundleFile.length() <= 0) return null
            return block(bundleFile)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Accessing any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configSource: IBundleConfigSource

    lateinit var context: Context

    /**
     * Holds the last fetched config as JSON under "bundle_config_json".
     */
    lateinit var bundleConfigSp: SharedPreferences

    /**
     * Maps each app name to the file name of its latest verified bundle inside
     * rn_bundles/<appName>.
     */
    lateinit var bundleFileSp: SharedPreferences

    /**
     * Volatile so other threads see the config most recently stored by updateBundleConfig.
     */
    @Volatile
    var latestConfigData: BundleConfigRespData? = null

    /**
     * Null until the first update, and an empty list whenever platOpen is false.
     */
    var bundleConfigList: List<BundleConfigInfo>? = null

    var platOpen = false

    /**
     * Creates the directory on every call, so callers can write into it straight away.
     */
    private fun getBundleDir(appName: String): File {
        val base = File(context.filesDir, "rn_bundles/" + appName)
        FileUtils2.createDirectory(base)
        return base
    }

    /**
     * Lock-free lookup first. The synchronized getOrPut then makes sure two threads that both miss
     * still receive the same lock instance.
     */
    private fun getBundleLock(appName: String): ReentrantReadWriteLock {
        bundleLocks[appName]?.let { return it }
        synchronized(bundleLocks) {
            return bundleLocks.getOrPut(appName) { ReentrantReadWriteLock() }
        }
    }

    /**
     * Work starts as soon as the object is built, because the async block is launched in the
     * constructor.
     */
    class DownloadJob(
        val configInfo: BundleConfigInfo,
    ) {
        /**
         * The result is the stored file if its MD5 matches, otherwise the download result. On an
         * exception it falls back to whatever file is current, which may be null or a file with a
         * different MD5.
         */
        val deferred: Deferred<BundleLoadResult?> = scope.async {
            val appName = configInfo.name ?: return@async null

            try {
                val bundleResult = useBundleFile(appName) {
                    val currentMd5 = Md5Utils.md5Of(it)
                    if (currentMd5 == configInfo.md5) BundleLoadResult(configInfo, it) else null
                }
                if (bundleResult != null) {
                    return@async bundleResult
                }

                return@async downloadBundle(configInfo)//其内部有锁操作
            } catch (e: Exception) {
                e.printStackTrace()
                logger.error("EnsureBundleFailedInJob appName: $appName error: ${e.message}")
                return@async BundleLoadResult(configInfo, useBundleFile(appName) { it })
            }
        }.apply {
            // The two-argument remove deletes the entry only while it still maps to this job, so a
            // newer job for the same config is left in place.
            this.invokeOnCompletion {
                if (it != null) {
                    logger.error("BundleDownloadJobFailed appName: ${configInfo.name} error: $it")
                }
                downloadJobs.remove(configInfo, this@DownloadJob)
            }
        }

        /**
         * Returns null if name or URL is missing, or if all three attempts fail.
         */
        private suspend fun downloadBundle(configInfo: BundleConfigInfo): BundleLoadResult? =
            withContext(Dispatchers.IO) {
                val appName = configInfo.name ?: return@withContext null

                var bundleUrl = configInfo.buzBundleUrl ?: return@withContext null
                if (bundleUrl.startsWith("http") == false) {
                    bundleUrl = "https://" + bundleUrl
                }
                // Attempts 0, 1 and 2 run back to back with no delay; the first success returns at
                // once.
                for (attempt in 0..2) {
                    val startTime = System.currentTimeMillis()
                    try {
                        val bundleDir = getBundleDir(appName)
                        // Both names include the current millis, so each attempt writes separate
                        // files; for appName "home" the target is "home_<millis>.bundle".
                        val tmp = File(
                            bundleDir,
                            "temp_${System.currentTimeMillis()}.bundle"
                        )
                        val newBundle = File(
                            bundleDir,
                            "${appName}_${System.currentTimeMillis()}.bundle"
                        )

                        PageEventLogger.log(
                            "downloadBundleStart",
                            "appName",
                            appName,
                            "bundleUrl",
                            bundleUrl,
                            "bundleMD5",
                            configInfo.md5
                        )
                        // A blocking call, which is run on the IO dispatcher. A non-2xx response
                        // throws, and the catch below treats it as a failed attempt.
                        http.newCall(Request.Builder().url(bundleUrl).build()).execute()
                            .use { resp ->
                                if (!resp.isSuccessful) throw Exception("Download failed: ${resp.code()}")
                                val body = resp.body()
                                if (body == null) {
                                    throw Exception("Empty response body")
                                }
                                FileOutputStream(tmp).use { fos -> body!!.byteStream().use { input -> input.copyTo(fos) } }
                            }
                        PageEventLogger.log(
                            "downloadBundleSuccess",
                            "appName",
                            appName,
                            "bundleUrl",
                            bundleUrl,
                            "bundleMD5",
                            configInfo.md5,
                            "duration",
                            (System.currentTimeMillis() - startTime).toString()
                        )
                        var renameSuccess: Boolean
                        // Rename, MD5 check and recording all happen under the write lock, so
                        // readers see either the old recorded file or the verified new one. On a
                        // mismatch the file is deleted and the thrown exception counts as a failed
                        // attempt. Older files remain until a "start" update prunes them.
                        getBundleLock(appName).writeLock().withLock {
                            renameSuccess = tmp.renameTo(newBundle)
                            val calcMD5Time = System.currentTimeMillis()
                            val md5Calculated = Md5Utils.md5Of(newBundle)
                            logger.debug("checkMD5Time appName: $appName duration ${System.currentTimeMillis() - calcMD5Time}")
                            if (md5Calculated == configInfo.md5) {
                                val editor = bundleFileSp.edit()
                                editor.putString(appName, newBundle.name).apply()
                                editor.apply()
                            } else {
                                FileUtils2.deleteRecursively(newBundle)
                                throw Exception("MD5 mismatch: expected ${configInfo.md5}, actual $md5Calculated")
                            }
                        }
                        // Checked after the lock is released. A failed rename also makes the MD5
                        // step above fail, because newBundle then does not exist.
                        if (!renameSuccess) {
                            throw Exception("Rename file failed")
                        }
                        return@withContext BundleLoadResult(configInfo, newBundle)
                    } catch (e: Exception) {
                        PageEventLogger.log(
                            "downloadBundleFailed",
                            "appName", appName,
                            "bundleUrl", bundleUrl,
                            "bundleMD5", configInfo.md5,
                            "errorMsg", e.message.toString()
                        )
                        logger.error("downloadBundleFailed appName: ${configInfo.name} retryCount: $attempt error: ${e.message}")
                    }
                }
                return@withContext null
            }
    }

    /**
     * Copies the bundled asset into filesDir/rn_common and returns that copy. An existing copy is
     * reused when its MD5 equals the fixed expected value. Returns null on an MD5 mismatch after
     * copying, on a failed rename, or on an IOException.
     */
    fun prepareCommonBundle(): File? {
        commonBundleLock.withLock {
            try {
                val dir = File(context.filesDir, "rn_common")
                FileUtils2.createDirectory(dir)
                val outFile = File(
                    dir,
                    "common.android.v3" + ".bundle"
                )
                if (outFile.exists()) {
                    val fMd5 = Md5Utils.md5Of(outFile)
                    if (fMd5 == "0261eda1bff0a08a7e8e69a937ae823f") {
                        logger.info("prepareCommonBundle#CommonBundleExists path: ${outFile.absolutePath}")
                        return outFile
                    }
                }

                // The name includes time and thread id, so each temporary copy is unique.
                val tmpDstFile = File(
                    dir,
                    "common.android.v3" + ".bundle.tmp_${System.currentTimeMillis()}_${Thread.currentThread().id}"
                )
                context.assets.open("common.android.v3" + ".bundle")
                    .use { input -> FileOutputStream(tmpDstFile).use { fos -> input.copyTo(fos) } }
                // The old file is removed first so that renameTo has a free target.
                if (outFile.exists()) {
                    FileUtils2.deleteRecursively(outFile)
                }
                if (tmpDstFile.renameTo(outFile)) {
                    if (outFile.exists() && Md5Utils.md5Of(outFile) == "0261eda1bff0a08a7e8e69a937ae823f") {
                        logger.info("prepareCommonBundle#CommonBundleCopied path: ${outFile.absolutePath}")
                        return outFile
                    }
                    logger.error("prepareCommonBundle#CommonBundleMD5Mismatch path: ${outFile.absolutePath}")
                    return null
                }
                // The rename failed, so the temporary copy is removed before returning null.
                FileUtils2.deleteRecursively(tmpDstFile)
                logger.error("prepareCommonBundle#RenameFailed from: ${tmpDstFile.absolutePath} to: ${outFile.absolutePath}")
            } catch (e: IOException) {
                logger.error("prepareCommonBundle#PrepareCommonBundleFailed error: ${e.message}")
            }
            return null
        }
    }

    /**
     * A linear search that returns null before the first config update or while platOpen is false.
     * A null appName matches only entries whose name is null.
     */
    fun findConfigByName(appName: String?): BundleConfigInfo? {
        val list = bundleConfigList ?: return null
        return list.firstOrNull { it.name == appName }
    }

    /**
     * The from value labels the trigger in the event logs, and the value "start" also makes
     * processConfigChanges prune old files.
     */
    suspend fun updateBundleConfig(from: String): BundleConfigRespData? {
        val oldCfgJson: String? = bundleConfigSp.getString("bundle_config_json", "")
        // An empty cache or unparsable JSON yields a config with isPlatOpen "0" and an empty list,
        // so oldLeaves is empty.
        val oldConfig: BundleConfigRespData? = if (!oldCfgJson.isNullOrEmpty()) {
            try {
                gson.fromJson(oldCfgJson, BundleConfigRespData::class.java)
            } catch (e: Exception) {
                logger.error("updateBundleConfig#ParseOldConfigFailed error: ${e.message}")
                BundleConfigRespData().apply {
                    isPlatOpen = "0"//cache close
                    list = emptyList()
                }
            }
        } else {
            BundleConfigRespData().apply {
                isPlatOpen = "0"//no cache
                list = emptyList()
            }
        }
        val oldLeaves: List<BundleConfigInfo> = oldConfig?.list ?: emptyList()

        val startConfigTime = System.currentTimeMillis()
        val newConfig = try {
            PageEventLogger.log("fetchConfigStart", "from", from)
            // A non-null result is persisted with a synchronous commit before it is used. A null
            // result is not cached but still becomes newConfig, which leaves platOpen false.
            val fetchedConfig = configSource.fetchConfig(from).also { cfg ->
                if (cfg != null) {
                    val json = gson.toJson(cfg)
                    with(bundleConfigSp.edit()) {
                        putString("bundle_config_json", json)
                        commit()
                    }
                }
            }
            PageEventLogger.log(
                "fetchConfigSuccess", "from", from, "duration",
                (System.currentTimeMillis() - startConfigTime).toString(), "source", "network"
            )
            logger.info("configFetched source: network")
            fetchedConfig
        } catch (e: Exception) {
            PageEventLogger.log(
                "fetchConfigFailed",
                "from", from,
                "duration", (System.currentTimeMillis() - startConfigTime).toString(),
                "errorMsg", e.message.toString()
            )
            logger.error("fetchConfigFailed error: ${e.message}")
            if (oldCfgJson != null) {
                logger.info("configFetched source: cache")
            } else {
                logger.error("noCachedConfig")
            }
            oldConfig
        }
        // Only the value "1" opens the platform. Otherwise the list is empty, so findConfigByName
        // returns null and ensureBundle does nothing for any name.
        platOpen = newConfig?.isPlatOpen == "1"
        bundleConfigList = if (platOpen) newConfig?.list else emptyList()
        val leaves = bundleConfigList.orEmpty()
        // bundleConfigList is already set at this point, so the ensureBundle calls inside see the
        // new entries.
        processConfigChanges(from, oldLeaves, leaves)
        latestConfigData = newConfig
        return newConfig
    }

    /**
     * On "start", for each old entry it deletes, under the write lock, every file in that app's
     * directory except the recorded one. Nothing is deleted when no name is recorded. New entries
     * are then ensured one after another, because each call awaits its job.
     */
    private suspend fun processConfigChanges(
        from: String,
        oldLeaves: List<BundleConfigInfo>,
        newLeaves: List<BundleConfigInfo>
    ) {
        if (from == "start") {//start task
            oldLeaves.forEach { o ->
                val appName = o.name ?: return@forEach
                logger.info("processConfigChanges#ConfigChanged appName: $appName reason: removed or url changed")
                getBundleLock(appName).writeLock().withLock {
                    getBundleDir(appName).listFiles()?.forEach { file ->
                        val latestBundleName =
                            bundleFileSp.getString(appName, "")
                        if (!latestBundleName.isNullOrEmpty() && file.name != latestBundleName) {
                            FileUtils2.deleteRecursively(file)
                        }
                    }
                }
            }
        }
        newLeaves.forEach { cfg ->
            ensureBundle(cfg.name)
        }
    }

    /**
     * Returns null for a null name or an unknown name. Otherwise it returns the existing matching
     * file or the shared download result.
     */
    suspend fun ensureBundle(appName: String?): BundleLoadResult? = withContext(Dispatchers.IO) {
        if (appName == null) return@withContext null
        val oldConfig = findConfigByName(appName) ?: return@withContext null
        val bundleResult = useBundleFile(appName) {
            val currentMd5 = Md5Utils.md5Of(it)
            if (currentMd5 == oldConfig.md5) BundleLoadResult(oldConfig, it) else null
        }
        if (bundleResult != null) {
            return@withContext bundleResult
        }

        // Double-checked: a lock-free lookup, then a second lookup under bundleMutex before a job
        // is created. Jobs are keyed by the BundleConfigInfo itself, so sharing depends on its
        // equals.
        val job = downloadJobs[oldConfig] ?: bundleMutex.withLock {
            downloadJobs[oldConfig] ?: DownloadJob(oldConfig).let {
                logger.info("bundleDownloadJobCreated appName: $appName")
                downloadJobs[oldConfig] = it
                // The job may finish before the put, in which case its completion handler has
                // already run. This removal stops a finished job from staying in the map.
                if (it.deferred.isCompleted) downloadJobs.remove(oldConfig, it)
                it
            }
        }
        return@withContext job.deferred.await()
    }

    /**
     * Runs block with the absolute path and the file name while holding the read lock, so the file
     * cannot be swapped or pruned during loading. Returns null without calling block when no
     * usable file exists. Exceptions are logged and rethrown, and withLock still releases the
     * lock.
     */
    fun <T> loadBundleSafely(appName: String, block: (String, String) -> T?) = getBundleLock(
        appName
    ).readLock().withLock {
        val bundleDir = getBundleDir(appName)
        val latestBundle = bundleFileSp.getString(appName, "")?.takeIf { it.isNotEmpty() } ?: return@withLock null
        val bundleFile = File(bundleDir, latestBundle)

        if (!bundleFile.exists() || bundleFile.length() <= 0) {
            logger.error("Bundle file not found or empty for $appName")
            return@withLock null
        }

        logger.debug("Starting protected bundle load for $appName, thread: ${Thread.currentThread().name}")
        return@withLock try {
            val result = block(bundleFile.absolutePath, bundleFile.name)
            logger.debug("Completed protected bundle load for $appName")
            result
        } catch (e: Exception) {
            logger.error("Failed to load bundle for $appName: ${e.message}")
            throw e
        }
    }
}
