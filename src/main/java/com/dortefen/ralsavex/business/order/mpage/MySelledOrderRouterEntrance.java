/*
 * Router entry for the mySellList page. decodeInputParams reads tab and tipId from the Bundle into
 * the RouteParam fields and falls back to tab when tipId is empty. It returns a map with the
 * single key tipId, or null when neither value is present.
 */
package com.dortefen.ralsavex.business.order.mpage;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.order.route.OrderPageJumper;

import java.util.HashMap;
import java.util.Map;

/**
 * 已卖出页路由入口
 */
@Route(pageType = "mySellList", tradeLine = "core", action = "jump")
@Keep
public class MySelledOrderRouterEntrance extends OrderPageJumper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "tipId")
    private String mOrderTipId;

    @RouteParam(name = "tab")
    private String mTab = "";

    @Override
    @Nullable
    public Map<String, String> decodeInputParams(@NonNull Bundle data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3947, new Class[]{Bundle.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Keys missing from the Bundle leave the fields as they were, including any value set
        // before this call.
        if (data.containsKey("tab")) {
            mTab = data.getString("tab");
        }
        if (data.containsKey("tipId")) {
            mOrderTipId = data.getString("tipId");
        }

        // tipId wins when both are given: tab="1" with tipId="5" yields {tipId=5}. The tab value
        // is copied over only when tipId is null or empty.
        if (UtilExport.STRING.isEmpty(mOrderTipId)) {
            if (!UtilExport.STRING.isEmpty(mTab)) {
                mOrderTipId = mTab;
            }
        }

        if (!UtilExport.STRING.isEmpty(mOrderTipId)) {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("tipId", mOrderTipId);
            return resultMap;
        }

        // Null signals that there is nothing to pass on; an empty map is never returned.
        return null;
    }

}
