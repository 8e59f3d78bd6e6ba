/*
 * Handles a click on one tab of the mixed-bar tab groups. Clicking the tab that is already
 * selected only completes the instrumentation and stops. Otherwise the handler clears selection on
 * every group, tracks the click, and marks this group selected. It then passes the group to
 * setTabData, reloads the tab images, binds the right tab and asks the parent to lay out again.
 * The group list and the index are fixed when the listener is created.
 */
package searchfilter.catewall.listener

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallMixBarTabGroupVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * @description: tab事件
 */
class CateWallTabClickListener(
    private val tabGroup: FilterSystemCateWallMixBarTabGroupVo,
    private val tabGroups: MutableList<FilterSystemCateWallMixBarTabGroupVo>,
    private val view: SystemCateWallView,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(tabGroup, tabGroups, view, index, v), null as Any?, SystemCateWallView.changeQuickRedirect, true, 71490, arrayOf<Class<*>?>(FilterSystemCateWallMixBarTabGroupVo::class.java, MutableList::class.java, SystemCateWallView::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE).isSupported) {
            return
        }

        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // This early return still calls onClickEventExit, so it stays paired with the
        // onClickEventEnter above.
        if (tabGroup.isSelected) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        // Clearing all groups before setting this one leaves this group as the only selected one
        // in the list.
        for (tab in tabGroups) {
            tab.isSelected = false
        }
        // The tab index is offset by 100: the tab at index 0 reports 100, and the tab at index 3
        // reports 103.
        view.searchFilterManager.zpmTracker.trackSingleClick(
            "2000",
            tabGroup.text,
            Integer.valueOf(index + 100)
        )
        tabGroup.isSelected = true
        view.setTabData(tabGroup,true)
        // 替换tab
        if (!PatchProxy.proxy(arrayOf<Any?>(tabGroups), view, SystemCateWallView.changeQuickRedirect, false, 71488, arrayOf<Class<*>?>(MutableList::class.java), Void.TYPE).isSupported) {
            val count = view.tabContainer.childCount
            for (i in 0 until count){
                val childView: View = view.tabContainer.getChildAt(i)
                if (childView is SimpleDraweeView) {
                    val item = UtilExport.ARRAY.getItem(tabGroups, i)
                    if (item == null) break
                    UIImageUtils.setPlaceholderFromSnapshot(childView)
                    UIImageUtils.loadImageWithFrescoListener(
                        childView,
                        UIImageUtils.getImageUrl(item.currentImgUrl, 0)
                    )
                }
            }
        }

        // The right tab is bound after the images are reloaded, and the parent is then asked to
        // lay out again so the changed content is measured.
        view.bindRightTab(tabGroup)
        val parent = view.parent
        parent.requestLayout()
        NBSActionInstrumentation.onClickEventExit()
    }
}
