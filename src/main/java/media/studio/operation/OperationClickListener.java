/*
 * Click listener that passes a view click to the inner click listener of a
 * MultiCamOperationLayoutV3, running click tracking for the view inside tracing enter and exit
 * calls. A patch registered on the layout class can take over the whole click, and then no
 * tracking or tracing runs.
 */
package media.studio.operation;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayoutV3;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.Objects;

/**
 * 点击后转发给 MultiCamOperationLayoutV3 的内部点击处理。
 */
public final class OperationClickListener implements View.OnClickListener {
    /**
     * MultiCamOperationLayoutV3引用。
     */
    public final MultiCamOperationLayoutV3 layout;

    public OperationClickListener(MultiCamOperationLayoutV3 layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        MultiCamOperationLayoutV3 layout = this.layout;
        // A null layout throws NullPointerException here, before the patch check.
        Objects.requireNonNull(layout);
        if (PatchProxy.proxy(new Object[]{v}, layout, MultiCamOperationLayoutV3.changeQuickRedirect, false, 23533, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // innerClickListener is called without a null check, so it must be set before any click
        // arrives.
        layout.innerClickListener.innerClick();
        NBSActionInstrumentation.onClickEventExit();
    }
}
