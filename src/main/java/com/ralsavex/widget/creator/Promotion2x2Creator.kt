/*
 * Builds the RemoteViews for a 2x2 promotion widget from data fetched through the widget service.
 * buildUpdate suspends until the response arrives and returns null when none comes. Otherwise it
 * fills one layout in a fixed order: the header text and its click, then the featured commodity
 * (image, title, subtitle, optional strikethrough, click), then three icon slots. Each slot helper
 * writes into the same RemoteViews, so every edit lands on the one object that buildUpdate
 * returns. Each image goes to the image loader with a WidgetImageTarget tied to that RemoteViews
 * and a view id, and each click is bound with promotionProvider.
 */
package com.ralsavex.widget.creator

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews
import com.dortefen.ralsavex.R
import com.ralsavex.widget.net.IWidgetService
import com.ralsavex.widget.net.IconListItem
import com.ralsavex.widget.provider.PromotionProvider2x2
import common.app.base.network.service.ServiceManager
import common.app.widget.WidgetImageTarget
import common.app.widget.creator.WidgetCreator
import common.app.widget.util.awaitData
import common.app.widget.util.bindClick
import common.image.loader.ImageLoader
import common.image.loader.request.options.transformation.FadeTransition
import common.image.loader.request.options.transformation.RoundedCornersTransform

/**
 * 小组件
 */
class Promotion2x2Creator(context: Context) : WidgetCreator(context) {
    /**
     * Provider taken from its Holder. Its widgetType value picks which widget data is requested
     * and is sent as widgetTypeId with every click, and its source() is passed to each image
     * target.
     */
    private val promotionProvider = PromotionProvider2x2.Holder.get()

    override suspend fun buildUpdate(): RemoteViews? {
        // 请求数据
        val service = ServiceManager.getService(IWidgetService::class.java)
        // The request is keyed by the same widget type value that the click maps carry later.
        val widgetData = service.getWidgetData(promotionProvider.widgetType.value)
        // A null result ends the update here, so the method returns null rather than a partly
        // filled layout.
        val resp = awaitData(widgetData) ?: return null
        // Destructuring is positional, so these names follow the response type's component order,
        // not its property names.
        val (iconList, popularCommodity, head, shareModel, tracerInfo) = resp
        // 找到控件
        val components = RemoteViews(context.packageName, R.layout.aia)
        components.setTextViewText(R.id.eey, head)
        // Header click uses region label "1" and index 0. shareModel and tracerInfo sit in the
        // argument positions where the commodity and icon clicks pass jumpUrl and postId.
        bindClick(
            components,
            R.id.f0a,
            shareModel,
            promotionProvider,
            "1",
            tracerInfo,
            0,
            head,
            mapOf("widgetTypeId" to "${promotionProvider.widgetType.value}")
        )
        // The image is requested only when both the commodity and its picUrl are present.
        // Otherwise the image view keeps what the layout defines.
        if (popularCommodity != null) {
            popularCommodity.picUrl?.let {
                // Size and corner radius are read as pixel dimensions, and the same size is used
                // for both width and height of the target.
                val imgSize = context.resources.getDimensionPixelSize(R.dimen.ado)
                val radius = context.resources.getDimensionPixelSize(R.dimen.adp)
                ImageLoader.with(context).asDrawable()
                    .load(it)
                    .transform(FadeTransition(), RoundedCornersTransform(radius))
                    .into(
                        WidgetImageTarget(
                            context, promotionProvider.source(), components, com.rich.oauth.R.id.image,
                            imgSize, imgSize
                        )
                    )
            }
        }
        // These calls run even when popularCommodity is null, in which case both text views are
        // given null.
        components.setTextViewText(androidx.media.R.id.title, popularCommodity?.content)
        components.setTextViewText(R.id.dhe, popularCommodity?.subContent)
        // Only the exact string "1" turns on strikethrough. setPaintFlags sets the text view's
        // paint flags to exactly this one flag rather than adding it to the current ones.
        if (popularCommodity?.deleteLine == "1") {
            components.setInt(R.id.dhe, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG)
        }
        // Commodity click uses region label "2" and index 0. Its jumpUrl, postId and content are
        // null when no commodity came back.
        bindClick(
            components,
            R.id.c0g,
            popularCommodity?.jumpUrl,
            promotionProvider,
            "2",
            popularCommodity?.postId,
            0,
            popularCommodity?.content,
            mapOf("widgetTypeId" to "${promotionProvider.widgetType.value}")
        )
        // getOrNull keeps a short or null list from throwing. For example, a list of two items
        // fills the left and middle slots and hides the right one, and any items past index 2 are
        // ignored.
        setIcNResetLeft(components, iconList?.getOrNull(0))
        setIcNResetMiddle(components, iconList?.getOrNull(1))
        setIcnBadgeRight(components, iconList?.getOrNull(2))
        return components
    }

