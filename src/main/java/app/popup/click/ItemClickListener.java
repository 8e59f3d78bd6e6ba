/*
 * Relays a view click, with the key and item list captured when it was built, to
 * TitleBarButtonBinder.handleButtonClick, surrounded by click instrumentation and auto-tracking.
 */
package app.popup.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

/**
 * 点击监听器，点击事件转交给 {@code TitleBarButtonBinder} 处理。
 */
public final class ItemClickListener implements View.OnClickListener {

    public final TitleBarButtonBinder handler;

    public final String key;

    public final List items;

    public ItemClickListener(TitleBarButtonBinder handler, String key, List items) {
        this.handler = handler;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // When the patch proxy says the call is supported, the patch has handled the click and
        // this body returns early.
        if (PatchProxy.proxy(new Object[]{handler, key, items, view}, null, TitleBarButtonBinder.changeQuickRedirect, true, 34866,
                new Class[]{TitleBarButtonBinder.class, String.class, List.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Because getCallback is evaluated per click, the binder's current callback, not the one
        // present at construction, receives the result.
        handler.handleButtonClick(view, key, items, handler.getCallback());
        NBSActionInstrumentation.onClickEventExit();
    }
}
