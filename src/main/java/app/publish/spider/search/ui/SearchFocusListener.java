/*
 * Sends a click-tracking event the first time the search input of a
 * SpiderPublishSearchParamWithGroupDialogV2 gains focus. The event carries the dialog's request
 * type and its category, brand, series, model and param ids, merged with the common publish
 * parameters. It goes to LegoTracker under section 109 with sort id 2. The dialog's firstFocus
 * flag is the shared state that limits the event to a single report.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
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
 * 输入框获取焦点监听
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    /**
     * The dialog whose params are read and whose firstFocus flag this listener clears.
     */
    public final SpiderPublishSearchParamWithGroupDialogV2 dialog;

    public SearchFocusListener(SpiderPublishSearchParamWithGroupDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SpiderPublishSearchParamWithGroupDialogV2 dialog = this.dialog;
        // The patch check is evaluated first, so a patched call skips everything and leaves
        // firstFocus set. Losing focus, or any focus after the first, does nothing.
        if (!PatchProxy.proxy(new Object[]{dialog, view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, null,
                SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82637,
                new Class[]{SpiderPublishSearchParamWithGroupDialogV2.class, View.class, boolean.class}, Void.TYPE).isSupported
                && hasFocus && dialog.firstFocus) {
            // 仅首次获取焦点时上报埋点
            dialog.firstFocus = false;
            Pair[] pairs = new Pair[7];
            pairs[0] = TuplesKt.to("sortName", "\u641c\u7d22\u6846");
            // Each lookup casts dialog.params.data to SpiderPublishSearchParamDialog.DialogData,
            // so the data must be of that type. A null reqVo turns the id into a null value rather
            // than an error.
            SearchParamReqVo typeReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[1] = TuplesKt.to("type", typeReqVo != null ? typeReqVo.getType() : null);
            SearchParamReqVo cateReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[2] = TuplesKt.to("pgCateId", cateReqVo != null ? cateReqVo.getPgCateId() : null);
            SearchParamReqVo brandReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[3] = TuplesKt.to("pgBrandId", brandReqVo != null ? brandReqVo.getPgBrandId() : null);
            SearchParamReqVo seriesReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[4] = TuplesKt.to("pgSeriesId", seriesReqVo != null ? seriesReqVo.getPgSeriesId() : null);
            SearchParamReqVo modelReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[5] = TuplesKt.to("pgModelId", modelReqVo != null ? modelReqVo.getPgModelId() : null);
            SearchParamReqVo paramReqVo = ((SpiderPublishSearchParamDialog.DialogData) dialog.params.data).reqVo;
            pairs[6] = TuplesKt.to("pgParamId", paramReqVo != null ? paramReqVo.getPgParamId() : null);
            // The result of merging in the common parameters may be null; in that case only the
            // section and sort ids are sent.
            HashMap<String, String> map = PublishLegoLogger.addCommonParams(MapsKt.hashMapOf(pairs), null);
            Map legoParams = StringUtils2.newHashMap("sectionId", "109");
            legoParams.put("sortId", String.valueOf(2));
            if (map != null) {
                // putAll runs after sectionId and sortId are set, so a common parameter with
                // either key would replace them.
                legoParams.putAll(map);
            }
            // Uses the same event name and code as the clear listener; only the sort id, 2 here
            // and 3 there, tells the two events apart.
            LegoTracker.instance.trace("zpmclick", "L6393", legoParams);
        }
    }
}
