/*
 * Handles a tap on a membership benefit card. If the item has a jump URL, the listener parses it
 * into a route, navigates from the held activity and dismisses the popup dialog. It then records a
 * popup click tagged with the member level. Items without a URL do nothing.
 */
package app.membership.popup.listener

import android.app.Activity
import android.app.Dialog
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vip.adapter.MemberFeatureAdapter
import com.ralsavex.myself.vo.BenefitItem

/**
 * 会员权益点击事件监听器
 * 
 * 专门处理会员权益卡片的点击事件，包括路由跳转和埋点统计
 */
class VipBenefitClickListener(
    private val activity: Activity,
    private val dialog: Dialog,
    private val memberLevelId: String?
) : MemberFeatureAdapter.OnItemClickListener {
    
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun onItemClick(benefit: BenefitItem, position: Int) {
        // When PatchProxy reports the call as handled through changeQuickRedirect, the body is
        // skipped. The position is boxed so that it matches its Integer.TYPE entry in the type
        // array.
        if (PatchProxy.proxy(arrayOf(benefit, Integer.valueOf(position)), this, changeQuickRedirect, false, 77646, arrayOf(BenefitItem::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // 处理路由跳转
        val jumpUrl = benefit.jumpUrl
        if (jumpUrl != null) {
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity)
            // The dialog is dismissed only after navigate returns, and only for items that have a
            // URL.
            dialog.dismiss()
            val title = benefit.title
            // 埋点：权益点击
            val params: MutableMap<String, String?> = mutableMapOf("memberLevelId" to memberLevelId)
            // The tracked position is offset by 100, so the first card (position 0) is reported as
            // 100 and the third as 102.
            ZpmTracker.trackPopupClickDirect(
                "P1006",
                "会员弹窗",
                null,
                position + 100,
                title,
                params,
                "600"
            )
        }
    }
}
