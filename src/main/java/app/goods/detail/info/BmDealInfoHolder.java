/*
 * Shows a deal card on the goods detail page with price and time values, their titles, optional
 * bubble tips, a description and two optional images. onCreateView and refreshArguments pull a
 * BMDealInfoVo from the inherited extraVo and pass a flag to setUseMainAdapter. onCreateViewHolder
 * inflates the layout and caches its views. onBindViewHolder fills them only while extraChanged is
 * set, then clears that flag. onClick picks one of three jump URLs by view id, navigates there and
 * records a tracking event.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.goodsdetail.BMDealInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.search.entity.YoupinInspectedVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import app.util.text.StringUtils2;
import info.deer.detail.DetailExtraFragment;
import app.util.GoodsDetailHelper;
import app.router.RouteHelper;

@NBSInstrumented
public class BmDealInfoHolder extends DetailExtraFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView priceTitleView;
    public ViewGroup priceArea;
    public TextView priceBubbleView;
    public TextView timeTitleView;
    public ViewGroup timeArea;
    public TextView descView;
    public View rootView;
    /**
     * Cached from extraVo by refreshDealInfo. It is read by both binding and click handling, so it
     * may be stale until refreshDealInfo runs again.
     */
    public BMDealInfoVo dealInfo;
    public TextView titleView;
    public TextView priceView;
    public TextView timeView;
    public TextView timeBubbleView;
    public ZZSimpleDraweeView bmImageView;
    public ZZSimpleDraweeView exchangeImageView;

    /**
     * Instance flag that keeps the show event to at most one report, even if the view is created
     * again.
     */
    public boolean exposureReported;

    public BmDealInfoHolder() {
        exposureReported = false;
    }

    public final void refreshDealInfo() {
        // Stays false unless every check below passes, so a missing extraVo or deal info turns the
        // main-adapter flag off.
        boolean mainAdapter = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When extraVo is null, dealInfo keeps whatever value it had before.
        if (extraVo != null) {
            dealInfo = extraVo.getBmDealInfo();
            YoupinInspectedVo youpinInspectedVo = extraVo.getYoupinInspectedVo();

            if (dealInfo != null && !TextUtils.isEmpty(dealInfo.getPossiblePriceValue())) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{youpinInspectedVo}, this, changeQuickRedirect, false, 17629, new Class[]{YoupinInspectedVo.class}, Boolean.TYPE);
                // Without a patch, the flag turns on only when there is no inspected product (null
                // vo or null product info). Example: price "￥99" and no inspected product gives
                // true; the same price with a product present gives false. A patched result is
                // negated instead.
                if (result.isSupported ? !((Boolean) result.result).booleanValue() : youpinInspectedVo == null || youpinInspectedVo.getProductInfo() == null)
                    mainAdapter = true;
            }
        }
        setUseMainAdapter(mainAdapter);
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int position, Object... objects) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(position), objects}, this, changeQuickRedirect, false, 17621, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.initArguments(parentFragment, position, objects);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17625, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding happens once per data change. Repeated binds with no change leave the current
        // text as it is, and a null dealInfo still clears the flag.
        if (extraChanged) {
            extraChanged = false;
            if (dealInfo == null) {
                return;
            }
            titleView.setText(dealInfo.getTitle());
            priceTitleView.setText(dealInfo.getPossiblePriceTitle());
            priceTitleView.setTextColor(dealInfo.getTitleColor());
            // Values carrying a yuan sign get a smaller first character
            if (dealInfo.getPossiblePriceValue().contains("￥")) {
                SpannableString ss = new SpannableString(dealInfo.getPossiblePriceValue());
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F));
                // INCLUSIVE_EXCLUSIVE marks the span as growing with text inserted at its start
                // but not at its end. The same styling is repeated for the time value below.
                ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                priceView.setText(ss);
            } else {
                priceView.setText(dealInfo.getPossiblePriceValue());
            }
            priceView.setTextColor(dealInfo.getValueColor());
            timeTitleView.setText(dealInfo.getPossibleTimeTitle());
            timeTitleView.setTextColor(dealInfo.getTitleColor());
            if (dealInfo.getPossibleTimeValue().contains("￥")) {
                SpannableString ss = new SpannableString(dealInfo.getPossibleTimeValue());
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F));
                ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                timeView.setText(ss);
            } else {
                timeView.setText(dealInfo.getPossibleTimeValue());
            }
            timeView.setTextColor(dealInfo.getValueColor());
            // A tip that is null or empty hides its bubble. Otherwise the bubble is shown with the
            // tip text, and the time bubble follows the same rule.
            if (TextUtils.isEmpty(dealInfo.getPriceBubbleTip())) {
                priceBubbleView.setVisibility(View.GONE);
            } else {
                priceBubbleView.setVisibility(View.VISIBLE);
                priceBubbleView.setText(dealInfo.getPriceBubbleTip());
            }

            if (TextUtils.isEmpty(dealInfo.getTimeBubbleTip())) {
                timeBubbleView.setVisibility(View.GONE);
            } else {
                timeBubbleView.setVisibility(View.VISIBLE);
                timeBubbleView.setText(dealInfo.getTimeBubbleTip());
            }

            descView.setText(dealInfo.getBmDesc());
            // Each image is loaded only when its URL is non-empty. Otherwise the view is hidden,
            // so stale content from an earlier bind doesn't stay visible.
            if (!TextUtils.isEmpty(dealInfo.getBmImage())) {
                bmImageView.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(bmImageView, UIImageUtils.getImageUrl(dealInfo.getBmImage(), 0));
            } else {
                bmImageView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dealInfo.getExchangeImg())) {
                exchangeImageView.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(exchangeImageView, UIImageUtils.getImageUrl(dealInfo.getExchangeImg(), 0));
            } else {
                exchangeImageView.setVisibility(View.GONE);
            }

            // Listeners are attached only after a bind with data, so taps before the first
            // successful bind do nothing here.
            rootView.setOnClickListener(this);
            priceArea.setOnClickListener(this);
            timeArea.setOnClickListener(this);
            exchangeImageView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17627, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation needs a GoodsDetailActivityRestructure host. Other hosts, or a null dealInfo,
        // ignore the tap, but the instrumentation enter and exit still run.
        GoodsDetailActivityRestructure activity = getActivity() instanceof GoodsDetailActivityRestructure ? (GoodsDetailActivityRestructure) getActivity() : null;
        if (activity != null && dealInfo != null) {
            switch (v.getId()) {
                // Uses the general jump URL. The tracked value falls back to "" when the URL is
                // null.
                case R.id.df9: {
                    RouteHelper.parseRouteBusFromString(dealInfo.getJumpUrl()).navigation(activity);
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", dealInfo.getJumpUrl() == null ? "" : dealInfo.getJumpUrl());
                }
                break;
                // The time area and the exchange image, looked up under these ids in
                // onCreateViewHolder, both open the time URL.
                case R.id.een:
                case R.id.cuf: {
                    RouteHelper.parseRouteBusFromString(dealInfo.getJumpUrlTime()).navigation(activity);
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", dealInfo.getJumpUrlTime() == null ? "" : dealInfo.getJumpUrlTime());
                }
                break;
                // The price area opens the price URL. Unknown ids fall to default and do nothing.
                case R.id.d0h: {
                    RouteHelper.parseRouteBusFromString(dealInfo.getJumpUrlPrice()).navigation(activity);
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellersellingareaClick", "jumpUrl", dealInfo.getJumpUrlPrice() == null ? "" : dealInfo.getJumpUrlPrice());
                }
                break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17622, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenGuaranteeSell");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Runs after the superclass setup, so dealInfo and the adapter flag come from the current
        // extraVo before the first bind.
        refreshDealInfo();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17624, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Every view reference below comes from this inflated layout, and onBindViewHolder depends
        // on all of them being set.
        rootView = StringUtils2.inflateViewGroup(parent, R.layout.xd, null);
        titleView = rootView.findViewById(R.id.efh);

        priceView = rootView.findViewById(R.id.czn);
        priceTitleView = rootView.findViewById(R.id.czm);

        timeView = rootView.findViewById(R.id.czq);
        timeTitleView = rootView.findViewById(R.id.czp);

        priceBubbleView = rootView.findViewById(R.id.czl);
        timeBubbleView = rootView.findViewById(R.id.czo);

        descView = rootView.findViewById(R.id.abf);
        bmImageView = rootView.findViewById(R.id.b8h);
        exchangeImageView = rootView.findViewById(R.id.cuf);

        priceArea = rootView.findViewById(R.id.d0h);
        timeArea = rootView.findViewById(R.id.een);

        // The show event is sent on the first view creation only, guarded by exposureReported.
        if (!exposureReported) {
            GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellersellingareaShow");
            exposureReported = true;
        }
        return rootView;
    }

    @Override
    public void refreshArguments(Object... objects) {
        if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 17626, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(objects);
        // Deal info is recomputed only when the superclass marked the extra data as changed and it
        // is present.
        if (extraChanged && extraVo != null) {
            refreshDealInfo();
        }
    }
}
