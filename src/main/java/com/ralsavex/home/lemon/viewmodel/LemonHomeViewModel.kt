/*
 * Turns the home repository's data streams into per-section LiveData for the home screen, and
 * starts the loads that refill them. `refreshPage` sets the loading flag. It then reads a cached
 * page file once and uses the remote source after that. `pageData` maps the repository's
 * `homeData` through `dispatchData`, which clears loading and fans one page out into the diamond,
 * sell, banner, brand, B2C and newcomer streams. Label data follows a similar cache-then-remote
 * path, and `init` merges it with `pageData` so label items share the page's top-activity style.
 * `_sellData` is also rewritten by `requestC2BOpArea` and is read by both `sellData` and
 * `sellPrivilegeData`.
 */
package com.ralsavex.home.lemon.viewmodel

import android.Manifest
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.CacheStore
import app.home.UiResult
import i.p0.b0.n.homedata.DiamondLabelCacheReadCallback
import i.p0.b0.n.homedata.DiamondLabelClearCallback
import i.p0.b0.n.homedata.HomePageIndexCacheReadCallback
import i.p0.b0.n.homedata.HomePageIndexRefreshCallback
import home.sell.privilege.HomeSellPrivilegeModel
import home.sell.privilege.NewUserBenefitsZone
import home.sell.privilege.NewUserBenefitsZoneV2Model
import app.home.util.LogUtils
import network.callback.NetworkHolder
import app.toast.ToastStyle
import app.support.PriceSpanUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.home.lemon.repository.LemonHomeDataRepository
import com.ralsavex.home.lemon.repository.LemonHomeRemoteDataSource
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.actbanner.LemonActBannerAreaVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2CAreaVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2COpAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonC2BOpAreaVo
import com.ralsavex.home.lemon.vo.brand.LemonBrandAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LemonHomeViewModel : ViewModel() {

    /**
     * Holds the `homeData` and `labelData` streams and the two flags that `refreshPage` and
     * `loadLabel` flip to choose between reading the cache and loading remotely.
     */
    private val dataRepository = LemonHomeDataRepository()
    val TAG = LemonHomeViewModel::class.java.canonicalName

    var requestId: Int = 0

    //<editor-fold defaultstate="collapsed" desc="/***************/loading">
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Set true by `refreshPage` and set false on every pass through `dispatchData`, whatever the
     * result type, so a `LoadingResult` also hides it.
     */
    fun observeLoading(): LiveData<Boolean> {
        return _loading
    }
    //</editor-fold>

    var actionType = "0"

    //<editor-fold defaultstate="collapsed" desc="/***************/diamondData">
    private val _diamondData = MutableLiveData<LemonDiamondAreaVo>()

    fun observeDiamondData(): LiveData<LemonDiamondAreaVo> {
        return _diamondData
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="/***************/labelData">
    private val _labelData = MediatorLiveData<LemonDiamondLabelVo?>()

    val labelData: LiveData<LemonDiamondLabelVo?>
        get() = _labelData

    /**
     * `pageData` is declared further down, but the lambda below reads it only when a label value
     * arrives, and by then the property is initialized.
     */
    init {
        val labelDataSource = dataRepository.labelData.map {
            return@map dispatchLabelData(it)
        }

        // Each label item is restyled from the current page: if `topActUiType` is "2", every item
        // gets `isActStyle` true; with no page value yet it gets false.
        _labelData.addSource(labelDataSource) { labelDataVo ->
            labelDataVo?.diamond?.forEach {
                val homeDataVo = pageData.value
                val actStyle = (homeDataVo?.topActUiType == "2")
                it.isActStyle = actStyle
            }

            // Null from a `LoadingResult` is passed on as well, so observers see null while labels
            // load.
            _labelData.value = labelDataVo
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="/***************/sellData">
    private val _sellData = MutableLiveData<LemonBMAreaVo?>()

    /**
     * Hides the area when `cardType` is "2", because `sellPrivilegeData` shows that case; each
     * read of this getter builds a new mapped LiveData, so observe one instance.
     */
    val sellData
        get() = _sellData.map {
            if (it?.cardType == "2") null else it
        }
    //</editor-fold>

    private val _actBannerData = MutableLiveData<LemonActBannerAreaVo>()

    fun observeActBannerData(): LiveData<LemonActBannerAreaVo> {
        return _actBannerData
    }

    // 品牌区域数据
    private val _brandData = MutableLiveData<LemonBrandAreaVo>()
    val brandData: LiveData<LemonBrandAreaVo>
        get() = _brandData

    private val _b2cArea = MutableLiveData<LemonB2CAreaVo?>()
    val b2cArea: LiveData<LemonB2CAreaVo?>
        get() = _b2cArea

    /**
     * Complements `sellData`: a non-null area with `cardType` "2" becomes a
     * `HomeSellPrivilegeModel` here and null there; any other area goes the other way; a null area
     * gives null in both.
     */
    val sellPrivilegeData
        get() = _sellData.map {
            var sellPrivilegeVo: HomeSellPrivilegeModel? = null

            if (it?.cardType == "2") {
                sellPrivilegeVo = HomeSellPrivilegeModel(
                    title = it.title,
                    subTitle = it.subtitle,
                    titleJumpUrl = it.jumpUrl,

                    modelTitle = it.bmCard?.title,
                    modelText = it.bmCard?.subTitle,
                    modelImg = it.bmCard?.picUrl,
                    modelJumpUrl = it.bmCard?.jumpUrl,
                    modelChangeJumpUrl = it.bmCard?.exchangeJumpUrl,
                    modelPrice = it.bmCard?.desc,
                    modelLabel = it.bmCard?.identifier,
                    modelTag = it.bmCard?.tagText,
                    active = it.bmCard?.state == "1",
                    expireTimeMillis = PriceSpanUtils.parseLongOrDefault(it.bmCard?.time, 0L),

                    moreTitle = it.recommendCard?.title,
                    moreImg = it.recommendCard?.pic,
                    moreJumpUrl = it.recommendCard?.jumpUrl
                )
            }

            sellPrivilegeVo
        }

    // 新人专区
    private val _newComerArea = MutableLiveData<LemonNewComerVo>()
    val newComerArea: LiveData<LemonNewComerVo>
        get() = _newComerArea

    // 新人专享
    private val _newUserBenefitsZone = MutableLiveData<NewUserBenefitsZone?>()
    val newUserBenefitsZone: LiveData<NewUserBenefitsZone?>
        get() = _newUserBenefitsZone

    private val _newUserBenefitsZoneV2 = MutableLiveData<NewUserBenefitsZoneV2Model?>()
    val newUserBenefitsZoneV2: LiveData<NewUserBenefitsZoneV2Model?>
        get() = _newUserBenefitsZoneV2

    //<editor-fold defaultstate="collapsed" desc="/***************/pageData">
    val pageData = dataRepository.homeData.map {
        return@map dispatchData(it)
    }
    //</editor-fold>

    private fun dispatchData(state: UiResult<LemonHomePageIndexVo?>): LemonHomePageIndexVo? {


        _loading.value = false
        var lemonHomePageIndexVo: LemonHomePageIndexVo? = null
        when (state) {
            is UiResult.SuccessResult -> {

                state.data?.let {

                    // Copies page-level header fields onto the diamond area before publishing it,
                    // so the diamond section can draw the top banner without reading `pageData`.
                    it.diamondArea?.apply {
                        isCache = it.isCache
                        topActBgUrl = it.headPicBaseUrl
                        topActBgUrlV2 = it.actPicUrl
                        topActBanner = it.topActBanner
                        isNewTopAct = (it.topActUiType == "2")
                    }

                    _diamondData.value = it.diamondArea

                    // `apply` returns `bmArea` itself, so a page without one publishes null and
                    // clears both sell views.
                    _sellData.value = it.bmArea?.apply {
                        cached = it.isCache
                    }

                    _actBannerData.value = LemonActBannerAreaVo(it.isCache, it.actBanner)

                    // 品牌区板块
                    _brandData.value = LemonBrandAreaVo().apply {
                        isCache = it.isCache
                        brandList = it.brandArea
                    }

                    it.bmArea?.cached = it.isCache
                    _b2cArea.value = it.b2cArea

                    // 新人专区板块
                    it.newPersonArea?.cached = it.isCache
                    _newComerArea.value = it.newPersonArea
                }

                // `pageData.value` still holds the previous page here, because `map` stores the
                // return value only after this function. Example: previous "1", new "2" makes
                // every existing label item act-styled, and reassigning `value` notifies label
                // observers again.
                if (state.data?.topActUiType != pageData.value?.topActUiType) {
                    _labelData.run {
                        value = value?.apply {
                            diamond?.forEach { labelItem ->
                                labelItem.isActStyle = (state.data?.topActUiType == "2")
                            }
                        }
                    }
                }
                // Only a success leaves a non-null page for `pageData`.
                lemonHomePageIndexVo = state.data
            }
            is UiResult.FailResult2 -> {
                // Failures carry a message shown with the FAIL style, while errors use the ERROR
                // style.
                _toast.value = state.message to ToastStyle.FAIL
            }
            is UiResult.ErrorResult -> {
                _toast.value = state.message to ToastStyle.ERROR
            }
            is UiResult.LoadingResult -> {
            }
        }
        return lemonHomePageIndexVo
    }

    private val _jumpUrl = MutableLiveData<String>()

    private val _requestGrantPermission = MutableLiveData<String>()

    val requestGrantPermission: LiveData<String>
        get() = _requestGrantPermission

    private val _showOpenGPSDialog = MutableLiveData<Boolean>()

    private val _busy = MutableLiveData<Boolean>()

    private val _toast = MutableLiveData<Pair<String, ToastStyle>>()

    /**
     * Only a coarse-location grant continues to the GPS check; other permissions are ignored.
     */
    fun onPermissionGrant(targetPermission: String) {
        if (targetPermission == Manifest.permission.ACCESS_COARSE_LOCATION) {
            checkGPSStatus()
        }
    }

    /**
     * With GPS off, the flow stops at the dialog flag; nothing here retries once the user turns
     * GPS on.
     */
    private fun checkGPSStatus() {
        if (UtilExport.DEVICE.isOpenGps) {
            toGetLocation()
        } else {
            _showOpenGPSDialog.value = true
        }
    }

    /**
     * `_busy` is cleared only in `onCompleted`, which `onLocationFail` calls itself.
     */
    private fun toGetLocation() {
        _busy.value = true
        LocationHelper.getInstance().requestLocationWithCache(
            object : LocationHelper.LocationCallback2 {
                override fun onLocation(location: LocationVo?) {
                    // A location of exactly 0.0 latitude or longitude is treated as no fix and
                    // goes down the failure path.
                    if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                        refreshPage()
                    } else {
                        onLocationFail()
                    }
                }

                override fun onLocationFail() {
                    _toast.value = "获取地理位置，失败！" to ToastStyle.FAIL
                    onCompleted()
                }

                override fun onCompleted() {
                    _busy.value = false
                }
            }, false
        )
    }


    /**
     * The first call reads the cached page file, and later calls load from the network. The flag
     * flips before the read, so a second refresh during the cache read already goes remote. The
     * benefits zone is refetched on every call.
     */
    fun refreshPage() {
        _loading.value = true
        if (dataRepository.isFirstLoad) {
            dataRepository.isFirstLoad = false
            // 首次加载先读缓存
            // The home-data callbacks implement the app's own file storage interface; the cache
            // store reads through the storage library's one.
            val readCallback = HomePageIndexCacheReadCallback(HomePageIndexRefreshCallback.INSTANCE)
            // The cache store hands the file content and the file to a page-index read callback
            // that wraps the shared refresh callback.
            CacheStore.getInstance(UtilExport.APP.applicationContext)
                .read("/zz/v2/zzlogic/mycontinenthomepage") { content, file ->
                    readCallback.fileReadCompleted(content, file)
                }
        } else {
            LemonHomeRemoteDataSource.loadHomePageIndex()
        }

        refreshNewUserBenefitsZone()

    }

    /**
     * One fetch feeds both zone versions: the safe casts give null to the type that does not
     * match, and a null or unrelated result clears both. The coroutine is cancelled with
     * `viewModelScope`.
     */
    fun refreshNewUserBenefitsZone() {
        viewModelScope.launch {
            val data = dataRepository.getNewUserBenefitsZoneData()
            _newUserBenefitsZone.value = data as? NewUserBenefitsZone
            _newUserBenefitsZoneV2.value = data as? NewUserBenefitsZoneV2Model //数据赋值，可能null
        }
    }

    /**
     * While the repository's `isLabelLoaded` flag is true, the call reads the cached label file
     * and clears the flag; otherwise it loads labels remotely.
     */
    fun loadLabel() {
        if (dataRepository.isLabelLoaded) {
            dataRepository.isLabelLoaded = false
            // 首次加载先读缓存
            val readCallback = DiamondLabelCacheReadCallback(DiamondLabelClearCallback.INSTANCE)
            CacheStore.getInstance(UtilExport.APP.applicationContext)
                .read("/zz/v2/zzlogic/personaldiamond") { content, file ->
                    readCallback.fileReadCompleted(content, file)
                }
        } else {
            LemonHomeRemoteDataSource.loadDiamondLabel()
        }
    }

    /**
     * Errors and failures yield an empty label object marked `isNetFail`, not null, so the view
     * can show a failed state; loading yields null.
     */
    private fun dispatchLabelData(state: UiResult<LemonDiamondLabelVo>): LemonDiamondLabelVo? {
        return when (state) {
            is UiResult.SuccessResult -> {
                state.data
            }
            is UiResult.LoadingResult -> {
                null
            }
            is UiResult.ErrorResult -> {
                _toast.value = state.message to ToastStyle.ERROR
                LemonDiamondLabelVo().apply { isNetFail = true }
            }
            is UiResult.FailResult2 -> {
                _toast.value = state.message to ToastStyle.FAIL
                LemonDiamondLabelVo().apply { isNetFail = true }
            }
        }
    }

    /**
     * Pads to two digits: 7 becomes "07", and 10 stays "10".
     */
    private fun supplyZero(value: Long) = if (value > 9) "$value" else "0$value"

    /**
     * `leftTime` is split as seconds. Example: 90061 gives day 1, hour 1, minute 1 and second 1,
     * which are formatted through `R.string.xo`. Under one day, `R.string.xp` takes hours, minutes
     * and seconds only. The prefix and a space come first.
     */
    fun format2TimeStr(leftTime: Long, timeLeftPrefix: String): String {
        val left = leftTime
        val day = left / 60 / 60 / 24
        val hour = left / 60 / 60 % 24
        val minute = left / 60 % 60
        val second = left % 60

        return if (day > 0) {
            StringBuilder().append(timeLeftPrefix).append(' ').append(
                UtilExport.APP.getStringById(
                    R.string.xo,
                    supplyZero(day),
                    supplyZero(hour),
                    supplyZero(minute),
                    supplyZero(second)
                )
            ).toString()
        } else {
            StringBuilder().append(timeLeftPrefix).append(' ').append(
                UtilExport.APP.getStringById(
                    R.string.xp,
                    supplyZero(hour),
                    supplyZero(minute),
                    supplyZero(second)
                )
            ).toString()
        }
    }

    /**
     * Uses the same split and string resources as `format2TimeStr`, but appends a space and the
     * postfix after the time instead of a prefix before it.
     */
    fun format2TimeStrPostfix(leftTime: Long, timeLeftPostfix: String): String {
        val left = leftTime
        val day = left / 60 / 60 / 24
        val hour = left / 60 / 60 % 24
        val minute = left / 60 % 60
        val second = left % 60

        return if (day > 0) {
            UtilExport.APP.getStringById(
                R.string.xo,
                supplyZero(day),
                supplyZero(hour),
                supplyZero(minute),
                supplyZero(second)
            ) + " " + timeLeftPostfix
        } else {
            UtilExport.APP.getStringById(
                R.string.xp,
                supplyZero(hour),
                supplyZero(minute),
                supplyZero(second)
            ) + " " + timeLeftPostfix
        }
    }

    /**
     * Only two view ids log an event, each with the current sell card's `postId` and type.
     * Whatever the view, including null, the URL is then published to `jumpUrl`.
     */
    fun jump(view: View? = null, url: String?) {
        if (view != null) {
            when (view.id) {
                R.id.a6r -> {
                }
                R.id.a27 -> {
                    LogUtils.logEventArray("homeTab",
                        "homeDOperationHighPriceSellPhoneClick",
                        "postId",
                        _sellData.value?.bmCard?.postId,
                        "type",
                        _sellData.value?.bmCard?.type)
                }
                R.id.p_ -> {
                    LogUtils.logEventArray("homeTab",
                        "thirdPartCardChangeBtnClick",
                        "postId",
                        _sellData.value?.bmCard?.postId,
                        "type",
                        _sellData.value?.bmCard?.type)
                }
                R.id.a1f -> {
                }

            }
        }
        _jumpUrl.value = url
    }

    val jumpUrl: LiveData<String>
        get() = _jumpUrl

    val showOpenGPSDialog: LiveData<Boolean>
        get() = _showOpenGPSDialog

    val busy: LiveData<Boolean>
        get() = _busy


    val toast: LiveData<Pair<String, ToastStyle>>
        get() = _toast

    /**
     * Replaces `_sellData` only when the reply has a non-null `bmArea`, so an empty reply, error
     * or failure keeps the current card; the cached flag is not set on this path.
     */
    fun requestC2BOpArea() {
        NetworkHolder.client
            .createService(IHomeService::class.java)
            .getC2BOpAreaInfo("4")
            .enqueue(object : ZZCallback<LemonC2BOpAreaVo?>() {
                override fun onSuccess(data: LemonC2BOpAreaVo?) {
                    if (data != null && data.bmArea != null) {
                        _sellData.value = data.bmArea
                    }
                }

                override fun onError(cause: Throwable?) {
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                }
            })
    }

    /**
     * Unlike the C2B request, a success with no data or no `b2cArea` clears the B2C section.
     */
    fun requestB2COpArea() {
        NetworkHolder.client
            .createService(IHomeService::class.java)
            .getB2COpAreaInfo("4")
            .enqueue(object : ZZCallback<LemonB2COpAreaVo?>() {
                override fun onSuccess(data: LemonB2COpAreaVo?) {
                    _b2cArea.value = data?.b2cArea
                }

                override fun onError(cause: Throwable?) {
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                }
            })
    }

    /**
     * A successful reply with null data clears the newcomer section; errors and failures leave it
     * unchanged.
     */
    fun requestNewComerArea() {
        NetworkHolder.client
            .createService(IHomeService::class.java)
            .getNewComerAreaInfo("4")
            .enqueue(object : ZZCallback<LemonNewComerVo?>() {
                override fun onSuccess(data: LemonNewComerVo?) {
                    _newComerArea.value = data
                }

                override fun onError(cause: Throwable?) {
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                }
            })
    }

    /**
     * Emits `totalTime` down to 0 inclusive, one value per second, on the main thread. Example: 3
     * ticks 3, 2, 1 and 0, and `onFinish` follows about a second after 0 because a delay runs
     * after each value. A negative total emits nothing and finishes at once. Cancelling the
     * returned job, or clearing the view model, ends the count early.
     */
    fun countDownCoroutines(
        totalTime: Long,
        onTick: (Long) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: ((Throwable?) -> Unit)? = null
    ): Job {
        return flow {
            (totalTime downTo 0).forEach {
                emit(it)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main).onStart {
            onStart?.invoke()
        }.onCompletion {
            onFinish?.invoke(it)
        }.onEach {
            onTick.invoke(it)
        }.launchIn(viewModelScope)
    }

}
