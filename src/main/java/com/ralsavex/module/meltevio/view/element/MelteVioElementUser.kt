/*
 * Shows the user row of a goods card: avatar with an online dot and a corner badge, the nickname,
 * and a trailing text or image label. The init block inflates the layout into this view, and every
 * child view is found lazily after that. bindMelteVioData fills each child from one MelteVioVo
 * and, when a jump URL is present, attaches one shared click listener to the avatar, the dot and
 * the name. bindData takes no part in display.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide
import app.router.RouteHelper
import app.util.text.StringUtils2

/**
 * 商品卡片的用户信息元素。通过[bindData]绑定的[Vo]不做处理。
 */
class MelteVioElementUser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),
    IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<MelteVioElementUser.Vo> {

    /**
     * Lazy lookup delays findViewById until first use, which comes after init has inflated the
     * layout; an eager lookup here would run before inflation.
     */
    private val sdvUserIcon by lazy {
        findViewById<ZZSimpleDraweeView>(GoodsActIds.sdv_user_icon)
    }
    private val ivUserIconGreenDot by lazy {
        findViewById<ZZImageView>(GoodsActIds.iv_user_icon_green_dot)
    }
    private val sdvUserRightBottomIcon by lazy {
        findViewById<ZZSimpleDraweeView>(GoodsActIds.sdv_user_right_bottom_icon)
    }
    private val tvUserIconRight by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_user_icon_right)
    }
    private val tvUserEndText by lazy {
        findViewById<ZZTextView>(GoodsActIds.keepid_tv_user_end_text)
    }
    private val sdvUserEndLabel by lazy {
        findViewById<ZZSimpleDraweeView>(GoodsActIds.keepid_sdv_user_end_labels)
    }

    init {
        inflate(context, GoodsActLayouts.meltevio_element_user, this)
    }

    /**
     * 设置用户信息-子标签（右侧区域）
     */
    private fun setRightEndArea(vo: MelteVioVo) {
        val labelText = vo.userInfoLabelText
        // The text label wins: the image label is considered only when this call returns false.
        if (tvUserEndText.setTextOrHide(labelText)) {
            // 显示的是文字，就隐藏掉图片标签
            sdvUserEndLabel.visibility = View.GONE
            return
        }
        // 图片标签使用list的第一位
        val userIdentityLabelsInfo = vo.labelPosition?.getUserIdentityLabelsInfo()
        // getOrNull yields null both for a missing list and for an empty one, so the check below
        // covers no label, an empty list and an empty URL alike.
        val userIdentityLabelInfo: LabelModelVo.ImgLabel? = userIdentityLabelsInfo?.getOrNull(index = 0)
        if (userIdentityLabelInfo?.labelUrl.isNullOrEmpty()) {
            sdvUserEndLabel.visibility = View.GONE
            return
        }
        sdvUserEndLabel.visibility = View.VISIBLE
        // The !! cannot throw, because isNullOrEmpty is true for a null label's URL and that case
        // returned above.
        UIImageUtils.loadImageWithFrescoListener(sdvUserEndLabel, UIImageUtils.getImageUrl(userIdentityLabelInfo!!.labelUrl, 0))
    }

    private fun setUserRightBottomIcon(vo: MelteVioVo) {
        val labelPosition = vo.labelPosition
        // With no label data at all, the corner badge is hidden.
        if (labelPosition == null) {
            sdvUserRightBottomIcon.visibility = View.GONE
            return
        }

        val userHeadLabelsInfo = labelPosition.userHeadLabelsInfo
        // Only the first head label is drawn; the [0] index relies on isEmpty having rejected an
        // empty list.
        if (UtilExport.ARRAY.isEmpty(userHeadLabelsInfo)) {
            sdvUserRightBottomIcon.visibility = View.GONE
        } else {
            sdvUserRightBottomIcon.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(sdvUserRightBottomIcon, UIImageUtils.getSmallImageUrl(userHeadLabelsInfo[0].labelUrl))
        }
    }

    override fun bindMelteVioData(vo: MelteVioVo) {
        UIImageUtils.loadImageNoAutoPlay(sdvUserIcon, UIImageUtils.getSmallImageUrl(vo.headImg))
        // The dot is visible only while userOnline() is true, so rebinding an offline user hides
        // it again.
        ivUserIconGreenDot.visibility = if (vo.userOnline()) View.VISIBLE else View.GONE
        setUserRightBottomIcon(vo)
        tvUserIconRight.setTextOrHide(vo.nickName)
        setRightEndArea(vo)

        val userJumpUrl = vo.userJumpUrl
        // Without a URL the three views are made non-clickable rather than having their listeners
        // cleared; a later bind with a URL makes them clickable again through setOnClickListener.
        if (userJumpUrl.isNullOrEmpty()) {
            sdvUserIcon.isClickable = false
            tvUserIconRight.isClickable = false
            ivUserIconGreenDot.isClickable = false
            return
        }
        // One listener serves all three views; it captures this bind's URL and parses the route
        // only when a click happens.
        val listener = View.OnClickListener {
            StringUtils2.navigateRouteBus(it, RouteHelper.parseRouteBusFromString(userJumpUrl))
        }
        sdvUserIcon.setOnClickListener(listener)
        tvUserIconRight.setOnClickListener(listener)
        ivUserIconGreenDot.setOnClickListener(listener)
    }

    /**
     * 设置外部的点击监听
     */
    fun setUserIconClickListener(clickListener: OnClickListener?) {
        // This replaces the listener set by bindMelteVioData, and a later bind with a jump URL
        // overwrites it again, so call this after binding.
        sdvUserIcon.setOnClickListener(clickListener)
    }

    /**
     * 设置外部的用户名区域点击监听
     */
    fun setUserIconTextClickListener(clickListener: OnClickListener?) {
        // This replaces the name listener from bindMelteVioData, and a later bind with a jump URL
        // overwrites it in the same way as the avatar setter.
        tvUserIconRight.setOnClickListener(clickListener)
    }

    /**
     * Vo carries no fields; all content comes from bindMelteVioData.
     */
    override fun bindData(vo: Vo) {}

    class Vo
}
