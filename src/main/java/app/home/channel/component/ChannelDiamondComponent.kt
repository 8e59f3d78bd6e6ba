/*
 * Shows the diamond entries in a five-column vertical grid and logs one area-exposure event for
 * them. initDimensions converts the sizes to pixels in onCreateView and again on screen-size
 * changes, and the adapter receives them when it is created. So bindData has to run after
 * onCreateView, or the adapter gets zero sizes. Each bind passes the list, session id and tab
 * params to the adapter and scrolls to the top. For data that is not cached, it also walks the
 * items to build &-joined id, index, name and archive-id strings, which are logged with sectionId
 * "103".
 */
package app.home.channel.component

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.mango.base.BindingComponent
import app.track2.ABTestGroup
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentDiamondBinding
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.channel.adapter.MangoChannelDiamondAdapter
import com.ralsavex.home.mango.vo.ChannelDiamondComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ZPMManager

class ChannelDiamondComponent : BindingComponent<ComponentDiamondBinding, ChannelDiamondComponentVo>() {

    /**
     * Holds index-to-item entries already reported in the current bind; it is cleared before each
     * non-cached walk and refilled as items are logged.
     */
    private val diamondItems = mutableMapOf<Int, LemonDiamondItemVo>()

    /**
     * These pixel sizes stay zero until initDimensions runs; the adapter gets them at creation and
     * again in onScreenSizeChanged.
     */
    private var diamondHeight: Int = 0
    private var imgPadding: Int = 0
    private var columnGap: Int = 0
    private var horizontalPadding: Int = 0
    private var rowGap: Int = 0

    override fun getLayoutId() = R.layout.oa

    override fun bindData(binding: ComponentDiamondBinding, data: ChannelDiamondComponentVo?) {
        data ?: return
        val rvDiamond = binding.rvDiamond
        ZPMManager.bindSectionBox(rvDiamond, "103")
        // Padding is reapplied on every bind, so values recomputed after a resize also reach the
        // list here.
        rvDiamond.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        rvDiamond.clipChildren = false
        // The layout manager and adapter are created once per view and reused by later binds, so
        // size changes must be pushed through onScreenSizeChanged rather than this constructor.
        if (rvDiamond.adapter == null) {
            rvDiamond.isNestedScrollingEnabled = false
            // parentFragment!! throws if the component has no parent fragment at its first bind.
            rvDiamond.layoutManager = GridLayoutManager(parentFragment!!.context, 5, RecyclerView.VERTICAL, false)
            rvDiamond.adapter = MangoChannelDiamondAdapter(
                ViewGroup.LayoutParams.MATCH_PARENT,
                diamondHeight,
                imgPadding,
                rowGap,
                columnGap
            )
        }

        (rvDiamond.adapter as MangoChannelDiamondAdapter).apply {
            this.diamond = data.diamond
            this.diamondSessionId = data.diamondSessionId
            this.tabParams = zpmParams
            // A full refresh, because the list, session id and tab params are replaced together.
            notifyDataSetChanged()
        }
        rvDiamond.scrollToPosition(0)

        binding.diamondIndicator.isVisible = false

        // In this AB type the area's bottom margin equals rowGap, which initDimensions builds from
        // 16 rp instead of 24.
        if (UpgradeAbChecker.isAbTypeThree()) {
            binding.clDiamondArea.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = rowGap
            }
        }

        // Cached data is displayed but produces no exposure event.
        if (data.isCache) return

        diamondItems.clear()

