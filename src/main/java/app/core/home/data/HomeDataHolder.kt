package app.core.home.data

import androidx.lifecycle.MutableLiveData
import app.util.CacheStore
import com.ralsavex.lemonhome.service.IHomeService
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import common.base.core.LoadResult
import network.callback.NetworkHolder

/**
 * 柠檬首页数据：网络请求的结果，所有页面共享
 */
object HomeDataHolder {

    /** The last network result; each finished request replaces the previous one. */
    @JvmField
    val liveData = MutableLiveData<LoadResult<LemonHomePageIndexVo>>()

    /**
     * Requests the home page from the network. [manu] tells a pull-to-refresh by the user from an
     * automatic load; while a user refresh waits, the page shows as loading.
     */
    @JvmStatic
    fun load(manu: Boolean?) {
        if (manu == true) {
            liveData.value = LoadResult.Loading
        }
        NetworkHolder.client.createService(IHomeService::class.java).getHomePageInfo()
            .enqueue(HomePageCallback())
    }

    private class HomePageCallback : ZZCallback<LemonHomePageIndexVo>() {
        override fun onError(t: Throwable?) {
            liveData.value = LoadResult.NetError(t?.message ?: "网络错误，请稍后重试")
        }

        override fun onFail(code: Int, desc: String?) {
            // A null or blank server message falls back to a generic retry text.
            liveData.value = LoadResult.ErrorResult(if (desc.isNullOrBlank()) "服务端错误，请稍后重试" else desc)
        }

        override fun onSuccess(raw: LemonHomePageIndexVo?) {
            // A null body leaves the last result in place.
            raw ?: return
            liveData.value = LoadResult.SuccessResult(raw)
            // 缓存最新的首页数据，下次首次加载时读取
            CacheStore.getInstance(UtilExport.APP.applicationContext)
                .put("/zz/v2/zzlogic/mycontinenthomepage", raw)
        }
    }
}
