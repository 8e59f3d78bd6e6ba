/*
 * Fills the style-three member-center header in the personal page: it plays a one-time Lottie
 * animation, sets the avatar, background, label, name and button, resets the flipping title, and
 * wires the click handlers. Avatar and name taps go to the optional MyMienViewModel. The activity
 * entry logs a page trace and then navigates. setData can run more than once, and each run sets
 * the click listeners again, replacing the earlier ones.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortefen.ralsavex.databinding.ViewMyselfMemberCenterStyleThreeBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.subscription.view.loadImage
import membercenter.style.MemberCenterStyleThreeModel
import app.util.LegoUtils2
import app.image.LabelControllerFactory
import app.router.RouteHelper

import kotlin.jvm.JvmOverloads

/**
 * 个人中心大会员样式3
 *
 */
class MemberCenterViewStyleThree @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy inflation attaches the layout to this view on first access, so nothing is inflated
     * until setData first runs.
     */
    private val viewBinding by lazy {
        ViewMyselfMemberCenterStyleThreeBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(styleModel: MemberCenterStyleThreeModel, model: MyMienViewModel?) {
        // The flag key is also used by the style-two view, so the animation plays only for
        // whichever style binds first while the stored value is null or empty; writing a non-empty
        // value afterwards stops every later call from replaying it.
        val firstInstall = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString("vipIsFirstInstall", "")
        if (firstInstall.isNullOrEmpty()) {
            viewBinding.lvMemberCenter.setAnimation("lottie/member_center.json")
            viewBinding.lvMemberCenter.playAnimation()
            UtilExport.SHARE_PREFERENCE_NOT_DEL.setString("vipIsFirstInstall", "恭黑雷，成功开通vip")
        }

        //头像简单数据填充
        viewBinding.icon.loadImage(null)
        //背景图填充
        viewBinding.bgImg.loadImage(UIImageUtils.getImageUrl(null, 0))
        viewBinding.bgVipImg.loadImage(null)
        //头像
        LabelControllerFactory.createWithBorder(viewBinding.sdvMemberCenterUserIcon)
            .setBorderStyle(54, 46)
            .setCornerUri(null)
            .show()

        //头像角标
        viewBinding.vipHeadLabel.loadImage(UIImageUtils.getImageUrl(null, 0))
        //用户昵称
        viewBinding.tvUserName.text = null
        //按钮
        viewBinding.button.text = null
        // 提示标识
        viewBinding.tipLogo.visibility = View.GONE
        //轮播标题
        viewBinding.title.apply {
            // Flipping is stopped and old title views are removed before any restart, so titles
            // from an earlier bind do not keep rotating.
            stopFlipping()
            removeAllViews()
            // Flipping restarts only when more than one title child is present, since a single
            // title has nothing to rotate to.
            if (childCount > 1) {
                startFlipping()
            }
        }

        viewBinding.clActivityEnter.visibility = View.GONE
        //点击事件
        viewBinding.clActivityEnter.setOnClickListener {
            // The trace is sent before navigation, so the click is logged ahead of the route being
            // followed.
            LegoUtils2.sendPageTrace("PAGEMYSELF", "cActivityClick")
            RouteHelper.parseRouteBusFromString("").navigate(context)
        }

        //用户昵称点击
        viewBinding.tvUserName.setOnClickListener {
            // The model is nullable; without one, a tap on the name or avatar does nothing.
            model?.clickUserName()
        }
        //点击头像
        viewBinding.sdvMemberCenterUserIcon.setOnClickListener {
            model?.clickUserIcon()
        }
        //添加点击zpm
        ZPMManager.bindSectionSortParamsLegacy(viewBinding.sdvMemberCenterUserIcon, "101", 0, null, ClickCommonParams(sortName = "头像"))
        // The three click bindings share the same section argument and differ only in the integer
        // argument and the sortName label.
        ZPMManager.bindSectionSortParamsLegacy(viewBinding.tvUserName, "101", 1, null, ClickCommonParams(sortName = null))
        ZPMManager.bindSectionSortParamsLegacy(viewBinding.clActivityEnter, "101", 3, null, ClickCommonParams(sortName = "碳积分"))
    }
}
