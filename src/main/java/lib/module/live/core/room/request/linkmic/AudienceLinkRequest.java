package lib.module.live.core.room.request.linkmic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.util.impl.ServiceRegistry;

import base.app.live.room.logic.request.LiveRequest;
import lib.module.live.core.room.util.CountFormatter;

/** The audience accepts the anchor's link-mic invitation (confirmLinkRemoteFromAudience, as the old ConfirmLinkRemoteRequest); sent by LinkMicVerifyRouteHandler. */
public class AudienceLinkRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return LiveConfig2.videoUrl + "confirmLinkRemoteFromAudience";
    }

    public AudienceLinkRequest linkRemoteId(String linkRemoteId) {
        if (entity != null) {
            entity.addParam("linkremoteid", linkRemoteId);
        }
        return this;
    }

    /** Adds the screen size and the room's role and entry source. */
    public AudienceLinkRequest prepare() {
        if (entity != null) {
            int[] screenSize = ServiceRegistry.getDeviceInfo().getScreenSize();
            entity.addParam("screenWidth", String.valueOf(screenSize[0]));
            entity.addParam("screenHeight", String.valueOf(screenSize[1]));
        }
        setRole(CountFormatter.getRole());
        setInitFrom(CountFormatter.getInitFrom());
        return this;
    }
}
