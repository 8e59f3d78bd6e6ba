/*
 * Binds a list of order service entries into RecyclerView rows, each with a title, an optional
 * help icon, a description block, prices and a quantity badge. setServiceData stores the list and
 * context that binding reads, so it must run before the list is shown. onBindViewHolder fills a
 * recycled row by calling a fixed sequence of helpers, and most of them set visibility in both
 * branches so state from a previous item does not carry over. Tapping the help icon reaches
 * onClick, which reads the item back from the view tag set during binding and routes to its
 * description URL.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.DescriptionInformationVo;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.ui.inject.InjectView;
import app.ui.text.TextSpanHelper;
import app.publish.helper.UrlUtils;
import app.router.RouteHelper;
import app.base.common.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class OrderDefaultServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Robust patch hook: most methods first pass their arguments to PatchProxy, and when the
     * result reports isSupported, the patched behaviour replaces the body and the method returns
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A null list counts as empty in getItemCount, but onBindViewHolder indexes it directly, so
     * setServiceData must have supplied a list before binding.
     */
    private List<OrderNewServiceVo> mOrderServiceVos;
    private Context mContext;
    /**
     * Pixel sizes for 9, 12, 14 and 16 dp, computed once in setServiceData for the current screen
     * density.
     */
    private int dp9;
    private int dp12;
    private int dp14;
    private int dp16;

    /**
     * Keeps the context and the list by reference and computes the dp sizes; it does not call any
     * notify method itself.
     */
    public void setServiceData(Context context, List<OrderNewServiceVo> list) {
        if (PatchProxy.proxy(new Object[]{context, list}, this, changeQuickRedirect, false, 3460, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContext = context;
        this.mOrderServiceVos = list;
        this.dp9 = DisplayUtils.dpToPx(9.0f);
        this.dp12 = DisplayUtils.dpToPx(12.0f);
        this.dp14 = DisplayUtils.dpToPx(14.0f);
        this.dp16 = DisplayUtils.dpToPx(16.0f);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3471, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (this.mOrderServiceVos != null) {
            return this.mOrderServiceVos.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 3472, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    /**
     * A null entry hides the whole row; otherwise the helpers run in order. rvDescLayout is made
     * visible before setServerDescription so that a row recycled from an item that hid it starts
     * visible, and the description helper can still hide it again.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 3462, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        OrderNewServiceVo orderNewServiceVo = this.mOrderServiceVos.get(i);
        if (orderNewServiceVo != null) {
            viewHolder.itemView.setVisibility(0);
            viewHolder.layout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.abu));
            setServerTitle(viewHolder, orderNewServiceVo);
            setServiceQuestionView(viewHolder, orderNewServiceVo, i);
            setLineDivider(viewHolder, i);
            viewHolder.rvDescLayout.setVisibility(0);
            setServerDescription(viewHolder, orderNewServiceVo);
            setServiceOriginalPrice(viewHolder, orderNewServiceVo);
            setServiceNowPrice(viewHolder, orderNewServiceVo);
        } else {
            viewHolder.itemView.setVisibility(8);
        }
    }

    /**
     * Hides the divider under the last row only. For example, with 3 items, positions 0 and 1 show
     * it and position 2 hides it (0 is VISIBLE, 8 is GONE).
     */
    private void setLineDivider(ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 3463, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported || viewHolder.mLine == null) {
            return;
        }
        viewHolder.mLine.setVisibility(i == getItemCount() + (-1) ? 8 : 0);
    }

    /**
     * An empty title makes the text INVISIBLE (4) rather than GONE, so the row keeps its height;
     * the colour is reset in both cases.
     */
    private void setServerTitle(ViewHolder viewHolder, @NonNull OrderNewServiceVo orderNewServiceVo) {
        if (PatchProxy.proxy(new Object[]{viewHolder, orderNewServiceVo}, this, changeQuickRedirect, false, 3469, new Class[]{ViewHolder.class, OrderNewServiceVo.class}, Void.TYPE).isSupported || viewHolder.mTitleTv == null) {
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(orderNewServiceVo.getTitle())) {
            viewHolder.mTitleTv.setVisibility(4);
        } else {
            viewHolder.mTitleTv.setVisibility(0);
            TextSpanHelper.setStyledText(viewHolder.mTitleTv, orderNewServiceVo.getTitle(), false);
        }
        viewHolder.mTitleTv.setTextColor(AppHelper.getColor2(R.color.ah9));
    }

    /**
     * The click listener, the tag and the click-tracking binding are set before the icon check, so
     * they stay current on recycled rows even when the icon ends up hidden. onClick relies on the
     * tag holding this item, and the tracking binding receives the position and the item's
     * description URL as its jump URL.
     */
    private void setServiceQuestionView(ViewHolder viewHolder, @NonNull OrderNewServiceVo orderNewServiceVo, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, orderNewServiceVo, new Integer(i)}, this, changeQuickRedirect, false, 3464, new Class[]{ViewHolder.class, OrderNewServiceVo.class, Integer.TYPE}, Void.TYPE).isSupported || viewHolder.mQuestionView == null) {
            return;
        }
        String descIcon = orderNewServiceVo != null ? orderNewServiceVo.getDescIcon() : null;
        viewHolder.mQuestionView.setOnClickListener(this);
        viewHolder.mQuestionView.setTag(orderNewServiceVo);
        ZPMManager zPMManager = ZPMManager.instance;
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = orderNewServiceVo.getDescUrl();
        zPMManager.bindSortBoxWithParams(viewHolder.mQuestionView, i, null, builder.build());
        // Without an icon URL the icon is hidden; otherwise it is loaded from the parsed URI.
        if (TextUtils.isEmpty(descIcon)) {
            viewHolder.mQuestionView.setVisibility(8);
            return;
        }
        viewHolder.mQuestionView.setVisibility(0);
        viewHolder.mQuestionView.setImageURI(Uri.parse(descIcon));
    }

    /**
     * Chooses the description layout by descriptionType: "1" shows a text line plus an optional
     * sale picture, "2" fills llMoreServiceLine with one row per content item, and any other
     * value, null included, hides rvDescLayout entirely. The "1" and "2" branches each set both
     * mDescLayout and llMoreServiceLine, because a holder can be reused across types.
     */
    private void setServerDescription(ViewHolder viewHolder, @NonNull OrderNewServiceVo orderNewServiceVo) {
        if (PatchProxy.proxy(new Object[]{viewHolder, orderNewServiceVo}, this, changeQuickRedirect, false, 3467, new Class[]{ViewHolder.class, OrderNewServiceVo.class}, Void.TYPE).isSupported || viewHolder.mDescriptionTv == null) {
            return;
        }
        if ("1".equals(orderNewServiceVo.getDescriptionType())) {
            viewHolder.rvDescLayout.setVisibility(0);
            viewHolder.mDescLayout.setVisibility(0);
            viewHolder.llMoreServiceLine.setVisibility(8);
            String description = orderNewServiceVo.getDescription();
            String salePicture = orderNewServiceVo.getSalePicture();
            if (TextSpanUtils.isNullOrEmptyString(description)) {
                viewHolder.mDescriptionTv.setVisibility(4);
            } else {
                viewHolder.mDescriptionTv.setVisibility(0);
                viewHolder.mDescriptionTv.setText(description);
            }
            viewHolder.mDescriptionTv.setTextColor(AppHelper.getColor2(R.color.ahy));
            if (!TextSpanUtils.isNullOrEmptyString(salePicture)) {
                viewHolder.mHotIconView.setVisibility(0);
                viewHolder.mHotIconView.setImageURI(Uri.parse(salePicture));
            } else {
                viewHolder.mHotIconView.setVisibility(8);
            }
            // The container is hidden only when both the text and the picture are empty. For
            // example, a sale picture with no text keeps the container visible, with the text
            // INVISIBLE beside the icon.
            if (TextUtils.isEmpty(description) && TextUtils.isEmpty(salePicture)) {
                viewHolder.mDescLayout.setVisibility(8);
            } else {
                viewHolder.mDescLayout.setVisibility(0);
            }
        } else if ("2".equals(orderNewServiceVo.getDescriptionType())) {
            viewHolder.rvDescLayout.setVisibility(0);
            viewHolder.mDescLayout.setVisibility(8);
            viewHolder.llMoreServiceLine.setVisibility(0);
            DescriptionInformationVo descriptionInformation = orderNewServiceVo.getDescriptionInformation();
            // Old rows are removed first, because a recycled holder still carries the children
            // added for its previous item.
            viewHolder.llMoreServiceLine.removeAllViews();
            // A missing or empty contents list hides the container instead of leaving an empty
            // block.
            if (descriptionInformation != null && descriptionInformation.getContents() != null && descriptionInformation.getContents().size() > 0) {
                creatInfoView(descriptionInformation.getContents(), viewHolder.llMoreServiceLine);
            } else {
                viewHolder.llMoreServiceLine.setVisibility(8);
            }
        } else {
            viewHolder.rvDescLayout.setVisibility(8);
        }
    }

    /**
     * Inflates one row per content item that has a non-empty title and appends it to linearLayout;
     * null items and untitled items are skipped.
     */
    private void creatInfoView(List<DescriptionInformationVo.ContentItem> list, LinearLayout linearLayout) {
        if (PatchProxy.proxy(new Object[]{list, linearLayout}, this, changeQuickRedirect, false, 3468, new Class[]{List.class, LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DescriptionInformationVo.ContentItem contentItem = list.get(i);
            if (contentItem != null && !TextUtils.isEmpty(contentItem.getTitle())) {
                LinearLayout linearLayout2 = (LinearLayout) View.inflate(this.mContext, R.layout.b6r, null);
                TextView textView = (TextView) linearLayout2.findViewById(R.id.emr);
                TextView textView2 = (TextView) linearLayout2.findViewById(R.id.emq);
                textView.setText(contentItem.getTitle());
                // If the current price is empty or "0", the original price is shown struck through
                // (paint flag 16 is strike-through). Otherwise the current price is shown only
                // when an original price also exists, and if it doesn't, the price view is hidden.
                // For example, now "0" and origin "1990" show "¥" followed by
                // formatDecimal("1990"), struck through.
                if (TextUtils.isEmpty(contentItem.getNowPriceCent()) || "0".equals(contentItem.getNowPriceCent())) {
                    textView2.setText(StringUtils2.newBuilderWithString("¥").append(PriceFormatter.formatDecimal(contentItem.getOriginPriceCent())).toString());
                    textView2.getPaint().setFlags(16);
                } else if (!TextUtils.isEmpty(contentItem.getOriginPriceCent())) {
                    textView2.setText(StringUtils2.newBuilderWithString("¥").append(PriceFormatter.formatDecimal(contentItem.getNowPriceCent())).toString());
                } else {
                    textView2.setVisibility(8);
                }
                // Each row except the one at the last list index gets an 8 dp bottom margin, while
                // the last keeps its inflated params. The check uses the list index, so if the
                // final item is skipped for lacking a title, the preceding row keeps its margin.
                if (i != list.size() - 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins(0, 0, 0, UtilRegistry.getMathUtil().dp2px(8.0f));
                    linearLayout2.setLayoutParams(layoutParams);
                }
                linearLayout.addView(linearLayout2);
            }
        }
    }

    /**
     * Shows the original price only when needDisplayTotalPrice is "1" and both the description and
     * orgPrice are non-empty. For example, flag "1", a description and orgPrice "99" give the
     * fixed label prefix followed by formatPrice("99"). When the view exists, every other case
     * hides it.
     */
    private void setServiceOriginalPrice(ViewHolder viewHolder, @NonNull OrderNewServiceVo orderNewServiceVo) {
        String description;
        String orgPrice;
        String needDisplayTotalPrice;
        if (PatchProxy.proxy(new Object[]{viewHolder, orderNewServiceVo}, this, changeQuickRedirect, false, 3466, new Class[]{ViewHolder.class, OrderNewServiceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orderNewServiceVo != null) {
            description = orderNewServiceVo.getDescription();
            orgPrice = orderNewServiceVo.getOrgPrice();
            needDisplayTotalPrice = orderNewServiceVo.getNeedDisplayTotalPrice();
        } else {
            needDisplayTotalPrice = null;
            description = null;
            orgPrice = null;
        }
        if (viewHolder.mOriginalPriceTv != null) {
            if ("1".equals(needDisplayTotalPrice)) {
                if (TextSpanUtils.isNullOrEmptyString(description) || TextUtils.isEmpty(orgPrice)) {
                    viewHolder.mOriginalPriceTv.setVisibility(8);
                    return;
                }
                viewHolder.mOriginalPriceTv.setVisibility(0);
                viewHolder.mOriginalPriceTv.setText(String.format("原价¥%s", PriceFormatter.formatPrice(orgPrice)));
                // OR-ing flag 16 keeps the view's existing paint flags and adds strike-through.
                viewHolder.mOriginalPriceTv.setPaintFlags(viewHolder.mOriginalPriceTv.getPaintFlags() | 16);
                return;
            }
            viewHolder.mOriginalPriceTv.setVisibility(8);
        }
    }

    /**
     * The current price and the currency symbol appear only when needDisplayTotalPrice is "1" and
     * a price is present. Otherwise the price becomes INVISIBLE, keeping its space, and mPriceRmb
     * becomes GONE.
     */
    private void setServiceNowPrice(ViewHolder viewHolder, @NonNull OrderNewServiceVo orderNewServiceVo) {
        if (PatchProxy.proxy(new Object[]{viewHolder, orderNewServiceVo}, this, changeQuickRedirect, false, 3465, new Class[]{ViewHolder.class, OrderNewServiceVo.class}, Void.TYPE).isSupported || viewHolder.mNowPriceTv == null) {
            return;
        }
        String price = orderNewServiceVo.getPrice();
        String count = orderNewServiceVo.getCount();
        if ("1".equals(orderNewServiceVo.getNeedDisplayTotalPrice())) {
            if (TextSpanUtils.isNullOrEmptyString(price)) {
                viewHolder.mNowPriceTv.setVisibility(4);
                viewHolder.mPriceRmb.setVisibility(8);
            } else {
                viewHolder.mNowPriceTv.setVisibility(0);
                viewHolder.mNowPriceTv.setText(PriceFormatter.formatDecimal(price));
                viewHolder.mPriceRmb.setVisibility(0);
            }
        } else {
            viewHolder.mNowPriceTv.setVisibility(4);
            viewHolder.mPriceRmb.setVisibility(8);
        }
        // The count badge appears only when count parses to more than 1, with 1 passed as the
        // fallback value. For example, "3" shows "X 3", while "1" or "0" hide the badge.
        if (StringNumberUtils.parseIntOr(count, 1) <= 1) {
            viewHolder.mServiceCount.setVisibility(8);
            viewHolder.mServiceCount.getLayoutParams();
            return;
        }
        viewHolder.mServiceCount.setVisibility(0);
        viewHolder.mServiceCount.setText("X " + count);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Framework entry point that delegates to the typed factory unless a patch supplies the
        // holder.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 3473, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return proxy.isSupported ? (RecyclerView.ViewHolder) proxy.result : onCreateItemViewHolder(viewGroup, i);
    }

    // Typed counterpart of onCreateViewHolder
    public ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 3461, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        // Inflates the row with the application context and attachToRoot false, since RecyclerView
        // attaches the view itself; the parent is passed only for layout params.
        return proxy.isSupported ? (ViewHolder) proxy.result : new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.iq, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View mOriPriceLayout;
        public View mPriceRmb;
        private View layout;
        private TextView mDescriptionTv;
        private ViewGroup mDescLayout;
        private SimpleDraweeView mHotIconView;
        @InjectView(id = R.id.ct3)
        private TextView mServiceCount;
        private LinearLayout llMoreServiceLine;
        private View mLine;
        private TextView mNowPriceTv;
        private SimpleDraweeView mQuestionView;
        private TextView mTitleTv;
        private TextView mOriginalPriceTv;
        private RelativeLayout rvDescLayout;

        public ViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.ct6);
            this.mTitleTv = (TextView) view.findViewById(R.id.ctb);
            this.mDescriptionTv = (TextView) view.findViewById(R.id.ct4);
            this.mOriginalPriceTv = (TextView) view.findViewById(R.id.ct8);
            this.mNowPriceTv = (TextView) view.findViewById(R.id.ct7);
            this.mPriceRmb = view.findViewById(R.id.ct9);
            this.mQuestionView = (SimpleDraweeView) view.findViewById(R.id.ct_);
            this.mHotIconView = (SimpleDraweeView) view.findViewById(R.id.b7g);
            this.mLine = view.findViewById(R.id.np);
            this.mOriPriceLayout = view.findViewById(R.id.cu2);
            this.mDescLayout = (ViewGroup) view.findViewById(R.id.abl);
            this.llMoreServiceLine = (LinearLayout) view.findViewById(R.id.c44);
            this.rvDescLayout = (RelativeLayout) view.findViewById(R.id.dg0);
            // Registers the question icon as a tracking section with id "102";
            // setServiceQuestionView later binds its position and jump URL on each bind.
            ZPMManager.instance.bindSectionBox(this.mQuestionView, "102");
            // Injection runs after the lookups and fills the annotated mServiceCount, which
            // setServiceNowPrice uses on every bind.
            ViewInjector.injectViews(this, view);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3470, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == R.id.ct_ && (view.getTag() instanceof OrderNewServiceVo)) {
            String descUrl = ((OrderNewServiceVo) view.getTag()).getDescUrl();
            if (!UtilExport.STRING.isEmpty(descUrl)) {
                RouteHelper.parseRouteBusFromString(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam(descUrl, "webShowType", "1"), "needHideHead", "1"), "radius", "32")).navigate(view.getContext());
            }
            LegoUtils2.sendPageTrace("pageNewCreateOrder", "serviceIntroductionClick");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
