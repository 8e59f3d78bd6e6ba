/*
 * Turns a share request given as string maps into a call to GoodsDetailShareHelper. It picks a
 * BaseActivity, builds an InfoDetailVo from the content map and a ShareParamVo from the param map,
 * then opens the dialog channel. One ShareListener is created lazily and kept in shareCallback for
 * reuse.
 */
package app.util

import android.app.Activity
import app.goodsdetail.share.GoodsDetailShareHelper
import app.share.poster.ShareCallback
import app.util.impl.UtilRegistry
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.share.framework.vo.ShareParamVo
import com.ralsavex.flutter.zzbuzkit.caller.ResShareService

/**
 * 分享提供实现类
 */
class ShareServiceImpl : ResShareService {

    var shareCallback: ShareCallback? = null

    override fun share(
        activity: Activity?,
        content: Map<String, String>?,
        param: Map<String, String>?,
        callback: app.share.poster.ShareCallback?,
        scene: Int,
        track: String?
    ) {
        // The listener handed to the helper comes from getShareListener, not from the callback
        // argument.
        val callback = getShareListener()
        this.shareCallback = callback
        // Falls back to the top activity when that is a BaseActivity; otherwise null is passed on.
        val baseActivity = if (activity is BaseActivity) {
            activity
        } else {
            UtilRegistry.getAppUtil().topActivity.let { if (it is BaseActivity) it else null }
        }

        val infoDetailVo = InfoDetailVo().apply infoDetail@{
            content?.apply {
                setPics(get("goodPic"))
                setContent(get("goodContent"))
                setWebUrl(get("infoUrl"))
                // Missing or non-numeric ids become 0, so "12a" gives 0L while "123" gives 123L.
                infoId = get("infoId")?.toLongOrNull() ?: 0L
                setNowPrice_f(get("nowPrice_f"))
                setOriPrice_f(get("originalPrice_f"))
                metric = get("metric")
                uid = LoginInfo.getInstance().uid?.toLongOrNull() ?: 0L
            }

            // With a null param map, no ShareParamVo is attached at all.
            param?.apply {
                shareParam = ShareParamVo().apply {
                    shareTitle = get("shareTitle")
                    shareContent = get("shareContent")
                    sharePic = get("sharePic")
                    miniAppHeadPic = get("miniAppHeadPic")
                    miniAppContent = get("miniAppContent")
                    miniAppTitle = get("miniAppTitle")
                    miniAppNickName = get("miniAppNickName")
                    miniPath = get("miniPath")
                    miniAppId = get("miniAppId")
                    title = get("title")
                    setContent(get("content"))
                    smallPicUrl = get("smallPicUrl")
                    miniAppCircleTitle = get("miniAppCircleTitle")
                    hide = get("hide")
                    setIsMiniApp(get("isMiniApp"))
                    // 分享链接设置在商品信息上，而不是分享参数上
                    this@infoDetail.setShareUrl(get("shareUrl"))
                    posterScanQrCodePrompt = get("posterScanQrCodePrompt")
                    posterIntro = get("posterIntro")
                    posterBottomPic = get("posterBottomPic")
                    // The value is parsed as a float, so "1.5" gives 1.5f, and absent or
                    // unparsable values give 0f.
                    posterBottomPicRatio = get("posterBottomPicRatio")?.toFloatOrNull() ?: 0f
                }
            }
        }

        // Java method: arguments by position (activity, info, extra info, callback, channel 0 = dialog, from).
        GoodsDetailShareHelper.shareByChannel(baseActivity, infoDetailVo, null, callback, 0, track)
    }

    /**
     * Returns the stored callback when one is present. On the first call it creates a
     * ShareListener and stores it, so repeated shares reuse the same listener.
     */
    private fun getShareListener(): ShareCallback {

        return shareCallback ?: ShareListener().apply { this@ShareServiceImpl.shareCallback = this }
    }
}
