/*
 * Fetches a launch-screen ad, stores it in a private file and hands one ad (or null) to a one-shot
 * callback. pullConfig and startTimeoutCheck race against each other, and both report through
 * notifyCallbackSuspend onto the main thread. deliverAd hands the result to adCallback and then
 * clears it, so only the first result reaches it. A fresh ad is used directly. Otherwise the
 * cached file may be read. Either ad must still fall inside its time window.
 */
package com.ralsavex.launch

import android.content.Context
import app.util.AppUtil2
import app.util.ConfigInfoCache
import app.util.FileUtil2
import app.util.JsonUtils2
import app.apm.log.ApmLog
import com.meituan.robust.ChangeQuickRedirect
import network.callback.NetworkHolder
import com.dortefen.ralsavex.vo.LaunchAdVo
import com.ralsavex.module.coreutils.impl.UtilExport
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Holds shared mutable state with no locking; every delivery path in this object reaches deliverAd
 * through Dispatchers.Main.
 */
object LaunchAdManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Read and set by the launch page (LaunchFragment) and LaunchActivityController.
    @JvmField
    var adCallback: LaunchAdCallback? = null
    /**
     * Subtracted from the current time to log how long the ad image took after the request
     * started.
     */
    @JvmField
    var requestStartTime = 0L
    @JvmField
    var loadTime = 0L
    @JvmField
    var cachedAdExtra = false
    @JvmField
    var isTimeout = false
    @JvmField
    var cachedAd: LaunchAdVo? = null
    /**
     * Guard ensuring cachedAd, isTimeout and cachedAdExtra keep only the first deliverAd call's
     * arguments.
     */
    @JvmField
    var hasCachedAd = false

    /**
     * Downloads the image, then delivers the fresh ad with useCache false. The delivered ad
     * therefore never depends on the file write below. Afterwards it saves the ad, or deletes the
     * stale cache when the response carried no ad.
     */
    private suspend fun updateAdConfigCache(adVo: LaunchAdVo?) {
        FileUtil2.downloadFile(adVo?.adImgUrl)
        ApmLog.logInfoArgs("PAGELAUNCH", "launchAdImageTime", "launchAdImageTime", "${System.currentTimeMillis() - requestStartTime}")
        notifyCallbackSuspend(adVo, false, false)
        if (adVo != null) {
            // 进行缓存操作
            var fos: FileOutputStream? = null
            try {
                val adJsonStr = JsonUtils2.getGson2().toJson(adVo)
                fos = UtilExport.APP.getContext().openFileOutput("launchAd.vo", Context.MODE_PRIVATE)
                // Gson JSON is wrapped as a serialized String; deliverAd reads it back only if the
                // stored object is a String.
                ObjectOutputStream(fos).writeObject(adJsonStr)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // 没有广告时删除缓存文件
            try {
                val file = UtilExport.APP.getContext().getFileStreamPath("launchAd.vo")
                if (file != null && file.exists() && file.isFile) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 过滤不符合时间的对象
    private fun filterValidAd(adVo: LaunchAdVo): LaunchAdVo? {
        val zone = TimeZone.getTimeZone("Asia/Shanghai")
        // timeInMillis is epoch milliseconds, so the zone does not change the comparison.
        val nowLong = GregorianCalendar(zone).timeInMillis
        return try {
            adVo.startTime.toLong().run {
                // Start is exclusive and end is exclusive: with start 1000 and end 2000, now 1000
                // is rejected, 1001 passes, 2000 is rejected.
                val validStartTime = this + 1
                val validEndTime = adVo.endTime.toLong()
                if (validStartTime <= nowLong && nowLong < validEndTime) {
                    adVo
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing the times drops the ad rather than showing it.
            null
        }
    }

    fun deliverAd(
        adVo: LaunchAdVo?,
        isTimeout: Boolean,
        isUseCache: Boolean
    ) {
        // Only the first call is recorded; later calls still reach a callback if one is set.
        if (!hasCachedAd) {
            hasCachedAd = true
            cachedAd = adVo
            this.isTimeout = isTimeout
            cachedAdExtra = isUseCache
        }
        // Without a callback nothing is delivered; because it is nulled below, a later timeout or
        // network result becomes a no-op.
        adCallback?.let {
            val filterAdVo = when {
                adVo != null -> {
                    adVo
                }
                // The cache is read only when no fresh ad was passed and the caller allows cache
                // use.
                isUseCache -> {
                    // 使用缓存
                    val file = UtilExport.APP.getContext().getFileStreamPath("launchAd.vo")
                    var fis: FileInputStream? = null
                    var ois: ObjectInputStream? = null
                    var cache: String? = null
                    try {
                        if (file != null && file.exists()
                            && file.isFile
                            && file.length() > 0
                        ) {
                            fis = FileInputStream(file)
                            ois = ObjectInputStream(fis)
                            val tmp = ois.readObject()
                            if (tmp is String) {
                                cache = tmp
                                JsonUtils2.getGson2().fromJson(cache, LaunchAdVo::class.java)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // An unreadable or corrupt cache file is deleted so the next launch does
                        // not fail on it again.
                        e.printStackTrace()
                        if (file.exists()) {
                            file.delete()
                        }
                        if (!cache.isNullOrEmpty()) {
                            AppUtil2.reportCatchException("configInfos.vo", cache)
                        }
                        null
                    } finally {
                        try {
                            ois?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            fis?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    null
                }
            }?.let {
                // Fresh and cached ads both pass the time-window check.
                filterValidAd(it)
            }?.apply {
                // Runs only on a non-null result; false exactly when the ad came from the cache
                // file.
                isReal = !(adVo == null && isUseCache)
            }
            it.onCallback(filterAdVo)
        }
        adCallback = null
    }

    /**
     * Defaults send useCache true, so failure and timeout paths fall back to the cached ad.
     */
    private suspend fun notifyCallbackSuspend(
        adVo: LaunchAdVo? = null,
        timeout: Boolean = false,
        useCache: Boolean = true
    ) {
        withContext(Dispatchers.Main) {
            deliverAd(adVo, timeout, useCache)
        }
    }

    suspend fun pullConfig() {
        try {
            // execute() is a blocking call on whatever thread runs this coroutine.
            val response = NetworkHolder.client.createService(ILaunchService::class.java).getLaunchAd().execute()
            if (response.isSuccessful) {
                val data = response.body()
                // A null body or non-zero respCode is treated like a failure and falls back to
                // cache.
                if (data == null || data.respCode != 0) {
                    // 网络请求200 但返回值非0
                    notifyCallbackSuspend()
                } else {
                    val adRespVo = data.respData
                    updateAdConfigCache(adRespVo)
                }
            } else {
                // 网络请求失败
                notifyCallbackSuspend()
            }
        } catch (e: Exception) {
            // 网络请求失败
            notifyCallbackSuspend()
        }
    }

    // 限制开屏等待最大时长，超时后通知调用方
    suspend fun startTimeoutCheck() {
        // Waits the configured milliseconds, or 500 when the config or value is missing, then
        // delivers with isTimeout true.
        val ansLong = ConfigInfoCache.loadConfigInfo()?.kaipingNewCostMs?.toLong() ?: 500L
        delay(ansLong)
        notifyCallbackSuspend(timeout = true)
    }
}
