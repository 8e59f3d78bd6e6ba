/*
 * A custom ConstraintLayout that fills in a member-center header each time setData runs. That call
 * can play a one-time Lottie animation, controlled by a flag stored in preferences. It also sets
 * the background, avatar and label images, the name and button text, the flipping title and an
 * activity entry. Taps on the name and avatar go to the optional MyMienViewModel, while the
 * activity entry sends a view trace and then navigates through the route bus. Each call also binds
 * ZPMManager click params under section "101", and it reassigns listeners, so the newest handlers
 * replace earlier ones.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.LabelControllerFactory
import app.lib.router.bus.parseRouteBusFromString
import app.subscription.view.ViewUtils
import membercenter.style.MemberCenterStyleThreeModel
import app.main.base.trace.sendViewTrace
import com.dortefen.ralsavex.databinding.ViewMyselfMemberCenterStyleFourBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

class MemberCenterViewStyleFour @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * vb的委托属性，使用lazy指定代理实现
     */
    private val viewBindingDelegate = lazy {
        // Inflates the layout with this view as its parent; because the delegate is lazy, nothing
        // is inflated until setData first reads viewBinding.
        ViewMyselfMemberCenterStyleFourBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * vb的访问对象，通过lazy实现延迟初始化
     */
    private val viewBinding: ViewMyselfMemberCenterStyleFourBinding by viewBindingDelegate

    fun setData(styleThreeModel: MemberCenterStyleThreeModel, model: MyMienViewModel?) {
        val util: SharePreferenceUtil = UtilExport.SHARE_PREFERENCE_NOT_DEL
        // A missing key comes back as the empty default, so the branch below treats a fresh
        // preference store as the first time.
        val vipIsFirstInstall = util.getString("vipIsFirstInstall", "")
        // 如果vipIsFirstInstall为空,首次开通vip动画
        if (vipIsFirstInstall.isNullOrEmpty()) {
            viewBinding.lvMemberCenter.setAnimation("lottie/member_center.json")
            viewBinding.lvMemberCenter.playAnimation()
            // Storing any non-empty value here means later setData calls, even after restarts,
            // skip the animation.
            util.setString("vipIsFirstInstall", "恭黑雷，成功开通vip")
        }
        ViewUtils.loadImage(viewBinding.bgVipImg, null)
        ViewUtils.loadImage(viewBinding.bgImg, UIImageUtils.getSizedImageUrl(null, 0))
        // A new border controller is made around the avatar view on every setData call.
        val labelController = LabelControllerFactory.createWithBorder(viewBinding.sdvMemberCenterUserIcon)
        labelController.setBorderStyle(54, 46)
        labelController.setImageUri(null).show()
        ViewUtils.loadImage(viewBinding.vipHeadLabel, UIImageUtils.getSizedImageUrl(null, 0))
        viewBinding.tvUserName.text = null
        viewBinding.button.text = null

        viewBinding.tipLogo.visibility = View.GONE
        // 启动轮询文本
        with(viewBinding.title) {
            // 停止翻转，防止view占用
            stopFlipping()
            removeAllViews()
            // A flipper with one child or none has nothing to rotate to, so flipping starts only
            // for two or more.
            if (childCount > 1) {
                startFlipping()
            }
        }
        // 设置活动入口需要修改样式
        viewBinding.clActivityEnter.visibility = View.GONE
        // The trace is sent before navigation, so the click is recorded even if routing goes
        // nowhere.
        viewBinding.clActivityEnter.setOnClickListener {
            "PAGEMYSELF".sendViewTrace("cActivityClick")
            "".parseRouteBusFromString().navigate(context)
        }
        viewBinding.tvUserName.setOnClickListener {
            // With a null model, taps on the name do nothing.
            model?.clickUserName()
        }
        viewBinding.sdvMemberCenterUserIcon.setOnClickListener {
            model?.clickUserIcon()
        }
        with(ZPMManager) {
            // Avatar, name and activity entry get positions 0, 1 and 3 in section "101"; position
            // 2 is not bound in this view.
            bindSectionSortParamsLegacy(
                viewBinding.sdvMemberCenterUserIcon,
                "101",
                0,
                null,
                ClickCommonParams("头像")
            )
            bindSectionSortParamsLegacy(
                viewBinding.tvUserName,
                "101",
                1,
                null,
                ClickCommonParams(null)
            )
            bindSectionSortParamsLegacy(
                viewBinding.clActivityEnter,
                "101",
                3,
                null,
                ClickCommonParams("碳积分")
            )
        }
    }
}
