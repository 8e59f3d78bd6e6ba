/*
 * Runs the onboarding guide on the home fragment: it inflates the guide views from a stub, hands
 * them to an OnboardingGuideController, and reacts to the controller's four callbacks by resizing
 * the search bar anchor space, fading the search bar, touch masks and skip button, and moving the
 * search bar and guide by one vertical offset. The binding and guide views are assigned from
 * outside, and most view methods return early while binding is null. A show passes through lottie
 * start, native stage and sequence end, each changing the anchor height and the masks. Running
 * animations are cancelled before new ones start, so only the latest transition takes effect.
 */
package com.ralsavex.home.noni.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.onboarding.GuideRetryRunnable
import app.onboarding.GuideStubInflateListener
import app.onboarding.HideTextViewRunnable
import app.onboarding.HideViewRunnable
import app.onboarding.NoniAnimatorUpdateListener
import app.onboarding.OnboardingGuideController
import app.onboarding.SearchBarHideRunnable
import app.track2.LegoTracker
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentNoniHomeLayoutBinding
import com.ralsavex.home.noni.view.NativeGuideStripView
import kotlin.math.roundToInt

/**
 * getSearchBarTotalHeight is called on every computeTargetHeight run, so a change in the search
 * bar height is picked up on the next computation.
 */
