/*
 * Shows a post's comments in a bottom sheet dialog fixed at 67% of the screen height, with paging,
 * deletion, likes, replies and an input bar that sits above the soft keyboard. onCreate reads the
 * post id, source tag and keyboard flag from the arguments and builds the presenter.
 * onCreateDialog then inflates and wires the views and requests the first page at offset "0".
 * Results come back through the contract's View methods, which append to the two comment lists,
 * adjust the shared total count and redraw the adapter. The reply target is held in mReplyType and
 * the current first- and second-level items, which the send button reads. onDestroy detaches the
 * keyboard listeners and reports the final state to the close listener.
 */
package com.ralsavex.module.community.business.comment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.SoftKeyboardStateHelper;
import com.ralsavex.uilib.zzplaceholder.DefaultCenterPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.base.community.module.R;
import tracking.PageLogUtils;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.CountFormatter;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : Fragment 评论列表底部弹窗
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class CyCommentBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, ICyCommentBottomSheetDialogContract.View {

    /** 页面来源日志上报，帖子列表 */
    public static final String FROM_POST_DETAIL = "postDetail";
    /** 页面来源日志上报，帖子视频列表 */
    public static final String FROM_POST_VIDEO_FEED = "postVideoFeed";

    /**
     * Behavior of the sheet's parent container, set in onCreateDialog. onStart expands it without
     * a null check, so it depends on onCreateDialog having run first; the close icon sets it to
     * hidden.
     */
    private BottomSheetBehavior mBehavior;
    /** 是否需要显示软键盘，外部传递给Fragment的参数 */
    private boolean mNeedShowKeyBoard;
    /**
     * Post id from the "postId" argument, sent with every list request and every comment or reply.
     */
    private String mPostsId;
    private String mPostsAuthorId;
    /** 被评论数 */
    private int mTotalCommentCount;
    /**
     * Regular comments in display order. Later pages are appended at the end, and a newly posted
     * comment is inserted at index 0; the same list object is handed to the adapter through
     * setData.
     */
    private List<CyCommentFirstItemVo> mAllCommentList = new ArrayList<>();
    /**
     * Goods comments, filled only from the first page's response and never from later pages.
     */
    private List<CyCommentFirstItemVo> mGoodsCommentList = new ArrayList<>();
    /**
     * Set by whatever opens the input: the add-comment bar sets 0, showFirstLevelReplyComment sets
     * 1 and showReplySecondComment sets 2. The send button reads it to choose the presenter
     * request.
     */
    private int mReplyType = 0;// 0：评论贴子 1：回复一级评论 2：回复二级评论
    /**
     * Cleared when the server returns offset "-1" and set back to true by retry; scroll paging
     * only fires while it is true.
     */
    private boolean isCanLoadMore = true;
    /** 母评论offset */
    private String mCurrentParentOffset = "0";
    /** 单条评论回复实体 */
    private CyCommentFirstItemVo mCurrentFirstCommentItemVo;
    /** 单条子评论回复实体 */
    private CyCommentSecondItemVo mCurrentSecondCommentItemVo;
    private ZZTextView mTvTitleCommentNum;
    private LottieAnimationView mLottieAnimationView;
    private ZZRecyclerView mRecyclerView;
    private CyCommentBottomSheetDialogAdapter mAdapter;
    private ZZEditText mEtAddComment;
    private ZZLinearLayout mLlLoadingLayout;
    private ZZLinearLayout mLayoutBottomComment;
    private Space mBottomKeyBoardPlaceHolder;
    private KPSwitchPanelLinearLayout mVirtualPanelLayout;
    /** 遮罩层 */
    private ZZView mCommentCoverView;
    private ZZButton mBtnSend;
    /** 添加评论的text view */
    private ZZTextView mTvAddComment;
    private DefaultCenterPlaceHolderLayout mDefaultPlaceHolderLayout;
    /**
     * Last visible adapter position, recorded in onScrolled. It stays -1 until the first scroll,
     * so a list that has never scrolled does not trigger paging.
     */
    private int mLastVisibleItemPosition = -1;
    /** 上次请求的母评论offset，避免重复加载 */
    private String mLastParentOffset = "-2";
    /** 是否为savedInstanceState重新创建的Fragment */
    private boolean isSavedInstanceState = false;
    /** 底部为了避免键盘遮挡输入框 */
    private int mKeyboardHeight;
    /**
     * Upper limit on the trimmed input length; afterTextChanged cuts longer text back to this
     * size.
     */
    private static final int MAX_WORD_NUM = 100;
    /**
     * 25dp converted to pixels once, used as the bottom spacing under comment and category rows.
     */
    private final int DP_25 = UtilRegistry.getMathUtil().dp2px(25f);
    /**
     * Trimmed current input, kept in sync by the text watcher and read by the send button.
     */
    private String mInputCommentDesc;
    /**
     * Optional callback, told the final comment state in onDestroy.
     */
    private ICyCommentDialogCloseListener mCyCommentDialogCloseListener;
    private SoftKeyboardStateHelper mKeyboardStateHelper;
    /**
     * Returned by KeyboardUtil.attach and handed back to KeyboardUtil.detach in onDestroy. It
     * stays null when the keyboard setup was skipped.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardOnGlobalLayoutListener;
    private ICyCommentBottomSheetDialogContract.Presenter mPresenter;
    /**
     * Held so onDestroy removes the same listener instance that initKeyboard added.
     */
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;
    /**
     * Source tag from the "from" argument, passed to the presenter and to the show log event.
     */
    private String mFrom;

    /**
     * Setting empty text also runs the text watcher, which disables the send button because the
     * trimmed text becomes empty.
     */
    private void clearInputEditText() {
        if (mEtAddComment == null) {
            return;
        }
        mEtAddComment.setText("");
    }

    /**
     * True when the fragment is detached or the host activity is finishing. The update callbacks
     * check it so results that arrive late change no views.
     */
    private boolean hasCanceled() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Hides the input bar and the cover overlay. It is called from both keyboard listeners and
     * from the overlay tap, so each step checks visibility and repeated calls do nothing.
     */
    private void hideInputCommentView() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLayoutBottomComment != null && mLayoutBottomComment.getVisibility() == View.VISIBLE) {
            mLayoutBottomComment.setVisibility(View.GONE);
        }
        if (mCommentCoverView != null && mCommentCoverView.getVisibility() == View.VISIBLE) {
            mCommentCoverView.setVisibility(View.GONE);
        }
    }

    private void initAddComment(View root) {
        mEtAddComment = root.findViewById(R.id.ev_add_comment);
        mCommentCoverView = root.findViewById(R.id.comment_cover_view);
        mLayoutBottomComment = root.findViewById(R.id.layout_bottom_comment);
        mBtnSend = root.findViewById(R.id.btn_send);
        mTvAddComment = root.findViewById(R.id.tv_add_comment);
        mTvAddComment.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                // The input opens only for a logged-in user. Otherwise a router request to the
                // main module's publishModule action leads to login. mReplyType is reset to 0 so
                // that a send after this tap posts a top-level comment rather than a reply to an
                // earlier target.
                CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
                    @Override
                    public void onLoginResultCompleteNotify(boolean isLogin) {
                        if (isLogin) {
                            mReplyType = 0;
                            showInputCommentView(null);
                        } else {
                            ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                            apiRequest.module = "main";
                            apiRequest.target = "publishModule";
                            apiRequest.action = "publishJumpToLogin";
                            apiRequest.enqueue(null);
                        }
                    }
                });
            }
        });
        // A tap on the dim overlay hides the keyboard first, then hides the bar 100 ms later.
        mCommentCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // Trimmed text longer than 100 characters is cut. Example: pasting 120 characters
                // shows the toast, keeps the first 100 trimmed characters, moves the cursor to the
                // end and recomputes the input. The setText call runs this watcher again, and that
                // 100-character text passes the check.
                mInputCommentDesc = editable.toString().trim();
                if (mInputCommentDesc.length() > MAX_WORD_NUM) {
                    Toaster.makeWithStyle("评论不能超过" + MAX_WORD_NUM + "个字", ToastStyle.style).show();
                    mEtAddComment.setText(mInputCommentDesc.substring(0, MAX_WORD_NUM));
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mInputCommentDesc = mEtAddComment.getText().toString().trim();
                }
                // The send button follows whether the trimmed input counts as null or empty under
                // the string util.
                if (UtilRegistry.getStringUtil().isNullOrEmpty(mInputCommentDesc, true)) {
                    mBtnSend.setEnabled(false);
                } else {
                    mBtnSend.setEnabled(true);
                }
            }
        });

        // On focus with existing text, setting the same text again reruns the watcher, and the
        // cursor moves to the end so typing continues after the old text.
        mEtAddComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获得焦点，如果有输入框内容
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(mEtAddComment.getText().toString(), true)) {
                        mEtAddComment.setText(mEtAddComment.getText().toString());
                        mEtAddComment.setSelection(mEtAddComment.getText().length());
                        mBtnSend.setEnabled(true);
                    } else {
                        mBtnSend.setEnabled(false);
                    }
                }
            }
        });
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input sends nothing. For types 1 and 2 a missing target item also returns
                // early, before hideKeyboard, so the keyboard stays open.
                if (UtilRegistry.getStringUtil().isNullOrEmpty(mInputCommentDesc, true)) {
                    return;
                }
                if (mReplyType == 0) {
                    mPresenter.handleAddPostsComment(mPostsId, mInputCommentDesc);
                } else if (1 == mReplyType) {
                    if (mCurrentFirstCommentItemVo == null) {
                        return;
                    }
                    // A first-level reply sends that comment's id as the target and passes the
                    // item along with it.
                    mPresenter.handleFirstCommentReplyRequest(mPostsId, mCurrentFirstCommentItemVo.getCommentId(), mInputCommentDesc, mCurrentFirstCommentItemVo);
                } else if (2 == mReplyType) {
                    if (mCurrentFirstCommentItemVo == null || mCurrentSecondCommentItemVo == null) {
                        return;
                    }
                    // A second-level reply targets the second-level comment's id but passes both
                    // the parent and the child item.
                    mPresenter.handleSecondCommentReplyRequest(mPostsId, mCurrentSecondCommentItemVo.getCommentId(), mInputCommentDesc, mCurrentFirstCommentItemVo, mCurrentSecondCommentItemVo);
                }
                // The keyboard is hidden as soon as the request is issued, and the keyboard-closed
                // listeners then hide the bar. The input is cleared only in the success callbacks,
                // so text from a failed send remains.
                KeyboardUtil.hideKeyboard(mEtAddComment);
            }
        });
        // Keyboard listeners are attached only when the dialog is created fresh. When it is
        // rebuilt from saved state, mKeyboardOnGlobalLayoutListener stays null for the detach in
        // onDestroy.
        if (!isSavedInstanceState) {
            initKeyboard();
        }
    }

    private void initData() {
        // The loading layout stays visible until updateCommentsSuccessData or a first-page failure
        // hides it.
        mLlLoadingLayout.setVisibility(View.VISIBLE);
        mPresenter.getComments(mPostsId, mCurrentParentOffset);
        // The keyboard flag is used once. After 100 ms a simulated click on the add-comment bar
        // goes through the same login check as a real tap.
        if (mNeedShowKeyBoard) {
            mNeedShowKeyBoard = false;
            mTvAddComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvAddComment.performClick();
                }
            }, 100);
        }
    }

    /**
     * 初始化键盘辅助类
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        // The panel is created in code when there is none and serves only as the argument to
        // KeyboardUtil.attach.
        if (mVirtualPanelLayout == null) {
            mVirtualPanelLayout = new KPSwitchPanelLinearLayout(getContext());
        }
        // 监听当前键盘是否显示，来控制输入框的显示与否
        mKeyboardOnGlobalLayoutListener = KeyboardUtil.attach(getActivity(),
                mVirtualPanelLayout, new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {
                        // While the input bar is visible, the space under it grows to the reported
                        // keyboard height so the bar sits above the keyboard. The height is
                        // rewritten only when it changes.
                        if (isShowing) {
                            if (mLayoutBottomComment != null && mLayoutBottomComment.getVisibility() == View.VISIBLE) {
                                if (mKeyboardHeight != (KeyboardUtil.getKeyboardHeight(getActivity()))) {
                                    mKeyboardHeight = (KeyboardUtil.getKeyboardHeight(getActivity()));
                                    mBottomKeyBoardPlaceHolder.setMinimumHeight(mKeyboardHeight);
                                }
                            }
                        } else {
                            // A closing keyboard hides the bar. The state helper below does the
                            // same, so hideInputCommentView may run twice, and the second call
                            // finds the views already gone.
                            hideInputCommentView();
                        }
                    }
                });

        // 监听键盘是否处于打开显示状态
        mKeyboardStateHelper = new SoftKeyboardStateHelper(getActivity());
        // The listener is stored in the same expression so onDestroy can remove this exact
        // instance.
        mKeyboardStateHelper.addSoftKeyboardStateListener(mListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                hideInputCommentView();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView(View root) {
        mRecyclerView = root.findViewById(R.id.comment_recycler_view);
        mTvTitleCommentNum = root.findViewById(R.id.tv_title_comment_num);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        mLlLoadingLayout = root.findViewById(R.id.ll_loading_layout);
        mLottieAnimationView = root.findViewById(R.id.loading_image_view);
        mBottomKeyBoardPlaceHolder = root.findViewById(R.id.bottom_key_board_place_holder);
        initAddComment(root);
        // The adapter receives the presenter, the post id and the author id. Row actions go
        // straight to the presenter, and their results return through the update methods below.
        mAdapter = new CyCommentBottomSheetDialogAdapter(mPresenter, mPostsId, mPostsAuthorId);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Comment rows and category rows both get 25dp of bottom spacing; any other view holder
        // type gets none.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                if (viewHolder instanceof CyCommentBottomSheetDialogAdapter.CommentViewHolder) {
                    outRect.bottom = DP_25;
                } else if (viewHolder instanceof CyCommentBottomSheetDialogAdapter.CateViewHolder) {
                    outRect.bottom = DP_25;
                }
            }
        });
        mDefaultPlaceHolderLayout = new DefaultCenterPlaceHolderLayout(getContext());
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        final DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        defaultPlaceHolderVo.setEmptyText(getString(R.string.cy_comment_empty_prompt))
                .setErrorImageResource(R.drawable.cy_icon_short_comment_fail)
                .setEmptyImageResource(R.drawable.cy_icon_short_comment_empty)
                .setErrorText(UtilRegistry.getAppUtil().getStringById(R.string.zz_net_fail_retry));
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // Retry from the placeholder restarts paging at offset "0", which
        // updateCommentsSuccessData treats as an initial load.
        PlaceHolderAttacher.attachToView(mRecyclerView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                isCanLoadMore = true;
                mCurrentParentOffset = "0";
                mLlLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.getComments(mPostsId, mCurrentParentOffset);
            }
        });
        // Paging runs when the scroll state changes rather than on every scrolled pixel.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (visibleItemCount > 0) {
                    // A new page is requested when the last visible item is within 3 of the end.
                    // Example: with 20 items, a last visible position of 17 or more qualifies.
                    // Comparing with mLastParentOffset stops the same offset from being requested
                    // twice, because it is recorded right after the request.
                    if (mLastVisibleItemPosition >= totalItemCount - 3
                            && isCanLoadMore && !UtilRegistry.getStringUtil().isEqual(mLastParentOffset, mCurrentParentOffset)) {
                        mAdapter.setShowLoadMore(true);
                        mAdapter.setShowNoMoreData(false);
                        // On later pages the last adapter row is redrawn after the load-more flags
                        // change; at offset "0" it is not.
                        if (!"0".equals(mCurrentParentOffset)) {
                            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                        }
                        mPresenter.getComments(mPostsId, mCurrentParentOffset);
                        mLastParentOffset = mCurrentParentOffset;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on each scroll so onScrollStateChanged reads the latest position. The
                // cast relies on the LinearLayoutManager set in initView.
                mLastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void updateAddComment(CyCommentFirstItemVo cyCommentFirstItemVo) {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        // The total goes up by one and the input is cleared. The new comment goes to the top, and
        // the placeholder switches to success in case the list had been empty.
        int commentCount = UtilRegistry.getParseUtil().parseInt(mTotalCommentCount) + 1;
        updateCommentCount(commentCount);
        clearInputEditText();
        mDefaultPlaceHolderLayout.showSuccess();
        mAllCommentList.add(0, cyCommentFirstItemVo);
        mAdapter.setData(mGoodsCommentList, mAllCommentList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateFirstLevelReplyComment() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        // No list change happens here; only the count, the input and a full redraw.
        updateCommentCount(mTotalCommentCount + 1);
        clearInputEditText();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSecondLevelReplyComment() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        updateCommentCount(mTotalCommentCount + 1);
        clearInputEditText();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateChildItemDeleteSuccessData() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        // Deleting a child comment lowers the total by exactly one.
        updateCommentCount(UtilRegistry.getParseUtil().parseInt(mTotalCommentCount) - 1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateParentItemDeleteSuccessData(CyCommentFirstItemVo parentItemData) {
        if (hasCanceled()) {
            return;
        }
        // Removing a parent subtracts the parent and all its replies. Example: a total of 50 with
        // a reply count of 4 becomes 45. If the list is already empty, nothing happens.
        if (!UtilRegistry.getCollectionUtil().isEmpty(mAllCommentList)) {
            int childReplyCount = UtilRegistry.getParseUtil().parseInt(parentItemData.getReplyCount());
            int commentCount = mTotalCommentCount - 1 - childReplyCount;
            updateCommentCount(commentCount);
            // Removal goes through List.remove(Object), so the item is matched with its equals
            // method.
            mAllCommentList.remove(parentItemData);
            mAdapter.notifyDataSetChanged();
            if (UtilRegistry.getCollectionUtil().isEmpty(mAllCommentList)) {
                mDefaultPlaceHolderLayout.showEmpty();
            }
        }
    }

    @Override
    public void updateFirstCommentLikeClickSuccessData(CyCommentFirstItemVo cyCommentFirstItemVo, boolean isLikeAction) {
        // Like results change no counts; the adapter is only redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSecondCommentLikeClickSuccessData(CyCommentSecondItemVo cyCommentSecondItemVo, boolean isLikeAction) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCommentsSuccessData(CyCommentVo videoCommentVo) {
        if (hasCanceled() || videoCommentVo == null || mAdapter == null) {
            return;
        }
        mLlLoadingLayout.setVisibility(View.GONE);
        // 被评论数量
        int commentCountAll = UtilRegistry.getParseUtil().parseInt(videoCommentVo.getCommentCountAll());
        mTotalCommentCount = commentCountAll;
        updateCommentCount(commentCountAll);
        // The initial-load check reads the offset before the response's offset overwrites it.
        boolean isInitLoad = "0".equals(mCurrentParentOffset);
        mCurrentParentOffset = videoCommentVo.getOffset();
        // The server's offset "-1" marks the last page. Example: a response with "-1" clears
        // isCanLoadMore, so the adapter shows the no-more-data footer and scrolling requests
        // nothing further.
        isCanLoadMore = !"-1".equals(mCurrentParentOffset);
        List<CyCommentFirstItemVo> comments = videoCommentVo.getComments();
        List<CyCommentFirstItemVo> serialData = videoCommentVo.getGoodsComments();
        if (isInitLoad) {
            // An empty first page shows the empty placeholder and returns early, so the adapter's
            // footer flags and data stay untouched.
            if (UtilRegistry.getCollectionUtil().isEmpty(comments) && UtilRegistry.getCollectionUtil().isEmpty(serialData)) {
                mDefaultPlaceHolderLayout.showEmpty();
                return;
            }
            mDefaultPlaceHolderLayout.showSuccess();
            if (!UtilRegistry.getCollectionUtil().isEmpty(comments)) {
                mAllCommentList.addAll(comments);
            }
            if (!UtilRegistry.getCollectionUtil().isEmpty(serialData)) {
                mGoodsCommentList.addAll(serialData);
            }
        } else {
            // Later pages append only regular comments; any goods comments in them are ignored.
            if (!UtilRegistry.getCollectionUtil().isEmpty(comments)) {
                mAllCommentList.addAll(comments);
            }
        }
        if (isCanLoadMore) {
            mAdapter.setShowNoMoreData(false);
        } else {
            mAdapter.setShowNoMoreData(true);
        }
        mAdapter.setShowLoadMore(false);
        // The adapter always receives the same two list objects, so appending to them before this
        // call is enough to refresh its data.
        mAdapter.setData(mGoodsCommentList, mAllCommentList);
        mAdapter.notifyDataSetChanged();
        // 请求成功之后处理
        videoCommentVo.getHandle();
    }

    @Override
    public void updateGetChildCommentsSuccessData() {
        if (hasCanceled() || mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReplySecondComment(CyCommentFirstItemVo cyCommentFirstItemVo, CyCommentSecondItemVo cyCommentSecondItemVo) {
        // The reply target is stored at once, but the input opens only after 460 ms, with a hint
        // naming the second-level commenter.
        mCurrentFirstCommentItemVo = cyCommentFirstItemVo;
        mCurrentSecondCommentItemVo = cyCommentSecondItemVo;
        mReplyType = 2;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputCommentView(cyCommentSecondItemVo.getCommenterName());
            }
        }, 460);
    }

    @Override
    public void showFirstLevelReplyComment(CyCommentFirstItemVo cyCommentFirstItemVo) {
        // Replying to a first-level comment clears nothing from an earlier second-level target;
        // mReplyType 1 makes the send button ignore it.
        mCurrentFirstCommentItemVo = cyCommentFirstItemVo;
        mReplyType = 1;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputCommentView(cyCommentFirstItemVo.getCommenterName());
            }
        }, 460);
    }

    @Override
    public void showGetParentVideoCommentsOnFail(String offset) {
        // Offset "0" identifies a failure of the first page.
        if ("0".equals(offset)) {
            mLlLoadingLayout.setVisibility(View.GONE);
            mDefaultPlaceHolderLayout.showError();
            // Only a first-page failure replaces the list with the error view. Resetting to the
            // sentinel lets a later scroll request offset "0" again. Failures on later pages keep
            // the current list, hide the loading footer and allow the same offset to be requested again.
            mLastParentOffset = "-2";
        } else {
            mLastParentOffset = "-2";
            if (mAdapter != null) {
                mAdapter.setShowLoadMore(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public static CyCommentBottomSheetDialogFragment newInstance(String postsId, String from) {
        // This overload passes 0, so the keyboard is not opened on load.
        return newInstance(postsId, from, 0);
    }

    /**
     * Only a needShowKeyBoard of 1 opens the input after the first load. The values are stored
     * under the keys that onCreate reads back.
     */
    public static CyCommentBottomSheetDialogFragment newInstance(String postsId, String from, int needShowKeyBoard) {
        CyCommentBottomSheetDialogFragment fragment = new CyCommentBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postsId);
        bundle.putString("from", from);
        // 是否需要打开软键盘，1：打开，其他：关闭
        bundle.putInt("showKeyboard", needShowKeyBoard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity's window is switched to pan mode, so the keyboard pans the content
        // instead of resizing it. This applies to the whole window, not only the dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle args = getArguments();
        if (args != null) {
            mPostsId = args.getString("postId");
            mFrom = args.getString("from");
            // Without arguments, mPostsId stays null and the keyboard flag stays false.
            mNeedShowKeyBoard = 1 == args.getInt("showKeyboard", 0);
        }
        // Registration lets ApiRouter deliver onLoginResult; onDestroy unregisters it.
        ApiRouter.getInstance().register(this);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mPresenter = new CyCommentBottomSheetDialogPresenter((BaseActivity) getActivity(), this, mPostsAuthorId, mFrom, this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must be set before initView, because initAddComment reads it to decide whether to attach
        // the keyboard listeners.
        isSavedInstanceState = (savedInstanceState != null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View view = View.inflate(getContext(), R.layout.cy_fragment_comment_bottom_sheet_dialog, null);
        initView(view);
        dialog.setContentView(view);
        /** 设置蒙层为透明 */
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        /** 初始化自定义弹出框高度 */
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is fixed to 67% of the display. Example: a 2000px display gives 1340px, with
        // the fraction cut off by the int cast.
        params.height = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 0.67);
        view.setLayoutParams(params);
        /** 加载数据 */
        initData();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (getActivity() == null || getActivity().isFinishing() || view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_close) {
            if (mBehavior != null) {
                // Setting the hidden state lets BottomSheetDialog cancel itself, so the close icon
                // closes the dialog through the behavior.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    /**
     * ApiRouter calls this on the main thread for "notificationLoginResult". Only a successful
     * login makes the presenter reload the user info.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    @Keep
    public void onLoginResult(EventMessage eventMessage) {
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

    @Override
    public void onResume() {
        super.onResume();
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanded on each start so the sheet opens at its full 67% height instead of a partial
        // peek.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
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
        if (mCyCommentDialogCloseListener != null) {
            // The close listener receives the post id, the presenter's change flag, the final
            // total and the adapter's comment list.
            mCyCommentDialogCloseListener.onCommentDialogClose(mPostsId, mPresenter.hasChanged(), mTotalCommentCount, mAdapter.getAllCommentList());
        }
        // detach receives a null listener when initKeyboard was skipped for a rebuilt dialog.
        KeyboardUtil.detach(getActivity(), mKeyboardOnGlobalLayoutListener);
        if (mKeyboardStateHelper != null) {
            mKeyboardStateHelper.removeSoftKeyboardStateListener(mListener);
            mKeyboardStateHelper = null;
        }
        ApiRouter.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置回复TextView的内容
     */
    private void setEditTextHint(String name) {
        // An empty name means a top-level comment, so the default prompt is shown instead of a
        // reply target.
        if (UtilRegistry.getStringUtil().isEmpty(name)) {
            mEtAddComment.setHint("输入评论内容");
        } else {
            mEtAddComment.setHint("回复：" + name);
        }
    }

    public CyCommentBottomSheetDialogFragment setOnCommentDialogCloseListener(ICyCommentDialogCloseListener listener) {
        this.mCyCommentDialogCloseListener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // 评论展示log上报
        PageLogUtils.logEventWithSource("pageCommunityComment", "commentShow", mFrom);
    }

    /**
     * 显示输入评论view
     *
     * @param name 被回复的评论者名称，为空时提示输入评论
     */
    private void showInputCommentView(String name) {
        // Opens the bar and the overlay, sets the hint and sizes the space under the bar from the
        // last known keyboard height, then shows the keyboard. The keyboard listener corrects the
        // height if the real keyboard differs.
        mLayoutBottomComment.setVisibility(View.VISIBLE);
        // 显示遮罩层
        mCommentCoverView.setVisibility(View.VISIBLE);
        setEditTextHint(name);
        // 直接显示键盘
        mKeyboardHeight = (KeyboardUtil.getKeyboardHeight(getActivity()));
        mBottomKeyBoardPlaceHolder.setMinimumHeight(mKeyboardHeight);
        KeyboardUtil.showKeyboard(mEtAddComment);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes are forwarded to the tracking helper, as are user-visible hints,
        // pauses and view creation below.
        FragmentTrackHelper.trackOnHiddenChanged(CyCommentBottomSheetDialogFragment.this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(CyCommentBottomSheetDialogFragment.this, isVisibleToUser);
    }


    /**
     * 刷新评论数量
     */
    private void updateCommentCount(int commentCount) {
        // The total is stored before the view check, so it stays current even without a title
        // view. Zero is shown as "0"; any other value, negatives from deletions included, goes
        // through CountFormatter.formatWanCount before being placed in the title.
        mTotalCommentCount = commentCount;
        if (mTvTitleCommentNum == null) {
            return;
        }
        String convertCount;
        if (commentCount == 0) {
            convertCount = String.valueOf(0);
        } else {
            convertCount = CountFormatter.formatWanCount(String.valueOf(commentCount));
        }
        String showContent = String.format("全部评论（%s）", convertCount);
        mTvTitleCommentNum.setText(showContent);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(CyCommentBottomSheetDialogFragment.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view created here belongs to the fragment; the dialog's content view comes from
        // onCreateDialog instead.
        FragmentTrackHelper.onFragmentViewCreated(CyCommentBottomSheetDialogFragment.this, view, savedInstanceState);
    }
}
