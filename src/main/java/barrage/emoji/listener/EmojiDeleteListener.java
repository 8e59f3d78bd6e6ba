/*
 * Forwards a click to the delete callback of the given EmojiLayout's listener. The call is wrapped
 * in click-instrumentation enter and exit calls and an auto-track hook. When the patch proxy
 * reports the call as supported, it returns before any tracking or callback runs.
 */
package barrage.emoji.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.livekit.live.room.widget.barrage.send.view.EmojiLayout;

/**
 * 表情点击
 *
 */
public final class EmojiDeleteListener implements View.OnClickListener {
    public final EmojiLayout emojiLayout;

    public EmojiDeleteListener(EmojiLayout emojiLayout) {
        this.emojiLayout = emojiLayout;
    }
    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{emojiLayout, view}, null, EmojiLayout.changeQuickRedirect, true, 65293, new Class[]{EmojiLayout.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The listener is read when the click happens, not at construction, so a listener set or
        // cleared later is honoured. A null listener makes the click do nothing beyond tracking.
        EmojiLayout.EmojiListener listener = emojiLayout.emojiListener;
        if (listener != null) {
            listener.onDelete();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
