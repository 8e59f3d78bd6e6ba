package common.base.home.data

import com.ralsavex.kickhome.repository.TabDataRepository
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import common.base.core.LoadResult

/**
 * Takes the tabs read from the cache: shows them at once, then asks the network for fresh ones
 * through TabDataApi.
 */
class TabDataCallback(
    private val repository: TabDataRepository,
    private val indexVo: KickHomePageIndexVo?
) {

    fun onResult(tabVo: KickBottomTabVo?) {
        if (tabVo != null) {
            repository.sourceData.value = LoadResult.SuccessResult(tabVo)
        }
        TabDataApi.request(indexVo)
    }
}
