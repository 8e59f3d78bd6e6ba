package com.ralsavex.module.live.liveroom;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCameraConfigView;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.vo.ZZBeautyParams;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCustomToastInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.common.live.room.config.LiveDebugConfig;
import app.common.live.room.page.ClearClickListener;
import app.common.live.room.page.ControlPanelClickListener;
import app.common.live.room.page.LiveDebugPanel;
import app.common.live.room.page.LiveRoomState;
import app.common.live.room.page.MsgLongClickListener;
import app.common.live.room.page.SendClickListener;
import app.common.live.room.page.dialog.BannedDialogCallback;
import app.common.live.room.page.lifecycle.AppForegroundHelper;
import app.common.live.room.page.stream.msg.LiveMsgManager;
import app.common.live.room.page.stream.play.LivePlayerStream;
import app.common.live.room.page.stream.push.BeautyEffectManager;
import app.common.live.room.page.view.AudienceHandleListener;
import app.common.live.room.page.view.LiveInfoViewFactory;
import app.common.live.room.page.view.widget.BaseLiveRoomViewHelper;
import app.common.live.room.time.CountDownFormatter;
import app.common.uilib.dialog.framework.DialogBuilder;
import app.common.uilib.dialog.vo.DialogConfig;
import app.common.uilib.dialog.vo.DialogContentInfo;
import app.common.uilib.toast.ToastStyle;
import app.common.uilib.toast.Toaster;
import app.common.util.core.SharePreferenceUtilImpl;
import app.common.util.core.UtilFacade;
import app.logging.core.printer.api.impl.LogUtil;
import java.util.ArrayList;

