/*
 * Clickable text spans: DealerLinkSpan sends a click on its URL to a TextLinkDealer and draws
 * linked text in the paint's link colour without underline. Both fields are public and set after
 * construction, and a span missing either one ignores clicks.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.TextLinkDealer;

public class TextLinks {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static abstract class BaseLinkSpan extends ClickableSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @NBSInstrumented
    public static class DealerLinkSpan extends BaseLinkSpan {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 链接
         */
        public String linkUrl;

        /**
         * 链接跳转处理器
         */
        public TextLinkDealer dealer;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28814, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            // The dealer gets the URL, the fixed code 4 and the clicked view. The instrumentation
            // enter and exit calls still bracket a click that is ignored.
            if (dealer != null && linkUrl != null) {
                dealer.deal(linkUrl, 4, v);
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            if (PatchProxy.proxy(new Object[]{tp}, this, changeQuickRedirect, false, 28815, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                return;
            }
            // super is not called, so without a URL the paint is left as it comes, with none of
            // the default link styling.
            if (linkUrl != null) {
                tp.setColor(tp.linkColor);
                tp.setUnderlineText(false);
            }
        }
    }
}
