/*
 * Handles a click on one tab of a LuxuryTabView. It tells the view's tab-change listener, selects
 * the tab, and logs a click event when a track code is set. Each listener instance stays bound to
 * one fixed tab index and one sort name.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabView;

import app.util.text.StringUtils2;
import app.track2.LegoTracker;

import java.util.LinkedHashMap;

/**
 * Tab点击事件监听器，处理tab点击和状态切换。
 *
 */
@NBSInstrumented
public class TabClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LuxuryTabView tabView;
    public final int tabIndex;
    public final String trackCode;
    public final String sortName;

    public TabClickListener(LuxuryTabView tabView, int tabIndex, String trackCode, String sortName) {
        this.tabView = tabView;
        this.tabIndex = tabIndex;
        this.trackCode = trackCode;
        this.sortName = sortName;
    }

    @Override
    public void onClick(View v) {
        // When a patch registered for this method takes over, none of the steps below run.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36675, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The listener is optional. It is told about the click before selectTab changes the view's
        // selected tab.
        if (this.tabView.onTabChangedListener != null) {
            this.tabView.onTabChangedListener.onTabChanged(v, this.tabIndex);
        }
        LuxuryTabView tabView2 = this.tabView;
        int i = this.tabIndex;
        // selectTab runs unless a static patch redirect claims this step.
        if (!PatchProxy.proxy(new Object[]{tabView2, new Integer(i)}, null, LuxuryTabView.changeQuickRedirect, true, 36673, new Class[]{LuxuryTabView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            tabView2.selectTab(i);
        }

        // 触发埋点
        if (trackCode != null) {
            LinkedHashMap<String, String> params = StringUtils2.newLinkedMapOne("sectionId", "431");
            // The tab index and sortName are passed with the keys sortId and sortName.
            StringUtils2.putIntAndString(
                    tabIndex, params,
                    "sortId", "sortName", sortName
            );
            LegoTracker.INSTANCE.log("zpmclick", trackCode, params);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
