/*
 * Converts optional dp sizes, paddings and margins to pixels and writes them onto a View, changing
 * only the values whose arguments are non-null. All three public setters route into
 * applyLayoutParams. That method converts through the member extension dpToPx, edits the view's
 * existing layout params and padding, then assigns the params back to the view. Most methods first
 * call PatchProxy.proxy with their own method id and the shared changeQuickRedirect field, and
 * return at once when it reports isSupported.
 */
package app.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.resources.dimen.DimenUtil
import app.util.UnitConverter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object LayoutSizeHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A null argument keeps the current value. The view must already carry layout params, because
     * their width, height and margins are edited in place. Padding is relative, so start and end
     * are mirrored in right-to-left layouts, while margins are absolute left and right.
     */
    fun applyLayoutParams(
        view: View,
        widthDp: Float? = null,
        heightDp: Float? = null,
        startPaddingDp: Float? = null,
        topPaddingDp: Float? = null,
        endPaddingDp: Float? = null,
        bottomPaddingDp: Float? = null,
        leftMarginDp: Float? = null,
        topMarginDp: Float? = null,
        rightMarginDp: Float? = null,
        bottomMarginDp: Float? = null
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    view,
                    widthDp,
                    heightDp,
                    startPaddingDp,
                    topPaddingDp,
                    endPaddingDp,
                    bottomPaddingDp,
                    leftMarginDp,
                    topMarginDp,
                    rightMarginDp,
                    bottomMarginDp
                ),
                this,
                changeQuickRedirect,
                false,
                86185,
                arrayOf(
                    View::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType
                ),
                Void.TYPE
            ).isSupported
        ) return

        val context = view.context
        // Width and height stay null when not given, so the params' current values, including
        // MATCH_PARENT or WRAP_CONTENT, are left untouched.
        val newWidth = widthDp?.let { context.dpToPx(it) }
        val newHeight = heightDp?.let { context.dpToPx(it) }
        // Missing padding sides fall back to the view's current padding, because
        // setPaddingRelative below always writes all four sides.
        val paddingStart =
            startPaddingDp?.let { context.dpToPx(it) } ?: view.paddingStart
        val paddingTop = topPaddingDp?.let { context.dpToPx(it) } ?: view.paddingTop
        val paddingEnd = endPaddingDp?.let { context.dpToPx(it) } ?: view.paddingEnd
        val paddingBottom =
            bottomPaddingDp?.let { context.dpToPx(it) } ?: view.paddingBottom
        var leftMargin = leftMarginDp?.let { context.dpToPx(it) }
        var topMargin = topMarginDp?.let { context.dpToPx(it) }
        var rightMargin = rightMarginDp?.let { context.dpToPx(it) }
        var bottomMargin = bottomMarginDp?.let { context.dpToPx(it) }

        val layoutParams = view.layoutParams
        newWidth?.let { layoutParams.width = it }
        newHeight?.let { layoutParams.height = it }

        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Inside apply, the bare margin names resolve to the local Int? values declared above,
            // which shadow the params' own fields; this. selects the field. When the params are
            // not MarginLayoutParams, the margin arguments are dropped.
            leftMargin?.let { this.leftMargin = it }
            topMargin?.let { this.topMargin = it }
            rightMargin?.let { this.rightMargin = it }
            bottomMargin?.let { this.bottomMargin = it }
        }
        // Assigning the params back makes the view apply the edited width, height and margins;
        // changing the object's fields alone does not request a new layout.
        view.layoutParams = layoutParams
    }

    /**
     * Scales the dp value with DimenUtil.dpToPxFloat, then passes it to
     * UnitConverter.applyDimension with unit argument 0. The result is truncated with toInt rather
     * than rounded as in DimenUtil.roundToPx, so 2.9 becomes 2. Because this is a member
     * extension, it can only be called where LayoutSizeHelper is in scope as the dispatch
     * receiver.
     */
    fun Context.dpToPx(value: Float): Int {
        val result = PatchProxy.proxy(
            arrayOf(this, value),
            this@LayoutSizeHelper,
            changeQuickRedirect,
            false,
            86195,
            arrayOf(Context::class.java, Float::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Int
        return UnitConverter.applyDimension(this, 0, DimenUtil.dpToPxFloat(value)).toInt()
    }

    /**
     * Sets the size and the start, top and end padding (dp), in the order of the first
     * arguments of applyLayoutParams; a null argument leaves that value as it is.
     */
    fun setSpacing(
        view: View?,
        widthDp: Float?,
        heightDp: Float?,
        startPaddingDp: Float?,
        topPaddingDp: Float?,
        endPaddingDp: Float?
    ) {
        // A null view is a no-op. This setter has no PatchProxy check of its own; it relies on the
        // one inside applyLayoutParams.
        view ?: return
        applyLayoutParams(view, widthDp, heightDp, startPaddingDp, topPaddingDp, endPaddingDp)
    }

    /**
     * 设置View的上下Padding值(dp), 左右Padding不变.
     * @param view 要设置Padding的View
     * @param topPaddingDp 上Padding(dp)
     * @param bottomPaddingDp 下Padding(dp)
     */
    fun setVerticalPadding(view: View, topPaddingDp: Float?, bottomPaddingDp: Float?) {
        PatchProxy.proxy(
            arrayOf(view, topPaddingDp, bottomPaddingDp),
            this,
            changeQuickRedirect,
            false,
            86191,
            arrayOf(
                View::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType
            ),
            Void.TYPE
        ).let { if (it.isSupported) return }

        // Only top and bottom are passed, so start and end padding are rewritten with their
        // current values. Size and margins are not touched.
        applyLayoutParams(
            view = view,
            topPaddingDp = topPaddingDp,
            bottomPaddingDp = bottomPaddingDp
        )
    }

    /**
     * 设置View的下Padding值(dp), 其余Padding不变, 前两个数值参数不被使用.
     * @param view 要设置Padding的View
     * @param bottomPaddingDp 下Padding(dp)
     */
    fun setBottomPadding(view: View, topPaddingDp: Float?, leftPaddingDp: Float?, bottomPaddingDp: Float?) {
        PatchProxy.proxy(
            arrayOf(view, null, null, bottomPaddingDp),
            this,
            changeQuickRedirect,
            false,
            86189,
            arrayOf(
                View::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType
            ),
            Void.TYPE
        ).let { if (it.isSupported) return }

        applyLayoutParams(
            view = view,
            bottomPaddingDp = bottomPaddingDp
        )
    }
}
