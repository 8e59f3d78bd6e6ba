/*
 * Drives a video post detail feed: it loads pages of video posts, handles comment, like, follow
 * and share taps, reports viewing, and logs tracking events. Network requests are sent with the
 * activity's cancellable, and their callbacks report back through the contract view. Like and
 * follow first wait for an asynchronous login check. When the user is logged out they route to
 * login and hand the item and request code to the view instead. selectedPosition gates which
 * follow responses update the UI, and leaveApp is set after a share and cleared by backToApp.
 */
package app.lib.module.community.business.postvideo.presenter;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogFragment;
import com.ralsavex.module.community.business.comment.ICyCommentDialogCloseListener;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.module.community.business.postvideo.contacts.ICyPostVideoDetailContract;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.activity.ReportViewVideoTimeVo;
import com.ralsavex.shortvideo.detail.vo.activity.ReportViewVideoVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.view.FramePraiseRecycler;
import com.ralsavex.shortvideo.view.FramePraiseView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.ui.ids2.DrawableIds;
import community.comment.request.DoLikeRequest;
import community.post.video.VideoPostListRequest;
import tracking.PageLogUtils;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import shortvideo.action.Follow;
import shortvideo.action.ReportViewAction;
import shortvideo.action.ReportViewVideo;
import shortvideo.action.Unfollow;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.lib.util.export.UtilExport;

import java.util.List;

public class CyPostVideoDetailPresenter implements ICyPostVideoDetailContract.Presenter {

    public BaseActivity activity;
    public ICyPostVideoDetailContract.View view;
    public FramePraiseRecycler praiseRecycler;
    /**
     * Pixel side length of each praise view, used for both width and height. It is computed once
     * in the constructor from 100 dp.
     */
    public int praiseSize;
    public String from;
    /**
     * Index of the item currently on screen, or -1 before the view sets one. updateFollowState
     * compares its requestCode against this value.
     */
    public int selectedPosition = -1;

    /**
     * 是否离开app页面
     */
    public boolean leaveApp;
    /**
     * Sent unchanged as the "business" parameter of every video list request.
     */
    public String business;

    public CyPostVideoDetailPresenter(BaseActivity activity, ICyPostVideoDetailContract.View view, String from, String business) {
        this.activity = activity;
        this.view = view;
        this.from = from;
        this.business = business;

        praiseSize = UtilExport.math().dp2px(100.0F);
        praiseRecycler = new FramePraiseRecycler();
    }

    @Override
    public String getFrom() {
        // A from value that isUtilExport's isNullOrEmpty treats as empty becomes "0", so tracking
        // always carries a value.
        return UtilExport.string().isNullOrEmpty(from, true) ? "0" : from;
    }

