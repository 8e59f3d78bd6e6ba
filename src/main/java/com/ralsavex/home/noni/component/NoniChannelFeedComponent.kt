/*
 * Embeds a channel feed list inside a component that sits as an item of the parent fragment's
 * recycler view. When no container exists yet, bindData builds a NoniChannelFeedContainer from the
 * tab id and name, sizes it to fill its parent, inflates and starts it, and adds it into the
 * component's root view; later binds reuse it. Each bind also replaces this component's scroll
 * listener on the parent's recycler view. Shadow state from the home view model is subscribed to
 * at most once and fades the container's filter shadow. Resume and pause are forwarded to the
 * container, and onDestroyView detaches the scroll listener.
 */
package com.ralsavex.home.noni.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.mango.base.BindingComponent
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBottomFeedBinding
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.noni.fragment.NoniChannelFragment
import com.ralsavex.home.noni.vo.NoniComponentVo
import ui.fade.ViewFader

/**
 * Feed组件
 **/
class NoniChannelFeedComponent :
    BindingComponent<ComponentNoniChannelBottomFeedBinding, NoniComponentVo.NoniChannelFeedComponentVo>() {

    override fun getLayoutId(): Int {
        return R.layout.od
    }

    /**
     * Created lazily in bindData and kept afterwards, so rebinding never builds a second feed
     * view.
     */
    private var container: NoniChannelFeedContainer? = null

    /** The feed list of this component; null until the first bind builds it. */
    val feedContainer: NoniChannelFeedContainer?
        get() = container
    private var fragment: NoniChannelFragment? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Guards observeShadowState so the shadow-state LiveData gets only one observer from this
     * component, however many times bindData runs.
     */
    private var shadowObserved = false

    override fun prepareBinding(viewGroup: ViewGroup?, dataBinding: ComponentNoniChannelBottomFeedBinding?) {
        super.prepareBinding(viewGroup, dataBinding)
        // Requires the host to be a NoniChannelFragment; any other parent makes this cast throw.
        fragment = parentFragment as NoniChannelFragment
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        container?.onResume()
    }

    override fun onPause() {
        super.onPause()
        container?.onPause()
    }

    override fun bindData(
        dataBinding: ComponentNoniChannelBottomFeedBinding,
        data: NoniComponentVo.NoniChannelFeedComponentVo?
    ) {
        val root = dataBinding.root
        val tabItem = MangoTabItemVo()
        tabItem.tabId = data?.tabVo?.tabId
        tabItem.text = data?.tabVo?.tabName
        // Only a bind with no container yet builds one; tabItem is still rebuilt on every bind but
        // is passed only here.
        if (container == null) {
            container = NoniChannelFeedContainer(
                root.context,
                parentFragment.mRecyclerView,
                parentFragment.requireActivity(),
                parentFragment,
                tabItem,
                0
            ) {
                // Reports whether the fragment supports shadow, or false while fragment is null.
                fragment?.supportShadow() ?: false
            }.apply {
                pageId = this@NoniChannelFeedComponent.tag
                // 强制撑满屏幕
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                onCreateView(LayoutInflater.from(root.context), this)
                this@NoniChannelFeedComponent.container = this
                onFragmentStart()

                // 直接在组件里撑满屏幕
                (this@NoniChannelFeedComponent.binding?.root as ViewGroup).addView(this)


            }
        }

        // 添加滚动监听
        setupFilterScrollListener()

        // 添加遮罩监听
        observeShadowState()

    }
    @Suppress("MagicNumber")
    private fun observeShadowState() {
        val noniChannelViewModel = (parentFragment as? NoniChannelFragment)?.noniHomeFragment?.homeViewModel
        // If the view model is null on this bind, the flag stays false, so a later bind tries
        // again.
        if (!shadowObserved && noniChannelViewModel != null && parentFragment is LifecycleOwner) {
            shadowObserved = true
            val lifecycleOwner = parentFragment as LifecycleOwner
            // 监听遮罩状态变化
            noniChannelViewModel.shadowState.observe(lifecycleOwner) { state ->
                ViewFader.animateAlpha(
                    container?.filterShadowView,
                    state.thirdShadowAlpha,
                    state.needShowAnim,
                    state.previousThirdShadowAlpha
                )
            }
        }
    }

    @Suppress("MagicNumber")
    private fun setupFilterScrollListener() {
        val recyclerView = parentFragment?.recyclerView ?: return

        // 移除之前的监听
        scrollListener?.let {
            recyclerView.removeOnScrollListener(it)
        }

        // 创建新的滚动监听
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // 如果没有任何滚动，直接返回
                if (dy == 0) {
                    return
                }
                val parentFragment = parentFragment as? NoniChannelFragment
                // Any vertical scroll tells the fragment it is not ready for shadow.
                parentFragment?.notifyFragmentReadyForShadow(false)
            }
        }

        // 添加监听
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    fun getScrollOffset(): Int? {
        val feedView = binding?.root ?: return null
        val recyclerView = parentFragment?.recyclerView ?: return null

        // Views not yet laid out give null instead of an offset.
        if (feedView.height == 0 || recyclerView.height == 0) return null

        val feedLocation = IntArray(2)
        val containerLocation = IntArray(2)

        feedView.getLocationOnScreen(feedLocation)
        recyclerView.getLocationOnScreen(containerLocation)

        // Vertical distance between the feed's top and the recycler's top on screen, e.g. feed at
        // y 900 and recycler at y 200 gives 700; it goes negative once the feed scrolls above the
        // recycler's top.
        return feedLocation[1] - containerLocation[1]
    }

    fun hasVisibleFilter(): Boolean {
        return container?.hasVisibleFilter() ?: false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let {
            parentFragment?.recyclerView?.removeOnScrollListener(it)
        }
        // Cleared so the next setupFilterScrollListener has no stale listener to remove.
        scrollListener = null
    }

    /**
     * Reports visible for any data, including null.
     */
    override fun componentVisible(data: NoniComponentVo.NoniChannelFeedComponentVo?): Boolean {
        val feedComponentVo =
            data as NoniComponentVo.NoniChannelFeedComponentVo?
        return true
    }


}
