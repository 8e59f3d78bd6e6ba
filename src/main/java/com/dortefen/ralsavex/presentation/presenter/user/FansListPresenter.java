/*
 * Drives a fans or follow list screen by posting request events through EventProxy and turning
 * their main-thread replies into calls on the view interface. getFirstPage requests the user list
 * and, in follow mode, a talent recommendation list, and the replies are handled in
 * dealGetUserListEvent and dealGetHomeDarenUKNotIncludeMeEvent. Paging uses the last loaded item
 * as a cursor and stops once a response adds fewer items than the page size. Follow and unfollow
 * actions go through a login check, then a request event whose reply updates one row of the list
 * or the talent list. Empty-state and network-error tips wait until the needed replies have
 * arrived, using paired boolean flags.
 */
package com.dortefen.ralsavex.presentation.presenter.user;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.myself.GetHomeDarenUKNotIncludeMeEvent;
import com.dortefen.ralsavex.event.user.FollowEvent;
import com.dortefen.ralsavex.event.user.GetUserListEvent;
import com.dortefen.ralsavex.event.user.LoginSuccessReqFollowEvent;
import com.dortefen.ralsavex.event.user.UnFollowEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.interfacetrack.UserFansAndFollowInterface;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import app.data.model.UserProfile2;
import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter registers itself with EventProxy on construction and must be paired with
 * onDestroy, which unregisters it, so replies stop reaching a dead view.
 */
public class FansListPresenter implements IEventCallBack, UserFansAndFollowInterface.IUserFansAndFollowPresenter {
    //全部空结果码
    public final static int RESULTCODE_ALL_EMPTY = 0;
    //达人列表为空结果码
    public final static int RESULTCODE_TALENT_EMPTY = 1;
    //粉丝、关注列表为空结果码
    public final static int RESULTCODE_FANS_LIST_EMPTY = 2;
    //仅粉丝为空结果码
    public final static int ONLY_RESULTCODE_FANS_LIST_EMPTY = 3;

    private FragmentManager fragmentManger;

    /**
     * Page size sent with each list request and used to decide whether another page may exist.
     */
    private int maxLoadNumbersOnce = 0;

    /**
     * Uid of the user whose list is shown, passed to every list request.
     */
    private String toUid;

    private boolean isSelf;

    /**
     * True selects the fans list; false selects the follow list and also enables the talent
     * recommendation request and its empty-state codes.
     */
    private boolean isFans;

    private Activity activity;

    //粉丝数量
    private String fansCount = "";

    //关注数量
    private String followCount = "";

    //新增粉丝数量
    private int newFansCount = 0;

    /**
     * Current full list as returned by the last list reply; its last element supplies the paging
     * cursor.
     */
    private ArrayList<FansAndFollowUserInfoVo> nowData;

    /**
     * Last talent recommendation reply; null means none was received or the reply carried no data,
     * which showNoDataUI treats as an empty talent list.
     */
    private GetHomeDarenUKNotIncludeMeVo mGetHomeDarenUKNotIncludeMeVo;

    private UserFansAndFollowInterface.IUserFansAndFollowViews view;

    /**
     * Set while the first page is in flight so getMoreData cannot post a load-more request over
     * it; it is cleared when a reply marked as a first refresh arrives.
     */
    private volatile boolean isRefreshingFirst;

    /**
     * Starts true so the first load-more is allowed before any reply has measured the page.
     */
    private boolean hasMoreData = true;

    //是否已经请求达人推荐
    private boolean mIsAlreadyReqTalentEvent;
    //是否已经请求粉丝关注列表
    private boolean mIsAlreadyReqListEvent;
    //达人推荐接口是否网络错误标识
    private boolean mTalentIsNetError;
    //粉丝关注列表接口是否网络错误标识
    private boolean mFansAndFollowListIsNetError;

