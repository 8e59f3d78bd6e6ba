/*
 * Embeds a child feed fragment in the bottom section of the recommend list. prepareBinding must
 * run first: it captures the parent fragment, the nested-scroll recycler view and its child scroll
 * callback, and all of these are handed to the feed fragment. bindData keeps the first non-empty
 * keyword list and tries to add the fragment. If that fails, onVisibilityChanged retries.
 * onDataChanged passes the home view model's actionType to the feed as its refresh state.
 * onDestroyView resets the flags so a new view can host the fragment again.
 */
package home.noni.component

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.LegoUtils2
import app.util.text.StringUtils2
import app.abtest2.RemoteConfig
import app.home.mango.base.BindingComponent
import app.home.util.GrayLayerUtil
import app.live.warning.WarningFactory
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniRecommendBottomFeedBinding
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.noni.fragment.NoniRecommendFragment
import com.ralsavex.home.noni.scroll.NoniRecommendNestedScrollRecyclerView
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView

class NoniBottomFeedComponent :
    BindingComponent<ComponentNoniRecommendBottomFeedBinding, NoniComponentVo.NoniRecommendFeedComponentVo>() {

    /**
     * Holds the keyword tabs from the first non-empty bind; null before that and after
     * onDestroyView.
     */
    @JvmField
    var keywordList: List<NoniSecondTabItemSafeVo>? = null

    /**
     * Set in prepareBinding. Its childFragmentManager hosts the feed fragment, and
     * addSecondFragment adds nothing while it is null.
     */
    private var recommendFragment: NoniRecommendFragment? = null
    private var parentRecyclerView: NoniRecommendNestedScrollRecyclerView? = null
    private var childScrollCallback: ScrollCollisionRecyclerView.OnScrollableChildCallback? = null

    /**
     * Receives the refresh state in onDataChanged; null until the fragment has been added.
     */
    private var feedFragment: LemonFeedCommonFragment? = null
    /**
     * Makes tryAddFragment return true at once, so the transaction is not run a second time for
     * the same view.
     */
    private var fragmentAdded = false
    // Set when the feed fragment could not be added yet; retried once the component becomes visible.
    private var pendingFragmentAdd = false


    override fun bindData(
        binding: ComponentNoniRecommendBottomFeedBinding,
        data: NoniComponentVo.NoniRecommendFeedComponentVo?
    ) {
        // Only the first non-empty keyword list is taken; later binds leave the fragment alone. An
        // empty list is skipped until a non-empty one arrives. A failed add is retried in
        // onVisibilityChanged.
        if (data?.bottomTabVo?.keywordList?.isNotEmpty() == true) {
            if (this.keywordList.isNullOrEmpty()) {
                this.keywordList = data.bottomTabVo?.keywordList
                if (!tryAddFragment()) {
                    pendingFragmentAdd = true
                }
            }
        }
    }

    /**
     * Uses the same non-empty keyword test as bindData.
     */
    override fun componentVisible(data: NoniComponentVo.NoniRecommendFeedComponentVo?): Boolean {
        return data?.bottomTabVo?.keywordList?.isNotEmpty() == true
    }

    override fun prepareBinding(
        parent: ViewGroup?,
        binding: ComponentNoniRecommendBottomFeedBinding?
    ) {
        binding?.root?.let {
            GrayLayerUtil.applyGrayLayer(it, 2)
        }
        // These are hard casts: a parent fragment or parent view of another type throws
        // ClassCastException here.
        recommendFragment = parentFragment as NoniRecommendFragment
        parentRecyclerView = parent as NoniRecommendNestedScrollRecyclerView
        childScrollCallback = parentRecyclerView?.onScrollableChildCallback
    }

    /**
     * If the retry fails, pendingFragmentAdd stays set, so a later visibility change tries again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible && pendingFragmentAdd && !fragmentAdded) {
            if (tryAddFragment()) {
                pendingFragmentAdd = false
            }
        }
    }

    private fun addSecondFragment() {
        // Without a captured recommend fragment, no transaction is made.
        val parentFragment = recommendFragment ?: return
        // Uses the first keyword tab; bindData stores only a non-empty list.
        val secondTabItem = keywordList?.getOrNull(0)
        val secondFragment: Fragment = LemonFeedCommonFragment().apply {
            parentRecyclerView = this@NoniBottomFeedComponent.parentRecyclerView
            childScrollCallback = this@NoniBottomFeedComponent.childScrollCallback
            setParentFragment(recommendFragment)
            // Read from the MangoHomeViewModel of the recommend fragment's parent; it is 0 when
            // that parent is missing or detached.
            topBarHeight = (
                (this@NoniBottomFeedComponent.recommendFragment?.parentFragment?.let {
                    if (it.isAdded) {
                        ViewModelProvider(it).get(MangoHomeViewModel::class.java)
                    } else {
                        StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                        null
                    }
                }?.topBarHeight) ?: 0
            )
            // The feed gets this component's root view, which is null if the binding is gone.
            rootParentView = this@NoniBottomFeedComponent.binding?.root
            tabIndex = 0
            tabId = secondTabItem?.tabId
            tabKey = secondTabItem?.tabKey
            tabName = secondTabItem?.tabName
            subKeyList = null
        }
        // replace rather than add, so the container holds one feed fragment even if this runs
        // again.
        parentFragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_feed_component_container, secondFragment).also {
                // With the remote flag equal to "1", the transaction runs at once; otherwise it is
                // queued. Both variants allow state loss.
                if (RemoteConfig.getInstance().isValueEqual("noni_second_commit_now_1220", "1")) {
                    it.commitNowAllowingStateLoss()
                } else {
                    it.commitAllowingStateLoss()
                }
            }
        feedFragment = secondFragment as? LemonFeedCommonFragment
        fragmentAdded = true
    }

    private fun tryAddFragment(): Boolean {
        try {
            if (fragmentAdded) {
                return true
            }
            // The container is looked up in the view of parentFragment's own parent, not in this
            // component's binding.
            val containerView = parentFragment.parentFragment?.view
                ?.findViewById<View>(R.id.fl_feed_component_container)

            if (containerView == null) {
                LegoUtils2.sendPageTrace("noniSecond", "noniSecondContainerNull")
                return false
            }
            // A detached container is only traced; the add still goes ahead.
            if (!containerView.isAttachedToWindow) {
                LegoUtils2.sendPageTrace("noniSecond", "noniSecondContainerNotAttach")
            }
            addSecondFragment()
            return true

        } catch (t: Throwable) {
            t.printStackTrace()
            LegoUtils2.sendTraceWithParam("noniSecond", "noniSecondTryAddFragmentThrowable",
                "stack", Log.getStackTraceString(t))
        }
        return false
    }

    override fun onDataChanged(data: NoniComponentVo.NoniRecommendFeedComponentVo?) {
        // Null data leaves the feed's refresh state and actionType unchanged.
        if (data == null) return
        // NoniHomeViewModel comes from three fragment levels up and only if that fragment is
        // added.
        val vm = parentFragment.parentFragment?.parentFragment?.let {
            if (it.isAdded) {
                ViewModelProvider(it).get(NoniHomeViewModel::class.java)
            } else {
                StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                null
            }
        }
        // Without the view model, the refresh state is "0".
        feedFragment?.setRefreshState(
            vm?.actionType ?: "0"
        )
        if (vm != null) {
            // actionType is reset after use, so each action is passed to the feed for one data
            // change only.
            vm.actionType = "0"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childChanged = true
    }

    override fun getLayoutId(): Int = R.layout.component_noni_recommend_bottom_feed

    override fun onDestroyView() {
        super.onDestroyView()
        // The added fragment belonged to the destroyed view. Clearing the flags and the list lets
        // the next bind add the fragment again for the new view.
        fragmentAdded = false
        pendingFragmentAdd = false
        keywordList = null
    }

    override fun onScreenSizeChanged(config: Configuration) {
        super.onScreenSizeChanged(config)
    }

}
