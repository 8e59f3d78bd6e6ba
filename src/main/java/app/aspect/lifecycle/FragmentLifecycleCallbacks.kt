/*
 * Connects fragment lifecycle events to page tracking and route injection. On resume, it records
 * visibility and brings the page to the front in PageTracker if the view counts as visible. It
 * also registers a global-layout listener, stored in ZPMManager.fragmentLayoutListeners. On pause,
 * that listener is taken out of the map and the view tree, and the page duration is reported.
 * Creation calls RouteHelper.injectFromFragment, and destruction drops the page info keyed by the
 * fragment's hash code.
 */
package app.aspect.lifecycle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.router.RouteHelper
import app.track2.PageTracker
import app.track2.TrackConfig
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.manager.PageInfoManager

/**
 * fragment生命周期回调实现
 */
class FragmentLifecycleCallbacks : FragmentLifecycleListener() {

    override fun onFragmentStarted(fragment: Fragment?) {
        super.onFragmentStarted(fragment)
    }

    override fun onFragmentResumed(fragment: Fragment) {
        super.onFragmentResumed(fragment)

        PageTracker.recordVisibility(fragment.view)
        // 按配置以isShown或visibility判断页面是否可见
        val view = fragment.view
        // isShown also requires every ancestor to be visible and the view to be attached. The
        // fallback checks only the view's own flag.
        val visible = if (TrackConfig.isEnabled()) {
            view != null && view.isShown
        } else {
            view != null && view.visibility == View.VISIBLE
        }
        if (visible) {
            PageTracker.bringPageToFront(
                fragment.activity,
                fragment,
                ZPMManager.pageTimeMap,
                ZPMManager.pageRefInfo,
                ZPMManager.pageCommonParamsMap
            )
        }
        // The listener is stored per fragment so that onFragmentPaused can unregister the same
        // instance. A null view still gets a map entry but no registration.
        val layoutListener = ZPMManager.GlobalLayoutVisibilityListener(fragment, fragment.view)
        ZPMManager.fragmentLayoutListeners[fragment] = layoutListener
        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onFragmentPaused(fragment: Fragment) {
        super.onFragmentPaused(fragment)

        // Removing the entry on pause keeps the map from holding the fragment after it leaves the
        // foreground.
        val layoutListener = ZPMManager.fragmentLayoutListeners.remove(fragment)
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        PageTracker.reportDuration(fragment.activity, fragment, ZPMManager.pageTimeMap)
    }

    override fun onFragmentStopped(fragment: Fragment?) {
        super.onFragmentStopped(fragment)
    }

    override fun onFragmentDestroyed(fragment: Fragment) {
        super.onFragmentDestroyed(fragment)

        // Page info is looked up by the fragment's hashCode, written as a decimal string.
        PageInfoManager.removePageInfoByView(fragment.hashCode().toString())
    }

    override fun onFragmentCreated(fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fragment, savedInstanceState)

        RouteHelper.injectFromFragment(fragment)
    }

    override fun onFragmentDetached(fragment: Fragment) {
        super.onFragmentDetached(fragment)
    }

    override fun onFragmentAttached(fragment: Fragment?, context: Context?) {
        super.onFragmentAttached(fragment, context)
    }

    override fun onFragmentViewCreated(f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(f, v, savedInstanceState)
    }

    override fun onFragmentActivityCreated(f: Fragment) {
        super.onFragmentActivityCreated(f)
    }

    override fun onFragmentHiddenChanged(fragment: Fragment, hidden: Boolean) {
        super.onFragmentHiddenChanged(fragment, hidden)
    }

}
