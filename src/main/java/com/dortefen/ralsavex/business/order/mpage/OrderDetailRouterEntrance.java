/*
 * Router entry for the orderDetail page. decodeInputParams maps the Bundle keys KEY_FOR_ORDER_ID
 * and FROM_WHERE onto the route parameter names orderId and orderdetailfrom. It returns only the
 * entries whose field is non-null, or null when both are null.
 */
package com.dortefen.ralsavex.business.order.mpage;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.order.route.OrderPageJumper;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情路由跳转入口
 */
@Route(pageType = "orderDetail", tradeLine = "core", action = "jump")
@Keep
public class OrderDetailRouterEntrance extends OrderPageJumper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "orderId")
    private String mOrderNumber;
    @RouteParam(name = "orderdetailfrom")
    private String mFrom;

    @Override
    @Nullable
    public Map<String, String> decodeInputParams(@NonNull Bundle data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3948, new Class[]{Bundle.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // A field changes only when its key exists; a key stored with a null value sets the field
        // to null.
        if (data.containsKey("KEY_FOR_ORDER_ID")) {
            mOrderNumber = data.getString("KEY_FOR_ORDER_ID");
        }
        if (data.containsKey("FROM_WHERE")) {
            mFrom = data.getString("FROM_WHERE");
        }
        // The checks are for null only, so an empty string still goes into the map. Example: a
        // Bundle with only FROM_WHERE="a" gives {orderdetailfrom=a}.
        if (mOrderNumber != null || mFrom != null) {
            Map<String, String> resultMap = new HashMap<>();
            if (mOrderNumber != null) {
                resultMap.put("orderId", mOrderNumber);
            }
            if (mFrom != null) {
                resultMap.put("orderdetailfrom", mFrom);
            }
            return resultMap;
        }
        return null;
    }

}
