/*
 * Holds the LiveData for the pop-up window, guide bubble, bottom float, top operation, red packet,
 * pendant state and selected tab. requestAllPopWin collects the current page id, sends the
 * combined pop-window request with the passed ua, devId and IP addresses, and hands the reply to
 * PopWinCallback. PopWinCallback then writes the pop-up, float and top-operation fields. The
 * methods here use LiveData.setValue, so they must be called on the main thread.
 */
package com.dortefen.ralsavex.business.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.UserRedPacketVo
import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo
import com.dortefen.ralsavex.vo.home.HomeFloatConfigVo
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.OcdTopOperationVo
import com.ralsavex.maintab.MainPageJumpManager
import com.ralsavex.maintab.bean.CommonGuideBubbleRespVo
import com.ralsavex.zpm.ZPMManager

import app.util.XorBase64Codec
import app.util.core.UtilExport
import network.callback.NetworkHolder

class PopSequenceViewModel : ViewModel() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Declared internal rather than private so that PopWinCallback can assign it. The public view
     * is the same object cast to LiveData.
     */
    internal val _popWindowResp = MutableLiveData<HomeDialogConfigVo>()
    val popupWindowResp = _popWindowResp as LiveData<HomeDialogConfigVo>

    private val _bubbleResp = MutableLiveData<CommonGuideBubbleRespVo>()
    val bubbleResp = _bubbleResp as LiveData<CommonGuideBubbleRespVo>

    internal val _popOrderResp = MutableLiveData<HomeFloatConfigVo>()
    val popOrderResp = _popOrderResp as LiveData<HomeFloatConfigVo>

    internal val _topOperaResp = MutableLiveData<OcdTopOperationVo>()
    val topOperaResp = _topOperaResp as LiveData<OcdTopOperationVo>

    private val _userRedData = MutableLiveData<UserRedPacketVo>()
    /**
     * Cast to MutableLiveData, so holders of the public property can set values on the same
     * instance as the private field.
     */
    val userRedData = _userRedData as MutableLiveData<UserRedPacketVo>

    private val _pendantVisible = MutableLiveData<Boolean>()
    val pendantVisible = _pendantVisible as MutableLiveData<Boolean>

    private val _pendantHide = MutableLiveData<Boolean>()
    val pendantHide = _pendantHide as MutableLiveData<Boolean>

    private val _selectedTabIndex = MutableLiveData<String>()
    val selectedTabIndex = _selectedTabIndex as MutableLiveData<String>

    private val _pendantVisibleControl = MutableLiveData<Boolean>()
    val pendantVisibleControl = _pendantVisibleControl as MutableLiveData<Boolean>

    /**
     * 控制挂件显示
     */
    fun pendantVisible(visible: Boolean) {
        // The Boolean reaches PatchProxy as a byte, 1 for true and 0 for false. A supported
        // redirect skips the update.
        if (PatchProxy.proxy(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 3916, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        _pendantVisible.value = visible
    }

    fun requestAllPopWin(
        showCount: Int?,
        ua: String?,
        devId: String?,
        ipv4: String?,
        ipv6: String?,
        pageJumpManager: MainPageJumpManager?,
        time: Long?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(showCount, ua, devId, ipv4, ipv6, pageJumpManager, time), this, changeQuickRedirect, false, 3915, arrayOf<Class<*>>(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, MainPageJumpManager::class.java, Long::class.javaObjectType), Void.TYPE).isSupported) {
            return
        }
        // lastPageId stays empty when there is no top activity, or when the page record or its
        // first page is missing.
        val topActivity = UtilExport.getApp().topActivity
        var lastPageId = ""
        if (topActivity != null) {
            val pageChain = ZPMManager
                .getPageRecord(topActivity)
            val pageBox = pageChain?.firstPage()
            lastPageId = (pageBox?.pageId ?: "") as String
        }
        // devId is encoded with XorBase64Codec before sending, and the other values go as given.
        // The callback receives this ViewModel so it can publish the reply.
        NetworkHolder.client.createService(IHomeService::class.java).getAllPopWin(
            showCount,
            ua,
            XorBase64Codec.encodeBase64Xor(devId),
            ipv4,
            ipv6,
            lastPageId
        ).enqueue(PopWinCallback(pageJumpManager, this, time))
    }



    fun selectTabIndex(index: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(index), this, changeQuickRedirect, false, 3917, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Publishes the index string as given, including null, to selectedTabIndex observers.
        _selectedTabIndex.value = index
    }

}