        val diamondList = data.diamond
        val size = data.diamond?.size ?: 0
        if (diamondList.isNullOrEmpty()) return
        val postidList = StringBuilder()
        val indexList = StringBuilder()
        val nameList = StringBuilder()
        val archiveItemIdList = StringBuilder()
        val zpmHashMap = hashMapOf<String, String>()
        var abTestGroup: ABTestGroup? = null
        // The range includes size itself; getOrNull returns null for that index, so the extra step
        // is skipped.
        for (i in 0..size) {
            val oldItem = diamondList?.getOrNull(i)
            val cacheItem = diamondItems[i]
            // An item equal to the entry stored for the same index is not reported again.
            if (oldItem == null || oldItem == cacheItem) continue
            val postId = oldItem.postId ?: ""
            val name = oldItem.title ?: ""
            if (abTestGroup == null) {
                abTestGroup = ABTestGroup()
            }
            // The separator depends on the index, e.g. three items give postidList "a&b&c" and
            // indexList "0&1&2".
            if (i > 0) {
                postidList.append("&")
                indexList.append("&")
                nameList.append("&")
                archiveItemIdList.append("&")
            }
            // ABTestGroup collects post id and image id for each item, and its toString becomes
            // the ABContent value.
            abTestGroup.addGroup(postId, oldItem.imageId)
            postidList.append(postId)
            indexList.append(i)
            nameList.append(name)
            val archiveItemId = (oldItem.archiveItemId ?: "")
            archiveItemIdList.append(archiveItemId)
            zpmHashMap[i.toString()] = oldItem.postId ?: ""
            diamondItems[i] = oldItem
        }
        zpmHashMap["row"] = "3"
        // LinkedHashMap keeps insertion order, and each list key is added only when its builder
        // has text.
        val clickExposeParams: MutableMap<String, String> = LinkedHashMap()
        if (postidList.isNotEmpty()) clickExposeParams["postidList"] = postidList.toString()
        if (indexList.isNotEmpty()) clickExposeParams["indexList"] = indexList.toString()
        if (nameList.isNotEmpty()) clickExposeParams["nameList"] = nameList.toString()
        if (archiveItemIdList.isNotEmpty()) clickExposeParams["archiveItemId"] = archiveItemIdList.toString()
        if (abTestGroup != null) clickExposeParams["ABContent"] = abTestGroup.toString()
        val diamondSessionId = data?.diamondSessionId
        if (!diamondSessionId.isNullOrEmpty()) clickExposeParams["diamondSessionId"] = diamondSessionId

        // Tab params are merged last, so they overwrite any key with the same name.
        zpmParams?.let { clickExposeParams.putAll(it) }
        //曝光埋点
        if (postidList.isNotEmpty()){
            var exposeBuying = mutableMapOf<String, String>()
            exposeBuying["sectionId"] = "103"
            exposeBuying.putAll(clickExposeParams)
            // Sent only when postidList has any text; sectionId is put first and the shared params
            // are copied after it.
            LegoTracker.log("Areaexposure","G1001", exposeBuying)
        }
    }

    /**
     * The component is visible only when data exists and UtilExport.ARRAY.isEmpty reports a
     * non-empty diamond list.
     */
    override fun componentVisible(data: ChannelDiamondComponentVo?): Boolean {
        return data != null
                && !UtilExport.ARRAY.isEmpty(data.diamond)
    }

    /**
     * Converts rp design units to pixels through DraweeImageUtils; rowGap uses activity as context
     * while the others use the parent fragment's context.
     */
    fun initDimensions() {
        diamondHeight = DraweeImageUtils.rpToPixel(124, parentFragment?.context)
        columnGap = DraweeImageUtils.rpToPixel(11, parentFragment?.context)
        horizontalPadding = DraweeImageUtils.rpToPixel(6, parentFragment?.context)
        imgPadding = DraweeImageUtils.rpToPixel(2, parentFragment?.context)
        rowGap = DraweeImageUtils.rpToPixel(
            if (UpgradeAbChecker.isAbTypeThree()) {
                16
            } else {
                24
            },
            activity
        )
    }

    override fun onCreateView() {
        super.onCreateView()
        initDimensions()
    }

    /**
     * After a resize, recomputes the sizes, reapplies the padding and copies the new values into
     * the existing adapter, then calls notifyChildChanged to redraw.
     */
    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        initDimensions()
        binding?.rvDiamond?.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        (binding?.rvDiamond?.adapter as? MangoChannelDiamondAdapter)?.apply {
            diamondWidth = ViewGroup.LayoutParams.MATCH_PARENT
            diamondHeight = this@ChannelDiamondComponent.diamondHeight
            imgPadding = this@ChannelDiamondComponent.imgPadding
            rowGap = this@ChannelDiamondComponent.rowGap
            columnGap = this@ChannelDiamondComponent.columnGap
        }
        notifyChildChanged()
    }

}