    @Override
    public void getShortVideoDetail(final String postId, final String offset) {
        // Even when the activity is gone, the view still gets a failure for this offset, so it can
        // settle its paging state for that page.
        if (isActivityInvalid()) {
            view.handleShortVideoFailData(offset);
            return;
        }
        // Both "" and "0" count as the first page, so only those offsets log the first-request
        // event. An offset such as "20" does not.
        if ("".equals(offset) || "0".equals(offset)) {
            trace("pageCommunityPostVideoDetail", "videoDetailRequestFirstNum", null);
        }
        VideoPostListRequest videoPostListRequest = HttpRequestBuilder.create().createDefiner(VideoPostListRequest.class);
        // The page size is fixed at 20 and sent as a string like the other parameters.
        videoPostListRequest.putParam("pageSize", "20");
        videoPostListRequest.putParam("postId", postId);
        videoPostListRequest.putParam("offset", offset);
        videoPostListRequest.putParam("business", business);
        // Every branch passes the original offset back to the view, so it can tell a first-page
        // result from a later page.
        videoPostListRequest.send(activity.getCancellable(), new IReqWithEntityCaller<CyVideoPostFeedVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CyVideoPostFeedVo entity, RequestTask task) {
                view.handleShortVideoSuccessData(entity, offset);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                // onFail shows the server's respMsg when present. onError does not read the
                // response at all.
                showFailToast(CyPostVideoDetailPresenter.this, response, "");
                view.handleShortVideoFailData(offset);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask task) {
                Toaster.makeWithStyle("", ToastStyle.ERROR).show();
                view.handleShortVideoFailData(offset);
            }
        });
    }

    @Override
    public void handleCommentClick(int position, CyHomeRecommendItemVo data) {
        // Each missing level of data ends the tap silently, without a toast.
        if (data == null || isActivityInvalid()) {
            return;
        }
        CyPostContentModuleVo moduleV0 = data.getPostContentModule();
        if (moduleV0 == null) {
            return;
        }
        CyPostContentVo post = moduleV0.getPost();
        if (post == null) {
            return;
        }
        CyCommentBottomSheetDialogFragment.newInstance(post.getPostId(), "postVideoFeed")
                .setOnCommentDialogCloseListener(new ICyCommentDialogCloseListener() {
                    @Override
                    public void onCommentDialogClose(String post_id, boolean hasFollow, int commentCount, @Nullable List<CyCommentFirstItemVo> comment_list) {
                        // The dialog can close after the activity has started finishing, so the
                        // count is only pushed to the view while the activity is still valid.
                        if (isPresenterInvalid(CyPostVideoDetailPresenter.this)) {
                            return;
                        }
                        view.updateCommentCount(post_id, String.valueOf(commentCount));
                    }
                }).show(activity.getSupportFragmentManager(), "CyPostVideoDetailPresenter-%s");
    }

    @Override
    public void handleContinuousLikeClick(CyHomeRecommendItemVo data, ConstraintLayout constraintLayout, int requestCode, float downX, float downY) {
        // The recycler may return null, and then nothing is shown.
        FramePraiseView praiseView = praiseRecycler.get(activity, DrawableIds.icon_frame_praise);
        //1.加载view
        if (praiseView != null) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(praiseSize, praiseSize);
            // A value of 0 is ConstraintLayout's parent id, so the margins below are measured from
            // the parent's top-left corner.
            layoutParams.topToTop = 0;
            layoutParams.leftToLeft = 0;
            // The margins centre the view horizontally on the touch and put its bottom edge at the
            // touch point. For example, with praiseSize 300, downX 500 and downY 800, leftMargin
            // is 350 and topMargin is 500. The view then spans x 350–650 and y 500–800.
            layoutParams.leftMargin = (int) downX - praiseSize / 2;
            layoutParams.topMargin = (int) downY - praiseSize;
            constraintLayout.addView(praiseView, layoutParams);
            praiseView.requestLayout();
            praiseView.startPraiseAnimation(praiseRecycler);
        }

    }

    @Override
    public void handleFellowStatus(boolean isFellowed, CyHomeRecommendItemVo data, SimpleDraweeView view, int requestCode) {
        if (data == null || data.getPostContentModule() == null) {
            return;
        }
        CyPostContentModuleVo moduleVo = data.getPostContentModule();
        if (moduleVo == null || moduleVo.getUser() == null) {
            return;
        }
        final CyPostContentUserVo user = moduleVo.getUser();
        // The login result arrives asynchronously. Type 2 tells the view this is a follow. Null
        // data means the action already ran, while passing data lets the view keep the item for
        // after login.
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (isLogin) {
                    // Overload resolution picks the private user-based method. Inside this method,
                    // view names the SimpleDraweeView parameter, so the contract view has to be
                    // reached through CyPostVideoDetailPresenter.this.
                    handleFellowStatus(isFellowed, user, view, requestCode);
                    CyPostVideoDetailPresenter.this.view.waitLoginSuccessToHandleSomething(2, null, requestCode);
                } else {
                    ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                    apiRequest.target = "publishModule";
                    apiRequest.module = "main";
                    apiRequest.action = "publishJumpToLogin";
                    apiRequest.enqueue(null);
                    CyPostVideoDetailPresenter.this.view.waitLoginSuccessToHandleSomething(2, data, requestCode);
                }
            }
        });
    }

    /**
     * isFellowed is the state being requested: true sends a follow and false sends an unfollow.
     */
    private void handleFellowStatus(boolean isFellowed, CyPostContentUserVo user, SimpleDraweeView view, int requestCode) {
        if (isFellowed) {
            handleFellow(user, view, requestCode);
        } else {
            handleUnFellow(user, view, requestCode);
        }
    }

    /**
     * 关注
     */
    private void handleFellow(CyPostContentUserVo user, SimpleDraweeView view, int requestCode) {
        // A blank uid or a finishing activity drops the request before anything is sent.
        if (isActivityInvalid() || UtilExport.string().isNullOrEmpty(user.getUid(), true)) {
            return;
        }
        Follow follow = HttpRequestBuilder.create().createDefiner(Follow.class);
        // The callback receives the presenter, user, requestCode and icon, which are the same
        // arguments the static updateFollowState wrapper takes.
        follow.setFollowUid(user.getUid()).send(activity.getCancellable(), new FollowCallback(this, user, requestCode, view));
    }

    /**
     * 取消关注
     */
    private void handleUnFellow(CyPostContentUserVo user, SimpleDraweeView view, int requestCode) {
        if (isActivityInvalid() || UtilExport.string().isNullOrEmpty(user.getUid(), true)) {
            return;
        }
        Unfollow unfollow = HttpRequestBuilder.create().createDefiner(Unfollow.class);
        unfollow.setFollowUid(user.getUid()).send(activity.getCancellable(), new UnfollowCallback(this, user, requestCode, view));
    }

    /**
     * These static helpers take the presenter explicitly, so code holding only a presenter
     * reference can reach its validity check, toast and follow-state update.
     */
    public static boolean isPresenterInvalid(CyPostVideoDetailPresenter presenter) {
        return presenter.isActivityInvalid();
    }

    public static void showFailToast(CyPostVideoDetailPresenter presenter, HttpResponse2 response, String defaultMsg) {
        // prefer the server's message, fall back to the given default
        if (response != null && !UtilExport.string().isNullOrEmpty(response.respMsg, true)) {
            Toaster.makeWithStyle(response.respMsg, ToastStyle.DEFAULT).show();
        } else {
            Toaster.makeWithStyle(defaultMsg, ToastStyle.DEFAULT).show();
        }
    }

    public static void updateFollowState(CyPostVideoDetailPresenter presenter, int requestCode, SimpleDraweeView followIv, CyPostContentUserVo user) {
        presenter.updateFollowState(requestCode, followIv, user);
    }

    private void updateFollowState(int requestCode, SimpleDraweeView followIv, CyPostContentUserVo user) {
        // Responses for items other than the selected one are dropped entirely, with no animation,
        // no view update and no broadcast. For example, with selectedPosition 3, a response
        // carrying requestCode 5 does nothing.
        if (this.selectedPosition != requestCode || isActivityInvalid()) {
            return;
        }
        // 成功
        // 关注 执行关注按钮动画
        if (user.isFollewed()) {
            Animatable animatable = followIv.getController().getAnimatable();
            if (null != animatable) {
                animatable.start();
                if (animatable instanceof AnimatedDrawable2) {
                    AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                    animatedDrawable2.setAnimationListener(new FollowAnimationListener(this, followIv));
                }
            }
        } else {
            // 取消关注
            followIv.setVisibility(View.VISIBLE);
        }
        // After the local UI is updated, the new status is dispatched through ApiRouter as "1" or
        // "0" along with the uid, so other receivers of this notification can sync.
        this.view.updateFollowOrUnFollowData(user);
        final Bundle bundle = new Bundle();
        bundle.putString("followStatus", user.isFollewed() ? "1" : "0");
        bundle.putString("followUid", user.getUid());
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.target = "notification";
        apiRequest.module = "main";
        apiRequest.action = "notificationShortVideoDetailFollowStatusUpdate";
        apiRequest.params = bundle;
        apiRequest.dispatch();
    }

    @Override
    public void handleLikeClick(CyHomeRecommendItemVo data, ThumbUpView thumbUpView, ZZTextView tvLike, int requestCode, String source) {
        // Follows the same login-gated flow as the follow handler, with type 1 telling the view
        // this is a like.
        if (data == null || data.getPostContentModule() == null) {
            return;
        }
        final CyPostContentModuleVo moduleV0 = data.getPostContentModule();
        if (moduleV0 == null) {
            return;
        }

        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (isLogin) {
                    // No local variable hides the field here, so view is the contract view.
                    handleLike(moduleV0, thumbUpView, tvLike, requestCode, source);
                    view.waitLoginSuccessToHandleSomething(1, null, requestCode);
                } else {
                    ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                    apiRequest.target = "publishModule";
                    apiRequest.module = "main";
                    apiRequest.action = "publishJumpToLogin";
                    apiRequest.enqueue(null);
                    view.waitLoginSuccessToHandleSomething(1, data, requestCode);
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void handleLike(CyPostContentModuleVo moduleVo, ThumbUpView thumbUpView, ZZTextView tvLike, int requestCode, String source) {
        // Both post and handle are required. The request is a like of type "1" for this post id
        // with the given source, and the handle goes to the callback together with the like
        // widgets.
        if (moduleVo == null) {
            return;
        }
        CyPostContentVo post = moduleVo.getPost();
        CyPostContentHandleVo handle = moduleVo.getHandle();
        if (null == post || null == handle) {
            return;
        }
        DoLikeRequest request = HttpRequestBuilder.create().createDefiner(DoLikeRequest.class);
        request.withLikeParams(post.getPostId(), "1", source).send(activity.getCancellable(), new DoLikeCallback(this, requestCode, handle, source, tvLike, thumbUpView));
    }


    @Override
    public void handleShareClick(CyPostContentHandleVo data) {
        if (data == null || isActivityInvalid()) {
            return;
        }
        // Without share info nothing is routed.
        CyShareInfoVo shareInfoVo = data.getShareInfo();
        if (shareInfoVo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("apiBradgeCommonShareTitle", shareInfoVo.getTitle());
        bundle.putString("apiBradgeCommonShareContent", shareInfoVo.getContent());
        bundle.putString("apiBradgeCommonShareUrl", shareInfoVo.getLink());
        // The picture URL is passed through UIImageUtils.getImageUrl with 100 before sharing.
        bundle.putString("apiBradgeCommonShareImageUrl", UIImageUtils.getImageUrl(shareInfoVo.getPicUrl(), 100));
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.target = "ApiBradge";
        apiRequest.module = "main";
        apiRequest.action = "apiBradgeCommonShare";
        apiRequest.params = bundle;
        apiRequest.enqueue(new ApiCallback<Integer>(Integer.class) {
            @Override
            public void onResult(int status, Integer data) {
                // 标记当前离开app状态
                leaveApp = true;
            }
        });
    }

    @Override
    public boolean isLeaveApp() {
        // Works as a pair with backToApp: this flag stays true from a share result until backToApp
        // clears it.
        return leaveApp;
    }

    @Override
    public void backToApp() {
        this.leaveApp = false;
    }

    @Override
    public void trace(String pageName, String actionName, ShortVideoInfo info, String... para) {
        // The caller's parameters come first and the fixed pairs are appended after them. postId
        // and infoId are always sent empty. For example, para {"a","1"} with an empty from gives
        // {"a","1","from","0","postId","","infoId",""}.
        int paraLength = para == null ? 0 : para.length;
        String[] extPara = new String[]{
                "from", getFrom(),
                "postId", "",
                "infoId", ""
        };
        String[] parameters = new String[paraLength + extPara.length];
        // A null or empty varargs array copies nothing, leaving only the six fixed entries.
        if (paraLength > 0) {
            System.arraycopy(para, 0, parameters, 0, paraLength);
        }
        System.arraycopy(extPara, 0, parameters, paraLength, extPara.length);
        PageLogUtils.logEvent(pageName, actionName, parameters);

    }

    @Override
    public void jumpToHomePage(CyPostContentUserVo userVo) {
        if (isActivityInvalid() || userVo == null) {
            return;
        }
        // The user's jump URL is parsed into a route and opened from this activity.
        RouteHelper.parseRouteBusFromString(userVo.getJumpUrl()).navigate(activity);
    }

    @Override
    public void reportViewVideoReq(ShortVideoInfo data, String viewTime) {

        // A video id is required, and all three callbacks ignore their results, so the report is
        // fire-and-forget.
        if (isActivityInvalid() || data == null || UtilExport.string().isNullOrEmpty(data.vid, true)) {
            return;
        }
        ReportViewVideo reportViewVideo = HttpRequestBuilder.create().createDefiner(ReportViewVideo.class);
        reportViewVideo.setViewParams(data.vid, viewTime)
                .send(activity.getCancellable(), new IReqWithEntityCaller<ReportViewVideoVo>() {
                    @Override
                    public void onSuccess(ReportViewVideoVo reportViewVideoVo, RequestTask task) {

                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {

                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {

                    }
                });

    }

    @Override
    public void reportViewVideoTime(String postId, String videoId, String viewTime) {
        // Apart from the activity check, postId, videoId and viewTime are passed through
        // unchecked, and every outcome is ignored.
        if (isActivityInvalid()) {
            return;
        }
        ReportViewAction reportViewAction = HttpRequestBuilder.create().createDefiner(ReportViewAction.class);
        reportViewAction.setViewActionParams(postId, videoId, viewTime).send(activity.getCancellable(), new IReqWithEntityCaller<ReportViewVideoTimeVo>() {

            @Override
            public void onSuccess(ReportViewVideoTimeVo reportViewVideoVo, RequestTask task) {

            }

            @Override
            public void onError(ReqError error, RequestTask task) {

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {

            }
        });
    }

    @Override
    public void setCurrentSelectedPosition(int selectedPosition) {
        // Moving the selection makes any follow responses still in flight for the previous item
        // no-ops in updateFollowState.
        this.selectedPosition = selectedPosition;
    }

    public final boolean isActivityInvalid() {
        // A null activity or one that is finishing counts as invalid. Most entry points use this
        // check to stop before touching the activity or the view.
        return activity == null || activity.isFinishing();
    }

}
