/*
 * Handles the reply to the audience link request that LinkMicVerifyRouteHandler sends. On success
 * it takes the remote link id from the handler and the push and accelerated-play URLs from the
 * verification info. It then switches the fragment's audience link panel into linking state,
 * starts pushing and playing, and picks a mix layout. On failure or network error it closes the
 * panel. Every value is reached through handler.verifyCallback.fragment, so the fragment's
 * clickListener panel must still be set when the reply arrives.
 */
package com.ralsavex.module.live.liveroom;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicVerifyWithAudienceInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import lib.framework.debug.log.api.util.LogUtil;
import lib.module.live.core.room.LinkPushListener;
import lib.module.live.core.room.media.push.LivePusher;
import app.core.live.module.room.panel.LivePanelController;
import lib.module.live.core.room.trace.LiveTrace;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class LinkMicVerifyCaller implements IReqWithEntityCaller<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handler supplies the parsed linkRemoteId, and its verifyCallback supplies the fragment
     * and the audience info.
     */
    public final LinkMicVerifyRouteHandler handler;

    public LinkMicVerifyCaller(LinkMicVerifyRouteHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(@Nullable Object object, RequestTask request) {
        // When Robust's PatchProxy reports the call as supported, a redirected implementation has
        // already run and this method returns; onFail and onError open the same way with their own
        // ids.
        if (PatchProxy.proxy(new Object[]{object, request}, this, changeQuickRedirect, false, 59151, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ProfitableLiveFragment.AudienceLinkPanel audienceLinkPanel = handler.verifyCallback.fragment.clickListener;
        if (audienceLinkPanel != null) {
            final String linkRemoteId = LinkMicVerifyRouteHandler.getLinkRemoteId(handler);
            final LinkMicVerifyWithAudienceInfo info = handler.verifyCallback.info;
            final String livePushUrl = info.liveUrl;
            final String accelUrl = info.accelUrl;
            // This second redirect is checked on the panel itself, and the panel is started here
            // only when that redirect does not take over.
            if (!PatchProxy.proxy(new Object[]{linkRemoteId, livePushUrl, accelUrl, info}, audienceLinkPanel,
                    ProfitableLiveFragment.AudienceLinkPanel.changeQuickRedirect, false, 59191,
                    new Class[]{String.class, String.class, String.class, LinkMicVerifyWithAudienceInfo.class},
                    Void.TYPE).isSupported) {
                LogUtil.info("ModuleLiveLog commonLink joinAnchorWithAudience livePushUrl = %s , accelUrl = %s , linkRemoteId = %s",
                        livePushUrl, accelUrl, linkRemoteId);
                LiveTrace.trace("liveAudienceStartLinkMic", "linkRemoteId", linkRemoteId, "livePushUrl", livePushUrl,
                        "accelerateURL", accelUrl);
                // All three values must be non-empty and the anchor panel controller must exist;
                // otherwise only the log and trace happen and the panel keeps its state.
                if (!TextUtils.isEmpty(livePushUrl) && !TextUtils.isEmpty(accelUrl) && !TextUtils.isEmpty(linkRemoteId)) {
                    ProfitableLiveFragment fragment = audienceLinkPanel.getFragment();
                    LivePanelController anchorPanelController = fragment.anchorPanelController;
                    if (anchorPanelController != null) {
                        // The fragment flag, the controller's link state and the panel's linking
                        // flag are all set before any media object is created.
                        fragment.audienceLinking = true;
                        anchorPanelController.updateLinkState(false, true, false);
                        audienceLinkPanel.setLinking(true);
                        audienceLinkPanel.nicknameText.setText(info.userNickName);
                        audienceLinkPanel.updateLinkType(info.linkType);
                        boolean isTypeOneLink = 1 == info.linkType;
                        ZZLiveManager instance = ZZLiveManager.Holder.instance;
                        // The pusher is created for the remote id, with the second argument true
                        // only when linkType is 1; it starts pushing to liveUrl and is then given
                        // a LinkPushListener bound to the same id.
                        audienceLinkPanel.pusher = (LivePusher) instance.createLinkMic(linkRemoteId, isTypeOneLink).pusher;
                        audienceLinkPanel.pusher.startLive(livePushUrl);
                        audienceLinkPanel.pusher.configure(true, true);
                        audienceLinkPanel.pusher.setListener(new LinkPushListener(audienceLinkPanel, linkRemoteId));
                        // The accelerated player is taken from the ZZLiveManager instance and
                        // plays accelUrl with no view bound.
                        audienceLinkPanel.accelPlayer = instance.accelPlayer;
                        audienceLinkPanel.accelPlayer.bindView(null);
                        audienceLinkPanel.accelPlayer.play(accelUrl);
                        audienceLinkPanel.bigWindow = false;
                        LiveInfo liveInfo = audienceLinkPanel.getFragment().liveInfo;
                        // Big-window mode needs liveInfo present, linkBigWin equal to the string
                        // "0" and linkType 2, and it uses mix layout 3. With linkType 1 or a null
                        // liveInfo, bigWindow stays false and layout 2 is used.
                        if (liveInfo != null && "0".equals(liveInfo.linkBigWin) && 2 == info.linkType) {
                            audienceLinkPanel.bigWindow = true;
                            audienceLinkPanel.pusher.setMixLayout(3);
                        } else {
                            audienceLinkPanel.pusher.setMixLayout(2);
                        }
                        audienceLinkPanel.refreshLinkLayout();
                        // The current status takes the target status only after the layout
                        // refresh.
                        audienceLinkPanel.currentLinkStatus = audienceLinkPanel.targetLinkStatus;
                    }
                }
            }
        }
    }

    @Override
    public void onFail(HttpResponse2 fail, RequestTask request) {
        if (PatchProxy.proxy(new Object[]{fail, request}, this, changeQuickRedirect, false, 59152, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failure and network error both just close the panel if it is still attached; no message
        // is shown here.
        ProfitableLiveFragment.AudienceLinkPanel audienceLinkPanel = handler.verifyCallback.fragment.clickListener;
        if (audienceLinkPanel != null) {
            audienceLinkPanel.closePanel();
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask request) {
        if (PatchProxy.proxy(new Object[]{reqError, request}, this, changeQuickRedirect, false, 59153, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ProfitableLiveFragment.AudienceLinkPanel audienceLinkPanel = handler.verifyCallback.fragment.clickListener;
        if (audienceLinkPanel != null) {
            audienceLinkPanel.closePanel();
        }
    }
}
