package app.core.live.room.presenter.request.suspend;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 暂停直播：the anchor pauses the live (params liveId, streamId, type = the suspend reason).
 */
public class SuspendLiveRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.url + "suspendLive";
    }
}
