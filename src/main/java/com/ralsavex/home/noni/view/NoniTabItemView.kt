/*
 * Renders one home tab as a ConstraintLayout: a top icon, a title image and a badge, all drawn
 * from a NoniFirstTabSafeVo and redrawn together by updateUI whenever the selection changes. Each
 * badge first passes through postFilterBadgeForRender. There, an action-badge state kept per tabId
 * in the companion map and in SharedPreferences JSON replaces the incoming badge while active, and
 * hides it once clicked or after 30 minutes. Plain badges with no bizType instead stay hidden
 * after a recorded click, or once the calendar day of their first show has passed. Showing a
 * new-flow badge sends a show report and venue exposure tracking, and handleNewFlowTabClick
 * records the click, reports it and hides the badge. The icon's scale multiplies a base value from
 * applyIconScale by a pulse value from the onboarding animator, both applied in
 * applyTopIconTransform.
 */
package com.ralsavex.home.noni.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import network.callback.NetworkHolder
import app.noni.home.action.AnimationStopListener
import app.support.ImageSetListener
import app.support.LastFrameControllerListener
import app.support.setImageDefaults
import app.support.setImageVisibleOnly
import app.tracking.zpm.ZpmTracker
import app.common.log.v1.api.core.TraceLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewNoniTabItemBinding
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniTabBadgeCallbackVo
import com.ralsavex.home.noni.vo.NoniTabBadgeVo
import com.ralsavex.home.noni.vo.NoniTabInfoSafeVo
import com.ralsavex.home.reach.IReachReportService
import com.ralsavex.module.coreutils.impl.UtilExport.PARSE
import com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE
import com.ralsavex.module.gsonutil.impl.UtilExport.GSON
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.ResultExecution
import com.ralsavex.zpm.buz.ResultType
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 首页 Tab 的单项视图。
 *
 * 负责：
 * 1. 顶部首帧图 / 顶部动效图
 * 2. 角标图 / 角标文案
 * 3. 角标首次展示时间、点击状态、新角标回调
 * 4. 角标上报（展示 / 点击）与场所角标曝光上报
 */
