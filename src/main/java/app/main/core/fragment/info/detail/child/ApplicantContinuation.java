/*
 * Fills the top block of a goods detail page from the inherited infoVo and extraVo data: the price
 * or flash-sale (seckill) banner, postage, coupon labels, a description with inline label images,
 * want and view counts, and a carbon-score entry. onCreateViewHolder inflates the layout, binds
 * the views into fields, runs updateHeader and sends a sub-price request. onBindViewHolder redraws
 * the description and carbon score once after the extra data changes. When a seckill exists, the
 * plain price row is hidden and a SecKillCountdown moves a timer through before-start, in-progress
 * and finished states, posting events and changing the host activity's bottom button. Each method
 * first asks PatchProxy; when it reports isSupported, the proxy's result is used and the body is
 * skipped.
 */
package app.main.core.fragment.info.detail.child;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailDraweeSpan;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.dortefen.ralsavex.vo.info.ColorTextVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730LabelVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.home.util.ScreenUtils;
import app.abtest2.RemoteConfig;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.image.LabelFilter;
import app.image.LabelRepository;
import app.toast.CustomToast;
import app.tracking.zpm.ZpmTracker;
import app.event2.EventProxy;
import info.detail.bottom.CouponGroupAdapter;
import info.detail.bottom.InfoEmptySection;
import info.deer.detail.DetailExtraFragment;
import app.request.goods.BaseGoodsEvent;
import app.request.goods.PriceChangeEvent;
import app.main.core.message.goods.SeckillFinishEvent;
import app.infodetail.data.InfoDetailSubPriceRequest;
import app.util.AppHelper;
import app.util.CountdownTimer;
import app.util.GoodsDetailHelper;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.core.common.track.EventTracker;
import app.goods.detail.info.AspectRatioImageListener2;
import app.goods.detail.info.CarbonScoreClickListener;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Locale;

@NBSInstrumented
public class ApplicantContinuation extends DetailExtraFragment {
    /**
     * Passed to every PatchProxy check in this class. When a check reports isSupported, the method
     * returns the proxy's result (or just returns) and does not run its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public View priceRow;
    public TextView nowPriceText;
    public TextView subPriceText;
    public TextView lowPriceText;
    public TextView freightText;
    public TextView postageText;
    public ZZSimpleDraweeView postageIcon;
    /* 秒杀区 */
    public ViewStub seckillStub;
    /**
     * Bound only when the seckill stub is inflated in updateSeckillView, so it and the other
     * seckill view fields stay null for items without a seckill.
     */
    public RoundConstraintLayout seckillLayout;
    public ZZTextView seckillPriceText;
    public ZZTextView oriPriceText;
    public ZZTextView seckillLabelText;
    public ZZSimpleDraweeView seckillImage;
    public ZZTextView firstSecKillTimeText;
    public ZZTextView secondSecKillTimeText;
    public ZZSimpleDraweeView rightIconView;
    public ZZSimpleDraweeView seckillBgImage;
    public GoodsDetailActivityRestructure goodsDetailActivity;
    /**
     * The live countdown. updateSeckillView cancels the old one before replacing it, and onDestroy
     * cancels it.
     */
    public SecKillCountdown seckillCountdown;
    public ConstraintLayout couponContainer;
    public FlexboxLayout couponLabelLayout;
    public DeerInfoDetailExpandableTextDraweeView descTextView;
    public ZZTextView viewCountText;
    /**
     * Set in updateCoupon730View to whether any coupon group is named newUserCoupon. It is only
     * reported in the first banner exposure event.
     */
    public boolean hasNewUserCoupon;

    public ZZLinearLayout carbonScoreLayout;
    public ZZSimpleDraweeView carbonScoreIcon;
    public ZZTextView carbonScoreText;
    public View carbonScoreContainer;

    /**
     * Starts true and is cleared the first time the coupon banner is shown, so that exposure
     * tracking fires once per fragment instance even when the banner is redrawn.
     */
    public boolean firstExposure = true;

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17879, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Runs only after the extra data changed. Clearing the flag first keeps later binds from
        // rebuilding the description and carbon score again. A holder tagged "-1" keeps its
        // current description but still gets the carbon score.
        if (extraChanged && holder != null) {
            extraChanged = false;
            if (!"-1".equals(holder.getTag())) {
                updateDescription();
            }
            updateCarbonScore();
        }

        // The counts are refreshed on every bind, even when nothing else changed.
        updateViewCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17876, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // Registering here lets onEventMainThread receive PriceChangeEvent posts. onDestroy
        // unregisters to end that.
        setMark("childTitle");
        EventProxy.register2(this);
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17877, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onCreateView();

