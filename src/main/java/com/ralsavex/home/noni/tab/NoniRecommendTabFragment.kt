/*
 * Recommend first tab with no second-tab strip: it reports no second tab, zero shadow alpha and no
 * sticky strip. Each data change dispatches TabChangeAction for the first second-level tab and
 * hosts a NoniRecommendFragment in container ar3, replacing it only when that tab id changes.
 * Scroll requests go to that child. As a ReachTargetFragmentProvider, it hands out itself or the
 * parent fragment depending on the notice type.
 */
package com.ralsavex.home.noni.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.track2.PageTrack
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentNoniRecommendTabBinding
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.base.NoniBaseSecondFragment
import com.ralsavex.home.noni.fragment.NoniRecommendFragment
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.module.reach.channel.ReachTargetFragmentProvider
import home.channel.NullReporter
import home.channel.action.TabAction

@NBSInstrumented
@PageTrack(id = "G1001", level = 1)
class NoniRecommendTabFragment : NoniBaseTabFragment(), ReachTargetFragmentProvider {
    /**
     * Set in onCreateView and cleared in onDestroyView. Here it is used only to expose the fixed
     * container.
     */
    private var binding: FragmentNoniRecommendTabBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        binding = FragmentNoniRecommendTabBinding.inflate(inflater, container, false)
        // The view is returned after the NBS end call has been made.
        return binding?.root.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
        }
    }
    override fun checkHasSecondTab(): Boolean = false

    override fun isSecondTabSticky(): Boolean {
        return false
    }

    override fun calculateSecondShadowAlpha(): Float = 0f

    override fun getFixedContainer(): ViewGroup? {
        return binding?.clTabFixedContainer
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onDataChanged(firstTabSafeVo: NoniFirstTabSafeVo, targetSecondTabId: String?) {
        renderRecommend(firstTabSafeVo)
    }

    /**
     * Dispatch happens before the child check, so every data change reports the tab again, even
     * when the child is reused. A missing home view model or an empty tab list reports a null
     * error and stops.
     */
    private fun renderRecommend(firstTabSafeVo: NoniFirstTabSafeVo) {
        val homeViewModel = (parentFragment as? NoniHomeFragment)?.homeViewModel
        val tab = firstTabSafeVo.secondTab.tabList.firstOrNull()
        if (homeViewModel == null || tab == null) {
            NullReporter.reportNullError()
            return
        }

        val tabId = tab.tabId
        homeViewModel.dispatch(
            TabAction.TabChangeAction(
                firstTabId = firstTabSafeVo.tabInfo.tabId,
                secondTabId = tabId.orEmpty()
            )
        )

        val currentFragment = childFragmentManager.findFragmentById(R.id.ar3) as? NoniRecommendFragment
        // The child's second-tab id is stored in its arguments under "second_tab_id", which is how
        // a reused child is matched to the data.
        val sourceTabId = currentFragment?.arguments?.getString("second_tab_id")
        // Only replace the child when it is missing or shows a different second tab
        if (currentFragment == null || sourceTabId != tabId) {
            val recommendFragment = NoniRecommendFragment()
            recommendFragment.arguments = Bundle().apply {
                putString("second_tab_id", tabId)
            }
            // commitNowAllowingStateLoss applies the replacement at once, so getRecommendFragment
            // sees the new child right away. It also does not throw when called after state is
            // saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.ar3, recommendFragment)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Checks isAdded first, because childFragmentManager throws on a fragment that is not
     * attached.
     */
    fun getRecommendFragment(): NoniRecommendFragment? {
        if (!isAdded) return null
        return childFragmentManager.findFragmentById(R.id.ar3) as? NoniRecommendFragment
    }

    override fun getCurrentSecondFragment(): NoniBaseSecondFragment? {
        return getRecommendFragment()
    }

    override fun scrollToTop() {
        getCurrentSecondFragment()?.scrollToTop()
    }

    override fun scrollToTopImmediately() {
        getCurrentSecondFragment()?.scrollToTopImmediately()
    }

    /**
     * Clears the binding so getFixedContainer returns null once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the exact pair TOP_NOTICE and TOP_NOTICE_1 targets the parent fragment, which may be
     * null. Every other combination, nulls included, targets this tab.
     */
    override fun getReachTargetFragment(channelType: String?, uiCode: String?): Fragment? {
        return if (channelType == "TOP_NOTICE" &&
            uiCode == "TOP_NOTICE_1"
        ) {
            parentFragment
        } else {
            this
        }
    }

    companion object {
    }
}
