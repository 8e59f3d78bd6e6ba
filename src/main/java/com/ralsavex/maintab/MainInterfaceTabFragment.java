/*
 * Drives the main screen's bottom navigation bar and the overlays attached to it. Tab
 * configuration arrives as ConfigVo2 events: a copy restored from disk is posted while the view is
 * built, and a fresh copy in onEventAsync starts icon downloads whose results come back as a
 * BottomBarConfigStore event and are applied to the bar on the main thread. The red packet pendant
 * is inflated on the first UserRedPacketVo from PopSequenceViewModel. After that its visibility
 * follows the selected tab, the Noni home first tab id, and the vertical offset held in
 * isShowLoginGuide and showFloat. onTabSelected updates the selection, clears the market badges,
 * reports exposure, and re-evaluates the pendant and the message red point.
 */
package com.ralsavex.maintab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel;
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel;
import com.dortefen.ralsavex.dialog.BottomFloatController;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.storagelibrary.file.ZZFileStorage;
import com.dortefen.ralsavex.utils.download.DownloadTabHelper;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.KeyValueVo;
import com.dortefen.ralsavex.vo.MarketTabRedPointConfigVo;
import com.dortefen.ralsavex.vo.MyBenefitsVo;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.NoniHomeFragment;
import com.ralsavex.home.noni.vm.NoniHomeViewModel;
import com.ralsavex.home.noni.vo.NoniTabGuideDto;
import com.ralsavex.login.interf.ILoginRegNotify;
import com.ralsavex.maintab.bean.BottomBarCacheVo;
import com.ralsavex.maintab.bean.MyTabBubbleVo;
import com.ralsavex.maintab.bean.TabRedPointVo;
import com.ralsavex.maintab.view.LemonNavigationBar;
import com.ralsavex.module.community.business.home.caller.IHomeTabDoubleClickCaller;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AbTestFlags;
import app.event2.EventProxy;
import app.cache2.ListCache;
import app.event.BottomBarConfigStore;
import app.event.ConfigVo2;
import app.event.CountModel;
import app.event.DetailVo;
import app.event.IntValueVo;
import app.event.PlaceholderModel;
import app.model.event.EventPayload;
import app.state.model.StateCodeHolder;
import app.state.model.StateEmptyHolder;
import app.event.request.EmptyVo;
import app.event.request.ToggleVo;
import app.data.model.AppVersionGuide;
import app.data.model.FavorCateInfo;
import app.log.ZLog;
import address.suggest.RedPointConfigRequest;
import app.task.network.ConfigInfoLoadTask;
import app.task.network.ShakeShakeRequest;
import app.profile.api.GetMyBenefitsRequest;
import app.util.AppHelper;
import app.util.CacheStore;
import app.util.ConfigInfoCache;
import app.util.DebugLog;
import app.util.FileUtil2;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.RedPacketManager;
import app.util.ShakeConfigHolder;
import app.util.TagRegistry;
import app.abtest.PopupWindowConfigLoader;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import alrator.AlraTor;
import app.support.BackgroundExecutor;
import reach.report.ReachReporter;
import app.home.util.GrayLayerUtil;
import app.home.util.ScreenUtils;
import app.im.chat.support.PushMessageUtils;
import app.home.reach.BubbleClickListener;
import app.home.reach.DraweeLayoutAdjuster;
import app.home.reach.InterfaceTabClickLogTask;
import app.home.reach.ReachClickListener;
import app.home.reach.TabPopupClickListener;
import app.maintab.bubble.model.ExtraBaseVo;
import app.maintab.bubble.request.MyTabBubbleRequest;
import app.maintab.bubble.request.PushMessageRequest;
import app.maintab.bubble.request.TabRedPointRequest;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.popup2.PopupMessage;
import ui.popup.DropDownPopup;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Hosts the main screen's bottom bar (LemonNavigationBar) and everything drawn around it: the
 * floating red packet pendant, the market tab red point and guide bubble, the "my" tab guide
 * bubble, the message badge and the message double-click prompt. onCreateView registers this
 * instance with EventProxy, AlraTor and ApiRouter, and onDestroyView unregisters it, so the
 * two must stay paired.
 */
@NBSInstrumented
@ApiController(controller = "mainTab", module = "main")
public class MainInterfaceTabFragment extends BaseFragment implements ILoginRegNotify {

    /**
     * Epoch millis of the last time the user opened the market tab while its red point was
     * showing. It is sent as the client time on the red point config request and stays 0 until
     * that first happens.
     */
    private static final String KEY_MARKET_TAB_RED_SHOW_TIME = "marketTabRedPointShowTime";
    /**
     * Picture URL of the market guide bubble the user has already seen. A config with the same
     * picture falls through to the plain red point or to no badge at all.
     */
    private static final String KEY_MARKET_TAB_BUBBLE_SHOW = "marketTabBubbleShow";
    /**
     * Becomes true the first time the message tab double-click prompt is shown, so the prompt
     * appears at most once for this preference store.
     */
    private static final String SP_KEY_MSG_TAB_DOUBLE_CLICK_PROMPT = "msgTabDoubleClickPrompt";
    /**
     * postId of the pendant currently visible on the home tab, or null while it is hidden or after
     * the user closed it. Because it is static, any code can read it without holding this
     * fragment.
     */
    public static String sRedPackagePostId;
    /**
     * Values for the from argument of changeRedPackageView. Only DATA_CHANGE makes that method
     * report an exposure; tab selections rely on pendantsVisible for reporting.
     */
    private static final String DATA_CHANGE = "fromDataChange";
    private static final String TAB_SELECTED = "fromOnTabSelected";
    /**
     * One-time flag for the Noni home guide. It is written before the guide is inflated, so even a
     * failed inflation counts as shown.
     */
    private static final String SP_KEY_NONI_HOME_NEW_GUIDE_SHOWN = "noniHomeNewGuideShown";
    /**
     * Prefixes that get bubbleInfo.type appended, so each bubble type keeps its own last-shown
     * date (yyyyMMdd) and its own count of days shown.
     */
    private static final String SP_KEY_MY_TAB_TIP_SHOW_DATE = "mainMyTabTipShowDate";
    private static final String SP_KEY_MY_TAB_TIP_SHOW_DAYS = "mainMyTabTipShowDays";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View inflated from the "my" tab guide stub. It is null until the first bubble is shown and
     * is only ever assigned once, which blocks a second inflation of the stub. While it is
     * visible, startShowPendantAnim refuses to bring the pendant back.
     */
    private View inflateMyTabGuide;

    /**
     * The listener is told whether a login guide or a bottom float currently occupies the space
     * above the bar. setOnBottomWidgetListener replays the current state to it at once.
     */
    public interface OnBottomWidgetListener {
        /**
         * 控制显示或隐藏
         *
         * @param isVisible true显示  false隐藏
         */
        void onShow(boolean isVisible);
    }

    /**
     * Frame that slides sideways when the pendant tucks away or comes back. The two pendant
     * animators target its translationX.
     */
    private FrameLayout flRedPackage;

    public LemonNavigationBar bottomBar;
    private ZZSimpleDraweeView mMarketGuideBubbleSdv; // 交易tab指引图
    /**
     * Slide-down animation of the whole root. It is created on the first tabSlideOut, reused
     * afterwards, and cancelled by tabSlideIn.
     */
    private ObjectAnimator animaton;
    /**
     * Time of the previous re-click on the already selected non-home tab. Two re-clicks less than
     * 250 ms apart count as a double click, and the value is then reset to 0 so a third click
     * starts a new pair.
     */
    private long lastTimeClick = 0;

    /**
     * Distance the pendant slides right to tuck away: two thirds of the frame's layout width plus
     * 8 dp. For example, a 180 px frame on a 3x screen gives 120 + 24 = 144 px.
     */
    private float pendantTranslationX;

    /**
     * 1 when the pendant should be out, 0 when it should stay tucked. The runnable that runs one
     * second after the hide animation reads it to decide whether to slide back.
     */
    private int pendantState = 0;
    private ObjectAnimator pendantHideAnim;
    private ObjectAnimator pendantShowAnim;
    private boolean firstStart = true;
    /**
     * Set once an observer is attached to NoniHomeViewModel, so the repeated calls from
     * onCreateView, onResume and home tab selection add only one observer.
     */
    private boolean noniHomeViewModelObserverRegistered = false;
    /**
     * Last non-null first tab id reported by NoniHomeViewModel. The pendant is only allowed out
     * while it equals "tuijian".
     */
    private String noniFirstTabId;
    private NoniHomeViewModel noniHomeViewModel;

    /**
     * Read from the vo only once, when the pendant is first inflated; later vos do not change it.
     * At inflation the value "1" keeps the pendant hidden, and it is also the only value for which
     * pendantsVisible does anything.
     */
    private String redPackageGreatPromotion;
    private DropDownPopup mMsgDoubleClickPopup;
    private UserRedPacketVo redPacketVo;
    /**
     * Set to true by new red packet data or a change of tab id. The next pendantsVisible(true)
     * reports one exposure and then clears it.
     */
    private Boolean changeTab = true;
    /**
     * Remembers that pendantsHide(true) hid a container that was visible, so pendantsHide(false)
     * restores only what it hid itself.
     */
    private boolean originVisibility;
    /**
     * Last tab id pushed by PopSequenceViewModel. A different id marks changeTab so the next
     * visible pendant is reported again.
     */
    private String tabId = "1";

    private MainViewModel mainViewModel;
    private PopSequenceViewModel sequenceViewModel;
    private OnBottomWidgetListener onBottomWidgetListener;
    /**
     * 是否显示登录浮层
     */
    private boolean isShowLoginGuide = false;
    /**
     * True while a bottom float is showing. It is OR'ed with isShowLoginGuide to decide whether
     * the pendant is lifted and what the widget listeners are told.
     */
    private boolean showFloat = false;

    private View mRootView;
    private MarketLeadController marketLeadController;
    private ReachClickListener commonBubbleController;
    private ImageView mFloatCloseIcon;

