/*
 * Runs the comment section of an item detail page: it builds an adapter over a comments list
 * shared with detailVo, fetches comments page by page, and updates that list after posting,
 * deleting and pinning. initData registers for events and creates the adapter. refreshArguments,
 * once extra data is present, inserts the type-9 prompt row and requests the first page. Server
 * responses come back through eventCallBackMainThread, which dispatches on the event class. A
 * CommentDeleteEvent for this page builds a comment-post request whose result addInfoComments
 * turns into a locally inserted row. cancelRequests unregisters from events.
 */
package info.detail.bottom;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailBaseFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.request.goods.CommentDeleteEvent;
import app.request.goods.CommentReplyEvent;
import app.request.goods.PageEvent;
import app.request.goods.PriceChangeEvent;
import app.model.request.CommentParamsVo;
import app.model.request.CommentTypeParams;
import app.model.request.InfoPageParams;
import app.event.search.filter.RangeFilter;
import app.comment.CommentUtils;
import app.neko.page.BaseNekoFragment;
import app.toast.Toaster;
import app.toast.ToastStyle;
import notification.permission.GrantNotificationPermissionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements IEventCallBack because every request built here calls setCallBack(this), so the
 * responses arrive in eventCallBackMainThread.
 */
public class InfoDetailCommentController
        extends InfoDetailBaseFragment2
        implements IEventCallBack {

    /**
     * Robust hotfix redirect. Each method starts with a PatchProxy.proxy check, and when a loaded
     * patch supports the call, the patch runs instead and the method returns early, or returns the
     * patch's result for the boolean methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in initComment, so it is null until initData has run.
     */
    public InfoDetailNewCommentAdapter commentAdapter;
    /**
     * The same list instance is handed to the adapter and to detailVo, so clearing it or inserting
     * into it here changes what both of them see.
     */
    public List<InfoCommentVo> comments;

    /**
     * Single reused row of type 8, inserted at index 1 (below the prompt row) when the first page
     * returns no comment list.
     */
    public InfoCommentVo placeholderComment;

    /**
     * Next page number to request. It starts at 1, goes up by one after each response that carries
     * comments, and goes back to 1 in resetPage.
     */
    public int pageIndex2 = 1;
    /**
     * True from the moment requestComments posts until any InfoPageParams response arrives;
     * onLoadMore checks it so a second page request is not sent while one is pending.
     */
    public boolean requesting = false;

    @Override
    public ChildAdapter createChildAdapter() {
        // Returns null if called before initData.
        return commentAdapter;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration comes before the adapter is built, so the page-level events handled below
        // can reach this instance.
        EventProxy.register2(this);
        initComment();

        // Called last, once commentAdapter exists, which is the object createChildAdapter hands
        // out.
        notifyChildInitFinished(1);
    }

    private void initComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        comments = new ArrayList<>();
        // Dereferences detailVo, so detailVo must already be set when initData runs.
        commentAdapter = new InfoDetailNewCommentAdapter(detailVo, comments, commentClickListener);
        commentAdapter.setTraceCommentListener(new CommentTraceListener(this));
        placeholderComment = new InfoCommentVo();
        // Type 8 is the empty-list placeholder type that eventCallBackMainThread relies on.
        placeholderComment.setType(8);
        detailVo.setInfoCommentVos(comments);
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancelRequests();
        // Unregistering after super.cancelRequests stops further posted events from reaching a
        // cancelled page.
        EventProxy.unregister2(this);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16798, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // InfoPageParams is the page request posted by requestComments and returned through this
        // callback.
        if (event instanceof InfoPageParams) {
            // Cleared on every page response, including empty ones, so a later load-more tap can
            // request again.
            requesting = false;
            if (((InfoPageParams) event).comments != null && ((InfoPageParams) event).comments.getComments() != null) {
                // Title-show tracking fires only for the first page, and only when CommentUtils
                // finds no special-type entries in it.
                if (pageIndex2 == 1) {
                    if (!CommentUtils.hasSpecialType(((InfoPageParams) event).comments.getComments())) {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "commentTitleShow");
                    }
                }
                // For example, the first response with comments moves pageIndex2 from 1 to 2, so
                // the next requestComments asks for page "2".
                pageIndex2++;


                commentAdapter.addItemsAndBuild(((InfoPageParams) event).comments.getComments());
                //有更多消息，添加加载更多cell
                if (((InfoPageParams) event).comments.getHasMore() > 0) {
                    // A load-more cell is appended only when hasMore is positive; its click comes
                    // back to onLoadMore with a type other than 5 or 6.
                    commentAdapter.addParentLoadMore();
                }

            } else if (pageIndex2 == 1) {
                commentAdapter.addItem(placeholderComment, 1);
            }
        } else if (event instanceof CommentParamsVo) {

            commentReplay((CommentParamsVo) event);
        } else if (event instanceof AddInfoCommentsToGoodsEvent) {

            addInfoComments((AddInfoCommentsToGoodsEvent) event);
        } else if (event instanceof CommentTypeParams) {

            finishOperatMsg((CommentTypeParams) event);
        }
    }

    @Override
    public void refreshArguments(Object... object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 16793, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(object);
        // extraUpdated is reset before the work because addPromptItem inserts a new row at index 0
        // on every call; without the reset, each refresh would stack another prompt row and send
        // another first-page request.
        if (extraUpdated && extraVo != null) {
            extraUpdated = false;
            commentAdapter.setInfoDetailExtra(extraVo);
            addPromptItem();
            // addPromptItem does not notify the adapter itself, so the full refresh here is what
            // makes the new row visible.
            commentAdapter.notifyDataSetChanged();
            requestComments();

        }
    }

    /**
     * Adapter click callbacks. Most of them return early when GoodsDetailHelper.isOnSale reports
     * false, so an item that is not on sale ignores comment interactions.
     */
    public InfoDetailNewCommentAdapter.CommentClickListener commentClickListener = new InfoDetailNewCommentAdapter.CommentClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onLoadMore(View view, InfoCommentVo child, int position) {
            if (PatchProxy.proxy(new Object[]{view, child, new Integer(position)}, this, changeQuickRedirect, false, 16837, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Types 5 and 6 are reply-level load-more rows, which the adapter expands locally. Any
            // other row asks the server for the next parent page, unless a request is already
            // pending.
            if (child.getType() == 5 || child.getType() == 6) {
                commentAdapter.childLoadMore(position);
                if (child.getType() == 5) {
                    // The status value records which row type was tapped: "0" for type 5 and "1"
                    // for type 6.
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "subCommentMoreButtonClicked", "status", "0");
                } else {
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "subCommentMoreButtonClicked", "status", "1");
                }
            } else {
                if (!requesting) {
                    requestComments();
                }
            }
        }

        @Override
        public void onCommentContentClick(View view, InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{view, comment, new Integer(position)}, this, changeQuickRedirect, false, 16835, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo)) {
                return;
            }
            replyComment(view, comment, position);
        }

        @Override
        public void onPortraitClick(View view, InfoCommentVo comment) {
            if (PatchProxy.proxy(new Object[]{view, comment}, this, changeQuickRedirect, false, 16834, new Class[]{View.class, InfoCommentVo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo)) {
                return;
            }

            // The portrait on the type-9 prompt row works as a leave-message entry; on every other
            // row it opens the commenter's home page.
            if (comment.getType() == 9) {
                GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
                if (activity != null) {
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "leaveMsgClick", "isSelf", GoodsDetailHelper.isOwnInfo(detailVo) ? "1" : "0", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                }
                // Goes through the static bridge, which from inside the anonymous class reaches
                // the outer instance's private method.
                trackLeaveMsgClick(InfoDetailCommentController.this);
            } else {
                //跳转个人主页
                HomePageFragment.jump(getGoodsDetailActivity(), String.valueOf(comment.getCommenterId()), detailVo.getCateId(), "2");
            }
        }

        @Override
        public void onMoreBtnClick(InfoCommentVo child, int position) {
            if (PatchProxy.proxy(new Object[]{child, new Integer(position)}, this, changeQuickRedirect, false, 16836, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            onMoreClickAt(child, position);
        }

        @Override
        public void onFailRetry() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16838, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            onFailRetryd();
        }

        @Override
        public void onLeaveMsgClick(View view, InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{view, comment, new Integer(position)}, this, changeQuickRedirect, false, 16832, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo)) {
                return;
            }
            GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
            if (activity != null) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "leaveMsgClick", "isSelf", GoodsDetailHelper.isOwnInfo(detailVo) ? "1" : "0", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
            }
            trackLeaveMsgClick(InfoDetailCommentController.this);
            // Position 2 is tracked as a tap on the empty-comment entry, on top of the regular
            // leave-message tracking.
            if (position == 2) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "nullCommentClicked");
            }
        }

        @Override
        public void onEmptyMsgClick(View view, InfoCommentVo comment) {
            if (PatchProxy.proxy(new Object[]{view, comment}, this, changeQuickRedirect, false, 16833, new Class[]{View.class, InfoCommentVo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo)) {
                return;
            }
            // Unlike the other entry points, this one sends no toolbar tracking and only starts
            // the leave-message flow.
            trackLeaveMsgClick(InfoDetailCommentController.this);
        }

        @Override
        public void onCommentEditTextClick(View view, InfoCommentVo comment) {
            if (PatchProxy.proxy(new Object[]{view, comment}, this, changeQuickRedirect, false, 16831, new Class[]{View.class, InfoCommentVo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo)) {
                return;
            }
            GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
            if (activity != null) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "leaveMsgClick", "isSelf", GoodsDetailHelper.isOwnInfo(detailVo) ? "1" : "0", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
            }
            trackLeaveMsgClick(InfoDetailCommentController.this);
        }
    };

    /**
     * Starts a reply to an existing comment: it requires login, skips the user's own comments,
     * posts a CommentReplyEvent with position 2, and scrolls the page to the tapped row.
     */
    private void replyComment(View view, InfoCommentVo comment, int position) {
        if (PatchProxy.proxy(new Object[]{view, comment, new Integer(position)}, this, changeQuickRedirect, false, 16811, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (comment == null) {
            return;
        }
        if (!LoginInfo.getInstance().haveLogged()) {

            // The reply is not resumed here after login; gotoLogin only stores the context and
            // opens the login screen.
            gotoLogin();
        } else {
            //跳转回复页面
            if (!TextUtils.isEmpty(comment.getCommenterId()) && comment.getCommenterId().equals(LoginInfo.getInstance().getUid())) {
                // The commenter id is compared with the logged-in uid, so tapping your own comment
                // does nothing.
                return;
            }
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "replayMsgClick", "stickie", comment.isTop() ? "1" : "0", "isSelf", GoodsDetailHelper.isOwnInfo(detailVo) ? "1" : "0");

            CommentReplyEvent replyEvent = new CommentReplyEvent();
            replyEvent.commentId = parentFragment.getPageId();
            // Position 2 marks a reply to a comment, as opposed to position 1, which
            // trackLeaveMsgClick uses for a comment on the item.
            replyEvent.position = 2;
            // The receiver gets the comment converted to the older comment type.
            replyEvent.comment = InfoCommentVo.convertToOldVo(comment);
            EventProxy.postEvent(replyEvent);

            ((InfoDetailBaseFragment) parentFragment).smoothScrollLeftMsgItem(this, position);
        }
    }

    /**
     * Any price change whose string form is not empty triggers a resync of the current user's
     * portrait in the collected-users list.
     */
    public void onEvent(PriceChangeEvent params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 16816, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        String s = String.valueOf(params.price);
        if (TextSpanUtils.isNullOrEmptyString(s)) {
            return;
        }
        removeUserPic();
    }

    /**
     * Despite the name, this also adds: when the item is collected, the current user's portrait
     * goes to the front of the collected list, which is created if null, unless it is already
     * there. When not collected, only the first matching portrait is removed.
     */
    private void removeUserPic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // extraVo stays null until the extra data arrives, and the list lives on it.
        if (extraVo == null) return;

        //根据收藏状态同步当前用户头像
        if (detailVo.isCollected()) {
            if (extraVo.getCollectedUserPics() == null) {
                extraVo.setCollectedUserPics(new ArrayList<>());
            }
            LikeUserVo likeUserVo = new LikeUserVo();
            likeUserVo.setUserPic(UserUtil.instance.getUserVo().getPortrait());
            boolean present = false;
            for (LikeUserVo vo : extraVo.getCollectedUserPics()) {
                // Matching goes through goesInfoPortrait, so two URLs that differ only in their
                // query string count as the same portrait.
                if (goesInfoPortrait(vo.getUserPic())) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                extraVo.getCollectedUserPics().add(0, likeUserVo);
            }
        } else if (extraVo.getCollectedUserPics() != null) {
            Iterator<LikeUserVo> iterator = extraVo.getCollectedUserPics().iterator();

            while (iterator.hasNext()) {
                LikeUserVo vo = iterator.next();
                if (goesInfoPortrait(vo.getUserPic())) {
                    iterator.remove();
                    break;
                }
            }
        }

        // Only the prompt row of type 9 is refreshed. The index is passed through as
        // findIndexByType returns it, and nothing is notified once the page is cancelled.
        int i = commentAdapter.findIndexByType(9);
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, BaseNekoFragment.changeQuickRedirect, false, 21086, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                && !isPageCancelled()) {
            parentFragment.notifyItemChanged(this, i);
        }
    }

    /**
     * Returns true when path and the current user's portrait URL are equal after each is cut at
     * its first "?". For example, "a.jpg?w=100" and "a.jpg" match. Either side being empty gives
     * false, and a "?" at position 0 is not stripped.
     */
    private boolean goesInfoPortrait(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 16818, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        String infoPath = UserUtil.instance.getUserVo().getPortrait();
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(infoPath)) {
            return false;
        }
        if (infoPath.indexOf("?") > 0) {
            infoPath = infoPath.substring(0, infoPath.indexOf("?"));
        }
        if (path.indexOf("?") > 0) {
            path = path.substring(0, path.indexOf("?"));
        }
        return path.equals(infoPath);
    }

    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16809, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are dropped once the parent fragment is gone or has cancelled its callbacks.
        if (isInvalidEvent()) {
            return;
        }
        if (event.getResult() == 1) {
            LoginInfo.getInstance().haveLogged();
        }
    }

    /**
     * Handles the result of a comment delete request. setOnBusy(false) runs first so the busy
     * state clears on both outcomes.
     */
    private void commentReplay(CommentParamsVo replyVo) {
        if (PatchProxy.proxy(new Object[]{replyVo}, this, changeQuickRedirect, false, 16803, new Class[]{CommentParamsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        parentFragment.setOnBusy(false);
        //删除
        if (replyVo.type == 1) {
            if (extraVo == null) {
                return;
            }
            // The count is lowered before the row is removed and has no lower bound, so it can
            // drop below zero if it was already 0.
            extraVo.setCommentNum(extraVo.getCommentNum() - 1);
            // The row is located by the commentId kept in the request's params, together with the
            // page the request carried.
            removeComment(replyVo.params.get("commentId"), replyVo.page);
        } else {
            // On failure, the server's message is shown when present, otherwise a fixed fallback
            // text.
            Toaster.makeWithStyle(replyVo.getErrMsg() != null ? replyVo.getErrMsg() : "删除失败", ToastStyle.ERROR).show();
        }
    }

    private void removeComment(String commentId, int page) {
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(page)}, this, changeQuickRedirect, false, 16804, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commentAdapter.removeItemById(commentId, page);
    }

    /**
     * Builds the bottom menu according to role. A seller opening a type-1 comment with a commenter
     * id gets pin or unpin plus the 4097 action. A comment with only a commenter id gets 4097. A
     * seller opening a comment without one gets 4098 and 4097. Anyone else gets no menu.
     */
    private void onMoreClickAt(final InfoCommentVo commentVo, final int position) {
        if (PatchProxy.proxy(new Object[]{commentVo, new Integer(position)}, this, changeQuickRedirect, false, 16801, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "commentMenuClick");
        boolean hasCommenterId = CommentUtils.hasCommenterId(commentVo);
        boolean iamSeller = CommentUtils.isSellerLoggedIn(commentVo);

        //弹出框的文本显示，以及回调处理的标记位在不同情况下都不同
        ArrayList<BottomSingleSelectMenu.BottomMenu> mData = new ArrayList<>();
        if (iamSeller && hasCommenterId && commentVo.getType() == 1) {
            if (commentVo.isTop()) {
                mData.add(new BottomSingleSelectMenu.BottomMenu(4100, AppHelper.getString4(R.string.bm2)));
            } else {
                mData.add(new BottomSingleSelectMenu.BottomMenu(4099, AppHelper.getString4(R.string.bgt)));
            }
            mData.add(new BottomSingleSelectMenu.BottomMenu(4097, AppHelper.getString4(R.string.a0d)));
        } else if (hasCommenterId) {
            mData.add(new BottomSingleSelectMenu.BottomMenu(4097, AppHelper.getString4(R.string.a0d)));
        } else if (iamSeller) {
            mData.add(new BottomSingleSelectMenu.BottomMenu(4098, AppHelper.getString4(R.string.bdt)));
            mData.add(new BottomSingleSelectMenu.BottomMenu(4097, AppHelper.getString4(R.string.a0d)));
        }
        if (ListUtils.isEmpty(mData)) {
            return;
        }
        // The chosen code is handled by CommentMenuCallback, which gets the comment and its
        // adapter position.
        MenuFactory.showBottomMenu(getHostFragmentManager(), mData, new CommentMenuCallback(this, commentVo, position));
    }

    /**
     * Reloads the list from page 1. resetPage has to run before addPromptItem, or the clear would
     * remove the new prompt row. addPromptItem reads extraVo, so this assumes the extra data has
     * already arrived.
     */
    void onFailRetryd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetPage();
        addPromptItem();
        commentAdapter.notifyDataSetChanged();
        requestComments();
    }

    private void resetPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pageIndex2 = 1;
        requesting = false;
        // Clearing the shared list also empties what the adapter and detailVo hold.
        comments.clear();
    }

    /**
     * Inserts a type-9 prompt row at index 0, holding extraVo's random content and comment count,
     * the info id and the current user's portrait. Callers must notify the adapter afterwards, and
     * extraVo must be non-null.
     */
    public final void addPromptItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InfoCommentVo prompt = new InfoCommentVo();
        prompt.setType(9);
        prompt.setContent(extraVo.getRandomContent());
        prompt.setCommentCount(extraVo.getCommentNum());
        prompt.setInfoId(String.valueOf(detailVo.getInfoId()));
        prompt.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        comments.add(0, prompt);

    }

    /**
     * Asks for page pageIndex2 with a page size of "5". activityFrom is sent only when the parent
     * is an InfoDetailFragment and is null otherwise. The response returns to
     * eventCallBackMainThread.
     */
    public final void requestComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String activityFrom = null;
        if (parentFragment instanceof InfoDetailFragment) {
            activityFrom = ((InfoDetailFragment) parentFragment).activityFrom;
        }
        CallbackEvent event =
                InfoPageParams.forInfoPage(String.valueOf(detailVo.getInfoId()), String.valueOf(5), String.valueOf(pageIndex2), activityFrom);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
        // Set after posting, and cleared again by the InfoPageParams response.
        this.requesting = true;
    }

    private boolean isInvalidEvent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16808, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return parentFragment == null || parentFragment.hasCancelCallback();
    }

    /**
     * Turns a CommentDeleteEvent aimed at this page into a comment-post request. setOnBusy(true)
     * here is paired with setOnBusy(false) in addInfoComments when the result comes back.
     */
    public void onEventMainThread(CommentDeleteEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16812, new Class[]{CommentDeleteEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (parentFragment == null || event.commentId != parentFragment
                .getPageId()) {
            return;
        }
        if (detailVo == null) {
            return;
        }
        parentFragment.setOnBusy(true);
        AddInfoCommentsToGoodsEvent req = new AddInfoCommentsToGoodsEvent();
        req.comment = event.comment;
        req.setRequestQueue(getRequestQueue());
        req.setCallBack(this);

        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(detailVo.getInfoId()));
        params.put("infoUid", String.valueOf(detailVo.getUid()));
        params.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
        params.put("metric", detailVo.getMetric());
        if (parentFragment instanceof InfoDetailFragment) {
            params.put("activityfrom", ((InfoDetailFragment) parentFragment).activityFrom);
        }

        // Position 1 is a comment on the item itself: tocommentid is "0" and the recipient is the
        // seller's uid.
        if (event.position == 1) {
            req.position = 1;
            params.put("tocommentid", String.valueOf(0));
            params.put("toUid", String.valueOf(detailVo.getUid()));
        }
        // Position 2 is a reply: the target comment's id fills both commentId and tocommentid, and
        // its author becomes toUid. When the comment is null, no target parameters are added.
        if (event.position == 2) {
            if (event.comment != null) {
                req.position = 2;
                params.put("commentId", String.valueOf(event.comment.getCommentsId()));
                params.put("tocommentid", String.valueOf(event.comment.getCommentsId()));
                params.put("toUid", String.valueOf(event.comment.getFromUid()));
            }
        }
        // The text to post is carried in the event's reason field.
        params.put("content", event.reason);
        // extraparam is sent only when detailVo holds a non-empty value.
        if (!TextUtils.isEmpty(detailVo.getExtraParam())) {
            params.put("extraparam", detailVo.getExtraParam());
        }
        req.params = params;
        EventProxy.postModuleEvent(req);
    }

    /**
     * Handles the post result. Codes 0 and 1 count as success, -2 means a network failure, and -1
     * means rejection. Any other code only clears the busy state.
     */
    private void addInfoComments(AddInfoCommentsToGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16813, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        parentFragment.setOnBusy(false);
        if (event == null) {
            return;
        }
        if (extraVo == null) {
            return;
        }
        switch (event.resultCode) {
            case 0:
            case 1: {
                // The count is raised before requestPage, so the PageEvent carries the new total.
                extraVo.setCommentNum(extraVo.getCommentNum() + 1);
                commentView(event);
                requestPage();
                // After a successful post, the notification-permission dialog is offered using the
                // static config.
                GrantNotificationPermissionManager.showGrantDialog(getHostFragmentManager(), "infoDetailCommentSuccess", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                break;
            }
            case -2: {
                Toaster.makeWithStyle("网络不好，发送失败", ToastStyle.ERROR).show();
                break;
            }
            case -1: {
                // A punishment dialog takes priority over the error message; the toast is shown
                // only when handleForbiddenPost returns false.
                boolean processed = handleForbiddenPost(event.punishInfo);
                if (!processed) {
                    ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(event.errorMsg);
                    Toaster.makeWithStyle(errorMsgVo != null ? errorMsgVo.getErrMsg() : "评论失败，请重试", ToastStyle.ERROR).show();
                }
                break;
            }
        }
    }

    /**
     * Returns true only when the activity exists and punishInfo is non-null and interdicted. In
     * that case it logs a trace and shows a dialog that the back key cannot dismiss, with
     * PunishDialogCallback2 handling its buttons.
     */
    private boolean handleForbiddenPost(UserPunishVo punishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{punishInfo}, this, changeQuickRedirect, false, 16815, new Class[]{UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (getGoodsDetailActivity() == null || punishInfo == null) {
            return false;
        }
        if (punishInfo.isInterdicted()) {
            LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogShow");
            HandleUserPunishDialog.createInstance(getGoodsDetailActivity(),
                    punishInfo.getPunishDesc(),
                    punishInfo.getRetButtons()).setDismissByKey(false)
                    .setCallBack(new PunishDialogCallback2(this)).showDialog();
            return true;
        }
        return false;
    }

    /**
     * Mirrors a successful post in the list without reloading. It raises the prompt row's count
     * and inserts a locally built comment.
     */
    private void commentView(AddInfoCommentsToGoodsEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 16814, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        //留言提示项的留言数加一
        InfoCommentVo btnVo = null;
        // The loop has no break, so when several type-9 rows exist, the last one is the one
        // updated.
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getType() == 9) {
                btnVo = comments.get(i);
            }
        }
        if (btnVo != null) {
            btnVo.setCommentCount(btnVo.getCommentCount() + 1);
        }
        InfoCommentVo comment = new InfoCommentVo();
        comment.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        comment.setCommenterId(LoginInfo.getInstance().getUid());
        comment.setCommenterName(UserUtil.instance.getUserVo().getNickname());
        comment.setSellerId(String.valueOf(detailVo.getUid()));
        // A top-level comment replies to the seller. A reply names the author of the comment it
        // answers.
        if (e.position == 1) {
            comment.setToReplyId(String.valueOf(detailVo.getUid()));
        } else {
            comment.setToReplyName(e.comment.getFromNickName());
            comment.setToReplyId(String.valueOf(e.comment.getFromUid()));
        }
        comment.setInfoId(String.valueOf(detailVo.getInfoId()));
        // Local time in milliseconds since epoch, as a string.
        comment.setTime(String.valueOf(System.currentTimeMillis()));
        comment.setContent(e.params.get("content"));
        // The new row's id is taken from the event's goodsId.
        comment.setCommentId(String.valueOf(e.goodsId));
        if (e.position == 1) {
            comment.setType(1);
            // Index 1 places the new top-level comment directly below the prompt row.
            commentAdapter.addItem(comment, 1);
        } else {
            comment.setType(2);
            int index;
            if (e.params.containsKey("tocommentid")) {
                // findParentId resolves a target that is itself a reply, so the new reply goes
                // directly after its parent comment. For example, with the parent at index 3, it
                // is inserted at 4.
                String tempId = commentAdapter.findParentId(e.params.get("tocommentid"));
                if (!TextUtils.isEmpty(tempId)) {
                    index = commentAdapter.findIndexById(tempId);
                } else {
                    index = commentAdapter.findIndexById(e.params.get("tocommentid"));
                }
                index++;
            } else {
                // Without a tocommentid key, the reply goes at the top of the list.
                index = 0;
            }
            commentAdapter.addItem(comment, index);
        }

    }

    /**
     * Posts a PageEvent whose page field holds the current comment count, not a page number.
     */
    public void requestPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PageEvent event = new PageEvent();
        event.id = detailVo.getInfoId();
        // Dereferences extraVo, which addInfoComments has already checked for null.
        event.page = extraVo.getCommentNum();
        EventProxy.postEvent(event);
    }

    /**
     * Handles the result of a pin or unpin request. setOnBusy(false) runs before the null checks,
     * so the busy state always clears.
     */
    private void finishOperatMsg(CommentTypeParams event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16807, new Class[]{CommentTypeParams.class}, Void.TYPE).isSupported) {
            return;
        }
        parentFragment.setOnBusy(false);
        if (event == null) {
            return;
        }
        if (event.comments == null) {
            // A null comments payload is treated as failure, and the event's error message is
            // shown.
            Toaster.makeText(getGoodsDetailActivity(), event.getErrMsg(), ToastStyle.ERROR).show();
            return;
        }
        if (event.getErrCode() == 0) {
            // Type "0" clears the label (unpinned), and type "1" sets the pinned label. The
            // server's message is shown in both cases.
            if ("0".equals(event.params.get("type"))) {
                commentAdapter.setTopLabel(event.params.get("commentId"), "");

            } else if ("1".equals(event.params.get("type"))) {
                commentAdapter.setTopLabel(event.params.get("commentId"), "置顶");
            }
            Toaster.makeText(getGoodsDetailActivity(), event.comments.getMessage(), ToastStyle.SUCCESS).show();
        } else {
            Toaster.makeText(getGoodsDetailActivity(), event.comments.getMessage(), ToastStyle.ERROR).show();
        }
    }

    /**
     * Stores a RangeFilter carrying the page id and 9 in TagRegistry.sink, then opens login with
     * request code 8. The RangeFilter handler above is the receiving side for that type.
     */
    private void gotoLogin() {
        RangeFilter rangeFilter = new RangeFilter();
        rangeFilter.minTime = parentFragment.getPageId();
        rangeFilter.minLength = 9;
        TagRegistry.sink = rangeFilter;
        LoginActivity.JumpToLoginActivity(parentFragment.getActivity(), 8);
    }

    /**
     * Static bridge used by the anonymous listener, which lets a patch intercept the call as a
     * static method too.
     */
    public static void trackLeaveMsgClick(InfoDetailCommentController me) {
        if(PatchProxy.proxy(new Object[]{me},null,changeQuickRedirect,true,16823,new Class[]{InfoDetailCommentController.class},Void.TYPE).isSupported){
            return;
        }
        me.trackLeaveMsgClick();
    }


    //已登录时发出留言事件，未登录由 shouldLogin 处理
    private void trackLeaveMsgClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
        // A missing activity also stops the flow, so nothing is posted while the page has no host
        // activity.
        if (activity == null || activity.shouldLogin(11)) {
            return;
        }

        CommentReplyEvent replyEvent = new CommentReplyEvent();
        replyEvent.commentId = parentFragment.getPageId();
        // Position 1 matches the branch in the CommentDeleteEvent handler that posts a top-level
        // comment with tocommentid "0".
        replyEvent.position = 1;
        EventProxy.postEvent(replyEvent);
    }
}
