/*
 * Shows a feed item as a rotating banner of cards and reports their exposure. The delegate claims
 * feed items of type "11" that carry a rotateResource, and it inflates a RotateResourceViewHolder
 * for them. On bind it builds one child view per card, either a LemonFeedLuxuryCardView or a
 * rounded image, and hands the list to the banner with scroll and click listeners. The holder's
 * onActive and onSilent start and stop the banner as the row becomes active or silent, and
 * onActive also reports the first card. Plain cards are reported once each, guarded by their
 * isLegoShowReport flag. Luxury cards go to a separate section with the post ids of all their
 * inner cards.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedRotateCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.home.bean.homefeed.RotateItemVo
import com.ralsavex.home.lemon.view.LemonFeedLuxuryCardView
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.reach.IReachReportService
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.home.DraweeImageUtils
import app.track2.ABTestGroup
import app.tracking.zpm.ZpmTracker
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.RotateResourceClickListener
import home.lemon.feed.RotateResourceScrollListener
import network.callback.NetworkHolder

class LemonFeedRotateResourceDelegate constructor(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    /**
     * Created once per delegate at construction and shared by every holder for the push channel
     * status report.
     */
    val reachReportService: IReachReportService = NetworkHolder.client.createService(IReachReportService::class.java)

    var initialized = true

    /**
     * Inner so that it can read the delegate's fragment, tabParams and reachReportService while
     * reporting.
     */
    inner class RotateResourceViewHolder : RecyclerView.ViewHolder, IStateViewHolder {

        val binding: HomeFeedRotateCardBinding

        constructor(binding: HomeFeedRotateCardBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun getItemView(): View = itemView

        override fun onActiveFull() {}

        override fun onSilentFull() {}

        var mActive = false

        /**
         * Sends the exposure event for one card; viewIndex is its banner position and goes out as
         * rotationIndex for plain cards.
         */
        fun reportExposure(bannerVo: RotateItemVo, viewIndex: Int) {
            //如果是营销卡片则直接使用营销卡片上报逻辑
            if (bannerVo.luxuryCard != null) {

                // One id per inner card, with missing ids kept as empty strings; for example, ids
                // B and null give "B&".
                val cardIds = bannerVo.luxuryCard?.cardList?.map {
                    it?.postId ?: ""
                }?.joinToString("&") ?: ""

                // The luxury card's own id comes first: "A" with "B&" gives "A&B&", and with no
                // inner cards the result is just "A".
                val postIdList: String = bannerVo.luxuryCard?.postId.orEmpty() + (if (cardIds.isNotEmpty()) "&$cardIds" else "")

                ZpmTracker.trackExposure(fragment, AreaExposureCommonParams()
                        .setPostId(bannerVo.postId)
                        .setSectionId("164")
                        .setExtraCustomParams(
                                mutableMapOf(
                                        "postid" to (bannerVo.luxuryCard?.postId ?: "-1"),
                                        "sortName" to (bannerVo.luxuryCard?.title ?: "feed流轮播运营位"),
                                        "postidList" to postIdList
                                ).apply {
                                    // Added last, so a tab entry with the same key replaces the
                                    // card values above.
                                    this.putAll(tabParams)
                                }
                        )
                )
                // Luxury cards stop here, so they never get the section "109" event or the push
                // channel report, and their isLegoShowReport flag is not set.
                return
            }

            // Flagged before sending, so exposureReport skips this card on later activations of
            // the row.
            bannerVo.isLegoShowReport = true
            val langExposePostId = bannerVo.resourceMetric?.postId ?: "-1"
            val langExposeSortName = bannerVo.resourceMetric?.sortName ?: "feed流轮播运营位"
            val langExposeGroupName = bannerVo.resourceMetric?.groupName ?: ""
            // Each missing metric falls back: the post id to "-1", the sort name to the default
            // text and the group name to empty.
            val extraCustomParams = mutableMapOf("rotationIndex" to "$viewIndex",
                "postid" to langExposePostId, "sortName" to langExposeSortName,
                "groupName" to langExposeGroupName)
            // Tab values override matching keys above, and ABTestGroup then gets the card's postId
            // and groupName along with this map.
            extraCustomParams.putAll(tabParams)
            ABTestGroup.putInto(bannerVo.postId, bannerVo.groupName, extraCustomParams as MutableMap<String?, String?>)
            ZpmTracker.trackExposure(
                fragment, AreaExposureCommonParams()
                    .setPostId(bannerVo.postId)
                    .setSectionId("109")
                    .setExtraCustomParams(extraCustomParams)
            )
//通知类上报 通道状态上报
            reachReportService.reportPushChannelStatus(
                "G1001",
                bannerVo.resourceMetric?.postId.orEmpty(),
                "",
                bannerVo.resourceMetric?.groupName.orEmpty(),
                "0",
                "",
                bannerVo.callbackParam.orEmpty(), "", ""
            ).enqueue(null)

        }

        /**
         * Reports only when the row is active and the card is not flagged yet; a null card is
         * ignored.
         */
        private fun exposureReport(active: Boolean, bannerVo: RotateItemVo?, viewIndex: Int) {
            bannerVo ?: return
            if (active && !bannerVo.isLegoShowReport) {
                reportExposure(bannerVo, viewIndex)
            }

        }

        /**
         * Turns on the banner's auto scroll and tells the banner it is on screen; only the card at
         * index 0 is reported from here.
         */
        override fun onActive() {
            mActive = true
            binding.ascBanner.setCanAutoScroll(true)
            binding.ascBanner.enterScreen()
            binding.cardVo?.cardList?.getOrNull(0)?.let {
                exposureReport(true, it, 0)
            }
        }

        /**
         * Only tells the banner that it left the screen; the per-card flags stop plain cards from
         * being reported again on the next onActive.
         */
        override fun onSilent() {
            mActive = false
            binding.ascBanner.exitScreen()

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return RotateResourceViewHolder(
            HomeFeedRotateCardBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )
    }

    /**
     * The cast assumes every item in this list is a LemonFeedItemVo; any other type throws
     * ClassCastException.
     */
    override fun isForViewType(`object`: Any, dataList: MutableList<Any?>, position: Int): Boolean {
        val vo = `object` as LemonFeedItemVo
        return isSameType(vo, "11") && vo.rotateResource != null
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>, position: Int) {
        val vo = item as LemonFeedItemVo
        val viewHolder = holder as RotateResourceViewHolder
        // A null or empty card list binds nothing, so the holder's cardVo and banner keep what
        // they had.
        val cardList = vo.rotateResource?.cardList
            ?.takeIf { it.isNotEmpty() }
            ?: return

        initialized = true
        viewHolder.binding.cardVo = vo.rotateResource
        // The position indicator gets one slot per card, matching the views built below.
        viewHolder.binding.bannerPositionView.setCount(cardList.size)

        // Views are added in card order, so index i here is card i in cardList, and that is the
        // index passed to the click listener.
        val imageViews = ArrayList<View>()
        cardList.forEachIndexed { index, rotateItemVo ->

            val luxuryCard = rotateItemVo.luxuryCard
            if (luxuryCard != null) {
                val view = LemonFeedLuxuryCardView(viewHolder.binding.ascBanner.context).also {
                    it.setData(luxuryCard)
                    // Luxury views get the tab params through commonParamsListener, and no click
                    // listener is set on them here.
                    it.setFeedCardCommonParamsListener(commonParamsListener)
                }
                imageViews.add(view)

            } else {
                val view = ZZSimpleCornerDraweeView(viewHolder.binding.ascBanner.context)
                val viewParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val mRoundingParams = RoundingParams()
                mRoundingParams.setCornersRadius(DraweeImageUtils.getDimenFloat(R.dimen.a1f))
                // With an overlay color, Fresco paints the rounded corners white instead of
                // clipping them, so they blend in only on a white background.
                mRoundingParams.setOverlayColor(DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white))
                view.layoutParams = viewParams
                view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                view.hierarchy.roundingParams = mRoundingParams

                // Requests the picture at the default image width.
                UIImageUtils.setImageByString(view, UIImageUtils.getSizedImageUrl(rotateItemVo.pic, UIImageUtils.getDefaultImageWidth()))
                // imageViews is still being filled at this point; by the time a click happens, it
                // holds every card's view.
                view.setOnClickListener(RotateResourceClickListener(imageViews, index, cardList, viewHolder, this))
                imageViews.add(view)
            }
        }

        // The banner gets the finished list, along with a scroll listener that has the same views
        // and cards.
        viewHolder.binding.ascBanner.setItems(imageViews, RotateResourceScrollListener(viewHolder, imageViews, this, cardList))

    }


    /**
     * feed卡片公参接口，给到卡片最底层拿取
     */
    val commonParamsListener: LemonFeedLuxuryCardView.IFeedCardCommonParamsListener =
        object : LemonFeedLuxuryCardView.IFeedCardCommonParamsListener {
            // Lets each luxury card view fetch the delegate's tabParams when it builds its own
            // events.
            override fun getFeedCardCommonParams(): MutableMap<String, String> {
                return tabParams
            }
        }

}