    /**
     * 添加下载链接
     *
     * @param list
     * @param urls
     * @param urlKeys
     * @param gifPostId
     */
    private void addDownLoadURL2List(List<KeyValueVo> list, String[] urls, String[] urlKeys, String gifPostId) {
        if (PatchProxy.proxy(new Object[]{list, urls, urlKeys, gifPostId}, this, changeQuickRedirect, false, 51055, new Class[]{List.class, String[].class, String[].class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // urlNumber becomes 1, 2 or 3 only when the array has that length (or more, for 3) and all
        // of its first N entries are non-empty. Otherwise it stays 0. For example, a length-2
        // array with an empty second URL contributes nothing, and a length-5 array with three
        // filled entries contributes just those three.
        int urlNumber = 0;
        if (urls.length == 1 && !TextUtils.isEmpty(urls[0])) {
            urlNumber = 1;
        }
        if (urls.length == 2 && !TextUtils.isEmpty(urls[0]) && !TextUtils.isEmpty(urls[1])) {
            urlNumber = 2;
        }
        if (urls.length > 2 && !TextUtils.isEmpty(urls[0]) && !TextUtils.isEmpty(urls[1]) && !TextUtils.isEmpty(urls[2])) {
            urlNumber = 3;
        }

        // urlKeys must have at least urlNumber entries. Each URL is paired with the key at the
        // same index, and all entries share the same gifPostId extra value.
        for (int i = 0; i < urlNumber; i++) {
            KeyValueVo keyValueVo = new KeyValueVo(urlKeys[i], urls[i], gifPostId);
            list.add(keyValueVo);
        }
    }

    private void bubbleAlphaOut(View anchorView) {
        if (PatchProxy.proxy(new Object[]{anchorView}, this, changeQuickRedirect, false, 51058, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fades the view from opaque to transparent over 600 ms. At the end the view is made GONE
        // and removed from mRootView, which must therefore be its direct ViewGroup parent.
        ObjectAnimator animRelease = ObjectAnimator.ofFloat(anchorView, "alpha", 1f, 0f);
        animRelease.setDuration(600);
        animRelease.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51105, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                anchorView.setVisibility(View.GONE);
                ((ViewGroup) mRootView).removeView(anchorView);
            }
        });
        animRelease.start();
    }

    View mRedPackageContainer;
    SimpleDraweeView redPackageView;

    private void changeRedPackageView(UserRedPacketVo vo, boolean hasChangeView, String from) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(hasChangeView ? (byte) 1 : 0), from}, this, changeQuickRedirect, false, 51064, new Class[]{UserRedPacketVo.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without data or a bar there is nothing to place. A null vo is the normal case for tab
        // selections before any red packet data arrives or after the user closed the pendant.
        if (vo == null || bottomBar == null) {
            return;
        }
        // Runs only while redPackageView is still null, that is, on the first call after the view
        // is created. The ViewStub can be inflated only once, and the inflation sets
        // redPackageView, so later calls skip this whole setup block.
        if (mRootView != null && this.redPackageView == null) {
            this.redPackageGreatPromotion = vo.getGreatPromotion();
            ViewStub viewStub = mRootView.findViewById(R.id.cdv);
            mRedPackageContainer = viewStub.inflate();
            GrayLayerUtil.applyGrayLayerAlways(mRedPackageContainer);
            flRedPackage = mRedPackageContainer.findViewById(R.id.aor);
            redPackageView = mRedPackageContainer.findViewById(R.id.cdr);
            mFloatCloseIcon = mRedPackageContainer.findViewById(R.id.a3v);

            // Computed from the layout params rather than the measured width, so it is available
            // before the first layout pass.
            pendantTranslationX = (flRedPackage.getLayoutParams().width * 2.0f / 3.0f) + ScreenUtils.dipToPx(8f);
            // "1" keeps the whole pendant hidden. Otherwise it shows only when the Noni first tab
            // is "tuijian"; on an early call noniFirstTabId may still be null, and then the
            // pendant starts hidden.
            if ("1".equals(redPackageGreatPromotion)) {
                viewStub.setVisibility(View.GONE);
                flRedPackage.setVisibility(View.GONE);
                redPackageView.setVisibility(View.GONE);
                mFloatCloseIcon.setVisibility(View.GONE);
            } else {
                if ("tuijian".equals(noniFirstTabId)) {
                    viewStub.setVisibility(View.VISIBLE);
                    flRedPackage.setVisibility(View.VISIBLE);
                    redPackageView.setVisibility(View.VISIBLE);
                    mFloatCloseIcon.setVisibility(View.VISIBLE);
                } else {
                    viewStub.setVisibility(View.GONE);
                    flRedPackage.setVisibility(View.GONE);
                    redPackageView.setVisibility(View.GONE);
                    mFloatCloseIcon.setVisibility(View.GONE);
                }
            }

            viewStub.getVisibility();
            // Slides the frame out over 400 ms and stops the image animation as it begins. One
            // second after it ends, the pendant slides back only if startShowPendantAnim set
            // pendantState to 1 in the meantime.
            pendantHideAnim = ObjectAnimator.ofFloat(flRedPackage, "translationX", 0, pendantTranslationX).setDuration(400);
            pendantHideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51107, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAnimationStart(animation);
                    UIImageUtils.stopAnimation(redPackageView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51108, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAnimationEnd(animation);
                    mRedPackageContainer.postDelayed(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51109, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            if (pendantState == 1) {
                                startShowPendantAnim();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 1000);

                }
            });
            // Reverse slide back to 0 over 400 ms, restarting the image animation as it begins.
            pendantShowAnim = ObjectAnimator.ofFloat(flRedPackage, "translationX", pendantTranslationX, 0).setDuration(400);
            pendantShowAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51110, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAnimationStart(animation);
                    UIImageUtils.startAnimation(redPackageView);
                }
            });
            // The click listener captures the vo from this first call, so its tracking fields come
            // from that vo even after newer data arrives. The routing target, however, comes from
            // the view tag, which is refreshed on every call.
            redPackageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51111, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    final Object tag = v.getTag();
                    String isLogin = LoginInfo.getInstance().isLoggedIn() ? "1" : "0";
                    String postId = "", groupName = "", sortName = "";
                    if (vo.getResourceMetric() != null) {
                        // A resource metric without a post id is reported as "-1". Without any
                        // metric, the post id, sort name and group name stay as empty strings.
                        postId = vo.getResourceMetric().getPostId() == null ? "-1" : vo.getResourceMetric().getPostId();
                        sortName = vo.getResourceMetric().getSortName();
                        groupName = vo.getResourceMetric().getGroupName();
                    }
                    String finalPostId = postId;
                    String finalSortName = sortName;
                    String finalGroupName = groupName;
                    LegoUtils2.sendTraceWithPairs("homePage", "floatRedPackageClicked", "tab", bottomBar == null ? "0" : "" + bottomBar.getCurrentIndex(), "st", "" + vo.getMainSt(), "jumpUrl", vo.getIndexJumpUrl(), "postid", postId, "sortName", sortName, "groupName", groupName, "action", "jump", "isLogin", isLogin);
                    // Status "3" marks a click in the reach report; the close button reports "2"
                    // instead.
                    ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", vo.getOcdUploadConfig(), "3", null, vo.getCallbackParam());
                    // The tag holds the jump URL set further down in this method. A null or empty
                    // tag skips navigation, but tracking still happens.
                    if (tag != null) {
                        final String tagStr = (String) tag;
                        if (!TextUtils.isEmpty(tagStr)) {
                            RouteHelper.parseRouteBusFromString(tagStr).navigate(getActivity());
                        }
                    }
                    // Assistant-type pendants log under section 118. All other pendants log under
                    // section 10003 with sortId 1 and the full attribute set.
                    if (vo.isTypeAssistant()) {
                        HashMap<String, String> attrMap = StringUtils2.newHashMapOne("sortName", "小助手");
                        LinkedHashMap<String, String> posiExposureParams = StringUtils2.newLinkedMapOne("sectionId", "118");
                        StringUtils2.putIntMapAll(2, posiExposureParams, "sortId", attrMap);
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", posiExposureParams);
                    } else {
                        HashMap<String, String> attrMap = StringUtils2.newHashMapOne("isLogin", isLogin);
                        attrMap.put("st", "" + vo.getMainSt());
                        attrMap.put("jumpUrl", vo.getIndexJumpUrl());
                        attrMap.put("iconUrl", vo.getIndexIcon());
                        attrMap.put("isOcd", vo.getOcdUploadConfig() == null ? "0" : "1");
                        attrMap.put("postid", finalPostId);
                        attrMap.put("sortName", finalSortName);
                        attrMap.put("groupName", finalGroupName);
                        attrMap.put("action", "jump");
                        LinkedHashMap<String, String> zpmValues = new LinkedHashMap<>();
                        zpmValues.put("sectionId", "10003");
                        zpmValues.put("sortId", String.valueOf(1));
                        zpmValues.putAll(attrMap);
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", zpmValues);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mFloatCloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51112, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Closing reports status "2", hides the container, clears the static post id
                    // and tells the server the campaign name. It then drops redPacketVo, so later
                    // tab switches pass null to changeRedPackageView and the pendant stays hidden
                    // until PopSequenceViewModel delivers new data.
                    ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", vo.getOcdUploadConfig(), "2", null, vo.getCallbackParam());
                    mRedPackageContainer.setVisibility(View.GONE);
                    sRedPackagePostId = null;

                    String campname = vo.getCampName();
                    notifyCloseAction2Server(campname);

                    LegoUtils2.sendTraceWithParam("homePage", "floatRedPackageClose", "jumpUrl", vo.getIndexJumpUrl() == null ? "" : vo.getIndexJumpUrl());
                    if (vo.isTypeAssistant()) {
                        HashMap<String, String> attrMap = StringUtils2.newHashMapOne("sortName", "关闭");
                        LinkedHashMap<String, String> posiExposureParams = StringUtils2.newLinkedMapOne("sectionId", "118");
                        StringUtils2.putIntMapAll(0, posiExposureParams, "sortId", attrMap);
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", posiExposureParams);
                    } else {
                        HashMap<String, String> attrMap = StringUtils2.newHashMapOne("isLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0");
                        attrMap.put("st", "" + vo.getMainSt());
                        attrMap.put("jumpUrl", vo.getIndexJumpUrl());
                        attrMap.put("iconUrl", vo.getIndexIcon());
                        attrMap.put("isOcd", vo.getOcdUploadConfig() == null ? "0" : "1");
                        if (vo.getResourceMetric() != null) {
                            attrMap.put("postid", vo.getResourceMetric().getPostId() == null ? "-1" : vo.getResourceMetric().getPostId());
                            attrMap.put("sortName", vo.getResourceMetric().getSortName());
                            attrMap.put("groupName", vo.getResourceMetric().getGroupName());
                        }
                        LinkedHashMap<String, String> zpmParams = StringUtils2.putAndNewLinkedMap(attrMap, "action", "close", "sectionId", "10003");
                        StringUtils2.putIntMapAll(0, zpmParams, "sortId", attrMap);
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", zpmParams);
                    }
                    MainInterfaceTabFragment.this.redPacketVo = null;
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Only data changes report an exposure here, and only when the frame is on screen.
        if ("fromDataChange".equals(from)) {
            if (flRedPackage.getVisibility() == View.VISIBLE) {
                pendantExposeReport(vo);
            }
        }

        // Reapplies the vertical offset from the stored flags. Both setters end in
        // setWidgetPosition, so the listeners are notified twice with the same value.
        changeRedPackagePlace(isShowLoginGuide);

        notifyRedPackage(showFloat);

        // redPackageView is still null when mRootView was null on the first call. In that case
        // only the offsets above are applied.
        if (redPackageView == null) {
            return;
        }
        // The jump URL is stored as the tag that the click listener routes to.
        redPackageView.setTag(vo.getIndexJumpUrl());
        int currentIndex = bottomBar.getCurrentIndex();
        boolean isHomeTab = currentIndex == 0;
        // A negative main st means there is no pendant to show. The pendant is also limited to the
        // home tab (index 0), and the static post id is cleared together with the hiding.
        if (vo.getMainSt() < 0 || !isHomeTab) {
            mRedPackageContainer.setVisibility(View.GONE);
            sRedPackagePostId = null;
            return;
        }
        // Only the container is made visible here. The frame and its children keep whatever
        // visibility the inflation block, pendantsHide or pendantsVisible last gave them.
        mRedPackageContainer.setVisibility(View.VISIBLE);
        sRedPackagePostId = vo.getPostId();
        // 控制关闭按钮的显隐
        if ("1".equals(vo.getCloseStatus())) {
            mFloatCloseIcon.setVisibility(View.GONE);
        } else {
            mFloatCloseIcon.setVisibility(View.VISIBLE);
        }

        // hasChangeView is true only for the data change that inflated the pendant, so the show
        // tracking fires once per view.
        if (hasChangeView) {
            String isLogin = LoginInfo.getInstance().isLoggedIn() ? "1" : "0";
            LegoUtils2.sendTraceWithPairs("homePage", "floatRedPackageShow", "tab", "" + bottomBar.getCurrentIndex(),
                    "st", "" + vo.getMainSt(), "postid", vo.getPostId(), "jumpUrl", vo.getIndexJumpUrl(), "isLogin", isLogin);

            if (isHomeTab) {
                HashMap<String, String> valuesMap = new HashMap<>();
                if (vo.isTypeAssistant()) {
                    // For assistant pendants the attribute map is empty, so the log carries only
                    // sortId 2 and section 118.
                    LinkedHashMap<String, String> zpmValues = StringUtils2.putAndNewLinkedMap(valuesMap, "sortId", "2", "sectionId", "118");
                    zpmValues.putAll(valuesMap);
                    LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
                } else {
                    valuesMap.put("postid", vo.getPostId());
                    valuesMap.put("isLogin", isLogin);
                    valuesMap.put("st", "" + vo.getMainSt());
                    valuesMap.put("jumpUrl", vo.getIndexJumpUrl());
                    valuesMap.put("iconUrl", vo.getIndexIcon());
                    LinkedHashMap<String, String> zpmValues = StringUtils2.putAndNewLinkedMap(valuesMap, "isOcd", vo.getOcdUploadConfig() == null ? "0" : "1", "sectionId", "10003");
                    zpmValues.putAll(valuesMap);
                    LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
                }
            }
        }
        // The icon is loaded on every call, so a newer vo's icon replaces the old one. The hint
        // tip is then scheduled if this vo asks for one.
        UIImageUtils.setImageByString(redPackageView, UIImageUtils.getImageUrl(vo.getIndexIcon(), 0));
        setRedPackageHintView(mRedPackageContainer, vo);
    }

    public final void onMainImageHintNotShown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Gives up queue position 11 of the shared popup manager, in the same way showNextGuide
        // releases position 0.
        PopupWindowManager manager = PopupWindowManager.Companion.getInstance();
        manager.pollMessage(11);
    }

    /**
     * 运营浮层曝光
     *
     * @param conf
     */
    private void pendantExposeReport(UserRedPacketVo conf) {
        if (PatchProxy.proxy(new Object[]{conf}, this, changeQuickRedirect, false, 51032, new Class[]{UserRedPacketVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (conf == null) {
            return;
        }
        // Reports the operator exposure with an empty group. It then logs an area exposure under
        // section 10003; the metric fields are added only when a metric exists, with "-1" for a
        // missing post id.
        ReachReporter.INSTANCE.reportVoStatusEmptyGroup("G1001", conf.getOcdUploadConfig(), conf.getCallbackParam());
        Map<String, String> attrMap = new HashMap<>();
        if (conf.getResourceMetric() != null) {
            attrMap.put("postid", conf.getResourceMetric().getPostId() == null ? "-1" : conf.getResourceMetric().getPostId());
            attrMap.put("sortName", conf.getResourceMetric().getSortName());
            attrMap.put("groupName", conf.getResourceMetric().getGroupName());
        }
        LinkedHashMap<String, String> zpmValues = new LinkedHashMap<>();
        zpmValues.put("sectionId", "10003");
        zpmValues.putAll(attrMap);
        LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
    }

    @Nullable
    private NoniHomeFragment findNoniHomeFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51081, new Class[0], NoniHomeFragment.class);
        if (result.isSupported) {
            return (NoniHomeFragment) result.result;
        }
        // Returns null while the fragment is detached or before the Noni home fragment exists;
        // callers treat null as "try again later".
        if (getActivity() == null) {
            return null;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // Looks only at the activity's top-level MainInterfaceFragment instances and returns the
        // first NoniHomeFragment among their children.
        for (Fragment fragment : fragments) {
            if (fragment instanceof MainInterfaceFragment) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                if (childFragmentManager != null) {
                    List<Fragment> childFragmentManagerFragments = childFragmentManager.getFragments();
                    if (childFragmentManagerFragments != null) {
                        for (Fragment childFragment : childFragmentManagerFragments) {
                            if (childFragment instanceof NoniHomeFragment) {
                                return (NoniHomeFragment) childFragment;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private void initNoniHomeViewModelObserver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Callers fire repeatedly (onCreateView's post, onResume, home tab selection). The flag
        // keeps this to one observer, and a fragment that is not yet found simply defers the work
        // to the next call.
        if (noniHomeViewModelObserverRegistered) {
            return;
        }
        final Fragment fragment = findNoniHomeFragment();
        if (fragment == null) {
            return;
        }
        // The ViewModel is scoped to NoniHomeFragment, so this shares that fragment's instance.
        // Observing with the fragment's view lifecycle owner ends the observation when that
        // fragment's view is destroyed.
        noniHomeViewModel = new ViewModelProvider(fragment).get(NoniHomeViewModel.class);
        noniHomeViewModel.getChangeFirstTabId().observe(fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String firstTabId) {
                if (PatchProxy.proxy(new Object[]{firstTabId}, this, changeQuickRedirect, false, 51132, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Null ids are ignored and leave the previous noniFirstTabId in place.
                if (firstTabId == null) {
                    return;
                }
                MainInterfaceTabFragment.this.noniFirstTabId = firstTabId;
                // The cast requires the host activity to be a MainActivity. "tuijian" brings back
                // the pendant and the bottom float controller; any other tab hides both.
                BottomFloatController controller = ((MainActivity) mActivity).getBottomFloatController();
                if ("tuijian".equals(firstTabId)) {
                    pendantsHide(false);
                    if (controller != null) {
                        controller.setVisible(true);
                    }
                } else {
                    pendantsHide(true);
                    if (controller != null) {
                        controller.setVisible(false);
                    }
                }
            }
        });
        noniHomeViewModelObserverRegistered = true;
    }

    /**
     * @param campname
     */
    private void notifyCloseAction2Server(String campname) {
        if (PatchProxy.proxy(new Object[]{campname}, this, changeQuickRedirect, false, 51068, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request sends "floatclose" with the campaign name and ignores every outcome; a
        // failed send leaves no trace here.
        HttpRequestBuilder.create().createDefiner(GetMyBenefitsRequest.class).setParams("floatclose").setCampName(campname).send(getCancellable(), new IReqWithEntityCaller<MyBenefitsVo>() {
            @Override
            public void onSuccess(MyBenefitsVo returnObj, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{returnObj, reqTask}, this, changeQuickRedirect, false, 51130, new Class[]{MyBenefitsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {

            }
        });
    }

    public void notifyRedPackage(boolean isShowFloat) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowFloat ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51077, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is kept so that changeRedPackageView can reapply it after a later inflation or
        // refresh.
        this.showFloat = isShowFloat;
        setWidgetPosition();
    }

    /**
     * @param isShowGuide 是否显示登录浮层
     */
    public void changeRedPackagePlace(boolean isShowGuide) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowGuide ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51076, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paired with showFloat; either flag being true lifts the pendant.
        this.isShowLoginGuide = isShowGuide;
        setWidgetPosition();
    }

    /**
     * Covers the bottom bar with the colour resource while a home guide mask is up; -1 takes the
     * cover off.
     */
    public void setGuideMaskColor(int colorRes) {
        if (bottomBar == null) {
            return;
        }
        // The colour is resolved against the bar's context on each call. As a foreground drawable
        // it is painted over all of the bar's children.
        bottomBar.setForeground(colorRes == -1 ? null
                : new android.graphics.drawable.ColorDrawable(androidx.core.content.ContextCompat.getColor(bottomBar.getContext(), colorRes)));
    }

    /** The home guide at queue position 0 is done; the popup queue may show the next one. */
    public void showNextGuide() {
        PopupWindowManager.Companion.getQueue().pollMessage(0);
    }

    /** A home list is idle again: the tab container may take horizontal swipes. */
    public void enableTabSwipe() {
        // The flag set on mRootView is also passed up through its parents, so every ancestor stops
        // or resumes intercepting the current gesture.
        if (mRootView instanceof ViewGroup) {
            ((ViewGroup) mRootView).requestDisallowInterceptTouchEvent(false);
        }
    }

    /** A home list is scrolling: the tab container leaves the gesture to it. */
    public void disableTabSwipe() {
        if (mRootView instanceof ViewGroup) {
            ((ViewGroup) mRootView).requestDisallowInterceptTouchEvent(true);
        }
    }

    /** The home tab is shown again: its red packet pendant comes back. */
    public void onHomeTabVisible() {
        pendantsVisible(true);
    }

    /** The home tab is covered: its red packet pendant is hidden. */
    public void onHomeTabHidden() {
        pendantsVisible(false);
    }

    private void setWidgetPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRedPackageContainer != null) {
            // When either flag is set, the container moves up by the a38 dimension (a negative
            // translationY), otherwise it moves back to 0. For example, a 60 px dimension gives
            // translationY -60. The booleans are combined with | rather than ||, which gives the
            // same result here.
            int dimension = (int) ((isShowLoginGuide | showFloat) ? UtilRegistry.getAppUtil().getDimension(R.dimen.a38) : 0);
            mRedPackageContainer.setTranslationY(-dimension);
        }

        // The view model and the listener both receive the combined flag on every call, even when
        // it has not changed.
        if (mainViewModel != null) {
            mainViewModel.notifyWidgetShow(isShowLoginGuide | showFloat);
        }
        if (onBottomWidgetListener != null) {
            onBottomWidgetListener.onShow(isShowLoginGuide | showFloat);
        }
    }

    public void setOnBottomWidgetListener(OnBottomWidgetListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 51079, new Class[]{OnBottomWidgetListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onBottomWidgetListener = listener;
        // The immediate replay lets a listener attached late still learn the current state.
        if (listener != null) {
            listener.onShow(isShowLoginGuide | showFloat);
        }
    }

    public void startHidePendantAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The state is recorded before the guards, so even when the animation cannot start now, a
        // slide-back queued after a running hide animation is cancelled.
        pendantState = 0;
        // A running show animation is never interrupted. A positive translationX means the pendant
        // is already tucked or partly out, so the hide only starts from the fully shown position
        // at 0.
        if (pendantShowAnim == null || pendantShowAnim.isRunning()) {
            return;
        }
        if (flRedPackage == null || flRedPackage.getTranslationX() > 0) {
            return;
        }
        if (pendantHideAnim != null && !pendantHideAnim.isRunning()) {
            pendantHideAnim.start();
        }
    }

    public void startShowPendantAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the my-tab guide is visible the pendant stays tucked, and pendantState keeps its
        // old value.
        if (inflateMyTabGuide != null && inflateMyTabGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        pendantState = 1;
        // If the hide animation is still running, the state of 1 set above is picked up by its end
        // runnable one second later.
        if (pendantHideAnim == null || pendantHideAnim.isRunning()) {
            return;
        }
        // Only starts from the fully tucked position; a partly slid pendant is left as it is.
        if (flRedPackage == null || flRedPackage.getTranslationX() < pendantTranslationX) {
            return;
        }
        if (pendantShowAnim != null && !pendantShowAnim.isRunning()) {
            pendantShowAnim.start();
        }
    }

    public int getCurrentIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51073, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0, the home tab, before the view has been created.
        int index = 0;
        if (null != bottomBar) {
            index = bottomBar.getCurrentIndex();
        }
        return index;
    }

    public String getNoniFirstTabId() {
        return noniFirstTabId;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 51030, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Subscribes to events before anything below posts one, so the config events posted during
        // creation can reach this instance.
        EventProxy.register2(this);
        mRootView = inflater.inflate(R.layout.a0n, container, false);

        AlraTor.getInstance().register(this);

        bottomBar = mRootView.findViewById(R.id.c2h);
        GrayLayerUtil.applyGrayLayerAlways(bottomBar);
        bottomBar.setVisibility(View.VISIBLE);
        // Every selection, whether from a user click or from selectTab, goes through
        // onTabSelected.
        bottomBar.setTabSelectListener(this::onTabSelected);

        marketLeadController = new MarketLeadController(mRootView);
        marketLeadController.observe(requireActivity(), this);

        commonBubbleController = new ReachClickListener(mRootView);
        // Scoped to the activity, so other screens can share this view model and its unread count.
        mainViewModel = new ViewModelProvider(mActivity).get(MainViewModel.class);
        // Throws a NullPointerException at once if the activity has no popup controller, rather
        // than failing later.
        Objects.requireNonNull(((MainActivity) mActivity).allPopWinController);

        sequenceViewModel = new ViewModelProvider(mActivity).get(PopSequenceViewModel.class);
        // Each new red packet vo is stored and the pendant rebuilt. hasChangeView is true only
        // before the first inflation. Setting changeTab afterwards makes the next visible pendant
        // report an exposure.
        sequenceViewModel.getUserRedData().observe(getViewLifecycleOwner(), new Observer<UserRedPacketVo>() {
            @Override
            public void onChanged(UserRedPacketVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51097, new Class[]{UserRedPacketVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                MainInterfaceTabFragment.this.redPacketVo = vo;
                changeRedPackageView(redPacketVo, redPackageView == null, DATA_CHANGE);
                MainInterfaceTabFragment.this.changeTab = true;
            }
        });

        // The sequence view model drives both the pendant's visibility and its temporary hiding,
        // through the two handlers below.
        sequenceViewModel.getPendantVisible().observe(getViewLifecycleOwner(), this::pendantsVisible);

        sequenceViewModel.getPendantHide().observe(getViewLifecycleOwner(), this::pendantsHide);

        sequenceViewModel.getSelectedTabIndex().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 51128, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a real change of tab id rearms the exposure report.
                if (!Objects.equals(tabId, s)) {
                    tabId = s;
                    changeTab = true;
                }
            }
        });
        // The Noni lookup is deferred to a later main-thread message. If the fragment is still
        // missing then, onResume and home tab selection try again.
        mRootView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51137, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                initNoniHomeViewModelObserver();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

        // Cached config and tab images are applied before the network request in fetchConfigInfo.
        // The restored config is flagged as cached, so this class's onEventAsync skips it.
        restoreConfigInfoFromCache();
        restoreTabConfigFromCache();

        mMarketGuideBubbleSdv = bottomBar.getMarketGuideBubble();
        // Hidden until showMarketRedPointView decides, from the server config, whether the bubble
        // should appear.
        mMarketGuideBubbleSdv.setVisibility(View.GONE);
        //通知key
        String key = "KEY_FOR_LAST_NOTIFY_STATE";
        // The mine badge is shown when the last stored notification state is true.
        if (UtilExport.SHARE_PREFERENCE.getBoolean(key, false)) {
            bottomBar.getMineCount().setVisibility(View.VISIBLE);
        }

        // Restores the pending tab index when it lies between 0 and 3, otherwise falls back to
        // home; for example, -1 or 5 selects 0.
        bottomBar.selectTab(
                (TagRegistry.pendingCount < 0 || TagRegistry.pendingCount >= 4) ? 0 : TagRegistry.pendingCount, true, null);
        //先检测是否是新设备,后获取消息红点
        if (savedInstanceState == null && AppVersionGuide.getInstance().isNewDevice()) {
            // Traced only on a fresh creation, not when the fragment is recreated from saved
            // state.
            LegoUtils2.sendPageTrace("homePage", "newDeviceRedDotShow");
        }
        updateMsgRemind();
        sendMarketTabRedPointConfigRequest();

        // Registration lets the router call the @ApiAction methods of this class.
        ApiRouter.getInstance().register(this);

        fetchConfigInfo();

        View returnView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return returnView;
    }

    public void fetchConfigInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A red packet already held by RedPacketManager with a non-negative st is reported as
        // shown on tab 0 before any network data arrives.
        UserRedPacketVo redPacket = RedPacketManager.getInstance().redPacket;
        if (redPacket != null && redPacket.getMainSt() >= 0) {
            String isLogin = LoginInfo.getInstance().isLoggedIn() ? "1" : "0";
            LegoUtils2.sendTraceWithPairs("homePage", "floatRedPackageShow",
                    "tab", "0", "st", "" + redPacket.getMainSt(),
                    "postId", redPacket.getPostId(),
                    "jumpUrl", redPacket.getIndexJumpUrl(),
                    "isLogin", isLogin);

            HashMap<String, String> valuesMap = new HashMap<>();
            if (redPacket.isTypeAssistant()) {
                LinkedHashMap<String, String> zpmValues = StringUtils2.putAndNewLinkedMap(valuesMap, "sortId", "2", "sectionId", "118");
                zpmValues.putAll(valuesMap);
                LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
            } else {
                valuesMap.put("postid", redPacket.getPostId());
                valuesMap.put("isLogin", isLogin);
                valuesMap.put("st", "" + redPacket.getMainSt());
                valuesMap.put("jumpUrl", redPacket.getIndexJumpUrl());
                valuesMap.put("iconUrl", redPacket.getIndexIcon());
                LinkedHashMap<String, String> zpmValues = StringUtils2.putAndNewLinkedMap(valuesMap, "isOcd", redPacket.getOcdUploadConfig() == null ? "0" : "1", "sectionId", "10003");
                zpmValues.putAll(valuesMap);
                LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
            }
        }
        // Both requests run on every call; neither waits for the other.
        getShakeConfigInfo();
        getConfigInfo();
    }

    public void restoreConfigInfoFromCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The copy on disk is used only when ConfigInfoLoadTask holds no in-memory config, either
        // because the reference is null or because it is empty.
        if (ConfigInfoLoadTask.cachedConfig == null || ConfigInfoLoadTask.cachedConfig.get() == null) {
            ConfigInfoVo result = ConfigInfoCache.loadConfigInfo();
            if (result != null) {
                result.setCached(true);
                ConfigVo2 event = new ConfigVo2();
                event.config = result;
                EventProxy.postEvent(event);
            }
        }
    }

    public void restoreTabConfigFromCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A blank or missing cache file gives a null vo, which is still passed to
        // setTabDefaultImg. bottomBar must already be set, which onCreateView does before calling
        // this.
        CacheStore.getInstance(UtilExport.APP.getApplicationContext()).read("bottomBarCache", new ZZFileStorage.FileStorageReadCallback() {
            @Override
            public void fileReadCompleted(String concent, File file) {
                if (PatchProxy.proxy(new Object[]{concent, file}, this, changeQuickRedirect, false, 51138, new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
                    return;
                }
                BottomBarCacheVo vo = null;
                if (!UtilExport.STRING.isNullOrEmpty(concent, true)) {
                    vo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(concent, BottomBarCacheVo.class);
                }
                bottomBar.setTabDefaultImg(vo, false);
            }
        });
    }

    private void sendMarketTabRedPointConfigRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51040, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // last time display red point
        long marketTabRedPointShowTime = UtilExport.SHARE_PREFERENCE_NOT_DEL.getLong(KEY_MARKET_TAB_RED_SHOW_TIME, 0);
        HttpRequestBuilder.create().createDefiner(RedPointConfigRequest.class)
                .setClientTime(marketTabRedPointShowTime)
                .setUseNineVersion(true)
                .setContinentAB("2")
                .send(getCancellable(), new IReqWithEntityCaller<MarketTabRedPointConfigVo>() {
                    @Override
                    public void onSuccess(@Nullable MarketTabRedPointConfigVo respData, RequestTask reqTask) {
                        if (PatchProxy.proxy(new Object[]{respData, reqTask}, this, changeQuickRedirect, false, 51143, new Class[]{MarketTabRedPointConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (respData != null) {
                            showMarketRedPointView(respData);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {

                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {

                    }
                });
    }

    private void showMarketRedPointView(@NonNull MarketTabRedPointConfigVo marketTabRedPointConfigVo) {
        if (PatchProxy.proxy(new Object[]{marketTabRedPointConfigVo}, this, changeQuickRedirect, false, 51041, new Class[]{MarketTabRedPointConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String picture = marketTabRedPointConfigVo.getPicture();
        String shownPicture = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString(KEY_MARKET_TAB_BUBBLE_SHOW, null);
        // Priority order: a new guide picture first, then the plain red point flag, else nothing.
        // The haveRedPoint values 2, 1 and 0 match the ones onTabSelected logs when the market tab
        // is opened.
        if (!TextUtils.isEmpty(picture) && !picture.equals(shownPicture)) {
            mMarketGuideBubbleSdv.setVisibility(View.VISIBLE);
            // The picture URL is kept as the tag so that onTabSelected can store it as seen once
            // the user opens the market tab.
            mMarketGuideBubbleSdv.setTag(marketTabRedPointConfigVo.getPicture());
            UIImageUtils.loadImageWithFrescoListener(mMarketGuideBubbleSdv,
                    UIImageUtils.getImageUrl(marketTabRedPointConfigVo.getPicture(), 0));
            LegoUtils2.sendTraceWithParam("marketHome", "tabbarRedPointShow", "haveRedPoint", "2");
        } else if (marketTabRedPointConfigVo.isShowFlag()) {
            bottomBar.getMarketPoint().setVisibility(View.VISIBLE);
            LegoUtils2.sendTraceWithParam("marketHome", "tabbarRedPointShow", "haveRedPoint", "1");
        } else {
            bottomBar.getMarketPoint().setVisibility(View.GONE);
            LegoUtils2.sendTraceWithParam("marketHome", "tabbarRedPointShow", "haveRedPoint", "0");
        }
    }

    private void showMsgDoubleClickPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bottomBar == null) {
            return;
        }
        // The prompt is a 155 by 86 dp image shown in a popup.
        ImageView promptView = new ZZImageView(getActivity());
        promptView.setImageResource(R.drawable.b5m);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(UtilRegistry.getMathUtil().dp2px(155F), UtilRegistry.getMathUtil().dp2px(86F));
        promptView.setLayoutParams(params);
        mMsgDoubleClickPopup = new DropDownPopup(promptView, params.width, params.height, true);
        mMsgDoubleClickPopup.setAnimationMode(1);
        // The popup is placed above the message icon. x = half the icon's measured width minus
        // 31.2% of the prompt width, and y = -(icon height + prompt height). For example, with a
        // 90 px icon and a 465 px prompt, x = 45 - 145.08, cast to -100.
        mMsgDoubleClickPopup.showAsDropDown(bottomBar.getMsgSdv(),
                (int) (bottomBar.getMsgSdv().getMeasuredWidth() / 2 - params.width * 0.312),
                -(bottomBar.getMsgSdv().getMeasuredHeight() + params.height));
        promptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51106, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clearing the field stops onTabSelected from dismissing the popup a second time.
                if (mMsgDoubleClickPopup != null) {
                    mMsgDoubleClickPopup.dismiss();
                    mMsgDoubleClickPopup = null;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        LegoUtils2.sendPageTrace("PAGEPRIVATEMESSAGELIST", "messageCenterTabDoubleClickGuideShow");
    }

    private void updateMsgRemind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mainViewModel != null) {
            // A new device in the red dot experiment gets a count of 1; every other case resets
            // the count to 0. Nothing happens before mainViewModel is created.
            if (AppVersionGuide.getInstance().isNewDevice()
                    && AppVersionGuide.getInstance().isAbReddot()) {//新设备未读
                mainViewModel.setMsgUnreadCount(1);
            } else {//全清
                mainViewModel.setMsgUnreadCount(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Undoes the three registrations made in onCreateView, so events and router calls stop
        // reaching a fragment without a view.
        EventProxy.unregister2(this);
        AlraTor.getInstance().unregister(this);
        ApiRouter.getInstance().unregister(this);
    }

    private void getShakeConfigInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51039, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(ShakeShakeRequest.class).send(getCancellable(), new IReqWithEntityCaller<ShakeConfigInfoVo>() {
            @Override
            public void onSuccess(@Nullable ShakeConfigInfoVo shakeConfigInfoVo, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{shakeConfigInfoVo, reqTask}, this, changeQuickRedirect, false, 51139, new Class[]{ShakeConfigInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The config is stored in a static holder and its page list is handed to
                // ListCache. A null response keeps the previous values, and errors are only
                // logged.
                if (shakeConfigInfoVo != null) {
                    ShakeConfigHolder.shakeConfig = shakeConfigInfoVo;
                    ListCache.getInstance().setItems(shakeConfigInfoVo.getPageList());
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 51141, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("error");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 51140, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("error");
            }
        });

    }

    private void getConfigInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An in-memory config is reposted straight away. Otherwise an empty ConfigVo2 goes through
        // postModuleEvent, and its null config is ignored by onEventAsync in this class.
        if (ConfigInfoLoadTask.cachedConfig != null && ConfigInfoLoadTask.cachedConfig.get() != null) {
            ConfigVo2 event = new ConfigVo2();
            event.config = ConfigInfoLoadTask.cachedConfig.get();
            EventProxy.postEvent(event);
            return;
        }

        EventProxy.postModuleEvent(new ConfigVo2());
    }

    public void onEventAsync(ConfigVo2 event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 51053, new Class[]{ConfigVo2.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // View work is posted to mRootView further down, so the rest of this method can run off
        // the main thread. The lock keeps two config events from building download lists at the
        // same time.
        synchronized (this) {
            final ConfigInfoVo config = event.config;
            // Only a fresh config leads to downloads; restored copies flagged as cached stop here.
            if (config == null || config.isCached()) {
                return;
            }

            if (marketLeadController != null) {
                marketLeadController.setLeadPop(config.freeMarketTabLeadPop);
            }

            List<KeyValueVo> uris = new ArrayList<>(15);
            // Seven URL groups are gathered in a fixed order, each contributing at most three
            // entries. The two publish groups carry the icon type or the gif post id as their
            // extra value.
            addDownLoadURL2List(uris, config.getTabHomeUrl(), config.getTabHomeUrlKey(), null);
            addDownLoadURL2List(uris, config.getTabMarketUrl(), config.getTabMarketUrlKey(), null);
            addDownLoadURL2List(uris, config.getTabPubUrlContinent(), config.getTabPubUrlKeyContinent(), config.getPubBtnIconType());
            addDownLoadURL2List(uris, config.getTabPubUrlContinentGif(), config.getTabPubUrlKeyContinentGif(), config.getPubGifPostId());
            addDownLoadURL2List(uris, config.getTabMsgUrl(), config.getTabMsgUrlKey(), null);
            addDownLoadURL2List(uris, config.getTabMineUrl(), config.getTabMineUrlKey(), null);
            addDownLoadURL2List(uris, config.getTabBarUrls(), config.getTabBarUrlKeys(), null);
            // The total is fixed here, and the download listener compares its own count against
            // it.
            final int count = uris.size();

            final String dirPath;
            // When external storage is mounted, the internal files directory is used. Otherwise
            // the external files directory is tried, with the internal path as the fallback when
            // it is null. Either way the folder is named main_tab.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dirPath = AppHelper.appContext.getFilesDir().getAbsolutePath() + File.separator + "main_tab";
            } else {
                File dir = AppHelper.appContext.getExternalFilesDir("main_tab");
                dirPath = dir != null ? dir.getAbsolutePath() : AppHelper.appContext.getFilesDir().getAbsolutePath() + File.separator + "main_tab";
            }
            // With no URLs, an empty store is posted so the bar drops its custom icons, and the
            // folder of downloaded icons is emptied.
            if (count == 0) {
                EventProxy.postEvent(new BottomBarConfigStore());
                FileUtil2.clearDirectory(new File(dirPath));
                return;
            }

            DownloadTabHelper.create(uris, dirPath, new DownloadTabHelper.DownloadListener() {
                private final List<KeyValueVo> results = new ArrayList<>(count);
                private int completed;

                // onComplete is synchronized so that completions on different threads update
                // results and completed safely. A failed item is only logged and never counted, so
                // the store is saved and posted only when every item completes.
                @Override
                public synchronized void onComplete(KeyValueVo vo, String path) {
                    if (PatchProxy.proxy(new Object[]{vo, path}, this, changeQuickRedirect, false, 51103, new Class[]{KeyValueVo.class, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null vo is neither stored nor counted.
                    if (vo != null) {
                        vo.setValue(path);
                        results.add(vo);
                        completed++;
                        if (count == completed) {
                            BottomBarConfigStore store = new BottomBarConfigStore();
                            store.saveBottomBarCache(results, dirPath, config.getPubGiffrequency());
                            EventProxy.postEvent(store);
                        }
                    }
                }

                @Override
                public void onStart() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51102, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ZLog.debug("DownloadTabHelper#onStart");
                }

                @Override
                public void onFail(KeyValueVo vo) {
                    if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51104, new Class[]{KeyValueVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ZLog.debugFormat("DownloadTabHelper#onFail, vo = %s", vo);
                }
            });
            // The static experiment version is set before the posted runnable below reads it for
            // its trace.
            AbTestFlags.abVersion = config.getPersonalizeTabMarket();
            mRootView.post(() -> {
                if (PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 51085, new Class[]{ConfigInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                FavorCateInfo favorCateInfo = config.getFavorCateInfo();
                // setFavorCateIcon reports whether the favour icon is shown, and that result is
                // logged as showType 1 or 0.
                boolean showFavor = bottomBar.setFavorCateIcon(favorCateInfo);
                HashMap<String, String> map = new HashMap<>();
                map.put("personalizeTabMarket", AbTestFlags.abVersion);
                map.put("showType", String.valueOf(showFavor ? 1 : 0));
                if (favorCateInfo != null) {
                    map.put("favorCateHit", String.valueOf(favorCateInfo.isTypeOne() ? 1 : 0));
                }
                LegoUtils2.sendTraceWithMap("marketHome", "mainMarketTabshow", map);
            });

            mRootView.post(() -> {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51083, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The runnable can run after the fragment has been removed, and
                // getViewLifecycleOwner would throw without a view.
                if (!MainInterfaceTabFragment.this.isAdded()) {
                    return;
                }
                // With a tab jump URL configured, the bar stops following the unread count
                // LiveData and the badge gets null. Otherwise the badge tracks the count. Each
                // fresh config adds another observer to the LiveData.
                if (ConfigInfoCache.hasTabJumpUrl()) {
                    mainViewModel.getMsgUnreadCount().removeObservers(getViewLifecycleOwner());
                    bottomBar.setMsgUnreadCount(null);
                } else {
                    mainViewModel.getMsgUnreadCount().observe(getViewLifecycleOwner(), (ret) -> {
                        if (PatchProxy.proxy(new Object[]{ret}, this, changeQuickRedirect, false, 51084, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (bottomBar != null) {
                            bottomBar.setMsgUnreadCount(ret);
                        }
                    });
                }
                // -10 matches no tab, so the red point request is not skipped, and true asks for
                // the button exposure report.
                requestTabM3RedPoint(-10, true);
            });
        }
    }

    public void onEventMainThread(EventPayload event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 51069, new Class[]{EventPayload.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || !event.success) {
            return;
        }
        if (bottomBar == null) {
            return;
        }
        // These six codes share one path. It clears the new-device flag only once, tells the
        // server through pushMessageToMe, and refreshes the badge when the fragment is visible.
        switch (event.code) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8: {
                if (AppVersionGuide.getInstance().isNewDevice()) {
                    // Index 2 is the message tab, so this traces a click on the new-device red
                    // dot.
                    if (bottomBar.getCurrentIndex() == 2) {
                        LegoUtils2.sendPageTrace("homePage", "newDeviceRedDotClicked");
                    }
                    AppVersionGuide.getInstance().setNewDevice(false);
                    pushMessageToMe();
                }
                if (isFragmentVisible()) {
                    updateMsgRemind();
                }
                ZLog.debug("MainInterfaceTabFragment 切换用户、新登录用户后，刷新所有数据");
                break;
            }
        }
    }

    private void pushMessageToMe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fire-and-forget; every callback ignores the result.
        HttpRequestBuilder.create().createDefiner(PushMessageRequest.class).send(getCancellable(), new IReqWithEntityCaller<MyBenefitsVo>() {
            @Override
            public void onSuccess(MyBenefitsVo returnObj, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{returnObj, reqTask}, this, changeQuickRedirect, false, 51131, new Class[]{MyBenefitsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
            }
        });
    }

    private void requestMyTabGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51042, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only for logged-in users who are not already on tab 3. bottomBar must already exist,
        // which onResume guarantees.
        if (!LoginInfo.getInstance().isLoggedIn() || bottomBar.getCurrentIndex() == 3) {
            return;
        }
        HttpRequestBuilder.create().createEntity(MyTabBubbleRequest.class).send(getCancellable(), new IReqWithEntityCaller<MyTabBubbleVo>() {
            @Override
            public void onSuccess(@Nullable MyTabBubbleVo vo, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{vo, reqTask}, this, changeQuickRedirect, false, 51145, new Class[]{MyTabBubbleVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                showMyTabBubbleTipGuide(vo == null ? null : vo.bubbleInfo);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {

            }
        });
    }

    private void showMyTabBubbleTipGuide(MyTabBubbleVo.BubbleInfo bubbleInfo) {
        if (PatchProxy.proxy(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 51047, new Class[]{MyTabBubbleVo.BubbleInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The guide is shown at most once per view. It is skipped when already inflated, when the
        // bubble or its picture is missing, or when the response arrives after the fragment
        // stopped being resumed.
        if (inflateMyTabGuide != null || bubbleInfo == null || TextUtils.isEmpty(bubbleInfo.picUrl)) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        SharePreferenceStore preferenceStore = (SharePreferenceStore) UtilRegistry.prefs;
        final String key = SP_KEY_MY_TAB_TIP_SHOW_DATE + bubbleInfo.type;
        String showTipDate = preferenceStore.getString(key, null);
        final String showDaysKey = SP_KEY_MY_TAB_TIP_SHOW_DAYS + bubbleInfo.type;
        int showTipDays = preferenceStore.getInt(showDaysKey, 0);
        ZLog.traceFormat("showMyTabBubbleTipGuide showTipDate = %s,  showTipDays = %s", showTipDate, showTipDays);
        // Stops after the configured number of days. For example, with showDays "3" and 3 days
        // already stored, nothing is shown.
        if (showTipDays >= UtilRegistry.getParseUtil().parseInt(bubbleInfo.showDays)) {
            return;
        }
        String currentDate = null;
        try {
            currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At most once per calendar day: a stored date equal to today's yyyyMMdd (in the default
        // locale) ends here.
        if (currentDate == null || currentDate.equals(showTipDate)) {
            return;
        }
        final String date = currentDate;
        // The new date and count are only persisted inside the callback, so a bubble that the
        // popup manager never shows does not use up a day.
        final int days = showTipDays + 1;
        PopupWindowManager manager = PopupWindowManager.Companion.getInstance();
        PopupMessage message = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowPublishDraft");
        // The bubble is queued at position 12 with a weak reference to the activity. The popup
        // manager decides when the callback runs.
        message.position = 12;
        message.parent = new WeakReference<>(getActivity());
        manager.offerMessage(message.setCallback(() -> {
            if (PatchProxy.proxy(new Object[]{bubbleInfo, date, days}, this, changeQuickRedirect, false, 51086, new Class[]{MyTabBubbleVo.BubbleInfo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.prefs;
            store.setString(SP_KEY_MY_TAB_TIP_SHOW_DATE + bubbleInfo.type, date);
            store.setInt(SP_KEY_MY_TAB_TIP_SHOW_DAYS + bubbleInfo.type, days);
            ViewStub viewStub = mRootView.findViewById(R.id.cl2);
            inflateMyTabGuide = viewStub.inflate();
            // The bubble type is kept in a tag so hideMyTabGuide can include it in its trace.
            inflateMyTabGuide.setTag(R.id.cl3, bubbleInfo.type);
            inflateMyTabGuide.setOnClickListener(new BubbleClickListener(this, bubbleInfo));
            SimpleDraweeView pic = inflateMyTabGuide.findViewById(R.id.dos);
            String url = UIImageUtils.getImageUrl(bubbleInfo.picUrl, 0);
            UIImageUtils.loadImageWithControllerListener(pic, url, new DraweeLayoutAdjuster(this, pic));

            // 小红点
            SimpleDraweeView point = inflateMyTabGuide.findViewById(R.id.dua);
            // Right margin = one tenth of the display width minus 26 dp, never below 0. For
            // example, 1080 px on a 3x screen gives 108 - 78 = 30 px.
            int right = (int) (UtilExport.DEVICE.getDisplayWidth() / 10F);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) point.getLayoutParams();
            layoutParams.rightMargin = Math.max(right - UtilExport.MATH.dp2px(26F), 0);
            point.setLayoutParams(layoutParams);
            UIImageUtils.loadImageNoAutoPlay(point, UIImageUtils.getImageUrl(bubbleInfo.pointPicUrl, 0));

            View closeBtn = inflateMyTabGuide.findViewById(R.id.a3v);
            closeBtn.setOnClickListener(new TabPopupClickListener(this));

            // Showing the guide tucks the pendant away. startShowPendantAnim will not bring it
            // back while the guide is visible.
            inflateMyTabGuide.setVisibility(View.VISIBLE);
            startHidePendantAnim();
            LegoUtils2.sendTraceWithParam("homePage", "myTabGuideShow", "bubbleType", bubbleInfo.type);
        }));
    }

    public final void hideMyTabGuide(String popupSource) {
        if (PatchProxy.proxy(new Object[]{popupSource}, this, changeQuickRedirect, false, 51046, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getParent is non-null only until bubbleAlphaOut removes the view, so the guide fades and
        // is traced at most once. An empty source is reported as "3".
        if (inflateMyTabGuide != null && inflateMyTabGuide.getParent() != null) {
            Object tag = inflateMyTabGuide.getTag(R.id.cl3);
            bubbleAlphaOut(inflateMyTabGuide);
            LegoUtils2.sendTraceWith2Params("homePage", "myTabGuideHide", "bubbleType", tag instanceof String ? (String) tag : null,
                    "source", TextUtils.isEmpty(popupSource) ? "3" : popupSource);
        }
    }

    private void reportButtonShow(boolean msgShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(msgShow ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51044, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Exposure is logged for the four tabs with sort ids 1, 2, 4 and 5. The message tab's
        // ispot is "1" or "0" from the bar when msgShow is true, and is left out when it is false.
        reportButtonShow("1", MainInterfaceFragment.getSortName(0), null);
        reportButtonShow("2", MainInterfaceFragment.getSortName(1), null);
        String msgStatus = "0";
        if (msgShow) {
            if (bottomBar != null) {
                msgStatus = bottomBar.isMsgPointShowing() ? "1" : "0";
            }
        } else {
            msgStatus = null;
        }
        reportButtonShow("4", MainInterfaceFragment.getSortName(2), msgStatus);
        reportButtonShow("5", MainInterfaceFragment.getSortName(3), null);
    }

    private void reportButtonShow(String sortId, String sortName, String isPotShow) {
        if (PatchProxy.proxy(new Object[]{sortId, sortName, isPotShow}, this, changeQuickRedirect, false, 51043, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every button exposure goes under section 500; ispot is only added when it is non-null.
        HashMap<String, String> attrMap = StringUtils2.newHashMapTwoPairs("sortId", sortId, "sortName", sortName);
        if (isPotShow != null) {
            attrMap.put("ispot", isPotShow);
        }
        LinkedHashMap<String, String> zpmValues = new LinkedHashMap<>();
        zpmValues.put("sectionId", "500");
        zpmValues.putAll(attrMap);
        LegoTracker.INSTANCE.log("Areaexposure", "G1001", zpmValues);
    }

    private void requestTabM3RedPoint(final int currentIndex, final boolean isEnterForTab) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentIndex), new Byte(isEnterForTab ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51045, new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Index 2 is the message tab; while it is selected no red point is requested.
        if (currentIndex == 2) {
            return;
        }
        boolean hasJumpUrl = ConfigInfoCache.hasTabJumpUrl();
        // Without a tab jump URL nothing is requested, and only the exposure report runs when
        // entering.
        if (!hasJumpUrl) {
            if (isEnterForTab) {
                reportButtonShow(hasJumpUrl);
            }
            return;
        }
        // The message post id comes from the override config; without that config there is nothing
        // to ask about.
        ConfigInfoVo vo = ConfigInfoCache.overrideConfig;
        if (vo == null) {
            return;
        }
        String msgPostId = vo.getTabMsgPostId();
        final String postId = msgPostId != null ? msgPostId : "";
        // The post id is sent as a one-element JSON array string. For example, abc becomes
        // ["abc"], and a missing id becomes [""].
        HttpRequestBuilder.create().createEntity(TabRedPointRequest.class)
                .setTabPostId("[\"" + postId + "\"]")
                .setGoodPriceInputAb(AbTestFlags.getHomeTabGroup())
                .send(getCancellable(), new IReqWithEntityCaller<TabRedPointVo>() {
                    @Override
                    public void onSuccess(@Nullable TabRedPointVo tabRedPointVo, RequestTask reqTask) {
                        if (PatchProxy.proxy(new Object[]{tabRedPointVo, reqTask}, this, changeQuickRedirect, false, 51147, new Class[]{TabRedPointVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The response may arrive after the fragment was removed, so it is dropped
                        // in that case.
                        if (!MainInterfaceTabFragment.this.isAdded() || MainInterfaceTabFragment.this.isRemoving()) {
                            return;
                        }
                        // Read again because the config may have changed while the request was in
                        // flight.
                        boolean hasJumpUrl = ConfigInfoCache.hasTabJumpUrl();
                        if (isEnterForTab) {
                            reportButtonShow(hasJumpUrl);
                        }
                        if (hasJumpUrl) {
                            // The badge is only touched when the server says the red point should
                            // show for this post id.
                            if (tabRedPointVo != null && tabRedPointVo.showRedPoint(postId) && bottomBar != null) {
                                bottomBar.setMsgUnreadCount(0);
                            }
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {

                    }
                });

    }

    public void onTabSelected(int currentIndex, Integer selectState, boolean isUserClick, String from) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentIndex), selectState, new Byte(isUserClick ? (byte) 1 : 0), from}, this, changeQuickRedirect, false, 51038, new Class[]{Integer.TYPE, Integer.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // User clicks on the message tab queue the click log task on the background executor.
        if (currentIndex == 2) {
            if (isUserClick) {
                BackgroundExecutor.instance.execute(InterfaceTabClickLogTask.instance);
            }
        }

        //再次点击当前tab，回顶
        if (bottomBar.getCurrentIndex() == currentIndex && isUserClick) {
            // A re-click on home calls rocketLaunch with the home icon's switch state.
            if (currentIndex == 0) {
                //导航首页
                ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
                viewModelProvider.get(MainViewModel.class).rocketLaunch(bottomBar.getHomeSdv().isSwitch());
            } else {
                // For the other tabs, a second re-click within 250 ms is a double click. For
                // example, clicks at t=1000 and t=1180 differ by 180, so StateCodeHolder is posted
                // and IHomeTabDoubleClickCaller is told. Otherwise a single StateEmptyHolder is
                // posted and the time is remembered.
                if (System.currentTimeMillis() - lastTimeClick < 250) {
                    lastTimeClick = 0;
                    EventProxy.postEvent(new StateCodeHolder(bottomBar.getCurrentIndex()));
                    AlraTor.getInstance()
                            .createProxy(IHomeTabDoubleClickCaller.class, false)
                            .onDoubleClick(bottomBar.getCurrentIndex());
                } else {
                    lastTimeClick = System.currentTimeMillis();
                    EventProxy.postEvent(new StateEmptyHolder(bottomBar.getCurrentIndex()));
                }
            }
            return;
        }
        // Read before hideMyTabGuide starts its fade, so the event reports whether the guide was
        // up when the tab changed.
        String isShowGuide = "0";
        if (inflateMyTabGuide != null && inflateMyTabGuide.getVisibility() == View.VISIBLE) {
            isShowGuide = "1";
        }

        // Switching to a different tab fades the guide, using from as the trace source.
        if (bottomBar.getCurrentIndex() != currentIndex) {
            hideMyTabGuide(from);
        }

        // -1 means no tab has been selected yet. currentIndex must be a valid position in the tab
        // array.
        if (bottomBar.getCurrentIndex() != -1) {
            bottomBar.getTabArray().get(bottomBar.getCurrentIndex()).setSelected(false);
        }
        bottomBar.getTabArray().get(currentIndex).setSelected(true);
        bottomBar.setCurrentIndex(currentIndex);
        // Every other tab item's animation is cancelled so that only the selected item animates.
        for (int index = 0; index < bottomBar.getTabArray().size(); index++) {
            if (index == currentIndex) {
                continue;
            }
            MainTabItemView itemView = bottomBar.getTabArray().get(index);
            itemView.cancelAnimation();
        }

        // Opening the market tab clears the red point and stores the time, hides the lead
        // entrance, and hides the guide bubble while storing its picture as seen. haveRedPoint
        // ends as 0, 1 or 2; the bubble overrides the point when both were shown.
        if (currentIndex == 1) {
            int market_bubble_has_show = 0;
            if (bottomBar.getMarketPoint().getVisibility() == View.VISIBLE) {
                bottomBar.getMarketPoint().setVisibility(View.GONE);
                UtilExport.SHARE_PREFERENCE_NOT_DEL.setLong(KEY_MARKET_TAB_RED_SHOW_TIME, System.currentTimeMillis());
                market_bubble_has_show = 1;
            }

            if (marketLeadController != null) {
                marketLeadController.hideEntrance();
            }

            if (mMarketGuideBubbleSdv != null && mMarketGuideBubbleSdv.getVisibility() == View.VISIBLE) {
                mMarketGuideBubbleSdv.setVisibility(View.GONE);
                if (mMarketGuideBubbleSdv.getTag() instanceof String) {
                    UtilExport.SHARE_PREFERENCE_NOT_DEL.setString(KEY_MARKET_TAB_BUBBLE_SHOW, (String) mMarketGuideBubbleSdv.getTag());
                }
                market_bubble_has_show = 2;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("haveRedPoint", String.valueOf(market_bubble_has_show));
            map.put("personalizeTabMarket", AbTestFlags.abVersion);
            // showType is 1 whenever a select state is given. favorCateHit is 0 only when that
            // state equals 0.
            map.put("showType", String.valueOf(selectState == null ? 0 : 1));
            if (selectState != null) {
                map.put("favorCateHit", String.valueOf(selectState == 0 ? 0 : 1));
            }
            LegoUtils2.sendTraceWithMap("marketHome", "mainMarketTabClick", map);

        } else if (2 == currentIndex && PushMessageUtils.getUnreadCountByType("zz004_local") > 0) { // 点消息tab
            // 显示消息tab双击提示
            if (!UtilExport.SHARE_PREFERENCE.getBoolean(SP_KEY_MSG_TAB_DOUBLE_CLICK_PROMPT, false) && !ConfigInfoCache.hasTabJumpUrl()) {
                UtilExport.SHARE_PREFERENCE.setBoolean(SP_KEY_MSG_TAB_DOUBLE_CLICK_PROMPT, true);
                showMsgDoubleClickPrompt();
            }
        }

        // Captured before the badge may be cleared just below, so the event reports the state as
        // the user saw it.
        boolean msgPointShow = bottomBar.isMsgPointShowing();

        if (currentIndex == 2 && ConfigInfoCache.hasTabJumpUrl()) {
            bottomBar.setMsgUnreadCount(null);
        }

        // Leaving the message tab dismisses the double-click prompt.
        if (currentIndex != 2 && mMsgDoubleClickPopup != null) {
            mMsgDoubleClickPopup.dismiss();
            mMsgDoubleClickPopup = null;
        }

        EventProxy.postEvent(new DetailVo(bottomBar.getCurrentIndex(), selectState, "publish", isShowGuide, msgPointShow));
        ZLog.traceMessage("TabIndexChangeEvent send event3");

        // Re-evaluates the pendant for the new tab: it is hidden everywhere except index 0. false
        // skips the show tracking.
        changeRedPackageView(redPacketVo, false, TAB_SELECTED);
        requestTabM3RedPoint(currentIndex, false);
        // Home selection retries the Noni observer in case the home fragment did not exist
        // earlier.
        if (0 == currentIndex) {
            initNoniHomeViewModelObserver();
        }
    }

    @ApiAction(action = "mainTabSetMessageCount", workThread = false)
    public void mainTabSetMessageCount(EventMessage msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 51057, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any non-null payload resets the count to 0; its content is never read.
        if (msg == null || msg.data == null) {
            return;
        }
        if (mainViewModel != null) {
            mainViewModel.setMsgUnreadCount(0);
        }
    }

    public void onEventMainThread(IntValueVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51049, new Class[]{IntValueVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // vo.code is the tab index and vo.value the select state passed on to onTabSelected;
        // bottomBar must exist.
        bottomBar.selectTab(vo.code, vo.value, false, null);
    }

    public void onEventMainThread(PlaceholderModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 51050, new Class[]{PlaceholderModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks the home icon view as if the user had tapped it.
        bottomBar.getHomeSdv().performClick();
    }

    public void onEventMainThread(BottomBarConfigStore event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 51054, new Class[]{BottomBarConfigStore.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.log("开始更新UI");
        if (bottomBar == null) {
            return;
        }
        // The store is either the empty one from a config without URLs or the one built from the
        // downloaded files.
        bottomBar.onTabConfigEvent(event);
    }

    public void onEventMainThread(ExtraBaseVo extraBaseVo) {
        if (PatchProxy.proxy(new Object[]{extraBaseVo}, this, changeQuickRedirect, false, 51056, new Class[]{ExtraBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bottomBar != null) {
            bottomBar.onTabMineEvent(extraBaseVo);
        }
    }

    public void onEventMainThread(EmptyVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51060, new Class[]{EmptyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        tabSlideIn();
    }

    public void onEventBackgroundThread(CountModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 51051, new Class[]{CountModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a count of exactly 1 asks for the config again.
        if (event.count == 1) {
            EventProxy.postModuleEvent(new ConfigVo2());
        }
    }

    public void onEventMainThread(final ToggleVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51059, new Class[]{ToggleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A selected toggle hides the root at once; in both cases the slide-down animation then
        // starts.
        if (vo != null && vo.selected) {
            if (mRootView != null) {
                mRootView.setVisibility(View.GONE);
            }
        }
        tabSlideOut();
    }

    private void tabSlideIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The running slide is cancelled so it cannot leave the bar off screen after it has been
        // restored.
        if (animaton != null) {
            animaton.cancel();
        }
        if (mRootView != null) {
            mRootView.setVisibility(View.VISIBLE);
            if (mRootView.getTranslationY() != 0) {
                mRootView.setTranslationY(0);
            }
        }

    }

    private void tabSlideOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animaton == null) {
            // Created once, moving the root down by the screen width over 200 ms. mRootView must
            // be set by the first call.
            animaton = ObjectAnimator.ofFloat(mRootView, "translationY", 0, NetworkUtils.getScreenWidth()).setDuration(200);
        }
        animaton.start();
    }

    @Override
    public void onRegisteResult(Boolean result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 51071, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same flow as the login events in onEventMainThread(EventPayload), except that the unread
        // count is reset here directly rather than through updateMsgRemind.
        if (result) {
            if (AppVersionGuide.getInstance().isNewDevice()) {
                if (bottomBar != null && bottomBar.getCurrentIndex() == 2) {//到消息tab
                    LegoUtils2.sendPageTrace("homePage", "newDeviceRedDotClicked");
                }
                AppVersionGuide.getInstance().setNewDevice(false);//清除新设备标记
                pushMessageToMe();
                if (isFragmentVisible()) {
                    if (mainViewModel != null) {
                        mainViewModel.setMsgUnreadCount(0);//清除未读消息
                    }
                }
            }

        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // A visible fragment brings the bar back in and refreshes the message badge.
        if (isFragmentVisible()) {
            tabSlideIn();
            updateMsgRemind();
        }

        // On every resume: the Noni observer retry, the my-tab bubble request and the red point
        // request without an exposure report.
        initNoniHomeViewModelObserver();
        requestMyTabGuide();
        requestTabM3RedPoint(-10, false);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @ApiAction(action = "isReadyShowTips", workThread = false)
    public void isReadyShowTips(EventMessage msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 51070, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg == null) {
            return;
        }
        // Tips are allowed when the pendant was never inflated or is not on screen; the answer is
        // returned through the message callback.
        boolean isReady = redPackageView == null || redPackageView.getVisibility() != View.VISIBLE;
        msg.callback(isReady);
    }

    @SuppressLint("WrongConstant")
    private void pendantsHide(Boolean isHide) {
        if (PatchProxy.proxy(new Object[]{isHide}, this, changeQuickRedirect, false, 51031, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens before the pendant is inflated.
        if (mRedPackageContainer == null) return;
        // Hides only a visible container and remembers doing so; restores only what it hid. For
        // example, hide while the container is GONE does nothing, and the following restore then
        // does nothing either.
        if (isHide && mRedPackageContainer.getVisibility() == View.VISIBLE) {
            originVisibility = true;
            mRedPackageContainer.setVisibility(View.GONE);
            flRedPackage.setVisibility(View.GONE);
            redPackageView.setVisibility(View.GONE);
            mFloatCloseIcon.setVisibility(View.GONE);

        } else if (!isHide && originVisibility) {
            mRedPackageContainer.setVisibility(View.VISIBLE);
            flRedPackage.setVisibility(View.VISIBLE);
            redPackageView.setVisibility(View.VISIBLE);
            mFloatCloseIcon.setVisibility(View.VISIBLE);

            originVisibility = false;
        }
    }

    public void pendantsVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51066, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Acts only when the great promotion value is "1", the same value that keeps the pendant
        // hidden at inflation. It also needs data and an inflated view.
        if (!"1".equals(redPackageGreatPromotion)) return;
        if (redPacketVo == null) return;
        if (mRedPackageContainer == null) {
            return;
        }
        // A request to show is turned into a hide unless the Noni first tab is "tuijian".
        if (visible && !"tuijian".equals(noniFirstTabId)) {
            visible = false;
        }
        this.mRedPackageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.flRedPackage.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.redPackageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.mFloatCloseIcon.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Slides the pendant in and reports at most one exposure per changeTab; a hide slides it
        // out.
        if (visible) {
            startShowPendantAnim();
            if (changeTab) {
                changeTab = false;
                if (mRedPackageContainer.getVisibility() == View.VISIBLE) {
                    pendantExposeReport(redPacketVo);
                }
            }
        } else {
            startHidePendantAnim();
        }
    }

    private void setRedPackageHintView(View v, UserRedPacketVo redPacketVo) {
        if (PatchProxy.proxy(new Object[]{v, redPacketVo}, this, changeQuickRedirect, false, 51065, new Class[]{View.class, UserRedPacketVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped once the "main_iv_assistant_anim" preference is true. A tip also needs dangle
        // type "1", a float tip, a window id and a positive size.
        boolean main_iv_assistant_anim = UtilExport.SHARE_PREFERENCE.getBoolean("main_iv_assistant_anim", false);
        if (main_iv_assistant_anim) {
            return;
        }
        if (v == null) {
            return;
        }
        if (redPacketVo == null) {
            return;
        }
        if (!"1".equals(redPacketVo.getDangleType())) {
            return;
        }
        if (redPacketVo.getDangleFloatTip() == null) {
            return;
        }
        if (redPacketVo.getDangleWindowId() == null) {
            return;
        }

        int height = redPacketVo.getDangleTipHeight();
        int width = redPacketVo.getDangleTipWidth();
        if (height <= 0 || width <= 0) {
            return;
        }

        // Tall tips are scaled down to the max height while keeping the aspect ratio. For example,
        // a max of 120 with height 240 and width 300 becomes 120 by 150.
        float max = getResources().getDimension(R.dimen.acy);
        if (height > max) {
            width = (int) ((max / height) * width);
            height = (int) max;
        }

        final int finalWidth = width;
        final int finalHeight = height;
        // The tip runs three seconds later on the main looper and receives this fragment, the vo
        // and the final size.
        new Handler(Looper.getMainLooper()).postDelayed(new DangleTipRunnable(this, redPacketVo, finalHeight, finalWidth), 3000);
    }

    public void showNoniHomeNewGuide(@Nullable NoniTabGuideDto guideDto, @NonNull Function0<Boolean> canShow) {
        if (PatchProxy.proxy(new Object[]{guideDto, canShow}, this, changeQuickRedirect, false, 51082, new Class[]{NoniTabGuideDto.class, Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        if (guideDto == null) {
            return;
        }
        String img = guideDto.getImg();
        if (UtilExport.STRING.isEmpty(img)) {
            return;
        }
        Float aspectRatio = guideDto.getAspectRatio();
        // Needs an image and a positive aspect ratio, and is shown only once.
        if (aspectRatio == null || aspectRatio <= 0F) {
            return;
        }
        // 新手引导只展示一次
        if (UtilExport.SHARE_PREFERENCE.getBoolean(SP_KEY_NONI_HOME_NEW_GUIDE_SHOWN, false)) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.setBoolean(SP_KEY_NONI_HOME_NEW_GUIDE_SHOWN, true);
        // After the first inflation the stub is no longer in the tree, so a repeated call finds
        // null and returns.
        ViewStub viewStub = mRootView.findViewById(R.id.fyk);
        if (viewStub == null) {
            return;
        }
        View guideView = viewStub.inflate();
        View closeView = guideView.findViewById(R.id.fv4);
        SimpleDraweeView guideImage = guideView.findViewById(R.id.dre);
        guideImage.setAspectRatio(aspectRatio);
        // The display width is added to the image URL as its w parameter.
        UIImageUtils.loadImageWithControllerListener(guideImage,
                UtilExport.URI.addUrlParams(img, "w", String.valueOf(UtilExport.DEVICE.getDisplayWidth())),
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 51134, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onFinalImageSet(id, imageInfo, animatable);
                        // When the image has loaded, canShow decides: the close button appears, or
                        // the whole guide is hidden.
                        Boolean show = canShow.invoke();
                        if (show != null && show) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            guideView.setVisibility(View.GONE);
                        }
                    }
                });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51136, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Closing only hides the guide; it is never shown again because the preference
                // flag is already set.
                guideView.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Pausing fades the my-tab guide; a null source is traced as "3".
        hideMyTabGuide(null);
    }
}
