package com.ralsavex.home.mango.recommend

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.home.mango.base.BaseChannelFragment
import com.ralsavex.home.mango.recommend.component.MangoBrandComponent
import com.ralsavex.home.mango.recommend.component.MangoRecommendFeedComponent
import com.ralsavex.home.mango.vm.MangoRecommendViewModel
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import app.home.card.DiamondComponent
import app.home.card.HomeSellComponent
import app.home.card.LemonActBannerComponent
import app.home.card.LemonB2CAreaComponent
import app.home.card.MangoSellComponent
import app.home.card.NewComerComponent
import app.home.card.PromotionBannerComponent
import app.home.card.SellPrivilegeComponent
import app.home.mango.base.BindingComponent

/**
 * 首页推荐频道（tab id "1"）：顶部运营组件（banner、金刚区、秒杀、新人、品牌）在上，推荐商品流在下。
 * The components get their data from the recommend top info: the cache on the first load, then
 * the network.
 */
class MangoRecommendFragment : BaseChannelFragment() {

    private var viewModel: MangoRecommendViewModel? = null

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

    override fun fragmentLayoutId(): Int = R.layout.a0q

    override fun findRecyclerView(view: View?): RecyclerView? = view?.findViewById(R.id.di6)

    override fun generateChildrenClass(): List<Class<*>> =
        mutableListOf(
            PromotionBannerComponent::class.java,
            DiamondComponent::class.java,
            HomeSellComponent::class.java,
            MangoSellComponent::class.java,
            LemonB2CAreaComponent::class.java,
            NewComerComponent::class.java,
            SellPrivilegeComponent::class.java,
            LemonActBannerComponent::class.java,
            MangoBrandComponent::class.java,
            MangoRecommendFeedComponent::class.java,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MangoRecommendViewModel::class.java).apply {
            tabItemVo = tabVo
        }
        observeUiState()
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.layoutManager = LinearLayoutManagerImpl(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        childFragments.forEach {
            if (it is BindingComponent<*, *>) {
                it.zpmParams = tabParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.loadRecommendTopInfo()
    }

    /**
     * Asks for a fresh diamond area, but only while this page is shown; a hidden page is refreshed
     * when it loads next.
     */
    fun checkAndRefreshDiamondWhenVisible() {
        if (isAdded && !isHidden && isResumed) {
            viewModel?.checkAndRefreshDiamond()
        }
    }

    private fun observeUiState() {
        val vm = viewModel ?: return
        vm.recommendTopInfo.observe(this) { map ->
            // Each component takes its own entry of the map, or null when the map has none for it.
            childFragments.forEach { child ->
                if (child is BindingComponent<*, *>) {
                    child.refreshArguments(map?.entries?.find { it.key == child.javaClass }?.value)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        vm.diamondComponentVo.observe(this) {
            childFragments.find { child -> child is DiamondComponent }?.refreshArguments(it)
        }
    }
}
