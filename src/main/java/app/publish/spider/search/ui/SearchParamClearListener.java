/*
 * Empties the search input of a SpiderPublishSearchParamWithGroupDialogV2 when its clear control
 * is tapped and reports the tap along with the text that was removed. The event also carries the
 * dialog's request type and its category, brand, series, model and param ids plus the common
 * publish parameters. It goes to LegoTracker under section 109 with sort id 3. Unlike the focus
 * listener, it reports on every tap.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2;
import com.ralsavex.publish.spider.vo.SearchParamReqVo;

import app.publish.params.PublishLegoLogger;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 输入框内容清空监听
 */
public final class SearchParamClearListener implements View.OnClickListener {
    public final SpiderPublishSearchParamWithGroupDialogV2 dialog;

    public SearchParamClearListener(SpiderPublishSearchParamWithGroupDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishSearchParamWithGroupDialogV2 dialog = this.dialog;
        // When the patch check reports supported, the input is left as it is and neither the
        // tracking calls nor the event run.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null,
                SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82639,
                new Class[]{SpiderPublishSearchParamWithGroupDialogV2.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Read before clearing so the event carries the removed text; an input that is already
            // empty yields "".
            String text = dialog.getInput().getText().toString();
            dialog.getInput().setText("");
            // 上报清空点击埋点
            Pair[] pairs = new Pair[8];
            pairs[0] = TuplesKt.to("sortName", "\u6e05\u9664");
            pairs[1] = TuplesKt.to("text", text);
            // The cast needs dialog.params.data to be a SpiderPublishSearchParamDialog.DialogData;
            // a null reqVo gives null ids.
            SearchParamReqVo typeReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[2] = TuplesKt.to("type", typeReqVo != null ? typeReqVo.getType() : null);
            SearchParamReqVo cateReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[3] = TuplesKt.to("pgCateId", cateReqVo != null ? cateReqVo.getPgCateId() : null);
            SearchParamReqVo brandReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[4] = TuplesKt.to("pgBrandId", brandReqVo != null ? brandReqVo.getPgBrandId() : null);
            SearchParamReqVo seriesReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[5] = TuplesKt.to("pgSeriesId", seriesReqVo != null ? seriesReqVo.getPgSeriesId() : null);
            SearchParamReqVo modelReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[6] = TuplesKt.to("pgModelId", modelReqVo != null ? modelReqVo.getPgModelId() : null);
            SearchParamReqVo paramReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[7] = TuplesKt.to("pgParamId", paramReqVo != null ? paramReqVo.getPgParamId() : null);
            HashMap<String, String> map = PublishLegoLogger.addCommonParams(MapsKt.hashMapOf(pairs), null);
            Map legoParams = StringUtils2.newHashMap("sectionId", "109");
            // Sort id 3 marks this as the clear event; the focus event shares section 109 and code
            // L6393 but uses sort id 2.
            legoParams.put("sortId", String.valueOf(3));
            if (map != null) {
                // The common parameters are merged last, so they override sectionId or sortId if
                // they contain those keys.
                legoParams.putAll(map);
            }
            LegoTracker.instance.trace("zpmclick", "L6393", legoParams);
            // Sits inside the patch check together with the enter call, so the two are always run
            // or skipped as a pair.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
