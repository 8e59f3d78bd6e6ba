package common.base.home.data

import com.ralsavex.kickhome.repository.HomeDataRepository
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import common.base.core.LoadResult

/**
 * Takes the home page read from the cache: shows it at once, then asks the network for a fresh
 * one through HomeDataApi.
 */
class HomeDataCallback(private val repository: HomeDataRepository) {

    fun onResult(indexVo: KickHomePageIndexVo?) {
        // No cached page shows nothing; the network load follows either way.
        if (indexVo != null) {
            repository.sourceData.value = LoadResult.SuccessResult(indexVo)
        }
        HomeDataApi.request(false)
    }
}