        // The cast expects the host to be GoodsDetailActivityRestructure; any other activity type
        // throws ClassCastException. With a null activity, notifyInitializeFinish is skipped, and
        // updateCoupon730Container does nothing while this field stays null.
        goodsDetailActivity = (GoodsDetailActivityRestructure) getActivity();
        if (goodsDetailActivity == null) {
            return;
        }

        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17878, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Every view field is bound here before updateHeader runs. Most update methods write to
        // these fields without null checks; only updateDescription, updateViewCount and
        // updateCarbonScore guard their views.
        View holder = StringUtils2.inflate(parent, R.layout.fi, parent, false);
        priceRow = holder.findViewById(R.id.c6f);
        nowPriceText = holder.findViewById(R.id.avo);
        subPriceText = holder.findViewById(R.id.en8);
        lowPriceText = holder.findViewById(R.id.evm);
        freightText = holder.findViewById(R.id.avl);
        postageText = holder.findViewById(R.id.avm);
        postageIcon = holder.findViewById(R.id.avn);
        seckillStub = holder.findViewById(R.id.fx9);
        couponContainer = holder.findViewById(R.id.z2);
        couponLabelLayout = holder.findViewById(R.id.alp);
        ZZTextView titleTextView = holder.findViewById(R.id.ete);
        descTextView = holder.findViewById(R.id.f1q);
        carbonScoreLayout = holder.findViewById(R.id.uu);
        carbonScoreIcon = holder.findViewById(R.id.ut);
        carbonScoreText = holder.findViewById(R.id.uv);
        carbonScoreContainer = holder.findViewById(R.id.av4);
        viewCountText = holder.findViewById(R.id.f1c);

        // The header is filled from the data already held. The sub-price request is sent after
        // that, and its reply goes to InfoDetailSubPriceCallback.
        updateHeader();
        requestSubPrice();

