/*
 * Handles a click on one tab of the profile page's senior section. It logs a trace with the tab's
 * index, jump URL and title, then navigates from the clicked view to the route parsed from that
 * jump URL. The whole body, including the instrumentation calls, runs only when MyselfAdapterV3's
 * static patch point 2398 does not take the call.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.MyselfAdapterV3;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.util.LegoUtils2;

public final class ProfileTabClickListener implements View.OnClickListener {
    /**
     * All three values are captured when the listener is created and are read on every click.
     */
    public final int index;
    public final MyProfileItemInfo.SeniorInfo.Tab tab;
    public final String title;

    public ProfileTabClickListener(final int index, final MyProfileItemInfo.SeniorInfo.Tab tab, final String title) {
        this.index = index;
        this.tab = tab;
        this.title = title;
    }

    @Override
    public final void onClick(final View v) {
        if (!PatchProxy.proxy(new Object[]{new Integer(this.index), this.tab, this.title, v}, null,
                MyselfAdapterV3.changeQuickRedirect, true, 2398, new Class[]{int.class,
                MyProfileItemInfo.SeniorInfo.Tab.class, String.class, View.class}, void.class).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The index becomes a string by concatenation with "", and the UIType is always sent
            // as "0".
            LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "seniorTabClick", "index", StringUtils2.concat("", this.index),
                    "jumpUrl", this.tab.jumpUrl, "title", this.title, "UIType", "0");
            // Navigation starts from the clicked view and uses the route parsed from the same jump
            // URL that was just logged.
            StringUtils2.navigate(v, RouteHelper.parse(this.tab.jumpUrl));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
