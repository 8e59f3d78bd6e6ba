/*
 * Shows one category of a friends feed in a ListView and keeps it paged, refreshed and updated
 * after the user's actions. Each list request is a GetFriendsInfoEvent posted on EventBus, with
 * this fragment as its callback. The reply comes back in eventCallBackMainThread, where
 * handleFriendListResult fills the adapter or the empty view and moves the page counters. The
 * first load starts when the page first becomes visible. Later pages start from the scroll
 * listener through loadNextPageIfNeeded. Row taps in ItemClickListener open other screens or post
 * relay, praise and block events, whose handlers change the row objects in place and redraw.
 * initView must run first, because it registers on EventBus and creates the views the handlers
 * use.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.adapter.FriendShipAdapter;
import com.dortefen.ralsavex.event.home.GetFriendsInfoEvent;
import com.dortefen.ralsavex.event.friend.FriendPraiseEvent;
import com.dortefen.ralsavex.event.friend.FriendRelayEvent;
import com.dortefen.ralsavex.event.home.BlockFdInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.utils.list.ListLoadHelper;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.home.FriendShipResultVo;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;
import com.dortefen.ralsavex.vo.home.MsgVo;
import com.dortefen.ralsavex.vo.home.InfoVo;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.utils.chat.ChatHelloMsgProxy;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the callback of every event it posts, so each reply arrives in
 * eventCallBackMainThread. It also receives picture taps from the adapter through onItemClick.
 */
public class FriendShipItemFragment extends HeaderViewPagerFragment implements EventCallback, IMpwItemListener {
    private ListView listView;
    private FriendShipAdapter adapter;
    private ZZLoadingView loadingView;
    /**
     * Set to true by startLoading and to false by stopLoading and onDestroy.
     */
    private boolean isLoading;
    /**
     * 是否第一次加载
     */
    private boolean isDataLoaded = false;

    private ZZLinearLayout emptyView;
    private TextView emptyText;
    private ImageView emptyIcon;

    /**
     * Set only through newInstance. A null or empty value is traced as "0" and is the one case
     * where an empty list is handed to friendShipCallback instead of this fragment's own empty
     * view.
     */
    private String cateId;
    /**
     * Created in initView; it shows the footer states for loading more and for no more data.
     */
    private ListLoadHelper loadMoreHelper;

    //当前是否存在下一页，防止多次触发自动加载
    private boolean hasNext = true;
    /**
     * The totalItemCount seen by the last onScroll call; when it changes, hasNext is armed again
     * for the next prefetch.
     */
    private int lastCount;
    //可见条目的最大index
    private int maxVisibleIndex = -1;
    /**
     * Used only when cateId is empty and the list turns out empty (first page or after a block);
     * its onEmpty replaces the local empty view.
     */
    private FriendShipRestructureFragment.EmptyListener friendShipCallback;
    /**
     * Set in initView and again for each first-page request. It is sent as the request mark and
     * also attached to exposure traces, so later pages carry the mark of their first page.
     */
    private long requestTime;
    /**
     * Updated on every onScroll; onScrollStateChanged reads it to retry loading when scrolling
     * stops at the bottom.
     */
    private boolean mLastItemVisible;
    /**
     * 当前页数
     */
    private int pageNum = 1;

    /**
     * The page to request next. It is 1 for a fresh list, becomes 2 after a non-empty first page,
     * and becomes requestPage + 1 after each non-empty later page.
     */
    private int nextPage = 1;
    /**
     * 最后一次加载更多的页面
     */
    private int loadMorePage = 1;
    /**
     * The metric last sent by reportExposure, so the same row is not traced twice in a row.
     */
    private String lastExposureMetric;


    /**
     * Built lazily by getShareCallBack and reused for every share window this fragment opens.
     */
    private ShareCallBack mShareCallBack;

    /**
     * The flag is static on FriendShipRestructureFragment, so all item fragments share it. The
     * first selection after it is cleared only sets it, and later selections send the category
     * trace.
     */
    @Override
    public void onPageSelected() {
        if (FriendShipRestructureFragment.isReady) {
            TraceUtils.traceWithParam("pageFriendsCircle", "friendsCircleCateClick", "v0", TextUtils.isEmpty(cateId) ? "0" : cateId);
        }
        FriendShipRestructureFragment.isReady = true;
    }

