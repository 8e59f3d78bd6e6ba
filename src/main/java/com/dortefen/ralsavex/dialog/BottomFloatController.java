/*
 * Shows, tracks and removes a floating reminder for unpaid orders that sits at the bottom of an
 * activity's content view. handPopupData reads the home float config. It either navigates at once
 * (the "jump" template) or builds a BottomUnPaidInfoVo, taken from the param= part of the jump URL
 * or from the config's window field, and passes it to bindUnpaidDialogData. That method puts a
 * message for position 12 into the shared PopupWindowManager queue. When the queue runs the
 * message's callback, showUnpaidFloat builds the view through addFloatView, fills it, logs
 * exposure and installs a tap listener that holds this controller. The one bottomFloatWindow field
 * is the shared state: null means nothing is shown, and each path that removes the view clears it.
 */
package com.dortefen.ralsavex.dialog;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.view.floatview.BMCountDownFloatView;
import com.dortefen.ralsavex.view.floatview.BaseBottomFloatView;
import com.dortefen.ralsavex.view.floatview.CommonFloatView;
import com.dortefen.ralsavex.view.floatview.CountDownFloatView;
import com.dortefen.ralsavex.vo.CloseResultVo;
import com.dortefen.ralsavex.vo.home.HomeFloatConfigVo;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.reach.IReachReportService;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.home.util.GrayLayerUtil;
import reach.report.ReachReporter;
import network.callback.NetworkHolder;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.popup2.PopupMessage;
import app.util.impl.UtilRegistry;
import app.home.popup.UnpaidReminderTapListener;
import address.suggest.ClickPopupWindowRequest;
import app.util.AppUtil2;
import app.util.LegoUtils2;
import app.abtest.PopupWindowConfigLoader;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Registers itself as a lifecycle observer in the constructor, so the view is dropped when the
 * owner reaches ON_DESTROY.
 */
public class BottomFloatController implements LifecycleEventObserver {
    /**
     * Redirect slot checked by each PatchProxy.proxy call in this class; unless what it holds
     * reports isSupported, every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The attached float view, or null when none is attached; isShowing reports exactly this, and
     * showUnpaidFloat builds a new view only while it is null.
     */
    private BaseBottomFloatView bottomFloatWindow;
    private BaseActivity mActivity;
    private MainInterfaceTabFragment fragment;
    /**
     * Copied from the last non-null config in handPopupData and passed to the reach status reports
     * for exposure, click and close.
     */
    private String callbackParam;

    /**
     * The lifecycle owner observed here may be a different object from the activity, which hosts
     * both the view and the queued popup.
     */
    public BottomFloatController(LifecycleOwner lifecycleOwner, BaseActivity activity) {
        lifecycleOwner.getLifecycle().addObserver(this);

        this.mActivity = activity;
    }

    /**
     * Drops any existing view, then queues the show request rather than showing it at once, so the
     * shared popup queue decides when position 12 gets its turn.
     */
    private void bindUnpaidDialogData(@Nullable String reminderKey, HomePopupConfigVo entity, BottomUnPaidInfoVo windowVo, boolean isShowPendingOrder, String windowId) {
        if (PatchProxy.proxy(new Object[]{reminderKey, entity, windowVo, new Byte(isShowPendingOrder ? (byte) 1 : (byte) 0), windowId}, this, changeQuickRedirect, false, 12020,
                new Class[]{String.class, HomePopupConfigVo.class, BottomUnPaidInfoVo.class, boolean.class, String.class}, void.class).isSupported) {
            return;
        }

        if (bottomFloatWindow != null) {
            bottomFloatWindow.setGone();
            bottomFloatWindow = null;
            // Taking the old position-12 message out first means the queue holds no stale entry
            // when the new one is offered.
            PopupWindowManager.Companion.getQueue().pollMessage(12);
        }

        try {
            // A failure while loading the "popupWindowNotPay" config or while queueing lands in
            // the catch below, which also frees position 12.
            PopupMessage popupMessage = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowNotPay");
            popupMessage.parent = new WeakReference<>(mActivity);
            popupMessage.position = 12;
            // The callback holds the controller only weakly, so a queued message does not keep the
            // controller or its activity alive.
            WeakReference<BottomFloatController> controllerRef = new WeakReference<>(this);
            PopupWindowManager.Companion.getQueue().offerMessage(popupMessage.setCallback(() -> {
                BottomFloatController controller = controllerRef.get();
                // If the controller has been collected, or the activity destroyed, by the time the
                // queue fires, the slot is released instead of shown.
                if (controller != null && !controller.mActivity.isDestroyed()) {
                    controller.showUnpaidFloat(windowVo, isShowPendingOrder, reminderKey, entity, windowId);
                } else {
                    PopupWindowManager.Companion.getQueue().pollMessage(12);
                }
            }));
        } catch (Throwable e) {
            AppUtil2.reportCatchException("GsonParseException", "MainActivity" + e.getMessage());
            PopupWindowManager.Companion.getQueue().pollMessage(12);
        }
    }

