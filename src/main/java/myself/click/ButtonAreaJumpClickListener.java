/*
 * Click listener that opens a button area's jump URL. After a patch-proxy check, it brackets the
 * click in instrumentation enter/exit calls and records an auto-track click for the view. It then
 * opens the jump URL in the view's context when one is present.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfRecyclingFragmentV2;
import com.ralsavex.myself.vo.MySelfRecyclingVo;

import app.support.UrlOpener;

public final class ButtonAreaJumpClickListener implements View.OnClickListener {

    /**
     * Set once at construction and may be null; with a null area or a null jump URL, a click is
     * tracked but opens nothing.
     */
    public final MySelfRecyclingVo.ButtonArea buttonArea;

    public ButtonAreaJumpClickListener(MySelfRecyclingVo.ButtonArea buttonArea) {
        this.buttonArea = buttonArea;
    }

    @Override
    public final void onClick(View view) {
        MySelfRecyclingVo.ButtonArea buttonArea = this.buttonArea;
        // When the proxy reports the call as supported, a patch has already handled it, so the
        // body is skipped, including the enter/exit pair.
        if (PatchProxy.proxy(new Object[]{buttonArea, view}, null, MyselfRecyclingFragmentV2.changeQuickRedirect, true, 77549, new Class[]{MySelfRecyclingVo.ButtonArea.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        String jumpUrl = buttonArea != null ? buttonArea.getJumpUrl() : null;
        if (jumpUrl != null) {
            UrlOpener.INSTANCE.openUrl(jumpUrl, view.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
