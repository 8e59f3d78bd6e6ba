/*
 * Drives a personal-center screen in which a RecyclerView fed by MyselfAdapterV2 shows a header
 * built from homePageVo and rows built from the counts in myInfoVo. requestUserInfo, requestMyInfo
 * and requestTopBanner post request events through EventProxy, and eventCallBackMainThread stores
 * each result and pushes it into the adapter. The onEventMainThread handlers patch counts locally
 * and raise the static needRefresh flag so that the next show or resume refetches. shouldRefresh
 * throttles refetches by elapsed time, DeferredTask retries a failed user-info request on the next
 * show, and checkZhimaPrompt combines bit flags from responses and visibility changes to show a
 * one-time Zhima auth popup. initData in onCreate must run before onCreateView, which uses the
 * objects it creates.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.adapter.EnumType;
import com.dortefen.ralsavex.adapter.ManageItemVo;
import com.dortefen.ralsavex.adapter.MyselfAdapterV2;
import com.dortefen.ralsavex.event.OrderEvent;
import com.dortefen.ralsavex.event.info.CountRefreshEvent;
import com.dortefen.ralsavex.event.info.FavoriteResultEvent;
import com.dortefen.ralsavex.event.info.ItemStatusEvent;
import com.dortefen.ralsavex.event.info.MyInfoChangedEvent;
import com.dortefen.ralsavex.event.RefreshEvent;
import com.dortefen.ralsavex.event.login.LoginStateEvent;
import com.dortefen.ralsavex.event.nickname.NameStateEvent;
import com.dortefen.ralsavex.event.myself.GetMyRelevantCountEvent;
import com.dortefen.ralsavex.event.myself.GetHomePageInfoEvent;
import com.dortefen.ralsavex.event.personal.PageShowEvent;
import com.dortefen.ralsavex.event.personal.RedPacketEvent;
import com.dortefen.ralsavex.event.personal.TopBannerEvent;
import com.dortefen.ralsavex.event.tab.TabSwitchEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaAuthChangedEvent;
import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.wormhole.Wormhole;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.OnManageItemClickListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.MyRelevantCountVo;
import com.dortefen.ralsavex.vo.TopBannerVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心首页
 */
