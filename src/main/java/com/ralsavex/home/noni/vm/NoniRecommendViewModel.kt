/*
 * Loads the recommendation tab's top info, diamond area, newcomer area and column area from
 * NoniHomeService and publishes each through its own LiveData. loadRecommendTopInfo is the entry
 * point. On its first call it reads cached top info on the IO dispatcher, parses it with Gson,
 * publishes it on the main dispatcher and then goes to the network. Later calls go straight to the
 * network. The network load can wait for the launch request, sends a one-time trace, and writes
 * each non-null response back under the same cache key. The instance registers with EventProxy in
 * init and unregisters in onCleared.
 */
package com.ralsavex.home.noni.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavex.extensions.awaitResult
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.noni.service.NoniHomeService
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniColumnComponentVo
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniDiamondComponentVo
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniRecommendNewComerComponentVo
import com.ralsavex.home.noni.vo.NoniRecommendTopInfo
import com.ralsavex.module.coreutils.impl.UtilExport.APP
import com.ralsavex.module.coreutils.impl.UtilExport.STRING
import com.ralsavex.module.gsonutil.impl.UtilExport.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.dortefen.ralsavex.framework.event.EventProxy
import lib.app.core.home.event.HomeEvent
import app.common.log.v1.api.core.TraceLogger
import app.util.CacheStore
import app.util.DeviceIdStore
import app.base.common.util.AppHelper
import app.util.LegoUtils2
import app.home.mango.base.BindingComponent
import lib.module.home.component.flags.AppFlagsHolder
import home.channel.mapper.RecommendComponentMapper
import lib.module.launch.NewMediaLaunchState
import app.network.retrofit.service.creator.ServiceCreator

class NoniRecommendViewModel : NoniBaseSecondViewModel<Action>() {

    init {
        EventProxy.register(this)
    }


    /**
     * Holds the time the network load was started. The one-time trace subtracts it from the time
     * after the launch wait, so a start at 1000 ms and a wait ending at 1300 ms report
     * home_lag_time_ms as 300.
     */
    @Volatile
    private var delayTime = 0L

    var diamondNeedRefresh = false

    internal val homeService = ServiceCreator.create(NoniHomeService::class.java)

    /**
     * Key used both to store the last non-null network top info and to read it back on first load.
     */
    internal val _cacheName = "/api/zzlogic/cbchomepage"

    /**
     * Millisecond timestamp string, renewed before each top info load. The same value is sent with
     * the request and passed to the component mapper.
     */
    internal var rstMark = ""
    /**
     * Stays true until the first loadRecommendTopInfo call finishes its cache read, so the cache
     * is only consulted once per instance.
     */
    internal var firstLoad = true
    /**
     * Makes sure the launch trace is sent at most once per view model instance.
     */
    private var onceReport = true

    /**
     * Map from component class to the cache vo the mapper built for it. It is set to null when the
     * network response is null.
     */
    internal val _recommendTopInfo = MutableLiveData<Map<Class<out BindingComponent<*, *>>, CacheVo?>?>()

    val recommendTopInfo: LiveData<Map<Class<out BindingComponent<*, *>>, CacheVo?>?> get() = _recommendTopInfo

    private val _diamondComponentVo = MutableLiveData<NoniDiamondComponentVo>()

    /**
     * 金刚区
     */
    val diamondComponentVo: LiveData<NoniDiamondComponentVo> get() = _diamondComponentVo

    internal val _leftPendant = MutableLiveData<HomeLeftPendantVo?>()

    val leftPendant: LiveData<HomeLeftPendantVo?> get() = _leftPendant

    private val _newComerArea = MutableLiveData<NoniRecommendNewComerComponentVo>()

    val newComerArea: LiveData<NoniRecommendNewComerComponentVo> get() = _newComerArea


    private val _columnArea = MutableLiveData<NoniColumnComponentVo>()

    val columnArea: LiveData<NoniColumnComponentVo> get() = _columnArea


    private fun loadRecommendInfoFromNet() {
        delayTime = System.currentTimeMillis()
        viewModelScope.launch {
            // The wait happens only when the launch state asks for it. withTimeoutOrNull caps it
            // at waitTimeoutMs and returns null instead of throwing, so the load continues after a
            // timeout. A null deferred means nothing is awaited.
            if (NewMediaLaunchState.shouldWaitRequest()) {
                withTimeoutOrNull(NewMediaLaunchState.waitTimeoutMs) {
                    NewMediaLaunchState.requestDeferred?.await()
                }
            }

            if (onceReport) {
                onceReport = false
                val delay = System.currentTimeMillis() - delayTime
                val currentTime = System.currentTimeMillis()
                LegoUtils2.sendTraceWithMap("newMediaInfo", "homeLaunch", mapOf(
                    "newMedia_to_home_interval_ms" to (currentTime - NewMediaLaunchState.startTime).toString(),
                    "home_lag_time_ms" to delay.toString(),
                    "home_should_request_time_ms" to delayTime.toString(),
                    "v4RequestSuccess" to NewMediaLaunchState.v4RequestSuccess.toString(),
                    "v6RequestSuccess" to NewMediaLaunchState.v6RequestSuccess.toString(),
                    "oaid" to DeviceIdStore.oaidRaw
                ))
            }
            // Renewed here, after the wait, replacing the mark set in loadRecommendTopInfo.
            rstMark = System.currentTimeMillis().toString()
            requestData(showLoading = false, {
                homeService.getRecommendTopInfo(
                    firstTabVo?.tabInfo?.tabId,
                    secondTabVo?.tabId,
                    secondTabVo?.tabKey,
                    rstMark
                )
            }, {
                // A null response clears the top info and the left pendant instead of keeping
                // values published from the cache.
                _recommendTopInfo.value = it?.let { recommend ->
                    RecommendComponentMapper.buildRecommendComponents(
                        recommend,
                        secondTabVo,
                        firstTabVo?.topInfo?.headBackDownPic,
                        rstMark
                    )
                }
                // Turned off after top info arrives and turned back on in
                // loadRecommendDiamondData.
                AppFlagsHolder.enabled = false
                _leftPendant.value = it?.leftPendant
                // Only non-null responses are cached, so an empty response leaves the previous
                // cache entry in place.
                if (it != null) {
                    CacheStore.getInstance(APP.getApplicationContext()).put(_cacheName, it)
                }
            })
        }
    }

