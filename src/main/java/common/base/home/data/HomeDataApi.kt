package common.base.home.data

import app.util.CacheStore
import com.ralsavex.kickhome.service.IHomeIndexService
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import common.base.core.LoadResult
import network.callback.NetworkHolder

/**
 * Requests the home page from the network and publishes the result to HomeDataCache.homeData.
 */
object HomeDataApi {

    /** The cache key the last home page is stored under. */
    const val CACHE_KEY = "getindexpageinfo_nine_version"

    /**
     * [manu] tells a pull-to-refresh by the user from an automatic load; while a user refresh
     * waits, the page shows as loading.
     */
    @JvmStatic
    fun request(manu: Boolean?) {
        if (manu == true) {
            HomeDataCache.homeData.value = LoadResult.Loading
        }
        NetworkHolder.client.createService(IHomeIndexService::class.java).getHomePageInfo("B")
            .enqueue(HomeIndexCallback())
    }

    private class HomeIndexCallback : ZZCallback<KickHomePageIndexVo>() {
        override fun onError(t: Throwable?) {
            HomeDataCache.homeData.value = LoadResult.NetError(t?.message ?: "网络错误，请稍后重试")
        }

        override fun onFail(code: Int, desc: String?) {
            // A null or blank server message falls back to a generic retry text.
            HomeDataCache.homeData.value = LoadResult.ErrorResult(if (desc.isNullOrBlank()) "服务端错误，请稍后重试" else desc)
        }

        override fun onSuccess(raw: KickHomePageIndexVo?) {
            // A null body leaves the last result in place, unless a user refresh still shows as
            // loading.
            if (raw == null) {
                if (HomeDataCache.homeData.value == LoadResult.Loading) {
                    HomeDataCache.homeData.value = LoadResult.ErrorResult("服务端错误，请稍后重试")
                }
                return
            }
            HomeDataCache.homeData.value = LoadResult.SuccessResult(raw)
            // 缓存最新的首页数据，下次首次加载时读取
            CacheStore.getInstance(UtilExport.APP.applicationContext).put(CACHE_KEY, raw)
        }
    }
}
