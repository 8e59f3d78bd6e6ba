/*
 * Binds a list of product records to rows of an image-preview goods strip. Each row shows a cover
 * image, a title, the current price with its currency label and an original price, and opens the
 * product's jump URL when tapped. setData replaces the list and triggers a full rebind,
 * onCreateViewHolder inflates the row layout, and the nested ViewHolder caches the child views and
 * caps both price widths once. Every adapter method first offers the call to the Robust patch
 * proxy and returns early when the proxy reports it handled the call.
 */
package com.ralsavex.module.community.common.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import com.ralsavex.util.common.UtilGetter;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import tracking.PageLogUtils;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class CyImagePreviewGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Patch redirect shared by all instances; the PatchProxy calls in each method check it before
     * running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same list reference passed to setData. It is null until then, and in that case
     * getItemCount reports zero rows.
     */
    private List<CyProductInfoVo> mProductInfoList;
    private Context mContext;
    /**
     * Source tag passed unchanged into the click log event of every row.
     */
    private final String mFrom;

    public CyImagePreviewGoodsAdapter(Context context, String from) {
        this.mContext = context;
        mFrom = from;
    }

    @Override
    public int getItemCount() {
        // When the patch proxy handles the call, its boxed Integer result becomes the item count
        // instead of the list size.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54966, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.mProductInfoList != null ? this.mProductInfoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54967, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Forwards to the typed overload; the cast holds because onCreateViewHolder only ever
        // creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void setData(List<CyProductInfoVo> productInfoVos) {
        if (PatchProxy.proxy(new Object[]{productInfoVos}, this, changeQuickRedirect, false, 54963, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mProductInfoList = productInfoVos;
        // Rebinds every row because the whole list may have changed; no per-item diff is computed.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54965, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A position with no product hides the row. The VISIBLE call below is needed because
        // recycled holders keep whatever visibility they had last.
        CyProductInfoVo product = UtilGetter.list().getItem(this.mProductInfoList, position);
        if (product == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(holder.mImageGoods, product.getFirstCovertImage(UIImageUtils.getDefaultImageWidth()));
        holder.mTitle.setText(product.getTitle());
        // The price text is set before the check, so an empty price is still formatted, but the
        // price view and its currency label are then hidden.
        holder.mNowPrice.setText(UtilGetter.price().getPriceByCentIgnoreInt(product.getNowPrice()));
        if (!UtilGetter.string().isNullOrEmpty(product.getNowPrice(), true)) {
            holder.mNowPrice.setVisibility(View.VISIBLE);
            holder.tvCny.setVisibility(View.VISIBLE);
        } else {
            holder.mNowPrice.setVisibility(View.GONE);
            holder.tvCny.setVisibility(View.GONE);
        }
        holder.mOldPrice.setText(UtilGetter.price().getPriceByCentTwoDecimalWithCYNIgnoreInt(product.getOriPrice()));
        // ORs one more paint flag into the existing flags so the view's other paint flags are
        // kept.
        holder.mOldPrice.setPaintFlags(holder.mOldPrice.getPaintFlags() | 16);
        holder.mOldPrice.setVisibility(UtilGetter.string().isNullOrEmpty(product.getOriPrice(), true) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54969, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener captures the product from this bind, and each rebind installs a
                // fresh listener, so a tap always navigates to the row's current jump URL.
                RouteHelper.parseRouteBusFromString(product.getJumpUrl()).navigate(v.getContext());
                // Logs the goods click on the media-view page with the adapter's source tag.
                PageLogUtils.logEventWithSource("pageCommunityMediaView", "mediaBigPicGoodsClick", CyImagePreviewGoodsAdapter.this.mFrom);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 54964, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxy.isSupported) {
            return (ViewHolder) proxy.result;
        }
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(this.mContext).inflate(PublishLayouts.cy_item_image_preview_goods, parent, false);
        return new ViewHolder(rootView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView mImageGoods;
        private ZZTextView mTitle;
        private AutoResizeTextView mNowPrice;
        private AutoResizeTextView mOldPrice;
        private ZZTextView tvCny;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mImageGoods = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.image_goods);
            this.mTitle = (ZZTextView) itemView.findViewById(ViewIds.tv_title);
            this.tvCny = (ZZTextView) itemView.findViewById(ViewIds.tv_cny);
            this.mNowPrice = (AutoResizeTextView) itemView.findViewById(ViewIds.tv_now_price);
            this.mOldPrice = (AutoResizeTextView) itemView.findViewById(ViewIds.tv_old_price);
            // Both price views share the strip width minus 110 dp, split in half. For example, a
            // width of 500 px, with 110 dp equal to 220 px, gives (500 - 220) / 2 = 140.
            int textMaxLength = (int) ((UtilGetter.app().getDimension(ResourceIds.cy_preview_goods_rv_width) - UtilGetter.math().dp2px(110.0f)) / 2.0f);
            this.mNowPrice.setMaxTextLength(textMaxLength);
            this.mOldPrice.setMaxTextLength(textMaxLength);
        }
    }
}