    /**
     * Picks the view class from windowVo's type: "countdownfloat" gives CountDownFloatView,
     * "bottomCountdown" gives BMCountDownFloatView, and anything else, null included, gives
     * CommonFloatView. The view is stored in bottomFloatWindow before showInCurrentTab runs,
     * because that method reads the field.
     */
    private void addFloatView(boolean bIsAddListener, BottomUnPaidInfoVo windowVo) {
        if (PatchProxy.proxy(new Object[]{new Byte(bIsAddListener ? (byte) 1 : (byte) 0), windowVo}, this, changeQuickRedirect, false, 12022,
                new Class[]{boolean.class, BottomUnPaidInfoVo.class}, void.class).isSupported) {
            return;
        }

        if (TYPE_FLOAT_COUNTDOWN.equals(windowVo.getType())) {
            bottomFloatWindow = new CountDownFloatView(mActivity);
        } else if (TYPE_FLOAT_COUNTDOWN_BM.equals(windowVo.getType())) {
            bottomFloatWindow = new BMCountDownFloatView(mActivity);
        } else {
            bottomFloatWindow = new CommonFloatView(mActivity);
        }
        //添加到页面中,参数1:View,2:布局属性
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width, wrap-content height and bottom gravity anchor the view along the bottom
        // edge, above the existing content.
        flp.gravity = Gravity.BOTTOM;
        mActivity.addContentView(bottomFloatWindow, flp);

        showInCurrentTab(bIsAddListener);
        GrayLayerUtil.applyGrayLayerAlways(bottomFloatWindow);
    }

    /**
     * 未支付悬浮弹窗
     */
    public void showUnpaidFloat(BottomUnPaidInfoVo windowVo, boolean isShowPendingOrder, String groupName, HomePopupConfigVo entity, String windowId) {
        if (PatchProxy.proxy(new Object[]{windowVo, new Byte(isShowPendingOrder ? (byte) 1 : (byte) 0), groupName, entity, windowId}, this, changeQuickRedirect, false, 12028,
                new Class[]{BottomUnPaidInfoVo.class, boolean.class, String.class, HomePopupConfigVo.class, String.class}, void.class).isSupported) {
            return;
        }

        // A view is built only when none exists and data is present; an existing view is reused
        // and just refreshed.
        if (bottomFloatWindow == null && windowVo != null) {
            addFloatView(isShowPendingOrder, windowVo);
        }

        // Still null here means windowVo was null and no view existed, so the queued slot is
        // handed back.
        if (bottomFloatWindow == null) {
            PopupWindowManager.Companion.getQueue().pollMessage(12);
            return;
        }
        bottomFloatWindow.refreshUnpaidOrderView(windowVo);

        traceUnpaidLego("unpaidReminderShow",windowVo.getType(),windowVo.getFrom(),windowVo.getPageId());

        // Exposure and reach reporting run only when a non-empty group name is passed; otherwise
        // only the trace above is sent.
        if (!TextUtils.isEmpty(groupName)) {
            HashMap<String, String> metric = new HashMap<>();
            if (entity.getResourceMetric() != null) {
                // postid falls back to "-1" when the metric has no post id.
                String postid = entity.getResourceMetric().getPostId() != null
                        ? entity.getResourceMetric().getPostId()
                        : "-1";
                metric.put("sortName", entity.getResourceMetric().getSortName());
                metric.put("postid", postid);
                metric.put("groupName", entity.getResourceMetric().getGroupName());
            }
            // isOcd is "1" when the vo carries an upload config, otherwise "0".
            metric.put("isOcd", windowVo.getOcdUploadConfig() != null ? "1" : "0");
            // The LinkedHashMap keeps sectionId first, followed by the metric entries in the
            // HashMap's own iteration order.
            LinkedHashMap<String, String> sortExtraMap = new LinkedHashMap<>();
            sortExtraMap.put("sectionId", "10005");
            sortExtraMap.putAll(metric);

            LegoTracker.INSTANCE.log("Areaexposure", groupName, sortExtraMap);
            // 触达状态上报
            ReachReporter.INSTANCE.reportVoStatusEmptyGroup("G1001", windowVo.getOcdUploadConfig(), callbackParam);
        }

        // Replaced on each call, so the listener always carries the latest windowId, vo and group
        // name.
        bottomFloatWindow.setTapListener(new UnpaidReminderTapListener(this, windowId, windowVo, groupName, entity));
    }