        // Half a second after the views are created, an InfoEmptySection event is posted. The same
        // event is also sent after label images load and after the coupon banner is drawn.
        holder.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17912, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // The pre and post run calls bracket the event post so the runnable's execution is
                // recorded.
                NBSRunnableInstrumentation.preRunMethod(this);
                EventProxy.postEvent(new InfoEmptySection());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 500L);

        return holder;
    }

    private void updateHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17881, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // updateTopPrice goes first because it decides whether the plain price row or the seckill
        // banner is shown. The later calls fill the row's parts, the coupons, the description and
        // the counts.
        updateTopPrice();

        updatePriceView();
        updatePostage();
        updateCoupon730Container();
        updateDescription();
        updateViewCount();
    }

    private void updateTopPrice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17886, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // With no seckill, only the regular price is written to nowPriceText, and both the banner
        // and its tracking are skipped.
        if (infoVo.getSecKill() == null) {
            updateRealPrice();
            return;
        }

        updateSeckillView();

        InfoDetailVo info = infoVo;
        // Unless a replacement for helper method 28226 is registered, a seckillShowed trace with
        // activity id, status and info id is sent each time the banner is drawn.
        if (!PatchProxy.proxy(new Object[]{info}, null, GoodsDetailHelper.changeQuickRedirect, true, 28226, new Class[]{InfoDetailVo.class}, Void.TYPE).isSupported) {
            SecKillVo secKill = info.getSecKill();
            EventTracker.trace("pageGoodsDetail", "seckillShowed", "activityId", secKill.getActivityId(),
                    "status", secKill.getStatus(), "infoId", String.valueOf(info.getInfoId()));
        }
    }

    private void updateSeckillView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17887, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The banner takes the place of the plain price row.
        priceRow.setVisibility(View.GONE);
        // A ViewStub has no parent once it has been inflated, so this block runs only on the first
        // call. Later calls reuse the fields bound here.
        if (seckillStub.getParent() != null) {
            View seckillView = seckillStub.inflate();
            seckillLayout = seckillView.findViewById(R.id.a1z);
            seckillPriceText = seckillView.findViewById(R.id.fgg);
            oriPriceText = seckillView.findViewById(R.id.fbf);
            seckillLabelText = seckillView.findViewById(R.id.f_r);
            seckillImage = seckillView.findViewById(R.id.dlv);
            firstSecKillTimeText = seckillView.findViewById(R.id.eta);
            secondSecKillTimeText = seckillView.findViewById(R.id.etb);
            rightIconView = seckillView.findViewById(R.id.dx2);
            seckillBgImage = seckillView.findViewById(R.id.m6);
        }

        SecKillVo secKill = infoVo.getSecKill();
        seckillLayout.setBackground(secKill.getBackground());
        // Corners are rounded to 6dp, converted to pixels.
        seckillLayout.setRoundLayoutRadius(UtilRegistry.getMathUtil().dp2px(6.0F));
        // An empty background image URL hides the image view, so an image from an earlier draw
        // does not stay visible.
        if (TextUtils.isEmpty(secKill.getBgImage())) {
            seckillBgImage.setVisibility(View.GONE);
        } else {
            seckillBgImage.setVisibility(View.VISIBLE);
            UIImageUtils.setImageUrl(seckillBgImage, UIImageUtils.getImageUrl(secKill.getBgImage(), 0));
        }
        // The seckill price is formatted with 15 and 32 as the size arguments.
        seckillPriceText.setText(PriceFormatter.formatPriceSpan(secKill.getSeckillPrice(), 15, 32));
        // The item's current price (nowPrice_f) is shown as the struck-through original price. The
        // strike comes from the paint flag, so it covers the whole text.
        oriPriceText.setText(PriceFormatter.formatPriceSpan(infoVo.getNowPrice_f(), 11, 11));
        oriPriceText.setPaintFlags(oriPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oriPriceText.setTextColor(secKill.getOriPriceTextColor());

        SecKillVo.SecKillText seckillText = secKill.getSeckillText();
        // A configured seckill label takes priority: 9dp text, its own text and background colors,
        // and 4dp side padding. Otherwise the label falls back to postage: the freight title, then
        // the extra postage title with one leading space, then an empty string.
        if (seckillText != null && !TextUtils.isEmpty(seckillText.getText())) {
            seckillLabelText.setText(seckillText.getText());
            seckillLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(9.0F));
            seckillLabelText.setTextColor(seckillText.getTextColor());
            seckillLabelText.setBackground(seckillText.getBgColor());
            int padding = UtilRegistry.getMathUtil().dp2px(4.0F);
            seckillLabelText.setPadding(padding, 0, padding, 0);
        } else {
            String postage = "";
            if (infoVo.getFreigth() != null && !UtilRegistry.getStringUtil().isEmpty(infoVo.getFreigth().getTitle(), false)) {
                postage = StringUtils2.startBuilder("").append(infoVo.getFreigth().getTitle()).toString();
            } else if (infoVo.getExtraPostage() != null
                    && !UtilRegistry.getStringUtil().isEmpty(infoVo.getExtraPostage().getTitle(), false)) {
                postage = StringUtils2.startBuilder(" ").append(infoVo.getExtraPostage().getTitle()).toString();
            }
            seckillLabelText.setText(postage);
        }

        // Fresco loads the seckill image with animations auto-played. SeckillImageListener, given
        // this fragment, receives the load callbacks.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new SeckillImageListener(this))
                .setUri(secKill.getSeckillUrl())
                .setAutoPlayAnimations(true)
                .build();
        seckillImage.setController(controller);
        firstSecKillTimeText.setTextColor(secKill.getSecTimeTextColor());
        secondSecKillTimeText.setTextColor(secKill.getSecTimeTextColor());
        // The old timer is cancelled before a new countdown is built, so two timers never write to
        // the same time views.
        if (seckillCountdown != null) {
            seckillCountdown.cancelTimer();
        }
        // The constructor starts counting at once. Status, start time and end time arrive as
        // strings and are parsed inside SecKillCountdown.
        seckillCountdown = new SecKillCountdown(secKill.getStatus(), secKill.getStartTime(), secKill.getEndTime(),
                seckillPriceText, secKill.getSeckillPriceTextColor(), firstSecKillTimeText, secondSecKillTimeText);
        // The right icon is shown only when its URL is non-empty.
        if (TextUtils.isEmpty(secKill.getRightIcon())) {
            rightIconView.setVisibility(View.GONE);
        } else {
            rightIconView.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageUrl(rightIconView, UIImageUtils.getImageUrl(secKill.getRightIcon(), 0));
        }
    }

    private void updatePostage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17891, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Postage details are shown only when the remote config key confirmorderfreightstyle
        // equals "1". Otherwise the postage views keep whatever state the layout gave them.
        if (!RemoteConfig.getInstance().matchesValue("confirmorderfreightstyle", "1")) {
            return;
        }

        InfoDetailVo.ExtraPostage extraPostage = infoVo.getExtraPostage();
        if (extraPostage == null) {
            return;
        }

        String desc = extraPostage.getDesc();
        String title = extraPostage.getTitle();
        String iconUrl = extraPostage.getIconUrl();
        // Title and icon are handled separately, so either can appear without the other. Clicking
        // the icon hands desc, which may be null or empty, to PostageDescClickListener.
        if (!UtilRegistry.getStringUtil().isEmpty(title, false)) {
            postageText.setVisibility(View.VISIBLE);
            postageText.setText(title);
        } else {
            postageText.setVisibility(View.GONE);
        }
        if (!UtilRegistry.getStringUtil().isEmpty(iconUrl, false)) {
            postageIcon.setVisibility(View.VISIBLE);
            UIImageUtils.setImageUrl(postageIcon, iconUrl);
            postageIcon.setOnClickListener(new PostageDescClickListener(this, desc));
        } else {
            postageIcon.setVisibility(View.GONE);
        }
    }

    private void requestSubPrice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17883, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        String activityFrom;
        // activityFrom is read from the parent only when the parent is a
        // DeerInfoDetailParentFragment. Otherwise null is what reaches addParam below.
        if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
            activityFrom = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
        } else {
            activityFrom = null;
        }

        InfoDetailSubPriceRequest request = HttpRequestBuilder.getInstance()
                .createRequest(InfoDetailSubPriceRequest.class);
        String infoId = String.valueOf(infoVo.getInfoId());
        // Each parameter step asks PatchProxy first. A supported result replaces the request
        // object itself. Otherwise the value is added to the request's entity, and nothing is
        // added when that entity is null.
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request,
                InfoDetailSubPriceRequest.changeQuickRedirect, false, 27456, new Class[]{String.class},
                InfoDetailSubPriceRequest.class);
        if (infoIdResult.isSupported) {
            request = (InfoDetailSubPriceRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoId", infoId);
            }
        }

        PatchProxyResult activityFromResult = PatchProxy.proxy(new Object[]{activityFrom}, request,
                InfoDetailSubPriceRequest.changeQuickRedirect, false, 27457, new Class[]{String.class},
                InfoDetailSubPriceRequest.class);
        if (activityFromResult.isSupported) {
            request = (InfoDetailSubPriceRequest) activityFromResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("activityfrom", activityFrom);
            }
        }

        // Sent with the fragment's cancellable handle. The reply is handled by an
        // InfoDetailSubPriceCallback holding this fragment.
        request.send(getCancellable(), new InfoDetailSubPriceCallback(this));
    }

    private void updateCarbonScore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17882, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Nothing is drawn before the views are bound or while data is missing, and items where
        // isCInfo() is true never show a score. In these cases the score views keep their current
        // visibility.
        if (carbonScoreLayout == null || extraVo == null || infoVo == null || infoVo.isCInfo()) {
            return;
        }

        PostConfigInfo.CarbonScore carbonScore = extraVo.getCarbonScore();
        // A null score or empty text hides both the layout and its container.
        if (carbonScore == null || TextUtils.isEmpty(carbonScore.text)) {
            carbonScoreLayout.setVisibility(View.GONE);
            carbonScoreContainer.setVisibility(View.GONE);
            return;
        }

        carbonScoreContainer.setVisibility(View.VISIBLE);
        carbonScoreText.setText(carbonScore.text);
        carbonScoreIcon.setImageURI(UIImageUtils.getImageUrl(carbonScore.picUrl, 0));
        carbonScoreLayout.setVisibility(View.VISIBLE);
        final String uri = carbonScore.jumpUrl;
        // Taps are handled by CarbonScoreClickListener, which receives the score's jumpUrl.
        carbonScoreLayout.setOnClickListener(new CarbonScoreClickListener(this, uri));

        // The show event is tracked every time the score is drawn, including each redraw after
        // extra data changes.
        GoodsDetailHelper.trackFragmentEvent(this.getParentFragment(),
                "pageGoodsDetail", "carbonScoreViewShow");
    }

    public final void updateDescription() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17884, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Returns early until onCreateViewHolder has bound the text view.
        if (descTextView == null) {
            return;
        }
        SpannableStringBuilder ssbDesc = new SpannableStringBuilder();
        // Label images come before the text. Labels for the title label ids are loaded, invalid
        // ones are removed, and the rest are placed as inline image spans.
        if (extraVo != null && extraVo.getLabelPosition() != null) {
            List<LabInfo> labInfoList = LabelRepository.getInstance()
                    .loadLabels(extraVo.getLabelPosition().getTitleIdLabels(), true);
            LabelFilter.removeInvalid(labInfoList);
            if (!ListUtils.isEmpty(labInfoList)) {
                // Each label is 17dp high with 3dp after it. The row may use the screen width
                // minus 2×12dp and another 20dp.
                int labelHeight = ScreenUtils.dipToPx(17.0F);
                int labelPadding = ScreenUtils.dipToPx(3.0F);
                float maxWidth = ScreenUtils.getScreenWidth()
                        - ScreenUtils.dipToPx(12.0F) * 2
                        - ScreenUtils.dipToPx(20.0F);
                int width = 0;
                for (LabInfo label : labInfoList) {
                    // Width is scaled to keep the label's aspect ratio at labelHeight. Example at
                    // density 3: labelHeight is 51px, so a 120×40 label becomes 153px wide and,
                    // with 9px padding, adds 162px to the running width. A non-zero width over a
                    // label height of 0 gives an infinite float, which casts to Integer.MAX_VALUE
                    // and ends the loop.
                    float labelWidth = 1f * StringUtils2.getLabelWidth(label) * labelHeight / StringUtils2.getLabelHeight(label);
                    width = (int) (width + labelWidth + labelPadding);
                    // The label that pushes the total past maxWidth is not added, and neither is
                    // any label after it.
                    if (width > maxWidth) {
                        break;
                    }
                    // A five-character placeholder is appended for each label, and the span set
                    // below covers it.
                    ssbDesc.append("[img]");
                    DraweeSpan draweeSpan = new DeerInfoDetailDraweeSpan.Builder(label.getLabelUrl()).setShowAnimaImmediately(true).setLayout((int) labelWidth, labelHeight).setMargin(0, 0, labelPadding).build();

                    // When a label image finishes loading, an InfoEmptySection event is posted 500
                    // ms later through the text view.
                    draweeSpan.setOnImageLoadFinishListener(new DraweeSpan.OnImageLoadFinishListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onImageLoadFinish() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17918, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            descTextView.postDelayed(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17919, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }

                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    EventProxy.postEvent(new InfoEmptySection());
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }, 500L);
                        }
                    });
                    // covers the "[img]" placeholder just appended
                    ssbDesc.setSpan(draweeSpan, ssbDesc.length() - 5, ssbDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        StringBuilder builder = new StringBuilder();

        // Title and content are joined with one space only when both are non-empty. For example,
        // "Bike" and "Like new" give "Bike Like new", while a title alone gets no trailing space.
        if (!TextUtils.isEmpty(infoVo.getTitle())) {
            builder.append(infoVo.getTitle());
            if (!TextUtils.isEmpty(infoVo.getContent())) {
                builder.append(" ");
            }
        }
        if (!TextUtils.isEmpty(infoVo.getContent())) {
            builder.append(infoVo.getContent());
        }
        // descBuilder holds only the title and content, so a long-press copy leaves out the label
        // placeholders.
        final StringBuilder descBuilder = builder;
        ssbDesc.append(builder);

        descTextView.setText(ssbDesc);
        int maxLines = 5;
        // The collapsed text shows 9 lines when the item has no parameters, and 5 otherwise.
        descTextView.setMaxLinesOnShrink(ListUtils.isEmpty(infoVo.getParam()) ? 9 : maxLines);
        // The view is hidden only when there are neither labels nor text.
        descTextView.setVisibility(ssbDesc.length() == 0 ? View.GONE : View.VISIBLE);
        // Expanding and shrinking are tracked as goodsDescClick with isExpand "1" and "0".
        descTextView.setExpandListener(new DeerInfoDetailExpandableTextDraweeView.OnExpandListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpand(DeerInfoDetailExpandableTextDraweeView view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17920, new Class[]{DeerInfoDetailExpandableTextDraweeView.class}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(ApplicantContinuation.this.getParentFragment(),
                        "pageGoodsDetail", "goodsDescClick", "isExpand", "1");
            }

            @Override
            public void onShrink(DeerInfoDetailExpandableTextDraweeView view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17921, new Class[]{DeerInfoDetailExpandableTextDraweeView.class}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(ApplicantContinuation.this.getParentFragment(),
                        "pageGoodsDetail", "goodsDescClick", "isExpand", "0");
            }
        });

        // A long press copies the plain description to the clipboard and shows a toast saying the
        // copy succeeded. Returning true consumes the press.
        descTextView.setOnLongClickListener(new View.OnLongClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17922, new Class[]{View.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }

                NBSActionInstrumentation.onLongClickEventEnter(v);
                UtilExport.CLIPBOARD.copyTextToClipboard(descBuilder.toString());
                CustomToast.makeText(v.getContext(), "复制成功", 4).show();
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    public final void updateViewCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17903, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (viewCountText == null || infoVo == null) {
            return;
        }

        // Formatted with Locale.CHINA as "%d people want it   %d views". For example, loverCount 3
        // and pvCount 120 give "3人想要   120次浏览".
        viewCountText.setText(
                String.format(Locale.CHINA, "%d人想要   %d次浏览",
                        infoVo.loverCount,
                        infoVo.pvCount));
    }

    public final void updatePriceView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17893, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Order of precedence: a sub price or mummy object shows subPriceText; otherwise a
        // low-price description shows lowPriceText; otherwise the original price and freight go
        // into freightText. The first two branches show only the freight title.
        if (infoVo.getMummy() != null || infoVo.getSubPrice() != null) {
            subPriceText.setVisibility(View.VISIBLE);
            lowPriceText.setVisibility(View.GONE);

            String price = "";
            // The sub-price text is used only when its price is above 0, and a non-empty mummy
            // discount price overwrites it. With neither, the visible line is empty.
            if (infoVo.getSubPrice() != null && infoVo.getSubPrice().getPrice() > 0) {
                price = infoVo.getSubPrice().getSubTxt() + " " + infoVo.getSubPrice().getPrice();
            }
            if (infoVo.getMummy() != null && !TextUtils.isEmpty(infoVo.getMummy().getDiscountPrice())) {
                price = infoVo.getMummy().getDiscountText() + " " + infoVo.getMummy().getDiscountPrice();
            }
            subPriceText.setText(price);

            updateFreightText();

            return;
        }

        subPriceText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(infoVo.getLowPriceDesc())) {
            lowPriceText.setVisibility(View.VISIBLE);
            lowPriceText.setText(infoVo.getLowPriceDesc());

            updateFreightText();
            return;
        }

        lowPriceText.setVisibility(View.GONE);

        updateOriPriceText();
    }

    private void updateRealPrice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17890, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // When both prices are blank or "0", the text is cleared and its visibility is left as it
        // was. If only the current price is zero, the builder stays empty and an empty, visible
        // text is set.
        if (isZeroPrice(infoVo.getNowPrice_f()) && isZeroPrice(infoVo.getOriPrice_f())) {
            nowPriceText.setText(null);
            return;
        }

        nowPriceText.setVisibility(View.VISIBLE);
        // Layout: the R.string.si text plus a space at 15dp, the integer part at 26dp, and
        // everything from the last dot on at 15dp, all in R.color.ed. Example: with a 2-character
        // prefix and "12.50", spans cover 0–2 at 15dp, 2–4 at 26dp and 4–7 at 15dp. Without a dot,
        // the 26dp span runs to the end.
        String yDistance = AppHelper.appContext.getString(R.string.si) + " ";
        SpannableStringBuilder ssbPrice = new SpannableStringBuilder();
        if (!isZeroPrice(infoVo.getNowPrice_f())) {
            String realPrice = PriceFormatter.formatPrice(infoVo.getNowPrice_f());
            ssbPrice.append(yDistance).append(realPrice);
            ssbPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15.0F)), 0, yDistance.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int dotIndex = realPrice.lastIndexOf(".");
            int realSmallTextEndIndex;
            if (dotIndex == -1) {
                realSmallTextEndIndex = ssbPrice.length();
            } else {
                realSmallTextEndIndex = dotIndex + yDistance.length();
                ssbPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15.0F)), realSmallTextEndIndex, ssbPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ssbPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(26.0F)), yDistance.length(), realSmallTextEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ssbPrice.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ed)), 0, ssbPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        nowPriceText.setText(ssbPrice);
    }

    private void updateOriPriceText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17894, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Shown when there is an original price or any freight object, and hidden otherwise. A
        // freight object with an empty title and no original price leaves an empty text in place.
        if (!isZeroPrice(infoVo.getOriPrice_f()) || infoVo.getFreigth() != null) {
            String oriMark = AppHelper.appContext.getString(R.string.si);
            SpannableStringBuilder ssbOriPrice = new SpannableStringBuilder();

            if (!isZeroPrice(infoVo.getOriPrice_f())) {
                String oriMark2 = "原价";
                // "原价" (original price) is joined with the R.string.si text, and the formatted
                // original price is appended.
                String oriPrice = StringUtils2.joinToBuilder(oriMark2, oriMark).append(PriceFormatter.formatPrice(infoVo.getOriPrice_f())).toString();
                ssbOriPrice.append(oriPrice);
                // The strikethrough covers only the original-price part. The freight title is
                // appended after it, two spaces later, outside the span.
                ssbOriPrice.setSpan(new StrikethroughSpan(), 0, oriPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            final ColorTextVo freigth = infoVo.getFreigth();
            if (freigth != null && !TextUtils.isEmpty(freigth.getTitle())) {
                if (ssbOriPrice.length() != 0) {
                    ssbOriPrice.append(StringUtils2.startBuilder("  ").append(freigth.getTitle()).toString());
                } else {
                    ssbOriPrice.append(freigth.getTitle());
                }
            }
            freightText.setText(ssbOriPrice);
        } else {
            freightText.setVisibility(View.GONE);
        }
    }

    public final void updateFreightText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17895, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A freight object with an empty title leaves the previous text in place. A missing
        // freight object hides the view.
        if (infoVo.getFreigth() != null) {
            final ColorTextVo freigth = infoVo.getFreigth();
            if (freigth != null && !TextUtils.isEmpty(freigth.getTitle())) {
                freightText.setText(freigth.getTitle());
            }
        } else {
            freightText.setVisibility(View.GONE);
        }
    }

    public final boolean isZeroPrice(String price) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 17892, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Blank (as judged by TextSpanUtils.isBlank) or exactly "0" counts as zero. "0.0" and
        // "0.00" do not.
        return TextSpanUtils.isBlank(price) || "0".equals(price);
    }

    private void notifySeckillFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17888, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Posted when the countdown reaches any state other than 0 or 1.
        EventProxy.postEvent(new SeckillFinishEvent());
    }

    private void notifySeckillStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17889, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The event is tagged with the parent page id turned into a string.
        BaseGoodsEvent event = new BaseGoodsEvent();
        event.addToken(getParentPageId() + "");
        EventProxy.postEvent(event);
    }

    /**
     * Drives the seckill timer by status. State 0 counts down to startTime, state 1 counts down to
     * endTime, and any other state reports the sale finished. When a countdown ends, the state is
     * incremented and counting restarts, so 0 moves to 1 (the start actions run) and 1 moves to 2
     * (the finish event is posted). It writes HH:MM:SS to timeView, a hint to hintView, and a
     * color to priceView.
     */
    public class SecKillCountdown {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CountdownTimer countDownTimer;
        @ColorInt
        public int preStartColor = AppHelper.getColor2(R.color.fd);
        @ColorInt
        public int inProgressColor = AppHelper.getColor2(R.color.ai6);
        public int state;
        public final String startTime;
        public final String endTime;
        public final ZZTextView priceView;
        public final ZZTextView timeView;
        public final ZZTextView hintView;

        public SecKillCountdown(String state, String startTime, final String endTime,
                                final ZZTextView priceView,
                                String secondColor,
                                final ZZTextView timeView,
                                final ZZTextView hintView) {
            // A valid color string sets both the before-start and in-progress colors to the same
            // value. Color.parseColor throws on a bad string; the exception is caught, so the
            // resource defaults stay.
            if (!TextUtils.isEmpty(secondColor)) {
                try {
                    preStartColor = Color.parseColor(secondColor);
                    inProgressColor = preStartColor;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // state holds the status string converted by the parse util.
            this.state = UtilRegistry.getParseUtil().parseInt(state);
            this.startTime = startTime;
            this.endTime = endTime;
            this.priceView = priceView;
            this.timeView = timeView;
            this.hintView = hintView;

            // Counting begins inside the constructor, so each new instance starts its own timer
            // immediately.
            startCountDown();
        }

        public final void cancelTimer() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17929, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Cancels and clears the timer. A second call does nothing because the field is null
            // by then.
            CountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
                countDownTimer = null;
            }
        }

        public final void startCountDown() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17928, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Any running timer is stopped first, because onFinish also calls this method to move
            // to the next state.
            cancelTimer();

            long time;
            // The target string is parsed with Long.valueOf and passed to CountdownTimer with 1000
            // as the second argument. A null or non-numeric value throws NumberFormatException,
            // and the method returns with no timer and unchanged texts.
            if (state == 0) {
                try {
                    time = Long.valueOf(startTime);
                } catch (NumberFormatException ex) {
                    cancelTimer();
                    return;
                }
                // "距开始" reads "until start". The price takes the before-start color.
                hintView.setText("距开始");
                priceView.setTextColor(preStartColor);
            } else if (state == 1) {
                try {
                    time = Long.valueOf(endTime);
                } catch (NumberFormatException ex) {
                    cancelTimer();
                    return;
                }
                // "距结束" reads "until end". The price takes the in-progress color.
                hintView.setText("距结束");
                priceView.setTextColor(inProgressColor);
            } else {
                // Any state other than 0 or 1, including the 2 reached after the sale ends, posts
                // SeckillFinishEvent and starts no timer.
                notifySeckillFinished();
                return;
            }

            countDownTimer = new CountdownTimer(time, 1000L) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTick(long millisUntilFinished) {
                    Object[] objArray = {new Long(millisUntilFinished)};
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    Class[] clsArray = new Class[]{Long.TYPE};
                    if (PatchProxy.proxy(objArray, this, redirect, false, 17934, clsArray, Void.TYPE).isSupported) {
                        return;
                    }

                    // onTick's value is in milliseconds, and integer division by 1000 gives whole
                    // seconds: 59999 becomes 59.
                    SecKillCountdown.this.setTime(millisUntilFinished / 1000L);
                }

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17935, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // At the start time, state goes from 0 to 1. The shared seckill status becomes
                    // "1", the bottom button reads "立即秒杀" (flash-buy now), the helper is told the
                    // seckill is shown, and a BaseGoodsEvent is posted. From 1, state goes to 2
                    // and no start actions run.
                    if (++SecKillCountdown.this.state == 1) {
                        markSeckillStarted();
                        goodsDetailActivity.refreshBottomButtonText("立即秒杀");
                        GoodsDetailHelper.onSeckillShown(infoVo);
                        notifySeckillStarted();
                    }

                    // Restarting picks the new state's target time, or reports that the sale is
                    // finished.
                    SecKillCountdown.this.startCountDown();
                }

                private void markSeckillStarted() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17936, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // Writes the status into the shared infoVo so that later draws see the sale as
                    // started.
                    SecKillVo secKill = infoVo.getSecKill();
                    if (secKill != null) {
                        secKill.setStatus("1");
                    }
                }
            };
            countDownTimer.start();
        }

        private void setTime(long time) {
            if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 17930, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Splits seconds into hours, minutes and seconds, with hours not wrapped. For example,
            // 3725 gives "01:02:05" and 90000 gives "25:00:00".
            int second = (int) (time % 60);
            time /= 60;
            int minute = (int) (time % 60);
            time /= 60;
            int hour = (int) (time);
            timeView.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
        }
    }

    public final void updateCoupon730Container() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17896, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Does nothing until onCreateView has stored the host activity.
        if (goodsDetailActivity == null) {
            return;
        }

        // The runnable is handed to waitForCoupon730Set. It reads the activity's coupon data only
        // when it runs, not at this call.
        goodsDetailActivity.waitForCoupon730Set(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17926, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                NBSRunnableInstrumentation.preRunMethod(this);
                GoodsDetailActivityRestructure activity = goodsDetailActivity;
                if (activity != null) {
                    updateCoupon730View(activity.getCoupon730());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void updateCoupon730View(InfoDetailCoupon730InfoVo infoDetailCoupon730InfoVo) {
        if (PatchProxy.proxy(new Object[]{infoDetailCoupon730InfoVo}, this, changeQuickRedirect, false, 17897, new Class[]{InfoDetailCoupon730InfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // No coupon info or an empty label list hides the whole banner.
        if (infoDetailCoupon730InfoVo == null) {
            couponContainer.setVisibility(View.GONE);
            return;
        }

        List<InfoDetailCoupon730LabelVo> labelList = infoDetailCoupon730InfoVo.getCouponLabels();

        if (labelList == null || labelList.isEmpty()) {
            couponContainer.setVisibility(View.GONE);
            return;
        }

        // Unless a replacement for method 17898 is registered, hasNewUserCoupon becomes true when
        // any group is named "newUserCoupon". It becomes false otherwise, including for a null or
        // empty group list.
        if (!PatchProxy.proxy(new Object[]{infoDetailCoupon730InfoVo}, this, changeQuickRedirect, false, 17898, new Class[]{InfoDetailCoupon730InfoVo.class}, Void.TYPE).isSupported) {
            List<InfoDetailCoupon730GroupVo> couponList = infoDetailCoupon730InfoVo.getCouponGroup();
            if (couponList != null && !couponList.isEmpty()) {
                hasNewUserCoupon = false;
                for (InfoDetailCoupon730GroupVo vo : couponList) {
                    if ("newUserCoupon".equals(vo.getGroupName())) {
                        hasNewUserCoupon = true;
                    }
                }
            } else {
                hasNewUserCoupon = false;
            }
        }

        couponContainer.setVisibility(View.VISIBLE);

        // findViewById checks the view itself first, so this resolves to couponLabelLayout. Old
        // labels are cleared before new ones are added, so redraws do not duplicate them.
        FlexboxLayout flexboxLayout = couponLabelLayout.findViewById(R.id.alp);
        flexboxLayout.removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(flexboxLayout.getContext());

        // Labels with neither a URL nor text come back null and are skipped. The remaining labels
        // keep their list order.
        for (InfoDetailCoupon730LabelVo vo : labelList) {
            // 创建并添加标签UI
            View labelView = createLabelView(flexboxLayout, layoutInflater, vo);
            if (labelView != null) {
                flexboxLayout.addView(labelView);
            }
        }

        // The container is bound to section "105", the same section id used in the first exposure
        // below.
        ZPMManager.INSTANCE.bindSectionBox(couponContainer, "105");
        couponContainer.setOnClickListener(new CouponBannerClickListener(this, infoDetailCoupon730InfoVo));

        // Posts a CouponGroupAdapter event carrying the coupon groups, then an InfoEmptySection
        // event. Both are posted on every draw, not just the first.
        EventProxy.postEvent(new CouponGroupAdapter(infoDetailCoupon730InfoVo.getCouponGroup()));
        EventProxy.postEvent(new InfoEmptySection());

        if (firstExposure) {
            firstExposure = false;

            ZpmTracker.INSTANCE.trackExposure(getParentFragment(),
                    new AreaExposureCommonParams().setSectionId("105"));

            // The banner-show event carries infoId and the hasNewUserCoupon value just computed.
            GoodsDetailHelper.trackFragmentEvent(getParentFragment(),
                    "pageGoodsDetail", "goodsCoupon730BannerShow",
                    "infoId", String.valueOf(infoVo.getInfoId()),
                    "hasNewUserCoupon", String.valueOf(hasNewUserCoupon));
        }
    }

    /**
     * 创建商品标签视图
     */
    private View createLabelView(
            FlexboxLayout root,
            LayoutInflater layoutInflater,
            InfoDetailCoupon730LabelVo labelVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root, layoutInflater, labelVo}, this, changeQuickRedirect, false, 17900, new Class[]{FlexboxLayout.class, LayoutInflater.class, InfoDetailCoupon730LabelVo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // An image URL takes priority over text. A label with neither returns null, which the
        // caller skips.
        String labelUrl = labelVo.getLabelUrl();
        if (!UtilRegistry.getStringUtil().isEmpty(labelUrl, false)) {
            return createImageLabelView(root, layoutInflater, labelUrl);
        }

        String labelText = labelVo.getLabelText();
        return !UtilRegistry.getStringUtil().isEmpty(labelText, false) ? createTextLabelView(root, layoutInflater, labelText) : null;
    }

    /**
     * 创建商品标签视图
     */
    private View createImageLabelView(
            FlexboxLayout root,
            LayoutInflater layoutInflater,
            String uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root, layoutInflater, uri}, this, changeQuickRedirect, false, 17902, new Class[]{FlexboxLayout.class, LayoutInflater.class, String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Inflated with attachToRoot false; the caller adds it to the flexbox.
        View labelView = layoutInflater.inflate(R.layout.mf, root, false);
        ZZSimpleDraweeView labelImageView = labelView.findViewById(R.id.dno);

        // AspectRatioImageListener2 gets this fragment and the image view, and receives the
        // controller's load callbacks.
        AbstractDraweeController labelImageController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(new AspectRatioImageListener2(this, labelImageView))
                .build();
        labelImageView.setController(labelImageController);

        return labelView;
    }

    /**
     * 创建商品标签视图
     */
    private View createTextLabelView(
            FlexboxLayout root,
            LayoutInflater layoutInflater,
            String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root, layoutInflater, text}, this, changeQuickRedirect, false, 17901, new Class[]{FlexboxLayout.class, LayoutInflater.class, String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Same pattern as image labels: inflated unattached, text set, and returned for the caller
        // to add.
        View labelView = layoutInflater.inflate(R.layout.mg, root, false);
        TextView labelTextView = labelView.findViewById(R.id.etf);
        labelTextView.setText(text);

        return labelView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17885, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The countdown is cancelled (unless a replacement for its method 17931 is registered) so
        // its timer stops updating views. Event unregistering follows, and the parent teardown
        // runs last.
        SecKillCountdown countdown = seckillCountdown;
        if (countdown != null) {
            if (!PatchProxy.proxy(new Object[0], countdown, SecKillCountdown.changeQuickRedirect, false, 17931, new Class[0], Void.TYPE).isSupported) {
                countdown.cancelTimer();
            }
        }
        EventProxy.unregister2(this);
        super.onDestroy();
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void refreshArguments(Object... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 17880, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.refreshArguments(params);

        // After the parent applies the new arguments, changed extra data switches this child to
        // the main adapter. onBindViewHolder later consumes the same extraChanged flag.
        if (extraChanged && extraVo != null) {
            setUseMainAdapter(true);
        }
    }

    public void onEventMainThread(PriceChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17904, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only an event whose price field equals this item's info id refreshes the counts. Null
        // events and a missing infoVo are ignored.
        if (event == null || infoVo == null || event.price != infoVo.getInfoId()) {
            return;
        }

        updateViewCount();
    }
}
