/*
 * Renders a goods card price row. bindData formats the main price into tvPrice, then
 * setGridGoodsPriceLineContent fills two right-hand texts from either priceInfo or extraPriceInfo,
 * and setGridGoodsPriceLineContent3 fills the trailing tag from rearIcon. bindData then measures
 * the price container and hides the tag when its text cannot fit in the remaining width. On each
 * bind, two LineInfo holders are borrowed from the PriceLineHelper pool, cleared and returned
 * before the tag step. Each method first consults PatchProxy and returns early when it reports the
 * call as supported.
 */
package com.ralsavex.melteVio.view.element

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.data.RearIconVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import app.util.PriceFormatter
import shared.module.goods.card.price.PriceLineHelper
import shared.module.ui.font.FontTypefaces

/**
 * Each price card binds a MelteVioVo in bindData and lays out the price text, up to two
 * right-hand texts and a trailing tag.
 */
class MelteVioElementPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), ICommonMelteVioElement {

    /**
     * Public, unlike the other views; init hides it and nothing else in this class shows it again.
     */
    val tvRightBtn: ZZTextView by lazy {
        findViewById(R.id.tv_right_btn)
    }
    private val clPrice: ConstraintLayout by lazy {
        findViewById(R.id.cl_price)
    }
    private val tvPriceSymbol: ZZTextView by lazy {
        findViewById(R.id.tv_price_symbol)
    }
    private val tvPrice: ZZTextView by lazy {
        findViewById(R.id.tv_price)
    }
    private val tvPriceRight1: ZZTextView by lazy {
        findViewById(R.id.tv_price_right1)
    }
    private val tvPriceRight2: ZZTextView by lazy {
        findViewById(R.id.tv_price_right2)
    }
    private val tvPriceRight3: ZZTextView by lazy {
        findViewById(R.id.tv_price_right3)
    }
    /**
     * Supplies the pool of two-element LineInfo arrays that are reused on every bind.
     */
    private val priceLineHelper: PriceLineHelper = PriceLineHelper()

    /**
     * The inflate with this as parent must run first, because every lazy findViewById above reads
     * views that this inflate adds.
     */
    init {
        inflate(context, R.layout.goods_card_element_price, this)
        tvPriceSymbol.typeface = FontTypefaces.priceTypeface
        tvPrice.typeface = FontTypefaces.priceTypeface

        tvRightBtn.visibility = GONE
    }

