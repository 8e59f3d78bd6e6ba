/*
 * Handles a tap on a service button in the goods detail basic info. It logs a click with the text
 * of the owner's currently selected service tag, then opens the url stored in the clicked view's
 * tag.
 */
package app.goods.detail.info;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;

/**
 * 商品详情 基本信息里的服务按钮Listener
 */
public final class ServiceClickListener implements View.OnClickListener {

    public final GoodsDetailInfoItem owner;

    public ServiceClickListener(GoodsDetailInfoItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, owner, GoodsDetailInfoItem.changeQuickRedirect, false, 17647, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // With no selected tag the click event is skipped, but navigation below still happens.
        if (owner.selectedServiceTag != null) {
            // The service name is built from an empty builder plus the tag's text, so any text
            // type ends up as a plain String.
            GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(),
                    "pageGoodsDetail",
                    "goodsServiceClick",
                    "serviceName", StringUtils2.newStringBuilder("").append(owner.selectedServiceTag.getText()).toString());
        }
        // the tag holds the jump url of the clicked service
        if (v.getTag() != null) {
            // The tag must be a String; any other type throws ClassCastException here.
            String jumpUrl = (String) v.getTag();
            // An empty url leaves the click with tracking only and no navigation.
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(owner.getActivity());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
