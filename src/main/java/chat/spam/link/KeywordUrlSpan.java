/*
 * A clickable span that SpamRestyleMsgHandler places over a message keyword. A tap turns the
 * stored url string into a route through RouteHelper and navigates there from the tapped view.
 */
package chat.spam.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.activity.tracker.ChatColors;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@NBSInstrumented
public class KeywordUrlSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String url;

    public KeywordUrlSpan(SpamRestyleMsgHandler restyleMsgHandler, String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58070, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
NBSActionInstrumentation.onClickEventEnter(view);
        // The url is parsed at tap time, not when the span is built, so each tap parses it again.
        StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(url));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 58071, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a super call, the span gets only the link blue and no underline from
        // ClickableSpan.
        ds.setColor(UtilRegistry.getAppUtil().getColorById(ChatColors.zzBlueColorForLink));
    }
}
