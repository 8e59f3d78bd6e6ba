/*
 * Runs a post-detail page that shows an article, its author bar and a paged comment list, and lets
 * the user comment and reply. Startup fetches the article config first; binding it loads the
 * article into the adapter, and the first comment page is requested 3000 ms after that finishes,
 * or immediately if the config call fails or returns nothing. The comment list grows through an
 * offset cursor: the scroll listener sends the current offset to the presenter, and
 * onCommentsLoaded stores the next offset and adds the rows. The input panel keeps a reply mode
 * (0, 1 or 2) and the reply targets, which the send button reads to choose the presenter call.
 */
package com.ralsavex.commnity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.home.fragment.contract.CyArticleCommentContract;
import com.ralsavex.module.community.business.home.fragment.contract.CyArticleCommentPresenter;
import com.ralsavex.module.community.business.home.request.CyArticleConfigRequest;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyArticleConfigVo;
import com.ralsavex.module.community.common.util.CyErrorUtil;
import com.ralsavex.module.community.common.util.CyLoginUtil;
import com.ralsavex.module.community.common.util.CyShareUtil;
import com.ralsavex.module.community.common.util.CyTraceUtil;
import com.ralsavex.module.community.common.view.CyArticleFollowButton;
import com.ralsavex.module.community.common.view.CyArticleLikeTextView;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.router.api.ApiRouter;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.annotation.ApiMethod;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.uilib.util.KeyboardStateHelper;
import com.ralsavex.uilib.util.NumberFormatUtil;
import com.ralsavex.uilib.zzplaceholder.DefaultCenterPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderVo;
import com.ralsavex.util.helper.ResourceHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that acts as the presenter's CommentView. It owns the comment lists, the paging state
 * and the input panel, and redraws the adapter after each presenter callback.
 */
