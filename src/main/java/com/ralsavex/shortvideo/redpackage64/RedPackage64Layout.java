/*
 * Hosts the red-packet activity widget that matches the activity type from RedPacketManager, and
 * swaps its child views when the type changes. Each constructor registers the layout with
 * RedPacketManager. onWindowVisibilityChanged tracks windowVisible and calls refresh on becoming
 * visible, and refresh passes the manager's current info to updateActivity. updateActivity tears
 * every widget down on null, refreshes the current widget in place when the type is unchanged, and
 * otherwise clears the widgets and posts a Runnable that builds the new one. updateProgress drives
 * the type 1 and type 2 panels, and detaching unregisters the text banner from ApiRouter.
 */
package com.ralsavex.shortvideo.redpackage64;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.apirouter.ApiRouter;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.dialog.RedPacketDialog;
import app.redpacket.control.RedPacketBannerWidget;
import app.redpacket.control.RedPacketJumpClickListener;
import app.redpacket.control.RedPacketLayoutWidget;
import app.redpacket.control.RedPacketManager;
import app.redpacket.control.RedPacketOpenClickListener;
import app.redpacket.control.RedPacketVariantOneWidget;
import app.redpacket.control.RedPacketVariantTwoWidget;
import app.redpacket.control.RedpacketCashClickListener;
import app.redpacket.control.RedpacketDialog;
import app.redpacket.control.RedpacketNotificationView;
import app.redpacket.control.RedpacketPackUpListener;
import app.redpacket.control.RedpacketStateCallback;
import app.redpacket.control.TouchAreaExpander;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;

