/*
 * Shows or hides a benefit container and pushes a benefit list and member level into a shared
 * adapter. The adapter lives in a process-wide field that callers must assign before bindBenefits.
 * While it is null, only the container's visibility changes.
 */
package app.membership.popup.listener

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vip.adapter.MemberFeatureAdapter
import com.ralsavex.myself.vo.BenefitItem

/**
 * 会员权益弹窗数据绑定辅助工具
 * <p>
 * 负责将权益数据绑定到视图
 */
object VipBenefitPopupHelper {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Must be set before bindBenefits. While it is null, the safe calls below skip the data update
     * without any error.
     */
    var adapter: MemberFeatureAdapter? = null
    var dialog: Dialog? = null

    /**
     * 绑定权益数据到适配器
     * @param featureContainer 特色功能容器
     * @param benefits         权益列表
     * @param memberLevelId    会员等级ID
     */
    fun bindBenefits(featureContainer: LinearLayout, benefits: List<BenefitItem>?, memberLevelId: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(featureContainer, benefits, memberLevelId), this, changeQuickRedirect, false, 77639, arrayOf<Class<*>?>(LinearLayout::class.java, MutableList::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null and empty lists both count as having no benefits. GONE removes the container from
        // layout rather than leaving a blank gap.
        val hasBenefits = benefits != null && !benefits.isEmpty()
        featureContainer.setVisibility(if (hasBenefits) View.VISIBLE else View.GONE)

        if (hasBenefits) {
            // The !! cannot throw here, because hasBenefits already ruled out null.
            adapter?.updateData(benefits!!)
            adapter?.setMemberLevelId(memberLevelId)
        }
    }

}
