package app.core.live.room.presenter.request.linkmic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 取消联麦申请：the audience withdraws its link-mic application (param linkremoteid).
 */
public class LinkMicCancelRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "cancelLinkRemoteApply";
    }
}
