/*
 * Runs the comment section of a goods detail page: it fetches a comment total, pages comments into
 * a list shown by GoodsCommentAdapter, and handles pinning, deleting and posting. onReset
 * registers for events, builds the list with a placeholder header and posts a summary request. The
 * ListEvent reply sets the page count and requests page 1, and the GetInfoCommentsEvent reply
 * fills the list; eventCallBackMainThread dispatches every reply. Row 0 of the list is treated as
 * the header carrying the visible count, and a see-all row may end the list while overflow
 * comments are hidden. Posting and deleting change the list first, then keep or roll back that
 * change when the request replies.
 */
package app.goods.detail.section;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.goods.GoodsCommentAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodReplyCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.request.goods.CommentDeleteEvent;
import app.request.goods.CommentReplyEvent;
import app.request.goods.DelCommentEvent;
import app.request.goods.GoodCommentEvent;
import app.request.goods.ListEvent;
import app.request.goods.PageEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.UserNoteEvent;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common.NamedValueVo;
import app.comment.CommentUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import com.dortefen.ralsavex.utils.SystemUtil;
import app.util.TagRegistry;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import app.router.RouteHelper;
import common2.DebugLog;
import notification.permission.GrantNotificationPermissionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Desc:
 * 评论模块
 */

public class GoodsCommentPresenter extends GoodsDetailPart implements IEventCallBack {

    /**
     * Backing list shared with the adapter created in initComments; each change here is followed
     * by notifyDataSetChanged. Index 0 holds the header row: the type 6 placeholder until the
     * summary arrives, then a row built by CommentUtils.createGoodComment. Code that reads
     * comments.get(0) relies on that.
     */
    public List<GoodCommentVo> comments;
    public GoodsCommentAdapter commentAdapter;
    /**
     * 1-based page index sent as pageNum. pageCount is derived from the total at 20 per page, and
     * loadMoreComment stops once pageNum reaches it.
     */
    public int pageNum = 1;
    public int pageCount;
    /**
     * Text taken from the summary's key, or a fixed prompt when the key is null. It is passed to
     * every header row and broadcast through updateTopicBtnField.
     */
    public String pageCursor;
    public int commentTotal;
    /**
     * Comments from index 10 onward of the first page, kept out of the list until the see-all row
     * is clicked.
     */
    public List<GoodCommentVo> overflowComments;
    /**
     * Reused row of commentType 3, inserted under the header when the first page fails with a
     * non-zero state.
     */
    public GoodCommentVo tipComment;
    public GoodCommentVo seeAllComment;
    /**
     * Set by the first load-more and cleared only by resetComments, so page replies after that are
     * appended instead of rebuilding the list.
     */
    public boolean loadingMore = false;
    /**
     * True while the type 4 see-all row ends the list and overflowComments are hidden. Load-more
     * is blocked in that state, and count updates also write to the last row.
     */
    public boolean showingAll = false;

    @Override
    public GoodsDetailItemAdapter getItemAdapter() {
        return commentAdapter;
    }

