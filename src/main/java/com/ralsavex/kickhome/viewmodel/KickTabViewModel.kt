/*
 * Loads bottom-tab data for the home page and exposes it as bottomTabLiveData, next to several
 * event LiveDatas. loadTabs hands the page index either to a keyed read or to TabDataApi. Results
 * arriving through tabRepository.mediatorData are filtered so that only a success's data passes.
 * That mapping is lazy, so it runs only while bottomTabLiveData is observed.
 */
package com.ralsavex.kickhome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.kickhome.repository.TabDataRepository
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.meituan.robust.ChangeQuickRedirect

import app.build.tools.outline.OutlineSupport as InterpolationMath
import common.base.core.LoadResult
import app.home.ValueHolder as ResultEvent
import common.base.home.data.TabDataApi
import common.base.home.data.TabDataCallback
import common.base.home.data.TabDataListener

class KickTabViewModel : ViewModel() {

  val tabRepository = TabDataRepository()
  /**
   * Equal repeated results are dropped, and any result that is not a success, including Loading,
   * emits null.
   */
  val bottomTabLiveData: LiveData<KickBottomTabVo?> = tabRepository.mediatorData.distinctUntilChanged().map {
    convertToTabResult(it)
  }

  val filterLiveData = MutableLiveData<ResultEvent<JetMyFeedFilterItemsVo>>()
  val phoneLiveData = MutableLiveData<ResultEvent<Boolean>>()
  val operationLiveData = MutableLiveData<ResultEvent<Boolean>>()
  val loadingLiveData = MutableLiveData<Boolean>()
  val activeLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()

  fun loadTabs(indexVo: KickHomePageIndexVo) {
    // 仅首次按 key 加载，之后交给 TabDataApi
    if (tabRepository.loaded) {
      // The flag is cleared before the read, so the next call goes to TabDataApi unless the flag
      // is set again; both branches receive the same indexVo.
      tabRepository.loaded = false
      InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP")
          .read("/zz/v2/zzinfoshow/myfeedkeywords", TabDataListener(TabDataCallback(tabRepository, indexVo)))
    } else {
      TabDataApi.request(indexVo)
    }
  }

  /*---------------------------------Tool Methods-------------------------------------------*/
  private fun convertToTabResult(bottomTabResult: LoadResult<*>?): KickBottomTabVo? {
    if (bottomTabResult is LoadResult.SuccessResult<*>) {
      return (bottomTabResult.data as KickBottomTabVo?)
    }
    return null
  }
  /*---------------------------------Tool Methods-------------------------------------------*/

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