@RouteParam
public class CyArticleCommentFragment extends BaseFragment
        implements View.OnClickListener, CyArticleCommentContract.CommentView {
    private FrameLayout topContainer;
    private ZZTextView commentEntryView;
    private CyArticleLikeTextView likeView;

    private ZZTextView nicknameView;

    private View divider;

    private ZZImageView backButton;
    private CyArticleFollowButton followButton;
    private ZZImageView shareButton;
    private ZZSimpleDraweeView avatarView;
    private ZZRecyclerView mRecyclerView;
    private ZZLinearLayout loadingView;

    private CyArticleNormalAdapter commentAdapter;

    private TextView headerView;

    /**
     * Set from the showKeyBoard argument, where 1 means true. initData clears it after it is used
     * once.
     */
    private boolean showKeyboardOnStart;

    private String refererFrom;

    @RouteParam(name = "postId")
    private String mPostId;

    /**
     * Passed to the presenter constructor together with refererFrom.
     */
    private String mFrom;

    /**
     * When this is 1, onActivityCreated clicks the comment entry view after 3500 ms, which scrolls
     * the list.
     */
    @RouteParam(name = "articleComment")
    private int mArticleComment;

    /**
     * Top-level comments from every loaded page, in server order, with newly posted comments
     * inserted at index 0.
     */
    private List<CyCommentFirstItemVo> comments = new ArrayList<>();
    /**
     * Filled only from the first page; later pages add to comments only.
     */
    private List<CyCommentFirstItemVo> goodsComments = new ArrayList<>();

    //评论数量
    private int commentCount;

    private CyArticleCommentContract.CommentPresenter commentPresenter;

    //评论模式，0：评论 1：回复 2：二级回复
    private int replyMode = 0;

    /**
     * Becomes false once the server returns offset "-1", which stops the scroll listener from
     * loading more.
     */
    private boolean hasMore = true;

    /**
     * Paging cursor sent with each comment request. "0" means the first page, and onCommentsLoaded
     * replaces it with the offset the server returns.
     */
    private String offset = "0";

    /**
     * The last visible adapter position, updated on every scroll, so that onScrollStateChanged can
     * tell when the end of the list is near.
     */
    private int lastVisiblePosition = -1;
    /**
     * The offset that was last requested. Its starting value "-2" cannot equal "0" or "-1", so the
     * first request always passes the duplicate check.
     */
    private String lastRequestOffset = "-2";

    /**
     * True when the view is recreated from saved state. In that case initInputViews does not set
     * up the keyboard panel again.
     */
    private boolean hasSavedState = false;

    /**
     * The argument keys match the ones read in onCreate; showKeyBoard is an int flag rather than a
     * boolean.
     */
    public static CyArticleCommentFragment newInstance(String postId, String from, int articleComment, int showKeyBoard) {
        CyArticleCommentFragment fragment = new CyArticleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        bundle.putString("from", from);
        bundle.putInt("showKeyBoard", showKeyBoard);
        bundle.putInt("articleComment", articleComment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens; the spacer
        // in the input panel is sized to the keyboard height separately.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundle = getArguments();
        // Values from the arguments overwrite whatever the route injected into the @RouteParam
        // fields, but only when arguments are present.
        if (bundle != null) {
            mPostId = bundle.getString("postId");
            mFrom = bundle.getString("from");
            showKeyboardOnStart = 1 == bundle.getInt("showKeyBoard", 0);
            mArticleComment = bundle.getInt("articleComment");
        }
        // Registers this fragment so that onLoginResult can receive router calls. onDestroy
        // unregisters it.
        ApiRouter.getInstance().register(this);
        // The presenter must exist before onCreateView, because initViews passes it to the
        // adapter.
        commentPresenter = new CyArticleCommentPresenter((BaseActivity) getActivity(), this, refererFrom, mFrom);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured before initViews runs, because initInputViews reads it to decide whether to
        // attach the keyboard panel.
        hasSavedState = savedInstanceState != null;
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.m6, container, false);
        initViews(rootView);
        // initData runs after initViews because it uses loadingView and replyEntryView, which
        // initViews looks up.
        initData();
        setListener();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mArticleComment == 1) {
            // The delayed click goes through onClick, so it scrolls to the next toggle position.
            // The guard skips it if the activity is gone by then.
            commentEntryView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isDestroyed()) {
                        return;
                    }
                    commentEntryView.performClick();
                }
            }, 3500);
        }
        CyTraceUtil.trace("pageCommunityImgTextPost", "communtiyImgTextPostShow");
    }

    private LottieAnimationView mLottieAnimationView;

    private void initViews(ViewGroup rootView) {
        topContainer = rootView.findViewById(R.id.a9k);
        commentEntryView = rootView.findViewById(R.id.d0l);
        likeView = rootView.findViewById(R.id.d0m);
        nicknameView = rootView.findViewById(R.id.d0k);
        divider = rootView.findViewById(R.id.r8);

        backButton = rootView.findViewById(R.id.amh);
        followButton = rootView.findViewById(R.id.d0n);
        shareButton = rootView.findViewById(R.id.amj);
        avatarView = rootView.findViewById(R.id.ami);

        mRecyclerView = rootView.findViewById(R.id.so);
        mRecyclerView.setFocusableInTouchMode(false);
        loadingView = rootView.findViewById(R.id.b_z);
        mLottieAnimationView = rootView.findViewById(R.id.bc0);
        // The spacer is assigned here rather than in initInputViews, but showInputFor relies on it
        // when it sizes the input panel for the keyboard.
        spacer = rootView.findViewById(R.id.jp);

        initInputViews(rootView);

        commentAdapter = new CyArticleNormalAdapter(this, commentPresenter, mPostId, refererFrom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds commentPadding below comment rows only; header, footer and article rows get no
        // extra offset.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildViewHolder(view) instanceof CyArticleNormalAdapter.CommentViewHolder) {
                    outRect.bottom = commentPadding;
                }
            }
        });
        mRecyclerView.setAdapter(commentAdapter);

        placeHolderLayout = new DefaultCenterPlaceHolderLayout(getContext());
        placeHolderLayout.setPlaceHolderBackgroundColor(0);

        PlaceHolderVo defaultVo = new PlaceHolderVo();
        defaultVo.setEmptyText("还没有人评论哦，快来抢个沙发吧~").setEmptyImage(R.drawable.a6b).setErrorImage(R.drawable.a6a).setErrorText(ResourceHelper.app().getString(R.string.b6k));
        placeHolderLayout.setDefaultPlaceHolderVo(defaultVo);

        // A retry resets paging to the first page and restarts the whole flow from the article
        // config, not only the comments.
        PlaceHolderHelper.attach(mRecyclerView, placeHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                hasMore = true;
                offset = "0";
                loadingView.setVisibility(View.VISIBLE);
                loadArticleConfig();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast assumes the LinearLayoutManager set a few lines above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                // Loads more once the last visible item is within three of the end. For example,
                // with 20 items, a last visible position of 17 meets 17 >= 20 - 3, so a load
                // starts.
                if (visibleItemCount > 0 && lastVisiblePosition >= itemCount - 3) {
                    // Skips the request when the offset is the same as the last one requested, so
                    // that repeated scroll-state changes before a response arrives do not send
                    // duplicates.
                    if (hasMore && !ResourceHelper.string().isEqual(lastRequestOffset, offset)) {
                        commentAdapter.setLoadingMore(true);
                        commentAdapter.setNoMore(false);
                        // On later pages the last row is redrawn so that it shows the loading-more
                        // state just set on the adapter.
                        if (!"0".equals(offset)) {
                            commentAdapter.notifyItemChanged(commentAdapter.getItemCount() - 1);
                        }
                        loadComments();
                        // Recorded after the call; onCommentsLoaded then moves offset on, which
                        // allows the next request.
                        lastRequestOffset = offset;
                    }
                }
            }
        });
    }

    /**
     * 加载评论列表
     */
    private void loadComments() {
        // Requests the page at the current offset cursor. The results return through the
        // CommentView methods in this fragment.
        commentPresenter.loadComments(mPostId, offset);
    }

    /**
     * Inflates and attaches the header only once. Later calls do nothing, so hasHeaderTopMargin
     * takes effect only on the first call.
     */
    private void ensureHeaderView(boolean hasHeaderTopMargin) {
        if (headerView == null) {
            headerView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.nh, null);
            commentAdapter.setHeaderView(hasHeaderTopMargin, headerView);
        }
    }

    private void setListener() {
        backButton.setOnClickListener(this);
        commentEntryView.setOnClickListener(this);
    }

    /**
     * The list position that the comment entry click scrolled to last.
     */
    private int mPosition = 0;

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            getActivity().finish();
        } else if (v == commentEntryView) {
            // Alternates between positions 0 and 1: the first click scrolls to 1, the next to 0,
            // and so on. Any other stored value would be scrolled to as it is.
            if (mPosition < commentAdapter.getItemCount()) {
                int targetPosition;
                if (mPosition == 1) {
                    targetPosition = 0;
                } else if (mPosition == 0) {
                    targetPosition = 1;
                } else {
                    targetPosition = mPosition;
                }
                mPosition = targetPosition;
                PositionSmoothScroller smoothScroller = new PositionSmoothScroller(getActivity());
                smoothScroller.setTargetPosition(targetPosition);
                mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
            CyTraceUtil.trace("pageCommunityImgTextPost", "communtiyImgTextPostCommentClick");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation runs while the page is in the foreground; onStop pauses it, and the next
        // onResume starts it again.
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLottieAnimationView != null) {
            mLottieAnimationView.pauseAnimation();
        }
    }

    /**
     * Snaps the target item to the start of the list, so the scroll ends with that item at the top
     * instead of just inside the viewport.
     */
    private static class PositionSmoothScroller extends LinearSmoothScroller {
        PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    private void initData() {
        // The loading view stays visible until onCommentsLoaded or onNoComments on the first page
        // hides it.
        loadingView.setVisibility(View.VISIBLE);
        loadArticleConfig();

        if (showKeyboardOnStart) {
            // Cleared before the post, so the keyboard opens automatically only once for this
            // instance.
            showKeyboardOnStart = false;
            // The click is posted with a 100 ms delay and goes through the login check in
            // initInputViews before any input shows.
            replyEntryView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //模拟点击评论输入框外布局
                    replyEntryView.performClick();
                }
            }, 100);
        }
    }

    protected void showToastRes(@StringRes int resId, ToastStyle style) {
        String content = ResourceHelper.app().getString(resId);
        showToast(content, style);
    }

    protected void showToast(String content, ToastStyle style) {
        ZZToast.make(content, style).show();
    }

    /**
     * Fetches the author, like state, share data and article URL for mPostId. Each outcome leads
     * to a comment load, either directly or after the article has loaded.
     */
    private void loadArticleConfig() {
        HttpRequestBuilder.getInstance().create(CyArticleConfigRequest.class)
                .postId(mPostId)
                .sendWithType(getCancellable(), new IReqWithEntityCaller() {
                    @Override
                    public void onSuccess(@Nullable Object o, RequestTask requestInfo) {
                        handleConfig((CyArticleConfigVo) o, requestInfo);
                    }

                    public void handleConfig(@Nullable CyArticleConfigVo vo, RequestTask requestInfo) {
                        // A null body counts as having no data: comments still load, and a warning
                        // toast is shown.
                        if (vo != null) {
                            bindArticleConfig(vo);
                        } else {
                            // 没有数据
                            loadComments();
                            showToastRes(R.string.ow, ToastStyle.WARNING);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 errorEntity, RequestTask requestInfo) {
                        // On a failed response or a request error, comments still load, so the
                        // page is not left without content.
                        loadComments();
                        showToast(CyErrorUtil.getFailMessage(errorEntity), ToastStyle.WARNING);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        loadComments();
                        showToast(CyErrorUtil.getErrorMessage(reqError), ToastStyle.ERROR);
                    }
                });
    }

    /**
     * Binds the author bar, follow, like and share controls, then loads the article, and only
     * after that queues the first comment request.
     */
    private void bindArticleConfig(@NonNull CyArticleConfigVo vo) {
        CyArticleConfigVo.UserInfoBean userInfo = vo.getUserInfo();
        CyArticleConfigVo.HandleBean handleBean = vo.getHandle();
        if (userInfo != null) {
            ImageUtil.setImage(avatarView, ImageUtil.convertImageUrl(userInfo.getPortrait()));
            nicknameView.setText(userInfo.getNickname());
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The jump URL is read when the avatar is clicked, so it uses the userInfo
                    // that was captured at bind time.
                    openUrl(getContext(), userInfo.getJumpUrl());
                }
            });
            followButton.setFollowStatus(userInfo.getFollowStatus());
            // The follow binding is built inside the login callback, so the follow button is wired
            // only once that callback returns.
            CyLoginUtil.request(new CyLoginUtil.StringCallback() {
                @Override
                public void onResult(String source) {
                    CyFollowData data = new CyFollowData(userInfo.getUid(), vo.getUserFlag(), "");
                    followButton.bindFollow(data, new CyArticleFollowButton.FollowListener() {
                        @Override
                        public void onFollowed() {
                            // Updates the cached author status to followed, so later reads of
                            // userInfo agree with the button.
                            userInfo.setFollowStatus("1");
                        }
                    });
                }
            });
        }
        // The like control needs handleBean for its status and count, so it stays unbound when
        // either bean is missing.
        if (userInfo != null && handleBean != null) {
            CyLikeBtnVo likeBtnVo = new CyLikeBtnVo(mPostId, "1", handleBean.getLikeStatus(), handleBean.getLikeNum());
            likeView.bind(likeBtnVo, null);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyShareUtil.share(vo.getShareInfo());
            }
        });
        commentAdapter.loadArticle(vo.getPostUrl(), new Runnable() {
            @Override
            public void run() {
                // Waits 3000 ms after the article finishes loading before the first comment
                // request. The guard drops the request if the activity has been destroyed
                // meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        loadComments();
                    }
                }, 3000);

            }
        });
    }

    /**
     * Parses the URL into a route and navigates from the given context.
     */
    protected void openUrl(Context context, String url) {
        RouterBuilder.parse(url).navigate(context);
    }

    /**
     * The new comment goes to the top of the list, the placeholder is swapped for content, and
     * both lists are passed to the adapter again before redrawing.
     */
    @Override
    public void onCommentPosted(CyCommentFirstItemVo itemVo) {
        if (isActivityUnavailable()) {
            return;
        }
        if (commentAdapter != null) {
            // Raises the total by one and clears the input so that the next comment starts empty.
            updateCommentCount(ResourceHelper.parse().toInt(commentCount) + 1);
            clearInput();
            placeHolderLayout.showContent();
            comments.add(0, itemVo);
            commentAdapter.setComments(goodsComments, comments);
            commentAdapter.notifyDataSetChanged();
        }
    }

    private void clearInput() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.setText("");
    }

    /**
     * Only the count, the input and a redraw are handled here; this method does not add the reply
     * to any list.
     */
    @Override
    public void onReplyPosted() {
        if (isActivityUnavailable()) {
            return;
        }
        if (commentAdapter != null) {
            updateCommentCount(commentCount + 1);
            clearInput();
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works the same way as onReplyPosted, for replies to a second-level comment.
     */
    @Override
    public void onSecondReplyPosted() {
        if (isActivityUnavailable()) {
            return;
        }
        if (commentAdapter != null) {
            updateCommentCount(commentCount + 1);
            clearInput();
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the total and shows it on the comment entry. Zero shows empty text; for example, 5
     * shows NumberFormatUtil.formatCount(5).
     */
    private void updateCommentCount(int count) {
        commentCount = count;
        String countText = count == 0 ? "" : NumberFormatUtil.formatCount(count);
        if (headerView != null) {
            headerView.setText(String.format("", countText));
        }
        commentEntryView.setText(countText);
    }

    @Override
    public void onCommentDeleted(CyCommentFirstItemVo itemVo) {
        if (isActivityUnavailable()) {
            return;
        }
        // Returns early when nothing is loaded, so the count cannot go down for an item that is
        // not in the list.
        if (ResourceHelper.collection().isEmpty(comments)) {
            return;
        }
        // A deleted comment removes its replies from the total as well. With a count of 10 and a
        // reply count of 3, the new count is 10 - 1 - 3 = 6.
        int replyCount = ResourceHelper.parse().parseInt(itemVo.getReplyCount());
        updateCommentCount(commentCount - 1 - replyCount);
        comments.remove(itemVo);
        commentAdapter.notifyDataSetChanged();
        // Switches to the empty layout when the last loaded comment is removed.
        if (ResourceHelper.collection().isEmpty(comments)) {
            showEmptyView();
        }
    }

    /**
     * Inflates the empty-comments layout at full width and ensures the header before passing the
     * layout to the adapter.
     */
    private void showEmptyView() {
        if (commentAdapter != null) {
            //显示没有评论的样式
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.a5b, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ensureHeaderView(false);
            commentAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Takes one off the total without touching the lists, then redraws.
     */
    @Override
    public void onCommentRemoved() {
        if (isActivityUnavailable()) {
            return;
        }
        if (commentAdapter != null) {
            updateCommentCount(ResourceHelper.parse().toInt(commentCount) - 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores both targets and switches to mode 2, which the send button uses to call
     * replySecondComment. The input opens after 460 ms.
     */
    @Override
    public void onSecondReplyRequested(CyCommentFirstItemVo parentComment, CyCommentSecondItemVo commentSecondItemVo) {
        replyToComment = parentComment;
        replyToSecondComment = commentSecondItemVo;
        replyMode = 2;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputFor(commentSecondItemVo.getCommenterName());
            }
        }, 460);
    }

    /**
     * The offset parameter hides the field here. Only an empty first page hides the loading view
     * and shows the placeholder.
     */
    @Override
    public void onNoComments(String offset) {
        if ("0".equals(offset)) {
            loadingView.setVisibility(View.GONE);
            placeHolderLayout.showPlaceHolder();
            // Resets the duplicate guard so that a retry or scroll can request offset "0" again.
            lastRequestOffset = "-2";
        }
    }

    @Override
    public void onCommentsLoaded(CyCommentVo commentVo) {
        // Ignores late responses after the activity is finishing, as well as null data.
        if (isActivityUnavailable() || commentVo == null || commentAdapter == null) {
            return;
        }
        ensureHeaderView(false);
        loadingView.setVisibility(View.GONE);
        // The server total replaces the local count on every page, which discards any local
        // adjustments made since the previous page.
        commentCount = ResourceHelper.parse().parseInt(commentVo.getCommentCountAll());
        updateCommentCount(commentCount);
        // Must be read before offset is overwritten on the next line; otherwise every page would
        // look like a later page.
        boolean isFirst = "0".equals(offset);
        offset = commentVo.getOffset();
        // "-1" marks the last page. For example, a response offset of "20" keeps hasMore true,
        // while "-1" sets noMore on the adapter.
        hasMore = !"-1".equals(offset);
        List<CyCommentFirstItemVo> pageComments = commentVo.getComments();
        List<CyCommentFirstItemVo> pageGoodsComments = commentVo.getGoodsComments();
        if (isFirst) {
            // A first page with no comments and no goods comments shows the empty view and returns
            // early, so the footer flags and setComments below are skipped.
            if (ResourceHelper.collection().isEmpty(pageComments) && ResourceHelper.collection().isEmpty(pageGoodsComments)) {
                showEmptyView();
                return;
            } else {
                placeHolderLayout.showContent();
                comments.addAll(pageComments);
                if (!ResourceHelper.collection().isEmpty(pageGoodsComments)) {
                    goodsComments.addAll(pageGoodsComments);
                }
            }
        } else {
            if (!ResourceHelper.collection().isEmpty(pageComments)) {
                comments.addAll(pageComments);
            }
        }
        if (hasMore) {
            commentAdapter.setNoMore(false);
        } else {
            commentAdapter.setNoMore(true);
        }
        commentAdapter.setLoadingMore(false);
        // Passes both accumulated lists to the adapter every time, so the adapter always sees the
        // full loaded data rather than just the new page.
        commentAdapter.setComments(this.goodsComments, comments);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        if (isActivityUnavailable()) {
            return;
        }
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The like state lives on the item objects, so a full redraw is enough to show the change.
     */
    @Override
    public void onCommentLikeChanged(CyCommentFirstItemVo item, boolean isLiked) {
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSecondCommentLikeChanged(CyCommentSecondItemVo commentSecondItemVo, boolean isLiked) {
        commentAdapter.notifyDataSetChanged();
    }

    // #################################### 回复功能区域 ####################################

    private ZZLinearLayout inputContainer;// 输入框容器
    /**
     * Holds the text being typed. afterTextChanged trims and limits it and mirrors the result in
     * inputContent.
     */
    private ZZEditText inputEditText;
    private ZZTextView replyEntryView;// 点击打开输入框
    private ZZView inputMask;
    private ZZButton sendButton;

    private CyCommentFirstItemVo replyToComment;
    private CyCommentSecondItemVo replyToSecondComment;

    /**
     * The trimmed input that the send button posts. It is only updated by afterTextChanged.
     */
    private String inputContent;

    private KPSwitchPanelLinearLayout keyboardPanel;
    /**
     * Returned by KeyboardUtil.attach and kept so that onDestroy can detach it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Its minimum height is set to the keyboard height so that the input panel sits above the
     * keyboard.
     */
    private Space spacer;

    private DefaultCenterPlaceHolderLayout placeHolderLayout;

    private KeyboardStateHelper keyboardHelper;
    private KeyboardStateHelper.Listener keyboardHelperListener;

    /**
     * The last keyboard height applied to the spacer, used to skip resizing when the height has
     * not changed.
     */
    private int keyboardHeight;
    /**
     * The gap below each comment row, 18 dp converted to pixels once per instance.
     */
    private final int commentPadding = ResourceHelper.dimension().dp2px(18.0F);

    private void initInputViews(View rootView) {
        inputEditText = rootView.findViewById(R.id.a3w);
        inputMask = rootView.findViewById(R.id.si);
        inputContainer = rootView.findViewById(R.id.ayh);
        sendButton = rootView.findViewById(R.id.mf);
        replyEntryView = rootView.findViewById(R.id.cw8);
        replyEntryView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("LongLogTag")
            public void onClick(View v) {
                // Opens a new top-level comment input only for a logged-in user; otherwise it
                // sends a router request to jump to login.
                CyLoginUtil.checkLogin(new CyLoginUtil.LoginCallback() {
                    @Override
                    public void onLoginChecked(boolean isLogin) {
                        if (isLogin) {
                            // Mode 0 with no hint name means the send button posts a new top-level
                            // comment.
                            replyMode = 0;
                            showInputFor(null);
                        } else {
                            RouterApi.getInstance().newRequest().setModule("main").setController("publishModule").setAction("publishJumpToLogin").build().send(null);
                        }
                    }
                });
            }
        });
        inputMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, and the panel is hidden 100 ms later on the list's
                // queue.
                KeyboardUtil.hideKeyboard(inputEditText);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideInputViews();
                    }
                }, 100);
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                inputContent = s.toString().trim();
                // The limit applies to the trimmed text. Typing 105 characters leaves the first
                // 100 with the cursor at the end. The setText call runs this watcher again, but
                // that pass does not truncate because the length is now 100 or less.
                if (inputContent.length() > 100) {
                    ZZToast.make("评论不能超过100个字", ToastStyle.WARNING).show();
                    inputEditText.setText(inputContent.substring(0, 100));
                    inputEditText.setSelection(inputEditText.getText().length());
                    inputContent = inputEditText.getText().toString().trim();
                }
                // Whitespace-only input counts as empty, so the send button stays disabled.
                if (ResourceHelper.string().isNullOrEmpty(inputContent, true)) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }
            }
        });
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Setting the same text again and moving the selection puts the cursor at the
                    // end whenever the field gains focus.
                    if (!ResourceHelper.string().isNullOrEmpty(inputEditText.getText().toString(), true)) {
                        inputEditText.setText(inputEditText.getText().toString());
                        inputEditText.setSelection(inputEditText.getText().length());
                        sendButton.setEnabled(true);
                    } else {
                        sendButton.setEnabled(false);
                    }
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank or missing content is ignored, and the input panel stays open.
                if (ResourceHelper.string().isNullOrEmpty(inputContent, true)) {
                    return;
                }
                // Disables the comment entry while the presenter call is dispatched, then enables
                // it again after the keyboard is hidden.
                commentEntryView.setEnabled(false);
                if (replyMode == 0) {//评论
                    commentPresenter.postComment(mPostId, inputContent);
                } else if (1 == replyMode) {//一级评论回复
                    // A reply needs its target; without one nothing is sent.
                    if (replyToComment == null) {
                        return;
                    }
                    commentPresenter.replyComment(mPostId, replyToComment.getCommentId(), inputContent, replyToComment);
                } else if (2 == replyMode) {//二级评论回复
                    if (replyToComment == null || replyToSecondComment == null) {
                        return;
                    }

                    commentPresenter.replySecondComment(mPostId, replyToSecondComment.getCommentId(), inputContent, replyToComment, replyToSecondComment);
                }
                KeyboardUtil.hideKeyboard(inputEditText);
                commentEntryView.setEnabled(true);
            }
        });
        // On recreation from saved state, the keyboard panel and helper listeners are not attached
        // again.
        if (!hasSavedState) {
            setupKeyboardPanel();
        }
    }

    /**
     * Stores the top-level target and switches to mode 1. After 460 ms the input opens with the
     * commenter's name as its hint.
     */
    @Override
    public void onReplyRequested(CyCommentFirstItemVo commentFirstItemVo) {
        replyToComment = commentFirstItemVo;
        replyMode = 1;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputFor(commentFirstItemVo.getCommenterName());
            }
        }, 460);
    }

    /**
     * Shows the panel and mask, then sizes the spacer to the current keyboard height before asking
     * for the keyboard, so the panel opens at its final position.
     */
    private void showInputFor(String hintExtra) {
        //显示输入框
        inputContainer.setVisibility(View.VISIBLE);
        inputMask.setVisibility(View.VISIBLE);
        setInputHint(hintExtra);
        keyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
        spacer.setMinimumHeight(keyboardHeight);
        KeyboardUtil.showKeyboard(inputEditText);
    }

    /**
     * An empty name gives an empty hint; otherwise the name itself becomes the hint.
     */
    private void setInputHint(String extraHint) {
        if (ResourceHelper.string().isEmpty(extraHint)) {
            inputEditText.setHint("");
        } else {
            inputEditText.setHint("" + extraHint);
        }
    }

    /**
     * Does nothing while the activity is finishing. Each view is hidden only if it is currently
     * visible.
     */
    private void hideInputViews() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (inputContainer != null && inputContainer.getVisibility() == View.VISIBLE) {
            inputContainer.setVisibility(View.GONE);
        }
        if (inputMask != null && inputMask.getVisibility() == View.VISIBLE) {
            inputMask.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupKeyboardPanel() {
        if (keyboardPanel == null) {
            keyboardPanel = new KPSwitchPanelLinearLayout(getContext());
        }

        keyboardLayoutListener = KeyboardUtil.attach(getActivity(), keyboardPanel, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (isShowing) {
                    if (inputContainer != null && inputContainer.getVisibility() == View.VISIBLE) {
                        // Resizes the spacer only when the panel is open and the reported height
                        // differs from the stored one.
                        if (keyboardHeight != KeyboardUtil.getKeyboardHeight(getActivity())) {
                            keyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
                            spacer.setMinimumHeight(keyboardHeight);
                        }
                    }
                } else {
                    // 隐藏键盘的时候隐藏所有输入控件
                    hideInputViews();
                }
            }
        });
        // A second keyboard watcher whose only job is to hide the input on close; its open
        // callback does nothing.
        keyboardHelper = new KeyboardStateHelper(getActivity());
        keyboardHelperListener = new KeyboardStateHelper.Listener() {
            @Override
            public void onKeyboardClosed() {
                hideInputViews();
            }

            @Override
            public void onKeyboardOpened(int height) {

            }
        };
        keyboardHelper.addListener(keyboardHelperListener);
    }

    /**
     * Used by the view callbacks to drop results that arrive after the activity is gone or
     * finishing.
     */
    private boolean isActivityUnavailable() {
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        // Removes the keyboard listeners and router registration before super.onDestroy, undoing
        // what onCreate and setupKeyboardPanel set up.
        KeyboardUtil.detach(getActivity(), keyboardLayoutListener);
        if (keyboardHelper != null) {
            keyboardHelper.removeListener(keyboardHelperListener);
            keyboardHelper = null;
        }
        ApiRouter.getInstance().unregister(this);
        super.onDestroy();
    }

    @Keep
    @ApiMethod(action = "notificationLoginResult", sticky = false)
    public void onLoginResult(ApiReq req) {

        if (req == null || req.getParams() == null) {
            return;
        }
        // Reads the result under the key loginResultParams. A missing bundle or missing parameters
        // end the call quietly.
        LoginResultParams params = req.getParams().getParcelable("loginResultParams");
        if (params == null) {
            return;
        }
        // Only a successful login is passed on to the presenter; a failed one does nothing.
        if (params.isLoginSuccess()) {
            if (commentPresenter != null) {
                commentPresenter.onLoginSuccess();
            }
        }
    }
    // #################################### 回复功能区域 ####################################
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
