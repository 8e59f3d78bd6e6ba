/*
 * Shows a bordered label with an optional left text, a divider, a right text and an optional
 * arrow, set up by setData for either the plain text-text style or the background style. init
 * inflates the layout and records both texts' inflated sizes, so the plain style can restore them
 * after the background style has shrunk them. setData hides the view for other label kinds, then
 * applies weight, colours, background, sizes, click routing and finally the left part. The left
 * part comes last because goneRight can hide the right text, arrow and divider that were set up
 * earlier. showingText joins the visible texts and is also the value the click callback receives.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.resources.meltevio.values.GoodsDrawables
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.TypefaceHelper
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.util.text.StringUtils2
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * Description:左右两段文字的标签
 */
internal class LabelTextTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelTextView {
    private val tvLeft by lazy { findViewById<TextView>(GoodsActIds.tv_left) }
    private val viewSplit by lazy { findViewById<View>(GoodsActIds.view_split) }
    private val textLabel by lazy { findViewById<TextView>(GoodsActIds.tv_service_label) }
    private val ivArrow by lazy { findViewById<SimpleDraweeView>(GoodsActIds.iv_service_arrow) }

    /**
     * Corner radius in px, used for the container background and for the left text's corners.
     */
    private val dp2F = dpToPx(2F, resources)
    /**
     * Holds the left background colour from the latest setData, or 0 when the left info has no
     * colour.
     */
    private var leftBgColorInt = 0;
    private var defaultLeftTextSizePx = 0f
    private var defaultLabelTextSizePx = 0f
    init {
        inflate(context, GoodsActLayouts.meltevio_item_service_text_text_label, this)
        // Captured right after inflation, before any setData call has changed the sizes.
        defaultLeftTextSizePx = tvLeft.textSize
        defaultLabelTextSizePx = textLabel.textSize
        // setData may replace this resource: a GradientDrawable background is updated in place,
        // while any other background is swapped for a new GradientDrawable.
        setBackgroundResource(GoodsDrawables.meltevio_bg_search_result_item_border_grey);
    }

    override fun asView(): View {
        return ILabelTextView.TextViewAsViewHelper.toView(this)
    }

    /**
     * Same join as the edge-aligned label: only visible, non-empty sides are used, with "$"
     * between them when both exist and null when neither does.
     */
    override val showingText: String? get() {
        // 左侧标签+右侧标签
        val textLeft = if (tvLeft.visibility == VISIBLE) tvLeft.text?.toString() else null
        val textRight = if (textLabel.visibility == VISIBLE) textLabel.text?.toString() else null
        val leftEmpty = textLeft.isNullOrEmpty()
        val rightEmpty = textRight.isNullOrEmpty()
        if (leftEmpty && rightEmpty) {
            return null
        }

        if (leftEmpty) {
            return textRight
        }
        if (rightEmpty) {
            return textLeft;
        }
        // 两侧标签同时存在，则用$拼
        return StringUtils2.concatStringCharString(textLeft, '$', textRight)
    }

    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        if (!vo.isTextText && !vo.isTextTextBg) {
            this.hide();
            return;
        }
        this.show()

