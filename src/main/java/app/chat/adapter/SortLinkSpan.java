/*
 * Clickable category-name span in a trade guide message. A tap notifies the chat adapter with
 * action code 42 and the TradeGuideMsg. It then logs a zpmclick event for page P1047 with the
 * category name, an optional location type and the other user's id.
 */
package app.chat.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.tracker.ChatColors;
import app.im.chat.poke.TradeGuideMsg;
import app.track2.LegoTracker;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 分类名链接的点击Span，点击时通知 adapter 并上报埋点
 */
@NBSInstrumented
public class SortLinkSpan extends ClickableSpan {

    public final TradeGuideMsg item;
    public final ChatMiddleGuideDelegate adapter;
    public final String sortName;

    public SortLinkSpan(ChatMiddleGuideDelegate adapter, TradeGuideMsg item, String sortName) {
        this.adapter = adapter;
        this.item = item;
        this.sortName = sortName;
    }

    @Override
    public void onClick(@NonNull View widget) {
        NBSActionInstrumentation.onClickEventEnter(widget);
        // The adapter is reached through the delegate's adapter field, and the whole message is
        // passed as payload with position 0.
        adapter.adapter.notifyItemClick(widget, 42, 0, item);
        HashMap<String, String> logParams = new HashMap<>();
        logParams.put("sortName", sortName);
        // type is added only when locationZoom is non-empty, so the event omits the key rather
        // than sending an empty value.
        if (!UtilExport.STRING.isEmpty(item.locationZoom)) {
            logParams.put("type",item.locationZoom);
        }
        logParams.put("oppositeUid", item.getTargetUid() + "");
        // LinkedHashMap keeps sectionId and sortId first; the keys copied from logParams follow in
        // the HashMap's unspecified order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sectionId", "104");
        map.put("sortId", String.valueOf(1));
        map.putAll(logParams);
        LegoTracker.log("zpmclick", "P1047", map);

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are not
        // applied here; only this colour is set.
        ds.setColor(UtilExport.APP.getColorById(ChatColors.colorTextLink));
    }
}
