/*
 * Displays an article's comment sheet: a header with the author's avatar, nickname, follow button,
 * like button and share button, a RecyclerView list, and a bottom input box for new comments or
 * replies. onCreate reads the arguments and builds the presenter, which bindViews then hands to
 * the adapter. onCreateView binds views and starts loadArticleConfig. That call binds the header,
 * loads the article web content and, three seconds later, the first comment page; if the config is
 * missing or fails, comments load at once. Scrolling pages comments through commentOffset and
 * requestedOffset, and presenter callbacks update the list, the count and the footer. replyMode
 * and the two reply targets are set before the input box opens and read by the send button.
 */
package com.ralsavex.community;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.home.fragment.ICyArticleCommentContract;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
import com.ralsavex.module.community.business.home.request.CyArticleConfigRequest;
import com.ralsavex.module.community.business.home.vo.CyArticleConfigVo;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.util.CyErrorUtil;
import com.ralsavex.module.community.common.util.CyLoginUtil;
import com.ralsavex.module.community.common.util.CyShareUtil;
import com.ralsavex.module.community.common.util.CyTraceUtil;
import com.ralsavex.module.community.common.view.CyArticleFollowButton;
import com.ralsavex.module.community.common.view.CyArticleLikeTextView;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.router.api.ApiBus;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.annotation.RouteApi;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.uilib.util.NumberFormatUtil;
import com.ralsavex.uilib.util.SoftKeyboardHelper;
import com.ralsavex.uilib.zzplaceholder.DefaultCenterPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.helper.DeviceHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves two roles: a click listener for the close button and the comment count, and the view side
 * of ICyArticleCommentContract. Presenter results come back through the update* and show* methods.
 * Every one of those callbacks runs on the shared comments, goodsComments and commentTotal state.
 */
@RouteParam
@NBSInstrumented
public class CyArticleCommentFragment extends BaseFragment implements View.OnClickListener, ICyArticleCommentContract.View {

    /**
     * A static hook read by each method that begins with PatchProxy.proxy. When the proxy result
     * reports isSupported, the method returns at once, giving back the proxied result if it has a
     * return value, and none of its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZImageView closeButton;
    private ZZTextView commentCountView;
    private CyArticleLikeTextView likeView;
    private ZZTextView nicknameView;
    private CyArticleFollowButton followButton;
    private ZZImageView shareButton;
    private ZZSimpleDraweeView avatarView;
    private ZZRecyclerView mRecyclerView;
    private CyArticleNormalAdapter commentAdapter;

    /**
     * The post id is filled by route injection and overwritten from the arguments bundle in
     * onCreate. It is used for the config request, comment paging, likes and every send request.
     */
    @RouteParam(name = "postId")
    private String mPostId;

    private String mPostsAuthorId;

    private ICyArticleCommentContract.Presenter presenter;

    /**
     * 输入框布局
     */
    private ZZLinearLayout inputLayout;

    /**
     * 回复按钮
     */
    private ZZTextView replyEntryView;

    /**
     * 加载中视图
     */
    private ZZLinearLayout loadingView;

    /**
     * The loading animation plays in onResume and pauses in onStop. Each call is null-guarded
     * because the view is bound only in onCreateView.
     */
    private LottieAnimationView mLottieAnimationView;

    /**
     * Created lazily in initKeyboardListener and passed to KeyboardUtil.attach as the panel that
     * the keyboard detector works against.
     */
    private KPSwitchPanelLinearLayout switchPanel;

    /**
     * The source tag from the arguments. It is passed only to the presenter's constructor.
     */
    private String mFrom;

    /**
     * The running comment total shown by commentCountView. Each successful page load replaces it
     * with the server's count. Between loads it is adjusted locally: plus one after each
     * successful send, minus one for a deleted reply, and minus one plus the reply count for a
     * deleted top-level comment.
     */
    private int commentTotal;
    /**
     * 输入框
     */
    private ZZEditText inputEditText;

    /**
     * A view shown together with the input layout. Tapping it hides the keyboard and then, 100 ms
     * later, the input box.
     */
    private ZZView inputMask;

    /**
     * 发送按钮
     */
    private ZZButton sendButton;

    /**
     * 弹出输入框后的输入框纯内容
     */
    private String inputContent;

    /**
     * 回复的一级评论
     */
    private CyCommentFirstItemVo replyFirstComment;

    /**
     * 回复的二级评论
     */
    private CyCommentSecondItemVo replySecondComment;

    private View dividerView;

    /**
     * 输入法监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * A second keyboard detector, next to KeyboardUtil.attach. Its hidden callback also hides the
     * input box. The listener is removed and the helper cleared in onDestroy.
     */
    private SoftKeyboardHelper keyboardHelper;
    private SoftKeyboardHelper.OnKeyboardChangeListener keyboardListener;
    private Space bottomSpace;
    /**
     * The last measured keyboard height. showInputBox copies it to bottomSpace's minimum height,
     * and the keyboard-showing callback refreshes both when the measured height changes.
     */
    private int keyboardHeight;