    public FansListPresenter(Activity act, boolean isSelf, FragmentManager fragmentManger, UserFansAndFollowInterface.IUserFansAndFollowViews view, int maxLoadNumbersOnce, String toUid, boolean
            isFans) {
        this.view = view;
        this.maxLoadNumbersOnce = maxLoadNumbersOnce;
        this.toUid = toUid;
        this.isFans = isFans;
        this.fragmentManger = fragmentManger;
        this.isSelf = isSelf;
        this.activity = act;
        // Registration lets replies arrive through eventCallBackMainThread and the login broadcast
        // through onEventMainThread.
        EventProxy.register(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Every reply clears the busy state before dispatch, even an event type not handled below.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (view != null) {
            view.setOnBusy(false);
        }
        if (event != null) {
            if (event instanceof GetUserListEvent) {
                dealGetUserListEvent((GetUserListEvent) event);
            } else if (event instanceof UnFollowEvent) {
                dealUnFollowOrFollowEvent(event.getErrMsg(), ((UnFollowEvent) event).getTip(), ((UnFollowEvent) event).getPosition(), ((UnFollowEvent) event).getStatus(), ((UnFollowEvent) event).getFollowUid(), ((UnFollowEvent) event).getFellowType());
            } else if (event instanceof FollowEvent) {
                dealUnFollowOrFollowEvent(event.getErrMsg(), ((FollowEvent) event).getTip(), ((FollowEvent) event).getPosition(), ((FollowEvent) event).getStatus(), ((FollowEvent) event).getFollowUid(), ((FollowEvent) event).getFellowType());
            } else if (event instanceof GetHomeDarenUKNotIncludeMeEvent) {
                dealGetHomeDarenUKNotIncludeMeEvent((GetHomeDarenUKNotIncludeMeEvent) event);
            }
        }
    }


    /**
     * Handles the talent reply: marks it received, records a network error, stores and shows any
     * data, then lets showNoDataUI decide the empty state now that this reply is in.
     */
    private void dealGetHomeDarenUKNotIncludeMeEvent(GetHomeDarenUKNotIncludeMeEvent event) {
        mIsAlreadyReqTalentEvent = true;
        if (event.isNetError()) {
            mTalentIsNetError = true;
            // In follow mode this shows a tip only if the list reply has also failed.
            showNetErrorUI();
        }
        mGetHomeDarenUKNotIncludeMeVo = (GetHomeDarenUKNotIncludeMeVo) event.getData();
        if (mGetHomeDarenUKNotIncludeMeVo != null && view != null) {
            view.showTalentRecommendation(mGetHomeDarenUKNotIncludeMeVo);
        }
        showNoDataUI();
    }

    /**
     * Handles a list reply: stores counts, ends the first-refresh phase, updates footer and count
     * labels, shows the users, computes whether more pages exist, and finally checks for network
     * errors and the empty state.
     */
    private void dealGetUserListEvent(GetUserListEvent event) {
        mIsAlreadyReqListEvent = true;
        setBaseData(event);
        if (event.isRefreshFirst()) {
            setIsRefreshingFirst(false);
            showNewFansNumber();
        }
        if (view != null) {
            view.handleLoadMoreUI(event);
            if (isFans) {
                view.transmitFansCount(fansCount);
            } else {
                view.transmitFollowCount(followCount);
            }
            Logger.e("FansListPresenter", "isFans:" + isFans + "," + "fansCount:" + fansCount + ",followCount:" + followCount);
        }
        ArrayList dataArray = event.getAllFansAndFollowUserInfos();
        if (dataArray != null && dataArray.size() > 0) {
            // A null lastUid marks a first-page reply, so the previous list is cleared and the
            // new-item count below starts from zero.
            if (event.getLastUid() == null && nowData != null) {
                nowData.clear();
            }
            int now = nowData == null ? 0 : nowData.size();
            // The reply holds the whole list, so new items are total minus the previous size; e.g.
            // previous 20, page size 20: total 40 gives 20 new and more pages, total 35 gives 15
            // and paging stops.
            hasMoreData = dataArray.size() - now >= maxLoadNumbersOnce;
            showUserInfoUI(dataArray);
        }
        // Replaced even when the reply is empty or null, so showNoDataUI sees the latest result.
        nowData = dataArray;
        if (event.isNetError()) {
            mFansAndFollowListIsNetError = true;
            showNetErrorUI();
        }
        //控制是否展示无数据页面
        showNoDataUI();
    }

    /**
     * Applies a follow or unfollow reply: an error message wins and nothing is changed; otherwise
     * the tip is shown and the item at position is updated, where fellowType 1 means the user list
     * and 0 means the talent list.
     */
    private void dealUnFollowOrFollowEvent(String errMsg, String tip, int position, int status,
                                           String uid, int fellowType) {
        if (!StringUtils.isNullOrEmpty(errMsg)) {
            Crouton.makeText(errMsg, Style.FAIL).show();
        } else {
            if (!StringUtils.isNullOrEmpty(tip)) {
                Crouton.makeText(tip, Style.SUCCESS).show();
            }
            if (position >= 0) {
                if (1 == fellowType &&
                        !ListUtils.isEmpty(nowData) && position < nowData.size()) {
                    FansAndFollowUserInfoVo infoVo = nowData.get(position);
                    // The uid must still match the requested one, so a row that moved or changed
                    // after a refresh is not updated with another user's status.
                    if (infoVo == null || StringUtils.isNullOrEmpty(infoVo.getUid()) || !infoVo.getUid().equals(uid)) {
                        return;
                    }
                    infoVo.setStatus(status);
                    if (view != null) {
                        view.changeItem(position);
                    }
                } else if (0 == fellowType
                        && mGetHomeDarenUKNotIncludeMeVo != null) {
                    List<UserProfile2> data = mGetHomeDarenUKNotIncludeMeVo.getDarenList();
                    if (ListUtils.isEmpty(data) || position >= data.size()) {
                        return;
                    }
                    UserProfile2 listInfo = data.get(position);
                    // Status 1 marks the talent as followed and 0 as not followed; any other value
                    // leaves the flag unchanged but the header is still redrawn.
                    if (1 == status) {
                        listInfo.setHasFollowed(true);
                    } else if (0 == status) {
                        listInfo.setHasFollowed(false);
                    }
                    if (view != null) {
                        view.changeHeadState(position);
                    }
                }
                Logger.d("ffj", "type: " + fellowType + "----------position: " + position + "--------status: " + status
                        + "--------tip: " + tip + "---------uid: " + uid);
            }
        }
    }

    /**
     * Formats the count into the fans or follows total string, chosen by isFans.
     */
    private String getFootTip(String count) {
        return String.format(isFans ? AppUtils
                .getString(R.string.total_fans_numbers) : AppUtils.getString(R.string.total_follows_numbers), count);
    }

    /**
     * Returns true when there is no usable last item: the list is null, empty, or ends with a null
     * entry.
     */
    private boolean hasLastItem() {
        return nowData == null || nowData.size() == 0 || nowData.get(nowData.size() - 1) == null;
    }

    /**
     * When not logged in, the pending unfollow is stored in LoginUtil.baseCallBack and replayed by
     * onEventMainThread after login; otherwise a confirmation menu is shown and the request is
     * sent only when the user confirms.
     */
    @Override
    public void cancelFollowUser(final String uid, final int position, final int fellowType) {
        if (!LoginInfo.getInstance().haveLogged()) {
            LoginUtil.baseCallBack = new LoginSuccessReqFollowEvent(false, uid, position);
            if (activity != null) {
                LoginActivity.JumpToLoginActivity(activity, 33);
            }
        } else if (StringUtils.isNullOrEmpty(uid) || !uid.equals(LoginInfo.getInstance().getUid())) {
            MenuFactory.showBottomSingleSelectMenu(getFragmentManger(), new String[]{AppUtils
                    .getString(R.string.sure)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    sendCancelFollow(uid, position, fellowType);
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int positionIndex) {
                }
            }, AppUtils.getString(R.string.make_sure_cancel_follow_tip));
        }
    }

