/*
 * Shows a floating bubble over pages whose id is on a configured whitelist, in collapsed or
 * expanded form inside each activity's float container, and fades it in or out as pages change.
 * Each onPageChanged call picks a config through resolveActiveConfig, builds or reuses the
 * container, copies alpha and position over from the previous activity's container, and starts a
 * fade. ActivityStartStopCallbacks removes bubble views when an activity stops and rebuilds them
 * when it starts; mainCollapsedPending carries MainActivity's state across that gap. Clicks go to
 * FenroTecClickHandler, and collapsing is posted to the container as AutoCollapseRunnable, which
 * the nested actions support. Shared state is the two weak activity refs, the guide flag and the
 * animator held in AnimatorHolder.
 */
package com.ralsavex.fenrotec.floatwindow

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.fenrotec.config.FenroTecConfigModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.page.BaseWebContainerActivity
import com.ralsavex.publish.mad.main.MainPublishActivityV1
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.manager.PageInfoManager
import app.fenrotec.exposure.report.AreaExposureReporter
import app.fenrotec.exposure.support.FenroTecAreaExposureCollector
import fenrotec.floatwindow.support.FenroTecClickHandler
import fenrotec.floatwindow.support.ActivityStartStopCallbacks
import fenrotec.floatwindow.support.AnimatorHolder
import fenrotec.floatwindow.support.AutoCollapseRunnable
import fenrotec.floatwindow.support.BooleanHolder
import fenrotec.floatwindow.support.CancelableAnimatorListener
import fenrotec.floatwindow.support.CancelableAnimatorListenerAlt
import fenrotec.floatwindow.support.FloatContainerFinder
import fenrotec.floatwindow.support.PatchHolder
import fenrotec.floatwindow.support.ViewAlphaFadeListener
import fenrotec.floatwindow.support.ViewAlphaUpdateListener

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

object FenroTecFloatManager : PageInfoManager.OnPageChangedListener {

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * Weak references, so this object does not keep a stopped activity reachable. currentActivity
     * changes only in onPageChanged, after a config resolves; previousActivity takes its old value
     * there.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var previousActivity: WeakReference<Activity>? = null
    /**
     * Set by onPageChanged when page "G1001" is seen while logged in, and cleared by
     * resolveActiveConfig once logged out. Without it the main config is never used.
     */
    private var guideEnabled = false
    /**
     * Set when MainActivity stops and its bubble views are removed, so that its next onStart
     * rebuilds them by replaying a page change. onPageChanged clears it on every call.
     */
    private var mainCollapsedPending = false

    /**
     * Loaded on first access only; every later read returns that same model.
     */
    private val fenroTecConfig: FenroTecConfigModel? by lazy {
        StaticConfigDataUtils.INSTANCE.loadStaticConfig().fenroTecConfig
    }

    /**
     * Runs once: it strips "V1008" from the group B whitelist and sets
     * FenroTecCollapsedView.hasReservedSpace. A null result sends every path to the main config.
     */
    private val fenroTecConfigGroupB: FenroTecConfigModel? by lazy {
        val configGroupB = StaticConfigDataUtils.INSTANCE.loadStaticConfig().fenroTecConfigGroupB
        configGroupB?.let {
            it.getWhitePageIdList()?.remove("V1008")
            FenroTecCollapsedView.hasReservedSpace = true
        }
        configGroupB
    }

