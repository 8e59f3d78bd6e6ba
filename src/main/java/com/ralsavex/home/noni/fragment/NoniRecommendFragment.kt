/*
 * Hosts the recommend tab of the home page as a list of fixed component children whose data comes
 * from NoniRecommendViewModel through LiveData observers set up in onCreate. Each observer finds
 * the matching child in childFragments and calls refreshArguments, and a full top-info update also
 * notifies the adapter and adjusts the root view's top padding. A left pendant image is shown,
 * hidden, tracked and repositioned based on pendant data, scroll offset and
 * MainViewModel.widgetShow. A custom item decoration paints a vertical gradient behind the
 * components that lie between the diamond component and the bottom feed. A diamond refresh is
 * deferred to the next onResume when it is requested while the fragment is not visible and
 * resumed.
 */
package com.ralsavex.home.noni.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.fragment.neko.ParentAdapter
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.noni.base.NoniBaseSecondFragment
import com.ralsavex.home.noni.scroll.NoniRecommendNestedScrollRecyclerView
import com.ralsavex.home.noni.vm.NoniBaseSecondViewModel
import com.ralsavex.home.noni.vm.NoniRecommendViewModel
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.apibridge.HomeTabTimer
import app.util.RedPacketManager
import app.home.DraweeImageUtils
import home.noni.component.NoniColumnComponent
import home.noni.component.NoniRecommendDiamondComponent
import home.noni.component.NoniBottomFeedComponent
import home.noni.component.NewUserComponent
import home.noni.component.SpacerComponent
import home.noni.component.NoniSellComponent
import home.noni.component.TopActBannerComponent
import app.home.util.GrayConfigHolder
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.live.warning.WarningFactory
import app.track2.LegoTracker
import app.router.RouteHelper
import app.util.log.outline.LogHelper
import app.home.mango.base.BindingComponent

class NoniRecommendFragment : NoniBaseSecondFragment() {

    /**
     * Null only when onCreate ran while not added; every use goes through safe calls, so a null
     * model silently disables all data loading and observers.
     */
    private var pageViewModel: NoniRecommendViewModel? = null

    /**
     * Lets onResume skip the newcomer and column reload on the first resume and run it on every
     * later resume.
     */
    private var firstResume = true

    /**
     * Read once in onCreate from the "second_tab_id" argument.
     */
    private var secondTabId: String = ""

    /**
     * Bound in onCreateView; stays null until then, so scroll and LiveData callbacks that touch it
     * before the view exists have no effect.
     */
    private var leftPendant: ZZSimpleDraweeView? = null
    
