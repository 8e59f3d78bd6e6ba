/*
 * Empties the category-select dialog's search input on click and sends one "zpmclick" tracking
 * event about what was cleared. onClick first reads the current text and then blanks the field. It
 * builds a map of that text plus six fields from the dialog's search request, passes the map
 * through PublishLegoLogger.addCommonParams, and merges the result into a map that already holds
 * sectionId and sortId before handing it to LegoTracker. The work sits between matching
 * click-instrumentation enter and exit calls.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog;
import com.ralsavex.publish.spider.vo.SearchParamReqVo;

import app.publish.params.PublishLegoLogger;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CateSelectClearListener implements View.OnClickListener {
    /**
     * Dialog whose input view, params and patch redirect field are read on every click.
     */
    public final SpiderPublishCateSelectDialog dialog;

    public CateSelectClearListener(SpiderPublishCateSelectDialog spiderPublishCateSelectDialog) {
        this.dialog = spiderPublishCateSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishCateSelectDialog spiderPublishCateSelectDialog = this.dialog;
        // When the PatchProxy redirect reports the call as handled, the method returns before
        // onClickEventEnter. The enter and exit pair therefore stays balanced, and the field is
        // neither cleared nor logged.
        if (PatchProxy.proxy(new Object[]{spiderPublishCateSelectDialog, view}, null, SpiderPublishCateSelectDialog.changeQuickRedirect, true, 82431, new Class[]{SpiderPublishCateSelectDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The text must be read before the next line blanks the field; in the other order the
        // logged "text" value would always be empty.
        String obj = spiderPublishCateSelectDialog.getInputView().getText().toString();
        spiderPublishCateSelectDialog.getInputView().setText("");
        Pair[] pairArr = new Pair[8];
        pairArr[0] = TuplesKt.to("sortName", "清除");
        pairArr[1] = TuplesKt.to("text", obj);
        // If searchReq is null, this and the five later lookups give null values instead of
        // throwing, and the event is still sent with those keys mapped to null.
        SearchParamReqVo searchParamReqVo = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[2] = TuplesKt.to("type", searchParamReqVo != null ? searchParamReqVo.getType() : null);
        SearchParamReqVo searchParamReqVo2 = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[3] = TuplesKt.to("pgCateId", searchParamReqVo2 != null ? searchParamReqVo2.getPgCateId() : null);
        SearchParamReqVo searchParamReqVo3 = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[4] = TuplesKt.to("pgBrandId", searchParamReqVo3 != null ? searchParamReqVo3.getPgBrandId() : null);
        SearchParamReqVo searchParamReqVo4 = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[5] = TuplesKt.to("pgSeriesId", searchParamReqVo4 != null ? searchParamReqVo4.getPgSeriesId() : null);
        SearchParamReqVo searchParamReqVo5 = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[6] = TuplesKt.to("pgModelId", searchParamReqVo5 != null ? searchParamReqVo5.getPgModelId() : null);
        SearchParamReqVo searchParamReqVo6 = spiderPublishCateSelectDialog.params.data.searchReq;
        pairArr[7] = TuplesKt.to("pgParamId", searchParamReqVo6 != null ? searchParamReqVo6.getPgParamId() : null);
        HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(MapsKt.hashMapOf(pairArr), null);
        // sortId 3 marks this clear action; the focus listeners send 2 with the same sectionId and
        // event id.
        Map legoParams = StringUtils2.newLinkedMapOne("sectionId", "109");
        legoParams.put("sortId", String.valueOf(3));
        // addCommonParams may return null, and then only sectionId and sortId are sent. Otherwise
        // its entries are merged last and replace any clashing key.
        if (commonParams != null) {
            legoParams.putAll(commonParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", legoParams);
        NBSActionInstrumentation.onClickEventExit();
    }
}
