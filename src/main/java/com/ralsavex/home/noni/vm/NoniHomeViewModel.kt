package com.ralsavex.home.noni.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.model.home.ActivityBanner
import app.event.ConfigVo2
import app.event2.EventProxy
import app.model.event.EventPayload
import app.network.retrofit.service.creator.ServiceCreator
import app.toast.ToastStyle
import app.util.ConfigInfoCache
import com.dortefen.ralsavex.activity.QuestionNaireManager
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.WisdomWordConfigVo
import com.ralsavex.extensions.awaitResult
import com.ralsavex.home.bean.HomeBottomWelcomeVo
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.noni.service.NoniHomeService
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniTabGuideDto
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import home.channel.action.TabAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the Noni home tab (NoniHomeFragment and the tab fragments below it): the first-level
 * tab list and its selection, the refresh signal handed down to the tab pages, the search words, the
 * login guide bar, the pull-down operation banner and the shadows of the fixed tab bars.
 *
 * Setters of LiveData run on the main thread: the requests answer there.
 */
class NoniHomeViewModel : ViewModel(), ActionHandler<Action> {

    object ShadowDimens {
        /** Distance in px over which the second-tab shadow fades in. */
        val shadowHeight: Int by lazy { UtilExport.MATH.dp2px(8f) }
    }

    object Constants {
        /** Distance in px over which the third (filter) shadow fades in. */
        val THIRD_SHADOW_DISTANCE: Int by lazy { UtilExport.MATH.dp2px(40f) }
    }

    /** Alphas of the three bar shadows; previous* are the values they animate from. */
    data class ShadowState(
        val firstShadowAlpha: Float,
        val secondShadowAlpha: Float,
        val thirdShadowAlpha: Float,
        val previousSecondShadowAlpha: Float,
        val previousThirdShadowAlpha: Float,
        val needShowAnim: Boolean
    )

    private val homeService: NoniHomeService by lazy { ServiceCreator.create(NoniHomeService::class.java) }

    init {
        EventProxy.register2(this)
    }

    // ---- first-level tabs ----

    private val _firstTabList = MutableLiveData<List<NoniFirstTabSafeVo>>()
    val firstTabList: LiveData<List<NoniFirstTabSafeVo>> get() = _firstTabList

    private val _firstTabListFail = MutableLiveData<Throwable>()
    val firstTabListFail: LiveData<Throwable> get() = _firstTabListFail

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState

    private val _refreshSignal = MutableLiveData<RefreshSignal>()
    val refreshSignal: LiveData<RefreshSignal> get() = _refreshSignal

    private val _tabGuideData = MutableLiveData<NoniTabGuideDto>()
    val tabGuideData: LiveData<NoniTabGuideDto> get() = _tabGuideData

    private val _changeFirstTabId = MutableLiveData<String>()
    val changeFirstTabId: LiveData<String> get() = _changeFirstTabId

    private val _beforeTabChange = MutableLiveData<String>()
    /** The second tab id about to be left, posted before a tab change is applied. */
    val beforeTabChange: LiveData<String> get() = _beforeTabChange

    var selectFirstTabId: String? = null
        private set
    var selectSecondTabId: String? = null
        private set
    var selectedFirstTabIndex: Int? = null
        private set
    var selectedFirstTabVo: NoniFirstTabSafeVo? = null
        private set

    /** Request mark of the latest home info request, reported with the exposures it produced. */
    var rstmark: String? = null
        private set
    var currentPageId: String? = null
    var actionType = "0"
    var lastReachBottom = false
    var iconScaleProgress = 0f
        private set
    private var signalVersion = 0L
    private var loadingHomeInfo = false

    // ---- search bar ----

    private val _searchConfig = MutableLiveData<MutableList<SearchDefaultWordItemVo>>()
    val searchConfig: LiveData<MutableList<SearchDefaultWordItemVo>> get() = _searchConfig

    private val _wisdomWordConfig = MutableLiveData<WisdomWordConfigVo?>()
    val wisdomWordConfig: LiveData<WisdomWordConfigVo?> get() = _wisdomWordConfig

    // ---- page signals ----

    private val _toast = MutableLiveData<Pair<String, ToastStyle>>()
    val toast: LiveData<Pair<String, ToastStyle>> get() = _toast

    private val _jump = MutableLiveData<String>()
    val jump: LiveData<String> get() = _jump

    private val _scrollToFeed = MutableLiveData<Boolean>()
    val scrollToFeed: LiveData<Boolean> get() = _scrollToFeed