    /**
     * Same login handling as cancelFollowUser, but the follow request is sent at once with no
     * confirmation.
     */
    @Override
    public void followUser(String uid, int position, int fellowsType) {
        if (!LoginInfo.getInstance().haveLogged()) {
            LoginUtil.baseCallBack = new LoginSuccessReqFollowEvent(true, uid, position);
            if (activity != null) {
                LoginActivity.JumpToLoginActivity(activity, 33);
            }
        } else if (StringUtils.isNullOrEmpty(uid) || !uid.equals(LoginInfo.getInstance().getUid())) {
            sendFollow(uid, position, fellowsType);
        }
    }

    /**
     * Posts the first-page list request and the talent request; the first-refresh flag blocks
     * load-more until the list reply clears it.
     */
    @Override
    public void getFirstPage() {
        if (view != null) {
            view.setOnBusy(true);
        }
        sendGetUserListReq(false);
        setIsRefreshingFirst(true);
        sendGetHomeDarenUKNotIncludeMeReq();
    }

    public FragmentManager getFragmentManger() {
        return fragmentManger;
    }

    /**
     * Ignored during the first refresh or after a reply showed fewer new items than the page size.
     */
    @Override
    public void getMoreData() {
        if (isRefreshingFirst || !hasMoreData) {
            return;
        }
        sendGetUserListReq(true);
    }