class NoniTabItemView(
    context: Context,
    var firstSafeTabVo: NoniFirstTabSafeVo,
) : ConstraintLayout(context) {

    /**
     * Badge currently rendered, or null when none is visible; every setBadge call and
     * hideBadgeWithCleanup clear it, and applyIconScale reads its uiType to decide which badge
     * view to transform.
     */
    private var currentBadgeVo: NoniTabBadgeVo? = null

    /**
     * 当前角标是否为新流程角标。
     */
    private var isNewFlow = false
    /**
     * 新流程角标展示上报使用的 postId。
     */
    private var newFlowPostId: String? = null
    /**
     * 新流程角标展示/点击上报透传的 callback 原始对象。
     */
    private var newFlowCallback: NoniTabBadgeCallbackVo? = null

    // 引导阶段顶部图标的脉冲动画
    private var onboardingGuideIconPulseAnimator: ValueAnimator? = null

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this view
     * and share its lifetime.
     */
    private val binding: ViewNoniTabItemBinding = ViewNoniTabItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured once at construction, so applyIconScale always scales from this original size
     * rather than compounding: an initial 30px with scale 0.5 gives 30 × 0.25 = 7.5px.
     */
    private val badgeInitialTextSizePx: Float = binding.badgeView.getCurrentTextSizePx()
    /**
     * Base scale in 0..1 written by applyIconScale and also used as the icon's alpha; the pulse
     * scale below stays 1 except while the onboarding pulse runs.
     */
    private var topIconBaseScale: Float = 1f
    private var topIconPulseScale: Float = 1f

    // 角标的初始垂直对齐参数
    private val badgeInitialBias = 0.32f

    /**
     * 创建时的 tab 安全值对象。
     */
    private val tabInfoSafeVo: NoniTabInfoSafeVo = firstSafeTabVo.tabInfo

    /**
     * Fixed at construction even though firstSafeTabVo is a var, so every preference key and
     * action-badge state lookup keeps using the original tab id after the data object is replaced.
     */
    private val firstTabId = tabInfoSafeVo.tabId

    /**
     * Each item view creates its own report service from the shared network client;
     * reportBadgeShow and reportBadgeClick both go through it.
     */
    private val reachReportService: IReachReportService = NetworkHolder.client.createService(IReachReportService::class.java)

    /**
     * Selection flag read by setTopIcon, setTitleIcon, setBadge and applyIconScale; seeded from
     * tab info in init and changed only through setSelected.
     */
    private var isSelected: Boolean = false

    /**
     * Clipping is turned off on this view, the binding root and the icon container, so the pulse
     * (up to 1.30×) and badge bias moves can draw outside bounds. isSelected must be set before
     * updateUI, because each render branch depends on it.
     */
    init {
        // 初始化时关闭剪裁，确保在缩放或位移动画过程中，子 View 不会被边界裁剪
        clipChildren = false
        clipToPadding = false

        binding.root.clipChildren = false
        binding.root.clipToPadding = false

        binding.iconContainer.clipChildren = false
        binding.iconContainer.clipToPadding = false

        isSelected = firstSafeTabVo.tabInfo.isSelected()
        updateUI()
    }

    /**
     * Returns before layout, since a zero size would give a pivot of 0. With the pivot at
     * bottom-center the icon grows upward: base 0.8 × pulse 1.3 gives scale 1.04 and alpha 0.8.
     */
    private fun applyTopIconTransform() {
        val iconView = binding.iconImageView
        if (iconView.height == 0 || iconView.width == 0) return

        // 设置缩放中心点：x 轴居中，y 轴置底；尺寸无效时保留原中心点
        val pivotY = iconView.height.toFloat()
        val pivotX = iconView.width / 2f
        iconView.pivotY = if (pivotY > 0f) pivotY else iconView.pivotY
        iconView.pivotX = if (pivotX > 0f) pivotX else iconView.pivotX

        // 基础缩放由 applyIconScale 控制，脉冲缩放由引导动画控制；alpha 跟随基础缩放
        val finalScaleX = topIconBaseScale * topIconPulseScale
        val finalScaleY = topIconBaseScale * topIconPulseScale
        iconView.scaleX = finalScaleX
        iconView.scaleY = finalScaleY
        // Alpha follows only the base scale, so the pulse changes size but never transparency.
        iconView.alpha = topIconBaseScale
    }

    /**
     * 根据 tabId 和角标业务身份构造已点击标记 key。
     */
    private fun getBadgeClickedKey(postId: String?): String {
        // Example: tabId "home" and postId "p1" give "noni_badge_clicked_home_p1"; a null postId
        // is concatenated as the text "null", so all null-postId badges on a tab share one key.
        return KEY_CLICKED_PREFIX + firstTabId + "_" + postId
    }

    /**
     * 根据 tabId 和角标业务身份构造首次展示时间 key。
     */
    private fun getBadgeShowKey(postId: String?): String {
        return KEY_SHOW_PREFIX + firstTabId + "_" + postId
    }

    /**
     * 动作角标第一次命中时写入本地状态。
     *
     * 该状态会持久化开始时间、角标身份和 clicked，
     * 已有有效状态时直接复用，不会重置倒计时。
     */
    private fun ensureActionBadgeState(badgeVo: NoniTabBadgeVo): ActionBadgeState? {
        // Returns null for anything but an action badge. getState drops a clicked or expired
        // state, so in that case a new state with the current time as its start is created and
        // written.
        if (!isActionBadge(badgeVo)) return null

        // The new state goes into the companion map and preferences, so every instance for this
        // tabId, and later processes, see the same start time.
        return getState(firstTabId) ?: ActionBadgeState(
            badgeVo = badgeVo,
            startTimeMillis = System.currentTimeMillis(),
            identity = newFlowBadgeIdentity(badgeVo),
        ).also { state ->
            actionBadgeStates[firstTabId] = state
            saveState(firstTabId, state)
        }
    }

    /**
     * 普通角标点击后写入“已点击”标记。
     */
    private fun recordBadgeClicked(postId: String?) {
        // Once this is true, shouldHideBadge returns true for this tab and postId on every later
        // render.
        SHARE_PREFERENCE.setBoolean(getBadgeClickedKey(postId), true)
    }

    /**
     * 记录普通角标首次展示时间。
     *
     * 只会写入第一次展示时间，后续再次命中不会覆盖。
     */
    private fun recordBadgeShowTime(postId: String?) {
        val showKey = getBadgeShowKey(postId)
        // 0L doubles as "never shown" because it is the read default, so only the first show time
        // is stored.
        val firstShow = SHARE_PREFERENCE.getLong(showKey, 0L)
        if (firstShow == 0L) {
            SHARE_PREFERENCE.setLong(showKey, System.currentTimeMillis())
        }
    }

    /**
     * 标记当前 Item 为被选中状态。
     */
    override fun setSelected(selected: Boolean) {
        // An unchanged selection returns early, so images are not reloaded and badge state is not
        // rewritten.
        if (this.isSelected == selected) return
        this.isSelected = selected
        updateUI()
    }

    val indicatorColor: Int
        get() {
            // Uses the creation-time tab info, with Color.BLACK passed as the fallback to the
            // color parser.
            return PARSE.parseColor(tabInfoSafeVo.selectColor, Color.BLACK)
        }

    /**
     * 刷新当前 tab UI。
     */
    fun updateUI(triggerFromEntranceAnimationAllSucceed: Boolean = false) {
        // Reads the current firstSafeTabVo, so assigning new tab data and then calling updateUI
        // renders the new values.
        val tab = this.firstSafeTabVo.tabInfo

        // When triggerFromEntranceAnimationAllSucceed is true, the top icon takes the
        // post-entrance path, the title is left as is, and the badge is still re-evaluated.
        setTopIcon(tab, triggerFromEntranceAnimationAllSucceed)

        setTitleIcon(tab, triggerFromEntranceAnimationAllSucceed)

        this.setBadge(tab)
    }

    private fun setTopIcon(tabInfo: NoniTabInfoSafeVo, triggerFromEntranceAnimationAllSucceed: Boolean) {
        // With the new tab style disabled, the top icon is never touched here.
        if (NoniFirstLevelTabLayout.isNewTabStyleEnabled()) {
            // Called before every branch, both selected and unselected.
            UIImageUtils.setPlaceholderFromSnapshot(binding.iconImageView)

            if (this.isSelected) {
                // After a successful entrance animation, this path loads selectUpImg with autoplay
                // off. It differs from the normal selected path only in its listener and in
                // leaving the R.id.ebj tag in place.
                if (triggerFromEntranceAnimationAllSucceed) {
                    val imageView = binding.iconImageView
                    val targetUrl = tabInfo.selectUpImg
                    val topDrawable = imageView.hierarchy?.topLevelDrawable
                    // A running animated drawable is stopped before its controller is replaced.
                    if (topDrawable is AnimatedDrawable2) {
                        topDrawable.stop()
                    }

                    // An empty selected image resets the hierarchy, leaving the icon with no
                    // image.
                    if (targetUrl.isNullOrEmpty()) {
                        imageView.hierarchy?.reset()
                    } else {
                        val requestListener = LastFrameControllerListener()
                        val controller = Fresco.newDraweeControllerBuilder()
                            .setUri(targetUrl)
                            .setAutoPlayAnimations(false)
                            .setControllerListener(requestListener)
                            .build()

                        imageView.setController(controller)
                    }
                } else {
                    val imageView = binding.iconImageView
                    val targetUrl = tabInfo.selectUpImg
                    val topDrawable = imageView.hierarchy?.topLevelDrawable
                    if (topDrawable is AnimatedDrawable2) {
                        topDrawable.stop()
                    }

                    // 重置状态管理器，不使用快照
                    imageView.setTag(R.id.ebj, null)

                    if (targetUrl.isNullOrEmpty()) {
                        imageView.hierarchy?.reset()
                    } else {
                        // Normal selected path: the R.id.ebj tag was cleared just above, then the
                        // image loads without autoplay through ImageSetListener.
                        val requestListener = ImageSetListener(imageView, imageView)
                        val controller = Fresco.newDraweeControllerBuilder()
                            .setUri(targetUrl)
                            .setAutoPlayAnimations(false)
                            .setControllerListener(requestListener)
                            .build()

                        imageView.setController(controller)
                    }
                }
            } else {
                // Unselected tabs load unSelectUpImg with autoplay on and keepSnapshot false.
                val imageView = binding.iconImageView
                val targetUrl = tabInfo.unSelectUpImg
                imageView.setImageDefaults(targetUrl, autoPlayAnimations = true, keepSnapshot = false)
            }
        }
    }

    /**
     * Tab 标题。
     */
    private fun setTitleIcon(tabInfo: NoniTabInfoSafeVo, triggerFromEntranceAnimationAllSucceed: Boolean) {
        // A refresh triggered by a successful entrance animation keeps the current title image.
        if (triggerFromEntranceAnimationAllSucceed) {
            return
        }
        // Selection picks the title image; either URL may be null or empty and is passed on
        // unchanged.
        val url = if (this.isSelected) tabInfo.titleSelectImg else tabInfo.titleUnSelectImg
        UIImageUtils.setPlaceholderFromSnapshot(binding.titleImageView)
        binding.titleImageView.setImageDefaults(url, autoPlayAnimations = true, keepSnapshot = false)
    }

    /**
     * Horizontal center in parent coordinates, including any translationX: x 100 and width 80 give
     * 140.
     */
    val indicatorCenterX: Float
        get() = this.x + this.width / 2f

    /**
     * 按 scale 缩放顶部图标，未选中时同步缩放角标并调整其垂直位置。
     */
    fun applyIconScale(scale: Float, offsetY: Int) {
        // The scale is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        val s = scale.coerceIn(0f, 1f)

        // Before layout the call returns without storing the scale, so a call made before
        // measurement has no lasting effect.
        if (binding.iconImageView.height == 0 || binding.iconImageView.width == 0) return

        // 记录基础缩放系数，供后续 applyTopIconTransform 使用
        topIconBaseScale = s

        applyTopIconTransform()

        // Selected tabs leave the badge untouched; setBadge never shows a badge on a selected tab.
        if (!isSelected) {
            // With no rendered badge, the tab info's badge still decides which view is
            // transformed.
            val activeBadge = currentBadgeVo ?: firstSafeTabVo.tabInfo.rightBadgeUrl
            val uiType = activeBadge?.uiType

            // uiType 2 selects the image badge; any other value, including null, transforms the
            // text badge.
            if (uiType == 2) {
                // 图片型角标 (ImageView)
                val imageView = binding.badgeImageView
                if (imageView.height == 0 || imageView.width == 0) return
                imageView.pivotY = imageView.height / 2f
                imageView.pivotX = 0f // 以左侧中点为中心

                // The scale is squared, so the badge shrinks faster than the icon: s 0.5 gives
                // badge scale and alpha 0.25.
                val imageFinalScale = (s * s).coerceIn(0f, 1f)
                imageView.scaleX = imageFinalScale
                imageView.scaleY = imageFinalScale
                imageView.alpha = imageFinalScale
                imageView.translationY = 0f

                // 调整垂直对齐位置 (Bias)
                val iconHeight = binding.iconContainer.height
                if (iconHeight > 0) {
                    // Example: container height 100 and offsetY 10 give 32 + 10 = 42, so bias
                    // 0.42; offsetY -40 gives -8, clamped to bias 0.
                    val currentBadgeY = (badgeInitialBias * iconHeight) + offsetY
                    val finalBias = (currentBadgeY / iconHeight).coerceIn(0f, 1f)
                    (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                        params.verticalBias = finalBias
                        // The params are reassigned so the layout is requested again and the new
                        // bias takes effect.
                        imageView.layoutParams = params
                    }
                }
            } else {
                // 文字型角标 (NoniTabBadgeView)
                val badgeView = binding.badgeView
                if (badgeView.height == 0 || badgeView.width == 0) return
                badgeView.pivotY = badgeView.height / 2f
                badgeView.pivotX = 0f // 以左侧中点为中心

                val badgeFinalScale = (s * s).coerceIn(0f, 1f)
                badgeView.scaleX = badgeFinalScale
                badgeView.scaleY = badgeFinalScale
                badgeView.alpha = badgeFinalScale
                badgeView.translationY = 0f

                val textFinalScale = badgeFinalScale.coerceIn(0f, 1f) * badgeInitialTextSizePx
                // Both text views get the same size, so the text rotated in matches the text
                // shown.
                badgeView.currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFinalScale)
                badgeView.nextTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFinalScale)

                // 调整垂直对齐位置 (Bias)
                val iconHeight = binding.iconContainer.height
                if (iconHeight > 0) {
                    val currentBadgeY = (badgeInitialBias * iconHeight) + offsetY
                    val finalBias = (currentBadgeY / iconHeight).coerceIn(0f, 1f)
                    (badgeView.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                        params.verticalBias = finalBias
                        badgeView.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * 点击阶段处理当前 Tab 的新流程角标：记录动作角标点击、上报点击并隐藏角标。
     *
     * @return 被处理的角标对象；未处理时返回 null。
     */
    fun handleNewFlowTabClick(): NoniTabBadgeVo? {
        // Only a new-flow badge that is visible right now is handled; anything else is logged and
        // null is returned.
        if (!isNewFlow || !isBadgeShowing()) {
            TraceLogger.log(
                "noni_tab_badge handleNewFlowTabClick skip tab=$firstTabId isNewFlow=$isNewFlow showing=${isBadgeShowing()}"
            )
            return null
        }
        // 记录当前角标的点击效果
        val badge = currentBadgeVo
        TraceLogger.log(
            "noni_tab_badge handleNewFlowTabClick tab=$firstTabId bizType=${badge?.bizType} postId=${badge?.postId}"
        )

        // markClicked ignores badges that are not action badges; the click is still reported and
        // the badge hidden.
        markClicked(firstTabId, badge)

        reportBadgeClick()
        hideBadgeWithCleanup()
        // Returns the badge captured before hiding, because hideBadgeWithCleanup clears
        // currentBadgeVo.
        return badge
    }

    /**
     * 根据过滤后的角标数据刷新当前 Tab 的角标展示。
     */
    private fun setBadge(info: NoniTabInfoSafeVo) {
        // With the new tab style disabled, the badge views are left as they are.
        if (!NoniFirstLevelTabLayout.isNewTabStyleEnabled()) return

        val rightBadgeVo: NoniTabBadgeVo? = info.rightBadgeUrl
        // A stored action-badge state can replace or suppress the incoming badge before anything
        // is shown.
        val filteredBadgeVo = postFilterBadgeForRender(rightBadgeVo).also { filtered ->
            TraceLogger.log(
                "noni_tab_badge setBadge tab=$firstTabId selected=$isSelected incoming=${rightBadgeVo?.bizType} filtered=${filtered?.bizType}"
            )
        }
        val badgeIdentity = filteredBadgeVo?.postId
        val uiType = filteredBadgeVo?.uiType

        // 先隐藏所有已显示的角标
        binding.badgeView.visibility = GONE
        // Every render starts from a hidden state with no current badge, so a badge that no longer
        // passes the filter disappears.
        binding.badgeView.stopRotation()
        binding.badgeImageView.visibility = GONE
        currentBadgeVo = null

        // null 角标：当前把它当作“这个 Tab 当前没有可展示角标”
        if (filteredBadgeVo == null) {
            // With nothing to show, isNewFlow, newFlowPostId and newFlowCallback keep the values
            // from the last render.
            return
        }

        // 判断角标类型
        val isNewFlowBadge = filteredBadgeVo.bizType != null

        // A selected tab never shows a badge. Being selected counts as acknowledging it, so an
        // action badge's state becomes clicked, and postFilterBadgeForRender then suppresses it on
        // later renders.
        val isSelectedTab = isSelected

        if (isSelectedTab) {
            // “正在被选中”本身就是一次角标确认，因此动作角标只写 clicked，
            if (isNewFlowBadge) {
                if (isActionBadge(filteredBadgeVo)) {
                    markClicked(firstTabId, filteredBadgeVo)
                }
            } else {
                // 普通角标若选中时已经有稳定身份，同样记一次点击，保证后续重进时仍持续隐藏。
                if (!badgeIdentity.isNullOrEmpty()) {
                    // A plain badge is recorded as clicked only when it has a postId; without one
                    // nothing is stored.
                    recordBadgeClicked(badgeIdentity)
                }
            }
            return
        }

        // Any non-null bizType takes the new-flow path; only bizType "actionBadge" also creates
        // persisted state.
        if (isNewFlowBadge) {
            // 新流程角标
            ensureActionBadgeState(filteredBadgeVo)
            isNewFlow = true
            newFlowPostId = badgeIdentity
            newFlowCallback = filteredBadgeVo.callback
            currentBadgeVo = filteredBadgeVo

            // The 180 argument is passed to setImageVisibleOnly as given.
            if (uiType == 2) {
                // 图片型
                showBadgeWithFadeIn(binding.badgeImageView) {
                    binding.badgeImageView.setImageVisibleOnly(filteredBadgeVo.badgePic, 180)
                }
            } else {
                // 文字型
                showBadgeWithFadeIn(binding.badgeView) {
                    binding.badgeView.setBadgeData(filteredBadgeVo)
                }
            }

            // The show report is skipped when the tab data is marked as cache; venue exposure is
            // tracked either way.
            if (!firstSafeTabVo.isCache) {
                reportBadgeShow()
            }
            // showBadgeWithFadeIn sets the view VISIBLE synchronously, so the isBadgeShowing check
            // inside this call passes.
            reportVenueBadgeExposure(info, filteredBadgeVo)
            // 设置新流程角标点击监听
            setupNewFlowBadgeClickListener()
        } else {
            // 普通虚拟角标逻辑：有稳定身份时检查是否应隐藏
            if (!badgeIdentity.isNullOrEmpty() && shouldHideBadge(badgeIdentity)) {
                // A plain badge that was clicked, or first shown on an earlier day, stays hidden,
                // and the previous new-flow fields are not reset.
                return
            }

            isNewFlow = false
            newFlowPostId = null
            newFlowCallback = null
            currentBadgeVo = filteredBadgeVo

            // Listeners attached by an earlier new-flow render are removed, so tapping a plain
            // badge does not trigger performClick.
            binding.badgeView.setOnClickListener(null)
            binding.badgeImageView.setOnClickListener(null)

            if (uiType == 2) {
                showBadgeWithFadeIn(binding.badgeImageView) {
                    binding.badgeImageView.setImageVisibleOnly(filteredBadgeVo.badgePic, 180)
                }
            } else {
                showBadgeWithFadeIn(binding.badgeView) {
                    binding.badgeView.setBadgeData(filteredBadgeVo)
                }
            }

            // The first show time is recorded only with a postId, which is why badges without one
            // never expire by day.
            if (!badgeIdentity.isNullOrEmpty()) {
                recordBadgeShowTime(badgeIdentity)
            }
            reportVenueBadgeExposure(info, filteredBadgeVo)
        }
    }

    /**
     * 上报场所角标曝光。
     */
    private fun reportVenueBadgeExposure(tabInfo: NoniTabInfoSafeVo, badgeVo: NoniTabBadgeVo) {
        // 角标未真正展示时不上报
        if (!isBadgeShowing()) return
        // bizType and postId go into the trace params as they are and may be null for plain
        // badges.
        ZpmTracker.trackResult(
            pageId = app.support.ZpmTracker.getZpmId(this),
            eventExecution = ResultExecution.SHOW_BADGE,
            eventResultType = ResultType.BADGE_SHOW,
            sectionId = "106",
            sortName = tabInfo.tabId,
            customTraceParams = mutableMapOf("bizType" to badgeVo.bizType, "postId" to badgeVo.postId)
        )
    }

    /**
     * The view is made visible at alpha 0 before onPrepare loads its content, then fades to 1 over
     * 200ms.
     */
    private fun showBadgeWithFadeIn(badgeView: View, onPrepare: () -> Unit) {
        badgeView.alpha = 0f
        badgeView.visibility = VISIBLE
        onPrepare()

        badgeView.animate()
            .alpha(1f)
            .setDuration(BADGE_FADE_IN_DURATION)
            .start()
    }

    /**
     * 判断当前角标状态是否为“展示中”状态。
     */
    private fun isBadgeShowing(): Boolean {
        // True if either badge view is visible, even during the fade, while alpha is still near 0.
        return binding.badgeView.visibility == VISIBLE || binding.badgeImageView.visibility == VISIBLE
    }

    /**
     * 为新流程角标挂点击监听，统一复用 `performClick()`。
     */
    private fun setupNewFlowBadgeClickListener() {
        // Tapping the badge runs this view's performClick, so the tab's own click listener handles
        // it.
        val clickListener = View.OnClickListener { performClick() }

        binding.badgeView.setOnClickListener(clickListener)
        binding.badgeImageView.setOnClickListener(clickListener)
    }

    /**
     * 清理当前显示的角标
     */
    private fun hideBadgeWithCleanup() {
        // Alpha is also zeroed; showBadgeWithFadeIn sets it back to 0 before fading in again.
        binding.badgeView.alpha = 0f
        binding.badgeView.visibility = GONE
        binding.badgeView.stopRotation()
        binding.badgeImageView.alpha = 0f
        binding.badgeImageView.visibility = GONE
        currentBadgeVo = null
    }

    /**
     * 上报角标展示（新流程）。
     */
    private fun reportBadgeShow() {
        // newFlowCallback 序列化后原样透传。
        val callbackJson = newFlowCallback?.let(GSON::toJson) ?: return
        // Returns without reporting when there is no callback. It differs from reportBadgeClick
        // only in "0" where the click sends "3"; enqueue(null) ignores the response.
        reachReportService.reportPushChannelStatus(
            app.support.ZpmTracker.getZpmId(this),
            newFlowPostId,
            null,
            null,
            "0",
            null,
            callbackJson,
            null,
            null,
        ).enqueue(null)
    }

    /**
     * 上报角标点击（新流程）。
     */
    private fun reportBadgeClick() {
        // newFlowCallback 序列化后原样透传。
        val callbackJson = newFlowCallback?.let(GSON::toJson) ?: return
        reachReportService.reportPushChannelStatus(
            app.support.ZpmTracker.getZpmId(this),
            newFlowPostId,
            null,
            null,
            "3",
            null,
            callbackJson,
            null,
            null,
        ).enqueue(null)
    }

    /**
     * 播放首次进入动效。
     */
    fun playEntranceAnimation(
        selected: Boolean,
        delayMillis: Long,
        onAnimationFinished: (Boolean) -> Unit,
    ) {
        val url = if (selected) firstSafeTabVo.tabInfo.selectEntranceIcon else firstSafeTabVo.tabInfo.unSelectEntranceIcon
        // A missing URL reports false synchronously, with no delay.
        if (url.isNullOrEmpty()) {
            onAnimationFinished(false)
            return
        }

        // The enable flag is checked again when the delayed runnable fires, so turning it off
        // during the delay yields false.
        binding.iconImageView.postDelayed({
            if (NoniFirstLevelTabLayout.isEntranceAnimationEnabled()) {
                playEntranceAnimationInternal(url, onAnimationFinished)
            } else {
                onAnimationFinished(false)
            }
        }, delayMillis)
    }

    /**
     * 播放首次进入动效，回调只会触发一次。
     */
    private fun playEntranceAnimationInternal(
        animationUrl: String,
        onAnimationFinished: (Boolean) -> Unit,
    ) {
        // Guards the completion callback and is handed to AnimationStopListener together with the
        // callback.
        val safeCallback = AtomicBoolean(false)

        fun safeInvokeCallback(isSuccess: Boolean) {
            if (safeCallback.compareAndSet(false, true)) {
                onAnimationFinished(isSuccess)
            }
        }

        val listener = object : BaseControllerListener<ImageInfo>() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                safeInvokeCallback(false)
            }

            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A final image that is not an AnimatedDrawable2 counts as an immediate success.
                if (animatable is AnimatedDrawable2) {
                    val ad2 = animatable
                    val animationListener = AnimationStopListener(safeCallback, onAnimationFinished)
                    ad2.setAnimationListener(animationListener)

                    // The flag is checked a third time after loading, since it can change while
                    // the image downloads.
                    if (NoniFirstLevelTabLayout.isEntranceAnimationEnabled()) {
                        ad2.start()
                    } else {
                        safeInvokeCallback(false)
                    }
                } else {
                    safeInvokeCallback(true)
                }
            }
        }

        // Autoplay is off so that the listener decides when to start, after attaching the stop
        // listener.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(animationUrl)
            .setAutoPlayAnimations(false)
            .setControllerListener(listener)
            .build()

        binding.iconImageView.setController(controller)
    }

    /**
     * Skipped before layout or while the icon is scaled to 0, because the pulse multiplies the
     * base scale.
     */
    fun playOnboardingGuideIconPulse() {
        val icon = binding.iconImageView
        if (icon.width == 0 || icon.height == 0 || topIconBaseScale <= 0f) return

        // Cancelling the previous run fires its onAnimationCancel, which resets the pulse before
        // the new one starts.
        onboardingGuideIconPulseAnimator?.cancel()
        topIconPulseScale = 1f
        applyTopIconTransform()

        // Keyframes 1 → 1.30 → 1.18 → 1.23 → 1 over 820ms; with base 0.5 the peak is 0.65.
        val pulseAnimator = ValueAnimator.ofFloat(
            1f,
            ONBOARDING_GUIDE_ICON_PULSE_SCALE,
            ONBOARDING_GUIDE_ICON_PULSE_REBOUND_SHRINK_SCALE,
            ONBOARDING_GUIDE_ICON_PULSE_REBOUND_EXPAND_SCALE,
            1f,
        ).apply {
            duration = ONBOARDING_GUIDE_ICON_PULSE_DURATION
            interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            // Each frame stores the pulse value and reapplies the combined transform, keeping the
            // base scale.
            addUpdateListener { animator ->
                topIconPulseScale = animator.animatedValue as Float
                applyTopIconTransform()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // Cancel and end both restore the pulse to 1, so the icon always returns to its
                // base scale.
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    resetOnboardingGuideIconPulse()
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    resetOnboardingGuideIconPulse()
                }
            })
        }

        pulseAnimator.start()
        onboardingGuideIconPulseAnimator = pulseAnimator
    }

    /**
     * Clears the animator reference first, so a later playOnboardingGuideIconPulse sees no running
     * pulse.
     */
    private fun resetOnboardingGuideIconPulse() {
        onboardingGuideIconPulseAnimator = null
        topIconPulseScale = 1f
        applyTopIconTransform()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach runs resetOnboardingGuideIconPulse through the listener before the
        // view leaves the window.
        onboardingGuideIconPulseAnimator?.cancel()
        onboardingGuideIconPulseAnimator = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, the lifetime of an action-badge state counted from
         * startTimeMillis.
         */
        private const val BADGE_AUTO_HIDE_DELAY_MILLIS = 30 * 60 * 1000L
        private const val KEY_CLICKED_PREFIX = "noni_badge_clicked_"
        private const val KEY_SHOW_PREFIX = "noni_badge_first_show_"
        private const val KEY_ACTION_BADGE_STATE_PREFIX = "noni_action_badge_state_"
        /**
         * Only badges whose bizType equals this exactly are action badges with persisted state.
         */
        private const val BIZ_TYPE_ACTION_BADGE = "actionBadge"
        /**
         * Duration of the badge fade-in in milliseconds.
         */
        private const val BADGE_FADE_IN_DURATION = 200L
        private const val ONBOARDING_GUIDE_ICON_PULSE_DURATION = 820L
        private const val ONBOARDING_GUIDE_ICON_PULSE_SCALE = 1.30f
        private const val ONBOARDING_GUIDE_ICON_PULSE_REBOUND_SHRINK_SCALE = 1.18f
        private const val ONBOARDING_GUIDE_ICON_PULSE_REBOUND_EXPAND_SCALE = 1.23f

        // 各 Tab 的动作角标状态缓存，按 tabId 存放
        internal val actionBadgeStates = mutableMapOf<String, ActionBadgeState>()

        /**
         * 读取有效的动作角标状态；已失效的状态会被清除。
         */
        internal fun getState(tabId: String): ActionBadgeState? {
            // Reads memory first, then preferences, caching the loaded state; an inactive state is
            // removed from both and null is returned.
            var state = actionBadgeStates[tabId] ?: loadState(tabId)?.also { actionBadgeStates[tabId] = it } ?: return null
            if (state.isActive()) return state
            removeState(tabId)
            return null
        }

        /**
         * 将动作角标标记为已点击，已过期时直接清除。
         */
        private fun markClicked(tabId: String, badgeVo: NoniTabBadgeVo?) {
            // A null badge, a badge that is not an action badge, or a tab with no stored state
            // leaves nothing changed.
            val badge = badgeVo ?: return
            if (!isActionBadge(badge)) return
            var state = actionBadgeStates[tabId] ?: loadState(tabId)?.also { actionBadgeStates[tabId] = it } ?: return
            state.clicked = true
            actionBadgeStates[tabId] = state
            saveState(tabId, state)
            // A state already past its lifetime is deleted after saving; exactly 0 remaining keeps
            // the clicked state stored.
            if (state.remainingMillis() < 0L) removeState(tabId)
        }

        private fun loadState(tabId: String): ActionBadgeState? {
            // An empty string means no state, which is also what removeState writes.
            val json = SHARE_PREFERENCE.getString(actionBadgeKey(tabId), "")
            if (json.isNullOrEmpty()) return null
            // Unparseable JSON is treated as no state rather than thrown.
            return try {
                GSON.fromJson(json, ActionBadgeState::class.java)
            } catch (e: Throwable) {
                null
            }
        }

        private fun saveState(tabId: String, state: ActionBadgeState) {
            // Serialization or write failures are swallowed, so the in-memory state can be newer
            // than the stored one.
            runCatching {
                SHARE_PREFERENCE.setString(actionBadgeKey(tabId), GSON.toJson(state))
            }
        }

        /**
         * Clears the memory entry and overwrites the stored JSON with an empty string, which
         * loadState reads as absent.
         */
        fun removeState(tabId: String) {
            actionBadgeStates.remove(tabId)
            SHARE_PREFERENCE.setString(actionBadgeKey(tabId), "")
        }

        internal fun isActionBadge(badgeVo: NoniTabBadgeVo?): Boolean {
            // A null badge or null bizType gives false.
            return badgeVo?.bizType == BIZ_TYPE_ACTION_BADGE
        }

        /**
         * Example: tabId "home" gives "noni_action_badge_state_home".
         */
        fun actionBadgeKey(tabId: String): String {
            return KEY_ACTION_BADGE_STATE_PREFIX + tabId
        }

        /**
         * 由角标的业务字段拼出角标身份。
         */
        private fun newFlowBadgeIdentity(badgeVo: NoniTabBadgeVo): String {
            // Null fields become empty text: bizType "actionBadge", postId "p1", no callback, no
            // pic and textList ["a", null] give "actionBadge|p1|||a,".
            return buildString {
                append(badgeVo.bizType.orEmpty())
                append('|')
                append(badgeVo.postId.orEmpty())
                append('|')
                append(badgeVo.callback?.let(GSON::toJson).orEmpty())
                append('|')
                append(badgeVo.badgePic.orEmpty())
                append('|')
                append(badgeVo.textList.orEmpty().joinToString(",") { it.orEmpty() })
            }
        }

        /**
         * Serialized to and from JSON by Gson under actionBadgeKey(tabId); clicked is the only
         * mutable field.
         */
        data class ActionBadgeState(
            val badgeVo: NoniTabBadgeVo,
            val startTimeMillis: Long,
            val identity: String,
            var clicked: Boolean = false,
        ) {
            /**
             * Example: start 1,000,000 and now 2,000,000 give 1,000,000 + 1,800,000 − 2,000,000 =
             * 800,000 ms left.
             */
            fun remainingMillis(nowMillis: Long = System.currentTimeMillis()): Long {
                return startTimeMillis + BADGE_AUTO_HIDE_DELAY_MILLIS - nowMillis
            }

            /**
             * Rank among the tabs' active action badges: the smallest wins, so the badge that started
             * first keeps its place.
             */
            val priority: Long
                get() = startTimeMillis

            /**
             * Active means unclicked with strictly positive time left; at 0 the state is inactive.
             */
            fun isActive(): Boolean {
                return !clicked && remainingMillis() > 0L
            }
        }
    }

    /**
     * 统一收敛角标的展示链路。
     *
     * 若当前 Tab 存在动作角标状态：状态有效时展示状态中的角标，失效时不展示；
     * 没有状态时原样返回传入的角标。
     */
    private fun postFilterBadgeForRender(badgeVo: NoniTabBadgeVo?): NoniTabBadgeVo? {
        // An active state wins over the incoming badge even if the incoming badge is null or
        // different. An inactive state returns null without being removed, and a state loaded here
        // is not cached in the map.
        val state = actionBadgeStates[firstTabId] ?: loadState(firstTabId)
        if (state != null) {
            if (state.isActive()) {
                TraceLogger.log("noni_tab_badge postFilter1 tab=$firstTabId value=${state.badgeVo}")
                return state.badgeVo
            }
            TraceLogger.log("noni_tab_badge postFilter2 tab=$firstTabId value=${state.badgeVo}")
            return null
        }
        TraceLogger.log("noni_tab_badge postFilter3 tab=$firstTabId value=$badgeVo ")

        return badgeVo
    }

    /**
     * 普通虚拟角标判断是否应隐藏。
     *
     * 规则：
     * - 虚拟角标点击一次后立刻隐藏
     * - 首次展示当天内可继续展示，跨天后隐藏
     */
    private fun shouldHideBadge(postId: String?): Boolean {
        // A recorded click hides the badge regardless of its show time.
        val isClicked = SHARE_PREFERENCE.getBoolean(getBadgeClickedKey(postId), false)
        if (isClicked) return true

        val showKey = getBadgeShowKey(postId)
        val firstShowTime = SHARE_PREFERENCE.getLong(showKey, 0L)
        // A badge never shown yet is displayed.
        if (firstShowTime == 0L) return false

        // The comparison uses the local calendar year and day of year: first shown at 23:50 and
        // rendered again at 00:10 the next day means hidden.
        val cal1 = Calendar.getInstance().apply { timeInMillis = firstShowTime }
        val cal2 = Calendar.getInstance()
        val isSameDay = (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
        return !isSameDay // 跨天后隐藏
    }
}
