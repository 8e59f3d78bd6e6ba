package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

/**
 * Lists the services an order can take (OrderServicesVo.getAvailableServices), one row each with
 * the service title and its current price. The empty layout is shown while there is no service.
 */
public class OrderServicesAdapter extends RecyclerView.Adapter<OrderServicesAdapter.ServiceHolder> {

    private final Context context;
    private OrderServicesVo servicesInfo;
    private ServiceItemListener itemListener;
    private View emptyLayout;

    public OrderServicesAdapter(Context context, OrderServicesVo servicesInfo) {
        this.context = context;
        this.servicesInfo = servicesInfo;
    }

    public void setServicesInfo(OrderServicesVo servicesInfo) {
        this.servicesInfo = servicesInfo;
        notifyDataSetChanged();
        updateEmptyLayout();
    }

    public void setItemListener(ServiceItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setEmptyLayout(View emptyLayout) {
        this.emptyLayout = emptyLayout;
        updateEmptyLayout();
    }

    private OrderSingleServiceVo[] services() {
        return servicesInfo == null ? null : servicesInfo.getAvailableServices();
    }

    private void updateEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        OrderSingleServiceVo[] services = services();
        return services == null ? 0 : services.length;
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceHolder holder, int position) {
        final OrderSingleServiceVo service = services()[position];
        final int index = position;
        String title = service == null || service.getTitle() == null ? "" : service.getTitle();
        String price = service == null ? null : service.getNowPrice();
        holder.textView.setText(TextUtils.isEmpty(price) ? title : title + " " + price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onServiceItemClick(service, index);
                }
            }
        });
    }

    static class ServiceHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ServiceHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
