/*
 * Runs a community post detail page as a fragment: it loads the post named by the routed postId,
 * then shows the post, its first page of comments and then pages of recommended posts in one
 * RecyclerView list, with a bottom bar for the comment count and like state. onCreateView runs
 * initView first, then requestPostDetailData, which sends the detail request through
 * PostDetailNetRequestManager; its callers report back through the public handle methods, and
 * requestPostComment ends in handlePostDetailSuccessData, which fills mPostListData and binds the
 * header, share and bottom bar. Scrolling to the footer appends recommendation pages through
 * handlePostRecommendSuccessData, with mIsLoadingMore and mPageNo guarding and counting pages.
 * Comment changes from the presenter, the comment sheet and the reply dialogs edit the comments
 * module inside mPostListData and redraw the adapter, and likes go through a shared PostLikeSync,
 * with a login round trip that onLoginResult completes.
 */
package com.ralsavex.module.community.business.detail.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogFragment;
import com.ralsavex.module.community.business.comment.ICyCommentDialogCloseListener;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.business.detail.adapter.CyPostDetailAdapter;
import com.ralsavex.module.community.business.detail.interf.OnCommentClickListener;
import com.ralsavex.module.community.business.detail.interf.OnLikeDoubleClickListener;
import com.ralsavex.module.community.business.detail.view.CyPostDetailGuestTopMenuPopupWindow;
import com.ralsavex.module.community.business.detail.view.CyPostDetailMasterTopMenuPopupWindow;
import com.ralsavex.module.community.business.detail.vo.CyDeletePostVo;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.module.community.business.detail.vo.CyPostRecommendVo;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
import com.ralsavex.module.community.business.home.fragment.ICyArticleCommentContract;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.module.community.common.view.CyArticleFollowButton;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.module.community.common.view.CyPostDetailLikeTextView;
import com.ralsavex.module.community.common.view.CyPullToRefreshRecyclerView;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.community.input.LikeGuideDialog;
import app.community.input.LikeGuideReqCaller;
import app.community.likeanim.LikeAnimationController;
import app.community.request.DeletePostRequest;
import app.community.request.DoubleClickLikeRequest;
import app.community.request.PostDetailRequest;
import app.community.request.PostRecommendRequest;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import community.comment.request.DoLikeRequest;
import community.comment.request.FirstCommentListRequest;
import community.post.detail.PostItemFinder;
import community.post.detail2.DeletePostCaller;
import community.post.detail2.PostDetailCaller;
import community.post.detail2.PostDetailCommentClickListener;
import community.post.detail2.PostDetailNetRequestManager;
import community.post.detail2.PostLikeSync;
import community.post.detail2.PostRecommendCaller;
import publish.callback.PublishErrorMessages;
import request.params.ParamsRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import tracking.ShareHelper;
import ui.placeholder.PlaceHolderAttacher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class CyPostDetailFragment
        extends BaseFragment
        implements View.OnClickListener,
        CyPostDetailMasterTopMenuPopupWindow.ChatMoreItemClick,
        CyPostDetailGuestTopMenuPopupWindow.ChatMoreItemClick,
        ICyArticleCommentContract.View,
        OnLikeDoubleClickListener {
    /**
     * Used by the guard at the top of every method: PatchProxy is asked with this redirect, the
     * arguments and a per-method number, and when it reports the call as supported the method
     * returns at once, handing back PatchProxy's result for non-void methods instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Route parameters filled from the page's route; mPostId is the post that every detail,
     * comment, recommendation, like and delete request uses, read back through getPostId() by the
     * request manager.
     */
    @RouteParam(name = "postId")
    private String mPostId;
    /**
     * mCommentClick and mShowComment are only compared with "1" in isAutoShowCommentDialog; either
     * one being "1" opens the comment bottom sheet after the detail has rendered.
     */
    @RouteParam(name = "commentClick")
    private String mCommentClick;
    /**
     * Source value handed to the comment presenter and logged as the source of the postDetailShow
     * event.
     */
    @RouteParam(name = "from")
    private String mFrom;
    @RouteParam(name = "showComment")
    private String mShowComment;
    /**
     * Placeholder attached over the pull-to-refresh view in initView; it shows loading while the
     * detail loads, error on a failed detail, success once data arrives, and its retry button
     * calls onRetryData.
     */
    public LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private CyPostDetailAdapter mAdapter;
    /**
     * Pull-to-refresh wrapper whose inner list becomes mRecyclerView; its mode is set to
     * PULL_FROM_END, so pulling is only offered at the end of the list.
     */
    public CyPullToRefreshRecyclerView mPullToRefreshView;
    public BaseRecyclerView mRecyclerView;
    private CyBottomFollowBar mBtCyPostDetailFrgGuideFollow;
    /**
     * Footer with two states used here, 0 for loading more and 1 for no more data; created by
     * initLoadMoreFooter at the end of initView, and null-checked before the detail reload touches
     * it.
     */
    public FooterLoadMoreProxy mLoadMoreProxy;
    private ConstraintLayout layoutUserInfo;
    private ZZLabelWithPhotoLayout lplUserPortrait;
    private ZZTextView tvUserName;
    private ZZButton btnSend;
    public String TAG = this.getClass().getSimpleName() + "%s-";
    /**
     * Holds a reference to this fragment and sends the detail, recommendation and delete requests;
     * its caller objects deliver results back to the handle methods of this class.
     */
    public PostDetailNetRequestManager mPostDetailNetRequestManager;
    /**
     * Deepest last-visible adapter position seen so far; it only grows, because
     * calculateLastVisibleItemPosition takes the Math.max of it and the current value.
     */
    public int maxShowItemPosition = 0;
    private View mLayoutBottomComment;
    private ZZTextView tvAddComment;
    private ZZTextView tvCommentNum;
    private CyPostDetailLikeTextView tvLike;
    private ZZImageView mPostDetailBack;
    private ZZImageView mPostDetailMore;
    private ZZTextView mTvPostDetailLabel;
    private ZZImageView mPostDetailShare;
    /**
     * Value of maxShowItemPosition at the last exposure report; it starts at -1, so the first
     * report with a positive depth always differs and is logged.
     */
    private int mLastMaxShowItemPosition = -1;
    /**
     * Set by handlePostDetailSuccessData before its emptiness checks; null until the first detail
     * arrives, and the more button does nothing while it is null.
     */
    private CyPostDetailVo mCyPostDetailVo;
    /**
     * Menus for the more button, created on first use in onClick with this fragment as the item
     * listener; the master menu is used when the detail says isMaster, the guest menu otherwise.
     */
    private CyPostDetailMasterTopMenuPopupWindow masterPopupWindow;
    private CyPostDetailGuestTopMenuPopupWindow guestPopupWindow;
    /**
     * 48dp converted to pixels in onCreate; the floating author bar is shown once the estimated
     * scroll distance passes it.
     */
    private int DP_48;
    private CyFollowUserTextView userFollowTextView;
    /**
     * Backing list of the adapter: the detail modules first, then on the first recommendation page
     * a title item, then every recommendation page in order. A new detail render replaces it with
     * the detail's list; recommendation pages are appended to it.
     */
    private List<CyHomeRecommendItemVo> mPostListData;
    private ZZSimpleDraweeView sdvLiveIcon;
    private ZZSimpleDraweeView sdvIdentifyGradeIcon;
    /**
     * Login uid filled by the callback requested in onCreate; passed into the follow button data
     * of the author bar.
     */
    private String mLoginUid;
    /**
     * Simple class name used as the login token; onLikeDoubleClick sends it and onLoginResult
     * compares against it.
     */
    private final String FLAG = getClass().getSimpleName();
    /**
     * True after this page opened the login page for a like and until its login result arrives.
     */
    private boolean mLoginPending = false;
    /**
     * Comment presenter created in initView with the host activity and this view; onDestroyView
     * detaches it.
     */
    private CyArticleCommentPresenter mPresenter;
    /**
     * Author uid recorded by bindTitleUserView; goReport needs it to fill the report link and does
     * nothing while it is empty.
     */
    private String mUid;
    /**
     * Report link template read by setReportPostInfo; goReport replaces its {$bereporteduid} and
     * {$postId} placeholders.
     */
    private String reportJumpUrl;
    /**
     * Click listener handed to the adapter for its comment area; its closeListener, set in
     * onCreate, writes the comments returned by the comment sheet back into the list.
     */
    private PostDetailCommentClickListener mOnMoreCommentClickListener;
    private OnCommentClickListener mOnCommentClickListener;
    /**
     * Size of mPostListData just before the recommendation title item was added on the first page;
     * reportExpose uses it to shift logged positions that fall inside the detail part.
     */
    private int mBeforeRecPostSize;
    /**
     * Reused buffer of exposed recommendation post ids; reportExposeList clears and refills it on
     * every call.
     */
    private List<String> mExposeList;
    /**
     * True while a recommendation page is in flight or after an empty page; written only through
     * enableAutoLoadMoreData and read by the scroll listener.
     */
    public boolean mIsLoadingMore = false;
    /**
     * Number of the next recommendation page to request; starts at 1, is reset to 1 by every
     * detail render and is increased after each non-empty page.
     */
    private int mPageNo = 1;
    /**
     * Marker strings stored in the popup's text field right after it is shown.
     */
    private static final String KEY_POST_DETAIL_MASTER_POPUP = "key_post_detail_master_popup";
    private static final String KEY_POST_DETAIL_GUEST_POPUP = "key_post_detail_guest_popup";

    private List<String> mTopicIds;
    /**
     * Collects post handle objects and like views so one like change can be pushed to all of them;
     * the same instance goes to the adapter and to the bottom bar.
     */
    private PostLikeSync mCyPostDetailPostLikeStatusChangeManager;
    /**
     * Post id and like action saved by onLikeDoubleClick so requestLikeVo can send them either at
     * once or after a login round trip.
     */
    private String mLikePostId;
    private String mLikeAction;
    /**
     * Topic ids of the post
     */
    private List<String> mTopicIdList;

    /**
     * Resumes a like that was blocked by login. The token must equal FLAG, the simple class name
     * that onLikeDoubleClick sends as LOGIN_TOKEN to the login page, so login results started
     * elsewhere are ignored, and so are results for another page of this class, which did not
     * open the login. mLikePostId and mLikeAction still hold the values stored before the
     * login jump.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 52704, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Login events carry their result in the bundle, so an event without a bundle has nothing
        // to read.
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }

        if ("notificationLoginResult".equals(eventMessage.action)) {
            LoginResultParams params = eventMessage.bundle.getParcelable("loginResultParams");
            if (params == null) {
                return;
            }


            String token = params.getLoginToken();
            // The flag is cleared before success is checked, so a failed or cancelled login also
            // drops the pending like, and any later result with the same token is ignored until
            // another double-click sets the flag again.
            if (mLoginPending && FLAG.equals(token)) {
                mLoginPending = false;
                if (params.isLoginSuccess()) {
                    requestLikeVo();
                }
            }
        }
    }

    /**
     * Undoes what onCreateView and initView set up: after the base teardown, the presenter built
     * in initView is detached and the ApiRouter registration made by register() is removed.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        mPresenter.detachView();
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * Sends the like for mLikePostId with type "1" and mLikeAction, bound to getCancellable() from
     * the base fragment. On success every bound handle that is not yet liked is pushed to the
     * liked state, and the like animation plays only for action "1"; a failed response toasts the
     * server message and a network error toasts a fixed message.
     */
    private void requestLikeVo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(DoLikeRequest.class).withLikeParams(mLikePostId, "1", mLikeAction).send(getCancellable(), new IReqWithEntityCaller<CyDoLikeRespVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CyDoLikeRespVo likeRespVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{likeRespVo, requestTask}, this, changeQuickRedirect, false, 52767, new Class[]{CyDoLikeRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A successful call with no body changes nothing on screen and is only traced.
                if (likeRespVo == null) {
                    ZLog.traceMessage("likeRespVo == null");
                    return;
                }

                // The sync's update step runs here under the sync's own patch guard; when
                // PatchProxy takes over that step, the loop below is skipped entirely.
                PostLikeSync likeSync = mCyPostDetailPostLikeStatusChangeManager;
                if (!PatchProxy.proxy(new Object[0], likeSync, PostLikeSync.changeQuickRedirect, false, 52785, new Class[0], Void.TYPE).isSupported) {
                    // Mark every bound post that is not liked yet as liked
                    for (CyPostContentHandleVo handleVo : likeSync.contentVos) {
                        // 0L is the fallback passed to parseLong for a missing or non-numeric
                        // count. Example: a handle with like count "12" and status "0" leads to
                        // updateLikeState("1", "13").
                        long likeNum = UtilRegistry.getParseUtil().parseLong(handleVo.getLikeNum(), 0L);
                        // Handles already carrying status "1" are left as they are, so a repeated
                        // like does not raise the count again.
                        if (!"1".equals(handleVo.getLikeStatus())) {
                            likeSync.updateLikeState("1", String.valueOf(likeNum + 1L));
                        }
                    }
                }
                // Only action "1" plays the animation; the response object is handed to the
                // animation controller before it is shown over the host activity.
                if ("1".equals(mLikeAction)) {
                    LikeAnimationController.Companion.getInstance().setDoLikeResp(likeRespVo).showAnimation(getActivity());
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 fail, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{fail, requestTask}, this, changeQuickRedirect, false, 52768, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // ErrorMessageUtils turns the failed response into the toast text.
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(fail), ToastStyle.DEFAULT).isShowing();
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 52769, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
            }
        });

    }

    /**
     * Logs how deep the user has scrolled, at most once per new depth. It first refreshes
     * maxShowItemPosition, returns while that is 0 or less, and skips when the depth equals the
     * one last reported; otherwise it logs postExpose with the post and topic ids, logs the
     * exposed recommendation ids and remembers the depth.
     */
    private void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        calculateLastVisibleItemPosition();
        if (maxShowItemPosition <= 0) {
            return;
        }
        if (mLastMaxShowItemPosition != maxShowItemPosition) {
            int showInfoPosition = maxShowItemPosition;
            // Positions inside the detail part are shifted by one before logging. Example: with
            // mBeforeRecPostSize 3, depth 2 is logged as "3", while depth 5 is logged as "5"
            // unchanged; with no recommendation page yet mBeforeRecPostSize is 0 and nothing is
            // shifted.
            if (mBeforeRecPostSize > 0 && maxShowItemPosition < mBeforeRecPostSize) {
                showInfoPosition += 1;
            }

            String position = String.valueOf(showInfoPosition);
            PageLogUtils.logEvent("pageCommunityPostDetail", "postExpose", "position", position, "pid", mPostId, "tid", getTopicIdForLego());
            reportExposeList(maxShowItemPosition);
            mLastMaxShowItemPosition = maxShowItemPosition;
        }
    }

    /**
     * Raises maxShowItemPosition to the layout manager's last visible position; without a list or
     * without a LinearLayoutManager it leaves the value unchanged. findLastVisibleItemPosition
     * gives RecyclerView.NO_POSITION (-1) when nothing is laid out, which Math.max ignores.
     */
    private void calculateLastVisibleItemPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;

            int lastShowItemPosition = manager.findLastVisibleItemPosition();
            maxShowItemPosition = Math.max(maxShowItemPosition, lastShowItemPosition);
        }
    }

    /**
     * Rebuilds mExposeList from the items at positions 0 through lastShowItemPosition and logs it
     * as JSON under recommendPostIDS. Only post-content recommendation items with a post
     * contribute their post id, so detail modules and the title item add nothing.
     */
    private void reportExposeList(int lastShowItemPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(lastShowItemPosition)}, this, changeQuickRedirect, false, 52727, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        mExposeList.clear();
        // When the depth is not below the list size, no items are read and an empty JSON array is
        // logged. Example: depth 4 with 10 items reads items 0 to 4; depth 10 with 10 items reads
        // none.
        if (lastShowItemPosition < UtilRegistry.getCollectionUtil().getSize(mPostListData)) {
            for (int i = 0; i <= lastShowItemPosition; i++) {
                CyHomeRecommendItemVo item = UtilRegistry.getCollectionUtil().getItem(mPostListData, i);

                String moduleId = item.getModuleId();

                if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT.equals(moduleId)) {
                    if (item.getPostContentModule() != null) {
                        CyPostContentVo post = item.getPostContentModule().getPost();
                        if (post != null) {
                            mExposeList.add(post.getPostId());
                        }
                    }
                }
            }
        }

        String postList = UtilRegistry.getGsonUtil().toJson(mExposeList);
        PageLogUtils.logEvent("pageCommunityPostDetail", "recommendPostIDS", "postList", postList, "pid", mPostId, "tid", getTopicIdForLego());
    }

    /**
     * Get the id of the topic to which the post belongs, if there are multiple topics, use | to splice
     */
    private String getTopicIdForLego() {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52729, new Class[0], String.class);
        if (patchProxy.isSupported) {
            return (String) patchProxy.result;
        }
        // No topics gives null, which is passed as the tid value of the log events. Example: topic
        // ids 11 and 12 give "11|12".
        if (mTopicIdList == null || mTopicIdList.isEmpty()) {
            return null;
        }

        return UtilRegistry.getCollectionUtil().join(mTopicIdList, "|");
    }

    /**
     * Pausing stops item playback with the pause flag set and then reports exposure, so each pause
     * logs any new depth reached since the last report.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        stopLive(true);
        reportExpose();
    }

    /**
     * Always true, so the scroll listener always shows the loading footer state when it starts a
     * page.
     */
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * Playback is restarted between the instrumentation begin and end markers; startLive skips
     * itself when the adapter is missing or the fragment is not visible.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        startLive();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Triggers the adapter's item traversal; called on resume, whenever scrolling settles to idle,
     * and one second after a detail render.
     */
    private void startLive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter == null || !isFragmentVisible()) {
            return;
        }
        mAdapter.performTraversalItemView();
    }

    /**
     * The flag is passed straight to the adapter; onPause passes true.
     */
    private void stopLive(boolean onPause) {
        if (PatchProxy.proxy(new Object[]{new Byte(onPause ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52725, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.stopLive(onPause);
        }
    }

    /**
     * Builds the state that initView and the request paths rely on: the lists, the request
     * manager, the comment-sheet close listener and the like sync all exist before onCreateView
     * runs. The login uid is requested here and stored in mLoginUid when its callback arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52671, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        CyApiRouterUtil.requestLoginInfo(loginInfo -> mLoginUid = loginInfo);

        DP_48 = UtilRegistry.getMathUtil().dp2px(48.0F);

        mPostListData = new ArrayList<>();
        mExposeList = new ArrayList<>();
        mTopicIdList = new ArrayList<>();
        mPostDetailNetRequestManager = new PostDetailNetRequestManager(this);
        mOnMoreCommentClickListener = new PostDetailCommentClickListener(this);
        // When the comment sheet closes with changes, the first comments module in mPostListData
        // is emptied and refilled from sourceData, its total and the bottom count are set to
        // firstItemCount, and the whole adapter redraws. Example: firstItemCount 7 shows "7" in
        // both places. No change flag or no data leaves everything as it is.
        mOnMoreCommentClickListener.closeListener = (content, didChange, firstItemCount, sourceData) -> {
            if (PatchProxy.proxy(new Object[]{content, new Byte(didChange ? (byte) 1 : (byte) 0), new Integer(firstItemCount), sourceData}, this, changeQuickRedirect, false, 52740, new Class[]{String.class, boolean.class, int.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!didChange || sourceData == null) {
                return;
            }

            for (CyHomeRecommendItemVo homeItem : mPostListData) {
                if (homeItem == null) {
                    continue;
                }

                String moduleId = homeItem.getModuleId();
                if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS.equals(moduleId) && homeItem.getCommentModule() != null) {
                    CyCommentVo commentModule = homeItem.getCommentModule();
                    List<CyCommentFirstItemVo> list = commentModule.getComments();
                    if (list == null) {
                        // A module without a comment list gets a new list, which setAllComments
                        // then installs, so the module ends up holding the returned comments
                        // either way.
                        list = new ArrayList<>();
                    } else {
                        list.clear();
                    }

                    commentModule.setCommentCountAll(firstItemCount + "");
                    tvCommentNum.setText(firstItemCount + "");
                    list.addAll(sourceData);
                    commentModule.setAllComments(list);
                    // Refresh the adapter
                    mAdapter.setData(mPostListData);
                    mAdapter.notifyDataSetChanged();

                    // Only the first comments module found is rewritten.
                    break;
                }
            }
        };
        // Created here because initView hands this instance to the adapter and
        // refreshBottomCommentView registers the bottom bar with it.
        mCyPostDetailPostLikeStatusChangeManager = new PostLikeSync();
    }

    /**
     * The order of steps matters: initView creates the placeholder, the adapter and the views that
     * setListener, setRecyclerListener and request use, and requestPostDetailData calls
     * showLoading on a placeholder that only exists after initView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 52672, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchProxy.isSupported) {
            return (View) patchProxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(PublishLayouts.cy_fragment_post_detail, container, false);
        initView(view);
        register();
        setListener();
        setRecyclerListener();
        request();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Only the base onStart, wrapped in the instrumentation markers.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Enables routed events such as the login result for this instance; onDestroyView removes it
     * again.
     */
    private void register() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52673, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRouter.getInstance().register(this);
    }

    /**
     * Starts the detail load, then, when the host is a BaseActivity, decides whether to request
     * the like guide: the IS_SHOW_LIKE_GUIDE_DIALOG preference, true by default, must be set, and
     * then the double-click-like request is sent with LikeGuideReqCaller on the activity's
     * cancellable. This guide logic belongs to LikeGuideDialog's companion and runs under that
     * companion's own patch guards.
     */
    private void request() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestPostDetailData();
        if (getActivity() instanceof BaseActivity) {
            LikeGuideDialog.Companion companion = LikeGuideDialog.Companion;
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (!PatchProxy.proxy(new Object[]{baseActivity}, companion, LikeGuideDialog.changeQuickRedirect, false, 52635, new Class[]{BaseActivity.class}, Void.TYPE).isSupported) {
                PatchProxyResult showProxy = PatchProxy.proxy(new Object[0], companion, LikeGuideDialog.changeQuickRedirect, false, 52634, new Class[0], Boolean.TYPE);
                boolean showLikeGuide;
                if (showProxy.isSupported) {
                    showLikeGuide = (Boolean) showProxy.result;
                } else {
                    showLikeGuide = ((SharePreferenceStore) UtilRegistry.preferenceStore).getBoolean("IS_SHOW_LIKE_GUIDE_DIALOG", true);
                }
                if (showLikeGuide) {
                    // unit stays null only when there is no activity, and that case is traced
                    // instead of sending.
                    Unit unit = null;
                    if (baseActivity != null) {
                        HttpRequestBuilder.create().createDefiner(DoubleClickLikeRequest.class).send(baseActivity.getCancellable(), new LikeGuideReqCaller(baseActivity));
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        ZLog.traceMessage("activity is null");
                    }
                } else {
                    ZLog.traceMessage("not showLikeGuideDialog");
                }
            }
        }
    }

    /**
     * Adds the listener that reacts to scrolling with the adapter and the bottom comment bar; both
     * come from initView, which must have run first.
     */
    private void setRecyclerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52675, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView.addOnScrollListener(new CyPostDetailCommonBarScrollListener(mAdapter, mLayoutBottomComment));
    }

    /**
     * Finds the views, builds the adapter, and wires the layout and scroll listeners, the
     * load-more footer and the placeholder. setCommentClickListener must run before the adapter is
     * built, because the adapter receives mOnCommentClickListener at construction.
     */
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52676, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The host activity must be a BaseActivity, or this cast throws a ClassCastException.
        mPresenter = new CyArticleCommentPresenter((BaseActivity) getActivity(), this, mFrom);
        mBtCyPostDetailFrgGuideFollow = view.findViewById(ViewIds.bt_cy_post_detail_frg_guide_follow);
        layoutUserInfo = view.findViewById(ViewIds.layout_user_info);
        lplUserPortrait = view.findViewById(ViewIds.lpl_user_portrait);
        tvUserName = view.findViewById(ViewIds.tv_user_name);
        sdvLiveIcon = view.findViewById(ViewIds.sdv_live_icon);
        sdvIdentifyGradeIcon = view.findViewById(ViewIds.sdv_identify_grade_icon);
        userFollowTextView = view.findViewById(ViewIds.iv_fellow_status);

        mLayoutBottomComment = view.findViewById(ViewIds.cl_bottom_comment);
        tvAddComment = view.findViewById(ViewIds.tv_add_comment);
        tvCommentNum = view.findViewById(ViewIds.tv_comment_num);
        btnSend = view.findViewById(ViewIds.btn_send);
        tvLike = view.findViewById(ViewIds.tv_like);
        tvLike.setShowLike(true);

        mPullToRefreshView = view.findViewById(ViewIds.recycler_view);
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The list inside the pull-to-refresh wrapper is cast to BaseRecyclerView, which the
        // load-more check uses for its footer count.
        mRecyclerView = (BaseRecyclerView) mPullToRefreshView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(UtilRegistry.getAppUtil().getContext()));

        setCommentClickListener();
        mAdapter = new CyPostDetailAdapter(mOnCommentClickListener, mPresenter, this);
        mAdapter.setPageType("pageCommunityPostDetail");
        mRecyclerView.setAdapter(mAdapter);
        // The adapter gets the post id and the same like sync that the bottom bar registers with,
        // so like changes from either place reach both.
        mAdapter.setPostIdAndLikeStatusManager(mPostId, mCyPostDetailPostLikeStatusChangeManager);

        mPostDetailBack = view.findViewById(ViewIds.back_btn);
        mPostDetailMore = view.findViewById(ViewIds.more_btn);
        mPostDetailShare = view.findViewById(ViewIds.iv_share);
        mTvPostDetailLabel = view.findViewById(ViewIds.tv_post_detail_label);

        // The report link template is read while the views are set up, so goReport always has a
        // template to fill.
        setReportPostInfo();

        // Gives the adapter the list's current height on every layout change. Example: top 0 and
        // bottom 1800 pass 1800.
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, changeQuickRedirect, false, 52746, new Class[]{View.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mAdapter != null) {
                    mAdapter.setRecyclerViewHeight(bottom - top);
                }
            }
        });


        // Restarts item playback whenever scrolling settles to idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 52764, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startLive();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 52765, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Drives the floating author bar and automatic paging from scroll events.
        mRecyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 52774, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 52773, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onScrolled(recyclerView, dx, dy);
                        // Shows the author bar once the estimated scroll distance from
                        // getYDistance passes 48dp, and hides it at 48dp or less.
                        if (getYDistance() > DP_48) {
                            layoutUserInfo.setVisibility(View.VISIBLE);
                        } else {
                            layoutUserInfo.setVisibility(View.GONE);
                        }

                        // Only one recommendation page is requested at a time. The flag is set
                        // just before loadMoreData and cleared by handlePostRecommendSuccessData,
                        // handlePostRecommendFailData, handlePostRecommendErrorData or a detail
                        // reload. handleNoMoreData leaves it set, so no further page is requested
                        // after an empty page.
                        if (mIsLoadingMore) {
                            return;
                        }
                        int lastVisibleItemPosition;
                        int footCount = 0;
                        if (recyclerView instanceof BaseRecyclerView) {
                            final BaseRecyclerView listView = ((BaseRecyclerView) recyclerView);
                            footCount = listView.getFooterCount();
                        }
                        // It is possible that some foot views exist or are empty
                        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (lastChild != null) {
                            // The check fires when the last child is a footer or the last data
                            // item. Example: 25 adapter items with 1 footer give last data
                            // position 23; a last child at position 24 gives 24 - 23 = 1, inside
                            // 0..1, so a page loads; a last child at position 20 gives -3 and
                            // nothing loads.
                            lastVisibleItemPosition = recyclerView.getAdapter().getItemCount() - 1 - footCount;
                            int childPosition = recyclerView.getChildAdapterPosition(lastChild);
                            lastVisibleItemPosition = childPosition - lastVisibleItemPosition;
                            lastVisibleItemPosition = (lastVisibleItemPosition >= 0 && lastVisibleItemPosition <= footCount) ? 1 : 0;
                        } else {
                            lastVisibleItemPosition = 0;
                        }

                        if (lastVisibleItemPosition != 0) {
                            // The flag is set before the request is sent, so further scroll
                            // callbacks return early until a recommendation result frees paging
                            // again.
                            enableAutoLoadMoreData(false);
                            loadMoreData();
                            if (isEnableListViewLoadMore()) {
                                // Footer state 0: loading more
                                mLoadMoreProxy.setStateShown(0, true);
                            }
                        }
                    }
                });
        // Created after the scroll listener that uses it; the listener only touches the footer
        // once scrolling starts.
        initLoadMoreFooter();

        // Placeholder built on the application context; its retry reloads the whole detail through
        // onRetryData.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(UtilRegistry.getAppUtil().getContext());
        PlaceHolderCallback placeHolderCallback = new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 52775, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                onRetryData();
            }
        };
        PlaceHolderAttacher.attachToView(mPullToRefreshView, mLottiePlaceHolderLayout, placeHolderCallback);
    }

    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52679, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Footer helper attached to the inner list; requestPostDetailData and handleNoMoreData
        // switch its states.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    /**
     * The only paging entry: it requests whichever page mPageNo currently holds.
     */
    public void loadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestPostRecommendData();
    }

    /**
     * Restarts the detail load: shows the loading placeholder, frees paging, shows the loading
     * footer state and hides the no-more state, then sends the detail request for getPostId() with
     * PostDetailCaller. Used at first load, on placeholder retry and after a successful edit.
     */
    private void requestPostDetailData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showLoading();
        // Passing true sets mIsLoadingMore to false, so paging that stopped after an empty page
        // can run again after the reload.
        enableAutoLoadMoreData(true);
        if (mLoadMoreProxy != null) {
            // Footer state 0: loading more, 1: no more data
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        PostDetailNetRequestManager requestManager = mPostDetailNetRequestManager;
        if (!PatchProxy.proxy(new Object[0], requestManager, PostDetailNetRequestManager.changeQuickRedirect, false, 52813, new Class[0], Void.TYPE).isSupported) {
            // The request manager's own send step, run under its patch guard; the caller object
            // reports back to this fragment.
            HttpRequestBuilder.create().createDefiner(PostDetailRequest.class).setPostId(requestManager.fragment.getPostId())
                    .send(requestManager.fragment.getCancellable(), new PostDetailCaller(requestManager));
        }
    }

    /**
     * Sends one recommendation page for the current post with page size 20, page number mPageNo
     * and the current topic ids; the result returns through PostRecommendCaller. The request
     * manager's step and the request's parameter step each have their own patch guard that can
     * take over.
     */
    private void requestPostRecommendData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PostDetailNetRequestManager requestManager = mPostDetailNetRequestManager;
        int pageNo = this.mPageNo;
        List<String> topicIdList = this.mTopicIdList;
        if (PatchProxy.proxy(new Object[]{new Integer(pageNo), topicIdList}, requestManager, PostDetailNetRequestManager.changeQuickRedirect, false, 52811, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(PostRecommendRequest.class);
        String postId = requestManager.fragment.getPostId();
        PatchProxyResult paramsProxy = PatchProxy.proxy(new Object[]{new Integer(pageNo), postId, topicIdList}, request, PostRecommendRequest.changeQuickRedirect, false, 52847, new Class[]{int.class, String.class, List.class}, PostRecommendRequest.class);
        if (paramsProxy.isSupported) {
            request = (PostRecommendRequest) paramsProxy.result;
        } else {
            // Every parameter is added as a string except topicIdList, which is passed as the list
            // itself.
            request.putParam("pageSize", "20");
            request.putParam("pageNo", String.valueOf(pageNo));
            request.putParam("postId", postId);
            request.putParam("topicIdList", topicIdList);
        }
        request.send(requestManager.fragment.getCancellable(), new PostRecommendCaller(requestManager));
    }

    /**
     * Request comments
     *
     * @param postDetail Detail object data
     * @param postId     The id of the post
     */
    public void requestPostComment(@Nullable final CyPostDetailVo postDetail, String postId) {
        if (PatchProxy.proxy(new Object[]{postDetail, postId}, this, changeQuickRedirect, false, 52684, new Class[]{CyPostDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        requestBuilder.createDefiner(FirstCommentListRequest.class).withFirstPageParams(postId, "0", "19", "1").send(getCancellable(), new IReqWithEntityCaller<CyCommentVo>() {
            @Override
            public void onSuccess(CyCommentVo commentVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{commentVo, task}, this, changeQuickRedirect, false, 52776, new Class[]{CyCommentVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every outcome ends in handlePostDetailSuccessData with the same postDetail, so a
                // failed comment request still renders the post, only with a null comment list.
                List<CyCommentFirstItemVo> commentList = null;
                if (commentVo != null) {
                    commentList = commentVo.getComments();
                    List<CyCommentFirstItemVo> goodsCommentList = commentVo.getGoodsComments();
                    // Build the second-level comment lists
                    if (commentList != null) {
                        for (CyCommentFirstItemVo commentFirstItemVo : commentList) {
                            if (commentFirstItemVo == null) {
                                continue;
                            }

                            // Each first-level comment builds its second-level list before
                            // rendering; null entries are skipped.
                            commentFirstItemVo.makeSecondCommentList();
                        }
                    }
                    if (!UtilRegistry.getCollectionUtil().isEmpty(goodsCommentList)) {
                        for (CyCommentFirstItemVo commentItem : goodsCommentList) {
                            if (commentItem == null) {
                                continue;
                            }

                            commentItem.makeSecondCommentList();
                        }
                    }

                    // Goods comments are appended after the normal comments only when the normal
                    // list exists; with a null normal list the goods comments are not passed on
                    // and null is rendered.
                    if (commentList != null && goodsCommentList != null && !goodsCommentList.isEmpty()) {
                        commentList.addAll(goodsCommentList);
                    }
                } else {
                    ZLog.traceMessage("requestPostComment is empty");
                }
                // Handle rendering
                handlePostDetailSuccessData(postDetail, commentList);
            }

            @Override
            public void onFail(HttpResponse2 failResponse, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{failResponse, task}, this, changeQuickRedirect, false, 52777, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Handle rendering
                handlePostDetailSuccessData(postDetail, null);
                ZLog.traceMessage("评论获取失败，请稍后重试");
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 52778, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Handle rendering
                handlePostDetailSuccessData(postDetail, null);
                ZLog.traceMessage("网络错误，请稍后重试");
            }
        });
    }

    /**
     * A network error switches the placeholder to its error state, whose retry reloads the detail,
     * and shows a fixed network error toast.
     */
    public void handlePostDetailErrorData(ReqError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 52683, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showError();
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
    }

    /**
     * A failed response also shows the error placeholder, with the toast text taken from the
     * response by ErrorMessageUtils.
     */
    public void handlePostDetailFailData(HttpResponse2 fail) {
        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 52682, new Class[]{HttpResponse2.class}, Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showError();
        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(fail), ToastStyle.DEFAULT).isShowing();
    }

    /**
     * Renders a loaded detail. The placeholder leaves loading first; a null detail, an empty
     * module list, or a list without a detail-post module with content each fall to
     * handlePostDetailEmpty, which loads recommendations instead. Otherwise the comments are
     * attached, the list and page are reset, the share, header and bottom bar are bound, topic ids
     * are rebuilt, playback starts after a second, the comment sheet may open, the follow guide
     * bar may show, and postDetailShow is logged.
     */
    public void handlePostDetailSuccessData(@Nullable CyPostDetailVo postDetail, @Nullable List<CyCommentFirstItemVo> commentList) {
        if (PatchProxy.proxy(new Object[]{postDetail, commentList}, this, changeQuickRedirect, false, 52685, new Class[]{CyPostDetailVo.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showSuccess();
        if (postDetail == null) {
            handlePostDetailEmpty();
            return;
        }

        // Stored before the emptiness checks, so the more menu still works when the post content
        // turns out empty and the page falls back to recommendations.
        mCyPostDetailVo = postDetail;

        List<CyHomeRecommendItemVo> listData = postDetail.getPostContent();
        if (mTopicIds == null) {
            mTopicIds = new ArrayList<>();
        } else {
            mTopicIdList.clear();
        }

        if (UtilRegistry.getCollectionUtil().isEmpty(listData)) {
            handlePostDetailEmpty();
            return;
        }

        // Put comment data into comment module data
        String moduleId = null;
        CyPostContentModuleVo postContentModule = null;
        // One pass over the modules collects topic ids from the detail-post module and installs
        // the fetched comments into every comments module; without a fetched list the comments
        // modules keep what the detail carried.
        for (CyHomeRecommendItemVo item : listData) {
            if (item == null) {
                continue;
            }

            moduleId = item.getModuleId();
            if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT.equals(moduleId)) {
                // Get the content of the post
                if (item.getPostContentModule() != null && item.getPostContentModule().getPost() != null && item.getPostContentModule().getPost().getTopicList() != null) {
                    List<CyHotTopicItemVo> topicList = item.getPostContentModule().getPost().getTopicList();
                    for (CyHotTopicItemVo hotTopicItemVo : topicList) {
                        if (hotTopicItemVo == null) {
                            continue;
                        }

                        if (!UtilRegistry.getStringUtil().isEmpty(hotTopicItemVo.getTopicId())) {
                            mTopicIdList.add(hotTopicItemVo.getTopicId());
                        }
                    }
                }
            }

            if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS.equals(moduleId)) {
                if (item.getCommentModule() == null || commentList == null) {
                    continue;
                }
                // 一次显示所有评论数据
                item.getCommentModule().setAllComments(commentList);
            }
        }

        // findItemByModuleId picks the detail-post module; a missing module and a module without
        // post content both take the empty path.
        CyHomeRecommendItemVo homeItem = PostItemFinder.findItemByModuleId(listData, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT);
        if (homeItem == null) {
            handlePostDetailEmpty();
            return;
        }

        postContentModule = homeItem.getPostContentModule();
        if (postContentModule == null) {
            handlePostDetailEmpty();
            return;
        }

        mPostDetailShare.setVisibility(View.VISIBLE);

        // The page counter is reset because the list is replaced, so the next recommendation page
        // starts at 1 and inserts its title item again.
        mPageNo = 1;
        mPostListData = listData;
        mAdapter.setData(mPostListData);
        bindShareInfoView(postContentModule);

        bindTitleUserView(postContentModule);
        bindBottomCommentView(postContentModule);
        // Topic ids are rebuilt from the header module, replacing what the loop above added;
        // entries that are null or whose id isNullOrEmpty reports as empty are skipped.
        mTopicIdList.clear();
        if (postContentModule.getPost() != null && !UtilRegistry.getCollectionUtil().isEmpty(postContentModule.getPost().getTopicList())) {
            List<CyHotTopicItemVo> list = postContentModule.getPost().getTopicList();
            for (int m = 0; m < list.size(); m++) {
                CyHotTopicItemVo vo = UtilRegistry.getCollectionUtil().getItem(list, m);
                if (vo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(vo.getTopicId(), true)) {
                    mTopicIdList.add(vo.getTopicId());
                }
            }
        }
        // Playback starts one second after the data is set, and startLive's own checks then decide
        // whether it runs.
        mRecyclerView.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52780, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                startLive();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 1000L);

        // Opens the comment sheet when the route asked for it through showComment or commentClick.
        if (isAutoShowCommentDialog()) {
            handleShowCommentDialog();
        }

        // The follow guide bar is shown for the post author only when the detail's userFlag is
        // "1".
        if ("1".equals(postDetail.getUserFlag())) {
            mBtCyPostDetailFrgGuideFollow.setPageType("pageCommunityPostDetail");
            mBtCyPostDetailFrgGuideFollow.show(postDetail.getPostUid(), getCancellable());
            mBtCyPostDetailFrgGuideFollow.setOnFollowSuccessListener(new CyArticleFollowButton.OnFollowSuccessListener() {
                @Override
                public void onFollowSuccess() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52781, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // A successful follow from the guide bar marks the user of item 0 as followed
                    // ("1") and redraws that item, and also updates the author bar's follow view.
                    if (mPostListData != null && mPostListData.size() > 0) {
                        CyHomeRecommendItemVo header = mPostListData.get(0);
                        CyPostContentModuleVo contentModule = header.getPostContentModule();
                        if (contentModule != null && contentModule.getUser() != null) {
                            contentModule.getUser().setFollowStatus("1");
                            mAdapter.notifyItemChanged(0);
                        }
                    }

                    userFollowTextView.setFollowStatusData("1");
                }
            });
        }

        // Post details page data display completed
        PageLogUtils.logEventWithSource("pageCommunityPostDetail", "postDetailShow", mFrom, "userFlag", mCyPostDetailVo.getUserFlag(), "pid", mPostId, "tid", getTopicIdForLego());
    }

    /**
     * Shows the grade icon only when the label URL is non-empty and hides it otherwise. The loaded
     * image's width is scaled to keep its aspect ratio at the fixed icon height. Example: icon
     * height 16px and an image of 60x20 give a width of 48px. A zero image height or a
     * non-positive result falls back to the height dimension, making the icon square. Tapping it
     * follows the user's jump URL.
     */
    private void setIdentifyGradeIcon(final CyPostContentUserVo userVo) {
        if (PatchProxy.proxy(new Object[]{userVo}, this, changeQuickRedirect, false, 52695, new Class[]{CyPostContentUserVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(userVo.getIdentifyLiteGradeLabel(), true)) {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 52751, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                    if (PatchProxy.proxy(new Object[]{id, imageInfo1, animatable}, this, changeQuickRedirect, false, 52750, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, imageInfo1, animatable);
                    if (imageInfo1 == null) return;
                    ViewGroup.LayoutParams layoutParams = sdvIdentifyGradeIcon.getLayoutParams();

                    int tempWidth = 0;
                    if (imageInfo1.getHeight() != 0) {
                        tempWidth = (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) * imageInfo1.getWidth() / imageInfo1.getHeight());
                    }

                    tempWidth = tempWidth > 0 ? tempWidth : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                    layoutParams.width = tempWidth;
                    sdvIdentifyGradeIcon.requestLayout();

                }
            };

            UIImageUtils.loadUriWithListener(sdvIdentifyGradeIcon, Uri.parse(UIImageUtils.getImageUrl(userVo.getIdentifyLiteGradeLabel(), 0)), controllerListener);
            sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52752, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(userVo.getJumpUrl()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the grade icon, but for the live icon: the width keeps the image's aspect ratio
     * at the live icon height, the fallback is the separate live icon width dimension, and a tap
     * follows the user's live URL.
     */
    private void setLiveIcon(final CyPostContentUserVo userVo) {
        if (PatchProxy.proxy(new Object[]{userVo}, this, changeQuickRedirect, false, 52696, new Class[]{CyPostContentUserVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(userVo.getLiveIcon(), true)) {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 52754, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                    if (PatchProxy.proxy(new Object[]{id, imageInfo1, animatable}, this, changeQuickRedirect, false, 52753, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, imageInfo1, animatable);
                    if (imageInfo1 == null) return;
                    ViewGroup.LayoutParams layoutParams = sdvLiveIcon.getLayoutParams();

                    int tempWidth = 0;
                    if (imageInfo1.getHeight() != 0) {
                        tempWidth = (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_height) * imageInfo1.getWidth() / imageInfo1.getHeight());
                    }

                    tempWidth = tempWidth > 0 ? tempWidth : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_width);
                    layoutParams.width = tempWidth;
                    sdvLiveIcon.requestLayout();

                }
            };

            UIImageUtils.loadUriWithListener(sdvLiveIcon, Uri.parse(UIImageUtils.getImageUrl(userVo.getLiveIcon(), 0)), controllerListener);
            sdvLiveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52755, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(userVo.getLiveUrl()));
                }
            });

            sdvLiveIcon.setVisibility(View.VISIBLE);
        } else {
            sdvLiveIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom comment bar stays hidden when the post has no handle data; otherwise it is shown
     * and filled.
     */
    private void bindBottomCommentView(@NonNull final CyPostContentModuleVo postVo) {
        if (PatchProxy.proxy(new Object[]{postVo}, this, changeQuickRedirect, false, 52697, new Class[]{CyPostContentModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final CyPostContentHandleVo handleVo = postVo.getHandle();
        if (handleVo == null) {
            return;
        }

        mLayoutBottomComment.setVisibility(View.VISIBLE);
        refreshBottomCommentView(handleVo);
    }

    /**
     * Empty counts are shown as "0". The handle and the like view are handed to the like sync on
     * each call, and the like view is bound with a CyLikeBtnVo built from the handle; like changes
     * made from the view are pushed back to every bound handle and view through the sync.
     */
    private void refreshBottomCommentView(@NonNull final CyPostContentHandleVo handleVo) {
        if (PatchProxy.proxy(new Object[]{handleVo}, this, changeQuickRedirect, false, 52698, new Class[]{CyPostContentHandleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String commentNum = handleVo.getCommentNum();
        commentNum = UtilRegistry.getStringUtil().isEmpty(commentNum) ? "0" : commentNum;
        tvCommentNum.setText(commentNum);

        String likeNum = handleVo.getLikeNum();
        likeNum = !UtilRegistry.getStringUtil().isEmpty(likeNum) ? likeNum : "0";
        tvLike.setText(likeNum);
        mCyPostDetailPostLikeStatusChangeManager.addContentVo(handleVo);
        mCyPostDetailPostLikeStatusChangeManager.addLikeView(tvLike);
        CyLikeBtnVo likeBtn = new CyLikeBtnVo(mPostId, "1", handleVo.getLikeStatus(), handleVo.getLikeNum());
        likeBtn.setPageType("pageCommunityPostDetail");
        likeBtn.setActionType("LikePost");
        tvLike.bind(likeBtn, new AbsCyLikeTextView.ILikeStatusChangeListener() {
            @Override
            public void onLikeStatusChange(String likeStatus, String likeNum) {
                if (PatchProxy.proxy(new Object[]{likeStatus, likeNum}, this, changeQuickRedirect, false, 52756, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mCyPostDetailPostLikeStatusChangeManager.updateLikeState(likeStatus, likeNum);
            }
        });


    }

    /**
     * Opens the comment bottom sheet on the list's message queue, after the current main-thread
     * work; it is skipped when hasCancelCallback reports the page cancelled. When the sheet closes
     * after a comment was sent, the request manager is asked to refresh the comments.
     */
    private void handleShowCommentDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52783, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (hasCancelCallback()) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                CyCommentBottomSheetDialogFragment.newInstance(mPostId, "postDetail").setOnCommentDialogCloseListener(new ICyCommentDialogCloseListener() {
                    @Override
                    public void onCommentDialogClose(String content, boolean sended, int commentCount, @Nullable List<CyCommentFirstItemVo> commentList) {
                        if (PatchProxy.proxy(new Object[]{content, new Byte(sended ? (byte) 1 : (byte) 0), new Integer(commentCount), commentList}, this, changeQuickRedirect, false, 52784, new Class[]{String.class, boolean.class, int.class, List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (sended) {
                            mPostDetailNetRequestManager.refreshComments();
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "CyCommentBottomSheetDialogFragment");
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Set up the handling of comments
     */
    private void setCommentClickListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Three entry points, each opening the input dialog: a reply to a first-level comment, a
        // reply to a second-level comment, which is sent with both the parent and the reply, and a
        // new comment on the post. Reply hints are the reply prefix plus the commenter's name, and
        // every send also logs replyCommentPost or commentPost.
        mOnCommentClickListener = new OnCommentClickListener() {
            @Override
            public void onFirstCommentClick(final CyCommentFirstItemVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52759, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                showInputDialog(StringUtils2.newBuilderWithString("回复：").append(data.getCommenterName()).toString(), new Callback() {
                    @Override
                    public void onCallback(String commentTxt) {
                        if (PatchProxy.proxy(new Object[]{commentTxt}, this, changeQuickRedirect, false, 52762, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mPresenter.handleFirstCommentReplyRequest(getPostId(), data.getCommentId(), commentTxt, data);
                        PageLogUtils.logEvent("pageCommunityPostDetail", "replyCommentPost");
                    }
                });
            }

            @Override
            public void onSecondCommentClick(final CyCommentFirstItemVo firstCommentData, final CyCommentSecondItemVo secondCommentData) {
                if (PatchProxy.proxy(new Object[]{firstCommentData, secondCommentData}, this, changeQuickRedirect, false, 52760, new Class[]{CyCommentFirstItemVo.class, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                showInputDialog(StringUtils2.newBuilderWithString("回复：").append(secondCommentData.getCommenterName()).toString(), new Callback() {
                    @Override
                    public void onCallback(String commentTxt) {
                        if (PatchProxy.proxy(new Object[]{commentTxt}, this, changeQuickRedirect, false, 52763, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mPresenter.handleSecondCommentReplyRequest(getPostId(), secondCommentData.getCommentId(), commentTxt, firstCommentData, secondCommentData);
                        PageLogUtils.logEvent("pageCommunityPostDetail", "replyCommentPost");
                    }
                });
            }

            @Override
            public void onPostCommentClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52758, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showInputDialog(getString(StringIds.cy_input_content_hint), new Callback() {
                    @Override
                    public void onCallback(String commentTxt) {
                        if (PatchProxy.proxy(new Object[]{commentTxt}, this, changeQuickRedirect, false, 52761, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mPresenter.handleAddPostsComment(getPostId(), commentTxt);
                        PageLogUtils.logEvent("pageCommunityPostDetail", "commentPost");
                    }
                });
            }

        };
    }

    /**
     * Back and more use this fragment's onClick. The comment count, the add-comment hint and the
     * adapter's comment area all open the new-comment input, and the adapter is also handed
     * mOnMoreCommentClickListener.
     */
    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPostDetailBack.setOnClickListener(this);
        mPostDetailMore.setOnClickListener(this);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52757, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                mOnCommentClickListener.onPostCommentClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        tvCommentNum.setOnClickListener(onClickListener);
        tvAddComment.setOnClickListener(onClickListener);
        mAdapter.setCommentAreaClickListener(onClickListener, mOnMoreCommentClickListener);
    }

    /**
     * Show input method
     *
     * @param replyToName  hint text of the input box
     * @param textCallback receives the text when the send button is clicked
     */
    private void showInputDialog(String replyToName, @NonNull final Callback textCallback) {
        if (PatchProxy.proxy(new Object[]{replyToName, textCallback}, this, changeQuickRedirect, false, 52701, new Class[]{String.class, Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        ArgsBuilder args = new ArgsBuilder();
        args.message = replyToName;

        DialogLauncher dialog = DialogLauncher.create();
        dialog.token = "CyInputDialog";
        dialog.params = args;

        DialogConfig config = new DialogConfig();
        // Touching outside the dialog cancels it; only a result with code 0 reaches textCallback,
        // so every other result is dropped.
        config.canceledOnTouch = true;
        // Input dialog type
        config.type = 7;
        dialog.config = config;

        dialog.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 52766, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Code 0 means the text was sent
                if (result.code == 0) {
                    textCallback.onCallback(result.message);
                }
            }
        };

        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager());
    }

    /**
     * The parameter is inverted: true frees paging (mIsLoadingMore false) and false marks a page
     * as in flight.
     */
    public void enableAutoLoadMoreData(boolean isComplete) {
        mIsLoadingMore = !isComplete;
    }

    /**
     * The placeholder retry reloads the whole detail, not just the part that failed.
     */
    public void onRetryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestPostDetailData();
    }

    /**
     * Back finishes the host activity. More opens the master or guest menu depending on isMaster,
     * anchored top-right with an 8dp right offset and a y position three quarters down the button.
     * Example: a button at y 100px in the window and 40px tall gives y = 100 + 30 = 130.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52705, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == ViewIds.back_btn) {
            getActivity().finish();
        } else if (id == ViewIds.more_btn) {
            // Before the first detail arrives the more button does nothing; the exit marker is
            // still called so the enter and exit markers stay paired.
            if (mCyPostDetailVo == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (mCyPostDetailVo.isMaster()) {
                if (masterPopupWindow == null) {
                    masterPopupWindow = new CyPostDetailMasterTopMenuPopupWindow(getActivity());
                    masterPopupWindow.itemClickListener = this;
                }

                int right = UtilRegistry.getMathUtil().dp2px(8.0F);
                int[] out = new int[2];
                v.getLocationInWindow(out);
                int y = out[1] + (v.getMeasuredHeight() * 3 / 4);
                masterPopupWindow.showAtLocation(mPostDetailMore, Gravity.TOP | Gravity.RIGHT, right, y);
                masterPopupWindow.text = KEY_POST_DETAIL_MASTER_POPUP;
            } else {
                if (guestPopupWindow == null) {
                    guestPopupWindow = new CyPostDetailGuestTopMenuPopupWindow(getActivity());
                    guestPopupWindow.itemClickListener = this;
                }
                int right = UtilRegistry.getMathUtil().dp2px(8.0F);
                int[] out = new int[2];
                v.getLocationInWindow(out);
                int y = out[1] + (v.getMeasuredHeight() * 3 / 4);
                guestPopupWindow.showAtLocation(mPostDetailMore, Gravity.TOP | Gravity.RIGHT, right, y);
                guestPopupWindow.text = KEY_POST_DETAIL_GUEST_POPUP;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Get the distance that scrolls up
     */
    private int getYDistance() {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52677, new Class[0], Integer.TYPE);
        if (patchProxy.isSupported) {
            return (int) patchProxy.result;
        }
        // Estimates the distance as if every item above were as tall as the first visible one.
        // Example: first visible position 2, height 500 and top -120 give 2 * 500 + 120 = 1120. It
        // relies on a LinearLayoutManager and a laid-out view at the first visible position.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
        int itemHeight = firstVisibleItem.getHeight();
        return ((firstVisibleItemPosition) * itemHeight) - firstVisibleItem.getTop();
    }

    /**
     * Without handle data no share listener is set by this call; otherwise a tap shares the
     * handle's share info and logs postDetailShareClick with the post and topic ids.
     */
    private void bindShareInfoView(CyPostContentModuleVo postVo) {
        if (PatchProxy.proxy(new Object[]{postVo}, this, changeQuickRedirect, false, 52687, new Class[]{CyPostContentModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final CyPostContentHandleVo handleInfo = postVo.getHandle();
        if (handleInfo == null) {
            return;
        }

        final CyShareInfoVo shareInfo = handleInfo.getShareInfo();
        mPostDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                ShareHelper.shareCommunityInfo(shareInfo);
                PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailShareClick", "pid", mPostId, "tid", getTopicIdForLego());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Fills the floating author bar; nothing is bound when the post has no user. The author uid is
     * kept in mUid for report links, and the identity label and nickname are hidden when empty.
     * The portrait shows its head labels, followed by the live and grade icons and the follow
     * view, whose status changes are written back to the user object and logged.
     */
    private void bindTitleUserView(@NonNull final CyPostContentModuleVo postVo) {
        if (PatchProxy.proxy(new Object[]{postVo}, this, changeQuickRedirect, false, 52694, new Class[]{CyPostContentModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postVo.getUser() != null) {
            final CyPostContentUserVo userVo = postVo.getUser();
            mUid = userVo.getUid();
            if (!UtilRegistry.getStringUtil().isEmpty(userVo.getIdentity())) {
                mTvPostDetailLabel.setVisibility(View.VISIBLE);
                mTvPostDetailLabel.setText(userVo.getIdentity());
            } else {
                mTvPostDetailLabel.setVisibility(View.GONE);
            }

            if (!UtilRegistry.getStringUtil().isEmpty(userVo.getNickname())) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(userVo.getNickname());
            } else {
                tvUserName.setVisibility(View.GONE);
            }

            // Portrait with its labels
            String imgUri = UIImageUtils.getMiddleImageUrl(userVo.getPortrait());
            PhotoLabelController labelController = LabelControllerFactory.createWithPhoto(lplUserPortrait).setImageUri(imgUri);
            labelController.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
            // No label position means no head labels.
            labelController.labelNames = userVo.getLabelPosition() == null ? null : userVo.getLabelPosition().getHeadIdLabels();
            labelController.show();
            // Live icon
            setLiveIcon(userVo);
            // Identify grade icon
            setIdentifyGradeIcon(userVo);

            userFollowTextView.setFollowData(new CyFollowBtnVo(userVo.getFollowStatus(), userVo.getJumpUrl(), userVo.getUid(), mLoginUid)
                    , new CyFollowUserTextView.IFollowStatusChangeListener() {
                        @Override
                        public void onFollowStatusChange(String followStatus) {
                            if (PatchProxy.proxy(new Object[]{followStatus}, this, changeQuickRedirect, false, 52747, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            userVo.setFollowStatus(followStatus);
                            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailFollowClick", "pid", mPostId, "tid", getTopicIdForLego());
                        }
                    });

            // Tapping the author bar follows the user's jump URL, while tapping the portrait only
            // logs postDetailPortraitClick.
            layoutUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52748, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(userVo.getJumpUrl()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            lplUserPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52749, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailPortraitClick", "pid", mPostId, "tid", getTopicIdForLego());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }


    /**
     * Failed to delete post
     */
    public void handleDeletePostFailData(HttpResponse2 fail) {
        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 52716, new Class[]{HttpResponse2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state set by goDelete is cleared before the failure toast.
        setOnBusy(false);
        Toaster.makeWithStyle(PublishErrorMessages.getFailMessage(fail), ToastStyle.DEFAULT).isShowing();
    }

    public void handleDeletePostErrorData(ReqError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 52717, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        Toaster.makeWithStyle(PublishErrorMessages.getNetErrorMessage(error), ToastStyle.DEFAULT).isShowing();
    }

    /**
     * Result code 2 with the post id tells the page that opened this activity which post is gone;
     * the activity then finishes and a success toast shows the server's tip or, without a response
     * body, the default text.
     */
    public void handleDeletePostSuccessData(CyDeletePostVo deletePost) {
        if (PatchProxy.proxy(new Object[]{deletePost}, this, changeQuickRedirect, false, 52715, new Class[]{CyDeletePostVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra("postId", mPostId);
        activity.setResult(2, intent);
        activity.finish();
        if (deletePost != null) {
            Toaster.makeWithStyle(deletePost.getTips(), ToastStyle.SUCCESS).isShowing();
        } else {
            Toaster.makeWithStyle(getString(StringIds.cy_post_delete_success_tip), ToastStyle.SUCCESS).isShowing();
        }
    }

    /**
     * The toast is followed by freeing paging with mPageNo unchanged, so the next scroll to the
     * footer requests the same page again.
     */
    public void handlePostRecommendFailData(HttpResponse2 fail) {
        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 52693, new Class[]{HttpResponse2.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(fail), ToastStyle.DEFAULT).isShowing();
        enableAutoLoadMoreData(true);
    }

    /**
     * Same recovery as a failed response: paging is freed and the same page is requested on the
     * next scroll to the footer.
     */
    public void handlePostRecommendErrorData(ReqError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 52714, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
        enableAutoLoadMoreData(true);
    }

    /**
     * Reached from handlePostDetailSuccessData after the placeholder already shows success. On a
     * first load mPostListData is still the empty list from onCreate, so the first recommendation
     * page records mBeforeRecPostSize 0 and puts its title item first.
     */
    private void handlePostDetailEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No post content: hide share and load the recommendations
        mPostDetailShare.setVisibility(View.INVISIBLE);
        requestPostRecommendData();
    }

    /**
     * Appends one recommendation page. A null or empty page goes to handleNoMoreData and leaves
     * paging stopped. On page 1 the current list size is stored and a title item is added before
     * the posts. Example: a detail with 4 items and a first page of 20 give mBeforeRecPostSize 4,
     * the title at index 4, posts at 5 to 24, and mPageNo 2.
     */
    public void handlePostRecommendSuccessData(CyPostRecommendVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52691, new Class[]{CyPostRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            handleNoMoreData();
            return;
        }
        List<CyHomeRecommendItemVo> recList = data.getPostContentList();
        if (UtilRegistry.getCollectionUtil().isEmpty(recList)) {
            handleNoMoreData();
            return;
        }
        mLottiePlaceHolderLayout.showSuccess();
        if (mPostListData == null) {
            mPostListData = new ArrayList<>();
        }
        if (isFirstPageReq()) {
            mBeforeRecPostSize = UtilRegistry.getCollectionUtil().getSize(mPostListData);
            CyHomeRecommendItemVo recommendRecPostItem = new CyHomeRecommendItemVo();
            recommendRecPostItem.setModuleId(CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_REC_POST_TITLE);
            mPostListData.add(recommendRecPostItem);
        }

        mPostListData.addAll(recList);
        // The whole list is handed to the adapter again after each page.
        mAdapter.setData(mPostListData);
        mPageNo++;
        enableAutoLoadMoreData(true);
    }

    /**
     * There is no more data
     */
    private void handleNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLoadMoreProxy != null) {
            // Hide the loading footer and show the no-more-data footer
            mLoadMoreProxy.setStateShown(0, false);
            mLoadMoreProxy.setStateShown(1, true);
        }
    }

    private boolean isFirstPageReq() {
        return mPageNo == 1;
    }

    /**
     * Menu callback shared by both popups, dispatched on the clicked row id; edit, delete and
     * report also log a click event with the post and topic ids, while message only navigates.
     */
    @Override
    public void itemclick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52706, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view.getId() == ViewIds.ll_edit) {
            // Edit post
            goPublish();
            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailEditClick", "pid", mPostId, "tid", getTopicIdForLego());
        } else if (view.getId() == ViewIds.ll_delete) {
            // Delete post
            goDelete();
            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailDeleteClick", "pid", mPostId, "tid", getTopicIdForLego());
        } else if (view.getId() == ViewIds.ll_msg) {
            // message notification
            goMessage();
        } else if (view.getId() == ViewIds.ll_report) {
            // Report
            goReport();
            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailReportClick", "pid", mPostId, "tid", getTopicIdForLego());
        }
    }

    private void goMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Routes to the message center page with jumpSource 1.
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("msgCenter").setAction("jump");
        bus.jumpSource = 1;
        bus.navigate(getActivity());
    }

    /**
     * Shows a two-button confirm dialog with cancel first and ok second. Only result code 1002
     * marks the page busy and sends the delete request; any other result closes the dialog without
     * action. The dialog uses getFragmentManager, unlike the input dialog, which uses the child
     * manager.
     */
    private void goDelete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher dialog = DialogLauncher.create();
        ArgsBuilder args = new ArgsBuilder();
        dialog.token = "titleContentLeftAndRightTwoBtnType";
        args.title = getString(StringIds.cy_post_detail_delete_tip);
        args.items = new String[]{getString(StringIds.dialog_default_cancel), getString(StringIds.dialog_default_ok)};
        dialog.params = args;

        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.type = 0;
        dialog.config = dialogConfig;

        dialog.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 52771, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 1002: right (confirm) button
                if (result.code == 1002) {
                    setOnBusy(true);
                    requestDeletePost();
                }
            }
        };

        dialog.show(getFragmentManager());
    }

    /**
     * The request manager's delete step, run under its patch guard; the post id is added as a
     * parameter unless the request's own patch supplies the request, and DeletePostCaller reports
     * back to the handleDeletePost methods.
     */
    private void requestDeletePost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PostDetailNetRequestManager requestManager = mPostDetailNetRequestManager;
        if (PatchProxy.proxy(new Object[0], requestManager, PostDetailNetRequestManager.changeQuickRedirect, false, 52812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(DeletePostRequest.class);
        String postId = requestManager.fragment.getPostId();
        PatchProxyResult paramsProxy = PatchProxy.proxy(new Object[]{postId}, request, DeletePostRequest.changeQuickRedirect, false, 52838, new Class[]{String.class}, DeletePostRequest.class);
        if (paramsProxy.isSupported) {
            request = (DeletePostRequest) paramsProxy.result;
        } else {
            request.putParam("postId", postId);
        }
        request.send(requestManager.fragment.getCancellable(), new DeletePostCaller(requestManager));
    }

    /**
     * Reads the report link template from the config store under postConfigReportUrl, falling back
     * to a built-in template that carries the {$bereporteduid} and {$postId} placeholders.
     */
    private void setReportPostInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportJumpUrl = ((SharePreferenceStore) UtilRegistry.configStore).getString("postConfigReportUrl", "https://report.example/spam_reportreason?clientid=appreport&from=9&bereporteduid={$bereporteduid}&postId={$postId}");
    }

    /**
     * Checks login first. When logged in and both the author uid and the post id are known, the
     * placeholders are replaced and the resulting link is routed; with either value missing
     * nothing happens. When not logged in, the main module is asked through ApiRouter to open
     * login, with no callback, so the report is not resumed afterwards.
     */
    private void goReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean success) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52772, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (success) {
                    if (!UtilRegistry.getStringUtil().isEmpty(mUid) && !UtilRegistry.getStringUtil().isEmpty(mPostId)) {
                        // Example: author uid "u1" and post id "p9" put "u1" in place of
                        // {$bereporteduid} and "p9" in place of {$postId}.
                        String linkAddress = reportJumpUrl.replace("{$bereporteduid}", mUid).replace("{$postId}", mPostId);
                        RouteBus bus = RouteHelper.parseRouteBusFromString(linkAddress);
                        bus.navigate(getActivity());
                    }
                } else {
                    ApiRequest loginRequest = ApiRouter.getInstance().createRequest();
                    loginRequest.module = "main";
                    loginRequest.target = "publishModule";
                    loginRequest.action = "publishJumpToLogin";
                    loginRequest.enqueue(null);
                }
            }
        });
    }

    private void goPublish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the publish page in edit mode for this post with request code 1, which
        // onActivityResult matches.
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("community").setPageType("publish").setAction("jump").putString("postId", mPostId).putString("from", "communityEdit");
        bus.requestCode = 1;
        bus.navigateFromFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 52710, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 reloads the detail; any other result leaves the
        // page as it is.
        if (requestCode == 1 && resultCode == 2) {
            requestPostDetailData();
        }
    }

    public String getPostId() {
        return mPostId;
    }

    /**
     * Applies a refreshed detail in two places: the comments module in the list is replaced in
     * place, and the handle of the detail-post module is merged and the bottom bar rebound. Null
     * data is ignored.
     */
    public void handleRefreshCommentSuccessData(CyPostDetailVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52718, new Class[]{CyPostDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }

        refreshCommentInList(data);
        refreshCommentAtBottom(data);
    }


    private void refreshCommentInList(CyPostDetailVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52720, new Class[]{CyPostDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the replaced position is redrawn; -1 means nothing was replaced and nothing is
        // redrawn.
        int commentIndex = replaceModuleInList(data, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS);
        if (commentIndex >= 0) {
            mAdapter.notifyItemChanged(commentIndex);
        }
    }

    /**
     * Refresh the comments at the bottom
     *
     * @param data Detail object data
     */
    private void refreshCommentAtBottom(CyPostDetailVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52719, new Class[]{CyPostDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both the new detail and the current list must contain a detail-post module with content
        // and handle data; any missing step returns without a change.
        CyHomeRecommendItemVo postItemVo = PostItemFinder.findItemInDetail(data, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT);
        if (postItemVo == null) {
            return;
        }

        CyPostContentModuleVo contentModuleVo = postItemVo.getPostContentModule();
        if (contentModuleVo == null) {
            return;
        }

        CyPostContentHandleVo handleVo = contentModuleVo.getHandle();
        if (handleVo == null) {
            return;
        }

        CyHomeRecommendItemVo homeItemVo = PostItemFinder.findItemByModuleId(mPostListData, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT);
        if (homeItemVo == null) {
            return;
        }

        CyPostContentModuleVo postContentModuleVo = homeItemVo.getPostContentModule();
        if (postContentModuleVo == null) {
            return;
        }
        // Merge handleVo
        postContentModuleVo.refreshHandle(handleVo);
        // Rebinding hands the new handle to the like sync as well.
        refreshBottomCommentView(handleVo);
    }

    /**
     * Replaces the first item with moduleId in mPostListData by the same module from the new
     * detail and returns its index, or -1 when the list is empty, the new detail lacks the module
     * or the list lacks it. Example: a comments module at index 2 is swapped and 2 is returned.
     */
    private int replaceModuleInList(CyPostDetailVo data, String moduleId) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{data, moduleId}, this, changeQuickRedirect, false, 52721, new Class[]{CyPostDetailVo.class, String.class}, Integer.TYPE);
        if (patchProxy.isSupported) {
            return (Integer) patchProxy.result;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(mPostListData)) {
            return -1;
        }
        CyHomeRecommendItemVo newItem = PostItemFinder.findItemInDetail(data, moduleId);
        if (newItem == null) {
            return -1;
        }

        // Index of the item with the same module id in the current list
        int itemIndex = -1;
        List<CyHomeRecommendItemVo> postListData = mPostListData;
        // The index search belongs to PostItemFinder and runs here under its own patch guard; an
        // empty module id leaves the index at -1.
        PatchProxyResult indexProxy = PatchProxy.proxy(new Object[]{postListData, moduleId}, null, PostItemFinder.changeQuickRedirect, true, 52442, new Class[]{List.class, String.class}, Integer.TYPE);
        if (indexProxy.isSupported) {
            itemIndex = (Integer) indexProxy.result;
        } else if (!UtilRegistry.getStringUtil().isEmpty(moduleId) && !UtilRegistry.getCollectionUtil().isEmpty(postListData)) {
            for (int i = 0; i < postListData.size(); i++) {
                CyHomeRecommendItemVo item = postListData.get(i);
                if (item != null && moduleId.equals(item.getModuleId())) {
                    itemIndex = i;
                    break;
                }
            }
        }
        if (itemIndex < 0) {
            return itemIndex;
        }

        // Removing and inserting at the same index keeps every other position unchanged, so a
        // single-item redraw is enough.
        mPostListData.remove(itemIndex);
        mPostListData.add(itemIndex, newItem);

        return itemIndex;
    }

    private boolean isAutoShowCommentDialog() {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52689, new Class[0], Boolean.TYPE);
        if (patchProxy.isSupported) {
            return (Boolean) patchProxy.result;
        }
        // Either route flag set to "1" opens the sheet; any other value, including null, does not.
        return "1".equals(mShowComment) || "1".equals(mCommentClick);
    }

    /**
     * Presenter callback after a new top-level comment, skipped when the activity is gone or
     * finishing. In the first comments module the total is raised by one, for example "5" to "6",
     * also on the bottom bar, and the comment is put at the top of its list before the whole list
     * redraws.
     */
    @Override
    public void updateAddComment(CyCommentFirstItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52738, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled()) {
            return;
        }

        for (CyHomeRecommendItemVo homeItem : mPostListData) {
            if (homeItem == null) {
                continue;
            }

            String moduleId = homeItem.getModuleId();
            if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS.equals(moduleId)) {
                if (homeItem.getCommentModule() == null) {
                    continue;
                }

                CyCommentVo commentModule = homeItem.getCommentModule();
                int allCommentCount = UtilRegistry.getParseUtil().parseInt(commentModule.getCommentCountAll());
                allCommentCount++;
                commentModule.setCommentCountAll(allCommentCount + "");
                tvCommentNum.setText(allCommentCount + "");
                List<CyCommentFirstItemVo> list = commentModule.getComments();
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(0, item);
                commentModule.setAllComments(list);
                break;
            }
        }

        mAdapter.setData(mPostListData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public void showFirstLevelReplyComment(CyCommentFirstItemVo item) {


    }

    @Override
    @Deprecated
    public void showReplySecondComment(CyCommentFirstItemVo firstItem, CyCommentSecondItemVo secondItem) {

    }

    /**
     * A reply counts as one more comment: only the total changes here, and the list is redrawn as
     * it is.
     */
    @Override
    public void updateFirstLevelReplyComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled()) {
            return;
        }

        updateCommentCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Comment like results redraw the whole list rather than the one item.
     */
    @Override
    public void updateFirstCommentLikeClickSuccessData(CyCommentFirstItemVo item, boolean isLiked) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52733, new Class[]{CyCommentFirstItemVo.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSecondCommentLikeClickSuccessData(CyCommentSecondItemVo item, boolean isLiked) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52734, new Class[]{CyCommentSecondItemVo.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same as a first-level reply: the total is raised by one and the list redrawn, unless the
     * activity is gone or finishing.
     */
    @Override
    public void updateSecondLevelReplyComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled()) {
            return;
        }
        updateCommentCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Child comments have arrived; the list is redrawn unless the activity is gone or finishing.
     */
    @Override
    public void updateGetChildCommentsSuccessData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled()) {
            return;
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public void updateParentItemDeleteSuccessData(CyCommentFirstItemVo item) {

    }

    @Override
    @Deprecated
    public void updateChildItemDeleteSuccessData() {

    }

    @Override
    @Deprecated
    public void showGetParentVideoCommentsOnFail(String fail) {

    }

    @Override
    @Deprecated
    public void updateCommentsSuccessData(CyCommentVo data) {


    }

    /**
     * Raises the total of the first comments module by one and mirrors it on the bottom bar; the
     * comment lists themselves are not touched.
     */
    private void updateCommentCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (CyHomeRecommendItemVo homeItem : mPostListData) {
            if (homeItem == null) {
                continue;
            }

            String moduleId = homeItem.getModuleId();
            if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS.equals(moduleId)) {
                if (homeItem.getCommentModule() == null) {
                    continue;
                }

                CyCommentVo commentModule = homeItem.getCommentModule();
                int allCommentCount = UtilRegistry.getParseUtil().parseInt(commentModule.getCommentCountAll());
                allCommentCount++;
                commentModule.setCommentCountAll(allCommentCount + "");
                tvCommentNum.setText(allCommentCount + "");
                break;
            }
        }
    }

    private boolean hasCanceled() {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52730, new Class[0], Boolean.TYPE);
        if (patchProxy.isSupported) {
            return (Boolean) patchProxy.result;
        }
        // True when there is no host activity or it is finishing; the comment callbacks use it to
        // skip work on a closing page.
        boolean result = getActivity() == null || getActivity().isFinishing();
        return result;
    }

    /**
     * Saves the target and action first so requestLikeVo can run now or after login. When logged
     * in, the like is sent at once; otherwise mLoginPending is set and the login page opens with
     * FLAG as LOGIN_TOKEN, and onLoginResult completes the like. The double-click event is logged
     * right after the login check is started.
     */
    @Override
    public void onLikeDoubleClick(@NonNull View likeView, String postId, String likeAction) {
        if (PatchProxy.proxy(new Object[]{likeView, postId, likeAction}, this, changeQuickRedirect, false, 52702, new Class[]{View.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        mLikePostId = postId;
        mLikeAction = likeAction;

        CyApiRouterUtil.requestLoginResult(success -> {
            if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52739, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (success) {
                requestLikeVo();
            } else {
                mLoginPending = true;
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").putString("LOGIN_TOKEN", FLAG).navigate(getContext());
            }
        });

        PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailDoubleClickLike", "postId", postId);
    }

    /**
     * Receives the text typed into the input dialog when it is sent.
     */
    public static interface Callback {
        void onCallback(String replyMessage);
    }
}
