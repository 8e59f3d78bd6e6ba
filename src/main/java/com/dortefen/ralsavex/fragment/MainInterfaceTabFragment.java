package com.dortefen.ralsavex.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.FeatureSwitch;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.BitmapColorEvent;
import com.dortefen.ralsavex.event.HomeTabClickEvent;
import com.dortefen.ralsavex.event.HomeTabSwitchEvent;
import com.dortefen.ralsavex.event.MainTabImageEvent;
import com.dortefen.ralsavex.event.MainTabPerformClickEvent;
import com.dortefen.ralsavex.event.MainTabVoEvent;
import com.dortefen.ralsavex.event.PublishFromMainEvent;
import com.dortefen.ralsavex.event.TabThemeEvent;
import com.dortefen.ralsavex.event.login.LoginResultEvent;
import com.dortefen.ralsavex.event.maintab.HideMainTabEvent;
import com.dortefen.ralsavex.event.maintab.ShowMainTabEvent;
import com.dortefen.ralsavex.event.notify.NotifyCountEvent;
import com.dortefen.ralsavex.event.tab.MessageTabClickEvent;
import com.dortefen.ralsavex.framework.eventbus.EventBusHelper;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.belnotec.utils.LogUtil;
import app.log.ZLog;
import com.dortefen.ralsavex.module.MainTabModule;
import com.dortefen.ralsavex.utils.AppUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.MainTabConfigUtil;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.PreferenceUtil;
import com.dortefen.ralsavex.utils.RedPacketManager;
import com.dortefen.ralsavex.utils.ScreenUtil;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.TabLog;
import com.dortefen.ralsavex.utils.TabState;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.download.TabImageDownloader;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.dortefen.ralsavex.vo.EmptyResultVo;
import com.dortefen.ralsavex.vo.LocalPushVo;
import com.dortefen.ralsavex.vo.MainTabVo;
import com.dortefen.ralsavex.vo.NewDeviceVo;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.dortefen.ralsavex.vo.home.MyTabTipVo;
import com.ralsavex.home.bean.HomeTabRedDot;
import com.ralsavex.home.request.HomeConfigRequest;
import com.ralsavex.home.request.HomeTabRedDotRequest;
import com.ralsavex.homoshortvideo.event.ShowFilterEvent;
import com.ralsavex.homoshortvideo.util.FilterViewHelper;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabFilterVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.login.callback.RegisterCallback;
import com.ralsavex.module.im.business.listener.MessageChangeListener;
import app.im.chat.support.MessageChangedHandler;
import app.im.chat.support.PushMessageUtils;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.alrator.AlraTor;
import com.ralsavex.router.api.annotation.RouteApi;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.uilib.common.ZZPopupWindow;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import app.util.core.UtilExport;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@ApiController(module = "main", controller = "mainTab")
public class MainInterfaceTabFragment extends BaseFragment implements View.OnClickListener, RegisterCallback, MessageChangeListener {

    /**
     * Static so the publish intro animation plays at most once per process.
     */
    private static boolean publishLottieShown = true;

    private View mView;

    private MainTabItemView homeTab;

    private MainTabItemView categoryTab;

    private MainTabItemView publishTab;

    private MainTabItemView messageTab;

    private MainTabItemView mineTab;

    /**
     * Selectable tabs in index order; the publish tab is not part of it.
     */
    private List<MainTabItemView> tabItems;

    private ViewStub lottieStub;

    private LottieAnimationView publishLottieView;

    private View tabBgView;

    private ZZTextView messageBadgeView;

    private ZZTextView emptyBadgeView;

    private ZZTextView notifyBadgeView;

    private ZZTextView discoverRedDotView;

    /**
     * This is a one-shot bubble overlay to prompt user to see all their unread messages
     */
    private PopupWindow unreadPopup;
    private ZZPopupWindow doubleClickGuidePopup;

    /**
     * This view shows reward and enter activity
     */
    private View redPacketView;

    private SimpleDraweeView redPacketImage;

    private ImageView redPacketCloseView;

    /**
     * A tip view guides user to publish themselves
     */
    private View publishGuideView;

    private View bubbleGuideView;

    private View shoppingGuideView;

    private View contentBgContainer;

    /**
     * True once an unread sync has started. It is cleared on login.
     */
    private boolean msgTimeoutStarted;

    private ObjectAnimator contentTranslateAnimator;

    private ObjectAnimator redPacketHideAnimator;

    private ObjectAnimator redPacketShowAnimator;

    private Drawable defaultTabBgDrawable;

    private Drawable tabBgDrawable;

    private float redPacketSlideDistance;

    /**
     * -1 until the first selectTab call.
     */
    private int currentIndex = -1;

    /**
     * Time of the last repeat tap on the selected tab, or 0 after a double tap has been handled.
     */
    private long lastTabClickTime = 0;

    /**
     * While true, updateMsgBadge hides the numeric badge. It is set just before the unread popup
     * is shown so the bubble and the badge are not visible together, and it is cleared again on
     * dismiss or timeout.
     */
    private boolean msgBadgeEnabled = true;

    /**
     * Bit mask for the unread sync: 0x01 is set when the left-message sync reports operation 3,
     * 0x10 when the private-message sync does. 0x11 means idle or finished, so both listeners
     * ignore events while it holds 0x11.
     */
    private int msgUnreadStatus = 0x11;

    private GoatGoodsVideoTabFilterVo filterVo;

    private final String shoppingGuideShowKey = "mainMyTabShoppingGuideShow";

    private final String msgDoubleClickPromptKey = "msgTabDoubleClickPrompt";

    private DrawerLayout drawerLayout;

    FilterViewHelper filterHelper;

    /**
     * 1 when the red packet should slide back in after it was collapsed
     */
    private int redPacketState = 0;

    private int tabTheme = MainTabItemView.THEME_NORMAL;

