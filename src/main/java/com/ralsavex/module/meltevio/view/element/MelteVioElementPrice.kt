/*
 * Draws a goods card's price strip: the main price, two side texts, an end tag, and a right-hand
 * button that is hidden once at construction and never shown again here. The layout is inflated
 * into this view, and each child is found lazily by id. Both interface entry points build a Vo and
 * call bindData(Vo). That method sets the main price and fills the side texts from
 * PriceLabelBuilder items. It then sets the end tag and measures the price row to hide the tag
 * when its text cannot fit.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.ExtraPriceInfo
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.PriceInfo
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.uilib.common.ZZTextView
import app.ui.text.AppFonts
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.label.price.PriceLabelBuilder

/**
 * 价格条
 */
class MelteVioElementPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any> {

    /**
     * Builds the side-text items and takes them back through recycleItems, so its results are read
     * only before that call.
     */
    private val uiHelper = PriceLabelBuilder()

    /**
     * 行右侧按钮
     */
    private val tvRightBtnDelegate by lazy {
        // Each lazy lookup runs findViewById once and keeps that result, so it must first be read
        // after the layout is inflated in init.
        findViewById<ZZTextView>(GoodsActIds.tv_right_btn)
    }

    /**
     * 行右侧按钮
     */
    private val tvRightBtn: ZZTextView
        get() = tvRightBtnDelegate

    /**
     * 价格条
     */
    private val clPriceDelegate by lazy {
        findViewById<ConstraintLayout>(GoodsActIds.cl_price)
    }

    /**
     * 价格条
     */
    private val clPrice: ConstraintLayout
        get() = clPriceDelegate

