/*
 * Base ViewModel that routes actions through a channel and offers helpers for network requests and
 * cache reads. dispatch sends each action into the channel from viewModelScope, and the collector
 * started in init passes it to onDispatchAction. requestData runs a ZZCall on the IO dispatcher,
 * then returns to Main to clear the loading flag and invoke one callback. useCacheOnCondition
 * reads a cached JSON string on IO, parses it into T and hands the result to the callback on Main.
 */
package com.ralsavex.home.mango.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.CacheStore
import com.ralsavex.extensions.awaitResult
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description 基础ViewModel
 */
abstract class BaseViewModel<T : Action> : ViewModel(), ActionHandler<T> {
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * init collector receives the action.
     */
    private val _actionFlow = Channel<T>()

    private val actionFlow: Flow<T> = _actionFlow.receiveAsFlow()

    /**
     * 加载状态
     */
    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * 跳转Uri
     */
    val _jump = MutableLiveData<String>()

    val jump: LiveData<String>
        get() = _jump

    init {
        // The collect loop lives as long as viewModelScope; while one onDispatchAction call
        // suspends, the next action waits.
        viewModelScope.launch {
            actionFlow.collect {
                onDispatchAction(it)
            }
        }
    }

    /**
     * @param showLoading     是否显示加载弹窗
     * @param request         网络请求
     * @param successCallback 请求成功回调
     * @param failCallback    请求失败回调
     * @description 请求数据，自动处理异常情况
     */
    fun <R> requestData(
        showLoading: Boolean = false,
        request: () -> ZZCall<R>,
        successCallback: (R?) -> Unit,
        failCallback: (Throwable) -> Unit = {}
    ) {
        // LiveData.value must be set on the main thread, so requestData has to be called from
        // Main.
        if (showLoading) {
            _loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val respResult = request.invoke().awaitResult()
                withContext(Dispatchers.Main) {
                    if (showLoading) {
                        _loading.value = false
                    }

                    if (respResult.isSuccess) {
                        successCallback.invoke(respResult.getOrNull())
                    } else {
                        failCallback.invoke(respResult.exceptionOrNull()!!)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (showLoading) {
                        _loading.value = false
                    }
                    failCallback.invoke(e)
                }
            }
        }
    }

    /**
     * @param cacheName         缓存key
     * @param useCacheCondition 判断是否使用缓存
     * @param finishCallBack    读取缓存结束
     * @description 根据条件决定是否读取缓存
     */
    inline fun <reified T : CacheVo> useCacheOnCondition(
        cacheName: String,
        useCacheCondition: () -> Boolean,
        crossinline finishCallBack: (cacheData: T?) -> Unit
    ) {
        // The condition is checked synchronously; when it is false, the callback runs at once on
        // the caller's thread with null.
        if (useCacheCondition.invoke()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A null or empty stored string gives null instead of a parse. isCache is set
                    // so callers can tell cached data from fresh data.
                    val data = CacheStore.getInstance(UtilExport.APP.applicationContext)
                        .getString(cacheName)
                        .takeUnless { UtilExport.STRING.isNullOrEmpty(it, true) }
                        ?.let { com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(it, T::class.java) }
                        ?.also { it.isCache = true }

                    withContext(Dispatchers.Main) {
                        finishCallBack.invoke(data)
                    }
                } catch (e: Exception) {
                    // Any read or parse failure is reported to the callback as null.
                    withContext(Dispatchers.Main) {
                        finishCallBack.invoke(null)
                    }
                }
            }
        } else {
            finishCallBack.invoke(null)
        }
    }

    override fun dispatch(action: T) {
        // Sending from a launched coroutine lets dispatch return without suspending the caller.
        viewModelScope.launch {
            _actionFlow.send(action)
        }
    }

    abstract suspend fun onDispatchAction(action: T)
}
