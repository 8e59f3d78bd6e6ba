package com.ralsavex.home.mango.channel

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.home.mango.base.BaseChannelFragment
import com.ralsavex.home.mango.recommend.component.MangoChannelRecycleComponent
import com.ralsavex.home.mango.vm.MangoChannelTopViewModel
import com.ralsavex.home.mango.vo.ChannelViewPagerComponentVo
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.home.card.LemonActBannerComponent
import app.home.card.PromotionBannerComponent
import app.home.card.RedInfoBannerComponent
import app.home.channel.component.BrandComponent
import app.home.channel.component.ChannelDiamondComponent
import app.home.channel.component.ChannelFeedComponent
import app.home.channel.component.ChannelLabelDelegate
import app.home.channel.component.ChannelTileDelegate
import app.home.mango.base.BindingComponent
import app.toast.Toaster
import app.toast.ToastStyle

/**
 * 首页一级频道页：顶部运营组件（banner、金刚区、品牌、标签、瓦片）在上，底部商品流在下。
 * The top components get their data from the channel's top info (cache first, then network);
 * the bottom feed gets the channel tab itself.
 */
class MangoChannelFragment : BaseChannelFragment() {

    private var topViewModel: MangoChannelTopViewModel? = null
    private var placeHolderView: ZZPlaceholderLayout? = null

    private var filterView: CoreFilterView? = null

    /**
     * The core search filter that sticks under the tab bar. It lives in a ViewStub and is inflated
     * on first use; null before the view is created.
     */
    val coreSearchFilter: CoreFilterView?
        get() {
            if (filterView == null) {
                val stub = rootView?.findViewById<View>(R.id.fwd)
                filterView = if (stub is ViewStub) stub.inflate() as? CoreFilterView else stub as? CoreFilterView
            }
            return filterView
        }

    /** Height of the core search filter while it is shown; 0 before it is inflated. */
    val coreSearchFilterHeight: Int
        get() {
            val filter = filterView ?: return 0
            return if (filter.visibility == View.VISIBLE) filter.height else 0
        }

    override fun fragmentLayoutId(): Int = R.layout.a0o

    override fun findRecyclerView(view: View?): RecyclerView? = view?.findViewById(R.id.x1)

    override fun generateChildrenClass(): List<Class<*>> =
        mutableListOf(
            PromotionBannerComponent::class.java,
            ChannelDiamondComponent::class.java,
            BrandComponent::class.java,
            MangoChannelRecycleComponent::class.java,
            ChannelLabelDelegate::class.java,
            ChannelTileDelegate::class.java,
            LemonActBannerComponent::class.java,
            RedInfoBannerComponent::class.java,
            ChannelFeedComponent::class.java,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topViewModel = ViewModelProvider(this).get(MangoChannelTopViewModel::class.java).apply {
            channelTabVo = tabVo
        }
        observeUiState()
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.layoutManager = LinearLayoutManagerImpl(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        placeHolderView = rootView?.findViewById(R.id.cyr)
        // Only the error state retries the top info.
        placeHolderView?.setPlaceHolderCallback {
            if (it == IPlaceHolderLayout.State.ERROR) {
                loadTopInfo()
            }
        }
        childFragments.forEach {
            if (it is BindingComponent<*, *>) {
                it.actionHandler = topViewModel
                it.zpmParams = tabParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTopInfo()
    }

    private fun loadTopInfo() {
        topViewModel?.loadChannelTopInfo(tabVo?.tabId ?: "")
    }

    private fun observeUiState() {
        val vm = topViewModel ?: return
        vm.channelTopInfo.observe(this) { map ->
            // The feed always gets this channel's tab; every other component takes its entry from
            // the map, or null when the map has none for it.
            childFragments.forEach { child ->
                if (child is ChannelFeedComponent) {
                    child.refreshArguments(ChannelViewPagerComponentVo(false, tabVo, tabIndex))
                } else if (child is BindingComponent<*, *>) {
                    child.refreshArguments(map?.entries?.find { it.key == child.javaClass }?.value)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        vm.showError.observe(this) { error ->
            val layout = placeHolderView ?: return@observe
            if (error) layout.showError() else layout.showSuccess()
        }
        vm.croutonShowText.observe(this) {
            Toaster.makeWithStyle(it, ToastStyle.DEFAULT).show()
        }
    }
}
