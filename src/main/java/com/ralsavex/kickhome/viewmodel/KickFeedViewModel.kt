/*
 * Holds one LiveData for the feed load result; nothing in this class writes it, so producers and
 * observers share this instance.
 */
package com.ralsavex.kickhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo

import common.base.core.LoadResult
import app.home.ValueHolder as ResultEvent

class KickFeedViewModel : ViewModel() {
  val feedLiveData = MutableLiveData<ResultEvent<LoadResult<KickHomeFeedVo>?>>()
  companion object { @JvmField var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null }
}
