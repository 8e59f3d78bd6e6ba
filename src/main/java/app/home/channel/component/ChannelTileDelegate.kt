/*
 * Binds the channel tile component. prepareBinding stores a 32 rp horizontal margin in pixels.
 * bindData applies that margin and creates the tile adapter on the first bind, then feeds the tile
 * list and tab parameters to the adapter. componentVisible hides the component when there are no
 * tiles.
 */
package app.home.channel.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentChannelTileBinding
import com.ralsavex.home.mango.channel.adapter.MangoChannelTileAreaAdapter
import com.ralsavex.home.mango.vo.ChannelTileComponentVo
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent

/**
 * 瓷片组件delegate
 *
 */
open class ChannelTileDelegate : BindingComponent<ComponentChannelTileBinding, ChannelTileComponentVo>() {
    /**
     * 列表横向边距.
     */
    private var itemMargin: Int = 0

    /**
     * 绑定数据.
     *
     * @param componentChannelTileBinding 瓷片组件视图
     * @param data                        瓷片组件数据
     */
    override fun bindData(componentChannelTileBinding: ComponentChannelTileBinding, data: ChannelTileComponentVo?) {
        // Null data or a null list returns early, so the adapter keeps the tiles bound before.
        val list = data?.tileAreaList ?: return

        // 仅在RecyclerView未绑定adapter时设置边距并创建adapter。
        val rvChannelTile = componentChannelTileBinding.rvChannelTile
        // Margins are set only here on the first bind, so a margin computed by a later
        // prepareBinding is not reapplied to a view that already has an adapter.
        if (rvChannelTile.adapter == null) {
            val layoutParams = componentChannelTileBinding.rvChannelTile.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = itemMargin
            layoutParams.marginEnd = itemMargin
            rvChannelTile.adapter = MangoChannelTileAreaAdapter()
        }
        val mangoChannelTileAreaAdapter = rvChannelTile.adapter as MangoChannelTileAreaAdapter
        mangoChannelTileAreaAdapter.tileAreaList = list
        // The adapter receives its own mutable copy of the tab parameters.
        mangoChannelTileAreaAdapter.tabZpmParams = zpmParams?.toMutableMap()
        mangoChannelTileAreaAdapter.notifyDataSetChanged()
    }

    override fun componentVisible(data: ChannelTileComponentVo?): Boolean {
        return !data?.tileAreaList.isNullOrEmpty()
    }

    override fun prepareBinding(parent: ViewGroup?, componentChannelTileBinding: ComponentChannelTileBinding?) {
        super.prepareBinding(parent, componentChannelTileBinding)

        itemMargin = DraweeImageUtils.rpToPixel(32, parent?.context)
    }

    override fun getLayoutId(): Int {
        return R.layout.o_
    }
}
