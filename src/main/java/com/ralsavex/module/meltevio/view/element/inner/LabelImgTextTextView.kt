/*
 * A ConstraintLayout label that shows an optional image, two texts sharing one color, size and
 * weight, and, when a jump URL is given, a tinted arrow that makes the whole view clickable.
 * setData drives everything. On its first call it inflates the layout. It then sets the bordered
 * background, which also sets the arrow's end margin, sizes and loads the image, styles the texts
 * and wires the click. Child views are found by id through lazy values, so they are only
 * meaningful once setData has inflated the layout. onMeasure reads the shared inflated and isFirst
 * state to shrink the view to the width left in its grandparent, and showingText feeds the click
 * callback. Every method first calls PatchProxy.proxy and returns its result early when
 * isSupported is true.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.resources.meltevio.values.GoodsColors as MeltevioResColor
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.TypefaceHelper
import app.label.price.hide
import app.label.price.show
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 图片 + 两段文字的标签视图，有跳转链接时显示箭头并可点击。
 */
@NBSInstrumented
internal class LabelImgTextTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelTextView {

    /**
     * Set to true once, just before the layout is inflated in setData. It stops a second inflation
     * and gates the width limiting in onMeasure.
     */
    @Volatile
    private var inflated = false
    /**
     * Corner radius of the bordered background: 2dp converted to pixels.
     */
    private val dp2F = dpToPx(2f, resources)
    /**
     * Distance of 3sp in pixels, used as the arrow's end margin only while a border is drawn.
     */
    private val dp3 = spToPx(3, resources)
    /**
     * Copied from vo.isFirstInList only on the first setData call; later bindings do not change
     * it. When true, onMeasure skips the width limiting.
     */
    private var isFirst = false
    /**
     * Draws a 1px stroke with rounded corners and a fill color, or clears the background when
     * borderColor is null. Both branches also reset the arrow's end margin, so the two always
     * change together.
     */
    private fun applyBackgroundBorder(borderColor: String?, bgColor: String?) {
        // When PatchProxy reports isSupported, the normal body is skipped; the same guard opens
        // every method below.
        if (PatchProxy.proxy(
                arrayOf<Any?>(borderColor, bgColor),
                this,
                changeQuickRedirect,
                false,
                56613,
                arrayOf<Class<*>>(String::class.java, String::class.java),
            Void.TYPE
        ).isSupported) {
            return
        }
        if (borderColor == null) {
            // 无描边则不设边框
            background = null
            updateArrowMargin(false)
            return
        }
        updateArrowMargin(true)

        // A null or unparsable bgColor gives 0, which is a fully transparent fill, so a border can
        // be drawn with no fill.
        val backgroundColor = bgColor?.let {
            UtilExport.STRING.parseColor(it, 0)
        } ?: 0
        // An unparsable borderColor falls back to the gray resource color, so a non-null value
        // always draws some stroke.
        val strokeColor = UtilExport.STRING.parseColor(
            borderColor,
            UtilExport.APP.getColorById(MeltevioResColor.meltevio_color_D8D8D8)
        )
        // Reuses the current GradientDrawable when there is one, so rebinding updates it instead
        // of allocating a new one. setStroke takes its width in pixels.
        val drawable = ((background as? GradientDrawable) ?: GradientDrawable()).apply {
            setStroke(1, strokeColor)
            setColor(backgroundColor)
            cornerRadius = dp2F
        }
        background = drawable
    }

