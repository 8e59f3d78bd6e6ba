/*
 * Router entry for the myBuyList page. When the router passes a Bundle, decodeInputParams copies
 * its tab and tipId values into the RouteParam fields. If tipId is empty it uses tab in its place.
 * It returns a one-entry map keyed tipId, or null when both are empty.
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
 * 已买到页路由器适配入口
 */
@Route(pageType = "myBuyList", tradeLine = "core", action = "jump")
@Keep
public class MyBuyedOrderRouterEntrance extends OrderPageJumper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "tipId")
    private String mOrderTipId;

    @RouteParam(name = "tab")
    private String mTab = "";

    @Override
    @Nullable
    public Map<String, String> decodeInputParams(@NonNull Bundle data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3946, new Class[]{Bundle.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // A field is overwritten only when its key is present, so a value the field already holds
        // is kept when the key is absent.
        if (data.containsKey("tab")) {
            mTab = data.getString("tab");
        }
        if (data.containsKey("tipId")) {
            mOrderTipId = data.getString("tipId");
        }

        // Example: a Bundle holding only tab="2" leaves tipId empty, so tipId becomes "2" and the
        // result is {tipId=2}.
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

        // Returns null rather than an empty map when no tipId could be found.
        return null;
    }

}
