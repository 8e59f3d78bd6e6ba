/*
 * Shows a favorites screen that stacks two child pages, favorites goods and a recommend list, in
 * one swipe-menu recycler view, with a category tab strip and a title bar above it. The view model
 * is created lazily, gets route parameters, and its LiveData feed the subtitle, the busy state and
 * the category tabs. onCreateView sets up the children and then asks the view model for data.
 * onStop sets a flag so the next onStart refreshes once. Item decorations and item clicks turn
 * each position in the recycler into a child adapter plus that child's own position.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import child.page.ChildPage
import app.router.RouteHelper
import app.subscription.view.ViewUtils.setViewVisibility
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutFragmentFavoritesV2Binding
import com.dortefen.ralsavex.fragment.myself.favorites.respository.ExpiredGoodsEntry
import com.dortefen.ralsavex.fragment.myself.favorites.respository.TabInfosItem
import com.dortefen.ralsavex.fragment.myself.favorites.v2.child.CategoryFragment
import com.dortefen.ralsavex.fragment.myself.favorites.v2.child.FavoritesGoodsFragment
import com.dortefen.ralsavex.fragment.myself.favorites.v2.child.RecommendListFragment
import com.dortefen.ralsavex.fragment.myself.favorites.v2.child.SwipeMenuChildAdapter
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentAdapter
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@NBSInstrumented
@RouteParam
class FavoritesFragmentV2 : ParentFragment() {

    companion object {
        /**
         * Shared by all instances and written when an instance first resolves its view model, so
         * it holds the source type of the most recently initialized fragment.
         */
        var SOURCE_TYPE: String? = null
    }

    lateinit var viewBinding: LayoutFragmentFavoritesV2Binding

    var refreshDataWhenRestart = false

    /**
     * Built on first access, which is in onCreate. Route parameters come from the fragment
     * arguments, or from the host activity's intent extras when the arguments are null.
     */
    private val viewModelLazy: FavoritesViewModel by lazy {
        ViewModelProvider(this).get(FavoritesViewModel::class.java).also {
            RouteHelper.injectParams(it, arguments ?: activity?.intent?.extras)
            SOURCE_TYPE = it.sourceType
        }
    }

    private val cateAdapterLazy: CategoryFragment.ItemAdapter by lazy { CategoryFragment.ItemAdapter() }

    override fun generateChildrenClass() = mutableListOf<Class<*>>(FavoritesGoodsFragment::class.java,
            RecommendListFragment::class.java)

    /**
     * viewBinding is assigned only here, so setTitleBar and setCateTab depend on this having run
     * before they touch the binding.
     */
    override fun findRecyclerView(root: View): SwipeMenuRecyclerView {
        viewBinding = LayoutFragmentFavoritesV2Binding.bind(root)
        return viewBinding.favoriteContainer
    }

    override fun getLayoutId() = R.layout.layout_fragment_favorites_v2

    /**
     * A required child that fails to initialize is ignored here.
     */
    override fun onNecessaryChildInitFail(childPage: ChildPage) {

    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Spacing and drawing go to whichever child adapter owns each row: its adapter index is
        // decoded from the view type, and the position is converted to that child's inner
        // position.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val type = ParentAdapter.ViewTypeDecoder.decodeAdapterIndex(mAdapter.getItemViewType(position))
                val childPosition = mAdapter.getInnerPosition(position)
                mAdapter.getChildAdapter(type)?.getItemOffsets(outRect, childPosition)
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                val adapterCount = mAdapter.itemCount
                for (i in 0 until childCount) {
                    // Stops once the view index reaches the adapter's item count, so attached
                    // views beyond that count get no child decoration.
                    if (i >= adapterCount) break
                    val child = parent.getChildAt(i)
                    val position = parent.getChildAdapterPosition(child)
                    val type = ParentAdapter.ViewTypeDecoder.decodeAdapterIndex(mAdapter.getItemViewType(position))
                    val childPosition = mAdapter.getInnerPosition(position)
                    mAdapter.getChildAdapter(type)?.onDrawItemDecoration(c, childPosition, child)
                }
            }
        })
        // If the recycler is not a SwipeMenuRecyclerView, no item click handling is installed, but
        // the decoration above still applies.
        val swipResV = mRecyclerView as? SwipeMenuRecyclerView ?: return
        swipResV.setOnItemClickListener { parent, view, position, id ->
            AutoTrackClick.autoTrackAdapterViewOnItemClick(parent, view, position, id)
            val type = ParentAdapter.ViewTypeDecoder.decodeAdapterIndex(mAdapter.getItemViewType(position))
            val childPosition = mAdapter.getInnerPosition(position)
            // Only child adapters that are SwipeMenuChildAdapter receive the click, with their
            // inner position. A null adapter or any other type ignores it.
            mAdapter.getChildAdapter(type).let {
                if (it is SwipeMenuChildAdapter) {
                    it.onItemClick(view, childPosition)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilExport.STATUS_BAR.setImmersionStatusBar(activity, UtilExport.APP.getColorById(R.color.favorites_status_bar))
        viewModel.apply {
            // The three observers use the fragment as lifecycle owner, so updates reach the UI
            // only while the fragment is active.
            expiredFavorites.observe(this@FavoritesFragmentV2) { setTitleBar(it) }
            busy.observe(this@FavoritesFragmentV2) { this@FavoritesFragmentV2.setOnBusy(it) }
            cateTab.observe(this@FavoritesFragmentV2) { tabList -> setCateTab(tabList) }
        }
        // The view model receives this fragment's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The children are set up before initData asks for the first load.
        initializeChildren()
        viewModel.initData()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // The first start does not refresh, because the flag starts false. After any stop, the
        // next start refreshes exactly once and clears the flag.
        if (refreshDataWhenRestart) {
            refreshDataWhenRestart = false
            viewModel.refreshData()
        }
    }

    override fun onStop() {
        super.onStop()
        refreshDataWhenRestart = true
    }

    val viewModel: FavoritesViewModel
        get() = viewModelLazy
    val cateAdapter: CategoryFragment.ItemAdapter
        get() = cateAdapterLazy

    private fun setCateTab(tabList: List<TabInfosItem?>?) {
        // Null entries are dropped first, so a list such as [null, null] becomes empty and hides
        // the tab strip just like a null list does.
        val nonNullList = tabList?.filterNotNull()
        if (nonNullList.isNullOrEmpty()) {
            setViewVisibility(viewBinding.rvCateContainer, false)
        } else {
            setViewVisibility(viewBinding.rvCateContainer, true)
            // The adapter and decoration are attached only once, so later tab emissions do not
            // stack extra decorations.
            if (viewBinding.rvCateContainer.adapter == null) {
                viewBinding.rvCateContainer.adapter = cateAdapter
                viewBinding.rvCateContainer.addItemDecoration(CateTabItemDecoration())
            }
            // Tapping a tab loads that category's favorites. A null cateId falls back to "0".
            cateAdapter.initData(nonNullList) { item ->
                viewModel.loadFavoritesList(item.cateId ?: "0")
            }
        }
    }

    private fun setTitleBar(expiredGoodsEntry: ExpiredGoodsEntry?) {
        // The subtitle is hidden when the title is null or empty, but its text is still set.
        setViewVisibility(viewBinding.tvSubTitle, !expiredGoodsEntry?.title.isNullOrEmpty())
        viewBinding.tvSubTitle.text = expiredGoodsEntry?.title
        // Repeated emissions keep the first listener. It opens the invalidFavorites page with
        // request code 1000.
        if (!viewBinding.tvSubTitle.hasOnClickListeners()) {
            viewBinding.tvSubTitle.setOnClickListener {
                (StringUtils2.autoTrackSetTradeLine(
                    AutoTrackClick, it, "core"
                ) as RouteBus)
                    .setPageType("invalidFavorites")
                    .setAction("jump")
                    .apply { requestCode = 1000 }
                    .jump2(this)
            }
        }
        // Runs on every emission, so the tracking parameters always carry the current title.
        ZPMManager.bindSectionSortParamsLegacy(
            viewBinding.tvSubTitle,
            "4",
            0,
            "",
            ClickCommonParams(expiredGoodsEntry?.title)
        )
        // The back button finishes the host activity. This listener is replaced on each emission.
        viewBinding.imgBack.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            activity?.finish()
        }
    }
}
