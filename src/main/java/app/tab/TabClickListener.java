/*
 * Click listener bound to one tab index of a HomePagerTab. It marks a tab change as pending and
 * notifies the tab's own click listener. It then selects the index either through the attached
 * ViewPager or, with no pager, by updating the tab views and currentPosition directly.
 */
package app.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.tablayout.HomePagerTab;

/**
 * Desc: Tab条目点击监听器
 *
 */
@NBSInstrumented
public class TabClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HomePagerTab tab;

    public final int position;

    public TabClickListener(HomePagerTab tab, int position) {
        this.tab = tab;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 92645, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The flag is set before the listener and the selection run, so it is already true while
        // they execute.
        tab.pendingTabChangeFlag = true;
        if (tab.tabClickListener != null) {
            /* 执行监听 */
            tab.tabClickListener.tabClickListener(v, position);
        }
        ViewPager viewPager = tab.viewPager;
        if (viewPager != null) {
            /* 选中下标*/
            viewPager.setCurrentItem(position);
        } else {
            // Without a pager, the previously selected tab is cleared before the new one is
            // marked, and position must be a valid child index of tabContainer or getChildAt
            // yields null.
            tab.setTabUnSelect(tab.selectedTab);
            tab.setTabSelected(tab.tabContainer.getChildAt(position), position);
            tab.currentPosition = position;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
