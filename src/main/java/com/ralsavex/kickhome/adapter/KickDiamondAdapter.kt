/*
 * Fills a two-page icon grid held in a RecyclerView. Page 0 shows a row of large icons and an
 * optional row of mini icons, and page 1 shows a further set of mini icons. areaVo must be set
 * before binding, because its three lists decide how many pages exist and how many child views
 * each container gets. For each container, bind asks a view recycler helper to fill it with one
 * child per list item. It then walks the children by index, binding tracking data, loading the
 * image and attaching a click that logs an event and routes to the item's jump URL.
 */
package com.ralsavex.kickhome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.zzrouter.core.RouterBuilder as Router
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.ralsavex.kickhome.view.KickDiamondMiniViewRecycler
import com.ralsavex.kickhome.view.KickDiamondViewRecycler
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

/**
 * diamondWidth and minHeight are used only to build the two view recycler helpers.
 */
class KickDiamondAdapter(ctx: Context, fragment: Fragment?,
                         diamondWidth: Int, minHeight: Int):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this does not refresh anything here, so whoever replaces it must also refresh the
     * adapter.
     */
    var areaVo: KickDiamondAreaVo? = null
    val context = ctx
    val diamondRecycler = KickDiamondViewRecycler(ctx, diamondWidth)
    /**
     * Shared by the second row of page 0 and by all of page 1.
     */
    val miniDiamondRecycler = KickDiamondMiniViewRecycler(ctx, diamondWidth, minHeight)
    override fun getItemCount(): Int {
        // The page count comes from the lists in order: any page-2 items give 2 pages even if row
        // 1 is empty, and otherwise row 1 items give 1 page. If both are empty the count is 0,
        // even when row 2 has items.
        return if (areaVo?.itemListPage2?.size?:0 >0) 2 else
            if(areaVo?.itemListRow1?.size?:0 >0) 1 else 0
    }

    /**
     * The view type equals the position, so onCreateViewHolder builds the second-page layout only
     * at position 1.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) SecondPageViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.af6, parent, false))
            else FirstPageViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.af5, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FirstPageViewHolder){
            // This branch has no else, so an empty row 1 leaves the container's visibility as it
            // was.
            if (areaVo?.itemListRow1 !=null &&areaVo?.itemListRow1?.size?:0 > 0){
                ZPMManager.instance.bindSectionId(holder.firstDiamondLayout, "4")
                holder.firstDiamondLayout.visibility= View.VISIBLE
                // The loop below reads the list using the child index, so the container must not
                // hold more children than the list has items.
                diamondRecycler.addViewToParent(holder.firstDiamondLayout, areaVo?.itemListRow1?.size?:0)
                if (holder.firstDiamondLayout.childCount >0) {
                    (0 until holder.firstDiamondLayout.childCount).forEach {
                        val view =  holder.firstDiamondLayout.getChildAt(it)
                        val diamondItemVo = areaVo?.itemListRow1?.get(it)
                        ZPMManager.instance.bindItemPosition(view,it, diamondItemVo?.title)
                        ZPMManager.instance.bindClickParams(view,ZpmEventParams(diamondItemVo?.title, jumpUrl = diamondItemVo?.jumpUrl, postId = diamondItemVo?.postId))
                        // A null item gets tracking bindings but no image and no click listener.
                        if (diamondItemVo!=null && view!=null){
                            // Every child is assumed to be a SimpleDraweeView, and any other view
                            // type fails here.
                            UIImageUtils.loadImage( view as SimpleDraweeView, UIImageUtils.formatImageUrl(diamondItemVo?.picUrl, 0))
                            view.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(view: View) {
                                    // The logged position is 1-based for row 1: child 0 logs "1"
                                    // and child 2 logs "3".
                                    EventTracker.trace("homeTab", "homeDCateIconClick",
                                        (1+it).toString(),
                                        diamondItemVo?.postId, "row", "1", "postId", diamondItemVo?.postId)
                                    // Navigation uses the adapter's context rather than the
                                    // clicked view's.
                                    Router.parse(diamondItemVo?.jumpUrl).navigate(context)
                                }
                            })
                        }

                    }
                }
            }
            if (areaVo?.itemListRow2!=null && areaVo?.itemListRow2?.size?:0 > 0){
                ZPMManager.instance.bindSectionId(holder.secondDiamondLayout, "5")
                holder.secondDiamondLayout.visibility= View.VISIBLE
                miniDiamondRecycler.addViewToParent(holder.secondDiamondLayout, areaVo?.itemListRow2?.size?:0)
                if (holder.secondDiamondLayout.childCount >0){
                    (0 until holder.secondDiamondLayout.childCount).forEach {
                        val view =  holder.secondDiamondLayout.getChildAt(it)
                        // Same per-child steps as row 1, with its own section id and log offset.
                        val diamondItemVo = areaVo?.itemListRow2?.get(it)
                        ZPMManager.instance.bindItemPosition(view,it, diamondItemVo?.title)
                        ZPMManager.instance.bindClickParams(view,ZpmEventParams(diamondItemVo?.title, jumpUrl = diamondItemVo?.jumpUrl, postId = diamondItemVo?.postId))
                        if (diamondItemVo!=null && view!=null){
                            UIImageUtils.loadImage( view as SimpleDraweeView, UIImageUtils.formatImageUrl(diamondItemVo?.picUrl, 0))
                            view.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(view: View) {
                                    EventTracker.trace("homeTab", "homeDCateIconClick",
                                        (6+it).toString(),
                                        diamondItemVo?.postId, "row", "2", "postId", diamondItemVo?.postId)
                                    Router.parse(diamondItemVo?.jumpUrl).navigate(context)
                                }
                            })
                        }

                    }
                }
            } else {
                // Unlike row 1, an empty row 2 is hidden explicitly, so a reused holder does not
                // keep showing its old mini icons.
                holder.secondDiamondLayout.visibility = View.GONE
            }
        }else if (holder is SecondPageViewHolder){
            // The section id is bound before the emptiness check, so it is set even when page 2
            // has no items.
            ZPMManager.instance.bindSectionId(holder.flexboxLayout, "20")
            if (areaVo?.itemListPage2 !=null && areaVo?.itemListPage2?.size?:0 > 0){
                holder.flexboxLayout.visibility = View.VISIBLE
                miniDiamondRecycler.addViewToParent(holder.flexboxLayout, areaVo?.itemListPage2?.size?:0)
                if (holder.flexboxLayout.childCount > 0){
                    (0 until holder.flexboxLayout.childCount).forEach {
                        val view =  holder.flexboxLayout.getChildAt(it)
                        val diamondItemVo = areaVo?.itemListPage2?.get(it)
                        ZPMManager.instance.bindItemPosition(view,it, diamondItemVo?.title)
                        ZPMManager.instance.bindClickParams(view,ZpmEventParams(diamondItemVo?.title, jumpUrl = diamondItemVo?.jumpUrl, postId = diamondItemVo?.postId))
                        if (diamondItemVo!=null && view!=null){
                            UIImageUtils.loadImage( view as SimpleDraweeView, UIImageUtils.formatImageUrl(diamondItemVo?.picUrl, 0))
                            view.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(view: View) {
                                    EventTracker.trace("homeTab", "homeDCateIconClick",
                                        (11+it).toString(),
                                        diamondItemVo?.postId, "row", "3", "postId", diamondItemVo?.postId)
                                    Router.parse(diamondItemVo?.jumpUrl).navigate(context)
                                }
                            })
                        }

                    }
                }
            }
        }
    }

    companion object {
        /**
         * Nothing in this class reads this field.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
