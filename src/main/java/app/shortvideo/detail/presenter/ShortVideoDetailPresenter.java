/*
 * Presenter for a pager of short-video detail pages: it turns the view's events (like, double-tap
 * praise, comment, share, follow, avatar tap) and its page loads into network requests and router
 * calls, then reports the results back through contractView. The view sets currentPosition when a
 * page is selected, and late results for views on any other page are dropped so only the page
 * still on screen changes. The goodsVideo flag switches likes, comments and the praise icon
 * between two sets of requests. Like and follow first ask ApiRouterUtil for the login state, then
 * either act or open the login page, and in both cases report to the view through
 * waitLoginSuccessToHandleSomething. Each method first offers its call to PatchProxy.proxy with
 * changeQuickRedirect and skips its own body when the proxy reports the call as handled.
 */
package app.shortvideo.detail.presenter;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.ICommentDialogClose;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.fragment.CommentBottomSheetDialogFragment;
import com.ralsavex.shortvideo.detail.vo.AddCommentRespVo;
import com.ralsavex.shortvideo.detail.vo.activity.ReportViewVideoTimeVo;
import com.ralsavex.shortvideo.detail.vo.activity.ReportViewVideoVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoShare;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.FramePraiseRecycler;
import com.ralsavex.shortvideo.view.FramePraiseView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.res2.DrawableIds;
import app.shortvideo.log.ShortVideoLog;
import app.shortvideo.request.VideoCommentLikeRequest;
import app.shortvideo.config.ShortVideoConfig2;
import shortvideo.action.AddInfoComments;
import shortvideo.action.AddLoveInfo;
import shortvideo.action.AddVideoComment;
import shortvideo.action.DelLoveInfo;
import shortvideo.action.Follow;
import shortvideo.action.GetVideoDetail;
import shortvideo.action.ReportViewAction;
import shortvideo.action.ReportViewVideo;
import shortvideo.action.Unfollow;
import app.shortvideo.util.ShortVideoTextUtil;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the ICommentDialogClose listener: handleCommentClick passes this instance to the
 * comment sheet, which reports the final count back through onCommentDialogClose.
 */
public class ShortVideoDetailPresenter implements IShortVideoDetailContract.Presenter, ICommentDialogClose {

    /**
     * Static redirect consulted by every PatchProxy.proxy call made for this class's own methods;
     * each anonymous callback below declares its own static field of the same name, which shadows
     * this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pool that handleContinuousLikeClick takes praise views from; the same pool object is handed
     * to each view when its animation starts.
     */
    public FramePraiseRecycler praiseRecycler;
    public BaseActivity activity;
    /**
     * Receives every outcome: loaded pages or failures, comment counts, follow changes and the
     * login waits for likes and follows.
     */
    public IShortVideoDetailContract.View contractView;
    /**
     * Starts at -1, which matches no adapter position, so applyLikeState and updateFollowStatus
     * ignore everything until setCurrentSelectedPosition has run.
     */
    public int currentPosition = -1;
    /**
     * reportFrom, from, topicId, commonParams and ext are fixed at construction and appended as
     * context pairs to every trace event.
     */
    public String reportFrom;
    public String from;
    /**
     * Used only by trace; getShortVideoDetail takes its own topicId parameter, which shadows this
     * field there.
     */
    public String topicId;
    public String ext;
    public String commonParams;
    /**
     * 是否在点击分享的时候离开了本APP
     */
    public boolean leavingApp;
    /**
     * When true, likes go through AddLoveInfo or DelLoveInfo, comments through AddInfoComments
     * after a login-uid lookup, and double taps use the larger goods icon.
     */
    public boolean goodsVideo;
    /**
     * Width and height in pixels of each double-tap praise view, also used to offset it from the
     * touch point.
     */
    public int praiseIconSize;

    public ShortVideoDetailPresenter(BaseActivity activity, IShortVideoDetailContract.View contractView, String from, String reportFrom, String topicId, String indexuid, String params, String ext) {
        this.activity = activity;
        this.contractView = contractView;
        this.from = from;
        this.reportFrom = reportFrom;
        this.topicId = topicId;
        this.commonParams = params;
        this.ext = ext;
        // Converted from 100dp once here, so every praise view created later has the same size.
        praiseIconSize = UtilRegistry.getMathUtil().dp2px(100f);
        praiseRecycler = new FramePraiseRecycler();
    }

    @Override
    public void backToApp() {
        // Resets the flag that the share callback in handleShareClick sets to true; isLeaveApp
        // reads it in between.
        this.leavingApp = false;
    }

    public final boolean isActivityInvalid() {
        // When the proxy result is supported, its boxed Boolean is returned in place of the local
        // check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87026, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Activity currentActivity = this.activity;
        // A missing or finishing activity counts as invalid; most request and UI paths below stop
        // on this.
        return currentActivity == null || currentActivity.isFinishing();
    }

