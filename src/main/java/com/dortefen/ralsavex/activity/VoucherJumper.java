/*
 * Handles the jump action for the myRedPacketList page and picks one of two voucher activities,
 * depending on whether the route carries a product_str extra.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "myRedPacketList", tradeLine = "core")
@Keep
public class VoucherJumper implements IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 1729, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // A missing or null product_str opens VoucherActivity, leaving the route's animations
        // unchanged.
        if (routeBus.extras.get("product_str") == null) {
            return new Intent(context, VoucherActivity.class);
        } else {
            // With product_str, both animations are set to 0, matching the no-transition close
            // that VoucherActivityV2 performs itself.
            routeBus.enterAnimation = 0;
            routeBus.exitAnimation = 0;
            return new Intent(context, VoucherActivityV2.class);
        }
    }

}
