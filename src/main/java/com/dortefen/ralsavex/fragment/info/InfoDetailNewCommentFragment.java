/*
 * Shows the comment list of an info detail page through a child adapter and keeps it in step with
 * the server through events posted to EventProxy. When refreshArguments sees changed extra data,
 * it inserts a header row and requests the first page. Each GetInfoCommentEvent reply, handled on
 * the main thread, appends comments, advances the page counter and may add a load-more row; a
 * failed first page adds a retry row instead. Menu and composer actions post DeleteCommentEvent,
 * TopInfoCommentEvent and AddInfoCommentsToGoodsEvent, and their replies update mInfoDetailExtra's
 * comment count, the header row and the adapter items locally without a refetch. The fragment is
 * registered with EventProxy from onCreateView until onDestroy, and initArgs must run before the
 * adapter is used.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.adapter.goods.CommentUtils;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.goodsdetail.AddInfoCommentsToGoodsEvent;
import com.dortefen.ralsavex.event.goodsdetail.CommentsCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifySendCommentEvent;
import com.dortefen.ralsavex.event.info.DeleteCommentEvent;
import com.dortefen.ralsavex.event.info.GetInfoCommentEvent;
import com.dortefen.ralsavex.event.info.TopInfoCommentEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * comments
 *
 */
public class InfoDetailNewCommentFragment extends InfoDetailChildFragment implements IEventCallBack {

    /**
     * Menu ids given to BottomSingleSelectMenu and switched on in showMoreMenu's callback; they
     * only need to differ from one another.
     */
    private static final int DEL_COMMENT = 0x1001;
    private static final int SEND_MESSAGE = 0x1002;
    private static final int STICKIE_COMMENT = 0x1003;
    private static final int UNSTICKIE_COMMENT = 0x1004;
    /**
     * Sent as the page-size string in every GetInfoCommentEvent.
     */
    private static final int PAGE_SIZE = 10;
    private final String mRandomContent = "有想法就说，看对眼就上";
    /**
     * Shared with mAdapter, which receives this same list in its constructor; this class inserts
     * header rows, clears it and scans it for the header, so both sides see the same rows.
     */
    private List<InfoCommentVo> mInfoCommentVos;
    private InfoDetailNewCommentAdapter mAdapter;
    /**
     * One-based page requested next. It grows only after a non-null reply, so a failed page is
     * requested again with the same number.
     */
    private int mCurrentPage = 1;
    /**
     * True while a page request is outstanding. getComment sets it and eventCallBackMainThread
     * clears it; onLoadMore checks it so repeated taps post only one request.
     */
    private boolean mIsLoadMore = false;
    /**
     * A single reusable row of type 8, inserted at adapter position 1 when the first page fails;
     * the adapter's retry callback leads to onFailRetry.
     */
    private InfoCommentVo failVo;
    private boolean mCanLoadMore = true;
    private boolean mHasFailVo = false;

