/*
 * Drives the home page top area: it loads the top info, keeps a local cache copy of it, and
 * publishes results and one-shot UI signals through LiveData. The first loadHomeInfo call shows
 * the cached copy at once and then always asks the network, while later calls go straight to the
 * network. Visibility actions, config events, key-value events and login payloads delivered by
 * EventProxy trigger reloads, search placeholder requests or UI signals. The flags
 * firstLoadHomeData and isCache, and currentSelectedTab, are shared between these paths.
 */
package com.ralsavex.home.mango.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.apibridge.AbTestFlags
import app.event2.EventProxy
import app.event.ConfigVo2
import app.event.KeyValueModel
import app.model.event.EventPayload
import app.data.model.home.ActivityBanner
import app.recommend.RecommendSwitch
import app.util.CacheStore
import app.util.ConfigInfoCache
import app.home.UpgradeAbChecker
import home.mango.action.VisibilityAction
import network.callback.NetworkHolder
import app.toast.ToastStyle
import com.dortefen.ralsavex.activity.QuestionNaireManager
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.ConfigInfoVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.ralsavex.abtest.utils.UpgradeABUtil
import com.ralsavex.home.bean.HomeBottomWelcomeVo
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.home.mango.service.MangoHomeService
import com.ralsavex.home.mango.vo.MangoHomeTopVo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MangoHomeViewModel : BaseViewModel<VisibilityAction>() {
    /**
     * Registration lets the onEventMainThread overloads below receive events; onCleared undoes it,
     * so the two must stay paired.
     */
    init {
        EventProxy.register2(this)
    }

    val toast: LiveData<Pair<String, ToastStyle>>
        get() = _toast
    private val _toast = MutableLiveData<Pair<String, ToastStyle>>()
    val pageData: LiveData<MangoHomeTopVo?>
        get() = _pageData
    /**
     * Internal rather than private, so code in the same module can set it while outside observers
     * only see pageData.
     */
    internal val _pageData: MutableLiveData<MangoHomeTopVo?> = MutableLiveData()
    private val _dynamicDiamond = MutableLiveData<LemonDiamondLabelVo>()
    val dynamicDiamond: LiveData<LemonDiamondLabelVo> get() = _dynamicDiamond
    val leftPendant = MutableLiveData<HomeLeftPendantVo>()
    val refresh: LiveData<Boolean>
        get() = _refresh
    private val _refresh = MutableLiveData<Boolean>()
    val scrollToFeed: LiveData<Boolean>
        get() = _scrollToFeed
    private val _scrollToFeed = MutableLiveData<Boolean>()
    val scroll2Top: LiveData<Boolean>
        get() = _scroll2Top
    private val _scroll2Top = MutableLiveData<Boolean>()

    val searchConfig: LiveData<List<SearchDefaultWordItemVo>>
        get() = _searchConfig
    private val _searchConfig = MutableLiveData<List<SearchDefaultWordItemVo>>()
    val searchConfig2: LiveData<List<SearchDefaultWordGoodsVo>>
        get() = _searchConfig2
    private val _searchConfig2 = MutableLiveData<List<SearchDefaultWordGoodsVo>>()

    val operationData: LiveData<ActivityBanner?>
        get() = _operationData
    private val _operationData = MutableLiveData<ActivityBanner?>()

    val welcomeInfoData: LiveData<HomeBottomWelcomeVo?>
        get() = _welcomeInfoData
    private val _welcomeInfoData = MutableLiveData<HomeBottomWelcomeVo?>()
    /**
     * Set to "1" when a ShowAction arrives.
     */
    var actionType = "0"

    val loginState: LiveData<Boolean>
        get() = _loginState
    private val _loginState = MutableLiveData<Boolean>()
    val loginHide: LiveData<Boolean>
        get() = _loginHide
    private val _loginHide = MutableLiveData<Boolean>()

    /**
     * On success, isCache is cleared and the result is published even when null. A non-null result
     * is also written to the cache under _cacheName and the slogan AB code is saved. On failure,
     * null is published.
     */
    private fun loadHomeInfoFromNet(firstRequest: Boolean = false) {
        _refresh.value = true
        this.requestData(false, {
            homeService.getHomePageInfo(
                AbTestFlags.getHomeTabGroup(), "5", AbTestFlags.getOrderPageGroup()
            )
        }, {
            isCache = false
            _pageData.value = it
            if (it != null) {
                // This write is what the cache-first path in loadHomeInfo reads on a later first
                // load.
                CacheStore.getInstance(UtilExport.APP.getApplicationContext()).put(_cacheName, it)
                UtilExport.SHARE_PREFERENCE.putString(
                    "last_home_slogan_ab", UpgradeABUtil.getThreeCode()
                )
            }
        }, {
            _pageData.value = null
            // Only the first network request falls back to search config here; ShowAction requests
            // it on its own.
            if (firstRequest && UpgradeAbChecker.isAbTypeTwoOrThree()) {
                requestSearchConfig()
            }
        })
    }

    private val homeService = NetworkHolder.client.createService(MangoHomeService::class.java)

    /**
     * The same key is used to write the cache after a network success and to read it on first
     * load.
     */
    private val _cacheName = "/zz/v2/zzlogic/gethomepagetopinfo"
    fun loadHomeInfo() {
        val cacheName = _cacheName
        // firstLoadHomeData starts true, so only the first call reads the cache before going to
        // the network.
        if (firstLoadHomeData) {
            // Show the cached top info first, then refresh it from the network
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val cacheResponse = CacheStore.getInstance(UtilExport.APP.getApplicationContext()).getString(cacheName)
                    var cacheData : MangoHomeTopVo? = null
                    // Parsing is skipped for an empty cache entry, which leaves cacheData null so
                    // nothing is published from the cache.
                    if (!UtilExport.STRING.isNullOrEmpty(cacheResponse, true)) {
                        cacheData = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(
                            cacheResponse, MangoHomeTopVo::class.java
                        )
                        cacheData?.isCache = true
                    }
                    // LiveData.value may only be set on the main thread, so results from the IO
                    // read are posted back here.
                    withContext(Dispatchers.Main) {
                        firstLoadHomeData = false
                        cacheData?.let {
                            isCache = true
                            _pageData.value = it
                        }
                        // The network refresh runs whether or not the cache hit, so cached data is
                        // shown first and then replaced.
                        loadHomeInfoFromNet(true)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        firstLoadHomeData = false
                        loadHomeInfoFromNet(true)
                    }
                }
            }
        } else {
            firstLoadHomeData = false
            loadHomeInfoFromNet(false)
        }
    }

    /**
     * True while pageData holds data restored from the cache; a network success sets it back to
     * false, but a network failure leaves it unchanged.
     */
    var isCache = false
    internal var firstLoadHomeData = true

    var currentSelectedTab: MangoTabItemVo? = null

    fun refreshDynamicDiamond() {
    }

    override fun onCleared() {
        super.onCleared()
        EventProxy.unregister2(this)
    }

    override suspend fun onDispatchAction(action: VisibilityAction) {
        when (action) {
            is VisibilityAction.ShowAction -> {
                // ShowAction reloads from the network every time, and also refreshes search words
                // for AB type two or three.
                actionType = "1"
                loadHomeInfoFromNet()
                if (UpgradeAbChecker.isAbTypeTwoOrThree()) {
                    requestSearchConfig()
                }
            }

            is VisibilityAction.RefreshAction -> {
                _scrollToFeed.value = true
            }

            is VisibilityAction.HideAction -> {
                _loginHide.value = action.hidden
            }
            else -> {}
        }
    }

    /**
     * A null config is ignored. When the retry count is 1, top operations are not republished, but
     * welcome info is published for every non-null config.
     */
    fun onEventMainThread(event: ConfigVo2) {
        when {
            event.config == null -> {

            }

            else -> {
                if (event.config.questionnairePop != null) {
                    QuestionNaireManager.getInstance()
                        .setQuestionNaires(event.config.questionnairePop)
                }
                if (event.retryCount != 1) {
                    _operationData.value = event.config.topOperations
                }
                _welcomeInfoData.value = event.config.welcomeInfo
            }
        }
    }

    /**
     * The selected tab id is sent only for AB type two or three. An empty goods list or a failed
     * request both publish a single item with the fixed placeholder text, so observers always get
     * one or more entries.
     */
    fun requestSearchConfig() {
        this.requestData(false, {
            homeService.getSearchConfigData(
                null,
                null,
                null,
                null,
                null,
                if (UpgradeAbChecker.isAbTypeTwoOrThree()) currentSelectedTab?.tabId else null,
                null,
                "0"
            )
        }, {
            if (it?.goods.isNullOrEmpty()) {
                _searchConfig.value = mutableListOf(SearchDefaultWordItemVo().apply {
                    placeholder = "输入你正在找的宝贝"
                })
            } else {
                _searchConfig.value = it?.goods?.toMutableList()
            }
        }, {
            _searchConfig.value = mutableListOf(SearchDefaultWordItemVo().apply {
                placeholder = "输入你正在找的宝贝"
            })
        })
    }

    private var reachBottom = false
    var lastReachBottom = false
    private var lastReachBottomTabId: String? = null

    /**
     * Keeps the previous tab's bottom state when the tab changes. Example: tab A is at the bottom
     * (true), then a call comes for tab B with false. lastReachBottom becomes true, the stored tab
     * id becomes B and reachBottom becomes false. Repeated calls for the same tab only update
     * reachBottom.
     */
    fun setReachBottom(tabId: String?, isReachBottom: Boolean) {
        if (lastReachBottomTabId != tabId) {
            lastReachBottom = reachBottom
            lastReachBottomTabId = tabId
        }
        reachBottom = isReachBottom
    }

    fun onEventMainThread(event: KeyValueModel) {
        // A null key returns early; keys other than the two below are ignored.
        when (event.key ?: return) {
            "ZZ_NOTIFICATION_UPDATE_HOME_PAGE", "ZZ_NOTIFICATION_PERSONALIZED_RECOMMENDATION_SWITCH" -> {
                // The switch JSON is applied before the reload.
                RecommendSwitch.handleSwitchJson(event.value)
                loadHomeInfoFromNet()
            }
        }
    }

    var loginFromLoginGuide = false
    var topBarHeight = 0
    var suggestTitle: String? = null

    fun onEventMainThread(event: EventPayload) {
        // Reload unless the uid is "0" without user info
        if (!("0" == LoginInfo.getInstance()
                .getUid() && LoginInfo.getInstance().getUserInfo() == null) && LoginInfo.getInstance().haveLogged()
        ) {
            _scroll2Top.value = true
            loadHomeInfoFromNet()
        }

        // Login state is published for every payload, whatever the check above decided.
        _loginState.value = true

        // The flag is cleared on the first payload after it is set, so the welcome jump can fire
        // at most once per login-guide login.
        if (loginFromLoginGuide) {
            loginFromLoginGuide = false
            val config: ConfigInfoVo? = ConfigInfoCache.overrideConfig
            val welComeInfo = config?.welcomeInfo
            // The welcome jump needs welcome info in the override config with a non-empty jump
            // URL, and the user must also be new.
            val showWelcome = welComeInfo != null && !UtilExport.STRING.isEmpty(welComeInfo.jumpUrl)
            if (LoginInfo.getInstance().isNewUser() && showWelcome) {
                this._jump.value = config?.welcomeInfo?.jumpUrl
            }
        }
    }
}
