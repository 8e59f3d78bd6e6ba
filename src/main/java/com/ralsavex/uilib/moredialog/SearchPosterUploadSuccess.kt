/*
 * Success callback for the poster screenshot upload. It hands the uploaded image URL to the
 * image-URL overload of generateSearchPoster, along with the keyword, search key and poster
 * callback it captured when it was built.
 */
package com.ralsavex.uilib.moredialog

import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.manager.SharePosterManager

/**
 * 上传成功后生成海报
 * 处理截图上传成功后的海报生成逻辑
 */
class SearchPosterUploadSuccess(
  private val activity: BaseActivity,
  private val keyword: String,
  private val searchParamKey: String?,
  private val callback: SharePosterManager.PosterCallback
) : (String) -> Unit {

  override fun invoke(imageUrl: String) {
    SearchResultShareUtil.generateSearchPoster(
      activity = activity,
      keyword = keyword,
      searchParamKey = searchParamKey,
      imageUrl = imageUrl,
      callback = callback
    )
  }
}
