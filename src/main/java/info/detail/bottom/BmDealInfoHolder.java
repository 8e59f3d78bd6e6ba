/*
 * Shows a card with a possible price and time, a description and two optional images, all filled
 * from a BMDealInfoVo taken out of the shared extraVo. refreshArguments picks up the deal info and
 * decides hasDetail. onCreateViewHolder inflates the layout and caches its views. onBindViewHolder
 * fills them once per data update and registers this holder as click listener, and onClick routes
 * each tapped area to its own jump URL and records a click event. Each overridden method first
 * lets Robust's PatchProxy take over the call, and returns early when it reports isSupported.
 */
package info.detail.bottom;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.goodsdetail.BMDealInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.entity.SelfSupportBannerVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.GoodsDetailHelper;
import app.router.RouteHelper;

/**
 * BM - 回收预估
 */
@NBSInstrumented
public class BmDealInfoHolder extends InfoDetailHeaderAdapter implements View.OnClickListener {

    /**
     * Static Robust redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View itemView;
    public TextView priceValueView;
    public TextView priceTitleView;
    public TextView titleView;
    public TextView descView;
    public ZZSimpleDraweeView bmImageView;
    public ZZSimpleDraweeView exchangeImageView;
    /**
     * Set by refreshArguments from extraVo.getBmDealInfo() and may be null; onBindViewHolder and
     * onClick both stop early when it is.
     */
    public BMDealInfoVo dealInfo;
    public LinearLayout priceLayout;
    public TextView timeValueView;
    public TextView timeTitleView;
    public LinearLayout timeLayout;
    /**
     * Guards the show event in onCreateViewHolder so it is sent once per holder instance, even if
     * the view is inflated again.
     */
    public boolean hasTracked = false;

