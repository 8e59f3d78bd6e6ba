/*
 * Renders the item detail page's bottom action bar and runs the actions behind its buttons.
 * bindData stores the fragment, detail and source values, then requestBottomBar asks the server
 * for button descriptions. A response with isNew "1" and buttons goes to setInfoDetailBottomBarVo,
 * which builds one child view per button with weights and margins; other outcomes hand the page
 * over to the fragment's default bottom menu through showDefaultBottomBar. Taps come back through
 * onButtonClick, which dispatches on the button's type string. Actions that need a login pass a
 * code to shouldLogin2 and are replayed from the RangeFilter handler, while collect, report,
 * order-check and delete results arrive in eventCallBackMainThread, which keeps infoDetailVo's
 * collected flag and count in step with collectButton.
 */
package com.dortefen.ralsavex.fragment.info.deer.bottom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.OnButtonClickListener;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.IInfoDetailBottomButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarCartButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarCollectButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarIconButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.AppointmentResultVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.PopElementsWithUserInfo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.CounterVo;
import app.model.request.ItemVo2;
import app.event.myself.DeleteInfo;
import app.deer.info.bottom.callback.BannerDescClickListener;
import app.deer.info.bottom.callback.BottomBarClickCallback;
import app.deer.info.bottom.callback.SharePosterManager2;
import app.deer.info.bottom.callback.DeleteConfirmCallback;
import app.deer.info.bottom.callback.DepositConfirmCallback;
import app.deer.info.bottom.callback.ActionDialog;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.DelInfoLoader;
import app.infodetail.action.AddToCartFromDetailRequest;
import app.infodetail.action.PopElementsRequest;
import app.infodetail.data.InfoDetailBottomBarRequest;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.impl.SharePreferenceStore;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.init.annotation.MainThread2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.tracking.zpm.ZpmTracker;
import app.eventbus.EventBus2;
import app.router.RouteHelper;
import app.event.search.filter.RangeFilter;
import im.chat.request.GetPrivatePhoneDialogRequest;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;
import java.util.List;

/**
 * 二手详情底部购买按钮区
 *
 */
public class DeerInfoDetailBottomBarView extends LinearLayout implements OnButtonClickListener, IEventCallBack, MenuModuleCallBack {
    /**
     * Checked at the start of most methods through PatchProxy.proxy; when the call is reported as
     * supported, the method returns at once, with the proxied result where it has one, and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Application context saved by initView; every button view is created with it, and
     * setInfoDetailBottomBarVo builds nothing while it is null.
     */
    public Context appContext;
    /**
     * Edge gaps of 12dp, converted to pixels in initView; getLeftMargin puts the left one before a
     * first entry that is not icon style, and getRightMargin puts the right one after a last entry
     * of text style.
     */
    public int edgeMarginLeft;
    public int edgeMarginRight;
    /**
     * Gap of 8dp between two adjacent text-style entries; iconButtonMargin (3dp) is used between
     * mixed neighbours, while two adjacent icon-style entries get no gap at all.
     */
    public int textButtonMargin;
    public int iconButtonMargin;
    /**
     * Last response handed to setInfoDetailBottomBarVo. showDefaultBottomBar falls back only while
     * this is null or has no buttons, so once a bar has been built a later failed request leaves
     * it in place; the buy-now text getters also read it.
     */
    public InfoDetailBottomBarVo bottomBarVo;
    /**
     * Owner of busy state, cancellation, dialogs and fragment managers, set by bindData; most
     * actions check it or go through isFragmentUnavailable before touching it.
     */
    public DeerInfoDetailParentFragment parentFragment;
    /**
     * Item detail set by bindData. requestBottomBar and the rebuild in setInfoDetailBottomBarVo
     * dereference it without checks, so bindData must have been called with a non-null value
     * before either runs.
     */
    public InfoDetailVo infoDetailVo;
    /**
     * Latches the fallback to the fragment's default menu, so showDefaultBottomBar acts at most
     * once for the lifetime of this view.
     */
    public boolean defaultBarShown = false;
    /**
     * Keeps the bottomBarShow tracking event to one report per view, however many times the bar is
     * rebuilt.
     */
    public boolean bottomBarShowReported = false;
    /**
     * Returned by getBuyNowButtonText and getBuyNowButtonSubText when there is no type "1" button
     * to read from.
     */
    public String emptyText = "";
    /**
     * Cancellation handle for the bottom-bar request only; the other requests use the fragment's
     * cancellable. Its cancel callback only writes a log line.
     */
    public RequestNode bottomBarRequest;
    /**
     * View for the type "10" button, whatever its style; addToCart updates its count from a
     * successful response.
     */
    public InfoDetailBottomBarCartButton cartButton;
    /**
     * View for the type "2" button. Its heart is kept equal to infoDetailVo.isCollected() by
     * toggleCollect, the event handlers and the menu callback, each of which checks it for null
     * because a bar may have no such button.
     */
    public InfoDetailBottomBarCollectButton collectButton;
    /**
     * The type "4" button, icon or text. addToCart disables it while its request is out and
     * re-enables it on success, failure and error, which blocks repeated taps. When several type
     * "4" buttons arrive, the last one built is kept.
     */
    public IInfoDetailBottomButton buyNowButton;
    /**
     * Pixel sizes from initView: 6dp vertical margin for weighted text buttons, 45dp fixed width
     * for icon-style buttons, and 120dp and 172.5dp minimum widths for a lone trailing text button
     * on another user's item and on the user's own item.
     */
    public int buttonVerticalMargin;
    public int iconButtonWidth;
    public int minTextButtonWidth;
    public int maxTextButtonWidth;
    /**
     * Passed to every button's initData; postCollectChangedEvent posts nothing while it is null,
     * so setInfoDetailExtraVo has to run before collect changes can be broadcast.
     */
    public InfoDetailExtraVo extraVo;
    /**
     * Sent with the bottom-bar request: sourceParam as the ad ticket and subSourceParam as the
     * activity-from value.
     */
    public String sourceParam = "";
    public String subSourceParam = "";
    /**
     * Dialog token used by showSubscribeSuccessDialog.
     */
    private static String SUBSCRIBE_SUCCESS_DIALOG = "subscribeSuccessDialog";
    /**
     * Event name under which showPopElementsDialog dispatches its result on the "user" channel of
     * EventBus2.
     */
    private static final String POP_ELEMENTS_WITH_USER_INFO_DIALOG = "popElementsByUserInfoShowDialog";
    /**
     * Preference key that limits the call-phone bubble of button number "6012" to its first
     * appearance until the preference is cleared.
     */
    private static final String STORE_FLAG_HAS_SHOW_CALL_PHONE_BUBBLE = "has_show_call_phone_bubble";
    /**
     * Built views keyed by button type; cleared on every rebuild, and a later button with the same
     * type replaces the earlier entry.
     */
    public HashMap<String, IInfoDetailBottomButton> buttonsByType = new HashMap<>();
    /**
     * While false, showSubscribeSuccessDialog stores its argument in pendingSubscribeInfo instead
     * of showing the dialog; each call overwrites the stored value, so only the most recent is
     * kept.
     */
    public boolean canShowSubscribeDialog;
    public AppointmentResultVo.SubscribeSuccAndNoQuaInfo pendingSubscribeInfo;
    /**
     * Set to true when the subscribe-success dialog reports code 1003.
     */
    public boolean isGetQuotaSuccForSensor = false;
    /** The tip of the last call-phone reply, shown in the call tip dialog. */
    public String callPhoneTip;
    /** Set when the user left for the obtain link; the parent shows pop elements ("4") on its next resume. */
    public boolean needShowPopElements;

    /**
     * The callback reports every message as handled unless PatchProxy supplies a result; nothing
     * else is done with the message.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 17342, new Class[]{Message.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return true;
        }
    });

    /**
     * Each constructor calls the matching LinearLayout constructor and then initView, so pixel
     * sizes, the request node and event registration exist however the view is created.
     */
    public DeerInfoDetailBottomBarView(Context context) {
        super(context);
        initView(context);
    }

    public DeerInfoDetailBottomBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeerInfoDetailBottomBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * One-time setup: ties the view to tracking section "112", converts the fixed dp sizes to
     * pixels, builds the cancellation node for the bottom-bar request and registers this view with
     * EventProxy.
     */
    public final void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 17253, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same section id "112" is used for the per-button exposure events in
        // setInfoDetailBottomBarVo.
        ZPMManager.instance.bindSectionBox(this, "112");
        appContext = context.getApplicationContext();
        // Sizes are converted once here because the layout params, setStyleTextWidth and
        // getRemainsWidth all work in pixels.
        buttonVerticalMargin = UtilRegistry.getMathUtil().dp2px(6);
        iconButtonWidth = UtilRegistry.getMathUtil().dp2px(45);
        minTextButtonWidth = UtilRegistry.getMathUtil().dp2px(120);
        maxTextButtonWidth = UtilRegistry.getMathUtil().dp2px(172.5f);
        edgeMarginLeft = UtilRegistry.getMathUtil().dp2px(12);
        edgeMarginRight = UtilRegistry.getMathUtil().dp2px(12);
        textButtonMargin = UtilRegistry.getMathUtil().dp2px(8);
        iconButtonMargin = UtilRegistry.getMathUtil().dp2px(3);
        bottomBarRequest = new RequestNode() {
            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17319, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("BottomBarRequest has been canceled!");
            }
        };
        EventProxy.register2(this);
    }

    /**
     * Rebuilds the bar from scratch for a server response: drops existing children, creates one
     * view per usable button, sizes it and adds it, then widens a lone trailing text button.
     * requestBottomBar calls it only when isNew is "1" and the button list is not empty.
     */
    public void setInfoDetailBottomBarVo(InfoDetailBottomBarVo infoDetailBottomBarVo) {
        if (PatchProxy.proxy(new Object[]{infoDetailBottomBarVo}, this, changeQuickRedirect, false, 17261, new Class[]{InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Marks the hosting GoodsDetailActivityRestructure as using the new bottom bar; with no
        // fragment or a different host the empty branch leaves everything as it is.
        if (parentFragment == null || !(parentFragment.getActivity() instanceof GoodsDetailActivityRestructure)) {
        } else {
            ((GoodsDetailActivityRestructure) parentFragment.getActivity()).isNewBottomBar = true;
        }
        bottomBarVo = infoDetailBottomBarVo;
        setBackgroundColor(Color.WHITE);
        // A second redirect check guards only the rebuild; the response is still stored, the
        // background still turns white and the show tracking at the end still runs. The rebuild is
        // also skipped when the response or appContext is null.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17263, new Class[0], Void.TYPE).isSupported
                && bottomBarVo != null && appContext != null) {
            // Clearing children and the type map first keeps repeated responses from stacking
            // buttons or leaving stale entries.
            removeAllViews();
            buttonsByType.clear();
            InfoDetailBottomBarButtonVo buttonVo;
            List<InfoDetailBottomBarButtonVo> buttons = bottomBarVo.getButtons();

            // -100 marks "no text button yet"; the index records the list position of the first
            // text-style button, and the count covers only buttons built in the text-style branch,
            // so type "2" and "10" buttons are never counted.
            int textButtonCount = 0;//文字按钮个数
            int buySellInfoButtonIndex = -100;//第一个文字按钮的位置
            // Null entries are skipped but keep their list positions, which the margin helpers and
            // the tracking index still use.
            for (int index = 0; index < ListUtils.size(buttons); index++) {
                buttonVo = ListUtils.getItem(buttons, index);
                if (buttonVo == null) {
                    continue;
                }
                IInfoDetailBottomButton infoDetailBottomButton = null;
                View infoDetailBottomButtonView = null;
                String type = buttonVo.getType();
                // Type is checked before style: types "2" and "10" get their dedicated views
                // whatever their style, other buttons are built from style "1" (icon) or "0"
                // (text), and a button with any other style gets no view and is not added.
                if ("2".equals(type)) {//收藏按钮
                    infoDetailBottomButton = collectButton = new InfoDetailBottomBarCollectButton(appContext);
                    infoDetailBottomButtonView = (View)infoDetailBottomButton;
                    // The collect view takes its initial heart state from the detail, so it
                    // matches the user's collected flag before any tap.
                    collectButton.setInfoDetailBottomBarButtonVo(buttonVo, infoDetailVo.getInfoId());
                    collectButton.setHeartSelected(infoDetailVo.isCollected());
                } else if ("10".equals(type)) {//购物车
                    infoDetailBottomButton = cartButton = new InfoDetailBottomBarCartButton(appContext);
                    infoDetailBottomButtonView = (View)infoDetailBottomButton;
                } else if ("1".equals(buttonVo.getStyle())) {//图标按钮
                    infoDetailBottomButton = new InfoDetailBottomBarIconButton(appContext);
                    infoDetailBottomButtonView = (View)infoDetailBottomButton;
                    if ("4".equals(type)) {//加入购物车
                        buyNowButton = infoDetailBottomButton;
                    }
                } else if ("0".equals(buttonVo.getStyle())) {//文字按钮
                    textButtonCount++;
                    if (buySellInfoButtonIndex == -100) {
                        buySellInfoButtonIndex = index;
                    }
                    infoDetailBottomButton = new InfoDetailBottomBarTextButton(appContext);
                    infoDetailBottomButtonView = (View)infoDetailBottomButton;
                    if ("4".equals(type)) {//加入购物车
                        buyNowButton = infoDetailBottomButton;
                    }
                }

                if (infoDetailBottomButton != null) {
                    // Every created button gets the fragment, detail and extras, its own
                    // descriptor, and this view as listener; the descriptor stored as the tag is
                    // what onButtonClick reads to choose the action.
                    infoDetailBottomButton.initData(parentFragment, infoDetailVo, extraVo);
                    infoDetailBottomButton.setInfoDetailBottomBarButtonVo(buttonVo, infoDetailVo.getInfoId());
                    infoDetailBottomButton.setTag(buttonVo);
                    infoDetailBottomButton.setOnButtonClickListener(this);

                    // Exposure for section "112" is reported once per created button, not once per
                    // bar.
                    ZpmTracker.INSTANCE.trackExposure(parentFragment, new AreaExposureCommonParams().setSectionId("112"));
                    ClickCommonParams.ClickCommonParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                    clickParamsBuilder.jumpUrl = buttonVo.getJumpUrl();
                    clickParamsBuilder.infoId = String.valueOf(infoDetailVo.getInfoId());
                    clickParamsBuilder.sortName = buttonVo.getText();
                    // The list index is bound as the position for click tracking, together with
                    // the jump URL, item id and button text.
                    ZPMManager.instance.bindSortBoxWithParams(infoDetailBottomButtonView, index, null, clickParamsBuilder.build());

                    // 底部bar中按钮曝光
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemShow", "type", type, "buttonId", buttonVo.getButtonId(), "style", buttonVo.getStyle(), "text", buttonVo.getText(), "iconUrl", buttonVo.getIconUrl(), "jumpUrl", buttonVo.getJumpUrl(), "isEnabled", buttonVo.getIsEnabled(), "buttonNO", buttonVo.getButtonNO());
                    // When qualificationType is present, a second bottomBarItemShow event is sent
                    // that adds it and leaves out buttonNO; the first event is sent as well.
                    if(!UtilExport.STRING.isEmpty(buttonVo.getQualificationType())){
                        String qualificationType = buttonVo.getQualificationType();
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemShow", "type", type, "buttonId", buttonVo.getButtonId(), "style", buttonVo.getStyle(), "text", buttonVo.getText(), "iconUrl", buttonVo.getIconUrl(), "jumpUrl", buttonVo.getJumpUrl(), "isEnabled", buttonVo.getIsEnabled(),"qualificationType",qualificationType);
                    }
                    // A jump URL containing "requestPhoneClick", the same action name that
                    // showAppointmentSubscribeDialog registers, also reports the call-phone icon
                    // exposure.
                    if (buttonVo.getJumpUrl() != null && buttonVo.getJumpUrl().contains("requestPhoneClick")) {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconShow");
                    }
                    // Types "8" and "12" report their own extra exposure events on top of the
                    // generic one.
                    if (infoDetailVo != null && "8".equals(type)) {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageChatDialPopup", "enterBtnShow",  "sourceType", "2",  "infoId", String.valueOf(infoDetailVo.getInfoId()));
                    } else if (infoDetailVo != null && "12".equals(type)){
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "youpinDeleteButtonShow");
                    }

                }

                LayoutParams layoutParams;
                // Layout follows getRealStyle, not getStyle. Real style "0" entries share the free
                // width by the weight parsed from buttonWidth, falling back to 1, with 6dp above
                // and below; weights "2" and "1", for example, split the width left after
                // fixed-size entries two to one. Any other value gets a fixed 45dp width and no
                // vertical margin.
                if ("0".equals(buttonVo.getRealStyle())) {
                    layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                    layoutParams.topMargin = layoutParams.bottomMargin = buttonVerticalMargin;
                    float weight = (float) StringNumberUtils.parseFloatOr(buttonVo.getButtonWidth(), 1);
                    layoutParams.weight = weight;
                } else {
                    layoutParams = new LayoutParams(iconButtonWidth, LayoutParams.MATCH_PARENT);
                }
                // Margins depend only on the real styles of this entry and its neighbour; see
                // getLeftMargin and getRightMargin.
                layoutParams.leftMargin = getLeftMargin(buttons, index);
                layoutParams.rightMargin = getRightMargin(buttons, index);
                // 显示button和bubble
                    if (infoDetailBottomButton != null) {
                        addView(infoDetailBottomButtonView, layoutParams);
                        buttonsByType.put(type, infoDetailBottomButton);
                    }
                // Button number "6012" asks the fragment for the call-phone bubble only while the
                // preference flag is unset, and sets the flag right after, so the bubble is not
                // shown again on later pages.
                if("6012".equals(buttonVo.getButtonNO()) && parentFragment != null) {
                    SharePreferenceStore prefs = (SharePreferenceStore) UtilRegistry.sharePreference;
                    if (!prefs.getBoolean(STORE_FLAG_HAS_SHOW_CALL_PHONE_BUBBLE, false)) {
                        parentFragment.showCallPhoneBubble();
                        prefs.setBoolean(STORE_FLAG_HAS_SHOW_CALL_PHONE_BUBBLE, true);
                    }
                }
            }
            // Made visible explicitly because showDefaultBottomBar may have hidden this view after
            // an earlier failed or empty response.
            setVisibility(View.VISIBLE);
            //只有一个文字按钮且位于最后时, 调整文字按钮的宽度
            if (textButtonCount == 1 && buySellInfoButtonIndex == ListUtils.size(buttons) - 1) {
                // Applies only when there is exactly one text button and it is the last list
                // entry, e.g. [icon, icon, text]; its view is then the last child. The list index
                // is reused as the spacer's child position, which agrees only while every earlier
                // entry produced a view.
                setStyleTextWidth(getChildAt(getChildCount() - 1), buySellInfoButtonIndex, buttons);
            }
        }
        // Reported even when the rebuild block above was skipped, and only on the first call.
        if (!bottomBarShowReported) {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarShow");
            bottomBarShowReported = true;
        }
    }


    /**
     * 设置文字按钮的宽度
     *
     * 文字按钮最小宽度为120dp, 自己的商品为172.5dp;
     * 文字超出最小宽度时按文字宽度计算, 但不超过其余按钮以外的剩余宽度
     */
    private void setStyleTextWidth(View targetButton, int index, List<InfoDetailBottomBarButtonVo> buttons) {
        if (PatchProxy.proxy(new Object[]{targetButton, new Integer(index), buttons}, this, changeQuickRedirect, false, 17264, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Horizontal padding added to the measured text width, read from a dimension resource.
        int padding = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a04);
        // The user's own item uses the larger 172.5dp minimum; another user's item uses 120dp.
        boolean isOwn = infoDetailVo != null && GoodsDetailHelper.isOwnInfo(infoDetailVo);

        // Computed before any child changes, so the spacer added below is not counted; a result of
        // 0 means no upper clamp is applied.
        float remainsWidth = getRemainsWidth(buttons);
        if (targetButton != null && targetButton.getLayoutParams() != null && targetButton.getLayoutParams() instanceof LayoutParams) {
            LayoutParams param = (LayoutParams) targetButton.getLayoutParams();
            // Weight is dropped so the button is sized by its own width and the spacer inserted
            // below takes the slack instead.
            param.weight = 0.0f;
            param.width = LayoutParams.WRAP_CONTENT;

            float length = 0;
            // Only TextView buttons are measured; for any other view the length stays 0 and only
            // the minimum width applies.
            if (targetButton instanceof TextView) {
                TextPaint textPaint = ((TextView) targetButton).getPaint();
                CharSequence btnText = ((TextView) targetButton).getText();
                length = Layout.getDesiredWidth(btnText.toString(), 0, btnText.length(), textPaint);
                ZLog.info("setStyleTextWidth : " + length);
            }

            // The minimum width is always set; an explicit width is set only when text plus
            // padding would exceed it. With a 360px minimum, 48px padding and 330px of text, 378 >
            // 360, so the width becomes 378, then drops to the remaining width if that is positive
            // and no larger, e.g. 300.
            boolean calculateWidth = false;
            if (!isOwn) {
                targetButton.setMinimumWidth(minTextButtonWidth);
                if (padding + length > minTextButtonWidth) {
                    calculateWidth = true;
                }
            } else {
                targetButton.setMinimumWidth(maxTextButtonWidth);
                if (padding + length > maxTextButtonWidth) {
                    calculateWidth = true;
                }
            }

            if (calculateWidth) {
                param.width = (int) (length + padding);

                if (remainsWidth > 0 && param.width >= remainsWidth) {
                    param.width = (int) remainsWidth;
                }
            }

            // A blank weight-1 view is inserted at the button's index, ahead of it, so the button
            // stays at the right end at its computed width and the blank view fills the gap.
            View weightView = new View(targetButton.getContext());
            LayoutParams weightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            weightParams.weight = 1.0f;
            addView(weightView, index, weightParams);
        }
    }

    /**
     * 获取除图标按钮和间距以外的剩余宽度
     */
    private float getRemainsWidth(List<InfoDetailBottomBarButtonVo> buttons) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{buttons}, this, changeQuickRedirect, false, 17265, new Class[]{List.class}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        // A null or empty list yields 0, which setStyleTextWidth reads as "no limit".
        if (buttons == null || buttons.size() <= 0) {
            return 0;
        }

        // Sums every entry's left and right margins plus 45dp for each entry whose real style is
        // not "0", and subtracts the total from the display width. At 3px per dp on a 1080px
        // screen with [icon, icon, text]: left margins 0 + 0 + 9, right margin 36, icons 270,
        // leaving 1080 − 45 − 270 = 765px for the text button.
        int index = 0, size = buttons.size();
        int leftMargin = 0, rightMargin = 0;
        // This local is the running total; this.iconButtonWidth is the width of one icon-style
        // entry.
        int iconButtonWidth = 0;
        for (index = 0; index < size; index++) {
            leftMargin += getLeftMargin(buttons, index);
            rightMargin += getRightMargin(buttons, index);
            if (!"0".equals(buttons.get(index).getRealStyle())) {
                iconButtonWidth += this.iconButtonWidth;
            }
        }

        return UtilRegistry.getDeviceUtil().getDisplayWidth() - leftMargin - rightMargin
                - iconButtonWidth;
    }

    /**
     * Handles the type "1" button and the replay after login with code 3; nothing happens without
     * a detail. Status 1 starts the purchase through the helper and marks the page busy only when
     * the helper returns true, and the click trace is sent whenever an activity is available.
     * Statuses 2 and 3 open the order detail and record the click; any other status does nothing.
     */
    public final void onBuyNowClick(String text, String subText) {
        if (PatchProxy.proxy(new Object[]{text, subText}, this, changeQuickRedirect, false, 17273, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (infoDetailVo == null) {
            return;
        }
        // When shouldLogin2 returns true the action stops here; the RangeFilter handler repeats it
        // for code 3 once an event with result 1 arrives and the user is logged in.
        if (GoodsDetailHelper.shouldLogin2(parentFragment, 3)) {//就算没有登录也需要返回到该页面进行对应的行为
            return;
        }
        switch (infoDetailVo.getStatus()) {
            case 1:
                if (getActivity() != null) {
                    if (GoodsDetailHelper.instance.buyDetailGoods(infoDetailVo, this, getActivity())) {
                        setOnBusy(true);
                    }

                    sendBottomBarBuyNowClickTrace(text, subText);
                }
                break;
            case 2:
                GoodsDetailHelper.instance.openOrderDetailChecked(infoDetailVo.getOrderId(), parentFragment);
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                break;
            case 3:
                GoodsDetailHelper.instance.openOrderDetailChecked(infoDetailVo.getOrderId(), parentFragment);
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                break;
        }
    }

    /**
     * Sends goodsBottomBarBuyNowClick with item id, button text, subtext and whether the subtext
     * is non-empty; the seckill activity id is added only for the text "立即秒杀" when the detail
     * carries seckill data. Requires a non-null detail.
     */
    private void sendBottomBarBuyNowClickTrace(String text, String subText) {
        if (PatchProxy.proxy(new Object[]{text, subText}, this, changeQuickRedirect, false, 17274, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(infoDetailVo.getInfoId()));
        params.put("text", text);
        params.put("hasSubText", String.valueOf(!UtilRegistry.getStringUtil().isEmpty(subText, false)));
        params.put("subText", subText);
        if("立即秒杀".equals(text)) {
            SecKillVo secKillVo = infoDetailVo.getSecKill();
            if (secKillVo != null) {
                params.put("activityId", secKillVo.getActivityId());
            }
        }
        LegoUtils2.sendTraceWithMap("pageGoodsDetail", "goodsBottomBarBuyNowClick", params);
    }

    /**
     * Optimistic toggle: the heart is flipped from its own state, the page is marked busy, the
     * request goes out with this view as callback, and the detail's flag and lover count are
     * flipped at once, e.g. not collected with count 5 becomes collected with 6 before any reply.
     * A negative code in the later FavoriteEvent or ReportInfoEvent reverses flag and count. Needs
     * login (code 1) and an item on sale; heart and detail stay equal only if they were equal
     * before the tap.
     */
    public final void toggleCollect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (GoodsDetailHelper.shouldLogin2(parentFragment, 1)) {//就算没有登录也需要返回到该页面进行对应的行为
            return;
        }
        if (!GoodsDetailHelper.isOnSale(infoDetailVo)) {
            return;
        }
        if (null != collectButton) {
            collectButton.setHeartSelected(!collectButton.isHeartSelected());
        }
        setOnBusy(true);
        GoodsDetailHelper.instance.toggleCollectForGoods(infoDetailVo, this, getActivity(), true);
        if (infoDetailVo.isCollected()) {
            infoDetailVo.setIsCollected(false);
            infoDetailVo.loverCountMinusOne();
        } else {
            infoDetailVo.setIsCollected(true);
            infoDetailVo.loverCount++;
        }
    }

    /**
     * Needs login (code 18). Marks the page busy and asks for private-phone dialog data for the
     * item's owner and id; each of the three outcomes clears busy first, error and failure show a
     * toast, and success opens the dialog through showPrivatePhoneDialog. parentFragment and
     * infoDetailVo are used without null checks.
     */
    public final void requestPrivatePhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (GoodsDetailHelper.shouldLogin2(parentFragment, 18)) {
            return;
        }
        setOnBusy(true);
        HttpRequestBuilder.create().createDefiner(GetPrivatePhoneDialogRequest.class)
                .setOtherId(String.valueOf(infoDetailVo.getUid()))
                .setInfoId(String.valueOf(infoDetailVo.getInfoId()))
                .send(parentFragment.getCancellable(), new IReqWithEntityCaller<PrivatePhoneDialogVo>() {
                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 17367, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        DeerInfoDetailBottomBarView.this.setOnBusy(false);
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.anu), ToastStyle.ERROR).isShowing();
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 17366, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        DeerInfoDetailBottomBarView.this.setOnBusy(false);
                        // A failure without a message falls back to a fixed server-error text.
                        String message = response.respMsg;
                        if (message != null) {
                            Toaster.makeWithStyle(message, ToastStyle.ERROR).isShowing();
                        } else {
                            Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).isShowing();
                        }

                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(PrivatePhoneDialogVo respEntity, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{respEntity, requestQueue}, this, changeQuickRedirect, false, 17365, new Class[]{PrivatePhoneDialogVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        DeerInfoDetailBottomBarView.this.setOnBusy(false);
                        showPrivatePhoneDialog(respEntity);
                    }
                });
    }

    /**
     * Handles type "3": needs login (code 4) and an item on sale, then records the click and opens
     * the fragment's comment dialog with no preset target.
     */
    public final void onMessageClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (GoodsDetailHelper.shouldLogin2(parentFragment, 4)) {
            return;
        }
        if (!GoodsDetailHelper.isOnSale(infoDetailVo)) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
        showCommentDialog();
    }

    private void showCommentDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (parentFragment != null) {
            parentFragment.showCommentDialog(null);
        }
    }

    /**
     * Type "4" handler. The addGoods event is recorded before the login check (code 16), so it is
     * sent even when the user is then asked to log in. onlymark joins item id, user id and
     * activity timestamp as strings, e.g. 123, "9" and 456 give "1239456".
     */
    public final void addToCart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            GoodsDetailHelper.trackGoodsEvent(getActivity(), "pageGoodsDetail", "addGoods",
                    "infoid", String.valueOf(infoDetailVo.getInfoId()),
                    "metric", infoDetailVo.getMetric(),
                    "onlymark", String.valueOf(infoDetailVo.getInfoId()) + UserUtil.instance.getUid()
                            + String.valueOf(getActivity().mTimestamp));
        }

        if (GoodsDetailHelper.shouldLogin2(parentFragment, 16)) {
            return;
        }
        // Disabling the button prevents a second request while this one is out; each callback
        // below turns it back on.
        if (buyNowButton != null) {
            buyNowButton.setClickEnabled(false);
        }
        HttpRequestBuilder.create().createDefiner(AddToCartFromDetailRequest.class)
                            .withInfoIdAndMetric(String.valueOf(infoDetailVo.getInfoId()), infoDetailVo.getMetric())
                            .send(parentFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
                                @MainThread2(isMainThread = true)
                                @Override
                                public void onFail(HttpResponse2 response, RequestTask task) {
                                    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 17362, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // A null response falls back to a fixed retry message;
                                    // otherwise respMsg is shown as it is.
                                    Toaster.makeWithStyle(
                                            response != null ? response.respMsg : "服务端错误，请稍后重试",
                                            ToastStyle.ERROR
                                    ).isShowing();
                                    if (buyNowButton != null) {
                                        buyNowButton.setClickEnabled(true);
                                    }
                                }

                                @MainThread2(isMainThread = true)
                                @Override
                                public void onError(ReqError error, RequestTask task) {
                                    if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 17363, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    Toaster.makeWithStyle(
                                            error != null ? error.getMessage() : "网络错误，请稍后重试",
                                            ToastStyle.ERROR
                                    ).isShowing();

                                    if (buyNowButton != null) {
                                        buyNowButton.setClickEnabled(true);
                                    }
                                }

                                @MainThread2(isMainThread = true)
                                @Override
                                public void onSuccess(AddInfoToBuyCarVo addInfoToBuyCarVo, RequestTask task) {
                                    if (PatchProxy.proxy(new Object[]{addInfoToBuyCarVo, task}, this, changeQuickRedirect, false, 17361, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    if (buyNowButton != null) {
                                        buyNowButton.setClickEnabled(true);
                                    }
                                    // The cart count and success toast need a response body;
                                    // without one only the button is re-enabled.
                                    if (addInfoToBuyCarVo != null) {
                                        if (cartButton != null) {
                                            cartButton.setCountInCart(addInfoToBuyCarVo.getSelectedCount());
                                        }
                                        Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).isShowing();
                                    }
                                }
                            });
    }

    /**
     * Hands the bar over to the fragment's default bottom menu and hides this view, only when no
     * buttons have been built, the fallback has not run before and a fragment exists. Types "1",
     * "2" and "3" load the plain default menu; any other type loads the variant with a flag true
     * only for "5" and the subtext of the response's first type "1" button. requestBottomBar
     * passes "1" on error or failure, "2" for a null or buttonless isNew "1" response, "5" for
     * isNew "2" and "4" otherwise.
     */
    private void showDefaultBottomBar(String type, InfoDetailBottomBarVo data) {
        if (PatchProxy.proxy(new Object[]{type, data},this, changeQuickRedirect, false, 17259, new Class[]{String.class, InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((bottomBarVo == null || ListUtils.isEmpty(bottomBarVo.getButtons())) && !defaultBarShown && parentFragment != null) {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "showDefaultBottomBar", "type", type);
            defaultBarShown = true;

            setVisibility(View.GONE);

            boolean isXiaoxianType = ("1".equals(type) || "2".equals(type)) || "3".equals(type);
            if (isXiaoxianType) {
                parentFragment.loadDefaultBottomMenu();
            } else {
                parentFragment.loadDefaultBottomMenu("5".equals(type), getMessageButtonText(data));
            }
        }
    }

    /**
     * Returns the subtext of the first type "1" button, or null when the data, its list or such a
     * button is missing; unlike getBuyNowButtonSubText the fallback is null, not emptyText.
     */
    private String getMessageButtonText(InfoDetailBottomBarVo data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17260, new Class[]{InfoDetailBottomBarVo.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (data != null) {
            List<InfoDetailBottomBarButtonVo> buttons = data.getButtons();
            if (!UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
                for (InfoDetailBottomBarButtonVo buttonVo : buttons) {
                    if ("1".equals(buttonVo.getType())) {
                        return buttonVo.getSubText();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Called for every non-null bottom-bar response, whatever its isNew value, after the bar or
     * the fallback has been chosen.
     */
    private void showBimingBubble(InfoDetailBottomBarVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17255, new Class[]{InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (parentFragment != null) {
            parentFragment.showBmInfoBubble(data);
        }
    }

    public final void resetBottomBarState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Returns the host only when the fragment is present, has no cancel callback and is hosted by
     * GoodsDetailActivityRestructure; otherwise null, so callers check before use.
     */
    @Nullable
    public GoodsDetailActivityRestructure getActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17294, new Class[0], GoodsDetailActivityRestructure.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailActivityRestructure) proxyResult.result;
        }
        if (isFragmentUnavailable()) {
            return null;
        }
        if (parentFragment == null || !(parentFragment.getActivity() instanceof GoodsDetailActivityRestructure)) {
            return null;
        }

        return (GoodsDetailActivityRestructure) parentFragment.getActivity();
    }

    /**
     * True when there is no fragment or it reports a cancel callback; setOnBusy and getActivity
     * use it to drop work that arrives after the page has gone away.
     */
    public boolean isFragmentUnavailable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17295, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return parentFragment == null || parentFragment.hasCancelCallback();
    }

    /**
     * Busy state lives in the fragment; this forwards only while the fragment is available, so
     * late request callbacks change nothing.
     */
    public void setOnBusy(boolean onBusy) {
        if (PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17296, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isFragmentUnavailable()) {
            return;
        }
        parentFragment.setOnBusy(onBusy);
    }

    /**
     * Replays an action after a login prompt. Events whose minTime differs from the fragment's
     * page id belong to another page and are ignored. minLength is matched against the codes this
     * view passes to shouldLogin2: 1 collect, 3 buy now with the type "1" button's texts, 4
     * message, 16 add to cart, 18 private phone. The action runs only for result 1 with a
     * logged-in user, but busy is cleared for every event that passes the checks.
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17300, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (parentFragment == null) {
            return;
        }
        // The non-short-circuit | evaluates both sides every time; parentFragment was checked for
        // null just above.
        if (isFragmentUnavailable() | event.minTime != parentFragment.getPageId()) {
            return;
        }
        if (event.getResult() == 1 && LoginInfo.getInstance().isLoggedIn()) {
            switch (event.minLength) {
                case 1:
                    toggleCollect();
                    break;
                case 3:
                    onBuyNowClick(getBuyNowButtonText(), getBuyNowButtonSubText());
                    break;
                case 4:
                    onMessageClick();
                    break;
                case 16:
                    addToCart();
                    break;
                case 18:
                    requestPrivatePhone();
                    break;
                default:
                    break;
            }
        }
        setOnBusy(false);
    }

    /**
     * In this event price carries the item id and enabled carries the collected flag, as
     * postCollectChangedEvent fills them. A matching id only sets the heart; infoDetailVo's flag
     * and count are left unchanged.
     */
    public void onEventMainThread(PriceChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17304, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event != null && infoDetailVo != null && event.price == infoDetailVo.getInfoId()) {
            if (null != collectButton) {
                collectButton.setHeartSelected(event.enabled);
            }
        }
    }

    /**
     * Subtext of the first type "1" button, or emptyText when there is no bar, no list or no such
     * button; used when the buy-now action is replayed after login.
     */
    private String getBuyNowButtonSubText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17301, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        InfoDetailBottomBarVo bottomBarVo = this.bottomBarVo;
        if (bottomBarVo == null) {
            return emptyText;
        }
        List<InfoDetailBottomBarButtonVo> buttons = bottomBarVo.getButtons();
        if (UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
            return emptyText;
        } else {
            for (InfoDetailBottomBarButtonVo button : buttons) {
                if ("1".equals(button.getType())) {
                    return button.getSubText();
                }
            }
        }
        return emptyText;
    }


    /**
     * Text of the first type "1" button with the same fallbacks; the replayed buy-now trace
     * records it and the seckill check compares against it.
     */
    private String getBuyNowButtonText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17302, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        InfoDetailBottomBarVo bottomBarVo = this.bottomBarVo;
        if (bottomBarVo == null) {
            return emptyText;
        }
        List<InfoDetailBottomBarButtonVo> buttons = bottomBarVo.getButtons();
        if (UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
            return emptyText;
        } else {
            for (InfoDetailBottomBarButtonVo button : buttons) {
                if ("1".equals(button.getType())) {
                    return button.getText();
                }
            }
        }
        return emptyText;
    }

    /**
     * Receives request results by event class. For the order check, busy is cleared, an existing
     * order shows its tip or a default string, and otherwise the trade page opens. Favorite,
     * report and delete results are handled below.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent cbEvent) {
        if (PatchProxy.proxy(new Object[]{cbEvent}, this, changeQuickRedirect, false, 17297, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cbEvent instanceof CheckWhosEvent) {
            setOnBusy(false);
            CheckWhosEvent checkWhosReq = (CheckWhosEvent) cbEvent;
            CheckWhosVo checkWhosVo = checkWhosReq.checkWhos;
            // A null check result means the request failed; the event's message is shown, or a
            // default when it is blank.
            if (checkWhosVo != null) {
                if (checkWhosVo.getIsOrderExist() == 1) {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosVo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhosVo.getHasOrderTip(), ToastStyle.ERROR).isShowing();
                } else {
                    GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getActivity());
                }
            } else {
                Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosReq.getErrMsg()) ?  AppHelper.getString4(R.string.ac2) : checkWhosReq.getErrMsg(), ToastStyle.ERROR).isShowing();
            }
        } else if (cbEvent instanceof FavoriteEvent) {
            setOnBusy(false);
            FavoriteEvent favoriteEvent = (FavoriteEvent) cbEvent;
            if (infoDetailVo == null) {
                return;
            }
            ZLog.traceMessage("InfoBottomController isCollected: " + infoDetailVo.isCollected());
            // Error codes 0 and -1 both post an ItemVo2 built from that view id with selected set.
            if (cbEvent.getErrCode() == 0 || cbEvent.getErrCode() == -1) {
                ItemVo2 eventItem = ItemVo2.fromIndex(R.id.bfl);
                eventItem.selected = true;
                EventProxy.postEvent(eventItem);
            }
            // Code -1 forces the collected state on: flag and heart become true and the count is
            // decremented, then the handler returns without popup, permission dialog or change
            // event.
            if (-1 == favoriteEvent.getErrCode()) {
                infoDetailVo.setIsCollected(true);
                infoDetailVo.loverCountMinusOne();
                if (null != collectButton) {
                    collectButton.setHeartSelected(true);
                }
                return;
            } else if (cbEvent.getErrCode() < 0) {
                if (infoDetailVo.isCollected()) {
                    infoDetailVo.loverCountMinusOne();
                } else {
                    infoDetailVo.loverCount++;
                }
                infoDetailVo.setIsCollected(!infoDetailVo.isCollected());
                if (null != collectButton) {
                    collectButton.setHeartSelected(infoDetailVo.isCollected());
                }
                if (!TextUtils.isEmpty(cbEvent.getErrMsg())) {
                    Toaster.makeWithStyle(cbEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
                }
            }

            // Code 0 with a host activity offers the notification-permission dialog, using the
            // dialog settings from the static config data.
            if (cbEvent.getErrCode() == 0 && getActivity() != null) {
                GrantNotificationPermissionManager.showGrantDialog(getActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
            }

            // When the result asks for a popup, a two-choice menu opens with this view as its
            // MenuModuleCallBack and any change event is left to callback; otherwise the change is
            // broadcast now.
            FavoriteObject fo = favoriteEvent.favorite;
            if (fo == null) {
                return;
            }
            if (1 == fo.getIsShowPopup() && getActivity() != null) {
                String[] menuText = {AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)};
                MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getActivity().getSupportFragmentManager(), fo.getRespText(), menuText, this);
            } else {
                postCollectChangedEvent();
            }
        } else if (cbEvent instanceof ReportInfoEvent) {
            setOnBusy(false);
            // A negative code reverts the optimistic toggle in the same way as for FavoriteEvent,
            // and the message is toasted when present.
            if (cbEvent.getErrCode() < 0) {
                if (infoDetailVo.isCollected()) {
                    infoDetailVo.loverCountMinusOne();
                } else {
                    infoDetailVo.loverCount++;
                }
                infoDetailVo.setIsCollected(!infoDetailVo.isCollected());
                if (null != collectButton) {
                    collectButton.setHeartSelected(infoDetailVo.isCollected());
                }
                if (!TextUtils.isEmpty(cbEvent.getErrMsg())) {
                    Toaster.makeWithStyle(cbEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
                }
            }
            // The change event is posted after a failure flips the flag back, so listeners
            // receive the state as it is after the revert.
            postCollectChangedEvent();
        } else if (cbEvent instanceof DeleteInfo) {
            // A totalCount of 0 or 1 goes on to the deletion prompt; any other value shows the
            // event's message as a warning, or a default string, and stops. When the prompt
            // completes, the host activity is finished if it is still available.
            DeleteInfo delReq = (DeleteInfo) cbEvent;
            if (delReq.totalCount != 1 && delReq.totalCount != 0) {
                if (!TextSpanUtils.isNullOrEmptyString(cbEvent.getErrMsg())) {
                    Toaster.makeWithStyle(cbEvent.getErrMsg(), ToastStyle.WARNING).isShowing();
                } else {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.WARNING).isShowing();
                }
                return;
            }
            DelInfoLoader.showDelInfoPrompt(getActivity(), delReq.data, new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17344, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (DeerInfoDetailBottomBarView.this.getActivity() != null) {
                        DeerInfoDetailBottomBarView.this.getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Only the main-thread variant above does any work; events arriving here are ignored.
     */
    @Override
    public void eventCallBack(CallbackEvent cbEvent) {

    }

    /**
     * Broadcasts this item's current collected flag as a PriceChangeEvent, with the item id in
     * price and the flag in enabled; nothing is posted unless both infoDetailVo and extraVo are
     * set.
     */
    public final void postCollectChangedEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.infoDetailVo != null && this.extraVo != null) {
            PriceChangeEvent event = new PriceChangeEvent();
            event.price = this.infoDetailVo.getInfoId();
            int loverCount = this.infoDetailVo.loverCount;
            event.enabled = this.infoDetailVo.isCollected();
            EventProxy.postEvent(event);
        }
    }

    /**
     * Result of the menu opened from a FavoriteEvent popup. Position 1 marks the item uncollected,
     * decrements the count, updates the heart, opens MyWantBuyActivity and broadcasts the change.
     * Position 2 sends a new FavoriteEvent with position 1 through the module event channel, with
     * this view as its callback, and marks the page busy. Position 1000 does what position 1 does
     * without opening the activity; other positions are ignored.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 17298, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (menuCallbackEntity.getPosition()) {
            case 1:
                if (getActivity() == null || parentFragment == null) {
                    return;
                }
                infoDetailVo.loverCountMinusOne();
                infoDetailVo.setIsCollected(false);
                if (null != collectButton) {
                    collectButton.setHeartSelected(infoDetailVo.isCollected());
                }
                Intent wantBuyIntent = new Intent(getActivity(), MyWantBuyActivity.class);
                parentFragment.startActivity(wantBuyIntent);
                postCollectChangedEvent();
                break;
            case 2:
                if (parentFragment == null) {
                    return;
                }
                FavoriteEvent cancelEvent = new FavoriteEvent();
                cancelEvent.position = 1;
                cancelEvent.setRequestQueue(parentFragment.getRequestQueue());
                cancelEvent.setCallBack(this);
                // Parameters: item id, the logged-in uid as reqUid, the event position as
                // isoverflow ("1"), extraparam only when the detail has one, and metric.
                HashMap<String, String> params = new HashMap<>();
                String infoId = String.valueOf(infoDetailVo.getInfoId());
                params.put("infoId", infoId);
                params.put("reqUid", LoginInfo.getInstance().getUid());
                params.put("isoverflow", String.valueOf(cancelEvent.position));

                if (!TextUtils.isEmpty(infoDetailVo.getExtraParam())) {
                    params.put("extraparam", infoDetailVo.getExtraParam());
                }
                params.put("metric", infoDetailVo.getMetric());
                cancelEvent.params = params;
                // Referer info carries the item's share URL, id, title, content and pictures.
                cancelEvent.setRefererInfo(infoDetailVo.getShareUrl(), infoId, infoDetailVo.getTitle(), infoDetailVo.getContent(), infoDetailVo.getPics());
                EventProxy.postModuleEvent(cancelEvent);
                setOnBusy(true);
                break;
            case 1000:
                infoDetailVo.loverCountMinusOne();
                infoDetailVo.setIsCollected(false);
                if (null != collectButton) {
                    collectButton.setHeartSelected(infoDetailVo.isCollected());
                }
                postCollectChangedEvent();
                break;

            default:

                break;
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    /**
     * Dispatches a tap by the type of the descriptor stored as the view's tag; views without such
     * a tag are ignored. Every tap is tracked first, with an additional newSellClick event when
     * qualificationType is present, and an unknown type is only tracked.
     */
    @Override
    public void onButtonClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17269, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!(v.getTag() instanceof InfoDetailBottomBarButtonVo)) {
            return;
        }
        InfoDetailBottomBarButtonVo buttonVo = (InfoDetailBottomBarButtonVo) v.getTag();
        if (buttonVo == null) {
            return;
        }
        String type = buttonVo.getType();

        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemClick", "type", type, "buttonId", buttonVo.getButtonId(), "style", buttonVo.getStyle(), "text", buttonVo.getText(), "iconUrl", buttonVo.getIconUrl(), "jumpUrl", buttonVo.getJumpUrl(), "buttonNO", buttonVo.getButtonNO());
        //新卖行为埋点
        if(!UtilExport.STRING.isEmpty(buttonVo.getQualificationType())){
            String qualificationType = buttonVo.getQualificationType();
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "newSellClick", "type", type, "buttonId", buttonVo.getButtonId(), "style", buttonVo.getStyle(), "text", buttonVo.getText(), "iconUrl", buttonVo.getIconUrl(), "jumpUrl", buttonVo.getJumpUrl(),"qualificationType",qualificationType);
        }

        if ("1".equals(type)) {//买
            onBuyNowClick(buttonVo.getText(), buttonVo.getSubText());
        } else if ("2".equals(type)) {//收藏
            toggleCollect();
        } else if ("3".equals(type)) {//留言
            onMessageClick();
        } else if ("4".equals(type)) {//加入购物车
            addToCart();
        } else if ("5".equals(type)) {//快卖或分享
            // Types "5", "6" and "7" run their own redirect check, which returns from the whole
            // click when supported.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17279, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A booking service with isBook set navigates to its jump URL and records a quick-sell
            // click; with no booking service or isBook false the tap posts a CounterVo tokened
            // with the page id and records a share click.
            if(infoDetailVo.getBookService() != null){
                if(infoDetailVo.getBookService().isBook()){
                    RouteHelper.parseRouteBusFromString(infoDetailVo.getBookService().getButtonJumpUrl()).navigate(getActivity());
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "quickSellButtonClick", "jumpUrl", (infoDetailVo.getBookService().getButtonJumpUrl() != null?infoDetailVo.getBookService().getButtonJumpUrl():""));
                }else{
                    CounterVo counterVo = new CounterVo();
                    if (parentFragment != null) {
                        counterVo.addToken("" + parentFragment.getPageId());
                    }
                    EventProxy.postEvent(counterVo);
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
                }
            } else{
                CounterVo counterVo = new CounterVo();
                if (parentFragment != null) {
                    counterVo.addToken("" + parentFragment.getPageId());
                }
                EventProxy.postEvent(counterVo);
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
            }
        } else if ("6".equals(type)) {//已售
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17280, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Type "6" opens a two-choice menu whose options map to values 0 and 1, with this view
            // as the menu callback.
            String[] texts = {AppHelper.getString4(R.string.m4), AppHelper.getString4(R.string.apu)};
            int[] values = {0, 1};
            GoodsDetailHelper.instance.showSingleSelectMenu(infoDetailVo.getInfoId(), texts, values, parentFragment, this);
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
        } else if ("7".equals(type)) {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17281, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Type "7" sends the helper's default request for the item, with this view as
            // callback.
            GoodsDetailHelper.instance.sendDefaultRequest(infoDetailVo.getInfoId(), parentFragment, this);
        } else if ("8".equals(type)) {//请求隐私电话
            // The enterBtnClick event is recorded after requestPrivatePhone returns, so it is sent
            // even when a login is required first.
            requestPrivatePhone();
            GoodsDetailHelper.trackGoodsEvent(getActivity(), "pageChatDialPopup", "enterBtnClick",  "sourceType", "2",  "infoId", infoDetailVo == null?"":String.valueOf(infoDetailVo.getInfoId()));
        } else if ("9".equals(type)) {//预约处理
            showAppointmentSubscribeDialog(buttonVo);
        } else if ("10".equals(type) ) {//购物车
            navToCart(buttonVo);
        } else if ("11".equals(type)) {
            showDepositDialog(buttonVo);
        } else if ("12".equals(type)) {
            showDeleteButtonDialog(buttonVo);
        }
    }

    /**
     * Two-button dialog for type "12": the descriptor supplies the content and both labels, close
     * first and jump second, and DeleteConfirmCallback receives this view and the descriptor.
     * Without a fragment neither the dialog nor the click event happens.
     */
    private void showDeleteButtonDialog(@NonNull InfoDetailBottomBarButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 17270, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (parentFragment != null) {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "youpinDeleteButtonClick");
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.content = buttonVo.getPopDesc();
            args.buttonTexts = new String[]{buttonVo.getPopButtonCloseText(), buttonVo.getPopButtonJumpText()};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DeleteConfirmCallback(this, buttonVo);
            launcher.show(parentFragment.getFragmentManager());
        }
    }

    /**
     * Type "11" dialog: popDesc becomes the title here, not the content as in the delete dialog,
     * and both labels come from string resources; DepositConfirmCallback gets this view.
     */
    private void showDepositDialog(@NonNull InfoDetailBottomBarButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 17271, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (parentFragment != null) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = buttonVo.getPopDesc();
            args.buttonTexts = new String[]{AppHelper.getString4(R.string.ab1), AppHelper.getString4(R.string.u0)};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DepositConfirmCallback(this);
            launcher.show(parentFragment.getFragmentManager());
        }
    }

    /**
     * Type "9": the jump URL is parsed into a route with source "infoDetail" and three actions on
     * the "core" module, "reshelfDialog", "requestPhoneClick" and "requestAppointment", each
     * handled by a helper given this view, the last one also the descriptor. An empty URL does
     * nothing.
     */
    private void showAppointmentSubscribeDialog(InfoDetailBottomBarButtonVo bottomBarButtonVo) {
        if (PatchProxy.proxy(new Object[]{bottomBarButtonVo}, this, changeQuickRedirect, false, 17285, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(bottomBarButtonVo.getJumpUrl())) {
            RouteHelper.parseRouteBus(Uri.parse(bottomBarButtonVo.getJumpUrl()))
                    .putParam("chat_key_source", "infoDetail")
                    .addAction(new ActionDialog(this, "core", "reshelfDialog"))
                    .addAction(new SharePosterManager2(this, "core", "requestPhoneClick"))
                    .addAction(new BannerDescClickListener(this, "core", "requestAppointment", bottomBarButtonVo))
                    .navigate(getActivity());
        }
    }

    /**
     * 行为跳转
     * @param buttonVo
     */
    private void navToCart(@NonNull InfoDetailBottomBarButtonVo buttonVo){
        // Type "10" needs login (code 14), then routes to the button's jump URL when one is set.
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 17293, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (GoodsDetailHelper.shouldLogin2(parentFragment, 14)) {//就算没有登录也需要返回到该页面进行对应的行为
            return;
        }

        if (!TextUtils.isEmpty(buttonVo.getJumpUrl())) {
            RouteHelper.parseRouteBus(Uri.parse(buttonVo.getJumpUrl())).navigate(getActivity());
        }
    }

    /**
     * Entry point from the fragment: stores the fragment, detail and source values and requests
     * the bar right away, so every call sends a new bottom-bar request.
     */
    public void bindData(DeerInfoDetailParentFragment parentFragment, InfoDetailVo infoDetailVo, RecyclerView recyclerView, String sourceParam, String subSourceParam){
        if (PatchProxy.proxy(new Object[]{parentFragment, infoDetailVo, recyclerView, sourceParam, subSourceParam}, this, changeQuickRedirect, false, 17262, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class, RecyclerView.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.parentFragment = parentFragment;
        this.infoDetailVo = infoDetailVo;
        this.sourceParam = sourceParam;
        this.subSourceParam = subSourceParam;
        requestBottomBar(null, null);
    }

    /**
     * 请求底部按钮
     * @param coupon
     * @param couponSub
     */
    public final void requestBottomBar(@Nullable String coupon, @Nullable String couponSub) {
        // Sends item id, metric, source values, the optional coupon pair and the fixed version
        // flag "B", cancellable through bottomBarRequest. Error and failure fall back with type
        // "1" and pass the coupon and an error text to the fragment with no coupon info. Success
        // with a host activity stores isNew as bottomBarType and passes the coupon info; isNew
        // then picks rebuild or fallback. Every outcome ends with resetBottomBarState.
        if (PatchProxy.proxy(new Object[]{coupon, couponSub}, this, changeQuickRedirect, false, 17254, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(InfoDetailBottomBarRequest.class)
                .withInfoId("" + infoDetailVo.getInfoId())
                .withMetric(infoDetailVo.getMetric())
                .withActivityFrom(subSourceParam)
                .withAdTicket(sourceParam)
                .withCoupon(coupon, couponSub)
                .withIsNineVersion("B")
                .send(bottomBarRequest, new IReqWithEntityCaller<InfoDetailBottomBarVo>() {
                    @Override
                    public void onError(ReqError error, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 17351, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        showDefaultBottomBar("1", null);
                        if (parentFragment != null) {
                            // Error reports a fixed string resource; failure below reports the
                            // response message, or null without a response.
                            parentFragment.setCoupon730(null,coupon, AppHelper.getString4(R.string.anu));
                        }
                        resetBottomBarState();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 17350, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        showDefaultBottomBar("1", null);
                        if (parentFragment != null) {
                            parentFragment.setCoupon730(null,coupon, response == null ? null : response.respMsg);
                        }
                        resetBottomBarState();
                    }

                    @Override
                    public void onSuccess(InfoDetailBottomBarVo respEntity, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{respEntity, requestQueue}, this, changeQuickRedirect, false, 17349, new Class[]{InfoDetailBottomBarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (respEntity != null) {
                            if (getActivity() != null) {
                                getActivity().bottomBarType = respEntity.getIsNew();
                                if(parentFragment != null)
                                {
                                    parentFragment.setCoupon730(respEntity.getCouponInfo(),coupon,null);
                                }
                            }

                            // isNew "1" with buttons rebuilds this bar; "1" without buttons falls
                            // back with "2"; "2" falls back with "5"; any other value, null
                            // included, falls back with "4".
                            if ("1".equals(respEntity.getIsNew())) {
                                if (ListUtils.isEmpty(respEntity.getButtons())) {
                                    showDefaultBottomBar("2", respEntity);
                                } else {
                                    setInfoDetailBottomBarVo(respEntity);
                                }
                            }
                            else if("2".equals(respEntity.getIsNew()))
                            {
                               showDefaultBottomBar("5", respEntity);
                            }
                            else {
                                showDefaultBottomBar("4", respEntity);
                            }
                            showBimingBubble(respEntity);
                        } else {
                            showDefaultBottomBar("2", null);
                        }
                        resetBottomBarState();
                    }
                });
    }

    /**
     * Stored for the next rebuild, whose buttons receive it in initData, and required by
     * postCollectChangedEvent; existing buttons are not rebuilt.
     */
    public void setInfoDetailExtraVo(InfoDetailExtraVo extraVo) {
        this.extraVo = extraVo;
    }

    /**
     * Left margin from the real styles of the entry and its predecessor. The first entry gets 0
     * when icon style and 12dp otherwise; text after text gets 8dp, icon after icon 0, and any
     * other pair 3dp; a missing entry or predecessor gives 0. For [icon, text, text] the result is
     * 0, 3dp, 8dp.
     */
    public final int getLeftMargin(List<InfoDetailBottomBarButtonVo> buttonVoList, int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{buttonVoList, new Integer(index)}, this, changeQuickRedirect, false, 17267, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            int leftMargin = 0;
            InfoDetailBottomBarButtonVo preBttonVo = ListUtils.getItem(buttonVoList, index - 1);
            InfoDetailBottomBarButtonVo curBttonVo = ListUtils.getItem(buttonVoList, index);
            if (index == 0 && curBttonVo != null) {
                leftMargin = "1".equals(curBttonVo.getRealStyle()) ? 0 : edgeMarginLeft;
            } else if (preBttonVo != null && curBttonVo != null) {
                if ("0".equals(preBttonVo.getRealStyle()) && "0".equals(curBttonVo.getRealStyle())) {
                    leftMargin = textButtonMargin;
                } else if ("1".equals(preBttonVo.getRealStyle()) && "1".equals(curBttonVo.getRealStyle())) {
                    leftMargin = 0;
                } else {
                    leftMargin = iconButtonMargin;
                }
            }
            return leftMargin;
        }
    }

    /**
     * Only the last list entry can get a right margin, 12dp, and only when its real style is "0";
     * every other entry, and a null last entry, gets 0.
     */
    public final int getRightMargin(List<InfoDetailBottomBarButtonVo> buttonVoList, int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{buttonVoList, new Integer(index)}, this, changeQuickRedirect, false, 17268, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            int rightMargin = 0;
            if (index == ListUtils.size(buttonVoList) - 1) {
                InfoDetailBottomBarButtonVo curBttonVo = ListUtils.getItem(buttonVoList, index);
                if (curBttonVo != null && "0".equals(curBttonVo.getRealStyle())) {
                    rightMargin = edgeMarginRight;
                }
            }

            return rightMargin;
        }
    }

    /**
     * Shows the subscription-success dialog with the no-qualification text, an image and the
     * obtain and abandon buttons from the info; while canShowSubscribeDialog is false the info is
     * only stored. Nothing is shown without a host activity.
     */
    public final void showSubscribeSuccessDialog(@NonNull AppointmentResultVo.SubscribeSuccAndNoQuaInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 17288, new Class[]{AppointmentResultVo.SubscribeSuccAndNoQuaInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!canShowSubscribeDialog) {
            pendingSubscribeInfo = info;
            return;
        }
        String noQuaContent = info.getNoQuaContent();
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(noQuaContent);
        // 文案以 "|" 分为三段, 中间一段高亮
        if (noQuaContent.contains("|")) {
            // Parts after the third are dropped; "Get |quota| now" becomes "Get quota now" with
            // "quota" coloured. Text with fewer than three parts is kept raw, "|" included.
            String[] parts = noQuaContent.split("\\|");
            if (parts.length > 2) {
                contentBuilder.clear();
                contentBuilder.append(parts[0]);
                contentBuilder.append(parts[1]);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers exactly the
                // characters of the middle part.
                contentBuilder.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.wu)),
                        contentBuilder.length() - parts[1].length(), contentBuilder.length(), 33);
                contentBuilder.append(parts[2]);
            }
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = SUBSCRIBE_SUCCESS_DIALOG;
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "预约提醒成功";
        args.imageUri = Uri.parse("res://" + getContext().getPackageName() + "/" + R.drawable.bh8);
        args.spannedContent = contentBuilder;
        args.buttonTexts = new String[]{info.getObtainQuaButtonContent(), info.getAbandonQuaButtonContent()};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        config.canceledOnTouch = true;
        config.canceledOnTouch = true;
        launcher.config = config;
        launcher.callback = new DialogCallback<Object>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 17338, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogResult);
                int code = dialogResult.code;
                // Code 1003 routes to the obtain URL, asks the fragment to refresh the bottom
                // buttons and sets isGetQuotaSuccForSensor and needShowPopElements; code 1004
                // requests pop elements for scene "3"; other codes only reach the base callback.
                if (code == 1003) {
                    RouteHelper.parseRouteBusFromString(info.getObtainQuaButtonJumpUrl()).navigate(DeerInfoDetailBottomBarView.this.getActivity());
                    DeerInfoDetailParentFragment fragment = DeerInfoDetailBottomBarView.this.parentFragment;
                    if (fragment != null) {
                        fragment.setNeedRefreshBottomButton(true);
                    }
                    DeerInfoDetailBottomBarView.this.isGetQuotaSuccForSensor = true;
                    DeerInfoDetailBottomBarView.this.needShowPopElements = true;
                } else if (code == 1004) {
                    DeerInfoDetailBottomBarView.this.showPopElementsDialog("3");
                }
            }
        };
        GoodsDetailActivityRestructure activity = getActivity();
        if (activity != null) {
            launcher.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Static forwarders that take the view explicitly and call its instance methods.
     */
    public static void dispatchSubscribeSuccess(DeerInfoDetailBottomBarView barView, AppointmentResultVo.SubscribeSuccAndNoQuaInfo info) {
        barView.showSubscribeSuccessDialog(info);
    }

    public static void dispatchShowPopElements(DeerInfoDetailBottomBarView barView, String sceneType) {
        barView.showPopElementsDialog(sceneType);
    }

    /**
     * Asks the server for a pop element aimed at the item's owner and dispatches it on EventBus2,
     * unless a preference says the dialog or the pendant has already been shown. The scene type is
     * passed through unchanged in the dispatched map.
     */
    public final void showPopElementsDialog(String sceneType) {
        if (PatchProxy.proxy(new Object[]{sceneType}, this, changeQuickRedirect, false, 17305, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        boolean isShowDialog = false;
        boolean isShowPendant = false;
        try {
            SharePreferenceUtil prefs = UtilExport.SHARE_PREFERENCE;
            isShowDialog = prefs.getBoolean("isPopElementsByUserInfoShowDialog", false);
            isShowPendant = prefs.getBoolean("isPopElementsByUserInfoShowPendant", false);
        } catch (Exception e) {
            // If the boolean reads throw, they are repeated with the pendant flag read as the
            // string "true"; if that throws too, both flags stay false and the request still goes
            // out.
            try {
                SharePreferenceUtil prefs = UtilExport.SHARE_PREFERENCE;
                isShowDialog = prefs.getBoolean("isPopElementsByUserInfoShowDialog", false);
                isShowPendant = "true".equals(prefs.getString("isPopElementsByUserInfoShowPendant", "false"));
            } catch (Exception err) {
                ZLog.info("showPopElementsWithUserInfoDialog: " + err.toString());
            }
        }
        if (isShowDialog || isShowPendant) {
            return;
        }

        // Without a detail the target uid stays null and is sent that way.
        String targetUid = null;
        if(infoDetailVo != null){
            targetUid = String.valueOf(infoDetailVo.getUid());
        }

        final String finalTargetUid = targetUid;
        HttpRequestBuilder.create().createDefiner(PopElementsRequest.class)
                    .withTargetUid(targetUid)
                    .send(parentFragment.getCancellable(), new IReqWithEntityCaller<PopElementsWithUserInfo>() {
                        @Override
                        public void onError(ReqError error, RequestTask requestQueue) {
                            if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 17347, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv), ToastStyle.ERROR).isShowing();
                        }

                        @Override
                        public void onFail(HttpResponse2 response, RequestTask requestQueue) {
                            if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 17346, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).isShowing();
                        }

                        @Override
                        public void onSuccess(PopElementsWithUserInfo respEntity, RequestTask requestQueue) {
                            if (PatchProxy.proxy(new Object[]{respEntity, requestQueue}, this, changeQuickRedirect, false, 17345, new Class[]{PopElementsWithUserInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only a response with a non-empty window image URL is dispatched, as
                            // a map with that URL, the jump URL, scene type and target uid; a
                            // failure shows respMsg as it is.
                            if (respEntity != null && !UtilExport.STRING.isEmpty(respEntity.getWindowImgUrl())) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("windowImgUrl", respEntity.getWindowImgUrl());
                                map.put("jumpUrl", respEntity.getJumpUrl());
                                map.put("sceneType", sceneType);
                                map.put("targetUid", finalTargetUid);
                                EventBus2.getInstance().dispatch("user", POP_ELEMENTS_WITH_USER_INFO_DIALOG, map);
                            }
                        }
                    });
    }

    /**
     * Builds the two-button private-phone dialog from the response title and content, with
     * BottomBarClickCallback handling the buttons, and records popupShow; nothing happens without
     * a fragment.
     */
    private void showPrivatePhoneDialog(PrivatePhoneDialogVo go2PhoneDialogVo) {
        if (PatchProxy.proxy(new Object[]{go2PhoneDialogVo}, this, changeQuickRedirect, false, 17283, new Class[]{PrivatePhoneDialogVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (parentFragment != null) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = go2PhoneDialogVo.getTitle();
            args.content = go2PhoneDialogVo.getContent();
            args.buttonTexts = new String[]{UtilRegistry.getAppUtil().getStringById(R.string.a13), UtilRegistry.getAppUtil().getStringById(R.string.a0x)};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new BottomBarClickCallback(DeerInfoDetailBottomBarView.this);
            launcher.show(parentFragment.getFragmentManager());
            GoodsDetailHelper.trackGoodsEvent(getActivity(), "pageChatDialPopup", "popupShow",  "sourceType", "2", "infoId", infoDetailVo == null?"":String.valueOf(infoDetailVo.getInfoId()));
        }
    }

}
