/*
 * Shows a subsidy label in two parts. The left part is a text on its own background. When there is
 * right text, a flash image and the right text on a second background are added. The layout is
 * inflated into this ConstraintLayout on the first setData call, and the style picks the 14 or 18
 * height variant, so setStyle must come before that call. Child views are looked up lazily and
 * cached, and the inflated flag keeps the other methods from touching them earlier. While
 * measuring, if the three parts don't fit the offered width, the right part is hidden and the left
 * background switches to its standalone shape. Each method and lazy lookup other than getStyle
 * first asks PatchProxy and, when it reports isSupported, returns or uses its result instead of
 * running the body.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.inner.ILabelTextView

import app.resources.meltevio.values.GoodsDrawables as ContactsDbManager
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts

import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide

/**
 * Implements ILabelTextView, so callers can handle it through asView, showingText and setData with
 * a ServiceLabelInfo.
 */
class BillionSubsidiesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelTextView {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * These style values are compared only in layoutId; any string other than STYLE_HEIGHT_18
         * selects the 14 layout.
         */
        const val STYLE_HEIGHT_14 = "STYLE_HEIGHT_14"
        const val STYLE_HEIGHT_18 = "STYLE_HEIGHT_18"
    }

    private var style: String = STYLE_HEIGHT_14 // 默认14高

    /**
     * Resolved once, on first access, and setData triggers that access when it inflates, so a
     * style set after the first setData no longer changes the layout.
     */
    private val layoutId: Int by lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any>(), this, changeQuickRedirect,
            false, 56266, arrayOf<Class<*>>(), Int::class.javaObjectType
        )
        if (result.isSupported) result.result as Int
        else {
            if (style == STYLE_HEIGHT_18) {
                GoodsActLayouts.meltevio_element_billion_subsideies_18
            } else {
                GoodsActLayouts.meltevio_element_billion_subsideies_14
            }
        }
    }

    /**
     * These lookups are lazy and cache their first result, so they must run only after inflation;
     * the inflated checks and setData's inflate-first order both keep that rule.
     */
    private val viewLeftBg:View by lazy {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 56272, arrayOf<Class<*>>(), View::class.java)
        if(result.isSupported) result.result as View else {
            findViewById(GoodsActIds.view_left_bg)
        }
    }

    private val viewRightBg:View by lazy {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 56274, arrayOf<Class<*>>(), View::class.java)
        if(result.isSupported) result.result as View else {
            findViewById(GoodsActIds.view_right_bg)
        }
    }

    private val tvLeft: TextView by lazy {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 56268, arrayOf<Class<*>>(), TextView::class.java)
        if(result.isSupported) result.result as TextView else {
            findViewById(GoodsActIds.tv_left)
        }
    }
    private val ivFlash: ImageView by lazy {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 56264, arrayOf<Class<*>>(), ImageView::class.java)
        if(result.isSupported) result.result as ImageView else {
            findViewById(GoodsActIds.iv_flash)
        }
    }
    private val tvRight: TextView by lazy {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 56270, arrayOf<Class<*>>(), TextView::class.java)
        if(result.isSupported) result.result as TextView else {
            findViewById(GoodsActIds.tv_right)
        }
    }

    fun getStyle(): String = style

    fun setStyle(newStyle: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(newStyle),
                this,
                changeQuickRedirect,
                false,
                56250,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        style = newStyle
    }

    /**
     * Set once in setData just before inflating and never cleared; goneRight, isRightVisible,
     * showingText and onMeasure skip view access while it is false.
     */
    @Volatile
    private var inflated = false

    /**
     * Collapses the label to the left part only, and is called from onMeasure when the parts don't
     * fit. It acts only while the right background is visible, so repeated measure passes don't
     * redo the work. It also sets the left text's right padding to 3dp in pixels.
     */
    private fun goneRight() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                56260,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!inflated)return
        if (viewRightBg.visibility == View.VISIBLE) {
            viewLeftBg.setBackgroundResource(ContactsDbManager.meltevio_bg_billion_sub_left_only)
            ivFlash.hide()
            viewRightBg.hide()
            tvRight.hide()
            tvLeft.setPadding(
                tvLeft.paddingLeft,
                tvLeft.paddingTop,
                UtilExport.MATH.dp2px(3f),
                tvLeft.paddingBottom
            )
        }
    }

    private fun isRightVisible(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            56261,
            arrayOf<Class<*>>(),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The right background's visibility stands for the whole right part, because setData and
        // goneRight toggle it together with the flash and the right text.
        return if (!inflated) false else viewRightBg.visibility == View.VISIBLE
    }

    override val showingText: String?
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                56262,
                arrayOf<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }

            if (!inflated)return null
            // Only visible texts count, so after goneRight the right text drops out of the result.
            val leftText = if (tvLeft.visibility == View.VISIBLE) tvLeft.text?.toString() else null
            val rightText = if (tvRight.visibility == View.VISIBLE) tvRight.text?.toString() else null
            // When both texts are present they are joined with a '$': left "A" and right "B" give
            // "A$B". If only one is nonempty, that one is returned; if neither is, the result is
            // null.
            return if (leftText.isNullOrEmpty() && rightText.isNullOrEmpty()) null
            else if (leftText.isNullOrEmpty()) rightText
            else if (rightText.isNullOrEmpty()) leftText
            else leftText + '$' + rightText
        }

    override fun asView(): View {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            56263,
            arrayOf<Class<*>>(),
            View::class.java
        )
        return if (result.isSupported) {
            result.result as View
        } else {
            // Falls back to the interface's default implementation.
            super<ILabelTextView>.asView()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                56259,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The fit is checked only while all three parts are showing.
        if (inflated && isRightVisible()) { // three child views visible
            // Passing the UNSPECIFIED constant as the spec (size 0) measures each text at its
            // natural width, without the parent's limit.
            tvLeft.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec)
            tvRight.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec)
            //子View宽度不为0，证明已经onMeasure过了，不用重复measure
            if (ivFlash.measuredWidth == 0) {
                ivFlash.measure(widthMeasureSpec, heightMeasureSpec)
            }
            val tvLeftWidthWithMargin = tvLeft.measuredWidth +
                ((tvLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                ((tvLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
            val ivFlashWidthWithMargin = ivFlash.measuredWidth +
                ((ivFlash.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                ((ivFlash.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
            val tvRightWidthWithMargin = tvRight.measuredWidth +
                ((tvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                ((tvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)

            // For example, a left text of 60 with 4 of margin, a flash of 12 and a right text of
            // 50 use 126; with 120 offered, goneRight hides the right part.
            val childWidthUsed: Int = tvLeftWidthWithMargin + ivFlashWidthWithMargin + tvRightWidthWithMargin
            val maxContentWidth = MeasureSpec.getSize(widthMeasureSpec)
            // A size of 0, as an UNSPECIFIED parent may offer, skips the check, so nothing is
            // hidden.
            if (maxContentWidth > 0 && childWidthUsed > maxContentWidth) goneRight()
        }
        // Runs after goneRight, so the ConstraintLayout measures with the right part already
        // hidden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo, onClick),
                this,
                changeQuickRedirect,
                false,
                56257,
                arrayOf<Class<*>>(
                    LabelModelVo.ServiceLabelInfo::class.java, Function1::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Converts the label info and reuses the typed setData path.
        setData(BillionSubsidiesInfo.fromLabelInfo(vo))
    }

    fun setData(data: BillionSubsidiesInfo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                56258,
                arrayOf<Class<*>>(BillionSubsidiesInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Inflation happens here, even for null data, before any child lookup below.
        if (!inflated) {
            inflated = true
            View.inflate(context, layoutId, this)
        }
        if (data == null) {
            // Null hides the whole label. Non-null data shows it again, since an earlier null may
            // have hidden it.
            this.hide()
            return
        } else this.show()
        tvLeft.setText(data.leftInfo)
        // The Boolean from setTextOrHide picks the two-part or left-only form; the left text is
        // set with no visibility check.
        val isRightVisible = tvRight.setTextOrHide(data.rightInfo)
        if (isRightVisible) {
            // This left background shape goes with a visible right part; the left_only shape is
            // used whenever the left stands alone, here and in goneRight.
            viewLeftBg.setBackgroundResource(ContactsDbManager.meltevio_bg_billion_sub_left)
            ivFlash.show()
            viewRightBg.show()
        } else {
            viewLeftBg.setBackgroundResource(ContactsDbManager.meltevio_bg_billion_sub_left_only)
            ivFlash.hide()
            viewRightBg.hide()
        }
    }
}
