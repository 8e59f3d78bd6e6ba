/*
 * Shows the seller block on a goods detail page: an avatar with border and labels, nickname
 * labels, either a level badge or a seller-level chip, an optional store entry, a description and
 * update-time line, and a follow button. The host builds the views in onCreateViewHolder.
 * onBindViewHolder then redraws them through refreshText only when extraChanged is set, and
 * refreshImage reports whether a badge is visible so the nickname labels can be indented. Clicks
 * on the avatar area, the follow button and the store button all go through onClick. The inner
 * FollowController is registered with ApiRouter from onCreate until onDestroy. It sends follow
 * requests, opens the unfollow confirmation, keeps extraVo.flowStatus and the button text in step,
 * and sends and receives follow-status messages matched by uid. Nearly every method first calls
 * PatchProxy and returns early when the proxy reports the call as supported.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.info.SellerLevelVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import app.event.search.filter.RangeFilter;
import app.message.TimedFlagData;
import transfer.FollowRequest;
import info.deer.detail.DetailExtraFragment;
import app.goods.detail.info.LevelInfoClickListener3;
import app.goods.detail.info.FollowResultCallback;
import app.goods.detail.info.FollowEventCallback;
import app.goods.detail.info.DeerInfoDetailRecFragment;
import app.event2.EventProxy;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;
import app.image.PhotoBorderLabelController;
import app.image.PhotoLabelController;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.tracking.zpm.ZpmTracker;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.apirouter.ApiRouter;
import app.apirouter.ApiRequest;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;

/**
 * 详情页-用户信息模块
 */
@NBSInstrumented
public class DeerInfoDetailUserFragment extends DetailExtraFragment implements View.OnClickListener {

    /**
     * Passed to every PatchProxy.proxy call in this class; each method calls with its own number
     * and skips its body when the result reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public ZZPhotoWithConnerAndBorderLayout portraitLayout;
    public ZZTextView nicknameView;
    public ZZLabelsNormalLayout nicknameLabelsLayout;
    public ZZTextView updateTimeView;
    public FollowController followController;
    public SimpleDraweeView levelImage;
    public ZZTextView followButton;

    public View sellerLevelContainer;
    public SimpleDraweeView sellerLevelIcon;
    public TextView sellerLevelTitle;
    /**
     * Set after the first seller-level exposure trace, so later rebinds of the same fragment do
     * not send that trace again.
     */
    public boolean sellerLevelShown;
    public LinearLayout storeLayout;
    public TextView storeMsgView;
    public TextView phoneStoreButton;

