/*
 * Lists the services in an order and provides the binding-attribute methods that the service
 * layouts use for prices, a seller promise image, a toggle's state and an image URL. Items arrive
 * only through the "serviceItems" attribute, which hides the list when it is empty and otherwise
 * refreshes the adapter already attached to the RecyclerView. Both price binders show text only
 * when the service's total-price flag is exactly the string "1". The original price is struck
 * through. The promise image appears only for a selected switcher. Each row binds the shared view
 * model and its service item and runs its bindings at once.
 */
package com.ralsavex.orderconfirm.component.seller.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemServiceInfoBinding;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.PriceFormatter;
import app.util.TextSpanUtils;

import java.util.List;

@NBSInstrumented
public class ServiceInfoAdapter extends RecyclerView.Adapter<ServiceInfoAdapter.ServiceInfoViewHolder> {

    /**
     * Passed unchanged to every row's binding.
     */
    private final OrderConfirmViewModel viewModel;

    public ServiceInfoAdapter(@NonNull OrderConfirmViewModel viewModelCardVo) {
        this.viewModel = viewModelCardVo;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so items.get is never reached while items is null.
        return items != null ? items.size() : 0;
    }

    private List<ChrisOrderServiceItemVo> items;

    @BindingAdapter("bindServiceOriPrice")
    public static void bindServiceOriPrice(TextView textView, ChrisOrderSingleServiceVo bean) {
        // bean is dereferenced at once, so the binding must supply a non-null value.
        String oriPriceStr = bean.getOriginPriceCent();
        String showPrice = bean.getNeedDisplayTotalPrice();
        // The literal comes first, so a null flag simply fails the test and hides the view.
        if ("1".equals(showPrice)) {
            // The original price also needs a non-empty description; missing either one hides the
            // view.
            if (UtilExport.STRING.isNullOrEmpty(bean.getDescription(), false)
                    || TextUtils.isEmpty(oriPriceStr)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                // The yuan sign is prepended here. The strike-through flag is ORed in, so existing
                // paint flags are kept.
                textView.setText(String.format("¥%s", PriceFormatter.formatDecimal(oriPriceStr)));
                //添加中划线
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bindServicePrice")
    public static void bindServicePrice(TextView textView, ChrisOrderSingleServiceVo bean) {
        // Unlike the original price, this needs no description. It uses the formatter that adds
        // its own unit.
        String showPrice = bean.getPriceCent();
        String needDisplayTotalPrice = bean.getNeedDisplayTotalPrice();
        if ("1".equals(needDisplayTotalPrice)) {
            if (TextSpanUtils.isNullOrEmptyString(showPrice)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(PriceFormatter.formatPriceWithUnit(showPrice));
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("checkServicePromiseVisible")
    public static void checkServicePromiseVisible(
            @NonNull SimpleDraweeView simpleDraweeView, @Nullable ChrisOrderSingleServiceVo data) {
        // Null data returns before any change, so the view keeps whatever visibility it had.
        if(data == null) {
            return;
        }
        // All three must hold: a switcher exists, it is selected, and a promise picture URL is
        // present.
        boolean visible = data.getSwitcher() != null && data.getSwitcher().isSelected()
                && !TextUtils.isEmpty(data.getSellerPromisePic());

        if (visible) {
            simpleDraweeView.setVisibility(View.VISIBLE);
            // image width is the display width minus the horizontal margin
            int imageHorizontalMargin = (int) (UtilExport.DEVICE.getDisplayWidth()
                    - UtilExport.APP.getDimension(R.dimen.service_promise_pic_horizontal_margin));
            // Sets an exact pixel width. The view must already have layout params, as views
            // inflated into a parent do. For example, a 1080 px display with a 32 px dimension
            // gives a width of 1048; a fractional dimension is truncated by the int cast.
            ViewGroup.LayoutParams lp = simpleDraweeView.getLayoutParams();
            lp.width = imageHorizontalMargin;
            simpleDraweeView.setLayoutParams(lp);
            UIImageUtils.loadImageWithDefaults(
                    simpleDraweeView,
                    UIImageUtils.getImageUrl(data.getSellerPromisePic(), 0)
            );
        } else {
            // Also covers a missing switcher and an unselected one.
            simpleDraweeView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("checkState")
    public static void checkState(@NonNull View view, @Nullable ChrisOrderServiceSwitcherVo data) {
        if (data != null) {
            // Enabled follows isOperate, and selected follows isSelected; neither depends on the
            // other.
            view.setEnabled(data.isOperate());
            // Only a display type of exactly "1" shows the view; null or any other value hides it.
            view.setVisibility(
                    "1".equals(data.getDisplayType())
                            ? View.VISIBLE : View.GONE
            );
            view.setSelected(data.isSelected());
        } else {
            // Null switcher data hides the view but leaves its enabled and selected states
            // unchanged.
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = "loadImageUrlFixedHeight")
    public static void loadImageUrlFixedHeight(
            @NonNull SimpleDraweeView imageView,
            @Nullable String imageUrl
    ) {
        // A null or empty URL leaves the view untouched, so it keeps any image it already shows.
        if (imageView != null && !TextUtils.isEmpty(imageUrl)) {
            UIImageUtils.loadImageWithFrescoListener(
                    imageView,
                    UIImageUtils.getImageUrl(imageUrl, 0)
            );
        }
    }

    private void setItems(@Nullable List<ChrisOrderServiceItemVo> list) {
        this.items = list;
    }

    @BindingAdapter("serviceItems")
    public static void setItems(
            @NonNull final RecyclerView recyclerView,
            @Nullable final List<ChrisOrderServiceItemVo> list
    ) {
        // A null or empty list hides the view and keeps the adapter's old items.
        if (UtilExport.ARRAY.isEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // The list is stored only if a ServiceInfoAdapter is already attached; otherwise the
            // view is shown with no rows.
            if (adapter instanceof ServiceInfoAdapter) {
                ((ServiceInfoAdapter) adapter).setItems(list);
                // Rebinds every row, since no diff is computed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceInfoViewHolder holder, int position) {
        holder.bind(viewModel, items.get(position));
    }

    @NonNull
    @Override
    public ServiceInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ServiceInfoViewHolder.from(parent);
    }

    public static class ServiceInfoViewHolder extends RecyclerView.ViewHolder {

        private final ItemServiceInfoBinding binding;

        public ServiceInfoViewHolder(@NonNull ItemServiceInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ServiceInfoViewHolder from(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            ItemServiceInfoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_service_info,
                    parent,
                    false
            );
            return new ServiceInfoViewHolder(binding);
        }

        public void bind(
                OrderConfirmViewModel cardVo,
                ChrisOrderServiceItemVo itemVo
        ) {
            binding.setViewModel(cardVo);
            binding.setServiceVo(itemVo);
            // Runs the bindings now so that the binding methods above take effect before the row
            // is measured.
            binding.executePendingBindings();
        }

    }
}
