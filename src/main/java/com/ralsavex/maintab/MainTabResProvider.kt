/*
 * Fetches a publish-guide jump URL in the background, saves the result in shared preferences and
 * reads it back synchronously. fetchData skips launching while the previous job is unfinished.
 * getPanguPublishVo reads only the persisted cache, never the in-memory field, so it returns
 * whatever was last saved.
 */
package com.ralsavex.maintab

import network.callback.NetworkHolder
import com.ralsavex.extensions.await
import com.ralsavex.extensions.putObject
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.http.GET

object MainTabResProvider {

  var fetchJob: Job? = null

  private var panguPublishVo: PanguPublishVo? = null

  fun fetchData() {
    // A local copy lets the null and completion checks smart-cast the mutable property.
    val fetchJob = fetchJob
    if (fetchJob != null && !fetchJob.isCompleted) {
      return
    }
    this.fetchJob = GlobalScope.launch {
      panguPublishVo = NetworkHolder.client.createService(ResService::class.java)
        .getPanguPublishGuideJumpUrl()
        .await()
      // This key must match the one read in getPanguPublishVo.
      UtilExport.SHARE_PREFERENCE.putObject("MainTabResProvider_result_cache", panguPublishVo)
    }
  }

  /**
   * runBlocking blocks the caller until the IO-dispatched read and parse finish.
   */
  fun getPanguPublishVo(): PanguPublishVo? = runBlocking {
    withContext(Dispatchers.IO) {
      // A failed read is treated as no cached value
      val json: String? = try {
        UtilExport.SHARE_PREFERENCE.getString("MainTabResProvider_result_cache", null)
      } catch (e: Throwable) {
        null
      }
      if (json.isNullOrEmpty()) null else GsonUtilExport.GSON.fromJson(json, PanguPublishVo::class.java)
    }
  }

  interface ResService {
    @GET("/zz/v2/zzlogic/getpangupublishguidejumpurl")
    fun getPanguPublishGuideJumpUrl(): ZZCall<PanguPublishVo>
  }

  // 盘古发布路由url
  data class PanguPublishVo(
    val homeTabPublishUrl: String?,
  )
}
