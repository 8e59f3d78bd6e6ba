/*
 * Sets out what the presenter can ask of the live room screen: toasts, busy states,
 * neighbouring-room covers, follow state, panels and dialogs, link-mic views, stickers and camera
 * control. It also lets the presenter reach the hosting activity, fragment and request node.
 */
package com.ralsavex.module.live.liveroom;

import androidx.annotation.Nullable;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;

import app.net.callback2.RequestNode;

import java.util.List;

public interface ProfitableLiveContract$View {
    void showToast(String text);

    void showSuspendView(String timeContents);

    /**
     * Links the view to the presenter contract that drives it.
     */
    void setPresenter(ProfitableLiveContract$Presenter presenter);

    void updatePreCover(String imageUrl);

    void updateNextCover(String imageUrl);

    void updateNextCoverNoData(LiveInfo info);

    void updatePreCoverNoData(LiveInfo info);

    /**
     * The overload that adds isForce takes an extra flag alongside the same busy state and text.
     */
    void setOnBusyWithString(boolean onBusy, String ext);

    boolean isLiveRoomDestroy();

    BaseActivity getCurrentActivity();

    ProfitableLiveFragment getCurrentFragment();

    /**
     * Gives the presenter the RequestNode to attach its network requests to.
     */
    RequestNode getCancellable();

    void startLiveRecord(String liveId);

    void showLiveNoviceGuideLayout();

    void onDanmuClick(LiveDanmuInfo info);

    void stopLinkMicWithAnchor(boolean isHidePreviewView);

    void showPreLinkMicViewWithAnchor(String toastMessage);

    void updateNoMoreDataView(LiveRoomInfo liveRoomInfo);

    void followSuccess();

    void setFollowUserStatus(boolean isFollow);

    void setOnBusy(boolean onBusy);

    void showCommentDialog(CharSequence hintMsg);

    /**
     * May return null, so callers must check before reading the link status.
     */
    @Nullable
    LiveLinkStatusInfo getCommonLinkStatusInfo();

    void dismissUserRestView();

    void updateLiveRoomWithAnchor(LiveInfo liveInfo);

    void updateLiveRoomWithAudience(LiveInfo liveInfo);

    void setViewShowTimeSec(long visualCheckTimeSec);

    void setOnBusyWithString(boolean onBusy, String ext, boolean isForce);

    void setLiveCameraConfigMarginTop(int spaceFromTop);

    void showFilterSettingPanel();

    void showBeautySettingPanel();

    void showSuspendTimeDialog();

    /**
     * Receives the whole sticker list at once, together with a needFixed flag.
     */
    void showStickerInfoToView(List<LiveStickerInfo> stickerInfos, boolean needFixed);

    void showCouponAndClearCount(String couponTypeId);

    void endRecordOnlyHideView();

    /**
     * Both camera methods return a boxed Boolean, which can be null, so unboxing without a check
     * may throw.
     */
    Boolean switchCamera();

    Boolean switchFlashLight(boolean isFlashLight);
}
