/*
 * Drives the comment bottom sheet. It loads first-level comments and per-comment reply pages with
 * POST requests, adds, deletes and likes comments, and turns each response into calls on the view.
 * Login details are fetched asynchronously through ApiRouter when the presenter is built, and
 * comments created locally copy them, so they stay null until their callbacks arrive. Click
 * handlers first ask CyApiRouterUtil for the login result, then go through the listener and
 * runnable classes in this package, which call back into jumpToLogin, showReplyDialog and
 * deleteComment. The changed flag records that an add or delete succeeded, and hasChanged exposes
 * it.
 */
package com.ralsavex.module.community.business.comment;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyCommentAddRespVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentDeleteRespVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import community.comment.presenter.action.DialogActionCallback;
import community.comment.presenter.action.DoLikeCallback;
import community.comment.request.AddCommentRequest;
import community.comment.request.DeleteCommentRequest;
import community.comment.request.DoLikeRequest;
import community.comment.request.FirstCommentListRequest;
import community.comment.request.SecondCommentListRequest;
import app.community.module.CommunityConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.file.annotation.MainThreadOnly;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Module:   CyCommentBottomSheetDialogPresenter
 *
 * 视频评论弹窗 Presenter
 */
public class CyCommentBottomSheetDialogPresenter implements ICyCommentBottomSheetDialogContract.Presenter {

    /**
     * The view that every response is reported to; the listener and runnable classes in this
     * package also call it directly.
     */
    public ICyCommentBottomSheetDialogContract.View view;
    /**
     * Host activity. A null or finishing activity makes isActivityFinished true, which many entry
     * points check before sending anything, and its getCancellable() goes with every request.
     */
    public BaseActivity activity;

    // update 标记
    public boolean changed;

    /**
     * Current user's id, nickname and portrait, each assigned only inside its getLoginUserInfo
     * callback; loginUid is compared with commenter ids to decide whether a tapped comment is the
     * user's own.
     */
    public String loginUid;
    public String loginNickname;
    public String loginPortrait;

    // 本地新增的一级评论列表，新的在前
    public List<CyCommentFirstItemVo> addedFirstCommentList;

    /**
     * Only checked for null in getComments, which returns without a request when it is null.
     */
    public CyCommentBottomSheetDialogFragment dialogFragment;
    // 埋点上报的来源页
    public final String pageSource;
    // 当前展开的一级评论位置及其子评论分页 offset
    public int firstCommentPosition;
    /**
     * Offset sent for the next reply page of the first-level comment at firstCommentPosition; "0"
     * asks for the first page, and each successful response replaces it with the offset it
     * returns.
     */
    public String childCommentOffset = "0";

    public CyCommentBottomSheetDialogPresenter(BaseActivity activity, ICyCommentBottomSheetDialogContract.View view,
                                        String whereFrom, String pageSource, CyCommentBottomSheetDialogFragment dialogFragment) {
        this.activity = activity;
        this.view = view;
        this.dialogFragment = dialogFragment;
        this.pageSource = pageSource;
        // Starts the three asynchronous login lookups, so the login fields may still be null when
        // the constructor returns.
        this.getLoginUserInfo();
    }

    /**
     * Sends three independent ApiRouter requests to the "main" module; nothing here orders their
     * callbacks, and each callback writes one field and ignores the event code.
     */
    @Override
    public void getLoginUserInfo() {
        ApiRequest loginUidRequest = ApiRouter.getInstance().createRequest();
        loginUidRequest.module = "main";
        loginUidRequest.target = "ApiBradge";
        loginUidRequest.action = "getLoginUid";
        loginUidRequest.enqueue(new ApiCallback<String>(String.class) {
            @Override
            public void onResult(int event, String data) {
                loginUid = data;
            }
        });

        ApiRequest loginNickNameRequest = ApiRouter.getInstance().createRequest();
        loginNickNameRequest.module = "main";
        loginNickNameRequest.target = "ApiBradge";
        loginNickNameRequest.action = "getLoginNickName";
        loginNickNameRequest.enqueue(new ApiCallback<String>(String.class) {
            @Override
            public void onResult(int event, String data) {
                loginNickname = data;
            }
        });

        ApiRequest loginPortraitRequest = ApiRouter.getInstance().createRequest();
        loginPortraitRequest.module = "main";
        loginPortraitRequest.target = "ApiBradge";
        loginPortraitRequest.action = "getLoginUserPortrait";
        loginPortraitRequest.enqueue(new ApiCallback<String>(String.class) {
            @Override
            public void onResult(int event, String data) {
                loginPortrait = data;
            }
        });
    }

