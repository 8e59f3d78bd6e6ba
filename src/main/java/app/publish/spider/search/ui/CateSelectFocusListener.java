/*
 * Sends a "zpmclick" tracking event when the category-select dialog's search box gains focus while
 * the dialog's pendingInit flag is still set, and then clears that flag. The event carries the
 * dialog's six search-request fields, with sortId 2, under the same section and event id that the
 * clear listener uses with sortId 3. There are no click-instrumentation calls here.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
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

public final class CateSelectFocusListener implements View.OnFocusChangeListener {
    /**
     * Dialog that owns the pendingInit flag, which this listener both reads and writes.
     */
    public final SpiderPublishCateSelectDialog dialog;

    public CateSelectFocusListener(SpiderPublishCateSelectDialog spiderPublishCateSelectDialog) {
        this.dialog = spiderPublishCateSelectDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SpiderPublishCateSelectDialog spiderPublishCateSelectDialog = this.dialog;
        // Only the first focus of the search box is reported
        if (!PatchProxy.proxy(new Object[]{spiderPublishCateSelectDialog, view, new Byte(z ? (byte) 1 : 0)}, null, SpiderPublishCateSelectDialog.changeQuickRedirect, true, 82429, new Class[]{SpiderPublishCateSelectDialog.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported && z && spiderPublishCateSelectDialog.pendingInit) {
            // The flag is cleared before the event is built, so later focus gains log nothing. A
            // focus loss, where z is false, never logs. The PatchProxy check still runs on every
            // focus change because it comes first in the condition.
            spiderPublishCateSelectDialog.pendingInit = false;
            Pair[] pairArr = new Pair[7];
            pairArr[0] = TuplesKt.to("sortName", "搜索框");
            // A null searchReq leaves type and all five pg ids null rather than throwing.
            SearchParamReqVo searchParamReqVo = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[1] = TuplesKt.to("type", searchParamReqVo != null ? searchParamReqVo.getType() : null);
            SearchParamReqVo searchParamReqVo2 = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[2] = TuplesKt.to("pgCateId", searchParamReqVo2 != null ? searchParamReqVo2.getPgCateId() : null);
            SearchParamReqVo searchParamReqVo3 = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[3] = TuplesKt.to("pgBrandId", searchParamReqVo3 != null ? searchParamReqVo3.getPgBrandId() : null);
            SearchParamReqVo searchParamReqVo4 = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[4] = TuplesKt.to("pgSeriesId", searchParamReqVo4 != null ? searchParamReqVo4.getPgSeriesId() : null);
            SearchParamReqVo searchParamReqVo5 = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[5] = TuplesKt.to("pgModelId", searchParamReqVo5 != null ? searchParamReqVo5.getPgModelId() : null);
            SearchParamReqVo searchParamReqVo6 = spiderPublishCateSelectDialog.params.data.searchReq;
            pairArr[6] = TuplesKt.to("pgParamId", searchParamReqVo6 != null ? searchParamReqVo6.getPgParamId() : null);
            HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(MapsKt.hashMapOf(pairArr), null);
            Map legoParams = StringUtils2.newLinkedMapOne("sectionId", "109");
            // String.valueOf(2) yields "2", the value that sets this event apart from the clear
            // click's "3".
            legoParams.put("sortId", String.valueOf(2));
            // When addCommonParams returns null, only sectionId and sortId are sent. Otherwise its
            // entries are merged last and win any key clash.
            if (commonParams != null) {
                legoParams.putAll(commonParams);
            }
            LegoTracker.INSTANCE.log("zpmclick", "L6393", legoParams);
        }
    }
}
