/*
 * Sends a "zpmclick" tracking event when the grouped search-param dialog's search box gains focus
 * while the dialog's enabled flag is true, then sets the flag to false. The event carries a fixed
 * sortName label and six fields from the dialog's search request. It passes through
 * PublishLegoLogger.addCommonParams and is merged after sectionId and sortId 2 before LegoTracker
 * logs it. No click instrumentation is called, unlike the clear and close listeners.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog;
import com.ralsavex.publish.spider.vo.SearchParamReqVo;

import app.publish.params.PublishLegoLogger;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SearchParamGroupFocusListener implements View.OnFocusChangeListener {
    /**
     * Dialog that owns the enabled flag read and written here, and the params whose data is cast
     * below.
     */
    public final SpiderPublishSearchParamWithGroupDialog dialog;

    public SearchParamGroupFocusListener(SpiderPublishSearchParamWithGroupDialog spiderPublishSearchParamWithGroupDialog) {
        this.dialog = spiderPublishSearchParamWithGroupDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SpiderPublishSearchParamWithGroupDialog spiderPublishSearchParamWithGroupDialog = this.dialog;
        // Only the first focus of the search box is reported
        if (!PatchProxy.proxy(new Object[]{spiderPublishSearchParamWithGroupDialog, view, new Byte(z ? (byte) 1 : 0)}, null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82568, new Class[]{SpiderPublishSearchParamWithGroupDialog.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported && z && spiderPublishSearchParamWithGroupDialog.enabled) {
            // The flag is turned off before the event is built, so any later focus gain sends
            // nothing while it stays false. A focus loss, where z is false, never enters this
            // branch, although the PatchProxy check still runs first on every change.
            spiderPublishSearchParamWithGroupDialog.enabled = false;
            Pair[] pairArr = new Pair[7];
            pairArr[0] = TuplesKt.to("sortName", "搜索框");
            // params.data is cast to SpiderPublishSearchParamDialog.DialogEntry for each field and
            // throws ClassCastException for any other type. A null searchReq gives null values
            // rather than an exception.
            SearchParamReqVo searchParamReqVo = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[1] = TuplesKt.to("type", searchParamReqVo != null ? searchParamReqVo.getType() : null);
            SearchParamReqVo searchParamReqVo2 = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[2] = TuplesKt.to("pgCateId", searchParamReqVo2 != null ? searchParamReqVo2.getPgCateId() : null);
            SearchParamReqVo searchParamReqVo3 = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[3] = TuplesKt.to("pgBrandId", searchParamReqVo3 != null ? searchParamReqVo3.getPgBrandId() : null);
            SearchParamReqVo searchParamReqVo4 = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[4] = TuplesKt.to("pgSeriesId", searchParamReqVo4 != null ? searchParamReqVo4.getPgSeriesId() : null);
            SearchParamReqVo searchParamReqVo5 = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[5] = TuplesKt.to("pgModelId", searchParamReqVo5 != null ? searchParamReqVo5.getPgModelId() : null);
            SearchParamReqVo searchParamReqVo6 = ((SpiderPublishSearchParamDialog.DialogEntry) spiderPublishSearchParamWithGroupDialog.params.data).searchReq;
            pairArr[6] = TuplesKt.to("pgParamId", searchParamReqVo6 != null ? searchParamReqVo6.getPgParamId() : null);
            HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(MapsKt.hashMapOf(pairArr), null);
            Map legoParams = StringUtils2.newLinkedMapOne("sectionId", "109");
            // sortId "2" marks a focus event, matching the other focus listeners, while the clear
            // listeners send "3".
            legoParams.put("sortId", String.valueOf(2));
            // When addCommonParams returns null, only sectionId and sortId are logged. Otherwise
            // the common entries are merged last and replace any clashing key.
            if (commonParams != null) {
                legoParams.putAll(commonParams);
            }
            LegoTracker.INSTANCE.log("zpmclick", "L6393", legoParams);
        }
    }
}
