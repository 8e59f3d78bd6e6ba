/*
 * Routes a tap on the video comment control to its host fragment. If the host's parent is a
 * DeerInfoDetailParentFragment, that parent opens its comment dialog with a CommentDialogListener
 * bound to the host. If the host sits in a GoodsDetailActivityRestructure, the tap is logged as
 * deerVideoCommentClick.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

import java.util.Objects;

public final class CommentClickListener implements View.OnClickListener {
    public final InfoDetailTopVideoFragment host;

    public CommentClickListener(InfoDetailTopVideoFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        InfoDetailTopVideoFragment host = this.host;
        Objects.requireNonNull(host);
        // The patch check uses the host's changeQuickRedirect and id, so a patch on the host
        // replaces the whole click, instrumentation included.
        if (!PatchProxy.proxy(new Object[]{v}, host, InfoDetailTopVideoFragment.changeQuickRedirect, false, 17963, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (host.getParentFragment() instanceof DeerInfoDetailParentFragment) {
                ((DeerInfoDetailParentFragment) host.getParentFragment()).showCommentDialog(new CommentDialogListener(host));
            }
            // This check is independent of the parent check above, so the event is logged even
            // when no comment dialog was opened.
            if (host.getActivity() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) host.getActivity(), "pageGoodsDetail",
                        "deerVideoCommentClick", "dialog", "0");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
