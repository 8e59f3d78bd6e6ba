/*
 * Runs the home page's top bar. Two stacked copies of the bar and of the header background are
 * cross-faded by a 0..1 ratio, and a separate avatar view is moved and shrunk from the profile
 * card into the bar. The more button opens a popup menu. Its items start as local
 * share/complain/block entries, and a list fetched through EventProxy in onCreate is appended to
 * them. Each request is posted as an event with this controller as callback. Results arrive in
 * eventCallBackMainThread, which updates menu text and toasts and refetches the list, while
 * message-changed events refresh the unread dot on both bars.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.lanrotix.event.LanrotixForbidEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixKickEvent;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixForbidReasonEvent;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixKickReasonEvent;
import com.dortefen.ralsavex.lanrotix.event.GetMoreListEvent;
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptLanrotixVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptDelGoodsVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptReasonVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.event.dispatch.DispatchLeftMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchMessageChangedBaseEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchOrderMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchSystemMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.IMessageChanged;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.LanrotixOperationModule;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.ILanrotixOperationMenuItemVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HeadBarController extends HomePageBaseController implements View.OnClickListener, IMessageChanged, IEventCallBack {
    /**
     * Matches the values of HomePageVo.getIsBlock(); BLOCK is also the BlockUserEvent operation
     * code for blocking, while 2 means unblocking.
     */
    private final int UNBLOCK = 0;
    private final int BLOCK = 1;
    /**
     * Holds the menu items: the defaults from getDefaultPopupWindowData plus the server items
     * appended in the GetMoreListEvent callback; built lazily on first click if no server list has
     * arrived yet.
     */
    private ArrayList<PopWindowItemVo> popWindowItemVos;

    /**
     * Slot 0 holds the block/unblock label and slot 1 the complain label, filled by initMenu and
     * rewritten after a block request succeeds.
     */
    private final String[] MENU_ITEM_TEXT = new String[2];

    /**
     * The default bar and background show at ratio 0 and the "change" pair at ratio 1; setAlpha
     * fades one out as the other fades in.
     */
    private HeadBarHolder mDefaultBar;
    private HeadBarHolder mChangeBar;
    private HeaderBackground mDefaultBg;
    private HeaderBackground mChangeBg;
    private HeaderIconHolder mHeaderIcon;
    private int mUnreadMsgCount = 0;
    /**
     * Starts at -1 so the first setAlpha call can never match the "already fully shown" shortcut.
     */
    private float mLastRate = -1;//实例中记录的渐变比例

    /**
     * Set when the item list is rebuilt or trimmed; the next more-button click then creates a new
     * MorePopWindow instead of reusing the old one.
     */
    private boolean isPopWindowItemNeedChange; // 是否能点击的MenuItem发生变化

    /**
     * Filled from the reason-fetch callbacks; the kick and forbid menus only open once the
     * matching value is non-null.
     */
    private LanrotixOptVo mKickLanrotixOptVo;// 踢出圈子操作view的数据
    private LanrotixOptVo mForbidLanrotixOptVo;// 加入小黑屋view的数据
    private MorePopWindow morePopWindow;

    /**
     * Both bar holders get this controller as click listener, so onClick has to handle the exit
     * and more ids of both copies.
     */
    public HeadBarController(View rootView) {
        mDefaultBar = new HeadBarHolder(rootView, R.id.layout_head_bar_default,
                R.id.img_head_bar_exit_default, R.id.img_head_bar_more_default,
                R.id.tv_head_bar_unread_default, this);
        mChangeBar = new HeadBarHolder(rootView, R.id.layout_head_bar_change,
                R.id.img_head_bar_exit_change, R.id.img_head_bar_more_change,
                R.id.tv_head_bar_unread_change, this);
        mDefaultBg = new HeaderBackground(rootView, R.id.iv_header_bg_default);
        mChangeBg = new HeaderBackground(rootView, R.id.iv_header_bg_change);
        mHeaderIcon = new HeaderIconHolder(rootView);
        // Starts at ratio 0, so only the default bar and background are visible and the "change"
        // copies are hidden.
        setAlpha(0);
    }

    /**
     * Registers for dispatch events before requesting the extra menu items; the GetMoreListEvent
     * result then comes back through eventCallBackMainThread.
     */
    @Override
    public void onCreate() {
        if (Wormhole.check(1571077344)) {
            Wormhole.hook("4e91cab77098d15294e935a4a0695b76");
        }
        super.onCreate();
        EventProxy.register(this);
        getMoreData();
    }

    /**
     * Unregisters so message-changed events stop reaching a destroyed controller.
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(1568790250)) {
            Wormhole.hook("8a7283b5ed3aa757726816bfdf31006c");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * Does nothing past the base class when no home page data is loaded; otherwise sets the
     * animated avatar and picks the header image.
     */
    @Override
    public void initData(ParentFragment parentFragment, Object... args) {
        if (Wormhole.check(-1342982249)) {
            Wormhole.hook("21111ad5121ff3270bdf5827cc2d3103");
        }
        super.initData(parentFragment, args);
        if (getHomePageVo() == null) {
            return;
        }
        HomePageVo homePageVo = getHomePageVo();

        if (null != mHeaderIcon) {
            // The portrait is converted at size 132 and drawn with the user's labels at the large
            // corner size.
            mHeaderIcon.mSdvUserIcon.setPhotoWithConner(
                    ImageUtils.convertHeadImage(getHomePageVo().getPortrait(), 132),
                    getHomePageVo().getUserLabels(), ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
        }
        if (null != mDefaultBg) {
            // Page type 3 selects the special header background; any other value uses the normal
            // one.
            mDefaultBg.setImageResource(3 == homePageVo.getPageType() ? R.drawable.home_page_bg_special : R.drawable.home_page_bg);
        }
    }

    /**
     * Both copies of each button share one handler, so the same action runs whichever bar is
     * visible.
     */
    @Override
    public void onClick(View view) {
        if (Wormhole.check(-1699164017)) {
            Wormhole.hook("4e76c19b9bb1b2fb436d589e1c07c343");
        }
        switch (view.getId()) {
            case R.id.img_head_bar_exit_default:
            case R.id.img_head_bar_exit_change:
                exit();
                break;
            case R.id.img_head_bar_more_default:
            case R.id.img_head_bar_more_change:
                // Falls back to the local defaults if the server list has not arrived yet.
                if (popWindowItemVos == null) {
                    popWindowItemVos = getDefaultPopupWindowData();
                }

                // Reuses the existing popup unless it was never built or the item list changed;
                // the flag is cleared before rebuilding so the next click reuses the new popup.
                if (morePopWindow == null || isPopWindowItemNeedChange) {
                    if (isPopWindowItemNeedChange) { //点击标记复位
                        isPopWindowItemNeedChange = false;
                    }

                    if (getActivity() != null) {
                        morePopWindow = new MorePopWindow(getActivity(), popWindowItemVos);
                        morePopWindow.setOnItemClickListener(new MorePopWindow.OnItemClickListener() {
                            @Override
                            public void onItemClick(PopWindowItemVo popWindowItemVo) {
                                if (Wormhole.check(-386757435)) {
                                    Wormhole.hook("133c620dea2afdacfbc2948d2346d54f");
                                }
                                preExecuteMoreItem(popWindowItemVo);
                            }
                        });

                        // The popup can report its own unread count, which drives the same red dot
                        // as the dispatch events.
                        morePopWindow.setOnMessageCountChangeListener(new MorePopWindow.OnMessageCountChangeListener() {

                            @Override
                            public void MessageCountChange(int count) {
                                if (Wormhole.check(1724142293)) {
                                    Wormhole.hook("216777b2490bb2db26a55f6e7aac7014");
                                }
                                changeRedStatus(count);
                            }
                        });
                    }
                }

                LegoUtils.trace("PAGEHOMEPAGE", "moreButtonClick");

                if (morePopWindow != null) {
                    int xoffset;
                    // Shifts the popup left by its own width and back by half the button width
                    // plus 33 px; e.g. popup width 300 and button width 48 give -300 + 24 + 33 =
                    // -243.
                    xoffset = (-morePopWindow.getWidth()) + (view.getMeasuredWidth() / 2) + 33;
                    int yoffset = -16 - DimensUtil.dip2px(13);
                    // Skipped when there is no activity to build the popup with.
                    morePopWindow.showAsDropDown(view, xoffset, yoffset);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Cross-fades the two bar/background copies by rate and moves the avatar. Input is clamped,
     * e.g. 1.4 becomes 1 and -0.2 becomes 0.
     */
    public void setAlpha(float rate) {
        if (Wormhole.check(1120795787)) {
            Wormhole.hook("a43d095cc4b215f27024e70045ea0ecc");
        }
        rate = rate < 0 ? 0 : (rate > 1 ? 1 : rate);

        // Returns early only when both the previous and the current rate are 1, so repeated scroll
        // updates at full state do no work, while any rate below 1 is always applied.
        if (mLastRate == rate && 1 == rate) {//完全显示后不再需要渐变
            return;
        }

        // On API 11+ views support alpha and the copies blend; below that the switch is hard, with
        // the "change" copies shown only at exactly 1.
        if (Build.VERSION.SDK_INT >= 11) {
            mDefaultBar.setAlpha(1 - rate);
            mChangeBar.setAlpha(rate);
            mDefaultBg.setAlpha(1 - rate);
            mChangeBg.setAlpha(rate);
        } else {
            mDefaultBar.setVisible(rate < 1);
            mChangeBar.setVisible(rate >= 1);
            mDefaultBg.setVisible(rate < 1);
            mChangeBg.setVisible(rate >= 1);
        }

        // The avatar moves on every rate, independent of the API-level branch above.
        mHeaderIcon.setAlpha(rate);
        mLastRate = rate;
    }

    /**
     * Each holder grows by the status bar height when enabled, so the bar, background and avatar
     * target stay aligned under a translucent status bar.
     */
    public void enableStatusBarTranslated(boolean enable) {
        if (Wormhole.check(1476083607)) {
            Wormhole.hook("4068394710e26e60584774f365db2dfb");
        }
        mDefaultBar.enableStatusBarTranslated(enable);
        mChangeBar.enableStatusBarTranslated(enable);
        mDefaultBg.enableStatusBarTranslated(enable);
        mChangeBg.enableStatusBarTranslated(enable);
        mHeaderIcon.enableStatusBarTranslated(enable);
    }

    /**
     * The event argument is unused; the count is re-read from PushMessageUtils, so all four
     * message types give the same total.
     */
    private void changeRedCount(DispatchMessageChangedBaseEvent event) {
        if (Wormhole.check(1955072080)) {
            Wormhole.hook("10cffa7b8968aac715af6e8babf42398");
        }
        mUnreadMsgCount = PushMessageUtils.getAllUnreadMsgCount();
        changeRedStatus(mUnreadMsgCount);
    }

    /**
     * INVISIBLE rather than GONE keeps the dot's layout space, so the bar does not shift when the
     * dot toggles; zero or negative counts hide it.
     */
    private void changeRedStatus(int count) {
        if (Wormhole.check(-1719747235)) {
            Wormhole.hook("7c1f41433a98a54ceadf0f4654414bf6");
        }
        if (count > 0) {
            mDefaultBar.tvUnread.setVisibility(View.VISIBLE);
            mChangeBar.tvUnread.setVisibility(View.VISIBLE);
        } else {
            mDefaultBar.tvUnread.setVisibility(View.INVISIBLE);
            mChangeBar.tvUnread.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only finishes the host activity; a detached controller does nothing.
     */
    private void exit() {
        if (Wormhole.check(-955938608)) {
            Wormhole.hook("6780b0c03d061eaec5238cbdd5dbd5f3");
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Order matters: share is index 0, complain index 1, block index 2. eventCallBackMainThread
     * relies on index 2 when it updates the block label.
     */
    private ArrayList<PopWindowItemVo> getDefaultPopupWindowData() {
        if (Wormhole.check(-1510642051)) {
            Wormhole.hook("a99ad40ba4c6764d5bfdab9bec11186b");
        }
        ArrayList<PopWindowItemVo> listItems = new ArrayList<PopWindowItemVo>();
        PopWindowItemVo shareItem = new PopWindowItemVo();
        shareItem.setTitle("分享");
        shareItem.setOperateId("101");
        shareItem.setNeedLogin(false);
        listItems.add(shareItem);

        long targetId = 0;
        // A non-numeric or null uid leaves targetId at 0, so the self-check below runs against 0.
        try {
            targetId = Long.valueOf(getTargetUid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Complain and block are offered only for another user's page with loaded data; viewing
        // your own page gives just the share item.
        if (getHomePageVo() != null && !LoginInfo.getInstance().isUserHimself(targetId)) {
            PopWindowItemVo complainItem = new PopWindowItemVo();
            complainItem.setNeedLogin(false);
            // initMenu fills MENU_ITEM_TEXT from the current block state before the labels are
            // read below.
            initMenu(getHomePageVo().getIsBlock());
            complainItem.setOperateId("103");
            complainItem.setTitle(MENU_ITEM_TEXT[1]);
            listItems.add(complainItem);

            PopWindowItemVo blockItem = new PopWindowItemVo();
            blockItem.setOperateId("104");
            blockItem.setNeedLogin(false);
            blockItem.setTitle(MENU_ITEM_TEXT[0]);
            listItems.add(blockItem);
        }

        return listItems;
    }

    /**
     * Drops null items and items without an operate id before dispatch.
     */
    private void preExecuteMoreItem(PopWindowItemVo popWindowItemVo) {
        if (Wormhole.check(607643247)) {
            Wormhole.hook("34e496f4db4694e0e134a984eaaf4d84");
        }
        if (popWindowItemVo == null || TextUtils.isEmpty(popWindowItemVo.getOperateId())) {
            return;
        }
        executeMoreItem(popWindowItemVo);
    }

    private void executeMoreItem(PopWindowItemVo popWindowItemVo) {
        if (Wormhole.check(79200238)) {
            Wormhole.hook("0220cb90269272c9b5bbfd4b4b77a59b");
        }
        if (popWindowItemVo == null || TextUtils.isEmpty(popWindowItemVo.getOperateId())) {
            return;
        }
        // Ids 101–104 are fixed actions and 311/312 come from the server list; an unknown id does
        // nothing.
        String operateId = popWindowItemVo.getOperateId();
        if ("101".equals(operateId)) {
            showShareDialog();
        } else if ("102".equals(operateId)) {
            // Not logged in sends the user to login with request code 10 instead of the profile
            // editor.
            if (!LoginInfo.getInstance().haveLogged()) {
                if (getActivity() != null) {
                    LoginActivity.JumpToLoginActivity(getActivity(), 10);
                }
            } else {
                Intent i = new Intent(getActivity(),
                        DetailProfileActivity.class);
                i.putExtra("ZZ_SOURCE_KEY", "2");
                if (getActivity() != null) {
                    getActivity().startActivity(i);
                }
                LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKEDITBUTTON");
            }
        } else if ("104".equals(operateId)) {
            // Blocking needs a login; the operation is 1 (block) when not yet blocked and 2
            // (unblock) otherwise, and the result comes back via eventCallBackMainThread.
            if (getHomePageVo() != null && LoginInfo.getInstance().haveLogged()) {
                BlockUserEvent event = new BlockUserEvent();
                event.setOperation(getHomePageVo().getIsBlock() == 0 ? 1 : 2);
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                event.setUserId(String.valueOf(getHomePageVo().getUid()));
                EventProxy.postEventToModule(event);
                LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKBLOCKBUTTON");
            } else {
                if (getActivity() != null) {
                    LoginActivity.JumpToLoginActivity(getActivity(), 10);
                }
            }
        } else if ("103".equals(operateId)) {
            if (getHomePageVo() != null && LoginInfo.getInstance().haveLogged()) {
                // Opens the report page through the router with the target uid as "beReportUid".
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump")
                        .putLong("beReportUid", getHomePageVo().getUid()).navigate(getActivity());
                LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKCOMPLAINBUTTON");
            } else {
                if (getActivity() != null) {
                    LoginActivity.JumpToLoginActivity(getActivity(), 10);
                }
            }
        } else if ("311".equals(operateId)) {//踢出圈子
            // Uses the reasons fetched after the menu list arrived; if they have not arrived,
            // showLanrotixOperation shows nothing.
            showLanrotixOperation(mKickLanrotixOptVo, "踢出圈子", operateId);
            LegoUtils.trace("PAGEHOMEPAGE", "kickMemberClick");
        } else if ("312".equals(operateId)) {//  关进小黑屋
            showLanrotixOperation(mForbidLanrotixOptVo, "关进小黑屋", operateId);
            LegoUtils.trace("PAGEHOMEPAGE", "addBlackRoomClick");
        }
    }

    private void showShareDialog() {
        if (Wormhole.check(-1877517301)) {
            Wormhole.hook("c1a034ba17eae7ef607b2c818540df7f");
        }

        HomePageVo homePageVo = getHomePageVo();

        // Nothing to share without page data.
        if (homePageVo == null)
            return;
        String shareTitle = "";
        String shareContent = "";
        String smallPictureUrl = homePageVo.getPortrait();
        boolean isNeedCombine = true;

        // Server-supplied share parameters replace the portrait-based defaults and turn off image
        // combining; without them title and content stay empty and the portrait is the small
        // picture.
        if (homePageVo.getShareParam() != null) {
            shareTitle = homePageVo.getShareParam().getTitle();
            shareContent = homePageVo.getShareParam().getContent();
            smallPictureUrl = homePageVo.getShareParam().getSmallPicUrl();
            isNeedCombine = false;
        }

        // The cast assumes the host activity is a BaseActivity.
        ShareInfoProxy proxy = ShareProxyFactory.getSelfInfoShareProxy((BaseActivity) getActivity(), shareTitle
                , shareContent, smallPictureUrl, homePageVo.getShareUrl(), "personalPage");

        // Fills the user share bean before the combine flags are set on the proxy.
        productShare(proxy, homePageVo);
        proxy.isNeedCombine = isNeedCombine;
        proxy.shareCombineType = 1;

        // All callbacks only run the guard check except onComplete, which records a share-success
        // trace.
        if (getActivity() != null) {
            MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(),
                    new ShareCallBack() {
                        @Override
                        public void onPreShare(ShareInfoProxy proxy) {
                            if (Wormhole.check(1180989893)) {
                                Wormhole.hook("7b1dac40e3bd638fc1f46924cbd34a1c");
                            }
                        }

                        @Override
                        public void onPostShare(ShareInfoProxy proxy) {
                            if (Wormhole.check(247388403)) {
                                Wormhole.hook("1134af6bad57b06d26cfae4fe4d93fd0");
                            }
                        }

                        @Override
                        public void onError(ShareInfoProxy proxy, String type) {
                            if (Wormhole.check(-76940242)) {
                                Wormhole.hook("4f22de3928d6661746e6065dcfb7184d");
                            }
                        }

                        @Override
                        public void onCancel(ShareInfoProxy proxy) {
                            if (Wormhole.check(-335450265)) {
                                Wormhole.hook("6c4751bacf164db543007b76fcb7bdb6");
                            }
                        }

                        @Override
                        public void onComplete(ShareInfoProxy proxy) {
                            if (Wormhole.check(-381137076)) {
                                Wormhole.hook("30eb11c64f3522c045afee761871ae2f");
                            }
                            //主页分享成功
                            LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGESHARESUCCESS");
                        }

                        @Override
                        public void beforeShareCancel(ShareInfoProxy proxy) {
                            if (Wormhole.check(-1506000239)) {
                                Wormhole.hook("cbfd2f3b6a1e76bd571540594d855630");
                            }
                        }
                    }, proxy);
        }

        LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKSHAREBUTTON");
    }

    /**
     * 设置ShareProxy中的分享传递item的url信息
     *
     * @param homePageVo 用户信息
     */
    private void productShare(ShareInfoProxy proxy, HomePageVo homePageVo) {
        if (Wormhole.check(1276155339)) {
            Wormhole.hook("537a1749c738fe86ea475e86d74e11f7");
        }
        // Builds the combined-share payload: uid, first word of the residence, day count, the
        // portrait, then at most 4 goods images, name and the proxy's url.
        ShareInfoProxy.UserShareBean userShareBean = proxy.getUserShareBean();
        userShareBean.uid = String.valueOf(homePageVo.getUid());
        String residence = homePageVo.getResidence();
        if (!TextUtils.isEmpty(residence)) {
            // Keeps only the text before the first space, e.g. "A B" becomes "A".
            String[] greetingTexts = residence.split(" ");
            if (greetingTexts.length > 0) {
                residence = greetingTexts[0];
            }
        }
        userShareBean.address = residence;
        userShareBean.days = String.valueOf(homePageVo.getDays());
        userShareBean.images = new ArrayList<String>();
        userShareBean.images.add(ImageUtils.convertHeadImage(homePageVo.getPortrait()));
        List<HpUserGoodsResultVo> searchResultVos = getHomePageFragment() == null ? null : getHomePageFragment().getInfoList();

        // Caps the goods scan at 4 entries; a null list from a missing fragment gives 0 and only
        // the portrait is added.
        int count = searchResultVos == null ? 0 : (searchResultVos.size() > 4 ? 4 : searchResultVos.size());
        for (int i = 0; i < count; i++) {
            HpUserGoodsResultVo vo = searchResultVos.get(i);
            if (vo == null) {
                continue;
            }
            String imgage = vo.getInfoImage();
            if (!TextUtils.isEmpty(imgage)) {
                List<String> imageurl;
                // A "|"-separated multi-image string is converted at Config.INFO_IMAGE_WH, a
                // single image at 800; only the first converted url is kept either way.
                if (imgage.split("\\|").length > 1) {
                    imageurl = ImageUtils.batchConvertImageUrlSpecifiedSize(imgage, Config.INFO_IMAGE_WH);
                } else {
                    imageurl = ImageUtils.batchConvertImageUrlSpecifiedSize(imgage, 800);
                }
                if (imageurl != null && !imageurl.isEmpty()) {
                    userShareBean.images.add(imageurl.get(0));
                }
            }
        }
        userShareBean.name = homePageVo.getName();
        userShareBean.url = proxy.getUrl();
    }

    /**
     * A block state other than 0 or 1 leaves slot 0 unchanged from its earlier value.
     */
    private void initMenu(int IsBlock) {
        if (Wormhole.check(-1725223406)) {
            Wormhole.hook("487d38baa22dbb77c33434415fecac71");
        }
        MENU_ITEM_TEXT[1] = AppUtils.getString(R.string.complain);
        switch (IsBlock) {
            case UNBLOCK:
                MENU_ITEM_TEXT[0] = AppUtils.getString(R.string.block);
                break;
            case BLOCK:
                MENU_ITEM_TEXT[0] = AppUtils.getString(R.string.cancel_block);
                break;
        }
    }

    /**
     * Called only when the server list contains an item with id "1", so the dot is not synced from
     * the stored count otherwise.
     */
    private void initHeaderData() {
        if (Wormhole.check(8972123)) {
            Wormhole.hook("455f546903887878f7c22799bf943584");
        }
        mUnreadMsgCount = PushMessageUtils.getAllUnreadMsgCount();
        changeRedStatus(mUnreadMsgCount);
    }

    /**
     * Requests the server-side menu items for the viewed user (modletype "4"); called on create
     * and again after a successful kick or forbid.
     */
    private void getMoreData() {
        if (Wormhole.check(1801956894)) {
            Wormhole.hook("685b757cd1dfe052b42553d7055c36d6");
        }
        GetMoreListEvent event = new GetMoreListEvent();
        Map<String, String> params = new HashMap<>();
        params.put("modletype", "4");
        params.put("userid", getTargetUid());
        event.setParams(params);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Fetches the kick reason menu for the target user; the result is stored in
     * mKickLanrotixOptVo.
     */
    private void getGetLanrotixKickReason() {
        if (Wormhole.check(-1164240304)) {
            Wormhole.hook("14d4ea28dfce06129c26768aa935ab54");
        }
        GetLanrotixKickReasonEvent event = new GetLanrotixKickReasonEvent();
        event.setUserId(getTargetUid());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Fetches the forbid reason menu; the result is stored in mForbidLanrotixOptVo.
     */
    private void getGetLanrotixForbidReason() {
        if (Wormhole.check(-1883828704)) {
            Wormhole.hook("1df330c97b4fe4cb5caacda398ad8fe6");
        }
        GetLanrotixForbidReasonEvent event = new GetLanrotixForbidReasonEvent();
        event.setUserId(getTargetUid());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * The id arguments are the "|"-joined strings built in okClick; deleteInfo is "0" or "1" for
     * this call.
     */
    private void kickQuanzi(String quaziId, String reasonIds, String deleteInfo, String inputReason) {
        if (Wormhole.check(-172158053)) {
            Wormhole.hook("d87c3ea713e398fe80271a250afba3b8");
        }
        LanrotixKickEvent event = new LanrotixKickEvent();
        event.setGroupId(quaziId);
        event.setKickedUid(getTargetUid());
        event.setReasonIds(reasonIds);
        event.setDeleteinfo(deleteInfo);
        event.setInputReason(inputReason);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Unlike the kick request, no delete option is sent.
     */
    private void enterBlackRoom(String quaziId, String reasonIds, String inputReason) {
        if (Wormhole.check(-948924188)) {
            Wormhole.hook("4829c387ca3d1a20a842752302b0af59");
        }
        LanrotixForbidEvent event = new LanrotixForbidEvent();
        event.setBlackUid(getTargetUid());
        event.setQuaziId(quaziId);
        event.setReasonIds(reasonIds);
        event.setInputReason(inputReason);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * All four message-type handlers funnel into changeRedCount.
     */
    @Override
    public void onEventMainThread(DispatchPrivateMessageChangedEvent event) {
        if (Wormhole.check(-1025135942)) {
            Wormhole.hook("cbba018e0c9c7c3f19f01824ad111e33");
        }
        changeRedCount(event);
    }

    @Override
    public void onEventMainThread(DispatchSystemMessageChangedEvent event) {
        if (Wormhole.check(-189613215)) {
            Wormhole.hook("c6d8ff80d867fab402fdefad55f4ee8f");
        }
        changeRedCount(event);
    }

    @Override
    public void onEventMainThread(DispatchOrderMessageChangedEvent event) {
        if (Wormhole.check(-570447562)) {
            Wormhole.hook("7a2c11dede238b5dc1a800c380153a55");
        }
        changeRedCount(event);
    }

    @Override
    public void onEventMainThread(DispatchLeftMessageChangedEvent event) {
        if (Wormhole.check(443253811)) {
            Wormhole.hook("607c24d93b088e934f9692ed7b7ac38d");
        }
        changeRedCount(event);
    }

    /**
     * The background-thread callback has no work; every result is handled in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1031589655)) {
            Wormhole.hook("6fc4df9d026e569282c73ceb08559cbe");
        }
    }

    /**
     * Single entry point for every request this controller posts, dispatched by event type.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1188285882)) {
            Wormhole.hook("2379fb9d8f6541b042c49e05f019cb29");
        }
        if (event instanceof BlockUserEvent) {
            BlockUserEvent blockEvent = (BlockUserEvent) event;
            switch (blockEvent.getResultCode()) {
                // Result code -1 shows the server error, if one can be parsed, and leaves the
                // block state unchanged.
                case -1:
                    ErrorMsgVo errorVo = ErrorMsgVo.getErrorMsg(blockEvent.getFailResponse());
                    if (errorVo != null) {
                        Crouton.makeText(errorVo.getErrMsg(), Style.INFO).show();
                    }
                    break;
                case 0:
                case 1:
                    String toastText = "";
                    // Operation 1 (BLOCK) and 2 mirror the value set in executeMoreItem; the label
                    // and stored block flag are flipped to the new state.
                    switch (blockEvent.getOperation()) {
                        case BLOCK:
                            toastText = "屏蔽成功";
                            MENU_ITEM_TEXT[0] = AppUtils.getString(R.string.cancel_block);
                            getHomePageVo().setIsBlock(1);
                            break;
                        case 2:
                            toastText = "取消屏蔽成功";
                            MENU_ITEM_TEXT[0] = AppUtils.getString(R.string.block);
                            getHomePageVo().setIsBlock(0);
                            break;
                    }
                    if (morePopWindow != null) {
                        // Index 2 is the block item's position from getDefaultPopupWindowData.
                        morePopWindow.updateTextView(2, MENU_ITEM_TEXT[0]);
                    }
                    Crouton.makeText(toastText, Style.SUCCESS).show();
                    break;
            }
        } else if (event instanceof GetMoreListEvent) {
            GetMoreListEvent getMoreListEvent = (GetMoreListEvent) event;

            // The list is rebuilt from the defaults each time, so earlier server items are
            // replaced, and the popup is rebuilt on the next click.
            isPopWindowItemNeedChange = true;//可操作的item发生变化
            popWindowItemVos = getDefaultPopupWindowData();
            ArrayList<PopWindowItemVo> tmpPopWindowItemVos = getMoreListEvent.getPopWindowItemVos();
            boolean needUpdateUnreadCount = false;// 需要手动更新未读消息数量时为true
            if (tmpPopWindowItemVos != null) {
                Iterator<PopWindowItemVo> iterator = tmpPopWindowItemVos.iterator();
                while (iterator.hasNext()) {
                    PopWindowItemVo item = iterator.next();
                    // Id "1" only triggers an unread refresh; 311 and 312 start their reason
                    // fetches. Every server item, whatever its id, is appended after the defaults.
                    if ("1".equals(item.getOperateId())) {
                        needUpdateUnreadCount = true;
                    } else if ("311".equals(item.getOperateId())) { // "踢出圈子"
                        getGetLanrotixKickReason();
                    } else if ("312".equals(item.getOperateId())) {//关进小黑屋
                        getGetLanrotixForbidReason();
                    }
                    popWindowItemVos.add(item);
                }
            }
            if (needUpdateUnreadCount) {
                initHeaderData();
            }
        } else if (event instanceof GetLanrotixKickReasonEvent) {
            mKickLanrotixOptVo = ((GetLanrotixKickReasonEvent) event).getLanrotixOptVo();
        } else if (event instanceof GetLanrotixForbidReasonEvent) {
            mForbidLanrotixOptVo = ((GetLanrotixForbidReasonEvent) event).getLanrotixOptVo();
        } else if (event instanceof LanrotixForbidEvent) {//加入小黑屋
            // A non-empty error message means failure; on success the server text is shown, or a
            // fixed fallback when it is empty.
            if (!TextUtils.isEmpty(event.getErrMsg())) { // 请求失败
                Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
            } else {//请求成功
                String responseSuccessStr = ((LanrotixForbidEvent) event).getResponseSuccessStr();

                if (TextUtils.isEmpty(responseSuccessStr)) {
                    Crouton.makeText("已关进小黑屋", Style.INFO).show();
                } else {
                    Crouton.makeText(responseSuccessStr, Style.INFO).show();
                }

                // Refetching rebuilds the menu, so its items reflect the user's new state.
                getMoreData();//重新刷新moreList
            }

        } else if (event instanceof LanrotixKickEvent) {//踢出圈子
            // Failure stops here without touching the menu.
            if (!TextUtils.isEmpty(event.getErrMsg())) { // 请求失败
                Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                return;
            }

            //请求成功
            String responseSuccessStr = ((LanrotixKickEvent) event).getResponseSuccessStr();

            if (TextUtils.isEmpty(responseSuccessStr)) {
                Crouton.makeText("已踢出圈子", Style.INFO).show();
            } else {
                Crouton.makeText(responseSuccessStr, Style.INFO).show();
            }

            // The kick item is removed right away so a stale popup cannot offer it before the
            // refetch below replaces the list.
            if (popWindowItemVos != null) {//去除popWindowItemVos中的"踢出圈子"
                Iterator<PopWindowItemVo> iterator = popWindowItemVos.iterator();
                while (iterator.hasNext()) {
                    PopWindowItemVo item = iterator.next();
                    if ("311".equals(item.getOperateId())) {
                        iterator.remove();
                        isPopWindowItemNeedChange = true;//可操作的item发生变化
                    }
                }
            }

            getMoreData();//重新刷新moreList
        }
    }

    /**
     * Needs the fetched reason data; a null value means the menu is not shown at all.
     */
    private void showLanrotixOperation(LanrotixOptVo lanrotixOptVo, String title, String operateId) {
        if (Wormhole.check(1441447268)) {
            Wormhole.hook("ea5e780a16b8fdfdfa8b613e6443a35c");
        }

        if (lanrotixOptVo != null && getActivity() != null) {
            MenuFactory.showBottomLanrotixOperationMenu(getActivity().getSupportFragmentManager(), title,
                    lanrotixOptVo.getMenuItems(), operateId, lanrotixOptVo.getHistoryRecord(), getActivity(),
                    new LanrotixOperationModule.OperationClickListener() {

                        @Override
                        public void okClick(View view, List<ILanrotixOperationMenuItemVo> _datas, String operateId) {
                            if (Wormhole.check(786575360)) {
                                Wormhole.hook("0cc2858d5b41336fa16f24b26cd652f3");
                            }
                            // Selected items are folded into "|"-joined strings; e.g. reasons 5
                            // and 7 give "5|7|", trimmed below to "5|7".
                            String quaziId = "";
                            String reasonIds = "";
                            String deleteInfo = null;
                            String inputReason = "";

                            for (ILanrotixOperationMenuItemVo item : _datas) {
                                if (item instanceof LanrotixOptLanrotixVo) {//记录圈子
                                    quaziId = item.getId() + "|";
                                } else if (item instanceof LanrotixOptReasonVo) {//记录理由
                                    reasonIds += item.getId() + "|";
                                } else if (item instanceof LanrotixOptDelGoodsVo) {//删除方式
                                    // Selecting a delete-goods item sets the flag to "1"; for a
                                    // kick it otherwise defaults to "0" further down.
                                    deleteInfo = "1";
                                }

                                if (item.isInputView() && !TextUtils.isEmpty(item.getInputContent())) {//理由
                                    inputReason += item.getInputContent() + "|";
                                    // Clears the typed text after reading it so the next open of
                                    // the menu starts empty.
                                    item.setInputContent(null);//输入完毕后重置输入结果
                                }
                            }

                            if (!TextUtils.isEmpty(quaziId)) {
                                quaziId = quaziId.substring(0, quaziId.length() - 1);
                            }

                            if (!TextUtils.isEmpty(reasonIds)) {
                                reasonIds = reasonIds.substring(0, reasonIds.length() - 1);
                            }

                            if (!TextUtils.isEmpty(inputReason)) {
                                inputReason = inputReason.substring(0, inputReason.length() - 1);
                            }

                            String dialogTitle = null;

                            // A server-supplied alert title wins; otherwise a fixed confirmation
                            // text for kick or forbid is used.
                            if ("311".equals(operateId)) {//踢出圈子
                                dialogTitle = (mKickLanrotixOptVo != null && !TextUtils.isEmpty(mKickLanrotixOptVo.getAlertTitle())) ? mKickLanrotixOptVo.getAlertTitle() : "踢出圈子后，30天内TA将不能再次入圈";
                                deleteInfo = deleteInfo == null ? "0" : deleteInfo;
                            } else if ("312".equals(operateId)) {//关进小黑屋

                                dialogTitle = (mForbidLanrotixOptVo != null && !TextUtils.isEmpty(mForbidLanrotixOptVo.getAlertTitle())) ? mForbidLanrotixOptVo.getAlertTitle() : "关进小黑屋后，7天内TA将不能在圈圈里发布宝贝，确定吗？";
                            }

                            showMiddleDialog(dialogTitle, operateId, reasonIds, quaziId, deleteInfo, inputReason);
                        }

                        @Override
                        public void cancelClick(View view, String operateId) {
                            if (Wormhole.check(1885987796)) {
                                Wormhole.hook("5a679d025eb87142e50c5cef470f24c2");
                            }
                        }
                    });
        }
    }

    /**
     * 踢出圈子或关进小黑屋前的确认对话框
     */
    private void showMiddleDialog(final String title, final String operateId, final String reasonIds, final String quaziId, final String deleteInfo, final String inputReason) {
        if (Wormhole.check(-645006851)) {
            Wormhole.hook("5fde90e491ddb092eda38b2d0526995e");
        }

        // Shows a cancel/confirm dialog; only position 1002 sends the kick or forbid request with
        // the values captured from okClick, and any other position does nothing.
        if (getActivity() != null) {

            DialogCommand.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogParam<String>()
                            .setTitle(title)
                            .setBtnText(new String[]{AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.sure)})
                    )
                    .setDialogWindowStyle(new DialogWindowStyle()
                                    .setPosition(0)
                    )
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity dialogCallBackEntity) {
                            if (Wormhole.check(586687581)) {
                                Wormhole.hook("409c05d03797138da3a2ce59fd6dcd44");
                            }
                            switch (dialogCallBackEntity.getPosition()) {
                                case 1002:
                                    if ("311".equals(operateId)) {//踢出圈子
                                        kickQuanzi(quaziId, reasonIds, deleteInfo, inputReason);

                                    } else if ("312".equals(operateId)) {//关进小黑屋
                                        enterBlackRoom(quaziId, reasonIds, inputReason);
                                    }
                                    break;
                            }
                        }
                    })
                    .show(getActivity().getSupportFragmentManager());

        }

    }

    /**
     * Wraps one copy of the top bar; only the "change" copy has a bottom divider and shadow, so
     * those fields stay null for the default copy.
     */
    private class HeadBarHolder {
        private final int barHeight = AppUtils.getDimensionPixelOffset(R.dimen.homepage_head_bar_height);
        View layout;
        private View exitView;
        private View moreView;
        private ZZTextView tvUnread;
        private View bottomDivider;
        private View shadowView;

        /**
         * Wires exit and more clicks to the controller's onClick.
         */
        private HeadBarHolder(View rootView, int layoutId, int exitId, int moreId, int tvUnreadId,
                              View.OnClickListener clickListener) {
            layout = rootView.findViewById(layoutId);
            exitView = rootView.findViewById(exitId);
            moreView = rootView.findViewById(moreId);
            tvUnread = (ZZTextView) rootView.findViewById(tvUnreadId);
            if (layoutId == R.id.layout_head_bar_change) {
                bottomDivider = rootView.findViewById(R.id.view_header_bottom_divider);
                shadowView = rootView.findViewById(R.id.view_header_shadow);
            }
            exitView.setOnClickListener(clickListener);
            moreView.setOnClickListener(clickListener);
        }

        /**
         * Grows the bar by the status bar height and pads its top by the same amount, so the
         * buttons stay below the status bar, e.g. 48 px bar + 24 px status bar = 72 px high with
         * 24 px top padding.
         */
        private void enableStatusBarTranslated(boolean enable) {
            if (Wormhole.check(507896972)) {
                Wormhole.hook("8576ea6bc276cc868494b408df64bad0");
            }
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            int gap = enable ? StatusBarUtils.getStatusBarHeight() : 0;
            params.height = barHeight + gap;
            layout.setPadding(layout.getPaddingLeft(), gap, layout.getPaddingRight(), layout.getPaddingBottom());
            layout.setLayoutParams(params);
        }

        /**
         * Returns 0 until the layout has been measured; HeaderIconHolder uses this width to find
         * the bar's center.
         */
        private int getWidth() {
            if (Wormhole.check(1289253268)) {
                Wormhole.hook("16756ad7ca7484474ae274127e969483");
            }
            return layout.getWidth();
        }

        /**
         * Below API 11 nothing happens here, and the caller toggles visibility instead.
         */
        private void setAlpha(float rate) {
            if (Wormhole.check(1011967354)) {
                Wormhole.hook("6bbe0ba87fe20d0200035f87dc50ef35");
            }
            if (Build.VERSION.SDK_INT >= 11) {
                layout.setAlpha(rate);
                if (bottomDivider != null) {
                    bottomDivider.setAlpha(rate);
                }
                if (shadowView != null) {
                    shadowView.setAlpha(rate);
                }
                // Fully transparent copies are also made INVISIBLE, presumably so the hidden bar
                // is not drawn at all.
                setVisible(rate > 0);
            }
        }

        private void setVisible(boolean visible) {
            if (Wormhole.check(1655027301)) {
                Wormhole.hook("abb7bae9d9e2d6b77949b4c118f69251");
            }
            layout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (bottomDivider != null) {
                bottomDivider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
            if (shadowView != null) {
                shadowView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Wraps one header background image, 120 dp high plus the status bar when it is translucent.
     */
    private class HeaderBackground {
        private ZZImageView imageView;
        private final int backgroundHeight = DimensUtil.dip2px(120);

        private HeaderBackground(View rootView, int imageViewId) {
            imageView = (ZZImageView) rootView.findViewById(imageViewId);
        }

        private void enableStatusBarTranslated(boolean enable) {
            if (Wormhole.check(87140767)) {
                Wormhole.hook("fab7511e14c82a4724ba43f20ac2ff8a");
            }
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = backgroundHeight + (enable ? StatusBarUtils.getStatusBarHeight() : 0);
            imageView.setLayoutParams(lp);
        }

        /**
         * Same API-11 rule as the bar holder: alpha and visibility change together, and only
         * visibility is handled below that.
         */
        private void setAlpha(float rate) {
            if (Wormhole.check(2109122427)) {
                Wormhole.hook("1392881d3d1877fe324b3c149014a739");
            }
            if (Build.VERSION.SDK_INT >= 11) {
                imageView.setAlpha(rate);
                setVisible(rate > 0);
            }
        }

        private void setVisible(boolean visible) {
            if (Wormhole.check(-6960259)) {
                Wormhole.hook("8581040a0b77eabbd3f5a89034855c9e");
            }
            imageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        private void setImageResource(int resId) {
            if (Wormhole.check(-1275984250)) {
                Wormhole.hook("e40e19b5efe28a3211cd6ac149d73bf6");
            }
            imageView.setImageResource(resId);
        }
    }

    /**
     * Moves a separate avatar view between its place on the profile card (rate 0) and the bar
     * center (rate 1), hiding the card's own avatar while it animates.
     */
    private class HeaderIconHolder {
        ZZPhotoWithConnerLayout mSdvUserIcon;

        /**
         * Target vertical center: half the bar height plus the status bar height when translucent.
         */
        int statusBarOffset = 0;
        int barCenterX = 0;

        int targetIconSize = 0;

        int startCenterY = 0;
        int startCenterX = 0;
        int iconSize = 0;
        float cornerScale = 0;

        private boolean enable;

        private HeaderIconHolder(View rootView) {
            mSdvUserIcon = (ZZPhotoWithConnerLayout) rootView.findViewById(R.id.sdv_user_icon_animated);//动画用的头像
        }

        /**
         * Records the mode used by setAlpha to compute both the target and start Y.
         */
        private void enableStatusBarTranslated(boolean enable) {
            if (Wormhole.check(1876910626)) {
                Wormhole.hook("80543acbd03bbe407baf62e52c222fbe");
            }
            int gap = enable ? StatusBarUtils.getStatusBarHeight() : 0;
            statusBarOffset = AppUtils.getDimensionPixelOffset(R.dimen.homepage_head_bar_height) / 2 + gap;
            this.enable = enable;
        }

        /**
         * @param rate 渐变比例 0<=rate<=1
         */
        private void setAlpha(float rate) {
            if (Wormhole.check(-545727278)) {
                Wormhole.hook("97af889c4223e5c583d62eff1caca023");
            }
            // The start and target geometry are computed once, on the first call where barCenterX
            // is 0; if the bar width is still 0 at that point the computation repeats on the next
            // call.
            if (getHomePageFragment() == null) {
                return;
            }
            View userIconView = getHomePageFragment().getUserIconView();
            if (barCenterX == 0 && mDefaultBar != null) {
                barCenterX = mDefaultBar.getWidth() / 2;
                targetIconSize = DimensUtil.dip2px(27);

                int[] startLoc = getViewLocation(userIconView);

                // Falls back to 65 dp when the card's avatar view is missing, and then starts from
                // screen origin (0,0).
                iconSize = (userIconView == null ? DimensUtil.dip2px(65) : userIconView.getHeight());
                startCenterX = startLoc[0] + iconSize / 2;
                // Screen coordinates include the status bar; without translucent mode its height
                // is subtracted so the start Y uses the same reference as the margins set below.
                startCenterY = startLoc[1] + iconSize / 2 - (enable ? 0 : StatusBarUtils.getStatusBarHeight());

                // Keeps the corner badge proportional to the avatar as it shrinks.
                cornerScale = 1.0f * mSdvUserIcon.getConnerViewDefaultSize() / iconSize;
            }

            if (rate > 0) {
                if (userIconView != null) {
                    userIconView.setVisibility(View.INVISIBLE);
                }

                mSdvUserIcon.setVisibility(View.VISIBLE);

                // Linear interpolation; e.g. iconSize 195, targetIconSize 81, rate 0.5 give 195 -
                // 114 * 0.5 = 138, and start X center 200 with bar center 540 gives 200 + 170 - 69
                // = 301 as the left margin.
                int currentSize = (int) (iconSize - (iconSize - targetIconSize) * rate);
                int currentX = (int) (startCenterX + (barCenterX - startCenterX) * rate - currentSize / 2);
                int currentY = (int) (startCenterY + (statusBarOffset - startCenterY) * rate - currentSize / 2);
                int cornerSize = (int) (cornerScale * currentSize);

                // The cast assumes the animated avatar sits in a RelativeLayout; position is
                // applied through its left and top margins.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSdvUserIcon.getLayoutParams();
                if (lp != null) {
                    lp.width = currentSize;
                    lp.height = currentSize;
                    lp.setMargins(currentX, currentY, 0, 0);
                    mSdvUserIcon.setLayoutParams(lp);

                    mSdvUserIcon.setConnerViewSize(cornerSize);
                }

                if (Logger.isEnable())
                    Logger.d(TAG, "setAlpha currentX=" + currentX + " currentY=" + currentY
                            + " currentSize=" + currentSize + " rate=" + rate);

            } else {
                // At rate 0 the card's avatar comes back and the animated copy is hidden.
                if (userIconView != null) {
                    userIconView.setVisibility(View.VISIBLE);
                }

                mSdvUserIcon.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns {0,0} for a null view instead of failing.
         */
        private int[] getViewLocation(View view) {
            if (Wormhole.check(296419208)) {
                Wormhole.hook("246cc585ff069b5d6edabdaa8ff87e4d");
            }
            int[] location = new int[2];
            if (view != null) {
                view.getLocationOnScreen(location);
            }
            return location;
        }
    }
}
