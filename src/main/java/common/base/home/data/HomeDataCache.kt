package common.base.home.data

import androidx.lifecycle.MutableLiveData
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import common.base.core.LoadResult

/**
 * 首页数据：网络请求的结果，所有页面共享
 */
object HomeDataCache {

    /** This object, for callers that reach it as HomeDataCache.instance. */
    @JvmStatic
    val instance: HomeDataCache
        get() = this

    /** The last network result; each finished request replaces the previous one. */
    @JvmField
    val homeData = MutableLiveData<LoadResult<KickHomePageIndexVo?>?>()
}
