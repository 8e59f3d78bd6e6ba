/*
 * Drives a paged fans-or-following user list and, in following mode, a recommended-talent panel.
 * Requests go out as events through EventProxy, and their replies are handled in
 * eventCallBackMainThread. getFirstPage sends the first list request and, when isFans is false, a
 * SwitchState request; getMoreData appends pages using the last loaded user as a cursor. Follow
 * and unfollow send AccountInfoData or ProfileSummaryData, and handleFollowResult uses their
 * replies to update one row of fansList or of the talent list. The instance registers with
 * EventProxy on construction, and onDestroy unregisters it; the listLoaded, talentLoaded,
 * failTipPending and talentLoadFailed flags hold the empty and failure tips back until every
 * needed reply has arrived.
 */
package normevex;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.interfacetrack.UserFansAndFollowInterface;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;
import com.dortefen.ralsavex.vo.LoadAndRefreshVo;
import com.ralsavex.login.page.LoginActivity;

import app.util.text.StringUtils2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.data.model.UserProfile2;
import app.message.AccountInfoData;
import app.message.PageRequestData;
import app.message.PagedUserListData;
import app.message.ProfileSummaryData;
import app.event.myself.SwitchState;
import app.util.AppHelper;
import app.util.TagRegistry;
import app.util.TextEmptyChecker;
import app.caltania.WebViewJumpHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝&关注presenter
 *
 */
public class NormeVexPresenter implements UserFansAndFollowInterface.IUserFansAndFollowPresenter, IEventCallBack {
    /**
     * Robust reads this redirect, and each PatchProxy.proxy guard below passes its own method id.
     * When a loaded patch reports isSupported, the guarded method returns without running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Loaded users of whichever list is shown, fans or following. Each list reply replaces it, and
     * it supplies the cursor for the next page.
     */
    public ArrayList<FansAndFollowUserInfoVo> fansList;
    /**
     * Display strings taken from the list reply, fansCount from its subtitle and followCount from
     * its title; they stay empty until a reply carries a non-empty value.
     */
    public String fansCount = "";
    public String followCount = "";
    /**
     * True from getFirstPage until a reply marked refreshing arrives; while it is set, getMoreData
     * sends nothing.
     */
    public volatile boolean loading;
    /**
     * Sent as the list request's keyword field.
     */
    public String targetUid;
    /**
     * Selects fans mode. When false, the list is the following list and a talent recommendation is
     * also requested.
     */
    public boolean isFans;
    public boolean isSelfPage;
    /**
     * Used both as the page size sent in the request and as the threshold that decides hasMore.
     */
    public int pageSize;
    /**
     * Taken from totalCount2 of the latest list reply, and shown only after a first-page reply
     * when it is above zero.
     */
    public int newFansNumber = 0;
    public Activity activity;
    public UserFansAndFollowInterface.IUserFansAndFollowViews view;
    public GetHomeDarenUKNotIncludeMeVo talentInfo;
    public FragmentManager fragmentManager;
    /**
     * Cleared when a reply grows the list by fewer than pageSize rows; getMoreData then does
     * nothing.
     */
    public boolean hasMore = true;
    /**
     * Raised when the list reply and the talent reply arrive. updateEmptyTip resets them after
     * showing a tip, so each set of replies yields at most one tip.
     */
    public boolean listLoaded;
    public boolean talentLoaded;
    /**
     * failTipPending marks a list reply with totalCount -1, and talentLoadFailed marks a
     * SwitchState reply with checked set; handleFirstPageFailure needs them before it shows the
     * failure tip.
     */
    public boolean failTipPending;
    public boolean talentLoadFailed;

