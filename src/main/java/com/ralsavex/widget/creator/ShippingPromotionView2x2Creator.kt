/*
 * Builds the RemoteViews for a 2x2 widget in its shipping or promotion variant. When privacy
 * consent is refused or undetermined, it fills fixed placeholder texts and icons and returns
 * without any network call. Otherwise it fetches widget data for `widget.type` and fills the
 * header title, the brief area (text, sub text, picture) and up to three buttons, binding each
 * clickable area through `WidgetClickHelper`. Pictures are loaded with Glide into
 * `RemoteViewsImageTarget`, and `buildUpdate` returns the views only after every helper's Deferred
 * has completed.
 */
package com.ralsavex.widget.creator

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews

import network.callback.NetworkHolder
import widget.view.RemoteViewsImageTarget
import widget.view.WidgetClickHelper
import com.bumptech.glide.Glide
import com.dortefen.ralsavex.R
import com.ralsavex.extensions.await
import com.ralsavex.module.privacy.policy.AuthState
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.widget.info.Widget
import com.ralsavex.widget.net.IWidgetService
import com.ralsavex.widget.net.IconListItem

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlin.coroutines.resume

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ShippingPromotionView2x2Creator(@JvmField val widget: Widget) : WidgetRemoteViewCreator {

    override suspend fun buildUpdate(context: Context): RemoteViews? {
        return coroutineScope {
            // One RemoteViews instance is created here and filled by both the placeholder branch
            // and the data branch.
            val rv = RemoteViews(context.packageName, R.layout.aou)
            // Without privacy consent no data is requested; static placeholder content is shown instead
            if (ZZPrivacyPolicy.authState == AuthState.REFUSED
                || ZZPrivacyPolicy.authState == AuthState.UNDETERMINED) {
                rv.setImageViewResource(R.id.image, R.drawable.c40)
                rv.setTextViewText(R.id.e9p, "请进行隐私授权")
                // Only Shipping2x2 and Promotion2x2 get placeholder labels; any other widget value
                // gets just the image and the sub text. The promotion variant sets two button
                // slots, so the third slot keeps whatever the layout defines.
                if (widget == Widget.Shipping2x2) {
                    rv.setTextViewText(R.id.fkf, "宝贝物流信息")
                    rv.setTextViewText(R.id.title, "暂未获取物流信息")
                    rv.setImageViewResource(R.id.b8i, R.drawable.c41)
                    rv.setTextViewText(R.id.ed8, "待发货")
                    rv.setImageViewResource(R.id.b8j, R.drawable.c42)
                    rv.setTextViewText(R.id.ed9, "待收货")
                    rv.setImageViewResource(R.id.b8k, R.drawable.c43)
                    rv.setTextViewText(R.id.ed_, "全部订单")
                } else if (widget == Widget.Promotion2x2) {
                    rv.setTextViewText(R.id.fkf, "每日秒杀")
                    rv.setTextViewText(R.id.title, "暂未获取商品信息")
                    rv.setImageViewResource(R.id.b8i, R.drawable.c44)
                    rv.setTextViewText(R.id.ed8, "领红包")
                    rv.setImageViewResource(R.id.b8j, R.drawable.c45)
                    rv.setTextViewText(R.id.ed9, "领碳积分")
                }
                return@coroutineScope rv
            }

            // A null response ends the whole update with null, so the caller receives no views
            // rather than a half-filled layout.
            val resp = NetworkHolder.client.createService(IWidgetService::class.java)
                .getWidgetData(widget.type).await() ?: return@coroutineScope null

            // The destructuring is positional, so the names follow the response type's component
            // order, not its property names.
            val (list, brief, title, titleJumpUrl, titlePostId) = resp

            rv.setTextViewText(R.id.fkf, title)
            // The position code is "1" for the header, "2" for the brief area and "3" for buttons;
            // header and brief pass sort 0, and buttons pass their slot index.
            WidgetClickHelper.bindClickIntent(
                rv, R.id.g2l,
                titleJumpUrl, widget, "1", titlePostId,
                0, title, mapOf("widgetTypeId" to widget.type.toString())
            )
            rv.setTextViewText(R.id.title, brief?.content)
            rv.setTextViewText(R.id.e9p, brief?.subContent)
            // Only the exact string "1" strikes the text through; a null brief or any other value
            // takes the else branch. setPaintFlags replaces the whole flag set, so that branch
            // leaves only anti-aliasing.
            if (brief?.deleteLine == "1") {
                rv.setInt(R.id.e9p, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                rv.setInt(R.id.e9p, "setPaintFlags", Paint.ANTI_ALIAS_FLAG)
            }
            val brief_icon = setMainModuleAsync(brief?.picUrl, rv, context)
            WidgetClickHelper.bindClickIntent(
                rv, R.id.cdq,
                brief?.jumpUrl, widget, "2", brief?.postId, 0,
                brief?.content, mapOf("widgetTypeId" to widget.type.toString())
            )

            // List positions 0, 1 and 2 map to three fixed slots. A short or null list gives null
            // items, which hide those slots, and entries past the third are ignored. For example,
            // a two-item list leaves the third slot invisible.
            val d1 = setButtonAsync(context, rv, R.id.t8, R.id.b8i, R.id.ed8, R.id.dcc, list?.getOrNull(0), 0)
            val d2 = setButtonAsync(context, rv, R.id.t9, R.id.b8j, R.id.ed9, R.id.dcd, list?.getOrNull(1), 1)
            val d3 = setButtonAsync(context, rv, R.id.t_, R.id.b8k, R.id.ed_, R.id.dce, list?.getOrNull(2), 2)
            // The main picture and all three buttons must have finished before rv is returned, so
            // images are already applied to the views the caller gets.
            awaitAll(brief_icon, d1, d2, d3)
            rv
        }
    }

    // Loads the main module picture into the image view; completes once the image target reports back
    private suspend fun setMainModuleAsync(
        picUrl: String?,
        views: RemoteViews,
        context: Context
    ): Deferred<Unit> = coroutineScope {
        async {
            suspendCancellableCoroutine<Unit> { co ->
                if (picUrl != null) {
                    // The picture is requested as a square of this dimension, and roundSize is the
                    // corner radius in pixels applied after the center crop.
                    val size = context.resources.getDimensionPixelSize(R.dimen.b7s)
                    val roundSize = context.resources.getDimensionPixelSize(R.dimen.b7t)
                    Glide.with(context).asBitmap().load(picUrl)
                        .transform(CenterCrop(), RoundedCorners(roundSize))
                        .into(
                            RemoteViewsImageTarget(views, R.id.image, size, size) {
                                co.resume(Unit)
                            }
                        )
                } else {
                    // Only a null URL skips loading here, unlike the button icons, which also skip
                    // empty strings. The image view then keeps what was set earlier or what the
                    // layout defines.
                    co.resume(Unit)
                }
            }
        }
    }

    /**
     * Fills one button slot by setting its visibility, label, badge, click intent and icon; `sort`
     * is the slot index passed on to the click binding.
     */
    private suspend fun setButtonAsync(
        context: Context,
        views: RemoteViews,
        buttonId: Int,
        iconId: Int,
        textId: Int,
        badgeId: Int,
        item: IconListItem?,
        sort: Int
    ): Deferred<Unit> = coroutineScope {
        async {
            if (item == null) {
                // INVISIBLE keeps the slot's space, so the remaining buttons stay in their
                // positions.
                views.setViewVisibility(buttonId, View.INVISIBLE)
            } else {
                views.setViewVisibility(buttonId, View.VISIBLE)
                views.setTextViewText(textId, item.text)
                // The badge is shown only for a non-null, non-empty string; otherwise it is hidden
                // while keeping its space.
                if (item.badge?.isNotEmpty() == true) {
                    views.setTextViewText(badgeId, item.badge)
                    views.setViewVisibility(badgeId, View.VISIBLE)
                } else {
                    views.setViewVisibility(badgeId, View.INVISIBLE)
                }
                WidgetClickHelper.bindClickIntent(
                    views, buttonId, item.jumpUrl, widget, "3",
                    item.postId, sort, item.text, mapOf("widgetTypeId" to widget.type.toString())
                )
                // The slot's work completes only when the icon target calls back, or at once when
                // there is no icon.
                suspendCancellableCoroutine<Unit> { co ->
                    if (item.icon?.isNotEmpty() == true) {
                        // Icons are square and center-cropped but not rounded, unlike the main
                        // picture.
                        val size = context.resources.getDimensionPixelSize(R.dimen.b7r)
                        Glide.with(context).asBitmap().load(item.icon)
                            .transform(CenterCrop())
                            .into(RemoteViewsImageTarget(views, iconId, size, size) {
                                co.resume(Unit)
                            })
                    } else {
                        co.resume(Unit)
                    }
                }
                Unit
            }
            Unit
        }
    }

}