    /**
     * 价格符号
     */
    private val tvPriceSymbolDelegate by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_price_symbol)
    }

    /**
     * 价格符号
     */
    private val tvPriceSymbol: ZZTextView
        get() = tvPriceSymbolDelegate

    /**
     * 价格主值
     */
    private val tvPriceDelegate by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_price)
    }

    /**
     * 价格主值
     */
    private val tvPrice: ZZTextView
        get() = tvPriceDelegate

    /**
     * Shows the text of the first built item.
     */
    private val tvPriceRight1Delegate by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_price_right_1)
    }

    private val tvPriceRight1: ZZTextView
        get() = tvPriceRight1Delegate

    /**
     * Shows the text of the second built item, struck through when its lineFlag is 1.
     */
    private val tvPriceRight2Delegate by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_price_right_2)
    }

    private val tvPriceRight2: ZZTextView
        get() = tvPriceRight2Delegate

    /**
     * 尾部标签
     */
    private val tvPriceRight3Delegate by lazy {
        findViewById<ZZTextView>(GoodsActIds.tv_price_right_3)
    }

    /**
     * 尾部标签
     */
    private val tvPriceRight3: ZZTextView
        get() = tvPriceRight3Delegate

    /**
     * 价格条
     */
    class Vo(
        val priceF: String?,
        val priceInfo: PriceInfo?,
        val extraPriceInfo: ExtraPriceInfo?,
        val rearIcon: RearIconVo?,
    )

    init {
        /**
         * Inflation comes before any view access below, because each lazy delegate would otherwise
         * cache a failed lookup.
         */
        View.inflate(context, GoodsActLayouts.meltevio_element_price, this)

        tvPriceSymbol.typeface = AppFonts.akrobatExtraBoldWoffFont
        tvPrice.typeface = AppFonts.akrobatExtraBoldWoffFont

        tvRightBtn.visibility = View.GONE
    }

    /**
     * 把UI数据填充到View上
     */
    private fun setGridGoodsPriceLineContent(vo: Vo) {
        // Only indices 0 and 1 are read, so the builder is expected to return at least two items.
        val result = uiHelper.buildPriceItems(vo.priceInfo, vo.extraPriceInfo)

        // An empty first text hides the view and does not clear its old text.
        if (!UtilExport.STRING.isEmpty(result[0].text)) {
            setTextViewText(tvPriceRight1, result[0].text)
        } else {
            tvPriceRight1.visibility = View.GONE
        }

        // lineFlag 为 1 时加删除线
        if (!UtilExport.STRING.isEmpty(result[1].text)) {
            setTextViewText(tvPriceRight2, result[1].text)
            if (result[1].lineFlag == 1) {
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // The flag is cleared explicitly because paintFlags stays on the view, so an
                // earlier strike-through would otherwise remain.
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        } else {
            tvPriceRight2.visibility = View.GONE
        }
        // The items are handed back here, after both texts have been read, and result is not used
        // again.
        uiHelper.recycleItems(result)

        setGridGoodsPriceLineContent3(vo.rearIcon)
    }

    private fun setGridGoodsPriceLineContent3(rearIcon: RearIconVo?) {
        // A missing icon or empty text hides the tag. Otherwise it shows the text with the icon's
        // text color and border color.
        if (rearIcon == null) {
            tvPriceRight3.visibility = View.GONE
            return
        }
        val text = rearIcon.text
        if (text.isNullOrEmpty()) {
            tvPriceRight3.visibility = View.GONE
            return
        }
        tvPriceRight3.visibility = View.VISIBLE
        tvPriceRight3.text = rearIcon.text
        // The background is mutated before its 0.5dp stroke is set, so the color change stays on
        // this view's drawable. It must be a GradientDrawable, or the cast throws.
        tvPriceRight3.setTextColor(rearIcon.getTextColor())
        (tvPriceRight3.background.mutate() as GradientDrawable).setStroke(UtilExport.MATH.dp2px(0.5f), rearIcon.getBorderColor())
    }

    /**
     * Shows the text, or hides the view when it is null or empty, and returns whether it is shown.
     * The callers here ignore the result.
     */
    private fun setTextViewText(textView: TextView, text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            return false
        }

        textView.visibility = View.VISIBLE
        textView.text = text
        return true
    }

    /**
     * The order matters: the fit check at the end measures the row only after the price and all
     * side texts are set.
     */
    fun bindData(vo: Vo) {
        // 价格主值
        tvPrice.text = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(vo.priceF)

        setGridGoodsPriceLineContent(vo)

        // 尾部标签放不下时隐藏
        if (tvPriceRight3.visibility == View.VISIBLE) {
            // The row is measured at exactly this layout's maxWidth with unbounded height, so
            // measuredWidth is known before layout runs.
            clPrice.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )

            // The room for the text is the row's measured width minus the tag's start and end
            // padding and its side margins. For example, 300 - 4 - 4 - 6 - 0 = 286.
            val tvPriceRight3Width = (tvPriceRight3.layoutParams as ViewGroup.MarginLayoutParams).let {
                clPrice.measuredWidth - tvPriceRight3.paddingStart - tvPriceRight3.paddingEnd - it.leftMargin - it.rightMargin
            }
            // A negative room means even the padding and margins do not fit.
            if (tvPriceRight3Width < 0) {
                tvPriceRight3.visibility = View.GONE
                return
            }

            val text = tvPriceRight3.text
            if (text == null) {
                tvPriceRight3.visibility = View.GONE
                return
            }

            // With 286 of room, text that measures 290 gives -4 and is hidden. Text that measures
            // 280 stays shown.
            if (tvPriceRight3Width - tvPriceRight3.paint.measureText(text.toString()) < 0f) {
                tvPriceRight3.visibility = View.GONE
            }
        }
    }

    override fun asView(): View = super<IMelteVioCommonDataElement>.asView()

    /**
     * Any argument that is not a Vo makes this cast throw.
     */
    override fun bindData(data: Any) {
        bindData(data as Vo)
    }

    override fun bindMelteVioData(data: MelteVioVo) {
        // Copies the four price fields of the card data into a Vo.
        bindData(Vo(data.priceF, data.priceInfo, data.extraPriceInfo, data.rearIcon))
    }
}