    /**
     * Loads a page of first-level comments from offset. Both the regular and the goods comment
     * lists get their reply lists prepared before the whole entity goes to the view, and both
     * failure paths pass the offset back to the view.
     */
    @Override
    public void getComments(String postsId, final String offset) {
        if (isActivityFinished()) {
            return;
        }

        if (dialogFragment == null) {
            return;
        }

        // True only for the first page (offset "0"), which sends "1"; any other offset, such as
        // "20", sends "0".
        boolean hasMore = "0".equals(offset);

        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        requestBuilder.createDefiner(FirstCommentListRequest.class)
                .withFirstPageParams(postsId, offset, CommunityConfig.defaultPageSize, hasMore ? "1" : "0")
                .send(activity.getCancellable(), new IReqWithEntityCaller<CyCommentVo>() {

                    @Override
                    public void onSuccess(CyCommentVo entity, RequestTask task) {

                        // A null body still reaches the view as an empty CyCommentVo, so a
                        // successful request always ends in a success update.
                        if (entity == null) {
                            view.updateCommentsSuccessData(new CyCommentVo());
                        } else {
                            List<CyCommentFirstItemVo> commentFirstItemVoList = entity.getComments();
                            List<CyCommentFirstItemVo> goodsCommentFirstItemVoList = entity.getGoodsComments();

                            // With both lists empty there is nothing to prepare, and the entity
                            // goes to the view unchanged.
                            if (UtilRegistry.collection().isEmpty(commentFirstItemVoList) && UtilRegistry.collection().isEmpty(goodsCommentFirstItemVoList)) {
                                view.updateCommentsSuccessData(entity);
                            } else {
                                if (!UtilRegistry.collection().isEmpty(commentFirstItemVoList)) {
                                    for (CyCommentFirstItemVo vo : commentFirstItemVoList) {
                                        // Null entries are skipped, not removed, so they are still
                                        // inside the entity the view receives.
                                        if (vo == null) {continue;}
                                        vo.makeSecondCommentList();
                                    }
                                }

                                if (!UtilRegistry.collection().isEmpty(goodsCommentFirstItemVoList)) {
                                    for (CyCommentFirstItemVo vo : goodsCommentFirstItemVoList) {
                                        if (vo == null) {continue;}
                                        vo.makeSecondCommentList();
                                    }
                                }

                                view.updateCommentsSuccessData(entity);
                            }
                        }
                    }

                    // A network-level error gets a fixed toast, while onFail below prefers the
                    // server's message through showErrorToast.
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        view.showGetParentVideoCommentsOnFail(offset);
                        Toaster.make("网络错误，请稍后重试", ToastStyle.ERROR).showNow();
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask task) {
                        view.showGetParentVideoCommentsOnFail(offset);
                        showErrorToast(errorResp, "评论获取失败，请稍后重试");
                    }
                });
    }

    /**
     * Loads the next page of replies for one first-level comment. It pages with childCommentOffset
     * and uses firstPosition to track which comment that offset belongs to; the page size is fixed
     * at "10".
     */
    @Override
    public void getSecondComments(String postsId, final CyCommentFirstItemVo commentFirstItemVo, int firstPosition) {
        if (isActivityFinished()) {
            return;
        }

        // 切换到另一条一级评论时重置子评论页码
        if (this.firstCommentPosition != firstPosition) {
            // Opening a different comment restarts its paging at "0"; tapping the same position
            // again continues from the stored offset unless resetCurrentChildCommentOffset was
            // called.
            this.firstCommentPosition = firstPosition;
            this.childCommentOffset = "0";
        }

        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        requestBuilder.createDefiner(SecondCommentListRequest.class)
                .withSecondPageParams(postsId, childCommentOffset, "10", commentFirstItemVo.getCommentId())
                .send(activity.getCancellable(), new IReqWithEntityCaller<CyCommentSecondVo>() {
                    // Failures only toast and leave childCommentOffset as it was, so a retry asks
                    // for the same page.
                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        Toaster.make("网络错误，请稍后重试", ToastStyle.ERROR).showNow();
                    }

                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask task) {
                        showErrorToast(errorResp, "评论获取失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentSecondVo entity, RequestTask task) {
                        // The activity may have finished while the request was in flight, so the
                        // check is repeated here.
                        if (isActivityFinished()) {
                            return;
                        }

                        if (entity == null) {
                            return;
                        }

                        // Must be read before childCommentOffset is overwritten. It is true when
                        // this response answers a first-page request, which makes
                        // setSecondCommentData replace the loaded replies instead of appending.
                        boolean hasMore = "0".equals(childCommentOffset);
                        // An offset of "-1" from the server turns load-more off. Example: a
                        // request with "0" gets back "10", so hasMore and hasLoadMore are both
                        // true, the list is replaced and the next request sends "10".
                        boolean hasLoadMore = !"-1".equals(entity.getOffset());

                        childCommentOffset = entity.getOffset();

                        setSecondCommentData(entity.getComments(), commentFirstItemVo, hasMore, hasLoadMore);
                    }
                });
    }

    /**
     * Checks login, then sends the like toggle for a first-level comment. The local flip of isLike
     * and of the count happens in the runnable handed to toggleLike, not in this method.
     */
    @Override
    public void handleFirstCommentLikeClick(final CyCommentFirstItemVo commentFirstItemVo, int position) {
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean success) {
                if (!success) {
                    // When not logged in, routes to login and sends no like request.
                    jumpToLogin();
                    return;
                }

                // 发送点赞服务端请求
                toggleLike(commentFirstItemVo.getCommentId(), commentFirstItemVo.isLiked(), new Runnable() {
                    @Override
                    public void run() {
                        // isLiked() is read when the runnable runs. Example: liked with count "5"
                        // becomes not liked with "4"; not liked with "5" becomes liked with "6".
                        int likeCount = UtilRegistry.parse().parseInt(commentFirstItemVo.getLikeCount());
                        if (commentFirstItemVo.isLiked()) {
                            commentFirstItemVo.setIsLike("0");
                            likeCount -= 1;
                        } else {
                            commentFirstItemVo.setIsLike("1");
                            likeCount += 1;
                        }

                        commentFirstItemVo.setLikeCount("" + likeCount);
                        // The view receives the state after the flip.
                        view.updateFirstCommentLikeClickSuccessData(commentFirstItemVo,commentFirstItemVo.isLiked());
                    }
                });
            }
        });
    }

    /**
     * Same flow as handleFirstCommentLikeClick, applied to a reply item.
     */
    @Override
    public void handleSecondCommentLikeClick(CyCommentFirstItemVo commentFirstItemVo, final CyCommentSecondItemVo commentSecondItemVo, int position) {
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean success) {
                if (!success) {
                    // Sends the same "publishJumpToLogin" routing request that jumpToLogin builds,
                    // with no callback.
                    ApiRequest jumpToLoginRequest = ApiRouter.getInstance().createRequest();
                    jumpToLoginRequest.module = "main";
                    jumpToLoginRequest.target = "publishModule";
                    jumpToLoginRequest.action = "publishJumpToLogin";
                    jumpToLoginRequest.enqueue(null);
                    return;
                }

                // 发送点赞服务端请求
                toggleLike(commentSecondItemVo.getCommentId(), commentSecondItemVo.isLiked(), new Runnable() {
                    @Override
                    public void run() {
                        int likeCount = UtilRegistry.parse().parseInt(commentSecondItemVo.getLikeCount());
                        if (commentSecondItemVo.isLiked()) {
                            commentSecondItemVo.setIsLike("0");
                            likeCount -= 1;
                        } else {
                            commentSecondItemVo.setIsLike("1");
                            likeCount += 1;
                        }

                        commentSecondItemVo.setLikeCount("" + likeCount);
                        view.updateSecondCommentLikeClickSuccessData(commentSecondItemVo,commentSecondItemVo.isLiked());
                    }
                });
            }
        });
    }

    /**
     * Posts a top-level comment (null parent). On success it builds the new item locally from the
     * login fields and the returned comment id instead of reloading the list.
     */
    @Override
    public void handleAddPostsComment(String postsId, final String content) {
        addComment(postsId, null, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo result) {
                // 评论成功后刷新前端列表
                final CyCommentFirstItemVo newComment = new CyCommentFirstItemVo();
                // A new comment starts unliked with zero likes and zero replies; its portrait,
                // name and commenter id come from the login fields, which are null if their
                // lookups have not answered yet.
                newComment.setIsLike("0");
                newComment.setLikeCount("0");
                newComment.setContent(content);
                newComment.setPortrait(loginPortrait);
                newComment.setCommenterName(loginNickname);
                // The time is the local clock in milliseconds as a string, not a server time.
                newComment.setTime(System.currentTimeMillis() + "");
                newComment.setCommentId(result.getCommentId());
                newComment.setCommenterId(loginUid);
                newComment.setReplyCount("0");

                // Stored in addedFirstCommentList, newest first, before the view is told.
                addCommentToFirstCommentList(newComment);

                view.updateAddComment(newComment);
            }
        });
    }

    /**
     * After the activity and null checks, FirstCommentLoginListener decides between login, the
     * own-comment dialog and a direct reply.
     */
    @Override
    public void handleFirstCommentItemClick(CyCommentFirstItemVo commentFirstItemVo) {
        if (isActivityFinished()) {
            return;
        }

        if (commentFirstItemVo == null) {
            return;
        }

        CyApiRouterUtil.requestLoginResult(new FirstCommentLoginListener(this, commentFirstItemVo));
    }

    @Override
    public void handleSecondCommentItemClick(CyCommentFirstItemVo commentFirstItemVo, CyCommentSecondItemVo commentSecondItemVo) {
        // SecondCommentLoginListener decides from the login result; this path has no activity or
        // null guard of its own.
        CyApiRouterUtil.requestLoginResult(new SecondCommentLoginListener(this, commentSecondItemVo, commentFirstItemVo));
    }

    /**
     * Posts a reply to a first-level comment. On success it inserts the new reply at index 0 of
     * that comment's reply list and raises its reply count.
     */
    @Override
    public void handleFirstCommentReplyRequest(String postsId, String parentId, final String content, final CyCommentFirstItemVo firstCommentItemVo) {
        // Returns before any request when the target comment is null.
        if (firstCommentItemVo == null) {
            return;
        }

        addComment(postsId, parentId, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo result) {
                changed = true;

                CyCommentSecondItemVo secondCommentItemVo = new CyCommentSecondItemVo();
                secondCommentItemVo.setRootCommentId(result.getRootCommentId());
                secondCommentItemVo.setContent(content);
                secondCommentItemVo.setTime(System.currentTimeMillis() + "");
                secondCommentItemVo.setCommenterId(loginUid); // 评论者本人
                // The reply's parent id and replied-to id point at the first-level comment and its
                // author; its root id comes from the response.
                secondCommentItemVo.setParentCommentId(firstCommentItemVo.getCommentId()); // 一级评论ID就是父级评论ID
                secondCommentItemVo.setCommenterName(loginNickname);
                secondCommentItemVo.setBeReplyerId(firstCommentItemVo.getCommenterId()); // 被回复者Id，点击的一级评论的评论者Id
                secondCommentItemVo.setCommentId(result.getCommentId());
                secondCommentItemVo.setLikeCount("0");
                secondCommentItemVo.setIsLike("0");
                secondCommentItemVo.setPortrait(loginPortrait);

                firstCommentItemVo.addSecondComments(0, secondCommentItemVo);

                // Example: reply count "3" becomes 4. If getSecondItemCount() now reports 2, then
                // 4 > 2 and load-more is switched on; if it reports 4, load-more is off.
                int replyCountNumber = UtilRegistry.parse().parseInt(firstCommentItemVo.getReplyCount()) + 1;
                firstCommentItemVo.setReplyCount("" + replyCountNumber);
                // The child list is marked to be shown so the inserted reply is displayed.
                firstCommentItemVo.setNeedShowChildRV(true);
                firstCommentItemVo.setNeedLoadMore(replyCountNumber > firstCommentItemVo.getSecondItemCount() ? true : false);

                view.updateFirstLevelReplyComment();
            }
        });
    }

    /**
     * Posts a reply to a second-level comment. The new item records the replied comment as its
     * parent and that comment's author as the one replied to, and it is added to the same
     * first-level comment's reply list.
     */
    @Override
    public void handleSecondCommentReplyRequest(String postsId, String parentId, final String content, final CyCommentFirstItemVo firstCommentItemVo, final CyCommentSecondItemVo replyCommentItemVo) {
        addComment(postsId, parentId, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo result) {
                final CyCommentSecondItemVo newSecondComment = new CyCommentSecondItemVo();
                newSecondComment.setRootCommentId(result.getRootCommentId());
                newSecondComment.setContent(content);
                newSecondComment.setTime(System.currentTimeMillis() + "");
                newSecondComment.setBeReplyerName(replyCommentItemVo.getCommenterName()); // 被回复之名称
                newSecondComment.setCommenterId(loginUid); // 评论者本人
                newSecondComment.setParentCommentId(replyCommentItemVo.getCommentId());
                newSecondComment.setCommenterName(loginNickname);
                newSecondComment.setBeReplyerId(replyCommentItemVo.getCommenterId());
                newSecondComment.setCommentId(result.getCommentId());
                newSecondComment.setLikeCount("0");
                newSecondComment.setIsLike("0");
                newSecondComment.setPortrait(loginPortrait);

                // The new reply goes at the index getSecondItemIndex returns for the replied
                // comment; a negative result falls back to index 0.
                int insertPosition = firstCommentItemVo.getSecondItemIndex(replyCommentItemVo);
                if (insertPosition < 0) {
                    insertPosition = 0;
                }
                firstCommentItemVo.addSecondComments(insertPosition, newSecondComment);

                // Same counting rule as handleFirstCommentReplyRequest: the count grows by one,
                // and load-more stays on while the count exceeds getSecondItemCount().
                int replyCountNumber = UtilRegistry.parse().parseInt(firstCommentItemVo.getReplyCount()) + 1;
                firstCommentItemVo.setReplyCount("" + replyCountNumber);
                firstCommentItemVo.setNeedShowChildRV(true);
                firstCommentItemVo.setNeedLoadMore(replyCountNumber > firstCommentItemVo.getSecondItemCount() ? true : false);

                view.updateSecondLevelReplyComment();
            }
        });
    }

    /**
     * Opens a user's home page. A non-empty router string takes precedence; otherwise a personHome
     * route is built from uid and jumpFrom.
     */
    @Override
    public void jumpToHomePage(String router, String uid, String jumpFrom) {
        if (isActivityFinished()) {
            return;
        }

        if (!UtilRegistry.string().isNullOrEmpty(router, true)) {
            RouteHelper.parseRouteBusFromString(router).navigate(activity);
            return;
        }

        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .setParam("uid", uid)
                .setParam("jumpFrom", jumpFrom)
                .navigate(activity);
    }

    /**
     * Shared by all three add paths. It shows the busy indicator, posts the comment with an
     * optional parentId, and calls callback only for a non-null result when no interdiction dialog
     * is shown. If the activity is finished it returns before any request, and the callback never
     * runs.
     */
    public final void addComment(String postsId, String parentId, String content, final OnAddCommentRequestCallback callback) {
        if (isActivityFinished()) {
            return;
        }

        showBusy(true, "添加评论中...");
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        requestBuilder.createDefiner(AddCommentRequest.class)
                .withPostsComment(postsId, parentId, content)
                .send(activity.getCancellable(), new IReqWithEntityCaller<CyCommentAddRespVo>() {
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // Every outcome clears the busy indicator first.
                        toggleBusy(false, null);
                        Toaster.make("网络错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask task) {
                        toggleBusy(false, null);
                        showErrorToast(errorResp, "评论失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentAddRespVo result, RequestTask task) {
                        toggleBusy(false, null);

                        // Marked changed even when the body is null or the punish dialog is shown.
                        changed = true;

                        // A null body ends here with no toast and no callback.
                        if (result == null) {
                            return;
                        }

                        UserPunishVo userPunishVo = result.getAlertWinInfo();
                        boolean showPunishDialog = false;
                        // 用户被处罚时弹出处罚提示框，不再走成功回调
                        if (activity != null && userPunishVo != null && userPunishVo.isInterdicted()) {
                            // The punish dialog cannot be cancelled and has no callback; showing
                            // it skips both the success toast and the callback.
                            HandleUserPunishDialog punishDialog = HandleUserPunishDialog.createWithButtons(activity,
                                    userPunishVo.getPunishDesc(), userPunishVo.getRetButtons());
                            punishDialog.cancelable = false;
                            punishDialog.callBack = null;
                            punishDialog.show();
                            showPunishDialog = true;
                        }
                        if (!showPunishDialog) {
                            // The success toast needs a non-empty comment id, but the callback
                            // runs either way, so callers can receive a result without one.
                            if (!UtilRegistry.string().isNullOrEmpty(result.getCommentId(), true)) {
                                Toaster.make("评论成功", ToastStyle.SUCCESS).showNow();
                            }
                            callback.onAddCommentRequestSuccess(result);
                        }
                    }
                });
    }

    /**
     * Deletes a comment by id with a GET request. On success it marks changed, shows the server's
     * description if there is one, then runs deleteResultRunnable, even when the body is null.
     * There is no finished-activity check on this path.
     */
    public final void deleteComment(String commentId, final Runnable deleteResultRunnable) {
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.GET;
        requestBuilder.createDefiner(DeleteCommentRequest.class)
                .withCommentId(commentId)
                .send(activity.getCancellable(), new IReqWithEntityCaller<CyCommentDeleteRespVo>() {
                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // Failures only toast; the runnable does not run.
                        Toaster.make("网络错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask task) {
                        showErrorToast(errorResp, "删除失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentDeleteRespVo result, RequestTask task) {
                        changed = true;

                        if (result != null && !UtilRegistry.string().isNullOrEmpty(result.getDesc(), true)) {
                            Toaster.make(result.getDesc(), ToastStyle.SUCCESS).showNow();
                        }
                        deleteResultRunnable.run();
                    }
                });
    }

    /**
     * Applies a reply page to a first-level comment. When hasMore is true (first page) the loaded
     * replies are replaced, later pages are appended, and hasLoadMore sets the load-more flag; the
     * view is refreshed in every case.
     */
    private void setSecondCommentData(List<CyCommentSecondItemVo> secondCommentList, CyCommentFirstItemVo firstCommentItemVo, boolean hasMore, boolean hasLoadMore) {
        if (UtilRegistry.collection().isEmpty(secondCommentList)) {
            // An empty first page leaves the item untouched; an empty later page ends paging and
            // keeps the child list shown.
            if (!hasMore) {
                firstCommentItemVo.setNeedLoadMore(false);
                firstCommentItemVo.setNeedShowChildRV(true);
            }
        } else {
            if (hasMore) {
                firstCommentItemVo.clearAndAddSecondComments(secondCommentList);
            } else {
                firstCommentItemVo.addSecondComments(secondCommentList);
            }

            // Both branches show the child list; they differ only in the load-more flag, which
            // ends up equal to hasLoadMore.
            if (hasLoadMore) {
                firstCommentItemVo.setNeedLoadMore(true);
                firstCommentItemVo.setNeedShowChildRV(true);
            } else {
                firstCommentItemVo.setNeedLoadMore(false);
                firstCommentItemVo.setNeedShowChildRV(true);
            }
        }
        view.updateGetChildCommentsSuccessData();
    }

    /**
     * Null until handleAddPostsComment first succeeds; entries are newest first.
     */
    @Override
    public List<CyCommentFirstItemVo> getAddedFirstCommentList() {
        return addedFirstCommentList;
    }

    private void addCommentToFirstCommentList(CyCommentFirstItemVo firstCommentItemVo) {
        // Created lazily on the first comment added locally.
        if (addedFirstCommentList == null) {
            addedFirstCommentList = new ArrayList<>();
        }
        // 添加到第一个位置
        addedFirstCommentList.add(0, firstCommentItemVo);
    }

    /**
     * Restarts reply paging at "0" only for the comment whose offset is currently tracked. Other
     * positions need no reset, because getSecondComments resets the offset when it switches to
     * them.
     */
    @Override
    public void resetCurrentChildCommentOffset(int firstCommentPosition) {
        // 一样时重置孩子评论offset
        if (this.firstCommentPosition == firstCommentPosition) {
            this.childCommentOffset = "0";
        }
    }

    /**
     * Asks the "main" module's "publishModule" target to open login; no callback is registered.
     */
    void jumpToLogin() {
        ApiRequest jumpToLoginRequest = ApiRouter.getInstance().createRequest();
        jumpToLoginRequest.module = "main";
        jumpToLoginRequest.target = "publishModule";
        jumpToLoginRequest.action = "publishJumpToLogin";
        jumpToLoginRequest.enqueue(null);
    }

    // 自己的评论：弹出回复/删除选择框
    void showReplyDialog(Runnable showReplyRunnable, Runnable deleteRunnable) {
        // Shows the dialog registered under the "CyReplyCommentDialog" token with canceledOnTouch
        // set and type 0. DialogActionCallback holds this presenter and both runnables, and the
        // dialog is shown through the activity's support fragment manager.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "CyReplyCommentDialog";
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogActionCallback(this, showReplyRunnable, deleteRunnable);
        launcher.show(activity.getSupportFragmentManager());
    }

    /**
     * True once an add or delete has succeeded through this presenter; nothing here sets it back
     * to false.
     */
    @Override
    public boolean hasChanged() {
        return changed;
    }

    /**
     * Shows the server's respMsg when it is present, otherwise the caller's default text.
     */
    private void showErrorToast(HttpResponse2 errorResp, String defaultMessage) {
        if (errorResp != null && !UtilRegistry.string().isNullOrEmpty(errorResp.respMsg, true)) {
            Toaster.make(errorResp.respMsg, ToastStyle.FAIL).show();
            return;
        } else {
            Toaster.make(defaultMessage, ToastStyle.FAIL).show();
        }
    }

    /**
     * message is ignored; null is always passed on to showBusy.
     */
    private void toggleBusy(final boolean toggle, final String message) {
        showBusy(toggle, null);
    }

    /**
     * Sends the like request for commentId with the state inverted from the local one: a liked
     * comment sends "2" and an unliked one sends "1". toggleLikeRunnable goes to DoLikeCallback
     * together with this presenter. Nothing is sent when the activity is finished.
     */
    private void toggleLike(String commentId, boolean isLike, final Runnable toggleLikeRunnable) {
        if (isActivityFinished()) {
            return;
        }

        // 前端状态与服务状态是相反的
        String serviceLikeState = "";
        if (isLike) {
            serviceLikeState = "2";
        } else {
            serviceLikeState = "1";
        }

        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        requestBuilder.createDefiner(DoLikeRequest.class)
                .withLikeParams(commentId, "2", serviceLikeState)
                .send(activity.getCancellable(), new DoLikeCallback(CyCommentBottomSheetDialogPresenter.this, toggleLikeRunnable));
    }

    /**
     * Called by addComment once a comment is accepted and no punish dialog was shown.
     */
    public interface OnAddCommentRequestCallback {
        void onAddCommentRequestSuccess(CyCommentAddRespVo result);
    }

    /**
     * A missing activity counts as finished, so the guarded methods do nothing after it is gone.
     */
    public final boolean isActivityFinished() {
        if (activity == null) {
            return true;
        }

        return activity.isFinishing();
    }

    /**
     * Does nothing once the activity is finished; toggleBusy reaches here with a null message.
     */
    public final void showBusy(boolean toggle, String message) {
        if (isActivityFinished()) {
            return;
        }

        activity.setOnBusyWithString(toggle, message);
    }

}