    /**
     * PlaceHolderLayout
     */
    private DefaultCenterPlaceHolderLayout placeHolderLayout;

    /**
     * Packs the arguments under the keys that onCreate reads back. showKeyBoard equal to 1 opens
     * the reply input shortly after the view is created. articleComment equal to 1 makes
     * onActivityCreated tap the comment count after 3.5 s.
     */
    public static CyArticleCommentFragment newInstance(String postId, String from, int articleComment, int showKeyBoard) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{postId, from, new Integer(articleComment), new Integer(showKeyBoard)}, null, changeQuickRedirect, true, 26418, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE}, CyArticleCommentFragment.class);
        if (result.isSupported) {
            return (CyArticleCommentFragment) result.result;
        }
        CyArticleCommentFragment fragment = new CyArticleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        bundle.putString("from", from);
        bundle.putInt("showKeyBoard", showKeyBoard);
        bundle.putInt("articleComment", articleComment);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 评论列表
     */
    private List<CyCommentFirstItemVo> comments = new ArrayList<>();
    /**
     * Separate list of highlighted comments. It is filled only from the first page's
     * getGoodsComments and passed to the adapter before comments on each setComments call.
     */
    private List<CyCommentFirstItemVo> goodsComments = new ArrayList<>();
    /**
     * The scroll target for taps on the comment count. onClick toggles it between 0 and 1, so taps
     * alternate between the top of the list and item 1.
     */
    private int mPosition = 0;
    @RouteParam(name = "articleComment")
    private int mArticleComment;
    /**
     * 回复模式：0 不是回复 1 回复一级 2回复二级
     */
    private int replyMode = NOT_REPLY;

    /**
     * Values of replyMode. The send button uses them to pick the presenter request: a new
     * top-level comment, a reply to a first-level comment, or a reply to a second-level comment.
     */
    private static final int NOT_REPLY = 0;
    private static final int FIRST_REPLY = 1;
    private static final int SECOND_REPLY = 2;

    /**
     * 是否还有更多评论
     */
    private boolean hasMoreComments = true;
    /**
     * 评论列表的offset
     */
    private String commentOffset = "0";
    /**
     * 最后一个可见条目的位置
     */
    private int lastVisiblePosition = -1;

    /**
     * 已经请求过的offset
     */
    private String requestedOffset = "-2";

    /**
     * 评论列表头部view
     */
    private TextView emptyHeaderView;
    /**
     * 是否从保存的状态中恢复
     */
    private boolean restoredFromState = false;
    /**
     * 弹出键盘的flag
     */
    private boolean showKeyboardOnStart;

    /**
     * An 18 dp bottom gap, converted to pixels once at construction. The item decoration applies
     * it only below comment rows.
     */
    private final int itemBottomPadding = DeviceHelper.dimen().dp2px(18.0f);

    private FrameLayout headerContainer;

    /**
     * onCreate must finish before onCreateView, because bindViews passes the presenter created
     * here into the adapter. Bundle values override route-injected fields only when arguments
     * exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26419, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Sets the window to pan rather than resize when the soft keyboard opens. Input
        // positioning is handled separately through bottomSpace.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPostId = bundle.getString("postId");
            mFrom = bundle.getString("from");
            // Only the exact value 1 requests the keyboard. A missing key reads as 0, which means
            // no keyboard.
            showKeyboardOnStart = 1 == bundle.getInt("showKeyBoard", 0);
            mArticleComment = bundle.getInt("articleComment");
        }
        // Registers this instance so the @RouteApi method onLoginResult can receive login
        // notifications. The matching unregister call is in onDestroy.
        RouterApi.getInstance().register(this);
        presenter = new CyArticleCommentPresenter((BaseActivity) getActivity(), this, mFrom);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * The order of calls matters here. restoredFromState must be set before bindViews, because
     * bindInputViews reads it. initData uses loadingView and replyEntryView, so it must run after
     * binding.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26420, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.community.CyArticleCommentFragment", container);
        // A non-null saved state means the fragment is being recreated. In that case
        // bindInputViews skips attaching the keyboard listeners.
        this.restoredFromState = savedInstanceState != null;
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.n0, container, false);
        bindViews(root);
        initData();
        setListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.ralsavex.community.CyArticleCommentFragment");
        return root;
    }

    /**
     * When articleComment is 1, a delayed tap on the comment count runs the same toggle as a user
     * tap. Starting from mPosition 0, the first tap scrolls item 1 to the top. The tap is skipped
     * if the activity is gone or destroyed by then.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26421, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (mArticleComment == 1) {
            commentCountView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26466, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        commentCountView.performClick();
                    }
                }
            }, 3500);
        }
        CyTraceUtil.trace("pageCommunityImgTextPost", "communtiyImgTextPostShow");
    }

    /**
     * Finds all views, binds the input views, and builds the adapter, which needs presenter, so
     * onCreate must already have run. It then sets up the layout manager, spacing, placeholder and
     * paging scroll listener.
     */
    private void bindViews(ViewGroup root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 26422, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        headerContainer = root.findViewById(R.id.abx);
        commentCountView = root.findViewById(R.id.dak);
        likeView = root.findViewById(R.id.dal);
        nicknameView = root.findViewById(R.id.daj);
        dividerView = root.findViewById(R.id.sg);
        closeButton = root.findViewById(R.id.aqy);
        followButton = root.findViewById(R.id.dam);
        shareButton = root.findViewById(R.id.ar0);
        avatarView = root.findViewById(R.id.aqz);
        mRecyclerView = root.findViewById(R.id.uv);
        // The list is kept from taking focus on touch.
        mRecyclerView.setFocusableInTouchMode(false);
        loadingView = root.findViewById(R.id.bg2);
        mLottieAnimationView = root.findViewById(R.id.bib);
        bottomSpace = root.findViewById(R.id.kg);

        // bindInputViews runs before the adapter is built. It reads restoredFromState to decide
        // whether to attach keyboard listeners.
        bindInputViews(root);

        commentAdapter = new CyArticleNormalAdapter(this, presenter, mPostId, mPostsAuthorId);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Spacing is added only to holders of type CommentViewHolder. Header, footer and other
        // rows get no extra bottom offset.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 26480, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
                if (childViewHolder instanceof CyArticleNormalAdapter.CommentViewHolder) {
                    outRect.bottom = itemBottomPadding;
                }
            }
        });
        mRecyclerView.setAdapter(commentAdapter);

        // A transparent placeholder attached to the list. It shows the empty text and image, or
        // the error text and image. Retry from it restarts the whole load sequence.
        placeHolderLayout = new DefaultCenterPlaceHolderLayout(getContext());
        // 设置背景为透明
        placeHolderLayout.setPlaceHolderBackgroundColor(0);
        DefaultPlaceHolderVo placeHolderVo = new DefaultPlaceHolderVo();
        placeHolderVo.setEmptyText("还没有人评论哦，快来抢个沙发吧~").setEmptyImageResource(R.drawable.a99).setErrorImageResource(R.drawable.a98).setErrorText(DeviceHelper.resources().getString(R.string.b8f));
        placeHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
        PlaceHolderHelper.attach(mRecyclerView, placeHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 26481, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Resetting hasMoreComments and commentOffset to "0" makes the next success
                // callback treat its page as the first page. That page then replaces the empty or
                // error state.
                hasMoreComments = true;
                commentOffset = "0";
                loadingView.setVisibility(View.VISIBLE);
                loadArticleConfig();
            }
        });

        // Paging listener: onScrolled records the last visible position, and onScrollStateChanged
        // decides whether to request the next page.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 26482, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                // Loads more when the list has children, the last visible item is within three of
                // the end, and more pages exist. Example: itemCount 20 and lastVisiblePosition 17
                // satisfy 17 >= 20 - 3, so a load is requested.
                if (childCount > 0 && lastVisiblePosition >= itemCount - 3 && hasMoreComments) {
                    // Skips the request when this offset was already requested. This stops
                    // repeated scroll events from sending duplicate requests for one page. Failure
                    // callbacks reset requestedOffset to "-2" so the same offset can be tried
                    // again.
                    if (!DeviceHelper.strings().isEqual(requestedOffset, commentOffset)) {
                        commentAdapter.setFooterLoading(true);
                        commentAdapter.setFooterSpacing(false);
                        // On later pages the last adapter item is redrawn so its loading footer
                        // appears. The first page skips this step.
                        if (!"0".equals(commentOffset)) {
                            commentAdapter.notifyItemChanged(commentAdapter.getItemCount() - 1);
                        }
                        CyArticleCommentFragment.this.loadComments();
                        requestedOffset = commentOffset;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 26483, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // This cast relies on the LinearLayoutManager installed in bindViews.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Requests the page at the current commentOffset. The presenter answers through
     * updateCommentsSuccessData or showGetParentVideoCommentsOnFail, and those callbacks advance
     * or reset the paging state.
     */
    private void loadComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.getComments(mPostId, commentOffset);
    }

    /**
     * Inflates and installs the header only once. Later calls do nothing, so the isEmpty argument
     * takes effect only on the first call.
     */
    private void initHeaderView(boolean isEmpty) {
        if (PatchProxy.proxy(new Object[]{isEmpty ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 26424, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (emptyHeaderView == null) {
            emptyHeaderView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.oh, null);
            commentAdapter.setHeaderView(isEmpty, emptyHeaderView);
        }
    }

    /**
     * Only the close button and the comment count use this fragment's onClick. The other buttons
     * get their own listeners elsewhere.
     */
    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeButton.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
    }

    /**
     * The close button finishes the host activity. A tap on the comment count toggles mPosition
     * and smooth-scrolls that item to the top, then records a trace event whether or not a scroll
     * happened.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26426, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == closeButton) {
            getActivity().finish();
        } else if (v == commentCountView) {
            // The scroll happens only when the current mPosition is below the item count. Example:
            // mPosition 0 and itemCount 5 set mPosition to 1 and scroll item 1 to the top. The
            // next tap goes back to 0.
            if (mPosition < commentAdapter.getItemCount()) {
                if (mPosition == 1) {
                    mPosition = 0;
                } else if (mPosition == 0) {
                    mPosition = 1;
                }
                TopSmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
                smoothScroller.setTargetPosition(mPosition);
                mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
            CyTraceUtil.trace("pageCommunityImgTextPost", "communtiyImgTextPostCommentClick");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Overrides the snap preference to SNAP_TO_START, so the target item ends aligned with the top
     * (or left) edge. The default smooth scroller stops as soon as the item is just visible.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        public static ChangeQuickRedirect changeQuickRedirect;

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Resumes the loading animation, which onStop paused, between the instrumentation session
     * begin and end calls.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.ralsavex.community.CyArticleCommentFragment");
        super.onResume();
        if (this.mLottieAnimationView != null) {
            this.mLottieAnimationView.playAnimation();
        }
        NBSFragmentSession.fragmentSessionResumeEnd("com.ralsavex.community.CyArticleCommentFragment");
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        if (this.mLottieAnimationView != null) {
            this.mLottieAnimationView.pauseAnimation();
        }
    }

    /**
     * Shows the loading view and starts the config request. When the keyboard was requested, the
     * flag is cleared so the tap happens only once. After 100 ms the reply entry is clicked, which
     * goes through the same login check as a user tap.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadArticleConfig();

        if (showKeyboardOnStart) {
            showKeyboardOnStart = false;
            replyEntryView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26484, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    replyEntryView.performClick();
                }
            }, 100);
        }
    }

    /**
     * 显示提示信息
     *
     * @param resId 资源文件id
     */
    public void showToast(@StringRes int resId, ToastStyle toastType) {
        // Resolves the string resource and delegates to the String overload.
        if (PatchProxy.proxy(new Object[]{resId, toastType}, this, changeQuickRedirect, false, 26430, new Class[]{Integer.TYPE, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        showToast(DeviceHelper.resources().getString(resId), toastType);
    }

    /**
     * 显示提示信息
     *
     * @param message 文字信息
     */
    public void showToast(String message, ToastStyle toastType) {
        if (PatchProxy.proxy(new Object[]{message, toastType}, this, changeQuickRedirect, false, 26431, new Class[]{String.class, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtil.make(message, toastType).show();
    }

    /**
     * The config request is tied to getCancellable. A non-null result binds the header, which
     * later loads comments. A null result, onFail and onError each load comments at once and show
     * a toast, so the list is requested even when the config is missing.
     */
    private void loadArticleConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        com.ralsavex.netcontroller.entity.RequestBuilder.getInstance().create(CyArticleConfigRequest.class).setPostId(mPostId).sendWithType(getCancellable(), new IReqWithEntityCaller<CyArticleConfigVo>() {
            @Override
            public void onSuccess(@Nullable CyArticleConfigVo cyArticleConfigVo, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{cyArticleConfigVo, reqInfo}, this, changeQuickRedirect, false, 26488, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                onConfigLoaded(cyArticleConfigVo, reqInfo);
            }

            // Split out of onSuccess. It turns a null body into the same fallback as a failure, a
            // warning toast, while still loading the comments.
            public void onConfigLoaded(@Nullable CyArticleConfigVo configVo, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{configVo, reqInfo}, this, changeQuickRedirect, false, 26485, new Class[]{CyArticleConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (configVo != null) {
                    bindArticleConfig(configVo);
                } else {
                    loadComments();
                    showToast(R.string.p8, ToastStyle.WARNING);
                }
            }

            @Override
            public void onFail(@Nullable HttpResponse2 response, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{response, reqInfo}, this, changeQuickRedirect, false, 26486, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadComments();
                showToast(CyErrorUtil.getFailMessage(response), ToastStyle.WARNING);
            }

            @Override
            public void onError(@Nullable ReqError error, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{error, reqInfo}, this, changeQuickRedirect, false, 26487, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadComments();
                showToast(CyErrorUtil.getErrorMessage(error), ToastStyle.ERROR);
            }
        });
    }

    /**
     * Binds author info and the follow state only when userInfo exists. The like bar is bound only
     * when both userInfo and handle exist. The share button is always wired. Comments are loaded
     * after the adapter reports that the article web content has loaded.
     */
    private void bindArticleConfig(@NonNull CyArticleConfigVo configVo) {
        if (PatchProxy.proxy(new Object[]{configVo}, this, changeQuickRedirect, false, 26433, new Class[]{CyArticleConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        CyArticleConfigVo.UserInfoBean userInfo = configVo.getUserInfo();
        CyArticleConfigVo.HandleBean handle = configVo.getHandle();
        if (userInfo != null) {
            ImageUtil.setImageUri(avatarView, ImageUtil.convertImageUrl(userInfo.getPortrait()));
            nicknameView.setText(userInfo.getNickname());
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26489, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The jump URL is read from the captured userInfo when the avatar is clicked,
                    // and routed through openUrl.
                    openUrl(getContext(), userInfo.getJumpUrl());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            followButton.setFollowStatus(userInfo.getFollowStatus());
            // The callback passed to runAfterLogin builds CyFollowData from the author uid and the
            // config's user flag, then calls follow on the button. On success the local follow
            // status becomes "1".
            CyLoginUtil.runAfterLogin(new CyLoginUtil.LoginCallback() {
                @Override
                public void onLoggedIn(String value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 26490, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    CyFollowData data = new CyFollowData(userInfo.getUid(), configVo.getUserFlag(), "");
                    followButton.follow(data, new CyArticleFollowButton.OnFollowSuccessListener() {
                        @Override
                        public void onFollowSuccess() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26491, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 更改状态
                            userInfo.setFollowStatus("1");
                        }
                    });
                }
            });
        }
        // The like bar is built from the post id, the fixed type "1", and the server's like status
        // and count.
        if (userInfo != null && handle != null) {
            CyLikeBtnVo vo = new CyLikeBtnVo(mPostId, "1", handle.getLikeStatus(), handle.getLikeNum());
            likeView.bind(vo, null);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26492, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                CyShareUtil.share(configVo.getShareInfo());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The first comment page is requested only after the web content callback and another 3000
        // ms delay. The request is skipped if the activity is gone or destroyed by then.
        commentAdapter.loadWebContent(configVo.getPostUrl(), new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26467, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26468, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            loadComments();
                        }
                    }
                }, 3000);
            }
        });
    }

    /**
     * Parses the route URL and navigates with the given context.
     */
    public void openUrl(Context context, String routeUrl) {
        if (PatchProxy.proxy(new Object[]{context, routeUrl}, this, changeQuickRedirect, false, 26435, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RouterBuilder.parseUrl(routeUrl).navigate(context);
    }

    /**
     * 添加了一条发送为一级评论的网络请求成功回调
     *
     * @param fristResult 添加的评论内容，用于在adapter中更新展示
     */
    @Override
    public void updateAddComment(CyCommentFirstItemVo fristResult) {
        if (PatchProxy.proxy(new Object[]{fristResult}, this, changeQuickRedirect, false, 26436, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && commentAdapter != null) {
            updateCommentCount(DeviceHelper.parser().toInt(commentTotal) + 1);
            clearInputText();
            placeHolderLayout.showContent();
            comments.add(0, fristResult);
            commentAdapter.setComments(goodsComments, comments);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns early when the input view is not bound yet.
     */
    private void clearInputText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (inputEditText == null) {
            return;
        }
        inputEditText.setText("");
    }

    /**
     * 添加了一条发送为二级评论的网络请求成功回调
     */
    @Override
    public void updateFirstLevelReplyComment() {
        // Only the count, the input text and a full redraw change here. The comments list is not
        // touched by this method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && commentAdapter != null) {
            updateCommentCount(commentTotal + 1);
            clearInputText();
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSecondLevelReplyComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && commentAdapter != null) {
            updateCommentCount(commentTotal + 1);
            clearInputText();
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the count and formats it for the count view. A zero count shows as empty text. Any
     * other value goes through NumberFormatUtil.formatCount.
     */
    private void updateCommentCount(int commentCount) {
        if (PatchProxy.proxy(new Object[]{commentCount}, this, changeQuickRedirect, false, 26440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commentTotal = commentCount;
        String title = commentCount == 0 ? "" : NumberFormatUtil.formatCount(commentCount);
        if (emptyHeaderView != null) {
            emptyHeaderView.setText(String.format("", title));
        }
        commentCountView.setText(title);
    }

    /**
     * 删除一级评论
     */
    @Override
    public void updateParentItemDeleteSuccessData(CyCommentFirstItemVo deletedComment) {
        // Subtracts the deleted comment and all its replies. Example: a total of 10, minus 1,
        // minus a reply count of 3, gives 6. The comment is removed from the list, and the empty
        // view is shown if none remain. Nothing runs when the list is already empty.
        if (PatchProxy.proxy(new Object[]{deletedComment}, this, changeQuickRedirect, false, 26441, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && !DeviceHelper.lists().isEmpty(comments)) {
            // 获取评论下的回复数
            int replyCount = DeviceHelper.parser().parseInt(deletedComment.getReplyCount());
            updateCommentCount(commentTotal - 1 - replyCount);
            comments.remove(deletedComment);
            commentAdapter.notifyDataSetChanged();
            if (DeviceHelper.lists().isEmpty(comments)) {
                showNoCommentsView();
            }
        }
    }

    /**
     * Inflates an empty view at full width and wrap-content height. It also makes sure the header
     * exists, then hands the view to the adapter.
     */
    private void showNoCommentsView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (commentAdapter != null) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.a7n, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            initHeaderView(false);
            commentAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 删除二级评论
     */
    @Override
    public void updateChildItemDeleteSuccessData() {
        // A deleted reply lowers the total by exactly one and redraws the list.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && commentAdapter != null) {
            updateCommentCount(DeviceHelper.parser().toInt(commentTotal) - 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 回复二级评论时拉起输入框
     *
     * @param firstComment  回复的二级评论所对应的一级评论
     * @param secondComment 回复的二级评论
     */
    @Override
    public void showReplySecondComment(CyCommentFirstItemVo firstComment, final CyCommentSecondItemVo secondComment) {
        // Saves both targets and sets mode SECOND_REPLY before the delayed call. That way a send
        // during the 460 ms wait already sees the correct mode. The input box then opens with the
        // replied commenter's name as its hint.
        if (PatchProxy.proxy(new Object[]{firstComment, secondComment}, this, changeQuickRedirect, false, 26444, new Class[]{CyCommentFirstItemVo.class, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.replyFirstComment = firstComment;
        this.replySecondComment = secondComment;
        replyMode = SECOND_REPLY;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26469, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showInputBox(secondComment.getCommenterName());
            }
        }, 460);
    }

    /**
     * 请求评论列表数据失败回调
     *
     * @param currentOffset 当前请求的offset
     */
    @Override
    public void showGetParentVideoCommentsOnFail(String currentOffset) {
        // Both branches reset requestedOffset to "-2" so the same offset can be requested again. A
        // failed first page ("0") hides the loading view and shows the error placeholder, whose
        // retry restarts loading. A failed later page only stops the footer spinner.
        if (PatchProxy.proxy(new Object[]{currentOffset}, this, changeQuickRedirect, false, 26445, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("0".equals(currentOffset)) {
            loadingView.setVisibility(View.GONE);
            placeHolderLayout.showError();
            requestedOffset = "-2";
        } else {
            requestedOffset = "-2";
            if (commentAdapter != null) {
                commentAdapter.setFooterLoading(false);
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求评论列表数据成功调用
     */
    @Override
    public void updateCommentsSuccessData(CyCommentVo cyCommentVo) {
        if (PatchProxy.proxy(new Object[]{cyCommentVo}, this, changeQuickRedirect, false, 26446, new Class[]{CyCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored after the activity is finishing or when the body is null. initHeaderView(false)
        // runs on every success but inflates the header only the first time.
        if (!hasCanceled() && cyCommentVo != null && commentAdapter != null) {
            initHeaderView(false);
            loadingView.setVisibility(View.GONE);
            commentTotal = DeviceHelper.parser().parseInt(cyCommentVo.getCommentCountAll());
            updateCommentCount(commentTotal);
            // forFirstPage must be computed before commentOffset is overwritten with the server's
            // offset. Example: a request at "0" returns "20", so this is the first page and more
            // pages exist. A later response of "-1" sets hasMoreComments to false.
            boolean forFirstPage = "0".equals(commentOffset);
            commentOffset = cyCommentVo.getOffset();
            // 更新是否还有更多评论的flag
            hasMoreComments = !"-1".equals(commentOffset);
            List<CyCommentFirstItemVo> commentList = cyCommentVo.getComments();
            List<CyCommentFirstItemVo> goodsList = cyCommentVo.getGoodsComments();
            if (forFirstPage) {
                // A first page with no comments and no highlighted comments shows the empty view
                // and returns early. The footer and adapter lists are not updated in that case.
                if (DeviceHelper.lists().isEmpty(commentList)
                        && DeviceHelper.lists().isEmpty(goodsList)) {
                    showNoCommentsView();
                    return;
                }
                placeHolderLayout.showContent();
                if (!DeviceHelper.lists().isEmpty(commentList)) {
                    comments.addAll(commentList);
                }
                // Highlighted comments are appended only from the first page. Later pages add only
                // regular comments.
                if (!DeviceHelper.lists().isEmpty(goodsList)) {
                    goodsComments.addAll(goodsList);
                }
            } else {
                if (!DeviceHelper.lists().isEmpty(commentList)) {
                    comments.addAll(commentList);
                }
            }
            // Footer spacing is shown once the last page has arrived. Otherwise it is turned off
            // so the footer can show loading on the next request.
            if (!hasMoreComments) {
                // 无更多评论
                commentAdapter.setFooterSpacing(true);
            } else {
                // 刷新footer状态
                commentAdapter.setFooterSpacing(false);
            }
            commentAdapter.setFooterLoading(false);
            commentAdapter.setComments(goodsComments, comments);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新评论列表
     */
    @Override
    public void updateGetChildCommentsSuccessData() {
        // Only redraws the list. The nested data is not changed here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled() && commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFirstCommentLikeClickSuccessData(CyCommentFirstItemVo comment, boolean like) {
        // Neither argument is read. The whole adapter is redrawn.
        if (PatchProxy.proxy(new Object[]{comment, new Byte(like ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26448, new Class[]{CyCommentFirstItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSecondCommentLikeClickSuccessData(CyCommentSecondItemVo comment, boolean like) {
        if (PatchProxy.proxy(new Object[]{comment, new Byte(like ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26449, new Class[]{CyCommentSecondItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定输入框相关View
     *
     * @param root 根布局
     */
    private void bindInputViews(View root) {
        // Wires the reply entry (login check, then a top-level reply), the mask (closes the
        // input), the length and blank checks, the focus handling and the send dispatch. Keyboard
        // listeners are attached only when the fragment is not being restored.
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 26450, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 输入框
        inputEditText = root.findViewById(R.id.a73);
        inputMask = root.findViewById(R.id.uo);
        inputLayout = root.findViewById(R.id.b4a);
        sendButton = root.findViewById(R.id.nb);
        // 唤起输入框的输入口
        replyEntryView = root.findViewById(R.id.d5y);
        replyEntryView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26470, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A successful login sets mode NOT_REPLY and opens the input with no name in the
                // hint. A failed login sends a route request to the main module's
                // publishJumpToLogin action.
                CyLoginUtil.checkLogin(new CyLoginUtil.LoginResultCallback() {
                    @Override
                    public void onLoginResultCompleteNotify(boolean isSuccess) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26471, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (isSuccess) {
                            // 以回复主内容的模式弹出输入框
                            replyMode = NOT_REPLY;
                            showInputBox(null);
                        } else {
                            RouterApi.getInstance().newRequest().setModule("main").setController("publishModule").setAction("publishJumpToLogin").build().send(null);
                        }
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inputMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26472, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The keyboard is hidden first. The input box is hidden 100 ms later, on the
                // list's message queue.
                KeyboardUtil.hideKeyboard(inputEditText);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26473, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        hideInputBox();
                    }
                }, 100);

                NBSActionInstrumentation.onClickEventExit();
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
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 26474, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null) {
                    return;
                }
                // The trimmed text is cached because the send button reads inputContent, not the
                // field.
                inputContent = s.toString().trim();
                // 控制输入长度，超过100不给发表
                if (inputContent.length() > 100) {
                    ToastUtil.make("评论不能超过100个字", ToastStyle.WARNING).show();
                    inputEditText.setText(inputContent.substring(0, 100));
                    inputEditText.setSelection(inputEditText.getText().length());
                    inputContent = inputEditText.getText().toString().trim();
                }
                // Send is enabled only when the trimmed text is non-blank.
                if (DeviceHelper.strings().isEmptyOrBlank(inputContent, true)) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }
            }
        });
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26475, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasFocus) {
                    // On gaining focus with non-blank text, the text is set again and the cursor
                    // moved to the end. Resetting the text also runs the watcher again, which
                    // refreshes inputContent.
                    if (!DeviceHelper.strings().isEmptyOrBlank(inputEditText.getText().toString(), true)) {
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
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26476, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Uses the cached trimmed text, so a field holding only spaces sends nothing.
                if (DeviceHelper.strings().isEmptyOrBlank(inputContent, true)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                commentCountView.setEnabled(false);
                // Picks the request from replyMode. A reply mode whose target is missing returns
                // before any request, and the keyboard stays open. The input is cleared only by
                // the success callbacks, not here.
                if (replyMode == NOT_REPLY) {
                    // 产生新的主内容下的评论
                    presenter.handleAddPostsComment(mPostId, inputContent);
                } else if (FIRST_REPLY == replyMode) {
                    // 回复一级评论
                    if (replyFirstComment == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    presenter.handleFirstCommentReplyRequest(mPostId,
                            replyFirstComment.getCommentId(), inputContent, replyFirstComment);
                } else if (SECOND_REPLY == replyMode) {
                    // 回复二级评论
                    if (replyFirstComment == null || replySecondComment == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    presenter.handleSecondCommentReplyRequest(mPostId,
                            replySecondComment.getCommentId(), inputContent, replyFirstComment, replySecondComment);
                }
                // The keyboard is hidden right after dispatch, before the presenter answers. The
                // keyboard-hidden listeners then hide the input box.
                KeyboardUtil.hideKeyboard(inputEditText);
                commentCountView.setEnabled(true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A restored fragment does not attach the keyboard listeners here.
        if (!restoredFromState) {
            initKeyboardListener();
        }
    }

    @Override
    public void showFirstLevelReplyComment(CyCommentFirstItemVo firstItem) {
        // Stores the target and sets mode FIRST_REPLY at once. After 460 ms the input box opens
        // with the commenter's name as its hint.
        if (PatchProxy.proxy(new Object[]{firstItem}, this, changeQuickRedirect, false, 26451, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.replyFirstComment = firstItem;
        replyMode = FIRST_REPLY;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26477, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showInputBox(firstItem.getCommenterName());
            }
        }, 460);
    }

    /**
     * 显示输入框
     *
     * @param name 回复那个用户的文字前缀
     */
    private void showInputBox(String name) {
        // Shows the layout and the mask and sets the hint first. It then measures the keyboard
        // height, copies it into bottomSpace's minimum height, and opens the keyboard on the edit
        // text.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 26452, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        inputLayout.setVisibility(View.VISIBLE);
        inputMask.setVisibility(View.VISIBLE);
        setInputHint(name);
        keyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
        bottomSpace.setMinimumHeight(keyboardHeight);
        KeyboardUtil.showKeyboard(inputEditText);
    }

    /**
     * 设置输入框的提示
     *
     * @param name 回复那个用户的文字前缀
     */
    private void setInputHint(String name) {
        // An empty or missing name gives an empty hint. Otherwise the hint is built from the name.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 26453, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DeviceHelper.strings().isEmpty(name)) {
            inputEditText.setHint("");
            return;
        }
        inputEditText.setHint("" + name);
    }

    /**
     * 隐藏输入框
     */
    private void hideInputBox() {
        // Does nothing when the activity is gone or finishing. Only views that are currently
        // visible are changed. replyMode is left as it is, since every path that opens the input
        // sets it again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            inputLayout.setVisibility(View.GONE);
        }
        if (inputMask != null && inputMask.getVisibility() == View.VISIBLE) {
            inputMask.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化全局布局监听和软键盘监听实现，用于监听输入框随软键盘的滚动方法
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboardListener() {
        // Sets up two keyboard detectors. The KeyboardUtil listener refreshes bottomSpace when the
        // keyboard shows at a new height, and hides the input when it closes. The
        // SoftKeyboardHelper hidden callback also hides the input. hideInputBox only hides views
        // that are visible, so both firing is harmless.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (switchPanel == null) {
            switchPanel = new KPSwitchPanelLinearLayout(getContext());
        }
        // 监听软键盘的显示与隐藏
        keyboardLayoutListener = KeyboardUtil.attach(getActivity(), switchPanel, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26478, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isShowing) {
                    // Height changes are ignored unless the input box is open. This keeps
                    // keyboards opened by other views from resizing the bottom space.
                    if (inputLayout == null || inputLayout.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // The height is measured again and applied only when it differs from the
                    // stored value, for example when the keyboard switches to a taller layout.
                    if (keyboardHeight != KeyboardUtil.getKeyboardHeight(getActivity())) {
                        // 重置取值
                        keyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
                        bottomSpace.setMinimumHeight(keyboardHeight);
                    }
                } else {
                    hideInputBox();
                }
            }
        });

        keyboardHelper = new SoftKeyboardHelper(getActivity());
        keyboardListener = new SoftKeyboardHelper.OnKeyboardChangeListener() {

            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26479, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                hideInputBox();
            }
        };
        keyboardHelper.addListener(keyboardListener);
    }

    private boolean hasCanceled() {
        // True when the activity is null or finishing. Presenter callbacks check it so they do not
        // touch views after the screen is leaving.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26456, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KeyboardUtil.detach(getActivity(), keyboardLayoutListener);
        if (keyboardHelper != null) {
            keyboardHelper.removeListener(keyboardListener);
            keyboardHelper = null;
        }
        RouterApi.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 登录后信息
     *
     * @param routeBus 路由参数
     */
    @RouteApi(workThread = false, action = "notificationLoginResult")
    @Keep
    public void onLoginResult(ApiReq routeBus) {
        if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 26458, new Class[]{ApiReq.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored when the request, its params or the parcelable are missing. On a successful
        // login, the presenter is asked to reload the logged-in user's info.
        if (routeBus != null && routeBus.getParams() != null) {
            LoginResultParams loginResultParams = (LoginResultParams) routeBus.getParams().getParcelable("loginResultParams");
            if (loginResultParams == null) {
                return;
            }
            if (loginResultParams.isLoginSuccess()) {
                // 刷新个人信息
                if (presenter != null) {
                    presenter.getLoginUserInfo();
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Reports the pause and whether the fragment is currently visible to the instrumentation
        // session, before calling super.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // Wraps super.onStart between the instrumentation session start and end calls.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.ralsavex.community.CyArticleCommentFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.ralsavex.community.CyArticleCommentFragment");
    }
}
