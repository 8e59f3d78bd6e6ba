/*
 * Handles the confirm tap in a SpiderPublishSellWaysDialog. It takes the sale method selected in
 * the dialog's adapter and, unless a request is already in flight, builds a SaleMethodRiskApi
 * request. The request carries that method's id, null for each category-related field, and an AB
 * flag set to "1". It is sent with a SellWayCheckCaller that handles the reply. The dialog's
 * requesting flag is the shared state that blocks a second send; this listener only ever sets it
 * to true.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import com.ralsavex.publish.spider.dialog.SpiderPublishSellWaysDialog;

import app.net.callback2.RequestDefiner;
import app.http.HttpRequestBuilder;
import app.publish.request.SaleMethodRiskApi;

import java.util.Objects;

/**
 * 确认选择多卖法
 */
public final class SellWaysConfirmListener implements View.OnClickListener {
    public final SpiderPublishSellWaysDialog dialog;

    public SellWaysConfirmListener(SpiderPublishSellWaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishSellWaysDialog dialog = this.dialog;
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null, SpiderPublishSellWaysDialog.changeQuickRedirect, true, 82690,
                new Class[]{SpiderPublishSellWaysDialog.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The selection comes from the dialog's adapter; if nothing is selected, no request is
            // sent.
            SellWayItemInfo selectedItemInfo = dialog.getAdapter().getSelectedItemInfo();
            // A second patch check, against the dialog instance, runs before the guards. If
            // requesting is already true, the tap is ignored.
            if (!PatchProxy.proxy(new Object[]{selectedItemInfo}, dialog, SpiderPublishSellWaysDialog.changeQuickRedirect,
                    false, 82688, new Class[]{SellWayItemInfo.class}, Void.TYPE).isSupported
                    && selectedItemInfo != null && !dialog.requesting) {
                // Set before the request is built, so any tap during building or sending is
                // ignored.
                dialog.requesting = true;
                SpiderPublishSellWaysDialog.DialogData data = dialog.params.data;
                // Each setter step below either adopts the object that a patch returns as the new
                // request or writes the parameter straight into request.entity.
                RequestDefiner request = HttpRequestBuilder.getInstance().create(SaleMethodRiskApi.class);
                String saleMethodId = selectedItemInfo.saleMethodId;
                // Throws NullPointerException if create returned null, before any parameter is
                // set; requesting stays true in that case.
                Objects.requireNonNull(request);
                PatchProxyResult saleMethodResult = PatchProxy.proxy(new Object[]{saleMethodId}, request,
                        SaleMethodRiskApi.changeQuickRedirect, false, 80991, new Class[]{String.class},
                        SaleMethodRiskApi.class);
                if (saleMethodResult.isSupported) {
                    request = (SaleMethodRiskApi) saleMethodResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        // Skipped when the request has no entity, and the request is still sent
                        // without this parameter; the same holds for every step below.
                        entity.addParam("salemethodid", saleMethodId);
                    }
                }
                // data is not used otherwise, but a null value stops the handler here with
                // NullPointerException, after requesting is already set.
                Objects.requireNonNull(data);
                // 重置品类相关参数
                Objects.requireNonNull(request);
                // This step and the six after it pass null for pgcateid, pgcatetemplateid,
                // pgbrandid, pgseriesid, pgmodelid, usePgParam and usePgPost, in that order.
                PatchProxyResult cateResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80985, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (cateResult.isSupported) {
                    request = (SaleMethodRiskApi) cateResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("pgcateid", null);
                    }
                }
                // request is checked again before each step because a patch result may have
                // replaced it.
                Objects.requireNonNull(request);
                PatchProxyResult templateResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80988, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (templateResult.isSupported) {
                    request = (SaleMethodRiskApi) templateResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("pgcatetemplateid", null);
                    }
                }
                Objects.requireNonNull(request);
                PatchProxyResult brandResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80986, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (brandResult.isSupported) {
                    request = (SaleMethodRiskApi) brandResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("pgbrandid", null);
                    }
                }
                Objects.requireNonNull(request);
                PatchProxyResult seriesResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80989, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (seriesResult.isSupported) {
                    request = (SaleMethodRiskApi) seriesResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("pgseriesid", null);
                    }
                }
                Objects.requireNonNull(request);
                PatchProxyResult modelResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80987, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (modelResult.isSupported) {
                    request = (SaleMethodRiskApi) modelResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("pgmodelid", null);
                    }
                }
                Objects.requireNonNull(request);
                PatchProxyResult pgParamResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80993, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (pgParamResult.isSupported) {
                    request = (SaleMethodRiskApi) pgParamResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("usePgParam", null);
                    }
                }
                Objects.requireNonNull(request);
                PatchProxyResult pgPostResult = PatchProxy.proxy(new Object[]{null}, request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80992, new Class[]{String.class}, SaleMethodRiskApi.class);
                if (pgPostResult.isSupported) {
                    request = (SaleMethodRiskApi) pgPostResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("usePgPost", null);
                    }
                }
                Objects.requireNonNull(request);
                // Takes no argument; without a patch it always adds aiPubAbTest with the value
                // "1".
                PatchProxyResult abTestResult = PatchProxy.proxy(new Object[0], request, SaleMethodRiskApi.changeQuickRedirect,
                        false, 80994, new Class[0], SaleMethodRiskApi.class);
                if (abTestResult.isSupported) {
                    request = (SaleMethodRiskApi) abTestResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("aiPubAbTest", "1");
                    }
                }
                // Passes the dialog's cancellable, and hands the dialog and the selected item to
                // SellWayCheckCaller to handle the reply.
                request.send(dialog.getCancellable(), new SellWayCheckCaller(dialog, selectedItemInfo));
            }
            // Runs whether or not a request was sent, closing the tracking bracket opened at the
            // start of the handler.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