        // 设置字重（优先使用标签设置字轻重）
        var defaultTextWeight = vo.defaultTextWeight
        // A default of -1 means none was given, so 300 is used. vo.textWeight is then resolved by
        // weightFromName with this default passed in.
        defaultTextWeight = if (defaultTextWeight == -1) 300 else defaultTextWeight
        val typefaceHelper = TypefaceHelper
        var textWeight = typefaceHelper.weightFromName(vo.textWeight, defaultTextWeight)
        // Only a resolved weight of exactly 400 is raised to 450; every other weight passes
        // through unchanged.
        if (textWeight == 400) {
            textWeight = 450
        }
        typefaceHelper.applyWeight(tvLeft, textWeight)
        typefaceHelper.applyWeight(textLabel, textWeight)
        // 颜色
        val textColor = UtilExport.STRING.parseColor(vo.textColor, 0xFF111111.toInt())
        // A null colour string gives 0 without parsing, while a non-null string that fails to
        // parse uses the given default.
        val bgColor = if (vo.bgColor != null) UtilExport.STRING.parseColor(vo.bgColor, 0x00000000) else 0
        val borderColor = if (vo.borderColor != null) UtilExport.STRING.parseColor(vo.borderColor, 0xFFD8D8D8.toInt()) else 0
        // 右侧标签
        textLabel.show()
        textLabel.text = vo.labelText
        textLabel.setTextColor(textColor)
        // 背景及边框
        if (vo.isTextTextBg) {
            if (vo.goneRight == true) {
                this.background = null
            } else {
                (background as? GradientDrawable ?: GradientDrawable()).also {
                    it.setColor(bgColor)
                    it.setStroke(UtilExport.MATH.dp2px(0.4f), borderColor)
                    it.cornerRadius = dp2F
                    this.background = it
                }
            }
        } else {
            if (vo.goneRight == true) {
                this.background = null
            } else {
                (background as? GradientDrawable ?: GradientDrawable()).also {
                    it.setColor(bgColor)
                    it.setStroke(1, borderColor)
                    this.background = it
                }
            }
        }
        // 带背景样式：字号9dp，隐藏分割线
        if (vo.isTextTextBg) {
            // Sizes are set in px from 9dp. The plain style restores the inflated sizes.
            textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9F))
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9F))
            viewSplit.hide()
        } else {
            textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelTextSizePx)
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLeftTextSizePx)
            viewSplit.show()
        }
        // 右侧箭头
        val jumpUrl = vo.jumpUrl
        // With no jump url the listener is removed and clickability is cleared, so a view that was
        // set up earlier with a url stops responding to clicks.
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            ivArrow.hide()
        } else {
            ivArrow.show()
            // The arrow is tinted with the right text's colour. An icon is loaded only when
            // jumpIcon is non-empty; otherwise the image already in the view stays.
            ivArrow.setColorFilter(textColor)
            if (!vo.jumpIcon.isNullOrEmpty()) {
                UIImageUtils.loadImageNoAutoPlay(ivArrow, vo.getJumpIcon())
            }

            isClickable = true
            setOnClickListener {
                // The callback receives showingText at click time, before jumpUrl is parsed into a
                // route and navigated.
                onClick?.invoke(showingText)
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
            }
        }
        vo.leftText?.let { leftTextInfo ->
            tvLeft.show()
            tvLeft.text = leftTextInfo.labelText
            tvLeft.setTextColor(
                UtilExport.STRING.parseColor(
                    leftTextInfo.textColor,
                    0xFF111111.toInt()
                )
            )
            // A null left colour gives a transparent 0 without parsing.
            leftBgColorInt = if (leftTextInfo.bgColor == null) 0 else UtilExport.STRING.parseColor(
                leftTextInfo.bgColor, 0
            )
            // Only an explicit false keeps the right side, so a null goneRight also takes the
            // left-only branch below. The radii pairs run top-left, top-right, bottom-right,
            // bottom-left, which rounds only the left corners, where the label meets the divider.
            if(vo.goneRight == false){
                tvLeft.background =
                    GradientDrawable().also {
                        it.setColor(leftBgColorInt)
                        it.cornerRadii = floatArrayOf(dp2F, dp2F, 0f, 0f, 0f, 0f, dp2F, dp2F)
                    }
            } else {
                // 隐藏右侧，仅展示左侧
                tvLeft.background =
                    GradientDrawable().also {
                        it.setColor(leftBgColorInt)
                        it.cornerRadius = dp2F
                        it.setStroke(UtilExport.MATH.dp2px(0.4f), borderColor)
                    }
                ivArrow.hide()
                viewSplit.hide()
                textLabel.hide()
            }
            // 设置分割线颜色
            viewSplit.setBackgroundColor(
                if (vo.separatorColor.isNullOrEmpty()) borderColor else
                    UtilExport.STRING.parseColor(vo.separatorColor, 0xFFD8D8D8.toInt())
            )
        } ?: run {
            // Without left info the divider is hidden as well, leaving only the right text and the
            // arrow.
            tvLeft.hide()
            viewSplit.hide()
        }
    }
}
