/*
 * Shows one of three promotion badge layouts (styles "s", "a" and "b") for a goods card, each held
 * in its own ViewStub. Construction inflates the container, reads the style and corner-radius
 * attributes, builds one shared RoundingParams and points each stub at its grid or linear layout
 * via setStyle. bindData hides every inflated variant, then inflates and fills only the variant
 * named by the data's style string. A stub is inflated at most once, on the first bind that needs
 * it, so setStyle only changes stubs that have not been inflated yet.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.generic.RoundingParams
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView

import app.ui.text.AppFonts
import app.live.warning.WarningFactory
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.resources.meltevio.values.GoodsCardAttrs
import app.resources.meltevio.values.GoodsDimens

class MelteVioElementAct @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
), IMelteVioElement<Any?> {

    /**
     * Views of the "s" variant; they stay null until initS inflates its stub, so the null-safe
     * hide calls in setGoodsActInfo skip variants never shown.
     */
    private var sdvActGoodsImageS: ZZListPicSimpleDraweeView? = null
    private var clActGoodsBottomS: ConstraintLayout? = null
    private var tvActPriceTopS: TextView? = null
    private var tvActPriceS: TextView? = null
    private var tvActDiscountS: TextView? = null

    /**
     * Views of the "a" variant, filled by initA; this variant also has a left price description.
     */
    private var sdvActGoodsImageA: ZZListPicSimpleDraweeView? = null
    private var clActGoodsBottomA: ConstraintLayout? = null
    private var tvActPriceTopA: TextView? = null
    private var tvActPriceLeftDescA: TextView? = null
    private var tvActPriceA: TextView? = null
    private var tvActDiscountA: TextView? = null

    /**
     * Views of the "b" variant, filled by initB; it has no top name text.
     */
    private var sdvActGoodsImageB: ZZListPicSimpleDraweeView? = null
    private var clActGoodsBottomB: ConstraintLayout? = null
    private var tvActPriceLeftDescB: TextView? = null
    private var tvActPriceB: TextView? = null
    private var tvActDiscountB: TextView? = null

    /**
     * Not-null because the container layout inflated in init must contain all three stub ids, or
     * findViewById fails here.
     */
    private val vsActS: ViewStub
    private val vsActA: ViewStub
    private val vsActB: ViewStub

    /**
     * Built once in init and the same instance is handed to each variant's image hierarchy as it
     * is inflated.
     */
    private var roundingParams : RoundingParams? = null

    init {
        // Inflates into this view, so the stubs become children of this ConstraintLayout before
        // they are looked up.
        View.inflate(context, GoodsActLayouts.meltevio_view_goods_act, this)

        vsActS = findViewById (GoodsActIds.vs_search_result_goods_act_s)
        vsActA = findViewById (GoodsActIds.vs_search_result_goods_act_a)
        vsActB = findViewById (GoodsActIds.vs_search_result_goods_act_b)

        val ta = context.obtainStyledAttributes(attributeSet, GoodsCardAttrs.MelteVioElementAct, defStyleAttr, 0)
        // An absent attribute falls back to STYLE_GRID and the radius to the dp8 dimension.
        val style = ta.getInteger(GoodsCardAttrs.MelteVioElementAct_meltevio_act_style, STYLE_GRID)
        val defaultR = resources.getDimension(GoodsDimens.dp8)
        val radius = ta.getDimension(GoodsCardAttrs.MelteVioElementAct_meltevio_act_bg_radius, defaultR)
        // only the bottom corners of the act image are rounded
        roundingParams = RoundingParams.fromCornersRadii(0f, 0f, radius, radius)
        ta.recycle()

        // Must run before any bind, because a ViewStub's layoutResource is read only when it
        // inflates.
        setStyle(style)
    }

    // the stub is inflated lazily on first use
    private fun initA() {
        // The bottom container doubles as the "already inflated" marker; inflating a stub a second
        // time would throw, as the first inflate removes it from its parent.
        if (clActGoodsBottomA != null) {
            return
        }
        val view = vsActA.inflate()
        clActGoodsBottomA = view.findViewById(GoodsActIds.cl_search_result_item_goods_act_bottom_a)
        sdvActGoodsImageA= view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_a)
        sdvActGoodsImageA?.hierarchy?.roundingParams = roundingParams
        tvActPriceTopA = view.findViewById(GoodsActIds.tv_search_result_item_act_price_top_a)
        tvActPriceLeftDescA = view.findViewById(GoodsActIds.tv_search_result_item_act_price_left_a)
        tvActPriceA = view.findViewById(GoodsActIds.tv_search_result_item_act_price_a)
        tvActDiscountA = view.findViewById(GoodsActIds.tv_item_act_discount_a)
        // Only the price text gets the bold font in this variant; the double-bang throws if the
        // layout lacks the price id.
        tvActPriceA!!.typeface = AppFonts.akrobatExtraBoldWoffFont
    }

    private fun initB() {
        if (clActGoodsBottomB != null) {
            return
        }
        val view = vsActB.inflate()
        clActGoodsBottomB = view.findViewById(GoodsActIds.cl_search_result_item_goods_act_bottom_b)
        sdvActGoodsImageB = view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_b)
        sdvActGoodsImageB?.hierarchy?.roundingParams = roundingParams
        tvActPriceLeftDescB = view.findViewById(GoodsActIds.tv_search_result_item_act_price_left_b)
        tvActPriceB = view.findViewById(GoodsActIds.tv_search_result_item_act_price_b)
        tvActDiscountB = view.findViewById(GoodsActIds.tv_item_act_discount_b)
    }

    private fun initS() {
        if (clActGoodsBottomS != null) {
            return
        }
        val view = vsActS.inflate()
        clActGoodsBottomS = view.findViewById(GoodsActIds.cl_search_result_item_goods_act_s)
        sdvActGoodsImageS = view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_s)
        sdvActGoodsImageS?.hierarchy?.roundingParams = roundingParams
        tvActPriceTopS = view.findViewById(GoodsActIds.tv_search_result_item_act_price_top_s)
        val tvActPriceSymbol: TextView = view.findViewById(GoodsActIds.tv_search_result_item_act_price_symbol_s)
        tvActPriceS = view.findViewById(GoodsActIds.tv_search_result_item_act_price_s)
        tvActDiscountS = view.findViewById(GoodsActIds.tv_item_act_discount_s)
        // The currency symbol view is kept only long enough to set its font and is never touched
        // again.
        tvActPriceSymbol.typeface = AppFonts.akrobatExtraBoldWoffFont
        tvActPriceS!!.typeface = AppFonts.akrobatExtraBoldWoffFont
    }

    private fun setGoodsActInfo(actInfo: ActInfoVo?) {
        // Hiding all three first keeps a reused card from still showing the previous item's
        // variant; a null info or an unmatched style string leaves every variant hidden.
        clActGoodsBottomS?.visibility = View.GONE
        clActGoodsBottomA?.visibility = View.GONE
        clActGoodsBottomB?.visibility = View.GONE
        if (actInfo == null) {
            return
        }

        // Matching is exact and case-sensitive, so "S" or an empty style shows nothing.
        when (actInfo.getStyle()) {
            "s" -> setGoodsActInfoS(actInfo)
            "b" -> setGoodsActInfoB(actInfo)
            "a" -> setGoodsActInfoA(actInfo)
        }
    }

    private fun setGoodsActInfoA(actInfo: ActInfoVo) {
        initA()
        // After initA these views are non-null only if the inflated layout holds those ids.
        clActGoodsBottomA!!.visibility = View.VISIBLE
        sdvActGoodsImageA!!.setImageUrl(actInfo.imgUrl)
        // The name color is applied only when the name text is present, since setTextViewText
        // returns false and hides the view on empty text.
        if (setTextViewText(tvActPriceTopA, actInfo.actName)) {
            tvActPriceTopA!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actNameColor, -1))
        }
        if (setTextViewText(tvActPriceLeftDescA, actInfo.actPriceDesc)) {
            tvActPriceLeftDescA!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceDescColor, -4834302))
        }
        // Variant A formats the price with getPriceByFenWithDotIgnoreZero using arguments 10 and
        // 12, variant B uses 10 and 11, and variant S uses getPriceByCentIgnoreInt instead.
        if (setTextViewText(tvActPriceA, com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(actInfo.actPrice, 10, 12, false))) {
            tvActPriceA!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceColor, -4834302))
        }
        if (setTextViewText(tvActDiscountA, actInfo.discountInfo)) {
            tvActDiscountA!!.setTextColor(UtilExport.STRING.parseColor(actInfo.discountInfoColor, -4834302))
        }
    }

    private fun setGoodsActInfoB(actInfo: ActInfoVo) {
        initB()
        clActGoodsBottomB!!.visibility = View.VISIBLE
        sdvActGoodsImageB!!.setImageUrl(actInfo.imgUrl)
        if (setTextViewText(tvActPriceLeftDescB, actInfo.actPriceDesc)) {
            tvActPriceLeftDescB!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceDescColor, -11784334))
        }
        if (setTextViewText(tvActPriceB, com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(actInfo.actPrice, 10, 11, false))) {
            tvActPriceB!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceColor, -11784334))
        }
        if (setTextViewText(tvActDiscountB, actInfo.discountInfo)) {
            tvActDiscountB!!.setTextColor(UtilExport.STRING.parseColor(actInfo.discountInfoColor, -11784334))
        }
    }

    private fun setGoodsActInfoS(actInfo: ActInfoVo) {
        initS()
        // Example: a first bind with style "s" inflates stub S here; a later bind with "a" hides S
        // in setGoodsActInfo and inflates A, leaving S inflated but gone.
        clActGoodsBottomS!!.visibility = View.VISIBLE
        sdvActGoodsImageS!!.setImageUrl(actInfo.imgUrl)
        if (setTextViewText(tvActPriceTopS, actInfo.actName)) {
            tvActPriceTopS!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actNameColor, -1))
        }
        if (setTextViewText(tvActPriceS, com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(actInfo.actPrice))) {
            tvActPriceS!!.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceColor, -1))
        }
        if (setTextViewText(tvActDiscountS, actInfo.discountInfo)) {
            tvActDiscountS!!.setTextColor(UtilExport.STRING.parseColor(actInfo.discountInfoColor, -1))
        }
    }

    // hides the view for empty text; returns whether the text is shown
    private fun setTextViewText(textView: TextView?, text: CharSequence?): Boolean {
        // Null and zero-length text are treated alike; the text view itself must be non-null,
        // otherwise this throws.
        return if (text == null || text.isEmpty()) {
            textView!!.visibility = GONE
            false
        } else {
            textView!!.visibility = VISIBLE
            textView.text = text
            true
        }
    }

    override fun bindData(data: Any?) {
        // The cast selects the ActInfoVo overload, so this does not recurse; data of any other
        // type throws a ClassCastException.
        bindData(data as ActInfoVo?)
    }

    /**
     * A stub already inflated keeps the layout it was inflated with even though its layoutResource
     * is reassigned here.
     */
    fun setStyle(style: Int) {
        when (style) {
            STYLE_GRID -> {
                vsActS.layoutResource = GoodsActLayouts.meltevio_include_goods_act_s_grid
                vsActA.layoutResource = GoodsActLayouts.meltevio_include_goods_act_a_grid
                vsActB.layoutResource = GoodsActLayouts.meltevio_include_goods_act_b_grid
            }
            STYLE_LINEAR -> {
                vsActS.layoutResource = GoodsActLayouts.meltevio_include_goods_act_s_linear
                vsActA.layoutResource = GoodsActLayouts.meltevio_include_goods_act_a_linear
                vsActB.layoutResource = GoodsActLayouts.meltevio_include_goods_act_b_linear
            }
            else -> {
                // An unknown style only logs a warning and leaves every stub on the layout it had
                // before.
                WarningFactory.create().msg("MelteVioElementAct#不识别的style:$style").log()
            }
        }
    }

    fun bindData(vo: ActInfoVo?) {
        setGoodsActInfo(vo)
    }

    companion object {
        /**
         * Values accepted for the style attribute and setStyle; any other value takes the warning
         * branch.
         */
        const val STYLE_GRID: Int = 0
        const val STYLE_LINEAR: Int = 1
    }
}