    /**
     * 图标组区域
     */
    private fun setIcNResetLeft(components: RemoteViews, iconListItem: IconListItem?) {
        // A missing item makes the whole left slot INVISIBLE, which keeps its layout space so the
        // other slots stay in place. It also skips the image, text and click binding.
        if (iconListItem == null) {
            components.setViewVisibility(R.id.p6, View.INVISIBLE)
            return
        }
        // A null or empty icon URL skips loading and leaves the icon view as the layout defines
        // it.
        if (!iconListItem.icon.isNullOrEmpty()) {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.adn)
            ImageLoader.with(context).asDrawable()
                .load(iconListItem.icon)
                .transform(FadeTransition(), true)
                .into(
                    WidgetImageTarget(
                        context,
                        promotionProvider.source(),
                        components,
                        R.id.aw5,
                        iconSize,
                        iconSize
                    )
                )
        }
        components.setTextViewText(R.id.dkk, iconListItem.text)
        // The badge view is only ever switched to VISIBLE here and never hidden, so when there is
        // no badge its visibility comes from the layout.
        if (!iconListItem.badge.isNullOrEmpty()) {
            components.setTextViewText(R.id.cs9, iconListItem.badge)
            components.setViewVisibility(R.id.cs9, View.VISIBLE)
        }
        // All icon clicks share region label "3" and differ by index: 0 here, 1 for the middle
        // slot and 2 for the right.
        bindClick(
            components, R.id.p6,
            iconListItem.jumpUrl, promotionProvider, "3",
            iconListItem.postId, 0, iconListItem.text,
            mapOf("widgetTypeId" to "${promotionProvider.widgetType.value}")
        )
    }

    /**
     * Same steps as the left slot, using the middle slot's views and click index 1.
     */
    private fun setIcNResetMiddle(components: RemoteViews, iconListItem: IconListItem?) {
        if (iconListItem == null) {
            components.setViewVisibility(R.id.p7, View.INVISIBLE)
            return
        }
        if (!iconListItem.icon.isNullOrEmpty()) {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.adn)
            ImageLoader.with(context).asDrawable()
                .load(iconListItem.icon)
                .transform(FadeTransition(), true)
                .into(
                    WidgetImageTarget(
                        context,
                        promotionProvider.source(),
                        components,
                        R.id.aw6,
                        iconSize,
                        iconSize
                    )
                )
        }
        components.setTextViewText(R.id.dkl, iconListItem.text)
        if (!iconListItem.badge.isNullOrEmpty()) {
            components.setTextViewText(R.id.cs_, iconListItem.badge)
            components.setViewVisibility(R.id.cs_, View.VISIBLE)
        }
        bindClick(
            components, R.id.p7,
            iconListItem.jumpUrl, promotionProvider, "3",
            iconListItem.postId, 1, iconListItem.text,
            mapOf("widgetTypeId" to "${promotionProvider.widgetType.value}")
        )
    }

    /**
     * Same steps again for the right slot, using its own views and click index 2.
     */
    private fun setIcnBadgeRight(components: RemoteViews, iconListItem: IconListItem?) {
        if (iconListItem == null) {
            components.setViewVisibility(R.id.p8, View.INVISIBLE)
            return
        }
        if (!iconListItem.icon.isNullOrEmpty()) {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.adn)
            ImageLoader.with(context).asDrawable()
                .load(iconListItem.icon)
                .transform(FadeTransition(), true)
                .into(
                    WidgetImageTarget(
                        context,
                        promotionProvider.source(),
                        components,
                        R.id.aw7,
                        iconSize,
                        iconSize
                    )
                )
        }
        components.setTextViewText(R.id.dkm, iconListItem.text)
        if (!iconListItem.badge.isNullOrEmpty()) {
            components.setTextViewText(R.id.csa, iconListItem.badge)
            components.setViewVisibility(R.id.csa, View.VISIBLE)
        }
        bindClick(
            components, R.id.p8,
            iconListItem.jumpUrl, promotionProvider, "3",
            iconListItem.postId, 2, iconListItem.text,
            mapOf("widgetTypeId" to "${promotionProvider.widgetType.value}")
        )
    }
}
