/*
 * Presenter for the comment sheet of a short video. It loads top-level comments and their replies
 * page by page, posts comments and replies, toggles likes, deletes comments and opens a user's
 * home page, reporting each outcome to the view. A flag set through setGoodsVideo picks between
 * two families of request classes, one keyed by info id and one by video id, for loading, adding
 * and deleting. Taps on comments pass a login check first, and the login listeners open a dialog
 * whose callbacks come back here to reply or delete. The logged-in user's id, name and portrait
 * are fetched when the presenter is built and are copied onto comment items created locally after
 * a successful post. Most methods first offer their call to a Robust patch and return early if a
 * patch takes it.
 */
package app.shortvideo.detail.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.contacts.ICommentBottomSheetDialogContract;
import com.ralsavex.shortvideo.detail.fragment.CommentBottomSheetDialogFragment;
import com.ralsavex.shortvideo.detail.vo.AddCommentRespVo;
import com.ralsavex.shortvideo.detail.vo.ChildVideoCommentsVo;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.detail.vo.DeleteCommentRespVo;
import com.ralsavex.shortvideo.detail.vo.ParentVideoCommentsVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.util.interf.ParseUtil;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import shortvideo.action.AddInfoComments;
import shortvideo.action.AddVideoComment;
import shortvideo.action.DeleteComments;
import shortvideo.action.DeleteVideoComment;
import shortvideo.action.GetFirstVideoComments;
import shortvideo.action.GetInfoVideoComments;
import shortvideo.action.GetSecondVideoComments;
import app.shortvideo.request.VideoCommentLikeRequest;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter implements ICommentBottomSheetDialogContract.Presenter {
    /**
     * Robust hook for this class. The PatchProxy.proxy calls throughout route to a loaded patch
     * through it, and they report isSupported when the patch handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Logged-in user's id, assigned asynchronously by getLoginUserInfo and null until that
     * callback runs. The login listeners compare it with comment owners. The goods add request
     * sends it, and locally built comment items get it as their commenter id.
     */
    public String userId;
    /**
     * Logged-in user's nickname, filled by getLoginUserInfo. After a successful post it is copied
     * onto the locally created item as the commenter name.
     */
    public String userName;
    /**
     * Position of the parent comment whose replies are being paged right now. childCommentOffset
     * only describes this position.
     */
    public int childCommentPosition;
    /**
     * Portrait of the logged-in user, filled by getLoginUserInfo. Only a new top-level comment
     * (reply type 0) receives it.
     */
    public String userPortrait;
    // 是否是商品视频评论页
    public boolean goodsVideo;
    /**
     * Paging cursor for that parent's replies, kept as a string. The value "0" makes the next load
     * a refresh that replaces the reply list. After a video page it holds the offset returned by
     * the server; after attached goods replies it holds their count.
     */
    public String childCommentOffset = "0";
    /**
     * Host activity. Its cancellable is passed to every HTTP request. A null or finishing activity
     * makes most actions and several callbacks return early.
     */
    public BaseActivity activity;
    public ICommentBottomSheetDialogContract.View view;
    /**
     * Only checked for null, and only before loading top-level comments.
     */
    public CommentBottomSheetDialogFragment replyFragment;

    public CommentPresenter(BaseActivity c, ICommentBottomSheetDialogContract.View view, CommentBottomSheetDialogFragment replyFragment) {
        this.activity = c;
        this.view = view;
        this.replyFragment = replyFragment;
        // Fetching starts at construction, and the results arrive later. Until they do, userId,
        // userName and userPortrait are null for login checks and for items built after a post.
        getLoginUserInfo();
    }

    @Override
    public void handleLikeClick(final CommentItemVo commentVo, int position) {
        if (PatchProxy.proxy(new Object[]{commentVo, new Integer(position)}, this, changeQuickRedirect, false, 86936, new Class[]{CommentItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Liking needs a logged-in user. The anonymous listener toggles the like once login is
        // confirmed, and otherwise it asks the main module to jump to login with no callback.
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean loginRet) {
                if (PatchProxy.proxy(new Object[]{new Byte(loginRet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86999, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (loginRet) {
                    // Goes through the static entry, which forwards to the private instance method
                    // after its own patch check.
                    likeComment(CommentPresenter.this, commentVo);
                } else {
                    ApiRequest publishLoginRequest = ApiRouter.getInstance().createRequest();
                    publishLoginRequest.module = "main";
                    publishLoginRequest.target = "publishModule";
                    publishLoginRequest.action = "publishJumpToLogin";
                    publishLoginRequest.enqueue(null);
                }
            }
        });
    }

    /**
     * Static entry that forwards to the instance likeComment. The anonymous login listener above
     * calls it.
     */
    private static void likeComment(CommentPresenter p, CommentItemVo commentVo) {
        if (PatchProxy.proxy(new Object[]{p, commentVo}, null, changeQuickRedirect, true, 86956, new Class[]{CommentPresenter.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        p.likeComment(commentVo);
    }

    private void likeComment(CommentItemVo commentVo) {
        // Also stops when the activity is null or finishing, so no request is sent for a closing
        // page.
        if (PatchProxy.proxy(new Object[]{commentVo}, this, changeQuickRedirect, false, 86937, new Class[]{CommentItemVo.class}, Void.TYPE).isSupported || isActivityUnavailable()) {
            return;
        }
        // toggles the like state: a liked comment gets "0", otherwise "1"
        String likeState = commentVo.isLiked() ? "0" : "1";
        // Sends a GET through VideoCommentLikeRequest with the comment id and the new state.
        // CommentLikeCallback receives both this presenter and the comment, so the like result is
        // applied there rather than here.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(VideoCommentLikeRequest.class)
                .setItem("4", commentVo.getCommentId(), likeState)
                .send(this.activity.getCancellable(), new CommentLikeCallback(this, commentVo));
    }

    @Override
    public void handleParentItemClick(CommentItemVo commentVo) {
        // A null comment or an unusable activity stops the tap before any login check.
        // ParentItemLoginListener then either opens the dialog or asks for login.
        if (PatchProxy.proxy(new Object[]{commentVo}, this, changeQuickRedirect, false, 86938, new Class[]{CommentItemVo.class}, Void.TYPE).isSupported || isActivityUnavailable() || commentVo == null) {
            return;
        }
        ApiRouterUtil.requestLoginResult(new ParentItemLoginListener(this, commentVo));
    }

    @Override
    public void handleChildItemClick(CommentItemVo parentComment, CommentItemVo childComment) {
        if (PatchProxy.proxy(new Object[]{parentComment, childComment}, this, changeQuickRedirect, false, 86939, new Class[]{CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // ChildItemLoginListener takes the child comment before the parent, the reverse of this
        // method's parameter order.
        ApiRouterUtil.requestLoginResult(new ChildItemLoginListener(this, childComment, parentComment));
    }

    /**
     * Package-level static entry used by ChildReplyDialogCallback when the dialog reports a delete
     * for a reply.
     */
    static void deleteChildComment(CommentPresenter p, CommentItemVo parentVo, CommentItemVo childVo) {
        if (PatchProxy.proxy(new Object[]{p, parentVo, childVo}, null, changeQuickRedirect, true, 86958, new Class[]{CommentPresenter.class, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        p.deleteChildComment(parentVo, childVo);
    }

    private void deleteChildComment(CommentItemVo parentVo, CommentItemVo childVo) {
        if (PatchProxy.proxy(new Object[]{parentVo, childVo}, this, changeQuickRedirect, false, 86940, new Class[]{CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Level 2 makes deleteComment send the child's id and makes applyDeleteResult remove the
        // child from the parent's reply list.
        deleteComment(2, parentVo, childVo);
    }

    /**
     * Static entry used by ParentReplyDialogCallback when the dialog reports a delete for a
     * top-level comment.
     */
    static void deleteParentComment(CommentPresenter p, CommentItemVo commentVo) {
        if (PatchProxy.proxy(new Object[]{p, commentVo}, null, changeQuickRedirect, true, 86957, new Class[]{CommentPresenter.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        p.deleteParentComment(commentVo);
    }

    private void deleteParentComment(CommentItemVo commentVo) {
        if (PatchProxy.proxy(new Object[]{commentVo}, this, changeQuickRedirect, false, 86941, new Class[]{CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Level 1 sends the parent's own id. No reply is involved, so null is passed for the
        // child.
        deleteComment(1, commentVo, null);
    }

    /**
     * The cursor is cleared only when position is the parent now being paged, so that parent's
     * next reply load is a refresh. Any other position leaves the cursor as it is.
     */
    @Override
    public void resetCurrentChildCommentOffset(int position) {
        if (childCommentPosition == position) {
            childCommentOffset = "0";
        }
    }

    @Override
    public void jumpToHomePage(String userId, String jumpFrom) {
        if (PatchProxy.proxy(new Object[]{userId, jumpFrom}, this, changeQuickRedirect, false, 86932, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The home page is not opened for a finishing or missing activity.
        if (isActivityUnavailable()) {
            return;
        }
        // Builds a route on the core trade line to the personHome page, carrying the uid and the
        // jump source as parameters, and navigates from the activity.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .setParam("uid", userId)
                .setParam("jumpFrom", jumpFrom).navigate(activity);
    }

    @Override
    public void handleSecondLevelReplyRequest(int replyType, String replyContent, CommentItemVo parentComment, CommentItemVo replyComment, String infoId, String secondInfoId) {
        if (PatchProxy.proxy(new Object[]{new Integer(replyType), replyContent, parentComment, replyComment, infoId, secondInfoId}, this, changeQuickRedirect, false, 86946, new Class[]{Integer.TYPE, String.class, CommentItemVo.class, CommentItemVo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // For a reply to a reply, the replied comment supplies the video id, commenter id, reply
        // id and uid. The parentUid slot receives the top-level parent's comment id. Both comments
        // are passed on so that a success can insert the new item under the parent. replyComment
        // and parentComment are dereferenced without null checks.
        sendComment(replyType, parentComment, replyComment, replyComment.getVideoId(), replyComment.getCommenterId(), replyContent, replyComment.getCommentId(), replyComment.getUid(), parentComment.getCommentId(), infoId, secondInfoId);
    }

    @Override
    public void handleFirstLevelReplyRequest(int replyType, String replyContent, CommentItemVo commentVo, String infoId, String secondInfoId) {
        // A null target comment ends the request before anything is sent.
        if (PatchProxy.proxy(new Object[]{new Integer(replyType), replyContent, commentVo, infoId, secondInfoId}, this, changeQuickRedirect, false, 86945, new Class[]{Integer.TYPE, String.class, CommentItemVo.class, String.class, String.class}, Void.TYPE).isSupported || commentVo == null) {
            return;
        }
        // In a first-level reply the same comment is both the parent and the target. Its comment
        // id fills both the reply id and the parentUid slot, and no child comment is passed.
        sendComment(replyType, commentVo, null, commentVo.getVideoId(), commentVo.getCommenterId(), replyContent, commentVo.getCommentId(), commentVo.getUid(), commentVo.getCommentId(), infoId, secondInfoId);
    }

    @Override
    public void handleAddComment(int replyType, String videoId, String commenterId, String replyContent, String replyId, String uid, String parentUid, String infoId, String parentInfoId) {
        if (PatchProxy.proxy(new Object[]{new Integer(replyType), videoId, commenterId, replyContent, replyId, uid, parentUid, infoId, parentInfoId}, this, changeQuickRedirect, false, 86944, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both comment objects are null here. applyAddCommentSuccess reads parentComment for reply
        // types 1 and 2, so only type 0 works without them. Replies go through the two methods
        // above.
        sendComment(replyType, null, null, videoId, commenterId, replyContent, replyId, uid, parentUid, infoId, parentInfoId);
    }

    @Override
    public void getChildVideoComments(String videoId, final CommentItemVo parentComment, int position) {
        if (PatchProxy.proxy(new Object[]{videoId, parentComment, new Integer(position)}, this, changeQuickRedirect, false, 86934, new Class[]{String.class, CommentItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A finishing activity stops the load before the cursor is touched.
        if (isActivityUnavailable()) {
            return;
        }
        // Switching to another parent restarts paging. For example, with position 3 at offset
        // "20", a call for position 5 sets the position to 5 and the offset back to "0". Returning
        // later to position 3 therefore starts again from a refresh.
        if (this.childCommentPosition != position) {
            this.childCommentPosition = position;
            this.childCommentOffset = "0";
        }

        // Goods comments arrive with their children already attached, so no request is made. The
        // children already held are applied on a refresh; a later page adds nothing.
        if(goodsVideo){
            // With no attached replies, the method returns without any view update, not even the
            // empty-page handling in applyChildComments.
            if (parentComment == null || parentComment.getChildComments() == null || parentComment.getChildComments().size() == 0) {
                return;
            }
            // Refresh is read before the cursor moves. For example, a parent with 5 attached
            // replies sees "0", so this call is a refresh and the cursor becomes "5". The next
            // call sees "5" and passes an empty list, which turns load-more off.
            boolean isRefresh = "0".equals(this.childCommentOffset);
            this.childCommentOffset = "" + parentComment.getChildComments().size();
            applyChildComments(isRefresh ? parentComment.getChildComments() : new ArrayList<CommentItemVo>(), parentComment, isRefresh);
        }else {
            // Video path: a GET of GetSecondVideoComments with videoid, offset, rootcommentid and
            // a page size of 20.
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            GetSecondVideoComments request = builder.createEntity(GetSecondVideoComments.class);
            // Each block gives a Robust patch on GetSecondVideoComments the chance to set the
            // parameter and return the request to use. Otherwise the parameter is added directly
            // to the request's entity, and skipped when that entity is null.
            PatchProxyResult videoIdResult = PatchProxy.proxy(new Object[]{videoId}, request, GetSecondVideoComments.changeQuickRedirect, false, 87092, new Class[]{String.class}, GetSecondVideoComments.class);
            if (videoIdResult.isSupported) {
                request = (GetSecondVideoComments) videoIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("videoid", videoId);
                }
            }
            // The offset sent is the cursor as adjusted above, so the first request for a newly
            // chosen parent always asks from "0".
            String offset = this.childCommentOffset;
            PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offset}, request, GetSecondVideoComments.changeQuickRedirect, false, 87094, new Class[]{String.class}, GetSecondVideoComments.class);
            if (offsetResult.isSupported) {
                request = (GetSecondVideoComments) offsetResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("offset", offset);
                }
            }
            // parentComment is dereferenced here without a null check, so callers on the video
            // path have to pass a parent.
            String rootCommentId = parentComment.getCommentId();
            PatchProxyResult rootCommentIdResult = PatchProxy.proxy(new Object[]{rootCommentId}, request, GetSecondVideoComments.changeQuickRedirect, false, 87095, new Class[]{String.class}, GetSecondVideoComments.class);
            if (rootCommentIdResult.isSupported) {
                request = (GetSecondVideoComments) rootCommentIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("rootcommentid", rootCommentId);
                }
            }
            // The page size of 20 matches the threshold applyChildComments uses to decide whether
            // more replies remain.
            PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{"20"}, request, GetSecondVideoComments.changeQuickRedirect, false, 87093, new Class[]{String.class}, GetSecondVideoComments.class);
            if (pageSizeResult.isSupported) {
                request = (GetSecondVideoComments) pageSizeResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("pagesize", "20");
                }
            }
            request.send(this.activity.getCancellable(), new IReqWithEntityCaller<ChildVideoCommentsVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(ChildVideoCommentsVo data, RequestTask task) {
                            // There are two patch checks, one keyed on the Object signature and
                            // one on the concrete response type. Either one can take over the
                            // callback.
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86998, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86995, new Class[]{ChildVideoCommentsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The activity may have finished while the request was in flight. In
                            // that case, and for a null body, the cursor and the view are left
                            // unchanged.
                            if (isActivityUnavailable()) {
                                return;
                            }
                            if (data == null) {
                                return;
                            }
                            // As on the goods path, refresh is decided from the old cursor. The
                            // server's offset then replaces the cursor for the next page.
                            boolean isRefresh = "0".equals(childCommentOffset);
                            childCommentOffset = data.getOffset();
                            applyChildComments(data.getComments(), parentComment, isRefresh);
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 86997, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A network error only shows a toast. The cursor and the reply list
                            // stay as they were, so the same page can be requested again.
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86996, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A server-side failure shows the response message when one is
                            // present, and otherwise the fallback text.
                            showRequestError(CommentPresenter.this, response, "\u8bc4\u8bba\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }

                    });
        }
    }

    @Override
    public void getParentVideoComments(final String videoId, final String infoId, final String offset) {
        if (PatchProxy.proxy(new Object[]{videoId, infoId, offset}, this, changeQuickRedirect, false, 86933, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading also needs the reply fragment. The offset is passed through unchanged: paging
        // for top-level comments is kept by the caller, not by this presenter.
        if (isActivityUnavailable() || this.replyFragment == null) {
            return;
        }
        if(goodsVideo){
            // Goods path: a GET of GetInfoVideoComments with infoid, offset and a page size of 20.
            // It uses the same patch-or-addParam pattern as the reply loader.
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            GetInfoVideoComments request = builder.createEntity(GetInfoVideoComments.class);
            PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, GetInfoVideoComments.changeQuickRedirect, false, 87084, new Class[]{String.class}, GetInfoVideoComments.class);
            if (infoIdResult.isSupported) {
                request = (GetInfoVideoComments) infoIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("infoid", infoId);
                }
            }
            PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offset}, request, GetInfoVideoComments.changeQuickRedirect, false, 87086, new Class[]{String.class}, GetInfoVideoComments.class);
            if (offsetResult.isSupported) {
                request = (GetInfoVideoComments) offsetResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("offset", offset);
                }
            }
            PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{"20"}, request, GetInfoVideoComments.changeQuickRedirect, false, 87085, new Class[]{String.class}, GetInfoVideoComments.class);
            if (pageSizeResult.isSupported) {
                request = (GetInfoVideoComments) pageSizeResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("pagesize", "20");
                }
            }
            // The callbacks run on the main thread, as the annotation asks, and they report to the
            // view directly.
            request.send(this.activity.getCancellable(), new IReqWithEntityCaller<ParentVideoCommentsVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(ParentVideoCommentsVo data, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86990, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86987, new Class[]{ParentVideoCommentsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Goods comments carry their replies as a list, which is attached
                            // whole with addAllChildComment. The goods branch of
                            // getChildVideoComments later pages from that list. Null comments and
                            // null or empty lists are skipped.
                            if (data != null && data.getComments() != null) {
                                for( CommentItemVo comment : data.getComments()){
                                    if (comment != null && comment.getSecondInfoCommentModel() != null && comment.getSecondInfoCommentModel().size()!= 0) {
                                        comment.addAllChildComment(comment.getSecondInfoCommentModel());
                                    }
                                }
                            }
                            // The view is updated even when data is null, and it receives the
                            // response as is.
                            view.updateParentVideoCommentsSuccessData(data);
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 86989, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The view is told which offset failed before the toast, so it can
                            // undo its loading state for that page.
                            view.showGetParentVideoCommentsOnFail(offset);
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86988, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Same handling as a network error, except that the toast prefers the
                            // server's message.
                            view.showGetParentVideoCommentsOnFail(offset);
                            showRequestError(CommentPresenter.this, response, "\u7559\u8a00\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    });
        }else {
            // Video path: GetFirstVideoComments keyed by videoid instead of infoid, with the same
            // offset and page size parameters.
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            GetFirstVideoComments request = builder.createEntity(GetFirstVideoComments.class);
            PatchProxyResult videoIdResult = PatchProxy.proxy(new Object[]{videoId}, request, GetFirstVideoComments.changeQuickRedirect, false, 87088, new Class[]{String.class}, GetFirstVideoComments.class);
            if (videoIdResult.isSupported) {
                request = (GetFirstVideoComments) videoIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("videoid", videoId);
                }
            }
            PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offset}, request, GetFirstVideoComments.changeQuickRedirect, false, 87090, new Class[]{String.class}, GetFirstVideoComments.class);
            if (offsetResult.isSupported) {
                request = (GetFirstVideoComments) offsetResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("offset", offset);
                }
            }
            PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{"20"}, request, GetFirstVideoComments.changeQuickRedirect, false, 87089, new Class[]{String.class}, GetFirstVideoComments.class);
            if (pageSizeResult.isSupported) {
                request = (GetFirstVideoComments) pageSizeResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("pagesize", "20");
                }
            }
            request.send(this.activity.getCancellable(), new IReqWithEntityCaller<ParentVideoCommentsVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(ParentVideoCommentsVo data, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86994, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 86991, new Class[]{ParentVideoCommentsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (data != null && data.getComments() != null) {
                                for( CommentItemVo comment : data.getComments()){
                                    // Here each comment carries at most one embedded reply model,
                                    // which is added with addChildComment. Null models are
                                    // skipped.
                                    if (comment != null && comment.getSecondVideoCommentModel()!= null) {
                                        comment.addChildComment(comment.getSecondVideoCommentModel());
                                    }
                                }
                            }
                            view.updateParentVideoCommentsSuccessData(data);
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 86993, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The failed offset is reported to the view just as on the goods path.
                            view.showGetParentVideoCommentsOnFail(offset);
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86992, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            view.showGetParentVideoCommentsOnFail(offset);
                            showRequestError(CommentPresenter.this, response, "\u8bc4\u8bba\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    });
        }
    }

    public final void sendComment(int replyType, final CommentItemVo parentComment, final CommentItemVo childComment, final String videoId, String commenterId, final String replyContent, String replyId, final String uid, String parentUid, String infoId, String parentInfoId) {
        if (PatchProxy.proxy(new Object[]{new Integer(replyType), parentComment, childComment, videoId, commenterId, replyContent, replyId, uid, parentUid, infoId, parentInfoId}, this, changeQuickRedirect, false, 86947, new Class[]{Integer.TYPE, CommentItemVo.class, CommentItemVo.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A finishing activity stops the post before the busy overlay appears.
        if (isActivityUnavailable()) {
            return;
        }
        // The busy overlay is turned on before the request. Each callback turns it off as its
        // first step after the patch checks, so a result that is ignored still clears it.
        setBusyWithText(true, goodsVideo ? "\u6dfb\u52a0\u7559\u8a00\u4e2d..." : "\u6dfb\u52a0\u8bc4\u8bba\u4e2d...");
        // The goods path POSTs AddInfoComments with the info ids and the current userId. The video
        // path GETs AddVideoComment with the video ids. Both store replyType as an int extra on
        // the request, and applyAddCommentSuccess reads it back from the task.
        if (goodsVideo) {
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.POST;
            builder.addIntExtra("replyType", replyType)
                    .createDefiner(AddInfoComments.class)
                    .setInfoCommentParams(infoId, commenterId, this.userId, replyId, replyContent, parentInfoId)
                    .send(this.activity.getCancellable(), new IReqWithEntityCaller<AddInfoComments.AddCommentResult>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError reqError, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 86977, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Turning the overlay off goes through the static setBusy, which skips
                            // the call for a finishing activity.
                            setBusy(CommentPresenter.this, false, null);
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86976, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setBusy(CommentPresenter.this, false, null);
                            showRequestError(CommentPresenter.this, response, "\u7559\u8a00\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(AddInfoComments.AddCommentResult addCommentResult, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{addCommentResult, task}, this, changeQuickRedirect, false, 86978, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{addCommentResult, task}, this, changeQuickRedirect, false, 86975, new Class[]{AddInfoComments.AddCommentResult.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            setBusy(CommentPresenter.this, false, null);
                            // A null body ends here, after the overlay has been cleared, with no
                            // toast and no list change.
                            if (addCommentResult == null) {
                                return;
                            }
                            // checkIsPunish receives null and returns false unless a patch answers
                            // otherwise.
                            if (CommentPresenter.checkIsPunish(CommentPresenter.this, null)) {
                                return;
                            }
                            // No alert text and a fixed comment id of "0" are passed. The success
                            // toast therefore shows, and the locally built item gets "0" as its
                            // comment id.
                            CommentPresenter.applyAddCommentSuccess(CommentPresenter.this, null, "0", task, replyContent, uid, videoId, parentComment, childComment);
                        }
                    });
        } else {
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            // The video add is sent as a GET, while the goods add above is a POST.
            builder.method = ReqMethod.GET;
            builder.addIntExtra("replyType", replyType)
                    .createDefiner(AddVideoComment.class)
                    .setCommentParams(videoId, commenterId, replyContent, replyId, uid, parentUid)
                    .send(this.activity.getCancellable(), new IReqWithEntityCaller<AddCommentRespVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError reqError, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 86981, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setBusy(CommentPresenter.this, false, null);
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86980, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setBusy(CommentPresenter.this, false, null);
                            showRequestError(CommentPresenter.this, response, "\u8bc4\u8bba\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(AddCommentRespVo addCommentRespVo, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{addCommentRespVo, task}, this, changeQuickRedirect, false, 86982, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{addCommentRespVo, task}, this, changeQuickRedirect, false, 86979, new Class[]{AddCommentRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // As on the goods path, the overlay is cleared before the body is
                            // inspected.
                            setBusy(CommentPresenter.this, false, null);
                            if (addCommentRespVo == null) {
                                return;
                            }
                            // The video response supplies both an optional alert message and the
                            // new comment id. Either one shapes the toast in
                            // applyAddCommentSuccess.
                            CommentPresenter.applyAddCommentSuccess(CommentPresenter.this, addCommentRespVo.getAlertWinInfo(), addCommentRespVo.getCommentId(), task, replyContent, uid, videoId, parentComment, childComment);
                        }
                    });
        }
    }

    /**
     * Static entry used by both post callbacks. It forwards every argument to the private method.
     */
    public static void applyAddCommentSuccess(CommentPresenter p, String alertMsg, String commentId, RequestTask task, String replyContent, String uid, String videoId, CommentItemVo parentComment, CommentItemVo replyComment) {
        if (PatchProxy.proxy(new Object[]{p, alertMsg, commentId, task, replyContent, uid, videoId, parentComment, replyComment}, null, changeQuickRedirect, true, 86962, new Class[]{CommentPresenter.class, String.class, String.class, RequestTask.class, String.class, String.class, String.class, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        p.applyAddCommentSuccess(alertMsg, commentId, task, replyContent, uid, videoId, parentComment, replyComment);
    }

    private void applyAddCommentSuccess(String alertMsg, String commentId, RequestTask task, String replyContent, String uid, String videoId, CommentItemVo parentComment, CommentItemVo replyComment) {
        // Nothing is applied when the activity is null or finishing, not even the toast.
        if (PatchProxy.proxy(new Object[]{alertMsg, commentId, task, replyContent, uid, videoId, parentComment, replyComment}, this, changeQuickRedirect, false, 86949, new Class[]{String.class, String.class, RequestTask.class, String.class, String.class, String.class, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported || isActivityUnavailable()) {
            return;
        }
        // An alert from the server wins over the success toast. With neither an alert nor a
        // comment id, no toast is shown, but the list is still updated.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(alertMsg, true)) {
            Toaster.makeWithStyle(alertMsg, ToastStyle.WARNING).show();
        } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(commentId, true)) {
            Toaster.makeWithStyle(this.goodsVideo ? "\u7559\u8a00\u6210\u529f" : "\u8bc4\u8bba\u6210\u529f", ToastStyle.SUCCESS).show();
        }
        // The reply type comes from the int extra set in sendComment. Type 0 is a top-level
        // comment, type 1 a reply to a top-level comment and type 2 a reply to a reply. Any other
        // value leaves the list unchanged.
        int type = task.getExtras().getInt("replyType");
        if (type == 0) {
            // The new top-level item is built only from the posted text and the cached user info.
            // It starts unliked, with zero likes and replies, and the view receives it.
            CommentItemVo data = new CommentItemVo();
            data.setIsLike("0");
            data.setLikeCount("0");
            data.setContent(replyContent);
            data.setPortrait(this.userPortrait);
            data.setCommenterName(this.userName);
            data.setUid(uid);
            // The time is the device's current millisecond timestamp as a string, not a value from
            // the server.
            data.setTime(System.currentTimeMillis() + "");
            data.setCommentId(commentId);
            data.setVideoId(videoId);
            data.setCommenterId(this.userId);
            data.setReplyCount("0");
            this.view.updateAddComment(data);
        } else if (1 == type) {
            // The reply belongs to parentComment. The root and parent ids both point to it, and
            // the replied-to id is its commenter. The replied-to name is left null.
            CommentItemVo data = new CommentItemVo();
            data.setRootCommentId(parentComment.getCommentId());
            data.setUid(parentComment.getUid());
            data.setContent(replyContent);
            data.setTime(System.currentTimeMillis() + "");
            data.setBeReplyerName(null);
            data.setCommenterId(this.userId);
            data.setParentCommentId(parentComment.getCommentId());
            data.setCommenterName(this.userName);
            data.setBeReplyerId(parentComment.getCommenterId());
            data.setCommentId(commentId);
            data.setVideoId(videoId);
            // New replies go to the head of the list. A list is created if the parent has none
            // yet.
            List<CommentItemVo> parentComments = parentComment.getChildComments();
            if (parentComments == null) {
                ArrayList<CommentItemVo> commentList = new ArrayList<>();
                commentList.add(0, data);
                parentComment.setChildComments(commentList);
            } else {
                parentComments.add(0, data);
            }
            // For example, a reply count of "5" with 2 locally added replies becomes 6 and 3.
            // Since 6 > 3, load-more stays on. A count of "0" with 0 added would become 1 and 1
            // and turn load-more off.
            int replyCount = UtilRegistry.getParseUtil().parseInt(parentComment.getReplyCount()) + 1;
            parentComment.setReplyCount(replyCount+"");
            int addedCount = parentComment.getChildAddCount() + 1;
            parentComment.setChildAddCount(addedCount);
            // The reply list is always shown after a reply is added, even if it was hidden before.
            parentComment.setNeedShowChildRV(true);
            parentComment.setNeedLoadMore(replyCount > addedCount);
            this.view.updateFirstLevelReplyComment();
        } else if (2 == type) {
            // For a reply to a reply, the root is still the top-level parent. The parent id, uid,
            // replied-to name and replied-to id come from replyComment. The item is still inserted
            // into the top-level parent's list, not into replyComment.
            CommentItemVo data = new CommentItemVo();
            data.setRootCommentId(parentComment.getCommentId());
            data.setUid(replyComment.getUid());
            data.setContent(replyContent);
            data.setTime(System.currentTimeMillis() + "");
            data.setBeReplyerName(replyComment.getCommenterName());
            data.setCommenterId(this.userId);
            data.setParentCommentId(replyComment.getCommentId());
            data.setCommenterName(this.userName);
            data.setBeReplyerId(replyComment.getCommenterId());
            data.setCommentId(commentId);
            data.setVideoId(videoId);
            List<CommentItemVo> parentComments = parentComment.getChildComments();
            if (parentComments == null) {
                ArrayList<CommentItemVo> commentList = new ArrayList<>();
                commentList.add(0, data);
                parentComment.setChildComments(commentList);
            } else {
                parentComments.add(0, data);
            }
            // The counters and flags are updated exactly as for type 1. Only the view call
            // differs.
            int replyCount = UtilRegistry.getParseUtil().parseInt(parentComment.getReplyCount()) + 1;
            parentComment.setReplyCount(replyCount + "");
            int addedCount = parentComment.getChildAddCount() + 1;
            parentComment.setChildAddCount(addedCount);
            parentComment.setNeedShowChildRV(true);
            parentComment.setNeedLoadMore(replyCount > addedCount);
            this.view.updateSecondLevelReplyComment();
        }
    }

    private static boolean checkIsPunish(CommentPresenter p, UserPunishVo userPunishVo) {
        // Static entry that lets a patch answer first, then forwards to the instance check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p, userPunishVo}, null, changeQuickRedirect, true, 86961, new Class[]{CommentPresenter.class, UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return p.checkIsPunish(userPunishVo);
    }

    private boolean checkIsPunish(UserPunishVo userPunishVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userPunishVo}, this, changeQuickRedirect, false, 86951, new Class[]{UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Unless a patch supplies a result, the answer is false and the argument is never read.
        return false;
    }

    /**
     * Static entry used by the request callbacks. It forwards to setBusyWithText.
     */
    public static void setBusy(CommentPresenter p, boolean busy, String busyMessage) {
        if (PatchProxy.proxy(new Object[]{p, new Byte(busy ? (byte) 1 : (byte) 0), busyMessage}, null, changeQuickRedirect, true, 86960, new Class[]{CommentPresenter.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        p.setBusyWithText(busy, busyMessage);
    }

    public final void setBusyWithText(boolean loading, String text) {
        // Skipped when the activity is gone, so a late callback does not touch a finishing
        // activity.
        if (PatchProxy.proxy(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0), text}, this, changeQuickRedirect, false, 86948, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported || isActivityUnavailable()) {
            return;
        }
        this.activity.setOnBusyWithString(loading, text);
    }

    /**
     * Static entry used by the load, post and delete callbacks to report an HTTP failure.
     */
    public static void showRequestError(CommentPresenter p, HttpResponse2 response, String errMsg) {
        if (PatchProxy.proxy(new Object[]{p, response, errMsg}, null, changeQuickRedirect, true, 86953, new Class[]{CommentPresenter.class, HttpResponse2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        p.showRequestError(response, errMsg);
    }

    private void showRequestError(HttpResponse2 response, String errMsg) {
        if (PatchProxy.proxy(new Object[]{response, errMsg}, this, changeQuickRedirect, false, 86952, new Class[]{HttpResponse2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A server message takes priority unless StringUtil counts it as null or empty. A null
        // response falls back to errMsg. Both cases are shown as warnings.
        if (response == null || UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)) {
            Toaster.makeWithStyle(errMsg, ToastStyle.WARNING).show();
        } else {
            Toaster.makeWithStyle(response.respMsg, ToastStyle.WARNING).show();
        }
    }

    @Override
    public void getLoginUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86931, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Three independent router requests to the main module fetch the uid, the nickname and the
        // portrait. Their results can arrive in any order, and nothing waits for them.
        ApiRequest uidRequest = ApiRouter.getInstance().createRequest();
        uidRequest.module = "main";
        uidRequest.target = "ApiBradge";
        uidRequest.action = "getLoginUid";
        uidRequest.enqueue(new ApiCallback<String>(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, String result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86964, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86963, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result code is not checked. Whatever string arrives, including null,
                // replaces the field.
                userId = result;
            }
        });

        ApiRequest nickNameRequest = ApiRouter.getInstance().createRequest();
        nickNameRequest.module = "main";
        nickNameRequest.target = "ApiBradge";
        nickNameRequest.action = "getLoginNickName";
        nickNameRequest.enqueue(new ApiCallback<String>(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, String result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86984, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86983, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same pattern as the uid: the nickname is stored without looking at the code.
                userName = result;
            }
        });

        ApiRequest portraitRequest = ApiRouter.getInstance().createRequest();
        portraitRequest.module = "main";
        portraitRequest.target = "ApiBradge";
        portraitRequest.action = "getLoginUserPortrait";
        portraitRequest.enqueue(new ApiCallback<String>(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, String result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86986, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 86985, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The portrait is used only for new top-level comments.
                userPortrait = result;
            }
        });
    }

    /**
     * Static entry used by both delete callbacks once the server reports success.
     */
    public static void applyDeleteResult(CommentPresenter p, int deleteLevel, CommentItemVo parentVo, CommentItemVo childVo) {
        if (PatchProxy.proxy(new Object[]{p, new Integer(deleteLevel), parentVo, childVo}, null, changeQuickRedirect, true, 86959, new Class[]{CommentPresenter.class, Integer.TYPE, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        p.applyDeleteResult(deleteLevel, parentVo, childVo);
    }

    private void applyDeleteResult(int deleteLevel, CommentItemVo parentVo, CommentItemVo childVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(deleteLevel), parentVo, childVo}, this, changeQuickRedirect, false, 86943, new Class[]{Integer.TYPE, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // For level 1, removing the top-level item is left entirely to the view.
        if (1 == deleteLevel) {
            this.view.updateParentItemDeleteSuccessData(parentVo);
        } else if (2 == deleteLevel) {
            // For level 2, the reply is removed from the parent's list with List.remove, which
            // matches by equals. The reply count and the locally added count then drop by one
            // each. For example, "6" and 3 become 5 and 2.
            List<CommentItemVo> commentList = parentVo.getChildComments();
            if (!UtilRegistry.getCollectionUtil().isEmpty(commentList)) {
                commentList.remove(childVo);
            }
            parentVo.setReplyCount("" + (UtilRegistry.getParseUtil().parseInt((parentVo.getReplyCount())) - 1));
            parentVo.setChildAddCount(parentVo.getChildAddCount() - 1);
            // The view is refreshed for level 2 even when the reply was not found in the list.
            this.view.updateChildItemDeleteSuccessData();
        }
    }

    public final void deleteComment(final int deleteLevel, final CommentItemVo parentVo, final CommentItemVo childVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(deleteLevel), parentVo, childVo}, this, changeQuickRedirect, false, 86942, new Class[]{Integer.TYPE, CommentItemVo.class, CommentItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The id to delete comes from the parent for level 1 and from the child for level 2. That
        // side's comment has to be non-null for its level.
        String deleteCommentId = "";
        if (1 == deleteLevel) {
            deleteCommentId = parentVo.getCommentId();
        } else if (2 == deleteLevel) {
            deleteCommentId = childVo.getCommentId();
        }

        // Goods deletes POST DeleteComments with commentId. Video deletes GET DeleteVideoComment
        // with commentid. Success on either path applies the same local removal through
        // applyDeleteResult.
        if(this.goodsVideo){
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.POST;
            DeleteComments request = builder.createDefiner(DeleteComments.class);
            // Same patch-or-addParam pattern as the loaders: a patch may return the request, and
            // otherwise the id is added to a non-null entity.
            PatchProxyResult commentIdResult = PatchProxy.proxy(new Object[]{deleteCommentId}, request, DeleteComments.changeQuickRedirect, false, 87114, new Class[]{String.class}, DeleteComments.class);
            if (commentIdResult.isSupported) {
                request = (DeleteComments) commentIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("commentId", deleteCommentId);
                }
            }
            request.send(this.activity.getCancellable(), new IReqWithEntityCaller<DeleteComments.DelCommentResult>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError reqError, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 86969, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Errors and failures only show a toast. The comment stays in the
                            // list.
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86968, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            showRequestError(CommentPresenter.this, response, "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(DeleteComments.DelCommentResult deleteCommentResult, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{deleteCommentResult, task}, this, changeQuickRedirect, false, 86970, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{deleteCommentResult, task}, this, changeQuickRedirect, false, 86967, new Class[]{DeleteComments.DelCommentResult.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The goods delete applies the removal without looking at the response
                            // body.
                            CommentPresenter.applyDeleteResult(CommentPresenter.this, deleteLevel, parentVo, childVo);
                        }
                    });
        }else {
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            DeleteVideoComment request = builder.createDefiner(DeleteVideoComment.class);
            PatchProxyResult commentIdResult = PatchProxy.proxy(new Object[]{deleteCommentId}, request, DeleteVideoComment.changeQuickRedirect, false, 87082, new Class[]{String.class}, DeleteVideoComment.class);
            if (commentIdResult.isSupported) {
                request = (DeleteVideoComment) commentIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("commentid", deleteCommentId);
                }
            }
            request.send(this.activity.getCancellable(), new IReqWithEntityCaller<DeleteCommentRespVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError reqError, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 86973, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Toaster.makeWithStyle("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR).show();
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 86972, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            showRequestError(CommentPresenter.this, response, "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(DeleteCommentRespVo deleteCommentRespVo, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{deleteCommentRespVo, task}, this, changeQuickRedirect, false, 86974, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{deleteCommentRespVo, task}, this, changeQuickRedirect, false, 86971, new Class[]{DeleteCommentRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A video delete may carry a description, which is shown as a success
                            // toast when present. The removal is applied either way.
                            if (deleteCommentRespVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(deleteCommentRespVo.getDesc(), true)) {
                                Toaster.makeWithStyle(deleteCommentRespVo.getDesc(), ToastStyle.SUCCESS).show();
                            }
                            CommentPresenter.applyDeleteResult(CommentPresenter.this, deleteLevel, parentVo, childVo);
                        }
                    });
        }
    }

    public final boolean isActivityUnavailable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86950, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null or finishing activity counts as unavailable. The loaders, posts, likes,
        // navigation and busy overlay all check this first.
        return this.activity == null || this.activity.isFinishing();
    }

    public final void applyChildComments(List<CommentItemVo> childComments, CommentItemVo parentVo, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{childComments, parentVo, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86935, new Class[]{List.class, CommentItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Load-more decisions here rely on each page having at most 20 items, the page size
        // requested by the video loader.
        if (UtilRegistry.getCollectionUtil().isEmpty(childComments)) {
            // an empty page after the first one means there is nothing more to load
            if (!isRefresh) {
                parentVo.setNeedLoadMore(false);
                parentVo.setNeedShowChildRV(true);
            }
        } else {
            // A refresh installs the received list itself as the reply list. A later page is
            // appended, and a list is created when the parent has none.
            if (isRefresh) {
                parentVo.setChildComments(childComments);
            } else {
                List<CommentItemVo> parentComments = parentVo.getChildComments();
                if (parentComments == null) {
                    ArrayList<CommentItemVo> commentList = new ArrayList<>();
                    commentList.addAll(childComments);
                    parentVo.setChildComments(commentList);
                } else {
                    parentComments.addAll(childComments);
                }
            }
            // Load-more depends only on the size of this page. A full page of 20 keeps it on,
            // while 7 items turn it off. The reply list is shown in both cases.
            int realSize = UtilRegistry.getCollectionUtil().getSize(childComments);
            ParseUtil ip = UtilRegistry.getParseUtil();
            if (realSize < ip.parseInt("20")) {
                parentVo.setNeedLoadMore(false);
                parentVo.setNeedShowChildRV(true);
            } else {
                parentVo.setNeedLoadMore(true);
                parentVo.setNeedShowChildRV(true);
            }
        }
        // The view is refreshed every time, including for an empty refresh that leaves the parent
        // unchanged.
        this.view.updateGetChildCommentsSuccessData();
    }

    @Override
    public void setGoodsVideo(boolean goodsVideo) {
        // Every loader, poster and deleter reads this flag when it is called to choose its request
        // class, so requests already sent keep their path.
        this.goodsVideo = goodsVideo;
    }
}