    @Override
    public void jumpToUserInfoPage(String uid) {
        if (uid != null) {
            HomePageFragment.jump(activity, uid);
        }
    }

    @Override
    public void onDestroy() {
        EventProxy.unregister(this);
    }

    /**
     * 请求用户登录成功广播
     */
    public void onEventMainThread(LoginSuccessReqFollowEvent event) {
        if (event != null) {
            if (event.isFollow()) {
                followUser(event.getUid(), event.getAdapterPosition(), 1);
            } else {
                cancelFollowUser(event.getUid(), event.getAdapterPosition(), 1);
            }
        }
    }

    /**
     * Marks the view busy until the reply, and carries uid, position and fellowType so
     * dealUnFollowOrFollowEvent can locate and check the row.
     */
    private void sendCancelFollow(final String uid, int position, int fellowType) {
        if (view != null) {
            view.setOnBusy(true);
        }
        UnFollowEvent event = new UnFollowEvent();
        event.setFollowUid(uid);
        event.setPosition(position);
        event.setFellowType(fellowType);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void sendFollow(String uid, int position, int fellowType) {
        if (view != null) {
            view.setOnBusy(true);
        }
        FollowEvent event = new FollowEvent();
        event.setFollowUid(uid);
        event.setPosition(position);
        event.setFellowType(fellowType);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 发起达人推荐请求
     */
    private void sendGetHomeDarenUKNotIncludeMeReq() {
        if (!isFans) {
            GetHomeDarenUKNotIncludeMeEvent event = new GetHomeDarenUKNotIncludeMeEvent();
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * For load-more with a usable last item, the cursor is that item's uid and timestamp;
     * otherwise lastUid is null and lastTime is "0", which marks a first-page request.
     */
    private void sendGetUserListReq(boolean loadMore) {
        GetUserListEvent event = new GetUserListEvent();
        String lastUid = !hasLastItem() && loadMore ? nowData.get(nowData.size() - 1).getUid() : null;
        String lastTime = String.valueOf(!hasLastItem() && loadMore ? nowData.get(nowData.size() - 1).getTimestamp() : 0L);
        event.setLastUid(lastUid);
        event.setToUid(toUid);
        event.setFans(isFans);
        event.setSelf(isSelf);
        event.setLastTime(lastTime);
        // Hands the current list to the request so the reply can return the full combined list.
        event.setLoadAndRefreshVo(maxLoadNumbersOnce, nowData, loadMore);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    public void setIsRefreshingFirst(boolean isRefreshingFirst) {
        this.isRefreshingFirst = isRefreshingFirst;
    }

    /**
     * Opens the given url in the app web view.
     */
    @Override
    public void showAllTalentRecommendation(String url) {
        WebviewUtils.jumpToWebview(activity, url, null);
    }

    /**
     * 设置关注数、粉丝数等基础信息
     */
    private void setBaseData(GetUserListEvent event) {
        if (event != null) {
            if (!StringUtils.isNullOrEmpty(event.getFansCount())) {
                fansCount = event.getFansCount();
            }
            if (!StringUtils.isNullOrEmpty(event.getFollowCount())) {
                followCount = event.getFollowCount();
            }
            if (event.getNewFansCount() >= 0) {
                newFansCount = event.getNewFansCount();
            }
        }
    }

    /**
     * 控制是否展示网络异常页面
     */
    private void showNetErrorUI() {
        if (view != null && isFans && mIsAlreadyReqListEvent && mFansAndFollowListIsNetError) {
            view.showFirstPageLoadFailTip();
            //为了只响应一次网络异常
            mFansAndFollowListIsNetError = false;
        } else if (view != null && mIsAlreadyReqTalentEvent && mTalentIsNetError &&
                mIsAlreadyReqListEvent && mFansAndFollowListIsNetError && !isFans) {
            view.showFirstPageLoadFailTip();
            //为了只响应一次网络异常
            mTalentIsNetError = false;
            mFansAndFollowListIsNetError = false;
        }
    }

    /**
     * 展示新粉丝数
     */
    private void showNewFansNumber() {
        if (view != null && newFansCount > 0) {
            view.showNewFansNumber(newFansCount);
        }
    }

    /**
     * 控制是否展示无数据的页面
     */
    private void showNoDataUI() {
        if (!isFans && view != null && mIsAlreadyReqListEvent && mIsAlreadyReqTalentEvent
                && mGetHomeDarenUKNotIncludeMeVo == null && ListUtils.isEmpty(nowData)) {
            view.showNoFansOrFollowTip(RESULTCODE_ALL_EMPTY);
            //只响应一次，避免后搞更新
            mIsAlreadyReqListEvent = false;
            mIsAlreadyReqTalentEvent = false;
        } else if (!isFans && view != null && mIsAlreadyReqListEvent && mIsAlreadyReqTalentEvent
                && mGetHomeDarenUKNotIncludeMeVo == null && !ListUtils.isEmpty(nowData)) {
            view.showNoFansOrFollowTip(RESULTCODE_TALENT_EMPTY);
            mIsAlreadyReqListEvent = false;
            mIsAlreadyReqTalentEvent = false;
        } else if (!isFans && view != null && mIsAlreadyReqListEvent && mIsAlreadyReqTalentEvent
                && mGetHomeDarenUKNotIncludeMeVo != null && ListUtils.isEmpty(nowData)) {
            view.showNoFansOrFollowTip(RESULTCODE_FANS_LIST_EMPTY);
            mIsAlreadyReqListEvent = false;
            mIsAlreadyReqTalentEvent = false;
        } else if (isFans && view != null && mIsAlreadyReqListEvent && ListUtils.isEmpty(nowData)) {
            view.showNoFansOrFollowTip(ONLY_RESULTCODE_FANS_LIST_EMPTY);
            mIsAlreadyReqListEvent = false;
        }
    }

    /**
     * Passes the full list to the view, which replaces what it shows.
     */
    private void showUserInfoUI(ArrayList<FansAndFollowUserInfoVo> dataArray) {
        if (view != null) {
            view.showUsers(dataArray);
        }
    }
}
