/*
 * Shows a list of optional services as selectable cards that the user can toggle. setData stores
 * the list and redraws. RecyclerView's generic create and bind callbacks forward to
 * createServiceItemViewHolder and the typed onBindViewHolder, which styles each card from its
 * service's switcher state and fills in the icon, title, description and prices. A tap flips the
 * selected flag on the switcher object inside the list itself, rebinds every row, and then
 * notifies the ServiceChangedListener. The adapter's callbacks and helpers first ask PatchProxy
 * whether a hot patch replaces them; if one does, its result is used instead of the method body.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class OrderServiceItemAdapter extends RecyclerView.Adapter {

    /**
     * Robust patch hook read by each PatchProxy.proxy call in this class; when a patch handles a
     * call, the method returns at once with the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept by reference from setData, so the switcher flags toggled on tap are changed in the
     * caller's own objects. It is null until setData is called.
     */
    private List<OrderNewServiceVo> mServices;
    private Context mContext;

    /**
     * Called after each tap, once the new selection has already been written into the data; it may
     * be null.
     */
    private final OrderConfirmGoodsAdapter.ServiceChangedListener mServiceChangedListener;

    public OrderServiceItemAdapter(Context context, OrderConfirmGoodsAdapter.ServiceChangedListener serviceChangedListener) {
        mContext = context;
        mServiceChangedListener = serviceChangedListener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3524, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // A null list counts as empty, so the adapter can be attached to its RecyclerView before
        // setData runs.
        return mServices != null ? mServices.size() : 0;
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3525, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row with its position for the monitoring agent before the real binding happens.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // RecyclerView only calls this generic overload, and the cast holds because
        // onCreateViewHolder builds its holders through createServiceItemViewHolder.
        onBindViewHolder((ServiceItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3526, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }

        return createServiceItemViewHolder(parent, viewType);
    }

    public void setData(List<OrderNewServiceVo> services, boolean isAllowChangeSelectedService) {
        // PatchProxy receives the boolean boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{services, new Byte(isAllowChangeSelectedService ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3521, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mServices = services;
        // Rebinds everything, since the new list can differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    /**
     * 绑定 ServiceItemViewHolder 并设置数据
     *
     * @param holder   ServiceItemViewHolder
     * @param position 当前的item 索引
     */
    public void onBindViewHolder(@NonNull ServiceItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3523, new Class[]{ServiceItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // RecyclerView only asks for positions below getItemCount, so this lookup stays in range
        // while mServices matches what was last notified.
        OrderNewServiceVo serviceVo = mServices.get(position);
        ChrisOrderServiceSwitcherVo switcher = serviceVo.getSwitcher();

        // A service with no switcher is drawn as unselected. The selection state lives on the
        // switcher, not in the adapter.
        if (switcher != null && switcher.isSelected()) {
            // Setting the selected state on the card and the icon lets any state-dependent
            // drawables on them follow the selection.
            holder.clServiceCard.setSelected(true);
            holder.ivSelectorIcon.setSelected(true);
            // When selected, all three texts share one colour. When unselected, the description
            // uses its own colour, separate from the name and price.
            holder.tvServiceName.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.iz));
            holder.tvServiceDesc.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.iz));
            holder.tvServicePrice.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.iz));
        } else {
            holder.clServiceCard.setSelected(false);
            holder.ivSelectorIcon.setSelected(false);
            holder.tvServiceName.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.fx));
            holder.tvServiceDesc.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.gn));
            holder.tvServicePrice.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.fx));
        }

        // Every bind sets visibility in both branches, because holders are recycled and may still
        // show the previous row's icon state.
        if (!UtilRegistry.getStringUtil().isEmpty(serviceVo.getSalePicture())) {
            holder.sdvIcon.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageWithDefaults(holder.sdvIcon, UIImageUtils.getImageUrl(serviceVo.getSalePicture(), 0));
        } else {
            // GONE takes the icon out of the layout entirely instead of leaving an empty slot.
            holder.sdvIcon.setVisibility(View.GONE);
        }

        holder.tvServiceName.setText(serviceVo.getTitle());
        // The line limit is set on each bind so a recycled holder always starts from the same
        // limit.
        holder.tvServiceDesc.setMaxLines(2);
        if (!UtilRegistry.getStringUtil().isEmpty(serviceVo.getDescription())) {
            holder.tvServiceDesc.setVisibility(View.VISIBLE);
            holder.tvServiceDesc.setText(serviceVo.getDescription());
        } else {
            holder.tvServiceDesc.setVisibility(View.GONE);
        }

        holder.tvServicePrice.setText(UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYN(serviceVo.getPrice()));

        if (!UtilRegistry.getStringUtil().isEmpty(serviceVo.getOrgPrice())) {
            holder.tvServiceOldPrice.setVisibility(View.VISIBLE);
            String originPrice = UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYN(serviceVo.getOrgPrice());
            // 价格类型为 "1" 时原价加删除线
            if ("1".equals(serviceVo.getPriceType())) {
                SpannableString spannableString = new SpannableString(originPrice);
                // The span runs over the whole string, from 0 to its length. With
                // EXCLUSIVE_EXCLUSIVE, text inserted at either end would not be struck through.
                spannableString.setSpan(new StrikethroughSpan(), 0, originPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvServiceOldPrice.setText(spannableString);
            } else {
                // Any other price type, including null, shows the original price plainly. Writing
                // "1".equals(...) keeps a null price type from throwing.
                holder.tvServiceOldPrice.setText(originPrice);
            }
        } else {
            holder.tvServiceOldPrice.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so it captures this row's switcher, replacing
        // the one from the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3527, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                NBSActionInstrumentation.onClickEventEnter(view);

                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (switcher != null) {
                    // Toggles the flag in place on the shared item. A row without a switcher
                    // changes nothing but still triggers the redraw and the listener below.
                    switcher.setSelected(!switcher.isSelected());
                }
                // Rebinds all rows so each card's colours and selected state follow the updated
                // flags.
                notifyDataSetChanged();
                // Runs after the flag has changed, so the listener sees the new selection when it
                // reads the data.
                if (mServiceChangedListener != null) {
                    mServiceChangedListener.onServiceChanged();
                }

                // Closes the event opened by onClickEventEnter. A patched early return skips both
                // calls.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    public ServiceItemViewHolder createServiceItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3522, new Class[]{ViewGroup.class, Integer.TYPE}, ServiceItemViewHolder.class);
        if (proxyResult.isSupported) {
            return (ServiceItemViewHolder) proxyResult.result;
        }

        // Passing false for attach lets RecyclerView add the view itself; the parent only supplies
        // the layout parameters.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.ame, parent, false);
        return new ServiceItemViewHolder(view);
    }

    /**
     * Looks up the card's child views once per inflation, so binding only reads these fields.
     */
    public class ServiceItemViewHolder extends  RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private final ConstraintLayout clServiceCard;
        private final TextView tvServiceName;
        private final TextView tvServiceDesc;
        private final TextView tvServicePrice;
        private final TextView tvServiceOldPrice;
        private final SimpleDraweeView sdvIcon;
        private final ImageView ivSelectorIcon;

        public ServiceItemViewHolder(@NonNull View itemView) {
            super(itemView);
            clServiceCard = itemView.findViewById(R.id.a2_);
            tvServiceName = itemView.findViewById(R.id.fhh);
            tvServiceDesc = itemView.findViewById(R.id.fhf);
            tvServicePrice = itemView.findViewById(R.id.fhj);
            tvServiceOldPrice = itemView.findViewById(R.id.fhi);
            sdvIcon = itemView.findViewById(R.id.dp_);
            ivSelectorIcon = itemView.findViewById(R.id.bsi);
        }
    }
}
