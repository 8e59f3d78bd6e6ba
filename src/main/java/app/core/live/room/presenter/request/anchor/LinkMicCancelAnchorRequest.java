package app.core.live.room.presenter.request.anchor;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 取消连线：the anchor cancels a link-mic session it started (param linkremoteid).
 */
public class LinkMicCancelAnchorRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "cancelLinkRemoteByAnchor";
    }
}
