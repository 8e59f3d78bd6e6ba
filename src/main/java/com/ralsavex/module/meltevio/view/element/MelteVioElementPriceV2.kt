/*
 * Shows a product card's price row and fits it into whatever width the parent allows. The row
 * holds a currency symbol, the price, three optional right-hand texts and a pentagon discount
 * label. bindMelteVioData turns a MelteVioVo into a Vo, and bindData fills the child views from it
 * and then calls adjustShow. onMeasure saves the width limit whenever it changes and calls
 * adjustShow again. adjustShow shrinks the price font and then hides right-hand items until the
 * row fits. Every method first passes its arguments to PatchProxy.proxy with its own id, and
 * returns that result instead of running its body when isSupported is true.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.ui.text.AppFonts
import app.resources.dimen.DimenUtil
import app.apm.log.ApmLog
import com.dortefen.ralsavex.R
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.TypefaceHelper
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.module.meltevio.data.element.LabelsInfoItem
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.inner.PentagonView
import com.ralsavex.uilib.common.ZZTextView
import kotlin.math.abs
import kotlin.math.max

/**
 * 类的作用：商品卡价格
 */
class MelteVioElementPriceV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<MelteVioElementPriceV2.Vo> {

    /**
     * Holds the changeQuickRedirect that every PatchProxy.proxy call in this class receives.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * STYLE_SMALL is the only style value that makes the setter change any view.
         */
        const val STYLE_SMALL = 1
    }

    /**
     * Only STYLE_SMALL changes views: it makes the symbol 9dp, lifts the price by 1px and gives
     * negative start margins. Any other value is just stored and undoes nothing. Later bindData
     * calls overwrite both start margins again, so the margins set here last only until the next
     * bind.
     */
    var style: Int? = null
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    56392,
                    arrayOf<Class<*>>(Int::class.javaObjectType),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
            if (value == STYLE_SMALL) {
                tvPriceSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(9f, resources))
                tvPrice.translationY = -1f

                tvPriceSymbol.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (this is ViewGroup.MarginLayoutParams) {
                        // A negative start margin pulls the symbol left, closer to whatever sits
                        // before it.
                        marginStart = spToPx(-2, resources)
                    }
                }
                tvPrice.translationY = -1f
                tvPrice.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (this is ViewGroup.MarginLayoutParams) {
                        marginStart = spToPx(-1, resources)
                    }
                }
            }
        }

    /**
     * These lookups only work after init has inflated the layout into this view, so nothing may
     * touch them earlier.
     */
    private val clPrice by lazy { findViewById<ConstraintLayout>(R.id.cl_price) }
    private val tvPriceSymbol by lazy { findViewById<ZZTextView>(R.id.tv_price_symbol) }
    private val tvPrice by lazy { findViewById<ZZTextView>(R.id.tv_price) }
    private val tvPriceRight1 by lazy { findViewById<ZZTextView>(R.id.tv_price_right_1) }
    private val viewPentagon by lazy { findViewById<PentagonView>(R.id.view_pentagon) }
    private val tvPentagon by lazy { findViewById<ZZTextView>(R.id.tv_pentagon) }
    private val tvPriceRight2 by lazy { findViewById<ZZTextView>(R.id.tv_price_right_2) }
    private val tvPriceRight3 by lazy { findViewById<ZZTextView>(R.id.tv_price_right_3) }

    /**
     * -1 means no width limit is known, so adjustShow does nothing. It is set only from a measure
     * spec with AT_MOST or EXACTLY width mode.
     */
    private var rootMaxWidth = -1
    /**
     * The height spec from the last onMeasure that changed the width, reused when adjustShow
     * measures clPrice.
     */
    private var heightMeasureSpec = -1

    /**
     * dp12 is the smallest price text size in px, and dp2 is how much each shrinking step takes
     * off.
     */
    private val dp12 = dpToPx(12f, resources)
    private val dp2 = dpToPx(2f, resources)

    /**
     * The full price text size. adjustShow shrinks the price below it and restores it, and
     * bindData applies it again on each bind.
     */
    var priceSize = 0f

    init {
        // Inflation must come first, because the lazy view lookups and the typeface calls below
        // need the inflated children.
        inflate(context, R.layout.meltevio_element_price_v2, this)
        TypefaceHelper.applyWeight(tvPriceSymbol, 800)
        // Skips loading the custom font when the view is drawn in the layout editor preview.
        if (!isInEditMode) {
            tvPrice.typeface = AppFonts.akrobatExtraBoldFont
        }

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MelteVioElementPriceV2, defStyleAttr, 0
        )
        // If the meltevio_price_size attribute is missing, the default is 24sp turned into px.
        priceSize = array.getDimension(
            R.styleable.MelteVioElementPriceV2_meltevio_price_size,
            spToPx(24, resources).toFloat()
        )
        array.recycle()
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
    }

    override fun asView(): View {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 56411,
            arrayOf<Class<*>>(), View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        return super<IMelteVioCommonDataElement>.asView()
    }

    /**
     * If priceInfo exists and is valid, its text goes to right1 and right2 stays null. If not, and
     * extraPriceInfo exists, right1 gets its value and right2 gets its oldPrice, with textStyle 1
     * when needLine() is true. If neither exists, both are null. priceText and currencyType keep
     * their "" defaults, so the price is always formatted from priceF.
     */
    override fun bindMelteVioData(vo: MelteVioVo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                56401,
                arrayOf<Class<*>>(MelteVioVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val priceInfo = vo.priceInfo
        val price = if (priceInfo != null && priceInfo.isValid) TextUiInfo(priceInfo.text) else null
        val discount = vo.extraPriceInfo
        val right1 = if (price == null && discount != null)
            TextUiInfo(discount.value)
        else price
        val right2 = if (price == null && discount != null)
            TextUiInfo(discount.oldPrice, if (discount.needLine()) 1 else 0)
        else null
        bindData(
            Vo(
                vo.priceF,
                right1,
                right2,
                vo.labelPosition?.discountLabelsInfo,
                vo.rearIcon
            )
        )
    }

    /**
     * Resets the price to priceSize first, so a size shrunk during an earlier bind does not carry
     * over. adjustShow(0) then fits the row again.
     */
    override fun bindData(vo: Vo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                56402,
                arrayOf<Class<*>>(Vo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        //设置尺寸
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
        // With no priceText, the price shown is priceF formatted by getPriceByCentIgnoreInt.
        if (vo.priceText.isNullOrEmpty()) {
            tvPrice.text = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(vo.priceF)
        } else {
            tvPrice.text = vo.priceText
        }
        // Custom price text gets a -0.5dp start margin and formatted prices get 0. This replaces
        // any margin the style setter gave.
        tvPrice.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = if (vo.priceText.isNullOrEmpty()) 0 else
                DimenUtil.dpToPxInt(-0.5f)
        }

        // An empty currencyType leaves the symbol's current text unchanged, whether it came from
        // the layout or an earlier bind.
        if (!vo.currencyType.isNullOrEmpty()) {
            tvPriceSymbol.text = vo.currencyType
        }

        tvPriceSymbol.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = if (vo.currencyType.isNullOrEmpty()) 0 else
                DimenUtil.dpToPxInt(-3f)
        }
        setGridGoodsPriceLineContent(vo)
        // If onMeasure has not yet seen a width limit, this returns at once, and the fitting waits
        // for the first measure.
        adjustShow(0)
    }


    /**
     * Fits the row again only when the width limit changes, so layout passes at the same width do
     * no extra work. An UNSPECIFIED width sets rootMaxWidth to -1, which turns fitting off.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                56408,
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 仅在宽度受限时记录可用宽度，否则不做调整
        val mode = View.MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY)
            View.MeasureSpec.getSize(widthMeasureSpec)
        else -1
        if (rootMaxWidth != maxWidth) {
            this.rootMaxWidth = maxWidth
            this.heightMeasureSpec = heightMeasureSpec
            adjustShow(0)
        }
    }

    /**
     * Works in steps and calls itself with recursiveCount + 1 after each change that needs a new
     * measure.
     */
    private fun adjustShow(recursiveCount: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(recursiveCount),
                this,
                changeQuickRedirect,
                false,
                56404,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (rootMaxWidth == -1) return
        // More than 15 nested calls logs the width and stops, leaving the font and visibility as
        // they are.
        if (recursiveCount > 15) {
            ApmLog.logInfoArgs(
                "meltevio",
                "priceRecursiveCount",
                "rootMaxWidth",
                rootMaxWidth.toString()
            )
            return
        }

        // An UNSPECIFIED width lets each child report its natural width instead of a width clipped
        // to the space available.
        clPrice.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            heightMeasureSpec
        )
        // The sum covers the six row children, each with its margins, and GONE ones add 0.
        // tvPentagon is not part of the sum.
        var totalWidth = getTotalWidth(tvPriceSymbol)
        totalWidth += getTotalWidth(tvPrice)
        totalWidth += getTotalWidth(tvPriceRight1)
        totalWidth += getTotalWidth(viewPentagon)
        totalWidth += getTotalWidth(tvPriceRight2)
        totalWidth += getTotalWidth(tvPriceRight3)

        if (totalWidth <= rootMaxWidth) {
            return
        }

        //优先:可以隐藏右标签
        if (floatEqual(tvPrice.textSize, dp12)) {
            //价格字体为最小字体大小时，右标签优先隐藏
            if (tvPriceRight2.visibility != View.GONE) {
                tvPriceRight2.hide()
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
                adjustShow(recursiveCount + 1)
                return
            }
            if (tvPriceRight3.visibility != View.GONE) {
                tvPriceRight3.hide()
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
                adjustShow(recursiveCount + 1)
                return
            }
            if (viewPentagon.visibility != View.GONE) {
                viewPentagon.hide()
                tvPentagon.hide()
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
                adjustShow(recursiveCount + 1)
                return
            }
            if (tvPriceRight1.visibility != View.GONE) {
                tvPriceRight1.hide()
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
                adjustShow(recursiveCount + 1)
                return
            }

            // Everything that can be hidden is already GONE and the price is at its minimum. The
            // overflow is logged and left as it is.
            ApmLog.logInfoArgs(
                "meltevio",
                "priceNoMoreGone",
                "rootMaxWidth",
                rootMaxWidth.toString()
            )
            return
        }

        // This is the space left for the price text alone. Example: rootMaxWidth 300, totalWidth
        // 340, price width 120 with 0 margins. The other items take 220, so the price gets 80.
        val totalMaxWidth = rootMaxWidth - (totalWidth - getTotalWidth(tvPrice)) - getTotalMargin(tvPrice)
        var redraw = false

        if (totalMaxWidth > 0) {
            // Shrinks by 2dp at a time, never below 12dp, and checks the text's paint width after
            // each step. If priceSize is already below 12dp, the loop never runs and nothing is
            // hidden.
            while (tvPrice.textSize > dp12) {
                tvPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    max(dp12, tvPrice.textSize - dp2)
                )
                if (tvPrice.paint.measureText(tvPrice.text.toString()) <= totalMaxWidth) {
                    // A fitting size stops the loop with redraw still false, so there is no
                    // recursion. The layout request is posted instead of called directly, because
                    // this may be running inside onMeasure.
                    clPrice.post { requestLayout() }
                    break
                }
                // If the loop reaches 12dp without fitting, redraw stays true. The next call then
                // finds the price at the minimum and starts hiding labels.
                redraw = true
            }
        } else {
            // With no room at all, the price goes straight to 12dp and the next call starts hiding
            // labels.
            redraw = true
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp12)
        }

        if (redraw) {
            adjustShow(recursiveCount + 1)
        }
    }

    /**
     * A null size never matches. Sizes within 0.0001 count as equal, and a near match that is not
     * exact is logged.
     */
    private fun floatEqual(a: Float?, b: Float): Boolean {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(a, b),
            this,
            changeQuickRedirect,
            false,
            56403,
            arrayOf<Class<*>>(Float::class.javaObjectType, java.lang.Float.TYPE),
            java.lang.Boolean.TYPE
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        a ?: return false
        val result = abs(a - b) < 0.0001f
        if (result && a != b) {
            ApmLog.logInfoArgs("meltevio", "priceFloatEqual", "a", a.toString(), "b", b.toString())
        }
        return result
    }

    private fun getTotalWidth(view: View): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            56405,
            arrayOf<Class<*>>(View::class.java),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // GONE views take no space. Visible ones add margins on top of their measured width, which
        // already includes padding.
        return if (view.visibility == View.GONE) 0
        else view.measuredWidth + getTotalMargin(view)
    }

    /**
     * Returns 0 for GONE views and for layout params without margins. Negative margins make the
     * result smaller.
     */
    private fun getTotalMargin(view: View): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            56406,
            arrayOf<Class<*>>(View::class.java),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        if (view.visibility == View.GONE) return 0
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return 0
        return layoutParams.marginStart + layoutParams.marginEnd
    }

    /**
     * Right1 and right2 take their text or are hidden. The strike flag on right2 is changed only
     * when setTextOrHide returns true.
     */
    private fun setGridGoodsPriceLineContent(vo: Vo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                56407,
                arrayOf<Class<*>>(Vo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvPriceRight1.setTextOrHide(vo.priceRight1?.text)
        if (tvPriceRight2.setTextOrHide(vo.priceRight2?.text)) {
            // textStyle 1 adds the strike-through. Any other value clears it, so a reused view
            // does not keep an old line.
            if (vo.priceRight2?.textStyle == 1) {
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvPriceRight2.paintFlags =
                    tvPriceRight2.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        setDiscount(vo.discount)
        setGridGoodsPriceLineContent3(vo.rearIcon)
    }

    /**
     * 折扣标签
     * @see #setGridGoodsPriceLineContent
     */
    private fun setDiscount(discount: MutableList<LabelsInfoItem>?) {
        // Only the first label in the list is shown. A null or empty list hides both the pentagon
        // and its text.
        if (PatchProxy.proxy(
                arrayOf<Any?>(discount),
                this,
                changeQuickRedirect,
                false,
                56410,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val item = discount?.firstOrNull()
        if (item == null) {
            tvPentagon.hide()
            viewPentagon.hide()
            return
        }
        tvPentagon.show()
        viewPentagon.show()
        tvPentagon.text = item.labelText
        tvPentagon.setTextColor(item.textColorInt)
        viewPentagon.setStrokeColor(item.borderColorInt)
        viewPentagon.setBgColor(item.bgColorInt)
    }

    private fun setGridGoodsPriceLineContent3(rearIconVo: RearIconVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rearIconVo),
                this,
                changeQuickRedirect,
                false,
                56409,
                arrayOf<Class<*>>(RearIconVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null rear icon, or one with empty text, hides right3.
        if (rearIconVo == null) {
            tvPriceRight3.visibility = GONE
        } else if (rearIconVo.text.isNullOrEmpty()) {
            tvPriceRight3.visibility = GONE
        } else {
            tvPriceRight3.visibility = VISIBLE
            tvPriceRight3.text = rearIconVo.text
            // The background must be a GradientDrawable for the cast below to work. It is mutated
            // before the 0.5dp stroke is set, so the new border color stays on this view's
            // drawable.
            tvPriceRight3.setTextColor(rearIconVo.getTextColor())
            (tvPriceRight3.background.mutate() as GradientDrawable).setStroke(
                UtilExport.MATH.dp2px(0.5f),
                rearIconVo.getBorderColor()
            )
        }
    }

    /**
     * @property priceText 如果 priceText 不为空，用priceText 为准展示，否则展示 priceF 的格式化价格
     */
    class Vo(
        val priceF: String?,
        val priceRight1: TextUiInfo? = null,
        val priceRight2: TextUiInfo? = null,
        val discount: MutableList<LabelsInfoItem>? = null,
        val rearIcon: RearIconVo? = null,
        val priceText: String? = "",
        val currencyType: String? = ""
    ) {
        /**
         * The Vo class has its own changeQuickRedirect field, declared the same way as the outer
         * class's.
         */
        companion object {
            @kotlin.jvm.JvmField
            var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
        }
    }
}
