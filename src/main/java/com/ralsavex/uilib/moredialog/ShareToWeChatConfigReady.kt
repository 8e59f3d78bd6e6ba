/*
 * Callback that runs once the mini-program card config is ready. It builds share info for the
 * keyword and search key, attaches the card and the platform, and starts the share through
 * ShareManager. The finally block clears the busy state that shareToWeChat set, whether sharing
 * started or threw. Exceptions are only printed, so shareCallback is not told about them.
 */
package com.ralsavex.uilib.moredialog

import app.share.info.ShareInfoFactory
import app.share.poster.ShareCallback
import app.share.manager.ShareManager
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.base.share.model.SharePlatform

class ShareToWeChatConfigReady(
  private val activity: BaseActivity,
  private val keyword: String,
  private val searchParamKey: String?,
  private val platform: SharePlatform,
  private val shareCallback: ShareCallback
) : (MiniAppShareVo) -> Unit {

  override fun invoke(shareVo: MiniAppShareVo) {
    try {
      // 创建分享信息
      val shareInfo = ShareInfoFactory.createShareInfo(
        activity,
        keyword,
        searchParamKey,
        "searchResult"
      )
      // 设置小程序分享对象
      shareInfo.miniAppShareVo = shareVo
      // 设置分享平台
      shareInfo.platform = platform
      // 调用分享
      ShareManager.share(shareInfo, shareCallback)
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      activity.setOnBusy(false)
    }
  }
}
