/*
 * Lays out a one-line store strip: an optional icon, a primary left text, an optional dot and
 * secondary left text, two right texts, and an optional rounded gradient behind them. setData
 * stores the info and calls bindData. bindData sets every child's text, colour and visibility from
 * scratch, then calculateTextWidths caches each visible part's width in fields. Those cached
 * widths stay until the next setData. On each measure pass with a bounded width, onMeasure
 * refreshes the icon width, sizes the gradient, and hides right-side and secondary texts that
 * don't fit. Views hidden this way come back only when bindData runs again.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.GoodsStoreInfoVo
import com.ralsavex.module.meltevio.databinding.MeltevioElementStoreBinding
import com.ralsavex.uilib.util.UIImageUtils

import app.resources.dimen.DimenUtil
import app.label.price.TypefaceHelper

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Each non-trivial method first calls PatchProxy.proxy with its own id and argument types. When
 * the result reports isSupported, the method body is skipped (withAlpha returns the proxied result
 * instead), so every body below runs only when that check is false.
 */
class MelteVioElementStore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Rounded background fading horizontally from [startColor] to [transparentColor] at 80% of its width.
     */
    class GradientBackgroundDrawable(
        private val startColor: Int,
        private val transparentColor: Int,
        private val cornerRadius: Float
    ) : Drawable() {

        /**
         * Shared by every instance of the drawable and passed to each PatchProxy.proxy call in it.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Anti-aliased so the rounded corners are smooth; its shader is replaced whenever the
         * cached width goes stale.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        /**
         * Width the current shader was built for; 0 means no usable shader yet, so the next draw
         * builds one.
         */
        private var lastWidth = 0

        /**
         * Reused on each draw to avoid allocating a RectF per frame.
         */
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(canvas),
                    this,
                    changeQuickRedirect,
                    false,
                    56458,
                    arrayOf<Class<*>>(Canvas::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // Zero or negative bounds would give a degenerate gradient and an invisible shape, so
            // drawing stops there.
            val boundsWidth = bounds.width()
            val boundsHeight = bounds.height()

            if (boundsWidth <= 0 || boundsHeight <= 0) {
                return
            }

            // The LinearGradient is rebuilt only when the width changes. For example, bounds
            // 0..200 give startColor at x=0, fade to transparentColor by x=160 (0.8 of the width),
            // and stay transparent to x=200; CLAMP holds the end colours beyond that range.
            if (lastWidth != boundsWidth) {
                paint.shader = LinearGradient(
                    bounds.left.toFloat(), 0f,
                    bounds.right.toFloat(), 0f,
                    intArrayOf(startColor, transparentColor, transparentColor),
                    floatArrayOf(0f, 0.8f, 1.0f),
                    Shader.TileMode.CLAMP
                )
                lastWidth = boundsWidth
            }

            // The shader uses absolute bounds.left/right, so the rect must use the same bounds for
            // the gradient to line up.
            rect.set(bounds)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        override fun onBoundsChange(bounds: Rect) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(bounds),
                    this,
                    changeQuickRedirect,
                    false,
                    56457,
                    arrayOf<Class<*>>(Rect::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            super.onBoundsChange(bounds)
            // Resetting to 0 forces a rebuild even when only the position moves at the same width,
            // because the gradient's x coordinates are tied to bounds.left.
            lastWidth = 0
        }

        override fun setAlpha(alpha: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(alpha),
                    this,
                    changeQuickRedirect,
                    false,
                    56459,
                    arrayOf<Class<*>>(Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The alpha is kept on the Paint, so it applies on top of the gradient colours on the
            // next draw, which invalidateSelf requests.
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(colorFilter),
                    this,
                    changeQuickRedirect,
                    false,
                    56460,
                    arrayOf<Class<*>>(ColorFilter::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * Always reports TRANSLUCENT, because the gradient ends in a zero-alpha colour.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Passed to each PatchProxy.proxy call of the outer view.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Inflates the layout with this view as its parent, so the children exist before any of the
     * fields below read their layout params.
     */
    private val binding = MeltevioElementStoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Captures the size the icon was inflated with, so resetIconSize can restore it on every bind.
     */
    private val defaultIconWidth = binding.sdvIcon.layoutParams.width
    private val defaultIconHeight = binding.sdvIcon.layoutParams.height
    /**
     * Width of a fixed sample string in tvRightFirst's paint. adjustForAvailableSpace keeps
     * tvRightFirst only if at least this much room is left for it.
     */
    private val minStoreNameWidth by lazy {
        binding.tvRightFirst.paint.measureText(
            "西三旗…",
        )
    }
    /**
     * Read from the layout params width, not the measured width, so it is a fixed width only if
     * the layout declares one.
     */
    private val leftStartGapWidth by lazy {
        binding.viewLeftStartGap.layoutParams.width.toFloat()
    }
    /**
     * Combined start and end margins around the dot, added to the dot's own width in
     * calculateTextWidths.
     */
    private val leftDotMargin by lazy {
        (binding.viewLeftDot.layoutParams as LayoutParams).run { marginStart + marginEnd }
    }
    private val leftSecMarginStart by lazy {
        (binding.tvLeftSec.layoutParams as LayoutParams).marginStart
    }
    /**
     * Used together with rightFirstMarginEnd to charge tvRightFirst's margins in
     * adjustForAvailableSpace; rightFirstMarginStart alone is also used as the gap before
     * tvRightSec.
     */
    private val rightFirstMarginStart by lazy {
        (binding.tvRightFirst.layoutParams as LayoutParams).marginStart
    }
    private val rightFirstMarginEnd by lazy {
        (binding.tvRightFirst.layoutParams as LayoutParams).marginEnd
    }

    /**
     * These lazies are first read as arguments to the first setTextColor or setBackgroundTint
     * call. That happens before any colour override is applied, so they hold the colours from the
     * inflated layout and serve as fallbacks for missing or unparsable colour strings.
     */
    private val defaultLeftFirstColor by lazy {
        binding.tvLeftFirst.currentTextColor
    }
    private val defaultLeftSecColor by lazy {
        binding.tvLeftSec.currentTextColor
    }
    private val defaultRightFirstColor by lazy {
        binding.tvRightFirst.currentTextColor
    }
    private val defaultRightSecColor by lazy {
        binding.tvRightSec.currentTextColor
    }

    /**
     * Corner radius passed to every GradientBackgroundDrawable built by setGradientBackground.
     */
    private val defaultBackgroundCornerRadius by lazy {
        DimenUtil.dpToPxFloat(2f)
    }

    /**
     * Upper limit for the gradient view's width, converted once to whole pixels.
     */
    private val maxGradientBackgroundWidth by lazy {
        DimenUtil.dpToPxFloat(167.5f).roundToInt()
    }

    /**
     * Last value passed to setData; null makes bindData hide the whole view.
     */
    private var storeInfo: GoodsStoreInfoVo? = null

    /**
     * Pixel widths from calculateTextWidths and updateIconWidth, each 0 when its view is hidden;
     * adjustForAvailableSpace sums them.
     */
    private var iconWidth = 0f
    private var iconEndGapWidth = 0f
    private var leftFirstWidth = 0f
    private var leftDotWidth = 0f
    private var leftSecWidth = 0f
    private var rightFirstWidth = 0f
    private var rightSecWidth = 0f

    /**
     * When true, tvRightFirst is hidden on bind even if its text is present.
     */
    private var hideRightFirst = false

    /**
     * Gives all four texts the same weight before any data is bound.
     */
    init {
        TypefaceHelper.applyWeight(binding.tvLeftFirst, 300)
        TypefaceHelper.applyWeight(binding.tvLeftSec, 300)
        TypefaceHelper.applyWeight(binding.tvRightFirst, 300)
        TypefaceHelper.applyWeight(binding.tvRightSec, 300)
    }

    /**
     * Both fields are stored before bindData, which reads them. requestLayout then triggers a new
     * measure, so the space checks run against the new widths.
     */
    fun setData(info: GoodsStoreInfoVo?, hideRightFirst: Boolean = false) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(info, hideRightFirst),
                this,
                changeQuickRedirect,
                false,
                56443,
                arrayOf<Class<*>>(
                    GoodsStoreInfoVo::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        storeInfo = info
        this.hideRightFirst = hideRightFirst
        bindData()
        requestLayout()
    }

    /**
     * Resets every child's visibility each time. This brings back views that an earlier measure
     * hid for lack of space.
     */
    private fun bindData() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56445,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null info clears and hides the gradient and hides this whole view.
        val info = storeInfo
        if (info == null) {
            binding.viewGradientBg.run {
                background = null
                isVisible = false
            }
            isVisible = false
            return
        }

        val leftFirstVisible = !info.leftFirst.isNullOrEmpty()
        val leftSecVisible = !info.leftSec.isNullOrEmpty()
        // Needs both non-empty text and hideRightFirst == false.
        val rightFirstVisible = info.rightFirst.isNullOrEmpty().not() && !hideRightFirst
        val rightSecVisible = !info.rightSec.isNullOrEmpty()
        val iconVisible = !info.icon.isNullOrEmpty()

        // With neither left text present, the view is treated as empty and hidden, even if right
        // texts or an icon exist.
        if (!leftFirstVisible && !leftSecVisible) {
            binding.viewGradientBg.run {
                background = null
                isVisible = false
            }
            isVisible = false
            return
        }
        isVisible = true

        // Hides the gradient view when fewer than two usable colours are given.
        setGradientBackground(info.gradientColor)

        binding.run {
            // The icon size is restored before the image loads, so a reused view starts from the
            // inflated size.
            if (iconVisible) {
                resetIconSize()
                UIImageUtils.loadImageWithFrescoListener(sdvIcon, UIImageUtils.getImageUrl(info.icon, 0))
                sdvIcon.isVisible = true
            } else {
                sdvIcon.isVisible = false
            }
            // The gap after the icon follows the icon's visibility, so no empty space is left when
            // there is no icon.
            viewIconEndGap.isVisible = iconVisible

            tvLeftFirst.text = info.leftFirst
            tvLeftFirst.isVisible = leftFirstVisible
            // Colour strings go through the helper extensions below, which fall back to the
            // captured defaults.
            tvLeftFirst.setTextColor(
                info.leftFirstColor,
                defaultLeftFirstColor
            )
            // The dot separates the two left texts, so it shows only when both are present. It
            // takes the primary left colour.
            viewLeftDot.isVisible = leftFirstVisible && leftSecVisible
            viewLeftDot.setBackgroundTint(
                info.leftFirstColor,
                defaultLeftFirstColor
            )
            tvLeftSec.text = info.leftSec
            tvLeftSec.isVisible = leftSecVisible
            tvLeftSec.setTextColor(
                info.leftSecColor,
                defaultLeftSecColor
            )

            tvRightFirst.text = info.rightFirst
            tvRightFirst.isVisible = rightFirstVisible
            tvRightFirst.setTextColor(
                info.rightFirstColor,
                defaultRightFirstColor
            )
            tvRightSec.text = info.rightSec
            tvRightSec.isVisible = rightSecVisible
            tvRightSec.setTextColor(
                info.rightSecColor,
                defaultRightSecColor
            )
        }
        // Runs last because it reads the visibilities just set above.
        calculateTextWidths()
    }

    /**
     * Widths come from paint.measureText, i.e. the full single-line width of each string without
     * ellipsis. A hidden view counts as 0.
     */
    private fun calculateTextWidths() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56446,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val info = storeInfo
        val binding = binding

        // The icon and gap widths are refreshed here and again in onMeasure.
        updateIconWidth()

        leftFirstWidth = if (binding.tvLeftFirst.isVisible) {
            binding.tvLeftFirst.run { paint.measureText(info?.leftFirst ?: "") }
        } else {
            0f
        }
        // Margins plus a 1.5dp dot. For example, 3px on each side at density 2 gives 3 + 3 + 3 =
        // 9px.
        leftDotWidth = if (binding.viewLeftDot.isVisible) {
            leftDotMargin + DimenUtil.dpToPxFloat(1.5f)
        } else {
            0f
        }
        // The secondary text's start margin is included in its width, while tvRightFirst's margins
        // are added later in adjustForAvailableSpace.
        leftSecWidth = if (binding.tvLeftSec.isVisible) {
            leftSecMarginStart + binding.tvLeftSec.run { paint.measureText(info?.leftSec) }
        } else {
            0f
        }

        rightFirstWidth = if (binding.tvRightFirst.isVisible) {
            binding.tvRightFirst.run { paint.measureText(info?.rightFirst) }
        } else {
            0f
        }
        rightSecWidth = if (binding.tvRightSec.isVisible) {
            binding.tvRightSec.run { paint.measureText(info?.rightSec) }
        } else {
            0f
        }
    }

    /**
     * Uses the icon's layout params width and the gap's layout params width, not their measured
     * sizes; a hidden view contributes 0.
     */
    private fun updateIconWidth() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56451,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        iconWidth = if (binding.sdvIcon.isVisible) {
            binding.sdvIcon.layoutParams.width.toFloat()
        } else {
            0f
        }
        iconEndGapWidth = if (binding.viewIconEndGap.isVisible) {
            binding.viewIconEndGap.layoutParams.width.toFloat()
        } else {
            0f
        }
    }

    private fun resetIconSize() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56450,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Changes the existing params in place, then passes them back through setLayoutParams so
        // the view notices the new size.
        binding.sdvIcon.layoutParams.apply {
            width = defaultIconWidth
            height = defaultIconHeight
        }.also(binding.sdvIcon::setLayoutParams)
    }

    /**
     * Extension that parses a colour string with UtilExport.STRING.parseColor, passing
     * defaultColor as the fallback.
     */
    private fun TextView.setTextColor(color: String?, defaultColor: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(this, color, Integer.valueOf(defaultColor)),
                this@MelteVioElementStore,
                changeQuickRedirect,
                false,
                56455,
                arrayOf<Class<*>>(
                    TextView::class.java,
                    String::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setTextColor(UtilExport.STRING.parseColor(color, defaultColor))
    }

    /**
     * Same parsing as setTextColor, applied as a single-colour background tint list.
     */
    private fun View.setBackgroundTint(color: String?, defaultColor: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(this, color, Integer.valueOf(defaultColor)),
                this@MelteVioElementStore,
                changeQuickRedirect,
                false,
                56456,
                arrayOf<Class<*>>(
                    View::class.java,
                    String::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        backgroundTintList = ColorStateList.valueOf(UtilExport.STRING.parseColor(color, defaultColor))
    }

    /**
     * Keeps the RGB channels and replaces only the alpha. For example, 0xFF112233 with alpha 0
     * gives 0x00112233.
     */
    private fun withAlpha(color: Int, alpha: Int): Int {
        val args =
            arrayOf<Any>(Integer.valueOf(color), Integer.valueOf(alpha))
        val argTypes = arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
        val result: PatchProxyResult = PatchProxy.proxy(
            args,
            this,
            changeQuickRedirect,
            false,
            56454,
            argTypes,
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val red = Color.red(color)
        val green = Color.green(color)
        return Color.argb(alpha, red, green, Color.blue(color))
    }

    /**
     * Only the first and last usable colours are used, and the end colour is made fully
     * transparent. This fades from the start colour towards the end colour's RGB.
     */
    private fun setGradientBackground(colors: List<String>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(colors),
                this,
                changeQuickRedirect,
                false,
                56452,
                arrayOf<Class<*>>(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Blank entries are dropped, and each remaining entry is parsed with 0 as the fallback.
        // For example, ["#FF0000", "", "#00FF00", "#0000FF"] gives three colours, so red is the
        // start, blue the end, and green is ignored.
        val effectiveColors = colors
            ?.filterNot { it.isBlank() }
            ?.map { UtilExport.STRING.parseColor(it, 0) }
            ?.takeIf { it.size >= 2 }

        // A null list, or fewer than two non-blank entries, clears and hides the gradient view.
        if (effectiveColors == null) {
            binding.viewGradientBg.run {
                background = null
                isVisible = false
            }
            return
        }

        val startColor = effectiveColors.first()
        val endColor = effectiveColors.last()
        // Fading to the end colour's RGB at zero alpha, rather than a fixed transparent colour,
        // keeps the fade's hue close to that colour.
        val transparentColor = withAlpha(endColor, 0)

        binding.viewGradientBg.run {
            background = GradientBackgroundDrawable(
                startColor = startColor,
                transparentColor = transparentColor,
                cornerRadius = defaultBackgroundCornerRadius
            )
            isVisible = true
        }
    }

    /**
     * Called from onMeasure with the width inside padding. It does nothing while the gradient is
     * hidden.
     */
    private fun updateGradientBackgroundWidth(availableWidth: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any>(java.lang.Float.valueOf(availableWidth)),
                this,
                changeQuickRedirect,
                false,
                56453,
                arrayOf<Class<*>>(java.lang.Float.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (binding.viewGradientBg.isVisible.not()) {
            return
        }

        // The width is clamped to the range 0 to maxGradientBackgroundWidth, then rounded. For
        // example, an available 400.0px with a 335px maximum gives 335, and a negative width gives
        // 0.
        val targetWidth = availableWidth
            .coerceAtMost(maxGradientBackgroundWidth.toFloat())
            .coerceAtLeast(0f)
            .roundToInt()

        // Changes the existing layout params in place, and only when the width differs, before
        // super.onMeasure runs.
        binding.viewGradientBg.layoutParams.apply {
            if (width != targetWidth) {
                width = targetWidth
            }
        }
    }

    /**
     * Shrinking is done here because only the measure pass knows the real width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val args = arrayOf<Any>(
            Integer.valueOf(widthMeasureSpec),
            Integer.valueOf(heightMeasureSpec)
        )
        val argTypes = arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
        if (!PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                56447,
                argTypes,
                Void.TYPE
            ).isSupported
        ) {
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

            // An UNSPECIFIED or zero width gives no limit to fit into, so visibilities are left as
            // bound.
            if (mode != MeasureSpec.UNSPECIFIED && availableWidth > 0) {
                updateIconWidth()
                // Padding is removed so the fit checks use the content width.
                val actualAvailableWidth = (availableWidth - paddingLeft - paddingRight).toFloat()
                updateGradientBackgroundWidth(actualAvailableWidth)
                adjustForAvailableSpace(actualAvailableWidth)
            }
            // Runs after the adjustments, so the measure that follows works from the updated
            // gradient width and visibilities.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // When space runs short, hide the right-side texts first, then the secondary left text and its dot.
    private fun adjustForAvailableSpace(availableWidth: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any>(java.lang.Float.valueOf(availableWidth)),
                this,
                changeQuickRedirect,
                false,
                56448,
                arrayOf<Class<*>>(java.lang.Float.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Left content: icon, its gap, the left start gap, the primary text, the dot and the
        // secondary text, all from the cached widths.
        val binding = binding
        val availableContentWidth = (iconWidth + iconEndGapWidth) + leftStartGapWidth +
                leftFirstWidth + leftDotWidth + leftSecWidth

        val remaining = availableWidth - availableContentWidth
        // With no room left, both right texts go. The secondary left text and dot go too, but only
        // when the left content is strictly wider than the space; an exact fit keeps them.
        if (remaining <= 0f) {
            hideRightContent()
            if (availableContentWidth > availableWidth && binding.tvLeftSec.isVisible) {
                binding.tvLeftSec.isGone = true
                binding.viewLeftDot.isGone = true
            }
            return
        }

        // tvRightFirst is charged with both its margins. tvRightSec is charged with only its text
        // width here.
        val rightFirstWidth = rightFirstMarginStart + this.rightFirstWidth + rightFirstMarginEnd
        val rightSecWidth = this.rightSecWidth
        val rightTotalWidth = rightFirstWidth + rightSecWidth

        // Everything fits, so nothing changes.
        if (rightTotalWidth <= remaining) {
            return
        }

        if (binding.tvRightFirst.isVisible) {
            // tvRightFirst stays if the space left after its margins and tvRightSec is at least
            // minStoreNameWidth. For example, remaining 80, margins 4 + 4 and rightSec 30 leave
            // 42, which keeps it when minStoreNameWidth is 40.
            if (remaining - (rightFirstMarginStart + rightFirstMarginEnd + rightSecWidth) >= minStoreNameWidth) {
                return
            }
            binding.tvRightFirst.isGone = true
        }

        // tvRightSec is checked against the remaining space, with rightFirstMarginStart as its
        // leading gap.
        if (binding.tvRightSec.isVisible && (rightSecWidth + rightFirstMarginStart) > remaining) {
            binding.tvRightSec.isGone = true
        }

        if (availableContentWidth > availableWidth && binding.tvLeftSec.isVisible) {
            binding.tvLeftSec.isGone = true
            binding.viewLeftDot.isGone = true
        }
    }

    /**
     * Hides both right-side texts. They show again only on the next bindData.
     */
    private fun hideRightContent() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56449,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.tvRightFirst.isGone = true
        binding.tvRightSec.isGone = true
    }
}
