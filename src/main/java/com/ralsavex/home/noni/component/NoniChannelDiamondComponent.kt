/*
 * Shows a five-column grid of diamond entries and reports which of them were exposed.
 * prepareBinding sets up the grid, adapter and spacing. bindData hides the view when there is no
 * data; otherwise it shows the view and passes every diamond to the shared adapter. Only
 * non-cached items reset exposureEnabled and attach a new exposure helper, whose callback reports
 * the visible range and then sets the flag again.
 */
package com.ralsavex.home.noni.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelDiamondBinding
import com.ralsavex.home.noni.adapter.NoniChannelDiamondAdapter
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import com.ralsavex.zpm.explosur.ZpmExposureListener
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil
import app.core.track.snap.createExposureHelper
import home.noni.component.NoniDiamondExposureListener2

/**
 * 钻石资位
 */
class NoniChannelDiamondComponent :
        BindingComponent<ComponentNoniChannelDiamondBinding, NoniComponentVo.NoniChannelDiamondComponentVo>() {

    override fun getLayoutId() = R.layout.og

    val adapter by lazy { NoniChannelDiamondAdapter() }

    /**
     * The spacing uses the same five columns as the grid layout, with a 9dp gap converted to
     * pixels.
     */
    private val spacingDecoration by lazy { GridSpacingDecoration(5, DimenUtil.dpIntToPx(9)) }

    @JvmField
    var exposureEnabled: Boolean = false

    @JvmField
    var exposureHelper : IRecyclerViewExposureHelper? = null

    override fun prepareBinding(
            parent: ViewGroup?,
            binding: ComponentNoniChannelDiamondBinding?
    ) {
        super.prepareBinding(parent, binding)
        binding?.rvDiamond?.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = this@NoniChannelDiamondComponent.adapter
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // This guard stops repeated prepareBinding calls from adding the same decoration again
            // and doubling the gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(spacingDecoration)
            }
        }
    }

    /**
     * This is the same test as the early exit in bindData, so the visibility check and the binding
     * agree.
     */
    override fun componentVisible(item: NoniComponentVo.NoniChannelDiamondComponentVo?): Boolean {
        return item != null && item.hasData()
    }

    override fun bindData(
            binding: ComponentNoniChannelDiamondBinding,
            item: NoniComponentVo.NoniChannelDiamondComponentVo?,
    ) {
        if (item == null || !item.hasData()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        val allDiamonds = item.getAllDiamonds()
        ZPMManager.instance.bindSectionBox(binding.rvDiamond, "103")
        // Cached data skips exposure setup entirely, so the helper and the flag are left as they
        // were.
        if (!item.isCache) {
            exposureEnabled = false
            bindExposureListener(binding,item,allDiamonds)
            // The call is posted to the view's message queue, so the flag is set even when no
            // exposure callback fires.
            binding.root.post { onFirstShowAutoExposureItem() }
        }
        adapter.setData(
                allDiamonds,
                item.sessionId,
                displayWidth,
                zpmParams
        )
    }

    private fun bindExposureListener(binding: ComponentNoniChannelDiamondBinding,item: NoniComponentVo.NoniChannelDiamondComponentVo?,allDiamonds: List<NoniComponentVo.DiamondItem>){
        //Section曝光
        exposureHelper= createExposureHelper(0.5f, false, false, true, object : ZpmExposureListener {
            override fun onExposure(startPosition: Int, endPosition: Int) {
                exposureEnabled = false
                // Reports the exposed diamonds of this range (the flag was cleared just above).
                NoniDiamondExposureListener2(this@NoniChannelDiamondComponent, item ?: return, allDiamonds)
                        .onRecyclerViewExposure((startPosition..endPosition).toList())
                onFirstShowAutoExposureItem()
            }
        }
        )
        exposureHelper?.attachToRecyclerView(binding.rvDiamond)

    }

    /**
     * Sets exposureEnabled to true; the early return makes repeated calls do nothing.
     */
    private fun onFirstShowAutoExposureItem() {
        if (exposureEnabled) {
            return
        }
        exposureEnabled = true
    }
}
