/*
 * Shows a sheet that lists the comments on one listing, loads them a page at a time through module
 * events, and lets a signed-in user comment or reply through a separate reply dialog. initData
 * copies the Params2 payload into fields, builds the DeerCommentUtils notifier and the adapter,
 * then calls requestComments. Each request posts an InfoPageParams event, and
 * eventCallBackMainThread handles the reply: it advances page, feeds the adapter and updates the
 * placeholder and footer. The loading flag blocks overlapping requests, and it stays set once the
 * server reports no more pages. Drafts keyed by commenter id are shared between the hint bar and
 * the reply dialog, and submitComment posts the add-comment event with commentUtils as its
 * callback.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerCommentUtils;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.model.request.InfoPageParams;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.goods.detail.info.CommentSendClickListener;
import app.goods.detail.info.ReplyButtonClickListener;
import app.main.core.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.NetworkUtils;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.main.core.util.TraceUtil;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 详情评论页面
 */
public class DeerInfoDetailCommentDialog extends BaseDialog<DeerInfoDetailCommentDialog.Params2> implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 标志页面是否正在加载数据
     */
    public boolean loading = false;

    public ZZImageView closeButton;
    public BaseRecyclerView recyclerView;
    public ZZTextView replyHintView;
    public ZZTextView commentEntryView;

    public View replyBar;
    public View bottomBar;

    public DeerInfoDetailCommentDialogAdapter adapter;
    public FooterLoadMoreProxy footerLoadMore;
    public ZZPlaceholderLayout placeholderLayout;
    public InfoCommentVo emptyCommentVo;

    /**
     * 评论区工具类
     */
    public DeerCommentUtils commentUtils;

    /**
     * The comment being replied to; null means a direct comment on the listing. The reply dialog
     * reads it through getTargetCommentVo, and it becomes the target that submitComment receives.
     */
    public InfoCommentVo targetComment;
    /**
     * String form of infoDetail's id, used as the listing key in every page request.
     */
    public String infoId;
    public InfoDetailVo infoDetail;
    public InfoDetailExtraVo detailExtra;
    /**
     * Copied from Params2; it is stored on the login tag in openReply and returned by the
     * notifier's getParentPageId.
     */
    public long parentPageId;
    public String sourcePage;

    /**
     * At most one reply dialog is tracked here. showReplyDialog closes the previous one first, and
     * both the dialog result callback and end clear the reference.
     */
    public CloseableDialog replyDialog = null;

    /**
     * Next page to request, starting at 1. It advances only when a non-empty page arrives, so a
     * failed or empty response leaves the same page to be asked for again.
     */
    public int page = 1;

    /**
     * 存放了每条评论的草稿，key是评论关联的用户ID（如果是直接评论信息，该值是""）
     */
    public HashMap<String, String> drafts = new HashMap<>();

    /**
     * 打开回复框时是否清空输入框
     */
    public boolean clearDraftOnShow = false;

    /**
     * Payload handed in by the opener. The dialog changes autoReply and commentChanged on this
     * same object, so whoever holds it can read those changes after the dialog closes.
     */
    public static class Params2 {
        public InfoDetailVo infoDetail;
        public InfoDetailExtraVo extraVo;
        public long parentPageId;
        public String source; // 来源数据
        /**
         * When true, the reply dialog opens once, after the first page response (empty or not),
         * and the flag is then cleared so later pages don't reopen it.
         */
        public boolean autoReply = false;
        /**
         * Set by the notifier callbacks after a delete, a successful send or a top-comment result.
         */
        public boolean commentChanged = false;
    }

    @Override
    public void end(int result) {
        super.end(result);
        if (replyDialog != null) {
            replyDialog.close();
            replyDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.t5;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        // The spacer above the sheet is sized to 20% of the display height, e.g. 480 px on a 2400
        // px display. Tapping it closes the sheet with result 2001, while the close button uses
        // 2000, so the two ways out can be told apart.
        View spaceView = view.findViewById(R.id.eib);
        if (spaceView.getLayoutParams() != null) {
            spaceView.getLayoutParams().height = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 0.2F);
        }
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack(2001);
                closeDialog();
            }
        });

        closeButton = view.findViewById(R.id.ban);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack(2000);
                closeDialog();
            }
        });
        ZZTextView titleTextView = view.findViewById(R.id.fjz);
        recyclerView = view.findViewById(R.id.d9i);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // A standalone comment item marked with type 8, kept in a field.
        emptyCommentVo = new InfoCommentVo();
        emptyCommentVo.setType(8);

        // White placeholder shown over the list. Its empty state carries the no-comments message,
        // and its retry action re-runs the same page request.
        placeholderLayout = new ZZPlaceholderLayout(getContext());
        placeholderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        PlaceHolderConfig placeholderModel = placeholderLayout.getPlaceholderModel();
        placeholderModel.setAnimationRes(IPlaceHolderLayout.State.EMPTY, R.raw.a8);
        placeholderModel.setMessage(IPlaceHolderLayout.State.EMPTY, "暂无留言，快抢沙发");
        PlaceHolderAttacher.attachToView(recyclerView, placeholderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                loadComments(DeerInfoDetailCommentDialog.this);
            }
        });

        replyBar = view.findViewById(R.id.bwu);
        bottomBar = view.findViewById(R.id.a4h);
        replyHintView = view.findViewById(R.id.es2);
        // Both listeners receive this dialog so they can reach its reply and send logic.
        replyHintView.setOnClickListener(new ReplyButtonClickListener(this));
        commentEntryView = view.findViewById(R.id.es3);
        commentEntryView.setOnClickListener(new CommentSendClickListener(this));

        // Footer states used below: state 0 is the loading row and state 1 is the end-of-list row.
        footerLoadMore = new FooterLoadMoreProxy(recyclerView, true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Requests the next page when the last attached child's adapter position is at
                // least itemCount minus 2. For example, with 12 items, a last child at position 10
                // triggers a load. Because requestComments sets loading, further scroll events
                // send nothing until the response clears it.
                if (!loading && adapter != null) {
                    int totalItemCount = adapter.getItemCount();
                    int lastCompletelyVisibleItemPosition =
                            recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                    if ((totalItemCount - 1) - 1 <= lastCompletelyVisibleItemPosition) {
                        loadComments(DeerInfoDetailCommentDialog.this);
                        footerLoadMore.setStateShown(0, true);
                        footerLoadMore.setStateShown(1, false);
                    }
                }
            }
        });
        // Records that the sheet was shown, for whichever goods detail screen is hosting it.
        if (getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent(((GoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewShow");
        }
        if (getContext() instanceof EagleGoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackEagleEvent(((EagleGoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewShow");
        }
    }

    @Override
    public void initData() {
        // Without data the method returns before the adapter is created or any request is sent,
        // and the scroll listener's adapter null check then keeps paging off.
        if (getParams().data == null) {
            return;
        }
        Params2 params2 = getParams().data;
        infoId = new StringBuilder("").append(params2.infoDetail.getInfoId())
                .toString();
        infoDetail = params2.infoDetail;
        detailExtra = params2.extraVo;
        parentPageId = params2.parentPageId;
        sourcePage = params2.source;

        // The notifier connects DeerCommentUtils back to this sheet. It removes deleted rows,
        // switches the placeholder after a send, and supplies the fragment manager, request queue
        // and context the utility needs.
        commentUtils = new DeerCommentUtils(infoDetail, new DeerCommentUtils.INotify() {
            @Override
            public void deleteLocalComment(String commentId, int commentParentPosition) {
                if (adapter != null) {
                    adapter.removeItemById(commentId, commentParentPosition);
                }
                if (getParams().data != null) {
                    getParams().data.commentChanged = true;
                }
            }

            @Override
            public void onSendCommentSuccess() {
                if (placeholderLayout != null) {
                    placeholderLayout.showSuccess();
                }
                if (getParams().data != null) {
                    getParams().data.commentChanged = true;
                }
            }

            @Override
            public void setOnBusy(boolean busy) {
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).setOnBusy(busy);
                }
            }

            @Override
            public void onSendCommentFail(String commenterId, String content) {
                // When a send fails, its text is saved back as that commenter's draft (a null id
                // maps to ""), so the reply box shows it again the next time it opens.
                drafts.put(commenterId == null ? "" : commenterId, content);
            }

            @Override
            public void onTopCommentReturn() {
                if (getParams().data != null) {
                    getParams().data.commentChanged = true;
                }
            }

            @Override
            public FragmentManager getFragmentManager() {
                // Returns null when the dialog has no fragment attached.
                if (getFragment() != null) {
                    return getFragment().getFragmentManager();
                }
                return null;
            }

            @Override
            public RequestQueue getRequestQueue() {
                return obtainRequestQueue();
            }

            @Override
            public long getParentPageId() {
                return params2.parentPageId;
            }

            @Override
            public DeerInfoDetailCommentBaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public Context getContext() {
                return DeerInfoDetailCommentDialog.this.getContext();
            }
        });
        // Row callbacks. Portrait taps open the commenter's home page, content taps open a reply
        // and scroll to that row, and more-button taps open the comment menu.
        adapter = new DeerInfoDetailCommentDialogAdapter(params2, new InfoDetailNewCommentAdapter.CommentClickListener() {
            @Override
            public void onPortraitClick(View v, InfoCommentVo commentVo) {
                HomePageFragment.jump(getContext(), String.valueOf(commentVo.getCommenterId()), infoDetail.getCateId(), "2");
            }

            @Override
            public void onCommentContentClick(View v, InfoCommentVo commentVo, int position) {
                replyToComment(DeerInfoDetailCommentDialog.this, commentVo, position);
                if (getContext() instanceof GoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackGoodsEvent(((GoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewReplyCellClick");
                }
                if (getContext() instanceof EagleGoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackEagleEvent(((EagleGoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewReplyCellClick");
                }
            }

            @Override
            public void onCommentEditTextClick(View v, InfoCommentVo commentVo) {
                boolean hasCommentPermit;
                // Commenting is allowed outright while the listing is on sale; otherwise it
                // depends on the extra data's permit flag, which counts as false when detailExtra
                // is null.
                if (GoodsDetailHelper.isOnSale(infoDetail)) {
                    hasCommentPermit = true;
                } else {
                    hasCommentPermit = hasCommentPermit();
                }
                if (hasCommentPermit) {
                    replyToComment(DeerInfoDetailCommentDialog.this, commentVo, -1);
                }
            }

            @Override
            public void onMoreBtnClick(InfoCommentVo commentVo, int adapterPosition) {
                if (commentUtils != null && getContext() instanceof FragmentActivity) {
                    // Uses the dialog fragment's manager, so a fragment must be attached at this
                    // point.
                    commentUtils.showCommentMenu(getContext(), getFragment().getFragmentManager(), commentVo, adapterPosition, true);
                }
            }

            @Override
            public void onLeaveMsgClick(View v, InfoCommentVo commentVo, int adapterPosition) {
                replyToComment(DeerInfoDetailCommentDialog.this, commentVo, -1);
            }

            @Override
            public void onEmptyMsgClick(View v, InfoCommentVo commentVo) {

            }

            @Override
            public void onFailRetry() {

            }

            @Override
            public void onLoadMore(View v, InfoCommentVo commentVo, int adapterPosition) {
                // Only type 5 rows act on load-more taps; they expand the child replies at that
                // position, and taps on any other type are ignored.
                if (commentVo.getType() == 5) {
                    adapter.childLoadMore(adapterPosition);
                    if (getContext() instanceof GoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackGoodsEvent(((GoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewMoreClick");
                    }
                    if (getContext() instanceof EagleGoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackEagleEvent(((EagleGoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewMoreClick");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The hint differs when the listing belongs to the current user; updateReplyView uses the
        // same rule for a direct comment.
        if (GoodsDetailHelper.isOwnInfo(infoDetail)) {
            replyHintView.setHint("回复更多细节问题");
        } else {
            replyHintView.setHint(AppHelper.getString4(R.string.aby));
        }

        // The reply bars are visible only when the listing status is 1, which matches the check in
        // showReplyDialog.
        if (1 == infoDetail.getStatus()) {
            bottomBar.setVisibility(View.VISIBLE);
            replyBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
            replyBar.setVisibility(View.GONE);
        }

        // Starts with page 1, which also shows the loading placeholder.
        requestComments();
    }

    private boolean hasCommentPermit() {
        return detailExtra != null && detailExtra.hasCommentPermit();
    }

    /**
     * Static helpers that only forward to the instance method; the click listeners and dialog
     * callbacks call these.
     */
    public static void replyToComment(DeerInfoDetailCommentDialog container, InfoCommentVo commentVo,
                                      int adapterPosition){
        container.openReply(commentVo, adapterPosition);
    }

    /**
     * 根据要回复的评论，在输入框展示草稿和占位语
     *
     * @param targetComment 需要回复的评论
     * @param replyEdt      回复输入框
     */
    public final void updateReplyView(InfoCommentVo targetComment, TextView replyEdt) {
        if (replyEdt == null) {
            return;
        }
        // The draft key is the target's commenter id, or "" for a direct comment, which matches
        // the keys that saveDraft writes.
        String key = targetComment == null ? "" : targetComment.getCommenterId();
        String draft = drafts.get(key);
        if (draft == null) {
            draft = "";
        }
        if (targetComment == null) {
            replyEdt.setText(draft);
            if (GoodsDetailHelper.isOwnInfo(infoDetail)) {
                replyEdt.setHint("回复更多细节问题");
            } else {
                replyEdt.setHint(AppHelper.getString4(R.string.aby));
            }
        } else {
            replyEdt.setText(draft);
            if (!TextSpanUtils.isNullOrEmptyString(targetComment.getCommenterName())) {
                replyEdt.setHint(new StringBuilder("回复：").append(targetComment.getCommenterName()).toString());
            } else {
                replyEdt.setHint("");
            }
        }
        // Puts the cursor after a restored draft, e.g. a 5-character draft gets selection 5; empty
        // drafts and plain TextViews are left alone.
        if (!TextUtils.isEmpty(draft) &&
                replyEdt instanceof EditText) {
            ((EditText) replyEdt).setSelection(draft.length());
        }
    }

    public static void bindReplyView2(DeerInfoDetailCommentDialog container, InfoCommentVo targetComment,
                                      TextView replyEdt) {
        container.updateReplyView(targetComment, replyEdt);
    }

    /**
     * 点击了要回复的评论，展示回复框
     * @param commentVo       要回复的评论
     * @param adapterPosition 要回复的评论在adapter中的第几个位置
     */
    public final void openReply(InfoCommentVo commentVo, int adapterPosition) {
        // The checks run in order: the listing must be on sale, the user must be logged in, and
        // the target must not be the user's own comment. Each failed check returns before
        // targetComment changes.
        if (!GoodsDetailHelper.isOnSale(infoDetail)) {
            return;
        }
        if (!LoginInfo.getInstance().isLogin()) {
            // Before leaving for login, a RangeFilter carrying parentPageId in minTime and 9 in
            // minLength is placed in TagRegistry.sink.
            RangeFilter tag = new RangeFilter();
            tag.minTime = parentPageId;
            tag.minLength = 9;
            TagRegistry.sink = tag;
            LoginActivity.JumpToLoginActivity(getContext(), 8);
            return;
        }
        if (commentVo != null && !TextUtils.isEmpty(commentVo.getCommenterId()) && commentVo.getCommenterId().equals(LoginInfo.getInstance().getUid())) {
            // 自己不能回复自己
            return;
        }
        // The target is stored before the hint is rebound, so the hint bar and the reply dialog
        // both read the same target and draft.
        targetComment = commentVo;
        updateReplyView(targetComment, replyHintView);
        // A negative position, as passed by the edit-text and leave-message callbacks, means the
        // list does not scroll.
        if (adapterPosition >= 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(adapterPosition);
            }
        }
        showReplyDialog();
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Every response clears loading and hides the loading footer. A null comments object on
        // page 1 shows the error placeholder; on later pages only the flag resets, so the next
        // scroll retries the same page.
        if (event instanceof InfoPageParams) {
            loading = false;
            footerLoadMore.setStateShown(0, false);
            InfoPageParams event2 = ((InfoPageParams) event);
            if (event2.comments == null) {
                if (1 == page) {
                    if (placeholderLayout != null) {
                        placeholderLayout.showError();
                    }
                }
            } else if (event2.comments.getComments() == null || event2.comments.getComments().isEmpty()) {
                // 无数据
                if (1 == page) {
                    if (placeholderLayout != null) {
                        placeholderLayout.showEmpty();
                    }
                    if (getParams().data != null && getParams().data.autoReply) {
                        showReplyDialog();
                        getParams().data.autoReply = false;
                    }
                } else {
                    // On later pages an empty list is still passed to the adapter so it can
                    // rebuild with the current hasMore value.
                    adapter.addItemsAndBuild(new ArrayList<>(), event2.comments.getHasMore() > 0);
                }
                // hasMore of 0 or less shows the end row and leaves loading set, which stops any
                // further requests from scrolling.
                if (event2.comments.getHasMore() > 0) {
                    footerLoadMore.setStateShown(1, false);
                } else {
                    footerLoadMore.setStateShown(1, true);
                    loading = true;
                }
            } else {
                // autoReply is handled only on the first page, before any rows are added.
                if (1 == page && getParams().data != null && getParams().data.autoReply) {
                    showReplyDialog();
                    getParams().data.autoReply = false;
                }
                // The page number advances before the rows are added, so the next request asks for
                // the following page.
                page++;
                adapter.addItemsAndBuild(event2.comments.getComments(), event2.comments.getHasMore() > 0);
                if (placeholderLayout != null) {
                    placeholderLayout.showSuccess();
                }
                if (event2.comments.getHasMore() > 0) {
                    footerLoadMore.setStateShown(1, false);
                } else {
                    footerLoadMore.setStateShown(1, true);
                    loading = true;
                }
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 请求评论信息
     */
    public final void requestComments() {
        // Requests for 10 comments per page. Nothing is posted while loading is set, which covers
        // both a request in flight and the end of the list.
        if (loading) {
            return;
        }
        InfoPageParams event = InfoPageParams.forInfoPage(infoId, String.valueOf(10),
                String.valueOf(page), sourcePage);
        event.setRequestQueue(obtainRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
        // The flag is raised only after posting; eventCallBackMainThread lowers it when the
        // response arrives.
        loading = true;
        if (1 == page) {
            if (placeholderLayout != null) {
                placeholderLayout.showLoading();
            }
        }
    }

    public static void loadComments(DeerInfoDetailCommentDialog container) {
        container.requestComments();
    }

    /**
     * Returns null when there is no fragment or when the hosting activity is not a
     * TempBaseActivity; callers receive that null unchanged.
     */
    public final RequestQueue obtainRequestQueue() {
        RequestQueue requestQueue = null;
        if (getFragment() == null) {
        } else if (getFragment().getActivity() instanceof TempBaseActivity) {
            requestQueue = ((TempBaseActivity) getFragment().getActivity()).getRequestQueue();
        }
        return requestQueue;
    }

    public final void showReplyDialog() {
        // A null infoDetail passes this check; only a known status other than 1 blocks the reply
        // dialog.
        if (infoDetail != null && 1 != infoDetail.getStatus()) {
            // 状态不为1时不展示回复框
            return;
        }
        if (replyDialog != null) {
            replyDialog.close();
            replyDialog = null;
        }
        // The reply dialog works through this object: it saves drafts under the same keys as
        // updateReplyView, reads targetComment, rebinds its edit text, and sends through
        // submitComment.
        DeerInfoDetailCommentReplyDialog.Param dialogParam = new DeerInfoDetailCommentReplyDialog.Param() {
            @Override
            public void saveDraft(InfoCommentVo commentVo, String value) {
                String key = commentVo == null ? "" : commentVo.getCommenterId();
                drafts.put(key, value);
            }

            @Override
            public InfoCommentVo getTargetCommentVo() {
                return targetComment;
            }

            @Override
            public void bindReplyView(InfoCommentVo targetComment, EditText replyEdt) {
                bindReplyView2(DeerInfoDetailCommentDialog.this, targetComment, replyEdt);
            }

            @Override
            public void sendComment(InfoCommentVo targetCommentVo, String content) {
                submitComment(targetCommentVo, content);
            }

            @Override
            public InfoDetailVo getInfoDetailVo() {
                return infoDetail;
            }
        };

        // Shown as type 7 with a mask and cancel-on-touch, while dimming, focus and touch-outside
        // are switched off.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailCommentReply";
        ArgsBuilder<DeerInfoDetailCommentReplyDialog.Param> args = new ArgsBuilder<>();
        args.data = dialogParam;
        launcher.params = args.putBooleanExtra("CLEARREPLYEDITEXT", clearDraftOnShow);
        DialogConfig config = new DialogConfig();
        config.showMask = true;
        config.canceledOnTouch = true;
        config.dimBackground = false;
        config.focusable = false;
        config.touchOutside = false;
        config.type = 7;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // When the reply dialog finishes, the hint bar is refreshed from the latest draft
                // and the reference is dropped, so the next open creates a new dialog.
                bindReplyView2(DeerInfoDetailCommentDialog.this, targetComment, replyHintView);
                replyDialog = null;
            }
        };
        // Requires an attached fragment, because the dialog is shown through the fragment's
        // manager.
        replyDialog = launcher.show(getFragment().getFragmentManager());
        clearDraftOnShow = false;
    }

    public final void submitComment(InfoCommentVo targetCommentVo, String content) {
        // Validation runs in order (empty text, then network, then login), and each failure
        // returns before anything is sent.
        if (TextUtils.isEmpty(content)) {
            Toaster.makeWithStyle("评论内容不能为空", ToastStyle.WARNING).show();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle("网络不可用", ToastStyle.ERROR).show();
            return;
        }
        if (!LoginInfo.getInstance().isLogin()) {
            LoginActivity.JumpToLoginActivity(getContext(), 8);
            return;
        }
        // Nothing is sent when commentUtils or its infoDetail is null; commentUtils exists only
        // after initData has received data.
        if (null != commentUtils) {
            String from = sourcePage;
            GoodCommentVo oldCommentVo = null;
            if (targetCommentVo != null) {
                oldCommentVo = InfoCommentVo.convertToOldVo(targetCommentVo);
            }
            if (commentUtils.infoDetail != null) {
                // Marks the host busy through the notifier before posting. The event's callback is
                // commentUtils, so handling the result is left to it.
                commentUtils.notifier.setOnBusy(true);
                AddInfoCommentsToGoodsEvent event = new AddInfoCommentsToGoodsEvent();
                event.comment = oldCommentVo;
                event.setRequestQueue(commentUtils.notifier.getRequestQueue());
                event.setCallBack(commentUtils);
                HashMap<String, String> params = new HashMap<>();
                params.put("infoId", String.valueOf(commentUtils.infoDetail.getInfoId()));
                params.put("infoUid", String.valueOf(commentUtils.infoDetail.getUid()));
                params.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
                params.put("metric", commentUtils.infoDetail.getMetric());
                params.put("activityfrom", from);
                // Position 1 with tocommentid 0 and the listing owner as toUid means a direct
                // comment. Position 2 targets the converted comment's id and its author's uid.
                if (oldCommentVo == null) {
                    // 直接评论信息
                    event.position = 1;
                    params.put("tocommentid", String.valueOf(0));
                    params.put("toUid", String.valueOf(commentUtils.infoDetail.getUid()));
                } else {
                    // 回复某条评论
                    event.position = 2;
                    params.put("commentId", String.valueOf(oldCommentVo.getCommentsId()));
                    params.put("tocommentid", String.valueOf(oldCommentVo.getCommentsId()));
                    params.put("toUid", String.valueOf(oldCommentVo.getFromUid()));
                }
                params.put("content", content);
                // extraparam is added only when the listing supplies a non-empty value.
                if (!TextUtils.isEmpty(commentUtils.infoDetail.getExtraParam())) {
                    params.put("extraparam", commentUtils.infoDetail.getExtraParam());
                }
                event.params = params;
                EventProxy.postModuleEvent(event);
                // The trace is recorded once the comment event has been posted.
                TraceUtil.trace("pageGoodsDetail", "Message");
            }
        }
    }
}
