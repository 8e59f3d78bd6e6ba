/*
 * A card view that shows one promotion from an ActInfoVo. bindData hands the value to
 * setGoodsActInfo, which first hides the style-a block and then fills it through setGoodsActInfoA,
 * but only for style "a". The style-a views sit behind a ViewStub, and initA inflates them the
 * first time they are needed; until then the nullable fields stay null. Each label is set through
 * setTextViewText, which hides a TextView that has no text and reports whether text was shown, so
 * a color is applied only to a visible label. Every method first calls PatchProxy.proxy with the
 * shared changeQuickRedirect and returns at once when the result is supported.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.module.meltevio.view.element.IMelteVioElement
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView
import kotlin.jvm.JvmOverloads

class JalvoNiaCardAct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IMelteVioElement<ActInfoVo?> {

    /**
     * Placeholder for the style-a block, which initA inflates exactly once.
     */
    private val vsActA: ViewStub;

    init {
        // The layout is inflated into this ConstraintLayout itself, so the stub can only be looked
        // up after this call.
        View.inflate(context, R.layout.a7m, this)
        vsActA = findViewById(R.id.fyg)
    }

    /**
     * style a
     */
    private var clActGoodsBottomA: ConstraintLayout? = null
    /**
     * These stay null until initA runs, so every use goes through a safe call.
     */
    private var sdvActGoodsImageA: ZZListPicSimpleDraweeView? = null
    private var tvActPriceTopA: TextView? = null
    private var tvActPriceLeftDescA: TextView? = null
    private var tvActPriceA: TextView? = null

    private  fun initA() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                41977,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return

        // clActGoodsBottomA also serves as the inflated-once flag. A ViewStub can be inflated a
        // single time; after that it leaves its parent, and a second inflate call throws.
        if (clActGoodsBottomA != null) {
            return
        }

        val view = vsActA.inflate()
        clActGoodsBottomA = view.findViewById(R.id.a0n)
        sdvActGoodsImageA = view.findViewById(R.id.dqt)
        tvActPriceTopA = view.findViewById(R.id.f6d)
        tvActPriceLeftDescA = view.findViewById(R.id.f6c)
        tvActPriceA = view.findViewById(R.id.f6b)
    }

    private fun setGoodsActInfo(actInfo: ActInfoVo?) {
        if (PatchProxy.proxy(
                arrayOf(actInfo),
                this,
                changeQuickRedirect,
                false,
                41975,
                arrayOf(ActInfoVo::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // Hiding the block first means a null value or an unhandled style leaves no stale block
        // from an earlier bind.
        clActGoodsBottomA?.visibility = GONE

        if (actInfo == null) {
            return
        }
        // Only the style string "a" is handled; any other value, including null, leaves the block
        // hidden.
        when (actInfo.getStyle()) {
            "a" -> setGoodsActInfoA(actInfo)
        }
    }

    private fun setGoodsActInfoA(actInfo: ActInfoVo) {
        if (PatchProxy.proxy(
                arrayOf(actInfo),
                this,
                changeQuickRedirect,
                false,
                41976,
                arrayOf(ActInfoVo::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // This must run before the fields below are touched, because they are null until the stub
        // has been inflated.
        initA()

        clActGoodsBottomA?.visibility = VISIBLE

        // img
        sdvActGoodsImageA?.setImageUrl(actInfo.imgUrl)

        // top
        if (setTextViewText(tvActPriceTopA, actInfo.actName)) {
            // Color.WHITE is passed to parseColor as the fallback, and the color is set only when
            // the label is shown.
            tvActPriceTopA?.setTextColor(UtilExport.STRING.parseColor(actInfo.actNameColor, Color.WHITE))
        }

        // left desc
        if (setTextViewText(tvActPriceLeftDescA, actInfo.actPriceDesc)) {
            // The description and the price labels share one fixed ARGB fallback color.
            tvActPriceLeftDescA?.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceDescColor, 0xffb63c02.toInt()))
        }

        // price
        if (setTextViewText(tvActPriceA, com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(
                actInfo.actPrice,
                6, 8, false))) {
            // The price text comes from the formatter with the arguments 6, 8 and false. An empty
            // result hides the label just like missing text does.
            tvActPriceA?.setTextColor(UtilExport.STRING.parseColor(actInfo.actPriceColor, 0xffb63c02.toInt()))
        }

    }

    /**
     * set textView text
     *
     * @return has valid string
     */
    private fun setTextViewText(textView: TextView?, text: CharSequence?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(textView, text),
            this,
            changeQuickRedirect,
            false,
            41978,
            arrayOf(TextView::class.java, CharSequence::class.java),
            Boolean::class.javaPrimitiveType
        )
        // A patch result replaces the whole method, including the visibility changes below.
        if (result.isSupported) return result.result as Boolean

        // Null and empty text both hide the view and return false, so callers skip setting its
        // color. A null textView is left alone, but the return value still reflects the text.
        if (text.isNullOrEmpty()) {
            textView?.visibility = GONE
            return false
        }

        textView?.visibility = VISIBLE
        textView?.text = text
        return true
    }

    override fun asView(): View {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            41979,
            arrayOf(),
            View::class.java
        )
        if (result.isSupported) return result.result as View
        // The default asView from IMelteVioElement is used unless a patch answers first.
        return super<IMelteVioElement>.asView()
    }

    /**
     * This is the entry point for data; a null vo leaves the style-a block hidden.
     */
    override fun bindData(vo: ActInfoVo?) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                41974,
                arrayOf(ActInfoVo::class.java),
                Void.TYPE
            ).isSupported
        ) return

        setGoodsActInfo(vo)
    }

    companion object {
        /**
         * Shared by every instance and passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }


}