@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract.View,
        View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener,
        ScreenStatusHelper.OnScreenStateListener,
        LiveCustomToastView.ICustomToastBtnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These sizes are converted from dp once, when the class loads, using the density at that
     * moment.
     */
    public static int buttonHeight = UtilFacade.dimenUtil().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = UtilFacade.dimenUtil().dp2px(20.0F);
    public static int buttonMargin = UtilFacade.dimenUtil().dp2px(10.0F);

    public ProfitableLiveContract.Presenter presenter;
    /**
     * 关闭按钮
     */
    public View closeButton;
    public LiveInfoViewFactory anchorPanelController;
    public LiveBaseStream liveStream;
    /**
     * 现场调试面板
     */
    public LiveDebugPanel debugPanel;
    /**
     * 美颜模块
     */
    public ZZBeautyParams beautyParams;
    public BeautySettingPanel beautyPanel;
    public FilterSettingPanel filterPanel;
    public LiveInfoViewPager infoPager;

    public AudienceLinkPanel clickListener;
    public int currentPage = -1;
    public ViewStub noviceGuideStub;
    public long enterTimeMillis = 0;
    public long linkStartTime = -1;
    public boolean canScroll = true;
    public ScreenStatusHelper screenStatusHelper;
    public Boolean mobileDataToastShown = false;
    public LiveCustomToastView customToastView;


    @Override
    public void onClick(View v) {
        // Every method here first offers its arguments to the Robust patch proxy; when a patch
        // reports isSupported, the patch has handled the call and the original body is skipped
        // entirely, lifecycle super calls included.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59087, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit tracking calls form a pair. The patch early return happens before
        // enter, so the pair stays balanced on every path.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id==R.id.live_room_close){
            // Closing goes through the activity's back handling, so any back-press logic there
            // also applies. When the fragment is detached, the tap does nothing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (id==R.id.live_video_editor){
            // The editor button hides itself here. Whatever shows it again lives outside this
            // method.
            v.setVisibility(View.GONE);
            // 收起当前展开的美颜或滤镜面板，美颜面板收起时保存美颜参数
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59089, new Class[0], Void.TYPE).isSupported) {
                View panel = null;
                // Only the beauty panel persists its parameters on collapse. They are written as
                // JSON under "liveBeautyParams" and committed synchronously. The filter panel is
                // simply hidden.
                if (beautyPanel.getVisibility() == View.VISIBLE) {
                    panel = beautyPanel;
                    LogUtil.formatDebug("ZZLive BeautyParams ->save mBeatyParams=%s", beautyParams);
                    String json = UtilFacade.jsonUtil().toJson(beautyParams);
                    SharePreferenceUtilImpl prefs = (SharePreferenceUtilImpl) UtilFacade.sharedPreferences;
                    prefs.putString("liveBeautyParams", json);
                    prefs.commit();
                } else if (filterPanel.getVisibility() == View.VISIBLE) {
                    panel = filterPanel;
                }
                if (panel != null) {
                    // Any running show animation is cancelled first, so it does not keep acting on
                    // the panel after it is set to GONE.
                    Animation animation = panel.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    panel.setVisibility(View.GONE);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 59032, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        presenter.onViewCreate();

        // elapsedRealtime is monotonic and counts time spent in deep sleep, so the exit duration
        // is unaffected by wall-clock changes. Example: entering at 1,000,000 ms and leaving at
        // 1,060,000 ms gives dt = 60,000, which is one minute.
        enterTimeMillis = SystemClock.elapsedRealtime();
        presenter.traceLog("userEnter","timestamp",String.valueOf(enterTimeMillis));

        screenStatusHelper = new ScreenStatusHelper();
        ScreenStatusHelper helper = screenStatusHelper;
        // 监听锁屏广播
        if (!PatchProxy.proxy(new Object[]{this}, helper, ScreenStatusHelper.changeQuickRedirect, false, 59894,
                new Class[]{ScreenStatusHelper.OnScreenStateListener.class}, Void.TYPE).isSupported) {
            helper.listener = this;
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                if (helper.receiver == null) {
                    helper.receiver = helper.new ScreenBroadcastReceiver();
                }
                // The receiver is registered on the application context, not the fragment, so it
                // outlives the fragment unless onDestroy unregisters it. An existing receiver
                // object is reused rather than replaced.
                UtilFacade.appUtil().getApplicationContext().registerReceiver(helper.receiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Entering the room resets the shared h5PageShowed flag to false.
        LiveRoomState.getInstance().h5PageShowed = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 59033, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.fragment_profitable_live, container, false);
        noviceGuideStub = view.findViewById(R.id.live_novice_guide);
        closeButton = view.findViewById(R.id.live_room_close);
        closeButton.setOnClickListener(this);

        PatchProxyResult panelResult = PatchProxy.proxy(new Object[0], null, LiveDebugPanel.changeQuickRedirect, true,
                58978, new Class[0], LiveDebugPanel.class);
        LiveDebugPanel panel;
        if (panelResult.isSupported) {
            panel = (LiveDebugPanel) panelResult.result;
        } else {
            panel = new LiveDebugPanel();
        }
        debugPanel = panel;
        ViewStub debugStub = view.findViewById(R.id.live_debug_panel);
        // 调试面板只在未关闭调试时展开一次
        if (!PatchProxy.proxy(new Object[]{debugStub}, panel, LiveDebugPanel.changeQuickRedirect, false, 58979,
                new Class[]{ViewStub.class}, Void.TYPE).isSupported && (panel.rootView == null && !LiveDebugConfig.disabled)) {
            panel.rootView = debugStub.inflate();
            panel.controlPanelText = (TextView) panel.rootView.findViewById(R.id.control_panel);
            panel.controlPanelText.setOnClickListener(new ControlPanelClickListener(panel));
            panel.msgListView = (ListView) panel.rootView.findViewById(R.id.lv_msg);
            panel.clearButton = (Button) panel.rootView.findViewById(R.id.btn_clear);
            panel.msgInput = (EditText) panel.rootView.findViewById(R.id.et_msg);
            panel.sendButton = (Button) panel.rootView.findViewById(R.id.btn_send);
            panel.clearButton.setOnClickListener(new ClearClickListener(panel));
            panel.sendButton.setOnClickListener(new SendClickListener(panel));
            panel.controlPanelText.setText("DEBUG");
            panel.controlPanelText.setSelected(false);
            panel.msgListView.setVisibility(View.GONE);
            panel.msgAdapter = new ArrayAdapter<>(panel.msgListView.getContext(),
                    R.layout.item_debug_msg_textview, new ArrayList<>());
            panel.msgListView.setAdapter(panel.msgAdapter);
            panel.msgListView.setOnItemLongClickListener(new MsgLongClickListener(panel));
        }

        // Locking on the NetworkChangedReceiver class serialises this listener-list edit with
        // other code that locks the same class. The contains check keeps a fragment from being
        // added twice when its view is recreated.
        synchronized (NetworkChangedReceiver.class) {
            if (!PatchProxy.proxy(new Object[]{this}, null, NetworkChangedReceiver.changeQuickRedirect, true, 35406,
                    new Class[]{NetworkChangedReceiver.Listener.class}, Void.TYPE).isSupported) {
                NetworkChangedReceiver receiver = NetworkChangedReceiver.instance;
                // Registration is silently skipped while no receiver instance exists, so this
                // fragment then gets no network callbacks at all.
                if (receiver != null && !receiver.listeners.contains(this)) {
                    NetworkChangedReceiver.instance.listeners.add(this);
                    // The current network state is pushed at once, so onReceive can run here,
                    // inside onCreateView, before any later view setup has happened.
                    NetworkChangedReceiver.notifyListener(this);
                }
            }
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }
    @Override
    public void onDanmuClick(LiveDanmuInfo liveDanmuInfo) {
        if (PatchProxy.proxy(new Object[]{liveDanmuInfo}, this, changeQuickRedirect, false, 59081, new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory controller = anchorPanelController;
        if (!PatchProxy.proxy(new Object[]{liveDanmuInfo}, controller, LiveInfoViewFactory.changeQuickRedirect, false, 60086,
                new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported) {
            // Hosts get the ban dialog. Everyone else opens the danmu's URL in a web dialog, and
            // an empty URL does nothing.
            if (controller.presenter.isHost()) {
                // 主播点击弹幕：弹出禁言对话框
                if (!PatchProxy.proxy(new Object[]{liveDanmuInfo}, controller, LiveInfoViewFactory.changeQuickRedirect, false, 60085,
                        new Class[]{LiveDanmuInfo.class}, Void.TYPE).isSupported && controller.presenter.isHost()) {
                    controller.presenter.traceLog("forbiddenAndPushGoodsAlertShow");
                    BaseActivity activity = controller.activity;
                    AudienceHandleListener handleListener = new AudienceHandleListener(controller);
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{liveDanmuInfo, activity, handleListener}, null,
                            DialogHelper.changeQuickRedirect, true, 59605,
                            new Class[]{LiveDanmuInfo.class, BaseActivity.class,
                            DialogHelper.HandleAudienceListener.class}, CloseableDialog.class);
                    if (result.isSupported) {
                        CloseableDialog dialog = (CloseableDialog) result.result;
                    } else if (liveDanmuInfo != null && liveDanmuInfo.user != null && activity != null) {
                        DialogBuilder builder = DialogBuilder.create();
                        builder.type = "liveAuctionBanned";
                        DialogContentInfo<LiveDanmuInfo> contentInfo = new DialogContentInfo<>();
                        contentInfo.data = liveDanmuInfo;
                        builder.params = contentInfo;
                        DialogConfig config = new DialogConfig();
                        // The dialog can be dismissed by the back key or by touching outside it.
                        config.cancelable = true;
                        config.cancelOnTouchOutside = true;
                        config.fullScreen = false;
                        config.position = 0;
                        builder.config = config;
                        builder.callback = new BannedDialogCallback(activity, handleListener, liveDanmuInfo);
                        builder.show(activity.getSupportFragmentManager());
                    }
                }
            } else {
                // 观众点击弹幕：打开弹幕携带的链接
                String url = liveDanmuInfo.getUrl();
                if (!UtilFacade.stringUtil().isEmpty(url)) {
                    controller.presenter.transferInfoByWebDialog(url);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59123, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        ScreenStatusHelper helper = screenStatusHelper;
        if(helper != null){
            if (!PatchProxy.proxy(new Object[0], helper, ScreenStatusHelper.changeQuickRedirect, false, 59895, new Class[0],
                    Void.TYPE).isSupported) {
                helper.listener = null;
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered, which is why the call is wrapped. The listener is cleared
                    // first, so no screen callback reaches this fragment afterwards.
                    UtilFacade.appUtil().getApplicationContext().unregisterReceiver(helper.receiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LiveDebugPanel panel = debugPanel;
        if (panel != null) {
            // This mirrors the debug-disabled check used when the panel was set up, so the message
            // listener is removed only in the case where it could have been added.
            if (!PatchProxy.proxy(new Object[0], panel, LiveDebugPanel.changeQuickRedirect, false, 58981, new Class[0],
                    Void.TYPE).isSupported && !LiveDebugConfig.disabled) {
                LiveMsgManager msgManager = ZZLiveManager.Holder.instance.msgManager;
                if (msgManager != null) {
                    msgManager.removeListener(panel);
                }
            }
        }
        if(customToastView != null){
            customToastView.cancelAnimators();
        }
        // Both exit events share one leave timestamp. dt is measured from the page-enter time,
        // while the roomExit duration is measured from linkStartTime.
        long leaveTimestamp = SystemClock.elapsedRealtime();
        //离开直播间时长
        long dt = leaveTimestamp - enterTimeMillis;
        presenter.traceLog("userExit","timestamp",String.valueOf(leaveTimestamp),"dt",String.valueOf(dt));
        long linkDt = leaveTimestamp - linkStartTime;
        presenter.traceLog("roomExit","timestamp",String.valueOf(leaveTimestamp),"dt",String.valueOf(linkDt));

        // The presenter is told about the destroy before the panel controller releases its views,
        // tasks and view helpers.
        presenter.onViewDestroy();
        LiveInfoViewFactory controller = anchorPanelController;
        if(controller != null){
            if (!PatchProxy.proxy(new Object[0], controller, LiveInfoViewFactory.changeQuickRedirect, false, 60059, new Class[0], Void.TYPE).isSupported) {
                controller.releaseViews();
                controller.releaseTasks();
                // An empty or absent helper list is skipped, so no helper gets onDestroy in that
                // case.
                if (!UtilFacade.listUtil().isEmpty(controller.viewHelpers)) {
                    for (BaseLiveRoomViewHelper viewHelper : controller.viewHelpers) {
                        viewHelper.onDestroy();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // This undoes the network registration made in onCreateView, so a recreated view registers
        // again without leaving a stale listener behind.
        NetworkChangedReceiver.unregister(this);
        LiveMsgManager msgManager = ZZLiveManager.Holder.instance.msgManager;
        if (msgManager != null) {
            msgManager.removeListener(liveRoomMsgListener);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        presenter.onViewPause();
        LiveInfoViewFactory controller = anchorPanelController;
        // 摄像头配置面板展开时，关闭已打开的闪光灯
        if (!PatchProxy.proxy(new Object[0], controller, LiveInfoViewFactory.changeQuickRedirect, false, 60054, new Class[0], Void.TYPE).isSupported) {
            LiveCameraConfigView configView = controller.cameraConfigView;
            if (configView != null && configView.getVisibility() == View.VISIBLE) {
                if (!PatchProxy.proxy(new Object[0], configView, LiveCameraConfigView.changeQuickRedirect, false, 60000,
                        new Class[0], Void.TYPE).isSupported) {
                    ImageView flashBtn = configView.flashBtn;
                    if (flashBtn != null && flashBtn.isSelected()) {
                        // performClick goes through the flash button's own listener, as a tap
                        // would, instead of only changing its selected state.
                        configView.flashBtn.performClick();
                    }
                }
            }
        }

        ZZLiveManager liveManager = ZZLiveManager.Holder.instance;
        // Only a pushing stream (a BeautyEffectManager) is paused when the page leaves the
        // foreground; a player stream is left as is.
        if (liveManager.liveStream instanceof BeautyEffectManager) {
            liveManager.pauseStream();
            presenter.traceLog("livePushPause");
        }
    }

    @Override
    public void onReceive(Context context, @Nullable NetworkInfo networkInfo) {
        if (PatchProxy.proxy(new Object[]{context, networkInfo}, this, changeQuickRedirect, false, 59091, new Class[]{Context.class, NetworkInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // The flag is read from preferences only while it is null. The stored value is the day
            // string of the last toast, so a match with today means the toast was already shown
            // today.
            if(mobileDataToastShown == null){
                String showDate = ((SharePreferenceUtilImpl) UtilFacade.sharedPreferences).getString("live_room_4g_toast_show", null);
                String dayStr = CountDownFormatter.today();
                mobileDataToastShown = dayStr.equals(showDate);
            }
            int type = networkInfo.getType();
            // Every connected type other than Wi-Fi, including Ethernet or VPN types, is treated
            // as mobile data here.
            if (type != ConnectivityManager.TYPE_WIFI) {
                // 移动网络提示每天只展示一次
                if(!mobileDataToastShown){
                    // The in-memory flag is set before the preference write, so further broadcasts
                    // in this session skip the toast even if the stored day is not yet visible to
                    // a read.
                    mobileDataToastShown = true;
                    SharePreferenceUtil prefs = UtilFacade.sharedPreferences;
                    ((SharePreferenceUtilImpl) prefs).setString("live_room_4g_toast_show", CountDownFormatter.today());
                    String hint;
                    // An assistant counts as a viewer for this hint, even when isHost is true.
                    if (presenter.isHost() && !presenter.isAssistant()) {
                        hint = "正在使用移动流量直播~";
                    } else {
                        hint = "正在使用移动流量观看~";
                    }
                    Toaster.make(hint, ToastStyle.HINT).show();
                }
                LiveBaseStream baseStream = ZZLiveManager.Holder.instance.liveStream;
                // Only a playing stream is paused on mobile data; a pushing stream keeps running.
                if (baseStream instanceof LivePlayerStream) {
                    baseStream.pause();
                }
            }
        } else {
            // A null or disconnected network shows the error toast on every broadcast, with no
            // once-a-day limit.
            Toaster.make("网络异常", ToastStyle.HINT).show();
        }
        LogUtil.formatInfo("NetworkReceive networkInfo=%s , isAppForeground = %s", networkInfo,
                AppForegroundHelper.getInstance().isAppForeground());
    }

    @Override
    public void onCustomToastBtnClick(String content, LiveCustomToastInfo.ToastButton btn) {
        if(PatchProxy.proxy(new Object[]{content, btn}, this, changeQuickRedirect, false,
                59125, new Class[]{String.class, LiveCustomToastInfo.ToastButton.class}, Void.TYPE).isSupported){
            return;
        }
        // A tap is ignored unless both the button and the presenter are present.
        if(btn != null && presenter != null){
            String url = null;
            presenter.transferInfoByWebDialog(url);
            presenter.traceLog("clickLiveCustomToastBtn", "type", content);
        }
    }
}
