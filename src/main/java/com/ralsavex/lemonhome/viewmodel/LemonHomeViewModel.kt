/*
 * Drives the home page. loadHomeData either sends the first request straight to the home page
 * endpoint or defers to HomeDataHolder. The repository's merged result then flows through
 * homePageIndex into transform, which splits a successful page into the diamondArea, bmArea and
 * actBanner LiveData and reports failures through errorMessage. Because homePageIndex is built
 * with map, transform and its side effects run only while something observes it. onItemClick logs
 * tracking events for some view ids and publishes the clicked URL to jumpUrl for every click.
 */
package com.ralsavex.lemonhome.viewmodel

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.build.tools.outline.OutlineSupport
import common.base.core.LoadResult
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.core.home.data.HomeDataHolder
import app.core.home.data.HomeRequestCallback
import app.core.home.data.HomeResultListener
import app.toast.ToastStyle as FeedLoadState
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.ralsavex.lemonhome.repository.LemonHomeDataRepository
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.actbanner.LemonActBannerAreaVo
import com.ralsavex.lemonhome.vo.bm.LemonBMAreaVo
import com.ralsavex.lemonhome.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Description: 柠檬省钱首页viewModel
 */
class LemonHomeViewModel : ViewModel() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val dataRepository = LemonHomeDataRepository()

    /**
     * 加载状态
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * 钻石楼层
     */
    val diamondArea = MutableLiveData<LemonDiamondAreaVo>()
    /**
     * 第三方卡片
     */
    val bmArea = MutableLiveData<LemonBMAreaVo>()
    /**
     * 运营楼层
     */
    val actBanner = MutableLiveData<LemonActBannerAreaVo>()

    // 柠檬省钱首页
    val homePageIndex = dataRepository.mergedHomePage.distinctUntilChanged().map { transform(it) }

    // 当前tab action
    val actionType: MutableLiveData<String> = MediatorLiveData<String>()

    // 跳转链接
    val jumpUrl = MutableLiveData<String>()

    // 页面PV参数
    val pageKey = MutableLiveData<String>()

    // 下拉刷新状态
    val isRefreshing = MutableLiveData<Boolean>()

    // 错误状态
    val isError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Pair<String, FeedLoadState>>()
    val errorViewClickEvent = MutableLiveData<Any>()

    /**
     * 首页数据转换
     */
    private fun transform(loadResult: LoadResult<LemonHomePageIndexVo>): LemonHomePageIndexVo? {
        return when (loadResult) {
            is LoadResult.SuccessResult -> {
                // The diamond area is given the cache flag, the head picture URL and the top
                // banner before it is published, so diamondArea observers see those fields already
                // set.
                loadResult.data?.apply {
                    this.diamondArea?.let {
                        it.isCache = isCache
                        it.topActBgUrl = headPicBaseUrl
                        it.topActBanner = topActBanner
                    }
                    this@LemonHomeViewModel.diamondArea.value = this.diamondArea
                    this@LemonHomeViewModel.bmArea.value = this.bmArea
                    // A new LemonActBannerAreaVo wraps the banner list together with the cache
                    // flag, so actBanner emits a fresh object on every successful page.
                    this@LemonHomeViewModel.actBanner.value = LemonActBannerAreaVo(isCache, this.actBanner)
                    // A cached page leaves the current tab action unchanged; only a page with
                    // isCache false sets actionType.
                    if (!isCache) {
                        this@LemonHomeViewModel.actionType.value = this.actionType
                    }
                }
            }
            is LoadResult.Loading -> null
            is LoadResult.ErrorResult -> {
                // Server errors are tagged ERROR and network failures FAIL. Both return null, so
                // homePageIndex emits null for them, as it does for Loading.
                errorMessage.value = loadResult.errorMsg to FeedLoadState.ERROR
                null
            }
            is LoadResult.NetError -> {
                errorMessage.value = loadResult.errorMsg to FeedLoadState.FAIL
                null
            }
            else -> null
        }
    }

    /**
     * 执行加载
     */
    fun loadHomeData(manu : Boolean? = false) {
        isLoading.value = true
        // firstLoad is cleared before the request, so only the first call uses a
        // HomeResultListener on the repository; every later call, with or without manu, goes
        // through HomeDataHolder.load.
        if (dataRepository.firstLoad) {
            // 首次加载直接请求首页接口，之后交给HomeDataHolder
            dataRepository.firstLoad = false
            val listener = HomeResultListener(dataRepository)
            OutlineSupport.requester(UtilExport.APP, "ZZUtil.APP")
                    .read("/zz/v2/zzlogic/mycontinenthomepage", HomeRequestCallback(listener))
        } else {
            HomeDataHolder.load(manu)
        }
        // isLoading is set back to false right after the request call returns; nothing here ties
        // it to the arrival of the result.
        isLoading.value = false
    }

    /**
     * 点击事件
     * @param view 对应view 具体事件类型由view的id确定
     */
    fun onItemClick(view: View?, url: String) {
        // Only the uv and la ids log tracking events, both with the current bmCard postId and
        // type. z1, ue, any other id, or a null view logs nothing.
        when (view?.id) {
            R.id.uv -> {
                EventTracker.trace("homeTab", "homeDOperationHighPriceSellPhoneClick",
                        "postId", bmArea.value?.bmCard?.postId,
                        "type", bmArea.value?.bmCard?.type)
            }
            R.id.z1 -> {
            }
            R.id.la -> {
                EventTracker.trace("homeTab", "thirdPartCardChangeBtnClick",
                        "postId", bmArea.value?.bmCard?.postId,
                        "type", bmArea.value?.bmCard?.type)
            }
            R.id.ue -> {
            }
        }
        // Runs after the when block, so jumpUrl receives the url for every click whatever the view
        // id.
        jumpUrl.value = url
    }
}
