/*
 * Handles a tap on one tab: it logs a trace event with the tab's index, jump URL, title and a
 * UIType of "1", then navigates to the route parsed from the jump URL. The position, tab and title
 * are fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.MyselfAdapterV3;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

public final class TabClickListener implements View.OnClickListener {

    public final int position;
    /**
     * tab.jumpUrl serves both as the traced URL and as the navigation target.
     */
    public final MyProfileItemInfo.SeniorInfo.Tab tab;
    public final String title;

    public TabClickListener(int position, MyProfileItemInfo.SeniorInfo.Tab tab, String title) {
        this.position = position;
        this.tab = tab;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        MyProfileItemInfo.SeniorInfo.Tab tab = this.tab;
        String title = this.title;
        // The redirect lives on MyselfAdapterV3 and is checked as static with no receiver; when it
        // takes over, neither the trace nor the navigation runs here.
        if (!PatchProxy.proxy(new Object[]{new Integer(position), tab, title, v}, null, MyselfAdapterV3.changeQuickRedirect, true,
                2397, new Class[]{int.class, MyProfileItemInfo.SeniorInfo.Tab.class, String.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LegoUtils2.trace("PAGEMYSELF", "seniorTabClick", "index", StringUtils2.concatInt("", position), "jumpUrl", tab.jumpUrl, "title", title, "UIType",
                    "1");
            StringUtils2.navigateFrom(v, RouteHelper.parse(tab.jumpUrl));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
