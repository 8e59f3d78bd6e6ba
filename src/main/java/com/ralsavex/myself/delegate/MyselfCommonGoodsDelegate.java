/*
 * Binds goods cards in a feed list: a RecyclerView delegate accepts feed items that carry a
 * common-goods module, inflates a card into GoodsViewHolder and fills its price, activity strip,
 * discount tags, seller row, labels, credit rows and cover image or video. onBindViewHolder calls
 * the bind helpers in a fixed order, and later helpers depend on views that earlier ones have
 * reset, such as oldPriceText. Taps go through the static onItemClick to a route or the detail
 * page. A long press records selectedPosition and animates a popup with similar-goods and dislike
 * actions, and rebinding an item hides that popup again. The holder also gives the video code its
 * texture view, video url and player listeners through IMyselfVideoHolder.
 */
package com.ralsavex.myself.delegate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.RippleView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.feed.request.FeedbackRequest;
import com.dortefen.ralsavex.utils.DensityUtils;
import app.util.LegoUtils2;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import app.common.label.util.LabInfoUtils;
import app.common.label.util.LabelTips;
import app.common.label.util.LabelsLayoutHelper;
import app.common.live.room.view.drawee.span.LabelImageLoader;
import app.common.myself.delegate.FeedbackCallback;
import home.feed.dislike.FeedCommonBaseAdapter;
import app.common.myself.delegate.PopupAnimatorListener;
import app.common.myself.delegate.PopupBackgroundClickListener;
import home.feed.dislike.DislikeClickListener;
import home.feed.dislike.SimilarGoodsClickListener;
import app.common.network.request.RequestManager;
import app.router.RouteHelper;
import app.ad.AdTextDecorator;
import com.dortefen.ralsavex.utils.PreferenceUtil;
import com.ralsavex.util.common.UtilGetter;
import com.ralsavex.zpm.ClickCommonParams;
import app.log.ZLog;
import app.util.PriceFormatter;
import app.util.UrlUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * The fields adapter, tabId, fragment and callback used below are not declared in this class, so
 * they come from FeedCommonBaseAdapter. Methods here notify that adapter to rebind cards, tag
 * traces with tabId, and read tracking values from the fragment.
 */
public class MyselfCommonGoodsDelegate extends FeedCommonBaseAdapter {
    /**
     * Static redirect handle passed to the PatchProxy.proxy calls of this class. When the proxy
     * reports isSupported, the method returns the proxy's result, or returns early, instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written into the popup's title and subtitle each time showPopupView runs. A null value
     * leaves those text views empty.
     */
    public String popupTitle, popupSubtitle;
    /**
     * Find-similar page opened from the popup title (route or web url), set with the popup texts.
     */
    public String similarJumpUrl;
    /**
     * Goods card extension info, set by MyselfFeedCommonAdapter.setMelteVioExtInfo.
     */
    public String sourceType, attribute, preImpressJson;
    /**
     * Set to true the first time a bound item asks for the pop guide. Nothing in this class sets
     * it back to false.
     */
    public boolean popGuideShown = false;
    public String guideText;
    /**
     * The value -1 means no card is selected. showGuideStyle sets it on a long press, and
     * clearSelectedPosition resets it and rebinds the old card.
     */
    public int selectedPosition = -1; // 长按位置记录
    public Context context;
    /**
     * For sold goods (status 3), soldTextColor colours both the price and the old price. Other
     * goods use normalTextColor for the price and discountTextColor for the old price.
     */
    public ColorStateList soldTextColor;
    public ColorStateList normalTextColor;
    public ColorStateList discountTextColor;
    /**
     * Four dp in pixels. It is the left margin of each discount tag, the gap counted after each
     * bottom label, and the end margin of each label span.
     */
    public final int labelPadding;
    /**
     * Fixed pixel height of bottom label images. buildBottomLabelText scales each label's width
     * from this height.
     */
    public final int labelHeight;
    /**
     * Width in pixels of the activity strip and of the type "4" banner. The strip height is also
     * derived from it.
     */
    public final int actImageWidth;
    public float maxLabelWidth;

