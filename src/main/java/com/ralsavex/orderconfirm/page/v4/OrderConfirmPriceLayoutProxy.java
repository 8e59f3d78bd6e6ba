/*
 * Handles clicks in the order price section, acting only on views with id bk7 and choosing the
 * action by the view's tag. An AlertInfoVo tag is copied field by field into an
 * OrderFreightAlertVo and shown as a dialog through DialogLauncher. A FreightAlertInfo tag opens
 * its question URL through the router. Every click that isn't taken by a patch is wrapped in
 * instrumentation enter and exit calls and reported to auto-tracking, whatever its id or tag.
 */
package com.ralsavex.orderconfirm.page.v4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.AlertInfoVo;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogLauncher;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class OrderConfirmPriceLayoutProxy implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback that receives the tapped price item, which is never null.
     */
    public interface OnPriceItemClickListener {

        void onPriceItemClick(@NonNull PriceItemVo priceItem);

    }

    public OnPriceItemClickListener onPriceItemClickListener;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79161, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Click instrumentation starts here and ends at the exit call below, which every path that
        // reaches this line also reaches.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.bk7) {
            Object tag = v.getTag();
            // A FragmentActivity context is needed to get the support fragment manager. An
            // AlertInfoVo tag on any other context also fails the FreightAlertInfo test below, so
            // nothing is shown.
            if (tag instanceof AlertInfoVo && v.getContext() instanceof FragmentActivity) {
                FragmentActivity fra = (FragmentActivity) v.getContext();
                AlertInfoVo originalVo = (AlertInfoVo) tag;
                OrderFreightAlertVo vo = new OrderFreightAlertVo();
                vo.setSubTitle(originalVo.getSubTitle());
                vo.setCancel(originalVo.getCancel());
                vo.setTitle(originalVo.getTitle());
                List<AlertInfoVo.AlertItem> itemOriginalList = originalVo.getContent();
                // A null content list leaves the dialog content unset; an empty list gives an
                // empty item list.
                if (itemOriginalList != null) {
                    ArrayList<OrderFreightAlertVo.OrderFreightAlertItem> items = new ArrayList<>();
                    for (AlertInfoVo.AlertItem item : itemOriginalList) {
                        OrderFreightAlertVo.OrderFreightAlertItem i = new OrderFreightAlertVo.OrderFreightAlertItem();
                        i.contentLeft = item.getLeft();
                        i.contentRight = item.getRight();
                        items.add(i);
                    }
                    vo.setContent(items);
                }
                DialogLauncher launcher = DialogLauncher.create();
                // The token selects which registered dialog the launcher shows, and the params
                // carry the converted alert data to it.
                launcher.token = "orderConfirmFreightAlert";
                ArgsBuilder<OrderFreightAlertVo> params = new ArgsBuilder<>();
                params.data = vo;
                launcher.params = params;
                DialogConfig config = new DialogConfig();
                config.type = 1;
                // The dialog can be dismissed by touching outside it and is drawn over a mask.
                config.canceledOnTouch = true;
                config.showMask = true;
                launcher.config = config;
                launcher.show(fra.getSupportFragmentManager());
            } else if (tag instanceof PriceItemVo.FreightAlertInfo) {
                // Parses the question URL into a route and navigates using the clicked view's
                // context.
                RouteHelper.parseRouteBusFromString(((PriceItemVo.FreightAlertInfo) tag).getQuestionUrl())
                        .navigate(v.getContext());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