@Deprecated
public class MyselfFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * 客服电话
     */
    public static String customerServicePhone;
    /**
     * 是否需求刷新数据
     */
    protected static boolean needRefresh = false;
    /**
     * 是否是可见状态
     */
    private boolean isActive = false;
    /**
     * 上次刷新时间,单位毫秒
     */
    long lastRefreshTime;

    /**
     * 用户信息
     */
    HomePageVo homePageVo;

    /**
     * 个人信息中的一些条数
     */
    private MyRelevantCountVo myInfoVo;

    /**
     * 活动浮标popwindow数据
     */
    private ActivityPopWinVo mActivityPopWinVo;

    /**
     * adapter
     */
    MyselfAdapterV2 adapter;

    /**
     * 主列表视图
     */
    private ZZRecyclerView mRecyclerView;

    /**
     * 活动图标
     */
    private ZZSimpleDraweeView activeIcon;

    /**
     * 芝麻信用引导界面的key
     */
    private final String zhimaPromptKey = "HAS_SHOW_ZHIMA_AUTH_PROMPT";

    /**
     * Retries the user-info request: a failed GetHomePageInfoEvent marks it pending, and
     * onHiddenChanged or onResume then run it once through runIfPending. initData replaces it with
     * a fresh instance, which drops any pending retry.
     */
    private DeferredTask deferredTask;

    /**
     * 是否有修改昵称的机会
     */
    boolean updateNameState;

    /**
     * 设置页显示"可修改昵称"标识
     */
    private View nameUpdateView;

    /**
     * 是否已经读取了昵称修改状态
     */
    private boolean hasLoadedNameState;

    /**
     * Bits collected by checkZhimaPrompt until a combination it recognises arrives; reset to 0 by
     * initData and whenever a prompt decision is made.
     */
    private int pendingMask = 0;

    /**
     * 标志位: 1 我的信息返回, 16 用户信息返回, 256 重新显示, 4096 onResume
     */
    private void checkZhimaPrompt(int showAction) {
        if (Wormhole.isHooked(1849345647)) {
            Wormhole.invoke("30284c89a0cc1aa2bc3ca1d972b120b0");
        }
        // Once the prompt has been shown the stored flag is true, and every later signal returns
        // here without touching pendingMask.
        if (PreferenceUtils.getInstance().getBoolean(zhimaPromptKey, false)) {
            return;
        }

        // OR-ing keeps earlier signals, so the order in which they arrive does not matter, and a
        // repeated bit has no effect.
        pendingMask |= showAction;

        boolean shouldShowPrompt = false;

        // The switch matches the whole mask, so only exact combinations act. Example: counts (1)
        // then user info (16) give 17, which shows the prompt only while the fragment is visible;
        // if it is not, the mask stays 17 and a later re-show adds 256 to make 273, which shows
        // it. Resume after both responses gives 4113 and shows. Any other mix, such as 1|4096 =
        // 4097, waits for more bits.
        switch (pendingMask) {
            case 17:
                if (isFragmentVisible()) {
                    pendingMask = 0;
                    shouldShowPrompt = true;
                }
                break;
            case 273:
                pendingMask = 0;
                shouldShowPrompt = true;
                break;
            // Clearing a bare 4096 stops a resume that arrives before any response from blocking
            // later exact matches such as 17.
            case 4096:
                pendingMask = 0;
                break;
            case 4113:
                pendingMask = 0;
                shouldShowPrompt = true;
                break;
            default:
                break;
        }

        // The mask was cleared above even when the user is already authorised; in that case
        // nothing is shown and the stored flag stays false, so a later set of signals checks
        // again.
        if (shouldShowPrompt && !homePageVo.isZhimaAuth()) {
            // The popup is posted to the list's queue, so it opens later on the UI thread instead
            // of inside the callback that completed the mask.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.isHooked(-681008986)) {
                        Wormhole.invoke("4b8628c0febaa2abbf117dd94b325009");
                    }
                    showZhimaAuthPrompt();
                    // The flag is written after showZhimaAuthPrompt returns whether or not that
                    // method found an anchor view, so the prompt is attempted at most once per
                    // stored preferences.
                    PreferenceUtils.getInstance().setBoolean(zhimaPromptKey, true);
                }
            });
        }
    }

    /**
     * 打开指定页面；页面已脱离Activity时不做处理
     */
    void jumpTo(Class<?> target) {
        if (getActivity() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), target));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (Wormhole.isHooked(-24247732)) {
            Wormhole.invoke("7ab5d806f6fe4a81844886f9d9d16c00");
        }
        // Starts from placeholder objects so the adapter has something to bind before any response
        // arrives; the uid comes from UserManager, with 0 as the fallback for a missing or
        // unparsable value.
        homePageVo = new HomePageVo();
        homePageVo.setUid(NumberParser.parseLong(UserManager.getInstance().getUid(), 0L));
        homePageVo.setZhima(1);
        myInfoVo = new MyRelevantCountVo();
        // Raising needRefresh makes the next shouldRefresh call return true, unless a
        // requestMyInfo call clears it first.
        needRefresh = true;
        pendingMask = 0;
        // A new DeferredTask also discards any retry that was pending for the previous user.
        deferredTask = new DeferredTask();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        if (Wormhole.isHooked(-780106755)) {
            Wormhole.invoke("6b247a3de5c966d777cceee2f0461586");
        }
        // When homePageVo or myInfoVo are later replaced, the new objects are handed to the
        // adapter with setUserInfo and setItemCounts, as refreshHomeHeader and
        // refreshMyInfoAdapter do.
        adapter = new MyselfAdapterV2(getActivity(), homePageVo, myInfoVo);
        adapter.setItemListener(new OnManageItemClickListener() {
            @Override
            public void onItemClick(View view, int packetOrder, int innerPosition, ManageItemVo itemVo) {
                if (Wormhole.isHooked(752978916)) {
                    Wormhole.invoke("4a94b9e7b67dadf880c7a7e00b3f4e60");
                }
                // Group 0 is the fixed header block, addressed by position. Other groups are
                // addressed by the item type of the clicked ManageItemVo.
                if (packetOrder == 0) {
                    // innerPosition picks the header entry; positions below 2 or above 8 fall to
                    // default and do nothing.
                    switch (innerPosition) {
                        case 2:
                            // Opens the user's own home page with whatever uid homePageVo
                            // currently holds.
                            RouterBuilder.create().setTradeLine("core").setPageType("personHome").setAction("jump")
                                    .putLong("uid", homePageVo.getUid())
                                    .navigate(getActivity());
                            // The isWaitSold tag depends on whether myInfoVo carries a wait-sale
                            // count string at all, not on its numeric value.
                            if (myInfoVo != null && !StringUtils.isNullOrEmpty(myInfoVo.getMyWaitSaleCount())) {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKUSERICONPV", "isWaitSold", "true");
                            } else {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKUSERICONPV", "isWaitSold", "false");
                            }
                            break;
                        case 3:
                            RouterBuilder.create()
                                    .setTradeLine("core").setPageType("zhimaVerify")
                                    .setAction("jump").putString("from", "pageMySelf").navigate(getActivity());
                            break;
                        case 4:
                            RouterBuilder.create().setTradeLine("core").setPageType("myPublish")
                                    .setAction("jump").navigate(getActivity());
                            if (myInfoVo != null && !StringUtils.isNullOrEmpty
                                    (myInfoVo.getMyWaitSaleCount())) {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYISSUEDPV", "isWaitSold", "true");
                            } else {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYISSUEDPV", "isWaitSold", "false");
                            }

                            break;
                        case 5:
                            RouterBuilder.create().setTradeLine("core").setPageType("mySellList").setAction("jump")
                                    .navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYSELLEDPV");
                            break;
                        case 6:
                            RouterBuilder.create().setTradeLine("core").setPageType("myBuyList").setAction("jump")
                                    .navigate(getActivity());
                            // hasBadge is 1 when myInfoVo has a short buy-info text and 0
                            // otherwise.
                            if (myInfoVo != null && !StringUtils.isNullOrEmpty
                                    (myInfoVo.getBuyInfoShort())) {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYBUYEDPV", "hasBadge", "1");
                            } else {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYBUYEDPV", "hasBadge", "0");
                            }
                            break;
                        case 7:
                            RouterBuilder.create().setTradeLine("core").setPageType("myWantList").setAction("jump")
                                    .navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYWANTPV");
                            break;
                        case 8:
                            // The dialog needs the activity's fragment manager, so it is skipped
                            // once the fragment is detached; the trace below is still sent.
                            if (getActivity() != null) {
                                MenuFactory.showBottomBabyEditDialog(getActivity().
                                        getSupportFragmentManager(), 1, null, null, "2");
                            }
                            TraceUtils.trace("PAGEMYSELF", "babyInfoTipClickPopup");
                        // Case 8 has no break and runs into default, which only breaks, so the
                        // outcome is the same.
                        default:
                            break;
                    }
                } else {
                    // Groups other than the header are routed by itemVo.token; without an item
                    // there is nothing to route.
                    if (itemVo == null) {
                        DebugLog.d(TAG, "itemVo is null");
                        return;
                    }
                    switch (itemVo.token) {
                        case FRIEND:
                            RouterBuilder.create().setTradeLine("core").setPageType("myFriendList").setAction("jump").navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYFRIENDCLICK");
                            break;
                        case BILL:
                            RouterBuilder.create().setTradeLine("core").setPageType("myBill").setAction("jump").navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYBILLPV");
                            break;
                        case VOUCHER:
                            RouterBuilder.create().setTradeLine("core").setPageType("myRedPacketList").setAction("jump").navigate(getActivity());
                            // Opening the voucher list clears hasNewRed on the local counts and
                            // pushes them back to the adapter so the list redraws at once.
                            if (myInfoVo != null && myInfoVo.isMyRedGetNew()) {
                                myInfoVo.hasNewRed = null;
                                if (adapter != null) {
                                    adapter.setItemCounts(myInfoVo);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYVOUCHERPV");
                            break;
                        case COTREIE:
                            RouterBuilder.create().setTradeLine("group").setPageType("choiceList").setAction("jump").putInt("listType", 1)
                                    .putString("from", "14").putBoolean("showHeadBar", true).navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYCOTERIEPV");
                            break;
                        case MCOTREIE:
                            RouterBuilder.create().setTradeLine("group").setPageType("manage").setAction("jump")
                                    .putString("groupId", homePageVo.getGroupId())
                                    .navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKCOTERIEMANAGEPV");
                            break;
                        case INVITE:
                            RouterBuilder.create().setTradeLine("core").setPageType("inviteCode").setAction("jump")
                                    .putString("codeUrl", homePageVo.getInvitedCoderUrl()).navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYINVITEPV");
                            break;
                        case HELP:
                            RouterBuilder.create().setTradeLine("core").setPageType("web")
                                    .setAction("jump")
                                    .putString("url", "https://m.shop.example/help/index" +
                                            ".html?webview=zzn")
                                    .navigate(getActivity());
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKHELPCENTERPV");
                            break;
                        case REWARD:
                            // REWARD, AUCTION and DYNAMIC open the item's own linkUrl only when
                            // one is set, but their traces are sent either way.
                            if (!TextUtils.isEmpty(itemVo.linkUrl)) {
                                RouterBuilder.create().setTradeLine("core").setPageType("web").setAction("jump")
                                        .putString("url", itemVo.linkUrl).navigate(getActivity());
                            }
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYREWARDPV");
                            break;
                        case AUCTION:
                            if (!TextUtils.isEmpty(itemVo.linkUrl)) {
                                RouterBuilder.create().setTradeLine("core").setPageType("web").setAction("jump")
                                        .putString("url", itemVo.linkUrl).navigate(getActivity());
                            }
                            TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYAUCTIONPV");
                            break;
                        case ENROLLMENT:
                            RouterBuilder.create().setTradeLine("core").setPageType("web").setAction("jump")
                                    .putString("url", "https://m.shop.example/" +
                                            "template" + "/enter.html?webview=zzn")
                                    .navigate(getActivity());
                            break;
                        case DYNAMIC:
                            if (!TextUtils.isEmpty(itemVo.linkUrl)) {
                                RouterBuilder.create().setTradeLine("core").setPageType("web")
                                        .setAction("jump").putString("url",
                                        itemVo.linkUrl).navigate(getActivity());
                            }
                            // promptType ranks the dynamic badge: 0 when a head image URL is
                            // present, else 1 for a red point, else 2.
                            if (myInfoVo != null && !StringUtils.isNullOrEmpty(myInfoVo.getDynamicHeadUrl())) {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYDYNAMICPV", "promptType", "0");
                            } else if (myInfoVo != null && myInfoVo.isDynamicRedPoint()) {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYDYNAMICPV", "promptType", "1");
                            } else {
                                TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYDYNAMICPV", "promptType", "2");
                            }
                            break;
                        case FOLLOW:
                            // entryFlag is true when there is no adapter, no FOLLOW row, or a
                            // count that is not positive. Example: a count of 3 gives false and
                            // traces v0=t; a count of 0 gives true and traces v0=f.
                            boolean entryFlag = adapter == null || adapter.getItemVo(EnumType.FOLLOW) == null ||
                                    adapter.getItemVoCounts(EnumType.FOLLOW) <= 0;
                            RouterBuilder.create().setTradeLine("core").setPageType("followerAndFan").setAction("jump")
                                    .putString("uid", UserManager.getInstance().getUid())
                                    .putBoolean("entry", entryFlag)
                                    .navigate(getActivity());
                            TraceUtils.traceWithParam("PAGEMYSELF", "MYSELFCLICKMYFANSPV", "v0", entryFlag ? "f" : "t");
                            break;
                        case PUBLICSERVICE:
                            if (!TextUtils.isEmpty(itemVo.linkUrl)) {
                                // PUBLICSERVICE treats linkUrl as a full router URI instead of
                                // wrapping it in a web page.
                                RouterBuilder.fromUri(Uri.parse(itemVo.linkUrl)).navigate(getActivity());
                            }
                            break;
                        default:
                            DebugLog.d(TAG, "item click no action");
                            break;
                    }
                    DebugLog.d(TAG, itemVo.toString());
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing comes from adapter.hasGap: an item followed by a gap gets 10dp below it, and an
        // item that continues a group gets a 0.5dp strip above it.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            private boolean isGroupEnd(int groupIndex) {
                if (Wormhole.isHooked(-1068007330)) {
                    Wormhole.invoke("04d817700c43856d17aa2f5c2b3cb77d");
                }
                // Item i ends its group when the adapter reports a gap before position i + 1; with
                // no adapter nothing ends a group.
                return adapter != null && adapter.hasGap(groupIndex + 1);
            }

            private boolean needsTopDivider(int groupIndex) {
                if (Wormhole.isHooked(-1755189132)) {
                    Wormhole.invoke("376e229a1b837736e6be78b94add133b");
                }
                // Example: if hasGap(4) is true, item 3 ends a group, so item 4 gets no top strip,
                // while item 5 gets one if hasGap(5) is false. Positions 0 and 1 never get one.
                return groupIndex > 1 && !isGroupEnd(groupIndex - 1);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView
                    parent, RecyclerView.State state) {
                if (Wormhole.isHooked(-1919202927)) {
                    Wormhole.invoke("9f6f0b4024f1024af3cb890b63628c18");
                }
                if (adapter == null) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    int childIndex = parent.getChildAdapterPosition(view);
                    // -1 is RecyclerView.NO_POSITION, returned for a view not bound to an adapter
                    // position; no offsets are set for it here.
                    if (-1 == childIndex) {
                        return;
                    }

                    int top = 0, bottom = 0;
                    if (needsTopDivider(childIndex)) {
                        top = DensityUtils.dip2px(0.5f);
                    }
                    if (isGroupEnd(childIndex)) {
                        bottom = DensityUtils.dip2px(10f);
                    }
                    outRect.set(0, top, 0, bottom);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView
                    .State state) {
                if (Wormhole.isHooked(746905182)) {
                    Wormhole.invoke("17dab150ccbdf5ef15896f2b36d52404");
                }
                if (adapter == null) {
                    super.onDraw(c, parent, state);
                } else {
                    int cNum = parent.getChildCount();
                    // Only attached children are visited, and the second bound also stops the loop
                    // when there are more children than adapter items.
                    for (int i = 0; i < cNum && i < adapter.getItemCount(); i++) {
                        View cView = parent.getChildAt(i);
                        if (cView == null) {
                            continue;
                        }
                        int childIndex = parent.getChildAdapterPosition(cView);
                        if (-1 == childIndex) {
                            continue;
                        }
                        // Paints white over the left 46dp of the 0.5dp gap above the child, so
                        // whatever shows through the gap is visible only to the right of that
                        // inset.
                        if (needsTopDivider(childIndex)) {
                            Paint p = new Paint();
                            p.setColor(Color.WHITE);
                            int top = cView.getTop();
                            c.drawRect(new Rect(0, top - DensityUtils.dip2px
                                    (0.5f), DensityUtils.dip2px(46), top), p);
                        }
                    }
                }

            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 请求所有接口 刷新数据
     */
    public void refreshAll() {
        if (Wormhole.isHooked(-1780823783)) {
            Wormhole.invoke("9241cb7841fe9c4d019d64b5b4fe7bd8");
        }
        // Only counts and the banner are refetched here; user info is requested through
        // deferredTask instead.
        requestMyInfo();
        requestTopBanner();
    }

    /**
     * 请求用户信息
     */
    void requestUserInfo() {
        if (Wormhole.isHooked(1296404529)) {
            Wormhole.invoke("66bf50ee8fc6a536d279067c3f08d23b");
        }
        // The result returns to eventCallBackMainThread as a GetHomePageInfoEvent; setFromType
        // tags it with this class's simple name.
        GetHomePageInfoEvent event = GetHomePageInfoEvent.querySelf();
        event.setFromType(MyselfFragment.class.getSimpleName());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 请求我的相关信息
     */
    private void requestMyInfo() {
        if (Wormhole.isHooked(-1092747018)) {
            Wormhole.invoke("0b8b47c0316d5003c8698c17f9e7fca6");
        }
        GetMyRelevantCountEvent event = new GetMyRelevantCountEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        // needRefresh is cleared as soon as the request is posted, not on success; a failed
        // response sets it again in eventCallBackMainThread.
        setNeedRefresh(false);
    }

    /**
     * 请求我的活动浮标
     */
    public void requestTopBanner() {
        if (Wormhole.isHooked(651897712)) {
            Wormhole.invoke("9d149deeee32b4e1438d2c71fe32e171");
        }
        // The banner result is handed straight to the adapter in eventCallBackMainThread, with no
        // refresh flag involved.
        TopBannerEvent event = new TopBannerEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void refreshHomeHeader() {
        if (Wormhole.isHooked(1803057055)) {
            Wormhole.invoke("ea4f800095dff394853598bce26cc926");
        }
        // setUserInfo hands the current homePageVo to the adapter, which matters after a response
        // or initData has replaced it.
        if (adapter != null) {
            adapter.setUserInfo(homePageVo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新相关信息数据
     */
    private void refreshMyInfoAdapter() {
        if (Wormhole.isHooked(260117497)) {
            Wormhole.invoke("f33e293518c50e890ed2ac89bff1753b");
        }
        if (adapter != null) {
            // Same as refreshHomeHeader, but for the counts object in myInfoVo.
            adapter.setItemCounts(myInfoVo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示芝麻信用引导
     */
    void showZhimaAuthPrompt() {
        if (Wormhole.isHooked(-1720172497)) {
            Wormhole.invoke("ccfd74a5ee7828380765150fde2de6f6");
        }
        // Inflated without a parent because the view becomes the popup's content; the popup wraps
        // that content and is focusable (last argument true).
        View promptView = LayoutInflater.from(getActivity()).inflate(R.layout.a1o, null);
        PopupWindow popupWindow = new PopupWindow(promptView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // ColorDrawable(0) is a fully transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);

        // 根据条件设置引导文案
        int titleStrId, subtitleStrId, tipStrId;
        // The copy depends on whether myInfoCount is above zero; a count of 0 or less selects the
        // second set of strings.
        if (myInfoVo.getMyInfoCount() > 0) {
            titleStrId = R.string.c3;
            subtitleStrId = R.string.c4;
            tipStrId = R.string.c2;
        } else {
            titleStrId = R.string.c6;
            subtitleStrId = R.string.c7;
            tipStrId = R.string.c5;
        }

        ((ZZTextView) promptView.findViewById(R.id.c8k)).setText(titleStrId);
        ((ZZTextView) promptView.findViewById(R.id.c8l)).setText(subtitleStrId);
        ((ZZTextView) promptView.findViewById(R.id.po)).setText(tipStrId);

        // Without the adapter's Zhima row view there is no anchor and the popup is not shown, yet
        // checkZhimaPrompt still records the prompt as shown.
        if (adapter != null && adapter.getZhimaAuthView() != null) {
            popupWindow.showAsDropDown(adapter.getZhimaAuthView());
        }
    }

    private void updateNameViewVisibility() {
        if (Wormhole.isHooked(364468137)) {
            Wormhole.invoke("bd3e042c7eb165a34cc55de9d7704864");
        }
        if (nameUpdateView != null) {
            // GONE rather than INVISIBLE, so the hidden badge takes no space.
            nameUpdateView.setVisibility(updateNameState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds one pending flag: run always requests at once, while runIfPending requests only if
     * setPending(true) was called since the last run and then clears the flag.
     */
    private class DeferredTask implements Runnable {
        boolean pendingRun = false;

        public void runIfPending() {
            if (Wormhole.isHooked(908805263)) {
                Wormhole.invoke("74d5beb37f1fda711bb3c3c20a350b9e");
            }
            if (pendingRun) {
                // The flag is cleared right after posting, so only a later failure response arms
                // another retry.
                run();
                pendingRun = false;
            }
        }

        public void setPending(boolean pending) {
            if (Wormhole.isHooked(-1218446304)) {
                Wormhole.invoke("5b2f01ef8cc462c28eb1b4050924ee80");
            }
            pendingRun = pending;
        }

        @Override
        public void run() {
            if (Wormhole.isHooked(582405017)) {
                Wormhole.invoke("fac2dcf89a1229d01b5ae6f16b04fbeb");
            }
            requestUserInfo();
        }
    }

    @Override
    public void eventCallBack(BaseEvent o) {
        if (Wormhole.isHooked(974502969)) {
            Wormhole.invoke("64c1d14e367a413bf83432b31d0b2a43");
        }
    }

    /**
     * 监听网络发送消息(UI 线程)
     *
     * @param eventObj
     */
    @Override
    public void eventCallBackMainThread(BaseEvent eventObj) {
        if (Wormhole.isHooked(18880460)) {
            Wormhole.invoke("b6a5741402a2693e49dce942360f41c3");
        }
        if (eventObj instanceof GetHomePageInfoEvent) {
            GetHomePageInfoEvent homePageInfoEvent = (GetHomePageInfoEvent) eventObj;
            // Result code 0 is ignored, 1 is success, and any other code is treated as failure.
            switch (((MpwBaseEvent) eventObj).getResultCode()) {
                case 0:
                    break;
                case 1:
                    // The response replaces homePageVo entirely; the uid is then overwritten from
                    // UserManager and the portrait resized to 132 so it matches the URL onResume
                    // builds from local user info.
                    homePageVo = homePageInfoEvent.getResult();
                    try {
                        homePageVo.setUid(Long.parseLong(UserManager.getInstance().getUid()));
                        homePageVo.setPortrait(ImageLoadUtils.getResizedUrl(homePageVo.getPortrait(), 132));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    refreshHomeHeader();
                    // 16 is reported after the header refresh, so the Zhima check reads the new
                    // homePageVo.
                    checkZhimaPrompt(16);
                    break;
                default:
                    // A failed user-info request is retried on the next show or resume through
                    // runIfPending.
                    deferredTask.setPending(true);
                    break;
            }
        } else if (eventObj instanceof GetMyRelevantCountEvent) {
            switch (((MpwBaseEvent) eventObj).getResultCode()) {
                case 0:
                    break;
                case 1:
                    GetMyRelevantCountEvent getMyInfoCountEvent = (GetMyRelevantCountEvent) eventObj;
                    myInfoVo = getMyInfoCountEvent.getResult();
                    // The number is stored in the static field, so getCustomerServicePhone returns
                    // it to any caller once a count response has arrived.
                    customerServicePhone = myInfoVo.getCustomerServicePhone();
                    refreshMyInfoAdapter();
                    checkZhimaPrompt(1);
                    break;
                default:
                    // On failure needRefresh is raised again, undoing the clear in requestMyInfo
                    // so that the next show retries.
                    setNeedRefresh(true);
                    break;
            }
        } else if (eventObj instanceof TopBannerEvent) {
            // The banner is read from the event's field without checking a result code; a null
            // banner leaves the adapter unchanged.
            TopBannerVo topBannerVo = ((TopBannerEvent) eventObj).bannerVo;
            if (topBannerVo != null) {
                adapter.setTopBannerVo(topBannerVo);
            }
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (Wormhole.isHooked(1907550130)) {
            Wormhole.invoke("37d0d26ffda3d96a638ca369a70dd0bc");
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.isHooked(383773019)) {
            Wormhole.invoke("29f836b9343741728723dafb030124e1");
        }
        // Only the activity icon is handled here; other views have their own listeners.
        switch (v.getId()) {
            case R.id.b44://浮标
                DebugLog.d("asdf", "点击活动图标,进入活动页");
                // Jumps only when attached and mActivityPopWinVo has a URL, passing an empty
                // title; the click is traced either way.
                if (getActivity() != null && null != mActivityPopWinVo && !StringUtils.isNullOrEmpty(mActivityPopWinVo.getUrl())) {
                    Map<String, Object> extraMaps = new HashMap<String, Object>();
                    extraMaps.put("title", "");
                    CaltaNiaUtils.jump(getActivity(),
                            mActivityPopWinVo.getUrl(),
                            extraMaps);
                }
                TraceUtils.trace("pageActive", "activeSuspendIconClick");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.isHooked(-16230502)) {
            Wormhole.invoke("b706a7b2e2393fc04e20b45cd8097c8f");
        }
        super.onCreate(savedInstanceState);
        // initData runs before onCreateView, which needs homePageVo, myInfoVo and deferredTask.
        initData();
        // Registration pairs with unregister in onDestroy, so handlers can run while no view
        // exists between onDestroyView and a new onCreateView.
        EventProxy.register(this);
        TraceUtils.trace("PAGEMYSELF", "MYSELFSHOWPV");
        // isActive starts true so the first onResume runs its refresh and sync logic, and
        // lastRefreshTime starts the throttle clock.
        isActive = true;
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isHooked(-1670789186)) {
            Wormhole.invoke("d546c134ba9a6f0cc4096aef06d8cde6");
        }
        View rootView = inflater.inflate(R.layout.oe, container, false);
        // When the status bar can be changed, top padding equal to its height keeps the content
        // below it.
        if (StatusBarUtils.isStatusBarCanChange) {
            rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
        // mRecyclerView must be found before initView, which configures it.
        mRecyclerView = (ZZRecyclerView) rootView.findViewById(R.id.b41);
        rootView.findViewById(R.id.b42).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.isHooked(1618878208)) {
                    Wormhole.invoke("331b779b6f7b6e65550c372423993721");
                }
                Bundle bundle = new Bundle();
                // The settings page receives updateNameState under the same key that onResume
                // reads from preferences.
                bundle.putBoolean("KEY_UPDATE_NAME_STATE", updateNameState);
                startPage(SettingActivity.class, bundle);
                TraceUtils.trace("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
            }
        });

        nameUpdateView = rootView.findViewById(R.id.b43);
        updateNameViewVisibility();

        // 活动图标设置
        activeIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.b44);
        activeIcon.setOnClickListener(this);

        initView();
        // run is called directly, so the first user-info request goes out regardless of the
        // pending flag.
        deferredTask.run();
        // requestMyInfo clears needRefresh, so the onResume that follows skips refreshAll unless
        // more than 400 ms have passed since onCreate.
        requestMyInfo();
        requestTopBanner();

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.isHooked(-869478568)) {
            Wormhole.invoke("238e63f6953e00a5627c54cf5ecb6965");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * 客户电话获取
     */
    public static String getCustomerServicePhone() {
        if (Wormhole.isHooked(456881840)) {
            Wormhole.invoke("8b16f8e49b5afc26dd87071b57246dcd");
        }
        // Static, so it returns the last number any instance stored, or null before any count
        // response.
        return customerServicePhone;
    }

    public void onEvent(TabSwitchEvent event) {
        if (Wormhole.isHooked(-1517883951)) {
            Wormhole.invoke("47457a92a503ceba65f72160657f3790");
        }
        // Scrolls back to the top only when this fragment is user-visible, its list exists, and
        // the switch targets tab index 3.
        if (getUserVisibleHint() && mRecyclerView != null && event != null &&
                event.getTabIndex() == 3) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public void onEventMainThread(MyInfoChangedEvent event) {
        if (Wormhole.isHooked(-967431500)) {
            Wormhole.invoke("d2b37c4fed58ef5955b79d27046f8890");
        }
        // 防止延迟取消回调
        if (this.hasCancelCallback()) {
            return;
        }
        // Statuses 4 and 5 change myInfoCount by one, clamped at zero; 6 and 7 lower the wait-sale
        // count; other statuses do nothing. Each branch also raises needRefresh so the next show
        // refetches real values.
        switch (event.getStatus()) {
            case 4:
                // Example: a count of 0 stays 0 after status 4 instead of becoming -1.
                myInfoVo.setMyInfoCount(Math.max(0, myInfoVo.getMyInfoCount() - 1));

                if (adapter != null) {
                    adapter.setItemCounts(myInfoVo);
                    adapter.notifyDataSetChanged();
                }
                setNeedRefresh(true);
                break;
            case 5:
                myInfoVo.setMyInfoCount(Math.max(0, myInfoVo.getMyInfoCount() + 1));

                if (adapter != null) {
                    adapter.setItemCounts(myInfoVo);
                    adapter.notifyDataSetChanged();
                }
                setNeedRefresh(true);
                break;
            case 6:
            case 7:
                // 待售数量减一
                int waitSaleCount = (int) NumberParser.parseLong(myInfoVo.getMyWaitSaleCount(), 0L) - 1;
                String waitMySaleNum = waitSaleCount > 0 ? String.valueOf(waitSaleCount) : "0";
                myInfoVo.setMyWaitSaleCount(waitMySaleNum);
                // myInfoVo is changed in place here, and only notifyDataSetChanged is called,
                // without setItemCounts.
                adapter.notifyDataSetChanged();
                setNeedRefresh(true);
                break;
        }
    }

    public void onEventMainThread(RefreshEvent event) {
        if (Wormhole.isHooked(144485678)) {
            Wormhole.invoke("ac951b0491555df8e48d422895e6b228");
        }
        // Only flags a refresh, so the next shouldRefresh call passes and refetches.
        setNeedRefresh(true);
    }

    public void onEventMainThread(ItemStatusEvent event) {
        if (Wormhole.isHooked(562414491)) {
            Wormhole.invoke("b190dfc28a510922a8f7aed33451da23");
        }
        // Only status 1 redraws the list, and it changes no data.
        switch (event.getStatus()) {
            case 1:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void onEventMainThread(CountRefreshEvent event) {
        if (Wormhole.isHooked(-218348519)) {
            Wormhole.invoke("3f34f831f72d1462e94c823bd7d7ebae");
        }
        setNeedRefresh(true);
    }

    public void onEventMainThread(FavoriteResultEvent event) {
        if (Wormhole.isHooked(245332173)) {
            Wormhole.invoke("58ac02bd626e873b6e7581553a25cea3");
        }
        // Example: 2 favourites with a removal of 5 gives -3, which is stored as 0.
        int loveCount = myInfoVo.getMyLoveCount();
        if (event.isFavorite()) {
            loveCount += event.getChangeCount();
        } else {
            loveCount -= event.getChangeCount();
        }
        myInfoVo.setMyLoveCount(Math.max(0, loveCount));

        if (adapter != null) {
            adapter.setItemCounts(myInfoVo);
            adapter.notifyDataSetChanged();
        }
        setNeedRefresh(true);
    }

    public void onEventMainThread(OrderEvent event) {
        if (Wormhole.isHooked(-185393789)) {
            Wormhole.invoke("d1073c3d50995323807b45974b4e8380");
        }
        // A null event or an empty category leaves the icon as it is.
        if (event != null && !StringUtils.isNullOrEmpty(event.getOrderCategory()))
            if (event.getOrderCategory().equals("3")) //订单类型为3时隐藏浮标
                activeIcon.setVisibility(View.GONE);
    }

    public void onEventMainThread(LoginStateEvent loginEvent) {
        if (Wormhole.isHooked(273375826)) {
            Wormhole.invoke("e93dbebed4f2dbd801e47c6f385e05e8");
        }
        // Only successful logins of types 1, 2, 3, 6, 7 and 8 reset the page; other types and
        // failures are ignored.
        if (loginEvent.isLoginSuccess()) {
            switch (loginEvent.getLoginType()) {
                case 1:
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    // initData replaces both data objects and the DeferredTask, so the two refresh
                    // calls hand the blank objects to the adapter before the new user's data is
                    // requested.
                    initData();
                    refreshHomeHeader();
                    refreshMyInfoAdapter();
                    deferredTask.setPending(false);
                    // User info is requested at once, and needRefresh is raised so counts are
                    // refetched on the next show or resume.
                    deferredTask.run();
                    setNeedRefresh(true);
                    break;
                default:
                    break;
            }
        }
    }

    public void onEventMainThread(RedPacketEvent event) {
        if (Wormhole.isHooked(1738708609)) {
            Wormhole.invoke("8a92624cde0e293c3b88c15f386cfc8b");
        }
        setNeedRefresh(true);
    }

    public void onEventMainThread(NameStateEvent e) {
        if (Wormhole.isHooked(697423648)) {
            Wormhole.invoke("cfd2cf38eca242124b0b05ded1c23082");
        }
        // Marked as loaded even for a null event, so onResume no longer replaces the state with
        // the stored preference.
        hasLoadedNameState = true;
        if (e != null) {
            boolean eventState = e.canUpdateName();
            // The view is touched only when the state actually changes.
            if (updateNameState != eventState) {
                updateNameState = eventState;
                updateNameViewVisibility();
            }
        }
    }

    public void onEventMainThread(ZhimaAuthChangedEvent e) {
        if (Wormhole.isHooked(1452612722)) {
            Wormhole.invoke("5308c4bb540c1845059752265c8468f7");
        }
        if (!hasCancelCallback() && adapter != null) {
            // Auth state is read from UserInfoHolder rather than homePageVo and passed to the
            // adapter inverted, as a need-auth flag.
            adapter.setNeedAuthZhima(!UserInfoHolder.getInstance().getUserVo().isZhimaAuth());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 开启新页面
     *
     * @param clazz  目的activity
     * @param bundle 传过去的数据
     */
    void startPage(Class clazz, Bundle bundle) {
        if (Wormhole.isHooked(1183562097)) {
            Wormhole.invoke("db40cf7cddfeaf4a2f5cc7f3de64d779");
        }
        Intent intent = new Intent(getActivity(), clazz);
        // A null bundle starts the activity without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Static, so any code can flag a refresh through the shared needRefresh, which every instance
     * reads.
     */
    public static void setNeedRefresh(boolean refresh) {
        if (Wormhole.isHooked(1617535846)) {
            Wormhole.invoke("06269ad89654f875cab01841efa3a585");
        }
        needRefresh = refresh;
    }

    /**
     * 刷新数据数据时间比较
     *
     * @param isForce
     * @return
     */
    private boolean shouldRefresh(boolean isForce, int intervalTime) {
        if (Wormhole.isHooked(1312405112)) {
            Wormhole.invoke("156ae907be0692365521f85c5bd271c8");
        }
        // Returns true and stamps lastRefreshTime in three cases: needRefresh is already set, the
        // interval has passed, or isForce is set. Example with interval 400: last refresh at 1000
        // ms, a call at 1300 returns false, and a call at 1500 returns true. needRefresh stays set
        // on return; refreshAll clears it through requestMyInfo.
        long current = System.currentTimeMillis();
        if (needRefresh) {
            lastRefreshTime = current;
        } else if (!isForce && current - lastRefreshTime > intervalTime) {
            lastRefreshTime = current;
            needRefresh = true;
        } else if (isForce) {
            lastRefreshTime = current;
            needRefresh = true;
        }
        return needRefresh;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (Wormhole.isHooked(-28616008)) {
            Wormhole.invoke("c13f938be8532c5fa54598fe6aa6a8a7");
        }
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing again refetches only if more than 2000 ms have passed or a refresh was
            // flagged.
            if (shouldRefresh(false, 2000)) {
                refreshAll();
            }
            // 256 lets a prompt that was waiting at 17 appear now that the page is visible.
            checkZhimaPrompt(256);
            deferredTask.runIfPending();
            TraceUtils.trace("PAGEMYSELF", "MYSELFSHOWPV");
        }
        // isActive follows the hidden state, so onResume skips its work while the fragment is
        // hidden.
        isActive = !hidden;
    }

    @Override
    public void onResume() {
        if (Wormhole.isHooked(356966514)) {
            Wormhole.invoke("98927f42fbc599aca5ad548b189f2fc8");
        }
        super.onResume();
        if (isActive) {
            PageShowEvent showEvent = new PageShowEvent(0);
            EventProxy.postObject(showEvent);
            // The 400 ms window is shorter than the 2000 ms used in onHiddenChanged, so a resume
            // refetches more readily than showing the fragment again.
            if (shouldRefresh(false, 400)) {
                refreshAll();
            }
            // 4096 marks a resume; combined with both responses (4113) it shows the prompt.
            checkZhimaPrompt(4096);
            // Retries a user-info request that failed while the fragment was away.
            deferredTask.runIfPending();

            // 用本地用户信息同步头像、昵称等，有变化时刷新UI
            boolean needUpdateView = false;
            UserVo userVo = UserInfoHolder.getInstance().getUserVo();
            if (userVo != null) {
                // Resized to 132 like the server portrait in eventCallBackMainThread, so the same
                // image compares equal and triggers no refresh.
                String portraitUrl = ImageLoadUtils.getResizedUrl(userVo.getPortrait(), 132);
                // A blank local value never overwrites the header; the same rule applies to the
                // nickname, residence and invite URL below.
                if (!StringUtils.isEmpty(portraitUrl, true) &&
                        !StringUtils.isEqual(portraitUrl, homePageVo.getPortrait())) {
                    homePageVo.setPortrait(portraitUrl);
                    needUpdateView = true;
                }

                if (!StringUtils.isEmpty(userVo.getNickname()) &&
                        !StringUtils.isEqual(userVo.getNickname(), homePageVo.getNickName())) {
                    homePageVo.setNickName(userVo.getNickname());
                    needUpdateView = true;
                }

                // Gender is copied without setting needUpdateView, so a change of gender alone is
                // not redrawn here.
                if (homePageVo.getGender() != userVo.getGender()) {
                    homePageVo.setGender(userVo.getGender());
                }

                if (homePageVo.getDays() != userVo.getDays()) {
                    homePageVo.setDays(userVo.getDays());
                    needUpdateView = true;
                }

                if (!StringUtils.isEmpty(userVo.getResidence(), true) &&
                        !StringUtils.isEqual(userVo.getResidence(), homePageVo.getResidence())) {
                    homePageVo.setResidence(userVo.getResidence());
                    needUpdateView = true;
                }

                // 邀请码链接
                if (!StringUtils.isEmpty(userVo.getInvitedCoderUrl(), true) &&
                        !StringUtils.isEqual(userVo.getInvitedCoderUrl(), homePageVo.getInvitedCoderUrl())) {
                    homePageVo.setInvitedCoderUrl(userVo.getInvitedCoderUrl());
                    needUpdateView = true;
                }

                if (needUpdateView) {
                    refreshHomeHeader();
                }
            }

            // The stored preference is read once per instance, and only if no NameStateEvent
            // arrived first.
            if (!hasLoadedNameState) {
                hasLoadedNameState = true;
                boolean preferState = PreferenceUtils.getInstance().getBoolean("KEY_UPDATE_NAME_STATE", false);

                if (updateNameState != preferState) {
                    updateNameState = preferState;
                    updateNameViewVisibility();
                }
            }
        }
    }
}
