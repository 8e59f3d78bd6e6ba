/*
 * Turns a JetDiamondAreaVo into at most two pages of icon views for a RecyclerView. Item count and
 * view type both follow the data: position 0 uses FirstPageViewHolder with two rows, and position
 * 1 uses SecondPageViewHolder with a flex layout. During binding, one of two view recyclers fills
 * each container, and each child is then paired by index with a list item. That child gets an
 * image, exposure tags and a click listener that logs the click and navigates to the item's
 * jumpUrl. With a null area the count is 0, so nothing shows until setDiamondArea supplies data.
 */
package com.ralsavex.jethome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.jethome.view.JetDiamondMinViewRecycler
import com.ralsavex.jethome.view.JetDiamondViewRecycler
import com.ralsavex.jethome.vo.JetDiamondAreaVo
import com.ralsavex.uilib.util.ImageUtils
import com.ralsavex.zpm.ExposureTracker
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * diamondWidth goes to both view recyclers; minHeight goes only to the one used for the second row
 * and the second page.
 */
class JetDiamondAdapter(ctx: Context, diamondWidth: Int, minHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context : Context = ctx
    private val diamondRecycler = JetDiamondViewRecycler(context, diamondWidth)
    private val minDiamondRecycler = JetDiamondMinViewRecycler(context, diamondWidth, minHeight)
    /**
     * Shared by getItemCount and onBindViewHolder; null counts as no data and gives zero pages.
     */
    private var diamondArea: JetDiamondAreaVo? = null

    /**
     * Only replaces the reference; the lists inside are read later, when the RecyclerView asks for
     * counts and binds.
     */
    fun setDiamondArea(diamondArea: JetDiamondAreaVo?) {
        this.diamondArea = diamondArea
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type equals position, so 1 means the second page; every other type inflates the
        // first-page layout.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.a9f, parent, false)
            SecondPageViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.a9e, parent, false)
            FirstPageViewHolder(view)
        }
    }

    /**
     * A non-empty page 2 forces two pages even when itemListRow1 is empty; e.g. row1 of 5 and
     * page2 of 0 gives 1, and page2 of 3 gives 2 whatever row1 holds.
     */
    override fun getItemCount(): Int {
        return when {
            (diamondArea?.itemListPage2?.size ?: 0) > 0 -> 2
            (diamondArea?.itemListRow1?.size?: 0) > 0 -> 1
            else -> 0
        }
    }

    /**
     * Each of the at most two positions gets its own type, which lets onCreateViewHolder pick the
     * layout by position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FirstPageViewHolder) {
            if (diamondArea?.itemListRow1!=null){
                if ((diamondArea?.itemListRow1?.size?:0) > 0){
                    // Section ids keep the three areas apart for exposure: 4 for row 1, 5 for row
                    // 2 and 20 for page 2.
                    ExposureTracker.INSTANCE.bindSectionId(holder.getFirstRow(), "4")
                    holder.getFirstRow().visibility = View.VISIBLE
                    // The loop below walks the row's children after this call, so child i is bound
                    // to itemListRow1[i].
                    diamondRecycler.addViewToParent(holder.getFirstRow() as ViewGroup, (diamondArea?.itemListRow1?.size?:0))
                    if (holder.getFirstRow().childCount>0){
                        for (i in 0 until holder.getFirstRow().childCount){
                            val imgView = holder.getFirstRow().getChildAt(i)
                            val item = diamondArea?.itemListRow1?.get(i)
                            ExposureTracker.INSTANCE.bindItem(imgView, i, item?.postId)
                            if (item!=null && imgView!=null){
                                // The cast requires every child the recycler places in the row to
                                // be a SimpleDraweeView.
                                ImageUtils.setImageUrl(imgView as SimpleDraweeView, ImageUtils.formatImageUrl(item.picUrl, 0))
                                // setOnClickListener replaces any listener from an earlier bind,
                                // so the captured item and index match the latest data.
                                imgView.setOnClickListener {
                                    // Click position is 1-based within row 1: child 0 reports "1"
                                    // and child 4 reports "5".
                                    HomeTrackUtils.track("homeTab", "homeDCateIconClick", "${i + 1}", item.postId,
                                            "row", "1", "postId", item.postId)
                                    RouterBuilder.fromUrl(item.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }
                }
            }
            if (diamondArea?.itemListRow2!=null){
                if ((diamondArea?.itemListRow2?.size?:0) > 0){
                    ExposureTracker.INSTANCE.bindSectionId(holder.getSecondRow(), "5")
                    holder.getSecondRow().visibility = View.VISIBLE
                    minDiamondRecycler.addViewToParent(holder.getSecondRow() as ViewGroup, (diamondArea?.itemListRow2?.size?:0))
                    if (holder.getSecondRow().childCount>0){
                        for (j in 0 until holder.getSecondRow().childCount){
                            val imgView = holder.getSecondRow().getChildAt(j)
                            val item = diamondArea?.itemListRow2?.get(j)
                            ExposureTracker.INSTANCE.bindItem(imgView, j, item?.postId)
                            if (item!=null && imgView!=null){
                                ImageUtils.setImageUrl(imgView as SimpleDraweeView, ImageUtils.formatImageUrl(item.picUrl, 0))
                                imgView.setOnClickListener {
                                    // Row 2 positions continue after row 1's by adding 6, so child
                                    // 0 reports "6" and child 2 reports "8".
                                    HomeTrackUtils.track("homeTab", "homeDCateIconClick", "${j + 6}", item.postId,
                                            "row", "2", "postId", item.postId)
                                    RouterBuilder.fromUrl(item.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is SecondPageViewHolder) {
            // Bound before the null check, so page 2 gets its section id even when itemListPage2
            // is null or empty.
            ExposureTracker.INSTANCE.bindSectionId(holder.getFlexLayout(), "20")
            if (diamondArea?.itemListPage2!=null){
                if ((diamondArea?.itemListPage2?.size?:0) > 0){
                    holder.getFlexLayout().visibility = View.VISIBLE
                    // Page 2 reuses the same smaller view recycler as row 2, but fills the flex
                    // layout instead of a LinearLayout.
                    minDiamondRecycler.addViewToParent(holder.getFlexLayout() as ViewGroup, (diamondArea?.itemListPage2?.size?:0))
                    if (holder.getFlexLayout().childCount>0){
                        for (k in 0 until holder.getFlexLayout().childCount){
                            val imgView = holder.getFlexLayout().getChildAt(k)
                            val item = diamondArea?.itemListPage2?.get(k)
                            ExposureTracker.INSTANCE.bindItem(imgView, k, item?.postId)
                            if (item!=null && imgView!=null){
                                ImageUtils.setImageUrl(imgView as SimpleDraweeView, ImageUtils.formatImageUrl(item.picUrl, 0))
                                imgView.setOnClickListener {
                                    // Page 2 positions start at 11: k = 0 reports "11" and k = 3
                                    // reports "14", with row label "3".
                                    HomeTrackUtils.track("homeTab", "homeDCateIconClick", "${k + 11}", item.postId,
                                            "row", "3", "postId", item.postId)
                                    RouterBuilder.fromUrl(item.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
