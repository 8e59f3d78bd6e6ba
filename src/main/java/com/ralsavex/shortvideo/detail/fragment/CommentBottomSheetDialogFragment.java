/*
 * Shows a short video's comments in a bottom-sheet dialog, pages them in through the presenter,
 * and lets the user comment on the video or reply to a comment. onCreate registers with ApiRouter
 * and builds the presenter. onCreateDialog then inflates the layout, wires the views, adapter,
 * placeholder and scroll paging, and requests the first page at offset "0". The presenter reports
 * back through the View callbacks below. These change mCommentListData and mTotalCommentCount and
 * refresh the adapter. The send button routes the typed text by mReplyType, which the input prompt
 * and the two reply callbacks set.
 */
package com.ralsavex.shortvideo.detail.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.shortvideo.detail.adapter.CommentBottomSheetDialogAdapter;
import com.ralsavex.shortvideo.detail.contacts.ICommentBottomSheetDialogContract;
import com.ralsavex.shortvideo.detail.contacts.ICommentDialogClose;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.detail.vo.ParentVideoCommentsVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.SoftKeyboardStateHelper;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.modules.shortvideo.StringIds;
import app.modules.shortvideo.ViewIds;
import app.shortvideo.detail.data.NumberFormatter;
import app.shortvideo.detail.presenter.CommentPresenter;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.List;

/**
 * 短视频评论
 */
@RouteParam
@SuppressLint("ValidFragment")
@ApiController(controller = "notification", module = "main")
public class CommentBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, ICommentBottomSheetDialogContract.View {

    /**
     * Log tag string; the shown code never reads it.
     */
    private static final String TAG = "CommentBottomSheetDialogFragment";
    /**
     * 能够输入的评论最大字数
     */
    private static final int MAX_WORD_NUM = 40;

    /**
     * 短视频评论数据当前父级列表偏移量
     */
    private String mCurrentParentOffset = "0";

    /**
     * 上一次去请求父级数据列表而产生的偏移量数值
     */
    private String mLastParentOffset = "-2";

    /**
     * 视频作者ID
     */
    private String mVideoAuthorId;

    /**
     * 视频ID
     */
    private String mVideoId;

    /**
     * 对应视频指定推荐流 id
     */
    private String infoId;

    /**
     * 对应视频指定推荐流上报信息
     */
    private String infoMetric;

    /**
     * 是否是标品视频
     */
    private boolean isGoodsVideo;

    /**
     * 底部弹窗特性的 behavior
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Comment list; besides showing items it is the handler whose postDelayed queue runs the
     * delayed show and hide of the input bar.
     */
    private ZZRecyclerView mRecyclerView;

    /**
     * Built in initView with the presenter and video id; it gets mCommentListData through setData
     * and the load-more and no-more-data footer flags.
     */
    private CommentBottomSheetDialogAdapter mAdapter;

    /**
     * 父级评论原始数据列表
     */
    private List<CommentItemVo> mCommentListData = new ArrayList<>();

    /**
     * 展示评论的底部内容布局
     */
    private ZZLinearLayout mLayoutBottomComment;

    /**
     * 评论输入时的遮罩层，点击后收起键盘并隐藏评论输入框
     */
    private ZZView mCommentCoverView;

    /**
     * 虚拟的软键盘布局，用以达到键盘切换的目的
     */
    private KPSwitchPanelLinearLayout mVirtualPanelLayout;

    /**
     * 键盘高度
     */
    private int mKeyboardHeight;

    /**
     * 在底部弹出键盘时，占位键盘位置的视图
     */
    private ZZTextView mBottomKeyBoardPlaceHolder;

    /**
     * 评论总数(包括父评论和子评论)
     */
    private String mTotalCommentCount;

    /**
     * 评论数量
     */
    private ZZTextView mTvCommentNum;

    /**
     * 底部点击添加评论展示区域
     */
    private ZZTextView mTvAddComment;

