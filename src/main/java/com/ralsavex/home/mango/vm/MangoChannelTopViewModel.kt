/*
 * Loads a channel's header component data and publishes it for the UI as a map from component
 * class to its data. The first call to loadChannelTopInfo shows any cached copy for the tab, and
 * every call then loads from the network, which refreshes both the LiveData and the cache.
 * loadSucceed is shared by the cache and network paths and decides whether a loading indicator and
 * the error layout appear. Red-packet clicks, direct or through dispatched actions, claim the
 * packet and then reload the header, while setOnBusy blocks user input.
 */
package com.ralsavex.home.mango.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.CacheStore
import home.mango.action.RedPlanAction
import app.home.mango.base.BindingComponent
import app.home.placeholder.ChannelComponentMapper
import app.network.retrofit.service.creator.ServiceCreator
import newmedia.report.NewMediaReporter
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.extensions.ServerError
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.service.MangoHomeService
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.mango.vo.MangoChannelTopInfoVo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MangoChannelTopViewModel : BaseViewModel<Action>() {

    /**
     * Set to true by loadChannelTopInfo and never reset; it can only be changed from inside this
     * class.
     */
    var hasLoad = false
        private set

    var channelTabVo: MangoTabItemVo? = null
    var channelTabIndex = 0

    /**
     * Set by either a cache hit or a non-null network response and never reset, so later network
     * failures neither show the error layout nor a loading indicator.
     */
    private var loadSucceed = false // 是否请求成功过，用于判断是否显示错误布局
    private val homeService = ServiceCreator.create(MangoHomeService::class.java)

    /**
     * The tab id is appended directly as the cache key, e.g. tab "12" gives
     * ".../apphomepagechannelinfo12"; the network path writes the same key that the cache path
     * reads.
     */
    private val _cacheName = "/zz/v2/zzlogic/apphomepagechannelinfo"
    /**
     * True only until the first load has tried the cache; every later load goes straight to the
     * network.
     */
    private var useCache = true
    // 频道页的所有组件数据
    val channelTopInfo: LiveData<Map<Class<out BindingComponent<*, *>>, CacheVo?>> get() = _channelTopInfo
    private val _channelTopInfo = MutableLiveData<Map<Class<out BindingComponent<*, *>>, CacheVo?>>()

    val showError: LiveData<Boolean> get() = _showError
    private val _showError = MutableLiveData<Boolean>()

    val croutonShowText: LiveData<String> get() = _croutonShowText
    private val _croutonShowText = MutableLiveData<String>()

    // 拦截用户操作
    val setOnBusy: LiveData<Boolean> get() = _setOnBusy
    private val _setOnBusy = MutableLiveData<Boolean>()

    /**
     * 从网络加载
     */
    private fun loadChannelTopInfoFromNet(tabId: String) {
        viewModelScope.launch {

            // Waits for a pending report request at most reportTimeout; on timeout the channel
            // request is sent anyway.
            if (NewMediaReporter.isPending()) {
                withTimeoutOrNull(NewMediaReporter.reportTimeout) {
                    NewMediaReporter.pendingRequest?.await()
                }
            }
            // The loading indicator appears only while nothing has been shown yet, so refreshes
            // after a success run silently.
            requestData(showLoading = !loadSucceed, request = {
                homeService.getChannelTopInfo(tabId, "5")
            }, successCallback = {
                if (!loadSucceed) _showError.value = false
                if (it != null) {
                    loadSucceed = true
                    // A null body leaves the current data and the cache untouched.
                    _channelTopInfo.value = ChannelComponentMapper.buildChannelComponentMap(it)
                    val cacheStore = CacheStore.getInstance(UtilExport.APP.getApplicationContext())
                    cacheStore.put("$_cacheName${tabId}", it)
                }
            }, failCallback = {
                if (!loadSucceed) _showError.value = true
            })
        }
    }

    /**
     * 加载频道头部的数据
     */
    fun loadChannelTopInfo(tabId: String) {
        hasLoad = true
        val key = "$_cacheName$tabId"
        if (useCache) {
            // Cache reading and JSON parsing run on the IO dispatcher; every state and LiveData
            // change is made back on Main.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val cacheStore = CacheStore.getInstance(UtilExport.APP.getApplicationContext())
                    // 先读取缓存
                    // 是否为空
                    val str = cacheStore.getString(key)
                    // A missing or empty cache entry yields null, so only the network load runs.
                    val vo: MangoChannelTopInfoVo? = if (UtilExport.STRING.isNullOrEmpty(str, true)) {
                        null
                    } else {
                        // 转化为对象
                        GsonUtilExport.GSON.fromJson(str, MangoChannelTopInfoVo::class.java)?.apply {
                            // Marks the parsed data as coming from the cache rather than a fresh
                            // response.
                            isCache = true
                        }
                    }
                    withContext(Dispatchers.Main) {
                        useCache = false
                        // 如果有缓存的话
                        if (vo != null) {
                            loadSucceed = true
                            _channelTopInfo.value = ChannelComponentMapper.buildChannelComponentMap(vo)
                            _showError.value = false
                        }
                        // The network load follows whether or not the cache had data, so cached
                        // content is replaced once the response arrives.
                        loadChannelTopInfoFromNet(tabId)
                    }
                } catch (e: Exception) {
                    // Any failure reading or parsing the cache falls back to the network load
                    // alone, leaving loadSucceed unchanged.
                    withContext(Dispatchers.Main) {
                        useCache = false
                        loadChannelTopInfoFromNet(tabId)
                    }
                }
            }
        } else {
            useCache = false
            loadChannelTopInfoFromNet(tabId)
        }
    }

    /**
     * 点击红包
     */
    fun clickRedPacket(context: Context, redPlanId: String) {
        val loginInfo = LoginInfo.getInstance()
        // A user who is not logged in is sent to the login screen and no claim request is made.
        if (!loginInfo.isLoggedIn()) {
            LoginActivity.JumpToLoginActivity(context, 6)
        } else {
            viewModelScope.launch {
                // 开启拦截
                _setOnBusy.value = true
                // On success the header is reloaded for channelTabVo's tabId, so channelTabVo and
                // its tabId must be non-null here. On failure a ServerError's own message is
                // shown, otherwise a generic network message.
                requestData(request = {
                    homeService.userRedReceive(redPlanId)
                }, showLoading = false, successCallback = {
                    _setOnBusy.value = false
                    loadChannelTopInfoFromNet(channelTabVo?.tabId!!)
                }, failCallback = {
                    // 关闭拦截
                    _setOnBusy.value = false
                    _croutonShowText.value = if (it is ServerError) it.errMsg else "网络异常~"
                })
            }
        }

    }

    /**
     * The default red-plan action reloads the header from the network, the open action goes
     * through clickRedPacket, and any other action is ignored.
     */
    override suspend fun onDispatchAction(action: Action) {
        when (action) {
            is RedPlanAction.RedPlanDefaultAction -> {
                loadChannelTopInfoFromNet(channelTabVo?.tabId!!)
            }
            is RedPlanAction.RedPlanOpenAction -> {
                clickRedPacket(action.context, action.redPlanId)
            }
            else -> {

            }
        }
    }
}
