/*
 * Handles a tap on a service's location link in the title holder: it logs a location click event
 * and opens the service's description URL when one is present.
 */
package info.detail.bottom;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

public final class ServiceLocationClickListener implements View.OnClickListener {
    public final InfoDetailTitleHolder detailFragment2;
    public final InfoServiceVo serviceInfo;

    public ServiceLocationClickListener(InfoDetailTitleHolder fragment2,
                                        InfoServiceVo serviceVo) {
        detailFragment2 = fragment2;
        serviceInfo = serviceVo;
    }

    @Override
    public final void onClick(View view) {
        InfoDetailTitleHolder holder = detailFragment2;
        InfoServiceVo serviceVo = serviceInfo;
        // The patch check uses the holder class's static patch field and passes the holder as the
        // receiver, so a patch registered on the holder can take over this click.
        if (!PatchProxy.proxy(new Object[]{serviceVo, view}, holder, InfoDetailTitleHolder.changeQuickRedirect, false, 16919,
                new Class[]{InfoServiceVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) holder.getHostActivity(), "pageGoodsDetail", "mainServiceLocationClick");
            // With an empty description URL, only the tracking calls happen.
            if (!TextUtils.isEmpty(serviceVo.getDescUrl())) {
                RouteHelper.parseRouteBus(Uri.parse(serviceVo.getDescUrl()))
                        .open(holder.getHostActivity());
            }
            // This exit is in the same branch as the enter above, so a patched call makes neither
            // call.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