    public NormeVexPresenter(Activity activity, boolean isSelfPage, FragmentManager fragmentManager, UserFansAndFollowInterface.IUserFansAndFollowViews view, int pageSize, @Nullable String targetUid, boolean isFans) {
        this.view = view;
        this.pageSize = pageSize;
        this.targetUid = targetUid;
        this.isFans = isFans;
        this.fragmentManager = fragmentManager;
        this.isSelfPage = isSelfPage;
        this.activity = activity;
        // Lets the PageRequestData handler and the reply callbacks reach this instance; onDestroy
        // pairs with it.
        EventProxy.register2(this);
    }

    @Override
    public void getFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.setOnBusy(true);
        }
        // loading is raised after the request is posted and blocks getMoreData until the
        // refreshing reply clears it.
        loadUsers(false);
        loading = true;
        requestTalentRecommendationIfNeeded();
    }

    private void requestTalentRecommendationIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fans mode has no talent panel, so talentLoaded never rises there; updateEmptyTip and
        // handleFirstPageFailure check isFans before relying on it.
        if (isFans) {
            return;
        }
        // The reply returns to eventCallBackMainThread because this presenter is set as the
        // event's callback.
        CallbackEvent get = new SwitchState();
        get.setCallBack(this);
        EventProxy.postModuleEvent(get);
    }

    @Override
    public void getMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Load-more is skipped while the first page is in flight or after a short page signalled
        // the end; loadUsers(true) itself does not set loading.
        if (!loading) {
            if (!hasMore) {
                return;
            }
            loadUsers(true);
        }
    }

    @Override
    public void jumpToUserInfoPage(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 26996, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null uid is ignored and no page is opened.
        if (uid == null) {
            return;
        }
        HomePageFragment.jump(activity, uid);
    }

    @Override
    public void showAllTalentRecommendation(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 26997, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        WebViewJumpHelper.jumpToWebView(activity, url, null);
    }

    @Override
    public void followUser(final String uid, final int position, final int type) {
        if (PatchProxy.proxy(new Object[]{uid, new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 26998, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When logged out, the request is parked in TagRegistry.sink with pageNo 2 and the login
        // page opens with request code 33. onEventMainThread replays any PageRequestData with
        // pageNo 2, and the true flag makes the replay a follow.
        if (!LoginInfo.getInstance().isLoggedIn()) {
            TagRegistry.sink = new PageRequestData(true, uid, position, 2);
            if (this.activity != null) {
                LoginActivity.JumpToLoginActivity(this.activity, 33);
            }
            return;
        }
        // Acting on the user's own uid does nothing.
        if (!TextEmptyChecker.isNullOrEmptyString(uid) && uid.equals(LoginInfo.getInstance().getUid())) {

        } else {
            // A second guard, with its own method id, covers the request-sending step.
            if (PatchProxy.proxy(new Object[]{uid, new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 26999, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (view != null) {
                view.setOnBusy(true);
            }
            // Position and type travel in score and rank so the reply can find the row again.
            // Example: followUser("u9", 3, 1) sends score 3 and rank 1, and a reply with level 1
            // sets row 3's status to 1 if that row still holds uid "u9".
            AccountInfoData accountInfoData = new AccountInfoData();
            accountInfoData.accountId = uid;
            accountInfoData.score = position;
            accountInfoData.rank = type;
            accountInfoData.setCallBack(this);
            EventProxy.postModuleEvent(accountInfoData);
        }
    }

    @Override
    public void cancelFollowUser(final String uid, final int position, final int type) {
        if (PatchProxy.proxy(new Object[]{uid, new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 27000, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (!LoginInfo.getInstance().isLoggedIn()) {
            // Parked the same way as in followUser, but with false so the replay calls
            // cancelFollowUser.
            TagRegistry.sink = new PageRequestData(false, uid, position, 2);
            if (activity != null) {
                LoginActivity.JumpToLoginActivity(activity, 33);
            }
            return;
        }
        if (!TextEmptyChecker.isNullOrEmptyString(uid) && uid.equals(LoginInfo.getInstance().getUid())) {

        } else {
            // Unfollow first asks for confirmation in a single-select bottom dialog with one item;
            // the request is sent only from the dialog callback.
            final DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "SingleSelectBottomDialog";
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 1;
            dialogConfig.canceledOnTouch = true;
            dialogLauncher.config = dialogConfig;

            ArgsBuilder builder = new ArgsBuilder<>();
            builder.title = AppHelper.getString4(R.string.agt);
            builder.items = new String[]{AppHelper.getString4(R.string.bi8)};
            dialogLauncher.params = builder;
            dialogLauncher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 27019, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (dialogResult == null) {
                        return;
                    }
                    // first item confirms the unfollow
                    if (dialogResult.code == 0) {
                        // This guard belongs to the presenter, so it passes the outer instance and
                        // its redirect.
                        if (!PatchProxy.proxy(new Object[]{uid, new Integer(position), new Integer(type)}, NormeVexPresenter.this, NormeVexPresenter.changeQuickRedirect, false, 27001, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            if (view != null) {
                                view.setOnBusy(true);
                            }
                            // ProfileSummaryData carries uid, position and type in nickname,
                            // fansCount and likeCount, and the reply hands them back in the same
                            // fields.
                            ProfileSummaryData profileSummaryData = new ProfileSummaryData();
                            profileSummaryData.nickname = uid;
                            profileSummaryData.fansCount = position;
                            profileSummaryData.likeCount = type;
                            profileSummaryData.setCallBack(NormeVexPresenter.this);
                            EventProxy.postModuleEvent(profileSummaryData);
                        }
                    }
                }
            };
            dialogLauncher.show(fragmentManager);
        }
    }

    public final void loadUsers(boolean isLoadMore) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27013, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PagedUserListData pagedUserListData = new PagedUserListData<>();
        // The cursor is the uid and timestamp of the entry that getFromEndOfList picks from
        // fansList. A first-page request or an empty list sends a null uid and sortOrder "0", and
        // that null userId later tells the reply handler to clear the old rows.
        String userId = (isListEmpty() || !isLoadMore) ? null : ((FansAndFollowUserInfoVo) StringUtils2.getFromEndOfList(fansList, 1)).getUid();
        String sortOrder = String.valueOf((isListEmpty() || !isLoadMore) ? 0L : ((FansAndFollowUserInfoVo) StringUtils2.getFromEndOfList(fansList, 1)).getTimestamp());
        pagedUserListData.userId = userId;
        // targetUid, isFans and isSelfPage travel in the keyword, empty and loading fields.
        pagedUserListData.keyword = targetUid;
        pagedUserListData.empty = isFans;
        pagedUserListData.loading = isSelfPage;
        pagedUserListData.sortOrder = sortOrder;
        // Unless a patch handles this step, loadState carries the current list as previous data,
        // the page size cap and the append flag. refreshing marks a first-page request, whose
        // reply clears loading.
        if (!PatchProxy.proxy(new Object[]{new Integer(pageSize), fansList, Byte.valueOf(isLoadMore ? (byte) 1 : (byte) 0)}, pagedUserListData, PagedUserListData.changeQuickRedirect, false, 12240, new Class[]{Integer.TYPE, ArrayList.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            (pagedUserListData.loadState = new LoadAndRefreshVo<>()).setPreData(fansList);
            pagedUserListData.loadState.setMaxLoadNumbersOnce(pageSize);
            pagedUserListData.loadState.setAppend(isLoadMore);
            pagedUserListData.refreshing = !isLoadMore;
            pagedUserListData.pageSize = pageSize;
        }
        pagedUserListData.setCallBack(this);
        EventProxy.postModuleEvent(pagedUserListData);
    }

    public final boolean isListEmpty() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27012, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A null end entry also counts as empty, so loadUsers never reads a cursor from a null
        // entry.
        return fansList == null || fansList.size() == 0 || (StringUtils2.getFromEndOfList(fansList, 1)) == null;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    public void onEventMainThread(PageRequestData event) {


        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27017, new Class[]{PageRequestData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only parked requests with pageNo 2 are replayed. forceRefresh picks follow over
        // unfollow, requestTag is the uid and pageSize the row position. The type is always
        // replayed as 1, the fansList row type.
        if (event != null && 2 == event.pageNo) {
            if (event.forceRefresh) {
                followUser(event.requestTag, event.pageSize, 1);
            } else {
                cancelFollowUser(event.requestTag, event.pageSize, 1);
            }
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27002, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replies are dropped when the view is gone or reports a cancelled callback, before the
        // busy state is cleared.
        PatchProxyResult cancelProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27003, new Class[0], Boolean.TYPE);
        boolean callbackCanceled;
        if (cancelProxy.isSupported) {
            callbackCanceled = (Boolean) cancelProxy.result;
        } else {
            callbackCanceled = view == null || view.hasCancelCallback();
        }
        if (callbackCanceled) {
            return;
        }
        if (view != null) {
            view.setOnBusy(false);
        }

        // Busy is cleared even when the event is null.
        if (event == null) {
            return;
        }
        if (event instanceof PagedUserListData) {

            PagedUserListData pagedUserListData = (PagedUserListData) event;
            if (PatchProxy.proxy(new Object[]{pagedUserListData}, this, changeQuickRedirect, false, 27005, new Class[]{PagedUserListData.class}, Void.TYPE).isSupported) {
                return;
            }
            // Raised before the tip logic runs so that handleFirstPageFailure and updateEmptyTip
            // see the list reply.
            listLoaded = true;
            handleTopStats(pagedUserListData);

            // Only a first-page reply clears loading and shows the new-fans count; load-more
            // replies leave both alone.
            if (pagedUserListData.refreshing) {
                loading = false;
                showNewFansTipIfNeeded();
            }

            if (view != null) {
                view.handleLoadMoreUI(pagedUserListData);
                if (isFans) {
                    view.transmitFansCount(fansCount);
                } else {
                    view.transmitFollowCount(followCount);
                }
                DebugLog.warn("FansListPresenter", new StringBuilder().append("isFans:").append(isFans).append(",fansCount:").append(fansCount).append(",followCount:").append(followCount).toString());
            }

            // The new rows come from a patch when one handles this step, otherwise from
            // loadState.getNewData(); a missing loadState gives null.
            PatchProxyResult newDataProxy = PatchProxy.proxy(new Object[0], pagedUserListData, PagedUserListData.changeQuickRedirect, false, 12242, new Class[0], ArrayList.class);
            ArrayList<FansAndFollowUserInfoVo> lists;
            if (newDataProxy.isSupported) {
                lists = (ArrayList<FansAndFollowUserInfoVo>) newDataProxy.result;
            } else {
                LoadAndRefreshVo loadAndRefreshVo = pagedUserListData.loadState;
                lists = loadAndRefreshVo == null ? null : loadAndRefreshVo.getNewData();
            }
            if (lists != null && lists.size() > 0) {
                // A null userId marks a first-page request, so the old rows are cleared before
                // counting.
                if (pagedUserListData.userId == null) {
                    if (fansList != null) {
                        fansList.clear();
                    }
                }
                // hasMore compares the list's growth with pageSize. Example: with 20 rows held and
                // pageSize 20, a reply of 35 gives 35 - 20 = 15, so hasMore turns false. A first
                // page of 20 after clearing gives 20 - 0 = 20, so it stays true.
                hasMore = lists.size() - (fansList == null ? 0 : fansList.size()) >= pageSize;

                if (!PatchProxy.proxy(new Object[]{lists}, this, changeQuickRedirect, false, 27011, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                    if (view != null) {
                        view.showUsers(lists);
                    }
                }
            }
            // The reply's list replaces fansList even when it is null or empty, and updateEmptyTip
            // then reads it as empty.
            fansList = lists;
            // totalCount -1 marks a failed list load.
            if (pagedUserListData.totalCount == -1) {
                failTipPending = true;
                handleFirstPageFailure();
            } else {
                updateEmptyTip();
            }
        } else if (event instanceof ProfileSummaryData) {
            ProfileSummaryData result = (ProfileSummaryData) event;
            // handleFollowResult is filled by position: errMsg, then tip text, position, status,
            // uid and type. For ProfileSummaryData these sit in avatarUrl, fansCount, followCount,
            // nickname and likeCount.
            handleFollowResult(event.getErrMsg(), result.avatarUrl, result.fansCount, result.followCount, result.nickname, result.likeCount);
        } else if (event instanceof AccountInfoData) {
            AccountInfoData result = (AccountInfoData) event;
            // For AccountInfoData the same slots are accountName, score, level, accountId and
            // rank.
            handleFollowResult(event.getErrMsg(), result.accountName, result.score, result.level, result.accountId, result.rank);
        } else if (event instanceof SwitchState) {
            final SwitchState get = (SwitchState) event;
            if (PatchProxy.proxy(new Object[]{get}, this, changeQuickRedirect, false, 27006, new Class[]{SwitchState.class}, Void.TYPE).isSupported) {
                return;
            }
            talentLoaded = true;
            // checked marks a failed talent request, and the talent info is then left untouched.
            if (get.checked) {
                talentLoadFailed = true;
                handleFirstPageFailure();
                return;
            }
            GetHomeDarenUKNotIncludeMeVo data = (GetHomeDarenUKNotIncludeMeVo) get.getData();
            // Stored even when null, which makes shouldShowTalentRecommend false.
            talentInfo = data;
            if (data != null && view != null) {
                view.showTalentRecommendation(data);
            }
            updateEmptyTip();
        }
    }

    private void showNewFansTipIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null && newFansNumber > 0) {
            view.showNewFansNumber(newFansNumber);
        }
    }

    private void handleTopStats(PagedUserListData pagedUserListData) {
        if (PatchProxy.proxy(new Object[]{pagedUserListData}, this, changeQuickRedirect, false, 27016, new Class[]{PagedUserListData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only non-empty values overwrite the counts, so a reply without them keeps the previous
        // ones.
        if (!TextEmptyChecker.isNullOrEmptyString(pagedUserListData.subtitle)) {
            fansCount = pagedUserListData.subtitle;
        }
        if (!TextEmptyChecker.isNullOrEmptyString(pagedUserListData.title)) {
            followCount = pagedUserListData.title;
        }
        // A negative totalCount2 keeps the previous new-fans number.
        if ((pagedUserListData.totalCount2) >= 0) {
            newFansNumber = pagedUserListData.totalCount2;
        }
    }

    /**
     * Going by the callers, fansCount is the row position, followCount the new status, avatarUrl a
     * tip text, nickname the uid and likeCount the row type: 1 for a fansList row, 0 for a
     * talent-list row.
     */
    public final void handleFollowResult(String errMsg, String avatarUrl, int fansCount, int followCount, String nickname, int likeCount) {

            if (PatchProxy.proxy(new Object[]{errMsg, avatarUrl, new Integer(fansCount), new Integer(followCount), nickname, new Integer(likeCount)}, this, changeQuickRedirect, false, 27004, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (!TextEmptyChecker.isNullOrEmptyString(errMsg)) {

                Toaster.makeText(errMsg, ToastStyle.ERROR).show();
            } else {
                if (!TextEmptyChecker.isNullOrEmptyString(avatarUrl)) {
                    Toaster.makeText(avatarUrl, ToastStyle.SUCCESS).show();
                }

                // A negative position ends here without any row update or log.
                if (fansCount < 0) {
                    return;
                }
                // The uid check skips the update when the row at that position no longer holds the
                // same user, for instance after a reload in between.
                if (1 == likeCount && !ListUtils.isEmpty(fansList) && fansCount < fansList.size()) {
                    FansAndFollowUserInfoVo userInfoVo = fansList.get(fansCount);
                    if (userInfoVo == null || TextEmptyChecker.isNullOrEmptyString(userInfoVo.getUid()) || !userInfoVo.getUid().equals(nickname)) {
                        return;
                    }
                    userInfoVo.setStatus(followCount);
                    if (view != null) {
                        view.changeItem(fansCount);
                    }
                } else if (likeCount == 0) {
                    if (null != talentInfo) {
                        List<UserProfile2> list = talentInfo.getDarenList();
                        if (ListUtils.isEmpty(list) || fansCount >= list.size()) {
                            return;
                        }
                        UserProfile2 info = list.get(fansCount);
                        // Status 1 or 2 marks the talent as followed and 0 marks it not followed;
                        // any other value keeps the flag but still refreshes the head.
                        if (1 == followCount || 2 == followCount) {
                            info.setHasFollowed(true);
                        } else if (0 == followCount) {
                            info.setHasFollowed(false);
                        }
                        if (view != null) {
                            view.changeHeadState(fansCount);
                        }
                    }
                }
                // Reached only when no early return fired.
                DebugLog.info("ffj", "type: " + likeCount + "----------position: " + fansCount + "--------status: " + followCount + "--------tip: " + avatarUrl + "---------uid: " + nickname);
            }
    }

    /**
     * Replies are handled only in eventCallBackMainThread; this variant does nothing.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    public final void handleFirstPageFailure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fans mode has no talent request, so the tip needs only the failed list reply. It returns
        // without touching the empty tip.
        if (isFans) {
            if (view != null && listLoaded && failTipPending) {
                view.showFirstPageLoadFailTip();
                failTipPending = false;
            }
            return;
        }
        // Following mode shows the failure tip only once both replies have arrived and both
        // failed, whichever comes last. If the list fails first, the call falls through to
        // updateEmptyTip, which also waits for talentLoaded, so nothing shows until the talent
        // reply arrives.
        if (view != null && talentLoaded && talentLoadFailed && listLoaded && failTipPending) {
            view.showFirstPageLoadFailTip();
            talentLoadFailed = false;
            failTipPending = false;
            return;
        }
        // Reached when the talent request succeeded or a reply is still outstanding; the empty-tip
        // rules then decide.
        updateEmptyTip();
    }

    public final void updateEmptyTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tip codes: 0 for following mode with no recommendation and no rows, 1 for no
        // recommendation but rows, 2 for a recommendation and no rows, 3 for an empty fans list.
        // Following mode with both a recommendation and rows shows no tip.
        if (!isFans && view != null && listLoaded && talentLoaded && !shouldShowTalentRecommend() && ListUtils.isEmpty(fansList)) {
            view.showNoFansOrFollowTip(0);
            listLoaded = false;
            talentLoaded = false;
        } else if (!isFans && view != null && listLoaded && talentLoaded && !shouldShowTalentRecommend() && !ListUtils.isEmpty(fansList)) {
            view.showNoFansOrFollowTip(1);
            listLoaded = false;
            talentLoaded = false;
        } else if (!isFans && view != null && listLoaded && talentLoaded && shouldShowTalentRecommend() && ListUtils.isEmpty(fansList)) {
            view.showNoFansOrFollowTip(2);
            listLoaded = false;
            talentLoaded = false;
        } else if (isFans && view != null && listLoaded && ListUtils.isEmpty(fansList)) {
            view.showNoFansOrFollowTip(3);
            listLoaded = false;
        }
    }

    /**
     * True only when talent info exists and its own flag asks for the panel.
     */
    public boolean shouldShowTalentRecommend() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27009, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return talentInfo != null && talentInfo.isNeedShowTalentRecommend();
    }
}