    @Override
    public void initArguments(ParentFragment parent, int type, Object... params) {
        if (PatchProxy.proxy(new Object[]{parent, new Integer(type), params}, this, changeQuickRedirect, false, 17997, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.initArguments(parent, type, params);
    }

    @Override
    public void onBindViewHolder(View itemView) {
        if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 18002, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared before redrawing, so repeated binds with unchanged data skip all
        // view work and tracing.
        if (extraChanged) {
            extraChanged = false;
            refreshText();
        }
    }

    /**
     * Requires extraVo to be set, since most reads below use it without a null check.
     */
    private void refreshText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The recommended-goods event is posted once per infoVo, because the flag set afterward
        // stops later refreshes from posting it again.
        if (infoVo != null && !infoVo.pIsRecGoodsLoaded()) {
            DeerInfoDetailRecFragment.ParentPageEvent event = new DeerInfoDetailRecFragment.ParentPageEvent();
            event.pageId = getParentPageId();
            EventProxy.postEvent(event);
            infoVo.pSetRecGoodsLoaded(true);
        }
        extraChanged = false;
        // refreshImage runs first because its result sets the indent of the nickname labels below.
        boolean shown = refreshImage();
        LabelModelVo labelModel = extraVo.getLabelPosition();
        PhotoBorderLabelController borderController = LabelControllerFactory.createWithBorder(portraitLayout).setPhotoUri(extraVo.getBorderPic());
        borderController.setBorderStyle(36, 36);
        PhotoLabelController photoController = borderController.setImageUri(UIImageUtils.getAvatarImageUrl(extraVo.getPortrait()));
        // Head labels fall back to null when extraVo has no label position model.
        photoController.labelNames = labelModel == null ? null : labelModel.getHeadIdLabels();
        photoController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        photoController.show();
        nicknameView.setText(extraVo.getNickName());
        // The indent is 4dp when refreshImage showed a level badge or a seller-level chip, and 0
        // otherwise, so with no badge the labels sit flush against the nickname. It is applied
        // only when the layout params support margins.
        if (nicknameLabelsLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) nicknameLabelsLayout.getLayoutParams()).leftMargin = UtilRegistry.math().dp2px(shown ? 4.0F : 0.0F);
            nicknameLabelsLayout.requestLayout();
        }
        if (labelModel != null && !UtilRegistry.array().isEmpty(labelModel.getNicknameIdLabels())) {
            nicknameLabelsLayout.setVisibility(View.VISIBLE);
            NormalLabelController labelController = LabelControllerFactory.createNormal(nicknameLabelsLayout);
            labelController.labelNames = labelModel.getNicknameIdLabels();
            // At most three nickname labels are displayed.
            labelController.setMaxCount(3);
            labelController.show();
        } else {
            nicknameLabelsLayout.setVisibility(View.GONE);
        }
        // 门店信息
        if (extraVo != null && extraVo.getStoreInfo() != null && !TextUtils.isEmpty(extraVo.getStoreInfo().getJumpUrl())) {
            storeLayout.setVisibility(View.VISIBLE);
            storeMsgView.setText(extraVo.getStoreInfo().getMsg());
            // 点击
            phoneStoreButton.setOnClickListener(this);
            ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            paramsBuilder.jumpUrl = extraVo.getStoreInfo().getJumpUrl();
            ZPMManager.INSTANCE.bindSectionSortParamsLegacy(phoneStoreButton, "109", 0, null, paramsBuilder.build());
            // 曝光
            ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("109"));
            LegoUtils2.sendPageTrace("pageGoodsDetail", "goodsDetailPhoneStoreShow");
        } else {
            storeLayout.setVisibility(View.GONE);
        }

        // The description and update time share one line: userDesc "A" and updateTime "B" give "A
        // B", and a null or empty description leaves just "B".
        String message = TextSpanUtils.isNullOrEmptyString(extraVo.getUserDesc()) ? "" : (extraVo.getUserDesc() + " ");
        updateTimeView.setText(StringUtils2.newBuilderWithString(message).append(extraVo.getUpdateTime()).toString());
        // Re-applies the follow status carried by extraVo, which also hides the button when the
        // status is neither "1" nor "0".
        followController.updateFollowButton(extraVo.flowStatus);
        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsDetailSellerShow");
    }

    /**
     * Shows at most one of two badges and returns whether one is visible. Both are hidden first,
     * so a rebind never leaves a stale badge behind. Level info takes precedence: when it exists
     * the seller-level chip is not considered, even if the level image URL is empty, and in that
     * case nothing is shown and false is returned.
     */
    private boolean refreshImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18005, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean shown = false;
        levelImage.setVisibility(View.GONE);
        sellerLevelContainer.setVisibility(View.GONE);
        LevelInfoVo levelInfoVo = extraVo.getLevelInfo();
        if (levelInfoVo != null) {
            PatchProxyResult levelResult = PatchProxy.proxy(new Object[]{levelInfoVo}, this, changeQuickRedirect, false, 18006, new Class[]{LevelInfoVo.class}, Boolean.TYPE);
            if (levelResult.isSupported) {
                return ((Boolean) levelResult.result).booleanValue();
            }
            String levelImgUrl = levelInfoVo.getLevelImgUrl();
            if (!UtilRegistry.string().isEmpty(levelImgUrl)) {
                shown = true;
                this.levelImage.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageWithFrescoListener(this.levelImage, UIImageUtils.getImageUrl(levelImgUrl, 0));
                LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "levelInfoShow",
                        "infoId", String.valueOf(infoVo == null ? "" : infoVo.getInfoId()),
                        "location", "goodsDetailMid");
                // Click handling for the level badge is delegated to LevelInfoClickListener3 with
                // the same level info.
                levelImage.setOnClickListener(new LevelInfoClickListener3(this, levelInfoVo));
            }
            return shown;
        }

        SellerLevelVo sellerLevel = extraVo.getSellerLevel();
        PatchProxyResult sellerResult = PatchProxy.proxy(new Object[]{sellerLevel}, this, changeQuickRedirect, false, 18007, new Class[]{SellerLevelVo.class}, Boolean.TYPE);
        if (sellerResult.isSupported) {
            return ((Boolean) sellerResult.result).booleanValue();
        }
        if (sellerLevel != null) {
            UIImageUtils.loadImageNoAutoPlay(sellerLevelIcon, sellerLevel.getImageUrl());
            sellerLevelTitle.setText(sellerLevel.getTitle());

            // The resource colors are fallbacks. Any exception from Color.parseColor, such as a
            // missing or malformed string, is swallowed and the default color stays.
            int bgColor = AppHelper.getColor2(R.color.fm);
            try {
                bgColor = Color.parseColor(sellerLevel.getBgColor());
            }catch (Exception e){}
            // The container background must be a GradientDrawable, or this cast throws; the color
            // is set on that drawable directly.
            GradientDrawable bgDrawable = (GradientDrawable) sellerLevelContainer.getBackground();
            bgDrawable.setColor(bgColor);

            int textColor = AppHelper.getColor2(R.color.fi);
            try {
                textColor = Color.parseColor(sellerLevel.getTextColor());
            }catch (Exception e){}
            sellerLevelTitle.setTextColor(textColor);
            sellerLevelContainer.setVisibility(View.VISIBLE);
            if (!sellerLevelShown) {
                LegoUtils2.sendTraceWithPairs("pageGoodsDetail", "sellerLevelLabelShow", "userType", extraVo.getUserType(), "userStar", sellerLevel.getUserStar(), "userLevel", sellerLevel.getUserLevel(), "userScore", sellerLevel.getUserScore());
                sellerLevelShown = true;
            }
            shown = true;
        }
        return shown;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18008, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each exit path below calls onClickEventExit to pair with this enter call, so any new
        // early return must do the same.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        // Navigation and the login screen both need an activity, so a click on a detached fragment
        // is ignored.
        if (getActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (view.getId()) {
            // Both ids open the seller's personal home with the uid from infoVo. If the parent is
            // a DeerInfoDetailParentFragment, it is also marked to refresh its bottom button.
            case R.id.c0q:
            case R.id.c0p:
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellerClick");
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid", infoVo.getUid()).putString("jumpFrom", "2").navigate(getActivity());
                ParentFragment parentFragment = getParentFragment();
                if (parentFragment instanceof DeerInfoDetailParentFragment) {
                    ((DeerInfoDetailParentFragment) parentFragment).setNeedRefreshBottomButton(true);
                }
                break;
            case R.id.exp:
                if (extraVo != null) {
                    // Logged-out users are sent to login instead. A RangeFilter carrying this
                    // parent page id is first parked in TagRegistry.sink, and the method returns
                    // so no follow action runs.
                    if (!LoginInfo.getInstance().isLoggedIn()) {
                        RangeFilter filter = new RangeFilter();
                        filter.minTime = getParentPageId();
                        filter.minLength = 20;
                        TagRegistry.sink = filter;
                        LoginActivity.JumpToLoginActivity(view.getContext(), 8);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Status "1" opens the unfollow confirmation and traces follow "2". Status "0"
                    // sends a follow request and traces follow "1". Any other status does nothing.
                    if ("1".equals(extraVo.flowStatus)) {
                        followController.onUnfollowBtnClick();
                        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerSellerAreaFollowClick", "follow", "2");
                    } else if ("0".equals(extraVo.flowStatus)) {
                        followController.onFollowBtnClick();
                        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerSellerAreaFollowClick", "follow", "1");
                    }
                }
                break;
            case R.id.el2:
                // Rechecks the store jump URL on the current extraVo, since the listener stays
                // bound after refreshText has run.
                if (extraVo != null && extraVo.getStoreInfo() != null && !TextUtils.isEmpty(extraVo.getStoreInfo().getJumpUrl())) {
                    LegoUtils2.sendPageTrace("pageGoodsDetail", "goodsDetailPhoneStoreClick");
                    RouteHelper.parseRouteBusFromString(extraVo.getStoreInfo().getJumpUrl()).navigate(getActivity());
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17998, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenUser");
        // The controller is created and registered here and unregistered in onDestroy, so
        // ApiRouter messages reach it only during the fragment's lifetime.
        followController = new FollowController();
        followController.register();
    }


    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // The main adapter is used only when extra data is present; refreshArguments recomputes
        // this only when extraChanged is set.
        setUseMainAdapter(extraVo != null);
    }

    @Override
    public void refreshArguments(Object... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 18000, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(params);
        if (extraChanged) {
            setUseMainAdapter(extraVo != null);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18001, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.fb, parent, false);
        portraitLayout = rootView.findViewById(R.id.bgb);
        nicknameView = rootView.findViewById(R.id.bgn);
        nicknameLabelsLayout = rootView.findViewById(R.id.bgl);
        nicknameLabelsLayout.setGravity(Gravity.TOP);
        updateTimeView = rootView.findViewById(R.id.bgd);
        followButton = rootView.findViewById(R.id.exp);
        levelImage = rootView.findViewById(R.id.e02);
        sellerLevelContainer = rootView.findViewById(R.id.e03);
        sellerLevelIcon = rootView.findViewById(R.id.e01);
        sellerLevelTitle = rootView.findViewById(R.id.e00);
        storeLayout = rootView.findViewById(R.id.c47); // 门店信息
        storeMsgView = rootView.findViewById(R.id.em1);
        phoneStoreButton = rootView.findViewById(R.id.el2);

        // Only the avatar area and the follow button get listeners here; refreshText wires the
        // store button when it shows the store row.
        rootView.findViewById(R.id.c0p).setOnClickListener(this);
        followButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        followController.unregister();
    }

    /**
     * As an inner class it can read the outer fragment's infoVo, extraVo and followButton. The
     * annotation names the notification controller in the main module, which ApiRouter routes to
     * it once registered.
     */
    @ApiController(controller = "notification", module = "main")
    public class FollowController {

        public static ChangeQuickRedirect changeQuickRedirect;

        void register() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18010, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ApiRouter.getInstance().register(this);
        }

        void unregister() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18011, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ApiRouter.getInstance().unregister(this);
        }

        void onFollowBtnClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18013, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Sends a FollowRequest for the seller uid, converted to a string by concatenation.
            // The request is tied to the fragment's cancellable and hands its result to
            // FollowResultCallback.
            HttpRequestBuilder.create().createDefiner(FollowRequest.class)
                    .setFollowUid("" + outerFragment().infoVo.getUid()).send(outerFragment().getCancellable(), new FollowResultCallback(this));
        }

        void onUnfollowBtnClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18018, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Unfollowing asks for confirmation first, through a two-button dialog titled with the
            // question and offering "否" and "是". FollowEventCallback receives the choice.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnTypeNoHigh";
            DialogConfig config = new DialogConfig();
            config.type = 0;
            config.showMask = true;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "是否取消关注？";
            args.items = new String[]{"否", "是"};
            launcher.params = args;
            launcher.callback = new FollowEventCallback(this);
            launcher.show(outerFragment().getFragmentManager());
        }

        public final void updateFollowButton(String flowStatus) {
            if (PatchProxy.proxy(new Object[]{flowStatus}, this, changeQuickRedirect, false, 18015, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Does nothing without extraVo. The status is stored even when followButton does not
            // exist yet, so onClick and later refreshes read the same value.
            if (outerFragment().extraVo != null) {
                outerFragment().extraVo.flowStatus = flowStatus;
                if (followButton != null) {
                    if ("1".equals(flowStatus)) {
                        followButton.setVisibility(View.VISIBLE);
                        followButton.setText("已关注");
                    }else if ("0".equals(outerFragment().extraVo.flowStatus)) {
                        followButton.setVisibility(View.VISIBLE);
                        followButton.setText("+ 关注");
                    } else {
                        followButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        public void applyFollowState(boolean followed) {
            if (PatchProxy.proxy(new Object[]{new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18014, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Maps the boolean to a status code, so true gives "1" and false gives "0". It then
            // updates the button, posts a TimedFlagData with the seller uid, and broadcasts the
            // status through ApiRouter.
            String flowStatus = followed ? "1" : "0";
            updateFollowButton(flowStatus);
            EventProxy.postEvent(new TimedFlagData(outerFragment().infoVo.getUid(), followed));
            sendGlobalFollowState(flowStatus);
        }

        @Keep
        @ApiAction(action = "notificationShortVideoDetailFollowStatusUpdate", workThread = false)
        public void onFollowOrUnFollowStatusUpdate(EventMessage event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18017, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
                return;
            }
            // The event is ignored when the fragment reports a cancel callback, when it has no
            // data, when the status or uid is blank, or when the uid is not this seller's. A
            // followUid of "123" matches a numeric uid of 123 through String.valueOf.
            if (!outerFragment().hasCancelCallback()) {
                if (event == null || event.data == null) {
                    return;
                }
                String flowStatus = event.data.getString("followStatus");
                String followUid = event.data.getString("followUid");
                if (UtilRegistry.string().isNullOrEmpty(flowStatus, true) || UtilRegistry.string().isNullOrEmpty(followUid, true) || !UtilRegistry.string().isEqual(followUid, String.valueOf(outerFragment().infoVo.getUid()))) {
                    return;
                }
                updateFollowButton(flowStatus);
            }
        }

        void sendGlobalFollowState(String flowStatus) {
            if (PatchProxy.proxy(new Object[]{flowStatus}, this, changeQuickRedirect, false, 18016, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Broadcasts under notificationFollowStatusUpdate, which is a different action from
            // the one this controller listens to, with followStatus and followUid in the bundle.
            Bundle data = StringUtils2.newBundleWithString("followStatus", flowStatus);
            data.putString("followUid", "" + outerFragment().infoVo.getUid());
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "notification";
            request.action = "notificationFollowStatusUpdate";
            request.data = data;
            request.dispatch();
        }

        public DeerInfoDetailUserFragment outerFragment() {
            return DeerInfoDetailUserFragment.this;
        }
    }

}
