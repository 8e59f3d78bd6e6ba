package app.core.live.room.presenter.request.linkmic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 关闭联麦：ends a link-mic session (params linkremoteid, type).
 */
public class LinkMicCloseRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "closeLinkRemoteApply";
    }
}
