/*
 * Failure callback for the poster screenshot upload: it passes the error text, with a fixed
 * prefix, to the poster callback's onError.
 */
package com.ralsavex.uilib.moredialog

import com.ralsavex.base.poster.manager.SharePosterManager

/**
 * 上传失败处理
 * 当截图上传失败时调用的回调
 */
class SearchPosterUploadFailure(
  private val callback: SharePosterManager.PosterCallback
) : (String) -> Unit {

  override fun invoke(errorMsg: String) {
    callback.onError("截图上传失败: $errorMsg")
  }
}
