/*
 * Drives the comment section of an info detail page as a child list whose rows live in one list,
 * goodCommentVos, shared with InfoDetailCommentAdapter. The list starts with a loading
 * placeholder. Fetched pages then replace it with a header row, the comments and, when there is
 * more than one page, a see-all row. Network work is posted as events with this fragment as
 * callback, and results return through eventCallBackMainThread to one handler each for fetch,
 * delete, add and stickie. Adapter clicks and bus events (send request, login result, like change)
 * start those requests or edit the list in place, each edit followed by notifyDataSetChanged. The
 * comment count is kept in mInfoDetailExtra, the header row and the see-all row, and is broadcast
 * after each add or delete.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.adapter.goods.CommentUtils;
import com.dortefen.ralsavex.adapter.info.InfoDetailCommentAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.goodsdetail.AddInfoCommentsToGoodsEvent;
import com.dortefen.ralsavex.event.goodsdetail.CommentsCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyHeaderWordsChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifySendCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.StickieInfoCommentsEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import app.event2.CallbackEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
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
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InfoDetailCommentFragment extends InfoDetailChildFragment implements IEventCallBack {

    /**
     * Menu ids for the bottom popup built in onCommentEditClick; onMenuClick switches on these
     * values, so they must stay distinct.
     */
    private static final int DEL_COMMENT = 4097;
    private static final int SEND_MESSAGE = 4098;
    private static final int STICKIE_COMMENT = 4099;
    private static final int UNSTICKIE_COMMENT = 4100;
    /**
     * Built in initArgs over the same list object as goodCommentVos, so the list must be edited in
     * place and never reassigned, or the adapter would keep showing the old rows.
     */
    private InfoDetailCommentAdapter mAdapter;
    /**
     * Index 0 is the header row, or the loading placeholder before the first result;
     * showLocalComment, deleteLocalComments and the login handler read or replace index 0. Rows
     * with non-empty label text are stickied copies kept right after the header.
     */
    private List<GoodCommentVo> goodCommentVos;
    /**
     * Header text used until refreshArguments replaces it with the random content from
     * mInfoDetailExtra.
     */
    private String mRandomContent = "有想法就说，看对眼就上";
    /**
     * One-based page sent with the next fetch; loadMoreComment raises it and dealInfoComments
     * lowers it again when a load-more page comes back empty.
     */
    private int currentPage = 1;
    /**
     * Total page count derived from the comment count in refreshArguments; reSetStatus sets it to
     * 0, which stops loadMoreComment and the see-all row.
     */
    private int pageNum;
    private static final int PAGE_SIZE = 10;
    /**
     * Chooses append (true) or full replace (false) in dealInfoComments; loadMoreComment sets it
     * and only reSetStatus clears it.
     */
    private boolean isLoadMore = false;
    /**
     * See-all row appended after the first page when pageNum > 1; its count is raised and lowered
     * together with the header count.
     */
    private GoodCommentVo seeAllVo;
    /**
     * Failure row made once in initArgs and inserted after the header when a first-page load
     * returns no rows with a nonzero response code.
     */
    private GoodCommentVo failVo;
    /**
     * Set when failVo is inserted and cleared by reSetStatus.
     */
    private boolean hasFailVo = false;

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration comes first so bus events can be delivered; initArgs must run before
        // addLoadUI, which writes into the list and adapter that initArgs creates.
        EventProxy.register(this);
        initArgs();
        addLoadUI();
        onInitFinish(1);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops bus delivery to a destroyed fragment.
        super.onDestroy();
        EventProxy.unregister(this);
    }

    @Override
    public void refreshArguments(Object... params) {
        super.refreshArguments(params);
        // Runs only when the base class flagged new data and the extra data exists; clearing the
        // flag keeps later calls from fetching again.
        if (mDataHasChanged && mInfoDetailExtra != null) {
            mDataHasChanged = false;
            mAdapter.setInfoDetailExtra(mInfoDetailExtra);
            mRandomContent = mInfoDetailExtra.getRandomContent();
            int contentSize = mInfoDetailExtra.getCommentNum();
            if (contentSize != 0) {
                // Ceiling of count / PAGE_SIZE: 23 comments give 23 % 10 = 3 > 0, so 2 + 1 = 3
                // pages; 20 comments give exactly 2.
                pageNum = contentSize % PAGE_SIZE > 0 ? (contentSize / PAGE_SIZE + 1) : (contentSize / PAGE_SIZE);
                // Requests page currentPage; the reply replaces the loading placeholder in
                // dealInfoComments.
                sendGetCommentEvent();
                sendNotifyHeaderWordsChangeEvent(mRandomContent);
            } else {
                // With zero comments no fetch is made; reSetStatus empties the list, placeholder
                // included, and a header with count 0 becomes the only row.
                GoodCommentVo goodCommentVo = CommentUtils.getCommentHeader(mRandomContent, contentSize, mInfoDetail.getInfoId(), mInfoDetail.getUid());
                reSetStatus();
                goodCommentVos.add(0, goodCommentVo);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent baseEvent) {
        // Handles results of events posted with setCallBack(this); any other event type is
        // ignored.
        if (baseEvent instanceof GetInfoCommentsEvent){
            dealInfoComments((GetInfoCommentsEvent) baseEvent);
        } else if(baseEvent instanceof DelCommentEvent){
            dealDeleteComments((DelCommentEvent) baseEvent);
        } else if(baseEvent instanceof AddInfoCommentsToGoodsEvent){
            dealAddCommentInfo((AddInfoCommentsToGoodsEvent) baseEvent);
        } else if(baseEvent instanceof StickieInfoCommentsEvent){
            dealStickieComment((StickieInfoCommentsEvent) baseEvent);
        }
    }

    private void reSetStatus(){
        // Returns paging to the first page and empties the shared list; callers must add a header
        // afterwards, because other code expects a row at index 0, and retryLoadData has to
        // restore pageNum itself.
        pageNum = 0;
        currentPage = 1;
        isLoadMore = false;
        hasFailVo = false;
        goodCommentVos.clear();
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {

    }

    public boolean isCanceled(){
        // True when the host fragment is gone or has cancelled callbacks; the login handler uses
        // it to skip stale results.
        return mFragment == null || mFragment.hasCancelCallback();
    }

    public void onEvent(LoveCountChangeEvent loveCountChangeEvent){
        // Both ids are compared as strings, so only a like change for this page's info updates the
        // liked-user avatars.
        if(!StringUtils.isNullOrEmpty(String.valueOf(loveCountChangeEvent.getInfoId()))
                && mInfoDetail != null
                && String.valueOf(mInfoDetail.getInfoId()).equals(String.valueOf(loveCountChangeEvent.getInfoId()))){
            onCountChange();
        }
    }

    public void onEventMainThread(NotifySendCommentEvent addGoodCommentEvent){
        // Send requests carry a page id, and only the one matching this host page turns into an
        // add-comment request.
        if(mFragment!=null && addGoodCommentEvent.getId() == mFragment.getPageId()){
            addCommentToGoods(addGoodCommentEvent);
        }
    }

    public void onEventMainThread(DispatchInfoDetailWaitLoginEvent waitLoginEvent){
        // Acts only after a successful login result (1) while the list has rows and the extra data
        // is loaded.
        if(!isCanceled() && waitLoginEvent.getResult() == 1 && LoginInfo.getInstance().haveLogged() && goodCommentVos != null && goodCommentVos.size() > 0 && mInfoDetailExtra != null) {
            // Rebuilds the header so it is created again in the logged-in state, unless the row at
            // index 0 has commentType 6.
            if(goodCommentVos.get(0).commentType != 6) {
                GoodCommentVo goodCommentVo = CommentUtils.getCommentHeader(mRandomContent, mInfoDetailExtra.getCommentNum(), mInfoDetail.getInfoId(), mInfoDetail.getUid());
                goodCommentVos.remove(0);
                goodCommentVos.add(0, goodCommentVo);
                mAdapter.notifyDataSetChanged();
            }
            if(waitLoginEvent.getPageId() == waitLoginEvent.getPageId()){
                switch (waitLoginEvent.getEventType()){
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public ChildAdapter getItemAdapter() {
        return mAdapter;
    }

    private void initArgs() {
        // The list is created before the adapter because the adapter is given this list object.
        goodCommentVos = new ArrayList<>();
        mAdapter = new InfoDetailCommentAdapter(mInfoDetail, goodCommentVos, listener);
        failVo = CommentUtils.getCommentFail();
    }

    /**
     * Routes clicks from adapter rows to the paging, reply, menu and navigation methods below.
     */
    private InfoDetailCommentAdapter.CommentListener listener = new InfoDetailCommentAdapter.CommentListener(){

        @Override
        public void onLoadMoreComment() {
        }

        @Override
        public void onFailRetry() {
            retryLoadData();
        }

        @Override
        public void onCommentContentClick(View view, GoodCommentVo commentVo, int position) {
            replyMessage(view, commentVo, position);
        }

        @Override
        public void onCommentEditClick(final GoodCommentVo commentVo, final int position) {
            InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "commentMenuClick");
            boolean isMyComment = CommentUtils.commentIsSelf(commentVo);
            boolean isMyInfo = CommentUtils.goodsIsSelf(commentVo);

            List<BottomSingleSelectMenu.BottomMenu> bottomMenus = new ArrayList<>();
            if (isMyInfo && isMyComment) {
                if (commentVo.isStickie()) {
                    bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(UNSTICKIE_COMMENT, AppUtils.getString(R.string.unstickie_comment)));
                } else {
                    bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(STICKIE_COMMENT, AppUtils.getString(R.string.stickie_comment)));
                }
                bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
            } else if(isMyComment) {
                bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
            } else if(isMyInfo) {
                bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(SEND_MESSAGE, AppUtils.getString(R.string.send_message)));
                bottomMenus.add(new BottomSingleSelectMenu.BottomMenu(DEL_COMMENT, AppUtils.getString(R.string.delete_comment)));
            }

            if (!ListUtils.isEmpty(bottomMenus)) {
                MenuFactory.showBottomMenu(getFragmentManager(), bottomMenus, new BottomSingleSelectMenu.Callback() {
                    @Override
                    public void onMenuClick(BottomSingleSelectMenu.BottomMenu menu) {
                        if (menu != null) {
                            // The captured commentVo and position are used, so the action applies
                            // to the row that opened the menu.
                            switch (menu.getMenuId()){
                                case DEL_COMMENT:
                                    deleteComment(commentVo, position);
                                    InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "delCommentClick");
                                    break;
                                case STICKIE_COMMENT:
                                // Both ids go to stickieComment, which picks the direction again
                                // from commentVo.isStickie().
                                case UNSTICKIE_COMMENT:
                                    stickieComment(commentVo);
                                    break;
                                case SEND_MESSAGE:
                                    // Opens chat with the commenter, with a user object and a
                                    // goods object built from the comment; the comment's info id
                                    // is used as the goods id.
                                    UserBaseVo userBaseVo = new UserBaseVo();
                                    userBaseVo.setUserId(commentVo.getFromUid());
                                    userBaseVo.setUserIconUrl(commentVo.getPortrait());
                                    userBaseVo.setUserName(commentVo.getFromNickName());
                                    GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                                    goodsBaseVo.setGoodsId(commentVo.getInfoId());
                                    RouterBuilder.newRequest().setModule("core").setPage("chat").setAction("jump")
                                            .putExtra("CHAT_USER_INSTANCE", userBaseVo)
                                            .putExtra("CHAT_GOODS_INSTANCE", goodsBaseVo)
                                            .navigate(getActivity());
                                    InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "privateMsgClick");
                                    break;
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onSeeAllClick() {
            // Reads seeAllVo, so it relies on the see-all row having been created in
            // dealInfoComments before this click can happen.
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "expandCommentClick", "count", String.valueOf(seeAllVo.getCommentCount()));
            loadMoreComment();
        }

        @Override
        public void onInputCommentClick(View view, GoodCommentVo commentVo) {
            if(getActivity()!=null){
                InfoDetailUtils.trace(mFragment,"pageGoodsDetail","leaveMsgClick",
                        "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail)?"1":"0",
                        "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
            }
            leftMessage(view);
        }

        @Override
        public void onLeftMsgClick(View view, GoodCommentVo commentVo){
            if(getActivity()!=null){
                InfoDetailUtils.trace(mFragment,"pageGoodsDetail","leaveMsgClick",
                        "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail)?"1":"0",
                        "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
            }
            leftMessage(view);
        }

        @Override
        public void onPortraitClick(View view, GoodCommentVo trends){
            // Rows of type 5 act as a compose entry; every other row opens the commenter's home
            // page with the category id and source "2".
            if(trends.getType() == 5){
                if(getActivity()!=null){
                    InfoDetailUtils.trace(mFragment,"pageGoodsDetail","leaveMsgClick",
                            "isSelf", InfoDetailUtils.isMyInfo(mInfoDetail)?"1":"0",
                            "toolBar", ABTestUtils.getInstance().getAbtV("detail_menu"));
                }
                leftMessage(view);
            } else {
                HomePageFragment.jump(getActivity(), String.valueOf(trends.getFromUid()), mInfoDetail.getCateId(), "2");
            }
        }
    };

    /**
     * 加载更多评论信息
     */
    private void loadMoreComment() {
        // Moves on only while pages remain: with pageNum 3 and currentPage 3 nothing is sent, so
        // extra see-all clicks do nothing.
        if(pageNum > currentPage){
            isLoadMore = true;
            currentPage++;
            sendGetCommentEvent();
        }
    }

    /**
     * 回复评论
     *
     * @param view
     * @param commentVo
     * @param position
     */
    private void replyMessage(View view, GoodCommentVo commentVo, int position) {
        // Null rows are ignored.
        if(commentVo == null){
            return;
        }

        // A guest is sent to login; the event stored in LoginUtil.baseCallBack carries this page
        // id, type 9 and the target comment, and comes back to the
        // DispatchInfoDetailWaitLoginEvent handler.
        if (!LoginInfo.getInstance().haveLogged()) {
            //登录
            DispatchInfoDetailWaitLoginEvent event = new DispatchInfoDetailWaitLoginEvent();
            event.setPageId(mFragment.getPageId());
            event.setEventType(9);
            event.setToCommentVo(commentVo);
            LoginUtil.baseCallBack = event;
            LoginActivity.JumpToLoginActivity(mFragment.getActivity(), 8);
        } else {
            // Tapping one's own comment does not start a reply.
            if(commentVo.getFromUid() == Long.valueOf(LoginInfo.getInstance().getUid())){
                return;
            }
            InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "replayMsgClick","stickie", commentVo.isStickie()?"1":"0","isSelf", InfoDetailUtils.isMyInfo(mInfoDetail)?"1":"0");
            // sendType 2 marks a reply; the host editor sends it back as NotifySendCommentEvent,
            // and addCommentToGoods then adds the target ids from this comment. The following
            // scroll casts mFragment to InfoDetailFragment, so the host must be of that type.
            NotifyEditCommentEvent event = new NotifyEditCommentEvent();
            event.setId(mFragment.getPageId());
            event.setSendType(2);
            event.setGoodCommentVo(commentVo);
            EventProxy.post(event);
            ((InfoDetailFragment)mFragment).smoothScrollLeftMsgItem(this, position);
        }
    }

    /**
     * 重新加载评论
     */
    private void retryLoadData() {
        // Busy stays on until dealInfoComments clears it.
        mFragment.setOnBusy(true);
        // reSetStatus sets pageNum to 0, so it is saved and put back; otherwise the reloaded first
        // page would get no see-all row and loadMoreComment would stop.
        int savedPageNum = pageNum;
        reSetStatus();
        pageNum = savedPageNum;
        // currentPage is now 1 and the list is empty until the reply rebuilds it.
        sendGetCommentEvent();
    }

    /**
     * 发送评论
     *
     * @param view
     */
    private void leftMessage(View view) {
        GoodsDetailActivityRestructure activity = getActivity();
        // Posts only when an activity exists and shouldLogin(11) returns false.
        if (activity != null && !activity.shouldLogin(11)) {
            NotifyEditCommentEvent event = new NotifyEditCommentEvent();
            event.setId(mFragment.getPageId());
            // sendType 1 marks a new top-level comment without a target.
            event.setSendType(1);
            EventProxy.post(event);
        }
    }

    /**
     * 添加评论
     *
     * @param addGoodCommentEvent
     */
    private void addCommentToGoods(NotifySendCommentEvent addGoodCommentEvent) {
        // Without the info there are no ids to send, so nothing is posted.
        if (mInfoDetail == null) {
            return;
        }

        // Busy is cleared in dealAddCommentInfo whatever the result.
        mFragment.setOnBusy(true);
        AddInfoCommentsToGoodsEvent event = new AddInfoCommentsToGoodsEvent();
        // The replied-to comment is kept on the event so newLocalCommentVo can build the reply
        // quote when the result returns.
        event.setReplyCommentVo(addGoodCommentEvent.getGoodCommentVo());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        Map<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(mInfoDetail.getInfoId()));
        params.put("infoUid", String.valueOf(mInfoDetail.getUid()));
        params.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
        // A new comment targets comment id "0" and the info owner.
        if (addGoodCommentEvent.getSendType() == 1) {
            params.put("tocommentid", String.valueOf(0));
            params.put("toUid", String.valueOf(mInfoDetail.getUid()));
        }
        // A reply sends the target's id as both commentId and tocommentid, and the target's author
        // as toUid; other send types carry no target fields.
        if (addGoodCommentEvent.getSendType() == 2 &&
                addGoodCommentEvent.getGoodCommentVo() != null) {
            params.put("commentId", String.valueOf(addGoodCommentEvent.getGoodCommentVo().getCommentsId()));
            params.put("tocommentid", String.valueOf(addGoodCommentEvent.getGoodCommentVo().getCommentsId()));
            params.put("toUid", String.valueOf(addGoodCommentEvent.getGoodCommentVo().getFromUid()));
        }
        params.put("content", addGoodCommentEvent.getCommentContent());
        event.setParams(params);
        EventProxy.postEventToModule(event);
    }

    /**
     * 争对添加评论反馈处理
     *
     * @param event
     */
    private void dealAddCommentInfo(AddInfoCommentsToGoodsEvent event) {
        // Busy is cleared before the checks so a failed or dropped result does not leave the page
        // busy.
        mFragment.setOnBusy(false);
        if (event == null || mInfoDetailExtra == null) {
            return;
        }
        switch (event.getResultCode()){
            // -2 shows a network failure toast; -1 shows the punishment dialog when the user is
            // interdicted, otherwise the server message parsed from the error, or a fixed
            // fallback.
            case -2:
                Crouton.makeText("网络不好，发送失败", Style.FAIL).show();
                break;
            case -1:
                if(!isInterdicted(event.getAlertWinInfo())){
                    ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(event.getErrMsg());
                    String errorMsg = errorMsgVo != null ? errorMsgVo.getErrMsg() : "评论失败，请重试";
                    Crouton.makeText(errorMsg, Style.FAIL).show();
                }
                break;
            // 0 and 1 both count as success: the count goes up, the new comment is shown from
            // local data without a refetch, and the new count is broadcast.
            case 0:
            case 1:
                mInfoDetailExtra.setCommentNum(mInfoDetailExtra.getCommentNum() + 1);
                GoodCommentVo goodCommentVo = newLocalCommentVo(event);
                showLocalComment(goodCommentVo);
                sendCommentCountChangeEvent();
                break;
            default:
                break;
        }
    }

    /**
     * 发送评论数量更新
     */
    private void sendCommentCountChangeEvent() {
        // Sends the info id and the count already stored in mInfoDetailExtra, so callers must
        // update the count first.
        CommentsCountChangeEvent event = new CommentsCountChangeEvent();
        event.setInfoId(mInfoDetail.getInfoId());
        event.setCount(mInfoDetailExtra.getCommentNum());
        EventProxy.post(event);
    }

    private boolean isInterdicted(UserPunishVo vo) {
        // Returns false without showing anything when there is no activity, no punish data or no
        // interdiction, so the caller shows its own toast instead.
        if(getActivity() == null || vo == null || !vo.isInterdicted()){
            return false;
        }

        LegoUtils.trace("pageGoodsDetail", "sendPunishDialogShow");
        // The dialog cannot be closed by key; buttons 0 and 1 are only logged.
        HandleUserPunishDialog.createInstance(getActivity(),vo.getPunishDesc(), vo.getRetButtons())
                .setDismissByKey(false)
                .setCallBack(new HandleUserPunishDialog.CallBack() {
                    @Override
                    public void callBack(int position) {
                        switch (position) {
                            case 0:
                                LegoUtils.trace("pageGoodsDetail", "sendPunishDialogKnowClick");
                                break;
                            case 1:
                                LegoUtils.trace("pageGoodsDetail", "sendPunishDialogReasonClick");
                                break;
                        }
                    }
                }).showDialog();

        // True tells dealAddCommentInfo that the dialog replaced the error toast.
        return true;
    }

    /**
     * 组装评论信息
     *
     * @param addGoodCommentEvent
     * @return
     */
    private GoodCommentVo newLocalCommentVo(AddInfoCommentsToGoodsEvent addGoodCommentEvent) {
        // Builds the row from the current user and the info, so it can be shown before the server
        // list is fetched again.
        GoodCommentVo vo = new GoodCommentVo();
        vo.setPortrait(UserUtil.getInstance().getUser().getPortrait());
        // A null login uid is stored as 0.
        vo.setFromUid((LoginInfo.getInstance().getUid() != null ? Long.valueOf(LoginInfo.getInstance().getUid()) : 0L));
        vo.setFromNickName(UserUtil.getInstance().getUser().getNickname());
        vo.setUid(mInfoDetail.getUid());
        // With no replied-to comment the row is addressed to the info owner.
        if (addGoodCommentEvent.getReplyCommentVo() == null) {
            vo.setToUid(mInfoDetail.getUid());
        } else {
            // A reply gets a quote built from the target's content and names, and is addressed to
            // the target's author.
            vo.setToComments(CommentUtils.getCommentReply(addGoodCommentEvent.getReplyCommentVo().getContent(),
                    addGoodCommentEvent.getReplyCommentVo().getFromNickName(),
                    addGoodCommentEvent.getReplyCommentVo().getToNickName()));
            vo.setToNickName(addGoodCommentEvent.getReplyCommentVo().getFromNickName());
            vo.setToUid(addGoodCommentEvent.getReplyCommentVo().getFromUid());
        }
        vo.setInfoId(mInfoDetail.getInfoId());
        vo.setTime(System.currentTimeMillis());
        // Content is read back from the request params and the comment id from the server result.
        vo.setContent(addGoodCommentEvent.getParams().get("content"));
        vo.setIsCredited(UserUtil.getInstance().getUser().getIsAuthenticationUser());
        vo.setCommentsId(addGoodCommentEvent.getCommentId());
        if(StringUtils.isNotEmpty(addGoodCommentEvent.getGroupRole())){
            vo.setFromUserGroupRole(addGoodCommentEvent.getGroupRole());
        }
        // The row is also stored on the event so other users of the event can reach it.
        addGoodCommentEvent.setLocalCommentVo(vo);
        return vo;
    }

    /**
     * 显示添加的评论
     *
     * @param goodCommentVo
     */
    private void showLocalComment(GoodCommentVo goodCommentVo) {
        // The header and see-all counts go up only when the list has rows.
        if ( goodCommentVos.size()>0){
            goodCommentVos.get(0).setCommentCount(goodCommentVos.get(0).getCommentCount() + 1);
            if (seeAllVo != null) {
                seeAllVo.setCommentCount(seeAllVo.getCommentCount() + 1);
            }
        }
        // 插入到置顶评论之后的第一个位置
        int position = 1;
        int len = goodCommentVos.size();
        for (int i = 1 ; i < len ; i++) {
            if (StringUtils.isNullOrEmpty(goodCommentVos.get(i).getLabeltext())) {
                position = i;
                break;
            }
        }
        // Needs at least one row, because inserting at index 1 into an empty list throws
        // IndexOutOfBoundsException.
        goodCommentVos.add(position, goodCommentVo);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 发送获取评论信息事件
     */
    private void sendGetCommentEvent() {
        // The reply arrives in dealInfoComments through setCallBack(this), and the page sent is
        // whatever currentPage holds at this moment.
        GetInfoCommentsEvent getInfoCommentsEvent = new GetInfoCommentsEvent();
        Map<String, String> param = new HashMap<>();
        param.put("infoId", String.valueOf(mInfoDetail.getInfoId()));
        param.put("pageNum", String.valueOf(currentPage));
        param.put("pageSize", String.valueOf(PAGE_SIZE));
        getInfoCommentsEvent.setRequestQueue(getRequestQueue());
        getInfoCommentsEvent.setCallBack(this);
        getInfoCommentsEvent.params = param;
        // Posted through the app.event2 proxy, while add, delete and stickie requests use the
        // framework EventProxy.
        app.event2.EventProxy.postModuleEvent(getInfoCommentsEvent);
    }

    /**
     * 动态更新列表如何显示头部信息
     *
     * @param randomConent
     */
    private void sendNotifyHeaderWordsChangeEvent(String randomConent) {
        //更新列表头
        NotifyHeaderWordsChangeEvent event = new NotifyHeaderWordsChangeEvent();
        // The page id lets only this detail page update its header words.
        event.setPageId(mFragment.getPageId());
        event.setWords(randomConent);
        EventProxy.post(event);
    }

    /**
     * 初始化评论更多加载占位UI
     */
    private void addLoadUI() {
        // Placeholder at index 0 until the first fetch result clears and rebuilds the list.
        goodCommentVos.add(0, CommentUtils.getCommentLoadUI());
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 处理返回的评论列表
     * @param getInfoCommentsEvent
     */
    private void dealInfoComments(GetInfoCommentsEvent getInfoCommentsEvent) {
        // Busy is cleared for every result, including empty ones.
        mFragment.setOnBusy(false);

        if(ListUtils.isEmpty(getInfoCommentsEvent.getVos())){
            // An empty load-more page rolls currentPage back so the next see-all click asks for
            // the same page again; the list is left as is.
            if (isLoadMore) {
                currentPage -= 1;
                return;
            }else {
                // An empty first page leaves only the header, plus the failure row when the
                // response code is nonzero, so an empty successful page shows the header alone.
                goodCommentVos.clear();
                GoodCommentVo goodCommentVo = CommentUtils.getCommentHeader(mRandomContent,
                        mInfoDetailExtra.getCommentNum(), mInfoDetail.getInfoId(), mInfoDetail.getUid());
                goodCommentVos.add(0, goodCommentVo);
                if(getInfoCommentsEvent.getResponseCode() != 0) {
                    goodCommentVos.add(1, failVo);
                    hasFailVo = true;
                }
            }
            mAdapter.notifyDataSetChanged();
            return;
        }

        // First page: the list becomes header, rows, and a see-all row when pageNum > 1; with 23
        // comments pageNum is 3, so see-all is added.
        if (!isLoadMore) {
            List<GoodCommentVo> dataVos = getInfoCommentsEvent.getVos();
            GoodCommentVo goodCommentVo = CommentUtils.getCommentHeader(mRandomContent,
                    mInfoDetailExtra.getCommentNum(), mInfoDetail.getInfoId(), mInfoDetail.getUid());
            goodCommentVos.clear();
            goodCommentVos.add(0, goodCommentVo);
            goodCommentVos.addAll(dataVos);
            if (pageNum > 1) {
                seeAllVo = CommentUtils.getCommentSeeAll(mInfoDetailExtra.getCommentNum());
                goodCommentVos.add(seeAllVo);
            }
        } else {
            // Later pages are inserted at size - 1, just before the see-all row, which this
            // expects to be the last row; when currentPage reaches pageNum, for example after page
            // 3 of 3, the see-all row is removed.
            if (seeAllVo != null && !ListUtils.isEmpty(goodCommentVos) && goodCommentVos.contains(seeAllVo)) {
                goodCommentVos.addAll(goodCommentVos.size() - 1, getInfoCommentsEvent.getVos());
                if (pageNum <= currentPage) {
                    goodCommentVos.remove(seeAllVo);
                }
            } else {
                // Without a see-all row the page is appended at the end.
                goodCommentVos.addAll(getInfoCommentsEvent.getVos());
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除评论
     *
     * @param goodCommentVo
     */
    private void deleteComment(GoodCommentVo goodCommentVo, int position) {
        // Offline, only a toast is shown and no request is made.
        if (!SystemUtil.isNetAvailable()) {
            Crouton.makeText("网络不可用", Style.NET_FAIL).show();
        } else {
            DelCommentEvent event = new DelCommentEvent();
            // The row and its position travel with the event so dealDeleteComments can remove that
            // same row.
            event.setDelComment(goodCommentVo);
            event.setCommentId(goodCommentVo.getCommentsId());
            event.setPosition(position);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 收到删除评论反馈后
     * 删除显示的评论
     *
     * @param delCommentEvent
     */
    private void dealDeleteComments(DelCommentEvent delCommentEvent) {
        mFragment.setOnBusy(false);

        // A non-null result means the server deleted the comment.
        if (delCommentEvent.getDelCommentResult() != null) {
            if (goodCommentVos == null) {
                return;
            }

            // The count goes down, the row and its stickied twin are removed, then the new count
            // is broadcast, in that order, because sendCommentCountChangeEvent reads the updated
            // count.
            mInfoDetailExtra.setCommentNum(mInfoDetailExtra.getCommentNum() - 1);
            deleteLocalComments(delCommentEvent.getDelCommentVo());
            sendCommentCountChangeEvent();

        } else {
            // Shows the server message, or a fixed fallback when there is none.
            Crouton.makeText(delCommentEvent.getErrMsg() != null ? delCommentEvent.getErrMsg() : "删除失败", Style.FAIL).show();
        }
    }

    /**
     * 删除列表中评论并刷新
     *
     * @param goodCommentVo
     */
    private void deleteLocalComments(GoodCommentVo goodCommentVo) {
        // Rows not found in the list, for example after a refresh, change nothing, counts
        // included.
        if (goodCommentVos.contains(goodCommentVo)) {
            GoodCommentVo infoCommentHeader = goodCommentVos.get(0);
            if (infoCommentHeader != null) {
                if (seeAllVo != null) {
                    // The see-all and header counts go down together with the count in
                    // mInfoDetailExtra.
                    seeAllVo.setCommentCount(seeAllVo.getCommentCount() - 1);
                }
                infoCommentHeader.setCommentCount(infoCommentHeader.getCommentCount() - 1);
            }
            // remove(Object) takes out the first equal row; removeCommentById then drops one more
            // row with the same id, which is the stickied clone or the original that
            // onStickieComment added.
            goodCommentVos.remove(goodCommentVo);
            removeCommentById(goodCommentVo.getCommentsId(), goodCommentVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onCountChange(){
        //更新点赞UI
        if(mInfoDetailExtra != null){
            // The liked state is read from mInfoDetail; the list of liked-user avatars is created
            // on first like if null.
            ZLog.d("LoveCountChangeEvent %s", mInfoDetail.isCollected());
            if(mInfoDetail.isCollected()){
                if(mInfoDetailExtra.getCollectedUserPics() == null){
                    mInfoDetailExtra.setCollectedUserPics(new ArrayList<LikeUserVo>());
                }
                LikeUserVo vo = new LikeUserVo();
                vo.setUserPic(UserUtil.getInstance().getUser().getPortrait());
                // The current user's portrait goes to the front of the avatar list.
                mInfoDetailExtra.getCollectedUserPics().add(0, vo);
            } else {
                if(mInfoDetailExtra.getCollectedUserPics() != null){
                    // On unlike only the first avatar matching the current user's portrait is
                    // removed.
                    Iterator<LikeUserVo> it = mInfoDetailExtra.getCollectedUserPics().iterator();
                    while(it.hasNext()){
                        LikeUserVo vo = it.next();
                        if(equelPortrait(vo.getUserPic())){
                            it.remove();
                            break;
                        }
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean equelPortrait(String userPic){
        // Compares portrait URLs up to the first '?': "a.jpg?w=100" and "a.jpg?w=200" both become
        // "a.jpg" and match. Empty or null values never match.
        String current = UserUtil.getInstance().getUser().getPortrait();
        if(TextUtils.isEmpty(userPic) || TextUtils.isEmpty(current)){
            return false;
        }

        // indexOf > 0 leaves a string whose '?' is at index 0 untrimmed.
        if(userPic.indexOf("?") > 0){
            userPic = userPic.substring(0, userPic.indexOf("?"));
        }

        if(current.indexOf("?") > 0){
            current = current.substring(0, current.indexOf("?"));
        }

        return userPic.equals(current);
    }


    /**
     * 处理置顶评论事件
     *
     * @param event
     */
    private void dealStickieComment(StickieInfoCommentsEvent event) {
        // Busy is cleared before any other check.
        mFragment.setOnBusy(false);

        if(event == null){
            return;
        }

        OptInfoCommentsVo optInfoCommentsVo = event.getOptInfoCommentsVo();

        // A null result means the request failed, and the event's error message is shown.
        if (optInfoCommentsVo == null) {
            Crouton.makeText(getActivity(), event.getErrMsg(), Style.FAIL).show();
        } else {
            // errCode 0 applies the change locally (optType 1 sticks, 0 unsticks) and shows the
            // server message as success; other codes show it as a failure.
            if (event.getErrCode() == 0) {
                //置顶/取消置顶成功
                switch (event.getOptType()){
                    case 1:
                        onStickieComment(event.getGoodsCommentVo());
                        break;
                    case 0:
                        onCancelStickieComment(event.getGoodsCommentVo());
                        break;
                }
                Crouton.makeText(getActivity(), optInfoCommentsVo.getMessage(), Style.SUCCESS).show();
            } else {
                Crouton.makeText(getActivity(), optInfoCommentsVo.getMessage(), Style.FAIL).show();
            }
        }
    }

    /**
     * 置顶评论
     *
     * @param commentVo
     */
    private void onStickieComment(GoodCommentVo commentVo) {
        if(commentVo == null || ListUtils.isEmpty(goodCommentVos)){
            return;
        }

        // The original row is marked stuck and a labeled clone is put at index 1, just after the
        // header, so the comment appears twice: pinned on top and in its own place.
        commentVo.setOptType(1);
        GoodCommentVo stickiedComment = (GoodCommentVo) commentVo.clone();
        // If clone returns null, the list is not changed.
        if(stickiedComment != null){
            stickiedComment.setLabeltext("置顶");
            goodCommentVos.add(1, stickiedComment);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消置顶评论
     *
     * @param commentVo
     */
    private void onCancelStickieComment(GoodCommentVo commentVo) {
        // The row passed in may be the pinned copy (non-empty label) or the original.
        if(commentVo == null || ListUtils.isEmpty(goodCommentVos)){
            return;
        }

        GoodCommentVo srVo = null;
        if(!StringUtils.isNullOrEmpty(commentVo.getLabeltext())) {
            srVo = commentVo;
        }
        long commentID = commentVo.getCommentsId();
        // Looks for the other row with the same id: if the copy was passed, srVo stays the copy
        // and commentVo becomes the original; if the original was passed, srVo becomes the copy
        // found first after the header.
        for(GoodCommentVo vo : goodCommentVos){
            if(vo.getCommentsId() == commentID && vo != commentVo){
                if(srVo == null){
                    srVo = vo;
                } else {
                    commentVo = vo;
                }
                break;
            }
        }


        // The original row loses its stuck mark and the pinned copy is removed; with no twin
        // found, only the passed row is changed.
        commentVo.setOptType(0);
        if(srVo != null && goodCommentVos.contains(srVo)){
            goodCommentVos.remove(srVo);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 置顶操作
     *
     * @param commentVo
     */
    private void stickieComment(GoodCommentVo commentVo) {
        // The log event follows the current state, so it is written before the network check.
        if(commentVo.isStickie()){
            InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "unstickieClick");
        } else {
            InfoDetailUtils.trace(mFragment,"pageGoodsDetail", "stickieClick");
        }

        if (!SystemUtil.isNetAvailable()) {
            Crouton.makeText("网络不可用", Style.NET_FAIL).show();
        } else {
            // Busy stays on until dealStickieComment clears it.
            mFragment.setOnBusy(true);
            StickieInfoCommentsEvent event = new StickieInfoCommentsEvent();
            event.setGoodsCommentVo(commentVo);
            // A stuck comment is sent as 0 (unstick), any other as 1 (stick).
            event.setOptType(commentVo.isStickie() ? 0 : 1);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 删除具有相同ID的评论
     *
     * @param id
     * @param commentVos
     */
    private void removeCommentById(long id, List<GoodCommentVo> commentVos){
        if(ListUtils.isEmpty(commentVos)){
            return;
        }

        // Removes only the first row with the id and returns at once, so the for-each loop never
        // continues over a list it has just changed, which would throw
        // ConcurrentModificationException.
        for(GoodCommentVo vo : commentVos){
            if(vo.getCommentsId() == id){
                commentVos.remove(vo);
                return;
            }
        }
    }
}
