/*
 * Handles a tap on one service entry in the title holder. It logs a click event that carries the
 * count and this service's id, then opens the service's URL through the router if one is set. The
 * work sits between the NBS enter and exit calls, with an auto-track call at the start.
 */
package info.detail.bottom;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import app.util.text.StringUtils2;

@NBSInstrumented
public class ServiceItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTitleHolder detailFragment;
    public final int serviceCount;
    public final InfoServiceVo serviceInfo;

    public ServiceItemClickListener(InfoDetailTitleHolder fragment2, int serviceCount, InfoServiceVo serviceInfo) {
        this.detailFragment = fragment2;
        this.serviceCount = serviceCount;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public void onClick(View v) {
        // A patched method returns here, before onClickEventEnter, so the enter and exit calls
        // stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16929, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The host activity is cast to GoodsDetailActivityRestructure, so any other host throws
        // ClassCastException. The extra arguments are "count", the count as text (for example, 3
        // becomes "3"), and then the service id twice.
        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) detailFragment.getHostActivity(), "pageGoodsDetail", "mainServiceClick", "count",
                StringUtils2.newBuilderWithString("").append(serviceCount)
                        .toString(), serviceInfo.getServiceId(), serviceInfo.getServiceId());
        // A null or empty URL skips navigation, but the event above has already been logged.
        if (!TextUtils.isEmpty(serviceInfo.getmUrl())) {
            RouteHelper.parseRouteBus(Uri.parse(serviceInfo.getmUrl()))
                    .open(detailFragment.getHostActivity());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
