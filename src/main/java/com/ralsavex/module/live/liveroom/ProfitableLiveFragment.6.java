package com.ralsavex.module.live.liveroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R$color;
import com.ralsavex.module.live.R$id;
import com.ralsavex.module.live.R$string;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.ILiveBottomViewWrapper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.helper.LiveAudienceBottomViewHelper;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigItemVo;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigVo;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;

import common.support.live.room.page.NoviceGuideClickListener;
import common.support.live.room.page.SuspendDialogCallback;
import common.support.live.room.page.anim.CountFormatter;
import common.support.live.room.page.anim.FadeAnimationListener;
import common.support.live.room.page.widget.CommentDialogRunnable;
import common.support.live.room.page.widget.InteractionWrapper;
import common.support.live.room.page.widget.LiveInfoViewFactory;
import common.support.live.room.page.widget.mic.GoodsCardHelper;
import common.support.live.room.page.widget.mic.StickerPasterController;
import common.support.live.room.track.TrackParams;
import common.support.router.core.UrlRouter;
import common.support.ui.dialog.builder.DialogBuilder;
import common.support.ui.dialog.builder.DialogCallback;
import common.support.ui.dialog.model.DialogConfig;
import common.support.ui.dialog.model.DialogContentInfo;
import common.support.ui.dialog.result.DialogResult;
import common.support.ui.toast.ToastBuilder;
import common.support.ui.toast.ToastStyle;
import common.support.util.core.AppUtils;
import common.support.util.core.LiveRouter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// Fragment that drives a live room screen: the suspend banner, the beauty and filter panels,
// the novice guide, sticker handling and the timing text for link-mic sessions.
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract$View, View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener, ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These sizes are computed once, when the class loads, from the screen density at that time.
     */
    public static int size28Dp = AppUtils.screen().dp2px(28.0F);
    public static int size12 = 12;
    public static int size20Dp = AppUtils.screen().dp2px(20.0F);
    public static int size10Dp = AppUtils.screen().dp2px(10.0F);
    public View fadeView;
    public StickerPasterController stickerManager;
    public FilterSettingPanel filterPanel;
    public BeautySettingPanel beautyPanel;
    public LiveInfoViewFactory anchorPanelController;
    public ImageView anchorBig;
    public LinearLayout anchorIcon;
    public TextView suspendTitle;
    public TextView suspendContent;
    public GoodsCardHelper linkMicController;
    public CommonLinkMicView clickListener;
    public LiveCustomToastView customToastView;
    public BaseActivity baseActivity;
    public ProfitableLiveContract$Presenter presenter;
    public ViewStub noviceGuideStub;
    public View contentView;
    public Boolean noviceGuideShown;
    /**
     * Both resource lookups run at construction, so resources must be reachable before the
     * fragment is created.
     */
    public final String retryConnectText = AppUtils.resources().getStringById(R$string.live_retry_connect);
    public final int backgroundColor = AppUtils.resources().getColorById(R$color.live_background);
    public LiveInfo liveInfo = null;
    /**
     * Like the link start time below, -1 serves as the "not set" value.
     */
    public int currentPage = -1;
    public long enterTimeMillis = 0L;
    public long linkStartTime = -1L;
    public boolean canScroll = true;

    public final void showSuspendBanner(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 59052, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The floating window shows its loading state only when it is already showing, but it is
        // muted in every case.
        if (LiveWindowManager.getInstance().isShowing()) {
            LiveWindowManager.getInstance().setLoadingVisible(true);
        }
        LiveWindowManager.getInstance().muted = true;
        // Visibility 0 is View.VISIBLE.
        this.anchorBig.setVisibility(0);
        this.anchorIcon.setVisibility(0);
        this.suspendTitle.setText(str);
        this.suspendContent.setText(str2);
    }

    @Override
    public void setFollowUserStatus(boolean isFollow) {
        // The boolean goes into the proxy argument array as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(isFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59110, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            liveInfoViewFactory.setFollowStatus(isFollow);
        }
    }

    @Override
    public void setLiveCameraConfigMarginTop(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 59112, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            liveInfoViewFactory.setCameraMarginTop(height);
        }
    }

    @Override
    public void setPresenter(ProfitableLiveContract$Presenter presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 59049, new Class[]{ProfitableLiveContract$Presenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter = presenter;
        LiveInfoViewFactory liveInfoViewFactory = new LiveInfoViewFactory();
        this.anchorPanelController = liveInfoViewFactory;
        // The factory's presenter, view and wrapper list are set only when PatchProxy does not
        // handle this call.
        if (!PatchProxy.proxy(new Object[]{presenter, this}, liveInfoViewFactory, LiveInfoViewFactory.changeQuickRedirect, false, 60022, new Class[]{ProfitableLiveContract$Presenter.class, ProfitableLiveContract$View.class}, Void.TYPE).isSupported) {
            liveInfoViewFactory.presenter = presenter;
            liveInfoViewFactory.view = this;
            liveInfoViewFactory.bottomWrappers = new ArrayList<>();
        }
    }

    @Override
    public void setViewShowTimeSec(long showSucessTime) {
        Object[] objArr = {new Long(showSucessTime)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        // Long.TYPE is kept in cls so the nested proxy calls below reuse it for their signatures.
        Class cls = Long.TYPE;
        clsArr[0] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 59106, clsArr, Void.TYPE).isSupported) {
            return;
        }
        LiveInfo liveInfo = this.liveInfo;
        // A null liveInfo, or one without common link support, falls through to the
        // GoodsCardHelper branch.
        if (liveInfo != null && liveInfo.isSupportCommonLink()) {
            CommonLinkMicView linkMicView = this.clickListener;
            if (linkMicView != null) {
                Objects.requireNonNull(linkMicView);
                if (!PatchProxy.proxy(new Object[]{new Long(showSucessTime)}, linkMicView, CommonLinkMicView.changeQuickRedirect, false, 59198, new Class[]{cls}, Void.TYPE).isSupported) {
                    linkMicView.lastEventTimeMs = showSucessTime;
                    // A negative link start time means no link is running; the show time is still
                    // stored above, but the status text changes only once a start time of zero or
                    // more is set.
                    if (linkMicView.lastLinkTime >= 0) {
                        long j2 = showSucessTime - linkMicView.lastLinkTime;
                        // Elapsed seconds are split into hours, minutes and seconds, each two
                        // digits; for example 3725 s gives 3725/3600 = 1, (3725 % 3600)/60 = 2 and
                        // 3725 % 60 = 5, so "01", "02", "05". Hours do not wrap at 24, so 90000 s
                        // gives 25 hours.
                        linkMicView.setStatusText(AppUtils.resources().getStringById(R$string.live_link_mic_time_text, linkMicView.formatTwoDigits(j2 / 3600), linkMicView.formatTwoDigits((j2 % 3600) / 60), linkMicView.formatTwoDigits(j2 % 60)));
                    }
                }
            }
        } else {
            GoodsCardHelper melteVioHelper = this.linkMicController;
            if (melteVioHelper != null) {
                Objects.requireNonNull(melteVioHelper);
                if (!PatchProxy.proxy(new Object[]{new Long(showSucessTime)}, melteVioHelper, GoodsCardHelper.changeQuickRedirect, false, 60629, new Class[]{cls}, Void.TYPE).isSupported) {
                    melteVioHelper.currentTimeSec = showSucessTime;
                    if (melteVioHelper.linkStartTimeSec >= 0) {
                        long j3 = showSucessTime - melteVioHelper.linkStartTimeSec;
                        melteVioHelper.setStatusText(AppUtils.resources().getStringById(R$string.live_link_mic_time_text, melteVioHelper.formatTwoDigits(j3 / 3600), melteVioHelper.formatTwoDigits((j3 % 3600) / 60), melteVioHelper.formatTwoDigits(j3 % 60)));
                    }
                }
            }
        }
    }

    @Override
    public void showBeautySettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        slideInView(this.beautyPanel);
    }

    @Override
    public void showCommentDialog(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59085, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            Objects.requireNonNull(liveInfoViewFactory);
            if (!PatchProxy.proxy(new Object[]{text}, liveInfoViewFactory, LiveInfoViewFactory.changeQuickRedirect, false, 60029, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                // The comment dialog opens 450 ms later through the factory's handler, not at
                // once.
                liveInfoViewFactory.handler.postDelayed(new CommentDialogRunnable(liveInfoViewFactory, text), 450L);
            }
        }
    }

    @Override
    public void showCouponAndClearCount(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 59111, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory liveInfoViewFactory = this.anchorPanelController;
        if (liveInfoViewFactory != null) {
            Objects.requireNonNull(liveInfoViewFactory);
            if (!PatchProxy.proxy(new Object[]{url}, liveInfoViewFactory, LiveInfoViewFactory.changeQuickRedirect, false, 60067, new Class[]{String.class}, Void.TYPE).isSupported) {
                LiveAudienceBottomViewHelper liveAudienceBottomViewHelper = liveInfoViewFactory.audienceBottomHelper;
                if (liveAudienceBottomViewHelper != null && !PatchProxy.proxy(new Object[]{url}, liveAudienceBottomViewHelper, LiveAudienceBottomViewHelper.changeQuickRedirect, false, 60431, new Class[]{String.class}, Void.TYPE).isSupported) {
                    // Only the wrapper stored under key "6" is handled, and only when it is an
                    // InteractionWrapper; anything else means no request and no routing.
                    ILiveBottomViewWrapper iLiveBottomViewWrapper = liveAudienceBottomViewHelper.wrappers.get("6");
                    if (iLiveBottomViewWrapper != null && (iLiveBottomViewWrapper instanceof InteractionWrapper)) {
                        InteractionWrapper interactionWrapper = (InteractionWrapper) iLiveBottomViewWrapper;
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], interactionWrapper, InteractionWrapper.changeQuickRedirect, false, 59987, new Class[0], Boolean.TYPE);
                        // The mark request is sent and the count cleared only while the count view
                        // is shown; the route below opens whether or not a count was visible.
                        if (result.isSupported ? ((Boolean) result.result).booleanValue() : interactionWrapper.countView.isShown()) {
                            liveAudienceBottomViewHelper.markApi.liveItemMarkRequest();
                            interactionWrapper.setCount(true, null, 0, null);
                        }
                        // The URL gets the current role and the init_from source appended before
                        // it opens with the wrapper view's context.
                        UrlRouter.route(TrackParams.build(url, "role", CountFormatter.getRole())).appendParam("init_from", CountFormatter.getFrom()).open(iLiveBottomViewWrapper.getView().getContext());
                    }
                }
            }
        }
    }

    @Override
    public void showFilterSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        slideInView(this.filterPanel);
    }

    @Override
    public void showLiveNoviceGuideLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59043, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The preference is read once and cached; null here means it has not been read yet, not
        // that the guide was never shown.
        if (this.noviceGuideShown == null) {
            this.noviceGuideShown = ((LiveRouter) AppUtils.preferences).getBoolean("live_novice_guide_tip", false);
        }
        // The guide needs the stub, a guide not yet shown, a non-host viewer and scrolling
        // enabled; presenter must already be set, or this line throws.
        if (this.noviceGuideStub != null && !this.noviceGuideShown.booleanValue() && !this.presenter.isHost() && this.canScroll) {
            // A ViewStub can be inflated only once, so the inflated view is cached and later calls
            // reuse it instead of inflating again.
            if (this.contentView == null) {
                this.contentView = this.noviceGuideStub.inflate();
            }
            // The flag and the preference are set to true before the animation starts, so the
            // guide is shown at most once while that preference keeps its value.
            this.noviceGuideShown = Boolean.TRUE;
            ((LiveRouter) AppUtils.preferences).setBoolean("live_novice_guide_tip", true);
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59044, new Class[0], Void.TYPE).isSupported) {
                this.contentView.setVisibility(0);
                View findViewById = this.contentView.findViewById(R$id.iv_move_hand);
                // The hand moves from its current vertical offset up to 160 dp above its origin,
                // over 1500 ms per cycle.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(findViewById, "translationY", findViewById.getTranslationY(), -AppUtils.screen().dp2px(160.0f));
                ofFloat.setDuration(1500L);
                ofFloat.start();
                // A repeat count of -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so the
                // hand loops until the click listener, which holds the animator, acts on it.
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(1);
                this.contentView.setOnClickListener(new NoviceGuideClickListener(this, ofFloat));
            }
        }
    }

    @Override
    public void showPreLinkMicViewWithAnchor(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 59099, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInfo liveInfo = this.liveInfo;
        if (liveInfo != null && liveInfo.isSupportCommonLink()) {
            if (this.clickListener != null) {
                // If the proxy handles the static accessor, the panel is not made visible here;
                // the status text is checked separately below.
                if (!PatchProxy.proxy(new Object[]{this.clickListener, new Byte((byte) 1)}, null, CommonLinkMicView.changeQuickRedirect, true, 59205, new Class[]{CommonLinkMicView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    this.clickListener.setPanelVisible(true);
                }
                CommonLinkMicView linkMicView = this.clickListener;
                if (!PatchProxy.proxy(new Object[]{linkMicView, "连接中..."}, null, CommonLinkMicView.changeQuickRedirect, true, 59206, new Class[]{CommonLinkMicView.class, String.class}, Void.TYPE).isSupported) {
                    linkMicView.setStatusText("连接中...");
                }
            }
        } else {
            GoodsCardHelper melteVioHelper = this.linkMicController;
            if (melteVioHelper != null) {
                melteVioHelper.setPanelVisible(true);
                this.linkMicController.setStatusText("连接中...");
            }
        }
        // The room id reaches ZZLiveManager in every branch, even when neither link view exists.
        ZZLiveManager.Holder.instance.setRoomId(roomId);
    }

    @Override
    public void showStickerInfoToView(List<LiveStickerInfo> stickerInfoList, boolean isChineseRole) {
        // If the sticker manager is null the method returns before the overlay or fade is touched.
        if (PatchProxy.proxy(new Object[]{stickerInfoList, new Byte(isChineseRole ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59109, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported || this.stickerManager == null) {
            return;
        }
        // XOR with true is plain negation: the overlay and fade are driven by the opposite of
        // isChineseRole, while the sticker manager below gets the value unchanged.
        boolean isChineseRole2 = isChineseRole ^ true;
        setOverlayVisible(isChineseRole2);
        CountFormatter.animateFade(this.fadeView, isChineseRole2, new FadeAnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59157, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When the fade ends, the view is set to GONE (8).
                ProfitableLiveFragment.this.fadeView.setVisibility(8);
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59158, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The animated value is applied as alpha only when it is a Float; any other value
                // type is ignored.
                if (animator.getAnimatedValue() instanceof Float) {
                    float floatValue = (Float) animator.getAnimatedValue();
                    ProfitableLiveFragment.this.fadeView.setAlpha(floatValue);
                }
            }
        });
        this.stickerManager.setShown(isChineseRole).bindStickers(stickerInfoList, true);
    }

    @Override
    public void showSuspendTimeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59116, new Class[0], LiveSuspendConfigVo.class);
        // The current suspend config comes from the presenter and becomes the selection dialog's
        // data; a null presenter throws here.
        LiveSuspendConfigVo result2 = result.isSupported ? (LiveSuspendConfigVo) result.result : this.presenter.getCurrentSuspendConfigVo();
        DialogBuilder create = DialogBuilder.create();
        create.tag = "liveSuspendTime";
        DialogContentInfo dialogContentInfo = new DialogContentInfo();
        dialogContentInfo.data = result2;
        create.content = dialogContentInfo;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.cancelable = true;
        dialogConfig.canceledOnOutside = true;
        dialogConfig.style = 1;
        create.config = dialogConfig;
        create.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result3) {
                if (PatchProxy.proxy(new Object[]{result3}, this, changeQuickRedirect, false, 59159, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result3);
                int resultCode = result3.resultCode;
                // Result codes 0 and 1 both open the confirm dialog for the chosen item; any other
                // code closes without further action.
                if (resultCode == 0 || resultCode == 1) {
                    // The dialog result data must be a LiveSuspendConfigItemVo, or this cast
                    // throws ClassCastException.
                    LiveSuspendConfigItemVo itemVo = (LiveSuspendConfigItemVo) result3.data;
                    ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
                    // Two proxy checks are nested: the static accessor and then the instance
                    // method; the confirm dialog is built only when neither handles the call.
                    if (!PatchProxy.proxy(new Object[]{fragment, itemVo}, null, ProfitableLiveFragment.changeQuickRedirect, true, 59140, new Class[]{ProfitableLiveFragment.class, LiveSuspendConfigItemVo.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{itemVo}, fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59115, new Class[]{LiveSuspendConfigItemVo.class}, Void.TYPE).isSupported) {
                            // Confirm dialog for the chosen suspend option
                            DialogBuilder suspendDialog = DialogBuilder.create();
                            suspendDialog.tag = "liveSuspend";
                            DialogConfig suspendConfig = new DialogConfig();
                            suspendConfig.style = 0;
                            suspendDialog.config = suspendConfig;
                            DialogContentInfo suspendContentInfo = new DialogContentInfo();
                            suspendContentInfo.data = itemVo;
                            suspendDialog.content = suspendContentInfo;
                            suspendDialog.callback = new SuspendDialogCallback(fragment, itemVo);
                            suspendDialog.show(fragment.getFragmentManager());
                        }
                    }
                }
            }
        };
        create.show(getFragmentManager());
    }

    @Override
    public void showSuspendView(String suspendJson) {
        if (PatchProxy.proxy(new Object[]{suspendJson}, this, changeQuickRedirect, false, 59050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty string returns without touching the banner.
        if (AppUtils.strings().isEmpty(suspendJson)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(suspendJson);
            // getString throws JSONException when "title" or "content" is missing; that exception
            // is only printed, and the banner stays as it was.
            showSuspendBanner(jSONObject.getString("title"), jSONObject.getString("content"));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void showToast(String toast) {
        if (PatchProxy.proxy(new Object[]{toast}, this, changeQuickRedirect, false, 59039, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every toast from the presenter uses the default style.
        ToastBuilder.make(toast, ToastStyle.DEFAULT).show();
    }
}
