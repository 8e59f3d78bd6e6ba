/*
 * Shows the product being explained in a live room as a tappable card, bound through
 * setPendantState with a GoodLinkPendantState or with null to clear it. The card is keyed by
 * displayId. A new id resets the exposure flag and cancels any pending jump, and an id the user
 * closed with the x stays hidden until a different id or null arrives. Exposure is tracked once
 * per shown displayId in a posted check. A click is tracked first and then either navigates to the
 * bound URL or, for group-type products, asks LiveApiRepository for a URL in the lifecycle scope
 * and navigates only if the same content is still bound and not closed.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.livekit.databinding.LivekitViewExplainGoodsPendantBinding
import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.uilib.util.UIImageUtils
import app.ui.text.AppFonts
import app.ui.ids.LivekitResIds
import app.ui.ids.ResourceIds
import app.live.state.GoodLinkPendantState
import app.base.module.livekit.track.goodlink.LiveGoodLinkTrackHelper
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@NBSInstrumented
class LiveExplainGoodsPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the binding is built from the returned root view.
     */
    private val binding: LivekitViewExplainGoodsPendantBinding
    private var currentState: GoodLinkPendantState? = null
    private var currentDisplayId: Long? = null
    /**
     * Holds at most one in-flight group jump request; it is nulled on cancel or when the job
     * finishes.
     */
    private var resolveJumpJob: Job? = null
    /**
     * Becomes true once exposure is sent for the current displayId; it is reset on close, on a new
     * displayId, on null, and while a closed id stays hidden.
     */
    private var hasTrackedCurrentShowExposure = false

    /**
     * 记录用户关闭的卡片对应的 displayId。
     */
    private var dismissedDisplayId: Long? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(LivekitResIds.livekit_view_explain_goods_pendant, this, true)
        binding = LivekitViewExplainGoodsPendantBinding.bind(view)
        setBackgroundResource(ResourceIds.livekit_bg_goods_pendant_card)
        // Clips children to the view's outline, which by default follows the background drawable
        // set just above.
        clipToOutline = true
        binding.tvGoodsPrice.typeface = AppFonts.akrobatExtraBoldFont
        setOnClickListener {
            handlePendantClick()
        }
        binding.ivGoodsClose.setOnClickListener {
            // 点击 x 代表“用户主动关闭”，这里只做隐藏，不退出讲解态，这样可以记住关闭态（仅内存态）。
            dismissedDisplayId = currentDisplayId
            hasTrackedCurrentShowExposure = false
            // Cancels a pending group jump so a late response cannot navigate after the card was
            // closed.
            cancelResolveJumpJob()
            visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // view 解绑后主动取消异步跳转，避免在已销毁场景中继续做页面跳转。
        cancelResolveJumpJob()
    }

    /**
     * 绑定/解绑挂车状态。
     *
     * - 传入 null 时清空状态与关闭态并隐藏，确保下个 displayId 能重新展示。
     * - 传入非 null 时按本次 displayId 判断是否仍处于关闭态。
     */
    fun setPendantState(state: GoodLinkPendantState?) {
        // Any id change, including to null, cancels the old job. Example: a job started for id 5
        // is cancelled when id 6 or null is bound.
        if (currentDisplayId != state?.displayId) {
            cancelResolveJumpJob()
        }
        if (state == null) {
            currentState = null
            currentDisplayId = null
            dismissedDisplayId = null
            hasTrackedCurrentShowExposure = false
            visibility = View.GONE
            return
        }

        // 同一 displayId 内不应该触发二次曝光。
        // displayId 变化才视为新内容。
        if (currentDisplayId != state.displayId) {
            hasTrackedCurrentShowExposure = false
        }

        currentState = state
        currentDisplayId = state.displayId

        // 只有当前 displayId 未被关闭时才显示。
        if (dismissedDisplayId != state.displayId) {
            val pendantInfo = state.pendantInfo
            visibility = View.VISIBLE
            binding.tvExplainBadge.apply {
                text = pendantInfo.explainStatus
                // The badge collapses when blank, while a blank title below only turns INVISIBLE
                // so the layout keeps its space.
                visibility = if (pendantInfo.explainStatus.isBlank()) View.GONE else View.VISIBLE
            }
            binding.tvGoodsTitle.apply {
                text = pendantInfo.title
                visibility = if (pendantInfo.title.isBlank()) View.INVISIBLE else View.VISIBLE
            }
            updateDescLabels(pendantInfo.descLabels)
            // The currency symbol is shown by a separate view, so the price text has its prefix
            // stripped and the symbol view is hidden for a blank price.
            binding.tvGoodsPrice.text = formatPriceValue(pendantInfo.price)
            binding.tvGoodsPriceSymbol.visibility =
                if (pendantInfo.price.isBlank()) View.GONE else View.VISIBLE

            if (pendantInfo.infoImage.isNotBlank()) {
                UIImageUtils.loadImageNoAutoPlay(binding.sdvGoodsImage, UIImageUtils.getImageUrl(pendantInfo.infoImage, 0))
            } else {
                // The String cast picks one setImageURI overload and clears any image left from
                // earlier content.
                binding.sdvGoodsImage.setImageURI(null as String?)
            }

            if (pendantInfo.buttonBgUrl.isNotBlank()) {
                UIImageUtils.loadImageNoAutoPlay(
                    binding.sdvGoodsActionBg,
                    UIImageUtils.getImageUrl(pendantInfo.buttonBgUrl, 0)
                )
            } else {
                binding.sdvGoodsActionBg.setImageURI(null as String?)
            }

            // The image and the fallback text are mutually exclusive: the text shows only when no
            // buy-text image URL is given.
            if (pendantInfo.buyTextPicUrl.isNotBlank()) {
                binding.sdvBuyTextPic.visibility = View.VISIBLE
                binding.tvGoodsActionFallback.visibility = View.GONE
                UIImageUtils.loadImageNoAutoPlay(
                    binding.sdvBuyTextPic,
                    UIImageUtils.getImageUrl(pendantInfo.buyTextPicUrl, 0)
                )
            } else {
                binding.sdvBuyTextPic.visibility = View.GONE
                binding.sdvBuyTextPic.setImageURI(null as String?)
                binding.tvGoodsActionFallback.visibility = View.VISIBLE
            }
            // Runs on every bind, and the flag turns repeat binds of the same displayId into
            // no-ops.
            trackExposureIfNeeded(state)
            return
        }
        // Reached only when this displayId was closed, so the card stays hidden even though the
        // state is stored.
        hasTrackedCurrentShowExposure = false
        visibility = View.GONE
    }

    private fun trackExposureIfNeeded(state: GoodLinkPendantState) {
        if (hasTrackedCurrentShowExposure) return
        // Posted so isShown reflects the visibility just set. The checks are repeated because the
        // state may change or the user may close the card before the runnable runs.
        post {
            if (currentDisplayId != state.displayId) return@post
            if (dismissedDisplayId == state.displayId) return@post
            if (!isShown) return@post
            if (hasTrackedCurrentShowExposure) return@post
            val params = LiveGoodLinkTrackHelper.buildTrackParams(state)
            // Fixed list fields are added to the helper's params before the exposure event is
            // sent.
            params["postidList"] = "0"
            params["sortIdList"] = "0"
            params["tabNameList"] = "直播间挂车"
            LegoTracker.trace("explosureItems", "H4432", params)
            hasTrackedCurrentShowExposure = true
        }
    }

    private fun updateDescLabels(descLabels: List<String>) {
        // Keeps only the first two non-blank labels, e.g. ["", "A", "B", "C"] becomes ["A", "B"].
        val validLabels = descLabels.filter(String::isNotBlank).take(2)
        // No labels leaves the row INVISIBLE. With one label, the second label and the divider are
        // GONE. With two, all of them show.
        binding.llGoodsDescLabels.visibility = if (validLabels.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvGoodsDescLabelFirst.text = validLabels.getOrNull(0).orEmpty()
        binding.tvGoodsDescLabelFirst.visibility = if (validLabels.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.tvGoodsDescLabelSecond.text = validLabels.getOrNull(1).orEmpty()
        binding.tvGoodsDescLabelSecond.visibility = if (validLabels.size > 1) View.VISIBLE else View.GONE
        binding.viewGoodsDescDivider.visibility = if (validLabels.size > 1) View.VISIBLE else View.GONE
    }

    private fun formatPriceValue(price: String): String {
        if (price.isBlank()) return ""
        // Removes a leading half-width and then full-width yen sign, e.g. "￥9.9" becomes "9.9".
        return price.removePrefix("¥").removePrefix("￥")
    }

    private fun handlePendantClick() {
        // Clicks before any state is bound do nothing, and tracking is skipped too.
        val state = currentState ?: return
        // The click is tracked before the jump, even when a group request later ends without
        // navigating.
        ZpmTracker.trackClick("H4432", "108", 0, "直播间挂车", null, LiveGoodLinkTrackHelper.buildTrackParams(state))
        // Trimmed so a value like " 1 " still counts as the group type.
        val productType = state.pendantInfo.productType.trim()
        if (productType == PRODUCT_TYPE_GROUP) {
            resolveGroupGoodsJump(state)
            return
        }
        navigateByUrl(state.pendantInfo.jumpUrl)
    }

    /**
     * 统一处理挂车跳转，通过路由解析链接后跳转。
     */
    private fun navigateByUrl(jumpUrl: String?) {
        // A null or blank URL ends the click silently.
        val url = jumpUrl?.takeIf { it.isNotBlank() } ?: return
        RouteHelper.parseRouteBusFromString(url).navigate(context)
    }

    /**
     * 团购类型需要请求接口换取可跳转 URL，再统一完成跳转。
     */
    private fun resolveGroupGoodsJump(state: GoodLinkPendantState) {
        val groupId = state.pendantInfo.groupId.trim()
        val liveRoomId = state.liveRoomId.trim()
        if (groupId.isBlank() || liveRoomId.isBlank()) return
        val activeJob = resolveJumpJob
        // Taps while a request is still running are ignored rather than starting a second request.
        if (activeJob?.isActive == true) return

        // With no lifecycle owner, for example when the view is not attached, no request is made.
        // The owner's lifecycleScope cancels the job when that owner is destroyed.
        val owner = findViewTreeLifecycleOwner() ?: return
        val requestDisplayId = state.displayId
        resolveJumpJob = owner.lifecycleScope.launch {
            runCatching {
                // A blank metric is sent as null instead of an empty string.
                val metricParam = state.pendantInfo.metric.trim().takeIf(String::isNotEmpty)
                val jumpUrl = LiveApiRepository.queryGroupInfoJump2(
                    groupId = groupId,
                    liveRoomId = liveRoomId,
                    metric = metricParam
                ).getOrNull()?.jumpUrl?.trim().orEmpty()
                if (jumpUrl.isBlank()) return@runCatching
                // Re-checked after the suspension: if other content was bound or this one was
                // closed meanwhile, no navigation happens.
                if (currentDisplayId != requestDisplayId) return@runCatching
                if (dismissedDisplayId == requestDisplayId) return@runCatching
                navigateByUrl(jumpUrl)
            }.onFailure { if (it is CancellationException) throw it }
            // The field is cleared only if it still points at this job, so a newer job's reference
            // is kept.
            if (resolveJumpJob === coroutineContext[Job]) resolveJumpJob = null
        }
    }

    private fun cancelResolveJumpJob() {
        resolveJumpJob?.cancel()
        resolveJumpJob = null
    }

    private companion object {
        const val TAG = "ExplainGoodsPendant"
        const val PRODUCT_TYPE_GROUP = "1"
    }
}
