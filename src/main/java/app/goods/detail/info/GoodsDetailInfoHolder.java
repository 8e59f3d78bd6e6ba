package app.goods.detail.info;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.dortefen.ralsavex.vo.info.TicketVo;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;
import info.deer.detail.DetailExtraFragment;

/**
 * The goods info block of the Deer goods detail page (the slot after the top block for items that
 * are not C2C): price with its sub-price, the seckill banner, the carbon score entry and the 730
 * coupon banner. The listeners beside this class (CouponBannerClickListener, CouponCallback,
 * SubPriceCallback, AspectRatioImageListener, CarbonScoreClickListener,
 * ConfirmDialogClickListener) act on its fields.
 */
public class GoodsDetailInfoHolder extends DetailExtraFragment {

    /** The hosting detail activity, null when the page runs in another activity. */
    public GoodsDetailActivityRestructure goodsDetailActivity;
    /** Whether the coupon info holds a new-user coupon; sent with the coupon banner traces. */
    public boolean hasNewUserCoupon;
    /** The 730 coupon info shown in the banner, null while none was given. */
    public InfoDetailCoupon730InfoVo couponInfo;

    public View rootView;
    public TextView priceView;
    public TextView titleView;
    public SubPriceView subPriceView;
    public ZZSimpleDraweeView seckillImage;
    public TextView carbonScoreView;
    public TextView couponBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof GoodsDetailActivityRestructure) {
            goodsDetailActivity = (GoodsDetailActivityRestructure) getActivity();
        }
    }

    @Override
    public boolean isChildNecessary() {
        return infoVo != null;
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.dpToPx(12);
        layout.setPadding(padding, padding, padding, 0);

        seckillImage = new ZZSimpleDraweeView(parent.getContext());
        seckillImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(44)));
        seckillImage.setVisibility(View.GONE);
        layout.addView(seckillImage);

        priceView = new TextView(parent.getContext());
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        priceView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(priceView);

        subPriceView = new SubPriceView(parent.getContext());
        subPriceView.setVisibility(View.GONE);
        layout.addView(subPriceView);

        couponBanner = new TextView(parent.getContext());
        couponBanner.setVisibility(View.GONE);
        layout.addView(couponBanner);

        titleView = new TextView(parent.getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(titleView);

        carbonScoreView = new TextView(parent.getContext());
        carbonScoreView.setVisibility(View.GONE);
        layout.addView(carbonScoreView);

        rootView = layout;
        return layout;
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (infoVo == null || rootView == null) {
            return;
        }
        titleView.setText(infoVo.getTitle());
        updatePriceView();
        updateSeckillView();
        updateCarbonScoreView();
        updateCouponView();
    }

    /** Shows the current price, followed by the sub-price line when one was loaded. */
    public void updatePriceView() {
        if (infoVo == null || priceView == null) {
            return;
        }
        priceView.setText(infoVo.getNowPrice_f());
        TicketVo subPrice = subPriceView == null ? null : subPriceView.subPrice;
        if (subPriceView != null) {
            subPriceView.setVisibility(subPrice != null && subPrice.getPrice() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Loads the seckill banner; its width follows the image's aspect ratio at a fixed height. */
    public void updateSeckillView() {
        SecKillVo secKill = infoVo == null ? null : infoVo.getSecKill();
        if (seckillImage == null) {
            return;
        }
        if (secKill == null || TextUtils.isEmpty(secKill.getBgImage())) {
            seckillImage.setVisibility(View.GONE);
            return;
        }
        seckillImage.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageWithControllerListener(seckillImage, secKill.getBgImage(), new AspectRatioImageListener(this));
    }

    /** The carbon score line shows when the extra data has one that is not suppressed. */
    public void updateCarbonScoreView() {
        if (carbonScoreView == null) {
            return;
        }
        PostConfigInfo.CarbonScore score = extraVo == null ? null : extraVo.getCarbonScore();
        if (score == null || score.beSuppressed || TextUtils.isEmpty(score.text)) {
            carbonScoreView.setVisibility(View.GONE);
            return;
        }
        carbonScoreView.setVisibility(View.VISIBLE);
        carbonScoreView.setText(score.text);
        carbonScoreView.setOnClickListener(TextUtils.isEmpty(score.jumpUrl) ? null : new CarbonScoreClickListener(this, score.jumpUrl));
    }

    /** Keeps the coupon info and redraws the banner. */
    public void setCouponInfo(InfoDetailCoupon730InfoVo couponInfo, boolean hasNewUserCoupon) {
        this.couponInfo = couponInfo;
        this.hasNewUserCoupon = hasNewUserCoupon;
        updateCouponView();
    }

    /** The coupon banner shows the coupon message and opens the coupon dialog on a click. */
    public void updateCouponView() {
        if (couponBanner == null) {
            return;
        }
        if (couponInfo == null || TextUtils.isEmpty(couponInfo.getMsg())) {
            couponBanner.setVisibility(View.GONE);
            couponBanner.setOnClickListener(null);
            return;
        }
        couponBanner.setVisibility(View.VISIBLE);
        couponBanner.setText(couponInfo.getMsg());
        couponBanner.setOnClickListener(new CouponBannerClickListener(this, couponInfo));
    }

    /** The sub-price line under the price. */
    public static class SubPriceView extends TextView {
        public TicketVo subPrice;

        public SubPriceView(android.content.Context context) {
            super(context);
        }

        public void setSubPrice(TicketVo subPrice) {
            this.subPrice = subPrice;
            setText(subPrice == null ? null : subPrice.getSubTxt());
        }
    }
}