    private val _operationData = MutableLiveData<ActivityBanner>()
    val operationData: LiveData<ActivityBanner> get() = _operationData

    private val _fixedContainerOffset = MutableLiveData<Int>()
    val fixedContainerOffset: LiveData<Int> get() = _fixedContainerOffset

    private val _shadowState = MutableLiveData<ShadowState>()
    val shadowState: LiveData<ShadowState> get() = _shadowState

    // ---- login guide bar ----

    private val _welcomeInfoData = MutableLiveData<HomeBottomWelcomeVo?>()
    val welcomeInfoData: LiveData<HomeBottomWelcomeVo?> get() = _welcomeInfoData

    private val _loginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> get() = _loginState

    private val _loginHide = MutableLiveData<Boolean>()
    val loginHide: LiveData<Boolean> get() = _loginHide

    private val _changeLoginGuideBar = MutableLiveData<Boolean>()
    val changeLoginGuideBar: LiveData<Boolean> get() = _changeLoginGuideBar

    private var loginFromLoginGuide = false

    /**
     * Loads the first-level tabs. Null tab ids keep the current selection. On success the list is
     * published and a [RefreshSignal] of [type] tells the tab pages to refresh; on failure
     * [firstTabListFail] fires and, while no tabs were ever shown, the page shows its error state.
     */
    fun loadHomeInfo(selectFirstTab: String?, selectSecondTab: String?, type: RefreshSignal.Type) {
        if (loadingHomeInfo && type == RefreshSignal.Type.INIT) return
        loadingHomeInfo = true
        if (_firstTabList.value.isNullOrEmpty()) {
            _pageState.value = PageState.LOADING
        }
        val firstTabId = selectFirstTab ?: selectFirstTabId
        val secondTabId = selectSecondTab ?: selectSecondTabId
        val historyOrder = _firstTabList.value?.joinToString(",") { it.tabInfo.tabId } ?: ""
        val mark = System.currentTimeMillis().toString()
        request({
            homeService.getHomeInfo(firstTabId ?: "", secondTabId ?: "", historyOrder, type.name)
        }, { vo ->
            loadingHomeInfo = false
            val tabs = vo?.safeFirstTab.orEmpty()
            if (tabs.isEmpty()) {
                onHomeInfoFail(IllegalStateException("no first tab"))
                return@request
            }
            rstmark = mark
            val index = tabs.indexOfFirst { it.tabInfo.tabId == firstTabId }.takeIf { it >= 0 }
                ?: tabs.indexOfFirst { it.tabInfo.isSelected() }.takeIf { it >= 0 }
                ?: 0
            selectFirst(tabs, index)
            if (selectSecondTab != null) selectSecondTabId = selectSecondTab
            _firstTabList.value = tabs
            _pageState.value = PageState.SUCCESS
            vo?.tabGuideDto?.let { _tabGuideData.value = it }
            _refreshSignal.value = RefreshSignal(selectFirstTabId, selectSecondTab, ++signalVersion, type)
        }, {
            loadingHomeInfo = false
            onHomeInfoFail(it)
        })
    }

    private fun onHomeInfoFail(t: Throwable) {
        _firstTabListFail.value = t
        if (_firstTabList.value.isNullOrEmpty()) {
            _pageState.value = PageState.ERROR
        }
    }

    private fun selectFirst(tabs: List<NoniFirstTabSafeVo>, index: Int) {
        val vo = tabs.getOrNull(index) ?: return
        selectedFirstTabIndex = index
        selectedFirstTabVo = vo
        selectFirstTabId = vo.tabInfo.tabId
    }

    /** The first tab of the current list with the given id, or null. */
    fun getFirstTabSafeVo(tabKey: String?): NoniFirstTabSafeVo? {
        if (tabKey == null) return null
        return _firstTabList.value?.firstOrNull { it.tabInfo.tabId == tabKey }
    }

    /** The user moved to another first-level tab. */
    fun changeFirstTabId(tabId: String) {
        val tabs = _firstTabList.value
        if (tabs != null) {
            val index = tabs.indexOfFirst { it.tabInfo.tabId == tabId }
            if (index >= 0) selectFirst(tabs, index)
        }
        selectFirstTabId = tabId
        _changeFirstTabId.value = tabId
    }

    /** Search words for the selected first tab; a failed or empty answer leaves one placeholder word. */
    fun requestSearchConfig() {
        val firstTabId = selectFirstTabId ?: ""
        request({
            homeService.getSearchConfigData("", firstTabId, "", firstTabId)
        }, { vo ->
            val goods = vo?.goods
            _searchConfig.value = if (goods.isNullOrEmpty()) placeholderWords() else goods.toMutableList()
            _wisdomWordConfig.value = vo?.wisdomWordConfig
        }, {
            _searchConfig.value = placeholderWords()
        })
    }

