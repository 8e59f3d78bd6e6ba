/*
 * Clickable span for the poke prompt link. It draws in the given color with no underline and, on
 * tap, sends item event 19 to the holder's adapter with the position from the view's Integer tag.
 * Each override first returns early when PatchProxy reports the call as handled.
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
public class PokeLinkSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder is read at tap time; a null adapter on it turns taps into no-ops.
     */
    public final PokeHolder holder;
    public final int color;

    public PokeLinkSpan(PokeHolder holder, int linkColor) {
        this.holder = holder;
        this.color = linkColor;
    }

    @Override
    public CharacterStyle getUnderlying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58146, new Class[0], CharacterStyle.class);
        if (result.isSupported) {
            return (CharacterStyle) result.result;
        }
        return super.getUnderlying();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58144, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // PokeHolder sets the content view's tag to the position; a non-Integer tag drops the
        // click instead of failing on the cast.
        if (holder.adapter != null && (view.getTag() instanceof Integer)) {
            holder.adapter.notifyItemClick(view, 19, (Integer) view.getTag(), null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 58145, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base link styling is applied first, then the color and underline settings override it.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
