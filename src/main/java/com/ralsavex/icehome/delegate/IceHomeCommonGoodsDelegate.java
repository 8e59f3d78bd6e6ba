/*
 * Binds one goods card in a RecyclerView feed: price styling, seller row, labels, discount rows,
 * an activity strip and either a cover image or a video surface. bindGoods drives each bind
 * through its helpers in a fixed order and stores the item as the root view's tag, which the click
 * and long-press handlers later read back. A long press records selectedPosition, which is shared
 * by all holders of this delegate, and reveals an action overlay from a lazily inflated stub. The
 * overlay offers a "similar items" jump and a dislike/report dialog; choosing a reason removes the
 * item and sends a feedback request. Any card click clears the selection. The holder also exposes
 * its texture view and player listeners so a player can swap between the cover image and live
 * video.
 */
package com.ralsavex.icehome.delegate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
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
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.UrlParamUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportDialog;
import com.dortefen.ralsavex.view.home.RippleView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import app.text.TextFormatUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.bean.HomeSuggestKeywordVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.request.HomeFeedbackRequest;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeCommonGoodsModuleVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeSpanHelper;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabInfoImageLoader;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import com.ralsavex.uilib.labinfo.LabInfoHelper;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import app.util.AppHelper;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

public class IceHomeCommonGoodsDelegate extends BaseIceHomeDelegate {
    private static int MAX_ITEM_COUNT = 3;
    /**
     * Preference key set to true both when the pop guide is displayed and when it is confirmed.
     */
    public static String popGuideShowKey = "key_ice_recommend_pop_guide_show";
    private Context mContext;
    /**
     * Used for the price and description text when the goods status is 3; priceColor and
     * oldPriceColor cover every other status.
     */
    private ColorStateList highlightPriceColor;
    private ColorStateList priceColor;
    private ColorStateList oldPriceColor;

    /**
     * Pixel sizes converted once in the constructor so binding does no dp conversion for them.
     */
    private final int smallRadius;
    private final int smallSpacing;
    private final int mediumSpacing;
    private final int labelHeight;
    private final int imageHeight;
    private final int itemWidth;
    /**
     * Width left for the description line after the card's horizontal insets; buildDescWithLabels
     * stops adding inline labels once their running width passes it.
     */
    private float maxTextWidth;

    /**
     * Route or web URL opened from the overlay's title button; it stays null until
     * setSimilarityParams is called.
     */
    private String similarUrl;

    /**
     * Overlay button texts, written into the views on every showActionLayout call.
     */
    private String titleText;

    private String subtitleText;