    /**
     * One instance handles the clickable parts of every row. The row position comes from the
     * view's default tag, and the switch on the view id picks the action.
     */
    private class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The default tag must hold an Integer row position; the unboxing cast throws on
            // anything else, including null.
            int position = (int) v.getTag();
            FriendShipResultVo item = (FriendShipResultVo) adapter.getItem(position);

            // Stops when the adapter returns no item or when the fragment is no longer attached,
            // since every branch below needs an activity.
            if (item == null || getActivity() == null) {
                return;
            }

            switch (v.getId()) {
                case R.id.sn:
                case R.id.v9:
                    if (item.info != null && item.info.sellerUid > 0) {
                        openUserHome(item.info.sellerUid, item.info.sellerNickName, item.info.sellerPhoto);
                    }
                    break;
                case R.id.rd:
                case R.id.ui:
                    if (item.msg != null && item.msg.userid > 0) {
                        openUserHome(item.msg.userid, item.msg.getNickName(), item.msg.photo);
                    }
                    break;
                case R.id.uu:
                    // A second tag under R.id.a2 picks whose page opens: 1 opens the relay user
                    // and 2 opens the seller. Any other value does nothing.
                    int tagType = NumberParser.parseInt(v.getTag(R.id.a2));
                    if (item.info != null) {
                        if (tagType == 1) {
                            if (item.info.relay != null && item.info.relay.relayUid > 0) {
                                openUserHome(item.info.relay.getRelayUid(), item.info.relay.getRelayName(), item.info.relay.getRelayPhoto()); // 加油人
                            }
                        } else if (tagType == 2) {
                            if (item.info.sellerUid > 0) {
                                openUserHome(item.info.sellerUid, item.info.sellerNickName, item.info.sellerPhoto); // 卖家
                            }
                        }
                    }
                    break;
                // A relay event is posted only when item.type is 0 and info.canRelay is 1.
                // Otherwise the tap goes to confirmShield, whose confirm leads to sharing.
                case R.id.vd: // 加油
                    if (item.info != null) {
                        if (item.type == 0 && item.info.canRelay == 1) {
                            DebugLog.d(TAG, "加油");

                            // The event carries the same InfoVo object, so handleRelayResult can
                            // change this row directly and then redraw.
                            final FriendRelayEvent relayEvent = new FriendRelayEvent();
                            relayEvent.goodsInfo = item.info;
                            relayEvent.setInfoId(item.info.getInfoId());
                            relayEvent.setRequestQueue(getRequestQueue());
                            relayEvent.setCallBack(FriendShipItemFragment.this);
                            EventBus.post(relayEvent);
                            // Only a left compound drawable that is an AnimationDrawable is
                            // animated. Stopping a running one before start restarts it from its
                            // first frame on repeated taps.
                            if (v instanceof TextView) {
                                final Drawable[] drawables = ((TextView) v).getCompoundDrawables();
                                if (drawables.length > 1 && drawables[0] != null && drawables[0] instanceof AnimationDrawable) {
                                    final AnimationDrawable animationDrawable = (AnimationDrawable) drawables[0];
                                    if (animationDrawable.isRunning()) {
                                        animationDrawable.stop();
                                    }
                                    animationDrawable.start();
                                    // The animation is stopped by a message posted on mView 847
                                    // milliseconds later.
                                    mView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            animationDrawable.stop();
                                        }
                                    }, 847);
                                }
                            }
                        } else {
                            confirmShield(item.info);
                        }
                    }
                    break;
                case R.id.vb: // 屏蔽
                    // Only rows whose info.relationType is 2 can be blocked; other rows end the
                    // click here.
                    if (item.info == null || item.info.relationType != 2) {
                        return;
                    }
                    DebugLog.d(TAG, "屏蔽");
                    confirmBlock(item.info);
                    break;
                case R.id.ul: // 打招呼 或 夸奖
                    if (item.msg != null) {
                        // An actID of 1 with a positive user id sends a hello message, and an
                        // actID of 2 that this user has not praised posts a praise event. Other
                        // actID values do nothing.
                        if (item.msg.getActID() == 1 && item.msg.userid > 0) {
                            DebugLog.d(TAG, "打招呼 - " + item.getMsg().getNickName());
                            TraceUtils.trace("pageFriendsCircle", "friendHelloClick");
                            // All three listener callbacks only log and return false.
                            ChatHelloMsgProxy.newRequest(getActivity(), getRequestQueue(), String.valueOf(item.msg.userid), 1).setUser(item.msg.getNickName(), item.msg.photo).setListener(new ChatHelloMsgProxy.Listener() {
                                @Override
                                public boolean onHasSayHello() {
                                    DebugLog.d("qweqwe", "onHasSayHello");
                                    return false;
                                }

                                @Override
                                public boolean onFail() {
                                    DebugLog.d("qweqwe", "onFail");
                                    return false;
                                }

                                @Override
                                public boolean onSuccess(String s) {
                                    DebugLog.d("qweqwe", "onSuccess: " + s);
                                    return false;
                                }
                            }).send();
                        } else if (item.msg.getActID() == 2 && item.msg.praisedByMe == 0) {
                            TraceUtils.trace("pageFriendsCircle", "praiseFriendClick");
                            DebugLog.d(TAG, "夸奖 - " + item.getMsg().getNickName());
                            FriendPraiseEvent praiseEvent = new FriendPraiseEvent();
                            praiseEvent.setMsgId(item.msg.msgId);
                            praiseEvent.setUserid(item.msg.userid);
                            praiseEvent.msg = item.msg;
                            praiseEvent.setRequestQueue(getRequestQueue());
                            praiseEvent.setCallBack(FriendShipItemFragment.this);
                            EventBus.post(praiseEvent);
                        }
                    }
                    break;
                case R.id.tb:
                case R.id.uw:
                    DebugLog.e(TAG, "点击进入商品详情");
                    // Opens the detail page and then sends a trace whose v0 is "1" or "2" for type
                    // 0 rows (from relationType) and "0" for type 1 rows. Other combinations open
                    // the page without a trace.
                    if (item.info != null) {
                        openGoodsDetail(item.info, false);
                        if (item.type == 0) {
                            if (item.info.relationType == 1) {
                                TraceUtils.traceWithParam("pageFriendsCircle", "friendInfoClick", "v0", 1 + "");
                            } else if (item.info.relationType == 2) {
                                TraceUtils.traceWithParam("pageFriendsCircle", "friendInfoClick", "v0", 2 + "");
                            }
                        } else if (item.type == 1) {
                            TraceUtils.traceWithParam("pageFriendsCircle", "friendInfoClick", "v0", 0 + "");
                        }
                    }
                    break;
                case R.id.us: // 加油人
                    if (item.info != null && item.info.relay != null && item.info.relay.relayUid > 0) {
                        openUserHome(item.info.relay.getRelayUid(), item.info.relay.getRelayName(), item.info.relay.getRelayPhoto());
                    }
                    break;
                case R.id.v2:
                    // Same detail page as the goods tap, but with isMessage true, so
                    // openGoodsDetail adds the message-location extra.
                    if (item.info != null) {
                        openGoodsDetail(item.info, true);
                        TraceUtils.trace("pageFriendsCircle", "friendLeaveMessageClick");
                    }
                    break;
                case R.id.v3: // 城市，跳转搜索页
                    DebugLog.d(TAG, "城市");
                    if (item.info != null) {
                        openSearchResult(item.info);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Setting all three counters to 1 makes requestFriendList take a new requestTime and makes the
     * reply be handled as a first page, which replaces the list.
     */
    private void resetAndLoad() {
        pageNum = 1;
        nextPage = 1;
        loadMorePage = 1;
        requestFriendList();
    }

    /**
     * Posts the request before showing the footer. The footer is shown only when loadMorePage is
     * above 1, and handleFriendListResult hides it again when any reply arrives.
     */
    private void loadMore() {
        requestFriendList();
        if (loadMorePage > 1 && loadMoreHelper != null) {
            loadMoreHelper.showNoMoreData(false);
            loadMoreHelper.showLoadingMore(true);
        }
    }

    /**
     * The event sends pageNum as fdpagenum and nextPage as pagenum. handleFriendListResult later
     * reads pagenum back from the event to tell a first-page reply from the current load-more
     * reply.
     */
    private void requestFriendList() {
        if (nextPage == 1) {
            requestTime = System.currentTimeMillis();
        }
        GetFriendsInfoEvent event = new GetFriendsInfoEvent();
        event.setFdpagenum(pageNum);
        event.setPagenum(nextPage);
        event.setCateid(cateId);
        event.setRequestMark(requestTime);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventBus.post(event);
    }

    /**
     * 处理好友列表返回的信息
     */
    private void handleFriendListResult(GetFriendsInfoEvent event) {
        // Set even when the reply failed, so setUserVisibleHint will not load automatically again.
        // A retry then comes from the empty view tap or from a pull refresh.
        isDataLoaded = true;
        if (loadMoreHelper != null) {
            loadMoreHelper.showLoadingMore(false);
        }
        // refreshCallback is completed for every list reply, first page or later page, once
        // onRefresh has stored it.
        if (refreshCallback != null) {
            refreshCallback.complete();
        }
        FriendShipResultListVo vo = event.getVo();
        int requestPage = event.getPagenum();
        if (vo != null) {
            // pageNum is replaced by the server's fdpagenum, and the next request sends that value
            // back.
            pageNum = vo.fdpagenum;
            // A null list shows the retry empty view. An empty list either goes to onEmpty (main
            // category) or shows a plain empty view with no click action. A non-empty list
            // replaces the adapter data and sets nextPage to 2.
            if (requestPage == 1) {
                // 第一页
                if (null == vo.friendsInfos) {
                    adapter.setList(null);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyIcon.setImageResource(R.drawable.a31);
                    emptyText.setText(R.string.anv);
                    emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resetAndLoad();
                        }
                    });
                } else if (vo.friendsInfos.size() == 0) {
                    if (friendShipCallback != null && TextUtils.isEmpty(cateId)) {
                        friendShipCallback.onEmpty();
                        // This early return skips setOnBusy(false) and the 20-row check below,
                        // because the listener has taken over the empty state.
                        return;
                    } else {
                        adapter.setList(null);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyIcon.setImageResource(R.drawable.a30);
                        emptyText.setText(R.string.ank);
                        emptyView.setOnClickListener(null);
                        if (loadMoreHelper != null) {
                            loadMoreHelper.showNoMoreData(false);
                        }
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    nextPage = 2;
                    adapter.setList(vo.friendsInfos);
                }
                setOnBusy(false);
            } else if (requestPage == loadMorePage) {
                // 加载更多
                if (vo.friendsInfos == null) {
                    // Rolls back so the same page can be asked for again. Example: with nextPage
                    // 3, loadMorePage 3 becomes 2, and the next scroll trigger sees 2 != 3 and
                    // requests page 3 again.
                    loadMorePage = nextPage - 1;
                } else if (vo.friendsInfos.size() == 0) {
                    // nextPage stays as it is, so loadMorePage equals nextPage and
                    // loadNextPageIfNeeded makes no further requests.
                    if (loadMoreHelper != null) {
                        loadMoreHelper.showNoMoreData(true);
                    }
                } else {
                    nextPage = requestPage + 1;
                    adapter.addList(vo.friendsInfos);
                }
            } else {
                DebugLog.d(TAG, "异常列表页");
            }
            // Runs after the page branches, for any non-null list of 20 rows or fewer on any page,
            // and shows the no-more-data footer.
            if (vo.friendsInfos != null && vo.friendsInfos.size() <= 20) {
                DebugLog.e(TAG, "vo.friendsInfos.size():" + vo.friendsInfos.size());
                if (loadMoreHelper != null) {
                    loadMoreHelper.showNoMoreData(true);
                }
            }
        } else {
            // With no reply object, a first page shows the retry empty view, and the current
            // load-more rolls loadMorePage back the same way as a null list.
            DebugLog.e(TAG, "返回长度 ：null");
            if (requestPage == 1) {
                emptyView.setVisibility(View.VISIBLE);
                emptyIcon.setImageResource(R.drawable.a31);
                emptyText.setText(R.string.anv);
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetAndLoad();
                    }
                });
                adapter.setList(null);
                setOnBusy(false);
            } else if (requestPage == loadMorePage) {
                loadMorePage = nextPage - 1;
            }
        }
    }

    /**
     * 处理加油结果
     */
    private void handleRelayResult(FriendRelayEvent event) {
        // With no goods object to update, a fixed failure toast is shown and nothing else changes.
        InfoVo homeGoodsInfo = event.goodsInfo;
        if (null == homeGoodsInfo) {
            ZZToast.make("加油失败", ToastStyle.FAIL).show();
            return;
        }
        String errMsg = event.getErrMsg();
        if (event.getErrCode() == 0) {
            // The success toast appears only once per install: the preference flag is set then,
            // and later successes show no toast.
            if (!PreferenceUtils.getInstance().getBoolean("friend_relay_state", false)) {
                PreferenceUtils.getInstance().setBoolean("friend_relay_state", true);
                ZZToast.make(errMsg, ToastStyle.SUCCESS).show();
            }
            // 不能再加油
            homeGoodsInfo.canRelay = 0;
            // The current user's portrait is added to the pipe-separated relay photos only when
            // relayByMe is 0. Example: "a.jpg|b.jpg" becomes "a.jpg|b.jpg|me.jpg", and an empty
            // string becomes "me.jpg".
            String userPortrait = UserInfoHolder.getInstance().getUserInfo().getPortrait();
            if (homeGoodsInfo.relayByMe == 0) { // 未加过油
                if (TextUtils.isEmpty(homeGoodsInfo.getRelayUserPhotos())) {
                    homeGoodsInfo.setRelayUserPhotos(userPortrait);
                } else {
                    homeGoodsInfo.setRelayUserPhotos(homeGoodsInfo.getRelayUserPhotos() + "|" + userPortrait);
                }
            }
            // canRelay is now 0, so a later tap on the same button opens confirmShield instead of
            // posting another relay.
            adapter.notifyDataSetChanged();
        } else {
            ZZToast.make(errMsg, ToastStyle.FAIL).show();
        }
    }

    /**
     * After a successful praise the message is marked as praised, and the user's portrait is
     * appended to the pipe-separated praise photos unless the string already contains it. A null
     * message or a non-zero error code shows the server's error message as a toast.
     */
    private void handlePraiseResult(FriendPraiseEvent event) {
        MsgVo msg = event.msg;
        if (msg != null && event.getErrCode() == 0) {
            msg.praisedByMe = 1;

            String userPortrait = UserInfoHolder.getInstance().getUserInfo().getPortrait();
            if (TextUtils.isEmpty(msg.getPraisePhotos())) {
                msg.setPraisePhotos(userPortrait);
            } else if (!msg.getPraisePhotos().contains(userPortrait)) {
                msg.setPraisePhotos(msg.getPraisePhotos() + "|" + userPortrait);
            }
            adapter.notifyDataSetChanged();
        } else {
            ZZToast.make(event.getErrMsg(), ToastStyle.FAIL).show();
        }
    }


    private void handleShieldResult(BlockFdInfoEvent event) {
        // A non-positive block uid gives a fixed failure toast without reading the error code.
        long shieldUid = event.getBlockuid();
        if (shieldUid > 0) {
            int errCode = event.getErrCode();
            String errMsg = event.getErrMsg();
            if (errCode == 0) {
                ZZToast.make(errMsg, ToastStyle.SUCCESS).show();
                // Every row of the blocked seller is removed at once. When the returned list is
                // null or empty, the same empty handling as an empty first page runs.
                List<FriendShipResultVo> listShield = adapter.removeByUid(shieldUid);
                int size = listShield == null ? 0 : listShield.size();
                if (size == 0) {
                    if (friendShipCallback != null && TextUtils.isEmpty(cateId)) {
                        friendShipCallback.onEmpty();
                    } else {
                        adapter.setList(null);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyIcon.setImageResource(R.drawable.a30);
                        emptyText.setText(R.string.ank);
                        emptyView.setOnClickListener(null);
                        if (loadMoreHelper != null) {
                            loadMoreHelper.showNoMoreData(false);
                        }
                    }
                }
            } else {
                ZZToast.make(errMsg, ToastStyle.FAIL).show();
            }
        } else {
            ZZToast.make("屏蔽失败", ToastStyle.FAIL).show();
        }
    }


    /**
     * Copies id, title, description, seller name and both prices as strings into the goods share
     * bean.
     */
    private static void fillShareContent(ShareInfo shareInfo, final InfoVo friendItemInfo) {
        final ShareInfo.GoodsShareBean shareContent = shareInfo.getGoodsShareBean();
        shareContent.gid = String.valueOf(friendItemInfo.getInfoId());
        shareContent.title = friendItemInfo.getInfoTitle();
        shareContent.content = friendItemInfo.getInfoDesc();
        shareContent.name = friendItemInfo.getSellerNickName();
        shareContent.nowPrice = String.valueOf(friendItemInfo.getInfoPrice());
        shareContent.oriPrice = String.valueOf(friendItemInfo.getInfoOriginalPrice());
        List<String> imgList = friendItemInfo.getImageList();
        // size is capped at 1, so only the first goods image is used, sized through getImageUrls
        // with 800. The seller photo is then inserted in front, giving [seller photo, first
        // image].
        int size = imgList != null && imgList.size() > 0 ? 1 : 0;
        if (size > 0) {
            shareContent.images = ImageLoadUtils.getImageUrls(imgList.subList(0, size), 800);
            shareContent.images.add(0, ImageLoadUtils.getImageUrl(friendItemInfo.getSellerPhoto()));
        }
        shareContent.url = friendItemInfo.getInfoUrl();
    }

    /**
     * Starts the search screen with searchType "1"; the city and area ids are added only when they
     * are not null.
     */
    private void openSearchResult(final InfoVo vo) {
        final FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(ResourceUtils.context, NativeSearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchType", "1");
        if (vo.infoCityId != null) {
            bundle.putString("cityId", vo.infoCityId);
        }
        if (vo.areaId != null) {
            bundle.putString("SEARCH_AREA_ID", vo.areaId);
        }
        bundle.putString("searchType", "1");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The detail page receives infoId, metric and FROM. FROM is "26" for a goods tap and "27" for
     * a message tap, and only the message tap also gets LOCATION_MESSAGE "true".
     */
    private void openGoodsDetail(final InfoVo vo, boolean isMessage) {
        if (getActivity() == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("infoId", String.valueOf(vo.infoId));
        map.put("metric", vo.metric);
        if (isMessage) {
            map.put("FROM", "27");
            map.put("LOCATION_MESSAGE", "true");
        } else {
            map.put("FROM", "26");
        }
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), map, false);
    }


    /**
     * 打开用户个人主页
     */
    private void openUserHome(long userId, String nickName, String photo) {
        // Passes "5", the activity and the user id as a string to HomePageFragment.jump.
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        HomePageFragment.jump("5", activity, String.valueOf(userId));
    }

    /**
     * 二次确认后分享
     */
    private void confirmShield(final InfoVo vo) {
        // Shows a two-button dialog. Only result position 1002 leads to shareInfo, and every other
        // position does nothing here.
        if (getActivity() == null) {
            return;
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder()
                        .setTitle(ResourceUtils.getString(R.string.qw))
                        .setButtons(new String[]{ResourceUtils.getString(R.string.w1), ResourceUtils.getString(R.string.afg)}))
                .setConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        switch (result.getPosition()) {
                            case 1002:
                                shareInfo(vo);
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    /**
     * 二次确认 屏蔽
     */
    private void confirmBlock(final InfoVo vo) {
        // Only result position 1002 posts a BlockFdInfoEvent for the seller's uid; the reply is
        // handled by handleShieldResult.
        if (getActivity() == null) {
            return;
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder()
                        .setTitle(ResourceUtils.getString(R.string.qv))
                        .setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.agp)}))
                .setConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        switch (result.getPosition()) {
                            case 1002:
                                BlockFdInfoEvent shieldEvent = new BlockFdInfoEvent();
                                shieldEvent.setBlockuid(vo.getSellerUid());
                                shieldEvent.setRequestQueue(getRequestQueue());
                                shieldEvent.setCallBack(FriendShipItemFragment.this);
                                EventBus.post(shieldEvent);
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    /**
     * 分享
     */
    private void shareInfo(final InfoVo friendItemInfo) {
        // At least one image is required, because the first image goes to ShareProxyFactory and
        // fillShareContent also reads the list.
        if (getActivity() == null || friendItemInfo == null || friendItemInfo.getImageList() == null || friendItemInfo.getImageList().size() == 0) {
            return;
        }
        // The host activity must be a TempBaseActivity, or this cast throws.
        ShareInfo shareInfo = ShareProxyFactory.create((TempBaseActivity) getActivity(),
                friendItemInfo.getInfoTitle(), friendItemInfo.getInfoDesc(), friendItemInfo.getImageList().get(0),
                friendItemInfo.getInfoUrl(), "friendsCircle"
        );
        shareInfo.canShareMiniProgram = true;
        shareInfo.miniProgramType = 3;
        fillShareContent(shareInfo, friendItemInfo);
        MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(), getShareCallBack(), shareInfo);
    }

    /**
     * cateId is written straight to the field, not into the fragment's arguments Bundle.
     */
    public static FriendShipItemFragment newInstance(String cateId) {
        FriendShipItemFragment fragment = new FriendShipItemFragment();
        fragment.cateId = cateId;
        return fragment;
    }

    /**
     * lastIndex is a ListView position used directly as an index into the adapter list. Values out
     * of range, including -1 from getLastVisiblePosition, are skipped. Any exception, such as a
     * row without info, is caught and printed.
     */
    private void reportExposure(int lastIndex) {
        if (adapter == null || adapter.getList() == null) {
            return;
        }
        try {
            List<FriendShipResultVo> infoVos = adapter.getList();
            int len = infoVos.size();
            if (len > 0 && lastIndex >= 0 && lastIndex < len) {
                FriendShipResultVo resultInfo = infoVos.get(lastIndex);
                if (resultInfo != null) {
                    String metric = resultInfo.getInfo().metric;
                    if (!TextUtils.isEmpty(metric) && !metric.equals(lastExposureMetric)) {
                        lastExposureMetric = metric;
                        TraceUtils.traceWithParams("pageFriendsCircle", "exposureGoodsMetric",
                                "requestmark", "" + requestTime, "metric", metric);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows and starts the loading view when it exists. It is called only for the first automatic
     * load in setUserVisibleHint.
     */
    private void startLoading() {
        isLoading = true;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.start();
        }
    }

    /**
     * Called for every list reply and in onDestroyView, so the loading view is ended even when the
     * reply failed.
     */
    private void stopLoading() {
        isLoading = false;
        if (loadingView != null) {
            loadingView.end();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Of all the callbacks, only onComplete does anything: it traces the ordinal of the share
     * platform enum.
     */
    private ShareCallBack getShareCallBack() {
        if (mShareCallBack == null) {
            mShareCallBack = new ShareCallBack() {
                @Override
                public void onPreShare(ShareInfoProxy shareInfo) {

                }

                @Override
                public void onPostShare(ShareInfoProxy shareInfo) {

                }

                @Override
                public void onCancel(ShareInfoProxy shareInfo) {

                }

                @Override
                public void onError(ShareInfoProxy shareInfo, String msg) {

                }

                @Override
                public void beforeShareCancel(ShareInfoProxy shareInfo) {

                }

                @Override
                public void onComplete(ShareInfoProxy shareInfo) {
                    TraceUtils.traceWithParam("MYFRIEND", "MYFRIENDSHARESUCCESS", "channel", shareInfo.getmSharePlatform().ordinal() + "");
                }
            };
        }
        return mShareCallBack;
    }

    /**
     * Requests only when the page after the last success has not been asked for yet. Example: with
     * nextPage 3 and loadMorePage 2, loadMorePage becomes 3 and the request is made, and later
     * calls do nothing until a reply moves nextPage or rolls loadMorePage back.
     */
    private void loadNextPageIfNeeded() {
        if (loadMorePage != nextPage) {
            loadMorePage = nextPage;
            loadMore();
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // Registration routes posted events back to eventCallBackMainThread and delivers
        // GoodsCommentCountEvent to onEvent; onDestroy undoes it.
        EventBus.register(this);
        requestTime = System.currentTimeMillis();
        mView = inflater.inflate(R.layout.mb, container, false);
        listView = (ListView) mView.findViewById(R.id.au9);
        loadingView = (ZZLoadingView) mView.findViewById(R.id.auc);
        loadMoreHelper = new ListLoadHelper(listView, true);
        adapter = new FriendShipAdapter(ResourceUtils.context);
        // Row child views use ItemClickListener, while picture taps come back to this fragment
        // through onItemClick.
        adapter.setOnClickAdapterListener(new ItemClickListener());
        adapter.setInfoPicItemClickListener(this);
        listView.setAdapter(adapter);
        emptyView = (ZZLinearLayout) mView.findViewById(R.id.au_);
        emptyText = (TextView) mView.findViewById(R.id.aub);
        emptyIcon = (ImageView) mView.findViewById(R.id.aua);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // currentVisibleIndex is one past the last visible position. Example: first 10,
                // count 5, total 16 gives 15 >= 15, so the last item counts as visible.
                int currentVisibleIndex = firstVisibleItem + visibleItemCount;
                mLastItemVisible = totalItemCount > 0 && currentVisibleIndex >= (totalItemCount - 1);

                // Keeps the largest value seen since the fragment was created.
                if (currentVisibleIndex > maxVisibleIndex) {
                    maxVisibleIndex = currentVisibleIndex;
                }

                // Prefetches once the user has scrolled past the first row and fewer than five
                // rows are left below the visible ones. Example: total 30, first 22, visible 4
                // gives 30 - 22 - 4 - 2 = 2 < 3. Clearing hasNext stops the many onScroll calls
                // that follow from triggering again.
                if (hasNext && firstVisibleItem > 0 && totalItemCount - firstVisibleItem - visibleItemCount - 2 < 3) {
                    hasNext = false;
                    loadNextPageIfNeeded();
                }
                // A change in item count, from an appended page or a replaced list, arms hasNext
                // again. This check runs after the trigger above.
                if (lastCount != totalItemCount) {
                    lastCount = totalItemCount;
                    hasNext = true;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Retries when scrolling stops with the last item visible and prefetch already
                // used. loadNextPageIfNeeded drops the call if the page is already pending.
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible && !hasNext) {
                    loadNextPageIfNeeded();
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setFriendShipCallback(FriendShipRestructureFragment.EmptyListener friendShipCallback) {
        this.friendShipCallback = friendShipCallback;
    }

    /**
     * Stored by onRefresh and completed by handleFriendListResult when a reply arrives.
     */
    private OnRefreshListener refreshCallback;

    @Override
    public void onRefresh(final OnRefreshListener callback) {
        // With a network, the list reloads from page 1. Without one, a toast is shown and the
        // callback is completed after 200 ms with no request.
        if (SystemUtil.isNetworkAvailable()) {
            refreshCallback = callback;
            resetAndLoad();
        } else {
            ZZToast.make("网络加载失败", ToastStyle.WARNING).show();
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.complete();
                }
            }, 200);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // A list reply stops the loading view before it is handled, whatever its result.
        if (event instanceof GetFriendsInfoEvent) {
            stopLoading();
            handleFriendListResult((GetFriendsInfoEvent) event);
        } else if (event instanceof FriendRelayEvent) { // 加油
            handleRelayResult((FriendRelayEvent) event);
        } else if (event instanceof BlockFdInfoEvent) {
            handleShieldResult((BlockFdInfoEvent) event);
        } else if (event instanceof FriendPraiseEvent) { // 夸奖
            handlePraiseResult((FriendPraiseEvent) event);
        }
    }

    @Override
    public View getScrollableView() {
        return listView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 是第一次加载的话，显示正在加载视图并加载数据
        if (isVisibleToUser && !isDataLoaded) {
            startLoading();
            resetAndLoad();
            isDataLoaded = true;
        }
        if (!isVisibleToUser && listView != null) {
            reportExposure(listView.getLastVisiblePosition());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen also reports exposure, so the current last visible row is traced on
        // both hide and stop.
        if (listView != null) {
            reportExposure(listView.getLastVisiblePosition());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, keeps event delivery through the view's
        // teardown. Clearing isDataLoaded lets this instance load again if it becomes visible
        // later.
        EventBus.unregister(this);
        mView = null;
        isLoading = false;
        isDataLoaded = false;
        DebugLog.e(TAG, "销毁 CateId:" + cateId);
    }

    @Override
    public void onDestroyView() {
        try {
            // Exceptions from the loading view are printed and do not stop super.onDestroyView.
            stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public void onEvent(GoodsCommentCountEvent event) {
        // Ignores ids of 0 or below, which no row could match.
        if (event.getInfoId() > 0) {
            updateMessageNum(event.getInfoId(), event.getCount());
        }
    }

    /**
     * Updates the first row whose info has a positive infoId equal to infoId. Example: num 5 sets
     * that row's message count to 5 and redraws. A num of -1 keeps the count but still redraws,
     * and when no row matches nothing happens.
     */
    private void updateMessageNum(long infoId, int num) {
        // Every row in the adapter is searched, across all loaded pages.
        List<FriendShipResultVo> friendsInfos = adapter.getList();
        if (friendsInfos == null) {
            return;
        }
        InfoVo info = null;
        for (int i = 0; i < friendsInfos.size(); i++) {
            if (friendsInfos.get(i) != null && friendsInfos.get(i).info != null && friendsInfos.get(i).info.infoId > 0 && friendsInfos.get(i).info.infoId == infoId) {
                info = friendsInfos.get(i).info;
                break;
            }
        }
        if (info != null) {
            if (num != -1) {
                info.setMessageNum(num);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(View v, int position, int dataIndex) {
        // Handles picture taps from the adapter. Only the view id R.id.sy acts, opening the goods
        // detail as a non-message entry.
        FriendShipResultVo item = (FriendShipResultVo) adapter.getItem(position);

        if (item == null || getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.sy:
                InfoVo info = item.info;
                if (null != info) {
                    openGoodsDetail(item.info, false);
                }
                break;
        }
    }
}
