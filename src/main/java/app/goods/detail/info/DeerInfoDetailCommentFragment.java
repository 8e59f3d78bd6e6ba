/*
 * Runs the comment section of a goods detail page: a header row followed by pages of comments
 * fetched over an event bus. onCreateView builds the shared list and adapter, puts the header at
 * index 0 and sends the request for page 1. eventCallBackMainThread receives each page, advances
 * the page counter and appends the results, or inserts an empty placeholder when page 1 comes back
 * with nothing. Clicks open a comment dialog, and its callback reloads from page 1 when the dialog
 * reports a change. EventProxy registration in onCreate and removal in onDestroy bracket the bus
 * handlers for RangeFilter and PageEvent.
 */
package app.goods.detail.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentAdapter;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentBaseAdapter;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerCommentUtils;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;

import info.deer.detail.DetailChildFragment;
import app.util.GoodsDetailHelper;
import app.comment.CommentUtils;
import app.model.request.InfoPageParams;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.search.filter.RangeFilter;
import app.request.goods.PageEvent;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

import java.util.ArrayList;

/**
 * 评论列表部分，包含头部的“评论（count）”和 已有评论列表的处理
 */
public class DeerInfoDetailCommentFragment extends DetailChildFragment implements IEventCallBack {
    /**
     * Backing list shared by the adapter and by infoVo. Index 0 is the header row, so a refresh
     * clears the list and adds the header again rather than replacing the list.
     */
    public ArrayList<InfoCommentVo> comments;
    /**
     * Created once in onCreateView. It is inserted at position 1, just after the header, when page
     * 1 returns no comments.
     */
    public InfoCommentVo placeholderComment;
    /**
     * Next page to request. It starts at 1, goes up only after a page arrives with comments, and
     * goes back to 1 in reFreshCommentList.
     */
    public int page = 1;
    public DeerInfoDetailCommentAdapter commentAdapter;
    public DeerCommentUtils commentUtils;

    /**
     * Static forwarders that the anonymous listeners use to call into the enclosing fragment.
     */
    public static void reloadComments(DeerInfoDetailCommentFragment fragment) {
        fragment.refreshComments();
    }

    public static void showCommentDialog(DeerInfoDetailCommentFragment fragment, InfoCommentVo commentVo, boolean autoReply) {
        fragment.showCommentDialog(commentVo, autoReply);
    }

    /**
     * Routes adapter clicks. The leave-message row and the load-more row both open the dialog with
     * no target comment and differ only in autoReply. Tapping a comment's content passes that
     * comment. The retry row reloads from page 1.
     */
    public InfoDetailNewCommentAdapter.CommentClickListener commentClickListener = new InfoDetailNewCommentAdapter.CommentClickListener() {
        @Override
        public void onLeaveMsgClick(View view, InfoCommentVo infoCommentVo, int index) {
            //留言点击事件
            showCommentDialog(DeerInfoDetailCommentFragment.this, null, true);
        }

        @Override
        public void onEmptyMsgClick(View view, InfoCommentVo infoCommentVo) {
        }

        @Override
        public void onCommentContentClick(View view, InfoCommentVo infoCommentVo, int index) {
            //点击留言打开对话框
            showCommentDialog(DeerInfoDetailCommentFragment.this, infoCommentVo, false);
        }

        @Override
        public void onCommentEditTextClick(View view, InfoCommentVo infoCommentVo) {

        }

        @Override
        public void onPortraitClick(View view, InfoCommentVo infoCommentVo) {
            // Opens the commenter's home page with the item's category id and the fixed value "2".
            HomePageFragment.jump(getActivity(), String.valueOf(infoCommentVo.getCommenterId()), infoVo.getCateId(), "2");
        }

        @Override
        public void onLoadMore(View view, InfoCommentVo infoCommentVo, int index) {
            showCommentDialog(DeerInfoDetailCommentFragment.this, null, false);
        }

        @Override
        public void onFailRetry() {
            reloadComments(DeerInfoDetailCommentFragment.this);
        }

        @Override
        public void onMoreBtnClick(InfoCommentVo commentVo, int index) {
            // commentUtils is set at the end of onCreateView and cleared in onDestroy, so menu
            // taps outside that window do nothing.
            if (commentUtils != null) {
                commentUtils.showCommentMenu(getActivity(), getFragmentManager(), commentVo, index, false);
            }
        }
    };

