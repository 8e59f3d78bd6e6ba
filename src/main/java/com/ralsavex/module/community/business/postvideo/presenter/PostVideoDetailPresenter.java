/*
 * Presenter for a paged feed of video posts. It loads feed pages, opens comments, user pages and
 * sharing, and handles likes and follows, reporting results back to the View2 callback it was
 * built with. Like and follow actions first run a login check. When logged in they send the
 * request; when not, they route to the login screen; either way they report to onLoginRequired
 * with type 1 or 2. Network responses only change on-screen views when focusPosition still equals
 * the position captured when the action began, so setFocusPosition must be kept current as the
 * user scrolls.
 */
package com.ralsavex.module.community.business.postvideo.presenter;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.CommunityResIds;
import com.ralsavex.module.community.business.comment.CommentLoadListener;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogFragment;
import com.ralsavex.module.community.business.comment.request.DoLikeRequest;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.module.community.business.postvideo.contract.PostVideoDetailContract;
import com.ralsavex.module.community.business.postvideo.feed.CyVideoPostListRequest;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.module.community.common.d.ClientLog;
import com.ralsavex.module.community.common.d.LoginApi;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.Request2;
import com.ralsavex.router.api.LocationCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.shortvideo.detail.request.FollowRequest;
import com.ralsavex.shortvideo.detail.request.UnfollowRequest;
import com.ralsavex.uilib.util.NumberFormatUtil;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.view.FramePraiseRecycler;
import com.ralsavex.shortvideo.view.FramePraiseView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Async;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class PostVideoDetailPresenter implements PostVideoDetailContract.Presenter {

    /**
     * Hosting activity. It supplies the cancellable handle for every request, the fragment manager
     * for the comment sheet, and the context for routing and praise views.
     */
    private BaseActivity mActivity;
    private PostVideoDetailContract.View2 view;
    //页面来源
    private String mFrom;

    //动画尺寸相关
    private int praiseFrameSize;
    private FramePraiseRecycler praiseRecycler;

    /**
     * Position of the item the user is viewing, -1 until setFocusPosition is called. Like and
     * follow callbacks compare it with their captured position and drop UI updates for items that
     * have scrolled away.
     */
    private int focusPosition = -1;
    /**
     * Set to true whenever the share route reports any result, whatever its status, and cleared
     * only by resetShareState.
     */
    private boolean shareDone;

    public PostVideoDetailPresenter(BaseActivity activity, PostVideoDetailContract.View2 view,
        String from) {
        this.mActivity = activity;
        this.view = view;
        this.mFrom = from;
        // Side length in pixels of the square praise animation: 100dp converted for the device
        // density.
        praiseFrameSize = ServiceRegistry.getMathUtils().dp2px(100.0F);
        praiseRecycler = new FramePraiseRecycler();
    }

    @Override public void setFocusPosition(int focusPosition) {
        this.focusPosition = focusPosition;
    }

    @Override public String getFrom() {
        // A blank source is reported as "0", so trackEvent always sends a non-empty from value.
        if (ServiceRegistry.getTextHelper().isEmpty(mFrom, true)) {
            return "0";
        }
        return mFrom;
    }

    /**
     * Loads one page; both page numbers go into the request's page parameters.
     */
    @Override public void loadVideoFeed(String currPageNume, String nextPageNume) {
        // With no live activity no request is sent, and the view is told the page failed so it can
        // leave its loading state.
        if (isActivityGone()) {
            view.onVideoLoadFailed(nextPageNume);
            return;
        }
        // Only the first page is tracked as a first request. A null page number matches neither
        // literal and is not tracked.
        if ("".equals(nextPageNume) || "0".equals(nextPageNume)) {
            trackEvent("pageCommunityPostVideoDetail", "videoDetailRequestFirstNum", null);
        }
        // Every callback hands back nextPageNume, the page that was asked for, so the view can
        // tell which page the result or failure belongs to.
        RequestBuilder.create().request(CyVideoPostListRequest.class).setPageParams(currPageNume,nextPageNume)
            .send(mActivity.getCancellable(), new IReqWithEntityCaller<CyVideoPostFeedVo>() {

                @Async(isBlocking = true) @Override
                public void onSuccess(CyVideoPostFeedVo postFeedVo, Request2 request2) {
                    view.onVideoLoaded(postFeedVo, nextPageNume);
                }

                @Async(isBlocking = true) @Override
                public void onFail(RequestFailure requestFailure, Request2 request2) {
                    // Shows the server's own error text when it has one, otherwise the fixed
                    // default message.
                    showError(requestFailure, "\u83b7\u53d6\u89c6\u9891\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    view.onVideoLoadFailed(nextPageNume);
                }

                @Async(isBlocking = true) @Override
                public void onError(ReqError reqError, Request2 request2) {
                    // Transport errors use the NET_FAILURE style rather than the DANGER style used
                    // by showError.
                    Crouton.make("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Style.NET_FAILURE).show();
                    view.onVideoLoadFailed(nextPageNume);
                }
            });
    }

    @Override
    public void openComments(int position, CyHomeRecommendItemVo cyHomeRecommendItemVo) {
        // The comment sheet needs a post id, so an item without a content module or post opens
        // nothing.
        if (cyHomeRecommendItemVo == null || isActivityGone()) {
            return;
        }
        CyPostContentModuleVo postContentModuleVo =
                cyHomeRecommendItemVo.getPostContentModule();
        if (postContentModuleVo == null || postContentModuleVo.getPost() == null) {
            return;
        }
        // The sheet is keyed by the post id with source "postVideoFeed" and shown under a fixed
        // fragment tag.
        CyCommentBottomSheetDialogFragment.newInstance(postContentModuleVo.getPost().getPostId(),
                "postVideoFeed")
                .setOnCommentDialogCloseListener(new CommentLoadListener() {
                    @Override
                    public void onCommentsLoaded(String postId, boolean isHot, int commentCount,
                            List<CyCommentFirstItemVo> firstItemVoList) {
                        // The listener can fire after the activity has begun finishing, so the
                        // view is only updated while it is still live. The count reaches the view
                        // as a string.
                        if (!isActivityGone()) {
                            view.onCommentsLoaded(postId, String.valueOf(commentCount));
                        }
                    }
                })
            .show(mActivity.getSupportFragmentManager(), "CyPostVideoDetailPresenter-%s");
    }

    @Override public void openUserJump(CyPostContentUserVo userVo) {
        if (isActivityGone() || userVo == null) {
            return;
        }
        // Navigation goes entirely through the user's jump URL; the presenter adds no parameters
        // of its own.
        RouterBuilder.fromUrl(userVo.getJumpUrl()).open(mActivity);
    }

    @Override public void shareContent(CyPostContentHandleVo cyPostContentHandleVo) {
        if (cyPostContentHandleVo == null || isActivityGone()) {
            return;
        }
        CyShareInfoVo shareInfoVo = cyPostContentHandleVo.getShareInfo();
        if (shareInfoVo == null) {
            return;
        }
        // The four bundle keys are the parameters the share route receives. The picture URL is
        // passed through ImageLoader.processUrl with 100 before being sent.
        Bundle bundleParams = new Bundle();
        bundleParams.putString("apiBradgeCommonShareTitle", shareInfoVo.getTitle());
        bundleParams.putString("apiBradgeCommonShareContent", shareInfoVo.getContent());
        bundleParams.putString("apiBradgeCommonShareUrl", shareInfoVo.getLink());
        bundleParams.putString("apiBradgeCommonShareImageUrl",
                ImageLoader.processUrl(shareInfoVo.getPicUrl(), 100));

        // The share itself is delegated to the main/ApiBradge/apiBradgeCommonShare route, which
        // calls back with an Integer result.
        RouterApi.get()
                .newRoute()
                .setModule("main")
                .setController("ApiBradge")
                .setAction("apiBradgeCommonShare")
                .build()
                .setParams(bundleParams)
                .call(new LocationCallback<Integer>(Integer.class) {
                    @Override
                    public void onResult(int status, Integer result) {
                        // Any callback counts as done; the status and result are not examined.
                        shareDone = true;
                    }
                });
    }

    @Override
    public void toggleLike(CyHomeRecommendItemVo cyHomeRecommendItemVo, ThumbUpView thumbUpView,
            ZZTextView likeView, int position, String postSource) {
        // The item and its content module must both exist before a login check is even started.
        if (cyHomeRecommendItemVo == null || cyHomeRecommendItemVo.getPostContentModule() == null) {
            return;
        }
        final CyPostContentModuleVo postContentModuleVo =
            cyHomeRecommendItemVo.getPostContentModule();
        if (postContentModuleVo == null) {
            return;
        }
        // The login check reports through a callback; the view is notified only from inside it.
        LoginApi.checkLogin(new LoginApi.LoginCallback() {
            @Override
            public void onLoginState(boolean loginState) {
                if (loginState) {
                    // The like request is queued before the view hears the login result. The null
                    // item matches the contract's rule that the item is passed only when the user
                    // is not logged in.
                    requestLike(postContentModuleVo, thumbUpView, likeView, position, postSource);
                    view.onLoginRequired(1, null, position);
                } else {
                    // When logged out, the login screen is opened through the router and the item
                    // itself is handed to the view instead of null.
                    RouterApi.get().newRoute().setModule("main").setController("publishModule").setAction(
                            "publishJumpToLogin").build().call(null);
                    view.onLoginRequired(1, cyHomeRecommendItemVo, position);
                }
            }
        });
    }

    @Override
    public void showPraiseFrame(CyHomeRecommendItemVo cyHomeRecommendItemVo,
            ConstraintLayout layout, int position, float x, float y) {
        // The recycler may return null, in which case no animation is shown.
        FramePraiseView praiseView =
                praiseRecycler.get(mActivity, CommunityResIds.drawable.icon_frame_praise);
        if (praiseView != null) {
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(praiseFrameSize, praiseFrameSize);
            layoutParams.og = 0;
            layoutParams.oc = 0;
            // Centers the frame horizontally on the touch point and puts its bottom edge at it.
            // With praiseFrameSize 300 and a tap at (540.7, 900), x truncates to 540, leftMargin
            // is 540 - 150 = 390 and topMargin is 900 - 300 = 600. The frame then covers x 390 to
            // 690 and y 600 to 900.
            layoutParams.leftMargin = (int) x - praiseFrameSize / 2;
            layoutParams.topMargin = (int) y - praiseFrameSize;
            layout.addView(praiseView, layoutParams);
            praiseView.requestLayout();
            praiseView.play(praiseRecycler);
        }
    }

    private void requestLike(CyPostContentModuleVo postContentModuleVo, final ThumbUpView thumbUpView,
            final ZZTextView likeView, final int position, final String postSource) {
        if (postContentModuleVo == null) {
            return;
        }
        // Both the post (for its id) and the handle (for like state and count) are required. The
        // handle is final so the response callback can update it.
        CyPostContentVo cyPostContentVo = postContentModuleVo.getPost();
        final CyPostContentHandleVo handleVo = postContentModuleVo.getHandle();

        if (cyPostContentVo == null || handleVo == null) {
            return;
        }
        // The request always sends "1" as its second argument; whether the stored state flips is
        // decided by postSource in the response handler.
        RequestBuilder.create()
                .request(DoLikeRequest.class)
                .setLikeArgs(cyPostContentVo.getPostId(), "1", postSource)
                .enqueue(mActivity.getCancellable(), new IReqWithEntityCaller<CyDoLikeRespVo>() {
                    @Async(isBlocking = true)
                    @Override
                    public void onSuccess(CyDoLikeRespVo respVo, Request2 request2) {
                        // The handle is only changed while the item is still in focus. A response
                        // for an item that has scrolled away leaves its stored state and count
                        // untouched.
                        if (!isActivityGone() && focusPosition == position) {
                            // The count is stored as a string and parsed here before being
                            // adjusted.
                            int oldLikeNum =
                                    ServiceRegistry.getNumberParser().parseInt(handleVo.getLikeNum());
                            // Only a matching pair changes state: a liked post with postSource "2"
                            // becomes unliked and drops by one, and an unliked post with
                            // postSource "1" becomes liked and rises by one. An unliked post with
                            // likeNum "41" and postSource "1" ends with status "1" and likeNum
                            // "42". Any other pair leaves the handle as it was, though the views
                            // are still redrawn.
                            if (handleVo.isLike()) {
                                if (ServiceRegistry.getTextHelper().isEqual(postSource, "2")) {
                                    handleVo.setLikeStatus("0");
                                    handleVo.setLikeNum((oldLikeNum - 1) + "");
                                }
                            } else {
                                if (ServiceRegistry.getTextHelper().isEqual(postSource, "1")) {
                                    handleVo.setLikeStatus("1");
                                    handleVo.setLikeNum((oldLikeNum + 1) + "");
                                }
                            }
                            // The views are refreshed from the handle in every focused response,
                            // so they show the stored state rather than a guess.
                            likeView.setText(NumberFormatUtil.formatCount(handleVo.getLikeNum()));
                            thumbUpView.setLikeState(handleVo.isLike(), true);
                        }
                    }

                    @Async(isBlocking = true)
                    @Override
                    public void onFail(RequestFailure requestFailure, Request2 request2) {
                        showError(requestFailure, "\u70b9\u8d5e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }

                    @Async(isBlocking = true)
                    @Override
                    public void onError(ReqError reqError, Request2 request2) {
                        // Transport errors carry no failure object, so the default message is
                        // always shown.
                        showError(null, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
    }

    private void showError(RequestFailure requestFailure, String defMsg) {
        // A failure with a blank message falls back to defMsg, so a toast appears in every case.
        if (requestFailure != null && !ServiceRegistry.getTextHelper()
                .isEmpty(requestFailure.getErrMsg(), true)) {
            Crouton.make(requestFailure.getErrMsg(), Style.DANGER).show();
        } else {
            Crouton.make(defMsg, Style.DANGER).show();
        }
    }

    @Override
    public void toggleFollow(final boolean isFollow, final CyHomeRecommendItemVo
            cyHomeRecommendItemVo, final SimpleDraweeView followView,
            final int position) {
        // Following needs the post's user; without one no login check happens.
        if (cyHomeRecommendItemVo == null || cyHomeRecommendItemVo.getPostContentModule() == null) {
            return;
        }
        final CyPostContentModuleVo postContentModuleVo =
                cyHomeRecommendItemVo.getPostContentModule();
        if (postContentModuleVo == null || postContentModuleVo.getUser() == null) {
            return;
        }

        // Captured once so the login callback and the later network callbacks all update this same
        // user object.
        final CyPostContentUserVo user = postContentModuleVo.getUser();

        LoginApi.checkLogin(new LoginApi.LoginCallback() {
            @Override
            public void onLoginState(boolean loginState) {
                if (loginState) {
                    // Same ordering as likes: the request comes first, then the view is told login
                    // succeeded, with a null item and type 2.
                    updateFollow(isFollow, user, followView, position);
                    view.onLoginRequired(2,null, position);
                } else {
                    RouterApi.get().newRoute().setModule("main").setController("publishModule").setAction(
                            "publishJumpToLogin").build().call(null);
                    view.onLoginRequired(2,cyHomeRecommendItemVo, position);
                }
            }
        });
    }

    private void updateFollow(boolean isFollow, CyPostContentUserVo user,
            SimpleDraweeView followView, int position) {
        // isFollow is the requested action: true follows, false unfollows.
        if (isFollow) {
            follow(user, followView, position);
        } else {
            unfollow(user, followView, position);
        }
    }

    private void follow(final CyPostContentUserVo user, final SimpleDraweeView followView,
            final int position) {
        // No request is made for a dead activity or a blank uid, and nothing is reported to the
        // view in that case.
        if (isActivityGone() || ServiceRegistry.getTextHelper().isEmpty(user.getUid(), true)) {
            return;
        }
        RequestBuilder.create()
                .request(FollowRequest.class)
                .setFollowUid(user.getUid())
                .send(mActivity.getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(FollowStatusVo followStatusVo, Request2 request2) {
                        // The status is stored before the button is redrawn, because
                        // playFollowAnimation reads isFollewed to choose between animating and
                        // showing the button.
                        user.setFollowStatus("1");
                        if (followStatusVo != null && !ServiceRegistry.getTextHelper()
                                .isEmpty(followStatusVo.getMsg(), true)) {
                            Crouton.make(followStatusVo.getMsg(), Style.SUCCESS).show();
                        } else {
                            Crouton.make("\u5173\u6ce8\u6210\u529f", Style.SUCCESS).show();
                        }
                        playFollowAnimation(position, followView, user);
                        Logger.d("CyPostVideoDetailPresenter-%s", "HpFollowReq Success");
                    }

                    @Override
                    public void onFail(RequestFailure requestFailure, Request2 request2) {
                        // On failure the status is unchanged, so the button is redrawn for the old
                        // state and the view still receives onFollowChanged.
                        playFollowAnimation(position, followView, user);
                        showError(requestFailure, "\u5173\u6ce8\u5931\u8d25");
                        Logger.e("CyPostVideoDetailPresenter-%s",
                                "HpFollowReq onFail: " + (requestFailure == null ? null
                                        : (requestFailure.getErrMsg() + "," + requestFailure.getRespCode())));
                    }

                    @Override
                    public void onError(ReqError reqError, Request2 request2) {
                        playFollowAnimation(position, followView, user);
                        Crouton.make("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Style.DANGER).show();
                        Logger.e("CyPostVideoDetailPresenter-%s",
                                "HpFollowReq onError: " + (request2 == null ? null : request2.getUrl()));
                    }
                });
    }

    /**
     * Redraws the follow button from the user's current status and then broadcasts it. This
     * happens only when the item is still in focus and the activity is live; otherwise nothing
     * happens, including the broadcast.
     */
    private void playFollowAnimation(int position, SimpleDraweeView followView,
            CyPostContentUserVo vo) {
        if (focusPosition == position) {
            if (!isActivityGone()) {
                if (vo.isFollewed()) {
                    // The animatable comes from the view's drawee controller and may be null, in
                    // which case the button is left as it is.
                    Animatable anim = followView.getController().getAnimatable();
                    if (anim != null) {
                        anim.start();
                        // The listener is attached after start. Stop, reset and repeat all hide
                        // the button, so it disappears once the animation ends or would begin
                        // again.
                        if (anim instanceof AnimatedDrawable2) {
                            ((AnimatedDrawable2) anim).setAnimationListener(new AnimationListener() {
                                @Override
                                public void onAnimationStart(AnimatedDrawable2 animatedDrawable2) {

                                }

                                @Override
                                public void onAnimationStop(AnimatedDrawable2 animatedDrawable2) {
                                    followView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationReset(AnimatedDrawable2 animatedDrawable2) {
                                    followView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationRepeat(AnimatedDrawable2 animatedDrawable2) {
                                    followView.setVisibility(View.GONE);
                                }

                                @Override public void onAnimationFrame(
                                    AnimatedDrawable2 animatedDrawable, int i) {

                                }
                            });
                        }
                    }
                } else {
                    // A user who is not followed gets the button shown again at once, with no
                    // animation.
                    followView.setVisibility(View.VISIBLE);
                }

                view.onFollowChanged(vo);

                //通过通知来通知列表更新状态
                Bundle bundle = new Bundle();
                // The broadcast carries the status as "1" or "0" plus the uid, so other screens
                // showing this user can update it.
                bundle.putString("followStatus", vo.isFollewed() ? "1" : "0");
                bundle.putString("followUid", vo.getUid());
                // post() sends the route as a notification with no callback, unlike the share
                // route's call.
                RouterApi.get()
                        .newRoute()
                        .setModule("main")
                        .setController("notification")
                        .setAction("notificationShortVideoDetailFollowStatusUpdate")
                        .putParams(bundle)
                        .build()
                        .post();
            }
        }
    }

    private void unfollow(final CyPostContentUserVo user, final SimpleDraweeView followView,
            final int position) {
        if (isActivityGone() || ServiceRegistry.getTextHelper().isEmpty(user.getUid(), true)) {
            return;
        }
        RequestBuilder.create()
                .request(UnfollowRequest.class)
                .setUnfollowUid(user.getUid())
                .send(mActivity.getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(FollowStatusVo followStatusVo, Request2 request2) {
                        // Mirror of follow: status "0" is stored before the button is redrawn.
                        user.setFollowStatus("0");
                        if (followStatusVo != null && !ServiceRegistry.getTextHelper()
                                .isEmpty(followStatusVo.getMsg(), true)) {
                            Crouton.make(followStatusVo.getMsg(), Style.SUCCESS).show();
                        } else {
                            Crouton.make("\u53d6\u6d88\u5173\u6ce8\u6210\u529f", Style.SUCCESS).show();
                        }
                        playFollowAnimation(position, followView, user);
                        Logger.d("CyPostVideoDetailPresenter-%s", "HpUnFollowReq Success");
                    }

                    @Override
                    public void onFail(RequestFailure requestFailure, Request2 request2) {
                        // As with follow failures, the button is redrawn for the unchanged state.
                        playFollowAnimation(position, followView, user);
                        showError(requestFailure, "\u53d6\u6d88\u5173\u6ce8\u5931\u8d25");
                        Logger.e("CyPostVideoDetailPresenter-%s",
                                "HpUnFollowReq onFail: " + (requestFailure == null ? null : (
                                        requestFailure.getErrMsg()
                                                + ","
                                        + requestFailure.getRespCode())));
                    }

                    @Override
                    public void onError(ReqError reqError, Request2 request2) {
                        playFollowAnimation(position, followView, user);
                        Crouton.make("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Style.DANGER).show();
                        Logger.e("CyPostVideoDetailPresenter-%s",
                                "HpUnFollowReq onError: " + (request2 == null ? null : request2.getUrl()));
                    }
                });
    }

    @Override public void trackEvent(String category, String action,
        ShortVideoInfo shortVideoInfo, String... pairs) {
        // A null varargs array is treated as no extra pairs.
        int eventExtraLength = pairs == null ? 0 : pairs.length;
        String vid = "";
        String infoId = "";
        if (shortVideoInfo != null) {
            vid = shortVideoInfo.vid;
            infoId = shortVideoInfo.infoId;
        }
        // Fixed pairs added to every event. The postId key takes its value from vid, and both
        // values are empty strings when shortVideoInfo is null.
        String[] eventExtra = new String[] {
                /* 0*/"from", getFrom(),
                /* 1*/"postId", vid,
                /* 2*/"infoId", infoId,
        };

        // Caller pairs come first, then the fixed ones. Pairs {"a","b"} give eight entries: a, b,
        // from, getFrom(), postId, vid, infoId, and the infoId value.
        String[] totalExtras = new String[eventExtra.length + eventExtraLength];
        if (eventExtraLength > 0) {
            System.arraycopy(pairs, 0, totalExtras, 0, eventExtraLength);
        }
        System.arraycopy(eventExtra, 0, totalExtras, eventExtraLength, eventExtra.length);
        ClientLog.logEvent(category, action, totalExtras);
    }

    private boolean isActivityGone() {
        // A null activity counts as gone, as does one that is finishing.
        return mActivity == null || mActivity.isFinishing();
    }

    @Override
    public void resetShareState() {
        // Clears the flag set by the share callback.
        shareDone = false;
    }
}