    val activityLifecycleHandler = ActivityStartStopCallbacks(
        onStart = { activity ->
            val config = resolveActiveConfig()
            if (config != null) {
                // Replaying page "G1001" also turns guideEnabled back on if logged in, then
                // rebuilds whichever bubble that page calls for.
                if (activity is MainActivity && mainCollapsedPending) {
                    onPageChanged(PageInfoManager.PageInfo("G1001"), activity)
                } else if (activity is BaseWebContainerActivity
                    || activity is EagleGoodsDetailActivityRestructure
                    || activity is MainPublishActivityV1
                ) {
                    // For these three activity types, a collapsed view is added only when the new
                    // activity has no container yet and the current activity's container exists,
                    // so a bubble already on screen follows the user.
                    val newContainer = containerRegistry.findFloatContainer(activity)
                    if (newContainer == null) {
                        val oldContainer = containerRegistry.findFloatContainer(currentActivity?.get())
                        if (oldContainer != null) {
                            val alpha = oldContainer.currentAlpha
                            val newCollapsed = FenroTecViewFactory.createFloatContainer(activity)
                                .let { container ->
                                    FenroTecViewFactory.createCollapsedView(
                                        container,
                                        config,
                                        onCollapsedClick = { collapsedView ->
                                            handleFloatViewClick(false, collapsedView)
                                        }
                                    )
                                }
                            // If the old container reports no alpha, the new view keeps the alpha
                            // the factory gave it.
                            alpha?.let { newCollapsed.alpha = it }
                        }
                    }
                }
            }
        },
        onStop = { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                // A finishing or destroyed activity is left as it is.
                return@ActivityStartStopCallbacks
            }
            val isMainActivity = activity is MainActivity
            if (!isMainActivity && FenroTecCollapsedView.isDismissed()) {
                // Once the collapsed bubble is dismissed, only MainActivity still goes through the
                // cleanup below.
                return@ActivityStartStopCallbacks
            }

            val container = containerRegistry.findFloatContainer(activity)
            if (container != null) {
                if (isMainActivity) {
                    // Only the first expanded child is released and removed; the pending flag
                    // makes MainActivity's onStart rebuild it through onPageChanged.
                    for (i in 0 until container.childCount) {
                        val child = container.getChildAt(i)
                        if (child is FenroTecExpandedView) {
                            child.release()
                            container.removeView(child)
                            mainCollapsedPending = true
                            break
                        }
                    }
                }

                // Removes the collapsed view on stop. Only MainActivity marks it pending; other
                // activity types get a new one from the onStart branch.
                if (!FenroTecCollapsedView.isDismissed()) {
                    val collapsedView = container.getCollapsedView()
                    collapsedView?.let {
                        if (isMainActivity) {
                            mainCollapsedPending = true
                        }
                        container.removeView(it)
                    }
                }
            }
        }
    )

    /**
     * Group B wins whenever it exists, even when logged out, but yields null once its whitelist is
     * empty. Otherwise the main config needs login, guideEnabled, show == 1 and a non-empty
     * whitelist. Logging out resets guideEnabled, so page "G1001" must be seen again.
     */
    private fun resolveActiveConfig(): FenroTecConfigModel? {
        return if (fenroTecConfigGroupB != null) {
            fenroTecConfigGroupB?.takeIf { !it.getWhitePageIdList().isNullOrEmpty() }
        } else if (!LoginInfo.getInstance().isLoggedIn()) {
            guideEnabled = false
            null
        } else if (guideEnabled) {
            fenroTecConfig?.takeIf { model ->
                model.show == 1 && !model.getWhitePageIdList().isNullOrEmpty()
            }
        } else {
            null
        }
    }

    private val containerRegistry = FloatContainerFinder()

    /**
     * Acts only in group B. Taking "V1008" off the whitelist can leave the list empty, and
     * resolveActiveConfig then returns null, which stops later page changes from showing a bubble.
     * The view is then removed from a live activity's container.
     */
    fun removeCollapsedView(activity: Activity) {
        if (fenroTecConfigGroupB == null) return
        fenroTecConfigGroupB?.getWhitePageIdList()?.remove("V1008")
        if (activity.isFinishing || activity.isDestroyed) return
        val container = containerRegistry.findFloatContainer(activity) ?: return
        container.getCollapsedView()?.let { container.removeView(it) }
    }

    private val containerFactory = PatchHolder()

    private val containerSyncHelper = BooleanHolder()

    /**
     * isDirectClick is true only from the auto-expand callback, which passes no view, and false
     * for taps on the collapsed view. Unlike resolveActiveConfig, no login, show or whitelist
     * checks are made here.
     */
    private fun handleFloatViewClick(isDirectClick: Boolean, view: View?) {
        val activity = currentActivity?.get() ?: return
        val config = if (fenroTecConfigGroupB != null) {
            fenroTecConfigGroupB
        } else {
            fenroTecConfig
        }
        if (config == null) return

        val container = containerRegistry.findFloatContainer(activity) ?: return
        val isGroupBConfig = fenroTecConfigGroupB != null
        FenroTecClickHandler.handleClick(
            activity = activity,
            config = config,
            isDirectClick = isDirectClick,
            collapsedView = view,
            onAutoCollapseComplete = {
                if (container.hasExpandedView()) {
                    // Treats index 0 as the expanded view; collapsing starts only if that child
                    // really is one.
                    val child = container.getChildAt(0)
                    if (child is FenroTecExpandedView) {
                        handleAutoCollapse(container, child, config)
                    }
                }
            },
            isConfigB = isGroupBConfig
        )
    }

    override fun onPageChanged(pageInfo: PageInfoManager.PageInfo, activity: Activity?) {
        if (activity == null) return
        // Cleared first, so that a replay from onStart does not trigger again.
        mainCollapsedPending = false

        if ("G1001" == pageInfo.pageId && LoginInfo.getInstance().isLoggedIn()) {
            guideEnabled = true
        }

        // With no active config, nothing else runs: the activity refs stay as they were and the
        // exposure flag is left unchanged.
        val config = resolveActiveConfig() ?: return
        previousActivity = currentActivity
        currentActivity = WeakReference(activity)

        var targetContainer = containerRegistry.findFloatContainer(activity)
        val previousContainer = containerRegistry.findFloatContainer(previousActivity?.get())

        // Prefix match: a whitelist entry "A1" matches page ids "A1" and "A123". A null page id or
        // an empty list counts as not whitelisted.
        val isWhitelisted = pageInfo.pageId?.let { pageId ->
            val validPageIds = config.getWhitePageIdList()
            !validPageIds.isNullOrEmpty() && validPageIds.any { validId ->
                pageId.startsWith(validId)
            }
        } ?: false

        // Auto-expand needs a big bubble image, page "G1001", the shared-preference flag still
        // false and isConfigurationBroken false. Each branch that builds the expanded view sets
        // that flag, so it is not built again while the flag stays true.
        val shouldAutoExpandOnJump = config.getBigBubbleImg()?.isNotEmpty() == true
                && !FenroTecAreaExposureCollector.isConfigurationBroken
                && "G1001" == pageInfo.pageId
                && !UtilExport.SHARE_PREFERENCE.getBoolean(
            "ai_guide_float_has_entered_guide_page", false
        )

        val onCollapsedClick: (FenroTecCollapsedView) -> Unit = { view -> handleFloatViewClick(false, view) }
        val onExpandedClick: (FenroTecFloatContainer, FenroTecExpandedView) -> Unit =
            { container, view -> handleAutoCollapse(container, view, config) }

        // Container creation logic
        when {
            // A page that is not whitelisted still gets a container with a collapsed view when the
            // previous page had one. The fade-out below then removes that view.
            targetContainer == null && (previousContainer != null || isWhitelisted) -> {
                val newContainer = FenroTecViewFactory.createFloatContainer(activity)
                targetContainer = newContainer

                if (isWhitelisted && shouldAutoExpandOnJump) {
                    FenroTecViewFactory.createExpandedView(newContainer, config, onAutoExpand = {
                        handleFloatViewClick(true, null)
                    }, `FenroTecViewSwitchStrategy$createNewContainer$1`(onExpandedClick, newContainer))
                    FenroTecAreaExposureCollector.isConfigurationBroken = true
                } else {
                    FenroTecViewFactory.createCollapsedView(newContainer, config, onCollapsedClick = onCollapsedClick)
                }
            }
            // An existing container is rebuilt only if it lacks the kind of view this page wants;
            // removeAllViews also drops the other kind.
            targetContainer != null && isWhitelisted -> {
                val needsReplaceView = if (shouldAutoExpandOnJump) {
                    !targetContainer.hasExpandedView()
                } else {
                    !targetContainer.hasCollapsedView()
                }

                if (needsReplaceView) {
                    targetContainer.removeAllViews()
                    if (shouldAutoExpandOnJump) {
                        FenroTecViewFactory.createExpandedView(targetContainer, config, onAutoExpand = {
                            handleFloatViewClick(true, null)
                        }, `FenroTecViewSwitchStrategy$handleWhiteListContainer$1`(onExpandedClick, targetContainer))
                        FenroTecAreaExposureCollector.isConfigurationBroken = true
                    } else {
                        FenroTecViewFactory.createCollapsedView(targetContainer, config, onCollapsedClick = onCollapsedClick)
                    }
                }
            }
        }

        // A collapsed view starts at the previous container's alpha (0 if unknown) so it continues
        // the bubble from the last page, or at 0 with no previous container. A saved position is
        // copied into the margins only when they differ, which avoids needless layout passes.
        targetContainer?.let { container ->
            if (previousContainer != null) {
                val previousAlpha = previousContainer.currentAlpha
                container.getCollapsedView()?.let { collapsedView ->
                    collapsedView.alpha = previousAlpha ?: 0f
                    val savedLayout = collapsedView.getSavedPosition()
                    if (savedLayout != null) {
                        val currentLayout = collapsedView.layoutParams as? FrameLayout.LayoutParams
                        if (currentLayout != null
                            && (currentLayout.leftMargin != savedLayout.leftMargin || currentLayout.topMargin != savedLayout.topMargin)
                        ) {
                            (collapsedView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                leftMargin = savedLayout.leftMargin
                                topMargin = savedLayout.topMargin
                            }.also { collapsedView.layoutParams = it }
                        }
                    }
                }
            } else {
                container.getCollapsedView()?.let { collapsedView ->
                    collapsedView.alpha = 0f
                    val savedLayout = collapsedView.getSavedPosition()
                    if (savedLayout != null) {
                        val currentLayout = collapsedView.layoutParams as? FrameLayout.LayoutParams
                        if (currentLayout != null
                            && (currentLayout.leftMargin != savedLayout.leftMargin || currentLayout.topMargin != savedLayout.topMargin)
                        ) {
                            (collapsedView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                leftMargin = savedLayout.leftMargin
                                topMargin = savedLayout.topMargin
                            }.also { collapsedView.layoutParams = it }
                        }
                    }
                }
            }

            if (isWhitelisted) {
                if (!shouldAutoExpandOnJump) {
                    container.getCollapsedView()?.let { collapsedView ->
                        AnimatorHolder.animator?.cancel()
                        val currentAlpha = collapsedView.alpha
                        if (currentAlpha < 1f) {
                            val fadeInAnimator = ValueAnimator.ofFloat(currentAlpha, 1f).apply {
                                // Duration scales with the distance left to fade: from alpha 0.5
                                // it takes (1 − 0.5) × 300 = 150 ms, and from 0 the full 300 ms.
                                duration = ((1f - currentAlpha) * 300).toLong()
                                addUpdateListener(ViewAlphaUpdateListener(collapsedView))
                                addListener(CancelableAnimatorListener(null))
                            }
                            fadeInAnimator.start()
                            // Stored so the next page change or fade can cancel it.
                            AnimatorHolder.animator = fadeInAnimator
                        }
                    }
                }
            } else {
                // Hands the container and containerSyncHelper to the removal callback that ends
                // the fade-out.
                val removeViewCallback: (Boolean) -> Unit = `FenroTecAnimationCoordinator$applyAnimation$1`(
                    container,
                    containerSyncHelper
                )
                container.getCollapsedView()?.let { collapsedView ->
                    AnimatorHolder.animator?.cancel()
                    val currentAlpha = collapsedView.alpha
                    // Already invisible, so the removal runs at once instead of animating.
                    if (currentAlpha <= 0f) {
                        removeViewCallback.invoke(false)
                    } else {
                        val fadeOutAnimator = ValueAnimator.ofFloat(currentAlpha, 0f).apply {
                            // Duration is proportional to the current alpha: from 0.5 it takes 300
                            // × 0.5 = 150 ms.
                            duration = (300 * currentAlpha).toLong()
                            addUpdateListener(ViewAlphaFadeListener(collapsedView))
                            addListener(CancelableAnimatorListenerAlt(removeViewCallback))
                        }
                        fadeOutAnimator.start()
                        AnimatorHolder.animator = fadeOutAnimator
                    }
                }
            }
        }

        // Exposure tracking
        val isExposed = isWhitelisted && (shouldAutoExpandOnJump || (targetContainer != null && targetContainer.hasExpandedView()))
        // Reported as the experiment flag whenever the group B config exists.
        val isExperimentGroup = fenroTecConfigGroupB != null

        // The report goes out once per entry into whitelisted pages: enabled stays true across
        // consecutive whitelisted pages, and a non-whitelisted page resets it so the next
        // whitelisted page reports again. isExposed is true when the page auto-expands or its
        // container already holds an expanded view.
        if (AreaExposureReporter.enabled && isWhitelisted) {
            // Already tracking exposure
        } else {
            if (!AreaExposureReporter.enabled && isWhitelisted) {
                AreaExposureReporter.reportAreaExposure(isExposed, isExperimentGroup)
                AreaExposureReporter.enabled = true
            } else {
                AreaExposureReporter.enabled = false
            }
        }
    }

    /**
     * Posting to the container runs the collapse on its UI thread after the current frame's work.
     * It is reached from expanded-view clicks and from the click handler's completion callback.
     */
    private fun handleAutoCollapse(
        container: FenroTecFloatContainer,
        expandedView: FenroTecExpandedView,
        config: FenroTecConfigModel
    ) {
        container.post(AutoCollapseRunnable(expandedView, container, config))
    }

    // Nested classes

    internal class AutoCollapseInitAction(
        private val config: FenroTecConfigModel,
        private val collapsedView: Ref.ObjectRef<FenroTecCollapsedView>,
        private val container: FenroTecFloatContainer
    ) : () -> Unit {
        /**
         * Pre-downloads the tiny bubble image, then builds the collapsed view. It stores that view
         * in the shared ObjectRef, where AutoCollapseRemoveAction reads it to start its animation.
         */
        override fun invoke() {
            config.tinyBubbleImg?.let { imageUrl ->
                Uri.parse(imageUrl)?.let { uri ->
                    UIImageUtils.preDownload(uri)
                }
            }
            collapsedView.element = FenroTecViewFactory.createCollapsedView(
                container,
                config,
                false,
                { view -> handleFloatViewClick(false, view) }
            )
        }
    }

    /**
     * Shares the ObjectRef with AutoCollapseInitAction, so it depends on that action having run
     * first; otherwise the element is null and no animation starts.
     */
    internal class AutoCollapseRemoveAction(
        private val collapsedView: Ref.ObjectRef<FenroTecCollapsedView>,
        private val expandedView: FenroTecExpandedView,
        private val container: FenroTecFloatContainer
    ) : () -> Unit {
        override fun invoke() {
            val collapsed = collapsedView.element
            // The collapsed view's animation starts only when animations are enabled, and only if
            // its weak reference still holds it.
            if (collapsed != null && !FenroTecCollapsedView.animationDisabled) {
                val animated = collapsed.animationRef?.get()
                animated?.start()
            }
            // The parent check skips an expanded view that was already detached, for example by
            // MainActivity's onStop.
            if (expandedView.parent == container) {
                container.removeView(expandedView)
            }
        }
    }
}
