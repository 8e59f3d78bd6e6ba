/*
 * Click handler for the expand-all control of the page's service list. It marks the page as
 * showing everything, makes each hidden service row visible, hides the button and logs a tracking
 * click.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 搭配推荐-展开全部
 *
 */
@NBSInstrumented
public class ExpandAllClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RecommendFittingsFragment page;

    public ExpandAllClickListener(RecommendFittingsFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79356, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // showAll records the expanded state on the page. Only rows not already VISIBLE are
        // changed, so visible rows are left untouched.
        page.showAll = true;
        int n = page.serviceContainer.getChildCount();
        for (int i = 0; i < n; i++) {
            View serviceItemView = page.serviceContainer.getChildAt(i);
            if (serviceItemView.getVisibility() != View.VISIBLE) {
                serviceItemView.setVisibility(View.VISIBLE);
            }
        }
        // The expand button is hidden once all rows are shown, so the expansion cannot be
        // triggered again from it.
        page.expandButton.setVisibility(View.GONE);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("sortName", "搭配推荐");
        baseParams.put("serviceId", "展开全部搭配");
        baseParams.put("infoId", page.getOrderConfirmFragment().getInfoId());
        // The LinkedHashMap keeps sectionId first. StringUtils2.putIntMapAll then receives the
        // index 1, the key "sortId" and the base map to fill in the rest.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sectionId", "103");
        StringUtils2.putIntMapAll(1, params, "sortId", baseParams);
        LegoTracker.INSTANCE.log("zpmclick", "J2275", params);
        NBSActionInstrumentation.onClickEventExit();
    }
}
