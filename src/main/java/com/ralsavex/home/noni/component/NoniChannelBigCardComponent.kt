/*
 * Shows operation cards in a horizontal list, or hides the whole component when there are no
 * cards. prepareBinding sets up the list once with this component's adapter and a 1dp spacing
 * decoration. bindData then, for non-cached data only, records the rstMark, creates and attaches a
 * fresh exposure helper, and posts an exposure task that receives this component. The component
 * stores the helper in exposureHelper and the mark in rstMark so the listener and task can use
 * them. Cards are handed to the adapter in every visible case, whether the data is cached or not.
 */
package com.ralsavex.home.noni.component

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBigcardBinding
import com.ralsavex.home.noni.adapter.HorizontalEndSpacingDecoration
import com.ralsavex.home.noni.adapter.NoniChannelBigCardAdapter
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import home.noni.component.BigCardExposureTask
import home.noni.component.NoniChannelBigCardExposureListener
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil.dpIntToPx
import app.core.track.snap.createExposureHelper

class NoniChannelBigCardComponent : BindingComponent<ViewDataBinding, Any>() {
    val adapter by lazy { NoniChannelBigCardAdapter() }

    private val spacingDecoration by lazy { HorizontalEndSpacingDecoration(dpIntToPx(1), 0) }

    /**
     * This is only refreshed from non-cached data, so after a cached bind it keeps the previous
     * mark or stays empty.
     */
    var rstMark: String = ""

    /**
     * This is replaced by a new helper on every non-cached bind. Cached binds leave the last
     * helper in place.
     */
    var exposureHelper: IRecyclerViewExposureHelper? = null

    override fun getLayoutId() = R.layout.oc

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        // These casts throw if the binding or data is of another type. Null data passes the second
        // cast, so the null check below can handle it.
        binding as ComponentNoniChannelBigcardBinding
        val vo = data as NoniComponentVo.NoniOperationCardComponentVo?

        if (vo == null || vo.cardList.isNullOrEmpty()) {
            // A missing vo or an empty card list collapses the component and skips both exposure
            // setup and the adapter update.
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        ZPMManager.bindSectionBox(binding.rvBigcardList, "303")

        // 缓存数据不参与曝光上报
        if (!vo.isCache) {
            rstMark = vo.rstMark.orEmpty()

            // The helper counts an item when half its area is visible. Count and duration are not
            // merged across items.
            val helper = createExposureHelper(
                minExposureArea = 0.5f,
                exposureCountTogether = false,
                exposureDurationTogether = false,
                needExposureReal = true,
                exposureListener = NoniChannelBigCardExposureListener(this, vo)
            ).also {
                exposureHelper = it
            }
            helper?.attachToRecyclerView(binding.rvBigcardList)

            // The task is queued on the root view's thread, so it runs after bindData returns
            // rather than inside it.
            binding.root.post(BigCardExposureTask(this@NoniChannelBigCardComponent))
        }

        // The card list is known to be non-empty here. Both displayWidth and zpmParams reach the
        // adapter along with it.
        adapter.setData(vo.cardList.orEmpty(), displayWidth, zpmParams)
    }

    override fun componentVisible(data: Any?): Boolean {
        // This uses the same condition bindData uses to hide the view, so the two stay consistent.
        val vo = data as NoniComponentVo.NoniOperationCardComponentVo?
        return vo != null && !vo.cardList.isNullOrEmpty()
    }

    override fun prepareBinding(group: ViewGroup?, binding: ViewDataBinding?) {
        binding as ComponentNoniChannelBigcardBinding?

        super.prepareBinding(group, binding)
        binding?.rvBigcardList?.let {
            // 设置布局管理器为水平方向的LinearLayoutManager
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // 设置适配器
            it.adapter = adapter
            // 禁用嵌套滚动
            it.isNestedScrollingEnabled = false
            // 添加间距装饰器
            if (it.itemDecorationCount == 0) {
                // The guard keeps repeated prepareBinding calls on the same list from stacking the
                // spacing decoration.
                it.addItemDecoration(spacingDecoration)
            }
        }
    }
}