    @Override
    public void onCreateView() {
        // Registering here pairs with the unregister in onDestroy, so the onEvent and
        // onEventMainThread handlers below only receive posts while the view exists.
        super.onCreateView();
        EventProxy.register(this);
        initArgs();
        onInitFinish(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * mInfoDetail must already be set, because it is handed to the adapter here together with the
     * shared list and the click listener.
     */
    private void initArgs() {
        mInfoCommentVos = new ArrayList<>();
        mAdapter = new InfoDetailNewCommentAdapter(mInfoDetail, mInfoCommentVos, listener);
        failVo = new InfoCommentVo();
        failVo.setType(8);
    }

    /**
     * Builds the header row (type 9) from mInfoDetailExtra's content and comment count and the
     * current user's portrait, so mInfoDetailExtra must be non-null. It is inserted at index 0
     * without removing any existing header; retryLoadData empties the list first through
     * resetStatus.
     */
    private void addHeaderUI(){
        // add header ui
        InfoCommentVo headVo = new InfoCommentVo();
        headVo.setType(9);
        headVo.setContent(mInfoDetailExtra.getRandomContent());
        headVo.setCommentCount(mInfoDetailExtra.getCommentNum());
        headVo.setInfoId(String.valueOf(mInfoDetail.getInfoId()));
        headVo.setPortrait(UserUtil.getInstance().getUser().getPortrait());
        mInfoCommentVos.add(0, headVo);
    }

    private  void addLoadUI(){
        // add load ui
        InfoCommentVo loadVo = new InfoCommentVo();
        loadVo.setType(7);
        mInfoCommentVos.add(0, loadVo);
    }

    /**
     * Routes adapter clicks: the edit box, leave-message and empty-state clicks open a comment on
     * the item itself, while a click on a comment's content starts a reply to its author.
     */
    private InfoDetailNewCommentAdapter.CommentClickListener listener = new InfoDetailNewCommentAdapter.CommentClickListener() {
        @Override
        public void onCommentEditTextClick(View view, InfoCommentVo infoCommentVo) {
            // Tracing is skipped when the fragment has no activity, but leaveMessageToGoods still
            // runs and returns early on its own null check.
            if (getActivity() != null) {
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "leaveMsgClick",
                        "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail) ? "1" : "0",
                        "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
            }
            leaveMessageToGoods();
        }

        @Override
        public void onLeaveMsgClick(View view, InfoCommentVo infoCommentVo, int isChild) {
            if (getActivity() != null) {
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "leaveMsgClick",
                        "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail) ? "1" : "0",
                        "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
            }
            leaveMessageToGoods();
        }

        @Override
        public void onEmptyMsgClick(View view, InfoCommentVo infoCommentVo) {
            leaveMessageToGoods();
        }

        @Override
        public void onCommentContentClick(View view, InfoCommentVo vo, int position) {
            leaveMessageToUser(view, vo, position);
        }

        @Override
        public void onLoadMore(View view, InfoCommentVo vo, int position) {
            // Rows of type 5 or 6 expand their child replies inside the adapter at this position.
            // Any other row loads the next page of top-level comments, unless a page request is
            // already running.
            if (vo.getType() == 5 || vo.getType() == 6) {
                mAdapter.childLoadMore(position);
            } else {
                if (!mIsLoadMore) {
                    getComment();
                }
            }
        }

        @Override
        public void onMoreBtnClick(InfoCommentVo vo, int position) {
            showMoreMenu(vo, position);
        }

        @Override
        public void onPortraitClick(View view, InfoCommentVo vo) {
            // On the header row (type 9) the portrait behaves like the edit box and opens the
            // composer; on any other row it opens the commenter's home page, passing the item's
            // category and "2".
            if (vo.getType() == 9) {
                if (getActivity() != null) {
                    InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "leaveMsgClick",
                            "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail) ? "1" : "0",
                            "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
                }
                leaveMessageToGoods();
            } else {
                HomePageFragment.jump(getActivity(), String.valueOf(vo.getCommenterId()), mInfoDetail.getCateId(), "2");
            }
        }

        @Override
        public void onFailRetry() {
            retryLoadData();
        }
    };

    /**
     * The id and row type come from the DeleteCommentEvent reply; deleteComment stored the type
     * from the tapped row, so the adapter can remove the matching item.
     */
    private void deleteLocalComment(String cId, int type) {
        mAdapter.removeItemById(cId, type);
    }

    private ArrayList<InfoCommentVo> getData() {
        ArrayList<InfoCommentVo> mOldInfoCommentVos = new ArrayList<>();
        InfoCommentVo commentVo;
        InfoCommentVo childCommentVo;
        ArrayList<InfoCommentVo> secondLevelVos;
        for (int i = 0; i < 2; i++) {
            commentVo = new InfoCommentVo();
            commentVo.setContent("一级留言" + i);
            commentVo.setCommentId("" + i);
            secondLevelVos = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                childCommentVo = new InfoCommentVo();
                childCommentVo.setContent(commentVo.getContent() + "下的二级留言" + j);
                childCommentVo.setParentCommentId(commentVo.getCommentId());
                secondLevelVos.add(childCommentVo);
            }
            commentVo.setChildReplies(secondLevelVos);
            mOldInfoCommentVos.add(commentVo);
        }
        return mOldInfoCommentVos;
    }

    @Override
    public ChildAdapter getItemAdapter() {
        return mAdapter;
    }

    @Override
    public void refreshArguments(Object... objects) {
        super.refreshArguments(objects);
        // Acts only once per data change: the flag is cleared before work, so a second call
        // without new data adds no second header and posts no second request. For example, the
        // first call after extra data arrives adds the header at index 0, redraws, and requests
        // page 1.
        if (mDataHasChanged && mInfoDetailExtra != null) {
            mDataHasChanged = false;
            mAdapter.setInfoDetailExtra(mInfoDetailExtra);
            addHeaderUI();
            mAdapter.notifyDataSetChanged();
            getComment();
        }
    }

    private void getComment() {
        // Requests page mCurrentPage with PAGE_SIZE items; after two successful replies the third
        // request sends page "3". The reply comes back through eventCallBackMainThread, because
        // this fragment is set as the callback.
        GetInfoCommentEvent event = GetInfoCommentEvent.newInstance(String.valueOf(mInfoDetail.getInfoId()), String.valueOf(PAGE_SIZE), String.valueOf(mCurrentPage));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);

        // Set after posting, and reset only by the reply or by resetStatus, so onLoadMore cannot
        // post a second request while this one is pending.
        mIsLoadMore = true;
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetInfoCommentEvent) {
            mIsLoadMore = false;
            GetInfoCommentEvent commentEvent = (GetInfoCommentEvent) event;
            // A null wrapper or a null comment list counts as failure. Only page 1 shows the retry
            // row, at position 1 just below the header; on later pages nothing is shown, but
            // mIsLoadMore is already cleared, so the next load-more tap retries the same page.
            if (commentEvent.getCommentWrapVo()== null || commentEvent.getCommentWrapVo().getComments() == null) {
                if (mCurrentPage == 1) {
                    mAdapter.addItem(failVo, 1);
                }
            } else {
                // The page is advanced before the items are added. A positive hasMore appends a
                // parent load-more row after the new comments, and that row triggers getComment
                // through onLoadMore.
                mCurrentPage++;
                mAdapter.addItemsAndBuild(commentEvent.getCommentWrapVo().getComments());
                if (commentEvent.getCommentWrapVo().getHasMore() > 0) {
                    mAdapter.addParentLoadMore();
                }
            }
        } else if (event instanceof DeleteCommentEvent) {
            onDeleteCommentReturn((DeleteCommentEvent) event);
        } else if (event instanceof AddInfoCommentsToGoodsEvent) {
            onAddCommentReturn((AddInfoCommentsToGoodsEvent) event);
        } else if (event instanceof TopInfoCommentEvent) {
            onTopCommentReturn((TopInfoCommentEvent) event);
        }
    }

    /**
     * Starts again from page 1 with an empty shared list, then re-adds the header and refetches;
     * the header is needed because resetStatus clears every row, header included.
     */
    private void retryLoadData() {
        resetStatus();
        addHeaderUI();
        getComment();
    }

    private void resetStatus() {
        mCurrentPage = 1;
        mIsLoadMore = false;
        mHasFailVo = false;
        mInfoCommentVos.clear();
    }

    /**
     * True when there is no host fragment or when the host reports a cancelled callback.
     */
    public boolean isCanceled() {
        return mFragment == null || mFragment.hasCancelCallback();
    }

    /**
     * Which menu appears depends on who owns the item and who wrote the comment; if nobody
     * qualifies, the list stays empty and no menu is shown.
     */
    private void showMoreMenu(final InfoCommentVo commentVo, final int pos) {
        InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "commentMenuClick" );
        boolean commentIsSelf = CommentUtils.commentIsSelf(commentVo);
        boolean goodsIsSelf = CommentUtils.goodsIsSelf(commentVo);


        final List<BottomSingleSelectMenu.BottomMenu> menuList = new ArrayList<>();

        // Owner of both the item and a type 1 comment: a pin or unpin toggle chosen by isTop
        // (isTop true gives UNSTICKIE_COMMENT), then delete. The author of the comment alone gets
        // delete. The owner of the item on someone else's comment gets private message and delete.
        if (goodsIsSelf && commentIsSelf && commentVo.getType() == 1){
            if (commentVo.isTop()){
                menuList.add(new BottomSingleSelectMenu.BottomMenu(UNSTICKIE_COMMENT, AppUtils.getString(R.string.unstickie_comment)));
            }else{
                menuList.add(new BottomSingleSelectMenu.BottomMenu(STICKIE_COMMENT, AppUtils.getString(R.string.stickie_comment)));
            }
            menuList.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
        }else
        if (commentIsSelf) {
            menuList.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
        } else if (goodsIsSelf) {
            menuList.add(new BottomSingleSelectMenu.BottomMenu(SEND_MESSAGE, AppUtils.getString(R.string.send_message)));
            menuList.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
        }
        if (!ListUtils.isEmpty(menuList)) {
            MenuFactory.showBottomMenu(getFragmentManager(), menuList, new BottomSingleSelectMenu.Callback() {
                @Override
                public void onMenuClick(BottomSingleSelectMenu.BottomMenu menu) {
                    // A null selection is ignored instead of falling into the switch.
                    if (menu == null) {
                        return;
                    }
                    switch (menu.getMenuId()) {
                        case DEL_COMMENT:
                            deleteComment(commentVo, pos);
                            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "delCommentClick");
                            break;
                        case SEND_MESSAGE:
                            // Builds the chat target from the comment's author and the item id; an
                            // author id that cannot be parsed becomes 0.
                            UserBaseVo userBaseVo = new UserBaseVo();
                            userBaseVo.setUserId(ParseUtils.parseLong(commentVo.getCommenterId(), 0l));
                            userBaseVo.setUserIconUrl(commentVo.getPortrait());
                            userBaseVo.setUserName(commentVo.getCommenterName());
                            GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                            goodsBaseVo.setGoodsId(mInfoDetail.getInfoId());
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")
                                    .putParcelable("CHAT_USER_INSTANCE", userBaseVo)
                                    .putParcelable("CHAT_GOODS_INSTANCE", goodsBaseVo)
                                    .navigate(getActivity());
                            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "privateMsgClick");
                            break;
                        case STICKIE_COMMENT:
                        case UNSTICKIE_COMMENT:
                            topComment(commentVo);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    /**
     * When offline it shows a toast and posts nothing. Otherwise it marks the host busy, and
     * onDeleteCommentReturn clears that again. The row type travels on the event so the reply
     * handler can remove the right item.
     */
    private void deleteComment(InfoCommentVo vo, int pos) {
        if (!SystemUtil.isNetAvailable()) {
            Crouton.makeText("网络不可用", Style.NET_FAIL).show();
            return;
        }
        mFragment.setOnBusy(true);
        final DeleteCommentEvent event = DeleteCommentEvent.newInstance(vo.getCommentId());
        event.setCommentType(vo.getType());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void topComment(InfoCommentVo vo) {
        // The trace is sent before the network check, so it is logged even when the request is
        // dropped because the device is offline.
        if (vo.isTop()){
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "unstickieClick");
        }else{
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "stickieClick");
        }
        if (!SystemUtil.isNetAvailable()) {
            Crouton.makeText("网络不可用", Style.NET_FAIL).show();
            return;
        }
        mFragment.setOnBusy(true);
        // Sends the opposite of the current state: a pinned comment sends type "0" and an unpinned
        // one "1". onTopCommentReturn reads that same "type" param back to clear or set the label.
        final TopInfoCommentEvent event = TopInfoCommentEvent.newInstance(vo.getInfoId(), vo.getCommentId(), vo.isTop()?"0":"1");
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void leaveMessageToUser(View view, InfoCommentVo vo, int pos) {
        if (vo == null) {
            return;
        }
        // When logged out, it stores a DispatchInfoDetailWaitLoginEvent (event type 9) in
        // LoginUtil.baseCallBack and opens login with code 8. When logged in, a reply opens only
        // for comments by other users or with an empty author id; tapping your own comment does
        // nothing.
        if (!LoginInfo.getInstance().haveLogged()) {
            DispatchInfoDetailWaitLoginEvent event = new DispatchInfoDetailWaitLoginEvent();
            event.setPageId(mFragment.getPageId());
            event.setEventType(9);
            LoginUtil.baseCallBack = event;
            LoginActivity.JumpToLoginActivity(mFragment.getActivity(), 8);
        } else if (TextUtils.isEmpty(vo.getCommenterId()) || !vo.getCommenterId().equals(LoginInfo.getInstance().getUid())) {
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "replayMsgClick", "stickie", vo.isTop()?"1":"0" , "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail) ? "1" : "0");
            // Send type 2 marks a reply. The comment is converted to the older vo type the
            // composer expects, and onEventMainThread(NotifySendCommentEvent) later reads it back
            // to fill the reply's ids.
            NotifyEditCommentEvent e = new NotifyEditCommentEvent();
            e.setId(mFragment.getPageId());
            e.setSendType(2);
            e.setGoodCommentVo(InfoCommentVo.convertToOldVo(vo));
            EventProxy.post(e);
            ((InfoDetailFragment)mFragment).smoothScrollLeftMsgItem(this, pos);
        }
    }

    private void leaveMessageToGoods() {
        // The cast requires the host to be an InfoDetailFragment; the host then scrolls so the
        // replied comment stays in view while the composer is open.
        GoodsDetailActivityRestructure activity = getActivity();
        if (activity == null) {
            return;
        }
        // The composer event (send type 1, comment on the item) is posted only when
        // shouldLogin(11) returns false.
        if (!activity.shouldLogin(11)) {
            NotifyEditCommentEvent event = new NotifyEditCommentEvent();
            event.setId(mFragment.getPageId());
            event.setSendType(1);
            EventProxy.post(event);
        }
    }

    private void onDeleteCommentReturn(DeleteCommentEvent event) {
        // Busy is cleared before the result is checked, so it is cleared on failure too. A success
        // (result 1) is ignored entirely when mInfoDetailExtra is null.
        mFragment.setOnBusy(false);
        if (event.getResult() == 1) {
            if (mInfoDetailExtra != null) {
                // Lowers the count in mInfoDetailExtra and in every header row, removes the item
                // by the "commentId" param sent with the request, then broadcasts the new count.
                mInfoDetailExtra.setCommentNum(mInfoDetailExtra.getCommentNum() - 1);
                for (InfoCommentVo headVo : mInfoCommentVos) {
                    if (headVo.getType() == 9) {
                        headVo.setCommentCount(headVo.getCommentCount() - 1);
                    }
                }
                deleteLocalComment(event.getParams().get("commentId"), event.getCommentType());
                sendCommentCountChangeEvent();
            }
        } else {
            // Shows the server message when there is one, otherwise a fixed fallback text.
            Crouton.makeText(event.getErrMsg() != null ? event.getErrMsg() : "删除失败", Style.FAIL).show();
        }
    }

    private void onTopCommentReturn(TopInfoCommentEvent event) {
        mFragment.setOnBusy(false);
        if (event == null){
            return;
        }
        // A null result object means there is no message to show, so the event's own error text is
        // used. With one, errCode 0 updates the adapter label from the sent "type" param and shows
        // the server message as success; any other code shows it as failure.
        OptInfoCommentsVo result = event.getOptInfoCommentsVo();
        if(result == null){
            Crouton.makeText(getActivity(), event.getErrMsg(), Style.FAIL).show();
        }else {
            if (event.getErrCode() == 0){
                    if ("0".equals(event.getParams().get("type"))){
                        mAdapter.setTopLabel(event.getParams().get("commentId"), "");
                    }else if ("1".equals(event.getParams().get("type"))){
                        mAdapter.setTopLabel(event.getParams().get("commentId"), "置顶");
                    }
                Crouton.makeText(getActivity(), result.getMessage(), Style.SUCCESS).show();
            }else {
                Crouton.makeText(getActivity(), result.getMessage(), Style.FAIL).show();
            }
        }
    }

    private void onAddCommentReturn(AddInfoCommentsToGoodsEvent event) {
        // Busy is cleared first, even when the event is null. Codes 0 and 1 are both treated as
        // success. Code -1 shows the punishment dialog when the user is barred, otherwise a parsed
        // or fallback error. Code -2 shows a network toast, and other codes are ignored.
        mFragment.setOnBusy(false);
        if (event == null || mInfoDetailExtra == null) {
            return;
        }
        int result = event.getResultCode();
        switch (result) {
            case 0:
            case 1:
                mInfoDetailExtra.setCommentNum(mInfoDetailExtra.getCommentNum() + 1);
                addLocalCommentToAdapter(event);
                sendCommentCountChangeEvent();
                break;
            case -1:
                if (isInterdicted(event.getAlertWinInfo())) {
                    break;
                }
                ErrorMsgVo vo = ErrorMsgVo.getErrorMsg(event.getErrMsg());
                Crouton.makeText(vo != null ? vo.getErrMsg() : "评论失败，请重试", Style.FAIL).show();
                break;
            case -2:
                Crouton.makeText("网络不好，发送失败", Style.FAIL).show();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the punishment dialog was actually shown, so the caller skips its
     * error toast; it returns false with no activity, no vo, or a vo that is not marked
     * interdicted.
     */
    private boolean isInterdicted(UserPunishVo vo) {
        if (getActivity() != null && vo != null && vo.isInterdicted()) {
            LegoUtils.trace("pageGoodsDetail", "sendPunishDialogShow");
            HandleUserPunishDialog.createInstance(getActivity(), vo.getPunishDesc(), vo.getRetButtons())
                    .setDismissByKey(false).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int which) {
                    // Button index 1 and index 0 are traced separately; the dialog cannot be
                    // dismissed with the back key.
                    switch (which) {
                        case 1:
                            LegoUtils.trace("pageGoodsDetail", "sendPunishDialogReasonClick");
                            break;
                        case 0:
                            LegoUtils.trace("pageGoodsDetail", "sendPunishDialogKnowClick");
                            break;
                        default:
                            break;
                    }
                }
            }).showDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the new row from the current user and the request params instead of refetching. The
     * scan keeps the last type 9 row it finds, and only that header's count goes up by one.
     */
    private void addLocalCommentToAdapter(AddInfoCommentsToGoodsEvent event) {
        InfoCommentVo infoCommentVo1 = null;
        for (int i = 0; i < mInfoCommentVos.size(); i++) {
            if (mInfoCommentVos.get(i).getType() == 9) {
                infoCommentVo1 = mInfoCommentVos.get(i);
            }
        }
        if (infoCommentVo1 != null) {
            infoCommentVo1.setCommentCount(infoCommentVo1.getCommentCount() + 1);
        }
        InfoCommentVo infoCommentVo = new InfoCommentVo();
        infoCommentVo.setPortrait(UserUtil.getInstance().getUser().getPortrait());
        infoCommentVo.setCommenterId(LoginInfo.getInstance().getUid());
        infoCommentVo.setCommenterName(UserUtil.getInstance().getUser().getNickname());
        infoCommentVo.setSellerId(String.valueOf(mInfoDetail.getUid()));
        // Send type 1 targets the item owner. Any other send type reads the nickname and uid from
        // the reply vo, so that vo must be non-null.
        if (event.getSendType() == 1) {
            infoCommentVo.setToReplyId(String.valueOf(mInfoDetail.getUid()));
        }else{
            infoCommentVo.setToReplyName(event.getReplyCommentVo().getFromNickName());
            infoCommentVo.setToReplyId(String.valueOf(event.getReplyCommentVo().getFromUid()));
        }
        infoCommentVo.setInfoId(String.valueOf(mInfoDetail.getInfoId()));
        infoCommentVo.setTime(String.valueOf(System.currentTimeMillis()));
        infoCommentVo.setContent(event.getParams().get("content"));
        infoCommentVo.setCommentId(String.valueOf(event.getCommentId()));
        // A comment on the item becomes type 1 at position 1, below the header. A reply becomes
        // type 2 and goes right after its top-level parent: for a reply to comment "42" whose
        // parent "7" sits at index 3, findParentId returns "7" and pos is 4. With no "tocommentid"
        // param, pos stays 0.
        if (event.getSendType() == 1) {
            infoCommentVo.setType(1);
            mAdapter.addItem(infoCommentVo, 1);
        }else {
            infoCommentVo.setType(2);
            int pos = 0;
            if (event.getParams().containsKey("tocommentid")){
                String fId = mAdapter.findParentId(event.getParams().get("tocommentid"));
                if (!TextUtils.isEmpty(fId)){
                    pos = mAdapter.findIndexById(fId)+1;
                }else{
                    pos =mAdapter.findIndexById(event.getParams().get("tocommentid"))+1;
                }
            }
            mAdapter.addItem(infoCommentVo, pos);
        }
    }

    /**
     * Broadcasts the updated total from mInfoDetailExtra, so callers must change the count there
     * first, as both reply handlers do.
     */
    private void sendCommentCountChangeEvent() {
        CommentsCountChangeEvent event = new CommentsCountChangeEvent();
        event.setInfoId(mInfoDetail.getInfoId());
        event.setCount(mInfoDetailExtra.getCommentNum());
        EventProxy.post(event);
    }

    public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
        if (isCanceled() || event.getResult() != 1) {
            return;
        }
        if (!LoginInfo.getInstance().haveLogged()) {
            return;
        }
    }

    /**
     * Ignores like-count changes for other items by comparing the ids as strings.
     */
    public void onEvent(LoveCountChangeEvent event){
        if (StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))
                || !String.valueOf(event.getInfoId()).equals(String.valueOf(mInfoDetail.getInfoId()))){
            return;
        }else{
            onCountChange();
        }
    }

    /**
     * Treats the change as the current user toggling the collection. When the item is now
     * collected, the user's portrait is put first in the collector list, which is created if
     * missing; otherwise the first matching portrait is removed. The header row is then redrawn.
     */
    private void onCountChange(){
        if (mInfoDetailExtra == null){
            return;
        }
        if (mInfoDetail.isCollected()){
            if (mInfoDetailExtra.getCollectedUserPics() == null){
                mInfoDetailExtra.setCollectedUserPics(new ArrayList<LikeUserVo>());
            }
            LikeUserVo vo = new LikeUserVo();
            vo.setUserPic(UserUtil.getInstance().getUser().getPortrait());
            mInfoDetailExtra.getCollectedUserPics().add(0, vo);
        }else{
            if (mInfoDetailExtra.getCollectedUserPics() != null){
                Iterator<LikeUserVo> iterator = mInfoDetailExtra.getCollectedUserPics().iterator();
                while (iterator.hasNext()) {
                    if (equelPortrait(iterator.next().getUserPic())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        notifyItemChanged(mAdapter.findIndexByType(9));
    }

    /**
     * Compares URLs without their query part, so "a.jpg?w=100" matches "a.jpg". An empty URL on
     * either side never matches, and a "?" at index 0 is not stripped because the check is greater
     * than 0.
     */
    private boolean equelPortrait(String portraitUrl){
        String meUrl = UserUtil.getInstance().getUser().getPortrait();
        if (TextUtils.isEmpty(portraitUrl)||TextUtils.isEmpty(meUrl)){
            return false;
        }
        if (meUrl.indexOf("?") > 0){
            meUrl = meUrl.substring(0, meUrl.indexOf("?"));
        }
        if (portraitUrl.indexOf("?") > 0){
            portraitUrl = portraitUrl.substring(0, portraitUrl.indexOf("?"));
        }
        return portraitUrl.equals(meUrl);
    }

    public void onEventMainThread(NotifySendCommentEvent event) {
        // Only acts on composer events for this page, and only when item details are loaded; busy
        // is set here and cleared in onAddCommentReturn.
        if (mFragment!=null && event.getId() == mFragment.getPageId() && mInfoDetail != null) {
            mFragment.setOnBusy(true);
            AddInfoCommentsToGoodsEvent e = new AddInfoCommentsToGoodsEvent();
            e.setReplyCommentVo(event.getGoodCommentVo());
            e.setRequestQueue(getRequestQueue());
            e.setCallBack(this);
            Map<String, String> map = new HashMap<>();
            map.put("infoId", String.valueOf(mInfoDetail.getInfoId()));
            map.put("infoUid", String.valueOf(mInfoDetail.getUid()));
            map.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
            // 物品留言
            if (event.getSendType() == 1) {
                e.setSendType(1);
                map.put("tocommentid", String.valueOf(0));
                map.put("toUid", String.valueOf(mInfoDetail.getUid()));
            }
            // 对留言的回复
            if (event.getSendType() == 2 && event.getGoodCommentVo() != null) {
                e.setSendType(2);
                map.put("commentId", String.valueOf(event.getGoodCommentVo().getCommentsId()));
                map.put("tocommentid", String.valueOf(event.getGoodCommentVo().getCommentsId()));
                map.put("toUid", String.valueOf(event.getGoodCommentVo().getFromUid()));
            }
            map.put("content", event.getCommentContent());
            e.setParams(map);
            EventProxy.postEventToModule(e);
        }
    }

}