    private fun placeholderWords(): MutableList<SearchDefaultWordItemVo> =
        mutableListOf(SearchDefaultWordItemVo().apply { placeholder = "输入你正在找的宝贝" })

    fun updateIconScaleProgress(progress: Float) {
        iconScaleProgress = progress
    }

    fun updateFixedContainerOffset(offset: Int) {
        if (_fixedContainerOffset.value != offset) {
            _fixedContainerOffset.value = offset
        }
    }

    fun changeLoginGuideBar(visible: Boolean) {
        _changeLoginGuideBar.value = visible
    }

    fun setLoginFromLoginGuide(fromGuide: Boolean) {
        loginFromLoginGuide = fromGuide
    }

    /** Shown: the next feed refresh counts as a show action. Hidden: the login guide bar hides. */
    fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) {
            actionType = "1"
        }
        _loginHide.value = !visible
    }

    /**
     * Publishes the shadows of the three bars. The second and third alphas are the callers'; the
     * first tab bar casts no shadow while a lower bar sticks, else what the second-tab shadow leaves.
     */
    fun resetShadowWithAnimation(
        pageChange: Boolean,
        isTabSticky: Boolean,
        secondShadowAlpha: Float,
        isFilterSticky: Boolean,
        thirdShadowAlpha: Float
    ) {
        val previous = _shadowState.value
        val first = if (isTabSticky || isFilterSticky) 0f else 1f - secondShadowAlpha
        _shadowState.value = ShadowState(
            firstShadowAlpha = first,
            secondShadowAlpha = secondShadowAlpha,
            thirdShadowAlpha = thirdShadowAlpha,
            previousSecondShadowAlpha = previous?.secondShadowAlpha ?: secondShadowAlpha,
            previousThirdShadowAlpha = previous?.thirdShadowAlpha ?: thirdShadowAlpha,
            needShowAnim = pageChange
        )
    }

    // ---- actions from the tab pages ----

    override fun dispatch(action: Action) {
        viewModelScope.launch { onDispatchAction(action) }
    }

    private fun onDispatchAction(action: Action) {
        when (action) {
            // A subscription change reloads the tabs and selects the given tabs.
            is TabAction.TabSelectAction ->
                loadHomeInfo(action.firstTabId, action.secondTabId, RefreshSignal.Type.SUBSCRIPTION_REFRESH)

            is TabAction.TabChangeAction -> {
                if (selectSecondTabId != action.secondTabId) {
                    selectSecondTabId?.let { _beforeTabChange.value = it }
                }
                if (selectFirstTabId != action.firstTabId) changeFirstTabId(action.firstTabId)
                selectSecondTabId = action.secondTabId
            }

            is TabAction.HideAction -> _loginHide.value = action.hide
            is TabAction.ResetAction -> _scrollToFeed.value = false
            else -> {}
        }
    }

    private fun <R> request(call: () -> ZZCall<R>, success: (R?) -> Unit, fail: (Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                call().awaitResult()
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (result.isSuccess) success(result.getOrNull())
                else fail(result.exceptionOrNull() ?: IllegalStateException())
            }
        }
    }

    // ---- events ----

    fun onEventMainThread(event: ConfigVo2) {
        val config = event.config ?: return
        if (config.questionnairePop != null) {
            QuestionNaireManager.getInstance().setQuestionNaires(config.questionnairePop)
        }
        // A retry keeps the pull-down banner already shown.
        if (event.retryCount != 1) {
            config.topOperations?.let { _operationData.value = it }
        }
        _welcomeInfoData.value = config.welcomeInfo
    }

    /**
     * Login state changed: reload the tabs for the logged-in user; after a login started from the
     * login guide bar, open the welcome page that bar advertised (when it has one).
     */
    fun onEventMainThread(event: EventPayload) {
        val login = LoginInfo.getInstance()
        if (login.haveLogged() && "0" != login.getUid()) {
            loadHomeInfo(null, null, RefreshSignal.Type.LOGIN_STATE_CHANGED)
        }
        _loginState.value = true
        if (loginFromLoginGuide) {
            loginFromLoginGuide = false
            val jumpUrl = ConfigInfoCache.overrideConfig?.welcomeInfo?.jumpUrl
            if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                _jump.value = jumpUrl
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventProxy.unregister2(this)
    }
}
