package common.base.home.data

import app.util.CacheStore
import com.ralsavex.kickhome.service.IHomeIndexService
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import common.base.core.LoadResult
import network.callback.NetworkHolder

/**
 * Requests the tab list from the network and publishes the result to TabDataCache.tabData.
 */
object TabDataApi {

    /** The cache key the last tab list is stored under. */
    const val CACHE_KEY = "/zz/v2/zzinfoshow/myfeedkeywords"

    /** [indexVo] is the home page the tabs belong to; its cache flag is copied onto the tabs. */
    @JvmStatic
    fun request(indexVo: KickHomePageIndexVo?) {
        NetworkHolder.client.createService(IHomeIndexService::class.java).getTabList()
            .enqueue(TabCallback(indexVo))
    }

    private class TabCallback(private val indexVo: KickHomePageIndexVo?) : ZZCallback<KickBottomTabVo>() {
        override fun onError(t: Throwable?) {
            TabDataCache.tabData.value = LoadResult.NetError(t?.message ?: "网络错误，请稍后重试")
        }

        override fun onFail(code: Int, desc: String?) {
            TabDataCache.tabData.value = LoadResult.ErrorResult(if (desc.isNullOrBlank()) "服务端错误，请稍后重试" else desc)
        }

        override fun onSuccess(raw: KickBottomTabVo?) {
            raw ?: return
            raw.cached = indexVo?.isCache ?: false
            TabDataCache.tabData.value = LoadResult.SuccessResult(raw)
            // 缓存最新的tab数据，下次首次加载时读取
            CacheStore.getInstance(UtilExport.APP.applicationContext).put(CACHE_KEY, raw)
        }
    }
}
