/*
 * Opens the jump target of a PopWindowInfoItem when it is tapped, and logs a confirm-click event
 * that carries the item's tokenId.
 */
package app.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.PopWindowInfoItem;

import app.router.RouteHelper;
import app.util.LegoUtils2;

public final class PopWindowJumpClickListener implements View.OnClickListener {
    public final PopWindowInfoItem popWindowInfo;

    public PopWindowJumpClickListener(PopWindowInfoItem popWindowInfo) {
        this.popWindowInfo = popWindowInfo;
    }

    @Override
    public final void onClick(View view) {
        PopWindowInfoItem popWindowInfo = this.popWindowInfo;
        // This checks PublishSuccessDialog's static patch hook rather than a hook of its own. A
        // supported patch skips both the navigation and the logging.
        if (!PatchProxy.proxy(new Object[]{popWindowInfo, view}, null, PublishSuccessDialog.changeQuickRedirect, true, 19601,
                new Class[]{PopWindowInfoItem.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Navigation starts from the tapped view's context. The trace below is written only
            // after the navigate call returns.
            RouteHelper.route(popWindowInfo.getJumpUrl()).navigate(view.getContext());
            // The abgroup value is fixed at "1" for every click.
            LegoUtils2.trace("panguPublish", "publishSuccessDialogConfirmClick", "tokenId", popWindowInfo.getTokenId(), "abgroup", "1");
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