    /**
     * Static field handed to every PatchProxy.proxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Each child lookup runs once, on first access. After that the same view is returned, unless
     * PatchProxy supplies a different one.
     */
    private val imgLabelLazy: Lazy<SimpleDraweeView> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56616,
            arrayOf<Class<*>>(),
            SimpleDraweeView::class.java
        )
        if (result.isSupported) {
            result.result as SimpleDraweeView
        } else {
            findViewById<SimpleDraweeView>(
                GoodsActIds.img_service_label
            )
        }
    }
    private val tvLeftLazy: Lazy<TextView> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56622,
            arrayOf<Class<*>>(),
            TextView::class.java
        )
        if (result.isSupported) {
            result.result as TextView
        } else {
            findViewById<TextView>(
                GoodsActIds.tv_left
            )
        }
    }
    private val tvRightLazy: Lazy<TextView> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56624,
            arrayOf<Class<*>>(),
            TextView::class.java
        )
        if (result.isSupported) {
            result.result as TextView
        } else {
            findViewById<TextView>(
                GoodsActIds.tv_right
            )
        }
    }
    private val ivArrowLazy: Lazy<SimpleDraweeView> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56618,
            arrayOf<Class<*>>(),
            SimpleDraweeView::class.java
        )
        if (result.isSupported) {
            result.result as SimpleDraweeView
        } else {
            findViewById<SimpleDraweeView>(
                GoodsActIds.iv_service_arrow
            )
        }
    }
    /**
     * Layout inflated into this view by setData, resolved once like the child views.
     */
    private val layoutIdLazy: Lazy<Int> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56620,
            arrayOf<Class<*>>(),
            Int::class.javaObjectType
        )
        if (result.isSupported) {
            result.result as Int
        } else {
            GoodsActLayouts.meltevio_item_service_img_text_text_label
        }
    }

    /**
     * These getters consult PatchProxy on every access and otherwise delegate to the cached lazy
     * values.
     */
    private val imgLabel: SimpleDraweeView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                56602,
                arrayOf<Class<*>>(),
                SimpleDraweeView::class.java
            )
            return if (result.isSupported) result.result as SimpleDraweeView else imgLabelLazy.value
        }

    private val ivArrow: SimpleDraweeView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                56605,
                arrayOf<Class<*>>(),
                SimpleDraweeView::class.java
            )
            return if (result.isSupported) result.result as SimpleDraweeView else ivArrowLazy.value
        }

    private val layoutId: Int
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                56606,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            return if (result.isSupported) result.result as Int else layoutIdLazy.value
        }

    private val tvLeft: TextView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                56603,
                arrayOf<Class<*>>(),
                TextView::class.java
            )
            return if (result.isSupported) result.result as TextView else tvLeftLazy.value
        }

    private val tvRight: TextView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                56604,
                arrayOf<Class<*>>(),
                TextView::class.java
            )
            return if (result.isSupported) result.result as TextView else tvRightLazy.value
        }

    /**
     * 加载图片
     */
    private fun loadImg(height: String?, width: String?, labelUrl: String?, borderColor: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(height, width, labelUrl, borderColor),
                this,
                changeQuickRedirect,
                false,
                56609,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
            Void.TYPE
        ).isSupported) {
            return
        }
        // Both sizes are parsed as integers, with 0 on failure, then divided by 3 and converted
        // from dp to pixels. For example, height "42" becomes 14dp, which is 42px at density 3;
        // subtracting 0.5dp (1.5 truncated to 1) leaves 41px.
        val parseInt = UtilExport.PARSE.parseInt(height, 0).toFloat()
        val parseInt1 = UtilExport.PARSE.parseInt(width, 0).toFloat()

        var newHeight = dpToPx((parseInt / 3), resources).toInt()
        var newWidth = dpToPx(parseInt1 / 3, resources).toInt()
        var loadByFresco = false
        // If either size ends up 0, the height is fixed at 10sp and the width wraps the content;
        // the image is then loaded through the listener variant instead.
        if (newWidth == 0 || newHeight == 0) {
            // 未给出尺寸时按固定高度、自适应宽度加载
            loadByFresco = true
            newHeight = spToPx(10, resources)
            newWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The 0.5dp reduction applies in both branches, including the fixed 10sp height.
        newHeight -= dpToPx(0.5f, resources).toInt()
        val layoutParams = imgLabel.layoutParams
        // Layout params are reassigned only when a size actually changes, which avoids a needless
        // layout request on rebinding.
        if (layoutParams.width != newWidth || layoutParams.height != newHeight) {
            layoutParams.width = newWidth
            layoutParams.height = newHeight
            imgLabel.layoutParams = layoutParams
        }

        // The URL is passed through getImageUrl with 0 before either load call.
        val imageUrl = UIImageUtils.getImageUrl(labelUrl, 0)
        if (loadByFresco) {
            UIImageUtils.loadImageWithFrescoListener(imgLabel, imageUrl)
        } else {
            UIImageUtils.loadImageNoAutoPlay(imgLabel, imageUrl)
        }
    }

    /**
     * 显示图片
     */
    private fun setImg(labelUrl: String?, height: String?, width: String?, borderColor: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(labelUrl, height, width, borderColor),
                this,
                changeQuickRedirect,
                false,
                56608,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
            Void.TYPE
        ).isSupported) {
            return
        }
        // A null or empty URL only hides the image; its layout params from a previous binding stay
        // as they were.
        if (labelUrl.isNullOrEmpty()) {
            imgLabel.hide()
            return
        }
        imgLabel.show()
        loadImg(height, width, labelUrl, borderColor)
    }

    private fun updateArrowMargin(hasBorder: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(hasBorder),
                this,
                changeQuickRedirect,
                false,
                56612,
                arrayOf<Class<*>>(Boolean::class.java),
            Void.TYPE
        ).isSupported) {
            return
        }
        // The cast requires the arrow's params to be ConstraintLayout params, which holds for a
        // direct child of this layout. The params are written back only when the margin changes.
        val lp = ivArrow.layoutParams as ConstraintLayout.LayoutParams
        val endMargin = if (hasBorder) dp3 else 0
        if (lp.marginEnd != endMargin) {
            lp.marginEnd = endMargin
            ivArrow.layoutParams = lp
        }
    }

    override fun asView(): View {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56614,
            arrayOf<Class<*>>(),
            View::class.java
        )
        // Returns this view unless PatchProxy supplies another.
        return if (result.isSupported) result.result as View else super.asView()
    }

    override val showingText: String? get() {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            56610,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // Only text views that are VISIBLE count; a hidden view reads as null.
        val labelTextStr = tvLeft.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        val subLabelTextStr =
            tvRight.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

        // With both texts empty the result is null, and with one empty the other is returned
        // alone. For example, "A" and "B" give a fixed prefix character followed by "AB".
        if (labelTextStr.isNullOrEmpty() && subLabelTextStr.isNullOrEmpty()) {
            return null
        } else if (labelTextStr.isNullOrEmpty()) {
            return subLabelTextStr
        } else if (subLabelTextStr.isNullOrEmpty()) {
            return labelTextStr
        } else {
            val joinString = "榜" + labelTextStr + subLabelTextStr
            return joinString
        }
    }

    // 父容器中剩余宽度不足以放下全部内容时，按剩余宽度限制本视图宽度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                56611,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
            Void.TYPE
        ).isSupported) {
            return
        }
        // Limiting is done only after inflation and only for views not first in their list;
        // otherwise the normal measure at the end runs.
        if (inflated && isFirst.not()) {
            // The reference width is taken from the grandparent, and this view's parent is located
            // among the grandparent's children.
            val parentGroup = parent?.parent as? ViewGroup
            if (parentGroup != null) {
                val parentWidth = parentGroup.measuredWidth

                if (parentWidth > 0) {
                    // 计算前面子 View 的总宽度
                    val index = parentGroup.indexOfChild((parent as View))
                    var prevWidth = 0
                    // Each sibling before the parent is measured at its natural width with an
                    // unspecified spec, and 6dp is added for each one as spacing.
                    for (i in 0 until index) {
                        val child = parentGroup.getChildAt(i)
                        child.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
                        prevWidth += child.measuredWidth + DimenUtil.dpIntToPx(6)
                    }

                    // 测量当前 View 中各组件宽度
                    tvLeft.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
                    tvRight.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
                    // The arrow is measured only if it has no measured width yet. The image is
                    // measured only when its width is not a fixed positive value, such as
                    // WRAP_CONTENT.
                    if (ivArrow.measuredWidth == 0) {
                        ivArrow.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
                    }
                    if (imgLabel.layoutParams.width <= 0) {
                        imgLabel.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
                    }
                    // Content width is both texts plus their start and end margins, plus the image
                    // and the arrow with their margins, each counted only when VISIBLE. A fixed
                    // image width is preferred to its measured width.
                    val contentWidth =
                        tvLeft.measuredWidth + ((tvLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0) + ((tvLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginEnd(it)
                        } ?: 0) + tvRight.measuredWidth + ((tvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0) + ((tvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginEnd(it)
                        } ?: 0) + (if (imgLabel.visibility == View.VISIBLE) {
                        // LabelImg 渲染了，就要预留实际宽度
                        ((imgLabel.layoutParams).width.takeIf { it > 0 } ?: imgLabel.measuredWidth) + ((imgLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0) + ((imgLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginEnd(it)
                        } ?: 0)
                    } else 0) + (if (ivArrow.visibility == View.VISIBLE) {
                        // 箭头渲染了，就要预留实际宽度
                        ivArrow.measuredWidth + ((ivArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0) + ((ivArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginEnd(it)
                        } ?: 0)
                    } else 0)
                    // Space left is the grandparent's width, minus the earlier siblings, minus
                    // this view's own start and end margins.
                    val availableWidth =
                        parentWidth - prevWidth - ((layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        MarginLayoutParamsCompat.getMarginStart(it)
                    } ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        MarginLayoutParamsCompat.getMarginEnd(it)
                    } ?: 0)

                    // 空间足够时，不处理；否则修改 MeasureSpec
                    if (availableWidth > DimenUtil.dpIntToPx(95) && contentWidth > availableWidth) {
                        super.onMeasure(
                            MeasureSpec.makeMeasureSpec(
                            availableWidth,
                            MeasureSpec.EXACTLY
                        ), heightMeasureSpec)
                        return
                    }
                }
            }
        }
        // Default measure, used whenever the limiting branch did not return.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setData(
        vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo, onClick),
                this,
                changeQuickRedirect,
                false,
                56607,
                arrayOf<Class<*>>(
                    LabelModelVo.ServiceLabelInfo::class.java, Function1::class.java
                ),
            Void.TYPE
        ).isSupported) {
            return
        }
        // The layout is inflated once, on the first binding, and isFirst is fixed at the same
        // moment.
        if (!inflated) {
            inflated = true
            isFirst = vo.isFirstInList
            inflate(context, layoutId, this)
        }
        // A label not of this kind hides the whole view and returns, so none of the children are
        // updated.
        if (!vo.isImgTextText) {
            hide()
            return
        }
        show()
        // The background goes first because it also sets the arrow margin, which onMeasure later
        // counts in the content width.
        applyBackgroundBorder(vo.borderColor, vo.bgColor)
        setImg(vo.labelUrl, vo.height, vo.width, vo.labelBorderColor)

        // A defaultTextWeight of -1 means unset and becomes 300.
        val input1 = vo.defaultTextWeight.takeUnless { it == -1 } ?: 300
        val defaultTextWeight = input1

        // The weight comes from vo.textWeight, using the default above. A resolved weight of
        // exactly 400 is replaced by 450, while 300 or 700 pass through unchanged. Both texts get
        // the same weight.
        TypefaceHelper.let {
            val textFontWeight = it.weightFromName(
                vo.textWeight,
                defaultTextWeight
            ).takeUnless {
                // 字重 400 按 450 处理
                it == 400
            } ?: (400 + 50)
            it.applyWeight(tvLeft, textFontWeight)
            it.applyWeight(tvRight, textFontWeight)
        }

        // Only the exact string "1" selects 9dp text; any other value, null included, gives 10dp.
        // Sizes are converted to pixels first, so the pixel unit is set explicitly.
        if (vo.isChangeTextSizeInSearch == "1") {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9f))
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9f))
        } else {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(10f))
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(10f))
        }

        // 文字颜色
        val textColor = UtilExport.STRING.parseColor(vo.textColor, 0xFF111111.toInt())

        // 左侧文本
        tvLeft.show()
        tvLeft.text = vo.labelText
        tvLeft.setTextColor(textColor)

        // 右侧文本
        tvRight.show()
        tvRight.text = vo.subLabelText
        tvRight.setTextColor(textColor)

        // 箭头区域：有跳转链接则显示，否则隐藏
        val jumpUrl = vo.jumpUrl
        // Without a jump URL the listener and clickability are cleared, so a handler from an
        // earlier binding cannot fire.
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            setClickable(false)
            ivArrow.hide()
        } else {
            ivArrow.show()
            // The arrow is tinted with the text color. A new icon is loaded only when jumpIcon is
            // non-empty; otherwise the arrow keeps the image it already has.
            ivArrow.setColorFilter(textColor)
            if (vo.jumpIcon.isNullOrEmpty().not()) {
                UIImageUtils.loadImageNoAutoPlay(ivArrow, vo.jumpIcon)
            }
            setClickable(true)
            // The handler captures this binding's jumpUrl and onClick. It reads showingText at
            // click time, so the callback gets the texts shown then.
            setOnClickListener { v ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(onClick, this, jumpUrl, v),
                        null,
                        changeQuickRedirect,
                        true,
                        56615,
                        arrayOf<Class<*>>(
                            Function1::class.java,
                            LabelImgTextTextView::class.java,
                            String::class.java,
                            View::class.java
                        ),
                    Void.TYPE
                ).isSupported) {
                    return@setOnClickListener
                }
                // The enter and exit calls bracket the tracking, the callback and the navigation
                // to jumpUrl.
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                onClick?.invoke(showingText)
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }
}
