/*
 * Renders a Pangle feed ad as a card in a RecyclerView feed. isForViewType claims rows whose model
 * passes the tab check for "12" and carries a pangolinAd. onCreateViewHolder builds a
 * TTADViewHolder around the card binding, and onBindViewHolder fills it from the row's TTFeedAd,
 * or hides it when the ad or its images are missing. Binding stores the row on the holder and then
 * registers the holder with the SDK as click and download listener, so its callbacks report
 * clicks, shows and download steps for the row it was last bound to. Each method first offers the
 * call to PatchProxy and returns early when the call is taken.
 */
package com.ralsavex.home.lemon.delegate

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutPangleAdCardBinding
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils

import app.common.view.binding.BindingInflater
import app.util.AdTraceUtils as AdShowReporter
import app.ad.task.AdTaskCache as AdClickReporter
import app.module.home.lemon.delegate.DislikeCallback
import shared.core.home.feed.DislikeDialogClickListener as DislikeOnClickListener
import app.module.home.lemon.delegate.LemonFeedCardDelegate
import com.dortefen.ralsavex.utils.LegoUtils as StatisticsUtil

/**
 * Feed delegate for Pangle ad rows; pCallback is passed on to LemonFeedCardDelegate.
 */
@NBSInstrumented
class LemonFeedPangleAdCardDelegate(
    pCallback: IEnterDetailCallback?,
    private val adAdapter: IAdTaskAdapter<LemonFeedItemVo>
) : LemonFeedCardDelegate(pCallback) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            39317,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // Returns the concrete TTADViewHolder, which onBindViewHolder later casts back to.
        return createViewHolder(parent)
    }

    private fun createViewHolder(parent: ViewGroup): TTADViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            39310,
            arrayOf<Class<*>>(ViewGroup::class.java),
            TTADViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as TTADViewHolder
        }
        // 加载广告卡片布局
        val binding = BindingInflater.inflate(parent, 2131560192, parent, false) as LayoutPangleAdCardBinding
        // The holder keeps the binding, so bindData can reach every card view through it.
        return TTADViewHolder(binding)
    }

    override fun isForViewType(any: Any, datas: List<*>, position: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(
                any,
                datas,
                position
            ), this, changeQuickRedirect, false, 39316, arrayOf(
                Any::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // any must be a LemonFeedItemVo; another type fails this cast.
        val model = any as LemonFeedItemVo
        return isPangleAdItem(model, datas, position)
    }

    private fun isPangleAdItem(model: LemonFeedItemVo, datas: List<*>, position: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(
                model,
                datas,
                position
            ), this, changeQuickRedirect, false, 39309, arrayOf(
                LemonFeedItemVo::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Both conditions must hold. For example, a "12" row whose pangolinAd is null returns
        // false, as does any row that fails the tab check.
        return checkModelTypeIsForTab(model, "12") && model.pangolinAd != null
    }

    public override fun onBindViewHolder(
        any: Any,
        viewHolder: RecyclerView.ViewHolder,
        datas: List<*>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    any,
                    viewHolder,
                    datas,
                    position
                ),
                this,
                changeQuickRedirect,
                false,
                39318,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val model = any as LemonFeedItemVo
        // The cast holds for holders made by this delegate's onCreateViewHolder.
        bindAdCard(model, viewHolder as TTADViewHolder, datas, position)
    }

    private fun bindAdCard(
        model: LemonFeedItemVo,
        holder: TTADViewHolder,
        datas: List<*>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    model,
                    holder,
                    datas,
                    position
                ), this, changeQuickRedirect, false, 39311, arrayOf(
                    LemonFeedItemVo::class.java,
                    TTADViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A row with no nativeAd is cleared, so a recycled holder does not keep what it showed
        // last.
        if (model.pangolinAd?.nativeAd == null) {
            clearHolder(holder)
            return
        }
        bindData(holder, model)
    }

    private fun bindData(holder: TTADViewHolder, model: LemonFeedItemVo) {
        if (PatchProxy.proxy(
                arrayOf(
                    holder,
                    model
                ), this, changeQuickRedirect, false, 39312, arrayOf(
                    TTADViewHolder::class.java,
                    LemonFeedItemVo::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The ad is read again and checked together with its image list, so bindData stays valid
        // when called on its own.
        val ttNativeAd = model.pangolinAd?.nativeAd
        val viewBinding = holder.binding
        // A card needs at least one image, because resizeImage and the first setImageUrl both read
        // imageList[0].
        if (ttNativeAd == null || ttNativeAd.imageList.isNullOrEmpty()) {
            clearHolder(holder)
            return
        }
        // Visibility is restored because clearHolder may have set this recycled holder to GONE.
        viewBinding.root.visibility = View.VISIBLE
        resizeImage(viewBinding, ttNativeAd)
        UIImageUtils.setImageUrl(viewBinding.adImage, (ttNativeAd.imageList[0] as TTImage).imageUrl)
        // icon may be null, and then a null URL is passed to setImageUrl.
        UIImageUtils.setImageUrl(viewBinding.adIcon, ttNativeAd.icon?.imageUrl)
        val adHierarchy = viewBinding.adLogo.hierarchy
        // The SDK's ad logo bitmap becomes the placeholder of adLogo's hierarchy, and the
        // hierarchy is assigned back so the view takes the change.
        val adLogo = BitmapDrawable(viewBinding.root.context.resources, ttNativeAd.adLogo)
        adHierarchy.setPlaceholderImage(adLogo)
        viewBinding.adLogo.hierarchy = adHierarchy
        viewBinding.adDescription.text = ttNativeAd.description
        viewBinding.adButton.text = ttNativeAd.buttonText
        viewBinding.adTitle.text = ttNativeAd.title
        // feedItem is set before registering, so the holder's click and show callbacks read this
        // row's ticket and metric.
        holder.feedItem = model
        // Root and adButton are in both view lists, so a tap on either reaches the holder's
        // listener methods. adDislike is handed to the SDK as the dislike view.
        ttNativeAd.registerViewForInteraction(
            viewBinding.root as ViewGroup,
            listOf(viewBinding.root, viewBinding.adButton),
            listOf(viewBinding.root, viewBinding.adButton),
            viewBinding.adDislike,
            holder
        )
        // The holder also receives this ad's download events.
        ttNativeAd.setDownloadListener(holder)
        // customStyle is passed as false.
        registerAdDislike(ttNativeAd, false, viewBinding.adDislike, model)
    }

    /**
     * Empties a holder. feedItem is nulled so onAdShow logs nothing for it, and the root is set
     * GONE so the row takes no space.
     */
    private fun clearHolder(holder: TTADViewHolder) {
        holder.feedItem = null
        holder.binding.root.visibility = View.GONE
    }

    /**
     * Sets adImage's aspect ratio to the first image's width over height, using 1.333 when the
     * height is 0 and never going below 0.75.
     */
    private fun resizeImage(viewBinding: LayoutPangleAdCardBinding, ttNativeAd: TTFeedAd) {
        if (PatchProxy.proxy(
                arrayOf(
                    viewBinding,
                    ttNativeAd
                ), this, changeQuickRedirect, false, 39313, arrayOf(
                    LayoutPangleAdCardBinding::class.java,
                    TTFeedAd::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val img = ttNativeAd.imageList[0] as TTImage
        val ratio: Float
        if (img.height == 0) {
            ratio = 1.333f
        } else {
            // The 1.0f factors keep the division in floating point. For example, 1280x720 gives
            // 1.777, which is used as is, while 300x600 gives 0.5, which is raised to 0.75 below.
            ratio = img.width * 1.0f / img.height * 1.0f
        }
        var inSampleSize = ratio
        // The floor means a tall image never makes the card taller than its width divided by 0.75.
        if (inSampleSize < 0.75) {
            inSampleSize = 0.75f
        }
        viewBinding.adImage.setAspectRatio(inSampleSize)
    }

    /**
     * One holder per card row. It serves as both the SDK's interaction listener and its download
     * listener, so those events arrive here rather than in the delegate.
     */
    class TTADViewHolder(val binding: LayoutPangleAdCardBinding) :
        RecyclerView.ViewHolder(binding.root), TTNativeAd.AdInteractionListener,
        TTAppDownloadListener {
        /**
         * Set true on the first onDownloadActive and never reset in this class.
         */
        var downloadActive = false
        /**
         * The row last bound, or null after clearHolder; the callbacks read tickets and metric
         * from it.
         */
        var feedItem: LemonFeedItemVo? = null

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd) {
            if (PatchProxy.proxy(
                    arrayOf(
                        view,
                        ad
                    ), this, changeQuickRedirect, false, 39319, arrayOf(
                        View::class.java,
                        TTNativeAd::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The click is traced with the row's adTicket. When feedItem is null, null values go
            // to both reporters.
            StatisticsUtil.trace(
                "homeTab",
                "pangleAdClick",
                "adTickets",
                feedItem?.pangolinAd?.adTicket
            )
            // metric comes from the feed row, while the ticket comes from its pangolinAd.
            AdClickReporter.sendGetRequest(
                feedItem?.metric,
                feedItem?.pangolinAd?.adTicket
            )
        }

        /**
         * Plain clicks are not reported; reporting happens in onAdCreativeClick.
         */
        override fun onAdClicked(view: View?, ad: TTNativeAd) {}
        override fun onAdShow(ad: TTNativeAd) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(ad),
                    this,
                    changeQuickRedirect,
                    false,
                    39320,
                    arrayOf<Class<*>>(TTNativeAd::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Shows are logged only while a row with a pangolinAd is bound. logAdShow receives the
            // PangleAdVo itself as well as its ticket.
            feedItem?.pangolinAd?.let {
                StatisticsUtil.trace(
                    "homeTab",
                    "pangleAdPerTimeShow",
                    "adTickets",
                    it.adTicket
                )
                AdShowReporter.logAdShow(it, "homeTab", it.adTicket)
            }
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (PatchProxy.proxy(
                    arrayOf(
                        totalBytes,
                        currBytes,
                        fileName,
                        appName
                    ), this, changeQuickRedirect, false, 39322, arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only the flag changes; the byte counts and names are not used.
            if (downloadActive == false) {
                downloadActive = true
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            // The proxy result is not checked, and no work follows the call.
            PatchProxy.proxy(
                arrayOf(
                    totalBytes,
                    currBytes,
                    fileName,
                    appName
                ), this, changeQuickRedirect, false, 39323, arrayOf(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java
                ), Void.TYPE
            )
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (PatchProxy.proxy(
                    arrayOf(
                        totalBytes,
                        currBytes,
                        fileName,
                        appName
                    ), this, changeQuickRedirect, false, 39324, arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The failure is traced without the byte counts or names.
            StatisticsUtil.trace("homeTab", "pangleAdDownloadFialed")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            if (PatchProxy.proxy(
                    arrayOf(
                        totalBytes,
                        fileName,
                        appName
                    ), this, changeQuickRedirect, false, 39326, arrayOf(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The finished download is traced with the event name only.
            StatisticsUtil.trace("homeTab", "pangleAdDownloadFinished")
        }

        override fun onIdle() {
            if (PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    39321,
                    arrayOfNulls<Class<*>>(0),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The idle callback is traced under homeTab as the download start event.
            StatisticsUtil.trace("homeTab", "pangleAdDownloadStart")
        }

        /**
         * Installation makes only the proxy call; nothing else runs.
         */
        override fun onInstalled(fileName: String, appName: String) {
            if (PatchProxy.proxy(
                    arrayOf(
                        fileName,
                        appName
                    ), this, changeQuickRedirect, false, 39325, arrayOf(
                        String::class.java,
                        String::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
        }
    }

    /**
     * 设置广告的不喜欢
     */
    private fun registerAdDislike(
        ad: TTFeedAd,
        customStyle: Boolean,
        dislikeView: View,
        feedItem: LemonFeedItemVo
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    ad,
                    if (customStyle) 1.toByte() else 0.toByte(),
                    dislikeView,
                    feedItem
                ),
                this,
                changeQuickRedirect,
                false,
                39314,
                arrayOf(
                    TTFeedAd::class.java,
                    java.lang.Boolean.TYPE,
                    View::class.java,
                    LemonFeedItemVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // dislikeView's context must be an Activity for this cast, and getDislikeDialog may return
        // null.
        val dislikeDialog: TTAdDislike? = ad.getDislikeDialog(dislikeView.context as Activity)
        // The callback is built from this delegate and the row, and it is set only when a dialog
        // exists.
        dislikeDialog?.setDislikeInteractionCallback(DislikeCallback(this, feedItem))
        // The click listener receives the dialog even when it is null.
        val listener = DislikeOnClickListener(dislikeDialog)
        dislikeView.setOnClickListener(listener)
    }
}