    fun checkAndRefreshDiamond() {
        viewModelScope.launch {
            try {
                // The check is limited to 1000 ms. On timeout the result is null and nothing
                // reloads. The diamond area reloads only when the call succeeded and its result
                // field equals 1.
                val result = withTimeoutOrNull(1000) {
                    homeService.checkDiamondRefresh(AppHelper.getDeviceId2()).awaitResult()
                }
                if (result?.isSuccess == true && result.getOrNull()?.result == 1) {
                    loadRecommendDiamondData()
                }
            } catch (e: Exception) {
                TraceLogger.log("请求失败：${e.message}")
            }
        }
    }

    fun loadRecommendDiamondData() {
        requestData(showLoading = false, {
            homeService.getRecommendDiamondInfo(
                firstTabVo?.tabInfo?.tabId, secondTabVo?.tabId, secondTabVo?.tabKey)
        }, { bean ->
            AppFlagsHolder.enabled = true
            // A new timestamp per load, so each published diamond vo carries a distinct token.
            val diamondToken = System.currentTimeMillis().toString()
            _diamondComponentVo.value = NoniDiamondComponentVo(
                false,
                bean,
                null,
                diamondToken,
                false
            )
        })
    }

    fun loadRecommendNewComerData() {
        requestData(showLoading = false, {
            homeService.getNewcomerZone()
        }, {
            _newComerArea.value = NoniRecommendNewComerComponentVo(
                false,
                it,
            )
        })
    }

    fun loadRecommendTopInfo(isFirstTabCache: Boolean) {
        rstMark = System.currentTimeMillis().toString()
        val cacheName = _cacheName
        // Only the first call reads the cache; every later call skips straight to the network
        // branch.
        if (firstLoad) {
            // 首次加载先读缓存展示，再回到主线程请求网络数据
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val cacheStr = CacheStore.getInstance(APP.getApplicationContext()).getString(cacheName)
                    var result: NoniRecommendTopInfo? = null
                    if (!STRING.isNullOrEmpty(cacheStr, true)) {
                        result = GSON.fromJson(cacheStr, NoniRecommendTopInfo::class.java)
                        // Marks the parsed object as coming from cache before it is mapped.
                        result?.isCache = true
                    }
                    withContext(Dispatchers.Main) {
                        // Cleared on the main dispatcher before the network request, whether or
                        // not a cache entry was found.
                        firstLoad = false
                        result?.let { cacheResult ->
                            _leftPendant.value = cacheResult.leftPendant
                            _recommendTopInfo.value = RecommendComponentMapper.buildRecommendComponents(
                                cacheResult,
                                secondTabVo,
                                firstTabVo?.topInfo?.headBackDownPic,
                                rstMark
                            )
                        }
                        // When isFirstTabCache is true, only the cache is shown and no network
                        // request is made.
                        if (!isFirstTabCache) {
                            loadRecommendInfoFromNet()
                        }

                    }
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) {
                        firstLoad = false
                        if (!isFirstTabCache) {
                            loadRecommendInfoFromNet()
                        }
                    }
                }
            }
        } else {
            firstLoad = false
            if (!isFirstTabCache) {
                loadRecommendInfoFromNet()
            }
        }
    }

    fun refreshColumnsArea() {
        // Created before the request so the same token is sent to the service and stored in the
        // published vo.
        val columnToken = System.currentTimeMillis().toString()
        requestData(showLoading = false, {
            homeService.getColumnRefresh(
                firstTabVo?.tabInfo?.tabId, secondTabVo?.tabId, secondTabVo?.tabKey, columnToken)
        }, {
            _columnArea.value = NoniColumnComponentVo(
                false,
                it,
                "1",
                columnToken
            )
        })
    }

    /**
     * Pairs with the EventProxy registration in init so the instance is not kept registered after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EventProxy.unregister(this)
    }

    override suspend fun onDispatchAction(action: Action) {

    }

    fun onEventMainThread(event: HomeEvent) {
    }
}
