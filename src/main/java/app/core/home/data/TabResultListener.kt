package app.core.home.data

import com.ralsavex.lemonhome.repository.LemonTabDataRepository
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import common.base.core.LoadResult

/**
 * Takes the tabs read from the cache: shows them at once, then asks the network for fresh ones
 * through TabDataHolder.
 */
class TabResultListener(
    private val repository: LemonTabDataRepository,
    private val indexVo: LemonHomePageIndexVo?
) {

    fun onResult(tabVo: LemonBottomTabVo?) {
        if (tabVo != null) {
            repository.tabSource.value = LoadResult.SuccessResult(tabVo)
        }
        TabDataHolder.load(indexVo)
    }
}
