/*
 * Shows a channel's brand list in a RecyclerView. Item sizes are converted to pixels once in
 * onCreate and handed to a reused MangoChannelBrandAdapter on each bind. Each bind also registers
 * the list with ZPMManager. For data not marked as cached, it attaches an exposure helper whose
 * BrandExposureListener logs which brands were seen.
 */
package app.home.channel.component

import android.os.Bundle
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.track.snap.createExposureHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentChannelBrandBinding
import com.ralsavex.home.mango.channel.adapter.MangoChannelBrandAdapter
import com.ralsavex.home.mango.vo.ChannelBrandComponentVo
import com.ralsavex.zpm.ZPMManager

class BrandComponent : BindingComponent<ComponentChannelBrandBinding, ChannelBrandComponentVo>() {
    /**
     * Pixel sizes for each brand item, filled in onCreate; they stay 0 if bindData runs before
     * onCreate.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemSpace = 0

    override fun getLayoutId() = R.layout.o8

    override fun bindData(binding: ComponentChannelBrandBinding, data: ChannelBrandComponentVo?) {
        binding.apply {
            //绑定场景
            ZPMManager.getInstance().bindSectionBox(rvChannelBrand, "134")
            // Null data also skips this, because null == false is false, so exposure is only
            // tracked for non-null data that is not cached.
            if (data?.isCache == false) {
                createExposureHelper(0.5f, false, false, true, BrandExposureListener(data, this@BrandComponent))
                    .attachToRecyclerView(rvChannelBrand)
            }

            // The adapter is created once and kept on the RecyclerView, so later binds only
            // refresh its sizes, list and params before redrawing.
            var adapter = rvChannelBrand.adapter
            if (adapter == null) {
                adapter = MangoChannelBrandAdapter(parentFragment?.context)
                rvChannelBrand.adapter = adapter
            }
            (adapter as MangoChannelBrandAdapter).apply {
                itemWidth = this@BrandComponent.itemWidth
                itemHeight = this@BrandComponent.itemHeight
                itemSpace = this@BrandComponent.itemSpace
                setBrandList(data?.brandList)
                tabZpmParams = zpmParams
                notifyDataSetChanged()
            }
        }
    }

    override fun componentVisible(data: ChannelBrandComponentVo?): Boolean {
        // A null or empty brand list hides the component, which also makes getItemCount return 0.
        return !data?.brandList.isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.context.let {
            itemWidth = DraweeImageUtils.rpToPixel(116, it)
            itemHeight = DraweeImageUtils.rpToPixel(82, it)
            itemSpace = DraweeImageUtils.rpToPixel(16, it)
        }
    }
}
