/*
 * Opens the order-confirmation page for a route. It checks that the caller is a BaseActivity and
 * that an item id is present. It then shows a busy state and asks the server for an A/B flag for
 * this item. When the reply or an error arrives, it starts either the V3 page or the older page
 * with the route's extras. The route fields are filled from route parameters before jump runs.
 * Without a patch, jump returns null on every path, because the page is started from the network
 * callback rather than through a returned Intent.
 */
package com.ralsavex.orderconfirm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.orderconfirm.page.OrderConfirmActivity;
import com.ralsavex.orderconfirm.page.v3.OrderConfirmActivityV3;
import com.ralsavex.orderconfirm.request.IOrderConfirmService;
import com.ralsavex.orderconfirm.vo.CommonAbResponse;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Objects;

import app.toast.Toaster;
import app.toast.ToastStyle;
import network.callback.NetworkHolder;

@RouteParam
@Route(action = "jump", pageType = "createOrder", tradeLine = "core")
public class OrderConfirmJumper implements IRouteJumper {
    /**
     * Hook field read by PatchProxy; when a patch is installed here, each proxied method returns
     * the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "INFO_ID")
    private String infoId;

    @RouteParam(name = "METRIC")
    private String metric;

    @RouteParam(name = "EXTEND")
    private String extend;

    @RouteParam(name = "INFOPAGE")
    private String infoType;

    /**
     * Starts as an empty string, while the other route fields start as null.
     */
    @RouteParam(name = "FROM_WHERE")
    private String from = "";

    @Override
    public Intent jump(final Context context, final RouteBus routeBus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 78297, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        // Only a BaseActivity can show the busy state and start the page from the callback, so any
        // other context gets no navigation at all.
        if (!(context instanceof BaseActivity)) {
            return null;
        }
        // Without an item id there is nothing to ask the A/B flag for, so a toast is shown and no
        // page opens.
        if (UtilExport.STRING.isNullOrEmpty(infoId, false)) {
            Toaster.makeWithStyle("\u5546\u54c1\u4fe1\u606f\u6709\u8bef", ToastStyle.defaultStyle).isShowing();
            return null;
        }

        BaseActivity activity = (BaseActivity) context;
        // Busy state is turned on before the request and turned off in each of the three
        // callbacks, before a page starts.
        activity.setOnBusy(true, true);

        // Asks for the A/B result for this item under the confirmOrder key; enqueue runs the call
        // asynchronously, so jump returns before any page opens.
        NetworkHolder.client.createService(IOrderConfirmService.class).commonAbTest(infoId, "confirmOrder")
                .enqueue(new ZZCallback(activity) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 78300, new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        ((BaseActivity) context).setOnBusy(false, true);
                        // A network error falls back to the older page with all route extras, so
                        // the user still reaches order confirmation.
                        Intent intent = new Intent(context, OrderConfirmActivity.class);
                        intent.putExtras(routeBus.extras);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFail(int code, @Nullable String message) {
                        if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 78299, new Class[]{int.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        ((BaseActivity) context).setOnBusy(false, true);
                        // A failed response is treated like an error and opens the older page.
                        Intent intent = new Intent(context, OrderConfirmActivity.class);
                        intent.putExtras(routeBus.extras);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 78301, new Class[]{Object.class}, void.class).isSupported) {
                            return;
                        }
                        CommonAbResponse responseBody = (CommonAbResponse) data;
                        if (PatchProxy.proxy(new Object[]{responseBody}, this, changeQuickRedirect, false, 78298, new Class[]{CommonAbResponse.class}, void.class).isSupported) {
                            return;
                        }
                        ((BaseActivity) context).setOnBusy(false, true);
                        Intent intent;
                        // Only an abTest value of exactly "1" selects V3; a null body, a null flag
                        // or any other value such as "0" opens the older page, and Objects.equals
                        // keeps a null flag from throwing.
                        if (responseBody != null && Objects.equals("1", responseBody.getAbTest())) {
                            intent = new Intent(context, OrderConfirmActivityV3.class);
                        } else {
                            intent = new Intent(context, OrderConfirmActivity.class);
                        }
                        // Both pages get the same extras from the route bus, so either one can
                        // read the route parameters.
                        intent.putExtras(routeBus.extras);
                        context.startActivity(intent);
                    }
                });

        // Returning null leaves starting the page to the callbacks above.
        return null;
    }
}
