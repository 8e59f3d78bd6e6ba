/*
 * A clickable text span that draws its range in the color given to the constructor, with no
 * underline, and hands each tap to a stored listener. RiskTipAdapterItem places it over the
 * keyword of the risk tip guide text.
 */
package chat.risk.prompt;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ColoredClickSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View.OnClickListener clickListener;
    public final int textColor;

    public ColoredClickSpan(RiskTipAdapterItem riskTipItem, View.OnClickListener clickListener, int textColor) {
        this.clickListener = clickListener;
        this.textColor = textColor;
    }

    @Override
    public CharacterStyle getUnderlying() {
        // Each override first asks the Robust patch redirect. When a patch supports the method,
        // its result is returned and the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58060, new Class[0], CharacterStyle.class);
        if (proxyResult.isSupported) {
            return (CharacterStyle) proxyResult.result;
        }
        return super.getUnderlying();
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 58058, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
NBSActionInstrumentation.onClickEventEnter(widget);

        // A null listener is allowed. The tap is then only recorded by the instrumentation calls
        // around it.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 58059, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // super sets the link color and underline on the paint. The two calls after it replace
        // both, so the constructor's color wins and the text is not underlined.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        // 去除下划线
        ds.setUnderlineText(false);
    }
}
