/*
 * Fills the simpler style-two member-center header: it has the same one-time Lottie animation as
 * style three, a background image, button text, a hidden tip logo and a title reset. It has no
 * click handling or view model, and its layout is inflated on the first setData call.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortefen.ralsavex.databinding.ViewMyselfMemberCenterStyleTwoBinding
import com.ralsavex.module.coreutils.impl.UtilExport

import app.subscription.view.loadImage
import membercenter.style.MemberCenterStyleTwoModel

import kotlin.jvm.JvmOverloads

/**
 * 个人中心大会员样式2
 *
 */
class MemberCenterViewStyleTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        ViewMyselfMemberCenterStyleTwoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(styleModel: MemberCenterStyleTwoModel) {
        // This key is shared with the style-three view, so the animation plays once across both
        // styles, not once for each.
        val firstInstall = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString("vipIsFirstInstall", "")
        if (firstInstall.isNullOrEmpty()) {
            viewBinding.lvMemberCenter.setAnimation("lottie/member_center.json")
            viewBinding.lvMemberCenter.playAnimation()
            UtilExport.SHARE_PREFERENCE_NOT_DEL.setString("vipIsFirstInstall", "恭黑雷，成功开通vip")
        }

        //背景图填充
        viewBinding.bgImg.loadImage(null)
        //按钮
        viewBinding.button.text = null
        // 提示标识
        viewBinding.tipLogo.visibility = View.GONE
        //轮播标题
        viewBinding.title.apply {
            // Clearing the old titles before the child count check means stale views from an
            // earlier bind cannot keep flipping.
            stopFlipping()
            removeAllViews()
            if (childCount > 1) {
                startFlipping()
            }
        }
    }
}
