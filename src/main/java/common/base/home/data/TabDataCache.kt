package common.base.home.data

import androidx.lifecycle.MutableLiveData
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import common.base.core.LoadResult

/**
 * 首页二级tab数据：网络请求的结果，所有页面共享
 */
object TabDataCache {

    /** This object, for callers that reach it as TabDataCache.instance. */
    @JvmStatic
    val instance: TabDataCache
        get() = this

    /** The last network result; each finished request replaces the previous one. */
    @JvmField
    val tabData = MutableLiveData<LoadResult<KickBottomTabVo?>?>()
}
