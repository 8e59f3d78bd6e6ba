/*
 * Sets out what the live room view can ask of its presenter. The view sends its lifecycle events
 * (create, resume, pause, destroy) and the back key, reads state such as the current room, its
 * play URL, config and role, and starts actions. Those actions include paging between rooms,
 * entering a room, following, link-mic, sharing, suspending and resuming a live, comments and
 * orders. The presenter is given to the view through setPresenter on the view contract. Several
 * requests report back through IResult or IReqWithEntityCaller callbacks rather than through
 * return values.
 */
package com.ralsavex.module.live.liveroom;

import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.vo.EnterLiveTimeVo;
import com.ralsavex.module.live.liveroom.vo.LiveConfig;
import com.ralsavex.module.live.liveroom.vo.LiveMelteVioMetricInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveQuickCommentInfo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigItemVo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigVo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

public interface ProfitableLiveContract$Presenter {
    /**
     * 方向：下
     */
    int DIRECTION_DOWN = 1;
    /**
     * 方向：上
     */
    int DIRECTION_UP = 0;

    /**
     * These four calls follow the view's lifecycle and are expected in the order create, resume,
     * pause, destroy.
     */
    void onViewCreate();

    void onViewResume();

    void onViewPause();

    void onViewDestroy();

    /**
     * Reports whether this is the first entry into the room; setNotFirstIn clears that flag after
     * the first entry has been handled.
     */
    boolean isFirstIn();

    void setNotFirstIn();

    /**
     * 处理返回键逻辑
     *
     * @return 是否已处理 true=已处理 false=未处理
     */
    boolean onBackPressed();

    void liveItemMarkRequest();

    /**
     * 加载下一页直播间
     */
    void loadNextPage();

    /**
     * 加载上一页直播间
     */
    void loadPreviousPage();

    /**
     * 获取当前直播间id
     *
     * @return 直播间id
     */
    String getCurrentLiveRoomId();

    /**
     * 获取当前直播间播放地址
     *
     * @return 直播间播放地址
     */
    String getCurrentLiveUrl();

    /**
     * 获取当前直播间的配置信息
     *
     * @return 直播间的配置信息
     */
    LiveConfig getLiveConfigInfo();

    /**
     * May be read before onQuickCommentClick, which receives one Item from this info.
     */
    LiveQuickCommentInfo getLiveQuickCommentInfo();

    /**
     * 快捷评论点击
     *
     * @param item 评论内容
     */
    void onQuickCommentClick(LiveQuickCommentInfo.Item item);

    void setCommentBusiParam(String param);

    String getGoodShowUrl();

    /**
     * 获取是否需要礼物按钮
     */
    boolean isHasGiftBtn();

    String getLiveChannel();

    /**
     * 处理来自web dialog的信息
     */
    @Deprecated
    void transferInfoByWebDialog(String message);

    /**
     * The boolean result reports the outcome of passing the message and params to the web dialog.
     */
    @Deprecated
    boolean transferInfoToWebDialog(String message, Object params);

    /**
     * 获取直播间的所属业务线
     */
    String getLiveBusinessType();

    String getFromChannel();

    /**
     * 获取我的用户id
     *
     * @return 我的用户id
     */
    String getMyselfUid();

    /**
     * 获取进入当前主播直播间的时间
     *
     * @return 当前主播进入直播间时间
     */
    EnterLiveTimeVo getCurrentEnterLiveTimeVo();

    void showFollowPromptDialog();

    /**
     * The link-mic methods take the uid or link-mic ids of the other party, and
     * notifyLinkMicPushSuccess signals that pushing for that link succeeded.
     */
    void sendMixStreamRequest(String uid);

    void notifyLinkMicPushSuccess(String linkMicId);

    /**
     * Both role checks return independent booleans, so callers test each one separately.
     */
    boolean isHost();

    boolean isAssistant();

    void sendLinkMicCloseRequest(String vlmId, String type);

    void sendGoodsToUser(String cardId);

    void followHost(String anchorUid, boolean isFollow);

    void loadLiveInfoWithAnchor();

    boolean isDataEmpty();

    void bannerUser(String uid);

    /**
     * logMsg comes first, followed by any number of extra string values through varargs.
     */
    void traceLog(String logMsg, String... params);

    /**
     * @param text 显示的文字
     */
    void showToast(String text);

    /**
     * Receives the stream once room setup has finished, ahead of the enter-room request for the
     * same LiveInfo.
     */
    void enterRoomInitFinish(LiveBaseStream liveStream);

    /**
     * 进入直播间请求接口
     */
    void enterRoomSuccessRequest(LiveInfo info);

    /**
     * Reports the grade result for liveId through the callback rather than by returning it.
     */
    void doLiveGradeTask(String liveId, IResult<LiveGradeInfo> callback);

    void reloadCurrentLiveInfo();

    void enterLiveForRealTimeData(LiveInfo liveInfo);

    void shareLiveInfo(String channel);

    void snapshotAndUploadImage(String channel);

    void followCurrentHost();

    /**
     * Together these methods hold the suspend state: the config fetched here, the chosen item, and
     * whether the live is suspended; suspendLive takes an int reason and continueLive resumes.
     */
    void getLiveSuspendConfig();

    void setLiveSuspendStatus(boolean isSuspend);

    void suspendLive(int suspendReason);

    void continueLive();

    boolean isSuspend();

    LiveSuspendConfigVo getCurrentSuspendConfigVo();

    void setCurrentSuspendConfigItemVo(LiveSuspendConfigItemVo configItemVo);

    LiveSuspendConfigItemVo getCurrentSuspendItemVo();

    void submitShareCountChange(int total, String latest);

    void submitZanCountChange(int total);

    void startLogin();

    void checkCameraAndMicPermission(ZZFunctionPermissionChecker.ICheckListener listener);

    void reportOpenLiveSuccess(int notifyLinkType);

    void endRecord();

    void addComment(String businessRid, IResult<Boolean> callback);

    /**
     * direction is an int code, and isDirectionNext states separately whether the request moves to
     * the next page.
     */
    void requestLiveRoomList(int direction, boolean isDirectionNext);

    void playCurrentVideo();

    void cancelAuction(LiveProductInfo productInfo);

    void quickCreateNewOrder(String goodsId);

    void enterCurrentHostHomePage();

    /**
     * requestId goes with the request, and the metric info comes back through the callback.
     */
    void getMelteVioMetric(String requestId, IReqWithEntityCaller<LiveMelteVioMetricInfo> callback);

    /**
     * 退出直播间
     */
    void quit();
}