    /**
     * Colours and sizes are resolved once here from the application context. The passed context is
     * kept for inflating credit rows and for navigating from the seller row, the banner and
     * onItemClick.
     */
    public MyselfCommonGoodsDelegate(Context context, IEnterDetailCallback callback) {
        super(callback);
        this.context = context;
        soldTextColor = ContextCompat.getColorStateList(UtilGetter.app().getApplicationContext(), 2131100761);
        normalTextColor = ContextCompat.getColorStateList(UtilGetter.app().getApplicationContext(), 2131099999);
        discountTextColor = ContextCompat.getColorStateList(UtilGetter.app().getApplicationContext(), 2131099862);
        UtilGetter.math().dp2px(2);
        labelPadding = UtilGetter.math().dp2px(4);
        UtilGetter.math().dp2px(10);
        labelHeight = (int) UtilGetter.app().getDimension(2131165678);
        UtilGetter.math().dp2px(218);
        // Half of the display width after subtracting a dimension, truncated to int. For example,
        // with a 1080 px display and a 40 px dimension, the width is (1080 - 40) / 2 = 520.
        this.actImageWidth = (int) ((UtilGetter.device().getDisplayWidth() - UtilGetter.app().getDimension(2131166050)) / 2);
        // Caps the total width of image labels in the bottom text. It is the act width minus
        // another dimension, so 520 - 60 gives 460.0.
        this.maxLabelWidth = this.actImageWidth - UtilGetter.app().getDimension(2131165766);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 70352, new Class[]{ViewGroup.class}, GoodsViewHolder.class);
        if (result.isSupported) {
            return (GoodsViewHolder) result.result;
        }
        // Inflates with attachToRoot false, because RecyclerView adds holder views to the parent
        // itself and throws if the view already has a parent.
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131560005, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object feedItem, @NonNull List items, int position) {
        // The cast assumes the list passes only FeedItemVo objects to this delegate.
        FeedItemVo item = (FeedItemVo) feedItem;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 70351, new Class[]{FeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Accepts an item only when matchesType accepts the type key "0" and the item carries a
        // common-goods module.
        return matchesType(item, "0") && !isCommonGoodsEmpty(item);
    }

    @Override
    public void onBindViewHolder(@NonNull Object feedItem, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        final FeedItemVo item = (FeedItemVo) feedItem;
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        // Binding stops when the proxy handles the call or when the cast holder is null.
        if (PatchProxy.proxy(new Object[]{item, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 70353, new Class[]{FeedItemVo.class, GoodsViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported || viewHolder == null) {
            return;
        }
        // The position is bound before the empty check, so even hidden cards keep an up-to-date
        // position for tracking.
        ZPMManager.INSTANCE.bindItemPosition(viewHolder.itemView, position, item.getInfoId());
        // Items without a goods module are hidden rather than removed, so adapter positions stay
        // the same.
        if (isCommonGoodsEmpty(item)) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        FeedCommonGoodsModuleVo commonGoods = item.getCommonGoods();

        // Attaches the card's infoId and jumpUrl to the item view as click-tracking parameters for
        // ZPMManager.
        ClickCommonParams.Builder builder = new ClickCommonParams.Builder();
        builder.infoId = commonGoods.getInfoId();
        builder.jumpUrl = commonGoods.getJumpUrl();
        ZPMManager.INSTANCE.bindClickCommonParams(viewHolder.itemView, builder.build());

        // Sold goods use the sold colour, a 16 dp price, a visible price icon and a sold-coloured
        // old price. Other goods use a 17 dp price, a hidden icon and the discount colour for the
        // old price.
        if (commonGoods.getStatus() == 3) {
            bindPriceText(viewHolder, commonGoods, soldTextColor, 16, View.VISIBLE, soldTextColor);
        } else {
            bindPriceText(viewHolder, commonGoods, normalTextColor, 17, View.GONE, discountTextColor);
        }
        // Runs after bindPriceText. bindPriceText only colours oldPriceText, and
        // bindExtraPriceInfo then decides whether the old price is visible and what it shows.
        bindExtraPriceInfo(viewHolder, commonGoods);
        bindDiscountInfo(viewHolder, commonGoods);
        bindUserInfo(viewHolder, commonGoods, item, position);
        // The popup is hidden on every bind, so a recycled holder never shows another card's
        // popup. This is also how clearSelectedPosition closes the popup.
        setViewVisibility(viewHolder.popupView, View.GONE);
        // 长按引导开关
        if (commonGoods.isNeedShowPopGuide()) {
            // The guide section has its own proxy check. When the proxy handles it, the guide view
            // is left in whatever state it was in.
            if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), commonGoods}, this, changeQuickRedirect, false, 70363, new Class[]{GoodsViewHolder.class, Integer.TYPE, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
                if (!popGuideShown) {
                    popGuideShown = true;
                }
                // The guide stub is inflated once per holder, and later binds show it again.
                // Tapping the guide rebinds the item at the position captured here. The preference
                // flag is written on every bind that shows the guide.
                if (viewHolder.guideView == null) {
                    viewHolder.guideView = viewHolder.guideViewStub.inflate();
                } else {
                    setViewVisibility(viewHolder.guideView, View.VISIBLE);
                }
                viewHolder.guideView.setTag(commonGoods);
                viewHolder.guideView.setOnClickListener(v -> adapter.notifyItemChanged(position));
                UtilGetter.preference.setBoolean("key_ice_recommend_pop_guide_show", true);
            }
        } else if (viewHolder.guideView != null) { // recycle
            setViewVisibility(viewHolder.guideView, View.GONE);
        }
        // Runs after the popup and guide are set, and chooses between the video and image cover,
        // including the activity strip.
        bindMediaSource(viewHolder, commonGoods);

        bindCredit(viewHolder, commonGoods);

        // onClick, onLongClick and onItemClick read this tag. They do nothing with a view whose
        // tag is not a FeedItemVo.
        viewHolder.itemView.setTag(item);
    }

    /**
     * Fills discountContainer with text tags. Each tag is shown with the entry at its index, or
     * hidden when that entry is null or empty. An empty or missing list hides the whole container.
     */
    private void bindDiscountInfo(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods) {
        if (PatchProxy.proxy(new Object[]{viewHolder, commonGoods}, this, changeQuickRedirect, false, 70360, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilGetter.array().isEmpty(commonGoods.getDiscountInfo())) {
            viewHolder.discountContainer.setVisibility(View.GONE);
            return;
        }
        viewHolder.discountContainer.setVisibility(View.VISIBLE);
        // 最多三个优惠标签，不足时补齐
        while (viewHolder.discountContainer.getChildCount() < 3) {
            ZZTextView textView = new ZZTextView(viewHolder.discountContainer.getContext());
            // Uses WRAP_CONTENT width and a fixed 14 dp height, and the gravity value 17 is
            // Gravity.CENTER.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, UtilGetter.math().dp2px(14));
            textView.setTextColor(UtilGetter.app().getColor(2131099899));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10));
            textView.setGravity(17);
            textView.setPadding((int) UtilGetter.app().getDimension(2131166231), 0,
                    (int) UtilGetter.app().getDimension(2131166231), 0);
            textView.setBackgroundResource(2131233413);
            viewHolder.discountContainer.addView(textView, params);
        }
        List<String> discountInfo = commonGoods.getDiscountInfo();
        for (int i = 0; i < viewHolder.discountContainer.getChildCount(); i++) {
            // The cast assumes every child is a ZZTextView, as the children added above are.
            TextView childView = (ZZTextView) viewHolder.discountContainer.getChildAt(i);
            String text = UtilGetter.array().getItem(discountInfo, i);
            if (UtilGetter.string().isNullOrEmpty(text, true)) {
                childView.setVisibility(View.GONE);
            } else {
                childView.setText(text);
                ((LinearLayout.LayoutParams) childView.getLayoutParams()).leftMargin = labelPadding;
                childView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the seller row or the activity banner above the card content. It also sets the
     * content's top margin and the end constraint of the description text, and these depend on
     * which branch ran.
     */
    private void bindUserInfo(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods, FeedItemVo item, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, commonGoods, item, new Integer(position)}, this, changeQuickRedirect, false, 70361, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class, FeedItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The row is shown by default. The type "4" branch or an isShowUserDesc value of "0" may
        // hide it later.
        viewHolder.userInfoLayout.setVisibility(View.VISIBLE);
        UIImageUtils.setImageUrl(viewHolder.userAvatar, UIImageUtils.convertHeadImageUrl(commonGoods.getUserPhoto()));
        // The active-user icon and the head label image are exclusive, so each branch hides the
        // other view.
        if (commonGoods.isActiveUserStatus()) {
            setViewVisibility(viewHolder.activeUserIcon, View.VISIBLE);
            setViewVisibility(viewHolder.headLabelImage, View.GONE);
        } else {
            setViewVisibility(viewHolder.activeUserIcon, View.GONE);
            LabInfo labInfo = commonGoods.getHeadLabels();
            if (labInfo != null) {
                ViewGroup.LayoutParams layoutParams = viewHolder.headLabelImage.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(8);
                if (labInfo.getHeight() != 0 && labInfo.getWidth() != 0) {
                    // Keeps the label's aspect ratio at an 8 dp height. For example, at density 3
                    // the height is 24 px, and a 40x10 label gets a width of 40 * 24 / 10 = 96 px.
                    // A zero width or height falls back to an 8 dp square.
                    layoutParams.width = labInfo.getWidth() * layoutParams.height / labInfo.getHeight();
                } else {
                    layoutParams.width = DensityUtils.dp2px(8);
                }
                app.image.LabelImageLoader.loadImage(viewHolder.headLabelImage, labInfo.getLabelUrl());
                setViewVisibility(viewHolder.headLabelImage, View.VISIBLE);
            } else {
                setViewVisibility(viewHolder.headLabelImage, View.GONE);
            }
        }
        // Top margin applied to contentLayout below. It stays 2 dp unless the banner branch
        // changes it.
        int userDescNewMarginTop = UtilGetter.math().dp2px(2);
        boolean hideDescIcon = false;
        //用户基本信息条（卖家信息）
        FeedCommonGoodsModuleVo.SpecialUserDescVo specialUserDesc = commonGoods.getSpecialUserDesc();
        if (specialUserDesc != null) {
            // A null type becomes "", which lands in the default branch.
            switch (specialUserDesc.getType() == null ? "" : specialUserDesc.getType()) {
                // Type "2" shows the description, the extra description and an icon, and tapping
                // the row navigates to the descriptor's own jumpUrl.
                case "2":
                    viewHolder.userInfoLayout.setVisibility(View.VISIBLE);
                    viewHolder.specialBannerImage.setVisibility(View.GONE);
                    viewHolder.userDescText.setText(specialUserDesc.getDesc());
                    viewHolder.userExtDescText.setText(specialUserDesc.getExtDesc());
                    UIImageUtils.setIconUrl(viewHolder.userDescIcon, specialUserDesc.getPicUrl());
                    setViewVisibility(viewHolder.userDescIcon, View.VISIBLE);
                    viewHolder.userInfoLayout.setOnClickListener(v -> {
                        RouteHelper.parseRouteBusFromString(specialUserDesc.getJumpUrl()).navigate(context);
                    });
                    break;

                // Type "4" replaces the seller row with a full-width activity banner. The banner's
                // jumpUrl query parameter "channel" is passed to both the show trace and the click
                // trace.
                case "4":
                    FeedCommonGoodsModuleVo.SpecialUserDescVo specialUserDescVo = commonGoods.getSpecialUserDesc();
                    String channel = "";
                    if (specialUserDescVo != null && !UtilGetter.string().isEmpty(specialUserDescVo.getJumpUrl())) {
                        // A malformed url is only logged, and the channel stays "".
                        try {
                            channel = UrlUtil.getUrlParams(new URL(specialUserDescVo.getJumpUrl())).get("channel");
                        } catch (MalformedURLException e) {
                            ZLog.log("UriUtil.getUrlParams exception");
                        }
                    }
                    final String cardChannel = channel;
                    // 容器活动卡片曝光
                    if (!commonGoods.isCPositionActivityBuryingPointReport()) {
                        commonGoods.setCPositionActivityBuryingPoint(true);
                        LegoUtils2.sendTraceWithParams("PAGEMYSELF", "homeIceActivityCardShow", "tabId", tabId, "channel", cardChannel);
                    }
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.specialBannerImage.getLayoutParams();
                    // The local margin value is used twice here: first as a 4 dp banner margin on
                    // the left, top and right, then as a 10 dp top margin for the content under
                    // the banner.
                    userDescNewMarginTop = UtilGetter.math().dp2px(4);
                    params.setMargins(userDescNewMarginTop, userDescNewMarginTop, userDescNewMarginTop, 0);
                    params.width = actImageWidth;
                    UIImageUtils.setImageUrl(viewHolder.specialBannerImage, UIImageUtils.convertImageUrl(specialUserDesc.getPicUrl(), 0));
                    viewHolder.specialBannerImage.setVisibility(View.VISIBLE);
                    viewHolder.specialBannerImage.setOnClickListener(v -> {
                        RouteHelper.parseRouteBusFromString(specialUserDesc.getJumpUrl()).navigate(context);
                        LegoUtils2.sendTraceWithParams("PAGEMYSELF", "homeIceActivityCardClick", "tabId", tabId, "channel", cardChannel);
                    });
                    userDescNewMarginTop = UtilGetter.math().dp2px(10);
                    viewHolder.userInfoLayout.setVisibility(View.GONE);
                    break;

                // Any other type shows only the description and clears the extra text. Tapping the
                // row behaves like tapping the card, because the row is tagged with the item and
                // passed to onItemClick.
                default:
                    viewHolder.userInfoLayout.setVisibility(View.VISIBLE);
                    viewHolder.specialBannerImage.setVisibility(View.GONE);
                    viewHolder.userDescText.setText(specialUserDesc.getDesc());
                    viewHolder.userExtDescText.setText("");
                    viewHolder.userInfoLayout.setTag(item);
                    viewHolder.userInfoLayout.setOnClickListener(v -> onItemClick(this, v, position));
                    setViewVisibility(viewHolder.userDescIcon, View.GONE);
                    // Tells the no-label branch below to keep the description icon hidden.
                    hideDescIcon = true;
                    break;
            }
        }
        ((ConstraintLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams()).setMargins(0, userDescNewMarginTop, 0, 0);
        // A value of "0" hides the row whatever branch ran above.
        if ("0".equals(commonGoods.getIsShowUserDesc())) {
            viewHolder.userInfoLayout.setVisibility(View.GONE);
        }
        LabelModelVo poi = commonGoods.getLabelPosition();
        // User-id labels are shown only when the label model exists and its user-id list is
        // non-empty.
        boolean showUserIdLabel =
                poi != null && poi.getLrUserIdLabels() != null && !poi.getLrUserIdLabels().isEmpty();
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout itemView = (ConstraintLayout) viewHolder.itemView;
        // The constraint set is cloned from the current item view each time, so only the end
        // constraint of userDescText changes before applyTo writes it back.
        constraintSet.clone(itemView);
        if (showUserIdLabel) {
            setViewVisibility(viewHolder.userDescIcon, View.GONE);
            setViewVisibility(viewHolder.userExtDescText, View.GONE);
            setViewVisibility(viewHolder.userIdLabelLayout, View.VISIBLE);
            LabelTips labelTips = LabelsLayoutHelper.with(viewHolder.userIdLabelLayout);
            labelTips.labelIds = poi.getLrUserIdLabels();
            labelTips.maxCount(3);
            labelTips.show();
            // With labels, the end of userDescText is tied to the start of userIdLabelLayout. At
            // most three labels are shown, and the icon and extra text are hidden.
            constraintSet.connect(2131364126, ConstraintSet.END, 2131365156, ConstraintSet.START);
        } else {
            setViewVisibility(viewHolder.userDescIcon, hideDescIcon ? View.GONE : View.VISIBLE);
            setViewVisibility(viewHolder.userExtDescText, View.VISIBLE);
            setViewVisibility(viewHolder.userIdLabelLayout, View.GONE);
            // Without labels, the end of userDescText is tied to the start of userExtDescText, and
            // the icon follows hideDescIcon.
            constraintSet.connect(2131364126, ConstraintSet.END, 2131364136, ConstraintSet.START);
        }
        constraintSet.applyTo(itemView);
    }

    /**
     * Fallback for a card without a jumpUrl: opens the detail page through a route built from
     * trade line "core", page type "infoDetail" and action "jump". The route carries infoId, FROM
     * "1", the ad ticket when present, and the metric, or "" when the metric is missing.
     */
    private void jumpToDetail(FeedCommonGoodsModuleVo commonGoods, View v) {
        if (PatchProxy.proxy(new Object[]{commonGoods, v}, this, changeQuickRedirect, false, 70377, new Class[]{FeedCommonGoodsModuleVo.class, View.class}, Void.TYPE).isSupported || commonGoods == null) {
            return;
        }
        RouteBus routeBus = RouteHelper
                .newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .putParam("infoId", commonGoods.getInfoId());
        routeBus.putParam("FROM", "1");
        if (!TextUtils.isEmpty(commonGoods.getAdTicket())) {
            //广告采集信息
            routeBus.putParam("AD_TICKET", commonGoods.getAdTicket());
        }
        if (commonGoods.getMetric() != null) {
            //原数据采集信息
            routeBus.putParam("metric", commonGoods.getMetric());
        } else {
            routeBus.putParam("metric", "");
        }
        // The enter-detail time is recorded before navigation starts, and the click is reported
        // after.
        callback.recordEnterDetailTimeStamp();
        routeBus.navigate(v.getContext());
        reportItemClick(commonGoods);
    }

    /**
     * Rebuilds the credit rows on every bind. It clears the container, inflates one row per
     * credit-type discount, and shows the container only if at least one row was added. For
     * example, three discounts with one credit type give one visible row.
     */
    private void bindCredit(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods) {
        if (PatchProxy.proxy(new Object[]{viewHolder, commonGoods}, this, changeQuickRedirect, false, 70354, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<FeedCommonGoodsModuleVo.DiscountVo> discountList = commonGoods.getDiscountList();
        viewHolder.creditContainer.removeAllViews();
        if (discountList == null || discountList.size() == 0) {
            viewHolder.creditContainer.setVisibility(View.GONE);

        } else {
            int num = 0;
            for (FeedCommonGoodsModuleVo.DiscountVo discountVo : discountList) {
                if (discountVo.isCreditType()) {
                    View discountView = LayoutInflater.from(context).inflate(2131559857, viewHolder.creditContainer, false);
                    TextView prefixText = discountView.findViewById(2131369540);
                    TextView textTv = discountView.findViewById(2131369141);
                    prefixText.setText(discountVo.getPrefix());
                    textTv.setText(discountVo.getText());
                    viewHolder.creditContainer.addView(discountView);
                    num++;
                }
            }
            if (num > 0) {
                viewHolder.creditContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.creditContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The proxy check is inverted here: the body runs only when the proxy does not handle the
     * call. The three activity views are hidden first so bindActInfo can show just the ones it
     * needs.
     */
    private void bindMediaSource(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods) {
        if (!PatchProxy.proxy(new Object[]{viewHolder, commonGoods}, this, changeQuickRedirect, false, 70355, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            viewHolder.actImage.setVisibility(View.GONE);
            viewHolder.actLayout.setVisibility(View.GONE);
            viewHolder.actContainer.setVisibility(View.GONE);
            if (commonGoods.isVideoType()) {
                if (commonGoods.isActInfoType()) {
                    bindActInfo(viewHolder, commonGoods);
                }
                viewHolder.coverImage.setAspectRatio(1.0f);
                viewHolder.coverImage.setImageUrlDirect(commonGoods.getVideoCoverUrl());
                viewHolder.coverImage.setVisibility(View.VISIBLE);
                // getVideoUrl returns this value, and the player uses it together with the texture
                // view and listeners the holder exposes.
                viewHolder.videoUrl = commonGoods.getVideo().getVideoUrl();
                viewHolder.videoPlayLayout.setVisibility(View.VISIBLE);
                viewHolder.videoView.setVisibility(View.VISIBLE);
            } else {
                if (commonGoods.isActInfoType()) {
                    bindActInfo(viewHolder, commonGoods);
                }
                viewHolder.coverImage.setAspectRatio(1.0f);
                viewHolder.coverImage.setVisibility(View.VISIBLE);
                viewHolder.coverImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                // A missing cover object falls back to "" as the url.
                UIImageUtils.setImageUrl(viewHolder.coverImage, commonGoods.getInfoCover() != null ? commonGoods.getInfoCover().getPicUrl() : "");
                // Clearing the url makes updateVideoViews keep the play layout hidden for image
                // cards.
                viewHolder.videoUrl = null;
                viewHolder.videoView.setVisibility(View.GONE);
                viewHolder.videoPlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the activity strip and then one of two overlays. A uiType of "1" uses actContainer
     * with colours from the data, and any other value uses the smaller actLayout.
     */
    public final void bindActInfo(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods) {
        if (PatchProxy.proxy(new Object[]{viewHolder, commonGoods}, this, changeQuickRedirect, false, 70358, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        FeedCommonGoodsModuleVo.ActInfoVo actInfo = commonGoods.getActInfo();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.actImage.getLayoutParams();
        // The strip height is 0.236 of the act width. For example, 0.236 * 520 = 122.72, which
        // truncates to 122 px.
        layoutParams.height = (int) (0.236F * this.actImageWidth);
        viewHolder.actImage.setImageUrl(UIImageUtils.convertImageUrl(actInfo.getActPic(), 0));

        viewHolder.actImage.setVisibility(View.VISIBLE);
        if ("1".equals(actInfo.getUiType())) {
            viewHolder.actContainer.setVisibility(View.VISIBLE);

            String actPrice = actInfo.getActPrice();
            if (UtilGetter.string().isEmpty(actPrice)) {
                viewHolder.actPriceText.setVisibility(View.GONE);
            } else {
                viewHolder.actPriceText.setVisibility(View.VISIBLE);
                viewHolder.actPriceText.setTextColor(UtilGetter.string().parseColor(actInfo.getActPriceColor(), -1));
                viewHolder.actPriceText.setCustomText(PriceFormatter.formatSizedSpanned(actPrice, 8, 16));
            }

            viewHolder.actPriceDescText.setTextColor(UtilGetter.string().parseColor(actInfo.getActPriceDescColor(), -1));
            setTextOrHide(viewHolder.actPriceDescText, actInfo.getActPriceDesc());

            viewHolder.actDiscountText.setTextColor(UtilGetter.string().parseColor(actInfo.getDiscountInfoColor(), -1));
            if (UtilGetter.string().isEmpty(actInfo.getDiscountInfo())) {
                //没有优惠信息,则显示活动名称
                setTextOrHide(viewHolder.actNameText, null);
                setTextOrHide(viewHolder.actDiscountText, actInfo.getActName());
            } else {
                viewHolder.actNameText.setTextColor(UtilGetter.string().parseColor(actInfo.getActNameColor(), -1));
                // Names of up to four characters get 10 dp text and longer names get 8 dp. A
                // six-character name therefore gets 8 dp, and a null name also takes the 8 dp
                // branch before setTextOrHide hides it.
                if (actInfo.getActName() != null && actInfo.getActName().length() <= 4) {
                    viewHolder.actNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10));
                } else {
                    viewHolder.actNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(8));
                }
                setTextOrHide(viewHolder.actNameText, actInfo.getActName());
                setTextOrHide(viewHolder.actDiscountText, actInfo.getDiscountInfo());
            }
        } else {
            // The small layout uses the same slot mapping as the large one. Without discount info,
            // the name slot is hidden and the act name appears in the discount slot.
            viewHolder.actLayout.setVisibility(View.VISIBLE);
            String actPrice = actInfo.getActPrice();
            if (UtilGetter.string().isEmpty(actPrice)) {
                viewHolder.actPriceSmallText.setVisibility(View.GONE);
            } else {
                viewHolder.actPriceSmallText.setVisibility(View.VISIBLE);
                viewHolder.actPriceSmallText.setCustomText(PriceFormatter.formatSizedSpanned(actPrice, 8, 16));
            }
            setTextOrHide(viewHolder.actPriceDescSmallText, actInfo.getActPriceDesc());
            if (UtilGetter.string().isEmpty(actInfo.getDiscountInfo())) {
                setTextOrHide(viewHolder.actNameSmallText, null);
                setTextOrHide(viewHolder.actDiscountSmallText, actInfo.getActName());
            } else {
                setTextOrHide(viewHolder.actNameSmallText, actInfo.getActName());
                setTextOrHide(viewHolder.actDiscountSmallText, actInfo.getDiscountInfo());
            }
        }
    }

    /**
     * Hides the view for null or empty text, and otherwise shows and sets it. Returns true only
     * when the text was shown.
     */
    public final boolean setTextOrHide(TextView view, String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, text}, this, changeQuickRedirect, false, 70359, new Class[]{TextView.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (UtilGetter.string().isEmpty(text)) {
            view.setVisibility(View.GONE);
            return false;
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            return true;
        }
    }

    /**
     * Builds the bottom text: image labels first, then the description. Labels are looked up,
     * sorted, and appended one by one as an "[img]" placeholder covered by an image span.
     * Appending stops at the first label that would push the running width past maxWidth.
     */
    private SpannableStringBuilder buildBottomLabelText(List<String> labels, CharSequence desc, float maxWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labels, desc, new Float(maxWidth)}, this, changeQuickRedirect, false, 70362, new Class[]{List.class, CharSequence.class, Float.TYPE}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
        if (labels != null) {
            LabInfoManager instance = LabInfoManager.getInstance();
            List<LabInfo> labInfos = instance.query(labels, true);
            LabInfoUtils.sortLabels(labInfos);
            if (!ListUtils.isEmpty(labInfos)) {
                int currentWidth = 0;
                for (LabInfo labInfo : labInfos) {
                    // The width is scaled from labelHeight. With labelHeight 30, a 60x20 label
                    // gets a width of 90. If labelPadding is 12, each such label adds 102, so with
                    // a maxWidth of 250 the third label (306) stops the loop and two labels are
                    // shown.
                    float realLabelWidth = (float) labInfo.getWidth() * labelHeight / labInfo.getHeight();
                    // The compound assignment narrows the float sum back to int, so any fraction
                    // is dropped on each step.
                    currentWidth += realLabelWidth + labelPadding;
                    if (currentWidth > maxWidth) {
                        break;
                    }
                    labelBuilder.append("[img]");
                    LabelImageLoader.Builder builder = new LabelImageLoader.Builder(labInfo.getLabelUrl(), false);
                    builder.fixedSize = true;
                    builder.width = (int) realLabelWidth;
                    builder.height = labelHeight;
                    // The span covers the last five characters, which are exactly the "[img]" just
                    // appended. The loader draws the label at the computed fixed size.
                    labelBuilder.setSpan(builder.margins(0, 0, labelPadding).build(), labelBuilder.length() - 5, labelBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The description follows any labels. A null or empty description leaves only the labels.
        if (!TextUtils.isEmpty(desc)) {
            labelBuilder.append(desc);
        }
        return labelBuilder;
    }

    /**
     * 长按选中事件处理
     */
    public void clearSelectedPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no card is selected. Otherwise it resets the field before notifying,
        // so the rebind of that position runs with no selection and hides its popup.
        if (selectedPosition != -1) {
            int repeatedUsedPosition = selectedPosition;
            selectedPosition = -1;
            adapter.notifyItemChanged(repeatedUsedPosition);
        }
    }

    /**
     * Hides the long-press popup (the operate layer).
     */
    public void hideOperateLayer() {
        // Closes the popup by rebinding the selected card, which sets popupView to GONE.
        clearSelectedPosition();
    }

    /**
     * Sends the similarity page-view trace with tabId. onLongClick calls it before the popup is
     * shown.
     */
    private void enterItemBottomEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithParams("PAGEMYSELF", "subCateSimilarityShowPV", "tabId", tabId);
    }

    private void showGuideStyle(GoodsViewHolder viewHolder, int position, FeedItemVo item) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), item}, this, changeQuickRedirect, false, 70366, new Class[]{GoodsViewHolder.class, Integer.TYPE, FeedItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous selection is kept so a different card's popup can be closed by rebinding
        // that card.
        int lastPosition = selectedPosition;
        selectedPosition = position;
        if (lastPosition != -1 && lastPosition != position) {
            adapter.notifyItemChanged(lastPosition);
        }
        // 同一条目再次长按且浮层未隐藏时不重复展示
        if (lastPosition == selectedPosition
                && (viewHolder.popupView == null || viewHolder.popupView.getVisibility() != View.GONE)) {
            return;
        }
        showPopupView(viewHolder, true, item, position);
    }

    /**
     * Shows the long-press popup with a 300 ms animation from 0 to 1, driven by
     * PopupAnimatorListener. The first call inflates the stub and wires the listeners once. Later
     * calls only refresh the tags and make the popup visible again.
     */
    private void showPopupView(GoodsViewHolder viewHolder, boolean show, FeedItemVo item, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Byte(show ? (byte) 1 : (byte) 0), item, new Integer(position)}, this, changeQuickRedirect, false, 70367, new Class[]{GoodsViewHolder.class, Boolean.TYPE, FeedItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (viewHolder.popupView == null) {
            viewHolder.popupView = viewHolder.popupViewStub.inflate();
            viewHolder.popupTitleText = viewHolder.itemView.findViewById(2131364242);
            viewHolder.popupSubtitleText = viewHolder.itemView.findViewById(2131364241);
            viewHolder.popupRippleView = viewHolder.itemView.findViewById(2131364240);
            viewHolder.popupRippleView.setShowCorner(true);
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // The ripple takes the item view's layout params width and height once, at first
            // inflation.
            viewHolder.popupRippleView.setDimensions(layoutParams.width, layoutParams.height);
            viewHolder.popupTitleText.setTag(item.getCommonGoods());
            viewHolder.popupTitleText.setOnClickListener(new SimilarGoodsClickListener(this));
            viewHolder.popupSubtitleText.setTag(item);
            viewHolder.popupSubtitleText.setOnClickListener(new DislikeClickListener(this));
            viewHolder.popupView.setOnClickListener(new PopupBackgroundClickListener(this));
        } else {
            viewHolder.popupView.requestLayout();
            // Tags are updated on every show because the holder is reused for other items. The
            // similar-goods and dislike listeners read the goods module and the item from these
            // tags.
            viewHolder.popupTitleText.setTag(item.getCommonGoods());
            viewHolder.popupSubtitleText.setTag(item);
            setViewVisibility(viewHolder.popupView, View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(300L);
        animator.addUpdateListener(new PopupAnimatorListener(this, viewHolder));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        viewHolder.popupTitleText.setText(popupTitle);
        viewHolder.popupSubtitleText.setText(popupSubtitle);
    }

    /**
     * Sends the bottom-tab click trace. Without a fragment, feedFilterParams, tabName and curNum
     * are sent as null. beltAbTest is the string "null" when the goods have no activity info, and
     * otherwise the activity's uiType.
     */
    public final void reportItemClick(FeedCommonGoodsModuleVo feedCommonGoodsModuleVo) {
        if (PatchProxy.proxy(new Object[]{feedCommonGoodsModuleVo}, this, changeQuickRedirect, false, 70378, new Class[]{FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String feedFilterParams = null;
        String tabName = null;
        String curNum = null;
        if (fragment != null) {
            feedFilterParams = fragment.feedFilterParams;
            tabName = fragment.tabName;
            curNum = fragment.curNum + "";
        }
        LegoUtils2.sendTraceWithParams("PAGEMYSELF", "bottomTabInfoClick",
                "infoId", feedCommonGoodsModuleVo.getInfoId(),
                "tabId", tabId,
                "metric", feedCommonGoodsModuleVo.getMetric(),
                "beltAbTest", feedCommonGoodsModuleVo.getActInfo() == null ? "null" : feedCommonGoodsModuleVo.getActInfo().getUiType(),
                "feedFilterParams", feedFilterParams,
                "tabName", tabName,
                "curNum", curNum
        );
    }

    public final boolean isCommonGoodsEmpty(@NonNull FeedItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 70373, new Class[]{FeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The item is also treated as empty when the item itself is null, despite the NonNull
        // annotation.
        return item == null || item.getCommonGoods() == null;
    }

    /**
     * Decides what oldPriceText shows. The new-device type with a value shows that value without
     * strikethrough. Spike and price-down types with an old price show it struck through. Anything
     * else hides the view.
     */
    public final void bindOldPrice(GoodsViewHolder viewHolder, final FeedCommonGoodsModuleVo.ExtraPriceInfoVo extraPriceInfoVo) {
        if (PatchProxy.proxy(new Object[]{viewHolder, extraPriceInfoVo}, this, changeQuickRedirect, false, 70357, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.ExtraPriceInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (extraPriceInfoVo.isNewDeviceType()) {
            String value = extraPriceInfoVo.getValue();
            if (!UtilGetter.string().isEmpty(value)) {
                // The strikethrough flag is cleared explicitly because a recycled holder may still
                // carry it from a spike or price-down card.
                viewHolder.oldPriceText.setPaintFlags(viewHolder.oldPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.oldPriceText.setVisibility(View.VISIBLE);
                viewHolder.oldPriceText.setText(value);
                return;
            }
        }
        // A new-device item with an empty value falls through to here. It is hidden, because it is
        // neither a spike nor a price-down type.
        String oldPrice = extraPriceInfoVo.getOldPrice();
        if (!UtilGetter.string().isEmpty(oldPrice) && (extraPriceInfoVo.isSpikeType() || extraPriceInfoVo.isPriceDownType())) {
            viewHolder.oldPriceText.setPaintFlags(viewHolder.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.oldPriceText.setVisibility(View.VISIBLE);
            viewHolder.oldPriceText.setText(oldPrice);
            return;
        }
        viewHolder.oldPriceText.setVisibility(View.GONE);
    }

    public final void bindPriceText(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo object, ColorStateList targetColor, int textSize, int iconVisibility, ColorStateList oldPriceColor) {
        if (PatchProxy.proxy(new Object[]{viewHolder, object, targetColor, new Integer(textSize), new Integer(iconVisibility), oldPriceColor}, this, changeQuickRedirect, false, 70371, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class, ColorStateList.class, Integer.TYPE, Integer.TYPE, ColorStateList.class}, Void.TYPE).isSupported) {
            return;
        }

        viewHolder.priceText.setTextColor(targetColor);
        // textSize arrives in dp and is converted to pixels here, so 16 gives a 16 dp price.
        viewHolder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(textSize));

        // For spike goods, the spike value replaces the listing price as the main price.
        if (object.getExtraPriceInfo() != null && object.getExtraPriceInfo().isSpikeType()) {
            String newPrice = object.getExtraPriceInfo().getValue();
            viewHolder.priceText.setText(PriceFormatter.formatSpanned(newPrice, 10, 18, false));
        } else {
            viewHolder.priceText.setText(PriceFormatter.formatSpanned(object.getInfoPrice(), 10, 18, false));
        }
        setViewVisibility(viewHolder.priceIcon, iconVisibility);

        viewHolder.oldPriceText.setTextColor(oldPriceColor);
    }

    /**
     * 展示活动价的布局
     */
    private void bindExtraPriceInfo(GoodsViewHolder viewHolder, FeedCommonGoodsModuleVo commonGoods) {
        if (PatchProxy.proxy(new Object[]{viewHolder, commonGoods}, this, changeQuickRedirect, false, 70356, new Class[]{GoodsViewHolder.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        FeedCommonGoodsModuleVo.ExtraPriceInfoVo extraPriceInfo = commonGoods.getExtraPriceInfo();

        viewHolder.priceDownText.setVisibility(View.GONE);
        viewHolder.spikeIcon.setVisibility(View.GONE);
        viewHolder.oldPriceText.setVisibility(View.GONE);
        viewHolder.realPriceText.setVisibility(View.GONE);
        if (extraPriceInfo != null) {
            if (extraPriceInfo.isSpikeType()) {
                UIImageUtils.setIconUrl(viewHolder.spikeIcon, UIImageUtils.convertImageUrl(extraPriceInfo.getPicUrl(), 0));
                viewHolder.spikeIcon.setVisibility(View.VISIBLE);
                bindOldPrice(viewHolder, extraPriceInfo);
            } else if (extraPriceInfo.isPriceDownType()) {
                viewHolder.priceDownText.setText(extraPriceInfo.getValue());
                viewHolder.priceDownText.setTextColor(UtilGetter.app().getColor(2131100825));
                viewHolder.priceDownText.setVisibility(View.VISIBLE);
                bindOldPrice(viewHolder, extraPriceInfo);
            } else if (extraPriceInfo.isNewDeviceType()) {
                bindOldPrice(viewHolder, extraPriceInfo);
            } else if (extraPriceInfo.isTimeRealPriceType()) {
                viewHolder.realPriceText.setText(extraPriceInfo.getValue());
                viewHolder.realPriceText.setVisibility(View.VISIBLE);
            }
        }
        //信息标签，如展示位标签
        LabelModelVo labelPosition = commonGoods.getLabelPosition();
        if (commonGoods.isLabelNeedShow()) {
            LabelTips labelTips = LabelsLayoutHelper.with(viewHolder.infoLabelLayout);
            // At most five info labels are shown from the label model's info-id list.
            labelTips.labelIds = labelPosition.getInfoIdLabels();
            labelTips.maxCount(5);
            labelTips.show();
            setViewVisibility(viewHolder.infoLabelLayout, View.VISIBLE);
        } else {
            setViewVisibility(viewHolder.infoLabelLayout, View.GONE);
        }
        if (commonGoods.isPicBottomLabelNeedShow()) {
            // When bottom labels apply, the ad-decorated description is appended after the image
            // labels. Otherwise the decorated description is shown alone.
            viewHolder.bottomLabelText.setText(buildBottomLabelText(labelPosition.getBottomIdLabels(),
                    AdTextDecorator.decorateAdText(commonGoods.getAdTicket(), commonGoods.getInfoDesc()),
                    maxLabelWidth));
        } else {
            viewHolder.bottomLabelText.setText(AdTextDecorator.decorateAdText(commonGoods.getAdTicket(), commonGoods.getInfoDesc()));
        }
    }

    /**
     * Accepts null, so lazily inflated views such as guideView and popupView can be passed before
     * their stubs have been inflated. setVisibility is called only when the value actually
     * changes.
     */
    public void setViewVisibility(View v, int visibility) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(visibility)}, this, changeQuickRedirect, false, 70372, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 70374, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 70375, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 70376, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Looks up the card's views once and is itself the click and long-click listener of the item
     * view. The popup and guide views stay null until their stubs are inflated. As an inner class,
     * it calls the delegate's setViewVisibility, showGuideStyle and onItemClick.
     */
    @NBSInstrumented
    public class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, IMyselfVideoHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZListPicSimpleDraweeView coverImage;
        public ZZListPicSimpleDraweeView actImage;
        public final ConstraintLayout actContainer;
        public final ETextView actPriceText;
        public final TextView actDiscountText;
        public final TextView actNameText;
        public final TextView actPriceDescText;
        public ZZLinearLayout actLayout;
        public ETextView actPriceSmallText;
        public ZZTextView actPriceDescSmallText;
        public ZZTextView actNameSmallText;
        public ZZTextView actDiscountSmallText;
        public DraweeTextView bottomLabelText;
        public ZZTextView priceText;
        public ZZTextView priceDownText;
        public ZZTextView oldPriceText;
        public ZZTextView realPriceText;
        public ZZSimpleDraweeView spikeIcon;
        public ZZImageView priceIcon;
        public LinearLayout discountContainer;
        public SimpleDraweeView userAvatar;
        public SimpleDraweeView headLabelImage;
        public ZZImageView activeUserIcon;
        public ConstraintLayout userInfoLayout;
        public ZZSimpleDraweeView userDescIcon;
        public ZZTextView userDescText;
        public ZZTextView userExtDescText;
        public ZZLabelsNormalLayout userIdLabelLayout;
        public ViewStub popupViewStub;
        public ViewStub guideViewStub;
        public View guideView;
        public View popupView;
        public TextView popupTitleText;
        public TextView popupSubtitleText;
        public ZZLabelsNormalLayout infoLabelLayout;
        public RippleView popupRippleView;
        public ZZLinearLayout creditContainer;
        public VideoTextureView videoView;
        /**
         * Set by bindMediaSource, and null for image cards.
         */
        public String videoUrl;
        public View videoPlayLayout;
        public View contentLayout;
        public ZZSimpleDraweeView specialBannerImage;
        /**
         * Resizes the video inside the texture view whenever the player reports a new video size.
         */
        public VideoListener videoListener = new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(unappliedRotationDegrees), new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 70404, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                videoView.transformVideo(width, height);
            }

            @Override
            public void onRenderedFirstFrame() {

            }
        };
        /**
         * Swaps between the cover and the video. STATE_READY hides the cover and play layout,
         * while STATE_ENDED, STATE_IDLE and player errors bring them back.
         */
        public Player.EventListener playerListener = new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 70405, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                switch (playbackState) {
                    case Player.STATE_READY:
                        hideVideoCover();
                        break;
                    case Player.STATE_ENDED:
                    case Player.STATE_IDLE:
                        updateVideoViews();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 70406, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateVideoViews();
            }
        };

        public GoodsViewHolder(View itemView) {
            super(itemView);
            userIdLabelLayout = itemView.findViewById(2131365156);
            ZZLabelsNormalLayout unusedLabelLayout = itemView.findViewById(2131365870);
            coverImage = itemView.findViewById(2131364132);
            bottomLabelText = itemView.findViewById(2131364128);
            ZZTextView unusedText = itemView.findViewById(2131369911);
            priceText = itemView.findViewById(2131364133);
            priceDownText = itemView.findViewById(2131369276);
            oldPriceText = itemView.findViewById(2131369275);
            realPriceText = itemView.findViewById(2131370117);
            spikeIcon = itemView.findViewById(2131367665);
            userAvatar = itemView.findViewById(2131364137);
            headLabelImage = itemView.findViewById(2131364127);
            activeUserIcon = itemView.findViewById(2131365054);
            userInfoLayout = itemView.findViewById(2131362669);
            userDescText = itemView.findViewById(2131364126);
            userExtDescText = itemView.findViewById(2131364136);
            userDescIcon = itemView.findViewById(2131367860);
            priceIcon = itemView.findViewById(2131364134);
            infoLabelLayout = itemView.findViewById(2131364130);
            LinearLayout unusedLayout = itemView.findViewById(2131365742);
            popupViewStub = itemView.findViewById(2131364131);
            guideViewStub = itemView.findViewById(2131364129);
            discountContainer = itemView.findViewById(2131365700);
            actImage = itemView.findViewById(2131367730);
            actLayout = itemView.findViewById(2131365740);
            actPriceDescSmallText = itemView.findViewById(2131369469);
            actPriceSmallText = itemView.findViewById(2131369468);
            actNameSmallText = itemView.findViewById(2131369470);
            actDiscountSmallText = itemView.findViewById(2131369464);
            actContainer = itemView.findViewById(2131365207);
            actNameText = itemView.findViewById(2131369000);
            actPriceDescText = itemView.findViewById(2131369002);
            actPriceText = itemView.findViewById(2131369001);
            actDiscountText = itemView.findViewById(2131368999);
            creditContainer = itemView.findViewById(2131365687);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            videoView = itemView.findViewById(2131364138);
            specialBannerImage = itemView.findViewById(2131365067);
            contentLayout = itemView.findViewById(2131364125);
            // The texture view is made non-focusable.
            videoView.setFocusable(false);
            videoPlayLayout = itemView.findViewById(2131364139);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 70399, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Passes the adapter position at tap time to the shared click handling, which routes,
            // asks for the follow-up card and clears any selection.
            onItemClick(MyselfCommonGoodsDelegate.this, v, getAdapterPosition());
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Always returns true, which consumes the long press so no click follows it. Only a view
         * tagged with a FeedItemVo opens the popup, using the layout position.
         */
        @Override
        public boolean onLongClick(View v) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 70400, new Class[]{View.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            NBSActionInstrumentation.onLongClickEventEnter(v);
            if (v.getTag() instanceof FeedItemVo) {
                final FeedItemVo item = (FeedItemVo) v.getTag();
                enterItemBottomEvent();
                showGuideStyle(this, getLayoutPosition(), item);
                ZLog.log("@@@ infoId = " + item.getCommonGoods().getInfoId());
            }
            NBSActionInstrumentation.onLongClickEventExit();
            return true;
        }

        @Override
        public VideoListener getVideoListener() {
            return videoListener;
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        @Override
        public Player.EventListener getEventListener() {
            return playerListener;
        }

        /**
         * Brings the cover back. The play layout is shown only when a video url is set, so image
         * cards never show it.
         */
        public void updateVideoViews() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70401, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setViewVisibility(coverImage, View.VISIBLE);
            setViewVisibility(videoPlayLayout, UtilGetter.string().isNullOrEmpty(getVideoUrl(), true) ? View.GONE : View.VISIBLE);
        }

        private void hideVideoCover() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70402, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // INVISIBLE keeps the cover's space in the layout while the video frames show.
            setViewVisibility(coverImage, View.INVISIBLE);
            setViewVisibility(videoPlayLayout, View.GONE);
        }
    }

    /**
     * Shared tap handling for the card and the default seller row. A non-empty jumpUrl is
     * navigated and reported directly; otherwise jumpToDetail opens the detail page. Both paths
     * then ask the fragment for a recommendation with the goods and position.
     */
    public static void onItemClick(MyselfCommonGoodsDelegate object, View v, int position) {
        if (PatchProxy.proxy(new Object[]{object, v, new Integer(position)}, null, changeQuickRedirect, true, 70386, new Class[]{MyselfCommonGoodsDelegate.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A second proxy check is made against the instance, after the static one.
        if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, object, changeQuickRedirect, false, 70379, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getTag() instanceof FeedItemVo) {
            final FeedItemVo item = (FeedItemVo) v.getTag();
            FeedCommonGoodsModuleVo commonGoods = item.getCommonGoods();
            if (commonGoods != null && !UtilGetter.string().isEmpty(commonGoods.getJumpUrl())) {
                RouteHelper.parseRouteBusFromString(commonGoods.getJumpUrl())
                        .navigate(object.context);
                object.reportItemClick(commonGoods);
            } else {
                object.jumpToDetail(item.getCommonGoods(), v);
            }
            MyselfCommonFeedFragment feedFragment = object.fragment;
            FeedCommonGoodsModuleVo clickedGoods = item.getCommonGoods();
            // Asks for a recommendation card to show after the clicked item.
            feedFragment.getRecommendAfterClickInfo(clickedGoods, position);
        }
        // Runs even when the view had no FeedItemVo tag, so any open popup is closed on every tap.
        object.clearSelectedPosition();
    }

    /**
     * Static entry point that forwards to the private method. It passes feedback as id, repeat as
     * type and hide as text.
     */
    public static void reportFeedbackEvent(MyselfCommonGoodsDelegate object, String infoId, String content, String feedback, String repeat, String hide) {
        if (PatchProxy.proxy(new Object[]{object, infoId, content, feedback, repeat, hide}, null, changeQuickRedirect, true, 70387, new Class[]{MyselfCommonGoodsDelegate.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        object.reportFeedbackEvent(
                infoId,
                content,
                feedback,
                repeat,
                hide);
    }


    /**
     * Sends one feedback request with scene "homepage" and the five values as params, and
     * FeedbackCallback receives the response.
     */
    private void reportFeedbackEvent(String infoId, String content, String id, String type, String text) {
        if (PatchProxy.proxy(new Object[]{infoId, content, id, type, text}, this, changeQuickRedirect, false, 70370, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        FeedbackRequest request = RequestManager.getInstance().buildRequest(FeedbackRequest.class);
        request.addParam("scene", "homepage");
        request.addParam("infoid", infoId);
        request.addParam("content", content);
        request.addParam("id", id);
        request.addParam("type", type);
        request.addParam("text", text);
        request.send(null, new FeedbackCallback(this));
    }
}