    /**
     * 设置容器是否可见
     */
    public void setVisible(boolean isVisibility) {
        // Does nothing when no view exists; INVISIBLE keeps the view's layout space, unlike GONE.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12027,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        if (bottomFloatWindow != null) {
            bottomFloatWindow.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * With show true, the reveal is scheduled only when the host is a MainActivity on tab 0 whose
     * first tab id is "tuijian"; otherwise the view animates hidden. With show false the reveal is
     * always scheduled, but the delayed task shows the view only if the captured index was 0.
     * Example: show false on a non-MainActivity captures -1, so after 500 ms nothing appears. Show
     * true on MainActivity tab 0 with "tuijian" reveals the view after 500 ms.
     */
    private void showInCurrentTab(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12023,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        // The defaults -1 and "" make a host that is not a MainActivity fail the tab-0 check.
        int currentSelect = -1;
        String tabId = "";
        if (mActivity instanceof MainActivity) {
            currentSelect = ((MainActivity) mActivity).getSelectedTabIndex();
            tabId = ((MainActivity) mActivity).getNoniFirstTabId();

        }


        if (!show || (currentSelect == 0 && "tuijian".equals(tabId))) {
            //延迟显示，仅在首个tab时展示
            int finalSelectedTabIndex = currentSelect;
            bottomFloatWindow.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12035, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    // preRunMethod and sufRunMethod wrap the body for runnable instrumentation;
                    // the early return above skips both.
                    NBSRunnableInstrumentation.preRunMethod(this);

                    boolean showCurTab = false;
                    // Checked again after the delay, since closeUnpaidDialog or ON_DESTROY may
                    // have cleared the field in the meantime.
                    if (bottomFloatWindow != null) {
                        if (finalSelectedTabIndex == 0) {
                            showCurTab = true;
                        }
                    }

                    if (showCurTab) {
                        //展示父容器
                        bottomFloatWindow.setVisibleWithAnim(true);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 500);

        } else {
            //收起父容器
            bottomFloatWindow.setVisibleWithAnim(false);

        }
    }

    /**
     * onStateChanged
     * <p>
     * ON_DESTROY 页面销毁时，回收底部浮窗
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY has an effect: the view is hidden and the field cleared, so the
        // controller no longer holds it.
        if (PatchProxy.proxy(new Object[]{source, event}, this, changeQuickRedirect, false, 12025,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, void.class).isSupported) {
            return;
        }

        if(event == Lifecycle.Event.ON_DESTROY) {
            if (bottomFloatWindow != null) {
                bottomFloatWindow.setGone();
                bottomFloatWindow = null;
            }
        }
    }

    /**
     * Optional; when set, closeUnpaidDialog calls notifyRedPackage(false) on it.
     */
    public void setFragment(MainInterfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Type strings that addFloatView matches against windowVo.getType() to choose the view class.
     */
    public static final String TYPE_FLOAT_COUNTDOWN = "countdownfloat";
    public static final String TYPE_FLOAT_COUNTDOWN_BM = "bottomCountdown";

    /**
     * Static, so the redirect check gets a null receiver and a true static flag; it sends the
     * action under "unpaidReminderDialog" with type, from and pageId as three key/value pairs.
     */
    public static void traceUnpaidLego(
            String action,String type,String from,String pageId
    ){
        if (PatchProxy.proxy(new Object[]{action, type, from, pageId}, null, changeQuickRedirect, true, 12026,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }

        LegoUtils2.sendTraceWith3Params(
                "unpaidReminderDialog",
                action,
                "type",
                type,
                "from",
                from,
                "pageId",
                pageId
        );
    }

    /**
     * 处理首页浮窗配置数据
     */
    public void handPopupData (@Nullable String reminderKey, @Nullable HomeFloatConfigVo entity, boolean isShowPendingOrder) {
        if (PatchProxy.proxy(new Object[]{reminderKey, entity, new Byte(isShowPendingOrder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12019,
                new Class[]{String.class, HomeFloatConfigVo.class, boolean.class}, void.class).isSupported) {
            return;
        }

        // A null config removes any current view and frees slot 12; nothing is queued.
        if (entity == null) {
            if (bottomFloatWindow != null) {
                bottomFloatWindow.setGone();
                bottomFloatWindow = null;
                PopupWindowManager.Companion.getQueue().pollMessage(12);
            }
            return;
        }

        // Stored before branching, so the reports on both template paths use this config's value.
        callbackParam = entity.getCallbackParam();
        // 外链模板
        if ("jump".equals(entity.getPopupType())) {

            // The jump template navigates right away and never creates a float view.
            RouteHelper.parseRouteBusFromString(entity.getJumpUrl()).navigation(mActivity);

            HashMap<String, String> metric = new HashMap<>();
            // groupName and postid stay "" when there is no resource metric and are still sent
            // that way in the channel report below.
            String groupName = "";
            String postid = "";
            if (entity.getResourceMetric() != null) {
                groupName = entity.getResourceMetric().getGroupName();
                postid = entity.getResourceMetric().getPostId() != null
                        ? entity.getResourceMetric().getPostId()
                        : "-1";
                metric.put("postid", postid);
                metric.put("sortName", entity.getResourceMetric().getSortName());
                metric.put("groupName", entity.getResourceMetric().getGroupName());
            }

            LinkedHashMap<String, String> sortExtraMap = new LinkedHashMap<>();
            sortExtraMap.put("sectionId", "10005");
            sortExtraMap.putAll(metric);

            // Here reminderKey is the exposure name; the popup path passes the same key on to
            // showUnpaidFloat as groupName.
            LegoTracker.INSTANCE.log("Areaexposure", reminderKey, sortExtraMap);

            // Reports channel status "0" for group "G1001", carrying the post id, group name and
            // callback param.
            NetworkHolder.client
                    .createService(IReachReportService.class)
                    .reportPushChannelStatus(
                            "G1001", postid, null, groupName, "0", null, entity.getCallbackParam(), null, null
                    );

            return;
        }

        // 弹窗模板
        if (entity.getJumpUrl() != null && !UtilRegistry.getStringUtil().isEmpty(entity.getJumpUrl())) {
            //jumpUrl不为空，做解析，根据后台教程解析参数，否则用window内的字段显示弹窗
            String url = entity.getJumpUrl();
            // windowId always comes from the config, even when the vo is parsed out of the URL.
            String windowId = entity.getWindowId();
            // For "a?param=X", temp[1] is "X"; if "param=" appears again, only the text before it
            // is used. Without "param=", or with nothing after it, the length is 1 and nothing is
            // queued.
            String[] temp = url.split("param=");
            if (temp.length > 1) {
                //获取到参数
                String param = Uri.decode(temp[1]);
                //字符串转Vo对象
                BottomUnPaidInfoVo windowVo = UtilRegistry.getGsonUtil().fromJson(param, BottomUnPaidInfoVo.class);
                //调用绑定数据接口
                bindUnpaidDialogData(reminderKey, entity, windowVo, isShowPendingOrder, windowId);
            }
        } else {
            //jumpUrl为空，用window字段显示弹窗
            bindUnpaidDialogData(reminderKey, entity, entity.getWindow(), isShowPendingOrder, entity.getWindowId());
        }
    }

    /**
     * Returns {@code true} if the bottom float view exists or {@code false} otherwise.
     *
     * @return {@code true} if the bottom float view exists
     */
    public boolean isShowing() {
        return bottomFloatWindow != null;
    }

    /**
     * 点击弹窗
     *
     * @param windowId 窗口id
     * @param windowVo 窗口vo
     */
    public final void clickUnpaidDialog(String windowId, @NonNull BottomUnPaidInfoVo windowVo) {
        // Reports click status "3" for the vo, then sends a click request carrying from "order",
        // the vo's type, the windowId and the first button's jumpUrl.
        if (PatchProxy.proxy(new Object[]{windowId, windowVo}, this, changeQuickRedirect, false, 12021,
                new Class[]{String.class, BottomUnPaidInfoVo.class}, void.class).isSupported) {
            return;
        }
        // The first button only; if there are no buttons, jumpUrl stays null and is still sent.
        DialogControllerParamButtonVo buttonVo = UtilExport.ARRAY.getItem(windowVo.getButtons(), 0);
        String jumpUrl = null;
        if (buttonVo != null) {
            jumpUrl = buttonVo.getJumpUrl();
        }

        ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", windowVo.getOcdUploadConfig(), "3", null, callbackParam);

        ClickPopupWindowRequest request = HttpRequestBuilder.create()
                .createEntity(ClickPopupWindowRequest.class);
        String type = windowVo.getType();

        // 请求参数：来源与类型
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{"order", type}, request, ClickPopupWindowRequest.changeQuickRedirect, false, 27328,
                new Class[]{String.class, String.class}, ClickPopupWindowRequest.class);
        if (typeResult.isSupported) {
            request = (ClickPopupWindowRequest) typeResult.result;
        } else if (request.entity != null) {
            request.entity.addParam("from", "order");
            request.entity.addParam("type", type);
        }

        // 请求参数：窗口id
        PatchProxyResult windowIdResult = PatchProxy.proxy(new Object[]{windowId}, request, ClickPopupWindowRequest.changeQuickRedirect, false, 27329,
                new Class[]{String.class}, ClickPopupWindowRequest.class);
        if (windowIdResult.isSupported) {
            request = (ClickPopupWindowRequest) windowIdResult.result;
        } else if (request.entity != null) {
            request.entity.addParam("windowId", windowId);
        }

        // 请求参数：跳转链接
        PatchProxyResult jumpUrlResult = PatchProxy.proxy(new Object[]{jumpUrl}, request, ClickPopupWindowRequest.changeQuickRedirect, false, 27330,
                new Class[]{String.class}, ClickPopupWindowRequest.class);
        if (jumpUrlResult.isSupported) {
            request = (ClickPopupWindowRequest) jumpUrlResult.result;
        } else if (request.entity != null) {
            request.entity.addParam("jumpUrl", jumpUrl);
        }

        // Sent with the activity's cancellable handle; all three callbacks leave the response
        // unused.
        request.send(mActivity.getCancellable(), new IReqWithEntityCaller<CloseResultVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable CloseResultVo closeResultVo, @Nullable RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{closeResultVo, requestTask}, this, changeQuickRedirect, false, 12034,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, @Nullable RequestTask requestTask) {
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, @Nullable RequestTask requestTask) {
                    }
                });
    }

    /**
     * 关闭弹窗
     *
     * @param windowId 窗口id
     * @param windowVo 窗口vo
     */
    public final void closeUnpaidDialog (String windowId, BottomUnPaidInfoVo windowVo) {
        // Acts only while a view exists, so a second close does nothing and does not report twice.
        // It animates the view out, clears the field, tells the fragment, traces the close and
        // reports status "2".
        if (PatchProxy.proxy(new Object[]{windowId, windowVo}, this, changeQuickRedirect, false, 12024,
                new Class[]{String.class, BottomUnPaidInfoVo.class}, void.class).isSupported) {
            return;
        }
        if (bottomFloatWindow != null) {
            bottomFloatWindow.setGoneWithAnim();
            bottomFloatWindow = null;
            if (fragment != null) {
                fragment.notifyRedPackage(false);
            }

            // 埋点
            traceUnpaidLego("unpaidReminderClose",windowVo.getType(),windowVo.getFrom(),windowVo.getPageId());

            // 触达状态上报
            ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", windowVo.getOcdUploadConfig(), "2", null, callbackParam);
        }
    }

}
