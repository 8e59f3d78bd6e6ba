package app.core.live.room.presenter.request.linkmic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 联麦推流成功：tells the server that the linked audience's stream is being pushed.
 */
public class LinkMicPushSuccessRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "linkRemotePushStatus";
    }

    /** Skipped when there is no entity. */
    public LinkMicPushSuccessRequest setLinkRemoteId(String linkRemoteId) {
        if (entity != null) {
            entity.addParam("linkremoteid", linkRemoteId);
        }
        return this;
    }

    /** The status this request reports: "1", the push has started. */
    public LinkMicPushSuccessRequest markPushSuccess() {
        if (entity != null) {
            entity.addParam("status", "1");
        }
        return this;
    }
}
