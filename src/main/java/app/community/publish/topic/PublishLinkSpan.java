/*
 * Clickable span for one configured text item: a tap opens the route built from the item's jump
 * URL, and the text is drawn in the item's color with no underline. The owning text fragment
 * supplies the activity that the jump starts from.
 */
package app.community.publish.topic;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.publish.vo.CyPublishConfigVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.router.RouteHelper;

/**
 * 文本项的点击处理器实例
 *
 */
@NBSInstrumented
public class PublishLinkSpan extends ClickableSpan {

    public final PublishTextFragment owner;
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPublishConfigVo.TextList textItem;

    public PublishLinkSpan(PublishTextFragment activity, CyPublishConfigVo.TextList item) {
        this.owner = activity;
        this.textItem = item;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (PatchProxy.proxy(new Object[]{widget},
            this, changeQuickRedirect, false, 54504, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(widget);
        final String jumpUrl = textItem.getJumpUrl();
        // The jump URL is parsed into a route and started with jump3 from the owner fragment's
        // activity.
        final RouteBus jumpBus = RouteHelper.parseRouteBusFromString(jumpUrl);
        jumpBus.jump3(owner.getActivity());

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        if (PatchProxy.proxy(new Object[]{textPaint},
            this, changeQuickRedirect, false, 54503, new Class[]{TextPaint.class}, void.class).isSupported) {
            return;
        }

        // Any exception from parsing the item's color string, such as an unknown format or a null,
        // is logged, and the paint keeps its current color.
        try {
            textPaint.setColor(Color.parseColor(textItem.getColor()));
        } catch (Exception e) {
            ZLog.traceMessage(e.toString());
        }
        // The underline is turned off whether or not the color parsed.
        textPaint.setUnderlineText(false);
    }
}
