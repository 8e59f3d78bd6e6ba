package app.core.live.room.presenter.request.suspend;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 暂停直播配置：the suspend options of the room (param liveId); answered with LiveSuspendConfigVo.
 */
public class SuspendConfigRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.url + "getSuspendConfig";
    }
}