internal class NoniOnboardingGuideUiCoordinator(
    private val getSearchBarTotalHeight: () -> Int
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * One shared interpolator instance, used only for the entrance started by
         * onOnboardingLottieStarted.
         */
        private val decelerateInterpolator = DecelerateInterpolator(1.4f)
    }

    @JvmField
    var binding: FragmentNoniHomeLayoutBinding? = null
    @JvmField
    var guideView: View? = null
    @JvmField
    var lottieView: LottieAnimationView? = null
    @JvmField
    var nativeGuideStrip: NativeGuideStripView? = null
    /** The icon view of the guide that may be animating; released with the fragment's view. */
    var guideIcon: View? = null
    /** The container the guide views are inflated into and looked up in. */
    var guideContainer: ViewGroup? = null
    /** The request of the guide now playing, from the lottie start until the sequence ends. */
    var guideState: OnboardingGuideController.DisplayRequest? = null
    /** Whether the guide is shown, as last set by setOnboardingVisible. */
    var guideShowing = false
    /** Whether the host page is on screen. The native guide stage runs only while it is. */
    var pageVisible = false
    /** How far the page content is collapsed by its inner scroll, in px. */
    var innerScrollOffset = 0
    /** Running search bar offset animation, if any. */
    var offsetAnimator: ValueAnimator? = null
    /**
     * The controller is built on first access and wired with four bound callbacks, one per stage
     * of the guide sequence.
     */
    private val controllerLazy = lazy {
        OnboardingGuideController(
            onLottieStarted = ::onOnboardingLottieStarted,
            onLottieEndingSoon = ::onOnboardingLottieEndingSoon,
            onNativeGuideStageStarted = ::onOnboardingNativeGuideStageStarted,
            onSequenceFinished = ::onOnboardingGuideSequenceFinished
        )
    }
    /**
     * While true the skip button stays disabled, and resetIfLocked dismisses the guide; lottie
     * start, sequence end and restoreViews clear it.
     */
    @JvmField
    var touchLocked = false
    /**
     * The one anchor height animator allowed to finish a transition; it is set to null before
     * cancelling so the cancelled animator's end callback returns early.
     */
    @JvmField
    var heightAnimator: ValueAnimator? = null
    /**
     * Last offset given to setTranslationOffset, reapplied after each visibility change so newly
     * shown views line up with the search bar.
     */
    private var translationOffset = 0
    /**
     * Null until the first setOnboardingVisible call, so that first call never matches the
     * early-return check whatever value it passes.
     */
    private var onboardingShown: Boolean? = null
    /**
     * True from a show until the native guide stage starts or the guide is hidden; the height
     * animator's end callback checks it before re-growing the anchor.
     */
    @JvmField
    var onboardingActive = false

    val controller: OnboardingGuideController
        get() = controllerLazy.value

    /**
     * Returns the same lazily created instance as the controller property.
     */
    fun getOnboardingGuideController(): OnboardingGuideController {
        return controllerLazy.value
    }

    /**
     * Needs binding; hands the current views to the controller, hides everything, then restarts
     * any pending request with its existing token so it plays on the newly attached views.
     */
    fun attachGuideViews() {
        val localBinding = binding ?: return
        val rootView = localBinding.root ?: return
        val controller = getOnboardingGuideController()
        // Views are attached only for a page that is being set up or shown.
        pageVisible = true
        val targetLottieView = lottieView
        val targetStripView = nativeGuideStrip
        controller.rootView = rootView
        controller.lottieView = targetLottieView
        controller.stripView = targetStripView
        // A repeat count of 0 makes the lottie play once per start.
        targetLottieView?.repeatCount = 0
        controller.hideAllViews()
        controller.currentRequest?.let { req ->
            controller.start(req, controller.requestToken)
        }
    }

    /**
     * The skip button's alpha follows its visibility, so a hidden skip view stays transparent
     * rather than flashing at full alpha later.
     */
    fun resetViewAlpha() {
        guideView?.alpha = 1f
        lottieView?.alpha = 1f
        nativeGuideStrip?.alpha = 1f
        binding?.tvNewUserGuideSkip?.apply {
            alpha = if (visibility == View.VISIBLE) 1f else 0f
            isEnabled = !touchLocked
        }
    }

    fun resetIfLocked() {
        if (touchLocked) {
            resetController()
        }
    }

    /**
     * The search bar and guide view move together; the mask's top margin is recomputed because the
     * tab layout's window position may have changed.
     */
    fun setTranslationOffset(offset: Int) {
        translationOffset = offset
        val translationValue = offset.toFloat()
        binding?.noniSearchBar?.translationY = translationValue
        guideView?.translationY = translationValue
        updateTopMargin()
    }

    /**
     * The guide parameters time the anchor height change and the opacity parameters time the mask
     * and skip fades; views are inflated only when showing.
     */
    internal fun setOnboardingVisible(
        visible: Boolean,
        animate: Boolean = true,
        guideDelayMs: Long = 0L,
        guideDurationMs: Long = 650L,
        interpolator: TimeInterpolator = FastOutSlowInInterpolator(),
        guideOpacityDelayMs: Long = 0L,
        guideOpacityDurationMs: Long = 650L
    ) {
        val localBinding = binding ?: return
        if (visible) {
            inflateGuideViews(localBinding)
        }
        val currentGuideView = guideView
        val guideVisible = currentGuideView?.visibility == View.VISIBLE
        // Skips work only when both the stored state and the guide view's visibility already
        // match, e.g. visible=true with the guide already VISIBLE; if the guide was hidden
        // elsewhere the call goes on.
        if (onboardingShown == visible && guideVisible == visible) {
            return
        }
        onboardingShown = visible
        onboardingActive = visible
        guideShowing = visible
        val targetHeight = computeTargetHeight(visible)
        // The guide view becomes visible before the anchor grows; on hide it stays visible until
        // the height animation ends.
        if (visible && currentGuideView != null) {
            currentGuideView.visibility = View.VISIBLE
        }
        animateAnchorHeight(
            targetHeight = targetHeight,
            animate = animate,
            hideGuideViewAfter = !visible,
            delayMs = guideDelayMs,
            durationMs = guideDurationMs,
            interpolator = interpolator
        )
        updateTouchMasks(
            visible = visible,
            animate = animate,
            delayMs = guideOpacityDelayMs,
            durationMs = guideOpacityDurationMs
        )
        if (visible) {
            localBinding.noniTabContentContainer.post(GuideRetryRunnable(this))
        }
        // Reapplies the stored offset so the guide view shown here gets the same translationY as
        // the search bar.
        setTranslationOffset(translationOffset)
    }

    /**
     * Unlocks touch, records the playing request and shows the guide with a 300 ms delay while the
     * search bar fades out.
     */
    private fun onOnboardingLottieStarted() {
        touchLocked = false
        guideState = getOnboardingGuideController().currentRequest
        resetViewAlpha()
        setOnboardingVisible(
            visible = true,
            animate = true,
            guideDelayMs = 300L,
            guideDurationMs = 650L,
            interpolator = decelerateInterpolator,
            guideOpacityDelayMs = 300L,
            guideOpacityDurationMs = 650L
        )
        animateSearchBar(false, animate = true)
    }

    /**
     * The start height is the laid-out height, or the layout params height when the anchor has not
     * been laid out yet.
     */
    private fun animateAnchorHeight(
        targetHeight: Int,
        animate: Boolean,
        hideGuideViewAfter: Boolean,
        delayMs: Long,
        durationMs: Long,
        interpolator: TimeInterpolator
    ) {
        val localBinding = binding ?: return
        val resolvedCurrentHeight = localBinding.spaceSearchBarAnchor.height.let {
            if (it > 0) it else localBinding.spaceSearchBarAnchor.layoutParams.height
        }
        // Clear the reference first so the cancelled animator's end callback is ignored
        val previousAnimator = heightAnimator
        heightAnimator = null
        previousAnimator?.cancel()
        // Without animation, or when already at the target, the height is set at once and on hide
        // the guide is removed immediately.
        if (!animate || resolvedCurrentHeight == targetHeight) {
            setAnchorHeight(targetHeight)
            if (hideGuideViewAfter) {
                guideView?.visibility = View.GONE
            }
            return
        }
        val animator = ValueAnimator.ofInt(resolvedCurrentHeight, targetHeight).apply {
            // Negative delays and durations are clamped to 0.
            duration = durationMs.coerceAtLeast(0)
            startDelay = delayMs.coerceAtLeast(0)
            this.interpolator = interpolator
            addUpdateListener(NoniAnimatorUpdateListener(this@NoniOnboardingGuideUiCoordinator))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the latest animator may finish the transition
                    if (heightAnimator != this@apply) {
                        return
                    }
                    heightAnimator = null
                    // After a show, the height is recomputed because the guide may have been
                    // measured during the animation, replacing an aspect-ratio estimate with its
                    // real size.
                    if (hideGuideViewAfter) {
                        guideView?.visibility = View.GONE
                    } else if (onboardingActive) {
                        val currentTargetHeight = computeTargetHeight(visible = true)
                        setAnchorHeight(currentTargetHeight)
                    }
                }
            })
        }
        heightAnimator = animator
        animator.start()
    }

    /**
     * Assumes MarginLayoutParams on the anchor; the cast throws otherwise. The mask margin is
     * refreshed since the tab layout may move.
     */
    fun setAnchorHeight(targetHeight: Int) {
        val localBinding = binding ?: return
        localBinding.spaceSearchBarAnchor.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.height = targetHeight
            layoutParams = params
        }
        updateTopMargin()
    }

    /**
     * When hidden, returns the search bar total height minus the anchor's top margin, floored at
     * 0. When shown, e.g. total 200, anchor margin 40 (default 160), unmeasured guide in a 750 px
     * container (height 508), guide margin 0, asz dimension 20 and tab height 100: 508-20-100 =
     * 388, minus 40 is 348, and the default of 160 remains the floor.
     */
    fun computeTargetHeight(visible: Boolean): Int {
        val localBinding = binding ?: return 0
        val anchorTopMargin = localBinding.spaceSearchBarAnchor.topMarginOrZero()
        val defaultHeight = (getSearchBarTotalHeight() - anchorTopMargin).coerceAtLeast(0)
        if (!visible) {
            return defaultHeight
        }
        val localGuideView = guideView
        var targetWidth = localGuideView?.width.orZero()
        var targetHeight = localGuideView?.height.orZero()
        val measuredHeight = localGuideView?.measuredHeight.orZero()
        val guideTopMargin = localGuideView?.topMarginOrZero() ?: 0
        val guideBottomMargin = localBinding.root.resources.getDimensionPixelSize(R.dimen.asz)
        // The tab height prefers the laid-out size, then the measured size, then 0.
        val firstLevelTabHeight = when {
            localBinding.noniFirstLevelTabLayout.height > 0 -> localBinding.noniFirstLevelTabLayout.height
            localBinding.noniFirstLevelTabLayout.measuredHeight > 0 -> localBinding.noniFirstLevelTabLayout.measuredHeight
            else -> 0
        }
        // Width falls back from the guide to the tab content container, the root, and finally the
        // screen width.
        if (targetWidth <= 0) {
            targetWidth = when {
                localBinding.noniTabContentContainer.width > 0 -> localBinding.noniTabContentContainer.width
                localBinding.root.width > 0 -> localBinding.root.width
                else -> localBinding.root.resources.displayMetrics.widthPixels
            }
        }
        if (targetHeight <= 0) {
            targetHeight = if (measuredHeight > 0) {
                measuredHeight
            } else {
                // Not laid out yet: derive the height from the 750:508 guide aspect ratio
                val ratioHeight = (targetWidth * 508f / 750f).roundToInt()
                ratioHeight
            }
        }
        val adaptiveVisibleHeight =
            targetHeight + guideTopMargin - guideBottomMargin - firstLevelTabHeight
        // Never less than the hidden height, so showing the guide never shrinks the anchor below
        // the search bar space.
        return (adaptiveVisibleHeight - anchorTopMargin).coerceAtLeast(defaultHeight)
    }

    /**
     * Always records the container; the stub is inflated at most once, and lookups run even when
     * it was inflated earlier, filling in whichever view is still null.
     */
    fun inflateGuideViews(localBinding: FragmentNoniHomeLayoutBinding) {
        guideContainer = localBinding.noniTabContentContainer
        if (guideView != null && lottieView != null) {
            return
        }
        if (!localBinding.vsNewUserGuideLottie.isInflated) {
            localBinding.vsNewUserGuideLottie.setOnInflateListener(GuideStubInflateListener(this))
            localBinding.vsNewUserGuideLottie.viewStub?.inflate()
        }
        if (guideView == null) {
            guideView = guideContainer?.findViewById(R.id.byz)
        }
        if (lottieView == null) {
            lottieView = guideView?.findViewById(R.id.bve)
        }
    }

    /**
     * Forwards the entrance tab ids to the tab layout so it can pulse their icons before the
     * lottie finishes.
     */
    private fun onOnboardingLottieEndingSoon(entranceTabIds: List<String>) {
        binding?.noniFirstLevelTabLayout?.playOnboardingGuideIconPulse(entranceTabIds)
    }

    private fun onOnboardingNativeGuideStageStarted() {
        val currentGuideView = guideView
        // Acts only while the guide is visible, still active and the page is on screen.
        if (currentGuideView?.visibility != View.VISIBLE || !onboardingActive || !pageVisible) {
            return
        }
        // Cleared first so that the height animator's end callback does not grow the anchor back
        // to the full guide height.
        onboardingActive = false
        // The search bar is hidden at once here, without a fade.
        animateSearchBar(false, animate = false)
        val targetHeight = computeTargetHeight(visible = false)
        // Shrinks the anchor back to the default height while the guide view stays visible.
        animateAnchorHeight(
            targetHeight = targetHeight,
            animate = true,
            hideGuideViewAfter = false,
            delayMs = 0L,
            durationMs = 650L,
            interpolator = FastOutSlowInInterpolator()
        )
        // The masks and skip button remain shown through the native stage.
        updateTouchMasks(
            visible = true,
            animate = true,
            delayMs = 0L,
            durationMs = 650L
        )
        setTranslationOffset(translationOffset)
    }

    /**
     * Hides the guide using the default timings and fades the search bar back in.
     */
    private fun onOnboardingGuideSequenceFinished() {
        touchLocked = false
        guideState = null
        resetViewAlpha()
        setOnboardingVisible(false)
        animateSearchBar(true, animate = true)
    }

    /**
     * A running fade is cancelled first. Without animation a hidden bar becomes INVISIBLE, so it
     * keeps its layout space.
     */
    private fun animateSearchBar(show: Boolean, animate: Boolean) {
        val searchBar = binding?.noniSearchBar ?: return
        searchBar.animate().cancel()
        if (!animate) {
            searchBar.alpha = if (show) 1f else 0f
            searchBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
            return
        }
        if (show) {
            // Alpha resets to 0 only when the bar was not visible, so a bar caught mid-fade
            // continues from its current alpha.
            if (searchBar.visibility != View.VISIBLE) {
                searchBar.alpha = 0f
                searchBar.visibility = View.VISIBLE
            }
            searchBar.animate()
                .alpha(1f)
                .setDuration(650L)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        } else {
            searchBar.animate()
                .alpha(0f)
                .setDuration(650L)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(SearchBarHideRunnable(searchBar))
                .start()
        }
    }

    private fun updateTouchMasks(
        visible: Boolean,
        animate: Boolean,
        delayMs: Long,
        durationMs: Long
    ) {
        val localBinding = binding ?: return
        val tabMask = localBinding.viewNewUserGuideTabTouchMask
        // The tab mask toggles at once; only the main mask and skip button fade.
        tabMask.visibility = if (visible) View.VISIBLE else View.GONE
        val mask = localBinding.viewNewUserGuideTouchMask
        val skipView = localBinding.tvNewUserGuideSkip
        mask.animate().cancel()
        skipView.animate().cancel()
        updateTopMargin()
        if (visible) {
            // An exposure event is logged on every visible call, including the one from the native
            // guide stage.
            val params = linkedMapOf("sectionId" to "10022")
            LegoTracker.track("Areaexposure", "G1001", params)
        }
        if (!animate) {
            mask.visibility = if (visible) View.VISIBLE else View.GONE
            mask.alpha = if (visible) 1f else 0f
            skipView.visibility = if (visible) View.VISIBLE else View.GONE
            skipView.alpha = if (visible) 1f else 0f
            // The skip button is enabled only when shown and touch is not locked.
            skipView.isEnabled = visible && !touchLocked
            return
        }
        if (visible) {
            if (mask.visibility != View.VISIBLE) {
                mask.alpha = 0f
                mask.visibility = View.VISIBLE
            }
            if (skipView.visibility != View.VISIBLE) {
                skipView.alpha = 0f
                skipView.visibility = View.VISIBLE
            }
            skipView.isEnabled = !touchLocked
            mask.animate()
                .alpha(1f)
                .setStartDelay(delayMs.coerceAtLeast(0))
                .setDuration(durationMs.coerceAtLeast(0))
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
            skipView.animate()
                .alpha(1f)
                .setStartDelay(delayMs.coerceAtLeast(0))
                .setDuration(durationMs.coerceAtLeast(0))
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        } else {
            // Disabled at the start of the fade-out so taps during the fade are ignored.
            skipView.isEnabled = false
            // Hiding always uses a fixed 650 ms fade with no delay; delayMs and durationMs apply
            // only when showing.
            mask.animate()
                .alpha(0f)
                .setDuration(650)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(HideViewRunnable(mask))
                .start()
            skipView.animate()
                .alpha(0f)
                .setDuration(650)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(HideTextViewRunnable(skipView))
                .start()
        }
    }

    /**
     * Places the main touch mask just below the tab layout, measured from clFixedContainer in
     * window coordinates. E.g. container top 100, tab top 260 and tab height 48 give 160+48 = 208.
     * Nothing changes until both views are laid out.
     */
    fun updateTopMargin() {
        val localBinding = binding ?: return
        val container = localBinding.clFixedContainer
        val tabLayout = localBinding.noniFirstLevelTabLayout
        val touchMask = localBinding.viewNewUserGuideTouchMask
        if (container.width <= 0 || container.height <= 0 || tabLayout.height <= 0) {
            return
        }
        val containerLocation = IntArray(2)
        val tabLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)
        tabLayout.getLocationInWindow(tabLocation)
        val offsetY = tabLocation[1] - containerLocation[1]
        val topMargin = (offsetY + tabLayout.height).coerceAtLeast(0)
        touchMask.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            layoutParams = params
        }
    }

    fun resetController() {
        getOnboardingGuideController().dismissGuide()
    }

    /** Records the inner scroll collapse of the page and moves the search bar with it. */
    fun updateInnerScrollOffset(offset: Int) {
        innerScrollOffset = offset
        applySearchBarOffset(calculateSearchBarOffset(guideShowing))
    }

    /**
     * Offset of the search bar. While the guide shows, the page is at its top and the bar keeps
     * its place; otherwise it moves up with the inner scroll collapse, e.g. 80 px collapsed gives
     * -80.
     */
    fun calculateSearchBarOffset(guideShowing: Boolean): Int {
        return if (guideShowing) 0 else -innerScrollOffset
    }

    /** Sets the search bar (and guide) offset at once, stopping any running offset animation. */
    fun applySearchBarOffset(offset: Int) {
        // The running offset animation is cancelled first so it cannot overwrite the offset set
        // here.
        offsetAnimator?.cancel()
        offsetAnimator = null
        setTranslationOffset(offset)
    }

    /** Stops the native guide strip and hides it. */
    fun hideGuideStrip() {
        nativeGuideStrip?.apply {
            animate().cancel()
            stopAndReset()
            visibility = View.GONE
        }
    }

    /**
     * Brings the views back to their no-guide state: touch unlocked, no guide request, alphas reset when asked,
     * the search bar shown (faded in when animate) and placed at its offset.
     */
    fun restoreViews(resetAlpha: Boolean, animate: Boolean) {
        touchLocked = false
        guideState = null
        if (resetAlpha) {
            resetViewAlpha()
        }
        animateSearchBar(true, animate)
        applySearchBarOffset(calculateSearchBarOffset(guideShowing))
    }

    /**
     * Returns 0 when the view's layout params carry no margins.
     */
    private fun View.topMarginOrZero(): Int {
        return (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    private fun Int?.orZero(): Int {
        return this ?: 0
    }

}