    /**
     * Casts the item unconditionally, so the feed must only contain IceHomeItemVo objects when it
     * reaches this delegate.
     */
    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List tds, int position) {
        return isGoodsItem((IceHomeItemVo) item, tds, position);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createGoodsViewHolder(parent);
    }

    /**
     * The holder cast holds because onCreateViewHolder always creates a GoodsViewHolder for this
     * view type.
     */
    @Override
    protected void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List tds, int position) {
        bindGoods((IceHomeItemVo) item, (GoodsViewHolder) holder, tds, position);
    }

    /**
     * Colours come from the application context, not the passed context. itemWidth is half of the
     * screen width left after subtracting R.dimen.kp; for example, a 1080 px screen with a 30 px
     * dimension gives (1080 - 30) / 2 = 525. maxTextWidth then subtracts R.dimen.k4 from that
     * width.
     */
    public IceHomeCommonGoodsDelegate(Context context, HomeDelegateHost host) {
        super(host);
        mContext = context;
        highlightPriceColor = ContextCompat.getColorStateList(AppHelper.app().getApplicationContext(), R.color.tw);
        priceColor = ContextCompat.getColorStateList(AppHelper.app().getApplicationContext(), R.color.dh);
        oldPriceColor = ContextCompat.getColorStateList(AppHelper.app().getApplicationContext(), R.color.e2);
        smallRadius = AppHelper.dimen().dp2px(2f);
        smallSpacing = AppHelper.dimen().dp2px(4f);
        mediumSpacing = AppHelper.dimen().dp2px(10f);
        labelHeight = (int) AppHelper.app().getDimension(R.dimen.jo);
        imageHeight = AppHelper.dimen().dp2px(218f);
        itemWidth = (int) ((AppHelper.display().getScreenWidth() - AppHelper.app().getDimension(R.dimen.kp)) / 2);
        maxTextWidth = itemWidth - AppHelper.app().getDimension(R.dimen.k4);
    }


    /**
     * Accepts an item only if its type is "0" and it carries a common goods payload, so hidden
     * entries never claim this view type. Every check is logged, including the whole list.
     */
    protected boolean isGoodsItem(@NonNull IceHomeItemVo item, @NonNull List<IceHomeItemVo> items, int position) {
        AppLogger.d("@@@item = %s,position = %s,items = %s", item, position, items);
        return isItemType(item, "0") && !isHidden(item);
    }

    @NonNull
    protected GoodsViewHolder createGoodsViewHolder(@NonNull ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1h, parent, false));
    }


    /**
     * Binding order matters. setPriceStyle sets the description colour before bindPrice sets the
     * description text, and the root tag is written last so that handlers read the item just
     * bound. The exposure position is bound before the hidden check, so even a hidden card reports
     * its position and infoId.
     */
    protected void bindGoods(@NonNull IceHomeItemVo item, @NonNull GoodsViewHolder holder,
                             @NonNull List<Object> tds, int position) {
        if (holder == null) {
            return;
        }
        ZPMManager.INSTANCE.bindItemPosition(holder.itemView, position, item.getInfoId());

        // Visibility is set both ways because holders are recycled: a view hidden for one item
        // would otherwise stay hidden for the next.
        if (isHidden(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        IceHomeCommonGoodsModuleVo infoVo = item.getCommonGoods();

        // Status 3 selects the highlighted style: highlight colour, 16 dip price, arrow icon
        // shown, and the description in the same highlight colour. Any other status uses the
        // normal price colour at 20 dip, hides the arrow and uses the old-price colour for the
        // description.
        if (infoVo.getStatus() == 3) {
            setPriceStyle(holder, infoVo, highlightPriceColor, 16, View.VISIBLE, highlightPriceColor);
        } else {
            setPriceStyle(holder, infoVo, priceColor, 20, View.GONE, oldPriceColor);
        }

        bindPrice(holder, infoVo);

        bindUserInfo(holder, infoVo, item, position);

        // The overlay is hidden on every bind, so a recycled holder never shows the overlay of
        // another item. selectItem makes it visible again.
        setVisibilityIfChanged(holder.actionLayout, View.GONE);

        // popGuideView stays null until the stub is first inflated, so the hide branch has to
        // check for null.
        if (infoVo.isNeedShowPopGuide()) {
            showPopGuide(holder, position, infoVo);
        } else {
            if(holder.popGuideView!=null){
                setVisibilityIfChanged(holder.popGuideView, View.GONE);
            }
        }
        bindMedia(holder, infoVo);
        bindDiscounts(holder, infoVo);

        // onClick, onLongClick and onGoodsClicked all read this tag to find the bound item.
        holder.itemView.setTag(item);
    }

    /**
     * Rebuilds discount rows from scratch on each bind. removeAllViews runs first because a
     * recycled container still holds the previous item's rows. Only credit-type entries produce a
     * row. For example, a list of three entries with one credit type gives one row and a visible
     * container, while three non-credit entries leave the container hidden.
     */
    private void bindDiscounts(GoodsViewHolder holder, IceHomeCommonGoodsModuleVo infoVo) {
        List<IceHomeCommonGoodsModuleVo.DiscountVo> discountVos = infoVo.getDiscountList();

        holder.discountContainer.removeAllViews();

        if (discountVos == null || discountVos.size() == 0) {
            holder.discountContainer.setVisibility(View.GONE);
            return;
        }

        int discountCount = 0;
        for (IceHomeCommonGoodsModuleVo.DiscountVo discount : discountVos) {
            if (discount.isCreditType()) {
                // Inflating against the container supplies the right layout params; attach is
                // false because the view is added explicitly below.
                View discountView = LayoutInflater.from(mContext).inflate(R.layout.a3h, holder.discountContainer, false);
                TextView prefix = discountView.findViewById(R.id.d_a);
                TextView value = discountView.findViewById(R.id.d3h);
                prefix.setText(discount.getPrefix());
                value.setText(discount.getText());
                holder.discountContainer.addView(discountView);
                discountCount++;
            }
        }

        if (discountCount > 0) {
            holder.discountContainer.setVisibility(View.VISIBLE);
        } else {
            holder.discountContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Both branches first hide the activity views; bindActivity shows them again only for
     * activity-type goods. Both branches use the same 0.798 width-to-height ratio for the cover.
     */
    private void bindMedia(@NonNull GoodsViewHolder holder, IceHomeCommonGoodsModuleVo infoVo) {
        holder.actImage.setVisibility(View.GONE);
        holder.actLayout.setVisibility(View.GONE);

        if (infoVo.isVideoType()) {
            if (infoVo.isActInfoType()) {
                bindActivity(holder, infoVo);
            }

            holder.imageView.setAspectRatio(0.798f);
            // The video branch shows the cover image and mask until a player reports STATE_READY,
            // through the holder's playerEventListener.
            holder.imageView.setImageUrlDirect(infoVo.getVideoCoverUrl());

            holder.imageView.setVisibility(View.VISIBLE);
            // The stored URL is what VideoCardHolder.getVideoUrl hands to whatever drives
            // playback.
            holder.setVideoUrl(infoVo.getVideo().getVideoUrl());
            holder.videoCoverMask.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.VISIBLE);
        } else {
            if (infoVo.isActInfoType()) {
                bindActivity(holder, infoVo);
            }

            holder.imageView.setAspectRatio(0.798f);
            holder.imageView.setVisibility(View.VISIBLE);
            // The image branch clears the video URL, so getVideoUrl returns null and
            // showVideoCover keeps the mask hidden for this card.
            holder.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            // A missing cover object is turned into an empty URL string instead of dereferencing
            // null.
            ImageLoadUtils.loadImage(holder.imageView, infoVo.getInfoCover() == null ? "" : infoVo.getInfoCover().getPicUrl());

            holder.setVideoUrl(null);
            holder.videoView.setVisibility(View.GONE);
            holder.videoCoverMask.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the three price decorations to hidden, then lets the extra price type choose which to
     * show. Spike shows its icon plus the struck-through old price. Price-down shows its text in
     * colour R.color.ve plus the old price. New-device only goes through bindOldPrice, which shows
     * its value without strikethrough.
     */
    private void bindPrice(@NonNull GoodsViewHolder holder, IceHomeCommonGoodsModuleVo infoVo) {
        IceHomeCommonGoodsModuleVo.ExtraPriceInfoVo extraPrice = infoVo.getExtraPriceInfo();
        holder.priceDownText.setVisibility(View.GONE);
        holder.spikeIcon.setVisibility(View.GONE);
        holder.oldPriceView.setVisibility(View.GONE);

        if (extraPrice != null) {
            if (extraPrice.isSpikeType()) {
                ImageLoadUtils.loadImage(holder.spikeIcon, ImageLoadUtils.convertImageUrl(extraPrice.getPicUrl(), 0));
                holder.spikeIcon.setVisibility(View.VISIBLE);
                bindOldPrice(holder, extraPrice);

            } else if (extraPrice.isPriceDownType()) {
                holder.priceDownText.setText(extraPrice.getValue());
                holder.priceDownText.setTextColor(AppHelper.app().getColor(R.color.ve));
                holder.priceDownText.setVisibility(View.VISIBLE);
                bindOldPrice(holder, extraPrice);
            } else if (extraPrice.isNewDeviceType()) {
                bindOldPrice(holder, extraPrice);
            }
        }


        // When discountInfo is non-empty, the price labels are hidden first. They are shown again
        // with show type 1 only if there is exactly one discount entry and the labels are flagged;
        // with two or more entries they stay hidden. When discountInfo is empty, flagged labels
        // use show type 5.
        LabelModelVo labelModelVo = infoVo.getLabelPosition();
        if (!AppHelper.list().isEmpty(infoVo.getDiscountInfo())) {
            setVisibilityIfChanged(holder.discountLabels, View.GONE);
            if (infoVo.getDiscountInfo() != null && infoVo.getDiscountInfo().size() == 1) {
                if (infoVo.isLabelNeedShow()) {
                    LabelBinder.with(holder.discountLabels).setLabelIds(labelModelVo.getInfoIdLabels())
                            .setShowType(1)
                            .show();
                    setVisibilityIfChanged(holder.discountLabels, View.VISIBLE);
                } else {
                    setVisibilityIfChanged(holder.discountLabels, View.GONE);
                }
            }
        } else {
            if (infoVo.isLabelNeedShow()) {
                LabelBinder.with(holder.discountLabels).setLabelIds(labelModelVo.getInfoIdLabels())
                        .setShowType(5)
                        .show();
                setVisibilityIfChanged(holder.discountLabels, View.VISIBLE);
            } else {
                setVisibilityIfChanged(holder.discountLabels, View.GONE);
            }
        }


        // With bottom labels flagged, the description becomes the label images laid inline in
        // front of the formatted text, clipped to maxTextWidth. Otherwise only the formatted text
        // is set.
        if (infoVo.isPicBottomLabelNeedShow()) {
            holder.descText.setText(buildDescWithLabels(labelModelVo.getBottomIdLabels(),
                    TextFormatUtils.format(infoVo.getAdTicket(), infoVo.getInfoDesc()), maxTextWidth));
        } else {
            holder.descText.setText(TextFormatUtils.format(infoVo.getAdTicket(), infoVo.getInfoDesc()));
        }
    }

    /**
     * New-device text is shown without strikethrough and ends the method. The flag bit is cleared
     * with & ~ because a recycled view may still carry the strikethrough from a spike or
     * price-down bind. Otherwise the old price is struck through only for spike or price-down
     * types with a non-empty old price; every other case hides the view.
     */
    private void bindOldPrice(GoodsViewHolder holder, IceHomeCommonGoodsModuleVo.ExtraPriceInfoVo extraPriceInfoVo) {
        if (extraPriceInfoVo.isNewDeviceType()) {
            String newDeviceText = extraPriceInfoVo.getValue();
            if (!AppHelper.string().isEmpty(newDeviceText)) {
                holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.oldPriceView.setVisibility(View.VISIBLE);
                holder.oldPriceView.setText(newDeviceText);
                return;
            }

        }


        String oldPrice = extraPriceInfoVo.getOldPrice();
        if (!AppHelper.string().isEmpty(oldPrice) &&
                (extraPriceInfoVo.isSpikeType() || extraPriceInfoVo.isPriceDownType())) {

            // The strikethrough bit is ORed into the existing flags so that other paint flags on
            // the view are kept.
            holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.oldPriceView.setVisibility(View.VISIBLE);

            holder.oldPriceView.setText(oldPrice);
        } else {
            holder.oldPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the activity strip, sizing its image height from the card width. With itemWidth 525
     * that is 525 * 0.236 = 123.9, truncated to 123 px. When there is no discount text, the name
     * slot is hidden and the activity name moves into the discount slot, so one line still
     * appears.
     */
    private void bindActivity(GoodsViewHolder holder, IceHomeCommonGoodsModuleVo infoVo) {
        holder.actImage.setVisibility(View.VISIBLE);
        holder.actLayout.setVisibility(View.VISIBLE);

        IceHomeCommonGoodsModuleVo.ActInfoVo actInfoVo = infoVo.getActInfo();
        ((ConstraintLayout.LayoutParams) holder.actImage.getLayoutParams()).height = (int) (itemWidth * 0.236f);
        holder.actImage.setImageUrl(ImageLoadUtils.convertImageUrl(actInfoVo.getActPic(), 0));

        String price = actInfoVo.getActPrice();
        if (AppHelper.string().isEmpty(price)) {
            holder.actPriceText.setVisibility(View.GONE);
        } else {
            holder.actPriceText.setVisibility(View.VISIBLE);

            // The price string goes through PriceUtils.formatPrice with 8 and 16, the same helper
            // setPriceStyle calls with 10 and 18.
            holder.actPriceText.setCustomText(PriceUtils.formatPrice(
                    price, 8, 16
            ));
        }

        setTextOrHide(holder.actPriceDescText, actInfoVo.getActPriceDesc());

        if (AppHelper.string().isEmpty(actInfoVo.getDiscountInfo())) {
            setTextOrHide(holder.actNameText, null);
            setTextOrHide(holder.actDiscountText, actInfoVo.getActName());
        } else {
            setTextOrHide(holder.actNameText, actInfoVo.getActName());
            setTextOrHide(holder.actDiscountText, actInfoVo.getDiscountInfo());
        }
    }

    /**
     * Hides the view for empty text and shows it otherwise, returning whether it was shown. The
     * callers here ignore the result.
     */
    private boolean setTextOrHide(TextView textView, String value) {
        if (AppHelper.string().isEmpty(value)) {
            textView.setVisibility(View.GONE);
            return false;
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
            return true;
        }
    }

    /**
     * Builds the seller area. It resets the seller row to visible with zero bottom padding,
     * chooses between the active-user icon and the head label image, applies one of the
     * special-description variants, then may hide the row again depending on the tab and labels.
     * It finishes by reconnecting a constraint with a ConstraintSet.
     */
    private void bindUserInfo(@NonNull GoodsViewHolder holder,
                              IceHomeCommonGoodsModuleVo infoVo, IceHomeItemVo item, int postion) {
        holder.specialUserLayout.setVisibility(View.VISIBLE);
        holder.contentLayout.setPadding(AppHelper.dimen().dp2px(5f), 0, AppHelper.dimen().dp2px(12f), AppHelper.dimen().dp2px(0f));

        ImageLoadUtils.loadImage(holder.userAvatar, ImageLoadUtils.convertHeadUrl(infoVo.getUserPhoto()));
        if (infoVo.isActiveUserStatus()) {
            setVisibilityIfChanged(holder.activeUserIcon, View.VISIBLE);
            setVisibilityIfChanged(holder.userLabelImage, View.GONE);
        } else {
            setVisibilityIfChanged(holder.activeUserIcon, View.GONE);
            LabInfo headInfo = infoVo.getHeadLabels();
            if (headInfo != null) {
                // The head label is 8 dp tall, and its width keeps the label's aspect ratio. For
                // example, a 40x20 label with an 8 dp height of 24 px gives 40 * 24 / 20 = 48 px;
                // multiplying before dividing avoids integer truncation to zero. A zero width or
                // height falls back to an 8 dp square and avoids division by zero.
                ViewGroup.LayoutParams params = holder.userLabelImage.getLayoutParams();
                params.height = HomeDimenUtils.dp2px(8.0f);
                if (headInfo.getHeight() == 0 || headInfo.getWidth() == 0) {
                    params.width = HomeDimenUtils.dp2px(8.0f);
                } else {
                    params.width = headInfo.getWidth() * params.height / headInfo.getHeight();
                }
                LabInfoImageLoader.loadLabelImage(holder.userLabelImage, headInfo.getLabelUrl());
                setVisibilityIfChanged(holder.userLabelImage, View.VISIBLE);
            } else {
                setVisibilityIfChanged(holder.userLabelImage, View.GONE);
            }
        }

        // Top margin for spaceView: 2 dp by default and 10 dp when the type-4 banner is shown. It
        // is applied after the switch.
        int marginTop = AppHelper.dimen().dp2px(2f);
        holder.specialBannerView.setVisibility(View.GONE);
        final IceHomeCommonGoodsModuleVo.SpecialUserDescVo infoUserDescVo = infoVo.getSpecialUserDesc();
        if (infoUserDescVo != null) {
            // A null type is mapped to an empty string because switching on a null String throws
            // NullPointerException; such items fall into the default case.
            switch (infoUserDescVo.getType() == null ? "" : infoUserDescVo.getType()) {
                // Type "2" shows the description, extra text and picture. Its click calls
                // host.onPageStart and then routes to the jump URL.
                case "2":
                    holder.specialUserLayout.setVisibility(View.VISIBLE);
                    holder.specialBannerView.setVisibility(View.GONE);
                    holder.specialDescText.setText(infoUserDescVo.getDesc());
                    holder.specialExtText.setText(infoUserDescVo.getExtDesc());
                    ImageLoadUtils.loadImage(holder.specialPicView, infoUserDescVo.getPicUrl());

                    setVisibilityIfChanged(holder.specialPicView, View.VISIBLE);

                    holder.specialUserLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            host.onPageStart();
                            RouterBuilder.fromUrl(infoUserDescVo.getJumpUrl())
                                    .navigate(v.getContext());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    break;

                // Type "4" replaces the seller row with a full-width banner inset 4 dp on the top
                // and sides. Unlike type "2", its click navigates without calling
                // host.onPageStart.
                case "4":

                    ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) holder.specialBannerView.getLayoutParams());

                    int margin = AppHelper.dimen().dp2px(4f);
                    layoutParams.setMargins(margin, margin, margin, 0);
                    layoutParams.width = itemWidth;
                    ImageLoadUtils.loadImage(holder.specialBannerView, ImageLoadUtils.convertImageUrl(infoUserDescVo.getPicUrl(), 0));
                    holder.specialBannerView.setVisibility(View.VISIBLE);
                    holder.specialBannerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            RouterBuilder.fromUrl(infoUserDescVo.getJumpUrl())
                                    .navigate(v.getContext());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });

                    marginTop = AppHelper.dimen().dp2px(10f);
                    holder.specialUserLayout.setVisibility(View.GONE);
                    break;
                // The default type shows only the description and clears the extra text. Its click
                // behaves like a card click: the item is stored as the row's tag because
                // onGoodsClicked reads the tag from the clicked view, and the position is the one
                // captured at bind time.
                default:
                    holder.specialUserLayout.setVisibility(View.VISIBLE);
                    holder.specialBannerView.setVisibility(View.GONE);
                    holder.specialDescText.setText(infoUserDescVo.getDesc());
                    holder.specialExtText.setText("");
                    holder.specialUserLayout.setTag(item);
                    holder.specialUserLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            onGoodsClicked(v, postion);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });

                    setVisibilityIfChanged(holder.specialPicView, View.GONE);
                    break;
            }
        }

        ((ConstraintLayout.LayoutParams) holder.spaceView.getLayoutParams()).setMargins(0, marginTop, 0, 0);

        // The discount list here is named title. Outside the "BestChoice" tab, a card with
        // discounts and at least one infoId label hides the seller row and gives the content a 6
        // dp bottom padding.
        List<IceHomeCommonGoodsModuleVo.DiscountVo> title = infoVo.getDiscountList();

        LabelModelVo label = infoVo.getLabelPosition();

        if (!"BestChoice".equals(getTabId()) &&
                label != null &&
                title != null && title.size() > 0) {

            List<String> keys = label.getInfoIdLabels();
            if (keys != null && keys.size() > 0) {
                holder.specialUserLayout.setVisibility(View.GONE);
                holder.contentLayout.setPadding(AppHelper.dimen().dp2px(5f), 0, AppHelper.dimen().dp2px(12f), AppHelper.dimen().dp2px(6f));
            }
        }

        // In the "BestChoice" tab the seller row is always hidden, overriding whatever the switch
        // above decided.
        if ("BestChoice".equals(getTabId())) {
            holder.specialUserLayout.setVisibility(View.GONE);
            holder.contentLayout.setPadding(AppHelper.dimen().dp2px(5f), 0, AppHelper.dimen().dp2px(12f), AppHelper.dimen().dp2px(6f));
        }

        LabelModelVo labelModel = infoVo.getLabelPosition();


        // When left/right user labels exist, the end of R.id.ahc (specialDescText) is constrained
        // to the start of R.id.b0g (bottomLabels). Otherwise it is constrained to R.id.ahl
        // (specialExtText). The else branch also sets specialPicView and specialExtText visible,
        // overriding the visibility the switch chose. The set is cloned from the current layout
        // and applied on every bind.
        boolean showLrUserLabels = labelModel != null && labelModel.getLrUserIdLabels() != null && !labelModel.getLrUserIdLabels().isEmpty();

        ConstraintSet set = new ConstraintSet();
        ConstraintLayout layout = (ConstraintLayout) holder.itemView;
        set.clone(layout);

        if (showLrUserLabels) {
            setVisibilityIfChanged(holder.specialPicView, View.GONE);
            setVisibilityIfChanged(holder.specialExtText, View.GONE);
            setVisibilityIfChanged(holder.bottomLabels, View.VISIBLE);
            LabelBinder.with(holder.bottomLabels)
                    .setLabelIds(labelModel.getLrUserIdLabels())
                    .setShowType(3)
                    .show();
            set.connect(R.id.ahc, ConstraintSet.END, R.id.b0g, ConstraintSet.START);

        } else {
            setVisibilityIfChanged(holder.specialPicView, View.VISIBLE);
            setVisibilityIfChanged(holder.specialExtText, View.VISIBLE);
            setVisibilityIfChanged(holder.bottomLabels, View.GONE);
            set.connect(R.id.ahc, ConstraintSet.END, R.id.ahl, ConstraintSet.START);
        }

        set.applyTo(layout);
    }

    /**
     * Prepends label images to the description. Each label is scaled to labelHeight while keeping
     * its ratio, and its width plus spacing is added to a running total; the loop stops at the
     * first label that pushes the total past totalWidth. For example, with labelHeight 30 and
     * spacing 12, a 60x20 label is 90 wide and adds 102; with totalWidth 300, two labels fit (204)
     * and the third (306) stops the loop.
     */
    private SpannableStringBuilder buildDescWithLabels(List<String> labels, CharSequence descText, float totalWidth) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int totalLabelWidth = 0;
        if (labels != null) {
            List<LabInfo> labInfos = LabInfoManager.getInstance().getLabInfos(labels, true);
            LabInfoHelper.prepare(labInfos);
            if (!ListUtils.isEmpty(labInfos)) {
                int labelHeight = this.labelHeight;
                int spacing = this.smallSpacing;

                for (LabInfo labelInfo : labInfos) {
                    float labelWidth = (float) LabInfoManager.toInt(labelInfo.getWidth()) * labelHeight / LabInfoManager.toInt(labelInfo.getHeight());
                    // The running total is truncated to int at each step, so fractional label
                    // widths are dropped as labels accumulate.
                    totalLabelWidth = (int) (totalLabelWidth + labelWidth + spacing);
                    // Stop adding labels once they no longer fit into the available width
                    if (totalLabelWidth > totalWidth) {
                        break;
                    }

                    // Each label takes a five-character placeholder, and the span covers exactly
                    // those five characters (length - 5 to length). The placeholder text and that
                    // offset must stay in step.
                    builder.append("[img]");
                    builder.setSpan(new DraweeSpanHelper.Builder(labelInfo.getLabelUrl())
                                    .setCenterVertical(true)
                                    .setSize((int) labelWidth, labelHeight)
                                    .setMargins(0, 0, spacing)
                                    .build(),
                            builder.length() - 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The description always comes after the labels; an empty description leaves only the
        // label spans.
        if (!TextUtils.isEmpty(descText)) {
            builder.append(descText);
        }

        return builder;
    }

    private boolean popGuideShown = false;
    /**
     * Set to true whenever showPopGuide runs.
     */
    protected boolean popGuideVisible = false;

    /**
     * The stub is inflated on first use. ViewStub.inflate replaces the stub and can run only once,
     * so the returned view is kept in the holder and only toggled later. The click listener is set
     * again on each call and reads the goods object from the tag, so a recycled holder confirms
     * the item currently bound. The preference flag is written as soon as the guide is displayed.
     */
    public void showPopGuide(final GoodsViewHolder holder, final int position, IceHomeCommonGoodsModuleVo infoVo) {
        if (!popGuideShown) {
            popGuideShown = true;

        }
        popGuideVisible = true;

        if (holder.popGuideView == null) {
            holder.popGuideView = holder.popGuideStub.inflate();
        } else {
            setVisibilityIfChanged(holder.popGuideView, View.VISIBLE);
        }
        holder.popGuideView.setTag(infoVo);
        holder.popGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                IceHomeCommonGoodsModuleVo vo = (IceHomeCommonGoodsModuleVo) v.getTag();
                onPopGuideConfirmed(position, vo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        AppHelper.prefs().setBoolean(popGuideShowKey, true);
    }

    /**
     * Marks the guide as seen in preferences and on the goods object, disables the guide in the
     * adapter, then redraws the row. The position is shifted by the header count because adapter
     * positions include headers; for example, data position 4 with one header becomes 5.
     */
    public void onPopGuideConfirmed(int position, IceHomeCommonGoodsModuleVo infoVo) {
        AppHelper.prefs().setBoolean(popGuideShowKey, true);
        if (infoVo != null) {
            infoVo.setNeedShowPopGuide(false);
        }
        if (getAdapter() != null) {
            getAdapter().setPopGuideDisabled(true);
            getAdapter().notifyItemChanged(position + getAdapter().getHeaderCount());

        }

    }

    /**
     * Layout position of the long-pressed card whose overlay is open, or NO_POSITION when none is.
     */
    protected int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The field is reset before notifying, so the rebind of that row sees no selection and
     * bindGoods hides its overlay.
     */
    public void clearSelection() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            int temp = selectedPosition;
            selectedPosition = RecyclerView.NO_POSITION;
            getAdapter().notifyItemChanged(temp);

        }
    }

    /**
     * Moves the selection. The previously selected row is rebound, which hides its overlay. The
     * overlay on the new row opens with animation if the position changed, or if it is the same
     * row but its overlay is hidden. For example, pressing row 2 and then row 5 rebinds row 2 and
     * animates row 5; pressing row 5 again while its overlay is open does nothing.
     */
    public void selectItem(final GoodsViewHolder holder, final int position, IceHomeItemVo itemVo) {
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;

        if (oldSelectedPosition != RecyclerView.NO_POSITION
                && oldSelectedPosition != selectedPosition) {
            getAdapter().notifyItemChanged(oldSelectedPosition);
        }

        if (oldSelectedPosition != selectedPosition ||
                (holder.actionLayout != null && holder.actionLayout.getVisibility() == View.GONE)) {
            showActionLayout(holder, true, itemVo, position);
        }
    }

    /**
     * The first call inflates the overlay stub, finds its views and wires listeners once. Later
     * calls only refresh the tags, because a recycled holder may now show another item and the
     * listeners read their item from those tags. The ripple is sized from the root view's layout
     * params.
     */
    private void showActionLayout(final GoodsViewHolder holder, boolean showAnim, IceHomeItemVo item, final int position) {
        if (holder.actionLayout == null) {
            holder.actionLayout = holder.actionStub.inflate();
            holder.titleView = holder.itemView.findViewById(R.id.al_);
            holder.subtitleView = holder.itemView.findViewById(R.id.al9);
            holder.rippleView = holder.itemView.findViewById(R.id.al8);
            holder.rippleView.setShowCorner(true);

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            holder.rippleView.setDimensions(layoutParams.width, layoutParams.height);

            holder.titleView.setTag(item.getCommonGoods());
            // The title button opens similar items. A router URI is navigated to directly. A web
            // URL gets infoId, recType=sim and webview=zzn appended and opens in the web page.
            // Anything else, or an empty URL or infoId, only records the click. Every path clears
            // the selection.
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (v.getTag() instanceof IceHomeCommonGoodsModuleVo) {
                        IceHomeCommonGoodsModuleVo vo = (IceHomeCommonGoodsModuleVo) v.getTag();
                        trackSimilarityClick();
                        if (!TextUtils.isEmpty(similarUrl) && !TextUtils.isEmpty(vo.getInfoId())) {
                            Uri uri = Uri.parse(similarUrl);
                            if (RouterBuilder.isRouterUri(uri)) {
                                RouterBuilder.fromUri(uri)
                                        .navigate(v.getContext());
                            } else if (ResourceUtils.isWebUrl(similarUrl)) {
                                String url = UrlParamUtils.addParams(similarUrl,
                                        "infoId",
                                        vo.getInfoId(),
                                        "recType",
                                        "sim");
                                url = UrlParamUtils.addParam(url, "webview", "zzn");

                                RouterBuilder.create()
                                        .setTradeLine("core")
                                        .setPageType("web")
                                        .setAction("jump")
                                        .setParam("url", url)
                                        .navigate(v.getContext());
                            }
                        }
                    }

                    clearSelection();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            holder.subtitleView.setTag(item);
            // The subtitle button handles dislikes. Goods with an empty dislike list get the
            // generic report dialog, whose reasons come from config; otherwise the item-specific
            // reasons are shown. Goods without a payload go to showDislikeDialog, which returns at
            // once.
            holder.subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (v.getTag() instanceof IceHomeItemVo) {
                        IceHomeItemVo vo = (IceHomeItemVo) v.getTag();
                        trackDislikeClick();
                        if (vo.getCommonGoods() != null && AppHelper.list().isEmpty(vo.getCommonGoods().getDislikeList())) {
                            showGoodsReportDialog(vo, v.getContext());
                        } else {
                            showDislikeDialog(vo, v.getContext());
                        }
                    }

                    clearSelection();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Tapping the overlay outside its two buttons just dismisses the selection.
            holder.actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    clearSelection();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.actionLayout.requestLayout();
            holder.titleView.setTag(item.getCommonGoods());
            holder.subtitleView.setTag(item);

            setVisibilityIfChanged(holder.actionLayout, View.VISIBLE);
        }

        // Over 300 ms the two buttons slide toward each other by three quarters of the other
        // button's layout height, while the ripple radius grows to its maximum. For example, a 40
        // px title moves the subtitle up by 30 px at the end. Without animation the end state is
        // applied directly.
        if (showAnim) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = animation.getAnimatedFraction();
                    holder.subtitleView.setTranslationY(-progress * holder.titleView.getLayoutParams().height * 3 / 4);
                    holder.titleView.setTranslationY(progress * holder.subtitleView.getLayoutParams().height * 3 / 4);
                    holder.rippleView.setRadius((int) (progress * holder.rippleView.getMaxRadius()));
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.start();
        } else {
            holder.subtitleView.setTranslationY(-1 * holder.titleView.getLayoutParams().height * 3 / 4);
            holder.titleView.setTranslationY(1 * holder.subtitleView.getLayoutParams().height * 3 / 4);
            holder.rippleView.setRadius(holder.rippleView.getMaxRadius());
        }

        // Texts come from setSimilarityParams and are applied on every show, so a change of
        // parameters reaches already inflated overlays.
        holder.titleView.setText(titleText);
        holder.subtitleView.setText(subtitleText);
    }

    /**
     * Shows the generic report dialog with reasons from the static config. It returns without
     * showing anything if the item, context or config is missing, or if the reason list is empty.
     * The context must be a BaseActivity, since it is cast to get the fragment manager.
     */
    protected void showGoodsReportDialog(IceHomeItemVo vo, Context context) {
        if (vo == null || vo.getCommonGoods() == null) {
            return;
        }
        if (context == null) {
            return;
        }

        final IceHomeCommonGoodsModuleVo goods = vo.getCommonGoods();

        StaticConfigVo config = ConfigHolder.getInstance().getConfig();
        if (config == null) {
            return;
        }
        final List<String> contents = config.getGoodsReportReasons();
        if (ListUtils.isEmpty(contents)) {
            return;
        }

        HomeTrackUtils.trace("homePage", "goodsReportDialogShow",
                "tabId", getTabId());

        RecommendGoodsReportDialog.ExtraVo extraVo = new RecommendGoodsReportDialog.ExtraVo();
        extraVo.setContents(contents);
        extraVo.setPageType(0);

        DialogManager.getInstance().setDialogType("RecommendGoodsReportDialog")
                .setParams(new DialogParams().setData(extraVo))
                .setConfig(new DialogConfig().setCancelable(true).setPosition(1))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (result == null) return;

                        // A result position of 1000 returns without acting. Any other position
                        // removes the card, sends the reason text at that index as feedback, and
                        // traces a one-based click position (index 0 is reported as 1).
                        int position = result.getPosition();
                        if (1000 == position) {
                            return;
                        }
                        getAdapter().removeItem(vo);

                        //上报相关埋点
                        sendFeedback(goods.getInfoId(), ListUtils.getItem(contents, position), null, null, null);
                        HomeTrackUtils.trace("homePage", "goodsReportDialogItemClicked",
                                "tabId", getTabId(),
                                "clickPosition", (position + 1) + "");
                    }
                })
                .show(((BaseActivity) context).getSupportFragmentManager());
    }

    /**
     * Same flow as the report dialog, but the reasons come from the goods' own dislike list. Each
     * feedback field is read from the chosen reason entry.
     */
    protected void showDislikeDialog(IceHomeItemVo vo, Context context) {
        if (vo == null || vo.getCommonGoods() == null) {
            return;
        }
        if (context == null) {
            return;
        }

        final IceHomeCommonGoodsModuleVo goods = vo.getCommonGoods();

        List<NegativeFeedbackReasonItemVo> reasonsVo = goods.getDislikeList();

        if (ListUtils.isEmpty(reasonsVo)) {
            return;
        }

        HomeTrackUtils.trace("homePage", "goodsReportDialogShow",
                "tabId", getTabId());

        RecommendGoodsReportDialog.ExtraVo extraVo = new RecommendGoodsReportDialog.ExtraVo();
        extraVo.setReasonsVo(reasonsVo);
        extraVo.setPageType(0);

        DialogManager.getInstance().setDialogType("RecommendGoodsReportDialog")
                .setParams(new DialogParams().setData(extraVo))
                .setConfig(new DialogConfig().setCancelable(true).setPosition(1))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (result == null) return;

                        int position = result.getPosition();
                        if (1000 == position) {
                            return;
                        }
                        getAdapter().removeItem(vo);

                        // The list is read again from the goods at callback time, and each field
                        // is null-checked so that a missing entry sends null fields instead of
                        // throwing.
                        NegativeFeedbackReasonItemVo reasonItemVo = ListUtils.getItem(goods.getDislikeList(), position);
                        //上报相关埋点
                        sendFeedback(goods.getInfoId(), reasonItemVo == null ? null : reasonItemVo.getContent(),
                                reasonItemVo == null ? null : reasonItemVo.getFeedbackId(),
                                reasonItemVo == null ? null : reasonItemVo.getType(),
                                reasonItemVo == null ? null : reasonItemVo.getText());
                        HomeTrackUtils.trace("homePage", "goodsReportDialogItemClicked",
                                "tabId", getTabId(),
                                "clickPosition", (position + 1) + "");
                    }
                })
                .show(((BaseActivity) context).getSupportFragmentManager());
    }

    /**
     * Sends the feedback with from set to "homepage". All three callbacks are empty, so success
     * and failure have no effect on the feed.
     */
    private void sendFeedback(String infoId, String content, String feedbackId, String type, String text) {
        RequestBuilder.create().createRequest(HomeFeedbackRequest.class)
                .setFrom("homepage")
                .setInfoId(infoId)
                .setContent(content)
                .setFeedbackId(feedbackId)
                .setType(type)
                .setText(text)
                .send(null, new IReqWithEntityCaller<HomeSuggestKeywordVo>() {
                    @Override
                    public void onSuccess(HomeSuggestKeywordVo data, RequestTask info) {
                    }

                    @Override
                    public void onError(ReqError error, RequestTask info) {
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask info) {
                    }
                });
    }

    /**
     * Spike goods show the extra price value as the main price; all others show the regular price.
     * Both go through formatPrice with 10 and 18. The size is applied in dip units, so textSize 16
     * means 16 dp.
     */
    private void setPriceStyle(GoodsViewHolder holder, IceHomeCommonGoodsModuleVo infoVo,
                               ColorStateList colorRes, int textSize, int showReductionIcon, ColorStateList secondDescColorRes) {
        holder.priceText.setTextColor(colorRes);
        holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        if (infoVo.getExtraPriceInfo() != null && infoVo.getExtraPriceInfo().isSpikeType()) {
            holder.priceText.setText(PriceUtils.formatPrice(infoVo.getExtraPriceInfo().getValue(),
                    10,
                    18));
        } else {
            holder.priceText.setText(PriceUtils.formatPrice(infoVo.getInfoPrice(),
                    10,
                    18));
        }
        setVisibilityIfChanged(holder.arrowIcon, showReductionIcon);
        holder.descText.setTextColor(secondDescColorRes);
    }


    /**
     * Tolerates null because several targets are lazily inflated views. setVisibility is called
     * only on an actual change, which skips redundant calls during frequent rebinds.
     */
    protected void setVisibilityIfChanged(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * An item counts as hidden when it has no common goods payload; isGoodsItem and bindGoods both
     * rely on this.
     */
    private boolean isHidden(@NonNull IceHomeItemVo vo) {
        return vo == null || vo.getCommonGoods() == null;
    }


    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Caches every card view once per holder. The item root handles both click and long press, and
     * VideoCardHolder exposes the texture view, URL and listeners to the player. actionLayout,
     * titleView, subtitleView, rippleView and popGuideView stay null until their stubs are
     * inflated.
     */
    @NBSInstrumented
    public class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, VideoCardHolder {

        private ZZListPicSimpleDraweeView actImage;
        private ZZLinearLayout actLayout;
        private ZZTextView actPriceDescText;
        private ETextView actPriceText;
        private ZZTextView actNameText;
        private ZZTextView actDiscountText;
        private ZZLabelsNormalLayout bottomLabels;
        public ZZLabelsNormalLayout topLabels;
        public ZZListPicSimpleDraweeView imageView;
        public DraweeTextView descText;

        public ZZTextView extraText;
        public ZZTextView priceText;
        public ZZTextView priceDownText;
        /**
         * 原价
         */
        public ZZTextView oldPriceView;
        public ZZSimpleDraweeView spikeIcon;

        public SimpleDraweeView userAvatar;
        public SimpleDraweeView userLabelImage;
        public ZZImageView activeUserIcon;
        public ConstraintLayout specialUserLayout;

        private ZZLinearLayout discountContainer;
        public ZZTextView specialDescText;
        public ZZTextView specialExtText;
        public ZZSimpleDraweeView specialPicView;

        public ZZImageView arrowIcon;
        public ZZLabelsNormalLayout discountLabels;

        public LinearLayout contentLayout;
        public ViewStub actionStub;

        public View actionLayout;

        public ViewStub popGuideStub;

        public View popGuideView;

        public TextView titleView;
        public TextView subtitleView;

        public RippleView rippleView;

        public ZZSimpleDraweeView specialBannerView;
        public View spaceView;

        private VideoTextureView videoView;
        private View videoCoverMask;
        /**
         * Null for image cards. It is set on every bind by bindMedia.
         */
        private String videoUrl;


        /**
         * The root view is both click and long-click listener, so these handlers read the item
         * from its tag. The texture view is made non-focusable.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);

            bottomLabels = itemView.findViewById(R.id.b0g);
            topLabels = itemView.findViewById(R.id.bf3);

            imageView = itemView.findViewById(R.id.ahi);
            descText = itemView.findViewById(R.id.ahe);

            extraText = itemView.findViewById(R.id.dfb);
            priceText = itemView.findViewById(R.id.ahj);
            priceDownText = itemView.findViewById(R.id.d5l);
            oldPriceView = itemView.findViewById(R.id.d5k);
            spikeIcon = itemView.findViewById(R.id.ccs);

            userAvatar = itemView.findViewById(R.id.ahm);
            userLabelImage = itemView.findViewById(R.id.ahd);
            activeUserIcon = itemView.findViewById(R.id.azx);
            specialUserLayout = itemView.findViewById(R.id.rg);
            specialDescText = itemView.findViewById(R.id.ahc);
            specialExtText = itemView.findViewById(R.id.ahl);
            specialPicView = itemView.findViewById(R.id.cfm);

            arrowIcon = itemView.findViewById(R.id.ahk);
            discountLabels = itemView.findViewById(R.id.ahg);


            contentLayout = itemView.findViewById(R.id.bcz);
            actionStub = itemView.findViewById(R.id.ahh);

            popGuideStub = itemView.findViewById(R.id.ahf);

            actImage = itemView.findViewById(R.id.cdt);
            actLayout = itemView.findViewById(R.id.bcy);
            actPriceDescText = itemView.findViewById(R.id.d8z);
            actPriceText = itemView.findViewById(R.id.d8y);
            actNameText = itemView.findViewById(R.id.d90);
            actDiscountText = itemView.findViewById(R.id.d8x);

            discountContainer = itemView.findViewById(R.id.bc7);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            videoView = itemView.findViewById(R.id.ahn);
            specialBannerView = itemView.findViewById(R.id.b06);
            spaceView = itemView.findViewById(R.id.ahb);

            videoView.setFocusable(false);
            videoCoverMask = itemView.findViewById(R.id.aho);
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition is read at click time, so it reflects moves since the bind.
            onGoodsClicked(v, getAdapterPosition());
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Returning true consumes the long press, so the root's onClick does not also fire. The
         * overlay opens at the layout position, the same kind of position clearSelection later
         * notifies.
         */
        @Override
        public boolean onLongClick(View v) {
            NBSActionInstrumentation.onLongClickEventEnter(v, this);
            if (v.getTag() instanceof IceHomeItemVo) {
                IceHomeItemVo vo = (IceHomeItemVo) v.getTag();
                trackSimilarityShow();
                selectItem(this, getLayoutPosition(), vo);
                AppLogger.d("@@@ infoId = " + vo.getCommonGoods().getInfoId());
            }
            NBSActionInstrumentation.onLongClickEventExit();
            return true;
        }


        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


        /**
         * The cover image is always shown again, but the mask appears only when this card has a
         * video URL.
         */
        public void showVideoCover() {
            setVisibilityIfChanged(imageView, View.VISIBLE);
            setVisibilityIfChanged(videoCoverMask, AppHelper.string().isNullOrEmpty(getVideoUrl(), true) ? View.GONE : View.VISIBLE);

        }

        /**
         * INVISIBLE rather than GONE keeps the image's space in the layout while the video plays
         * over it.
         */
        private void hideVideoCover() {
            setVisibilityIfChanged(imageView, View.INVISIBLE);
            setVisibilityIfChanged(videoCoverMask, View.GONE);
        }


        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            return videoListener;
        }

        @Override
        public Player.EventListener getPlayerEventListener() {
            return playerEventListener;
        }

        private com.google.android.exoplayer2.video.VideoListener videoListener = new com.google.android.exoplayer2.video.VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Passes the decoded video size to the texture view so the frame is fitted to the
                // view.
                videoView.transformVideo(width, height);
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        };

        private Player.EventListener playerEventListener = new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Ended or idle playback brings the cover back; ready hides it so video frames
                // show through. Buffering leaves the current state alone.
                switch (playbackState) {
                    case Player.STATE_ENDED:
                    case Player.STATE_IDLE:
                        showVideoCover();
                        break;
                    case Player.STATE_READY:
                        hideVideoCover();
                        break;
                    case Player.STATE_BUFFERING:
                        break;

                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On a playback error the cover is restored, so the card falls back to its still
                // image.
                showVideoCover();
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        };
    }

    /**
     * Stores the overlay's target URL and button texts. They are read each time the overlay is
     * shown or its title is clicked, so they can be changed at any time.
     */
    public void setSimilarityParams(String similarUrl, String title, String subtitle) {
        this.similarUrl = similarUrl;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    /**
     * Opens the detail page for the tagged item and tells the feed fragment which goods and
     * position were chosen. The selection is cleared even when the tag is not an item.
     */
    private void onGoodsClicked(View v, int position) {
        if (v.getTag() instanceof IceHomeItemVo) {
            IceHomeItemVo vo = (IceHomeItemVo) v.getTag();
            jumpToDetail(vo.getCommonGoods(), v);
            if (getFeedFragment() != null) getFeedFragment().selectGoods(vo.getCommonGoods(), position);
        }

        clearSelection();
    }

    /**
     * Routes to the info detail page with infoId. AD_TICKET is added only when non-empty, and a
     * null metric is sent as an empty string. host.onPageStart is called before navigating. The
     * trace passes the raw metric, null included.
     */
    protected void jumpToDetail(IceHomeCommonGoodsModuleVo vo, View v) {
        if (vo == null || v == null) {
            return;
        }

        RouteBus bus = RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .setParam("infoId", vo.getInfoId());
        if (!TextUtils.isEmpty(vo.getAdTicket())) {
            bus.setParam("AD_TICKET", vo.getAdTicket());
        }
        if (vo.getMetric() != null) {
            bus.setParam("metric", vo.getMetric());
        } else {
            bus.setParam("metric", "");
        }

        host.onPageStart();
        bus.navigate(v.getContext());
        HomeTrackUtils.trace("homeTab", "bottomTabInfoClick",
                "infoId", vo.getInfoId(),
                "tabId", getTabId(),
                "metric", vo.getMetric()
        );
    }

    /**
     * Records a tap on the similar-items button for the current tab.
     */
    protected void trackSimilarityClick() {
        HomeTrackUtils.trace("homeTab", "subCateSimilarityClick",
                "tabId", getTabId());
    }

    /**
     * Records that the overlay was shown; it is called from onLongClick before selectItem.
     */
    protected void trackSimilarityShow() {
        HomeTrackUtils.trace("homeTab", "subCateSimilarityShowPV",
                "tabId", getTabId());
    }

    /**
     * Records a tap on the dislike button before either dialog is chosen.
     */
    protected void trackDislikeClick() {
        HomeTrackUtils.trace("homeTab", "subCateDisLikeClick",
                "tabId", getTabId());
    }
}
