/*
 * Clickable span that draws its text in a fixed color with no underline, and on tap forwards the
 * click to the holder's adapter as item event 18, using the position read from the tapped view's
 * tag. Each overridden method first asks PatchProxy whether the call is handled there and returns
 * early if it is. In that case the base behaviour, the instrumentation calls and the styling are
 * all skipped.
 */
package app.chat.adapter.binder;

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
public class ActionLinkSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder is read at tap time, so the click goes to whatever adapter it holds then; a null
     * adapter turns taps into no-ops.
     */
    public final FirstContactPromptHolder holder;
    /**
     * Link color applied on every draw in updateDrawState.
     */
    public final int color;

    public ActionLinkSpan(FirstContactPromptHolder holder, int linkColor) {
        this.holder = holder;
        this.color = linkColor;
    }

    @Override
    public CharacterStyle getUnderlying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58140, new Class[0], CharacterStyle.class);
        if (result.isSupported) {
            return (CharacterStyle) result.result;
        }
        return super.getUnderlying();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58138, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the click for the instrumentation; the early PatchProxy return
        // skips both.
        NBSActionInstrumentation.onClickEventEnter(view);
        // The position must be an Integer tag on the tapped view; a missing or non-Integer tag
        // drops the click instead of failing on the cast.
        if(holder.adapter != null && (view.getTag() instanceof Integer)){
            holder.adapter.notifyItemClick(view,18,(Integer)view.getTag(),null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 58139, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base link styling is applied first, so the color and underline settings below override
        // it.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