    public final void applyLikeState(ShortVideoInfo shortVideoInfo, ThumbUpView thumbUpView, ZZTextView zzTextView, int position, boolean newLikeState) {
        if (PatchProxy.proxy(new Object[]{shortVideoInfo, thumbUpView, zzTextView, new Integer(position), new Byte(newLikeState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87015, new Class[]{ShortVideoInfo.class, ThumbUpView.class, ZZTextView.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Applies only while the page at position is still the selected one, so a result that
        // arrives after the user has swiped away does not touch views that now belong to another
        // page.
        if (!isActivityInvalid() && this.currentPosition == position && shortVideoInfo != null) {
            // Leaves the views alone when the flag already holds the requested value, so the thumb
            // is not set again with the same state.
            if (shortVideoInfo.isLike() == newLikeState) {
                return;
            }
            shortVideoInfo.setLike(newLikeState);
            // The info flag is changed first, so the text view refresh and the thumb below both
            // read the new value.
            ShortVideoDetailAdapter.updateCollectionView(zzTextView, shortVideoInfo);
            thumbUpView.setChecked(shortVideoInfo.isLike(), true);
        }
    }

    /**
     * Static form of applyLikeState, reachable by code that holds a presenter reference but runs
     * outside its instance methods.
     */
    public static void dispatchLikeState(ShortVideoDetailPresenter presenter, ShortVideoInfo shortVideoInfo, ThumbUpView thumbUpView, ZZTextView zzTextView, int position, boolean newLikeState) {
        if (PatchProxy.proxy(new Object[]{presenter, shortVideoInfo, thumbUpView, zzTextView, new Integer(position), new Byte(newLikeState ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 87034, new Class[]{ShortVideoDetailPresenter.class, ShortVideoInfo.class, ThumbUpView.class, ZZTextView.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter.applyLikeState(shortVideoInfo, thumbUpView, zzTextView, position, newLikeState);
    }

    @Override
    public void getShortVideoDetail(final String videoId, final String offset, final String requestPath, final String params, final String indexUserId, final String topicId, final String sort, final String tabType) {
        if (PatchProxy.proxy(new Object[]{videoId, offset, requestPath, params, indexUserId, topicId, sort, tabType}, this, changeQuickRedirect, false, 87007, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An invalid activity is reported to the view as a failed load for this offset, so the
        // request is never sent.
        if (isActivityInvalid()) {
            this.contractView.handleShortVideoFailData(offset);
            return;
        }
        // Only "" and "0" count as the first page, so only that request is traced; a null offset
        // fails both equals checks and is treated as a later page.
        boolean isEmptyOffset = "".equals(offset) || "0".equals(offset);
        if (isEmptyOffset) {
            trace("PageShortVideoDetail", "videoDetailRequestFirstNum", null, "request", requestPath);
        }
        // Each step below offers its setter to PatchProxy on the GetVideoDetail instance and, if
        // the proxy does not handle it, writes to request.entity directly.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        GetVideoDetail request = builder.createEntity(GetVideoDetail.class);
        // request url
        PatchProxyResult pathResult = PatchProxy.proxy(new Object[]{requestPath}, request, GetVideoDetail.changeQuickRedirect, false, 87097, new Class[]{String.class}, GetVideoDetail.class);
        // The URL becomes SERVER_URL plus requestPath only when the path is non-empty; otherwise
        // the entity's URL is left as it was.
        if (pathResult.isSupported) {
            request = (GetVideoDetail) pathResult.result;
        } else if (request.entity != null && !UtilRegistry.getStringUtil().isNullOrEmpty(requestPath, true)) {
            request.entity.url = StringUtils2.appendToString(new StringBuilder(), ShortVideoConfig2.SERVER_URL, requestPath);
        }
        // extra params given as json
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{params}, request, GetVideoDetail.changeQuickRedirect, false, 87103, new Class[]{String.class}, GetVideoDetail.class);
        if (paramsResult.isSupported) {
            request = (GetVideoDetail) paramsResult.result;
        } else if (request.entity != null) {
            // params is parsed as a JSON object of string pairs; only a HashMap result is merged,
            // so any other result, null included, adds nothing.
            Map map = UtilRegistry.getJsonUtil().fromJsonToMap(params, String.class, String.class);
            if (map instanceof HashMap) {
                request.entity.addParams((HashMap) map);
            }
        }
        // paging
        PatchProxyResult pageResult = PatchProxy.proxy(new Object[]{offset, "20"}, request, GetVideoDetail.changeQuickRedirect, false, 87098, new Class[]{String.class, String.class}, GetVideoDetail.class);
        if (pageResult.isSupported) {
            request = (GetVideoDetail) pageResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("offset", offset);
                request.entity.addParam("pagesize", "20");
            }
        }
        // vid, indexuserid, sort, topicid and tabtype are each added only when their value is
        // non-empty, so blank filters are left out of the query.
        PatchProxyResult vidResult = PatchProxy.proxy(new Object[]{videoId}, request, GetVideoDetail.changeQuickRedirect, false, 87102, new Class[]{String.class}, GetVideoDetail.class);
        if (vidResult.isSupported) {
            request = (GetVideoDetail) vidResult.result;
        } else if (request.entity != null && !UtilRegistry.getStringUtil().isNullOrEmpty(videoId, true)) {
            request.entity.addParam("vid", videoId);
        }
        PatchProxyResult indexUserResult = PatchProxy.proxy(new Object[]{indexUserId}, request, GetVideoDetail.changeQuickRedirect, false, 87100, new Class[]{String.class}, GetVideoDetail.class);
        if (indexUserResult.isSupported) {
            request = (GetVideoDetail) indexUserResult.result;
        } else if (request.entity != null && !UtilRegistry.getStringUtil().isNullOrEmpty(indexUserId, true)) {
            request.entity.addParam("indexuserid", indexUserId);
        }
        // topicId here is the method parameter, not the presenter's field.
        PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{sort, topicId}, request, GetVideoDetail.changeQuickRedirect, false, 87099, new Class[]{String.class, String.class}, GetVideoDetail.class);
        if (sortResult.isSupported) {
            request = (GetVideoDetail) sortResult.result;
        } else if (request.entity != null) {
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(sort, true)) {
                request.entity.addParam("sort", sort);
            }
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(topicId, true)) {
                request.entity.addParam("topicid", topicId);
            }
        }
        PatchProxyResult tabResult = PatchProxy.proxy(new Object[]{tabType}, request, GetVideoDetail.changeQuickRedirect, false, 87101, new Class[]{String.class}, GetVideoDetail.class);
        if (tabResult.isSupported) {
            request = (GetVideoDetail) tabResult.result;
        } else if (request.entity != null && !UtilRegistry.getStringUtil().isNullOrEmpty(tabType, true)) {
            request.entity.addParam("tabtype", tabType);
        }
        // The send is bound to the activity's cancellable, and all three outcomes hand the
        // captured offset back to the view.
        request.send(this.activity.getCancellable(), new IReqWithEntityCaller() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 87039, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A transport error shows a fixed toast and then reports the failure for
                        // this offset.
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.FAIL).show();
                        ShortVideoDetailPresenter.this.contractView.handleShortVideoFailData(offset);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 reason, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reason, task}, this, changeQuickRedirect, false, 87038, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed response shows the server's message when present, else the
                        // given fallback text, then reports the failure.
                        ShortVideoDetailPresenter.showRequestError(ShortVideoDetailPresenter.this, reason, "获取视频失败，请稍后重试");
                        ShortVideoDetailPresenter.this.contractView.handleShortVideoFailData(offset);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(Object response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87040, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The response is cast to ShortVideoVo and passed on with the offset it
                        // was requested for.
                        ShortVideoVo data = (ShortVideoVo) response;
                        if (!PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 87037, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            ShortVideoDetailPresenter.this.contractView.handleShortVideoSuccessData(data, offset);
                        }
                    }
                });
    }

    /**
     * Static helper used by callbacks to pick the toast text: reason.errorMsg wins when non-empty,
     * so a null reason or a blank errorMsg falls back to customText.
     */
    public static void showRequestError(ShortVideoDetailPresenter presenter, HttpResponse2 reason, String customText) {
        if (PatchProxy.proxy(new Object[]{presenter, reason, customText}, null, changeQuickRedirect, true, 87029, new Class[]{ShortVideoDetailPresenter.class, HttpResponse2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The second proxy check lets the instance-level form of this method be handled separately
        // from the static one.
        if (!PatchProxy.proxy(new Object[]{reason, customText}, presenter, changeQuickRedirect, false, 87016, new Class[]{HttpResponse2.class, String.class}, Void.TYPE).isSupported) {
            if (reason != null && !UtilRegistry.getStringUtil().isNullOrEmpty(reason.errorMsg, true)) {
                Toaster.makeWithStyle(reason.errorMsg, ToastStyle.NORMAL).show();
            } else {
                Toaster.makeWithStyle(customText, ToastStyle.NORMAL).show();
            }
        }
    }

    /**
     * Static entry point that applies a follow or unfollow outcome to the page at position.
     */
    public static void updateFollowStatus(ShortVideoDetailPresenter presenter, int position, SimpleDraweeView simpleDraweeView, ShortVideoUser follower) {
        if (PatchProxy.proxy(new Object[]{presenter, new Integer(position), simpleDraweeView, follower}, null, changeQuickRedirect, true, 87036, new Class[]{ShortVideoDetailPresenter.class, Integer.TYPE, SimpleDraweeView.class, ShortVideoUser.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stops when the page at position is no longer selected or the activity is gone, so a late
        // result cannot animate or notify for a page that is not on screen.
        if (PatchProxy.proxy(new Object[]{new Integer(position), simpleDraweeView, follower}, presenter, changeQuickRedirect, false, 87020, new Class[]{Integer.TYPE, SimpleDraweeView.class, ShortVideoUser.class}, Void.TYPE).isSupported || presenter.currentPosition != position || presenter.isActivityInvalid()) {
            return;
        }
        // For a followed user the drawee's animation is started if its controller has one;
        // otherwise the view is made visible again.
        if (follower.isFollewed()) {
            Animatable animatable = simpleDraweeView.getController().getAnimatable();
            if (animatable != null) {
                animatable.start();
            }
        } else {
            simpleDraweeView.setVisibility(View.VISIBLE);
        }
        // The view is updated first, then the new isFocus value and uid go out as a router
        // notification so other listeners can sync.
        presenter.contractView.updateFollowOrUnFollowData(follower);
        Bundle bundle = new Bundle();
        bundle.putString("followStatus", follower.isFocus);
        bundle.putString("followUid", follower.uid);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationShortVideoDetailFollowStatusUpdate";
        request.bundle = bundle;
        request.dispatch();
    }

    @Override
    public void handleAddComment(final ShortVideoInfo shortVideoInfo, final String commentContent) {
        // Nothing is sent when the activity is invalid; shortVideoInfo itself is not null-checked
        // here.
        if (PatchProxy.proxy(new Object[]{shortVideoInfo, commentContent}, this, changeQuickRedirect, false, 87011, new Class[]{ShortVideoInfo.class, String.class}, Void.TYPE).isSupported || isActivityInvalid()) {
            return;
        }
        // The variable named uid holds the video's user object; a video without user info gets no
        // comment.
        final ShortVideoUser uid = shortVideoInfo.userInfo;
        if (uid == null) {
            return;
        }
        // Goods videos first fetch the logged-in uid through the router, because AddInfoComments
        // needs it alongside the author's uid.
        if (this.goodsVideo) {
            ApiRequest loginUidRequest = ApiRouter.getInstance().createRequest();
            loginUidRequest.module = "main";
            loginUidRequest.target = "ApiBradge";
            loginUidRequest.action = "getLoginUid";
            loginUidRequest.enqueue(new ApiCallback(String.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int code, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 87054, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String loginUid = (String) result;
                    if (!PatchProxy.proxy(new Object[]{new Integer(code), loginUid}, this, changeQuickRedirect, false, 87053, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        // The activity's busy indicator is switched on before the post is built
                        // and sent.
                        ShortVideoDetailPresenter.setBusy(ShortVideoDetailPresenter.this, true);
                        HttpRequestBuilder builder = HttpRequestBuilder.create();
                        builder.method = ReqMethod.POST;
                        AddInfoComments request = builder.createDefiner(AddInfoComments.class);
                        // Sends infoId, the author's uid, the login uid, an empty string, the
                        // comment text and metric; the outcome is handled by CommentPostCallback
                        // through a DetailPresenterHost built from this presenter and the info.
                        request.setInfoCommentParams(shortVideoInfo.infoId, uid.uid, loginUid, "", commentContent, shortVideoInfo.metric)
                                .send(ShortVideoDetailPresenter.this.activity.getCancellable(), new CommentPostCallback(new DetailPresenterHost(ShortVideoDetailPresenter.this, shortVideoInfo)));
                    }
                }
            });
            // Returns here so a goods video never also goes through the AddVideoComment request
            // below.
            return;
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        AddVideoComment request = builder.createDefiner(AddVideoComment.class);
        // The author's uid is passed in two argument slots, with empty strings in the other two
        // extra slots.
        request.setCommentParams(shortVideoInfo.vid, uid.uid, commentContent, "", uid.uid, "").send(this.activity.getCancellable(), new IReqWithEntityCaller<AddCommentRespVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 87061, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShortVideoDetailPresenter.showRequestError(ShortVideoDetailPresenter.this, null, "网络错误，请稍后重试");
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(AddCommentRespVo response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87062, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                AddCommentRespVo data = response;
                // Stops when the page has become invalid or the body is null, so no toast is shown
                // and no count changes.
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 87059, new Class[]{AddCommentRespVo.class, RequestTask.class}, Void.TYPE).isSupported || ShortVideoDetailPresenter.isPageInvalid(ShortVideoDetailPresenter.this) || data == null) {
                    return;
                }
                // A non-empty alert text is shown in place of the success toast; the success toast
                // needs a non-empty commentId.
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(data.getAlertWinInfo(), true)) {
                    Toaster.makeWithStyle(data.getAlertWinInfo(), ToastStyle.NORMAL).show();
                } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(data.getCommentId(), true)) {
                    Toaster.makeWithStyle("评论成功", ToastStyle.SUCCESS).show();
                }
                // The count is bumped locally whenever a body arrived, even after an alert: "4"
                // parses to 4, plus 1 gives 5, stored back as "5".
                shortVideoInfo.commentCount = StringUtils2.concatIntAndString(UtilRegistry.getParseUtil().parseInt(shortVideoInfo.commentCount) + 1, "");
                // The view gets vid, infoId and the new count so it can match the page and update
                // its label.
                ShortVideoDetailPresenter.this.contractView.updateCommentCount(shortVideoInfo.vid, shortVideoInfo.infoId, shortVideoInfo.commentCount);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 reason, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reason, task}, this, changeQuickRedirect, false, 87060, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShortVideoDetailPresenter.showRequestError(ShortVideoDetailPresenter.this, reason, "评论失败，请稍后重试");
            }
        });
    }

    @Override
    public void onCommentDialogClose(String vId, String infoId, String commentCount) {
        if (PatchProxy.proxy(new Object[]{vId, infoId, commentCount}, this, changeQuickRedirect, false, 87027, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the count reported by the comment sheet unchanged, so counts changed inside the
        // sheet reach the page.
        this.contractView.updateCommentCount(vId, infoId, commentCount);
    }

    @Override
    public void reportViewVideoReq(ShortVideoInfo shortVideoInfo, String reportFrom2) {
        if (PatchProxy.proxy(new Object[]{shortVideoInfo, reportFrom2}, this, changeQuickRedirect, false, 87022, new Class[]{ShortVideoInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A view is reported only for a valid activity and a non-empty vid; reportFrom2 is passed
        // in by the caller, not taken from the field.
        if (!isActivityInvalid() && !UtilRegistry.getStringUtil().isNullOrEmpty(shortVideoInfo.vid, true)) {
            HttpRequestBuilder.create().createDefiner(ReportViewVideo.class).setViewParams(shortVideoInfo.vid, reportFrom2).send(this.activity.getCancellable(), new IReqWithEntityCaller<ReportViewVideoVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(ReportViewVideoVo response, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87049, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ReportViewVideoVo videoVo = response;
                }

                @Override
                public void onError(ReqError reqError, RequestTask task) {
                }

                @Override
                public void onFail(HttpResponse2 reason, RequestTask task) {
                }
            });
        }
    }

    /**
     * Static wrapper that toggles the activity's busy state, skipped when the activity is invalid.
     */
    public static void setBusy(ShortVideoDetailPresenter presenter, boolean setOnBusy) {
        if (PatchProxy.proxy(new Object[]{presenter, new Byte(setOnBusy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 87030, new Class[]{ShortVideoDetailPresenter.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Byte(setOnBusy ? (byte) 1 : (byte) 0)}, presenter, changeQuickRedirect, false, 87024, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || presenter.isActivityInvalid()) {
            return;
        }
        presenter.activity.setOnBusy(setOnBusy);
    }

    @Override
    public void reportViewVideoTime(String vId, String videoStartTime, String videoEndTime) {
        if (PatchProxy.proxy(new Object[]{vId, videoStartTime, videoEndTime}, this, changeQuickRedirect, false, 87023, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || isActivityInvalid()) {
            return;
        }
        // Sends vid with its start and end times as given; unlike reportViewVideoReq, vid is not
        // checked for emptiness.
        HttpRequestBuilder.create().createDefiner(ReportViewAction.class).setViewActionParams(vId, videoStartTime, videoEndTime).send(this.activity.getCancellable(), new IReqWithEntityCaller<ReportViewVideoTimeVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ReportViewVideoTimeVo response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87050, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ReportViewVideoTimeVo videoVo = response;
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
            }

            @Override
            public void onFail(HttpResponse2 reason, RequestTask task) {
            }
        });
    }

    @Override
    public void setCurrentSelectedPosition(int currentPosition2) {
        // Changes which page applyLikeState and updateFollowStatus accept results for.
        this.currentPosition = currentPosition2;
    }

    @Override
    public void trace(String pageName, String actionName, ShortVideoInfo shortVideoInfo, String... params) {
        if (PatchProxy.proxy(new Object[]{pageName, actionName, shortVideoInfo, params}, this, changeQuickRedirect, false, 87025, new Class[]{String.class, String.class, ShortVideoInfo.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a video both ids stay empty strings, as in the first-page trace from
        // getShortVideoDetail.
        String vId = "";
        String videoId = "";
        if (shortVideoInfo != null) {
            vId = shortVideoInfo.vid;
            videoId = shortVideoInfo.infoId;
        }
        // "from" falls back to "0" when empty
        PatchProxyResult fromResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87006, new Class[0], String.class);
        // A null or empty from is logged as "0".
        String fromValue = fromResult.isSupported ? (String) fromResult.result : UtilRegistry.getStringUtil().isNullOrEmpty(this.from, true) ? "0" : this.from;
        // Seven fixed key/value pairs, 14 strings, appended after the caller's pairs.
        String[] exeParmas = {"from", fromValue, "videoId", vId, "reportFrom", this.reportFrom, "topicId", this.topicId, "commonParams", this.commonParams, "infoId", videoId, "ext", this.ext};
        int paramsLen = params == null ? 0 : params.length;
        // Example: caller params {"request", path} give paramsLen 2, so the array holds 16 strings
        // with the caller's pair at 0 and 1 and the fixed pairs from 2 on.
        String[] exeAllParams = new String[(exeParmas.length + paramsLen)];
        if (paramsLen > 0) {
            System.arraycopy(params, 0, exeAllParams, 0, paramsLen);
        }
        System.arraycopy(exeParmas, 0, exeAllParams, paramsLen, exeParmas.length);
        ShortVideoLog.logEventWithParams(pageName, actionName, exeAllParams);
    }

    /**
     * Static form of isActivityInvalid used by anonymous callbacks.
     */
    public static boolean isPageInvalid(ShortVideoDetailPresenter presenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 87032, new Class[]{ShortVideoDetailPresenter.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return presenter.isActivityInvalid();
    }

    /**
     * Shows the punishment dialog when the vo says the user is interdicted. Returns true only when
     * the dialog was shown, so the caller stops there.
     */
    public static boolean checkAndProcessBan(ShortVideoDetailPresenter presenter, UserPunishVo punishVo) {
        // A null vo, a vo that is not interdicted, or a finishing activity all return false
        // without showing anything.
        if (punishVo == null || !punishVo.isInterdicted() || presenter.isActivityInvalid()) {
            return false;
        }
        HandleUserPunishDialog.createInstance(presenter.activity, punishVo).setDismissByKey(false).showDialog();
        return true;
    }

    @Override
    public void handleLikeClick(ShortVideoItemVo videoItemVo, ThumbUpView thumbUpView, ZZTextView zzTextView, int position, String operationType) {
        // A null item or an item without info does nothing.
        if (PatchProxy.proxy(new Object[]{videoItemVo, thumbUpView, zzTextView, new Integer(position), operationType}, this, changeQuickRedirect, false, 87012, new Class[]{ShortVideoItemVo.class, ThumbUpView.class, ZZTextView.class, Integer.TYPE, String.class}, Void.TYPE).isSupported || videoItemVo == null) {
            return;
        }
        final ShortVideoInfo shortVideoInfo = videoItemVo.shortVideoInfo;
        if (shortVideoInfo == null) {
            return;
        }
        boolean isNormal = ShortVideoTextUtil.isNormal(shortVideoInfo);
        String remarkDesc = ShortVideoTextUtil.getRemarkDesc(shortVideoInfo);
        // Only operationType "1" is blocked for a video that is not normal, with its remark shown
        // as a toast; other types go on to the login check.
        if ("1".equals(operationType) && !isNormal) {
            Toaster.makeWithStyle(remarkDesc, ToastStyle.NORMAL).show();
            return;
        }
        final String finalOperationType = operationType;
        final ShortVideoItemVo finalVideoItemVo = videoItemVo;
        final int finalPosition = position;
        final ThumbUpView finalThumbUpView = thumbUpView;
        final ZZTextView finalZzTextView = zzTextView;
        // Everything below runs only once the login state is known, inside the listener.
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87063, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isLogin) {
                    ShortVideoDetailPresenter presenter = ShortVideoDetailPresenter.this;
                    // The static and instance proxy checks stand in for the like handler; when
                    // either is handled, the local like logic is skipped but the view is still
                    // notified below.
                    if (!PatchProxy.proxy(new Object[]{presenter, shortVideoInfo, finalThumbUpView, finalZzTextView, new Integer(finalPosition), finalOperationType}, null, ShortVideoDetailPresenter.changeQuickRedirect, true, 87033, new Class[]{ShortVideoDetailPresenter.class, ShortVideoInfo.class, ThumbUpView.class, ZZTextView.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{shortVideoInfo, finalThumbUpView, finalZzTextView, new Integer(finalPosition), finalOperationType}, presenter, ShortVideoDetailPresenter.changeQuickRedirect, false, 87014, new Class[]{ShortVideoInfo.class, ThumbUpView.class, ZZTextView.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            if (presenter.goodsVideo) {
                                // Without network a goods like does nothing, including the local
                                // state change.
                                if (UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
                                    // Toggles on the current flag and updates the views before
                                    // sending, so the UI does not wait for the server;
                                    // FavoriteCallback and UnfavoriteCallback get the same views
                                    // and position.
                                    if (!shortVideoInfo.isLike()) {
                                        presenter.applyLikeState(shortVideoInfo, finalThumbUpView, finalZzTextView, finalPosition, true);
                                        HttpRequestBuilder builder = HttpRequestBuilder.create();
                                        builder.method = ReqMethod.GET;
                                        AddLoveInfo request = builder.createDefiner(AddLoveInfo.class);
                                        String infoId = shortVideoInfo.infoId;
                                        String metric = shortVideoInfo.metric;
                                        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId, metric}, request, AddLoveInfo.changeQuickRedirect, false, 87128, new Class[]{String.class, String.class}, AddLoveInfo.class);
                                        if (result.isSupported) {
                                            request = (AddLoveInfo) result.result;
                                        } else if (request.entity != null) {
                                            if (!TextUtils.isEmpty(infoId)) {
                                                request.entity.addParam("infoId", infoId);
                                            }
                                            if (!TextUtils.isEmpty(metric)) {
                                                request.entity.addParam("metric", metric);
                                            }
                                            // isoverflow is always "1", while infoId and metric
                                            // are added only when non-empty.
                                            request.entity.addParam("isoverflow", "1");
                                        }
                                        request.send(presenter.activity.getCancellable(), new FavoriteCallback(presenter, shortVideoInfo, finalThumbUpView, finalZzTextView, finalPosition));
                                    } else {
                                        presenter.applyLikeState(shortVideoInfo, finalThumbUpView, finalZzTextView, finalPosition, false);
                                        HttpRequestBuilder builder = HttpRequestBuilder.create();
                                        builder.method = ReqMethod.GET;
                                        DelLoveInfo request = builder.createDefiner(DelLoveInfo.class);
                                        String infoId = shortVideoInfo.infoId;
                                        String metric = shortVideoInfo.metric;
                                        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId, metric}, request, DelLoveInfo.changeQuickRedirect, false, 87126, new Class[]{String.class, String.class}, DelLoveInfo.class);
                                        if (result.isSupported) {
                                            request = (DelLoveInfo) result.result;
                                        } else {
                                            // Unlike the add request, infoId and metric are added
                                            // here even when empty or null.
                                            HttpRequestBuilder entity = request.entity;
                                            if (entity != null) {
                                                entity.addParam("infoId", infoId);
                                                request.entity.addParam("metric", metric);
                                            }
                                        }
                                        request.send(presenter.activity.getCancellable(), new UnfavoriteCallback(presenter, shortVideoInfo, finalThumbUpView, finalZzTextView, finalPosition));
                                    }
                                }
                            } else {
                                // Plain videos change nothing locally; the GET carries "3", the
                                // vid and the operation type, and ThumbUpCallback receives the
                                // views and position.
                                HttpRequestBuilder builder = HttpRequestBuilder.create();
                                builder.method = ReqMethod.GET;
                                builder.createDefiner(VideoCommentLikeRequest.class).setItem("3", shortVideoInfo.vid, finalOperationType)
                                        .send(presenter.activity.getCancellable(), new ThumbUpCallback(presenter, finalPosition, shortVideoInfo, finalOperationType, finalZzTextView, finalThumbUpView));
                            }
                        }
                    }
                    // A logged-in like tells the view with code 1 and a null item.
                    ShortVideoDetailPresenter.this.contractView.waitLoginSuccessToHandleSomething(1, null, finalPosition);
                    return;
                }
                // A logged-out user is routed to the login page, and the item is handed to the
                // view with code 1 and its position.
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.module = "main";
                request.target = "publishModule";
                request.action = "publishJumpToLogin";
                request.enqueue(null);
                ShortVideoDetailPresenter.this.contractView.waitLoginSuccessToHandleSomething(1, finalVideoItemVo, finalPosition);
            }
        });
        // Logged right after the login query is issued, whatever its outcome; a null commentCount
        // is appended by StringBuilder as "null".
        trace("PageShortVideoDetail", "videoDetailLikeClick", shortVideoInfo, "viewCount", shortVideoInfo.viewCount, "likeCount", shortVideoInfo.likeCount, "commentCount", StringUtils2.newBuilderWithString("").append(shortVideoInfo.commentCount).toString());
    }

    @Override
    public void handleContinuousLikeClick(ShortVideoItemVo videoItemVo, ConstraintLayout constraintLayout, int position, float xPos, float yPos) {
        if (PatchProxy.proxy(new Object[]{videoItemVo, constraintLayout, new Integer(position), new Float(xPos), new Float(yPos)}, this, changeQuickRedirect, false, 87013, new Class[]{ShortVideoItemVo.class, ConstraintLayout.class, Integer.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Takes a view from the pool with the goods or the normal praise icon; a null result shows
        // nothing.
        FramePraiseView praiseView = this.praiseRecycler.get(this.activity, this.goodsVideo ? DrawableIds.sv_icon_want_big : DrawableIds.icon_frame_praise);
        if (praiseView != null) {
            // Both constraints use 0, the parent id, so the margins are measured from the layout's
            // top-left corner.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(this.praiseIconSize, this.praiseIconSize);
            params.topToTop = 0;
            params.leftToLeft = 0;
            int i = this.praiseIconSize;
            // With a 300px icon and a tap at (500, 800): left 350, top 500, so the icon is centred
            // on the tap horizontally and its bottom edge sits at the tap.
            params.leftMargin = ((int) xPos) - (i / 2);
            params.topMargin = ((int) yPos) - i;
            constraintLayout.addView(praiseView, params);
            praiseView.requestLayout();
            // The pool is handed to the view so the animation works with the same recycler it was
            // taken from.
            praiseView.startPraiseAnimation(this.praiseRecycler);
        }
    }

    @Override
    public void setGoodsVideo(boolean goodsVideo2) {
        this.goodsVideo = goodsVideo2;
    }

    @Override
    public boolean isLeaveApp() {
        // True after a share callback fired and until backToApp runs.
        return this.leavingApp;
    }

    @Override
    public void jumpToHomePage(ShortVideoUser follower) {
        // Stops on an invalid activity or a null user.
        if (PatchProxy.proxy(new Object[]{follower}, this, changeQuickRedirect, false, 87009, new Class[]{ShortVideoUser.class}, Void.TYPE).isSupported || isActivityInvalid() || follower == null) {
            return;
        }
        // The user's own jumpUrl wins; otherwise the personal-home route is built from uid with
        // jumpFrom "21".
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(follower.jumpUrl, true)) {
            RouteHelper.parse(follower.jumpUrl).jump(this.activity);
        } else {
            RouteHelper.create().setTradeLine("core").setPageType("personHome").setAction("jump").addParam("uid", follower.uid).addParam("jumpFrom", "21").jump(this.activity);
        }
    }

    @Override
    public void handleCommentClick(int position, ShortVideoInfo shortVideoInfo) {
        // Unlike share, the activity's state is not checked before the sheet is shown.
        if (PatchProxy.proxy(new Object[]{new Integer(position), shortVideoInfo}, this, changeQuickRedirect, false, 87008, new Class[]{Integer.TYPE, ShortVideoInfo.class}, Void.TYPE).isSupported || shortVideoInfo == null) {
            return;
        }
        boolean isNormal = ShortVideoTextUtil.isNormal(shortVideoInfo);
        String remarkDesc = ShortVideoTextUtil.getRemarkDesc(shortVideoInfo);
        // A video that is not normal shows its remark instead of opening comments.
        if (!isNormal) {
            Toaster.makeWithStyle(remarkDesc, ToastStyle.NORMAL).show();
            return;
        }
        ShortVideoUser userInfo = shortVideoInfo.userInfo;
        if (userInfo == null) {
            return;
        }
        // The sheet gets this presenter as its close listener plus the info and goods flag, so
        // closing it ends in onCommentDialogClose.
        CommentBottomSheetDialogFragment.getInstance(this).setShortVideoInfo(shortVideoInfo).setGoodsVideo(this.goodsVideo).show(this.activity.getSupportFragmentManager(), "ShortVideoDetailPresenter%s");
        trace("PageShortVideoDetail", "videoDetailCommentClick", shortVideoInfo, "viewCount", shortVideoInfo.viewCount, "likeCount", shortVideoInfo.likeCount, "commentCount", StringUtils2.newBuilderWithString("").append(shortVideoInfo.commentCount).toString());
    }

    @Override
    public void handleShareClick(ShortVideoInfo shortVideoInfo) {
        if (PatchProxy.proxy(new Object[]{shortVideoInfo}, this, changeQuickRedirect, false, 87010, new Class[]{ShortVideoInfo.class}, Void.TYPE).isSupported || shortVideoInfo == null || isActivityInvalid()) {
            return;
        }
        // Same normality gate as comments: a video that is not normal only shows its remark.
        boolean isNormal = ShortVideoTextUtil.isNormal(shortVideoInfo);
        String remarkDesc = ShortVideoTextUtil.getRemarkDesc(shortVideoInfo);
        if (!isNormal) {
            Toaster.makeWithStyle(remarkDesc, ToastStyle.NORMAL).show();
            return;
        }
        ShortVideoShare shareInfo = shortVideoInfo.shareInfo;
        if (shareInfo == null) {
            return;
        }
        // The share title, content, link and a 100-sized image URL are handed to the main module's
        // common share action through the router.
        Bundle bundle = new Bundle();
        bundle.putString("apiBradgeCommonShareTitle", shareInfo.title);
        bundle.putString("apiBradgeCommonShareContent", shareInfo.content);
        bundle.putString("apiBradgeCommonShareUrl", shareInfo.link);
        bundle.putString("apiBradgeCommonShareImageUrl", UIImageUtils.getImageUrl(shareInfo.picUrl, 100));
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "apiBradgeCommonShare";
        request.bundle = bundle;
        request.enqueue(new ApiCallback(Integer.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 87052, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Integer resultData = (Integer) result;
                if (!PatchProxy.proxy(new Object[]{new Integer(code), resultData}, this, changeQuickRedirect, false, 87051, new Class[]{Integer.TYPE, Integer.class}, Void.TYPE).isSupported) {
                    // Any callback result, whatever its code, marks the user as leaving the app
                    // for the share.
                    ShortVideoDetailPresenter.this.leavingApp = true;
                }
            }
        });
        // Logged once the share request has been queued, before its callback runs.
        trace("PageShortVideoDetail", "videoDetailShareClick", shortVideoInfo, new String[0]);
    }

    @Override
    public void handleFellowStatus(final boolean fellow, final ShortVideoItemVo videoItemVo, final SimpleDraweeView simpleDraweeView, final int position) {
        // A null item or info stops here; the user object is captured before the login check.
        if (PatchProxy.proxy(new Object[]{new Byte(fellow ? (byte) 1 : (byte) 0), videoItemVo, simpleDraweeView, new Integer(position)}, this, changeQuickRedirect, false, 87017, new Class[]{Boolean.TYPE, ShortVideoItemVo.class, SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported || videoItemVo == null) {
            return;
        }
        ShortVideoInfo shortVideoInfo = videoItemVo.shortVideoInfo;
        if (shortVideoInfo == null) {
            return;
        }
        final ShortVideoUser finalFollower = shortVideoInfo.userInfo;
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87074, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isLogin) {
                    ShortVideoDetailPresenter presenter = ShortVideoDetailPresenter.this;
                    // The follow choice is packed into an int for the proxy checks and tested as
                    // non-zero below.
                    int followFlag = fellow ? 1 : 0;
                    if (!PatchProxy.proxy(new Object[]{presenter, new Byte((byte) followFlag), finalFollower, simpleDraweeView, new Integer(position)}, null, ShortVideoDetailPresenter.changeQuickRedirect, true, 87035, new Class[]{ShortVideoDetailPresenter.class, Boolean.TYPE, ShortVideoUser.class, SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{new Byte((byte) followFlag), finalFollower, simpleDraweeView, new Integer(position)}, presenter, ShortVideoDetailPresenter.changeQuickRedirect, false, 87018, new Class[]{Boolean.TYPE, ShortVideoUser.class, SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            // true sends Follow, false sends Unfollow; each needs a valid activity
                            // and a non-empty uid, and its callback gets the position and avatar
                            // view for updateFollowStatus-style handling.
                            if (followFlag != 0) {
                                if (!PatchProxy.proxy(new Object[]{finalFollower, simpleDraweeView, new Integer(position)}, presenter, ShortVideoDetailPresenter.changeQuickRedirect, false, 87019, new Class[]{ShortVideoUser.class, SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported
                                        && !presenter.isActivityInvalid() && !UtilRegistry.getStringUtil().isNullOrEmpty(finalFollower.uid, true)) {
                                    HttpRequestBuilder.create().createDefiner(Follow.class).setFollowUid(finalFollower.uid)
                                            .send(presenter.activity.getCancellable(), new FollowCallback(presenter, finalFollower, position, simpleDraweeView));
                                }
                            } else if (!PatchProxy.proxy(new Object[]{finalFollower, simpleDraweeView, new Integer(position)}, presenter, ShortVideoDetailPresenter.changeQuickRedirect, false, 87021, new Class[]{ShortVideoUser.class, SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported
                                    && !presenter.isActivityInvalid() && !UtilRegistry.getStringUtil().isNullOrEmpty(finalFollower.uid, true)) {
                                HttpRequestBuilder.create().createDefiner(Unfollow.class).setFollowUid(finalFollower.uid)
                                        .send(presenter.activity.getCancellable(), new UnfollowCallback(presenter, finalFollower, position, simpleDraweeView));
                            }
                        }
                    }
                    // A logged-in follow tells the view with code 2 and a null item.
                    ShortVideoDetailPresenter.this.contractView.waitLoginSuccessToHandleSomething(2, null, position);
                    return;
                }
                // Logged-out users are sent to login, and the item goes to the view with code 2 so
                // the two waits stay apart.
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.module = "main";
                request.target = "publishModule";
                request.action = "publishJumpToLogin";
                request.enqueue(null);
                ShortVideoDetailPresenter.this.contractView.waitLoginSuccessToHandleSomething(2, videoItemVo, position);
            }
        });
    }
}