    override fun fragmentLayoutId(): Int {
        return R.layout.a1p
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: requireArguments throws when no arguments were set, and the !!
        // throws when the key is missing.
        secondTabId = requireArguments().getString("second_tab_id")!!
        pageViewModel = if (isAdded) {
            // Keyed by this fragment, so this returns the same instance that baseSecondViewModel
            // later obtains with the same owner and class.
            ViewModelProvider(this)[NoniRecommendViewModel::class.java]
        } else {
            LogHelper.logError("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        // Runs before observeUiState, so the gray config is set before any observer callback
        // fires.
        GrayConfigHolder.initGrayConfig(StaticConfigDataUtils.INSTANCE.loadStaticConfig())
        observeUiState()

        // Only when a parent fragment exists, a parent ON_STOP sets diamondNeedRefresh on the view
        // model so that the diamond area reloads later.
        parentFragment?.run {
            val parentLifecycle = lifecycle
            val parentObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        pageViewModel?.diamondNeedRefresh = true
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes itself when the parent is destroyed first.
                        source.lifecycle.removeObserver(this)
                    }
                }
            }
            parentLifecycle.addObserver(parentObserver)
            // Removes the parent observer when this fragment is destroyed first, so the parent
            // never keeps a reference to a destroyed child.
            this@NoniRecommendFragment.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        parentLifecycle.removeObserver(parentObserver)
                    }
                }
            })
        }
        HomeTabTimer.markStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates fragmentLayoutId; the pendant lookup therefore has to come after
        // super.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        leftPendant = view?.findViewById(R.id.c29)
        rootView?.let { GrayLayerUtil.applyGrayLayerOutsideRange(it) }
        return view
    }

    private var mainViewModel: MainViewModel? = null

    private fun observeUiState() {
        pageViewModel?.run {
            // Matches children to map entries by exact class equality. For example, an entry keyed
            // by NoniSellComponent::class.java refreshes only the child whose runtime class is
            // exactly that. A null map refreshes no child, but the adapter is still notified and
            // the padding is still recomputed.
            recommendTopInfo.observe(this@NoniRecommendFragment) { data: Map<Class<out BindingComponent<*, *>>, CacheVo?>? ->
                childFragments.forEach { child ->
                    val current = data?.entries?.find { entry -> entry.key == child.javaClass }
                    if (current != null) {
                        child.refreshArguments(current.value)
                    }
                }
                
                // 刷新组件后通知 RecyclerView.Adapter 数据已更新，更新完 child 组件后再设置 padding
                mAdapter?.notifyDataSetChanged()
                // Runs after the children are refreshed, because the padding depends on whether
                // the top banner reports itself visible for the new data.
                updateRootViewPaddingTop(data)
            }

            // The diamond, newcomer and column areas each refresh only the first child of their
            // type; if no such child exists, the update is dropped.
            diamondComponentVo.observe(this@NoniRecommendFragment) {
                    val child = childFragments.find { child -> child is NoniRecommendDiamondComponent }
                    child?.refreshArguments(it)
            }

            newComerArea.observe(this@NoniRecommendFragment) {
                    val child = childFragments.find { child -> child is NewUserComponent }
                    child?.refreshArguments(it)
            }

            columnArea.observe(this@NoniRecommendFragment) {
                    val child = childFragments.find { child -> child is NoniColumnComponent }
                    child?.refreshArguments(it)
            }

            // Resolves to the view model's leftPendant LiveData, because inside run the view model
            // is the innermost receiver; the fragment's own view field is used inside
            // updateLeftPendant.
            leftPendant.observe(this@NoniRecommendFragment) { updateLeftPendant(it) }

            loading.observe(this@NoniRecommendFragment) { isLoading ->
                    setOnBusy(isLoading)
            }
        }

        mainViewModel = if (isAdded) {
            // Scoped to the activity, so the widgetShow value is shared with other fragments of
            // the same activity.
            ViewModelProvider(requireActivity())[MainViewModel::class.java]
        } else {
            LogHelper.logError("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }

        // The bottom margin is the same dimension plus 86dp when the widget shows and plus 8dp
        // when it does not. The params are assigned back so the new margin is applied to the view.
        mainViewModel?.widgetShow?.observe(this@NoniRecommendFragment) { widgetShow ->
            val params = leftPendant?.layoutParams as? ViewGroup.MarginLayoutParams
            if (widgetShow) {
                params?.bottomMargin =
                    DraweeImageUtils.getDimenPixel(R.dimen.l4) + UtilExport.MATH.dp2px(86f)
            } else {
                params?.bottomMargin =
                    DraweeImageUtils.getDimenPixel(R.dimen.l4) + UtilExport.MATH.dp2px(8f)
            }
            params?.let { leftPendant?.layoutParams = it }
        }
    }
    
    /**
     * 展开动效
     */
    private fun startShowPendantAnim() {
        // Uses the hosting MainActivity's tab fragment; the cast throws if the fragment is
        // attached to any other activity type.
        if (activity != null) {
            (activity as MainActivity?)?.mainTabFragment?.startShowPendantAnim()
        }
    }
    
    /**
     * 收起动效
     */
    private fun startHidePendantAnim() {
        if (activity != null) {
            (activity as MainActivity?)?.mainTabFragment?.startHidePendantAnim()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Picks up a diamond refresh that checkAndRefreshDiamondWhenVisible postponed while the
        // fragment was hidden or not resumed.
        if (pendingDiamondRefresh) {
            pendingDiamondRefresh = false
            pageViewModel?.checkAndRefreshDiamond()
        }
        if (!firstResume) {
            pageViewModel?.loadRecommendNewComerData()
            pageViewModel?.refreshColumnsArea()
        }
        firstResume = false
    }

    // region Second ViewModel

    override fun onDataRefresh(isFirstTabCache: Boolean) {
        triggerRefreshIfNeeded(isFirstTabCache)
    }

    /**
     * The order of this list sets the component order. The gradient decoration relies on that
     * order: only components whose index lies strictly between NoniRecommendDiamondComponent and
     * NoniBottomFeedComponent are painted.
     */
    override fun generateChildrenClass(): List<Class<*>?> {
        return listOf(
                TopActBannerComponent::class.java,
                NoniRecommendDiamondComponent::class.java,
                NoniSellComponent::class.java,
                NewUserComponent::class.java,
                NoniColumnComponent::class.java,
                SpacerComponent::class.java,
                NoniBottomFeedComponent::class.java
        )
    }

    override fun baseSecondViewModel(): NoniBaseSecondViewModel<Action>? {
        return if (isAdded) {
            ViewModelProvider(this)[NoniRecommendViewModel::class.java]
        } else {
            LogHelper.logError("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
    }

    /**
     * The view with this id has to be a NoniRecommendNestedScrollRecyclerView, because
     * initRecyclerView casts it to that type.
     */
    override fun findRecyclerView(root: View?): RecyclerView? {
        return root?.findViewById(R.id.di6)
    }
    
    /**
     * This page has no sticky filter, so the distance, shadow and filter hooks return fixed values
     * that turn those features off.
     */
    override fun calculateDistanceToRecyclerViewTop(): Int? {
        return null
    }
    
    override fun calculateThirdShadowAlpha(distanceToTop: Int?): Float {
        return 0.0f
    }
    
    override fun isFilterSticky(distanceToTop: Int?): Boolean {
        return false
    }
    
    override fun hasVisibleFilter(): Boolean {
        return false
    }
    
    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView?.addItemDecoration(createGradientItemDecoration())
        (mRecyclerView as NoniRecommendNestedScrollRecyclerView).setScrollListener(
            object : NoniRecommendNestedScrollRecyclerView.ScrollListener {
                override fun childRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    recyclerView?.let {
                        // At the very top the offset is 0, so the pendant is made visible; any
                        // positive offset hides it. The visibility checks avoid setting a value
                        // that is already in place.
                        val offset = it.computeVerticalScrollOffset()
                        when {
                            offset <= 0 && leftPendant?.visibility != View.VISIBLE -> {
                                leftPendant?.visibility = View.VISIBLE
                            }

                            offset > 0 && leftPendant?.visibility != View.GONE -> {
                                leftPendant?.visibility = View.GONE
                            }
                        }
                    }
                }

                // Uses the same show and hide rule for the outer list, so scrolling either list
                // toggles the pendant.
                override fun parentRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    recyclerView?.let {
                        val offset = it.computeVerticalScrollOffset()
                        when {
                            offset <= 0 && leftPendant?.visibility != View.VISIBLE -> {
                                leftPendant?.visibility = View.VISIBLE
                            }

                            offset > 0 && leftPendant?.visibility != View.GONE -> {
                                leftPendant?.visibility = View.GONE
                            }
                        }
                    }
                }


                override fun childRVScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Pendant animations run only while a red packet is present; the pendant
                    // expands when scrolling stops and collapses while dragging or settling.
                    if (RedPacketManager.getInstance().hasRedPacket()) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            startShowPendantAnim()
                        } else {
                            startHidePendantAnim()
                        }
                    }
                }

                override fun parentRVScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (RedPacketManager.getInstance().hasRedPacket()) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            startShowPendantAnim()
                        } else {
                            startHidePendantAnim()
                        }
                    }
                }
            })

        // Runs after super.initRecyclerView, so it reaches the children the base set up. It routes
        // their actions to the page view model and gives them the tab parameters and page id.
        childFragments.forEach { child ->
            if (child is BindingComponent<*, *>) {
                child.actionHandler = pageViewModel
                child.zpmParams = tabParams
                child.pageId = "G1001"
            }
        }


    }

    private fun updateRootViewPaddingTop(componentVos: Map<Class<out BindingComponent<*, *>>, CacheVo?>?) {
        // Returns while the root view is absent; otherwise the top padding is 0 when the banner
        // reports visible for its data, and 6dp when it does not.
        rootView ?: return
        val topActBannerVo = componentVos?.entries?.find { it.key == TopActBannerComponent::class.java }?.value as? NoniComponentVo.NoniTopActBannerComponentVo

        val topActBanner = childFragments.find { it is TopActBannerComponent } as? TopActBannerComponent
        val top = if (topActBanner?.isBannerVisible(topActBannerVo) == true) 0 else UtilExport.MATH.dp2px(6f)
        rootView?.setPadding(rootView?.paddingLeft ?: 0, top, rootView?.paddingRight ?: 0, rootView?.paddingBottom ?: 0)
    }

    private var pendingDiamondRefresh = false

    fun checkAndRefreshDiamondWhenVisible() {
        // Refreshes right away only when the fragment is both visible and resumed; otherwise the
        // flag makes the next onResume do the refresh once.
        if (isVisible && isResumed) {
            pageViewModel?.checkAndRefreshDiamond()
        } else {
            pendingDiamondRefresh = true
        }
    }

    private fun triggerRefreshIfNeeded(isFirstTabCache: Boolean) {
        pageViewModel?.loadRecommendTopInfo(isFirstTabCache)
    }
    

    /**
     * 计算 RecyclerView 内组件之间的渐变背景
     */
    private fun createGradientItemDecoration(): RecyclerView.ItemDecoration {
        
        // Draws in onDraw, which runs before the children are drawn, so the gradient appears
        // behind the component views.
        return object : RecyclerView.ItemDecoration() {

            private var gradientShader: LinearGradient? = null
            
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // Paired with restoreToCount in finally, so every early return and every caught
                // exception still leaves the canvas at its saved state.
                val saveCount = c.save()
                try {
                    val adapter = parent.adapter ?: return
                    val childCount = parent.childCount
                    if (childCount == 0) return
                    // 检查 Fragment 是否仍然有效
                    if (!isAdded || isDetached) return
                    val currentFragments = childFragments
                    if (currentFragments.isEmpty()) return

                    // 找到 NoniRecommendDiamondComponent 和 NoniBottomFeedComponent 在列表中的索引
                    val leftIndex = currentFragments.indexOfFirst { it is NoniRecommendDiamondComponent }
                    val rightIndex = currentFragments.indexOfFirst { it is NoniBottomFeedComponent }
                    // Both components must exist and the bottom feed must come after the diamond.
                    // Otherwise there is no band to fill.
                    if (leftIndex < 0 || rightIndex < 0 || rightIndex <= leftIndex) return
                    // 以两者之间组件的 top 和 bottom 作为渐变范围
                    // 并设置到 Paint
                    val left = parent.paddingLeft
                    val right = parent.width - parent.paddingRight
                    if (right <= left) return
                    var gradientTop: Int? = null
                    var gradientBottom: Int? = null
                    for (i in 0 until childCount) {
                        val view = parent.getChildAt(i) ?: continue
                        val position = parent.getChildAdapterPosition(view)
                        // Skips views that are being removed or whose position is outside the
                        // current item count.
                        if (position == RecyclerView.NO_POSITION || position < 0 || position >= adapter.itemCount) continue
                        val viewType = try {
                            adapter.getItemViewType(position)
                        } catch (e: Exception) {
                            continue
                        }
                        // Decodes the view type into the owning component's index in
                        // childFragments. Only indexes strictly inside the diamond-to-feed range
                        // extend the band.
                        val componentIndex = ParentAdapter.ViewTypeCodec.getAdapterIndex(viewType)
                        if (componentIndex < 0 || componentIndex >= currentFragments.size) continue
                        if (componentIndex > leftIndex && componentIndex < rightIndex) {
                            // The top comes from the first matching child and the bottom from the
                            // last one. With diamond index 1 and feed index 6, for example,
                            // visible views for components 2 to 5 spanning y=300 to y=900 give a
                            // band from 300 to 900.
                            if (gradientTop == null) gradientTop = view.top
                            gradientBottom = view.bottom
                        }
                    }
                    val top = gradientTop
                    val bottom = gradientBottom
                    if (top != null && bottom != null && bottom > top && right > left) {
                        // The gradient is recreated on every frame from the current band, going
                        // from white at the top through the middle color to white at the bottom.
                        // CLAMP keeps the edge colors outside the band.
                        gradientShader = LinearGradient(
                            0f, top.toFloat(), 0f, bottom.toFloat(),
                            intArrayOf(Color.WHITE, 0xFFFBFBFB.toInt(), Color.WHITE),
                            null, Shader.TileMode.CLAMP
                        )
                        paint.shader = gradientShader
                        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                    }
                } catch (e: Exception) {
                } finally {
                    c.restoreToCount(saveCount)
                }
            }
        }
    }

    private fun updateLeftPendant(leftPendantVo: HomeLeftPendantVo?) {
        // A missing item or an empty picture hides the pendant and logs no exposure.
        if (leftPendantVo == null || leftPendantVo.pic.isNullOrEmpty()) {
            leftPendant?.visibility = View.GONE
            return
        }
        leftPendant?.apply {
            visibility = View.VISIBLE
            DraweeImageUtils.setImageWithType(this, leftPendantVo.pic)
            setOnClickListener { v ->
                    RouteHelper.parseRouteBusFromString(leftPendantVo.jumpUrl).navigate(v.context)
                    val clickExtra = hashMapOf(
                            "sortName" to "协议", "postid" to leftPendantVo.postId
                    )
                    LegoTracker.log("zpmclick", "G1001",
                            linkedMapOf("sectionId" to "115", "sortId" to "0").apply { putAll(clickExtra) })
                    LogUtils.logEventArray("homeTab", "pendantViewClick", "postid", leftPendantVo.postId)
            }

        }
        // The exposure is logged on every call that has a picture, including repeated LiveData
        // deliveries of the same data.
        val exposeExtra = hashMapOf("postid" to leftPendantVo.postId)
        LegoTracker.log("Areaexposure", "G1001",
                linkedMapOf("sectionId" to "115").apply { putAll(exposeExtra) })
        LogUtils.logEventArray("homeTab", "pendantViewShow", "postid", leftPendantVo.postId)
    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object
}
