/*
 * Renders the price row of a favorites card from an InfoListItem, with a formatted main price, up
 * to four side labels and an optional action button. The layout is inflated once in init, and the
 * child views are found lazily after that. Each bind formats the main price, then fills the
 * secondary labels; the reduced-price label can hide the second one. It then measures the price
 * row to decide whether the rear-icon label still fits, and finally sets up the button. Because
 * the views are reused, every branch sets visibility explicitly so that nothing is left over from
 * an earlier bind.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.favorites.respository.BtnListItem
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.dortefen.ralsavex.fragment.myself.favorites.respository.ReducedPrice
import com.ralsavex.extensions.Direction
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.PriceFormatter
import app.ui.text.AppFonts
import app.label.price.PriceLabelBuilder
import app.router.RouteHelper
import app.support.ViewFactory

@NBSInstrumented
class MelteVioElementPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo> {
    /**
     * Each lookup below runs once, on first access, and its result is cached. That is why init
     * inflates the layout before any of these views are read.
     */
    private val tvRightBtnLazy =
        lazy {
            findViewById<ZZTextView>(R.id.fen)
        }

    val tvRightBtn: ZZTextView
        get() = tvRightBtnLazy.value
    private val clPriceLazy =
        lazy {
            findViewById<ConstraintLayout>(R.id.a1_)
        }

    private val clPrice: ConstraintLayout
        get() = clPriceLazy.value
    private val tvPriceSymbolLazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbw)
        }

    private val tvPriceSymbol: ZZTextView
        get() = tvPriceSymbolLazy.value

    private val tvPriceLazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbg)
        }

    private val tvPrice: ZZTextView
        get() = tvPriceLazy.value

    private val tvPriceRight1Lazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbq)
        }

    private val tvPriceRight1: ZZTextView
        get() = tvPriceRight1Lazy.value

    private val tvPriceRight2Lazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbr)
        }

    private val tvPriceRight2: ZZTextView
        get() = tvPriceRight2Lazy.value

    private val tvPriceRight2_1Lazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbs)
        }

    private val tvPriceRight2_1: ZZTextView
        get() = tvPriceRight2_1Lazy.value

    private val tvPriceRight3Lazy =
        lazy {
            findViewById<ZZTextView>(R.id.fbt)
        }

    private val tvPriceRight3: ZZTextView
        get() = tvPriceRight3Lazy.value
    /**
     * This helper is shared across binds. The items it builds are handed back to it through
     * recycleItems once their text has been copied.
     */
    private val uiHelper = PriceLabelBuilder()

    init {
        // Inflation must come before the typeface lines, because those lines trigger the first
        // lazy lookups.
        View.inflate(context, R.layout.wh, this)
        tvPriceSymbol.typeface = AppFonts.akrobatExtraBoldWoffFont
        tvPrice.typeface = AppFonts.akrobatExtraBoldWoffFont
    }

    //region private
    private fun setButtons(vo: InfoListItem) {
        // Only the first entry of btnList is used. A null list, an empty list or blank text hides
        // the button and skips both the styling and the tracking setup.
        val firstBtn = vo.btnList?.getOrNull(0)
        if (firstBtn?.text.isNullOrEmpty()) {
            tvRightBtn.visibility = GONE
            return
        }
        tvRightBtn.visibility = VISIBLE
        firstBtn?.let {
            tvRightBtn.text = it.text
            val mathUtil = UtilExport.MATH
            // A fresh background is built on every bind, with 10dp corners and a 0.5dp stroke in
            // the button's border color.
            tvRightBtn.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = mathUtil.dp2px(10f).toFloat()
                    setColor(it.getBgColorInt())
                    setStroke(mathUtil.dp2px(0.5f), it.getBorderColorInt())
                }
            tvRightBtn.setTextColor(it.getTextColorInt())
        }
        // The early return above guarantees that firstBtn has non-empty text by the time this
        // listener is set.
        tvRightBtn.setOnClickListener { setButtonsOnClick(firstBtn, it) }
        // Tracking params replace null metric, cateId and infoId with "", and a null index with 0.
        ZPMManager.bindSectionSortParamsLegacy(
            tvRightBtn, "2",
            vo.index ?: 0, "",
            ClickCommonParams(
                sortName = firstBtn?.text, extraCustomParams = mapOf(
                    "metric" to (vo.metric ?: ""),
                    "cateId" to (vo.selectedCateId ?: ""),
                    "infoId" to (vo.infoId ?: "")
                )
            )
        )
    }

    private fun setButtonsOnClick(item: BtnListItem?, v: View) {
        // The clicked view is ignored, and the route comes only from the button's jumpUrl.
        RouteHelper.parseRouteBusFromString(item?.jumpUrl).navigate(null as Context?)
    }

    private fun setGridGoodsPriceLineContent(vo: InfoListItem) {
        // Indexes 0 and 1 are read directly, so this relies on buildPriceItems returning at least
        // two items.
        val priceItems = uiHelper.buildPriceItems(vo.priceInfo, vo.extraPriceInfo)
        val stringUtil = UtilExport.STRING
        if (stringUtil.isEmpty(priceItems[0].text)) {
            tvPriceRight1.visibility = GONE
        } else {
            tvPriceRight1.visibility = VISIBLE
            setTextViewText(tvPriceRight1, priceItems[0].text)
        }
        if (stringUtil.isEmpty(priceItems[1].text)) {
            tvPriceRight2.visibility = GONE
        } else {
            tvPriceRight2.visibility = VISIBLE
            setTextViewText(tvPriceRight2, priceItems[1].text)
            // A lineFlag of 1 adds a strikethrough, and any other value clears it. The clear is
            // needed because a reused view may still carry the flag from an earlier bind.
            if (priceItems[1].lineFlag == 1) {
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvPriceRight2.paintFlags =
                    tvPriceRight2.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        // The items are recycled here and must not be read after this point.
        uiHelper.recycleItems(priceItems)
        // This order matters: the reduced-price step runs after the tvPriceRight2 block so that it
        // can hide that label.
        setGridGoodsPriceLineContent2_1(vo.reducedPrice)
        setGridGoodsPriceLineContent3(vo.rearIcon)
    }

    private fun setGridGoodsPriceLineContent2_1(rearIcon: ReducedPrice?) {
        if (rearIcon?.text.isNullOrEmpty()) {
            tvPriceRight2_1.visibility = GONE
            return
        }
        //显示降价时隐藏 tvPriceRight2
        tvPriceRight2.visibility = GONE
        tvPriceRight2_1.visibility = VISIBLE
        tvPriceRight2_1.text = rearIcon?.text
        // With no icon URL, only the left drawable is removed and the top, right and bottom ones
        // are kept. This drops an icon left over from a previous bind.
        if (rearIcon?.icon == null) {
            val drawables = tvPriceRight2_1.compoundDrawables
            tvPriceRight2_1.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3])
        }
        rearIcon?.icon?.let {
            val mathUtil = UtilExport.MATH
            // A non-null icon URL is loaded into the left drawable slot, with dimensions of
            // dp2px(6f) and dp2px(9f).
            ViewFactory.setCompoundDrawableFromUrl(
                tvPriceRight2_1,
                Direction.LEFT,
                it,
                mathUtil.dp2px(6f),
                mathUtil.dp2px(9f)
            )
        }
    }

    private fun setGridGoodsPriceLineContent3(rearIconVo: RearIconVo?) {
        if (rearIconVo == null) {
            tvPriceRight3.visibility = GONE
            return
        }
        // A null label and a null or empty text both hide the view.
        if (rearIconVo.text.isNullOrEmpty()) {
            tvPriceRight3.visibility = GONE
            return
        }
        tvPriceRight3.visibility = VISIBLE
        tvPriceRight3.text = rearIconVo.text
        // The background is mutated before its stroke changes, so the new border color does not
        // affect other views that share the drawable's state. The cast throws if the background is
        // not a GradientDrawable.
        tvPriceRight3.setTextColor(rearIconVo.getTextColor())
        (tvPriceRight3.background.mutate() as GradientDrawable).setStroke(
            UtilExport.MATH.dp2px(0.5f),
            rearIconVo.getBorderColor()
        )
    }

    private fun setTextViewText(
        textView: TextView,
        text: CharSequence?
    ): Boolean {
        // For null or empty text, the view is hidden and the method returns false.
        if (text.isNullOrEmpty()) {
            textView.visibility = GONE
            return false
        }
        textView.visibility = VISIBLE
        textView.text = text
        return true
    }
    //endregion

    //region interface
    override fun bindMelteVioData(vo: MelteVioVo) {
        // Only InfoListItem cards are accepted; any other MelteVioVo fails this cast with a
        // ClassCastException.
        bindMelteVioData(vo as InfoListItem)
    }

    //endregion

    //region public
    fun bindMelteVioData(vo: InfoListItem) {
        tvPrice.text = PriceFormatter.formatPrice(vo.priceF)
        setGridGoodsPriceLineContent(vo)
        // The fit check runs only when the rear-icon label survived the step above.
        if (tvPriceRight3.visibility == VISIBLE) {
            // clPrice is measured at exactly this view's maxWidth, with unbounded height.
            clPrice.measure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.UNSPECIFIED
            )
            val lps = tvPriceRight3.layoutParams as MarginLayoutParams
            // For example, a width of 300 with paddings of 8 and 8 and margins of 4 and 0 leaves
            // 280. A text measuring 290 then gives 280 - 290 < 0, and the label is hidden.
            val remainWidth = clPrice.measuredWidth -
                    tvPriceRight3.paddingStart - tvPriceRight3.paddingEnd -
                    lps.leftMargin - lps.rightMargin
            if (remainWidth < 0) {
                tvPriceRight3.visibility = GONE
                return
            }
            val text = tvPriceRight3.text
            if (text == null) {
                tvPriceRight3.visibility = GONE
                return
            }
            // The comparison uses the label paint's measured width of the current text, in pixels.
            if (remainWidth - tvPriceRight3.paint.measureText(text.toString()) < 0f) {
                tvPriceRight3.visibility = GONE
            }
        }
        setButtons(vo)
    }
    //endregion
}
