/*
 * Backs the "myself" tab. It loads the profile and logistics data, builds a local set of entry
 * groups when the stored profile is not kept, and turns taps on header, entry, certification and
 * "more" items into router jumps plus trace events. A jump that needs login stores its target in
 * pendingUrl and opens the login screen. jumpToLogin also stores a ScrollVo(1) in
 * TagRegistry.sink. When onEventMainThread receives a ScrollVo whose result is 1, the stored url
 * opens at once if the fragment is visible, or is deferred to onResume through pendingResumeJump.
 * All three requests are bound to the fragment's cancellable.
 */
package app.myself.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.apibridge.AbTestFlags;
import app.profile.data.LogisticsInfo;
import app.model.misc.ScrollVo;
import app.profile.api.GetMyProfileRequest;
import app.profile.api.GetUserLogisticsRequest;
import app.log.ZLog;
import app.router.RouteHelper;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.maintab.bubble.request.PubBubbleGuideRequest;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;

public class MyselfPresenter2 implements MyselfV3Contract.Presenter {

    /**
     * Robust redirect hook. When a PatchProxy.proxy call reports isSupported, the method returns
     * at once, or returns the redirected result, instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public MyselfV3Contract.View view;
    /**
     * Profile read by the click handlers and by getUserVideoVo. getOrCreateProfile replaces it
     * with a locally built one in the cases traced there.
     */
    public GetMyProfileVo profile;
    public BaseFragment fragment;
    /**
     * Logistics data read only by header case 15; it stays null while the user is logged out,
     * because getUserLogistics sends no request then.
     */
    public GetUserLogisticsVo userLogistics;
    /**
     * Url to open after login returns. It is cleared at the start of each header or entry click,
     * by clearTargetUrl, and right after handlePendingUrl opens it.
     */
    public String pendingUrl;
    /**
     * Holds the very String instance that header case 14 assigns to pendingUrl, so the two can be
     * compared by reference.
     */
    private String personHomeUrl;

    /**
     * 从后台切回前台，需跳转页面标志
     */
    public boolean pendingResumeJump = false; // 从后台切换回来时，是否需要执行之前挂起的那条跳转
    public boolean hasPendingFlag = false;

    /**
     * 上层容器的RecyclerView
     */
    public HomeRecyclerView parentRecyclerView;
    @Override
    public void onDestroy() {
    }

    /**
     * Neither argument is checked. A null fragment makes both request methods return early.
     */
    public MyselfPresenter2(BaseFragment fragment, MyselfV3Contract.View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void loadData() {
        // The two requests run independently, and the logistics one is skipped when the user is
        // logged out.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getMyProfileInfo();
        getUserLogistics();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public HomeRecyclerView getParentRecyclerView() {
        return parentRecyclerView;
    }

    /**
     * 请求我的页面资料数据
     */
    private void getMyProfileInfo() {
        // No request is sent without a fragment, or once fragment.hasCancelCallback() is true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20645, new Class[0], Void.TYPE).isSupported || fragment == null || fragment.hasCancelCallback()) {
            return;
        }

        // The response is handled by MyProfileCallback, which receives this presenter.
        HttpRequestBuilder.create()
                .create(GetMyProfileRequest.class)
                .send(fragment.getCancellable(), new MyProfileCallback(this));
    }

    /**
     * 获取用户物流相关信息，仅在已登录时请求
     */
    private void getUserLogistics() {
        // Logistics are fetched only for a logged-in user; otherwise userLogistics keeps its old
        // value, null on first load.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20644, new Class[0], Void.TYPE).isSupported || !LoginInfo.getInstance().isLoggedIn() || fragment == null || fragment.hasCancelCallback()) {
            return;
        }

        // The response goes to UserLogisticsCallback with this presenter, tied to the same
        // fragment cancellable as the profile request.
        HttpRequestBuilder.create()
                .obtain(GetUserLogisticsRequest.class)
                .send(fragment.getCancellable(), new UserLogisticsCallback(this));
    }

