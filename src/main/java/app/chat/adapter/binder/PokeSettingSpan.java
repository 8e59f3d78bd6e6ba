/*
 * Marks the settings phrase in the received-poke text. A tap opens the privacy-settings page
 * through the route bus and logs a click event. The phrase is drawn in the given colour with no
 * underline.
 */
package app.chat.adapter.binder;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

@NBSInstrumented
public class PokeSettingSpan extends ClickableSpan {

    public final int color;

    public PokeSettingSpan(PokeReceiveHolder owner, int color) {
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // The enter and exit calls bracket the handler, so the navigation and the logging both
        // fall inside the instrumented click.
        NBSActionInstrumentation.onClickEventEnter(widget);
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("privacySetting").setAction("jump").navigate(widget.getContext());
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPokeMsgSettingClick");
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline, and the next two calls override
        // both.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
