package com.ralsavex.home.mango.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.mango.base.BindingComponent
import app.network.retrofit.service.creator.ServiceCreator
import com.ralsavex.extensions.awaitResult
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.home.mango.service.MangoHomeService
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.mango.vo.RecommendDiamondComponentVo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 芒果首页“推荐”tab 的数据：顶部组件（按组件类映射）、金刚区、大促挂件和新手福利专区。
 * 首次加载先读缓存再走网络（loadRecommendTopInfoCache），之后直接走网络；网络结果写回缓存。
 */
class MangoRecommendViewModel : ViewModel() {

    internal val homeService: MangoHomeService by lazy { ServiceCreator.create(MangoHomeService::class.java) }

    /** Cache key of the top info; the same path the request uses. */
    internal val _cacheName = "/zz/v2/zzlogic/mycontinenthomepage"

    /** True until the first load (from cache or, when that fails, from the net) has run. */
    internal var firstLoad = true

    /** The tab this page shows; the component mapper reads it. */
    var tabItemVo: MangoTabItemVo? = null

    /** Index of this tab among the home tabs, sent with the feed's exposure; 0 unless set. */
    var tabIndex: Int = 0

    internal val _recommendTopInfo = MutableLiveData<Map<Class<out BindingComponent<*, *>>, CacheVo>?>()
    val recommendTopInfo: LiveData<Map<Class<out BindingComponent<*, *>>, CacheVo>?> get() = _recommendTopInfo

    internal val _diamondComponentVo = MutableLiveData<RecommendDiamondComponentVo?>()
    val diamondComponentVo: LiveData<RecommendDiamondComponentVo?> get() = _diamondComponentVo

    internal val _leftPendant = MutableLiveData<HomeLeftPendantVo?>()
    val leftPendant: LiveData<HomeLeftPendantVo?> get() = _leftPendant

    private val _newUserBenefits = MutableLiveData<NewUserBenefitsResponse?>()
    val newUserBenefits: LiveData<NewUserBenefitsResponse?> get() = _newUserBenefits

    /**
     * Loads the top info: the first call reads the cache (then the net), later calls go to the net.
     */
    fun loadRecommendTopInfo() {
        if (firstLoad) {
            viewModelScope.launch(Dispatchers.IO) {
                loadRecommendTopInfoCache(_cacheName)
            }
        } else {
            loadRecommendInfoFromNet()
            refreshNewUserBenefitsFromNet()
        }
    }

    /** Requests the top info; the result is published and cached by NetRecommendTopInfoHandler. */
    fun loadRecommendInfoFromNet() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                NetRecommendTopInfoCall(this@MangoRecommendViewModel).invoke().awaitResult()
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                // A failed request leaves what is shown (cached or earlier data) as it is.
                if (result.isSuccess) {
                    NetRecommendTopInfoHandler(this@MangoRecommendViewModel).invoke(result.getOrNull())
                }
            }
        }
    }

    /** Reloads the new-user benefits area of the home page. */
    fun refreshNewUserBenefitsFromNet() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                homeService.getNewUserBenefitsZone("homePage").awaitResult()
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    _newUserBenefits.value = result.getOrNull()
                }
            }
        }
    }

    /**
     * Asks the server whether the diamond area changed; when it did, reloads the top info and
     * updates the diamond component from it.
     */
    fun checkAndRefreshDiamond() {
        viewModelScope.launch(Dispatchers.IO) {
            val refresh = try {
                DiamondRefreshResultLambda(this@MangoRecommendViewModel).invoke()
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (refresh.getOrNull()?.result != 1) return@launch
            val top = try {
                RecommendTopInfoCallFactory(this@MangoRecommendViewModel).invoke().awaitResult()
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (top.isSuccess) {
                    DiamondComponentUpdater(this@MangoRecommendViewModel).invoke(top.getOrNull())
                }
            }
        }
    }
}

/**
 * Hands the cached top info (null when nothing was cached) to CachedRecommendTopInfoLambda, which
 * publishes it and then starts the network loads.
 */
internal suspend fun recommendTopInfoCacheBlock(vo: MangoRecommendTopInfo?, model: MangoRecommendViewModel) {
    val ref = Ref.ObjectRef<MangoRecommendTopInfo?>()
    ref.element = vo
    CachedRecommendTopInfoLambda(ref, model).invoke()
}