    /**
     * 填充价格右侧的两段文本和尾部标签
     */
    private fun setGridGoodsPriceLineContent(vo: MelteVioVo) {
        // When PatchProxy reports the call as supported, the whole body is skipped, so neither the
        // right-hand texts nor the tag are updated.
        if (PatchProxy.proxy(arrayOf<Any>(vo), this, changeQuickRedirect, false, 30636, arrayOf(MelteVioVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // 从对象池取出两段文本，池中没有时新建
        val infoArray = priceLineHelper.infoPool.pool.acquire()
            ?: arrayOf(PriceLineHelper.LineInfo(), PriceLineHelper.LineInfo())
        // The two sources exclude each other: a valid priceInfo fills slot 0 and leaves slot 1
        // empty, otherwise extraPriceInfo's oldPrice fills slot 1, marked for strike-through when
        // needLine() is true. For example, an invalid priceInfo plus an extraPriceInfo whose
        // needLine() is true hides tvPriceRight1 and shows a struck-through tvPriceRight2.
        val priceInfo = vo.priceInfo
        if (priceInfo != null && priceInfo.isValid()) {
            infoArray[0].text = priceInfo.text
        } else {
            val extraPriceInfo = vo.extraPriceInfo
            if (extraPriceInfo != null) {
                infoArray[1].text = extraPriceInfo.oldPrice
                if (extraPriceInfo.needLine()) {
                    infoArray[1].lineStyle = 1
                }
            }
        }
        if (UtilExport.STRING.isEmpty(infoArray[0].text)) {
            tvPriceRight1.visibility = View.GONE
        } else {
            setTextOrHide(tvPriceRight1, infoArray[0].text)
        }
        if (UtilExport.STRING.isEmpty(infoArray[1].text)) {
            tvPriceRight2.visibility = View.GONE
        } else {
            setTextOrHide(tvPriceRight2, infoArray[1].text)
            // The strike flag is set or cleared explicitly because the view is reused across
            // binds, and a previous struck-through price would otherwise leave the flag on.
            if (infoArray[1].lineStyle == 1) {
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvPriceRight2.paintFlags = tvPriceRight2.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        // 清空后放回对象池
        for (info in infoArray) {
            info.text = null
            info.lineStyle = 0
        }
        priceLineHelper.infoPool.pool.release(infoArray)

        // The tag is filled last so bindData can read its visibility right after this returns.
        setGridGoodsPriceLineContent3(vo.rearIcon)
    }

    private fun setGridGoodsPriceLineContent3(rearIconVo: RearIconVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rearIconVo), this, changeQuickRedirect, false, 30638,
                arrayOf(RearIconVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The tag is hidden when rearIcon is null or its text is null or empty; otherwise it is
        // shown with the tag's text color and a 0.5dp stroke in its border color.
        if (rearIconVo == null) {
            tvPriceRight3.visibility = View.GONE
        } else {
            if (rearIconVo.text.isNullOrEmpty()) {
                tvPriceRight3.visibility = View.GONE
            } else {
                // mutate() gives this view its own drawable state, so changing the stroke does not
                // alter other views that share the same background drawable.
                tvPriceRight3.visibility = View.VISIBLE
                tvPriceRight3.text = rearIconVo.text
                tvPriceRight3.setTextColor(rearIconVo.getTextColor())
                (tvPriceRight3.background.mutate() as GradientDrawable).setStroke(UtilExport.MATH.dp2px(0.5f), rearIconVo.getBorderColor())
            }
        }
    }

    /**
     * Returns true only when non-empty text was set and the view shown; null or empty text hides
     * the view and returns false. When PatchProxy handles the call, its result is returned
     * instead.
     */
    fun setTextOrHide(textView: TextView, text: CharSequence?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(textView, text), this, changeQuickRedirect, false, 30637,
                arrayOf(TextView::class.java, CharSequence::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            false
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
            true
        }
    }

    override fun bindData(vo: MelteVioVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 30635,
                arrayOf(MelteVioVo::class.java), Void.TYPE).isSupported) {
            return
        }

        tvPrice.text = PriceFormatter.formatPrice(vo.priceF)

        setGridGoodsPriceLineContent(vo)

        // Only a visible tag needs the fit check.
        if (tvPriceRight3.visibility == View.VISIBLE) {
            val maxWidth: Int = maxWidth
            val multiWidthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
            // The width is fixed EXACTLY at this layout's maxWidth, and a height spec of 0 means
            // UNSPECIFIED with size 0, so clPrice is measured at that width with its natural
            // height.
            clPrice.measure(multiWidthSpec, 0)

            val params = tvPriceRight3.layoutParams as ViewGroup.MarginLayoutParams
            // The space left for the tag text is the container's measured width minus the tag's
            // horizontal padding and margins. For example, a 300px width with 8px padding and 4px
            // margins on each side leaves 300-16-8 = 276px.
            val rightPointAvailableWidth: Int = clPrice.measuredWidth - tvPriceRight3.paddingStart -
                    tvPriceRight3.paddingEnd - params.leftMargin -
                    params.rightMargin
            if (rightPointAvailableWidth < 0) {
                tvPriceRight3.visibility = View.GONE
                return
            }
            // A null tag text also hides the tag and ends the bind here.
            val text = tvPriceRight3.text ?: run {
                tvPriceRight3.visibility = View.GONE
                return
            }
            // A 290px text against 276px of space gives a negative offset, so the tag is hidden
            // rather than shown clipped.
            val offsetWidth = rightPointAvailableWidth - tvPriceRight3.paint.measureText(text.toString())
            if (offsetWidth < 0) {
                tvPriceRight3.visibility = View.GONE
            }
        }
    }

    override fun asView(): View = this

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
