package app.core.home.data

import androidx.lifecycle.MutableLiveData
import app.util.CacheStore
import com.ralsavex.lemonhome.service.IHomeService
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import common.base.core.LoadResult
import network.callback.NetworkHolder

/**
 * 柠檬首页二级tab数据：网络请求的结果，所有页面共享
 */
object TabDataHolder {

    /** The last network result; each finished request replaces the previous one. */
    @JvmField
    val liveData = MutableLiveData<LoadResult<LemonBottomTabVo>>()

    /**
     * Requests the tab list. [indexVo] is the home page the tabs belong to; its cache flag is
     * copied onto the tabs.
     */
    @JvmStatic
    fun load(indexVo: LemonHomePageIndexVo?) {
        NetworkHolder.client.createService(IHomeService::class.java).getTabList()
            .enqueue(TabCallback(indexVo))
    }

    private class TabCallback(private val indexVo: LemonHomePageIndexVo?) : ZZCallback<LemonBottomTabVo>() {
        override fun onError(t: Throwable?) {
            liveData.value = LoadResult.NetError(t?.message ?: "网络错误，请稍后重试")
        }

        override fun onFail(code: Int, desc: String?) {
            liveData.value = LoadResult.ErrorResult(if (desc.isNullOrBlank()) "服务端错误，请稍后重试" else desc)
        }

        override fun onSuccess(raw: LemonBottomTabVo?) {
            raw ?: return
            raw.cached = indexVo?.isCache ?: false
            liveData.value = LoadResult.SuccessResult(raw)
            // 缓存最新的tab数据，下次首次加载时读取
            CacheStore.getInstance(UtilExport.APP.applicationContext)
                .put("zzinfoshow/mycontinentfeedkeywords", raw)
        }
    }
}
