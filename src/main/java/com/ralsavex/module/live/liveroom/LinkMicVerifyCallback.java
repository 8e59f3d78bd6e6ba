/*
 * Handles the result of a link-mic verification dialog by routing the returned routeUrl to a
 * LinkMicVerifyRouteHandler. That handler reads its route parameters and reaches back through this
 * object to the fragment and the audience info kept here.
 */
package com.ralsavex.module.live.liveroom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicVerifyWithAudienceInfo;

import lib.module.router.core.UrlRouter;
import lib.module.ui.dialog.callback.DialogCallback;
import lib.module.ui.dialog.vo.DialogCallbackEntity;

public class LinkMicVerifyCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ProfitableLiveFragment fragment;
    public final LinkMicVerifyWithAudienceInfo info;

    public LinkMicVerifyCallback(ProfitableLiveFragment fragment, LinkMicVerifyWithAudienceInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void callback(DialogCallbackEntity o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 59149, new Class[]{DialogCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(o);
        // A null entity skips navigation, but the base callback has already run either way.
        if (o != null) {
            UrlRouter.build(o.routeUrl).addAction(new LinkMicVerifyRouteHandler(this, "live", "linkmicverify")).navigate(fragment.getCurrentActivity());
        }
    }
}
