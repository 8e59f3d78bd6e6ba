/*
 * Click listener that smoothly scrolls an XRaySnapNestedScrollView to its bottom anchor, wrapping
 * the scroll in the click-instrumentation enter and exit calls and auto-tracking the tap.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRaySnapNestedScrollView;

/**
 * 底部点击监听
 *
 * @Description: 底部点击监听
 */
public final class ScrollToBottomClickListener implements android.view.View.OnClickListener {

    public final XRaySnapNestedScrollView scrollView;

    public ScrollToBottomClickListener(XRaySnapNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public final void onClick(View view) {
        XRaySnapNestedScrollView xRaySnapNestedScrollView = this.scrollView;
        // The patch check comes before the instrumentation enter, so a patched click records
        // neither enter nor exit and the pair stays balanced.
        if (!PatchProxy.proxy(new Object[]{xRaySnapNestedScrollView, view}, null, ImageLoadManager.changeQuickRedirect, true, 36715, new Class[]{XRaySnapNestedScrollView.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            xRaySnapNestedScrollView.smoothScrollToBottomAnchor();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
