/*
 * Renders the activity strip of a goods card from an ActInfoVo. It picks one of three layout
 * variants, keyed by the vo's style string "s", "a" or "b", and inflates each variant only when
 * first needed. At construction the view inflates a host layout holding three ViewStubs, reads a
 * grid-or-linear style and a bottom corner radius from XML attributes, and points each stub at the
 * matching grid or linear layout. bindData first hides every inflated variant. The chosen
 * variant's init method then inflates its stub once and caches its child views, and its set method
 * fills the image and texts, hiding any text whose content is null or empty.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.warning.WarningFactory
import app.resources.meltevio.values.GoodsDimens as DetailViewBinder
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.resources.meltevio.values.GoodsCardAttrs as OcdChannelManager
import com.facebook.drawee.generic.RoundingParams
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView

/**
 * Summary: 商品卡片：活动
 */
class MelteVioElementActV2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IMelteVioElement<Any?> {
    /**
     * The values read from the meltevio_act_style attribute, which defaults to STYLE_GRID. Other
     * values only log a warning in setStyle.
     */
    companion object {
        const val STYLE_GRID = 0
        const val STYLE_LINEAR = 1
    }

    /**
     * Each stub is inflated at most once, by its init method, and it inflates whatever layout
     * resource setStyle last assigned before that first inflation.
     */
    private val vsActS: ViewStub
    private val vsActA: ViewStub
    private val vsActB: ViewStub

    /**
     * The bottom container of each variant also marks that its stub has been inflated. It and its
     * sibling views stay null until then.
     */
    private var clActGoodsBottomS: ConstraintLayout? = null
    private var tvActPriceTopS: TextView? = null
    private var tvActPriceS: TextView? = null
    private var tvActPriceSymbol: TextView? = null
    private var tvActPriceLeftDescS: TextView? = null
    private var sdvActGoodsImageS: ZZListPicSimpleDraweeView? = null

    private var clActGoodsBottomA: ConstraintLayout? = null
    private var tvActPriceLeftDescA: TextView? = null
    private var tvActPriceA: TextView? = null
    private var tvActPriceTopA: TextView? = null
    private var sdvActGoodsImageA: ZZListPicSimpleDraweeView? = null

    private var clActGoodsBottomB: ConstraintLayout? = null
    private var tvActPriceLeftDescB: TextView? = null
    private var tvActPriceB: TextView? = null
    private var sdvActGoodsImageB: ZZListPicSimpleDraweeView? = null
    /**
     * One RoundingParams instance is shared by all three image views.
     */
    private var roundingParams: RoundingParams

    /**
     * Fixed at construction. Later setStyle calls do not change it, so the price formatting
     * arguments keep following the attribute value.
     */
    private val style: Int

    init {
        ViewGroup.inflate(context, GoodsActLayouts.meltevio_view_goods_act, this)
        vsActS = findViewById(GoodsActIds.vs_search_result_goods_act_s)
        vsActA = findViewById(GoodsActIds.vs_search_result_goods_act_a)
        vsActB = findViewById(GoodsActIds.vs_search_result_goods_act_b)

        // Attributes are resolved with defStyleAttr but with 0 as the default style resource, so
        // the constructor's defStyleRes only reaches the ConstraintLayout superclass.
        val array = context.obtainStyledAttributes(
            attrs,
            OcdChannelManager.MelteVioElementAct,
            defStyleAttr,
            0
        )
        style = array.getInteger(
            OcdChannelManager.MelteVioElementAct_meltevio_act_style,
            STYLE_GRID
        )
        val radius = array.getDimension(
            OcdChannelManager.MelteVioElementAct_meltevio_act_bg_radius,
            resources.getDimension(DetailViewBinder.dp8)
        )
        // The corner order is top-left, top-right, bottom-right, bottom-left. A radius r therefore
        // leaves the top corners square and rounds only the bottom two, with dp8 used when the
        // attribute is absent.
        roundingParams = RoundingParams.fromCornersRadii(0f, 0f, radius, radius)
        array.recycle()
        // This must run before any bindData, because each stub inflates the layout resource
        // assigned here.
        setStyle(style)
    }

