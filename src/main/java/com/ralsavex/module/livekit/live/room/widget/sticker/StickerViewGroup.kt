/*
 * Lays out sticker images over a ConstraintLayout. Each sticker is placed by a center point and a
 * size, given as percentages of a 375-wide design and shifted down by the status bar height.
 * setStickerList drops stickers with blank image URLs, updates existing children in order, trims
 * extra children and appends missing ones, so child positions line up with the filtered list.
 * updateStickerView and createStickerView share the same percentage-to-pixel math through
 * parseDesignToPx. Both attach the click handler that routes to the sticker's jump URL, and both
 * store the loaded image URL in the view tag.
 */
package com.ralsavex.module.livekit.live.room.widget.sticker

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import app.live.state.StickerInfo
import app.resources.dimen.DimenUtil
import app.router.RouteHelper

/**
 * 直播间贴纸层。
 *
 * - 每个贴纸按业务侧的 [StickerInfo] 中心点 + 宽高定位。
 * - 中心点坐标与宽高以设计宽度 375 为基准的百分比表达（如 12.34 => 12.34% of 375）。
 * - [StickerInfo.imgUrl] 为空的贴纸会被过滤。
 * - 点击动作跳转 [StickerInfo.jumpUrl]。
 */
@NBSInstrumented
class StickerViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 状态栏高度
     */
    private val statusBarHeightDelegate = lazy(StatusBarHeightProvider)

    /**
     * 替换贴图列表。
     */
    fun setStickerList(stickerList: List<StickerInfo>) {
        // When PatchProxy reports a call as supported, the method returns before its body runs;
        // the same guard opens each method here, returning the proxy's result where the method has
        // one.
        if (PatchProxy.proxy(arrayOf(stickerList), this, changeQuickRedirect, false, 65331, arrayOf(List::class.java), Void.TYPE).isSupported) return
        val validList = stickerList.filter { !it.imgUrl.isNullOrBlank() }
        // With nothing to show, all children are removed and the layer is hidden rather than left
        // showing stale stickers.
        if (validList.isEmpty()) {
            removeAllViews()
            visibility = View.GONE
            return
        }
        // Visibility is restored because an earlier empty list may have set it to GONE.
        visibility = View.VISIBLE
        val existingViewCount = childCount
        val targetCount = validList.size
        // Only the range shared by the old children and the new list is updated in place; a child
        // that is not a SimpleDraweeView is skipped and keeps its old content.
        for (index in 0 until minOf(existingViewCount, targetCount)) {
            val view = getChildAt(index) as? SimpleDraweeView ?: continue
            updateStickerView(view, validList[index])
        }
        // Example: 5 existing children and 3 valid stickers removes the children at indexes 3 and
        // 4.
        if (targetCount < existingViewCount) {
            removeViews(targetCount, existingViewCount - targetCount)
        }
        // Example: 2 existing children and 4 valid stickers appends views for stickers 2 and 3;
        // the range is empty when there are already enough children.
        for (index in existingViewCount until targetCount) {
            addView(createStickerView(validList[index]))
        }
    }

    private fun updateStickerView(view: SimpleDraweeView, sticker: StickerInfo) {
        if (PatchProxy.proxy(arrayOf(view, sticker), this, changeQuickRedirect, false, 65332, arrayOf(SimpleDraweeView::class.java, StickerInfo::class.java), Void.TYPE).isSupported) return
        val centerLeftPx = parseDesignToPx(sticker.centerLeft)
        val centerTopPx = parseDesignToPx(sticker.centerTop)
        // Width and height are clamped to at least 1 px, so a missing or unparsable size, which
        // parses to 0, still gives a 1 px view.
        val widthPx = parseDesignToPx(sticker.width).coerceAtLeast(1)
        val heightPx = parseDesignToPx(sticker.height).coerceAtLeast(1)
        // The margins put the view's top-left corner where its center lands on the given point; a
        // 150 px wide sticker centered at 375 px gets a start margin of 300.
        val startMargin = centerLeftPx - widthPx / 2
        // Adding the status bar height makes the design coordinates count from below the status
        // bar.
        val topMargin = centerTopPx - heightPx / 2 + getStatusBarHeight()
        val layoutParams = view.layoutParams
        // Layout params of any other type are left alone, so such a view keeps its old position
        // and size.
        if (layoutParams is LayoutParams) {
            // Comparing first avoids a relayout when a sticker's geometry is unchanged between
            // list updates.
            val needUpdate = layoutParams.width != widthPx ||
                    layoutParams.height != heightPx ||
                    layoutParams.marginStart != startMargin ||
                    layoutParams.topMargin != topMargin
            if (needUpdate) {
                layoutParams.width = widthPx
                layoutParams.height = heightPx
                layoutParams.marginStart = startMargin
                layoutParams.topMargin = topMargin
                view.layoutParams = layoutParams
                view.requestLayout()
            }
        }
        bindStickerClick(view, sticker)
        // The tag holds the URL last loaded into this view, so a new controller is built only when
        // the image URL differs.
        if (view.tag != sticker.imgUrl) {
            view.tag = sticker.imgUrl
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(
                    ImageRequestBuilder.newBuilderWithSource(
                        sticker.imgUrl?.let {
                            Uri.parse(it)
                        },
                    ).build(),
                )
                .setOldController(view.controller)
                .setAutoPlayAnimations(true)
                .build()
            view.setController(controller)
        }
    }

    private fun createStickerView(sticker: StickerInfo): SimpleDraweeView {
        val patchProxy = PatchProxy.proxy(arrayOf(sticker), this, changeQuickRedirect, false, 65333, arrayOf(StickerInfo::class.java), SimpleDraweeView::class.java)
        if (patchProxy.isSupported) return patchProxy.result as SimpleDraweeView
        val centerLeftPx = parseDesignToPx(sticker.centerLeft)
        val centerTopPx = parseDesignToPx(sticker.centerTop)
        val widthPx = parseDesignToPx(sticker.width).coerceAtLeast(1)
        val heightPx = parseDesignToPx(sticker.height).coerceAtLeast(1)
        val view = SimpleDraweeView(context)
        // The constraints pin the view to the parent's start and top edges, so the margins alone
        // set its position, using the same math as updateStickerView.
        val layoutParams = LayoutParams(widthPx, heightPx).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            marginStart = centerLeftPx - widthPx / 2
            topMargin = centerTopPx - heightPx / 2 + getStatusBarHeight()
        }
        view.layoutParams = layoutParams
        bindStickerClick(view, sticker)
        // FIT_CENTER keeps the image's aspect ratio inside the computed box, and a zero fade
        // duration shows the image without a fade-in.
        view.hierarchy = GenericDraweeHierarchyBuilder(resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setFadeDuration(0)
            .build()
        // Recording the URL here lets a later updateStickerView skip reloading the same image.
        view.tag = sticker.imgUrl
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(
                    sticker.imgUrl?.let {
                        Uri.parse(it)
                    },
                ).build(),
            )
            .setOldController(view.controller)
            .setAutoPlayAnimations(true)
            .build()
        view.setController(controller)
        return view
    }

    private fun bindStickerClick(view: SimpleDraweeView, sticker: StickerInfo) {
        if (PatchProxy.proxy(arrayOf(view, sticker), this, changeQuickRedirect, false, 65334, arrayOf(SimpleDraweeView::class.java, StickerInfo::class.java), Void.TYPE).isSupported) return
        // Binding runs on every update, so the listener is replaced by one that captures the
        // latest sticker.
        view.isClickable = true
        view.isFocusable = true
        view.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, sticker, it), null, changeQuickRedirect, true, 65337, arrayOf(StickerViewGroup::class.java, StickerInfo::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // A null jumpUrl is passed to the route parser as an empty string.
            navigateByStickerJumpUrl(sticker.jumpUrl.orEmpty())
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 65330, arrayOf<Class<*>>(), Int::class.java)
        if (patchProxy.isSupported) return patchProxy.result as Int
        // The lazy delegate calls StatusBarHeightProvider once, on first use, and reuses that
        // value for the life of this view.
        return statusBarHeightDelegate.value
    }

    private fun navigateByStickerJumpUrl(jumpUrl: String) {
        if (PatchProxy.proxy(arrayOf(jumpUrl), this, changeQuickRedirect, false, 65335, arrayOf(String::class.java), Void.TYPE).isSupported) return
        // The route is started with this view's context.
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
    }

    /**
     * 将以设计宽度 375 为基准的百分比字符串（如 12.34 => 12.34%）换算为像素，无法解析时返回 0。
     */
    private fun parseDesignToPx(value: String?): Int {
        val patchProxy = PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 65336, arrayOf(String::class.java), Int::class.java)
        if (patchProxy.isSupported) return patchProxy.result as Int
        // Null, or text that does not parse as a float, gives 0.
        val percent = value?.toFloatOrNull() ?: return 0
        // Example: "12.34" becomes 12.34 / 100 * 375 = 46.275, which is then converted from dp to
        // a whole pixel count.
        return DimenUtil.dpToPxInt(percent / 100f * DESIGN_BASE)
    }

    companion object {
        /** Robust 热修复入口。 */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** 设计基准宽度。 */
        private const val DESIGN_BASE = 375
    }
}
