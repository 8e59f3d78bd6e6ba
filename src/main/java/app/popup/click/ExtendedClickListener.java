/*
 * Forwards a view click, together with the key, item list and request host captured at
 * construction, to TitleBarButtonBinder.handleButtonClick, wrapped in click instrumentation and
 * auto-tracking; unlike the sibling listeners it replies through its own stored host, not the
 * binder's current callback.
 */
package app.popup.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.webcontainer.dialog.api.LegacyJsRequest;

import java.util.List;

/**
 * 点击监听器，点击事件连同指定的请求器转交给 {@code TitleBarButtonBinder} 处理。
 */
public final class ExtendedClickListener implements View.OnClickListener {

    public final TitleBarButtonBinder handler;

    public final String key;

    public final List items;

    public final LegacyJsRequest host;

    public ExtendedClickListener(TitleBarButtonBinder handler, String key, List items, LegacyJsRequest host) {
        this.handler = handler;
        this.key = key;
        this.items = items;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // When the patch proxy reports isSupported, a patched version has already handled the
        // click and nothing below runs, not even the instrumentation calls.
        if (PatchProxy.proxy(new Object[]{handler, key, items, host, view}, null, TitleBarButtonBinder.changeQuickRedirect, true, 34870,
                new Class[]{TitleBarButtonBinder.class, String.class, List.class, LegacyJsRequest.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        handler.handleButtonClick(view, key, items, host);
        NBSActionInstrumentation.onClickEventExit();
    }
}
