/*
 * View model for an item detail screen. It sends detail, extra-info and flash-sale checks through
 * a lazily created EagleApi service and pushes each callback's outcome into LiveData that the
 * screen observes. Bottom-bar data arrives from outside and is split into separate read-only
 * streams, and the favorites badge is then adjusted locally without a network call.
 * getFavoritePopup reads the item id from the last detail result, so it only sends a real id after
 * loadDetailInfo has succeeded.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.fragment.info.eagle.EagleApi
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.dortefen.ralsavex.vo.info.MyFavoritesBtn
import com.dortefen.ralsavex.vo.info.SimpleJumpButton
import com.ralsavex.extensions.await
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.order.vo.module.InfoDetailResult
import app.order.vo.module.Questionnaire
import network.callback.NetworkHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.HashMap

class EagleDetailViewModel : EagleViewModel() {
    /**
     * 详情信息
     */
    val detailInfoLiveData = SingleLiveData<InfoDetailResult>()

    /**
     * 详情额外信息
     */
    val detailInfoExtraLiveData = SingleLiveData<InfoDetailExtraVo?>()

    /**
     * 是否在秒杀中
     */
    val secondKillLiveData = SingleLiveData<Boolean>()

    val shotInfo = MutableLiveData<String>()

    /**
     * 操作栏按钮
     */
    private val _actionBarData = MutableLiveData<SimpleJumpButton?>()

    /**
     * 我的想要
     */
    private val _myFavorites = MutableLiveData<MyFavoritesBtn?>()

    /**
     * 内容操作按钮
     */
    private val _contentActionButton = MutableLiveData<SimpleJumpButton?>()

    /**
     * 想要气泡信息
     */
    private val _favoritePopup = MutableLiveData<InfoDetailFavoritePopup.BubbleInfo?>()

    private val _baichuanElement = MutableLiveData<Questionnaire?>()

    /**
     * 详情页图片URL
     */
    private val _imgUrl = MutableLiveData<String?>()

    private val _superSwitch = MutableLiveData<Boolean?>()

    val actionBarData: LiveData<SimpleJumpButton?>
        get() = _actionBarData

    val myFavorites: LiveData<MyFavoritesBtn?>
        get() = _myFavorites

    val contentActionButton: LiveData<SimpleJumpButton?>
        get() = _contentActionButton

    val favoritePopup: LiveData<InfoDetailFavoritePopup.BubbleInfo?>
        get() = _favoritePopup

    val baichuanElement: LiveData<Questionnaire?>
        get() = _baichuanElement

    val imgUrl: LiveData<String?>
        get() = _imgUrl

    val superSwitch: LiveData<Boolean?>
        get() = _superSwitch

    private fun getApiService(): EagleApi {
        return apiServiceDelegate
    }

    /**
     * The service is built from the shared network client on first use and then reused for every
     * request from this view model.
     */
    private val apiServiceDelegate: EagleApi by lazy {
        NetworkHolder.client.createService(
            EagleApi::class.java
        )
    }

    /**
     * Arguments go to getGoodsDetailInfo by position, so their order here (infoId, from, extra,
     * soleId, …) decides what each parameter carries, not the field order of DetailRequestParams.
     */
    fun loadDetailInfo(params: DetailRequestParams) {
        getApiService().getGoodsDetailInfo(
            "B",
            params.infoId,
            params.from,
            params.extra,
            params.soleId,
            params.metric,
            params.fm,
            params.pageType,
            params.detailTest,
            params.extraParam,
            params.adTicket,
            params.activityFrom
        ).enqueue(object : ZZCallback<InfoDetailVo?>() {
            // Network errors post a result with no detail and a fixed retry message. Server
            // failures at 121 pass the server's message on instead.
            override fun onError(throwable: Throwable?) {
                detailInfoLiveData.setValue(InfoDetailResult(null, "网络异常，请稍后重试"))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                detailInfoLiveData.setValue(InfoDetailResult(null, errMsg))
            }

            override fun onSuccess(infoDetailVo: InfoDetailVo?) {
                // A successful response with an empty body posts nothing, so observers get neither
                // a detail nor an error for this request.
                if (infoDetailVo == null) {
                    return
                }
                detailInfoLiveData.setValue(InfoDetailResult(infoDetailVo, null))
                _baichuanElement.value = infoDetailVo.baichuanElement
            }
        })
    }

    /**
     * Every failure, and an empty body, posts null, so observers cannot tell a failed request from
     * a response with no extra data.
     */
    fun loadExtraData(paramas: Map<String, String>) {
        getApiService().getGoodsDetailExtraInfo(paramas)
            .enqueue(object : ZZCallback<InfoDetailExtraVo?>() {
                override fun onSuccess(data: InfoDetailExtraVo?) {
                    detailInfoExtraLiveData.setValue(data)
                }

                override fun onError(throwable: Throwable?) {
                    detailInfoExtraLiveData.setValue(null)
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    detailInfoExtraLiveData.setValue(null)
                }
            })
    }

    fun checkCateSecondKillInfo(infoId: String?) {
        getApiService().checkCateSecondKillInfo(infoId).enqueue(object : ZZCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                // A null answer and every failure both count as "not in a flash sale".
                secondKillLiveData.setValue(aBoolean ?: false)
            }

            override fun onError(throwable: Throwable?) {
                secondKillLiveData.setValue(false)
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                secondKillLiveData.setValue(false)
            }
        })
    }

    /**
     * 底部栏数据
     */
    fun bottomBarDataReceived(infoDetailBottomBarVo: InfoDetailBottomBarVo?) {
        // A null bottom bar clears all five streams to null rather than keeping earlier values.
        _actionBarData.value = infoDetailBottomBarVo?.topSellButton
        _myFavorites.value = infoDetailBottomBarVo?.myFavoritesBtn
        _contentActionButton.value = infoDetailBottomBarVo?.contentActionButton
        _imgUrl.value = infoDetailBottomBarVo?.imageUrl
        _superSwitch.value = infoDetailBottomBarVo?.superSwitch
    }

    /**
     * 上报关闭商业化挂件
     */
    fun closeCommercialPendant() {
        // The request runs on the IO dispatcher because execute() blocks. Only IOException is
        // caught here.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getApiService().reportCloseCommercialPendant("102").execute()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新想要按钮状态
     */
    fun favoritesChanged(addToFavorite: Boolean) {
        // Nothing changes until bottomBarDataReceived has supplied a favorites button.
        val currentFav = _myFavorites.value ?: return;
        val currentCnt = currentFav.getBadgeInt()
        // The badge is rebuilt from the current count. With a count of 5, adding gives "6" and
        // sets the button active. Removing gives "4" and leaves isActive as it was.
        val updatedFav = currentFav.copy(
            badge = (currentCnt + if (addToFavorite) 1 else -1).toString(),
            isActive = if (addToFavorite) true else currentFav.isActive
        )
        _myFavorites.value = updatedFav
    }

    fun getFavoritePopup(scene: String?) {
        // This runs on the main dispatcher so the LiveData can be set directly once await()
        // resumes. If no detail has loaded yet, an empty string is sent as the id.
        viewModelScope.launch(Dispatchers.Main) {
            val popup = getApiService().getInfoDetailBubble(
                scene,
                "C",
                detailInfoLiveData.value?.infoDetailVo?.infoId?.toString() ?: ""
            ).await()
            // Only a non-null bubble replaces the current value, so an empty response leaves any
            // earlier bubble in place.
            popup?.bubbleInfo?.let { _favoritePopup.value = it }
        }
    }

    class DetailRequestParams {
        // Sent as the detail request's query; soleId goes out as mthemeid.
        @JvmField
        var infoId: String? = null
        @JvmField
        var fm: String? = null
        @JvmField
        var extra: String? = null
        @JvmField
        var metric: String? = null
        @JvmField
        var adTicket: String? = null
        @JvmField
        var detailTest: String? = null
        @JvmField
        var soleId: String? = null
        @JvmField
        var extraParam: String? = null
        @JvmField
        var pageType: String? = null
        @JvmField
        var from: String? = null
        @JvmField
        var activityFrom: String? = null
    }
}
