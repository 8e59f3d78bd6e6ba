/*
 * Acts on the route chosen in the link-mic verification dialog. With action "1" it sends an
 * AudienceLinkRequest for linkRemoteId and lets LinkMicVerifyCaller handle the reply; any other
 * action asks the presenter to close the link. Either way it then passes a closeById message with
 * idCloseAllWebDialog to the web dialog.
 */
package com.ralsavex.module.live.liveroom;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import lib.module.live.core.room.request.linkmic.AudienceLinkRequest;
import lib.module.net.entity.RequestEntity;
import com.ralsavex.zzrouter.vo.RouteAction;

public class LinkMicVerifyRouteHandler extends RouteAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinkMicVerifyCallback verifyCallback;

    /**
     * This is filled from the route URL; because the default is "0", a route without this
     * parameter takes the close branch.
     */
    @RouteParam
    private String action = "0";

    @RouteParam
    private String linkRemoteId;

    public LinkMicVerifyRouteHandler(LinkMicVerifyCallback verifyCallback, String module, String action) {
        super(module, action);
        this.verifyCallback = verifyCallback;
    }

    /**
     * This static accessor lets LinkMicVerifyCaller read the private route parameter.
     */
    public static String getLinkRemoteId(LinkMicVerifyRouteHandler handler) {
        return handler.linkRemoteId;
    }

    @Override
    public void onInvoked(Context context, RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 59150, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(action)) {
            RequestEntity.instance().create(AudienceLinkRequest.class).linkRemoteId(linkRemoteId).prepare()
                    .send(verifyCallback.fragment.getCancellable(), new LinkMicVerifyCaller(this));
        } else {
            verifyCallback.fragment.presenter.sendLinkMicCloseRequest(linkRemoteId, "1");
        }
        verifyCallback.fragment.presenter.transferInfoToWebDialog("closeById", "idCloseAllWebDialog");
    }
}