public class RedPackage64Layout extends ZZRelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否在播放视频的详情页
     */
    public boolean videoDetail = false;
    /**
     * 是否首次显示
     */
    public boolean firstShowPending = true;
    /**
     * 当前显示的红包活动类型
     */
    public int activityType = -1;
    /**
     * 窗口可见，只有在窗口可见的时候才update
     */
    public boolean windowVisible = false;
    /**
     * 活动类型0的非弹窗形式
     */
    public RedpacketNotificationView textBanner;
    /**
     * 活动类型0的弹窗形式
     */
    public RedpacketDialog dialogHolder;
    /**
     * 活动类型1
     */
    public RedPacketVariantOneWidget countdownPanel;
    /**
     * 活动类型2
     */
    public RedPacketVariantTwoWidget luckyPanel;
    /**
     * 活动类型5的banner view
     */
    public RedPacketBannerWidget iconView;
    /**
     * 活动类型3，支持进度的view
     */
    public RedPacketLayoutWidget progressPackage;

    public RedPackage64Layout(Context context) {
        super(context);
        // Each of the three constructors registers the instance, so the manager knows the layout
        // from the moment it is created.
        RedPacketManager.registerLayout(this);
    }

    public RedPackage64Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RedPacketManager.registerLayout(this);
    }

    public RedPackage64Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RedPacketManager.registerLayout(this);
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88800,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With null info nothing happens here, so the existing widgets stay; only a direct
        // updateActivity(null) tears them down.
        RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
        if (activityInfo != null) {
            updateActivity(activityInfo);
        }
    }

    /**
     * 处理某种红包的进入和退场
     */
    public void updateActivity(@Nullable RespGetActivityInfo respGetActivityInfo) {
        if (PatchProxy.proxy(new Object[]{respGetActivityInfo}, this, changeQuickRedirect, false, 88801,
                new Class[]{RespGetActivityInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls made while the window is hidden are dropped, not queued, and activityType keeps
        // its old value. The refresh on becoming visible then compares against that old type.
        if (!windowVisible) {
            return;
        }
        // Null info resets activityType to -1 and drops every widget that exists. removeAllViews
        // runs once per existing widget; after the first call there are no children left to
        // remove.
        if (respGetActivityInfo == null) {
            activityType = -1;
            if (textBanner != null) {
                textBanner.release();
                textBanner = null;
                removeAllViews();
            }
            if (dialogHolder != null) {
                // Unless the proxy handles it, the holder's CloseableDialog is closed and its
                // reference cleared before the holder itself is dropped.
                if (!PatchProxy.proxy(new Object[0], dialogHolder, RedpacketDialog.changeQuickRedirect, false, 88733,
                        new Class[0], Void.TYPE).isSupported) {
                    CloseableDialog dialog = dialogHolder.dialog;
                    if (dialog != null) {
                        dialog.close();
                        dialogHolder.dialog = null;
                    }
                }
                dialogHolder = null;
                removeAllViews();
            }
            if (countdownPanel != null) {
                countdownPanel = null;
                removeAllViews();
            }
            if (luckyPanel != null) {
                luckyPanel = null;
                removeAllViews();
            }
            if (iconView != null) {
                iconView = null;
                removeAllViews();
            }

            if (progressPackage != null) {
                progressPackage = null;
                removeAllViews();
            }
            return;
        }
        int type = respGetActivityInfo.getActivityType();
        // Same type: the widgets are kept and refreshed in place, with no new views inflated.
        // dialogHolder and progressPackage get no refresh call here.
        if (activityType == type) {

            if (textBanner != null) {
                textBanner.bindView();
            }
            if (countdownPanel != null) {
                countdownPanel.refreshPlaying();
            }
            if (luckyPanel != null) {
                luckyPanel.refreshPlaying();
            }
            if (iconView != null) {
                iconView.updateBanner();
            }
            if (progressPackage != null) {
            }
            return;
        }

        // Set before the post, so the Runnable can tell whether a newer call has changed the type
        // before it runs.
        activityType = type;

        if (textBanner != null) {
            textBanner.release();
            textBanner = null;
            removeAllViews();
        }
        if (countdownPanel != null) {
            countdownPanel = null;
            removeAllViews();
        }
        if (luckyPanel != null) {
            luckyPanel = null;
            removeAllViews();
        }
        if (iconView != null) {
            iconView = null;
            removeAllViews();
        }

        if (progressPackage != null) {
            progressPackage = null;
            removeAllViews();
        }
        //这里不删除dialogHolder

        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88804,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The NBS instrumentation brackets the body; both the stale-type exit and the
                // normal end call sufRunMethod.
                NBSRunnableInstrumentation.preRunMethod(this);
                // Skips a stale build. Example: calls with type 1 and then type 2 before the first
                // Runnable runs leave activityType at 2, so the first Runnable returns and only
                // type 2 is built. A null call in between sets -1 and skips it too.
                if (activityType != type) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                switch (type) {
                    case 0:
                        // When ActivityInfo0 is null, nothing is built, yet activityType stays 0,
                        // so later calls of the same type refresh an empty layout.
                        if (respGetActivityInfo.getActivityInfo0() != null) {
                            if (respGetActivityInfo.getActivityInfo0().isDialog()) {
                                dialogHolder = new RedpacketDialog(videoDetail);
                                // The dialog is launched only when the proxy does not handle this
                                // step and the static RedpacketDialog.dialogShown is true.
                                if (!PatchProxy.proxy(new Object[]{RedPackage64Layout.this}, dialogHolder,
                                        RedpacketDialog.changeQuickRedirect, false, 88732,
                                        new Class[]{ViewGroup.class}, Void.TYPE).isSupported
                                        && RedpacketDialog.dialogShown) {
                                    RedPacketDialog.RedPacketInfo param = new RedPacketDialog.RedPacketInfo();
                                    // The dialog receives a fresh ActivityInfo0 built with null,
                                    // not the info from respGetActivityInfo.
                                    param.activityInfo = new RespGetActivityInfo.ActivityInfo0(null);
                                    // A FragmentActivity is needed for getSupportFragmentManager.
                                    // Otherwise the holder stays without a dialog, and dialogShown
                                    // stays true.
                                    if (RedPackage64Layout.this.getContext() instanceof FragmentActivity) {
                                        // Cleared before showing, so later type 0 dialog builds
                                        // skip the launch while it stays false.
                                        RedpacketDialog.dialogShown = false;
                                        DialogLauncher launcher = DialogLauncher.create();
                                        launcher.token = "SVActivityWithRedPacketDialog";
                                        ArgsBuilder args = new ArgsBuilder<>();
                                        args.data = param;
                                        launcher.params = args;
                                        DialogConfig config = new DialogConfig();
                                        config.canceledOnTouch = false;
                                        config.hideOnKey = false;
                                        config.touchOutside = false;
                                        config.type = 0;
                                        launcher.config = config;
                                        launcher.callback = new RedpacketStateCallback(dialogHolder);
                                        // The returned dialog is kept on the holder so the
                                        // null-info path can close it.
                                        dialogHolder.dialog = launcher.show(((FragmentActivity) RedPackage64Layout.this
                                                .getContext()).getSupportFragmentManager());
                                    }
                                }

                            } else {
                                textBanner = new RedpacketNotificationView(videoDetail);
                                if (!PatchProxy.proxy(new Object[]{RedPackage64Layout.this}, textBanner,
                                        RedpacketNotificationView.changeQuickRedirect, false, 88735,
                                        new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
                                    // Inflating with this layout as the root attaches the views as
                                    // its children and returns the layout itself, so the lookups
                                    // below search the whole layout.
                                    textBanner.rootView = View.inflate(RedPackage64Layout.this.getContext(),
                                            LayoutIds.include_64_activity_0, RedPackage64Layout.this);
                                    textBanner.container = (ZZRelativeLayout) textBanner.rootView
                                            .findViewById(ResourceIds.layout_text);
                                    textBanner.titleView = (ZZTextView) textBanner.rootView
                                            .findViewById(ResourceIds.tv_title);
                                    textBanner.tipView = (ZZTextView) textBanner.rootView
                                            .findViewById(ResourceIds.tv_content);
                                    textBanner.actionView = (ZZTextView) textBanner.rootView
                                            .findViewById(ResourceIds.tv_close);
                                    textBanner.iconView = (ZZImageView) textBanner.rootView
                                            .findViewById(ResourceIds.img_red_package);
                                    textBanner.iconView.setOnClickListener(
                                            new RedpacketCashClickListener(textBanner));
                                    // TouchAreaExpander runs 400 ms later on this view's message
                                    // queue.
                                    RedPackage64Layout.this.postDelayed(new TouchAreaExpander(textBanner), 400L);
                                    textBanner.actionView.setOnClickListener(new RedpacketPackUpListener(textBanner));
                                    // Registered here and unregistered in onDetachedFromWindow.
                                    ApiRouter.getInstance().register(textBanner);
                                    textBanner.bindView();
                                }
                            }
                        }
                        break;
                    case 1:
                        // Types 1 and 2 inflate themselves, and they are the only widgets that
                        // updateProgress drives.
                        countdownPanel = new RedPacketVariantOneWidget(videoDetail);
                        countdownPanel.inflateView(RedPackage64Layout.this);
                        break;
                    case 2:
                        luckyPanel = new RedPacketVariantTwoWidget(videoDetail);
                        luckyPanel.inflateView(RedPackage64Layout.this);
                        break;
                    case 5:
                        iconView = new RedPacketBannerWidget(videoDetail);
                        if (!PatchProxy.proxy(new Object[]{RedPackage64Layout.this}, iconView,
                                RedPacketBannerWidget.changeQuickRedirect, false, 88778,
                                new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
                            // The inflate call returns this layout, so findViewById searches all
                            // of its children.
                            View view = View.inflate(RedPackage64Layout.this.getContext(),
                                    LayoutIds.include_64_activity_5, RedPackage64Layout.this);
                            iconView.iconView = (ZZSimpleDraweeView) view.findViewById(ResourceIds.sdv_icon);
                            iconView.titleView = (ZZTextView) view.findViewById(ResourceIds.tv_text);
                            RedPacketJumpClickListener jumpListener = new RedPacketJumpClickListener(iconView);
                            iconView.iconView.setOnClickListener(jumpListener);
                            iconView.titleView.setOnClickListener(jumpListener);
                            iconView.updateBanner();
                        }
                        break;
                    case 3:
                        // Type 3 inflates include_64_activity_1, which holds a
                        // ProgressCircleView64. It starts with both labels hidden, percent 0 and
                        // the icon at alpha 153 of 255, about 60 percent.
                        progressPackage = new RedPacketLayoutWidget(videoDetail);
                        if (!PatchProxy.proxy(new Object[]{RedPackage64Layout.this}, progressPackage,
                                RedPacketLayoutWidget.changeQuickRedirect, false, 88782,
                                new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
                            progressPackage.container = View.inflate(RedPackage64Layout.this.getContext(),
                                    LayoutIds.include_64_activity_1, RedPackage64Layout.this);
                            progressPackage.iconImage = (ZZImageView) progressPackage.container
                                    .findViewById(ResourceIds.img_progress_icon);
                            progressPackage.progressView = (ProgressCircleView64) progressPackage.container
                                    .findViewById(ResourceIds.progress_circle_view);
                            progressPackage.coinLabel = (ZZTextView) progressPackage.container
                                    .findViewById(ResourceIds.tv_coin);
                            progressPackage.tipLabel = (ZZTextView) progressPackage.container
                                    .findViewById(ResourceIds.tv_text);
                            progressPackage.tipLabel.setVisibility(View.GONE);
                            progressPackage.coinLabel.setVisibility(View.GONE);
                            progressPackage.progressView.setPercent(0.0F);
                            progressPackage.iconImage.setImageResource(DrawableIds.img_64_progress_package);
                            progressPackage.iconImage.setImageAlpha(153);
                            progressPackage.iconImage.setOnClickListener(
                                    new RedPacketOpenClickListener(progressPackage));
                        }
                        break;
                    default:
                        break;
                }

                // Cleared after the first build only outside the video detail page; on the detail
                // page it stays true.
                if (firstShowPending) {
                    if (!videoDetail) {
                        firstShowPending = false;
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public void updateProgress(float percent) {
        if (PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 88802,
                new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        // Progress that arrives while the window is hidden is discarded.
        if (!windowVisible) {
            return;
        }
        if (countdownPanel != null) {
            countdownPanel.setProgress(percent);
        }
        if (luckyPanel != null) {
            luckyPanel.setProgress(percent);
        }
    }

    /**
     * Returns -1 when nothing has been shown or after null info.
     */
    public int getCurrentShowActivityType() {
        return activityType;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88799,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Only the text banner is unregistered; detaching keeps the widgets and activityType as
        // they are.
        if (textBanner != null) {
            ApiRouter.getInstance().unregister(textBanner);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 88798,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
        // Any state other than VISIBLE clears the flag. Becoming visible pulls the manager's
        // current info, so a type change missed while hidden is applied then.
        if (visibility == View.VISIBLE) {
            windowVisible = true;
            refresh();
        } else {
            windowVisible = false;
        }
    }

    public void setVideoDetail(boolean videoDetail) {
        // Takes effect only for widgets built afterwards, because the Runnable passes videoDetail
        // to each widget's constructor.
        this.videoDetail = videoDetail;
    }
}
