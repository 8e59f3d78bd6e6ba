/*
 * Runs a live-streaming room for both the streaming host and viewers. It keeps a paged list of
 * rooms, tracks which room is current, and turns view actions into HTTP requests built with
 * HttpRequestBuilder, most of them sent on the view's cancellable node. The constructor calls
 * UrlRouter.init, which fills the @RouteParam fields; these seed the target room, channel and
 * reporting values. For viewers, data flows requestLiveRoomList → handleRoomListResult →
 * refreshNeighborRooms → view.updateLiveRoomWithAudience, and loadNextPage/loadPreviousPage move
 * currentIndex between fetches. Nearly every method first asks the Robust PatchProxy whether a
 * patch takes over, and returns early if so. Network callbacks and UI calls both change the shared
 * fields currentIndex, liveInfoList, currentLiveInfo and requestingList.
 */
package com.ralsavex.module.live.liveroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.ITransferInfoToWebDialogCommand;
import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.request.ISimpleRequestCallback;
import com.ralsavex.module.live.liveroom.request.LiveGetStickerRequest;
import com.ralsavex.module.live.liveroom.request.LiveItemMarkRequest;
import com.ralsavex.module.live.liveroom.request.LiveRoomListRequest;
import com.ralsavex.module.live.liveroom.utils.LiveFollowUserCaller;
import com.ralsavex.module.live.liveroom.vo.EnterLiveTimeVo;
import com.ralsavex.module.live.liveroom.vo.LiveConfig;
import com.ralsavex.module.live.liveroom.vo.LiveFollowRequestInfo;
import com.ralsavex.module.live.liveroom.vo.LiveFollowUserResult;
import com.ralsavex.module.live.liveroom.vo.LiveMelteVioMetricInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfoReqResult;
import com.ralsavex.module.live.liveroom.vo.LiveQuickCommentInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigItemVo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigVo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.util.share.ZZLiveShareUtil;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import lib.framework.debug.log.api.util.LogUtil;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.core.live.room.presenter.AuctionCancelCallback;
import app.core.live.room.presenter.ExitRoomCallback;
import app.core.live.room.presenter.FollowPromptCallback;
import app.core.live.room.presenter.LinkMicExitCallback;
import app.core.live.room.presenter.LiveRoomState;
import app.core.live.room.presenter.RoomEnterCallback;
import app.core.live.room.presenter.SnapshotSaveCallable;
import app.core.live.room.presenter.SnapshotUploadSubscriber;
import app.core.live.room.presenter.StickerResultCallback;
import app.core.live.room.presenter.ViewCreateCallback;
import lib.module.live.room.core.im.chain.LiveChatManager;
import app.core.live.room.presenter.dialog.ExitLiveDialogAdapter;
import app.core.live.room.presenter.dialog.FloatWindowDialogAdapter;
import app.core.live.room.presenter.dialog.LinkMicCancelDialogAdapter;
import app.core.live.room.presenter.dialog.LinkMicExitDialogAdapter;
import app.core.live.room.presenter.log.LiveTraceLogger;
import app.core.live.room.presenter.request.AddCommentRequest;
import app.core.live.room.presenter.request.AnchorLiveInfoRequest;
import app.core.live.room.presenter.request.AuctionCancelRequest;
import app.core.live.room.presenter.request.BanUserRequest;
import app.core.live.room.presenter.request.CountChangeRequest;
import app.core.live.room.presenter.request.EndRecordRequest;
import app.core.live.room.presenter.request.EnterLiveTimeRequest;
import app.core.live.room.presenter.request.EnterSuccessRequest;
import app.core.live.room.presenter.request.FollowPromptRequest;
import app.core.live.room.presenter.request.FollowRequest;
import app.core.live.room.presenter.request.GoodsCardMetricRequest;
import app.core.live.room.presenter.request.GradeResultCallback;
import app.core.live.room.presenter.request.GradeTaskRequest;
import app.core.live.room.presenter.request.LiveViewRequest;
import app.core.live.room.presenter.request.OnlineInfoRequest;
import app.core.live.room.presenter.request.OpenLiveReportRequest;
import app.core.live.room.presenter.request.RefreshLiveRoomCaller;
import app.core.live.room.presenter.request.StickerResponseCallback;
import app.core.live.room.presenter.request.anchor.LinkMicCancelAnchorRequest;
import app.core.live.room.presenter.request.linkmic.LinkMicCancelRequest;
import app.core.live.room.presenter.request.linkmic.LinkMicCloseRequest;
import app.core.live.room.presenter.request.linkmic.LinkMicPushSuccessRequest;
import app.core.live.room.presenter.request.linkmic.MixStreamCaller;
import app.core.live.room.presenter.request.linkmic.MixStreamRequest;
import app.core.live.room.presenter.request.suspend.ContinueLiveRequest;
import app.core.live.room.presenter.request.suspend.SuspendConfigRequest;
import app.core.live.room.presenter.request.suspend.SuspendLiveRequest;
import lib.module.live.core.room.util.CountFormatter;
import app.core.live.room.util.DateUtil;
import app.core.live.room.util.UrlParamUtil;
import app.core.live.room.util.share.LiveShareDialogCallback;
import app.core.live.room.util.share.LiveShareDialogData;
import app.core.live.room.util.share.ShareListener;
import app.core.live.room.util.share.SharePosterInfo;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.core.router.api.UrlRouter;
import app.core.router.handler.RouteHandler;
import app.core.share.dialog.vo.ShareDialogVo;
import app.core.ui.dialog.builder.DialogBuilder;
import app.dialog.builder.DialogCallback;
import app.core.ui.dialog.params.DialogConfig;
import app.core.ui.dialog.params.DialogParams;
import app.dialog.event.DialogResult;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import app.util.AppHelper;
import h.g0.i1.c.LiveRouter;
import app.module.follow.prompt.state.FollowPromptState;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 盈利直播逻辑层
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ProfitableLivePresenter implements ProfitableLiveContract$Presenter, LiveFollowUserCaller {

    /**
     * Robust patch slot passed to every PatchProxy.proxy call in this class; while it holds no
     * patch, each proxy check reports unsupported and the original method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Storage key for the last day the overlay permission was requested; showMiniLiveWindow
     * compares the stored value with DateUtil.today(), so the request dialog is shown at most once
     * per calendar day.
     */
    private static final String ASK_FLOAT_WINDOW_PERMISSION = "askFloatWindowPermission";

    /**
     * Created lazily by getLiveConfigInfo, so that getter never returns null even though this
     * field starts out null.
     */
    public LiveConfig liveConfig;

    @RouteParam(name = "liveChannel")
    private String mChannel; //直播channel
    /**
     * Returned by getLiveBusinessType and sent as "liveTrade" in every traceLog event.
     */
    @RouteParam(name = "liveBusiType")
    private String mLiveTrade; //直播的业务类型

    /**
     * JSON object of string pairs; enterRoomSuccessRequest parses it and adds each entry to the
     * enter-success request.
     */
    @RouteParam(name = "commonParams")
    private String mRequestCommonParams; //请求通用参数
    /**
     * Injected from the route and then replaced by each list response's nextqueryparam;
     * onLoginSuccess resets it to "" together with offset.
     */
    @RouteParam(name = "commentParams")
    private String mNextQueryParam; //分页查询参数
    /**
     * Copied into the static CountFormatter.initFrom by initFromBundle; reportOpenLiveSuccess also
     * passes this field directly as the init-from value.
     */
    @RouteParam(name = "init_from")
    private String mInitFrom; //上报页面入口，由外部传入
    /**
     * Copied into the static CountFormatter.role by initFromBundle, and from there it becomes the
     * role on requests built with CountFormatter.getRole().
     */
    @RouteParam(name = "role")
    private String mRoleStr; //上报主播身份，由外部传入

    /**
     * Read through isHost(); it chooses the exit path in onBackPressed and quit, and only a host
     * stops the live stream inside exitLiveRoom.
     */
    @RouteParam(name = "host")
    private boolean isHost; //是否是主播进入直播间
    /**
     * Sent as liveId only on a first-page request (empty offset) and used by handleRoomListResult
     * to choose the starting index. Defaults to "", so with no route value no room is targeted.
     * onLoginSuccess overwrites it with the current room id.
     */
    @RouteParam(name = "roomId")
    private String mTargetRoomId = ""; //目标直播roomId
    /**
     * When non-empty, takes precedence over the room's own topid in the enter-success request.
     */
    @RouteParam(name = "topid")
    private String mTopIdFromRouter; //外部传入的topId
    /**
     * Added to list requests as "infoID", but only when non-empty.
     */
    @RouteParam(name = "infoId")
    private String mInfoId; //外部传入的infoId
    /**
     * Returned unchanged by getGoodShowUrl.
     */
    @RouteParam(name = "showUrl")
    private String mShowUrl; //外部传入的展示url

    /**
     * For viewers, refreshNeighborRooms sets this from liveInfoList[currentIndex].
     * loadLiveInfoWithAnchor sets it directly for the host, and a successful reloadCurrentLiveInfo
     * replaces it. Many methods read it through isValidLiveInfo.
     */
    public LiveInfo currentLiveInfo;//当前显示的直播信息
    /**
     * Created empty in initFromBundle. Pages are appended for forward paging and inserted at the
     * front for backward paging, so prepending shifts every existing index.
     */
    public List<LiveInfo> liveInfoList;//分页获取的直播列表信息

    /**
     * Filled by getLiveSuspendConfig on success and returned by getCurrentSuspendConfigVo.
     */
    public LiveSuspendConfigVo suspendConfigVo;//当前主播的暂离配置文案关系
    /**
     * Set only through setCurrentSuspendConfigItemVo, by callers outside this class.
     */
    public LiveSuspendConfigItemVo suspendConfigItemVo;//当前直播间的某个暂离状态下的配置

    /**
     * Set only when the enter-time response reports suspendStatus 1; other statuses leave the
     * previous value in place.
     */
    public EnterLiveTimeVo enterLiveTimeVo;

    /**
     * Sent as "busiParam" with each addComment call; the showComment route handler sets it before
     * opening the comment dialog.
     */
    public String commentBusiParam;
    /**
     * Toggled only through setLiveSuspendStatus and read by isSuspend.
     */
    public boolean suspended;//是否暂离
    /**
     * Set by the startliverecord route handler for either action and sent by endRecord.
     */
    public String taskId;
    /**
     * Receives the presenter in the constructor through setPresenter; nearly every result in this
     * class is delivered through it.
     */
    public ProfitableLiveContract$View view;
    /**
     * Set by enterRoomInitFinish; while it is null, snapshotAndUploadImage returns without any
     * feedback.
     */
    public LiveBaseStream liveStream;
    /**
     * Paging cursor from the last list response. An empty value makes the next requestLiveRoomList
     * a first request, which sends the target room id and clears the list when the reply arrives.
     */
    public String offset = ""; //翻页参数
    /**
     * Volatile because network callbacks and UI paging both write it. Paging can briefly move it
     * to -1 or to size; handleRoomListResult or playCurrentVideo later brings it back into range.
     */
    public volatile int currentIndex = 0;//当前流的下标
    /**
     * Allows one list request in flight. Every callback of requestLiveRoomList clears it; a call
     * made while it is set is dropped.
     */
    public boolean requestingList = false;
    public LiveQuickCommentInfo quickCommentInfo;
    /**
     * Main-looper handler; exitLiveRoom posts its teardown here so the work runs on the UI thread
     * after the current call returns.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from construction until setNotFirstIn; read through isFirstIn.
     */
    public boolean firstIn;
    public String lastRoomData = "";

    /**
     * A single listener shared by every share dialog. shareLiveInfo stores the busiParam in its
     * source before showing the dialog, and onComplete reports that source.
     */
    public ShareListener shareListener = new ShareListener() {
        @Override
        public void onShare(ZZLiveShareUtil.ShareType type) {
            // Robust check: when a patch supplies this method it returns isSupported true and the
            // body below is skipped. The same guard opens almost every method in this class.
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 59326,
                    new Class[]{ZZLiveShareUtil.ShareType.class}, void.class).isSupported) {
                return;
            }
            // Maps the share type by enum ordinal. Ordinals 0, 1 and 2 log SHARECLICK with type
            // "1", "2" and "3"; ordinal 3 logs createQRCode; ordinal 6 logs saveQRCode; any other
            // ordinal logs nothing. Reordering the ShareType constants therefore changes which
            // events fire.
            switch (type.ordinal()) {
                case 0:
                    ProfitableLivePresenter.this.traceLog("SHARECLICK", "type", "1");
                    break;
                case 1:
                    ProfitableLivePresenter.this.traceLog("SHARECLICK", "type", "2");
                    break;
                case 2:
                    ProfitableLivePresenter.this.traceLog("SHARECLICK", "type", "3");
                    break;
                case 3:
                    ProfitableLivePresenter.this.traceLog("createQRCode");
                    break;
                case 6:
                    ProfitableLivePresenter.this.traceLog("saveQRCode");
                    break;
                default:
                    break;
            }
        }

        // On a completed share, reports a count of 1 with type "2" (through
        // submitShareCountChange) and with the source that shareLiveInfo stored in the listener.
        @Override
        public void onComplete(ShareInfoProxy shareInfoProxy) {
            if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 59327,
                    new Class[]{ShareInfoProxy.class}, void.class).isSupported) {
                return;
            }
            //成功回调 增加数据请求
            ProfitableLivePresenter.this.submitShareCountChange(1, source);
        }
    };

    /**
     * Ordering matters: the view receives the presenter before initFromBundle runs, so a view that
     * calls back during setPresenter sees empty route fields and a null liveInfoList.
     */
    public ProfitableLivePresenter(ProfitableLiveContract$View view, Bundle bundle) {
        firstIn = true;
        suspended = false;
        this.view = view;
        this.view.setPresenter(this);
        // Fills the route fields, copies the reporting values into CountFormatter and creates the
        // empty list.
        initFromBundle(bundle);
    }

    /**
     * Static bridge used by the list-request failure callbacks; it shows the empty state only when
     * the list holds no rooms.
     */
    public static void onListLoadFailed(ProfitableLivePresenter presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 59297,
                new Class[]{ProfitableLivePresenter.class}, void.class).isSupported) {
            return;
        }
        presenter.showEmptyIfNoData();
    }

    /**
     * 拉取贴纸列表
     */
    public static void requestStickers(ProfitableLivePresenter presenter, boolean showResult) {
        // Fetches the sticker list for the current room. Three patch checks run in order: the
        // static wrapper, the instance method, and LiveGetStickerRequest's own static helper; any
        // of them can take over. showResult is true from the paster route handler and false after
        // anchor info loads, and it is passed to both callback objects.
        if (PatchProxy.proxy(new Object[]{presenter, new Byte(showResult ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 59298, new Class[]{ProfitableLivePresenter.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Byte(showResult ? (byte) 1 : (byte) 0)}, presenter,
                changeQuickRedirect, false, 59283, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The cancellable node ties the request to the view, presumably so it can be cancelled
        // together with the view's other requests.
        RequestNode cancellable = presenter.view.getCancellable();
        // May be null when the current room is invalid; the value is still added as the liveid
        // param.
        String roomId = presenter.getCurrentLiveRoomId();
        StickerResultCallback callback = new StickerResultCallback(presenter, showResult);
        if (PatchProxy.proxy(new Object[]{cancellable, roomId, new Byte(showResult ? (byte) 1 : (byte) 0), callback},
                null, LiveGetStickerRequest.changeQuickRedirect, true, 59772,
                new Class[]{RequestNode.class, String.class, boolean.class, IResult.class},
                void.class).isSupported) {
            return;
        }
        LiveGetStickerRequest request = HttpRequestBuilder.getInstance().create(LiveGetStickerRequest.class);
        // Parameter pattern repeated across this class: each request setter is patch-checked, a
        // patched result replaces the request object, and otherwise the value is added straight to
        // the request's entity when that entity is non-null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                LiveGetStickerRequest.changeQuickRedirect, false, 59771, new Class[]{String.class},
                LiveGetStickerRequest.class);
        if (result.isSupported) {
            request = (LiveGetStickerRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
            }
        }
        // Role comes from the static CountFormatter values set in initFromBundle;
        // StickerResponseCallback adapts the raw response into the StickerResultCallback.
        request.setRole(CountFormatter.getRole()).send(cancellable, new StickerResponseCallback(callback, showResult));
    }

    /**
     * Static bridge used by the overlay-permission callback in showMiniLiveWindow when permission
     * is not granted.
     */
    public static void finishLiveRoom(ProfitableLivePresenter presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 59301,
                new Class[]{ProfitableLivePresenter.class}, void.class).isSupported) {
            return;
        }
        presenter.exitLiveRoom();
    }

    /**
     * 处理RoomList数据
     *
     * @param viewDirection 0：向前翻页 1：向后翻页
     */
    public static void handleRoomListResult(ProfitableLivePresenter presenter, LiveInfoReqResult result,
                                            String offset, int viewDirection) {
        // The static wrapper and the instance body are patch-checked separately; both must decline
        // before the list is touched.
        if (PatchProxy.proxy(new Object[]{presenter, result, offset, new Integer(viewDirection)}, null,
                changeQuickRedirect, true, 59296,
                new Class[]{ProfitableLivePresenter.class, LiveInfoReqResult.class, String.class, int.class},
                void.class).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{result, offset, new Integer(viewDirection)}, presenter,
                changeQuickRedirect, false, 59238, new Class[]{LiveInfoReqResult.class, String.class, int.class},
                void.class).isSupported) {
            return;
        }

        // offset here is presenter.offset as read when the response arrived, before it is replaced
        // below. An empty cursor or an empty list makes this a first request; after login resets
        // offset to "", the list is rebuilt from scratch.
        boolean isFirstRequest = TextUtils.isEmpty(offset) || 0 == presenter.liveInfoList.size();
        // A null result clears nothing: on a first request it may show the empty state, and on
        // later pages it leaves the list unchanged.
        if (null == result) {
            if (isFirstRequest) {
                presenter.showEmptyIfNoData();
            }
            return;
        }
        //更新翻页
        presenter.offset = result.offset;
        // Cursor and query param are replaced before the data is checked, so an empty page still
        // advances paging.
        presenter.mNextQueryParam = result.nextqueryparam;
        //更新数据
        List<LiveInfo> data = result.data;
        // Non-empty page. The two flags collect what the view should do after the list has been
        // merged.
        if (!AppHelper.collections().isEmpty(data)) {
            boolean shouldAutoPlay = false;
            boolean showNovice = false;
            //首次拉取直播列表
            if (isFirstRequest) {
                // A first request starts over: index 0 and an empty list, then the target room is
                // searched for in the new page.
                presenter.currentIndex = 0;
                presenter.liveInfoList.clear();
                String targetRoomId = presenter.mTargetRoomId;
                //根据传入的目标RoomId获取下标
                PatchProxyResult indexResult = PatchProxy.proxy(new Object[]{data, targetRoomId}, presenter,
                        changeQuickRedirect, false, 59237, new Class[]{List.class, String.class}, int.class);
                // Lookup without patch: the loop never breaks, so with duplicate room ids the last
                // match wins. The index stays -1 when no target is set or the target is absent
                // from this page.
                int targetIndex = -1;
                if (indexResult.isSupported) {
                    targetIndex = (Integer) indexResult.result;
                } else if (!TextUtils.isEmpty(targetRoomId) && !AppHelper.collections().isEmpty(data)) {
                    int size = AppHelper.collections().getSize(data);
                    for (int i = 0; i < size; i++) {
                        LiveInfo info = data.get(i);
                        if (null != info && null != info.roomInfo && targetRoomId.equals(info.roomInfo.roomId)) {
                            targetIndex = i;
                        }
                    }
                }
                // Target found: playback starts there. Target given but absent: a fixed toast is
                // shown and playback starts at index 0.
                if (targetIndex >= 0) {
                    presenter.currentIndex = targetIndex;
                } else if (!TextUtils.isEmpty(presenter.mTargetRoomId)) {
                    ToastBuilder.make("\u8be5\u76f4\u64ad\u5df2\u7ed3\u675f~\n\u5373\u5c06\u4e3a\u4f60\u63a8\u8350\u70ed\u95e8\u76f4\u64ad ",
                            ToastStyle.normal).show();
                }
                // The novice guide is requested only on first loads, never for later pages.
                showNovice = true;
            }
            // Captured before the merge, so it points at the old tail. Example: with 5 rooms,
            // lastIndex is 4 whichever direction the page goes.
            int lastIndex = presenter.liveInfoList.size() - 1;//获取最后的下标

            // Direction 1 appends; direction 0 inserts at the front, which shifts every old item
            // up by data.size().
            if (viewDirection == 1) {
                presenter.liveInfoList.addAll(data); //向后翻页 集合尾部添加
            } else {
                presenter.liveInfoList.addAll(0, data); //向前翻页 集合头部添加
            }

            // Index snapshot from before any adjustment; the cover-update checks below compare
            // against it.
            int currentPlayIndex = presenter.currentIndex;

            if (isFirstRequest) {
                shouldAutoPlay = true;
            } else {
                // The user had scrolled above the first item (index -1) and older rooms were
                // prepended. With 5 new rooms, the index becomes 4, the room just above the old
                // first item, which now sits at 5.
                if (currentPlayIndex < 0 && viewDirection == 0) {
                    presenter.currentIndex = data.size() - 1;
                    shouldAutoPlay = true;
                } else if (currentPlayIndex > lastIndex && viewDirection == 1) {
                    // The user had scrolled past the old tail, for example index 5 with lastIndex
                    // 4, and rooms were appended; the index becomes 5, the first new room.
                    presenter.currentIndex = lastIndex + 1;
                    shouldAutoPlay = true;
                } else if (null != presenter.currentLiveInfo) {
                    // The user stayed inside the list. A prepend shifted positions, so the current
                    // room is located again by equals; indexOf gives -1 if it is no longer
                    // present.
                    presenter.currentIndex = presenter.liveInfoList.indexOf(presenter.currentLiveInfo);
                }
            }

            // Recomputes currentLiveInfo and its neighbor links from the adjusted index.
            presenter.refreshNeighborRooms();

            // Autoplay only on first loads or when the user was waiting past an end of the list;
            // otherwise the playing room is left alone.
            if (shouldAutoPlay) {
                presenter.view.updateLiveRoomWithAudience(presenter.currentLiveInfo);
            }

            if (showNovice) {
                presenter.view.showLiveNoviceGuideLayout();
            }
            // For later pages the view preloads the neighbor cover. With currentPlayIndex ≤ 0 and
            // a prepend, the cover is that of the new room at data.size()-1. With currentPlayIndex
            // ≥ lastIndex and an append, it is that of the room at lastIndex+1. Because of ≤ and
            // ≥, sitting on the edge item also triggers this.
            if (!isFirstRequest) {
                String coverUrl = null;
                if (currentPlayIndex <= 0 && viewDirection == 0) {
                    LiveInfo currentInfo = AppHelper.collections().getItem(presenter.liveInfoList, data.size() - 1);
                    if (null != currentInfo && null != currentInfo.roomInfo) {
                        coverUrl = currentInfo.roomInfo.getCoverUrl();
                    }
                    presenter.view.updatePreCover(coverUrl);
                } else if (currentPlayIndex >= lastIndex && viewDirection == 1) {
                    LiveInfo currentInfo = AppHelper.collections().getItem(presenter.liveInfoList, lastIndex + 1);
                    if (null != currentInfo && null != currentInfo.roomInfo) {
                        coverUrl = currentInfo.roomInfo.getCoverUrl();
                    }
                    presenter.view.updateNextCover(coverUrl);
                }
            }
        } else if (isFirstRequest) {
            // Empty page on a first request means no rooms at all.
            presenter.showEmptyIfNoData();
        } else if (presenter.currentIndex < 0 && viewDirection == 0) {
            // An empty page that is not a first request implies a non-empty list, so index 0 and
            // size-1 are valid; the view is told no neighbor exists beyond the edge room.
            presenter.view.updatePreCoverNoData(presenter.liveInfoList.get(0));
        } else if (presenter.currentIndex > presenter.liveInfoList.size() - 1 && viewDirection == 1) {
            presenter.view.updateNextCoverNoData(presenter.liveInfoList.get(presenter.liveInfoList.size() - 1));
        }
    }

    /**
     * 评论
     */
    @Override
    public void addComment(String comment, final IResult<Boolean> iResult) {
        // Posts a comment to the current room. If the text is empty or no room is valid, it
        // returns without calling iResult. iResult may be null, as quick comments pass null.
        if (PatchProxy.proxy(new Object[]{comment, iResult}, this, changeQuickRedirect, false, 59250,
                new Class[]{String.class, IResult.class}, void.class).isSupported) {
            return;
        }
        String roomId = getCurrentLiveRoomId();
        if (TextUtils.isEmpty(comment) || TextUtils.isEmpty(roomId)) {
            return;
        }
        AddCommentRequest request = HttpRequestBuilder.getInstance().create(AddCommentRequest.class);
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{roomId, comment}, request,
                AddCommentRequest.changeQuickRedirect, false, 59826, new Class[]{String.class, String.class},
                AddCommentRequest.class);
        if (result1.isSupported) {
            request = (AddCommentRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
                request.entity.addParam("msg", comment);
            }
        }
        // Last value given to setCommentBusiParam; may be null and is added as it is.
        String busiParam = this.commentBusiParam;
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{busiParam}, request,
                AddCommentRequest.changeQuickRedirect, false, 59827, new Class[]{String.class},
                AddCommentRequest.class);
        if (result2.isSupported) {
            request = (AddCommentRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("busiParam", busiParam);
            }
        }
        // Success reports TRUE. Error and fail both report FALSE and show a toast, so a caller
        // waiting on iResult always hears back once the request completes.
        request.setInitFrom(CountFormatter.getInitFrom()).send(view.getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(@Nullable Object result, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{result, requestMeta}, this, changeQuickRedirect, false, 59323,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                if (null != iResult) {
                    iResult.onComplete(Boolean.TRUE);
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59325,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                if (null != iResult) {
                    iResult.onComplete(Boolean.FALSE);
                }
                ToastBuilder.make("\u8bc4\u8bba\u5931\u8d25\uff0c\u7f51\u7edc\u5f02\u5e38", ToastStyle.normal).show();
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59324,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                if (null != iResult) {
                    iResult.onComplete(Boolean.FALSE);
                }
                // The server's respMsg is shown when present; otherwise a fixed fallback text is
                // shown.
                String message = error.respMsg;
                ToastBuilder.make(TextUtils.isEmpty(message) ?
                        "\u8bc4\u8bba\u5931\u8d25\uff0c\u670d\u52a1\u5f02\u5e38" : message, ToastStyle.normal).show();
            }
        });
    }

    /**
     * 禁言用户
     */
    @Override
    public void bannerUser(String uid) {
        // Mutes a user in the current room. It requires a valid current room and sends liveid and
        // banneduid with role and init-from values.
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 59230, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        BanUserRequest request = HttpRequestBuilder.getInstance().create(BanUserRequest.class);
        String roomId = currentLiveInfo.roomInfo.roomId;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request, BanUserRequest.changeQuickRedirect,
                false, 59838, new Class[]{String.class}, BanUserRequest.class);
        if (result.isSupported) {
            request = (BanUserRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
            }
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{uid}, request, BanUserRequest.changeQuickRedirect,
                false, 59837, new Class[]{String.class}, BanUserRequest.class);
        if (result1.isSupported) {
            request = (BanUserRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("banneduid", uid);
            }
        }
        request.setRole(CountFormatter.getRole()).setInitFrom(CountFormatter.getInitFrom())
                .send(view.getCancellable(), new IReqWithEntityCaller<Void>() {
                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59392,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // The error and fail paths clear the view's busy state and show an error
                        // toast; the success path only shows a success toast.
                        ProfitableLivePresenter.this.view.setOnBusy(false);
                        CountFormatter.showErrorToast(null, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59391,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter.this.view.setOnBusy(false);
                        CountFormatter.showErrorToast(error.respMsg, null);
                    }

                    @Override
                    public void onSuccess(Void data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59393,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // Success is patch-checked twice: once for the erased Object signature and
                        // once for the typed Void overload.
                        if (!PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false,
                                59390, new Class[]{Void.class, RequestTask.class}, void.class).isSupported) {
                            ToastBuilder.make("\u7981\u8a00\u6210\u529f", ToastStyle.success).show();
                        }
                    }
                });
    }

    /**
     * 取消拍卖
     */
    @Override
    public void cancelAuction(LiveProductInfo productInfo) {
        // Cancels the auction of a product. productInfo must be non-null, because its infoId is
        // read before any check.
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 59249,
                new Class[]{LiveProductInfo.class}, void.class).isSupported) {
            return;
        }
        String infoId = productInfo.infoId;
        // This check patches the inner String overload and is combined with the guards: an empty
        // infoId or no valid room ends the call silently.
        if (PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 59229, new Class[]{String.class},
                void.class).isSupported || TextUtils.isEmpty(infoId) || !isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        AuctionCancelRequest request = HttpRequestBuilder.getInstance().create(AuctionCancelRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, request,
                AuctionCancelRequest.changeQuickRedirect, false, 59785, new Class[]{String.class},
                AuctionCancelRequest.class);
        if (result.isSupported) {
            request = (AuctionCancelRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoId", infoId);
            }
        }
        String roomId = currentLiveInfo.roomInfo.roomId;
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{roomId}, request,
                AuctionCancelRequest.changeQuickRedirect, false, 59784, new Class[]{String.class},
                AuctionCancelRequest.class);
        if (result1.isSupported) {
            request = (AuctionCancelRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveId", roomId);
            }
        }
        // Sends infoId and liveId; AuctionCancelCallback, bound to this presenter, handles the
        // result.
        request.setRole(CountFormatter.getRole()).setInitFrom(CountFormatter.getInitFrom())
                .send(view.getCancellable(), new AuctionCancelCallback(this));
    }

    /**
     * 检测权限
     *
     * @param listener
     */
    @Override
    public void checkCameraAndMicPermission(final ZZFunctionPermissionChecker.ICheckListener listener) {
        // Requests camera, audio recording and external-storage write in the live scene, each with
        // a usage description. The result is reported as listener.onGrant or onCancel.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 59289,
                new Class[]{ZZFunctionPermissionChecker.ICheckListener.class}, void.class).isSupported) {
            return;
        }

        // With no top activity, the method returns and the listener is never called.
        FragmentActivity fragmentActivity = BaseActivity.getTopActivity();
        if (fragmentActivity == null) {
            return;
        }

        // 申请权限
        SystemPermissionChecker.instance.requestPermissions(fragmentActivity,
                RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.live)
                        .addPermission(new PermissionInfo2("android.permission.CAMERA",
                                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.description,
                                        "\u76f4\u64ad\u6216\u9274\u5b9a")))
                        .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.description,
                                        "\u76f4\u64ad\u6216\u9274\u5b9a")))
                        .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                                PermissionTextBuilder.describeUsage(
                                        ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description,
                                        "\u76f4\u64ad\u6216\u9274\u5b9a"))),
                new OnPermissionResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59379,
                                new Class[]{Object.class}, void.class).isSupported) {
                            return;
                        }
                        // The permission result arrives as an Object and is treated as a Boolean;
                        // true maps to onGrant and false to onCancel, and a null listener is
                        // skipped.
                        Boolean result = (Boolean) data;
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 59378,
                                new Class[]{Boolean.class}, void.class).isSupported) {
                            return;
                        }

                        if (result) {
                            if (listener != null) {
                                listener.onGrant();
                            }
                        } else {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    }
                });
    }

    /**
     * 继续直播
     */
    @Override
    public void continueLive() {
        // Reports that a suspended broadcast has resumed. It reads currentLiveInfo.roomInfo
        // directly, so a current room must be set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59282, new Class[0], void.class).isSupported) {
            return;
        }
        String streamId = currentLiveInfo.roomInfo.streamId;
        String roomId = getCurrentLiveRoomId();
        ContinueLiveRequest request = HttpRequestBuilder.getInstance().create(ContinueLiveRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                ContinueLiveRequest.changeQuickRedirect, false, 59861, new Class[]{String.class},
                ContinueLiveRequest.class);
        if (result.isSupported) {
            request = (ContinueLiveRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // liveId and streamId are each added only when non-null.
            if (entity != null && roomId != null) {
                entity.addParam("liveId", roomId);
            }
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{streamId}, request,
                ContinueLiveRequest.changeQuickRedirect, false, 59862, new Class[]{String.class},
                ContinueLiveRequest.class);
        if (result1.isSupported) {
            request = (ContinueLiveRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && streamId != null) {
                entity.addParam("streamId", streamId);
            }
        }
        // All three outcomes are ignored; the UI gets no feedback from this request.
        request.send(view.getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(@Nullable Object data, RequestTask requestMeta) {
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
            }
        });
    }

    /**
     * 完成等级任务
     */
    @Override
    public void doLiveGradeTask(String gradeTaskId, final IResult<LiveGradeInfo> iResult) {
        // Completes a grade task for the current room; iResult receives the LiveGradeInfo only on
        // success.
        if (PatchProxy.proxy(new Object[]{gradeTaskId, iResult}, this, changeQuickRedirect, false, 59260,
                new Class[]{String.class, IResult.class}, void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        RequestNode cancellable = view.getCancellable();
        String roomId = currentLiveInfo.roomInfo.roomId;
        String role = CountFormatter.getRole();
        String initFrom = CountFormatter.getInitFrom();
        // The callback is built before the guards, and onFail is empty, so failures and skipped
        // calls never reach iResult.
        ISimpleRequestCallback requestCallback = new ISimpleRequestCallback() {
            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59335,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                LiveGradeInfo gradeInfo = (LiveGradeInfo) data;
                if (!PatchProxy.proxy(new Object[]{gradeInfo}, this, changeQuickRedirect, false, 59334,
                        new Class[]{LiveGradeInfo.class}, void.class).isSupported) {
                    if (iResult != null) {
                        iResult.onComplete(gradeInfo);
                    }
                }
            }

            @Override
            public void onFail(String message) {
            }
        };
        // Patch check for GradeTaskRequest's static helper combined with guards: an empty room id
        // or task id returns without sending.
        if (PatchProxy.proxy(new Object[]{cancellable, roomId, gradeTaskId, role, initFrom, requestCallback}, null,
                GradeTaskRequest.changeQuickRedirect, true, 59831,
                new Class[]{RequestNode.class, String.class, String.class, String.class, String.class,
                        ISimpleRequestCallback.class}, void.class).isSupported
                || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(gradeTaskId)) {
            return;
        }
        GradeTaskRequest request = HttpRequestBuilder.getInstance().create(GradeTaskRequest.class);
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{roomId}, request, GradeTaskRequest.changeQuickRedirect,
                false, 59829, new Class[]{String.class}, GradeTaskRequest.class);
        if (result1.isSupported) {
            request = (GradeTaskRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveId", roomId);
            }
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{gradeTaskId}, request,
                GradeTaskRequest.changeQuickRedirect, false, 59830, new Class[]{String.class}, GradeTaskRequest.class);
        if (result2.isSupported) {
            request = (GradeTaskRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("taskId", gradeTaskId);
            }
        }
        // GradeResultCallback adapts the typed response into the simple success/fail callback
        // above.
        request.setRole(role).setInitFrom(initFrom).send(cancellable, new GradeResultCallback(requestCallback));
    }

    /**
     * 显示悬浮窗
     *
     * @param activity
     * @return
     */
    public final boolean showMiniLiveWindow(BaseActivity activity) {
        // Result is used as onBackPressed's return value. When the mini window is enabled, the API
        // level is above 23 and overlay permission is missing, the result depends on the prompt
        // below. In every other case the room exits and true is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 59263,
                new Class[]{BaseActivity.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (LiveRoomState.getInstance().miniWindowEnabled && null != activity
                && Build.VERSION.SDK_INT > 23
                && !Settings.canDrawOverlays(activity)) { //未开启悬浮窗权限
            LogUtil.info("showMiniLiveWindow failed! \u6ca1\u6709\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\uff01");
            // Permission outcome: a null or false grant finishes the room through finishLiveRoom;
            // true leaves the room open.
            final IResult iResult = new IResult() {
                @Override
                public void onComplete(Object data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59339,
                            new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    Boolean granted = (Boolean) data;
                    if (!PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 59338,
                            new Class[]{Boolean.class}, void.class).isSupported && (granted == null || !granted)) {
                        //未开启权限
                        ProfitableLivePresenter.finishLiveRoom(ProfitableLivePresenter.this);
                    }
                }
            };
            // Defaults to true for the case where no dialog is shown.
            boolean onBackPressed = true;
            PatchProxyResult dialogResult = PatchProxy.proxy(new Object[]{iResult}, null,
                    DialogHelper.changeQuickRedirect, true, 59612, new Class[]{IResult.class}, boolean.class);
            if (dialogResult.isSupported) {
                onBackPressed = (Boolean) dialogResult.result;
            } else {
                //每天只询问一次悬浮窗权限
                String today = DateUtil.today();
                // App storage is used as a string key-value store for the last-asked day.
                LiveRouter storage = (LiveRouter) AppHelper.storage;
                String lastAskDay = storage.getString(ASK_FLOAT_WINDOW_PERMISSION, null);
                // Already asked today: the callback runs at once with FALSE, which exits the room,
                // and true is returned.
                if (AppHelper.strings().isEqual(today, lastAskDay)) {
                    iResult.onComplete(Boolean.FALSE);
                } else {
                    // The day is stored before the dialog appears, so a dismissed dialog still
                    // counts as today's request.
                    storage.putString(ASK_FLOAT_WINDOW_PERMISSION, today);
                    // The dialog is attached to the top activity rather than to the activity
                    // passed in.
                    FragmentActivity topActivity = BaseActivity.getTopActivity();
                    DialogParams params = new DialogParams<>();
                    params.title = AppHelper.app().getStringById(R.string.live_float_window_title);
                    params.content = AppHelper.app().getStringById(R.string.live_float_window_tip);
                    params.btnTexts = new String[]{AppHelper.app().getStringById(R.string.live_cancel),
                            AppHelper.app().getStringById(R.string.live_open)};
                    // When the dialog is shown, false is returned so the room stays open until the
                    // user answers.
                    if (DialogHelper.showDialog(topActivity, params, new FloatWindowDialogAdapter(iResult)) != null) {
                        onBackPressed = false;
                    }
                }
            }
            return onBackPressed;
        }
        // No permission is needed, or the mini window is disabled: the room exits now.
        exitLiveRoom();
        return true;
    }

    /**
     * 结束直播录制
     */
    @Override
    public void endRecord() {
        // Ends a live recording using the taskId last set by the startliverecord route handler.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59284, new Class[0], void.class).isSupported) {
            return;
        }
        EndRecordRequest request = HttpRequestBuilder.getInstance().create(EndRecordRequest.class);
        String recordTaskId = this.taskId;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recordTaskId}, request,
                EndRecordRequest.changeQuickRedirect, false, 59759, new Class[]{String.class}, EndRecordRequest.class);
        if (result.isSupported) {
            request = (EndRecordRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // taskId is added only when non-null; a null id sends the request without it.
            if (entity != null && recordTaskId != null) {
                entity.addParam("taskId", recordTaskId);
            }
        }
        // Success is ignored. Error shows a fixed long failure toast, and fail shows respMsg or a
        // fixed fallback.
        request.send(view.getCancellable(), new IReqWithEntityCaller<Object>() {

            @Override
            public void onSuccess(Object data, RequestTask requestMeta) {
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59377,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                ToastBuilder.make("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5", ToastStyle.failure)
                        .showLong();
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59376,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                String message = error.respMsg;
                ToastBuilder.make(TextUtils.isEmpty(message) ? "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5" : message,
                        ToastStyle.normal).showLong();
            }
        });
    }

    /**
     * 进入当前主播主页
     */
    @Override
    public void enterCurrentHostHomePage() {
        // Opens the host's home page URL from the current room with init_from added; nothing
        // happens without a valid room.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59233, new Class[0], void.class).isSupported) {
            return;
        }
        if (isValidLiveInfo(currentLiveInfo)) {
            UrlRouter.of(currentLiveInfo.roomInfo.anchorHomeUrl).putParam("init_from", CountFormatter.getInitFrom())
                    .open(view.getCurrentActivity());
        }
    }

    /**
     * 查询用户进入直播间时的暂离状态
     *
     * @param liveInfo
     */
    @Override
    public void enterLiveForRealTimeData(LiveInfo liveInfo) {
        // Asks whether the room is currently suspended as seen by a viewer. liveInfo.roomInfo is
        // dereferenced without a check, so both must be non-null.
        if (PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59221, new Class[]{LiveInfo.class},
                void.class).isSupported) {
            return;
        }
        EnterLiveTimeRequest request = HttpRequestBuilder.getInstance().create(EnterLiveTimeRequest.class);
        String roomId = liveInfo.roomInfo.roomId;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                EnterLiveTimeRequest.changeQuickRedirect, false, 59761, new Class[]{String.class},
                EnterLiveTimeRequest.class);
        if (result.isSupported) {
            request = (EnterLiveTimeRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveId", roomId);
            }
        }
        request.send(view.getCancellable(), new IReqWithEntityCaller<EnterLiveTimeVo>() {
            @Override
            public void onSuccess(@Nullable EnterLiveTimeVo data, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59306,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                EnterLiveTimeVo vo = data;
                if (PatchProxy.proxy(new Object[]{vo, requestMeta}, this, changeQuickRedirect, false, 59303,
                        new Class[]{EnterLiveTimeVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }

                // Status 1: the suspend view shows the audience text and the response is kept for
                // getCurrentEnterLiveTimeVo. Any other status hides the rest view and keeps the
                // previous enterLiveTimeVo. Errors are only logged.
                if (vo.suspendStatus == 1) {
                    Log.e("onSuccess", "show");
                    ProfitableLivePresenter.this.view.showSuspendView(vo.audienceContent);
                    ProfitableLivePresenter.this.enterLiveTimeVo = vo;
                } else {
                    Log.e("onSuccess", "dis");
                    ProfitableLivePresenter.this.view.dismissUserRestView();
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59305,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                Log.e("onSuccess", "onError");
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59304,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                Log.e("onSuccess", "onFail");
            }
        });
    }

    /**
     * Records the stream used later by snapshotAndUploadImage; passing null disables snapshots.
     */
    @Override
    public void enterRoomInitFinish(LiveBaseStream stream) {
        liveStream = stream;
    }

    /**
     * Sends two requests: an enter-success report for the given room, then an online-info request
     * for the current room, which may differ from liveInfo.
     */
    @Override
    public void enterRoomSuccessRequest(LiveInfo liveInfo) {
        if (PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59224, new Class[]{LiveInfo.class},
                void.class).isSupported) {
            return;
        }

        //验证
        if (!isValidLiveInfo(liveInfo)) {
            // An invalid liveInfo skips both requests.
            return;
        }
        //通知服务器进入成功
        LogUtil.info("LiveRoomEnterSuccessRequest#onRequest");
        EnterSuccessRequest request = HttpRequestBuilder.getInstance().create(EnterSuccessRequest.class);
        String roomId = liveInfo.roomInfo.roomId;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                EnterSuccessRequest.changeQuickRedirect, false, 59800, new Class[]{String.class},
                EnterSuccessRequest.class);
        if (result.isSupported) {
            request = (EnterSuccessRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
            }
        }
        String topIdFromRouter = this.mTopIdFromRouter;
        String topid = liveInfo.roomInfo.topid;
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{topIdFromRouter, topid}, request,
                EnterSuccessRequest.changeQuickRedirect, false, 59802, new Class[]{String.class, String.class},
                EnterSuccessRequest.class);
        // topid choice: the route topid wins; otherwise the room's topid is used; if both are
        // empty no topid param is sent.
        if (result1.isSupported) {
            request = (EnterSuccessRequest) result1.result;
        } else if (request.entity != null) {
            //优先使用外部传入的topId
            if (!TextUtils.isEmpty(topIdFromRouter)) {
                request.entity.addParam("topid", topIdFromRouter);
            } else if (!TextUtils.isEmpty(topid)) {
                request.entity.addParam("topid", topid);
            }
        }
        String requestCommonParams = this.mRequestCommonParams;
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{requestCommonParams}, request,
                EnterSuccessRequest.changeQuickRedirect, false, 59801, new Class[]{String.class},
                EnterSuccessRequest.class);
        if (result2.isSupported) {
            request = (EnterSuccessRequest) result2.result;
        } else if (!AppHelper.strings().isEmpty(requestCommonParams) && request.entity != null) {
            // commonParams is parsed as a JSON string map, and its entries are added only if the
            // parser returns a HashMap.
            Map map = AppHelper.json().fromJsonToMap(requestCommonParams, String.class, String.class);
            if (map instanceof HashMap) {
                request.entity.addParams((HashMap) map);
            }
        }
        // Every outcome of the enter-success report is only logged.
        request.setRole(CountFormatter.getRole())
                .setInitFrom(CountFormatter.getInitFrom())
                .send(view.getCancellable(), new IReqWithEntityCaller<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59350,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        if (!PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect,
                                false, 59347, new Class[]{Boolean.class, RequestTask.class}, void.class).isSupported) {
                            LogUtil.info("LiveRoomEnterSuccessRequest#onSuccess");
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59349,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.info("LiveRoomEnterSuccessRequest#onError");
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59348,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.infoFormat("LiveRoomEnterSuccessRequest#onFail errorCode = %s , errorMsg = %s",
                                null == error ? null : Integer.valueOf(error.respCode), null == error ? null : error.respMsg);
                    }
                });
        //获取在线人数
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59225, new Class[0], void.class).isSupported) {
            // Quick comments from the previous room are dropped before the new room's online info
            // is requested.
            quickCommentInfo = null;
            String currentRoomId = getCurrentLiveRoomId();
            OnlineInfoRequest onlineRequest = HttpRequestBuilder.getInstance().create(OnlineInfoRequest.class);
            PatchProxyResult result3 = PatchProxy.proxy(new Object[]{currentRoomId}, onlineRequest,
                    OnlineInfoRequest.changeQuickRedirect, false, 59769, new Class[]{String.class},
                    OnlineInfoRequest.class);
            if (result3.isSupported) {
                onlineRequest = (OnlineInfoRequest) result3.result;
            } else {
                HttpRequestBuilder entity = onlineRequest.entity;
                if (entity != null && currentRoomId != null) {
                    entity.addParam("liveid", currentRoomId);
                }
            }
            // RoomEnterCallback receives the room id captured here, so a reply can be matched to
            // the room it was requested for.
            onlineRequest.send(view.getCancellable(), new RoomEnterCallback(this, currentRoomId));
        }
    }

    /**
     * 判断房间信息是否发生变化
     *
     * @return
     */
    public boolean isRoomChanged(Bundle bundle) {
        // Compares the bundle's roomId with the current target. Example: target "123" and bundle
        // "456" gives true. A bundle without roomId gives null, which differs from the default "",
        // so it also gives true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59215,
                new Class[]{Bundle.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        //bundle参数为空时，认为房间没有切换
        if (bundle == null) {
            // A null bundle counts as the same room.
            return false;
        }
        String roomId = bundle.getString("roomId");
        return !Objects.equals(roomId, mTargetRoomId);
    }

    /**
     * 关注当前主播
     */
    @Override
    public void followCurrentHost() {
        // Follows the host of the current room, passing the room's red-tip flag.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59232, new Class[0], void.class).isSupported) {
            return;
        }
        if (isValidLiveInfo(currentLiveInfo)) {
            LiveInfo liveInfo = this.currentLiveInfo;
            followHost(liveInfo.roomInfo.merchantUid, liveInfo.hasRedTip());
        }
    }

    /**
     * Follows a user from the current room. It sends toUid, attentionRed "1" only when the flag is
     * true, bizFrom "live" and bizId set to the room id.
     */
    @Override
    public void followHost(final String fansUid, boolean attentionRed) {
        if (PatchProxy.proxy(new Object[]{fansUid, new Byte(attentionRed ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 59235, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }

        // An empty uid or no valid room returns silently.
        if (TextUtils.isEmpty(fansUid) || !isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        FollowRequest request = HttpRequestBuilder.getInstance().create(FollowRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fansUid}, request, FollowRequest.changeQuickRedirect,
                false, 59806, new Class[]{String.class}, FollowRequest.class);
        if (result.isSupported) {
            request = (FollowRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("toUid", fansUid);
            }
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{new Byte(attentionRed ? (byte) 1 : (byte) 0)}, request,
                FollowRequest.changeQuickRedirect, false, 59807, new Class[]{boolean.class}, FollowRequest.class);
        if (result1.isSupported) {
            request = (FollowRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && attentionRed) {
                entity.addParam("attentionRed", "1");
            }
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{"live"}, request, FollowRequest.changeQuickRedirect,
                false, 59808, new Class[]{String.class}, FollowRequest.class);
        if (result2.isSupported) {
            request = (FollowRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("bizFrom", "live");
            }
        }
        String roomId = currentLiveInfo.roomInfo.roomId;
        PatchProxyResult result3 = PatchProxy.proxy(new Object[]{roomId}, request, FollowRequest.changeQuickRedirect,
                false, 59809, new Class[]{String.class}, FollowRequest.class);
        if (result3.isSupported) {
            request = (FollowRequest) result3.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("bizId", roomId);
            }
        }
        request.setInitFrom(CountFormatter.getInitFrom())
                .send(view.getCancellable(), new IReqWithEntityCaller<LiveFollowRequestInfo>() {
                    @Override
                    public void onSuccess(LiveFollowRequestInfo data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59397,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LiveFollowRequestInfo info = data;
                        if (PatchProxy.proxy(new Object[]{info, requestMeta}, this, changeQuickRedirect, false, 59394,
                                new Class[]{LiveFollowRequestInfo.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // A null response is replaced with an empty object, and an empty tip is
                        // replaced with a fixed success text, so a toast is always shown on
                        // success.
                        if (null == info) {
                            info = new LiveFollowRequestInfo();
                        }
                        if (TextUtils.isEmpty(info.tip)) {
                            info.tip = "\u5173\u6ce8\u6210\u529f";
                        }
                        ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                        // Patch check around the static accessor of markFollowed; when it is not
                        // patched, the first list room of this host is marked followed.
                        PatchProxyResult markResult = PatchProxy.proxy(new Object[]{presenter, fansUid}, null,
                                ProfitableLivePresenter.changeQuickRedirect, true, 59294,
                                new Class[]{ProfitableLivePresenter.class, String.class}, boolean.class);
                        if (!markResult.isSupported) {
                            presenter.markFollowed(fansUid);
                        }
                        ToastBuilder.make(info.tip, ToastStyle.normal).show();
                        LiveInfo liveInfo = presenter.currentLiveInfo;
                        PatchProxyResult validResult = PatchProxy.proxy(new Object[]{presenter, liveInfo}, null,
                                ProfitableLivePresenter.changeQuickRedirect, true, 59295,
                                new Class[]{ProfitableLivePresenter.class, LiveInfo.class}, boolean.class);
                        // currentLiveInfo is read again at reply time. If the user has moved to
                        // another host's room, the list and toast still update, but followSuccess
                        // and the goUrl jump are skipped.
                        if ((validResult.isSupported ? (Boolean) validResult.result : presenter.isValidLiveInfo(liveInfo))
                                && fansUid.equals(ProfitableLivePresenter.this.currentLiveInfo.roomInfo.merchantUid)) {
                            //关注成功后
                            ProfitableLivePresenter.this.view.followSuccess();
                            if (!TextUtils.isEmpty(info.goUrl)) {
                                UrlRouter.of(info.goUrl).putParam("init_from", CountFormatter.getInitFrom())
                                        .openWithCallback(null);
                            }
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59396,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // Error and fail clear the busy state and show an error toast.
                        ProfitableLivePresenter.this.view.setOnBusy(false);
                        CountFormatter.showErrorToast(null, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59395,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter.this.view.setOnBusy(false);
                        CountFormatter.showErrorToast(error.respMsg, "\u5173\u6ce8\u5931\u8d25");
                    }
                });
    }

    /**
     * 判断可用性
     */
    public final boolean isValidLiveInfo(LiveInfo liveInfo) {
        // True only for a non-null LiveInfo whose isValid() holds. Most callers use this before
        // reading roomInfo fields.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59269,
                new Class[]{LiveInfo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !(null == liveInfo || !liveInfo.isValid());
    }

    /**
     * Null until an enter-time response reports a suspended status.
     */
    @Override
    public EnterLiveTimeVo getCurrentEnterLiveTimeVo() {
        return enterLiveTimeVo;
    }

    /**
     * Null when the current room is missing or invalid; several callers pass this value on to
     * requests, guarded only by their own null checks.
     */
    @Override
    public String getCurrentLiveRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59270, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return isValidLiveInfo(currentLiveInfo) ? currentLiveInfo.roomInfo.roomId : null;
    }

    /**
     * Stream URL of the current room, or null when no valid room is set.
     */
    @Override
    public String getCurrentLiveUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59271, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return isValidLiveInfo(currentLiveInfo) ? currentLiveInfo.roomInfo.url : null;
    }

    @Override
    public LiveSuspendConfigVo getCurrentSuspendConfigVo() {
        return suspendConfigVo;
    }

    @Override
    public LiveSuspendConfigItemVo getCurrentSuspendItemVo() {
        return suspendConfigItemVo;
    }

    /**
     * Same value as getLiveChannel; both return the route's liveChannel.
     */
    @Override
    public String getFromChannel() {
        return mChannel;
    }

    /**
     * 获取商品展示url
     *
     * @return
     */
    @Override
    public String getGoodShowUrl() {
        return mShowUrl;
    }

    /**
     * Fetches a product-card metric. init_from, fromChannel, infoId and liveId are each added when
     * non-null, and the request key is set to infoId. The caller's callback receives the response
     * directly.
     */
    @Override
    public void getMelteVioMetric(String infoId, IReqWithEntityCaller<LiveMelteVioMetricInfo> requestCallback) {
        if (PatchProxy.proxy(new Object[]{infoId, requestCallback}, this, changeQuickRedirect, false, 59290,
                new Class[]{String.class, IReqWithEntityCaller.class}, void.class).isSupported) {
            return;
        }
        GoodsCardMetricRequest request = HttpRequestBuilder.getInstance().create(GoodsCardMetricRequest.class);
        String initFrom = CountFormatter.getInitFrom();
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initFrom}, request,
                GoodsCardMetricRequest.changeQuickRedirect, false, 59763, new Class[]{String.class},
                GoodsCardMetricRequest.class);
        if (result.isSupported) {
            request = (GoodsCardMetricRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && initFrom != null) {
                entity.addParam("init_from", initFrom);
            }
        }
        String fromChannel = getFromChannel();
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{fromChannel}, request,
                GoodsCardMetricRequest.changeQuickRedirect, false, 59764, new Class[]{String.class},
                GoodsCardMetricRequest.class);
        if (result1.isSupported) {
            request = (GoodsCardMetricRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && fromChannel != null) {
                entity.addParam("fromChannel", fromChannel);
            }
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{infoId}, request,
                GoodsCardMetricRequest.changeQuickRedirect, false, 59765, new Class[]{String.class},
                GoodsCardMetricRequest.class);
        if (result2.isSupported) {
            request = (GoodsCardMetricRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && infoId != null) {
                entity.addParam("infoId", infoId);
            }
        }
        String roomId = getCurrentLiveRoomId();
        PatchProxyResult result3 = PatchProxy.proxy(new Object[]{roomId}, request,
                GoodsCardMetricRequest.changeQuickRedirect, false, 59766, new Class[]{String.class},
                GoodsCardMetricRequest.class);
        if (result3.isSupported) {
            request = (GoodsCardMetricRequest) result3.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && roomId != null) {
                entity.addParam("liveId", roomId);
            }
        }
        // A second patch point on infoId, this time for the request key rather than a param.
        PatchProxyResult result4 = PatchProxy.proxy(new Object[]{infoId}, request,
                GoodsCardMetricRequest.changeQuickRedirect, false, 59767, new Class[]{String.class},
                GoodsCardMetricRequest.class);
        if (result4.isSupported) {
            request = (GoodsCardMetricRequest) result4.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.requestKey = infoId;
            }
        }
        // No presenter-side handling: the result goes straight to requestCallback.
        request.send(view.getCancellable(), requestCallback);
    }

    /**
     * Route value liveBusiType, also logged as liveTrade.
     */
    @Override
    public String getLiveBusinessType() {
        return this.mLiveTrade;
    }

    /**
     * 获取直播间渠道
     *
     * @return
     */
    @Override
    public String getLiveChannel() {
        return mChannel;
    }

    /**
     * Lazy creation: the first call stores a new LiveConfig, and later calls return that same
     * object.
     */
    @Override
    public LiveConfig getLiveConfigInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59234, new Class[0],
                LiveConfig.class);
        if (result.isSupported) {
            return (LiveConfig) result.result;
        }
        if (liveConfig == null) {
            liveConfig = new LiveConfig();
        }
        return liveConfig;
    }

    /**
     * May be null until the online-info callback fills it, and it is reset before each new
     * online-info request.
     */
    @Override
    @Nullable
    public LiveQuickCommentInfo getLiveQuickCommentInfo() {
        return quickCommentInfo;
    }

    /**
     * 获取当前主播的暂离配置
     */
    @Override
    public void getLiveSuspendConfig() {
        // Loads the suspend texts for the current room; on success the response replaces
        // suspendConfigVo. Error and fail are ignored.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59280, new Class[0], void.class).isSupported) {
            return;
        }
        // liveId is added only when this is non-null.
        String roomId = getCurrentLiveRoomId();
        SuspendConfigRequest request = HttpRequestBuilder.getInstance().create(SuspendConfigRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                SuspendConfigRequest.changeQuickRedirect, false, 59864, new Class[]{String.class},
                SuspendConfigRequest.class);
        if (result.isSupported) {
            request = (SuspendConfigRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && roomId != null) {
                entity.addParam("liveId", roomId);
            }
        }
        request.send(view.getCancellable(), new IReqWithEntityCaller<LiveSuspendConfigVo>() {
            @Override
            public void onSuccess(@Nullable LiveSuspendConfigVo data, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59344,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                LiveSuspendConfigVo vo = data;
                if (!PatchProxy.proxy(new Object[]{vo, requestMeta}, this, changeQuickRedirect, false, 59343,
                        new Class[]{LiveSuspendConfigVo.class, RequestTask.class}, void.class).isSupported) {
                    Log.e("LiveSuspendConfigVo", vo.toString());
                    // The response is logged with toString before it is stored.
                    ProfitableLivePresenter.this.suspendConfigVo = vo;
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
            }
        });
    }

    /**
     * Uid of the logged-in user from UserLoginInfo, not of the host.
     */
    @Override
    public String getMyselfUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59279, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UserLoginInfo.getInstance().getUid();
    }

    /**
     * 获取直播结束页地址
     */
    public final String getLiveEndUrl() {
        // End page URL of the current room, or null without a valid room; quit opens it for the
        // host.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59266, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (isValidLiveInfo(currentLiveInfo)) {
            return currentLiveInfo.roomInfo.liveEndUrl;
        }
        return null;
    }

    /**
     * 退出直播间
     */
    public final void exitLiveRoom() {
        // Leaves the room. Part runs at once and the rest is posted to the main thread.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59267, new Class[0], void.class).isSupported) {
            return;
        }
        // Clearing the room callback and marking exit source 1 happen synchronously, before the
        // posted work.
        ZZLiveManager manager = ZZLiveManager.Holder.instance;
        manager.setLiveRoomCallback(null);
        manager.setExitFrom(1);
        // Posting defers the teardown until the current call returns, even when already on the
        // main thread.
        mainHandler.post(new Runnable() {
            // NBSRunnableInspect field and the preRun/sufRun calls around the body are the
            // network-monitoring library's hooks for this Runnable.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59342, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Only the host stops the live stream here; viewers just leave.
                if (ProfitableLivePresenter.this.isHost()) {
                    ZZLiveManager.Holder.instance.stopLive(true);
                }
                if (ProfitableLivePresenter.this.view.getCurrentActivity() != null) {
                    ProfitableLivePresenter.this.view.getCurrentActivity().finish();
                }
                // The global room state is marked exited; the mini window is hidden only when it
                // is not enabled.
                LiveRoomState.getInstance().exited = true;
                if (!LiveRoomState.getInstance().miniWindowEnabled) {
                    LiveWindowManager.getInstance().hideMiniWindow();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 判断是否是场控
     *
     * @return
     */
    @Override
    public boolean isAssistant() {
        // True only for a valid room whose roomInfo reports an assistant; traceLog reports this
        // case as isAuthor "2".
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59259, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isValidLiveInfo(currentLiveInfo) && currentLiveInfo.roomInfo.isAssistant();
    }

    /**
     * 判断集合是否为空
     *
     * @return
     */
    @Override
    public boolean isDataEmpty() {
        // True for a null or empty list.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59227, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return AppHelper.collections().isEmpty(liveInfoList);
    }

    @Override
    public boolean isFirstIn() {
        return firstIn;
    }

    /**
     * Checks only for null, not isValidLiveInfo, before asking the room for its gift button flag.
     */
    @Override
    public boolean isHasGiftBtn() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59275, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LiveInfo liveInfo = this.currentLiveInfo;
        return liveInfo != null && liveInfo.isHasGiftBtn();
    }

    /**
     * 判断是否为主播
     *
     * @return
     */
    @Override
    public boolean isHost() {
        // Route value host, false when absent.
        return isHost;
    }

    //判断直播间是否暂离
    @Override
    public boolean isSuspend() {
        return suspended;
    }

    /**
     * 初始化传入参数
     *
     * @param bundle
     */
    public final void initFromBundle(Bundle bundle) {
        // Must run once before any list request: it fills route fields, publishes reporting values
        // and creates the list.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59218, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // UrlRouter.init copies bundle values into the @RouteParam fields; the CountFormatter
        // copies below depend on them.
        UrlRouter.init(this, bundle);

        //上报数据统一管理
        CountFormatter.initFrom = mInitFrom;
        // CountFormatter's fields are static, so the presenter that ran initFromBundle most
        // recently sets role and init-from for every CountFormatter user.
        CountFormatter.role = mRoleStr;

        //设置列表数据
        liveInfoList = new ArrayList<>();
    }

    /**
     * 将列表中该用户的直播间标记为已关注
     */
    public final boolean markFollowed(String uid) {
        // Marks the first valid list room whose host matches uid as followed and returns true.
        // Example: with two rooms of the same host, only the earlier one is marked. An empty uid
        // or no match gives false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 59268,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        int size = AppHelper.collections().getSize(liveInfoList);
        for (int i = 0; i < size; i++) {
            LiveInfo liveInfo = liveInfoList.get(i);
            if (isValidLiveInfo(liveInfo) && uid.equals(liveInfo.roomInfo.merchantUid)) {
                liveInfo.setFollow();
                return true;
            }
        }
        return false;
    }

    /**
     * 提交点赞/分享数量变化
     *
     * @param type 1：点赞 2：分享
     */
    public final void submitCountChange(int count, String type, String busiParam) {
        // Reports a count change for the current room. Type "1" is likes and type "2" is shares,
        // as submitZanCountChange and submitShareCountChange pass. No valid room means nothing is
        // sent.
        if (PatchProxy.proxy(new Object[]{new Integer(count), type, busiParam}, this, changeQuickRedirect, false, 59258,
                new Class[]{int.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        CountChangeRequest request = HttpRequestBuilder.getInstance().create(CountChangeRequest.class);
        String roomId = currentLiveInfo.roomInfo.roomId;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request, CountChangeRequest.changeQuickRedirect,
                false, 59793, new Class[]{String.class}, CountChangeRequest.class);
        if (result.isSupported) {
            request = (CountChangeRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
            }
        }
        // The count is sent as a decimal string, for example 1 becomes "1".
        String num = String.valueOf(count);
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{num}, request, CountChangeRequest.changeQuickRedirect,
                false, 59794, new Class[]{String.class}, CountChangeRequest.class);
        if (result1.isSupported) {
            request = (CountChangeRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("num", num);
            }
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{type}, request, CountChangeRequest.changeQuickRedirect,
                false, 59795, new Class[]{String.class}, CountChangeRequest.class);
        if (result2.isSupported) {
            request = (CountChangeRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("type", type);
            }
        }
        PatchProxyResult result3 = PatchProxy.proxy(new Object[]{busiParam}, request,
                CountChangeRequest.changeQuickRedirect, false, 59796, new Class[]{String.class},
                CountChangeRequest.class);
        if (result3.isSupported) {
            request = (CountChangeRequest) result3.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("busiParam", busiParam);
            }
        }
        // post sends without a result callback, so failures go unnoticed here.
        request.setRole(CountFormatter.getRole()).setInitFrom(CountFormatter.getInitFrom()).post(view.getCancellable());
    }

    /**
     * 处理第一次打开上报
     */
    @Override
    public void liveItemMarkRequest() {
        // Reports that the current room item was opened, with type "1". Success is logged; error
        // and fail log and show an error toast.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59226, new Class[0], void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        HttpRequestBuilder.getInstance().create(LiveItemMarkRequest.class)
                .addType("1")
                .addLiveId(currentLiveInfo.roomInfo.roomId).send(view.getCancellable(),
                new IReqWithEntityCaller<String>() {
                    @Override
                    public void onSuccess(@Nullable String data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59383,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        if (!PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect,
                                false, 59380, new Class[]{String.class, RequestTask.class}, void.class).isSupported) {
                            LogUtil.info("LiveItemMarkRequest#onSuccess");
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59382,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.info("LiveItemMarkRequest#onError:" + (null == error ? "" : error.toString()));
                        CountFormatter.showErrorToast(null, "\u7f51\u7edc\u5f02\u5e38");
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59381,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.infoFormat("LiveItemMarkRequest#onFail errorCode = %s , errorMsg = %s",
                                null == error ? null : Integer.valueOf(error.respCode), null == error ? null : error.respMsg);
                        CountFormatter.showErrorToast(null == error ? "" : error.respMsg, "\u670d\u52a1\u5f02\u5e38");
                    }
                });
    }

    /**
     * 主播加载直播间信息
     */
    @Override
    public void loadLiveInfoWithAnchor() {
        // Host path: loads the host's own room instead of a list. The view is set busy here, and
        // every callback clears that state.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59243, new Class[0], void.class).isSupported) {
            return;
        }
        view.setOnBusy(true);
        AnchorLiveInfoRequest request = HttpRequestBuilder.getInstance().create(AnchorLiveInfoRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[0], request, AnchorLiveInfoRequest.changeQuickRedirect,
                false, 59823, new Class[0], AnchorLiveInfoRequest.class);
        if (result.isSupported) {
            request = (AnchorLiveInfoRequest) result.result;
        } else if (request.entity != null) {
            // Screen width and height are sent as strings from the device display size.
            int[] displayWidthAndHeight = AppHelper.device().getDisplayWidthAndHeight();
            request.entity.addParam("screenWidth", String.valueOf(displayWidthAndHeight[0]));
            request.entity.addParam("screenHeight", String.valueOf(displayWidthAndHeight[1]));
        }
        String role = CountFormatter.getRole();
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{role}, request, AnchorLiveInfoRequest.changeQuickRedirect,
                false, 59822, new Class[]{String.class}, AnchorLiveInfoRequest.class);
        if (result1.isSupported) {
            request = (AnchorLiveInfoRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && role != null) {
                entity.addParam("role", role);
            }
        }
        request.setInitFrom(CountFormatter.getInitFrom()).send(view.getCancellable(), new IReqWithEntityCaller<LiveInfo>() {
            @Override
            public void onSuccess(LiveInfo data, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59319,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                LiveInfo liveInfo = data;
                if (!PatchProxy.proxy(new Object[]{liveInfo, requestMeta}, this, changeQuickRedirect, false, 59316,
                        new Class[]{LiveInfo.class, RequestTask.class}, void.class).isSupported) {
                    ProfitableLivePresenter.this.view.setOnBusy(false);
                    ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                    // The host's room becomes current without touching liveInfoList, so the paging
                    // methods play no part on this path.
                    presenter.currentLiveInfo = liveInfo;
                    // Suspend texts and stickers load only after the room is known; stickers load
                    // with showResult false.
                    presenter.getLiveSuspendConfig();
                    ProfitableLivePresenter.this.view.updateLiveRoomWithAnchor(liveInfo);
                    ProfitableLivePresenter.requestStickers(ProfitableLivePresenter.this, false);
                }
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59318,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                ProfitableLivePresenter.this.view.setOnBusy(false);
                // Failure hands null to the view so it can show its failed state, plus an error
                // toast.
                ProfitableLivePresenter.this.view.updateLiveRoomWithAnchor(null);
                CountFormatter.showErrorToast(null, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59317,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                ProfitableLivePresenter.this.view.setOnBusy(false);
                ProfitableLivePresenter.this.view.updateLiveRoomWithAnchor(null);
                CountFormatter.showErrorToast(error.respMsg, "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            }
        });
    }

    /**
     * 滑动至下一页
     */
    @Override
    public void loadNextPage() {
        // Forward swipe. Example with 5 rooms: at index 3 the next index is 4, which reaches the
        // tail, so the next page loads quietly and room 4 plays at once. At index 4 the next index
        // is 5, past the end: the no-more view shows, the page loads with the busy indicator, and
        // playback waits for handleRoomListResult.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59220, new Class[0], void.class).isSupported) {
            return;
        }
        int curIndex = currentIndex + 1;
        // Fetching starts when the new index reaches the last item, one swipe before the list runs
        // out.
        boolean needRefresh = curIndex >= liveInfoList.size() - 1;

        // True when already on the last item; it controls both the busy indicator and whether
        // playback updates now.
        boolean isEnd = (currentIndex >= (liveInfoList.size() - 1));//不可再滑动
        // Moving past the end shows the no-more view for the current room while the fetch runs.
        if (curIndex > liveInfoList.size() - 1 && currentLiveInfo != null) {
            view.updateNoMoreDataView(currentLiveInfo.roomInfo);
        }
        if (needRefresh) {
            requestLiveRoomList(1, isEnd);
        }
        // The index may become size here; handleRoomListResult brings it back to the first
        // appended room.
        currentIndex = curIndex;//修改当前下标
        if (!isEnd) {
            //刷新布局
            refreshNeighborRooms();
            // Within the list, the current room and its neighbors update at once.
            view.updateLiveRoomWithAudience(currentLiveInfo);
        }
    }

    /**
     * 滑动至上一页
     */
    @Override
    public void loadPreviousPage() {
        // Backward swipe, mirroring loadNextPage. At index 1 the new index is 0, so earlier rooms
        // load quietly. At index 0 the index becomes -1, the no-more view shows, the request runs
        // with the busy indicator, and handleRoomListResult chooses the room once the prepend
        // arrives.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59219, new Class[0], void.class).isSupported) {
            return;
        }
        int curIndex = currentIndex - 1;
        // Fetching starts on arrival at the first item.
        boolean needRefresh = curIndex <= 0;

        boolean isStart = currentIndex <= 0;
        if (curIndex < 0 && currentLiveInfo != null) {
            view.updateNoMoreDataView(currentLiveInfo.roomInfo);
        }
        if (needRefresh) {
            requestLiveRoomList(0, isStart);
        }
        // -1 is a temporary value meaning "above the first room".
        currentIndex = curIndex;
        if (!isStart) {
            //刷新布局
            refreshNeighborRooms();
            view.updateLiveRoomWithAudience(currentLiveInfo);
        }
    }

    /**
     * Sets currentLiveInfo from liveInfoList at currentIndex and links it to its neighbors. A
     * neighbor that getItem returns as null becomes the placeholder from
     * LiveInfo.getNoDataLiveRoomInfo(). When the current item is null, no links are set.
     */
    public final void refreshNeighborRooms() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59223, new Class[0], void.class).isSupported) {
            return;
        }
        currentLiveInfo = AppHelper.collections().getItem(liveInfoList, currentIndex);
        LiveInfo preLiveInfo = AppHelper.collections().getItem(liveInfoList, currentIndex - 1);
        LiveInfo nextLiveInfo = AppHelper.collections().getItem(liveInfoList, currentIndex + 1);
        if (null != currentLiveInfo) {
            currentLiveInfo.preRoomInfo = null == preLiveInfo ?
                    LiveInfo.getNoDataLiveRoomInfo() : preLiveInfo.roomInfo;
            currentLiveInfo.nextRoomInfo = null == nextLiveInfo ?
                    LiveInfo.getNoDataLiveRoomInfo() : nextLiveInfo.roomInfo;
        }
    }

    /**
     * 判断是否空数据
     */
    public final void showEmptyIfNoData() {
        // Shows the view's empty state by passing null, only when the list holds no rooms.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59245, new Class[0], void.class).isSupported) {
            return;
        }
        if (isDataEmpty()) {
            view.updateLiveRoomWithAudience(null);
        }
    }

    @Override
    public void notifyLinkMicPushSuccess(String linkRemoteId) {
        if (PatchProxy.proxy(new Object[]{linkRemoteId}, this, changeQuickRedirect, false, 59241, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Marks a link-mic push as successful for the given remote id; sent with post and no
        // result handling.
        HttpRequestBuilder.getInstance().create(LinkMicPushSuccessRequest.class).setLinkRemoteId(linkRemoteId)
                .markPushSuccess().post(view.getCancellable());
    }

    /**
     * 处理直播间返回事件
     *
     * @return
     */
    @Override
    public boolean onBackPressed() {
        // Back-press handling. It returns true when the room exits at once; otherwise it returns
        // onBackPressed's value or what showMiniLiveWindow decides. Hosts get a confirmation,
        // viewers in a link queue or call get a warning, and other viewers go to the mini-window
        // path.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59261, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean onBackPressed = false;
        BaseActivity activity = view.getCurrentActivity();
        // A room whose floatWin is "0" turns off the mini window in the shared room state for the
        // rest of the session.
        if (currentLiveInfo != null && "0".equals(currentLiveInfo.floatWin)) {
            LiveRoomState.getInstance().miniWindowEnabled = false;
        }
        // Set before any branch, so even an immediate exit marks the window manager as loading.
        LiveWindowManager.getInstance().isLoading = true;

        // No usable activity, no valid room, or a host who is also an assistant: exit without any
        // dialog.
        if (null == activity
                || activity.isFinishing()
                || !isValidLiveInfo(currentLiveInfo)
                || (isHost() && isAssistant())) {
            exitLiveRoom();
            return true;
        }
        //主播身份处理退出提示
        if (isHost() && !isAssistant()) {
            // Host who is not an assistant: a confirmation dialog is shown and false is returned,
            // so the dialog's callback decides the exit.
            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 59264,
                    new Class[]{BaseActivity.class}, boolean.class);
            if (result1.isSupported) {
                onBackPressed = (Boolean) result1.result;
            } else {
                ExitRoomCallback iResult = new ExitRoomCallback(this, activity);
                PatchProxyResult result2 = PatchProxy.proxy(new Object[]{activity, iResult}, null,
                        DialogHelper.changeQuickRedirect, true, 59611,
                        new Class[]{BaseActivity.class, IResult.class}, CloseableDialog.class);
                // A patched dialog result is assigned but unused.
                if (result2.isSupported) {
                    CloseableDialog dialog = (CloseableDialog) result2.result;
                } else {
                    DialogParams params = new DialogParams<>();
                    params.title = "\u4f60\u786e\u5b9a\u8981\u5173\u95ed\u76f4\u64ad\u4e86\u5417\uff1f";
                    params.btnTexts = new String[]{"\u7ee7\u7eed\u76f4\u64ad", "\u5173\u95ed\u76f4\u64ad"};
                    DialogHelper.showDialog(activity, params, new ExitLiveDialogAdapter(iResult));
                }
            }
            // Returns false unless a patch supplied a value.
            return onBackPressed;
        }
        //普通用户，连麦中需要提示
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 59262,
                new Class[]{BaseActivity.class}, boolean.class);
        // The viewer branch has its own patch point and may return the patched result.
        if (result1.isSupported) {
            return (Boolean) result1.result;
        }
        // Manager status 2 means the viewer is queued for an appraisal link; status 3 means a link
        // is active and leaving will hang up. Each selects its text and the hangUp flag.
        int linkMicStatus = ZZLiveManager.Holder.instance.getLinkMicStatus();
        String title = "\u6e29\u99a8\u63d0\u793a";
        String content = null;
        String stayText;
        String leaveText;
        boolean hangUp;
        if (linkMicStatus == 2) {
            content = "\u4f60\u7533\u8bf7\u7684\u9274\u522b\u6b63\u5728\u6392\u961f\u4e2d\uff0c\u79bb\u5f00\u540e\u4e3b\u64ad\u5c06\u4e0d\u80fd\u4e0e\u4f60\u8fde\u7ebf\u54e6\uff0c\u8bf7\u52ff\u957f\u65f6\u95f4\u79bb\u5f00";
            stayText = "\u7ee7\u7eed\u7b49\u5f85";
            leaveText = "\u79bb\u5f00\u4e00\u4f1a\u513f\u518d\u6765";
            hangUp = false;
        } else if (linkMicStatus == 3) {
            content = "\u5f53\u524d\u6b63\u5728\u8fde\u7ebf\u9274\u522b\uff0c\u79bb\u5f00\u76f4\u64ad\u95f4\u5c06\u81ea\u52a8\u6302\u65ad\u8fde\u7ebf\uff0c\u786e\u8ba4\u79bb\u5f00\u5417\uff1f";
            stayText = "\u7ee7\u7eed\u8fde\u7ebf";
            leaveText = "\u6302\u65ad\u5e76\u9000\u51fa";
            hangUp = true;
        } else {
            // Without status 2 or 3, rooms that support a common link use the view's status: 200
            // is queued and 300 is linked, with matching texts. Any other value leaves content
            // null.
            LiveInfo liveInfo = this.currentLiveInfo;
            ProfitableLiveContract$View liveView = view;
            if (liveInfo != null && liveInfo.isSupportCommonLink()
                    && liveView != null && liveView.getCommonLinkStatusInfo() != null) {
                int status = view.getCommonLinkStatusInfo().status;
                if (status == 200) {
                    content = "\u4f60\u7533\u8bf7\u7684\u8fde\u9ea6\u6b63\u5728\u6392\u961f\u4e2d\uff0c\u79bb\u5f00\u540e\u4e3b\u64ad\u5c06\u4e0d\u80fd\u4e0e\u4f60\u8fde\u7ebf\u54e6\uff0c\u8bf7\u52ff\u957f\u65f6\u95f4\u79bb\u5f00";
                    stayText = "\u7ee7\u7eed\u7b49\u5f85";
                    leaveText = "\u79bb\u5f00\u4e00\u4f1a\u513f\u518d\u6765";
                    hangUp = false;
                } else if (status == 300) {
                    content = "\u5f53\u524d\u6b63\u5728\u8fde\u7ebf\uff0c\u79bb\u5f00\u76f4\u64ad\u95f4\u5c06\u81ea\u52a8\u6302\u65ad\u8fde\u7ebf\uff0c\u786e\u8ba4\u79bb\u5f00\u5417\uff1f";
                    stayText = "\u7ee7\u7eed\u8fde\u7ebf";
                    leaveText = "\u6302\u65ad\u5e76\u9000\u51fa";
                    hangUp = true;
                } else {
                    title = null;
                    stayText = null;
                    leaveText = null;
                    hangUp = false;
                }
            } else {
                title = null;
                stayText = null;
                leaveText = null;
                hangUp = false;
            }
        }
        // A warning appears only when content was chosen and the view is not destroyed; otherwise
        // the mini-window decision applies.
        if (!TextUtils.isEmpty(content) && !view.isLiveRoomDestroy()) {
            traceLog("showExitLiveRoomDialog", "linkMicStatus", String.valueOf(linkMicStatus));
            DialogParams params = new DialogParams<>();
            params.title = title;
            params.content = content;
            // The leave text comes first and the stay text second. LinkMicExitCallback gets hangUp
            // and the status so it can act on the choice.
            params.btnTexts = new String[]{leaveText, stayText};
            LinkMicExitCallback callback = new LinkMicExitCallback(this, hangUp, linkMicStatus, activity);
            if (!PatchProxy.proxy(new Object[]{activity, params, callback}, null, DialogHelper.changeQuickRedirect,
                    true, 59615, new Class[]{BaseActivity.class, DialogParams.class, IResult.class},
                    void.class).isSupported) {
                DialogHelper.showDialog(activity, params, new LinkMicExitDialogAdapter(callback));
            }
        } else {
            // No link in progress: showMiniLiveWindow may show the overlay prompt or exit.
            onBackPressed = showMiniLiveWindow(activity);
        }
        return onBackPressed;
    }

    @Override
    public void onFollowUserResult(String resultJson) {
        if (PatchProxy.proxy(new Object[]{resultJson}, this, changeQuickRedirect, false, 59287, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (null != view) {
            LiveFollowUserResult result = AppHelper.json().fromJson(resultJson, LiveFollowUserResult.class);
            if (null != result && markFollowed(result.uid)) {
                view.setFollowUserStatus("1".equals(result.result));
            }
        }
    }

    @ApiAction(action = "onKickout", workThread = false)
    @Keep
    public void onKickout(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 59288,
                new Class[]{EventMessage.class}, void.class).isSupported) {
            return;
        }
        ZZLiveManager.Holder.instance.stopLive(true);
        if (view.getCurrentActivity() != null) {
            view.getCurrentActivity().finish();
        }
    }

    /**
     * 登陆成功
     *
     * @param message
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage message) {
        // Login event. It reads LoginResultParams from the bundle and does nothing when the
        // message, params or activity is missing, finishing or destroyed.
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 59292,
                new Class[]{EventMessage.class}, void.class).isSupported) {
            return;
        }
        if (null == message || message.bundle == null) {
            return;
        }
        LoginResultParams params = (LoginResultParams) message.bundle.getParcelable("loginResultParams");
        if (null == params) {
            return;
        }
        Activity activity = view.getCurrentActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // On success, paging restarts from the current room: the cursors are emptied, so the next
        // reply counts as a first request and clears the list, and the current room becomes the
        // target.
        if (params.isLoginSuccess()) {
            ToastBuilder.make("\u767b\u5f55\u6210\u529f\uff01", ToastStyle.success).showLong();
            //登录成功重新拉取直播的集合
            offset = "";
            mNextQueryParam = ""; //登陆后翻页参数也要重置
            if (currentLiveInfo != null && currentLiveInfo.roomInfo != null) {
                mTargetRoomId = currentLiveInfo.roomInfo.roomId;
            }
            // The chat manager is reset and listens again, presumably so messages come under the
            // new login.
            LiveChatManager.getInstance().reset();
            LiveChatManager.getInstance().listenMessages();
            // Forward request with the busy indicator; handleRoomListResult then starts at the
            // kept room if it is returned.
            requestLiveRoomList(1, true);
        }
    }

    /**
     * A quick comment with a URL is routed through transferInfoByWebDialog and its text is
     * ignored; otherwise non-empty text is posted with no result callback.
     */
    @Override
    public void onQuickCommentClick(LiveQuickCommentInfo.Item item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 59251,
                new Class[]{LiveQuickCommentInfo.Item.class}, void.class).isSupported) {
            return;
        }
        if (!AppHelper.strings().isEmpty(item.url)) {
            transferInfoByWebDialog(item.url);
            return;
        }
        if (!AppHelper.strings().isEmpty(item.text)) {
            addComment(item.text, null);
        }
    }

    /**
     * 首次进入直播间
     */
    @Override
    public void onViewCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59285, new Class[0], void.class).isSupported) {
            return;
        }
        // Sends the view-created report first, then registers for ApiRouter events such as
        // onKickout and onLoginSuccess.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59228, new Class[0], void.class).isSupported) {
            HttpRequestBuilder.getInstance()
                    .create(LiveViewRequest.class)
                    .setRole(CountFormatter.getRole())
                    .setInitFrom(CountFormatter.getInitFrom())
                    .send(view.getCancellable(), new ViewCreateCallback(this));
        }
        // Registration must be paired with onViewDestroy's unregister, or the router keeps
        // delivering events to this presenter.
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void onViewDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59286, new Class[0], void.class).isSupported) {
            return;
        }
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * Pulls an index that has drifted to an edge back into range and replays that room. Example
     * with 5 rooms: index 7 becomes 4 and plays; index 2 leaves nothing to do.
     */
    @Override
    public void playCurrentVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59257, new Class[0], void.class).isSupported) {
            return;
        }
        int size = AppHelper.collections().getSize(liveInfoList);
        int currentIndex = this.currentIndex;
        boolean isChange = false;
        int lastIndex = size - 1;
        // ≥ also matches the last valid index, so sitting on the tail replays it. With an empty
        // list, lastIndex is -1 and the index becomes -1.
        if (currentIndex >= lastIndex) {
            this.currentIndex = lastIndex;
            isChange = true;
        } else if (this.currentIndex <= 0) {
            this.currentIndex = 0;
            isChange = true;
        }
        // The room is rebuilt and shown again only when a clamp branch ran.
        if (isChange) {
            refreshNeighborRooms();
            view.updateLiveRoomWithAudience(currentLiveInfo);
        }
    }

    /**
     * 快捷下单
     */
    @Override
    public void quickCreateNewOrder(String uid) {
        // Opens the room's order page for a user by way of a snapshot: to_uid is appended to
        // sendOrderUrl, and the URL goes to snapshotAndUploadImage. A missing room, URL or uid
        // does nothing.
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 59252, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo) || TextUtils.isEmpty(currentLiveInfo.roomInfo.sendOrderUrl)
                || TextUtils.isEmpty(uid)) {
            return;
        }
        String url = UrlParamUtil.append(currentLiveInfo.roomInfo.sendOrderUrl, "to_uid", uid);
        snapshotAndUploadImage(url);
    }

    /**
     * Exit for the end of a broadcast. A host who is not an assistant leaves and the room's end
     * page opens in the top activity. Missing activity, invalid room or host-assistant leads to
     * exitLiveRoom. A viewer in a valid room matches neither inner branch, so nothing runs here.
     */
    @Override
    public void quit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59265, new Class[0], void.class).isSupported) {
            return;
        }
        BaseActivity activity = view.getCurrentActivity();
        if (activity != null && !activity.isFinishing() && isValidLiveInfo(currentLiveInfo)
                && (!isHost() || !isAssistant())) {
            //主播退出后跳转直播结束页
            if (isHost() && !isAssistant()) {
                // The activity is finished here and again by exitLiveRoom's posted task; the end
                // page opens on whatever activity is then on top.
                exitLiveRoom();
                activity.finish();
                String liveEndUrl = getLiveEndUrl();
                if (!TextUtils.isEmpty(liveEndUrl)) {
                    UrlRouter.of(liveEndUrl).putParam("init_from", CountFormatter.getInitFrom())
                            .open(BaseActivity.getTopActivity());
                }
            }
        } else {
            exitLiveRoom();
        }
    }

    /**
     * 刷新当前直播间信息
     */
    @Override
    public void reloadCurrentLiveInfo() {
        // Reloads only the current room and replaces its list entry, keeping the user's position.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59239, new Class[0], void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo)) {
            return;
        }
        // Busy is shown here and cleared by both callbacks.
        view.setOnBusy(true);
        RequestNode cancellable = view.getCancellable();
        LiveRoomInfo roomInfo = currentLiveInfo.roomInfo;
        String initFrom = CountFormatter.getInitFrom();
        LiveRoomListRequest.OnRefreshLiveRoomCallback callback = new LiveRoomListRequest.OnRefreshLiveRoomCallback() {
            @Override
            public void onFail(int code, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 59312,
                        new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                // On failure the old room is shown again and the server message appears as a long
                // toast.
                ProfitableLivePresenter.this.view.setOnBusy(false);
                ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                presenter.view.updateLiveRoomWithAudience(presenter.currentLiveInfo);
                ToastBuilder.make(message, ToastStyle.normal).showLong();
            }

            @Override
            public void onSuccess(LiveInfo liveInfo) {
                if (PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 59311,
                        new Class[]{LiveInfo.class}, void.class).isSupported) {
                    return;
                }
                ProfitableLivePresenter.this.view.setOnBusy(false);
                ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                // The refreshed room replaces the list entry at currentIndex; an index outside
                // the list leaves the list alone.
                if (liveInfo != null && presenter.liveInfoList != null && presenter.currentIndex >= 0
                        && presenter.currentIndex < presenter.liveInfoList.size()) {
                    presenter.currentLiveInfo = liveInfo;
                    presenter.liveInfoList.set(presenter.currentIndex, liveInfo);
                }
                presenter.view.updateLiveRoomWithAudience(presenter.currentLiveInfo);
            }
        };
        // The list request is reused with anchorId, the room id and limit 1, so the reply is
        // expected to be this room alone.
        if (!PatchProxy.proxy(new Object[]{cancellable, roomInfo, initFrom, callback}, null,
                LiveRoomListRequest.changeQuickRedirect, true, 59816,
                new Class[]{RequestNode.class, LiveRoomInfo.class, String.class,
                        LiveRoomListRequest.OnRefreshLiveRoomCallback.class}, void.class).isSupported && roomInfo != null) {
            HttpRequestBuilder.getInstance().withParam("anchorId", roomInfo.merchantUid).create(LiveRoomListRequest.class)
                    .setLiveId(roomInfo.roomId).setLimit(1)
                    .setInitFrom(initFrom).send(cancellable, new RefreshLiveRoomCaller(callback));
        }
    }

    /**
     * 上报开播成功
     */
    @Override
    public void reportOpenLiveSuccess(int type) {
        // Reports that the broadcast has started, of the given type. streamId is read from
        // currentLiveInfo before the room id check, so a current room must exist.
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 59244,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        String roomId = getCurrentLiveRoomId();
        String streamId = currentLiveInfo.roomInfo.streamId;
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // liveid and type are added together; type becomes its decimal string.
        OpenLiveReportRequest request = HttpRequestBuilder.getInstance().create(OpenLiveReportRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId, new Integer(type)}, request,
                OpenLiveReportRequest.changeQuickRedirect, false, 59781, new Class[]{String.class, int.class},
                OpenLiveReportRequest.class);
        if (result.isSupported) {
            request = (OpenLiveReportRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("liveid", roomId);
                request.entity.addParam("type", String.valueOf(type));
            }
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{streamId}, request,
                OpenLiveReportRequest.changeQuickRedirect, false, 59782, new Class[]{String.class},
                OpenLiveReportRequest.class);
        if (result1.isSupported) {
            request = (OpenLiveReportRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && streamId != null) {
                entity.addParam("streamId", streamId);
            }
        }
        // Init-from comes from mInitFrom rather than CountFormatter, the same value unless
        // CountFormatter was changed elsewhere. Outcomes are only logged.
        request.setRole(CountFormatter.getRole()).setInitFrom(mInitFrom).send(view.getCancellable(),
                new IReqWithEntityCaller<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59320,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.info("reportOpenLiveSuccess#onSuccess");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59322,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.info("reportOpenLiveSuccess#onError");
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59321,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LogUtil.info("reportOpenLiveSuccess#onFail");
                    }
                });
    }

    /**
     * 拉取直播列表数据
     *
     * @param viewDirection      0：向前翻页 1：向后翻页
     * @param showProgressDialog 是否显示加载框
     */
    @Override
    public void requestLiveRoomList(final int viewDirection, final boolean showProgressDialog) {
        // Loads a page of 5 rooms in the given direction. A call made while a request is in flight
        // only clears the busy state and returns, so its direction is dropped.
        if (PatchProxy.proxy(new Object[]{new Integer(viewDirection), new Byte(showProgressDialog ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 59236, new Class[]{int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (requestingList) {
            view.setOnBusy(false);
            return;
        }
        // Busy shows only when asked for, for example when the user is already past an end.
        if (showProgressDialog) {
            view.setOnBusy(true);
        }
        // Set before the request is built and cleared in every callback, so a failure does not
        // block the next page.
        requestingList = true;

        //首次请求带上目标直播间id
        LiveRoomListRequest request = HttpRequestBuilder.getInstance()
                .create(LiveRoomListRequest.class)
                .setLiveId(TextUtils.isEmpty(offset) ? mTargetRoomId : "");
        // The offset is always added, even when empty; the target room id goes out only on a
        // first-page request.
        String currentOffset = offset;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{currentOffset}, request,
                LiveRoomListRequest.changeQuickRedirect, false, 59812, new Class[]{String.class},
                LiveRoomListRequest.class);
        if (result.isSupported) {
            request = (LiveRoomListRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("offset", currentOffset);
            }
        }
        // queryparam and infoID are added only when non-empty.
        String nextQueryParam = this.mNextQueryParam;
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{nextQueryParam}, request,
                LiveRoomListRequest.changeQuickRedirect, false, 59814, new Class[]{String.class},
                LiveRoomListRequest.class);
        if (result1.isSupported) {
            request = (LiveRoomListRequest) result1.result;
        } else if (request.entity != null && !TextUtils.isEmpty(nextQueryParam)) {
            request.entity.addParam("queryparam", nextQueryParam);
        }
        String infoId = this.mInfoId;
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{infoId}, request,
                LiveRoomListRequest.changeQuickRedirect, false, 59815, new Class[]{String.class},
                LiveRoomListRequest.class);
        if (result2.isSupported) {
            request = (LiveRoomListRequest) result2.result;
        } else if (request.entity != null && !TextUtils.isEmpty(infoId)) {
            request.entity.addParam("infoID", infoId);
        }
        // Page size is fixed at 5.
        request.setLimit(5) //设置5条
                .setInitFrom(CountFormatter.getInitFrom())
                .send(view.getCancellable(), new IReqWithEntityCaller<LiveInfoReqResult>() {

                    @Override
                    public void onSuccess(LiveInfoReqResult data, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59310,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        LiveInfoReqResult reqResult = data;
                        if (!PatchProxy.proxy(new Object[]{reqResult, requestMeta}, this, changeQuickRedirect, false,
                                59307, new Class[]{LiveInfoReqResult.class, RequestTask.class}, void.class).isSupported) {
                            ProfitableLivePresenter.this.view.setOnBusy(false);
                            ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                            // The guard is cleared before the result is merged, so a paging call
                            // made while it runs can start the next request.
                            presenter.requestingList = false;
                            // presenter.offset is still the old cursor here; handleRoomListResult
                            // uses it to decide whether this was a first request.
                            ProfitableLivePresenter.handleRoomListResult(presenter, reqResult, presenter.offset,
                                    viewDirection);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59309,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                        presenter.requestingList = false;
                        presenter.view.setOnBusy(false);
                        // A failed first request, or one made while the list is empty, shows the
                        // empty state; later pages fail silently apart from the toast in onFail.
                        if (TextUtils.isEmpty(presenter.offset) || presenter.liveInfoList.size() == 0) {
                            ProfitableLivePresenter.onListLoadFailed(presenter);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                        if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59308,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                        presenter.requestingList = false;
                        presenter.view.setOnBusy(false);
                        CountFormatter.showErrorToast(error.respMsg, null);
                        if (TextUtils.isEmpty(presenter.offset) || presenter.liveInfoList.size() == 0) {
                            ProfitableLivePresenter.onListLoadFailed(presenter);
                        }
                    }
                });
    }

    /**
     * 发送商品
     */
    @Override
    public void sendGoodsToUser(String uid) {
        // Opens the room's product-sending page for a user, with to_uid appended; a missing room,
        // URL or uid does nothing.
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 59231, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!isValidLiveInfo(currentLiveInfo) || TextUtils.isEmpty(currentLiveInfo.roomInfo.sendProductUrl)
                || TextUtils.isEmpty(uid)) {
            return;
        }
        String url = UrlParamUtil.append(currentLiveInfo.roomInfo.sendProductUrl, "to_uid", uid);
        UrlRouter.of(url).putParam("init_from", CountFormatter.getInitFrom()).open(view.getCurrentActivity());
    }

    /**
     * 关闭连麦请求
     *
     * @param linkRemoteId
     * @param type
     */
    @Override
    public void sendLinkMicCloseRequest(String linkRemoteId, final String type) {
        // Closes a link-mic session. An empty remote id is logged with the type and nothing is
        // sent. Error and fail show alert-style toasts.
        if (PatchProxy.proxy(new Object[]{linkRemoteId, type}, this, changeQuickRedirect, false, 59240,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(linkRemoteId)) {
            LogUtil.infoFormat("ModuleLiveLog sendLinkMicCloseRequest linkRemoteId is null! type = %s", type);
            return;
        }
        LinkMicCloseRequest request = HttpRequestBuilder.getInstance().create(LinkMicCloseRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{linkRemoteId, type}, request,
                LinkMicCloseRequest.changeQuickRedirect, false, 59859, new Class[]{String.class, String.class},
                LinkMicCloseRequest.class);
        if (result.isSupported) {
            request = (LinkMicCloseRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("linkremoteid", linkRemoteId);
                request.entity.addParam("type", type);
            }
        }
        request.send(view.getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(@Nullable Object data, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{data, requestMeta}, this, changeQuickRedirect, false, 59313,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                LogUtil.infoFormat("ModuleLiveLog sendLinkMicCloseRequest onSuccess! type = %s", type);
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59315,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                LogUtil.info("ModuleLiveLog sendLinkMicCloseRequest onError! ");
                CountFormatter.showStyledErrorToast(null,
                        "\u7f51\u7edc\u5f02\u5e38\uff0c\u8fde\u9ea6\u5173\u95ed\u5931\u8d25", ToastStyle.alert);
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{error, requestMeta}, this, changeQuickRedirect, false, 59314,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                LogUtil.infoFormat("ModuleLiveLog sendLinkMicCloseRequest onFail! code = %s , msg = %s", error.respCode,
                        error.respMsg);
                CountFormatter.showStyledErrorToast(error.respMsg,
                        "\u670d\u52a1\u5f02\u5e38\uff0c\u8fde\u9ea6\u5173\u95ed\u5931\u8d25", ToastStyle.alert);
            }
        });
    }

    /**
     * 请求把连麦推流加入到合流中
     *
     * @param remoteIdInput
     */
    @Override
    public void sendMixStreamRequest(String remoteIdInput) {
        // Asks the server to add a link-mic stream to the mixed stream. Two patch points come
        // first, and the reply goes to MixStreamCaller.
        if (PatchProxy.proxy(new Object[]{remoteIdInput}, this, changeQuickRedirect, false, 59242, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        RequestNode cancellable = view.getCancellable();
        if (PatchProxy.proxy(new Object[]{cancellable, remoteIdInput}, null, MixStreamRequest.changeQuickRedirect, true,
                59857, new Class[]{RequestNode.class, String.class}, void.class).isSupported) {
            return;
        }
        MixStreamRequest request = HttpRequestBuilder.getInstance().create(MixStreamRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{remoteIdInput}, request,
                MixStreamRequest.changeQuickRedirect, false, 59856, new Class[]{String.class}, MixStreamRequest.class);
        if (result.isSupported) {
            request = (MixStreamRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("linkremoteid", remoteIdInput);
            }
        }
        request.send(cancellable, new MixStreamCaller());
    }

    /**
     * Value sent with the next addComment.
     */
    @Override
    public void setCommentBusiParam(String commentBusiParam) {
        this.commentBusiParam = commentBusiParam;
    }

    @Override
    public void setCurrentSuspendConfigItemVo(LiveSuspendConfigItemVo vo) {
        suspendConfigItemVo = vo;
    }

    /**
     * Only records the flag; the suspend requests do not change it.
     */
    @Override
    public void setLiveSuspendStatus(boolean isSuspend) {
        suspended = isSuspend;
    }

    /**
     * One-way switch; nothing in this class sets firstIn back to true.
     */
    @Override
    public void setNotFirstIn() {
        firstIn = false;
    }

    /**
     * 分享直播间
     */
    @Override
    public void shareLiveInfo(String busiParam) {
        // Opens the share dialog for the current room. It returns without feedback if the
        // activity, room, roomInfo or shareInfo is null.
        if (PatchProxy.proxy(new Object[]{busiParam}, this, changeQuickRedirect, false, 59253, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        LiveInfo item = currentLiveInfo;
        BaseActivity activity = view.getCurrentActivity();
        if (null == activity || null == item || null == item.roomInfo || null == item.shareInfo) {
            return;
        }
        LiveRoomInfo roomInfo = item.roomInfo;
        // The poster copies the host's photo, name and area, the cover, the viewer count, the room
        // name and the QR code from the current room.
        SharePosterInfo livePosterInfo = new SharePosterInfo();
        livePosterInfo.shareInfo = item.shareInfo;
        livePosterInfo.photo = roomInfo.photo;
        livePosterInfo.nickName = roomInfo.nickName;
        livePosterInfo.userArea = roomInfo.getUserArea(true);
        livePosterInfo.coverUrl = item.roomInfo.getCoverUrl();
        livePosterInfo.userCount = item.roomInfo.getUserCount();
        livePosterInfo.roomName = item.roomInfo.roomName;
        livePosterInfo.qrCode = item.shareInfo.qrCode;
        //回调赋初值
        ShareListener listener = this.shareListener;
        // Because the listener is shared, a later share overwrites this source before an earlier
        // share completes.
        listener.source = busiParam;
        // The share helper's patch point; a null shareInfo also stops here.
        if (PatchProxy.proxy(new Object[]{activity, livePosterInfo, listener}, null,
                ZZLiveShareUtil.changeQuickRedirect, true, 61013,
                new Class[]{BaseActivity.class, SharePosterInfo.class, ShareListener.class}, void.class).isSupported
                || livePosterInfo.shareInfo == null) {
            return;
        }
        LogUtil.debugFormat("ZZLiveShareUtil livePosterInfo = %s ", livePosterInfo);
        LiveShareInfo shareInfo = livePosterInfo.shareInfo;
        // The title, content, image and URL come from the room's shareInfo, the channels from
        // createChannels, and extras are disabled.
        ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
        shareInfoProxy.setTitle(shareInfo.title, false);
        shareInfoProxy.setContent(shareInfo.content);
        shareInfoProxy.setImageUrl(shareInfo.sharePic);
        shareInfoProxy.setUrl(shareInfo.shareUrl);
        shareInfoProxy.setActivity(activity);
        shareInfoProxy.channels = shareInfoProxy.createChannels();
        shareInfoProxy.extraEnabled = false;
        ShareDialogVo dialogVo = new ShareDialogVo();
        LiveShareDialogData dialogData = new LiveShareDialogData();
        dialogData.posterInfo = livePosterInfo;
        dialogData.shareListener = listener;
        dialogVo.content = dialogData;
        dialogVo.shareProxy = shareInfoProxy;
        dialogVo.shareCallback = listener;
        // Shown at position 1, full width and cancelable; the same listener serves as both dialog
        // data and share callback.
        DialogBuilder builder = DialogBuilder.create();
        builder.type = "BasePageBaseShareDialog";
        DialogConfig config = new DialogConfig();
        config.position = 1;
        config.fullWidth = true;
        config.cancelable = true;
        builder.config = config;
        DialogParams params = new DialogParams<>();
        params.data = dialogVo;
        builder.params = params;
        builder.callback = new LiveShareDialogCallback();
        builder.show(activity.getSupportFragmentManager());
    }

    /**
     * 弹出关注主播提示弹窗
     */
    @Override
    public void showFollowPromptDialog() {
        // Offers to follow the current host. It is skipped for hosts, invalid rooms, rooms that do
        // not ask for it, or once FollowPromptState.shown is set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59222, new Class[0], void.class).isSupported) {
            return;
        }

        if (isHost()
                || !isValidLiveInfo(currentLiveInfo)
                || !currentLiveInfo.needShowFollowPromptDialog()
                || FollowPromptState.shown) {
            return;
        }
        //上报关注弹窗已展示
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59246, new Class[0], void.class).isSupported
                && isValidLiveInfo(currentLiveInfo)) {
            // The room is marked as having shown the popup before it is reported, and the report's
            // reply goes to FollowPromptCallback.
            currentLiveInfo.setFollowPopupShow();
            FollowPromptRequest request = HttpRequestBuilder.getInstance().create(FollowPromptRequest.class);
            String roomId = currentLiveInfo.roomInfo.roomId;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request,
                    FollowPromptRequest.changeQuickRedirect, false, 59804, new Class[]{String.class},
                    FollowPromptRequest.class);
            if (result.isSupported) {
                request = (FollowPromptRequest) result.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("liveid", roomId);
                }
            }
            request.setRole(CountFormatter.getRole())
                    .setInitFrom(CountFormatter.getInitFrom())
                    .send(view.getCancellable(), new FollowPromptCallback(this));
        }
        traceLog("ALERTFOLLOWSHOW");
        // The host uid and red-tip flag are captured now, so the follow targets the host shown
        // even if the room changes before the user taps.
        final boolean hasRedTip = currentLiveInfo.hasRedTip();
        LiveInfo liveInfo = currentLiveInfo;
        final String uid = liveInfo.roomInfo.merchantUid;
        FragmentActivity activity = view.getCurrentActivity();
        DialogCallback callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result, Object data) {
                if (PatchProxy.proxy(new Object[]{result, data}, this, changeQuickRedirect, false, 59332,
                        new Class[]{DialogResult.class, Object.class}, void.class).isSupported) {
                    return;
                }
                LiveInfo info = (LiveInfo) data;
                if (PatchProxy.proxy(new Object[]{result, info}, this, changeQuickRedirect, false, 59331,
                        new Class[]{DialogResult.class, LiveInfo.class}, void.class).isSupported) {
                    return;
                }
                super.callback(result, info);
                // Result code 1 follows the captured host and traces the click; other codes only
                // pass through super.callback.
                if (result.code == 1) {
                    ProfitableLivePresenter.this.followHost(uid, hasRedTip);
                    ProfitableLivePresenter.this.traceLog("ALERTFOLLOWCLICK");
                }
            }
        };
        PatchProxyResult dialogResult = PatchProxy.proxy(new Object[]{liveInfo, activity, callback}, null,
                DialogHelper.changeQuickRedirect, true, 59607,
                new Class[]{LiveInfo.class, BaseActivity.class, DialogCallback.class}, CloseableDialog.class);
        if (dialogResult.isSupported) {
            CloseableDialog dialog = (CloseableDialog) dialogResult.result;
        } else if (liveInfo != null && activity != null) {
            // Built only when both the room and the activity exist. It is cancelable, closes on
            // outside touch, has no dim, and slides in and out at position 1.
            DialogBuilder builder = DialogBuilder.create();
            builder.type = "liveAuctionFollowPrompt";
            DialogParams params = new DialogParams<>();
            params.data = liveInfo;
            builder.params = params;
            DialogConfig config = new DialogConfig();
            config.cancelable = true;
            config.cancelOnTouchOutside = true;
            config.dimBackground = false;
            // Each animation is set only when its resource id is non-zero.
            int slideInFromBottom = R.anim.slide_in_from_bottom;
            if (slideInFromBottom != 0) {
                config.enterAnim = slideInFromBottom;
            }
            int slideOutToBottom = R.anim.slide_out_to_bottom;
            if (slideOutToBottom != 0) {
                config.exitAnim = slideOutToBottom;
            }
            config.position = 1;
            builder.config = config;
            builder.callback = callback;
            builder.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Passes the text through to the view.
     */
    @Override
    public void showToast(String toast) {
        if (PatchProxy.proxy(new Object[]{toast}, this, changeQuickRedirect, false, 59278, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        view.showToast(toast);
    }

    /**
     * 截图并上传
     */
    @Override
    public void snapshotAndUploadImage(final String url) {
        // Takes a stream snapshot and uploads it for url. Without a stream it returns silently. A
        // busy message is shown while the snapshot runs.
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 59254, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (liveStream == null) {
            return;
        }
        view.setOnBusyWithString(true, AppHelper.app().getStringById(R.string.live_snapshot_and_upload_tip), false);
        liveStream.snapshot(new LiveBaseStream.ILiveSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 59328,
                        new Class[]{Bitmap.class}, void.class).isSupported) {
                    return;
                }
                // A null or recycled bitmap cannot be saved: busy is cleared and a warning toast
                // is shown.
                final boolean failUpload = (bitmap == null || bitmap.isRecycled());
                if (failUpload) {
                    ProfitableLivePresenter.this.view.setOnBusy(false);
                    ToastBuilder.make(AppHelper.app().getStringById(R.string.live_obtain_image_fail), ToastStyle.warning)
                            .showLong();
                } else {
                    ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                    // Both patch points must decline before saving: the image is saved on an IO
                    // thread and SnapshotUploadSubscriber uploads it on the main thread.
                    if (!PatchProxy.proxy(new Object[]{presenter, bitmap, url}, null,
                            ProfitableLivePresenter.changeQuickRedirect, true, 59299,
                            new Class[]{ProfitableLivePresenter.class, Bitmap.class, String.class},
                            void.class).isSupported
                            && !PatchProxy.proxy(new Object[]{bitmap, url}, presenter,
                            ProfitableLivePresenter.changeQuickRedirect, false, 59255,
                            new Class[]{Bitmap.class, String.class}, void.class).isSupported) {
                        //后台保存截图，主线程上传
                        Observable.fromCallable(new SnapshotSaveCallable(presenter, bitmap)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SnapshotUploadSubscriber(presenter, url));
                    }
                }
                // The snapshot result is traced in both cases: "1" when a bitmap was usable and
                // "0" otherwise.
                ProfitableLivePresenter.this.traceLog("liveRoom", "liveSnapshotResult", "result",
                        String.valueOf(failUpload ? 0 : 1));
            }
        });
    }

    /**
     * 登陆请求
     */
    @Override
    public void startLogin() {
        // Opens the login page only when no user is logged in.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59291, new Class[0], void.class).isSupported) {
            return;
        }
        if (UserLoginInfo.getInstance().haveLogged()) {
            return;
        }
        UrlRouter.newBuilder().setTradeLine("core").setPageType("login").setAction("jump").open(view.getCurrentActivity());
    }

    @Override
    public void submitShareCountChange(int count, String busiParam) {
        if (PatchProxy.proxy(new Object[]{new Integer(count), busiParam}, this, changeQuickRedirect, false, 59248,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // Type "2" marks a share count.
        submitCountChange(count, "2", busiParam);
    }

    @Override
    public void submitZanCountChange(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 59247,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Type "1" marks a like count, sent without busiParam.
        submitCountChange(count, "1", null);
    }

    /**
     * 暂停直播
     */
    @Override
    public void suspendLive(int suspendType) {
        // Suspends the broadcast of the given type. It reads currentLiveInfo.roomInfo directly, so
        // a current room must exist; liveId and streamId are added only when non-null.
        if (PatchProxy.proxy(new Object[]{new Integer(suspendType)}, this, changeQuickRedirect, false, 59281,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        String streamId = currentLiveInfo.roomInfo.streamId;
        String roomId = getCurrentLiveRoomId();
        SuspendLiveRequest request = HttpRequestBuilder.getInstance().create(SuspendLiveRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, request, SuspendLiveRequest.changeQuickRedirect,
                false, 59866, new Class[]{String.class}, SuspendLiveRequest.class);
        if (result.isSupported) {
            request = (SuspendLiveRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && roomId != null) {
                entity.addParam("liveId", roomId);
            }
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{streamId}, request,
                SuspendLiveRequest.changeQuickRedirect, false, 59867, new Class[]{String.class},
                SuspendLiveRequest.class);
        if (result1.isSupported) {
            request = (SuspendLiveRequest) result1.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && streamId != null) {
                entity.addParam("streamId", streamId);
            }
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{new Integer(suspendType)}, request,
                SuspendLiveRequest.changeQuickRedirect, false, 59868, new Class[]{int.class},
                SuspendLiveRequest.class);
        if (result2.isSupported) {
            request = (SuspendLiveRequest) result2.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("type", String.valueOf(suspendType));
            }
        }
        // Only a failure is shown, using the server's message; success and network errors are
        // ignored.
        request.send(view.getCancellable(), new IReqWithEntityCaller<Object>() {

            @Override
            public void onSuccess(@Nullable Object data, RequestTask requestMeta) {
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestMeta) {
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask requestMeta) {
                if (PatchProxy.proxy(new Object[]{reqFailure, requestMeta}, this, changeQuickRedirect, false, 59345,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                ProfitableLivePresenter.this.showToast(reqFailure.respMsg);
            }
        });
    }

    @Override
    public void traceLog(String action, String... params) {
        if (PatchProxy.proxy(new Object[]{action, params}, this, changeQuickRedirect, false, 59276,
                new Class[]{String.class, String[].class}, void.class).isSupported) {
            return;
        }
        // A null varargs array counts as no caller pairs.
        int len = params == null ? 0 : params.length;
        String roomId = getCurrentLiveRoomId();
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59272,
                new Class[0], String.class);
        String uid = null;
        if (uidResult.isSupported) {
            uid = (String) uidResult.result;
        } else if (isValidLiveInfo(currentLiveInfo)) {
            uid = currentLiveInfo.roomInfo.merchantUid;
        }
        PatchProxyResult busiTypeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59273,
                new Class[0], String.class);
        String liveBusiType = null;
        if (busiTypeResult.isSupported) {
            liveBusiType = (String) busiTypeResult.result;
        } else if (isValidLiveInfo(currentLiveInfo)) {
            liveBusiType = currentLiveInfo.roomInfo.liveBusiType;
        }
        PatchProxyResult liveTypeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59274,
                new Class[0], String.class);
        String liveType = null;
        if (liveTypeResult.isSupported) {
            liveType = (String) liveTypeResult.result;
        } else if (isValidLiveInfo(currentLiveInfo)) {
            liveType = currentLiveInfo.roomInfo.liveType;
        }
        PatchProxyResult loginResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59277,
                new Class[0], String.class);
        // loginStatus is "1" when a user is logged in and "0" otherwise, unless a patch supplies
        // it.
        String loginStatus = loginResult.isSupported ? (String) loginResult.result
                : UserLoginInfo.getInstance().haveLogged() ? "1" : "0";

        // roomId and authorUid become "" when missing, but channel, business type, live type and
        // trade may be logged as null. isAuthor is "2" for an assistant, "1" for a host and "0"
        // for anyone else.
        String[] extra = {
                "roomId",
                null == roomId ? "" : roomId,
                "authorUid",
                null == uid ? "" : uid,
                "isAuthor",
                isAssistant() ? "2" : isHost() ? "1" : "0",
                "fromChannel",
                mChannel,
                "liveBusiType",
                liveBusiType,
                "liveType",
                liveType,
                "liveTrade",
                mLiveTrade,
                "loginStatus",
                loginStatus,
        };
        // Caller pairs are copied first and the fixed pairs after them, into an array of their
        // combined length.
        String[] paramsAll = new String[len + extra.length];
        if (len > 0) {
            System.arraycopy(params, 0, paramsAll, 0, len);
        }
        System.arraycopy(extra, 0, paramsAll, len, extra.length);
        LiveTraceLogger.log("ZZLIVEVIEWER", action, paramsAll);
    }

    @Override
    @Deprecated
    public void transferInfoByWebDialog(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Log.e("transferInfoByWebDialog", url);
        UrlRouter.of(url)
                .addHandler(new RouteHandler("live", "auctionLiveSuspendTime") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59373,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter.this.view.showSuspendTimeDialog();
                    }
                })
                .addHandler(new RouteHandler("live", "showCoupon") {
                    @RouteParam
                    private String innerJumpUrl;

                    @Override
                    public void onInvoked(Context context, RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59372,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        if (innerJumpUrl == null) {
                            return;
                        }
                        // role is appended before the coupon URL is given to the view; a missing
                        // innerJumpUrl is ignored.
                        innerJumpUrl = UrlParamUtil.append(innerJumpUrl, "role", CountFormatter.getRole());
                        ProfitableLivePresenter.this.view.showCouponAndClearCount(innerJumpUrl);
                    }
                })
                .addHandler(new RouteHandler("live", "shareRoom") {
                    // shareRoom passes its busiParam on as the share source.
                    @RouteParam
                    private String busiParam;

                    @Override
                    public void onInvoked(Context context, RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59371,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter.this.shareLiveInfo(busiParam);
                    }
                })
                .addHandler(new RouteHandler("live", "showComment") {
                    @RouteParam
                    private String busiParam;

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59366,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        //点击的时候弹出评论框
                        ProfitableLivePresenter.this.setCommentBusiParam(busiParam);
                        // The comment dialog opens with no preset text after the business
                        // parameter is stored.
                        ProfitableLivePresenter.this.view.showCommentDialog(null);
                    }
                })
                .addHandler(new SendCustomRequestHandler(this, "live", "sendCustomRequest"))
                .addHandler(new RouteHandler("live", "linkmicaccept") {
                    // linkmicaccept opens the host's pre-link screen for this remote id.
                    @RouteParam
                    public String linkRemoteId;

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59360,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        //主播进行连线，需要启动主播侧连线页面
                        ProfitableLivePresenter.this.view.showPreLinkMicViewWithAnchor(linkRemoteId);
                    }
                })
                .addHandler(new RouteHandler("live", "linkmiccomplete") {

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59359,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        ProfitableLivePresenter.this.view.stopLinkMicWithAnchor(true);
                    }
                })
                .addHandler(new RouteHandler("live", "linkmiccancel") {
                    // linkmiccancel: a linkRemoteType of "1" cancels a link-mic session; any other
                    // value cancels an appraisal queue entry. Each case has its own dialog text
                    // and request.
                    @RouteParam
                    public String linkRemoteId;
                    @RouteParam
                    public String linkRemoteType; //连麦类型

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59356,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        final boolean isLinkMic = "1".equals(linkRemoteType);
                        ProfitableLivePresenter.this.traceLog("showLinkMicCancelDialog");
                        BaseActivity baseActivity = ProfitableLivePresenter.this.view.getCurrentActivity();
                        // Confirm result: true posts the cancel request for the remote id, and the
                        // click is traced either way.
                        IResult iResult = new IResult() {
                            @Override
                            public void onComplete(Object data) {
                                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59358,
                                        new Class[]{Object.class}, void.class).isSupported) {
                                    return;
                                }
                                Boolean result = (Boolean) data;
                                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 59357,
                                        new Class[]{Boolean.class}, void.class).isSupported) {
                                    return;
                                }
                                boolean success = null != result && result;
                                if (success) {
                                    if (isLinkMic) {
                                        //发送取消连线
                                        LinkMicCancelAnchorRequest cancelAnchorRequest = HttpRequestBuilder.getInstance()
                                                .create(LinkMicCancelAnchorRequest.class);
                                        String remoteId = linkRemoteId;
                                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remoteId},
                                                cancelAnchorRequest, LinkMicCancelAnchorRequest.changeQuickRedirect,
                                                false, 59849, new Class[]{String.class},
                                                LinkMicCancelAnchorRequest.class);
                                        if (proxyResult.isSupported) {
                                            cancelAnchorRequest = (LinkMicCancelAnchorRequest) proxyResult.result;
                                        } else {
                                            HttpRequestBuilder entity = cancelAnchorRequest.entity;
                                            if (entity != null) {
                                                entity.addParam("linkremoteid", remoteId);
                                            }
                                        }
                                        // Sent with post, so its outcome is not handled.
                                        cancelAnchorRequest.post(ProfitableLivePresenter.this.view.getCancellable());
                                    } else {
                                        LinkMicCancelRequest cancelRequest = HttpRequestBuilder.getInstance()
                                                .create(LinkMicCancelRequest.class);
                                        String remoteId = linkRemoteId;
                                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remoteId},
                                                cancelRequest, LinkMicCancelRequest.changeQuickRedirect, false, 59851,
                                                new Class[]{String.class}, LinkMicCancelRequest.class);
                                        if (proxyResult.isSupported) {
                                            cancelRequest = (LinkMicCancelRequest) proxyResult.result;
                                        } else {
                                            HttpRequestBuilder entity = cancelRequest.entity;
                                            if (entity != null) {
                                                entity.addParam("linkremoteid", remoteId);
                                            }
                                        }
                                        cancelRequest.post(ProfitableLivePresenter.this.view.getCancellable());
                                    }
                                }
                                // Traced result is "0" when cancel was confirmed and "1"
                                // otherwise.
                                ProfitableLivePresenter.this.traceLog("clickLinkMicCancelDialogBtn", "result",
                                        success ? "0" : "1");
                            }
                        };
                        // The dialog's first button confirms and the second keeps waiting.
                        if (!PatchProxy.proxy(new Object[]{baseActivity, new Byte(isLinkMic ? (byte) 1 : (byte) 0), iResult},
                                null, DialogHelper.changeQuickRedirect, true, 59616,
                                new Class[]{BaseActivity.class, boolean.class, IResult.class}, void.class).isSupported) {
                            String title;
                            String content;
                            if (isLinkMic) {
                                title = "\u53d6\u6d88\u8fde\u7ebf";
                                content = "\u53d6\u6d88\u540e\u5c06\u91cd\u65b0\u6392\u961f\uff0c\u786e\u8ba4\u53d6\u6d88\u8fde\u9ea6\u5417\uff1f";
                            } else {
                                title = "\u53d6\u6d88\u9274\u522b";
                                content = "\u53d6\u6d88\u540e\u6392\u961f\u5c06\u5931\u6548\uff0c\u786e\u8ba4\u53d6\u6d88\u561b";
                            }
                            DialogParams params = new DialogParams<>();
                            params.title = title;
                            params.content = content;
                            params.btnTexts = new String[]{"\u786e\u5b9a", "\u518d\u7b49\u7b49"};
                            DialogHelper.showDialog(baseActivity, params, new LinkMicCancelDialogAdapter(iResult));
                        }
                    }
                })
                .addHandler(new RouteHandler("live", "startliverecord") {
                    @RouteParam
                    private String action;
                    @RouteParam
                    private String infoImg;
                    @RouteParam
                    private String taskId;

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59355,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        // taskId is stored for both actions; only "start" and "end" change the
                        // view.
                        ProfitableLivePresenter.this.taskId = taskId;
                        if ("start".equals(action)) {
                            ProfitableLivePresenter.this.view.startLiveRecord(infoImg);
                        } else if ("end".equals(action)) {
                            ProfitableLivePresenter.this.view.endRecordOnlyHideView();
                        }
                    }
                })
                .addHandler(new RouteHandler("live", "snapshot") {
                    @RouteParam
                    private String targetUrl;

                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59354,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }

                        // With a target URL, live_id is appended and the snapshot-upload flow
                        // starts; an empty URL is ignored.
                        if (!TextUtils.isEmpty(targetUrl)) {
                            Log.e("onInvoked", "targetUrl:" + targetUrl);
                            ProfitableLivePresenter presenter = ProfitableLivePresenter.this;
                            presenter.snapshotAndUploadImage(UrlParamUtil.append(targetUrl, "live_id",
                                    presenter.getCurrentLiveRoomId()));
                        }
                    }
                })
                .addHandler(new RouteHandler("live", "filter") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59353,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }

                        // filter and beauty open the view's setting panels.
                        ProfitableLivePresenter.this.view.showFilterSettingPanel();
                    }
                })
                .addHandler(new RouteHandler("live", "beauty") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59352,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }

                        ProfitableLivePresenter.this.view.showBeautySettingPanel();
                    }
                })
                .addHandler(new RouteHandler("live", "paster") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        // paster loads stickers with showResult true, unlike the quiet load after
                        // anchor info.
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59351,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }

                        //拉取贴纸列表
                        ProfitableLivePresenter.requestStickers(ProfitableLivePresenter.this, true);
                    }
                })
                .addHandler(new RouteHandler("live", "followUser") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59346,
                                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
                            return;
                        }
                        // followUser passes null as the result JSON to onFollowUserResult.
                        ProfitableLivePresenter.this.onFollowUserResult(null);
                    }
                })
                .putParam("init_from", CountFormatter.getInitFrom())
                .open(view.getCurrentActivity());
    }

    @Deprecated
    @Override
    public boolean transferInfoToWebDialog(String url, Object obj) {
        // Delegates to the current activity when it implements ITransferInfoToWebDialogCommand;
        // otherwise returns false.
        if (view != null && view.getCurrentActivity() instanceof ITransferInfoToWebDialogCommand) {
            return ((ITransferInfoToWebDialogCommand) view.getCurrentActivity()).transferInfoToWebDialog(url, obj);
        }
        return false;
    }

    /**
     * Pause and resume are empty hooks; this presenter keeps no state tied to them.
     */
    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }
}
