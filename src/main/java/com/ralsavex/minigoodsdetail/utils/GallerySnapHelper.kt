package com.ralsavex.minigoodsdetail.utils

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.math.abs

/**
 * Snaps the child nearest the start edge (after padding) rather than the centered child that
 * PagerSnapHelper picks. This applies both when scrolling settles and when a fling picks its
 * target.
 */
class GallerySnapHelper : PagerSnapHelper() {

    /**
     * Cached per axis and rebuilt only when a different layout manager is passed in; see
     * getVerticalHelper and getHorizontalHelper.
     */
    private var mHorizontalHelper: OrientationHelper? = null
    private var mVerticalHelper: OrientationHelper? = null
    private val INVALID_DISTANCE = 1f

    /**
     * Returns the distance of targetView from the start of the layout (after padding).
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     * @param targetView    The child view that is used to target the alignment.
     * @param helper        The relevant [OrientationHelper] for the attached [RecyclerView].
     *
     * @return The distance of targetView from the start of the layout bounds.
     */
    private fun distanceToStart(layoutManager: RecyclerView.LayoutManager,
                                targetView: View, helper: OrientationHelper): Int {
        // When changeQuickRedirect holds a patch that supports this method, its result is returned
        // and the body below is skipped. Every method in this class opens with the same guard.
        val proxy = PatchProxy.proxy(arrayOf(layoutManager, targetView, helper), this,
            changeQuickRedirect, false, 51533,
            arrayOf(RecyclerView.LayoutManager::class.java, View::class.java, OrientationHelper::class.java),
            Integer.TYPE)
        // Positive when the child starts past the padded edge, negative when it starts before it.
        // Example: padding 16, decorated start 40 gives 24.
        return if (proxy.isSupported) {
            proxy.result as Int
        } else helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * Returns the View which is closest to the start of the attached [RecyclerView]. If there
     * are no children, null is returned.
     *
     * @param layoutManager The LayoutManager associated with the attached RecyclerView.
     * @param helper        The relevant OrientationHelper for the attached [RecyclerView].
     *
     * @return The child which is closes to the start of the layout, or null if no suitable child
     * is found.
     */
    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager, helper), this,
            changeQuickRedirect, false, 51531,
            arrayOf(RecyclerView.LayoutManager::class.java, OrientationHelper::class.java),
            View::class.java)
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        val childCount = layoutManager.childCount
        // With no laid-out children there is nothing to snap to.
        if (childCount == 0) {
            return null
        }
        var closestChild: View? = null
        val start = helper.startAfterPadding
        // Starts at Int.MAX_VALUE so the first child always wins. Because the comparison is
        // strict, a tie keeps the earlier child.
        var absClosest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            // Find the child closest to start of the layout
            val absDistance = abs(childStart - start)

            // Keep the distance and the child thus far
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    /**
     * Return the child view that is currently closest to the start of this parent.
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     *
     * @return The View which is closest to the start of this parent, or `null` if the
     * layoutManager can scroll in neither direction.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager), this,
            changeQuickRedirect, false, 51530,
            arrayOf(RecyclerView.LayoutManager::class.java), View::class.java)
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        // Vertical is checked first, so a manager that scrolls both ways snaps along the vertical
        // axis only.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            return findStartView(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    /**
     * Return the distances by which the `targetView` needs to be moved in order to snap it
     * to the start of the parent.
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     * @param targetView    The view that needs to be snapped.
     *
     * @return The distances along which a scroll needs to occur in order for targetView to be
     * at the start of its parent. If no scroll is required along at-least one axis, the offset
     * for that axis will have a value of `0`.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager, targetView), this,
            changeQuickRedirect, false, 51532,
            arrayOf(RecyclerView.LayoutManager::class.java, View::class.java), IntArray::class.java)
        if (proxy.isSupported) {
            return proxy.result as IntArray?
        }
        // out[0] is the x scroll and out[1] the y scroll. An axis that cannot scroll gets 0.
        // Example: a child starting 24 px past the padding needs a scroll of 24 to sit at the
        // start.
        val out = IntArray(2)
        out[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToStart(
                layoutManager, targetView,
                getHorizontalHelper(layoutManager)
            )
        } else {
            0
        }
        out[1] = if (layoutManager.canScrollVertically()) {
            distanceToStart(
                layoutManager, targetView,
                getVerticalHelper(layoutManager)
            )
        } else {
            0
        }
        return out
    }

    /**
     * Returns the [OrientationHelper] to be used for calculating scroll distances. If the
     * orientation is unknown, null is returned.
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     *
     * @return a appropriate [OrientationHelper] depending upon the orientation. If
     * orientation is unknown, returns null.
     */
    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager), this,
            changeQuickRedirect, false, 51534,
            arrayOf(RecyclerView.LayoutManager::class.java), OrientationHelper::class.java)
        if (proxy.isSupported) {
            return proxy.result as OrientationHelper?
        }
        if (layoutManager.canScrollVertically()) {
            return getVerticalHelper(layoutManager)
        } else if (layoutManager.canScrollHorizontally()) {
            return getHorizontalHelper(layoutManager)
        }
        return null
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager), this,
            changeQuickRedirect, false, 51535,
            arrayOf(RecyclerView.LayoutManager::class.java), OrientationHelper::class.java)
        if (proxy.isSupported) {
            return proxy.result as OrientationHelper
        }
        // Compared by identity: a helper built for an earlier layout manager would measure the
        // wrong children.
        if (mVerticalHelper == null || mVerticalHelper!!.layoutManager !== layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager), this,
            changeQuickRedirect, false, 51536,
            arrayOf(RecyclerView.LayoutManager::class.java), OrientationHelper::class.java)
        if (proxy.isSupported) {
            return proxy.result as OrientationHelper
        }
        if (mHorizontalHelper == null || mHorizontalHelper!!.layoutManager !== layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager, velocityX, velocityY), this,
            changeQuickRedirect, false, 51537,
            arrayOf(RecyclerView.LayoutManager::class.java, Integer.TYPE, Integer.TYPE), Integer.TYPE)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        val itemCount = layoutManager.itemCount
        // An empty adapter has no position to fling to.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        // A layout manager that scrolls in neither direction gives no target.
        val orientationHelper = getOrientationHelper(layoutManager)
            ?: return RecyclerView.NO_POSITION
        // A child that is exactly at the start is eligible for both before and after
        var closestBefore: View? = null
        var closestAfter: View? = null
        // The sentinels let any child win the first comparison. A child at distance 0 becomes both
        // closestBefore and closestAfter.
        var distanceBefore = Int.MIN_VALUE
        var distanceAfter = Int.MAX_VALUE

        // Find the first child before and after the start in one loop
        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue

            val distance = distanceToStart(layoutManager, child, orientationHelper)

            if (distance <= 0 && distance > distanceBefore) {
                // Child is before the start and closer then the previous best
                distanceBefore = distance
                closestBefore = child
            }
            if (distance >= 0 && distance < distanceAfter) {
                // Child is after the start and closer then the previous best
                distanceAfter = distance
                closestAfter = child
            }
        }
        val forwardDirection = isForwardFling(layoutManager, velocityX, velocityY)
        // A forward fling takes the nearest child at or after the start. A backward fling takes
        // the nearest child at or before it.
        if (forwardDirection && closestAfter != null) {
            return layoutManager.getPosition(closestAfter)
        } else if (!forwardDirection && closestBefore != null) {
            return layoutManager.getPosition(closestBefore)
        }

        // No child on the fling side: step one position from the nearest child on the other side
        val visibleView = if (forwardDirection) closestBefore else closestAfter
        if (visibleView == null) {
            return RecyclerView.NO_POSITION
        }
        val visiblePosition = layoutManager.getPosition(visibleView)
        // Normal layout: forward gives +1 and backward gives -1; a reversed layout flips the sign.
        // Example: backward fling, normal layout, closestAfter at position 5 gives 4.
        val snapToPosition = visiblePosition +
                if (isReverseLayout(layoutManager) == forwardDirection) -1 else +1
        // Stepping off either end, such as from position 0 back to -1, gives no target instead of
        // an invalid index.
        return if (snapToPosition < 0 || snapToPosition >= itemCount) {
            RecyclerView.NO_POSITION
        } else snapToPosition

    }

    /**
     * Only the sign of the velocity on the scroll axis matters, and zero counts as backward.
     * Horizontal is checked first here, while findSnapView checks vertical first.
     */
    private fun isForwardFling(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager, velocityX, velocityY), this,
            changeQuickRedirect, false, 51538,
            arrayOf(RecyclerView.LayoutManager::class.java, Integer.TYPE, Integer.TYPE), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else {
            velocityY > 0
        }
    }

    private fun isReverseLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(layoutManager), this,
            changeQuickRedirect, false, 51539,
            arrayOf(RecyclerView.LayoutManager::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        val itemCount = layoutManager.itemCount
        // A negative component in the vector toward the last item means items run toward the
        // start, so the layout is reversed. Managers that are not a ScrollVectorProvider, or that
        // return null, count as not reversed. findTargetSnapPosition returns early when itemCount
        // is 0, so position -1 is never asked for from there.
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorProvider = layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
            val vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0
            }
        }
        return false
    }

    companion object {
        /**
         * A static field, so a patch set here covers every instance. It is read by the guard at
         * the top of each method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
