package app.core.home.data

import com.ralsavex.lemonhome.repository.LemonHomeDataRepository
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import common.base.core.LoadResult

/**
 * Takes the home page read from the cache: shows it at once, then asks the network for a fresh
 * one through HomeDataHolder.
 */
class HomeResultListener(private val repository: LemonHomeDataRepository) {

    fun onResult(indexVo: LemonHomePageIndexVo?) {
        // No cached page shows nothing; the network load follows either way.
        if (indexVo != null) {
            repository.homePageSource.value = LoadResult.SuccessResult(indexVo)
        }
        HomeDataHolder.load(false)
    }
}
