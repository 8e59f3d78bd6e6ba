/*
 * Loads the top section of a channel tab and exposes it, along with busy, error, toast-text and
 * banner flags, through LiveData. On the first load it shows any cached copy from CacheStore and
 * then always fetches from the network, storing each network result back under the same key. The
 * loadSucceed flag decides whether a failed fetch shows the error state or keeps the content
 * already shown. Claiming a red packet needs a login, and a successful claim reloads the top data.
 * Dispatched actions either start a claim or hide the red packet banner.
 */
package com.ralsavex.home.noni.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.CacheStore
import home.channel.action.ContextAction
import home.channel.mapper.ChannelComponentMapper
import app.home.mango.base.BindingComponent
import network.callback.NetworkHolder
import newmedia.report.NewMediaReporter
import app.toast.CustomToast
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.extensions.ServerError
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.vm.BaseViewModel
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.noni.service.NoniHomeService
import com.ralsavex.home.noni.vo.NoniChannelTopInfoVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class NoniChannelTopViewModel : BaseViewModel<Action>() {

    /**
     * 当前频道tab下标
     */
    var channelTabIndex = 0

    /**
     * 是否已加载过频道tab数据
     */
    val hasLoad: Boolean
        get() = _hasLoad
    /**
     * Set on the first call to loadChannelTopInfo and never reset.
     */
    private var _hasLoad = false
    /**
     * Becomes true once cached or network data has been shown. After that, failed requests leave
     * showError untouched, and false is passed as the first argument of requestData.
     */
    private var loadSucceed = false

    var tabKey: String? = null

    /**
     * 频道二级Id
     */
    var secondTabId: String? = null

    private val homeService = NetworkHolder.client.createService(NoniHomeService::class.java)

    private val _channelTopInfo =
        MutableLiveData<Map<Class<out BindingComponent<*, *>>, CacheVo>>()
    val channelTopInfo: LiveData<Map<Class<out BindingComponent<*, *>>, CacheVo>>
        get() = _channelTopInfo

    private val _croutonShowText = MutableLiveData<String>()
    val croutonShowText: LiveData<String>
        get() = _croutonShowText

    private val _setOnBusy = MutableLiveData<Boolean>()
    val setOnBusy: LiveData<Boolean>
        get() = _setOnBusy

    private val _showError = MutableLiveData<Boolean>()

    /**
     * 是否删除红包条幅
     */
    private val _goneRedInfoBanner = MutableLiveData<Boolean>()
    val goneRedInfoBanner: LiveData<Boolean>
        get() = _goneRedInfoBanner

    val showError: LiveData<Boolean>
        get() = _showError

    private val _cacheName = "/api/zzlogic/cbchomepage"
    /**
     * Only the first load reads the cache. Every path through loadChannelTopInfo clears this flag,
     * so later loads go straight to the network.
     */
    private var useCache = true

    /**
     * 请求时的时间戳标记
     */
    private var rstMark = ""

    /**
     *  一级tab id
     */
    var firstTabId = ""

    fun loadChannelTopInfo(firstTabId: String, secondTabId: String? = null, tabKey: String? = null) {
        this.firstTabId = firstTabId
        this.secondTabId = secondTabId
        this.tabKey = tabKey
        _hasLoad = true
        // The key must match the one used when saving. For example, firstTabId "12" with no
        // secondTabId gives "/api/zzlogic/cbchomepage12".
        val cacheKey = _cacheName + firstTabId + (secondTabId ?: "")
        if (useCache) {
            // The cache is read and parsed on the IO dispatcher, and the work then switches to
            // Main because LiveData.value may only be set there.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val cacheResult = CacheStore
                        .getInstance(UtilExport.APP.applicationContext)
                        .getString(cacheKey)
                    var cacheData: NoniChannelTopInfoVo? = null
                    if (!UtilExport.STRING.isNullOrEmpty(cacheResult, true)) {
                        cacheData = GsonUtilExport.GSON.fromJson(cacheResult, NoniChannelTopInfoVo::class.java)?.apply {
                            // Marks the data as cached so later code can tell it apart from a
                            // network result.
                            isCache = true
                        }
                    }
                    withContext(Dispatchers.Main) {
                        useCache = false
                        cacheData?.let {
                            loadSucceed = true
                            rstMark = System.currentTimeMillis().toString()
                            // The true argument tells the mapper the data came from the cache. The
                            // fresh rstMark tags this set of components.
                            _channelTopInfo.value = ChannelComponentMapper.buildChannelComponents(it, true, rstMark)
                            _showError.value = false
                        }
                        // Runs whether or not there was a cache hit, so fresh network data
                        // replaces the cached copy.
                        loadChannelTopInfoFromNet()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        useCache = false
                        loadChannelTopInfoFromNet()
                    }
                }
            }
        } else {
            useCache = false
            loadChannelTopInfoFromNet()
        }
    }

    private fun loadChannelTopInfoFromNet() {
        viewModelScope.launch {
            // 等待上报完成
            if (NewMediaReporter.isPending()) {
                // Waits for a pending report for up to reportTimeout. If it times out, the request
                // goes ahead anyway.
                withTimeoutOrNull(NewMediaReporter.reportTimeout) {
                    NewMediaReporter.pendingRequest?.await()
                }
            }
            // Each request gets a new mark, which is sent to the server and also given to the
            // mapper for that response.
            rstMark = System.currentTimeMillis().toString()
            requestData(
                !loadSucceed,
                {
                    homeService.getNoniChannelTopInfo(firstTabId, secondTabId, tabKey, rstMark)
                },
                {
                    // A null result clears the error state when nothing was shown yet, but leaves
                    // the current data as it is.
                    if (!loadSucceed) {
                        _showError.value = false
                    }
                    it?.let {
                        loadSucceed = true
                        _channelTopInfo.value = ChannelComponentMapper.buildChannelComponents(it, false, rstMark)
                        val cacheKey = _cacheName + firstTabId + (secondTabId ?: "")
                        CacheStore.getInstance(UtilExport.APP.applicationContext).put(cacheKey, it)
                    }
                },
                {
                    // Once content is on screen, a failed refresh keeps that content instead of
                    // switching to the error view.
                    if (!loadSucceed) {
                        _showError.value = true
                    }
                })
        }
    }

    fun clickRedPacket(context: Context, redPlanId: String) {
        if (!LoginInfo.getInstance().haveLogged()) {
            // Users who are not logged in are sent to login with code 6, and no claim request is
            // made.
            LoginActivity.JumpToLoginActivity(context, 6)
        } else {
            viewModelScope.launch {
                // Both callbacks clear the busy flag, so it cannot stay on after the request ends.
                _setOnBusy.value = true
                requestData(
                    false,
                    { homeService.userRedReceive(redPlanId) },
                    {
                        _setOnBusy.value = false
                        CustomToast.makeText(context, "领取成功", 4).show()
                        // Reloads with the current tab ids so the top data reflects the claim.
                        loadChannelTopInfoFromNet()
                    },
                    {
                        _setOnBusy.value = false
                        // Shows the server's own message for a ServerError, and a generic network
                        // message for any other failure.
                        _croutonShowText.value = if (it is ServerError) it.errMsg else "网络异常~"
                    }
                )
            }
        }
    }

    /**
     * Any action other than these two is ignored.
     */
    override suspend fun onDispatchAction(action: Action) {
        if (action is ContextAction.RedPlanAction) {
            clickRedPacket(action.context, action.redPlanId);
        } else if (action is ContextAction.EmptyAction) {
            _goneRedInfoBanner.value = true
        }
    }
}
