/*
 * Shows the order's service groups as rows, each with a title, an optional intro icon that opens a
 * description page, and a horizontal nested list of that group's services. setServiceGroups swaps
 * in the data and redraws every row. onBindViewHolder then fills the row, reuses or creates the
 * row's OrderServiceItemAdapter, and sizes the nested list from what the group's services contain.
 * The ServiceChangedListener given to the constructor is passed unchanged to every nested adapter,
 * so service changes reach the same receiver from every group.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.dortefen.ralsavex.vo.order.OrderServiceItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.LegoUtils2;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.publish.helper.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceGroupAdapter extends RecyclerView.Adapter<OrderServiceGroupAdapter.ServiceGroupViewHolder> {

    private Context mContext;
    /**
     * Held by reference and null until setServiceGroups is called; getItemCount reports 0 while it
     * is null, so binding never reads a null list.
     */
    private List<OrderServiceItemVo> orderNewServiceVos;
    private OrderConfirmGoodsAdapter.ServiceChangedListener mServiceChangedListener;

    public OrderServiceGroupAdapter(Context context, OrderConfirmGoodsAdapter.ServiceChangedListener serviceChangedListener) {
        this.mContext = context;
        this.mServiceChangedListener = serviceChangedListener;
    }

    @Override
    public int getItemCount() {
        return orderNewServiceVos != null ? orderNewServiceVos.size() : 0;
    }

    @NonNull
    @Override
    public ServiceGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceGroupViewHolder serviceGroupViewHolder = new ServiceGroupViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ay0, parent, false));
        return serviceGroupViewHolder;
    }

    /**
     * Keeps the caller's list object, not a copy, and refreshes all rows; later edits to that list
     * show up only after another notify call.
     */
    public void setServiceGroups(ArrayList<OrderServiceItemVo> serviceGroups) {
        this.orderNewServiceVos = serviceGroups;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceGroupViewHolder holder, int position) {
        OrderServiceItemVo serviceItemVo = orderNewServiceVos.get(position);
        holder.tvServiceTitle.setText(serviceItemVo.getGroupTitle());

        // An empty icon string hides the intro icon entirely, so no tracking or click handler is
        // attached for that group.
        if (UtilRegistry.stringUtil().isEmpty(serviceItemVo.getDescIcon())) {
            holder.sdvServiceIntroIcon.setVisibility(View.GONE);
        } else {
            holder.sdvServiceIntroIcon.setVisibility(View.VISIBLE);
            ClickCommonParams.ClickParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickParamsBuilder();
            clickParamsBuilder.jumpUrl = serviceItemVo.getDescUrl();
            // Click tracking is bound per bind with the row position and the description URL as
            // its jump target.
            ZPMManager.INSTANCE.bindSortBoxWithParams(holder.sdvServiceIntroIcon, position, null, clickParamsBuilder.build());
            UIImageUtils.loadImageNoAutoPlay(holder.sdvServiceIntroIcon, UIImageUtils.getImageUrl(serviceItemVo.getDescIcon(), 0));
            holder.sdvServiceIntroIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LegoUtils2.sendPageTrace("pageNewCreateOrder", "serviceIntroductionClick");
                    // The URL is read when the icon is clicked, from the item captured at bind
                    // time; the page trace is sent even when the URL is empty and no navigation
                    // follows.
                    String descUrl = serviceItemVo.getDescUrl();
                    if (!UtilExport.STRING.isEmpty(descUrl)) {
                        // Each append returns a new string that the next call builds on, so all
                        // three parameters end up on the routed URL.
                        descUrl = UrlUtils.appendQueryParam(descUrl, "webShowType", "1");
                        descUrl = UrlUtils.appendQueryParam(descUrl, "needHideHead", "1");
                        descUrl = UrlUtils.appendQueryParam(descUrl, "radius", "32");
                        RouteHelper.parseRouteBusFromString(descUrl).navigate(mContext);
                    }
                }
            });
        }

        OrderServiceItemAdapter adapter;
        // Only the first bind of a holder creates the layout manager and nested adapter; recycled
        // holders keep both, so later binds just cast the existing adapter and replace its data.
        if (holder.rvService.getAdapter() == null) {
            holder.rvService.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter = new OrderServiceItemAdapter(mContext, mServiceChangedListener);
            holder.rvService.setAdapter(adapter);
        } else {
            adapter = (OrderServiceItemAdapter) holder.rvService.getAdapter();
        }
        // A null or empty service list leaves both flags false, which selects the a43 height.
        List<OrderNewServiceVo> services = serviceItemVo.getServices();
        boolean showDesc = false;
        boolean showPrice = false;
        if (!UtilExport.ARRAY.isEmpty(services)) {
            // The flags are local to this bind, so each group's height depends only on its own
            // services having a description or an original price.
            for (OrderNewServiceVo service : services) {
                if (!TextUtils.isEmpty(service.getDescription())) {
                    showDesc = true;
                }
                if (!TextUtils.isEmpty(service.getOrgPrice())) {
                    showPrice = true;
                }
            }
        }
        // The params object is changed and set back so the new height is applied even on recycled
        // rows whose old height differs. Example: one service with a description and no original
        // price gives showDesc true and showPrice false, so the height is the k5 dimension.
        ViewGroup.LayoutParams layoutParams = holder.rvService.getLayoutParams();
        int height = 0;
        if (showDesc) {
            if (showPrice) {
                height = (int) UtilExport.APP.getDimension(R.dimen.kw);
            } else {
                height = (int) UtilExport.APP.getDimension(R.dimen.k5);
            }
        } else {
            if (showPrice) {
                height = (int) UtilExport.APP.getDimension(R.dimen.a52);
            } else {
                height = (int) UtilExport.APP.getDimension(R.dimen.a43);
            }
        }
        layoutParams.height = height;
        holder.rvService.setLayoutParams(layoutParams);
        // The inner adapter gets the description flag computed for this group alone.
        adapter.setData(services, showDesc);
    }

    public static class ServiceGroupViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout clService;
        private final TextView tvServiceTitle;
        private final SimpleDraweeView sdvServiceIntroIcon;
        private final RecyclerView rvService;

        public ServiceGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            clService = (ConstraintLayout) itemView.findViewById(R.id.a29);
            tvServiceTitle = (TextView) itemView.findViewById(R.id.fhm);
            sdvServiceIntroIcon = (SimpleDraweeView) itemView.findViewById(R.id.dtf);
            rvService = (RecyclerView) itemView.findViewById(R.id.dii);
            // The tracking section is bound once when the holder is created; binds only add the
            // per-row click parameters.
            ZPMManager.INSTANCE.bindSectionBox(sdvServiceIntroIcon, "102");
        }
    }
}
