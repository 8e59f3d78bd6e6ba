/*
 * Binds the channel label component. prepareBinding converts fixed rp sizes to pixels and stores
 * them. bindData pushes those sizes and the label list into a four-column grid adapter, then logs
 * an area exposure event. componentVisible hides the component when there are no labels. The size
 * fields stay 0 until prepareBinding runs, so bindData relies on it being called first.
 */
package app.home.channel.component

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentChannelLabelBinding
import com.ralsavex.home.mango.channel.adapter.MangoChannelLabelAdapter
import com.ralsavex.home.mango.vo.ChannelLabelComponentVo
import com.ralsavex.zpm.ZPMManager
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.track2.LegoTracker
import app.util.text.StringUtils2

/**
 * 标签组件delegate
 *
 */
class ChannelLabelDelegate : BindingComponent<ComponentChannelLabelBinding, ChannelLabelComponentVo>() {

    /**
     * 标签宽度.
     */
    private var itemWidth: Int = 0

    /**
     * 标签高度.
     */
    private var itemHeight: Int = 0

    /**
     * 标签间隔.
     */
    private var itemSpace: Int = 0

    /**
     * 列表横向边距.
     */
    private var itemMarginHorizontal: Int = 0

    /**
     * 绑定数据.
     *
     * @param componentChannelLabelBinding 标签组件视图
     * @param data                         标签组件数据
     */
    override fun bindData(componentChannelLabelBinding: ComponentChannelLabelBinding, data: ChannelLabelComponentVo?) {
        // Margins are reapplied on every bind, unlike the layout manager and adapter below.
        val marginLayoutParams = componentChannelLabelBinding.rvChannelLabel.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.marginStart = itemMarginHorizontal
        marginLayoutParams.marginEnd = itemMarginHorizontal

        ZPMManager.bindSectionBox(componentChannelLabelBinding.rvChannelLabel, "144")
        val rvChannelLabel = componentChannelLabelBinding.rvChannelLabel
        // The grid and adapter are created only on the first bind. Later binds reuse the same
        // adapter and only update its fields before notifyDataSetChanged.
        if (rvChannelLabel.adapter == null) {
            componentChannelLabelBinding.rvChannelLabel.layoutManager = GridLayoutManager(componentChannelLabelBinding.root.context, 4, GridLayoutManager.VERTICAL, false)
            rvChannelLabel.adapter = MangoChannelLabelAdapter(parentFragment?.context)
        }
        val mangoChannelLabelAdapter = rvChannelLabel.adapter as MangoChannelLabelAdapter
        mangoChannelLabelAdapter.itemWidth = itemWidth
        mangoChannelLabelAdapter.itemHeight = itemHeight
        mangoChannelLabelAdapter.itemSpace = itemSpace
        mangoChannelLabelAdapter.labelList = data?.labelList
        mangoChannelLabelAdapter.tabZpmParams = zpmParams
        mangoChannelLabelAdapter.notifyDataSetChanged()

        // 埋点。
        if (data != null && !data.isCache) {
            // Exposure is logged only for data that is not cached. Label texts are joined with
            // "&", so labels A, B and C give "A&B&C", and an empty or null list gives an empty
            // string.
            val stringBuilder = StringBuilder()
            val labelList = data.labelList
            if (labelList != null) {
                for (labelItemVo in labelList) {
                    if (stringBuilder.length > 0) {
                        stringBuilder.append("&")
                    }
                    stringBuilder.append(labelItemVo.labelText)
                }
            }
            val sortNameList = stringBuilder.toString()
            val eventParams = mutableMapOf("sortNameList" to sortNameList)
            // Tab parameters are merged after sortNameList, so a tab key named sortNameList
            // replaces the joined labels.
            zpmParams?.let { eventParams.putAll(it) }
            val params = StringUtils2.singletonMutableMap("sectionId", "144")
            // Event parameters are added after sectionId, so any of them with the key sectionId
            // replaces "144".
            params.putAll(eventParams)
            LegoTracker.log("Areaexposure", "G1001", params)
        }
    }

    override fun componentVisible(data: ChannelLabelComponentVo?): Boolean {
        // Returns false when data is null, its label list is null or the list is empty.
        return !data?.labelList.isNullOrEmpty()
    }

    override fun prepareBinding(parent: ViewGroup?, componentChannelLabelBinding: ComponentChannelLabelBinding?) {
        super.prepareBinding(parent, componentChannelLabelBinding)

        // Sizes are converted with the parent's context, which is null when parent is null.
        itemWidth = DraweeImageUtils.rpToPixel(160, parent?.context)
        itemHeight = DraweeImageUtils.rpToPixel(68, parent?.context)
        itemSpace = DraweeImageUtils.rpToPixel(8, parent?.context)
        itemMarginHorizontal = DraweeImageUtils.rpToPixel(24, parent?.context)
    }

    override fun getLayoutId(): Int {
        return R.layout.o9
    }
}