    /**
     * 评论框-添加评论
     */
    private ZZEditText mEtAddComment;
    /**
     * 评论框-发送按钮
     */
    private ZZButton mBtnSend;


    /**
     * 加载中布局
     */
    private ZZLinearLayout mLlLoadingLayout;
    /**
     * Loading animation inside mLlLoadingLayout; it plays from onResume and pauses in onStop.
     */
    private LottieAnimationView mLottieAnimationView;
    /**
     * 当前输入的评论内容
     */
    private String mInputCommentDesc;

    /**
     * 点击父评论对象
     */
    private CommentItemVo mCurrentParentCommentItemVo;

    /**
     * 点击子评论对象
     */
    private CommentItemVo mCurrentChildCommentItemVo;

    /**
     * 是否可以加载更多评论标识
     */
    private boolean mCanLoadMore = true;

    /**
     * 回复类型：0 评论视频，1 回复一级评论，2 回复二级评论
     */
    private int mReplyType = 0;

    /**
     * recyclerView列表中最后一项可见item的下标
     */
    private int mLastVisibleItemPosition = -1;

    /**
     * 标识是否从保存中恢复
     */
    private boolean isSavedInstanceState = false;

    /**
     * 默认站位布局
     */
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

    /**
     * 当前视频信息，点赞成功后同步更新其中的评论点赞状态
     */
    private ShortVideoInfo mShortVideoInfo;

    /**
     * Built in onCreate, so it exists before onCreateDialog passes it to the adapter and initData
     * sends the first request.
     */
    private ICommentBottomSheetDialogContract.Presenter mPresenter;

    /**
     * Created in initKeyboard only when not restoring; onDestroy removes mListener from it and
     * drops it.
     */
    private SoftKeyboardStateHelper mKeyboardStateHelper;

    /**
     * Kept so onDestroy can remove the same listener instance it added.
     */
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;

    /**
     * Returned by KeyboardUtil.attach and handed back to KeyboardUtil.detach in onDestroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;

    /**
     * 评论数变化时的回调
     */
    private ICommentDialogClose mCommentDialogClose;

    /**
     * Used when the framework re-creates the fragment; mCommentDialogClose then stays null, so
     * updateCommentCount sends no count callbacks.
     */
    public CommentBottomSheetDialogFragment() {

    }

    /**
     * Callers chain the setters on the result before the dialog is created, because onCreate and
     * onCreateDialog read those fields.
     */
    public static CommentBottomSheetDialogFragment getInstance(ICommentDialogClose commentDialogClose) {
        return new CommentBottomSheetDialogFragment(commentDialogClose);
    }

    /**
     * The callback is held only in this field; onSaveInstanceState does not save it, so a
     * re-created instance loses it.
     */
    @SuppressLint("ValidFragment")
    public CommentBottomSheetDialogFragment(ICommentDialogClose commentDialogClose) {
        this.mCommentDialogClose = commentDialogClose;
    }

    /**
     * Presenter callbacks check this before touching views, since a reply can arrive after the
     * host activity is gone or finishing.
     */
    private boolean hasCanceled() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * 软键盘弹出的时候展示输入评论View
     */
    private void showInputCommentView() {
        // The bar must be visible before the keyboard opens, because onKeyboardShowing resizes the
        // placeholder only while the bar is visible.
        mLayoutBottomComment.setVisibility(View.VISIBLE);
        mCommentCoverView.setVisibility(View.VISIBLE);
        // The measured height is cached so onKeyboardShowing can skip the resize when KeyboardUtil
        // reports the same value.
        mKeyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
        mBottomKeyBoardPlaceHolder.setHeight(mKeyboardHeight);
        KeyboardUtil.showKeyboard(mEtAddComment);
    }

