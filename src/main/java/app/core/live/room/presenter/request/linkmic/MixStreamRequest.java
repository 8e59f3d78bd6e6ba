package app.core.live.room.presenter.request.linkmic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import base.app.live.room.logic.request.LiveRequest;

/**
 * 混流：asks the server to mix the anchor's stream with the linked audience stream (param linkremoteid).
 */
public class MixStreamRequest extends LiveRequest {

    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "mixStream";
    }
}
