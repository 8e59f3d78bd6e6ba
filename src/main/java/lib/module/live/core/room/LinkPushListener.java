package lib.module.live.core.room;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;

import lib.module.live.core.room.trace.LiveTrace;

/** Push events of a linked audience member's stream: reports the push success, closes the link on an error; set by LinkMicVerifyCaller. */
public class LinkPushListener implements ITxLivePushListenerImpl.ILiveVideoPushListener {
    public final ProfitableLiveFragment.AudienceLinkPanel panel;
    public final String linkRemoteId;

    public LinkPushListener(ProfitableLiveFragment.AudienceLinkPanel panel, String linkRemoteId) {
        this.panel = panel;
        this.linkRemoteId = linkRemoteId;
    }

    @Override
    public void onPushBegin() {
        ProfitableLiveFragment fragment = panel.getFragment();
        if (fragment.presenter != null) {
            fragment.presenter.notifyLinkMicPushSuccess(linkRemoteId);
        }
        LiveTrace.trace("linkMicPushSuccess", "linkRemoteId", linkRemoteId);
    }

    @Override
    public void onPushError(int errCode, String errMsg) {
        LiveTrace.trace("linkMicPushError", "errCode", String.valueOf(errCode), "errMsg", errMsg);
        panel.closePanel();
    }

    @Override
    public void onPushCheckPermissionFail() {
        panel.closePanel();
    }

    @Override
    public void onNetSpeedChange(int speed) {
    }

    @Override
    public void onPushChangeResolution(int width, int height) {
    }
}
