/*
 * Renders Pangle feed ads as cards in a RecyclerView feed and reports their show, click and
 * download events. The delegate claims items whose feed type is "12" and that carry a pangolinAd.
 * It inflates the card binding into a TTADViewHolder, and on bind fills images and text from the
 * TTFeedAd and registers the card with the SDK. The holder is itself the SDK's interaction and
 * download listener, so later SDK callbacks land on it and read the item stored during bind to
 * attach ad tickets and metrics. Every method first offers its call to PatchProxy and runs its own
 * body only when no replacement reports isSupported.
 */
package com.ralsavex.lemonhome.delegate

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutPangleAdCardBinding
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import app.util.AdTraceUtils as PangleAdTracker
import app.ad.task.AdTaskCache as MetricTracker
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import shared.module.feed.delegate.BaseFeedDelegate as LemonFeedBaseDelegate
import app.feature.home.delegate.PangleAdDislikeCallback
import shared.core.home.feed.DislikeDialogClickListener as ShowDislikeClickListener

/**
 * Feed delegate for Pangle ad items; the callback goes to the base delegate, and adTaskAdapter is
 * only stored here.
 */
class LemonFeedPangleAdCardDelegate(
    callback: IEnterDetailCallback,
    val adTaskAdapter: IAdTaskAdapter<LemonFeedItemVo>?
) : LemonFeedBaseDelegate(callback) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Claims an item for this card when it is a LemonFeedItemVo of feed type "12" with a non-null
     * pangolinAd, so items with the right type but no loaded ad fall through to other delegates.
     */
    override fun isForViewType(o: Any?, items: MutableList<*>?, position: Int): Boolean {
        // The outer proxy matches the overridden signature with an Any argument, and the inner one
        // matches the typed LemonFeedItemVo version; a replacement for either short-circuits the
        // check.
        val result = PatchProxy.proxy(
            arrayOf(
                o,
                items,
                position
            ), this, changeQuickRedirect, false, 35214,
            arrayOf(Any::class.java, MutableList::class.java, Int::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The unchecked cast means a null or non-LemonFeedItemVo entry in the list throws
        // ClassCastException here instead of returning false.
        return (o as LemonFeedItemVo).let {
            val result1 = PatchProxy.proxy(
                arrayOf(
                    it,
                    items,
                    position
                ), this, changeQuickRedirect, false, 35213,
                arrayOf(LemonFeedItemVo::class.java, MutableList::class.java, Int::class.java),
                Boolean::class.java
            )
            if (result1.isSupported) {
                result1.result as Boolean
            } else {
                this.isFeedType(it, "12") && it.pangolinAd != null
            }
        }
    }

    /**
     * Builds a holder around a freshly inflated card; the same two-level proxy pattern lets the
     * generic or the TTADViewHolder-typed version be replaced.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf(viewGroup),
            this,
            changeQuickRedirect,
            false,
            35216,
            arrayOf(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val result1 = PatchProxy.proxy(
            arrayOf(viewGroup),
            this,
            changeQuickRedirect,
            false,
            35215,
            arrayOf(ViewGroup::class.java),
            TTADViewHolder::class.java
        )
        return if (result1.isSupported) {
            result1.result as TTADViewHolder
        } else {
            val context = viewGroup.context
            val layoutInflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false so RecyclerView can attach the view itself; the
            // cast requires R.layout.agm to be a data-binding layout that generates
            // LayoutPangleAdCardBinding, or it throws.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.agm, viewGroup, false
            ) as LayoutPangleAdCardBinding

            TTADViewHolder(binding)
        }
    }

    /**
     * Binds one ad item, going through three proxy checks (generic signature, typed signature,
     * holder-plus-item step) before touching views.
     */
    override fun onBindViewHolder(
        obj: Any?,
        viewHolder: RecyclerView.ViewHolder,
        items: MutableList<*>?,
        position: Int
    ) {
        if (!PatchProxy.proxy(
                arrayOf(obj, viewHolder, items, position),
                this,
                changeQuickRedirect,
                false,
                35218,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // Both casts rely on isForViewType and onCreateViewHolder having routed only
            // LemonFeedItemVo items to TTADViewHolder instances.
            val lemonFeedItemVo = obj as LemonFeedItemVo
            val adViewHolder = viewHolder as TTADViewHolder
            if (!PatchProxy.proxy(
                    arrayOf(lemonFeedItemVo, adViewHolder, items, position),
                    this,
                    changeQuickRedirect,
                    false,
                    35217,
                    arrayOf(
                        LemonFeedItemVo::class.java,
                        TTADViewHolder::class.java,
                        MutableList::class.java,
                        Int::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                val pangolinAd = lemonFeedItemVo.pangolinAd
                val nativeAd = pangolinAd?.nativeAd
                // With no pangolinAd or no nativeAd, nothing is bound and the recycled holder
                // keeps whatever it showed before.
                if (nativeAd != null) {
                    if (!PatchProxy.proxy(
                            arrayOf(adViewHolder, lemonFeedItemVo),
                            this,
                            changeQuickRedirect,
                            false,
                            35219,
                            arrayOf(
                                TTADViewHolder::class.java,
                                LemonFeedItemVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val binding = adViewHolder.binding
                        // All view setup, including registration and the close button, sits inside
                        // this check, so an ad with a null or empty imageList gets no text, images
                        // or listeners for this bind.
                        if (nativeAd.imageList?.isNotEmpty() == true) {

                            if (!PatchProxy.proxy(
                                    arrayOf(binding, nativeAd),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    35220,
                                    arrayOf(
                                        LayoutPangleAdCardBinding::class.java,
                                        TTFeedAd::class.java
                                    ),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                // Sizes the picture from the first image: 600x400 gives 1.5; a
                                // height of 0 falls back to 1.333; 300x600 gives 0.5, which is
                                // raised to 0.75, so the card is never taller than 4:3 portrait.
                                val image = nativeAd.imageList[0]
                                var ratio =
                                        if (image.height == 0) 1.333f else (image.width * 1.0f / image.height * 1.0f)
                                if (ratio < 0.75f) {
                                    ratio = 0.75f
                                }
                                // Setting the aspect ratio before the URL makes the view take its
                                // final height from its width before the image loads.
                                binding.sdvAdPic.aspectRatio = ratio
                            }

                            UIImageUtils.setImageUrl(binding.sdvAdPic, nativeAd.imageList[0].imageUrl)
                            // The icon may be null, so a null URL is passed straight to
                            // UIImageUtils in that case.
                            UIImageUtils.setImageUrl(binding.sdvAdIcon, nativeAd.icon?.imageUrl)

                            // The SDK's adLogo bitmap is shown as the placeholder of the logo view
                            // rather than loaded by URL; the hierarchy is written back after the
                            // change.
                            val hierarchy = binding.sdvAdLogo.hierarchy as GenericDraweeHierarchy
                            hierarchy.setPlaceholderImage(
                                BitmapDrawable(
                                    binding.root.context.resources,
                                    nativeAd.adLogo
                                )
                            )
                            binding.sdvAdLogo.hierarchy = hierarchy

                            binding.tvAdTitle.text = nativeAd.description
                            val hintText = nativeAd.buttonText
                            binding.tvAdOptBtn.text = hintText
                            binding.tvAdName.text = nativeAd.title

                            // The item must be stored before registerViewForInteraction, because
                            // onAdShow and onAdCreativeClick read item to find the ad ticket and
                            // metric, and a reused holder must point at the current item.
                            adViewHolder.item = lemonFeedItemVo
                            // 注册事件
                            nativeAd.registerViewForInteraction(
                                binding.root as ViewGroup,
                                listOf(binding.root, binding.tvAdOptBtn),
                                listOf(binding.root, binding.tvAdOptBtn),
                                binding.ivAdClose,
                                adViewHolder
                            )

                            // 关闭广告
                            binding.ivAdClose.apply {
                                // Inside apply, this is the close ImageView and is passed as the
                                // View argument, while the proxy's receiver is the delegate
                                // through the labelled this.
                                if (!PatchProxy.proxy(
                                        arrayOf(
                                            nativeAd,
                                            false,
                                            this,
                                            lemonFeedItemVo
                                        ),
                                        this@LemonFeedPangleAdCardDelegate,
                                        changeQuickRedirect,
                                        false,
                                        35221,
                                        arrayOf(
                                            TTFeedAd::class.java,
                                            Boolean::class.javaPrimitiveType,
                                            View::class.java,
                                            LemonFeedItemVo::class.java
                                        ),
                                        Void.TYPE
                                    ).isSupported
                                ) {
                                    // The dialog is built from the close view's context, which
                                    // must be an Activity or the cast throws; dislike results go
                                    // to PangleAdDislikeCallback with this delegate and the item.
                                    val dislikeDialog = nativeAd.getDislikeDialog(context as Activity)
                                    dislikeDialog?.setDislikeInteractionCallback(
                                        PangleAdDislikeCallback(
                                            this@LemonFeedPangleAdCardDelegate,
                                            lemonFeedItemVo
                                        )
                                    )
                                    // A new click listener replaces any earlier one on every bind,
                                    // so the close button always opens the dialog of the current
                                    // ad.
                                    this.setOnClickListener(ShowDislikeClickListener(dislikeDialog))
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * tt-ad的holder
     */
    class TTADViewHolder(val binding: LayoutPangleAdCardBinding) :
        RecyclerView.ViewHolder(binding.root), TTNativeAd.AdInteractionListener,
        TTAppDownloadListener {

        /**
         * Same static hook as the delegate's, for the holder's callback methods.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Set on each bind and read by the SDK callbacks; stays null until the first bind that
         * reaches registration.
         */
        var item: LemonFeedItemVo? = null
        /**
         * Set to true on the first download-progress callback; nothing in this class resets it, so
         * it stays true across rebinds of the same holder.
         */
        var downloadStarted = false

        override fun onAdClicked(view: View?, ad: TTNativeAd?) {}

        /**
         * Each creative click is traced with the ad ticket and the ticket plus the item's metric
         * is sent through the ad task cache; a null item yields null values rather than skipping
         * the report.
         */
        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            if (!PatchProxy.proxy(
                    arrayOf(view, ad),
                    this,
                    changeQuickRedirect,
                    false,
                    35222,
                    arrayOf(View::class.java, TTNativeAd::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                EventTracker.trace(
                    "homeTab", "pangleAdClick", "adTickets",
                    item?.pangolinAd?.adTicket
                )
                MetricTracker.sendGetRequest(item?.metric, item?.pangolinAd?.adTicket)
            }
        }

        /**
         * Logs an exposure only when the bound item still has a pangolinAd, both as a trace event
         * and through the ad trace helper with the "homeTab" source.
         */
        override fun onAdShow(ad: TTNativeAd?) {
            if (!PatchProxy.proxy(
                    arrayOf(ad),
                    this,
                    changeQuickRedirect,
                    false,
                    35223,
                    arrayOf(
                        TTNativeAd::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                val vo = item?.pangolinAd
                vo?.let {
                    EventTracker.trace(
                        "homeTab", "pangleAdPerTimeShow", "adTickets",
                        vo.adTicket
                    )
                    PangleAdTracker.logAdShow(vo, "homeTab", vo.adTicket)
                }
            }
        }

        /**
         * The SDK calls onIdle before a download begins, and that moment is traced here as the
         * download start event.
         */
        override fun onIdle() {
            if (!PatchProxy.proxy(
                    arrayOfNulls<Any>(
                        0
                    ), this, changeQuickRedirect, false, 35224,
                    arrayOf<Class<*>>(), Void.TYPE
                )
                    .isSupported
            ) {
                EventTracker.trace("homeTab", "pangleAdDownloadStart")
            }
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (!PatchProxy.proxy(
                    arrayOf(totalBytes, currBytes, fileName, appName),
                    this,
                    changeQuickRedirect,
                    false,
                    35225,
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // Only the first progress callback changes state; later ones leave the flag as is.
                if (!downloadStarted) {
                    downloadStarted = true
                }
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (PatchProxy.proxy(
                    arrayOf(totalBytes, currBytes, fileName, appName),
                    this,
                    changeQuickRedirect,
                    false,
                    35226,
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            // Download failures are traced without the file or app name.
            if (!PatchProxy.proxy(
                    arrayOf(totalBytes, currBytes, fileName, appName),
                    this,
                    changeQuickRedirect,
                    false,
                    35227,
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                EventTracker.trace("homeTab", "pangleAdDownloadFialed")
            }
        }

        /**
         * A finished download is traced with only the category and event name, with no ad ticket.
         */
        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            if (!PatchProxy.proxy(
                    arrayOf(totalBytes, fileName, appName),
                    this,
                    changeQuickRedirect,
                    false,
                    35229,
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                EventTracker.trace("homeTab", "pangleAdDownloadFinished")
            }
        }

        override fun onInstalled(fileName: String, appName: String) {
            if (!PatchProxy.proxy(
                    arrayOf(fileName, appName),
                    this,
                    changeQuickRedirect,
                    false,
                    35228,
                    arrayOf(
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
            }
        }
    }
}