    public DeerInfoDetailCommentBaseAdapter.CommentChangeListener commentChangeListener = new DeerInfoDetailCommentBaseAdapter.CommentChangeListener() {
        @Override
        public void onCommentChange() {
            // Only a DeerInfoDetailParentFragment parent is told that the comment rows changed, so
            // that it can recount its tag items.
            if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
                ((DeerInfoDetailParentFragment) getParentFragment()).setNeedRecalculateAllTagItemsCount();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy, so the onEventMainThread handlers get bus events
        // only during the fragment's lifetime.
        EventProxy.register2(this);
        setMark("childrenComments");
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // A new list is built on each view creation. The adapter, infoVo and the refresh path all
        // hold this same instance.
        comments = new ArrayList<>();
        commentAdapter = new DeerInfoDetailCommentAdapter(infoVo, comments, commentClickListener, new DeerInfoDetailCommentAdapter.IRefreshComments() {
            @Override
            public void onRefresh() {
                reloadComments(DeerInfoDetailCommentFragment.this);
            }

            @Override
            public void onHeaderViewBind() {
                // Posts the recommendation event at most once per infoVo. The loaded flag is set
                // after posting, so later header rebinds skip it.
                if (infoVo != null && !infoVo.pIsRecGoodsLoaded()) {
                    DeerInfoDetailRecFragment.ParentPageEvent event = new DeerInfoDetailRecFragment.ParentPageEvent();
                    event.pageId = getParentPageId();
                    EventProxy.postEvent(event);
                    infoVo.pSetRecGoodsLoaded(true);
                }
            }
        });
        // Assigning childAdapter, together with setUseMainAdapter(true) below, makes this adapter
        // feed the parent's main list.
        childAdapter = commentAdapter;
        commentAdapter.setTraceCommentListener(new DeerInfoDetailCommentBaseAdapter.TraceCommentListener() {
            @Override
            public void onTraceCommentHeaderLeaveMessageButtonShow() {
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerHadCommentAndShow");
            }
        });
        commentAdapter.setCommentChangeListener(commentChangeListener);

        // The header goes in before any page is requested, so that it holds index 0.
        addHeaderComment();

        //把子列表的Adapter设置为主View的Adapter
        setUseMainAdapter(true);

        placeholderComment = new InfoCommentVo();
        placeholderComment.setType(8); // 8是placeholder的type
        // infoVo now refers to the live list, so later appends and clears show through it as well.
        this.infoVo.setInfoCommentVos(comments);

        //请求评论列表
        requestComments();

        // Built after the first request is posted. Menu taps that come before this point are
        // skipped by the null check in onMoreBtnClick.
        commentUtils = new DeerCommentUtils(infoVo, new DeerCommentUtils.INotify() {
            @Override
            public void onTopCommentReturn() {

            }

            @Override
            public void deleteLocalComment(String commentId, int index) {
                // A deletion is applied locally by id and position through the adapter, and no
                // reload is requested.
                if (commentAdapter != null) {
                    commentAdapter.removeItemById(commentId, index);
                }
            }

            @Override
            public void onSendCommentSuccess() {
            }

            @Override
            public void onSendCommentFail(String infoId, String infoCommentId) {
            }

            @Override
            public void setOnBusy(boolean onBusy) {
                if (getParentFragment() != null) {
                    getParentFragment().setOnBusy(onBusy);
                }
            }

            @Override
            public RequestQueue getRequestQueue() {
                return getRequestQueue2();
            }

            @Override
            public FragmentManager getFragmentManager() {
                return DeerInfoDetailCommentFragment.this.getFragmentManager();
            }

            @Override
            public Context getContext() {
                return getActivity();
            }

            @Override
            public long getParentPageId() {
                return DeerInfoDetailCommentFragment.this.getParentPageId();
            }

            @Override
            public DeerInfoDetailCommentBaseAdapter getAdapter() {
                return commentAdapter;
            }
        });
    }

    public final void addHeaderComment() {
        //加入"评论(<num>)"
        InfoCommentVo headerComment = new InfoCommentVo();
        headerComment.setType(9); //评论的header的type
        // The count is read from infoVo when the header is built. A refresh rebuilds the header,
        // so it picks up the count current at that moment.
        headerComment.setCommentCount(infoVo.commentCount);
        headerComment.setInfoId(String.valueOf(infoVo.getInfoId()));
        headerComment.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        // Inserting at 0 keeps the header first even when the list already holds items.
        comments.add(0, headerComment);
    }

    /**
     * 调用接口加载评论列表
     */
    public final void requestComments() {
        // activityFrom stays null unless the parent is a DeerInfoDetailParentFragment.
        String activityFrom = null;
        if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
            activityFrom = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
        }
        // The page size is the string "5" and the page is the current counter, for example "1" on
        // first load or after a refresh.
        CallbackEvent event = InfoPageParams.forInfoPage(String.valueOf(infoVo.getInfoId()), String.valueOf(5), String.valueOf(page), activityFrom);
        event.setRequestQueue(getRequestQueue2());
        // The fragment is its own callback, so the response arrives in eventCallBackMainThread.
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent cEvent) {
        if (cEvent instanceof InfoPageParams) {
            InfoPageParams event = (InfoPageParams) cEvent;
            InfoCommentWrapVo commentVo = event.comments;
            if (commentVo != null && commentVo.getComments() != null ) {
                // The title exposure is tracked only for page 1, and only when
                // CommentUtils.hasSpecialType finds no special entries in the page.
                if (page == 1 && !CommentUtils.hasSpecialType(commentVo.getComments())) {
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "commentTitleShow");
                }
                // page advances before the items are added, so the next request asks for the
                // following page. A hasMore above zero tells the adapter that more pages exist.
                page++;
                commentAdapter.addItemsAndBuild(commentVo.getComments(), commentVo.getHasMore() > 0);
            } else {
                if (page == 1) { //第一页，加载空页面
                    // Position 1 puts the placeholder just after the header. An empty response for
                    // any page after the first adds nothing.
                    commentAdapter.addItem(placeholderComment, 1);
                }
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent cEvent) {
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
        if (commentUtils != null) {
            commentUtils = null;
        }
    }

    public boolean isParentGone() {
        // True when there is no parent or the parent has cancelled callbacks. The bus handlers use
        // it to ignore events once the page is gone.
        return getParentFragment() == null || getParentFragment().hasCancelCallback();
    }

    /**
     * Fills the dialog params from the page's infoVo, extraVo and parent page id, then launches
     * the dialog registered under the token "deerInfoDetailComment".
     */
    private void showCommentDialog(InfoCommentVo infoCommentVo, boolean needGuide) {
        DeerInfoDetailCommentDialog.Params2 params2 = new DeerInfoDetailCommentDialog.Params2();
        params2.infoDetail = infoVo;
        params2.extraVo = extraVo;
        params2.parentPageId = getParentPageId();
        params2.autoReply = needGuide;
        if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
            params2.source = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailComment";
        ArgsBuilder<DeerInfoDetailCommentDialog.Params2> args = new ArgsBuilder<>();
        args.data = params2;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // The dialog can be dismissed by touching outside it and shows a mask. The type value 7 is
        // passed to DialogConfig as is.
        config.canceledOnTouch = true;
        config.showMask = true;
        config.type = 7;
        launcher.config = config;
        // The same params2 instance goes to both the dialog args and the callback, so the callback
        // reads commentChanged from the object that was handed to the dialog.
        launcher.callback = new CommentDialogCallback(this, params2);
        launcher.show(getFragmentManager());
    }

    public void onCommentDialogDone(DeerInfoDetailCommentDialog.Params2 result){
        // Reloads only when the dialog reported a change and this fragment has not cancelled
        // callbacks. A null result or an unchanged flag leaves the list as it is.
        if (result != null && result.commentChanged) {
            if (!hasCancelCallback()) {
                refreshComments();
            }
        }
    }

    /**
     * Resets the list to page 1 with only the header, redraws it, then requests page 1 again. The
     * reset has to come before the request, or the new page would be appended to stale items with
     * an already advanced counter.
     */
    public final void refreshComments() {
        if (commentAdapter != null) {
            commentAdapter.getItemCount();
        }
        reFreshCommentList();
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        requestComments();
    }

    private void reFreshCommentList() {
        // Clearing also drops any placeholder, and the rebuilt header reads the count from infoVo
        // again.
        page = 1;
        comments.clear();
        addHeaderComment();
    }

    /**
     * 监听RangeFilter事件
     */
    public void onEventMainThread(RangeFilter event) {
        // Skips the event once the parent is gone or has cancelled callbacks.
        if (getParentFragment() == null || getParentFragment().hasCancelCallback()) {
            return;
        }
        // Only a result of 1 triggers a login refresh, using this fragment's request queue and
        // activity.
        if (event.getResult() == 1) {
            LoginInfo.getInstance().refreshWxLogin(getRequestQueue2(), getActivity());
        }
    }

    public void onEventMainThread(PageEvent event) {
        if (isParentGone()) {
            return;
        }
        // Acts only on events whose id matches this item's infoId. Position 0 is the header, so it
        // is rebound with a "commentCount" payload before the adapter's refreshCommentWhenResume
        // runs.
        if (event != null && infoVo != null && event.id == infoVo.getInfoId()) {
            if (commentAdapter != null) {
                commentAdapter.notifyItemChanged(0, "commentCount");
                commentAdapter.refreshCommentWhenResume();
            }
        }
    }
}