    @Override
    public void attachToParent(ParentFragment parent, int id, Object... data) {
        if (PatchProxy.proxy(new Object[]{parent, new Integer(id), data}, this, changeQuickRedirect, false, 16774, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachToParent(parent, id, data);
        // Starts with no detail; within this class only refreshArguments can set hasDetail back to
        // true.
        hasDetail = false;
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports initialisation finished with a count of 1 straight away; nothing is loaded here.
        notifyChildInitFinished(1);
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 16777, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // extraUpdated is checked and then cleared, so the views are filled once per data update
        // and later binds without a new update leave them as they are.
        if (!this.extraUpdated) return;
        this.extraUpdated = false;
        BMDealInfoVo dealInfoVo = this.dealInfo;
        // The flag is already cleared at this point, so a null dealInfo means nothing is bound
        // until the next update sets extraUpdated again.
        if (dealInfoVo == null) return;
        this.titleView.setText(dealInfoVo.getTitle());
        this.priceTitleView.setText(this.dealInfo.getPossiblePriceTitle());
        // Both titles use getTitleColor and both values use getValueColor, so the price row and
        // the time row are always coloured alike.
        this.priceTitleView.setTextColor(this.dealInfo.getTitleColor());
        this.priceValueView.setText(this.dealInfo.getPossiblePriceValue());
        this.priceValueView.setTextColor(this.dealInfo.getValueColor());

        this.timeTitleView.setText(this.dealInfo.getPossibleTimeTitle());
        this.timeTitleView.setTextColor(this.dealInfo.getTitleColor());
        this.timeValueView.setText(this.dealInfo.getPossibleTimeValue());
        this.timeValueView.setTextColor(this.dealInfo.getValueColor());
        this.descView.setText(this.dealInfo.getBmDesc());
        // An empty image hides its view; a later bind with an image shows it again.
        if (!TextUtils.isEmpty(this.dealInfo.getBmImage())) {
            this.bmImageView.setVisibility(View.VISIBLE);
            String bmImageUrl = UIImageUtils.getImageUrl(this.dealInfo.getBmImage(), 0);
            UIImageUtils.loadImageNoAutoPlay(this.bmImageView, bmImageUrl);
        } else {
            this.bmImageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.dealInfo.getExchangeImg())) {
            this.exchangeImageView.setVisibility(View.VISIBLE);
            String exchangeImageUrl = UIImageUtils.getImageUrl(this.dealInfo.getExchangeImg(), 0);
            UIImageUtils.loadImageNoAutoPlay(this.exchangeImageView, exchangeImageUrl);
        } else {
            this.exchangeImageView.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, not at creation; all four views go to onClick, which
        // dispatches on the view id.
        this.itemView.setOnClickListener(this);
        this.priceLayout.setOnClickListener(this);
        this.timeLayout.setOnClickListener(this);
        this.exchangeImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16779, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
        // With no host activity or no deal info there is nothing to navigate with, but
        // onClickEventExit must still pair the Enter call above.
        if (activity == null || this.dealInfo == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            // The time layout (een) and the exchange image (cuf) share getJumpUrlTime, so tapping
            // the exchange image leads to the same place as the time row.
            case R.id.een:
            case R.id.cuf:
                RouteHelper.parseRouteBusFromString(this.dealInfo.getJumpUrlTime()).navigate(activity);
                // Only the tracked jumpUrl falls back to an empty string when the URL is null; the
                // navigate call above receives the raw value.
                GoodsDetailHelper.trackFragmentEvent(this.parentFragment, "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", (this.dealInfo.getJumpUrlTime() == null ? "" : this.dealInfo.getJumpUrlTime()));
                break;
            case R.id.d0h:
                RouteHelper.parseRouteBusFromString(this.dealInfo.getJumpUrlPrice()).navigate(activity);
                GoodsDetailHelper.trackFragmentEvent(this.parentFragment, "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", (this.dealInfo.getJumpUrlPrice() == null ? "" : this.dealInfo.getJumpUrlPrice()));
                break;
            // df9 uses the general getJumpUrl rather than the price or time URL.
            case R.id.df9:
                RouteHelper.parseRouteBusFromString(this.dealInfo.getJumpUrl()).navigate(activity);
                GoodsDetailHelper.trackFragmentEvent(this.parentFragment, "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", (this.dealInfo.getJumpUrl() == null ? "" : this.dealInfo.getJumpUrl()));
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Unlike the void methods, a taken-over call here returns the View carried in
        // result.result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16776, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Every child view is looked up once here; onBindViewHolder and onClick use these fields
        // and assume this method has run.
        this.itemView = StringUtils2.inflateViewGroup(parent, R.layout.zl, null);
        this.titleView = (TextView) this.itemView.findViewById(R.id.efh);
        this.priceValueView = (TextView) this.itemView.findViewById(R.id.czn);
        this.priceTitleView = (TextView) this.itemView.findViewById(R.id.czm);
        this.timeValueView = (TextView) this.itemView.findViewById(R.id.czq);
        this.timeTitleView = (TextView) this.itemView.findViewById(R.id.czp);
        this.descView = (TextView) this.itemView.findViewById(R.id.abf);
        this.bmImageView = (ZZSimpleDraweeView) this.itemView.findViewById(R.id.b8h);
        this.exchangeImageView = (ZZSimpleDraweeView) this.itemView.findViewById(R.id.cuf);
        this.priceLayout = (LinearLayout) this.itemView.findViewById(R.id.d0h);
        this.timeLayout = (LinearLayout) this.itemView.findViewById(R.id.een);
        // The show event fires when the view is created, not when data is bound, and hasTracked
        // limits it to one per instance.
        if (!hasTracked) {
            GoodsDetailHelper.trackFragmentEvent(this.parentFragment, "pageGoodsDetail", "sellersellingareaShow");
            hasTracked = true;
        }
        return this.itemView;
    }

    @Override
    public void refreshArguments(Object... data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 16778, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(data);
        // Unless extraUpdated is set and extraVo is present after the super call, dealInfo and
        // hasDetail keep their previous values.
        if (!this.extraUpdated || this.extraVo == null) return;
        this.dealInfo = this.extraVo.getBmDealInfo();
        SelfSupportBannerVo bannerVo = this.extraVo.getZyInfo();
        // Example: a deal info with a non-empty possible price value and canShowBanner false gives
        // hasDetail true; the same deal info with canShowBanner true, or with an empty price
        // value, gives false.
        if (this.dealInfo != null && !TextUtils.isEmpty(this.dealInfo.getPossiblePriceValue()) && !SelfSupportGoodsSection.canShowBanner(bannerVo, this.detailVo)) {//如果有自营的，优先展示自营的banner，不展示BM
            this.hasDetail = true;
        } else {
            this.hasDetail = false;
        }
    }

}