    /**
     * 设置我的tab页面的接口拉取失败的数据
     */
    GetMyProfileVo getOrCreateProfile() {
        // The current profile is kept when its user info is missing, its nickname is empty, or the
        // user is logged in. A fresh profile with the default groups is built only when profile is
        // null, or when a logged-out user still has a non-empty nickname. Example: logged out with
        // nickname "a" gives a rebuilt profile; logged in with nickname "a" returns the old one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20646, new Class[0], GetMyProfileVo.class);
        if (result.isSupported) {
            return (GetMyProfileVo) result.result;
        }
        if (profile != null
                && (profile.getUserInfo() == null
                || UtilRegistry.getStringUtil().isEmpty(profile.getUserInfo().getNickname(), false)
                || LoginInfo.getInstance().isLoggedIn())) {
            return profile;
        }
        // The new profile carries only item groups, so its user info, real-auth info and
        // certification info are whatever a fresh GetMyProfileVo holds.
        profile = new GetMyProfileVo();
        profile.setItemGroupList(buildItemGroups());
        ZLog.debugFormat("MyselfPresenter%s", "我的tab页，设置接口拉取失败的数据");
        return profile;
    }

    /**
     * Builds two groups. Group "1" has four entries with icons and group "2" has four entries with
     * a "-" count, and all eight need login. Each call creates new lists and items.
     */
    public final List<MyProfileItemGroupListVo> buildItemGroups() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20648, new Class[0], List.class);
        if (result.isSupported) {
            return (List<MyProfileItemGroupListVo>) result.result;
        }
        List<MyProfileItemGroupListVo> itemGroups = new ArrayList<>();
        List<MyProfileItemInfo> itemList = new ArrayList<>();
        MyProfileItemInfo itemInfo1 = new MyProfileItemInfo();
        itemInfo1.setName(AppHelper.getString4(R.string.amr));
        itemInfo1.setIconUri("res://" +  AppHelper.appContext.getPackageName() +  "/" + R.drawable.c0k);
        itemInfo1.setTargetURL("ralsavex://jump/core/myPublish/jump");
        itemInfo1.setNeedLogin("1");
        // The token is sent as businessId in the entry click traces.
        itemInfo1.setToken("myPublish");
        itemList.add(itemInfo1);
        MyProfileItemInfo itemInfo2 = new MyProfileItemInfo();
        itemInfo2.setIconUri(new StringBuilder().append("res://").append(AppHelper.appContext.getPackageName()).append("/").append(R.drawable.bvp).toString());
        itemInfo2.setName(AppHelper.getString4(R.string.amw));
        itemInfo2.setTargetURL("ralsavex://jump/core/mySellList/jump");
        itemInfo2.setNeedLogin("1");
        itemInfo2.setToken("mySellList");
        itemList.add(itemInfo2);
        MyProfileItemInfo itemInfo3 = new MyProfileItemInfo();
        itemInfo3.setIconUri(new StringBuilder().append("res://").append(AppHelper.appContext.getPackageName()).append("/").append(R.drawable.bvn).toString());
        itemInfo3.setName(AppHelper.getString4(R.string.amd));
        itemInfo3.setTargetURL("ralsavex://jump/core/myBuyList/jump");
        itemInfo3.setNeedLogin("1");
        itemInfo3.setToken("myBuyList");
        itemList.add(itemInfo3);
        MyProfileItemInfo itemInfo4 = new MyProfileItemInfo();
        itemInfo4.setIconUri(new StringBuilder().append("res://").append(AppHelper.appContext.getPackageName()).append("/").append(R.drawable.bvq).toString());
        itemInfo4.setName(AppHelper.getString4(R.string.an1));
        // The A/B flag switches the fourth entry's page and token together, so the trace's
        // businessId always matches the page it opens.
        if (AbTestFlags.isFeatureEnabled()) {
            itemInfo4.setTargetURL("ralsavex://jump/core/shoppingCartFavorites/jump?defaultPage=1&sourceType=1");
            itemInfo4.setToken("shoppingCartFavorites");
        } else {
            itemInfo4.setTargetURL("ralsavex://jump/core/myWantList/jump?sourceType=1");
            itemInfo4.setToken("myWantList");
        }
        itemInfo4.setNeedLogin("1");
        itemList.add(itemInfo4);

        // Group type "1" holds the four icon entries above.
        MyProfileItemGroupListVo itemGroup = new MyProfileItemGroupListVo();
        itemGroup.setItemList(itemList);
        itemGroup.setGroupType("1");
        itemGroups.add(itemGroup);
        List<MyProfileItemInfo> itemList2 = new ArrayList<>();
        MyProfileItemInfo itemInfo5 = new MyProfileItemInfo();
        itemInfo5.setName(AppHelper.getString4(R.string.mo));
        itemInfo5.setTargetURL("ralsavex://jump/core/shoppingCartFavorites/jump?defaultPage=1&sourceType=1");
        itemInfo5.setNeedLogin("1");
        // "-" fills the count until real data replaces the profile.
        itemInfo5.setCount("-");
        itemInfo5.setToken("shoppingCartFavorites");
        itemList2.add(itemInfo5);
        MyProfileItemInfo itemInfo6 = new MyProfileItemInfo();
        itemInfo6.setName(AppHelper.getString4(R.string.a7c));
        itemInfo6.setTargetURL("ralsavex://jump/core/myFootPrints/jump?footFrom=1");
        itemInfo6.setNeedLogin("1");
        itemInfo6.setCount("-");
        itemInfo6.setToken("myFootPrints");
        itemList2.add(itemInfo6);
        MyProfileItemInfo itemInfo7 = new MyProfileItemInfo();
        itemInfo7.setName(AppHelper.getString4(R.string.b8i));
        itemInfo7.setTargetURL("ralsavex://jump/core/myRedPacketList/jump");
        itemInfo7.setNeedLogin("1");
        itemInfo7.setCount("-");
        itemInfo7.setToken("myRedPacketList");
        itemList2.add(itemInfo7);
        MyProfileItemInfo itemInfo8 = new MyProfileItemInfo();
        itemInfo8.setName(AppHelper.getString4(R.string.m6));
        itemInfo8.setTargetURL("ralsavex://jump/core/myBill/jump");
        itemInfo8.setNeedLogin("1");
        itemInfo8.setCount("-");
        itemInfo8.setToken("myBill");
        itemList2.add(itemInfo8);
        MyProfileItemGroupListVo itemGroup2 = new MyProfileItemGroupListVo();
        itemGroup2.setItemList(itemList2);
        // Group type "2" holds the four count entries.
        itemGroup2.setGroupType("2");
        itemGroups.add(itemGroup2);
        return itemGroups;
    }

    /**
     * Only a non-null event with result 1 acts, and only while a fragment is set. A visible
     * fragment opens pendingUrl now; otherwise the jump waits for onResume. Any other result is
     * ignored.
     */
    public void onEventMainThread(final ScrollVo scrollVo) {
        if (PatchProxy.proxy(new Object[]{scrollVo}, this, changeQuickRedirect, false, 20651, new Class[]{ScrollVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollVo != null && scrollVo.getResult() == 1 && fragment != null) {
            if (fragment.isFragmentVisible()) {
                handlePendingUrl();
            } else {
                pendingResumeJump = true;
            }
        }
    }

    @Override
    public void getShowPubBubbleData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the publish bubble guide, adding clickFrom "2" only when the request has an
        // entity.
        PubBubbleGuideRequest request = HttpRequestBuilder.create()
                .obtain(PubBubbleGuideRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("clickFrom", "2");
        }
        // Success hands the vo, possibly null, to the view unless the fragment's cancel callback
        // is set. Failure and error both pass null, so the view sees null for a failed request and
        // for an empty body alike.
        request.send(fragment.getCancellable(), new IReqWithEntityCaller<BubbleDataVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onSuccess(@Nullable final BubbleDataVo vo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 20685, new Class[]{BubbleDataVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (fragment.hasCancelCallback()) {
                            return;
                        }
                        view.publishBubbleShow(vo);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 20686, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        view.publishBubbleShow(null);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 20687, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        view.publishBubbleShow(null);
                    }
                });
    }

    @Override
    public void clearTargetUrl() {
        pendingUrl = null;
    }

    /**
     * The guard runs the body only when the redirect is unsupported, a fragment exists, and its
     * cancel callback is not set. TagRegistry.sink is set before the login screen opens. Its value
     * 1 matches the result onEventMainThread acts on.
     */
    public final void jumpToLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20660, new Class[0], Void.TYPE).isSupported
                && fragment != null && !fragment.hasCancelCallback()) {

            TagRegistry.sink = new ScrollVo(1);
            LoginActivity.JumpToLoginActivity(fragment.getActivity(),2,3);
        }
    }

    public final void jumpToPersonHome() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens core/personHome/jump with the current uid, then sends a page trace for the avatar
        // tap.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .putString("uid", LoginInfo.getInstance().getUid())
                .jump2(fragment);
        LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
    }

    /**
     * 页面恢复时，执行挂起URL的跳转
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared before the jump, so a later resume does not open the same url again.
        if (pendingResumeJump) {
            pendingResumeJump = false;
            handlePendingUrl();
        }
    }

    /**
     * 真正执行挂起URL的跳转
     */
    public final void handlePendingUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With an empty pendingUrl nothing opens and no log is written.
        if (!TextSpanUtils.isNullOrEmptyString(pendingUrl)) {
            // Same object only for the avatar tap's url, which is rebuilt with the uid after login.
            String url = pendingUrl == personHomeUrl ? "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() : pendingUrl;
            RouteHelper.parseRouteBus(Uri.parse(url)).jump2(fragment);
            ZLog.debugFormat("MyselfPresenter%s", "登录回来后处理统跳: " + pendingUrl);
            // Cleared after the jump, so the stored url opens once.
            pendingUrl = null;
        }
    }

    @Override
    public void onHeaderItemClick(int centerType, int tapIndex) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(centerType), Integer.valueOf(tapIndex)}, this, changeQuickRedirect, false, 20655, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first means a click that needs no login cannot leave a url from an earlier
        // login-gated click to be opened later.
        pendingUrl = null;
        switch (centerType) {
            // Case 10 opens login without storing a url. The trace carries the welcome post id, or
            // null when the profile or its welcome info is missing.
            case 10:
                jumpToLogin();
                String welcomePostId = null;
                if (profile != null && profile.getWelcomeInfo() != null) {
                    welcomePostId = profile.getWelcomeInfo().getPostId();
                }
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "myselfLoginBtnClick", "postId", welcomePostId);
                break;
            // Case 14 goes straight to the person home when logged in. Otherwise it opens login
            // and stores a person-home url built from the uid known at that moment.
            case 14:
                if (LoginInfo.getInstance().isLoggedIn()) {
                    jumpToPersonHome();
                } else {
                    jumpToLogin();
                    pendingUrl = "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid();
                    personHomeUrl = pendingUrl;
                }
                break;
            // Case 3 acts only for a logged-in user; a logged-out tap does nothing.
            case 3:
                if (LoginInfo.getInstance().isLoggedIn()) {
                    jumpToPersonHome();
                }
                break;
            // Case 12 reads real-auth info from the profile. When it is missing, the method
            // returns before any jump or trace.
            case 12:
                RealAuthInfo authInfo = profile.getRealAuthInfo();
                if (authInfo == null) {
                    return;
                }
                RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).jump2(fragment);
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "realPersonClick", "authStatus", authInfo.getAuthLabel());
                break;
            // Case 11 sends entry true for tapIndex 1 and false for any other index. The trace
            // uses "follow" or "fans" to match, and fansUpIcon is "1" only when the relationship
            // says to show the up icon.
            case 11:
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("followerAndFan")
                        .setAction("jump")
                        .putString("uid", LoginInfo.getInstance().getUid())
                        .putBoolean("entry", 1 == tapIndex) // tapIndex == 1 关注，否则粉丝
                        .jump2(fragment);
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "MYSELFCLICKMYFANSPV", "type", (1 == tapIndex ? "follow" : "fans"), "fansUpIcon",
                        null != profile && null != profile.getRelationship() && profile.getRelationship().isShowUpIcon() ? "1" : "0");
                break;
            // Case 15 uses tapIndex to pick a logistics entry. Nothing opens when the logistics
            // list is empty, when no item comes back for the index, or when the item's target url
            // is empty.
            case 15:
                if (userLogistics == null || ListUtils.isEmpty(userLogistics.getLogisticsInfo())) {
                    return;
                }
                final LogisticsInfo logisticsInfo = ListUtils.getItem(userLogistics.getLogisticsInfo(), tapIndex);
                if (logisticsInfo != null && !TextSpanUtils.isNullOrEmptyString(logisticsInfo.getTargetURL())) {
                    RouteHelper.parseRouteBus(Uri.parse(logisticsInfo.getTargetURL())).jump2(fragment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommonItemClick(MyProfileItemInfo itemInfo) {
        if (PatchProxy.proxy(new Object[]{itemInfo}, this, changeQuickRedirect, false, 20656, new Class[]{MyProfileItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same reset as in onHeaderItemClick, so only this click's url can be pending.
        pendingUrl = null;
        String url = itemInfo.getTargetURL();
        // Entries that need login store their url for after login; others open directly, and an
        // empty url opens nothing. The trace is sent in both cases.
        if (itemInfo.isNeedLogin() && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin();
            pendingUrl = url;
        } else {
            if (!TextSpanUtils.isNullOrEmptyString(url)) {
                RouteHelper.parseRouteBus(Uri.parse(url)).jump2(fragment);
            }
        }
        // haveLogin is read after the jump or the login request. hasBadge is "1" whenever the item
        // has any badge object.
        LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "myselfEntriesClick",
                "businessId", itemInfo.getToken(),
                "entryName", itemInfo.getName(),
                "haveLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0",
                "hasBadge", itemInfo.getBadge() == null ? "0" : "1"
        );
    }

    @Override
    public void onRealCertificationClick(RealAuthInfo itemInfo) {
        if (PatchProxy.proxy(new Object[]{itemInfo}, this, changeQuickRedirect, false, 20657, new Class[]{RealAuthInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item does nothing. Otherwise it opens the item's jump url and sends the auth
        // label in the trace.
        if (itemInfo != null) {
            RouteHelper.parseRouteBusFromString(itemInfo.getJumpUrl()).jump2(fragment);

            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "realPersonClick", "authStatus", itemInfo.getAuthLabel());
        }
    }

    @Override
    public void onCommonItemToolsClick(MyProfileItemInfo itemInfo, String fromSource) {
        if (PatchProxy.proxy(new Object[]{itemInfo, fromSource}, this, changeQuickRedirect, false, 20664, new Class[]{MyProfileItemInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Follows the same login-gated flow as onCommonItemClick(MyProfileItemInfo); the only
        // difference is that the trace also carries fromSource.
        pendingUrl = null;
        String url = itemInfo.getTargetURL();
        if (itemInfo.isNeedLogin() && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin();
            pendingUrl = url;
        } else {
            if (!TextSpanUtils.isNullOrEmptyString(url)) {
                RouteHelper.parseRouteBus(Uri.parse(url)).jump2(fragment);
            }
        }
        LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "myselfEntriesClick",
                "businessId", itemInfo.getToken(),
                "entryName", itemInfo.getName(),
                "haveLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0",
                "hasBadge", itemInfo.getBadge() == null ? "0" : "1",
                "fromSource", fromSource
        );
    }

    @Override
    public void onCommonItemClick(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 20659, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the url as given, with no empty check before parsing.
        RouteHelper.parseRouteBusFromString(url).jump2(fragment);
    }

    /**
     * "View more" of the business area: the button's tag is the url it opens; an empty one opens
     * nothing.
     */
    @Override
    public void onBusinessViewMoreClick(String action) {
        if (!TextSpanUtils.isNullOrEmptyString(action)) {
            RouteHelper.parseRouteBusFromString(action).jump2(fragment);
        }
    }

    @Override
    public void onMoreItemClick(@NonNull MyProfileItemGroupListVo.MoreInfo moreInfo) {
        if (PatchProxy.proxy(new Object[]{moreInfo}, this, changeQuickRedirect, false, 20666, new Class[]{MyProfileItemGroupListVo.MoreInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 获取跳转信息
        RouteHelper.parseRouteBusFromString(moreInfo.moreJumpUrl)
                .addInterceptor(new InvokeRoute("core", "dialog") {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    /**统跳参数**/
                    @RouteParam(name = "title")
                    private String title;
                    @RouteParam(name = "content")
                    private String content;
                    @RouteParam(name = "confirmDesc")
                    private String confirmDesc;

                    /**
                     * 展示对话框
                     */
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus target) {
                        if (PatchProxy.proxy(new Object[]{context, target}, this, changeQuickRedirect, false, 20689, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The launcher token selects the dialog layout. The dialog gets a single
                        // button whose text is confirmDesc.
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.title = title;
                        args.content = content;
                        args.btnTexts = new String[]{confirmDesc};
                        launcher.params = args;
                        // The dialog cancels on outside touch and shows a mask. It is shown on the
                        // fragment's FragmentManager, so it needs a fragment that is still
                        // attached.
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = true;
                        config.showMask = true;
                        config.type = 0;
                        launcher.config = config;
                        launcher.show(fragment.getFragmentManager());
                    }
                }
                )
                .jump2(fragment);
        // The trace is sent after the jump is started, whatever target the route resolved to.
        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "moreDescItemClick", "itemType", moreInfo.type);
    }

    @Override
    public void businessInfoMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The certification info comes from the current profile. When it is missing, no jump is
        // made.
        GetMyProfileVo.CertificationInfo business = profile.getCertificationInfo();
        if (null == business) {
            return;
        }
        RouteHelper.parseRouteBusFromString(business.getMoreJumpUrl()).jump2(fragment);
    }

    @Override
    public void recommendInfoMore(String moreJumpUrl) {
        if (PatchProxy.proxy(new Object[]{moreJumpUrl}, this, changeQuickRedirect, false, 20652, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty or null urls are ignored.
        if (!TextUtils.isEmpty(moreJumpUrl)) {
            RouteHelper.parseRouteBusFromString(moreJumpUrl).jump2(fragment);
        }

    }

    @Override
    public int getTopBarHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20667, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The height is the bar dimension, plus the status bar height when translucent status bars
        // are supported. Example: 144 px of bar and 72 px of status bar give 216; without
        // translucency it stays 144.
        int barHeight = (int) UtilExport.APP.getDimension(R.dimen.b6x);
        if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            barHeight += UtilExport.STATUS_BAR.getStatusBarHeight();
        }
        return barHeight;
    }

    @Override
    public void setIvFeedScrollTopVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 20668, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only forwards to the view; this presenter keeps no visibility state.
        view.setIvFeedScrollTopVisibility(visibility);
    }

    @Override
    public UserVideoVo getUserVideoVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20654, new Class[0], UserVideoVo.class);
        if (result.isSupported) {
            return (UserVideoVo) result.result;
        }
        // Null until a profile exists.
        return profile == null ? null : profile.getUserVideo();
    }

    @Override
    public void setParentRecyclerView(HomeRecyclerView parentRecyclerView) {
        this.parentRecyclerView = parentRecyclerView;
    }
}
