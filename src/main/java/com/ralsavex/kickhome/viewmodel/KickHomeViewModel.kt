/*
 * Turns home page index results into per-section LiveData for the UI, and routes tab clicks into
 * tracking events and a URL stream. refreshIndex triggers a load, and whatever LoadResult
 * homeRepository.mediatorData emits passes through the pageIndexLiveData mapping. That mapping
 * splits a success into the diamond, BM, card and banner LiveDatas, or turns an error into a
 * toast. The split runs inside a lazy map, so it happens only while pageIndexLiveData has an
 * active observer.
 */
package com.ralsavex.kickhome.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.dortefen.ralsavex.R
import com.ralsavex.kickhome.repository.HomeDataRepository
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.actbanner.KickActBannerAreaVo
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo
import com.ralsavex.kickhome.vo.card.KickCardItemVo
import com.ralsavex.kickhome.vo.card.KickCardVo
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport

import app.build.tools.outline.OutlineSupport as InterpolationMath
import common.base.core.LoadResult
import app.common.base.pager.EventTracker
import common.base.home.data.HomeDataApi
import common.base.home.data.HomeDataCallback
import common.base.home.data.HomeDataListener
import app.toast.ToastStyle as FeedLoadState

class KickHomeViewModel : ViewModel() {

  private var indexLoaded = false

  private val homeRepository = HomeDataRepository()

  val loadingState = MutableLiveData<Boolean>()

  val diamondAreaLiveData = MutableLiveData<KickDiamondAreaVo>()
  val cardLiveData = MutableLiveData<KickCardVo>()
  val bmAreaLiveData = MutableLiveData<KickBMAreaVo>()
  val actBannerLiveData = MutableLiveData<KickActBannerAreaVo>()

  /**
   * distinctUntilChanged drops a result equal to the previous one, so the same LoadResult does not
   * post the section LiveDatas again.
   */
  val pageIndexLiveData: LiveData<KickHomePageIndexVo?> = homeRepository.mediatorData.distinctUntilChanged().map {
    convertToKickLoadResult(it)
  }
  val actionTypeLiveData: MutableLiveData<String> = MediatorLiveData<String>()
  val clickUrlLiveData = MutableLiveData<String>()
  val cardItemLiveData = MutableLiveData<KickCardItemVo>()
  val busyLiveData = MutableLiveData<Boolean>()
  val toastLiveData = MutableLiveData<Pair<String, FeedLoadState?>>()
  val refreshLiveData = MutableLiveData<Boolean?>()

  fun refreshIndex(manu: Boolean? = false) {
    // Every write here goes through value, so this must run on the main thread; loadingState goes
    // true and then back to false within this one call.
    loadingState.value = true
    // 仅首次刷新按 key 加载，之后交给 HomeDataApi
    if (homeRepository.loaded) {
      // The flag is cleared before the read, so the next call takes the HomeDataApi branch unless
      // the flag is set again.
      homeRepository.loaded = false
      InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP")
          .read("getindexpageinfo_nine_version", HomeDataListener(HomeDataCallback(homeRepository)))
    } else {
      HomeDataApi.request(manu)
    }
    loadingState.value = false
  }

  fun setBusy(busy: Boolean) {
    busyLiveData.value = busy
  }

  fun handleTabClick(view: View? = null, url: String) {
    // A null view gives a null id that matches no branch, so only the URL is posted. Tracked
    // fields read the current BM area and are sent as null if none is loaded.
    when (view?.id) {
      R.id.z1 -> {
      }
      R.id.uv -> {
        // 高价卖手机
        EventTracker.track("homeTab", "homeDOperationHighPriceSellPhoneClick",
            "postId", bmAreaLiveData.value?.bmCard?.postId,
            "type", bmAreaLiveData.value?.bmCard?.type
        )
      }
      R.id.la -> {
        // 三方卡片切换按钮埋点
        EventTracker.track("homeTab", "thirdPartCardChangeBtnClick",
            "postId", bmAreaLiveData.value?.bmCard?.postId,
            "type", bmAreaLiveData.value?.bmCard?.type
        )
      }
      R.id.ue -> {
      }
    }
    clickUrlLiveData.value = url
  }


  /*---------------------------------Tool Methods-------------------------------------------*/
  private fun convertToKickLoadResult(pageIndexResult: LoadResult<*>?): KickHomePageIndexVo? {
    // A success with null data posts nothing and returns null. Error results post a toast and
    // return null, and so do Loading and a null input, so pageIndexLiveData then emits null.
    when (pageIndexResult) {
      is LoadResult.SuccessResult<*> -> {
        (pageIndexResult.data as KickHomePageIndexVo?)?.run {
          // DiamondArea
          diamondAreaLiveData.value = diamondArea?.apply {
            // The page-level cache flag, head picture base URL and top banner are copied onto the
            // diamond area before it is posted; a null diamondArea posts null.
            isCache = this@run.isCache
            topActBgUrl = this@run.headPicBaseUrl
            topActBanner = this@run.topActBanner
          }
          // BMArea
          bmAreaLiveData.value = bmArea
          // CardList
          cardLiveData.value = KickCardVo(cardNewList, isCache)
          // ActBanner
          actBannerLiveData.value = KickActBannerAreaVo(isCache, actBanner)

          // Trigger Action
          if (!isCache) {
            // Only non-cached data posts the action type, so a cached result never posts it again.
            actionTypeLiveData.value = actionType
          }
        }
        return pageIndexResult.data as KickHomePageIndexVo?
      }
      is LoadResult.NetError -> {
        val netErrorMsg = pageIndexResult.errorMsg
        // Network errors show a toast with FAIL, and other error results with ERROR.
        toastLiveData.value = netErrorMsg to FeedLoadState.FAIL
      }
      is LoadResult.ErrorResult -> {
        toastLiveData.value = (pageIndexResult.errorMsg to FeedLoadState.ERROR)
      }
      is LoadResult.Loading -> {}
    }
    return null
  }

  /*---------------------------------Tool Methods-------------------------------------------*/
  companion object { @JvmField var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null }
}
