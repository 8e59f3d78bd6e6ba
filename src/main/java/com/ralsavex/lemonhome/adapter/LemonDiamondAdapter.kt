/*
 * Lays out a home-screen icon area as at most two full-size pages inside a RecyclerView, drawing
 * all content from areaVo at bind time. Position 0 builds a vertical pair of horizontal rows
 * filled from itemListRow1 and itemListRow2, and position 1 builds a wrapping flexbox filled from
 * itemListPage2. The shared view recyclers create the icon views in each container; the adapter
 * then walks the children in order, pairs child i with list item i, loads its image, binds
 * tracking data and sets a click that logs an event and opens the item's jumpUrl. areaVo must be
 * set before the RecyclerView binds.
 */
package com.ralsavex.lemonhome.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dortefen.ralsavex.R
import com.ralsavex.lemonhome.view.LemonDiamondMiniViewRecycler
import com.ralsavex.lemonhome.view.LemonDiamondViewRecycler
import com.ralsavex.lemonhome.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.ralsavex.zzrouter.core.RouterBuilder as PageJumper
import app.home.util.ScreenUtils
import shared.app.preview.common.EventTracker

class LemonDiamondAdapter(ctx: Context, fragment: Fragment, diamondWidth: Int, minHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for both first-page rows, and for page 2 only when itemSizePage2 is "1".
     */
    val diamondRecycler = LemonDiamondViewRecycler(ctx, diamondWidth)
    /**
     * Fills page 2 whenever itemSizePage2 is anything other than "1", including null.
     */
    val miniRecycler = LemonDiamondMiniViewRecycler(ctx, diamondWidth, minHeight)

    /**
     * Read again on every bind, so replacing it changes what later binds show; nothing here
     * triggers a refresh.
     */
    var areaVo: LemonDiamondAreaVo? = null
    val context: Context = ctx

    /**
     * The view type is the position itself, so position 0 always gets the two-row page and
     * position 1 the flexbox page; getItemCount never exceeds 2, so no other type is requested.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun createItemLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.TOP or Gravity.START
        return params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder is built for one fixed page, which keeps a recycled first-page holder from
        // being bound as page 2.
        return if (viewType == 1) {
            val flexLayout = FlexboxLayout(parent.context)
            flexLayout.flexDirection = FlexDirection.ROW
            flexLayout.flexWrap = FlexWrap.WRAP
            flexLayout.justifyContent = JustifyContent.FLEX_START
            flexLayout.setPadding(ScreenUtils.getDimensionPixelSize(R.dimen.k3), 0, 0, 0)
            flexLayout.setId(R.id.bju)
            val frameLayout = FrameLayout(parent.context)
            frameLayout.addView(flexLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Both dimensions match the parent, so each page fills the whole RecyclerView.
            val drawerLayoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            frameLayout.layoutParams = drawerLayoutParams
            val holder = SecondPageViewHolder(frameLayout)
            return holder
        } else {
            val linearLayout = LinearLayout(parent.context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.setPadding(ScreenUtils.getDimensionPixelSize(R.dimen.k3), 0, 0, 0)
            // The first page gets exactly two rows; onBindViewHolder puts row 1 items into
            // holder.leftLayout and row 2 items into holder.rightLayout.
            linearLayout.addView(createRowLayout(parent.context), createItemLayoutParams())
            linearLayout.addView(createRowLayout(parent.context), createItemLayoutParams())
            val drawerLayoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            linearLayout.layoutParams = drawerLayoutParams
            val holder = FirstPageViewHolder(linearLayout)
            return holder
        }
    }

    fun createRowLayout(context: Context): LinearLayout {
        val rowLayout = LinearLayout(context)
        rowLayout.orientation = LinearLayout.HORIZONTAL
        return rowLayout
    }

    override fun getItemCount(): Int {
        // Elvis binds tighter than ">", so a null list counts as size 0. A non-empty page 2 gives
        // 2 pages even when both rows are empty; for example, row 1 with 5 items and no page 2
        // gives 1; all empty gives 0.
        return if (areaVo?.itemListPage2?.size ?: 0 > 0) {
            2
        } else if (areaVo?.itemListRow1?.size ?: 0 > 0 || areaVo?.itemListRow2?.size ?: 0 > 0) {
            1
        } else {
            0
        }
    }

    // The reported click index continues across sections: row 1 starts at 1, row 2 at 6, page 2 at 11.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FirstPageViewHolder) {
            // The row is hidden when empty and shown again below when it has items, so a reused
            // holder never keeps a stale visibility.
            if (areaVo?.itemListRow1.isNullOrEmpty()) {
                holder.leftLayout.visibility = View.GONE
            }
            areaVo?.itemListRow1?.let {
                if (areaVo?.itemListRow1?.size ?: 0 > 0) {
                    ZPMManager.instance.bindSectionId(holder.leftLayout, "4")
                    holder.leftLayout.visibility = View.VISIBLE
                    // The recycler is given the item count, and the loop below then trusts the
                    // layout's childCount to pair each child with list item i.
                    diamondRecycler.addViewToParent(holder.leftLayout, areaVo?.itemListRow1?.size ?: 0)
                    if (holder.leftLayout.childCount > 0) {
                        for (i in 0 until holder.leftLayout.childCount) {
                            val childView = holder.leftLayout.getChildAt(i)
                            val itemVo = areaVo?.itemListRow1?.get(i)
                            // Fallback label used for tracking when the item at this index is
                            // null.
                            val title = itemVo?.title ?: "金刚位"
                            ZPMManager.instance.bindItemPosition(childView, i, title)
                            ZPMManager.instance.bindClickParams(childView, ZpmEventParams(title, jumpUrl = itemVo?.jumpUrl, postId = itemVo?.postId))
                            if (itemVo != null && childView != null) {
                                // Every child is cast to SimpleDraweeView, so the recycler must
                                // only produce drawee views here.
                                UIImageUtils.setImageUrl(childView as SimpleDraweeView, UIImageUtils.convertImageUrl(itemVo.picUrl, 0))
                                childView.setOnClickListener {
                                    // i is captured per iteration, so the first icon reports "1"
                                    // and the fifth reports "5".
                                    EventTracker.trace("homeTab", "homeDCateIconClick", "${i + 1}", itemVo.postId, "row", "1", "postId", itemVo.postId)
                                    PageJumper.parse(itemVo.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }
                }
            }

            if (areaVo?.itemListRow2.isNullOrEmpty()) {
                holder.rightLayout.visibility = View.GONE
            }
            areaVo?.itemListRow2?.let {
                if (areaVo?.itemListRow2?.size ?: 0 > 0) {
                    ZPMManager.instance.bindSectionId(holder.rightLayout, "5")
                    holder.rightLayout.visibility = View.VISIBLE
                    // Same pairing as row 1, but the reported click index is offset by 6.
                    diamondRecycler.addViewToParent(holder.rightLayout, areaVo?.itemListRow2?.size ?: 0)
                    if (holder.rightLayout.childCount > 0) {
                        for (i in 0 until holder.rightLayout.childCount) {
                            val childView = holder.rightLayout.getChildAt(i)
                            val itemVo = areaVo?.itemListRow2?.get(i)
                            val title = itemVo?.title ?: "金刚位"
                            ZPMManager.instance.bindItemPosition(childView, i, title)
                            ZPMManager.instance.bindClickParams(childView, ZpmEventParams(title, jumpUrl = itemVo?.jumpUrl, postId = itemVo?.postId))
                            if (itemVo != null && childView != null) {
                                UIImageUtils.setImageUrl(childView as SimpleDraweeView, UIImageUtils.convertImageUrl(itemVo.picUrl, 0))
                                childView.setOnClickListener {
                                    EventTracker.trace("homeTab", "homeDCateIconClick", "${i + 6}", itemVo.postId, "row", "2", "postId", itemVo.postId)
                                    PageJumper.parse(itemVo.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is SecondPageViewHolder) {
            // The section id is bound even when page 2 has no items.
            ZPMManager.instance.bindSectionId(holder.flexBox, "20")
            areaVo?.itemListPage2?.let {
                if (it.size > 0) {
                    holder.flexBox.visibility = View.VISIBLE
                    // Clearing first means the recycler always starts from an empty flexbox, so
                    // repeated binds do not stack icons.
                    holder.flexBox.removeAllViews()
                    // A string compare, so a null itemSizePage2 takes the mini branch.
                    if ("1" == areaVo?.itemSizePage2) {
                        diamondRecycler.addViewToParent(holder.flexBox, areaVo?.itemListPage2?.size ?: 0)
                    } else {
                        miniRecycler.addViewToParent(holder.flexBox, areaVo?.itemListPage2?.size ?: 0)
                    }

                    if (holder.flexBox.childCount > 0) {
                        for (i in 0 until holder.flexBox.childCount) {
                            val childView = holder.flexBox.getChildAt(i)
                            val itemVo = areaVo?.itemListPage2?.get(i)
                            val title = itemVo?.title ?: "金刚位"
                            ZPMManager.instance.bindItemPosition(childView, i, title)
                            ZPMManager.instance.bindClickParams(childView, ZpmEventParams(title, jumpUrl = itemVo?.jumpUrl, postId = itemVo?.postId))
                            if (itemVo != null && childView != null) {
                                UIImageUtils.setImageUrl(childView as SimpleDraweeView, UIImageUtils.convertImageUrl(itemVo.picUrl, 0))
                                childView.setOnClickListener {
                                    // Page 2 is tracked as row "3", with the third click-index
                                    // offset.
                                    EventTracker.trace("homeTab", "homeDCateIconClick", "${i + 11}", itemVo.postId, "row", "3", "postId", itemVo.postId)
                                    PageJumper.parse(itemVo.jumpUrl).navigate(context)
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
