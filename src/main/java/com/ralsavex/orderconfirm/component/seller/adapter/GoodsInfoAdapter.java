/*
 * Shows the goods list of a seller on the order confirmation screen and supplies the data-binding
 * adapters that format each goods row. The static goodItems adapter hands a list to the
 * GoodsInfoAdapter already attached to a RecyclerView and rebinds every row, or hides the list
 * when it is empty. GoodsInfoViewHolder binds one ConfirmOrderInfoVo together with the shared view
 * model. On its first bind it attaches a ServiceInfoAdapter to the row's nested service list. The
 * remaining static adapters set price text, strikethrough and visibility, and load the row's
 * images.
 */
package com.ralsavex.orderconfirm.component.seller.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemGoodsInfoBinding;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.PriceFormatter;
import app.ui.text.AppFonts;

import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class GoodsInfoAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final OrderConfirmViewModel viewModel;
    /**
     * Null until the goodItems binding adapter supplies a list.
     */
    private List<ConfirmOrderInfoVo> items;

    public GoodsInfoAdapter(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A non-empty sale price shows the every-day price without strikethrough. Otherwise a
     * non-empty original price description is shown struck through, for example an empty sale
     * price with "99.00" as the description. If both are empty the view is hidden. The flag is
     * cleared or set explicitly each time because a recycled TextView keeps its paint flags.
     * goodVo must be non-null.
     */
    @BindingAdapter("bindOriginPrice")
    public static void bingOriginPrice(TextView gPriceTv, ConfirmOrderInfoVo goodVo) {
        if (!PatchProxy.proxy(new Object[]{gPriceTv, goodVo}, null, changeQuickRedirect, true, 78627, new Class[]{TextView.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            if (!UtilExport.STRING.isEmpty(goodVo.getSalePrice())) {
                gPriceTv.setText(goodVo.getEveryDayPrice());
                gPriceTv.setPaintFlags(gPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                gPriceTv.setVisibility(View.VISIBLE);
            } else {
                String oprice = goodVo.getOriPriceDesc();
                if (!UtilExport
                        .STRING.isEmpty(oprice)) {
                    gPriceTv.setText(oprice);
                    gPriceTv.setPaintFlags(gPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    gPriceTv.setVisibility(View.VISIBLE);
                } else {
                    gPriceTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * When showSymbol is true, only visibility is set and the text is left as it is. When it is
     * false and a sale price exists, the text resource si is removed from the price if the price
     * starts with it. replace removes every occurrence of that text, not only the leading one.
     * Without a sale price, getPrice_f is formatted by PriceFormatter.formatDecimal. The view ends
     * up visible in every branch.
     */
    @BindingAdapter(requireAll = true, value = {"isSymbol", "bindPirce"})
    public static void bingPrice2(TextView gPriceTv, boolean showSymbol, ConfirmOrderInfoVo goodVo) {
        if (!PatchProxy.proxy(new Object[]{gPriceTv, new Byte(showSymbol ? (byte) 1 : (byte) 0), goodVo}, null, changeQuickRedirect, true, 78626, new Class[]{TextView.class, Boolean.TYPE, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            if (!UtilExport.STRING.isEmpty(goodVo.getSalePrice())) {
                if (!showSymbol) {
                    String salePrice = goodVo.getSalePrice();
                    String rmb = AppHelper.getString4(R.string.si);
                    if (salePrice.startsWith(rmb)) {
                        salePrice = salePrice.replace(rmb, "");
                    }
                    gPriceTv.setText(salePrice);
                }
                gPriceTv.setVisibility(View.VISIBLE);
            } else {
                gPriceTv.setVisibility(View.VISIBLE);
                if (!showSymbol) {
                    gPriceTv.setText(PriceFormatter.formatDecimal(goodVo.getPrice_f()));
                }
            }
        }
    }

    @BindingAdapter(value = {"loadGoodServiceHeadPic"})
    public static void loadGoodServiceHeadPic(SimpleDraweeView headPic, ConfirmOrderInfoVo goodVo) {
        if (!PatchProxy.proxy(new Object[]{headPic, goodVo}, null, changeQuickRedirect, true, 78628, new Class[]{SimpleDraweeView.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            // Hidden first, so it stays gone when no service supplies a picture.
            headPic.setVisibility(View.GONE);
            if (goodVo != null && goodVo.getTpService() != null && !UtilExport.ARRAY.isEmpty(goodVo.getTpService().getServices())) {
                ViewGroup.LayoutParams lp = headPic.getLayoutParams();
                // Width is the display width minus dimension xq plus dimension jy, applied before
                // the image loads.
                float goodInfoWidth = UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.xq) + UtilExport.APP.getDimension(R.dimen.jy);
                lp.width = (int) (goodInfoWidth);
                headPic.setLayoutParams(lp);
                // Show the first service picture found: the selected one when its switch is on, otherwise the unselected one.
                Iterator<ChrisOrderServiceItemVo> iterator = goodVo.getTpService().getServices().iterator();
                while (iterator.hasNext()) {
                    ChrisOrderSingleServiceVo chrisOrderSingleServiceVo = iterator.next().getService();
                    // A selected service whose selected picture is empty falls through to its
                    // unselected picture instead of being skipped.
                    if (chrisOrderSingleServiceVo.getSwitcher() != null && chrisOrderSingleServiceVo.getSwitcher().isSelected() && !TextUtils.isEmpty(chrisOrderSingleServiceVo.getSelectedItemPic())) {
                        UIImageUtils.loadImageWithDefaults(headPic, UIImageUtils.getImageUrl(chrisOrderSingleServiceVo.getSelectedItemPic(), 0));
                        headPic.setVisibility(View.VISIBLE);
                        break;
                    }
                    if (!TextUtils.isEmpty(chrisOrderSingleServiceVo.getUnSelectedItemPic())) {
                        UIImageUtils.loadImageWithDefaults(headPic, UIImageUtils.getImageUrl(chrisOrderSingleServiceVo.getUnSelectedItemPic(), 0));
                        headPic.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    @BindingAdapter("loadImageUrl")
    public static void loadImageUrl(SimpleDraweeView headPic, String imgUrl) {
        if (!PatchProxy.proxy(new Object[]{headPic, imgUrl}, null, changeQuickRedirect, true, 78625, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            // A null view or empty URL returns without loading, so the view keeps whatever image
            // it already showed.
            if (headPic != null && !TextUtils.isEmpty(imgUrl)) {
                UIImageUtils.loadImageNoAutoPlay(headPic, UIImageUtils.getImageUrl(imgUrl, 0));
            }
        }
    }

    /**
     * Instance setter reached only from the static goodItems binding adapter below.
     */
    private void setItems(List<ConfirmOrderInfoVo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78623, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78629, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // The cast holds because onCreateViewHolder only creates GoodsInfoViewHolder.
            onBindViewHolder((GoodsInfoViewHolder) holder, position);
        }
    }

    @BindingAdapter("goodItems")
    public static void setItems(RecyclerView recyclerView, List<ConfirmOrderInfoVo> items) {
        if (!PatchProxy.proxy(new Object[]{recyclerView, items}, null, changeQuickRedirect, true, 78624, new Class[]{RecyclerView.class, List.class}, Void.TYPE).isSupported) {
            // A null or empty list hides the RecyclerView and leaves the adapter's previous list
            // in place.
            if (!UtilExport.ARRAY.isEmpty(items)) {
                recyclerView.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The list is pushed only if a GoodsInfoAdapter is already attached; otherwise
                // only visibility changes.
                if (adapter instanceof GoodsInfoAdapter) {
                    ((GoodsInfoAdapter) adapter).setItems(items);
                    // A full refresh rebinds every row, since no per-item diff is computed.
                    adapter.notifyDataSetChanged();
                }
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public void onBindViewHolder(@NonNull GoodsInfoViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78622, new Class[]{GoodsInfoViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // items is non-null here, because a null list reports zero rows.
            holder.bind(viewModel, this.items.get(position));
        }
    }

    @NonNull
    @Override
    public GoodsInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78621, new Class[]{ViewGroup.class, Integer.TYPE}, GoodsInfoViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (GoodsInfoViewHolder) patchProxyResult.result;
        }
        return GoodsInfoViewHolder.from(parent);
    }

    public static class GoodsInfoViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemGoodsInfoBinding binding;

        public GoodsInfoViewHolder(@NonNull ItemGoodsInfoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static GoodsInfoViewHolder from(ViewGroup parent) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78632, new Class[]{ViewGroup.class}, GoodsInfoViewHolder.class);
            if (patchProxyResult.isSupported) {
                return (GoodsInfoViewHolder) patchProxyResult.result;
            }
            ItemGoodsInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.acu, parent, false);
            // The typeface is set once when the holder is created, so recycled rows keep it
            // without resetting it on every bind.
            binding.tvPrice.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
            return new GoodsInfoViewHolder(binding);
        }

        public void bind(OrderConfirmViewModel orderConfirmViewModel, ConfirmOrderInfoVo confirmOrderInfoVo) {
            if (!PatchProxy.proxy(new Object[]{orderConfirmViewModel, confirmOrderInfoVo}, this, changeQuickRedirect, false, 78631, new Class[]{OrderConfirmViewModel.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
                binding.setViewModel(orderConfirmViewModel);
                binding.setGoodVo(confirmOrderInfoVo);
                // The nested service adapter is created once per holder, and recycled holders
                // reuse it across different goods.
                if (binding.rvService.getAdapter() == null) {
                    ServiceInfoAdapter adapter = new ServiceInfoAdapter(orderConfirmViewModel);
                    binding.rvService.setAdapter(adapter);
                }
                // Applies the view model and goods item at once, so binding adapters such as
                // loadGoodServiceHeadPic run for the new item before the row is laid out.
                binding.executePendingBindings();
            }
        }
    }
}