    /**
     * Adapter callbacks; each forwards to a method below, adding tracking where the host is a
     * GoodsDetailActivityRestructure.
     */
    public GoodsCommentAdapter.CommentListener commentListener = new GoodsCommentAdapter.CommentListener() {
        @Override
        public void onLoadMoreComment() {
            loadMoreComment();
        }

        @Override
        public void onSeeAllClick() {
            showAllComment();
        }

        /**
         * 加载失败 点击重新加载
         */
        @Override
        public void onFailRetry() {
            retryRequestCommentList();
        }

        @Override
        public void onCommentEditClick(GoodCommentVo goodCommentVo, int position) {
            // The menu depends on two ownership checks. Both true gives pin or unpin plus delete,
            // only the reply check gives delete, only the publish check gives private message plus
            // delete, and neither shows no menu.
            boolean isMyReply = CommentUtils.hasFromUid(goodCommentVo);
            boolean isMyPublish = CommentUtils.isOwnComment(goodCommentVo);
            ArrayList<BottomSingleSelectMenu.BottomMenu> menus = new ArrayList<>();
            if (isMyPublish && isMyReply) {
                if (goodCommentVo.isStickie()) {
                    // The pin and unpin ids both lead to onCommentStickieClick, which reads
                    // isStickie again to choose the request.
                    menus.add(new BottomSingleSelectMenu.BottomMenu(4100,
                            AppHelper.getString4(R.string.bm2)));//取消置顶
                } else {
                    menus.add(new BottomSingleSelectMenu.BottomMenu(4099,
                            AppHelper.getString4(R.string.bgt)));//置顶
                }
                menus.add(new BottomSingleSelectMenu.BottomMenu(4097,
                        AppHelper.getString4(R.string.a0d))); //删除
            } else if (isMyReply) {
                menus.add(new BottomSingleSelectMenu.BottomMenu(4097,
                        AppHelper.getString4(R.string.a0d)));//删除
            } else if (isMyPublish) {
                menus.add(new BottomSingleSelectMenu.BottomMenu(4098,
                        AppHelper.getString4(R.string.bdt))); //私信
                menus.add(new BottomSingleSelectMenu.BottomMenu(4097,
                        AppHelper.getString4(R.string.a0d)));  //删除
            }
            if (ListUtils.isEmpty(menus)) {
                return;
            }
            MenuFactory.showBottomMenu(getFragmentManager(), menus, new BottomSingleSelectMenu.Callback() {
                @Override
                public void onMenuClick(BottomSingleSelectMenu.BottomMenu menu) {
                    if (menu == null) {
                        return;
                    }
                    switch (menu.getMenuId()) {
                        case 4097://删除回复
                            onCommentDelClick(goodCommentVo, position);
                            break;
                        case 4098: //私信
                            // Builds the chat target from the comment's author and the goods id,
                            // then routes to the chat page with both as extras.
                            UserBaseVo userBaseVo = new UserBaseVo();
                            userBaseVo.setUserId(goodCommentVo.getFromUid());
                            userBaseVo.setUserIconUrl(goodCommentVo.getPortrait());
                            userBaseVo.setUserName(goodCommentVo.getFromNickName());
                            GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                            goodsBaseVo.setGoodsId(goodCommentVo.getInfoId());
                            RouteHelper.build().setTradeLine("core").setPageType("chat").setAction("jump")
                                    .putExtra("CHAT_USER_INSTANCE", userBaseVo)
                                    .putExtra("CHAT_GOODS_INSTANCE", goodsBaseVo)
                                    .navigate(getActivity());
                            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "commentSendLetterClick");
                            break;
                        case 4099: //置顶
                        case 4100: //取消置顶
                            onCommentStickieClick(goodCommentVo);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onCommentContentClick(View commentView, GoodCommentVo goodCommentVo, int position) {
            // After tracking, the tap goes through the same login and self-reply checks as any
            // reply.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "lmUserLeaveMessageClick");
            onReplyToOthersClick(commentView, goodCommentVo, position);
        }

        @Override
        public void onInputCommentClick(View view, GoodCommentVo goodComment) {
            // Tracking reads from and metric off the host activity, so it is skipped for any other
            // host; the input still opens.
            if (getActivity() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "DETAILCOMMENT",
                        "from", ((GoodsDetailActivityRestructure) getActivity()).from,
                        "metric", ((GoodsDetailActivityRestructure) getActivity()).metricReturnByServer);
            }
            openCommentInput(view);
        }

        @Override
        public void onLeftMsgClick(View view, GoodCommentVo goodCommentVo) {
            if (getActivity() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "DETAILCOMMENT",
                        "from", ((GoodsDetailActivityRestructure) getActivity()).from,
                        "metric", ((GoodsDetailActivityRestructure) getActivity()).metricReturnByServer);
            }
            openCommentInput(view);

        }

        @Override
        public void onPortraitClick(View view, GoodCommentVo goodComment) {
            // Type 5 rows act as an input prompt instead of a profile link; any other row opens
            // the author's home page with the goods category.
            if (goodComment.getType() == 5) {
                if (getActivity() instanceof GoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "DETAILCOMMENT",
                            "from", ((GoodsDetailActivityRestructure) getActivity()).from,
                            "metric", ((GoodsDetailActivityRestructure) getActivity()).metricReturnByServer);
                }
                openCommentInput(view);
                return;
            }
            HomePageFragment.jump(getActivity(), String.valueOf(goodComment.getFromUid()), goodsDetailVo.getCateId(), "2");
        }
    };

    @Override
    public void onReset() {
        // Registration comes first, then initComments, since addPlaceholderComment writes into the
        // list and adapter it creates. requestCommentSummary starts the chain (summary, then first
        // page) that replaces the placeholder.
        EventProxy.register2(this);
        initComments();
        addPlaceholderComment();
        requestData(true);
        requestCommentSummary();
    }

    @Override
    public void onMessageClick() {
        // Undoes the register2 call made in onReset.
        EventProxy.unregister2(this);
    }


    /**
     * 初始化评论数据
     */
    public void initComments() {
        // A fresh list and adapter on each reset. The adapter also gets the collect count and the
        // collector portraits that updateLikeUsers edits later.
        comments = new ArrayList<>();
        commentAdapter = new GoodsCommentAdapter(goodsDetailVo, comments, commentListener);
        commentAdapter.setCollectCount(goodsDetailVo.getCollectCount());
        commentAdapter.setLiskUserList(goodsDetailVo.getCollectedUserPics());
        overflowComments = new ArrayList<>();
        tipComment = new GoodCommentVo();
        tipComment.commentType = 3;
    }

    /**
     * 数据返回前在列表头部放一条占位评论
     */
    private void addPlaceholderComment() {
        GoodCommentVo placeholderComment = new GoodCommentVo();
        // Type 6 marks the placeholder; onEventMainThread(RangeFilter) checks for it at index 0
        // and skips rebuilding the header while it is there.
        placeholderComment.commentType = 6;
        comments.add(0, placeholderComment);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 回复别人事件
     */
    private void onReplyToOthersClick(View view, GoodCommentVo goodCommentVo, int position) {
        if (goodCommentVo == null) {
            return;
        }
        // A signed-out user is sent to login. The RangeFilter left in TagRegistry.sink carries the
        // page id in minTime, and onEventMainThread(RangeFilter) handles a filter whose result is
        // 1.
        if (!LoginInfo.getInstance().isLogin()) {   //未登录处理
            RangeFilter rangeFilter = new RangeFilter();
            rangeFilter.minTime = parentFragment.getPageId();
            rangeFilter.minLength = 9;
            TagRegistry.sink = rangeFilter;
            LoginActivity.JumpToLoginActivity(parentFragment.getActivity(), 8);
            return;
        }
        // Compares the author id with the logged-in uid parsed as a Long; equal ids end here, so
        // no reply to one's own comment is started.
        if (goodCommentVo.getFromUid() == Long.valueOf(LoginInfo.getInstance().getUid())) {// 不能回复自己的评论
            return;
        }

        // Position 2 with the target comment asks for a reply; openCommentInput posts position 1
        // without a comment, for a comment on the goods.
        CommentReplyEvent commentReplyEvent = new CommentReplyEvent();
        commentReplyEvent.commentId = parentFragment.getPageId();
        commentReplyEvent.position = 2;
        commentReplyEvent.comment = goodCommentVo;
        EventProxy.postEvent(commentReplyEvent);

        // Scrolls the tapped comment's row into view once the reply event is posted.
        parentFragment.smoothScrollLeftMsgItem(this, view, position);
    }

    /**
     * 写评论
     */
    private void openCommentInput(View view) {
        // loginForFragment with code 11 gates the input; only a false result goes on to post the
        // event.
        if (InfoDetailLoginUtils.loginForFragment(parentFragment, 11)) {
            return;
        }

        CommentReplyEvent commentReplyEvent = new CommentReplyEvent();
        commentReplyEvent.commentId = parentFragment.getPageId();
        commentReplyEvent.position = 1;

        EventProxy.postEvent(commentReplyEvent);
    }

    /**
     * 评论置顶 / 取消置顶
     */
    private void onCommentStickieClick(GoodCommentVo goodCommentVo) {
        // Tracking picks the event name from the current pin state and sends an empty cateId when
        // goodsDetailVo or its category is null.
        if (goodCommentVo.isStickie()) {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "cancelStickieCommentClick",
                    "cateId", goodsDetailVo != null && goodsDetailVo.getCateId() != null ? goodsDetailVo.getCateId() : "",
                    "type", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)));
        } else {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "stickieCommentClick",
                    "cateId", goodsDetailVo != null && goodsDetailVo.getCateId() != null ? goodsDetailVo.getCateId() : "",
                    "type", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)));
        }
        // Without a network only a warning toast is shown and no busy state is set.
        if (!SystemUtil.isNetworkConnected()) {
            Toaster.makeWithStyle("网络不可用", ToastStyle.WARNING).isShowing();
            return;
        }
        // The busy state set here is cleared in onGoodCommentEvent, whatever the reply.
        parentFragment.setOnBusy(true);
        GoodCommentEvent goodCommentEvent = new GoodCommentEvent();
        goodCommentEvent.goodComment = goodCommentVo;
        // Position 1 asks to pin an unpinned comment and 0 to unpin a pinned one.
        // onGoodCommentEvent reads it back from the reply to choose onStickieSuccess or
        // onCancelStickieSuccess.
        goodCommentEvent.position = !goodCommentVo.isStickie() ? 1 : 0;
        goodCommentEvent.setRequestQueue(getRequestQueue());
        goodCommentEvent.setCallBack(this);
        EventProxy.postModuleEvent(goodCommentEvent);
    }

    /**
     * 删除评论
     */
    private void onCommentDelClick(GoodCommentVo goodCommentVo, int position) {
        if (!SystemUtil.isNetworkConnected()) {
            Toaster.makeWithStyle("网络不可用", ToastStyle.WARNING).isShowing();
            return;
        }
        // The row leaves the list before the request is sent. If the reply has no result,
        // onDeleteCommentSuccess reloads the whole list rather than restoring this row.
        removeLocalComment(goodCommentVo);
        DelCommentEvent delCommentEvent = new DelCommentEvent();
        delCommentEvent.commentId = goodCommentVo.getCommentsId();
        delCommentEvent.position = position;
        delCommentEvent.setRequestQueue(getRequestQueue());
        delCommentEvent.setCallBack(this);
        EventProxy.postModuleEvent(delCommentEvent);
    }

    /**
     * 先从本地列表移除评论并更新评论数
     */
    private void removeLocalComment(GoodCommentVo goodCommentVo) {
        // Only rows still in the list are handled, so a second delete of the same row changes no
        // counts.
        if (!comments.contains(goodCommentVo)) {
            return;
        }
        // Both the see-all row and the header carry the total shown to the user, so each loses
        // one; a header showing 12 then shows 11.
        GoodCommentVo headerComment = comments.get(0);
        if (headerComment != null) {
            if (seeAllComment != null) {
                seeAllComment.setCommentCount(seeAllComment.getCommentCount() - 1);
            }
            headerComment.setCommentCount(headerComment.getCommentCount() - 1);
        }
        // After the tapped instance goes, removeCommentById drops the first other row with the
        // same id, such as the pinned copy or the original it was cloned from. While showingAll,
        // the hidden overflow list is cleaned as well.
        comments.remove(goodCommentVo);
        long commentsId = goodCommentVo.getCommentsId();
        removeCommentById(commentsId, comments);
        if (showingAll) {
            removeCommentById(commentsId, overflowComments);
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void showAllComment() {
        // Relies on the see-all row being last, as onGetInfoCommentSucceed adds it after the first
        // ten comments. It is replaced by the hidden comments, and clearing showingAll lets
        // loadMoreComment fetch page 2 onward.
        showingAll = false;
        comments.remove(comments.size() - 1);
        for (GoodCommentVo each : overflowComments) {
            comments.add(each);
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void retryRequestCommentList() {
        // Clears paging and the list, then restarts with the summary request, whose reply requests
        // page 1 again.
        parentFragment.setOnBusy(true);
        resetComments();
        commentAdapter.notifyDataSetChanged();
        requestCommentSummary();
    }

    private void loadMoreComment() {
        // No paging while overflow comments are hidden. With pageCount 3 and pageNum 1, the next
        // call requests page 2; once pageNum is 3, calls stop.
        if (showingAll) {
            return;
        }
        if (pageCount <= pageNum) {
            return;
        }
        loadingMore = true;
        pageNum++;
        requestComments();
    }

    /**
     * Leaves overflowComments and showingAll as they are; onDeleteCommentSuccess clears them
     * itself before retrying.
     */
    public final void resetComments() {
        pageCount = 0;
        pageNum = 1;
        loadingMore = false;
        comments.clear();
    }

    /**
     * 获取评论数成功
     */
    private void onListEventSucceed(ListEvent event) {
        // The summary reply carries the total in position and the prompt text in key.
        commentTotal = event.position;

        if (event.key != null) {
            pageCursor = event.key;

            if (commentTotal != 0) {
                // Ceiling division by the page size of 20: 45 comments give 45 / 20 + 1 = 3 pages,
                // while 40 give exactly 2.
                if (commentTotal % 20 > 0) {//有余数则说明有零头，有零头则多算一页
                    pageCount = commentTotal / 20 + 1;
                } else {
                    pageCount = commentTotal / 20;
                }
                requestComments();
                updateTopicBtnField(pageCursor);
            } else {
                // With no comments no list request is made; the list becomes just the header
                // showing 0.
                GoodCommentVo headerComment = CommentUtils.createGoodComment(event.key, commentTotal, goodsDetailVo.getInfoId(), goodsDetailVo.getUid());
                resetComments();
                comments.add(0, headerComment);
                commentAdapter.notifyDataSetChanged();
            }
        } else {
            // A null key leaves pageCount as it was, so after a reset it stays 0 and
            // loadMoreComment requests no further page.
            pageCursor = "有想法就说，看对眼就上";
            requestComments();
        }
    }

    /**
     * 加载评论列表返回
     */
    private void onGetInfoCommentSucceed(GetInfoCommentsEvent getInfoCommentsEvent) {
        // Busy is cleared on every list reply, success or failure.
        parentFragment.setOnBusy(false);

        if (getInfoCommentsEvent.comments != null) {
            if (!loadingMore) {
                // A first-page reply rebuilds the list: the header, then up to 10 comments. The
                // 11th adds the see-all row with count commentTotal and starts overflowComments.
                // For example, 20 comments give the header, 10 rows and see-all, with 10 held
                // back.
                GoodCommentVo mainComment = CommentUtils.createGoodComment(pageCursor, commentTotal, goodsDetailVo.getInfoId(), goodsDetailVo.getUid());
                comments.clear();
                comments.add(0, mainComment);
                for (int i = 0; i < getInfoCommentsEvent.comments.size(); i++) {
                    if (i < 10) {
                        comments.add(getInfoCommentsEvent.comments.get(i));
                    } else if (i == 10) {
                        showingAll = true;
                        GoodCommentVo allComment = new GoodCommentVo();
                        allComment.commentType = 4;
                        allComment.setCommentCount(commentTotal);
                        seeAllComment = allComment;
                        comments.add(seeAllComment);
                        overflowComments.add(getInfoCommentsEvent.comments.get(i));
                    } else {
                        overflowComments.add(getInfoCommentsEvent.comments.get(i));
                    }
                }
            } else {
                // Later pages are appended to the end of the list.
                for (GoodCommentVo goodCommentVo : getInfoCommentsEvent.comments) {
                    comments.add(goodCommentVo);
                }
            }
            commentAdapter.notifyDataSetChanged();
        } else {
            // A failed later page rolls pageNum back, so the next load-more asks for the same page
            // again. A failed first page leaves the header and, for a non-zero state, the tip row.
            if (loadingMore) {
                pageNum--;
            } else {
                comments.clear();
                GoodCommentVo headerComment = CommentUtils.createGoodComment(pageCursor, commentTotal, goodsDetailVo.getInfoId(), goodsDetailVo.getUid());
                comments.add(0, headerComment);
                if (getInfoCommentsEvent.state != 0) {
                    comments.add(1, tipComment);
                }
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        // The checks are independent rather than else-if, so each reply type reaches its own
        // handler.
        if (callbackEvent instanceof ListEvent) {
            ListEvent event = (ListEvent) callbackEvent;
            onListEventSucceed(event);
        }

        if (callbackEvent instanceof DelCommentEvent) {
            onDeleteCommentSuccess((DelCommentEvent) callbackEvent);
        }

        if (callbackEvent instanceof GetInfoCommentsEvent) {
            onGetInfoCommentSucceed((GetInfoCommentsEvent) callbackEvent);
        }

        if (callbackEvent instanceof AddInfoCommentsToGoodsEvent) {
            onAddCommentsEvent((AddInfoCommentsToGoodsEvent) callbackEvent);
        }

        if (callbackEvent instanceof GoodCommentEvent) {
            onGoodCommentEvent((GoodCommentEvent) callbackEvent);
        }
    }

    private void onGoodCommentEvent(GoodCommentEvent callbackEvent) {
        // Busy is cleared before any check, so a failed reply also ends the busy state set by
        // onCommentStickieClick.
        parentFragment.setOnBusy(false);
        GoodCommentEvent commentEvent = callbackEvent;
        if (commentEvent == null) {
            return;
        }

        OptInfoCommentsVo optComments = commentEvent.optComments;
        if (optComments == null) {
            // A reply without optComments counts as failed and shows the event's own error
            // message.
            Toaster.makeText(getActivity(), callbackEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
            return;
        }

        // Only errCode 0 updates the list; the server message is toasted in both outcomes, styled
        // by the result.
        if (commentEvent.getErrCode() == 0) {
            switch (commentEvent.position) {
                case 0:
                    onCancelStickieSuccess(commentEvent.goodComment);
                    break;
                case 1:
                    onStickieSuccess(commentEvent.goodComment);
                    break;
                default:
                    break;
            }
            Toaster.makeText(getActivity(), optComments.getMessage(), ToastStyle.SUCCESS).isShowing();
        } else {
            Toaster.makeText(getActivity(), optComments.getMessage(), ToastStyle.ERROR).isShowing();
        }
    }

    private void onCancelStickieSuccess(GoodCommentVo goodCommentVo) {
        if (goodCommentVo == null || ListUtils.isEmpty(comments)) {
            return;
        }

        // 列表中同一评论可能有置顶副本和原评论两条，带标签的是置顶副本，需要移除
        GoodCommentVo dealGoodComment = null;
        if (!TextEmptyChecker.isNullOrEmptyString(goodCommentVo.getLabeltext())) {
            dealGoodComment = goodCommentVo;
        }

        // Looks for another instance with the same id. If the passed row is unlabelled, that other
        // row is the pinned copy to drop. If the passed row is the labelled copy, the roles swap,
        // so goodCommentVo ends up as the original. Unpinning from the copy at index 1 thus finds
        // the original lower down, resets its optType and removes the copy.
        long commentsId = goodCommentVo.getCommentsId();
        for (GoodCommentVo comment : comments) {
            if (comment.getCommentsId() == commentsId) {
                if (comment != goodCommentVo) {
                    if (dealGoodComment == null) {
                        dealGoodComment = comment;
                    } else {
                        dealGoodComment = goodCommentVo;
                        goodCommentVo = comment;
                    }
                    break;
                }
            }
        }

        // optType 0 marks the remaining row as unpinned; if no second instance was found and the
        // passed row is unlabelled, this is the only change.
        goodCommentVo.setOptType(0);
        if (dealGoodComment != null && comments.contains(dealGoodComment)) {
            comments.remove(dealGoodComment);
        }

        commentAdapter.notifyDataSetChanged();
    }

    private void onStickieSuccess(GoodCommentVo goodCommentVo) {
        if (goodCommentVo == null || ListUtils.isEmpty(comments)) {
            return;
        }

        // optType 1 marks the original row as pinned, and a labelled clone is placed right under
        // the header, so the comment shows twice. Nothing is added if clone returns null.
        goodCommentVo.setOptType(1);

        GoodCommentVo newGoodComment = (GoodCommentVo) goodCommentVo.clone();
        if (newGoodComment != null) {
            newGoodComment.setLabeltext("置顶");
            comments.add(1, newGoodComment);
            commentAdapter.notifyDataSetChanged();
        }
    }

    private void onAddCommentsEvent(AddInfoCommentsToGoodsEvent event) {
        AddInfoCommentsToGoodsEvent addEvent = event;
        if (addEvent == null) {
            return;
        }

        // Result codes 0 and 1 keep the pending row. -1 may show a punishment dialog. -2 and any
        // other code remove the pending row, with -2 also showing a network toast.
        switch (addEvent.resultCode) {
            case 0:
            case 1:
                onPostCommentSuccess(addEvent);
                break;
            case -1:
                onPostPunishCommentFail(addEvent);
                break;
            case -2:
                removeComment(addEvent);
                Toaster.makeWithStyle("网络不好，发送失败", ToastStyle.ERROR).isShowing();
                break;
            default:
                removeComment(addEvent);
                break;
        }
    }

    /**
     * 发表评论成功
     */
    private void onPostCommentSuccess(AddInfoCommentsToGoodsEvent event) {
        AddInfoCommentsToGoodsEvent addEvent = event;
        // The pending row built by buildReplyComment gets the server's id here, which later
        // delete, pin and removeCommentById lookups depend on.
        addEvent.replyComment.setCommentsId(addEvent.commentId);
        if (TextEmptyChecker.notBlank(addEvent.groupRole)) {
            addEvent.replyComment.setFromUserGroupRole(addEvent.groupRole);
            commentAdapter.notifyDataSetChanged();
        }
        // The header count was already raised by showPendingComment. This raises the stored total
        // and broadcasts it in a PageEvent with the goods id.
        commentTotal = commentTotal + 1;
        goodsDetailVo.setCommentCount(commentTotal);
        PageEvent pageEvent = new PageEvent();
        pageEvent.id = goodsDetailVo.getInfoId();
        pageEvent.page = commentTotal;
        EventProxy.postEvent(pageEvent);

        // After a successful post, the notification permission dialog is offered with the static
        // config's dialog settings.
        GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "infoDetailCommentSuccess", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
    }

    /**
     * 发表评论失败，被处罚时展示处罚弹窗，否则提示错误文案
     */
    private void onPostPunishCommentFail(AddInfoCommentsToGoodsEvent event) {
        // The pending row is removed before either message is shown.
        removeComment(event);
        UserPunishVo punishVo = event.punishInfo;
        if (showPunishMessageDialog(punishVo)) {
            // The punishment dialog replaces the error toast. The toast falls back to a fixed text
            // when the error message is empty.
            return;
        }
        ErrorMsgVo errorMsg = ErrorMsgVo.getErrorMsg(event.errorMsg);
        Toaster.makeWithStyle(errorMsg != null ? errorMsg.getErrMsg() : "评论失败，请重试", ToastStyle.ERROR).isShowing();
    }

    private boolean showPunishMessageDialog(UserPunishVo punishVo) {
        // Returns false, leaving the toast to the caller, when there is no activity, no punishment
        // info, or the user is not interdicted.
        if (getActivity() == null || punishVo == null || !punishVo.isInterdicted()) {
            return false;
        }
        LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogShow");
        // The dialog can't be dismissed by key, and its buttons come from the punishment info.
        HandleUserPunishDialog.createInstance(getActivity(),
                punishVo.getPunishDesc(), punishVo.getRetButtons()).setDismissByKey(false)
                .setCallBack(new PunishDialogCallback(this))
                .showDialog();
        return true;
    }

    public final void removeComment(AddInfoCommentsToGoodsEvent addEvent) {
        // remove reports whether the pending row was still present, so counts drop only once. The
        // header loses one and, while showingAll, the last row (see-all) is given the same value.
        if (comments != null && comments.remove(addEvent.replyComment)) {
            if (comments.size() > 0) {
                comments.get(0).setCommentCount(comments.get(0).getCommentCount() - 1);
                if (showingAll) {
                    ((GoodCommentVo) StringUtils2.getFromListMinus(comments, 1)).setCommentCount(comments.get(0).getCommentCount());
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论删除成功
     */
    private void onDeleteCommentSuccess(DelCommentEvent event) {
        // Busy is cleared for both outcomes.
        parentFragment.setOnBusy(false);
        if (comments == null) {
            return;
        }
        if (event.delCommentResult == null) {
            Toaster.makeWithStyle("删除失败，请重试", ToastStyle.ERROR).isShowing();
            // The list is loaded again from the start, so the hidden comments and the see-all
            // state are rebuilt from the reply rather than appended to the old ones.
            overflowComments.clear();
            showingAll = false;
            retryRequestCommentList();
            return;
        }

        // The row was already removed by removeLocalComment, so success only lowers the stored
        // total and broadcasts it.
        commentTotal = commentTotal - 1;
        goodsDetailVo.setCommentCount(commentTotal);
        PageEvent pageEvent = new PageEvent();
        pageEvent.id = goodsDetailVo.getInfoId();
        pageEvent.page = commentTotal;
        EventProxy.postEvent(pageEvent);
    }

    public final void removeCommentById(long commentId, List<GoodCommentVo> commentList) {
        // Removes at most the first match. Breaking right after remove ends the for-each loop
        // before ArrayList's iterator sees the changed list and throws
        // ConcurrentModificationException.
        if (ListUtils.isEmpty(commentList)) {
            return;
        }
        for (GoodCommentVo comment : commentList) {
            if (comment.getCommentsId() == commentId) {
                commentList.remove(comment);
                break;
            }
        }
    }

    /**
     * 广播评论提示文案
     *
     * @param topicName
     */
    private void updateTopicBtnField(String topicName) {
        // Posts the prompt text keyed by this page's id.
        UserNoteEvent noteEvent = new UserNoteEvent();
        noteEvent.userId = parentFragment.getPageId();
        noteEvent.note = topicName;
        EventProxy.postEvent(noteEvent);
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    /**
     * 分页请求评论列表（每页20条）
     */
    public final void requestComments() {
        // The fixed page size of 20 matches the page math in onListEventSucceed; the reply comes
        // back through eventCallBackMainThread as a GetInfoCommentsEvent.
        GetInfoCommentsEvent event = new GetInfoCommentsEvent();
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(goodsDetailVo.getInfoId()));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.params = params;
        EventProxy.postModuleEvent(event);
    }

    /**
     * 发送请求获取全部评论数
     */
    public final void requestCommentSummary() {
        // Skipped when there is no goods data or its id is 0, in which case the placeholder row
        // stays.
        if (goodsDetailVo != null && goodsDetailVo.getInfoId() != 0L) {
            ListEvent listEvent = new ListEvent();
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(goodsDetailVo.getInfoId()));
            listEvent.params = params;
            listEvent.setRequestQueue(getRequestQueue());
            listEvent.setCallBack(this);
            EventProxy.postModuleEvent(listEvent);
        }
    }

    /**
     * 点赞
     */
    public void onEvent(NamedValueVo value) {
        DebugLog.info("test", "商品详情页点赞事件监听");
        // Any non-empty value triggers an update; updateLikeUsers reads isCollected for the
        // direction.
        if (TextEmptyChecker.isNullOrEmptyString(String.valueOf(value.value)))
            return;
        updateLikeUsers(2);
    }


    /**
     * Same flow as the like handler, passing 1; any non-empty price triggers it.
     */
    public void onEvent(PriceChangeEvent value) {
        DebugLog.info("test", "商品详情页收藏事件监听");
        if (TextEmptyChecker.isNullOrEmptyString(String.valueOf(value.price)))
            return;
        updateLikeUsers(1);
    }


    /**
     * 更新点赞的用户列表
     *
     */
    public final void updateLikeUsers(int i) {
        // isCollected must already reflect the new state. Collecting puts the user's portrait
        // first unless it is already there, and uncollecting removes the first matching portrait.
        if (goodsDetailVo.isCollected()) {
            // 把自己的头像插到最前面
            if (goodsDetailVo.getCollectedUserPics() == null) {
                goodsDetailVo.setCollectedUserPics(new ArrayList<LikeUserVo>());
            }
            // The scan matches portraits with equalPortrait, so a copy that differs only in its
            // query string counts as present.
            boolean present = false;
            for (LikeUserVo old : goodsDetailVo.getCollectedUserPics()) {
                if (equalPortrait(old.getUserPic())) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                LikeUserVo vo = new LikeUserVo();
                vo.setUserPic(UserUtil.instance.getUserVo().getPortrait());
                goodsDetailVo.getCollectedUserPics().add(0, vo);
            }
        } else {
            if (goodsDetailVo.getCollectedUserPics() != null) {
                // Iterator.remove is used so the removal does not break the iteration over the
                // list.
                Iterator<LikeUserVo> iter = goodsDetailVo.getCollectedUserPics().iterator();
                while (iter.hasNext()) {
                    String str = iter.next().getUserPic();
                    // 取消点赞，需要移除这条数据
                    if (equalPortrait(str)) {
                        iter.remove();
                        break;
                    }
                }
            }
        }
        // Refreshes after either branch, even when nothing was added or removed.
        commentAdapter.notifyDataSetChanged();

    }

    //list数据中数据是否和当前用户的头像是否相等
    private boolean equalPortrait(String str) {
        String portrait = UserUtil.instance.getUserVo().getPortrait();
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(portrait)) {
            return false;
        }
        // Query strings are cut at the first '?' when it is not the first character, so
        // p.jpg?w=100 and p.jpg match; a string starting with '?' is compared whole.
        if (portrait.indexOf("?") > 0) {
            portrait = portrait.substring(0, portrait.indexOf("?"));
        }

        if (str.indexOf("?") > 0) {
            str = str.substring(0, str.indexOf("?"));
        }

        // 如果相等，则表我自己点过赞
        return str.equals(portrait);
    }

    private boolean isNoHost() {
        BaseFragment fragment = parentFragment;
        // No host means no fragment, or one whose callbacks are cancelled; RangeFilter events are
        // ignored then.
        return fragment == null || fragment.hasCancelCallback();
    }

    public void onEventMainThread(RangeFilter rangeFilter) {
        // Acts only on a result of 1 after login. While the placeholder is at index 0, the summary
        // reply has not built the header yet, so nothing is replaced; otherwise the header is
        // rebuilt from the current cursor and total.
        if (isNoHost() || rangeFilter.getResult() != 1 || !LoginInfo.getInstance().isLogin()) {
            return;
        }
        if (comments != null && comments.size() > 0) {
            if (comments.get(0).commentType == 6) {
                return;
            }
            GoodCommentVo giveComment = CommentUtils.createGoodComment(pageCursor, commentTotal, goodsDetailVo.getInfoId(), goodsDetailVo.getUid());
            comments.remove(0);
            comments.add(0, giveComment);
            commentAdapter.notifyDataSetChanged();
            long pageId = rangeFilter.minTime;
        }

    }

    public void onEventMainThread(CommentDeleteEvent event) {
        // Events for other pages are ignored by comparing commentId with this page's id.
        if (parentFragment == null || event.commentId != parentFragment.getPageId()) {
            return;
        }

        onPostDeleteComment(event);
    }

    /**
     * 请求发表评论
     */
    private void onPostDeleteComment(CommentDeleteEvent commentDeleteEvent) {
        if (goodsDetailVo == null) {
            return;
        }

        // The reply-to comment from the event, null for a comment on the goods, goes into
        // event.comment, which buildReplyComment uses to fill the reply fields.
        AddInfoCommentsToGoodsEvent event = new AddInfoCommentsToGoodsEvent();
        event.comment = commentDeleteEvent.comment;

        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);

        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(goodsDetailVo.getInfoId()));
        params.put("infoUid", String.valueOf(goodsDetailVo.getUid()));
        params.put("metric", goodsDetailVo.getMetric());
        GoodsDetailParentFragment parentFragment = this.parentFragment;
        if (parentFragment != null) {
            params.put("activityfrom", parentFragment.activityFrom);
        }
        params.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
        // Position 1 targets the goods: tocommentid 0, with the seller as recipient. Position 2
        // targets the comment's author and sends its id as commentId and tocommentid; with no
        // comment, neither id is added.
        if (commentDeleteEvent.position == 1) { // 评论商品
            params.put("tocommentid", String.valueOf(0));
            params.put("toUid", String.valueOf(goodsDetailVo.getUid()));
        }
        if (commentDeleteEvent.position == 2) { // 回复别人的评论
            if (commentDeleteEvent.comment != null) {
                params.put("commentId", String.valueOf(commentDeleteEvent.comment.getCommentsId()));
                params.put("tocommentid", String.valueOf(commentDeleteEvent.comment.getCommentsId()));
                params.put("toUid", String.valueOf(commentDeleteEvent.comment.getFromUid()));
            }
        }
        // The reason text is sent as content, and buildReplyComment reads it back from params for
        // the pending row.
        params.put("content", commentDeleteEvent.reason);
        event.params = params;
        EventProxy.postModuleEvent(event);

        // The pending row is shown right after the request is posted; onAddCommentsEvent later
        // keeps or removes it.
        showPendingComment(event);
    }

    /**
     * 发表评论前的反馈
     */
    private void showPendingComment(AddInfoCommentsToGoodsEvent event) {
        // 评论数+1
        if (comments.size() > 0) {
            // Raises the header count ahead of the reply, and while showingAll the last row
            // mirrors it; removeComment reverses both on failure.
            comments.get(0).setCommentCount(comments.get(0).getCommentCount() + 1);
            if (showingAll) {
                ((GoodCommentVo) StringUtils2.getFromListMinus(comments, 1)).setCommentCount(comments.get(0).getCommentCount());
            }
        }

        GoodCommentVo newGoodComment = buildReplyComment(event);

        // Finds the first row after the header with no label, so the new row goes below pinned
        // copies. For example, [header, pinned copy, a, b] puts it at 2, and with only the header
        // it stays at 1.
        int insertPosition = 1;
        int commentSize = comments.size();

        for (int i = 1; i < commentSize; i++) {
            if (TextEmptyChecker.isNullOrEmptyString(comments.get(i).getLabeltext())) {
                insertPosition = i;
                break;
            }
        }

        comments.add(insertPosition, newGoodComment);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 构建自己回复的评论实体类
     * 评论发送后，伪装成发送成功的样子，评论列表里面添加这么一条
     */
    private GoodCommentVo buildReplyComment(AddInfoCommentsToGoodsEvent event) {
        GoodCommentVo newGoodComment = new GoodCommentVo();
        newGoodComment.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        // A null uid falls back to 0.
        newGoodComment.setFromUid(Long.valueOf(LoginInfo.getInstance().getUid() != null ? LoginInfo.getInstance().getUid() : "0"));
        newGoodComment.setFromNickName(UserUtil.instance.getUserVo().getNickname());
        newGoodComment.setUid(goodsDetailVo.getUid());
        // A comment on the goods is addressed to the seller; a reply quotes the target comment and
        // is addressed to its author.
        if (event.comment == null) {
            newGoodComment.setToUid(goodsDetailVo.getUid());
        } else {
            GoodReplyCommentVo replyCommentVo = new GoodReplyCommentVo();
            replyCommentVo.setContent(event.comment.getContent());
            replyCommentVo.setFrom(event.comment.getFromNickName());
            replyCommentVo.setTo(event.comment.getToNickName());
            newGoodComment.setToComments(replyCommentVo);
            newGoodComment.setToNickName(event.comment.getFromNickName());
            newGoodComment.setToUid(event.comment.getFromUid());
        }
        newGoodComment.setInfoId(goodsDetailVo.getInfoId());
        newGoodComment.setTime(System.currentTimeMillis());
        newGoodComment.setContent(event.params.get("content"));
        newGoodComment.setIsCredited(UserUtil.instance.getUserVo().getIsAuthenticationUser());// 是否是认证用户
        // Kept on the event so removeComment and onPostCommentSuccess can find this exact row.
        event.replyComment = newGoodComment;
        return newGoodComment;
    }
}
