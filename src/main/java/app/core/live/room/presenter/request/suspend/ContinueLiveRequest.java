package app.core.live.room.presenter.request.suspend;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 恢复直播：the anchor resumes a paused live (params liveId, streamId).
 */
public class ContinueLiveRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.url + "continueLive";
    }
}