    public MainInterfaceTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oe, container, false);
        contentBgContainer = view.findViewById(R.id.aja);
        AlraTor.getInstance().register(this);
        mView = view;
        tabItems = new ArrayList<>();

        homeTab = (MainTabItemView) view.findViewById(R.id.b30);
        homeTab.setOnClickListener(this);
        tabItems.add(homeTab);

        categoryTab = (MainTabItemView) view.findViewById(R.id.b31);
        categoryTab.setOnClickListener(this);
        tabItems.add(categoryTab);

        publishTab = (MainTabItemView) view.findViewById(R.id.b38);
        publishTab.setPublish(true);
        publishTab.setOnClickListener(this);
        lottieStub = (ViewStub) view.findViewById(R.id.b39);

        messageTab = (MainTabItemView) view.findViewById(R.id.b33);
        messageTab.setOnClickListener(this);
        tabItems.add(messageTab);

        mineTab = (MainTabItemView) view.findViewById(R.id.b36);
        mineTab.setOnClickListener(this);
        tabItems.add(mineTab);

        setTabDefaults(true);

        tabBgView = view.findViewById(R.id.b2z);
        tabBgDrawable =  AppUtil.getDrawable(R.drawable.adn);
        tabBgView.setBackground(tabBgDrawable);

        // With no in-memory tab config, the persisted one is posted so the custom tab background
        // appears without waiting for the network.
        if (MainTabModule.tabVoCache == null || MainTabModule.tabVoCache.get() == null) {
            MainTabVo tabData = MainTabConfigUtil.getCachedTabVo();
            if(tabData != null && !StringUtil.isEmpty(tabData.getTabBgImgUrl(), true)) {
                MainTabVoEvent tabBgEvent = new MainTabVoEvent();
                tabBgEvent.setTabVo(tabData);
                EventBusHelper.post(tabBgEvent);
            }
        }

        messageBadgeView = (ZZTextView) view.findViewById(R.id.ok);
        emptyBadgeView = (ZZTextView) view.findViewById(R.id.b35);
        notifyBadgeView = (ZZTextView) view.findViewById(R.id.b37);
        discoverRedDotView = (ZZTextView) view.findViewById(R.id.b32);

        // Restores the notification dot persisted by the NotifyCountEvent handler before any new
        // count arrives.
        if (PreferenceUtil.getInstance().getBoolean("KEY_FOR_LAST_NOTIFY_STATE", false) && notifyBadgeView != null) {
            notifyBadgeView.setVisibility(View.VISIBLE);
        }

        // TabState.tabIndex is clamped to 0..3, the range of tabItems. This local shadows the
        // field, which is still -1 here, so selectTab takes the normal selection path and not the
        // double-tap path.
        int currentIndex = TabState.tabIndex >= 0 && TabState.tabIndex < 4 ? TabState.tabIndex : 0;
        selectTab(currentIndex, true);
        // Posted so the guide and red dot are handled after the first layout pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                showBubbleGuide();
                updateDiscoverRedDot();
            }
        });
        if (savedInstanceState == null) {
            if (NewDeviceVo.getInstance().isNewDevice()) {
                ActionLogUtils.trace("homePage", "newDeviceRedDotShow");

            }
        }

        refreshTabStates();

        com.ralsavex.router.api.ApiRouter.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AlraTor.getInstance().unregister(this);
        com.ralsavex.router.api.ApiRouter.getInstance().unregister(this);
        // Clearing the badge views turns later updateMsgBadge calls into no-ops once the view is
        // gone.
        messageBadgeView = null;
        emptyBadgeView = null;
        if (unreadPopup != null) {
            unreadPopup.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBusHelper.register(this);
        com.ralsavex.module.im.business.manager.MessageListenerManager.getInstance().addListener(this);

        UserRedPacketVo redPacketVo = RedPacketManager.getInstance().getRedPacketVo();
        if (redPacketVo != null && redPacketVo.getMainSt() >= 0) {
            // currentIndex is still -1 here on the first attach, before onCreateView selects a
            // tab.
            ActionLogUtils.traceWithParams("homePage", "floatRedPackageShow", "tab", "" + currentIndex, "st", "" + redPacketVo.getMainSt(),
                    "postId", redPacketVo.getPostId(), "jumpUrl", redPacketVo.getIndexJumpUrl(), "isLogin", UserUtil.getInstance().haveLogged() ? "1" : "0");
        }
        postCachedTabData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A view not yet inflated means this is the first showing, so the show trace is requested.
        updateRedPacket(RedPacketManager.getInstance().getRedPacketVo(), redPacketImage == null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusHelper.unregister(this);
        com.ralsavex.module.im.business.manager.MessageListenerManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View view) {
        // The publish tab and the intro lottie view that temporarily replaces it both post the
        // publish event. Every other view with this listener is a MainTabItemView.
        if (view.getId() == R.id.b38 || view.getId() == R.id.cb5) {
            EventBusHelper.post(new HomeTabClickEvent(-1, "publish"));
        } else {
            onTabViewClicked((MainTabItemView) view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible()) {
            resetContentTranslation();
            refreshTabStates();
        }
        requestMyTabTip();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideShoppingGuide();
    }

    private void requestMyTabTip() {
        // Asked only for logged-in users who are not on the mine tab and have never seen the
        // shopping guide. A count above 0 triggers it.
        if (UserUtil.getInstance().haveLogged()
                && currentIndex != 3
                && !UtilExport.getSharedPrefs().getBoolean(shoppingGuideShowKey, false)) {
            com.ralsavex.netcontroller.entity.RequestEntityFactory.getInstance()
                    .createSimpleRequest(com.dortefen.ralsavex.request.home.MyTabTipRequest.class)
                    .send(
                            getCancellable(),
                            new IReqWithEntityCaller<MyTabTipVo>() {
                                @Override
                                public void onSuccess(MyTabTipVo data, RequestTask status) {
                                    handleTabTip(data, status);
                                }

                                private void handleTabTip(MyTabTipVo data, RequestTask status) {
                                    if (data != null && StringUtil.isNotEmpty(data.getCount())) {
                                        int count = NumberUtils.parseInt(data.getCount(), 0);
                                        // The count string is parsed with 0 as the fallback, so a
                                        // non-numeric value shows nothing.
                                        if (count > 0) {
                                            showShoppingGuide();
                                        }
                                    }
                                }

                                @Override
                                public void onFail(HttpResponse2 e, RequestTask status) {
                                }

                                @Override
                                public void onError(ReqError error, RequestTask status) {
                                }
                            }
                    );
        }
    }

    private void hideShoppingGuide() {
        if (shoppingGuideView != null && shoppingGuideView.getParent() != null) {
            fadeOutAndRemove(shoppingGuideView);
        }
    }

    /**
     * Shown at most once per install, only while resumed and only when the bubble guide is not
     * visible. It also pushes the red packet aside.
     */
    private void showShoppingGuide() {
        if ((bubbleGuideView == null || bubbleGuideView.getVisibility() != View.VISIBLE)
                && isResumed()
                && shoppingGuideView == null) {
            ViewStub stub = (ViewStub) mView.findViewById(R.id.b3b);
            shoppingGuideView = stub.inflate();
            shoppingGuideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionLogUtils.trace("homePage", "shoppingCartGuideClick");
                    selectTab(3, true);
                }
            });
            shoppingGuideView.findViewById(R.id.ady).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shoppingGuideView.setVisibility(View.GONE);
                }
            });
            shoppingGuideView.setVisibility(View.VISIBLE);
            UtilExport.getSharedPrefs().setBoolean(shoppingGuideShowKey, true);
            collapseRedPacket();
            ActionLogUtils.trace("homePage", "shoppingCartGuideShow");
        }
    }

    private void refreshTabStates() {
        if (NewDeviceVo.getInstance().isNewDevice() && NewDeviceVo.getInstance().isAbReddot()) {
            // Forces the badge to show 1 for new devices in the red-dot group and skips the unread
            // sync entirely.
            updateMsgBadge(1);
        } else if (!msgTimeoutStarted) {
            updateMsgBadge(0);
            requestUnreadStatus();
        } else {
            updateMsgBadge(0);
        }
    }

    @Override
    public void onLeftMessageChanged(int operationCode, int hashCode, String message) {
        ZLog.v(TAG + " onEventMainThread: LEFT 0x" + Integer.toHexString(msgUnreadStatus) + " " + operationCode);
        // 0x11 means no sync is pending, so this event is not part of a cycle started by
        // requestUnreadStatus.
        if (0x11 == msgUnreadStatus) {
            return;
        }
        if (3 == operationCode) {
            msgUnreadStatus |= 0x01;
            ZLog.v(TAG + " DispatchLeftMessageChangedEvent: 0x" + Integer.toHexString(msgUnreadStatus));
            // Both bits are set only after the private sync has also reported, so the prompt
            // appears once per sync cycle, whichever side finishes last.
            if (0x11 == msgUnreadStatus) {
                // 页面不可见时不显示气泡
                if (null != getActivity() && !getActivity().isFinishing() && isFragmentVisible()) {
                    showUnreadCountPrompt();
                } else {
                    dismissUnreadCountPrompt();
                }
            }
        }
    }

    @Override
    public void onPrivateMessageChanged(int operationCode, int hashCode, ChatMsgBase chatMsg) {
        ZLog.v(TAG + " onEventMainThread: PRIVATE 0x" + Integer.toHexString(msgUnreadStatus) + " " + operationCode);
        if (0x11 == msgUnreadStatus) {
            return;
        }
        if (3 == operationCode) {
            msgUnreadStatus |= 0x10;
            ZLog.v(TAG + " DispatchPrivateMessageChangedEvent: 0x" + Integer.toHexString(msgUnreadStatus));
            if (0x11 == msgUnreadStatus) {
                // 页面不可见时不显示气泡
                if (null != getActivity() && !getActivity().isFinishing() && isFragmentVisible()) {
                    showUnreadCountPrompt();
                } else {
                    dismissUnreadCountPrompt();
                }
            }
        }
    }

    @Override
    public void onStateChanged(int stateStatus, int commandCode, String message) {
    }

    @Override
    public void onSystemMessageChanged(int operationCode, int hashCode, SystemMessageVo systemMessage, String first,
                                       String second, String third, String fourth) {
    }

    /**
     * Positions index tabItems, which leaves out the publish tab: 0 home, 1 category or video, 2
     * message, 3 mine. Out-of-range values, including the -1 from indexOf, are ignored.
     */
    public void selectTab(int position, boolean tabClick) {
        if ((position >= 0 && position < tabItems.size())) {
            // 主页 -> 主页， 回到顶端
            if (currentIndex == position && tabClick) {
                long now = System.currentTimeMillis();
                // 250ms内二次点击
                if (now - lastTabClickTime < 250) {
                    lastTabClickTime = 0;
                    EventBusHelper.post(new MessageTabClickEvent(currentIndex));
                } else {
                    lastTabClickTime = now;
                }
                return;
            }

            // Captured before hideShoppingGuide runs, so the event reports whether the shopping
            // guide was visible when the tab changed.
            String back = "0";
            if (shoppingGuideView != null && shoppingGuideView.getVisibility() == View.VISIBLE) {
                back = "1";
            }

            if (currentIndex != position) {
                hideShoppingGuide();
            }

            if (currentIndex != -1) {
                tabItems.get(currentIndex).setSelected(false);
            }
            tabItems.get(position).setSelected(true);
            currentIndex = position;
            for (int i = 0; i < tabItems.size(); i++){
                if (i != currentIndex){
                    tabItems.get(i).cancelAnimation();
                }
            }
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                //只有视频tab显示黑色 其他都要显示白色
                if (position == 1) {
                    applyTabTheme(tabTheme);
                } else {
                    applyTabTheme(MainTabItemView.THEME_NORMAL);
                }

                for (int i = 0; i < tabItems.size(); i++) {
                    MainTabItemView tabItemView = tabItems.get(i);
                    if (i != currentIndex) {
                        if (position == 1 && tabTheme == MainTabItemView.THEME_BLACK) {
                            tabItemView.setBlackTheme();
                        } else {
                            tabItemView.setNormalTheme(FeatureSwitch.isShortVideoTabEnabled() && currentIndex == 1);
                        }
                    } else {
                        tabItemView.changeTheme(MainTabItemView.THEME_NORMAL);
                    }
                }
            }
            // Opening the mine tab clears the notification dot and its persisted flag.
            if (position == 3 && notifyBadgeView != null) {
                notifyBadgeView.setVisibility(View.GONE);
                PreferenceUtil.getInstance().setBoolean("KEY_FOR_LAST_NOTIFY_STATE", false);
            }

            if (2 == position && !NewDeviceVo.getInstance().isNewDevice()) {
                dismissUnreadCountPrompt();
            }
            //给消息tab加双击刷新的气泡提示
            if (2 == position && (bubbleGuideView == null || !bubbleGuideView.isShown()) && PushMessageUtils.getUnreadCount("zz004_local") > 0 && !UtilExport.getAppPrefs().getBoolean(msgDoubleClickPromptKey, false)) {
                UtilExport.getAppPrefs().setBoolean(msgDoubleClickPromptKey, true);
                showMessageTabGuide();
            }
            if (2 != position && null != doubleClickGuidePopup) {
                doubleClickGuidePopup.dismiss();
                doubleClickGuidePopup = null;
            }

            // The server's tab key is kept in the view's tag, with "2" used when none was stored.
            // The tag is cleared before sending "del" so a later tap does not delete it again.
            if (1 == position && discoverRedDotView != null && discoverRedDotView.getVisibility() == View.VISIBLE) {
                discoverRedDotView.setVisibility(View.GONE);
                Object obj = discoverRedDotView.getTag();
                String tabKey = "2";
                if (obj instanceof String) {
                    tabKey = (String) obj;
                }
                discoverRedDotView.setTag(null);
                requestRedDot("del", tabKey);
            }

            EventBusHelper.post(new HomeTabClickEvent(currentIndex, "publish", back));
            // The red packet is shown only on the home tab, so visibility is recomputed after
            // every tab change.
            updateRedPacket(RedPacketManager.getInstance().getRedPacketVo(), false);
        }
    }

    public void onEventMainThread(HomeTabSwitchEvent event) {
        selectTab(event.getPosition(), false);
    }

    /**
     * 主页和消息互通只有主页点击事件
     *
     * @param event
     */
    public void onEventMainThread(MainTabPerformClickEvent event){
        // Only the home tab can be clicked this way. Other positions are ignored.
        switch (event.getPosition()) {
            case 0:
                homeTab.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * The theme is stored even when the video tab is not selected, so selectTab can apply it
     * later. The video tab itself keeps its own theme.
     */
    public void onEventMainThread(TabThemeEvent event) {
        tabTheme = event.getTheme();
        if (tabItems != null) {
            for (int i = 0; i < tabItems.size(); i++) {
                MainTabItemView tabItemView = tabItems.get(i);
                if (tabItemView != null) {
                    if (event.getTheme() == MainTabItemView.THEME_BLACK && currentIndex == 1) {
                        if (i != 1) {
                            tabItemView.setBlackTheme();
                        }
                    } else {
                        tabItemView.setNormalTheme(FeatureSwitch.isShortVideoTabEnabled() && currentIndex == 1);
                    }
                }
            }
        }
        applyTabTheme(event.getTheme());
    }

    /**
     * The transparent background is used only for the black theme on tab 1. Any other case
     * restores the default content background and the current tab image.
     */
    private void applyTabTheme(int theme) {
        if (contentBgContainer != null && tabBgView != null) {
            if (theme == MainTabItemView.THEME_BLACK && currentIndex == 1) {
                contentBgContainer.setBackground(null);
                tabBgView.setBackground(null);
            } else {
                contentBgContainer.setBackground(getDefaultTabBg());
                tabBgView.setBackground(tabBgDrawable);
            }
        }

        if (publishTab != null) {
            if (theme == MainTabItemView.THEME_BLACK && currentIndex == 1) {
                publishTab.setBlackTheme();
            } else {
                publishTab.setNormalTheme(FeatureSwitch.isShortVideoTabEnabled() && currentIndex == 1);
            }
        }
    }

    private void postCachedTabData() {
        if (MainTabModule.tabVoCache != null && MainTabModule.tabVoCache.get() != null) {
            MainTabVoEvent event = new MainTabVoEvent();
            event.setTabVo(MainTabModule.tabVoCache.get());
            EventBusHelper.post(event);
        } else {
            EventBusHelper.postAsync(new MainTabVoEvent());
        }
    }

    /**
     * 下载并缓存 Tab 图片，完成后发送事件
     *
     * @param tabVoEvent
     */
    public void onEventAsync(MainTabVoEvent tabVoEvent) {
        // Serializes parsing of tab configs that arrive on async threads. Only the list building
        // and the download start are inside the lock; the downloads finish later in the callback.
        synchronized (this) {
            if (tabVoEvent != null) {
                MainTabVo tabVo = tabVoEvent.getTabVo();
                if (tabVo != null) {
                    // Images are appended in tab order: home, category or video, publish, message,
                    // mine. A tab whose URLs are incomplete adds nothing, so totalCount counts
                    // only the usable entries.
                    List<com.dortefen.ralsavex.vo.KeyValueVo> tabList = new ArrayList<>(15);
                    appendTabsUpToThree(tabList, tabVo.getTabHomeUrl(), tabVo.getTabHomeUrlKey());
                    if (FeatureSwitch.isShortVideoTabEnabled()) {
                        appendTabsUpToThree(tabList, tabVo.getTabVideoUrl(), tabVo.getTabVideoUrlKey());
                    } else {
                        appendTabsUpToThree(tabList, tabVo.getTabCtgUrl(), tabVo.getTabCtgUrlKey());
                    }
                    appendTabsUpToFour(tabList, tabVo.getTabPubUrl(), tabVo.getTabPubUrlKey());
                    appendTabsUpToThree(tabList, tabVo.getTabMsgUrl(), tabVo.getTabMsgUrlKey());
                    appendTabsUpToThree(tabList, tabVo.getTabMineUrl(), tabVo.getTabMineUrlKey());
                    final int totalCount = tabList.size();
                    String directory;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        directory = AppUtil.getContext().getFilesDir().getAbsolutePath() + File.separator + "main_tab";
                    } else {
                        File dir = AppUtil.getContext().getExternalFilesDir("main_tab");
                        if(dir != null) {
                            directory = dir.getAbsolutePath();
                        } else {
                            directory = AppUtil.getContext().getFilesDir().getAbsolutePath() + File.separator + "main_tab";
                        }
                    }
                    // No usable tab images: the UI gets an event with no tab config set here and
                    // the cached image directory is deleted.
                    if (totalCount == 0) {
                        EventBusHelper.post(new MainTabImageEvent());
                        FileUtil.deleteFile(new File(directory));
                    } else {
                        final String dir = directory;
                        TabImageDownloader.download(tabList, directory, new TabImageDownloader.Callback() {
                            List<com.dortefen.ralsavex.vo.KeyValueVo> tabList = new ArrayList<>(totalCount);
                            int count;

                            @Override
                            public void onStart() {
                                TabLog.i("开始下载Tab页图片");
                            }

                            @Override
                            public synchronized void onSuccess(com.dortefen.ralsavex.vo.KeyValueVo tabVo, String path) {
                                if (tabVo != null) {
                                    tabVo.setValue(path);
                                    tabList.add(tabVo);
                                    count++;
                                    if (totalCount == count) {
                                        MainTabImageEvent event = new MainTabImageEvent();
                                        event.setDirectory(dir);
                                        event.setTabImages(tabList);
                                        EventBusHelper.post(event);
                                    }
                                }
                            }

                            @Override
                            public void onFail(com.dortefen.ralsavex.vo.KeyValueVo tabVo) {
                                TabLog.i("Tab图片下载失败,url =" + tabVo);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 更新ui
     *
     * @param event
     */
    public void onEventMainThread(MainTabImageEvent event) {
        TabLog.i("开始更新UI");
        MainTabVo tabVo = event.getTabVo();
        if (tabVo != null) {
            setTabContent(homeTab, tabVo.getTabHomeUrl());
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                setTabContent(categoryTab, tabVo.getTabVideoUrl());
            } else {
                setTabContent(categoryTab, tabVo.getTabCtgUrl());
            }
            publishTab.setVisibility(View.VISIBLE);
            // A server-provided publish image replaces the intro animation, so any running lottie
            // is stopped and hidden.
            if (publishLottieView != null) {
                publishLottieView.setVisibility(View.GONE);
                if (publishLottieView.getAnimation() != null) {
                    publishLottieView.getAnimation().cancel();
                }
                publishLottieView.cancelAnimation();
            }
            setTabContentWithWhite(publishTab, tabVo.getTabPubUrl());
            setTabContent(messageTab, tabVo.getTabMsgUrl());
            setTabContent(mineTab, tabVo.getTabMineUrl());
        } else {
            setTabDefaults(false);
            playPublishLottieIntro();
        }
    }

    /**
     * Adds 3 entries when the video tab switch is on and the first three URLs are non-empty, 2
     * when it is off and the first two are non-empty, and otherwise none. tabKeys must have at
     * least as many entries as are added.
     */
    private void appendTabsUpToThree(List<com.dortefen.ralsavex.vo.KeyValueVo> tabList, String[] tabUrls, String[] tabKeys) {
        int count = 0;
        if(FeatureSwitch.isShortVideoTabEnabled() && tabUrls.length >= 3 && !TextUtils.isEmpty(tabUrls[0]) && !TextUtils.isEmpty(tabUrls[1]) && !TextUtils.isEmpty(tabUrls[2])) {
            count = 3;
        } else {
            if(!FeatureSwitch.isShortVideoTabEnabled() && tabUrls.length >= 2 && !TextUtils.isEmpty(tabUrls[0]) && !TextUtils.isEmpty(tabUrls[1])) {
                count = 2;
            }
        }
        for (int i = 0; i < count; i++) {
            tabList.add(new com.dortefen.ralsavex.vo.KeyValueVo(tabKeys[i], tabUrls[i]));
        }
    }

    /**
     * Same rule as appendTabsUpToThree, but the publish tab needs four non-empty URLs when the
     * video tab switch is on, the third being its white-theme image.
     */
    private void appendTabsUpToFour(List<com.dortefen.ralsavex.vo.KeyValueVo> tabList, String[] tabUrls, String[] tabKeys) {
        int count = 0;
        if(FeatureSwitch.isShortVideoTabEnabled() && tabUrls.length >= 4 && !TextUtils.isEmpty(tabUrls[0]) && !TextUtils.isEmpty(tabUrls[1]) && !TextUtils.isEmpty(tabUrls[2]) && !TextUtils.isEmpty(tabUrls[3])) {
            count = 4;
        } else {
            if(!FeatureSwitch.isShortVideoTabEnabled() && tabUrls.length >= 2 && !TextUtils.isEmpty(tabUrls[0]) && !TextUtils.isEmpty(tabUrls[1])) {
                count = 2;
            }
        }
        for (int i = 0; i < count; i++) {
            tabList.add(new com.dortefen.ralsavex.vo.KeyValueVo(tabKeys[i], tabUrls[i]));
        }
    }

    /**
     * With the video tab switch on, index 2 is the white-theme image and 0, 1 and 3 are the
     * regular images, so the array needs four entries.
     */
    private void setTabContentWithWhite(MainTabItemView tab, String[] tabContent) {
        if (FeatureSwitch.isShortVideoTabEnabled()) {
            tab.setWhiteThemeBitmap(tabContent[2]);
            tab.setDefault(tabContent[0], tabContent[1], tabContent[3]);
        } else {
            tab.setDefault(tabContent[0], tabContent[1]);
        }
    }

    /**
     * Needs three entries with the video tab switch on and two with it off.
     */
    private void setTabContent(MainTabItemView tab, String[] tabContent) {
        if (FeatureSwitch.isShortVideoTabEnabled()) {
            tab.setDefault(tabContent[0], tabContent[1], tabContent[2]);
        } else {
            tab.setDefault(tabContent[0], tabContent[1]);
        }
    }

    private void onTabViewClicked(MainTabItemView tabItemView) {
        int positionOfItem = tabItems.indexOf(tabItemView);
        selectTab(positionOfItem, true);
    }

    private void updateDiscoverRedDot() {
        // On the first launch with the video tab switch on, the dot is shown locally and the flag
        // is cleared. Later launches ask the server using tab key "2".
        if (FeatureSwitch.isShortVideoTabEnabled()) {
            if (PreferenceUtil.getInstance().getBoolean("key_discover_red_dot_show", true)) {
                PreferenceUtil.getInstance().setBoolean("key_discover_red_dot_show", false);
                discoverRedDotView.setVisibility(View.VISIBLE);
            } else {
                requestRedDot("get", "2");
            }
        }
    }

    private void requestRedDot(final String action, String tabKey) {
        com.ralsavex.netcontroller.entity.RequestEntityFactory.getInstance()
                .createRequest(HomeTabRedDotRequest.class)
                .tabKey(tabKey)
                .action(action)
                .send(getCancellable(),
                        new IReqWithEntityCaller<HomeTabRedDot>() {
                            @Override
                            public void onSuccess(HomeTabRedDot data, RequestTask status) {
                                handleRedDot(data, status);
                            }

                            private void handleRedDot(HomeTabRedDot data, RequestTask status) {
                                // Only "get" responses change the view; "del" responses are
                                // ignored. The tab key from the server is kept for the later
                                // delete.
                                if (discoverRedDotView != null && "get".equals(action)) {
                                    if (data != null && data.hasDot()) {
                                        discoverRedDotView.setVisibility(View.VISIBLE);
                                        if (data.tabKey != null) {
                                            discoverRedDotView.setTag(data.tabKey);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(HttpResponse2 e, RequestTask status) {
                            }

                            @Override
                            public void onError(ReqError error, RequestTask status) {
                            }
                        });
    }

    public void onEventMainThread(NotifyCountEvent event) {
        LogUtil.d(TAG, "receive message event ");
        if (event != null && notifyBadgeView != null) {
            int count = event.getCount();
            //当前在“我的”页时不显示通知红点
            if (currentIndex == 3) {
                count = 0;
            }
            int viewStatus = notifyBadgeView.getVisibility();

            if (count > 0) {
                if (viewStatus != View.VISIBLE) {
                    notifyBadgeView.setVisibility(View.VISIBLE);
                    PreferenceUtil.getInstance().setBoolean("KEY_FOR_LAST_NOTIFY_STATE", true);
                }
            } else {
                if (viewStatus == View.VISIBLE) {
                    notifyBadgeView.setVisibility(View.GONE);
                    PreferenceUtil.getInstance().setBoolean("KEY_FOR_LAST_NOTIFY_STATE", false);
                }
            }
        }

    }

    @RouteApi(workThread = false, action = "mainTabSetMessageCount")
    public void mainTabSetMessageCount(ApiReq apiReq) {
        if (apiReq != null && apiReq.getParams() != null) {
            updateMsgBadge(0);
        }
    }

    private void updateMsgBadge(int unreadCount) {
        if (messageBadgeView != null && emptyBadgeView != null) {
            // A count of 0 or less means "use the stored total". A positive value, such as the 1
            // forced for new devices, is shown as given.
            if(unreadCount <= 0) {
                unreadCount = PushMessageUtils.getTotalUnreadCount();
            }
            // The numeric badge shows only when the unread popup is not holding it off. Counts 1
            // to 99 are shown as digits, and 100 or more use a fixed string resource.
            if (!msgBadgeEnabled && unreadCount > 0) {
                if (unreadCount < 10) {
                    messageBadgeView.setVisibility(View.VISIBLE);
                    messageBadgeView.setText(String.valueOf(unreadCount));
                } else if (unreadCount < 100) {
                    messageBadgeView.setVisibility(View.VISIBLE);
                    messageBadgeView.setText(String.valueOf(unreadCount));
                } else {
                    messageBadgeView.setVisibility(View.VISIBLE);
                    messageBadgeView.setText(R.string.f4);
                }
            } else {
                messageBadgeView.setVisibility(View.GONE);
            }
            // The dot-only badge appears only when there is no count to show, so the two badges
            // never show at the same time.
            if (PushMessageUtils.hasUnreadRedDot() && unreadCount <= 0) {
                emptyBadgeView.setVisibility(View.VISIBLE);
            } else {
                emptyBadgeView.setVisibility(View.GONE);
            }
        }

    }

    public void onEventMainThread(MainTabVoEvent tabVoEvent) {
        if (tabVoEvent != null) {
            MainTabVo tabVo = tabVoEvent.getTabVo();
            if(tabVo != null && !StringUtil.isEmpty(tabVo.getTabBgImgUrl(), true)) {
                loadBackground(tabVo.getTabBgImgUrl(), tabBgView, null);
            }
        }
    }

    public void onEventMainThread(PublishFromMainEvent publishEvent) {
        // Shown only once per install, and only when publishing was started from the main
        // activity.
        if (PreferenceUtil.getInstance().getBoolean("key_for_publish_from_main", true) && publishEvent.isFromMainActivity()) {
            PreferenceUtil.getInstance().setBoolean("key_for_publish_from_main", false);
            ViewStub stub = (ViewStub) mView.findViewById(R.id.amn);
            if (stub == null) {
                return;
            }
            publishGuideView = stub.inflate();
            publishGuideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fadeOutAndRemove(publishGuideView);
                }
            });
            // Bobs 16px up and back. Repeat count 9 with REVERSE gives 10 one-second legs, about
            // 10 seconds in all, before the guide fades out. A tap cancels it early.
            final ObjectAnimator publishAnimator = ObjectAnimator.ofFloat(publishGuideView, "translationY", 0f, -16f);
            publishAnimator.setRepeatMode(ValueAnimator.REVERSE);
            publishAnimator.setDuration(1000);
            publishAnimator.setRepeatCount(9);
            publishAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fadeOutAndRemove(publishGuideView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    fadeOutAndRemove(publishGuideView);
                }
            });
            publishGuideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publishAnimator.cancel();
                }
            });
            publishAnimator.start();
        }
    }

    private void showBubbleGuide() {
        // The bubble guide is shown only once per install. The flag is cleared before inflating.
        if (PreferenceUtil.getInstance().getBoolean("key_bubble_guide_show", true)) {
            PreferenceUtil.getInstance().setBoolean("key_bubble_guide_show", false);
            ViewStub stub = (ViewStub) mView.findViewById(R.id.b3_);
            bubbleGuideView = stub.inflate();
            final ObjectAnimator bubbleAnimator = ObjectAnimator.ofFloat(bubbleGuideView, "translationY", 0f, -16f);
            bubbleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            bubbleAnimator.setDuration(1000);
            bubbleAnimator.setRepeatCount(9);
            bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fadeOutAndRemove(bubbleGuideView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    fadeOutAndRemove(bubbleGuideView);
                }
            });
            bubbleGuideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bubbleAnimator.cancel();
                }
            });
            bubbleAnimator.start();
        }
    }

    private void setTabDefaults(boolean isNotInternal) {
        if (homeTab != null) {
            homeTab.setDefault(R.drawable.ai7, R.drawable.ai8, "lottie/tab_home.json");
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                homeTab.setBlackThemeId(R.drawable.ai9);
            }
        }

        if (categoryTab != null) {
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                categoryTab.setDefault(R.drawable.aih, R.drawable.aii, "lottie/tab_short_video.json");
                categoryTab.setBlackThemeId(R.drawable.aij);
            } else {
                categoryTab.setDefault(R.drawable.aik, R.drawable.ail, "lottie/tab_cate.json");
            }
        }

        if (lottieStub != null) {
            // Setting GONE on a stub that has not been inflated does not inflate it.
            lottieStub.setVisibility(View.GONE);
        }

        if (publishTab != null) {
            publishTab.setVisibility(View.VISIBLE);
        }

        if (publishTab != null) {
            publishTab.setDefault(R.drawable.afb, R.drawable.afb, null);
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                publishTab.setBlackThemeId(R.drawable.aif);
                publishTab.setWhiteThemeId(R.drawable.aig);
            }
        }

        if (messageTab != null) {
            messageTab.setDefault(R.drawable.aic, R.drawable.aid, "lottie/tab_message.json");
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                messageTab.setBlackThemeId(R.drawable.aie);
            }
        }

        if (mineTab != null) {
            mineTab.setDefault(R.drawable.ai_, R.drawable.aia, "lottie/tab_mine.json");
            if (FeatureSwitch.isShortVideoTabEnabled()) {
                mineTab.setBlackThemeId(R.drawable.aib);
            }
        }

        // When called from the image event (false) while the dark video theme is active, the
        // defaults would reset the themes, so the black theme is reapplied to every tab except the
        // video tab and to the publish tab.
        if (!isNotInternal && FeatureSwitch.isShortVideoTabEnabled() && tabTheme == MainTabItemView.THEME_BLACK && currentIndex == 1) {
            if (tabItems != null) {
                for (int i = 0; i < tabItems.size(); i++) {
                    MainTabItemView tabItemView = tabItems.get(i);
                    if (tabItemView != null) {
                        if (i != 1) {
                            tabItemView.setBlackTheme();
                        }
                    }
                }
                if (publishTab != null) {
                    publishTab.setBlackTheme();
                }
            }
        }
    }

    /**
     * publishLottieShown is static, so the intro plays at most once per process even if the
     * fragment is recreated.
     */
    private void playPublishLottieIntro() {
        if (lottieStub != null && publishTab != null && mView != null && publishLottieShown) {
            publishLottieShown = false;
            // Making the stub INVISIBLE inflates it, which creates the lottie view looked up on
            // the next line, without showing it yet.
            lottieStub.setVisibility(View.INVISIBLE);
            publishLottieView = (LottieAnimationView) mView.findViewById(R.id.cb5);
            // After 1.5 seconds the lottie view takes the publish tab's place and plays. When it
            // finishes, the two cross-fade over 300ms.
            publishLottieView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (publishLottieView != null && publishTab != null) {
                        publishLottieView.setVisibility(View.VISIBLE);
                        publishLottieView.setOnClickListener(MainInterfaceTabFragment.this);
                        publishTab.setVisibility(View.INVISIBLE);
                        publishLottieView.playAnimation();
                        publishLottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (publishLottieView != null) {
                                    ObjectAnimator lottieFadeAnimator = ObjectAnimator.ofFloat(publishLottieView, "alpha", 1f, 0f).setDuration(300);
                                    ObjectAnimator homeFadeAnimator = ObjectAnimator.ofFloat(publishTab, "alpha", 0f, 1f).setDuration(300);
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.play(lottieFadeAnimator);
                                    animatorSet.playTogether(lottieFadeAnimator, homeFadeAnimator);
                                    animatorSet.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            if (publishLottieView != null) {
                                                publishLottieView.setVisibility(View.GONE);
                                                // Removal is posted so the view leaves its parent
                                                // outside the animator callback. The reference is
                                                // cleared, which also turns the null checks above
                                                // into no-ops.
                                                publishLottieView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (publishLottieView != null && publishLottieView.getParent() != null) {
                                                            ((ViewGroup) publishLottieView.getParent()).removeView(publishLottieView);
                                                        }
                                                        publishLottieView = null;
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            super.onAnimationStart(animation);
                                            if (publishTab != null) {
                                                publishTab.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    animatorSet.start();
                                }
                            }
                        });
                    }
                }
            }, 1500);
        }
    }

    /**
     * Fades over 600ms and then removes the view from the fragment root, so the guide must be a
     * direct child of mView.
     */
    private void fadeOutAndRemove(final View guide) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(guide, "alpha", 1f, 0f);
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                guide.setVisibility(View.GONE);
                ((ViewGroup) mView).removeView(guide);
            }
        });
        animator.start();
    }

    public void onEventMainThread(HideMainTabEvent hideEvent) {
        hideContentByTranslation();
    }

    public void onEventMainThread(ShowMainTabEvent showEvent) {
        resetContentTranslation();
    }

    /**
     * Slides the whole bar down by the screen height over 200ms. The animator is created once and
     * reused.
     */
    private void hideContentByTranslation() {
        if (contentTranslateAnimator == null) {
            contentTranslateAnimator = ObjectAnimator.ofFloat(mView, "translationY", 0f, ScreenUtil.getScreenHeight())
                    .setDuration(200);
        }
        contentTranslateAnimator.start();
    }

    /**
     * Cancels any slide and snaps back to 0, so a bar hidden before pause reappears on resume.
     */
    private void resetContentTranslation() {
        if (contentTranslateAnimator != null) {
            contentTranslateAnimator.cancel();
        }
        if (mView.getTranslationY() != 0) {
            mView.setTranslationY(0);
        }
    }

    private void showMessageTabGuide() {
        if (null != messageTab) {
            ZZImageView zzImageView = new ZZImageView(getActivity());
            zzImageView.setImageResource(R.drawable.a20);

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(UtilExport.getMath().dp2px(155),
                    UtilExport.getMath().dp2px(86));
            zzImageView.setLayoutParams(lp);
            // Popup size is fixed at 155 by 86 dp, matching the image's layout params.
            doubleClickGuidePopup = new ZZPopupWindow(zzImageView, lp.width, lp.height, true);
            doubleClickGuidePopup.setShowType(1);//显示在上方
            // Horizontal offset is half the tab width minus 31.2% of the popup width, and the
            // vertical offset lifts the popup above the tab. For example, a 120px tab and a 465px
            // popup give 60 - 145 = -85.
            int dx = (int) (messageTab.getMeasuredWidth() / 2 - lp.width * 0.312);
            int dy = messageTab.getMeasuredHeight();
            doubleClickGuidePopup.showAsDropDown(messageTab, dx, -(dy + lp.height));//显示在上面
            zzImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != doubleClickGuidePopup) {
                        doubleClickGuidePopup.dismiss();
                        doubleClickGuidePopup = null;
                    }
                }
            });
            ActionLogUtils.trace("PAGEPRIVATEMESSAGELIST", "messageCenterTabDoubleClickGuideShow");
        }
    }

    private void showUnreadCountPrompt() {
        // prompt the unread count
        int unreadCount = com.ralsavex.module.im.business.manager.PrivateMessageManager.getInstance().getUnreadCount();
        int unreadSystemCount = PushMessageUtils.getUnreadCount("zz004_local");

        // With nothing unread there is no bubble. The cycle is closed here and the badge is
        // refreshed right away.
        if (unreadCount == 0 && unreadSystemCount == 0) {
            msgUnreadStatus = 0x11;
            msgBadgeEnabled = false;
            updateMsgBadge(0);
        } else {
            String message1 = null;
            if (unreadCount > 0) {
                message1 = AppUtil.getString(R.string.a1h) + unreadCount;
            }
            String message2 = null;
            if (unreadSystemCount > 0) {
                message2 = AppUtil.getString(R.string.aeu) + unreadSystemCount;
            }
            String message;
            if (null != message1) {
                if (null != message2) {
                    // Joins the two parts with " | " only when both exist. For example, 2 private
                    // and 5 system messages give the first label plus 2, then " | ", then the
                    // second label plus 5.
                    message = message1 + " | ";
                } else {
                    message = message1;
                }
            } else {
                message = "";
            }
            if (null != message2) {
                message = message + message2;
            }

            // set popup window
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View layout = inflater.inflate(R.layout.a3_, null);
            layout.setLayoutParams(new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            unreadPopup = new PopupWindow(layout,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    true);
            // Touches pass through to the tab bar while the bubble is up.
            unreadPopup.setTouchable(false);

            // set text
            ZZTextView textView = (ZZTextView) layout.findViewById(R.id.aer);
            textView.setText(message);

            // show prompt bubble above the message tab
            if (null != messageTab) {
                // measure the bubble
                layout.measure(0, 0);
                // Measured with unspecified specs, so these are the wrap-content size of the text,
                // used to center the bubble over the tab.
                final int width = layout.getMeasuredWidth();
                final int height = layout.getMeasuredHeight();
                final String textCopy = message;

                if (null != messageTab.getWindowToken()) {
                    if (null == messageTab || null == messageTab.getWindowToken()) {
                        // this view is not attached, not visible anymore
                        return;
                    }
                    ZLog.v(TAG + " showUnreadCountPrompt start1 : " + textCopy);
                    // showAsDropDown anchors at the tab's bottom-left. Subtracting the tab height
                    // and bubble height lifts the bubble fully above the tab, and half the width
                    // difference centers it. For example, a 200px tab and a 300px bubble give dx =
                    // -50.
                    int dx = (messageTab.getMeasuredWidth() - width) / 2;
                    int dy = -messageTab.getMeasuredHeight() - height;

                    msgBadgeEnabled = true;
                    unreadPopup.showAsDropDown(messageTab, dx, dy);

                    messageTab.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissUnreadCountPrompt();
                        }
                    }, 3000);
                } else {
                    // The tab has no window yet. The bubble is shown on the first attach, posted
                    // so layout has measured the tab. The listener then removes itself so it fires
                    // only once.
                    messageTab.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            if (null != unreadPopup && null != messageTab && null != messageTab.getWindowToken()) {
                                messageTab.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null == unreadPopup || null == messageTab || null == messageTab.getWindowToken()) {
                                            // this view is not attached, not visible anymore
                                            return;
                                        }
                                        ZLog.v(TAG + " showUnreadCountPrompt start2 %s", textCopy);
                                        int dx = (messageTab.getMeasuredWidth() - width) / 2;
                                        int dy = -messageTab.getMeasuredHeight() - height;

                                        msgBadgeEnabled = true;
                                        unreadPopup.showAsDropDown(messageTab, dx, dy);

                                        messageTab.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissUnreadCountPrompt();
                                            }
                                        }, 3000);
                                    }
                                });
                            }
                            view.removeOnAttachStateChangeListener(this);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                        }
                    });
                }
            }
        }
    }

    private void dismissUnreadCountPrompt() {
        if (null != unreadPopup) {
            // Dismissing a popup whose activity is finishing is skipped. The reference and the
            // unread state are reset either way.
            if (null != getActivity() && !getActivity().isFinishing()) {
                unreadPopup.dismiss();
            }
            unreadPopup = null;
        }
        msgUnreadStatus = 0x11;
        msgBadgeEnabled = false;
        updateMsgBadge(0);
    }

    private void requestUnreadStatus() {
        // Runs only once per login. The LoginResultEvent handler clears msgTimeoutStarted so the
        // next refresh syncs again.
        if (mView != null && !msgTimeoutStarted) {
            msgTimeoutStarted = true;

            // If both syncs have not reported within 3 seconds, the cycle is abandoned and the
            // badge falls back to the plain count. A late callback is then ignored because the
            // status is 0x11 again.
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZLog.v(TAG + " timeout, msgUnreadStatus=" + msgUnreadStatus);
                    if (0x11 != msgUnreadStatus) {
                        msgUnreadStatus = 0x11;
                        msgBadgeEnabled = false;
                        updateMsgBadge(0);
                    }
                }
            }, 3000); // 3s timeout

            // Must drop to 0 before the two syncUnread calls below, otherwise the listeners would
            // still see 0x11 and ignore their completion callbacks.
            msgUnreadStatus = 0;
            com.ralsavex.module.im.business.manager.LeftMessageManager.getInstance().syncUnread();
            com.ralsavex.module.im.business.manager.PrivateMessageManager.getInstance().syncUnread();
            if (com.ralsavex.im.sdk.core.model.ImSdkState.getInstance().isOnline()) {
                ZLog.d(TAG + " isIMSDKOnLine = true");
                MessageChangedHandler.syncPrivateUnread();
            }
        }
    }

    private void updateRedPacket(UserRedPacketVo redPacketVo, boolean fromRequest) {
        // Once the user closes the packet it stays hidden for as long as RedPacketManager reports
        // it closed.
        if (RedPacketManager.getInstance().isClosed()) {
            return;
        }

        if (mView != null && redPacketImage == null && redPacketVo != null) {
            ViewStub stub = (ViewStub) mView.findViewById(R.id.b3a);
            redPacketView = stub.inflate();
            redPacketImage = (SimpleDraweeView) redPacketView.findViewById(R.id.chf);
            redPacketCloseView = (ImageView) redPacketView.findViewById(R.id.ady);

            // The packet slides right by two thirds of its width plus 8dp, leaving a third
            // visible. For example, 180px wide with 8dp = 24px gives 120 + 24 = 144px.
            redPacketSlideDistance = redPacketView.getLayoutParams().width * 2.0f / 3 + com.ralsavex.home.util.HomeUtil.dp2px(8);
            redPacketHideAnimator = ObjectAnimator.ofFloat(redPacketView, "translationX", 0, redPacketSlideDistance);
            redPacketHideAnimator.setDuration(400);
            // If expandRedPacket was called while this slide-out ran, the packet slides back in 1
            // second after it ends.
            redPacketHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    redPacketView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (redPacketState == 1) {
                                expandRedPacket();
                            }
                        }
                    }, 1000);
                }
            });
            redPacketShowAnimator = ObjectAnimator.ofFloat(redPacketView, "translationX", redPacketSlideDistance, 0);
            redPacketShowAnimator.setDuration(400);

            // These listeners capture the value object passed on first inflation. Later updates
            // refresh only the tag, so navigation uses the latest jump url while the click trace
            // uses the first object's fields.
            redPacketImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object jumpUrl = v.getTag();
                    ActionLogUtils.traceWithParams("homePage", "floatRedPackageClicked",
                            "tab", "" + currentIndex, "st", "" + redPacketVo.getMainSt(),
                            "jumpUrl", redPacketVo.getIndexJumpUrl(), "postId", redPacketVo.getPostId(),
                            "isLogin", UserUtil.getInstance().haveLogged() ? "1" : "0");
                    if (jumpUrl != null) {
                        String actionUrl = (String) jumpUrl;
                        if (!TextUtils.isEmpty(actionUrl)) {
                            com.ralsavex.zzrouter.core.RouterBuilder.parse(actionUrl).navigate(getActivity());
                        }
                    }
                }
            });
            redPacketCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redPacketView.setVisibility(View.GONE);
                    closeRedPacket(redPacketVo.getCampName());
                    RedPacketManager.getInstance().setClosed(true);
                    ActionLogUtils.traceWithParam("homePage",
                            "floatRedPackageClose",
                            "jumpUrl", redPacketVo.getIndexJumpUrl() == null ? "" : redPacketVo.getIndexJumpUrl());
                }
            });
        }

        if (redPacketImage != null) {
            if (redPacketVo != null) {
                redPacketImage.setTag(redPacketVo.getIndexJumpUrl());
                // Shown only while the home tab is selected and main status is 0 or more. A close
                // status of "1" hides the close icon.
                if (redPacketVo.getMainSt() >= 0 && currentIndex == 0) {
                    redPacketView.setVisibility(View.VISIBLE);
                    if ("1".equals(redPacketVo.getCloseStatus())) {
                        //隐藏关闭图标
                        redPacketCloseView.setVisibility(View.GONE);
                    } else {
                        //显示关闭图标
                        redPacketCloseView.setVisibility(View.VISIBLE);
                    }
                    // The show trace fires only for fresh data: a new red packet event, or onStart
                    // before the view was first inflated.
                    if (fromRequest) {
                        ActionLogUtils.traceWithParams("homePage",
                                "floatRedPackageShow",
                                "tab", "" + currentIndex, "st", "" + redPacketVo.getMainSt(),
                                "postId", redPacketVo.getPostId(), "jumpUrl", redPacketVo.getIndexJumpUrl(),
                                "isLogin", UserUtil.getInstance().haveLogged() ? "1" : "0");
                    }
                    com.ralsavex.uilib.imageloader.ImageLoaderUtil.setImageUrl(redPacketImage, redPacketVo.getIndexIcon());
                } else {
                    redPacketView.setVisibility(View.GONE);
                }
            } else {
                redPacketImage.setTag(null);
                redPacketView.setVisibility(View.GONE);
            }
        }
    }

    private void closeRedPacket(String campName) {
        com.ralsavex.netcontroller.entity.RequestEntityFactory.getInstance().createRequest(com.dortefen.ralsavex.module.redpacket.RedPacketCloseRequest.class)
                .type("floatclose")
                .campName(campName)
                .send(getCancellable(), new IReqWithEntityCaller<EmptyResultVo>() {
                    @Override
                    public void onSuccess(EmptyResultVo data, RequestTask status) {
                        handleResult(data, status);
                    }

                    private void handleResult(EmptyResultVo data, RequestTask status) {

                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask status) {

                    }

                    @Override
                    public void onError(ReqError error, RequestTask status) {

                    }
                });
    }

    public void onEventMainThread(UserRedPacketVo redPacketVo) {
        updateRedPacket(redPacketVo, true);
    }

    public void onEventMainThread(LoginResultEvent event) {
        if (event == null || !event.isLoginSuccess()) {
            return;
        }
        // Only the listed login types restart the unread sync and end the new-device state.
        switch (event.getLoginType()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                // Lets requestUnreadStatus run again for the newly logged-in user.
                msgTimeoutStarted = false;
                if (NewDeviceVo.getInstance().isNewDevice()) {
                    if (currentIndex == 2) {
                        ActionLogUtils.trace("homePage", "newDeviceRedDotClicked");
                    }
                    NewDeviceVo.getInstance().setNewDevice(false);
                    fetchHomeConfig();
                    if (!LocalPushVo.getInstance().checkLocalPush()) {
                        ActionLogUtils.trace("pageLocalPush", "localPushSuspendByLogin");
                    }
                }
                if (isFragmentVisible()) {
                    refreshTabStates();
                }
                ZLog.i("MainInterfaceTabFragment 切换用户、新登录用户后，刷新所有数据");
                break;
            default:
                break;
        }
    }

    /**
     * Reports not ready while the red packet, publish guide or bubble guide is visible, so other
     * tips can wait.
     */
    @RouteApi(workThread = false, action = "isReadyShowTips")
    public void isReadyShowTips(ApiReq apiReq) {
        if (apiReq != null) {
            boolean isReady = true;
            if ((redPacketImage != null && redPacketImage.getVisibility() == View.VISIBLE) ||
                    (publishGuideView != null && publishGuideView.getVisibility() == View.VISIBLE) ||
                    (bubbleGuideView != null && bubbleGuideView.getVisibility() == View.VISIBLE)) {
                isReady = false;
            }
            apiReq.callback(isReady);
        }
    }

    public void loadBackground(String backgroundUrl, final View view, final String from) {
        if (StringUtil.isNullOrEmpty(backgroundUrl) || view == null) {
            return;
        }
        final Drawable[] drawable = new Drawable[1];
        ImageRequest imageRequest = ImageRequest.fromUri(backgroundUrl);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, AppUtil.getContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onNewResultImpl(android.graphics.Bitmap bitmap) {
                // The status-bar caller gets the original bitmap for colour sampling before the
                // copy is made.
                if ("statusBar".equals(from)) {
                    BitmapColorEvent event = new BitmapColorEvent();
                    event.setBitmap(bitmap);
                    EventBusHelper.post(event);
                }

                if (bitmap != null && !bitmap.isRecycled()) {
                    // The bitmap is copied because the one handed to the subscriber is only valid
                    // during this callback.
                    Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (newBitmap != null && !newBitmap.isRecycled()) {
                        drawable[0] = new BitmapDrawable(AppUtil.getContext().getResources(), newBitmap);
                        // Images narrower than 50px are tiled in both directions rather than
                        // stretched.
                        if (newBitmap.getWidth() < 50) {
                            ((BitmapDrawable) drawable[0]).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        }
                        drawable[0].setDither(true);
                        // The subscriber runs on its own thread, one new thread per callback, so
                        // the view is updated on the main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                // Stored so applyTabTheme restores this image, and not the
                                // resource loaded in onCreateView, when the theme returns to
                                // normal.
                                tabBgDrawable = drawable[0];
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                    view.setBackground(drawable[0]);
                                } else {
                                    view.setBackgroundDrawable(drawable[0]);
                                }
                            }
                        });

                    }
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, new Executor() {
            @Override
            public void execute(Runnable r) {
                new Thread(r).start();
            }
        });
    }

    /**
     * 注册结果回调
     *
     * @param registerSuccess
     */
    @Override
    public void onRegisterResult(Boolean registerSuccess) {
        if (!registerSuccess) {
            return;
        }
        if (NewDeviceVo.getInstance().isNewDevice()) {
            if (currentIndex == 2) {
                ActionLogUtils.trace("homePage", "newDeviceRedDotClicked");
            }
            NewDeviceVo.getInstance().setNewDevice(false);
            fetchHomeConfig();
            if (isFragmentVisible()) {
                updateMsgBadge(0);
            }
            if (!LocalPushVo.getInstance().checkLocalPush()) {
                ActionLogUtils.trace("pageLocalPush", "localPushSuspendByRegister");
            }
        }

    }

    private void fetchHomeConfig() {
        com.ralsavex.netcontroller.entity.RequestEntityFactory.getInstance()
                .createRequest(HomeConfigRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<EmptyResultVo>() {
                    @Override
                    public void onSuccess(EmptyResultVo data, RequestTask status) {
                        handleResult(data, status);
                    }

                    private void handleResult(EmptyResultVo data, RequestTask status) {

                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask status) {

                    }

                    @Override
                    public void onError(ReqError error, RequestTask status) {

                    }
                });
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void expandRedPacket() {
        // The shopping guide takes priority, so the packet stays collapsed while it is visible.
        if (shoppingGuideView != null && shoppingGuideView.getVisibility() == View.VISIBLE) {
            return;
        }
        // The state is recorded even if the slide-in cannot start now, so a slide-out still
        // running will reverse itself on completion. It starts only when fully slid out and no
        // animator is running.
        redPacketState = 1;
        if (redPacketHideAnimator != null && !redPacketHideAnimator.isRunning() && redPacketView != null
                && !(redPacketView.getTranslationX() < redPacketSlideDistance) && redPacketShowAnimator != null
                && !redPacketShowAnimator.isRunning()) {
            redPacketShowAnimator.start();
        }
    }

    public void collapseRedPacket() {
        // Clearing the state cancels any pending slide-back. It slides out only from the fully
        // shown position when neither animator is running.
        redPacketState = 0;
        if (redPacketShowAnimator != null && !redPacketShowAnimator.isRunning() && redPacketView != null
                && !(redPacketView.getTranslationX() > 0) && redPacketHideAnimator != null && !redPacketHideAnimator.isRunning()) {
            redPacketHideAnimator.start();
        }
    }

    public Drawable getDefaultTabBg() {
        if (defaultTabBgDrawable == null) {
            defaultTabBgDrawable = AppUtil.getDrawable(R.drawable.adq);
        }
        return defaultTabBgDrawable;
    }

    public FilterViewHelper getFilterHelper() {
        if (filterHelper == null) {
            filterHelper = new FilterViewHelper();
        }
        return filterHelper;
    }

    public void onEventMainThread(com.ralsavex.homoshortvideo.event.FilterVoEvent event) {
        filterVo = event.getFilterVo();
    }

    /**
     * The filter drawer is inflated from its stub on first use and reused afterwards.
     */
    public void onEventMainThread(ShowFilterEvent event) {
        if (mView != null && drawerLayout == null) {
            ViewStub drawerStub = (ViewStub) mView.findViewById(R.id.b3c);
            drawerLayout = (DrawerLayout) drawerStub.inflate();
            getFilterHelper().attachDrawer(drawerLayout);
        }
        getFilterHelper().showFilter(getContext(), filterVo, event.getParams());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (filterHelper != null) {
            filterHelper.refreshLayout();
        }
    }
}
