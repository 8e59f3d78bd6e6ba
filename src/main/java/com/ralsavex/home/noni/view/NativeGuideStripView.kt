/*
 * A guide strip that shows up to three Base64-decoded icons and a text whose ##-marked parts are
 * bold, then plays one timed animation. A reveal view widens from a start width to the full width
 * while it fades in, a second view fades in, and the whole strip bounces twice and fades out.
 * show() fills the content, stores a one-shot callback and starts playback. If the strip has no
 * size yet, playback waits for the next layout. resetAnimations and stopAndReset cancel all
 * pending work and restore the starting state.
 */
package com.ralsavex.home.noni.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dortefen.ralsavex.R
import com.meituan.robust.ChangeQuickRedirect
import kotlin.math.max

class NativeGuideStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { visibility = GONE }

    /**
     * Posted only by retryLayoutListener, and removed at the start of every playback and in
     * stopAndReset, so a pending retry cannot restart the guide after a stop.
     */
    private val retryRunnable = Runnable { playGuideAnimation() }

    // Retries once after the next layout of this view, so a view that is not laid out does not
    // re-post itself on every message.
    private val retryLayoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            removeOnLayoutChangeListener(this)
            // Posting moves the retry out of the layout pass, because playGuideAnimation changes
            // layout params.
            post(retryRunnable)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Lower bound for the starting reveal width, so an unmeasured height of 0 still starts at this
     * size.
     */
    private val minHeight = resources.getDimensionPixelSize(R.dimen.a3g)
    /**
     * Peak downward offset of each bounce, in pixels.
     */
    private val bounceDistance = resources.getDimension(R.dimen.a1f)
    private val arrowBubbleHeight = dpToPx(59f)
    private val arrowBubbleCornerRadius = resources.getDimensionPixelSize(R.dimen.a0q)
    private val revealView: View
    private val contentView: View
    private val arrowBubble: ArrowBubbleBackgroundView
    private val fadeView: View
    private val imageContainer: LinearLayout
    private val guideImageFirst: ImageView
    private val guideImageSecond: ImageView
    private val guideImageThird: ImageView
    private val guideText: TextView

    /**
     * The running set, kept so resetAnimations can cancel it; null when idle or after a natural
     * end.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * True only while resetAnimations cancels the set, because AnimatorSet.cancel() calls
     * onAnimationEnd on the listener synchronously.
     */
    private var cancelling = false

    @JvmField var onFinished: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.b_2, this, true)
        revealView = findViewById(R.id.fr4)
        contentView = findViewById(R.id.fr5)
        arrowBubble = findViewById(R.id.fr3)
        fadeView = findViewById(R.id.ay8)
        imageContainer = findViewById(R.id.byw)
        guideImageFirst = findViewById(R.id.bpo)
        guideImageSecond = findViewById(R.id.bpn)
        guideImageThird = findViewById(R.id.bpp)
        guideText = findViewById(R.id.f7h)

        // Reset once the view has been laid out and its width is known
        post {
            syncContentWidth()
            resetToInitial()
        }
    }

    private fun dpToPx(dp: Float): Int {
        // The result is truncated: 59dp at density 2.625 gives 154.875 and then 154.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun setRevealWidth(targetWidth: Int) {
        val lp = revealView.layoutParams
        // Runs on every reveal frame, so an unchanged width returns early and does not request
        // another layout.
        if (lp.width == targetWidth) return
        lp.width = targetWidth
        revealView.layoutParams = lp
    }

    fun setArrowCenterPercent(centerPercent: Float) {
        arrowBubble.setArrowCenterPercent(centerPercent)
    }

    /**
     * A null list or fewer than three entries leaves the missing slots null, which hides those
     * images; entries past the third are ignored.
     */
    fun setGuideImages(base64Images: List<String?>?) {
        val firstImage = base64Images?.getOrNull(0)
        val secondImage = base64Images?.getOrNull(1)
        val thirdImage = base64Images?.getOrNull(2)
        loadBase64Image(guideImageFirst, firstImage)
        loadBase64Image(guideImageSecond, secondImage)
        loadBase64Image(guideImageThird, thirdImage)
    }

    /**
     * Text between a pair of ## markers becomes weight 800 and the markers are dropped, so "Tap
     * ##here## now" shows "Tap here now" with "here" bold. An unmatched ## stays literally,
     * together with the rest of the text. Text without ## keeps its own spans, but parsed text is
     * rebuilt from toString(), which drops them.
     */
    fun setGuideText(text: CharSequence?) {
        guideText.text = if (text.isNullOrBlank()) {
            ""
        } else {
            val textValue = text.toString()
            if (!textValue.contains("##")) {
                text
            } else {
                val spanBuilder = SpannableStringBuilder()
                var index = 0
                // index is the first character not yet copied, and after each pair it moves past
                // the closing marker.
                while (index < textValue.length) {
                    val start = textValue.indexOf("##", index)
                    if (start < 0) {
                        spanBuilder.append(textValue.substring(index))
                        break
                    }
                    val end = textValue.indexOf("##", start + 2)
                    if (end < 0) {
                        spanBuilder.append(textValue.substring(index))
                        break
                    }
                    if (start > index) {
                        spanBuilder.append(textValue.substring(index, start))
                    }
                    // boldStart is taken before the inner text is appended, so the span covers
                    // only that text; an empty pair such as "####" adds no span.
                    val boldStart = spanBuilder.length
                    spanBuilder.append(textValue.substring(start + 2, end))
                    if (spanBuilder.length > boldStart) {
                        spanBuilder.setSpan(
                            FontWeightSpan(800),
                            boldStart,
                            spanBuilder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    index = end + 2
                }
                spanBuilder
            }
        }
    }

    fun loadBase64Image(imageView: ImageView, rawBase64: String?) {
        val bitmap: Bitmap? = if (rawBase64.isNullOrBlank()) {
            null
        } else {
            // A data-URI prefix is removed; if "base64," is absent, substringAfter returns the
            // whole string.
            val encoded = rawBase64.substringAfter("base64,", rawBase64).trim()
            if (encoded.isEmpty()) {
                null
            } else {
                try {
                    val bytes = Base64.decode(encoded, Base64.DEFAULT)
                    // Invalid Base64 throws IllegalArgumentException, and bytes that are not an
                    // image make decodeByteArray return null; both cases hide the view. Decoding
                    // runs on the calling thread.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        if (bitmap == null) {
            imageView.setImageDrawable(null)
            imageView.visibility = GONE
        } else {
            imageView.setImageBitmap(bitmap)
            imageView.visibility = VISIBLE
        }
    }

    fun resetToInitial() {
        // Restores the pre-animation look, including alpha 1 after a completed fade-out, but
        // leaves visibility unchanged.
        alpha = 1f
        translationY = 0f
        revealView.alpha = 0.12f
        fadeView.alpha = 0f
        setRevealWidth(getStartRevealWidth())
    }

    fun playGuideAnimation() {
        // Pending retries and the running set are cleared first, so calling this again restarts
        // playback and does not overlap the earlier one.
        handler.removeCallbacks(hideRunnable)
        removeCallbacks(retryRunnable)
        removeOnLayoutChangeListener(retryLayoutListener)
        resetAnimations()
        visibility = VISIBLE

        // visibility is set to VISIBLE first because a GONE view is never laid out, and the
        // listener would then never fire.
        if (width <= 0 || height <= 0) {
            addOnLayoutChangeListener(retryLayoutListener)
            return
        }

        syncContentWidth()
        resetToInitial()
        // For example, with height 120, minHeight 96 and width 1080, the reveal widens from 120 to
        // 1080 px over 520 ms.
        val revealAnimator = ValueAnimator.ofInt(getStartRevealWidth(), width).apply {
            duration = 520L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                setRevealWidth(it.animatedValue as Int)
            }
        }
        val revealFadeAnimator = ObjectAnimator.ofFloat(revealView, ALPHA, 0.12f, 1f).apply {
            duration = 240L
            interpolator = LinearInterpolator()
        }
        val fadeInAnimator = ObjectAnimator.ofFloat(fadeView, ALPHA, 0f, 1f).apply {
            startDelay = 120L
            duration = 220L
            interpolator = LinearInterpolator()
        }
        // Each delay counts from the start of the set, so the bounce runs from 917 to 3458 ms; its
        // five keyframes make two evenly spaced dips.
        val bounceAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, bounceDistance, 0f, bounceDistance, 0f).apply {
            startDelay = 917L
            duration = 2541L
            interpolator = LinearInterpolator()
        }
        val fadeOutAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f).apply {
            // The fade-out runs from 2792 to 3459 ms, which overlaps the end of the bounce;
            // afterwards the strip stays VISIBLE at alpha 0.
            startDelay = 2792L
            duration = 667L
            interpolator = LinearInterpolator()
        }

        currentAnimator = AnimatorSet().apply {
            playTogether(
                revealAnimator,
                revealFadeAnimator,
                fadeInAnimator,
                bounceAnimator,
                fadeOutAnimator
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A cancel from resetAnimations() must not count as finishing
                    if (cancelling) {
                        return
                    }
                    currentAnimator = null
                    // onFinished is a one-shot callback and is cleared before it fires.
                    val callback = onFinished
                    onFinished = null
                    callback?.invoke()
                }
            })
            start()
        }
    }

    /**
     * Shows the text and icons and plays the guide; [finished] runs once when the animation ends.
     */
    fun show(text: CharSequence?, icons: List<String?>?, finished: () -> Unit) {
        setGuideText(text)
        setGuideImages(icons)
        onFinished = finished
        playGuideAnimation()
    }

    fun stopAndReset() {
        // The callback is cleared before resetAnimations so that a stop is never reported as
        // finished.
        onFinished = null
        handler.removeCallbacks(hideRunnable)
        removeCallbacks(retryRunnable)
        removeOnLayoutChangeListener(retryLayoutListener)
        resetAnimations()
        resetToInitial()
    }

    override fun onDetachedFromWindow() {
        // Stopping before super.onDetachedFromWindow leaves a detached view with no running set,
        // pending retry or layout listener.
        stopAndReset()
        super.onDetachedFromWindow()
    }

    fun getStartRevealWidth(): Int {
        // Used both as the reveal's starting width and as the width that resetToInitial restores.
        return max(minHeight, height)
    }

    fun syncContentWidth() {
        // Before layout the width is 0, so contentView keeps its own params until a real width is
        // known.
        if (width <= 0) {
            return
        }
        val contentLayoutParams = contentView.layoutParams
        if (contentLayoutParams.width == width) {
            return
        }

        // Gives contentView a fixed pixel width equal to this strip's current width.
        contentLayoutParams.width = width
        contentView.layoutParams = contentLayoutParams
    }

    fun resetAnimations() {
        // The flag is raised around cancel() only, so the end callback of this cancel is ignored
        // while later ends still count.
        cancelling = true
        currentAnimator?.cancel()
        currentAnimator = null
        cancelling = false
        // Also stops any ViewPropertyAnimator or view Animation on the three animated views.
        animate().cancel()
        revealView.animate().cancel()
        fadeView.animate().cancel()
        clearAnimation()
        revealView.clearAnimation()
        fadeView.clearAnimation()
    }

    /**
     * A span that changes the typeface for both drawing and measuring, so the line width accounts
     * for the heavier glyphs.
     */
    class FontWeightSpan(private val weight: Int) : MetricAffectingSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            applyWeight(textPaint)
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            applyWeight(textPaint)
        }

        fun applyWeight(paint: TextPaint) {
            val currentTypeface = paint.typeface ?: Typeface.DEFAULT
            val isItalic = (currentTypeface.style and Typeface.ITALIC) != 0
            // On API 28 and later the numeric weight is applied and italic is kept; older versions
            // fall back to plain BOLD or BOLD_ITALIC, so the exact weight is lost there.
            paint.typeface = if (Build.VERSION.SDK_INT >= 28) {
                Typeface.create(currentTypeface, weight, isItalic)
            } else {
                val style = if (isItalic) Typeface.BOLD_ITALIC else Typeface.BOLD
                Typeface.create(currentTypeface, style)
            }
        }
    }
}
