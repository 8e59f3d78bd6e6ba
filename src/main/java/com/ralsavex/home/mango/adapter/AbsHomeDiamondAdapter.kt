/*
 * Binds a grid of fixed-size diamond entry cells in a RecyclerView. Subclasses supply the
 * LemonDiamondItemVo for each position and set horizontal spacing, while the base sizes the cell,
 * places the caption by A/B group, chooses image scaling from the item's padding fields, and
 * registers click routing and exposure tracking. tabParams and diamondSessionId are read at bind
 * and click time, so they should be set before items are bound if the tracking params are to
 * include them. Changed size fields only affect cells bound after the change.
 */
package com.ralsavex.home.mango.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.AppFlags
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.util.PaddedScaleType
import app.router.RouteHelper
import app.track2.ABTestGroup
import com.facebook.drawee.drawable.ScalingUtils
import com.dortefen.ralsavex.databinding.LayoutMangoDiamondItemViewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import network.callback.NetworkHolder

/**
 * diamondWidth and diamondHeight become each cell's layout width and height, rowGap becomes its
 * bottom margin, and imgPadding is the uniform image inset for items whose uiType is not "1".
 */
abstract class AbsHomeDiamondAdapter(
    var diamondWidth: Int,
    var diamondHeight: Int,
    var imgPadding: Int,
    var rowGap: Int,
) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * Copied whole into each cell's tracking params, and its firsttab entry also decides whether a
     * click is reported to the home service.
     */
    var tabParams: Map<String, String>? = null // tab传参
    /**
     * Added to the tracking params only when non-empty.
     */
    var diamondSessionId: String? = null // 会话唯一标识

    /**
     * Returning null still binds the cell, passing null text and URLs on, and the tracking sortId
     * falls back to the position.
     */
    abstract fun getDataOnPosition(holder: ItemViewHolder, position: Int): LemonDiamondItemVo?

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = getDataOnPosition(holder, position)
        bindItemData(holder, vo, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemViewBinding = LayoutMangoDiamondItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(itemViewBinding)
    }

    /**
     * Called during bind before the fixed width, height and bottomMargin are written, so any
     * change it makes to those three fields is overwritten.
     */
    abstract fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams, position: Int)

    /**
     * diamond item单点击事件
     */
    private val diamondClickListener = View.OnClickListener {
        // One listener is shared by all cells and recovers the item from the view tag set in
        // bindItemData, so a cell bound with a null item hands a null jumpUrl to the router.
        AutoTrackClick.autoTrackOnClick(it)
        val itemVo = it?.tag as? LemonDiamondItemVo
        // The label click is reported only when the tab's firsttab value equals this literal, and
        // the call is enqueued with a null callback, so its result is never observed.
        if (tabParams?.get("firsttab") == "推荐") {
            NetworkHolder.client.createService(IHomeService::class.java).reportLabelClick(
                itemVo?.subscriptStrategy,
                itemVo?.postId
            ).enqueue(null)
        }
        // Navigation runs whether or not the report was sent and does not wait for it.
        RouteHelper.parseRouteBusFromString(
            itemVo?.jumpUrl
        ).jump3(it?.context)
    }

    private fun bindItemData(holder: ItemViewHolder, itemVo: LemonDiamondItemVo?, position: Int) {
        holder.viewBinding.let { vb ->
            (vb.root.layoutParams as? RecyclerView.LayoutParams)?.let {
                spaceHorizontal(it as GridLayoutManager.LayoutParams, position)
                it.height = diamondHeight // 高度固定值
                it.width = diamondWidth
                it.bottomMargin = rowGap // 行间距
            }

            vb.text.text = itemVo?.showName
            // The caption's vertical constraints are cleared on a copy of the current layout and
            // exactly one is reattached, so a recycled cell keeps no constraint from its previous
            // bind.
            val constraintSet = ConstraintSet()
            constraintSet.clone(vb.root as ConstraintLayout)
            constraintSet.clear(R.id.text, ConstraintSet.TOP)
            constraintSet.clear(R.id.text, ConstraintSet.BOTTOM)
            // 文字位置随实验分组变化
            if (UpgradeAbChecker.isAbTypeThree()) {
                // In group three the caption's top aligns with the top of b1h; otherwise the
                // caption sits on the parent's bottom.
                constraintSet.connect(
                    R.id.text,
                    ConstraintSet.TOP,
                    com.dortefen.ralsavex.R.id.b1h,
                    ConstraintSet.TOP,
                    0
                )
            } else {
                constraintSet.connect(
                    R.id.text,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }
            constraintSet.applyTo(vb.root as ConstraintLayout)

            // For example, imgPadding 8 gives an inset of 8 on every side for most items and 0 for
            // uiType "1".
            val leftRight = if (itemVo?.uiType == "1") 0 else imgPadding

            // Neither padding field is set, so the image uses fit-center with the uniform inset.
            if (itemVo?.heightPadding == null && itemVo?.widthPadding == null) {
                vb.img.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                vb.img.setPadding(
                    leftRight,
                    leftRight,
                    leftRight,
                    leftRight
                )
                DraweeImageUtils.setImageFromUri(vb.img, itemVo?.picUrl, 0)
                DraweeImageUtils.setImageFromUri(vb.coverLayer, itemVo?.labelUrl, 0)
            } else {
                // Nulls count as 0. For example, heightPadding 0 with widthPadding null falls back
                // to fit-center with the inset, while widthPadding 6 switches to the padded scale
                // type.
                val hp = (itemVo?.heightPadding ?: 0)
                val wp = (itemVo?.widthPadding ?: 0)
                when {
                    hp <= 0 && wp <= 0 -> {
                        vb.img.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                        vb.img.setPadding(
                            leftRight,
                            leftRight,
                            leftRight,
                            leftRight
                        )
                        DraweeImageUtils.setImageFromUri(vb.img, itemVo?.picUrl, 0)
                    }
                    else -> {
                        // Positive padding on either axis goes to PaddedScaleType as raw wp and
                        // hp, and view padding is cleared so a recycled cell keeps no earlier
                        // inset.
                        vb.img.hierarchy.actualImageScaleType = (
                                PaddedScaleType.create(
                                    wp,
                                    hp
                                )
                                )
                        vb.img.setPadding(0, 0, 0, 0)
                        DraweeImageUtils.setImageFromUri(vb.img, itemVo?.picUrl, 0)
                    }
                }
                // The label overlay is set in every branch.
                DraweeImageUtils.setImageFromUri(vb.coverLayer, itemVo?.labelUrl, 0)
            }

            // This tag is what diamondClickListener reads back on a tap.
            vb.root.tag = itemVo
            vb.root.setOnClickListener(diamondClickListener)
            ZPMManager.instance.bindSortBoxWithParams(
                vb.root,
                itemVo?.sortId ?: position,
                itemVo?.title,
                ClickCommonParams(
                    sortName = itemVo?.title,
                    jumpUrl = itemVo?.jumpUrl,
                    postId = itemVo?.postId,
                    extraCustomParams = LinkedHashMap<String, String>().also { params ->
                        ABTestGroup.of(itemVo?.postId, itemVo?.imageId)?.toString()?.let {
                            // ABContent is present only when ABTestGroup.of returns a group.
                            params["ABContent"] = it
                        }
                        tabParams?.let {
                            // Tab params are written after ABContent and can replace it, and the
                            // keys written below override any tab entries with the same names.
                            params.putAll(it)
                        }
                        diamondSessionId.takeIf { it.isNullOrEmpty().not() }?.let {
                            params["diamondSessionId"] = it
                        }
                        itemVo?.archiveItemId.takeIf { it.isNullOrEmpty().not() }?.let {
                            params["archiveItemId"] = it
                        }
                        // isLabel is "1" when a label image URL is present and "0" otherwise.
                        itemVo?.labelUrl.takeIf { it.isNullOrEmpty().not() }?.let {
                            params["isLabel"] = "1"
                        } ?: run {
                            params["isLabel"] = "0"
                        }
                        // Records AppFlags.enabled as it was when the cell was bound.
                        params["isAreaRefresh"] = if (AppFlags.enabled) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                )
            )
        }
    }
}