    private fun initA() {
        // A ViewStub can be inflated only once, so a non-null bottom container ends repeat calls
        // early. This relies on the inflated layout containing that id.
        if (clActGoodsBottomA != null) {
            return
        }
        val view = vsActA.inflate()
        clActGoodsBottomA =
            view.findViewById(GoodsActIds.cl_search_result_item_goods_act_bottom_a)
        sdvActGoodsImageA =
            view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_a)
        // Rounding is applied once, at inflation, so later images in this view reuse it without
        // resetting it.
        sdvActGoodsImageA?.hierarchy?.roundingParams = roundingParams
        tvActPriceTopA =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_top_a)
        tvActPriceLeftDescA =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_left_a)
        tvActPriceA =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_a)
    }

    private fun initB() {
        if (clActGoodsBottomB != null) {
            return
        }
        val view = vsActB.inflate()
        clActGoodsBottomB =
            view.findViewById(GoodsActIds.cl_search_result_item_goods_act_bottom_b)
        sdvActGoodsImageB =
            view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_b)
        sdvActGoodsImageB?.hierarchy?.roundingParams = roundingParams
        tvActPriceLeftDescB =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_left_b)
        tvActPriceB =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_b)
    }

    private fun initS() {
        if (clActGoodsBottomS != null) {
            return
        }
        val view = vsActS.inflate()
        clActGoodsBottomS =
            view.findViewById(GoodsActIds.cl_search_result_item_goods_act_s)
        sdvActGoodsImageS =
            view.findViewById(GoodsActIds.sdv_search_result_item_goods_act_s)
        sdvActGoodsImageS?.hierarchy?.roundingParams = roundingParams
        tvActPriceTopS =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_top_s)
        tvActPriceS =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_s)
        tvActPriceLeftDescS =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_left_s)
        tvActPriceSymbol =
            view.findViewById(GoodsActIds.tv_search_result_item_act_price_symbol_s)
    }

    private fun setGoodsActInfo(actInfo: ActInfoVo?) {
        // Safe calls skip variants that were never inflated. Because all three are hidden first, a
        // null vo or a style other than the three lowercase letters leaves the strip empty.
        clActGoodsBottomS?.visibility = View.GONE
        clActGoodsBottomA?.visibility = View.GONE
        clActGoodsBottomB?.visibility = View.GONE
        if (actInfo == null) {
            return
        }
        when (actInfo.getStyle()) {
            "a" -> setGoodsActInfoA(actInfo)
            "b" -> setGoodsActInfoB(actInfo)
            "s" -> setGoodsActInfoS(actInfo)
        }
    }

    private fun setGoodsActInfoA(actInfo: ActInfoVo) {
        initA()
        // These non-null assertions hold because initA has just assigned the views, provided the
        // inflated layout has these ids.
        clActGoodsBottomA!!.visibility = View.VISIBLE
        sdvActGoodsImageA!!.setImageUrl(actInfo.imgUrl)
        // The color is set only when the text is shown, with white passed to parseColor as the
        // fallback.
        if (setTextViewText(tvActPriceTopA, actInfo.actName)) {
            tvActPriceTopA!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actNameColor,
                    Color.WHITE
                )
            )
        }
        if (setTextViewText(tvActPriceLeftDescA, actInfo.actPriceDesc)) {
            tvActPriceLeftDescA!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actPriceDescColor,
                    -0x49c3fe
                )
            )
        }
        // The grid and linear branches differ only in the numeric arguments given to the price
        // formatter, 11 for grid and 9 for linear. The color handling is the same in both.
        if (style == STYLE_GRID) {
            if (setTextViewText(
                    tvActPriceA,
                    com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(
                        actInfo.actPrice,
                        11,
                        11,
                        false
                    )
                )
            ) {
                tvActPriceA!!.setTextColor(
                    UtilExport.STRING.parseColor(
                        actInfo.actPriceColor,
                        -0x49c3fe
                    )
                )
            }
        } else {
            if (setTextViewText(
                    tvActPriceA,
                    com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(
                        actInfo.actPrice,
                        9,
                        9,
                        false
                    )
                )
            ) {
                tvActPriceA!!.setTextColor(
                    UtilExport.STRING.parseColor(
                        actInfo.actPriceColor,
                        -0x49c3fe
                    )
                )
            }
        }
    }

    /**
     * Variant B shows no activity name, only the price description and the price, both using the
     * same fallback color.
     */
    private fun setGoodsActInfoB(actInfo: ActInfoVo) {
        initB()
        clActGoodsBottomB!!.visibility = View.VISIBLE
        sdvActGoodsImageB!!.setImageUrl(actInfo.imgUrl)
        if (setTextViewText(tvActPriceLeftDescB, actInfo.actPriceDesc)) {
            tvActPriceLeftDescB!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actPriceDescColor,
                    -0xb3d08e
                )
            )
        }
        // As in variant A, grid passes 11 and linear passes 9 to the formatter.
        if (style == STYLE_GRID) {
            if (setTextViewText(
                    tvActPriceB,
                    com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(
                        actInfo.actPrice,
                        11,
                        11,
                        false
                    )
                )
            ) {
                tvActPriceB!!.setTextColor(
                    UtilExport.STRING.parseColor(
                        actInfo.actPriceColor,
                        -0xb3d08e
                    )
                )
            }
        } else {
            if (setTextViewText(
                    tvActPriceB,
                    com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(
                        actInfo.actPrice,
                        9,
                        9,
                        false
                    )
                )
            ) {
                tvActPriceB!!.setTextColor(
                    UtilExport.STRING.parseColor(
                        actInfo.actPriceColor,
                        -0xb3d08e
                    )
                )
            }
        }
    }

    private fun setGoodsActInfoS(actInfo: ActInfoVo) {
        initS()
        clActGoodsBottomS!!.visibility = View.VISIBLE
        sdvActGoodsImageS!!.setImageUrl(actInfo.imgUrl)
        // The currency symbol's visibility follows the raw actPrice string, not whether the
        // formatted price text later turns out empty.
        if (actInfo.actPrice.isNullOrEmpty()) {
            tvActPriceSymbol?.visibility = View.GONE
        } else {
            tvActPriceSymbol?.visibility = View.VISIBLE
        }
        if (setTextViewText(tvActPriceTopS, actInfo.actName)) {
            tvActPriceTopS!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actNameColor,
                    Color.WHITE
                )
            )
        }
        // Variant S uses a different formatter from A and B, one that takes only the price and
        // does not depend on style.
        if (setTextViewText(
                tvActPriceS,
                com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(actInfo.actPrice)
            )
        ) {
            tvActPriceS!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actPriceColor,
                    Color.WHITE
                )
            )
        }
        // The description is styled last, with white as its fallback color like the other S texts.
        if (setTextViewText(tvActPriceLeftDescS, actInfo.actPriceDesc)) {
            tvActPriceLeftDescS!!.setTextColor(
                UtilExport.STRING.parseColor(
                    actInfo.actPriceDescColor,
                    Color.WHITE
                )
            )
        }
    }

    /**
     * Returns true only when the text is shown, so callers color only visible views. For example,
     * content "" hides the view and returns false, while "Sale" shows it and returns true. The
     * view must be non-null, or the assertion throws.
     */
    private fun setTextViewText(textView: TextView?, content: CharSequence?): Boolean {
        if (content.isNullOrEmpty()) {
            textView!!.visibility = View.GONE
            return false
        }
        textView!!.visibility = View.VISIBLE
        textView.text = content
        return true
    }

    /**
     * This only affects stubs not yet inflated, since an inflated variant keeps its layout. An
     * unknown value logs a warning and leaves the stub resources as they were.
     */
    fun setStyle(style: Int) {
        when (style) {
            STYLE_GRID -> {
                vsActS.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_s_grid_v2
                vsActA.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_a_grid_v2
                vsActB.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_b_grid_v2
            }
            STYLE_LINEAR -> {
                vsActS.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_s_linear_v2
                vsActA.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_a_linear_v2
                vsActB.layoutResource =
                    GoodsActLayouts.meltevio_include_goods_act_b_linear_v2
            }
            else -> WarningFactory.create().msg("MelteVioElementAct#不识别的style:$style").log()
        }
    }

    /**
     * Delegates to the interface's own implementation.
     */
    override fun asView(): View {
        return super.asView()
    }

    /**
     * A null value passes the cast and clears the strip, while a non-null value of any other type
     * throws ClassCastException.
     */
    override fun bindData(data: Any?) {
        bindData(data as ActInfoVo?)
    }

    /**
     * The typed entry point, which the untyped bindData also routes through.
     */
    fun bindData(vo: ActInfoVo?) {
        setGoodsActInfo(vo)
    }
}