    /**
     * 软键盘收起的时候隐藏输入评论view
     */
    private void hideInputCommentView() {
        // Reached from keyboard listeners and delayed runnables that can fire after the host has
        // gone, so it returns early then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Views are changed only when currently visible, so the repeated calls from both keyboard
        // listeners and the cover tap do no extra work.
        if (mLayoutBottomComment != null && mLayoutBottomComment.getVisibility() == View.VISIBLE) {
            mLayoutBottomComment.setVisibility(View.GONE);
        }
        if (mCommentCoverView != null && mCommentCoverView.getVisibility() == View.VISIBLE) {
            mCommentCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * Every add, reply and delete goes through here, so the title text, the stored count and the
     * outside callback stay in step.
     */
    private void updateCommentCount(int totalCount) {
        // The total is kept as a string; later +1 and -1 updates parse it back, so it is stored
        // before the null view check can return.
        mTotalCommentCount = StringUtils2.concatIntAndString(totalCount, "");
        if (mTvCommentNum == null) {
            return;
        }
        // A zero total skips the formatter and shows "(0)" directly; other totals go through
        // NumberFormatter.formatCountWan.
        String countText = totalCount == 0 ? "0" : NumberFormatter.formatCountWan(String.valueOf(totalCount));
        mTvCommentNum.setText((isGoodsVideo ? "留言" : "评论") + "(" + countText + ")");
        // The callback receives video id, info id and the new total on each count change, not only
        // when the dialog closes.
        if (mCommentDialogClose != null) {
            mCommentDialogClose.onCommentDialogClose(mVideoId, infoId, mTotalCommentCount);
        }
    }

    /**
     * Must be set before onCreateDialog, since initView hands mVideoId to the adapter and initData
     * requests with it.
     */
    public CommentBottomSheetDialogFragment setVideoId(String videoId) {
        this.mVideoId = videoId;
        return this;
    }

    public CommentBottomSheetDialogFragment setVideoAuthorId(String videoAuthorId) {
        this.mVideoAuthorId = videoAuthorId;
        return this;
    }

    /**
     * Copies video id, info id, metric and author id from the info; the author id keeps its
     * earlier value when userInfo is null. The reference is kept for like syncing.
     */
    public CommentBottomSheetDialogFragment setShortVideoInfo(ShortVideoInfo videoInfo) {
        this.mShortVideoInfo = videoInfo;
        if (this.mShortVideoInfo != null) {
            mVideoId = mShortVideoInfo.vid;
            infoId = mShortVideoInfo.infoId;
            infoMetric = mShortVideoInfo.metric;
            if (this.mShortVideoInfo.userInfo != null) {
                mVideoAuthorId = mShortVideoInfo.userInfo.uid;
            }
        }
        return this;
    }

    /**
     * Read by onCreate for the presenter and by initView and initAddComment for hints and
     * placeholder text, so it must be set before both.
     */
    public CommentBottomSheetDialogFragment setGoodsVideo(boolean isGoodsVideo) {
        this.isGoodsVideo = isGoodsVideo;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the three values written by onSaveInstanceState, falling back to the current
        // fields; author id, metric and video info are not restored.
        if (savedInstanceState != null) {
            mVideoId = savedInstanceState.getString("videoId", mVideoId);
            infoId = savedInstanceState.getString("infoId", infoId);
            isGoodsVideo = savedInstanceState.getBoolean("goodsVideo", isGoodsVideo);
        }
        // Registration lets ApiRouter deliver the notificationLoginResult action to onLoginResult;
        // onDestroy unregisters.
        ApiRouter.getInstance().register(this);

        // The cast requires the host activity to be a BaseActivity.
        this.mPresenter = new CommentPresenter((BaseActivity) getActivity(), this, this);
        mPresenter.setGoodsVideo(isGoodsVideo);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initView, because initAddComment reads it to skip attaching keyboard
        // listeners on restore.
        isSavedInstanceState = savedInstanceState != null;

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), LayoutIds.fragment_comment_bottom_sheet_dialog, null);
        initView(contentView);

        dialog.setContentView(contentView);


        // The parent exists only after setContentView; the behavior is later used by onStart to
        // expand the sheet and by the close button to hide it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sheet height is 67% of the display height, for example 2000 px gives (int)(2000 × 0.67)
        // = 1340 px.
        layoutParams.height = (int) ((UtilExport.deviceUtil().getDisplayHeight()) * (0.67));

        contentView.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();

        if (window != null) {
            // The standard bottom-sheet container is made transparent so that only the inflated
            // layout's own background is drawn.
            View view = window.findViewById(ViewIds.design_bottom_sheet);
            view.setBackgroundColor(Color.TRANSPARENT);
            //背景纯透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Runs after initView because it uses mLlLoadingLayout and the presenter.
        initData();

        return dialog;
    }

    /**
     * 初始化评论请求数据
     * */
    private void initData() {
        // The loading layout stays until a success or a first-page failure hides it.
        mLlLoadingLayout.setVisibility(View.VISIBLE);
        // Offset "0" marks the first page; the success callback uses it to pick the
        // replace-or-append branch.
        mPresenter.getParentVideoComments(mVideoId, infoId, mCurrentParentOffset);
    }

    private void initView(View view) {

        mRecyclerView = view.findViewById(ViewIds.recycler_view);
        mTvCommentNum = view.findViewById(ViewIds.tv_comment_num);
        view.findViewById(ViewIds.iv_close).setOnClickListener(this);
        mLlLoadingLayout = view.findViewById(ViewIds.ll_loading_layout);
        mLottieAnimationView = view.findViewById(ViewIds.loading_image_view);
        mBottomKeyBoardPlaceHolder = view.findViewById(ViewIds.bottom_key_board_place_holder);

        // Runs before the adapter is built and, unless restoring, also attaches the keyboard
        // listeners.
        initAddComment(view);

        // The adapter receives the presenter, so item actions go to the presenter, which then
        // calls the reply, like and delete callbacks here.
        mAdapter = new CommentBottomSheetDialogAdapter(mPresenter, mVideoId);
        mAdapter.setGoodsVideo(isGoodsVideo);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        defaultPlaceHolderVo.setEmptyText(isGoodsVideo ? "还没有人留言哦，快来抢个沙发吧~" : "还没有人评论哦，快来抢个沙发吧~")
                        .setErrorImageResource(DrawableIds.sv_icon_short_comment_fail)
                        .setEmptyImageResource(DrawableIds.sv_icon_short_comment_empty)
                        .setErrorText(UtilExport.appUtil().getStringById(StringIds.zz_net_fail_retry));
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // The placeholder covers the list with empty, error or success states; retry is offered
        // after a first-page failure.
        PlaceHolderAttacher.attachToView(mRecyclerView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // 加载失败时再次进行数据请求
                mCanLoadMore = true;
                // Retry restarts paging at the first page; the failure callback has already reset
                // mLastParentOffset to "-2", so later scroll paging is not blocked.
                mCurrentParentOffset = "0";
                mLlLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.getParentVideoComments(mVideoId, infoId, mCurrentParentOffset);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //当前屏幕可见的子项
                int visibleItemCount = layoutManager.getChildCount();
                //当前RecyclerView的所有项数
                int totalItemCount = layoutManager.getItemCount();
                // Paging fires when the scroll state changes, the list has visible children, and
                // the last visible position is within the last three items. For example, with 20
                // items, position 17 satisfies 17 ≥ 20 - 3.
                if (visibleItemCount > 0 && mLastVisibleItemPosition >= totalItemCount - 3 && mCanLoadMore) {
                    // 防止连续多次请求同一页数据
                    if (UtilExport.stringUtil().isEqual(mLastParentOffset, mCurrentParentOffset)) {
                        return;
                    }
                    // 加载更多父评论数据
                    mAdapter.setShowLoadMore(true);
                    mAdapter.setShowNoMoreData(false);
                    // 非首页时刷新底部的加载更多项
                    if (!"0".equals(mCurrentParentOffset)) {
                        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                    }
                    mPresenter.getParentVideoComments(mVideoId, infoId, mCurrentParentOffset);
                    // 记录本次请求参数
                    mLastParentOffset = mCurrentParentOffset;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Cached here because onScrollStateChanged reads it; the cast relies on the
                // LinearLayoutManager set in initView.
                mLastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        // The virtual panel is created once and reused if this runs again.
        if (mVirtualPanelLayout == null) {
            mVirtualPanelLayout = new KPSwitchPanelLinearLayout(getContext());
        }

        // KeyboardUtil reports keyboard show and hide; the returned layout listener is kept for
        // detach in onDestroy.
        mKeyboardLayoutListener = KeyboardUtil.attach(getActivity(),
                mVirtualPanelLayout,
                new KeyboardUtil.OnKeyboardShowingListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (isShowing) {
                    // Only updates the placeholder while the input is visible and the value from
                    // KeyboardUtil.getKeyboardHeight has changed.
                    if (mLayoutBottomComment == null ||
                            mLayoutBottomComment.getVisibility() != View.VISIBLE ||
                            mKeyboardHeight == KeyboardUtil.getKeyboardHeight(getActivity())) {
                        return;
                    }
                    mKeyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
                    mBottomKeyBoardPlaceHolder.setHeight(mKeyboardHeight);

                    return;
                }
                // Keyboard closed: the input bar and cover are hidden.
                hideInputCommentView();
            }
        });
        // A second detector also hides the input on close; its opened callback does nothing.
        mKeyboardStateHelper = new SoftKeyboardStateHelper(getActivity());
        mKeyboardStateHelper.addSoftKeyboardStateListener(mListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyBoardHeight) {
            }
            @Override
            public void onSoftKeyboardClosed() {
                hideInputCommentView();
            }
        });
    }
    /**
     * 初始化底部添加评论内容
     */
    private void initAddComment(View view) {
        mEtAddComment = view.findViewById(ViewIds.ev_add_comment);
        mCommentCoverView = view.findViewById(ViewIds.comment_cover_view);
        mLayoutBottomComment = view.findViewById(ViewIds.layout_bottom_comment);
        mBtnSend = view.findViewById(ViewIds.btn_send);
        mTvAddComment = view.findViewById(ViewIds.tv_add_comment);

        // Goods videos use their own hint on both the prompt and the edit box.
        if (isGoodsVideo) {
            mEtAddComment.setHint(StringIds.detail_comment_hint_text_goods);
            mTvAddComment.setHint(StringIds.detail_comment_hint_text_goods);
        } else {
            mEtAddComment.setHint(StringIds.detail_comment_hint_text);
            mTvAddComment.setHint(StringIds.detail_comment_hint_text);
        }

        mTvAddComment.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                // Commenting requires login. A logged-in user gets reply type 0, a comment on the
                // video itself. Otherwise an ApiRouter request to module main, target
                // publishModule, action publishJumpToLogin is sent with no callback.
                ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                    @Override
                    public void onLoginResultCompleteNotify(boolean isLogin) {
                        if (isLogin) {
                            mReplyType = 0;
                            showInputCommentView();
                        } else {
                            ApiRequest request = ApiRouter.getInstance().createRequest();
                            request.module = "main";
                            request.target = "publishModule";
                            request.action = "publishJumpToLogin";
                            request.enqueue(null);
                        }
                    }
                });
            }
        });

        mCommentCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is asked to hide first; the input bar is hidden 100 ms later on the
                // list's queue, and keyboard listeners may already have hidden it.
                KeyboardUtil.hideKeyboard(mEtAddComment);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideInputCommentView();
                    }
                }, 100);
            }
        });

        mEtAddComment.addTextChangedListener(new TextWatcher() {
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

                // The trimmed text is what gets sent. A 45-character entry shows a toast and is
                // cut to its first 40 trimmed characters. The cursor moves to the end, and the
                // setText call runs this watcher again with 40 characters, which passes.
                mInputCommentDesc = s.toString().trim();
                if(mInputCommentDesc.length() > MAX_WORD_NUM){
                    Toaster.makeWithStyle(isGoodsVideo ? "留言不能超过40个字" : "评论不能超过40个字", ToastStyle.DEFAULT).show();
                    mEtAddComment.setText(mInputCommentDesc.substring(0,MAX_WORD_NUM));
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mInputCommentDesc = mEtAddComment.getText().toString().trim();
                }
                // Send is enabled only when stringUtil does not treat the stored text as null or
                // empty.
                if(UtilExport.stringUtil().isNullOrEmpty(mInputCommentDesc, true)){
                    mBtnSend.setEnabled(false);
                }else {
                    mBtnSend.setEnabled(true);
                }
            }
        });

        // 获取焦点时重新赋值并将光标移至文字末尾
        mEtAddComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                // Re-setting the same non-blank text runs the watcher again and lets the cursor be
                // moved to the end on focus.
                if (!UtilExport.stringUtil().isNullOrEmpty(mEtAddComment.getText().toString(), true)) {
                    mEtAddComment.setText(mEtAddComment.getText().toString());
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mBtnSend.setEnabled(true);
                } else {
                    mBtnSend.setEnabled(false);
                }
            }
        });

        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against sending when the stored text is null or empty per stringUtil.
                if (UtilExport.stringUtil().isNullOrEmpty(mInputCommentDesc, true)){
                    return;
                }
                // Type 0 comments on the video, passing the author id in two slots and empty
                // strings for the reply fields. Results arrive through updateAddComment,
                // updateFirstLevelReplyComment or updateSecondLevelReplyComment.
                if (mReplyType == 0) {
                    mPresenter.handleAddComment(
                            mReplyType,
                            mVideoId,
                            mVideoAuthorId,
                            mInputCommentDesc,
                            "",
                            mVideoAuthorId,
                            "",
                            infoId,
                            infoMetric);
                } else if (1 == mReplyType) {
                    // Without a target comment it returns before the input is cleared, so the
                    // typed text stays.
                    if (mCurrentParentCommentItemVo == null) {
                        return;
                    }
                    mPresenter.handleFirstLevelReplyRequest(
                            mReplyType,
                            mInputCommentDesc,
                            mCurrentParentCommentItemVo,
                            infoId,
                            infoMetric);
                } else if (2 == mReplyType) {
                    // A second-level reply needs both the parent comment and the replied child.
                    if (mCurrentParentCommentItemVo == null || mCurrentChildCommentItemVo == null) {
                        return;
                    }
                    mPresenter.handleSecondLevelReplyRequest(
                            mReplyType,
                            mInputCommentDesc,
                            mCurrentParentCommentItemVo,
                            mCurrentChildCommentItemVo,
                            infoId,
                            infoMetric);
                }

                // 清空输入框数据
                mEtAddComment.setText("");

                // 提交评论点击后。关闭点击键盘无需先隐藏评论输入框。因为有监听键盘的回调会去隐藏
                KeyboardUtil.hideKeyboard(mEtAddComment);
            }
        });

        // On restore the keyboard listeners are not attached, so only the cover tap and send hide
        // the input bar.
        if (isSavedInstanceState) {
            return;
        }

        initKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dim amount 0 leaves the screen behind the sheet undimmed.
            layoutParams.dimAmount = 0.0F;
            window.setAttributes(layoutParams);
        }
        // Each start expands the sheet fully; mBehavior was set in onCreateDialog, which runs
        // before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Plays only while resumed; paused again in onStop.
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Listeners are detached once and the fields cleared, so a second pass does nothing.
        if (mKeyboardLayoutListener != null) {
            KeyboardUtil.detach(getActivity(), mKeyboardLayoutListener);
            mKeyboardLayoutListener = null;
        }
        if (mKeyboardStateHelper != null) {
            mKeyboardStateHelper.removeSoftKeyboardStateListener(mListener);
            mKeyboardStateHelper = null;
        }

        // Pairs with the register call in onCreate.
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (getActivity() == null || getActivity().isFinishing() || view == null) {
            return;
        }
        if (view.getId() == ViewIds.iv_close) {
            if (mBehavior != null) {
                // Closing goes through the behavior by moving the sheet to the hidden state.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only these three values survive re-creation; onCreate reads them back under the same
        // keys.
        outState.putString("videoId", mVideoId);
        outState.putString("infoId", infoId);
        outState.putBoolean("goodsVideo", isGoodsVideo);
    }

    @Override
    public void showGetParentVideoCommentsOnFail(String offset) {
        // Only a first-page failure shows the error placeholder. A failed later page hides the
        // loading footer and resets mLastParentOffset, so scrolling can request that page again.
        if ("0".equals(offset)) {
            // The first-page error uses the full error placeholder, whose retry runs onRetry in
            // initView.
            mLlLoadingLayout.setVisibility(View.GONE);
            mDefaultPlaceHolderLayout.showError();

            // 重置父级列表最新一页偏移量
            mLastParentOffset = "-2";
        } else {
            mLastParentOffset = "-2";
            if (mAdapter != null) {
                // A later-page failure only clears the loading footer and redraws the list.
                mAdapter.setShowLoadMore(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateParentVideoCommentsSuccessData(ParentVideoCommentsVo vo) {
        // The reply is dropped if the host is gone, the data is null or the adapter is not built.
        if (hasCanceled() || vo == null || mAdapter == null) {
            return;
        }
        mLlLoadingLayout.setVisibility(View.GONE);
        // The server total arrives as a string; it is parsed and passed to updateCommentCount,
        // which stores it again.
        mTotalCommentCount = vo.getCommentCountAll();
        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount));

        // Must be read before the offset is replaced by the server's next offset on the next line.
        boolean isFirstPage = "0".equals(mCurrentParentOffset);

        // The next request uses this server offset, and the scroll check compares
        // mLastParentOffset against it.
        mCurrentParentOffset = vo.getOffset();

        List<CommentItemVo> listData = vo.getComments();
        if (isFirstPage) {
            if (UtilExport.collectionUtil().isEmpty(listData)) {
                // An empty first page shows the empty placeholder and returns without touching the
                // adapter or the footer flags.
                mDefaultPlaceHolderLayout.showEmpty();
                return;
            } else {
                mCanLoadMore = true;
                mDefaultPlaceHolderLayout.showSuccess();
                // The first page replaces the list with the server's list; later pages append to
                // it, and add and delete callbacks change this same list.
                mCommentListData = listData;
                // 第一页的数据少于 10 条时, 主动再加载一次
                if (UtilExport.collectionUtil().getSize(listData) < 10) {
                    // This extra request does not set mLastParentOffset, and because the offset
                    // has advanced, its result takes the append branch.
                    mPresenter.getParentVideoComments(mVideoId, infoId, mCurrentParentOffset);
                }
            }
        } else {
            if (UtilExport.collectionUtil().isEmpty(listData)) {
                // An empty later page stops further paging and turns on the no-more-data footer
                // below.
                mCanLoadMore = false;
            } else {
                mCanLoadMore = true;
                mCommentListData.addAll(listData);
            }
        }
        if (mCanLoadMore) {
            mAdapter.setShowNoMoreData(false);
        } else  {
            mAdapter.setShowNoMoreData(true);
        }
        // The loading footer is cleared after every successful page.
        mAdapter.setShowLoadMore(false);
        mAdapter.setData(mCommentListData);
        // 刷新列表
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGetChildCommentsSuccessData() {
        if (hasCanceled()) {
            return;
        }
        if (mAdapter != null) {
            // Child comment data is held by the adapter's items, so a full refresh is enough here.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFirstLevelReplyComment(CommentItemVo vo) {
        // The target and type stay set until another reply tap or the prompt tap changes them; the
        // input opens after 460 ms.
        mCurrentParentCommentItemVo = vo;
        mReplyType = 1;

        // 延迟弹出评论输入框
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputCommentView();
            }
        }, 460);
    }

    @Override
    public void showSecondLevelReplyComment(CommentItemVo parentVo, CommentItemVo vo) {
        // Both comments are stored because handleSecondLevelReplyRequest needs the parent and the
        // replied child.
        mCurrentParentCommentItemVo = parentVo;
        mCurrentChildCommentItemVo = vo;
        mReplyType = 2;

        // 延迟弹出评论输入框
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputCommentView();
            }
        }, 460);
    }

    /**
     * 更新用户评论点赞数据
     * @param commentId 评论 ID
     * @param isLike 是否点赞
     */
    @Override
    public void updateLikeClickSuccessData(String commentId, boolean isLike) {
        if (mAdapter == null || hasCanceled()) {
            return;
        }

        // Only when the liked comment is the one in the video info is its like state copied there;
        // the list is then fully redrawn.
        if (mShortVideoInfo != null && mShortVideoInfo.commentInfo != null &&
                UtilExport.stringUtil().isEqual(mShortVideoInfo.commentInfo.commentId, commentId)) {
                mShortVideoInfo.commentInfo.setLike(isLike);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 更新父级评论删除成功数据
     */
    @Override
    public void updateParentItemDeleteSuccessData(CommentItemVo vo) {
        if (hasCanceled() || UtilExport.collectionUtil().isEmpty(mCommentListData)) {
            return;
        }
        // Deleting a parent removes it and its replies from the total; with total 50 and reply
        // count 3 the new total is 50 - 1 - 3 = 46.
        int reduceCount = UtilExport.parseUtil().parseInt(vo.getReplyCount());

        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount) - 1 - reduceCount);
        // Removal uses the list's equals match on the given object.
        mCommentListData.remove(vo);
        mAdapter.notifyDataSetChanged();

        if (UtilExport.collectionUtil().isEmpty(mCommentListData)) {
            // Deleting the last comment brings back the empty placeholder.
            mDefaultPlaceHolderLayout.showEmpty();
        }
    }

    /**
     * 更新添加评论成功的数据
     */
    @Override
    public void updateAddComment(CommentItemVo vo) {
        if (hasCanceled() || mAdapter == null) {
            return;
        }

        // A new video comment adds one to the total and is put at the top; showSuccess clears an
        // empty placeholder left from before.
        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount) + 1);
        mDefaultPlaceHolderLayout.showSuccess();

        mCommentListData.add(0, vo);
        mAdapter.setData(mCommentListData);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void updateFirstLevelReplyComment() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        // A first-level reply only raises the total by one and redraws.
        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount) + 1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSecondLevelReplyComment() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }

        // A second-level reply also raises the total by one and redraws.
        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount) + 1);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void updateChildItemDeleteSuccessData() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        // Deleting a child comment lowers the total by one only, since it carries no replies of
        // its own here.
        updateCommentCount(UtilExport.parseUtil().parseInt(mTotalCommentCount) - 1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 接收登录结果，登录成功后获取登录用户信息
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    @Keep
    public void onLoginResult(EventMessage eventMessage) {
        // A missing bundle or missing loginResultParams entry is ignored; on a successful login
        // the presenter fetches the logged-in user's info.
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }
        LoginResultParams loginResultParams = eventMessage.bundle.getParcelable("loginResultParams");
        if (loginResultParams == null) {
            return;
        }
        if (loginResultParams.isLoginSuccess()) {
            if (mPresenter != null) {
                mPresenter.getLoginUserInfo();
            }
        }
    }

}
