/*
 * Shows the services of an OrderServicesVo as RecyclerView rows and turns row taps into selection
 * changes. Each row's views are filled from the service at its position. A tap on the row reaches
 * onItemClick, which asks the ServiceSelector to toggle that service, refreshes every row and may
 * show an alert naming the services changed along with it. Taps on a row's title or info icon open
 * the service detail instead, using the service id stored as that view's tag. After a toggle only
 * checkboxes are rebound until setServices supplies new data.
 */
package com.dortefen.ralsavex.order.service;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ItemClickListener;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.listener.GoodsDetailHelper;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import java.util.Set;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceViewHolder> implements View.OnClickListener, ItemClickListener {
    /**
     * Used by onClick to reach the activity's fragment manager; the detail opens only when this is
     * a BaseActivity.
     */
    private Context context;
    private OrderServicesVo services;
    /**
     * Holds the selection state and its rules; while it is null, taps on rows change nothing.
     */
    private ServiceSelector selectionListener;
    /**
     * When true, binding refreshes only the checkbox. It is set after each toggle and cleared by
     * setServices, so a toggle does not reload images and texts.
     */
    private boolean suppressBinding;
    private RelativeLayout container;

    public ServiceListAdapter(Context context, OrderServicesVo services) {
        this.setServices(services);
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    public void setServices(OrderServicesVo services) {
        // Clearing the flag makes the next binding of the new data complete; notifyDataSetChanged
        // then asks RecyclerView to rebind every row.
        this.services = services;
        this.suppressBinding = false;
        this.notifyDataSetChanged();
    }

    public void setSelectionListener(ServiceSelector listener) {
        this.selectionListener = listener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.createServiceViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder serviceViewHolder, int position) {
        this.bindServiceViewHolder(serviceViewHolder, position);
    }

    public ServiceViewHolder createServiceViewHolder(ViewGroup viewGroup, int viewType) {
        // Hands this adapter to the holder as its ItemClickListener, the interface whose
        // onItemClick toggles selection.
        return new ServiceViewHolder(LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.ht, viewGroup, false), this);
    }

    public void bindServiceViewHolder(ServiceViewHolder serviceViewHolder, int position) {
        // A position past the end of the array, missing data or a null entry leaves the row as it
        // was last bound.
        if (services != null && services.getAvailableServices() != null && services.getAvailableServices().length > position) {

            OrderSingleServiceVo service = this.getServiceAt(position);
            if (service != null) {
                // Bound even when suppressBinding is set, since selection is the only part a
                // toggle changes.
                bindCheckbox(serviceViewHolder, service);
                if (!suppressBinding) {
                    bindServiceIcon(serviceViewHolder, service);
                    bindTitle(serviceViewHolder, service);
                    bindDescription(serviceViewHolder, service);
                    bindOriginalPrice(serviceViewHolder, service);
                    bindPrice(serviceViewHolder, service);
                    bindIcon(serviceViewHolder, service);
                    updateDividerVisibility(serviceViewHolder, position);
                }
                return;
            }
        }
    }

    private void updateDividerVisibility(ServiceViewHolder serviceViewHolder, int position) {
        if (serviceViewHolder.dividerView != null) {
            // The last row has no divider: with 3 items, position 2 hides it while positions 0 and
            // 1 show it.
            serviceViewHolder.dividerView.setVisibility(position == this.getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }

    }

    private void bindIcon(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.iconView) {
            // The tag carries the service id that onClick passes to the detail view; the icon is
            // hidden when the service has no icon URI.
            serviceViewHolder.iconView.setOnClickListener(this);
            serviceViewHolder.iconView.setTag(service.getServiceId());
            if (StringUtils.isEmpty(service.getIcon())) {
                serviceViewHolder.iconView.setVisibility(View.GONE);
            } else {
                serviceViewHolder.iconView.setVisibility(View.VISIBLE);
                serviceViewHolder.iconView.setImageURI(Uri.parse(service.getIcon()));
            }
        }

    }

    private void bindPrice(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.nowPriceView) {
            if (StringUtils.isEmpty(service.getNowPrice())) {
                // INVISIBLE rather than GONE keeps the view's space, so the row layout does not
                // shift when a price is absent.
                serviceViewHolder.nowPriceView.setVisibility(View.INVISIBLE);
            } else {
                serviceViewHolder.nowPriceView.setVisibility(View.VISIBLE);
                serviceViewHolder.nowPriceView.setText(PriceTextUtils.buildSmallPriceSpan(service.getNowPrice()));
            }

            // The pop icon is loaded from the popString URI and removed from the layout when there
            // is none.
            if (!StringUtils.isEmpty(service.getPopString())) {
                serviceViewHolder.popIconView.setVisibility(View.VISIBLE);
                serviceViewHolder.popIconView.setImageURI(Uri.parse(service.getPopString()));
            } else {
                serviceViewHolder.popIconView.setVisibility(View.GONE);
            }
        }

    }

    private void bindOriginalPrice(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.originalPriceView) {
            if (StringUtils.isEmpty(service.getServiceDescription())) {
                serviceViewHolder.originalPriceView.setVisibility(View.INVISIBLE);
            } else {
                serviceViewHolder.originalPriceView.setVisibility(View.VISIBLE);
                serviceViewHolder.originalPriceView.setText(service.getOriginalPrice());
            }
        }

    }

    private void bindDescription(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.descriptionView) {
            if (StringUtils.isEmpty(service.getServiceDescription())) {
                serviceViewHolder.descriptionView.setVisibility(View.INVISIBLE);
            } else {
                serviceViewHolder.descriptionView.setVisibility(View.VISIBLE);
                serviceViewHolder.descriptionView.setText(service.getServiceDescription());
            }
        }

    }

    private void bindTitle(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.titleView) {
            if (StringUtils.isEmpty(service.getTitle())) {
                serviceViewHolder.titleView.setVisibility(View.INVISIBLE);
            } else {
                serviceViewHolder.titleView.setVisibility(View.VISIBLE);
                serviceViewHolder.titleView.setText(service.getTitle());
                // The title opens the detail only when it has text, because the listener and tag
                // are set in this branch alone.
                serviceViewHolder.titleView.setOnClickListener(this);
                serviceViewHolder.titleView.setTag(service.getServiceId());
            }
        }

    }

    private void bindServiceIcon(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (null != serviceViewHolder.serviceIcon) {
            if (!StringUtils.isEmpty(service.getServiceIcon())) {
                serviceViewHolder.serviceIcon.setImageURI(Uri.parse(service.getServiceIcon()));
                serviceViewHolder.serviceIcon.setVisibility(View.VISIBLE);
            } else {
                serviceViewHolder.serviceIcon.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void bindCheckbox(ServiceViewHolder serviceViewHolder, OrderSingleServiceVo service) {
        if (serviceViewHolder.selectBadge != null) {
            // Services that cannot be selected show no badge; for the rest, setSelected sets the
            // view's selected state to match the service.
            if (!service.canSelected()) {
                serviceViewHolder.selectBadge.setVisibility(View.GONE);
            } else {
                serviceViewHolder.selectBadge.setVisibility(View.VISIBLE);
                serviceViewHolder.selectBadge.setSelected(service.isSelected());
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify a row only within the current data.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        // Zero rows when the data or its array is null.
        return this.services != null && this.services.getAvailableServices() != null ? this.services.getAvailableServices().length : 0;
    }

    @Override
    public void onClick(View v) {
        // Title and info icon share this handler, and both carry the service id as their tag.
        switch (v.getId()) {
            case R.id.adg:
            case R.id.adh:
                if (null != v.getTag()) {
                    String serviceId = v.getTag().toString();
                    if (this.context instanceof BaseActivity) {
                        GoodsDetailHelper.showServiceDetail(this.context, ((BaseActivity) this.context).getSupportFragmentManager(), serviceId);
                    }
                }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (this.selectionListener != null) {
            // The selector returns the services it changed along with this one, or null when it
            // reports none.
            Set<OrderSingleServiceVo> reversedServices = this.selectionListener.toggleSelection(this.getServiceAt(position));
            this.notifyDataSetChanged();
            // Set after notifyDataSetChanged because that call only requests a rebind; the rebind
            // runs on a later layout pass, sees the flag, and refreshes just the checkboxes.
            this.suppressBinding = true;
            // The service is read after the toggle, so isSelected reflects its new state.
            this.showSelectionToast(this.getServiceAt(position), reversedServices);
        }

    }

    private void showSelectionToast(OrderSingleServiceVo service, Set<OrderSingleServiceVo> servicesToAlter) {
        // An alert appears only when the toggle reported a non-empty set of changed services; in
        // ServiceSelector that happens only on a selection that also selected parent services.
        if (service != null && this.selectionListener != null && servicesToAlter != null && servicesToAlter.size() != 0) {
            StringBuilder toastTexts0 = new StringBuilder();
            StringBuilder toastTexts1 = new StringBuilder();
            // After selecting B, which also selected its parent A, the first argument is B's title
            // and the second is A's; otherwise the two swap.
            if (service.isSelected()) {
                toastTexts0.append(service.getTitle());
                toastTexts1.append(this.joinTitles(servicesToAlter));
            } else {
                toastTexts0.append(this.joinTitles(servicesToAlter));
                toastTexts1.append(service.getTitle());
            }

            // Both parts must have text, or no alert is shown.
            if (!StringUtils.isEmpty(toastTexts0.toString()) && !StringUtils.isEmpty(toastTexts1.toString())) {
                String toastText = String.format(this.getFormatString(), toastTexts0.toString(), toastTexts1.toString());
                Crouton.makeText(toastText, Style.ALERT).show();
            }
        }

    }

    private String joinTitles(Set<OrderSingleServiceVo> serviceVos) {
        if (serviceVos == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // A null separator resource is treated as empty, so titles are joined with nothing between
        // them.
        String separator = this.getSeparator() == null ? "" : this.getSeparator();
        // With separator "," and titles A and B, the builder holds "A,B,", and the return trims it
        // to "A,B"; when nothing longer than one separator was appended, the result is "".
        for (OrderSingleServiceVo service : serviceVos) {
            if (service != null) {
                builder.append(service.getTitle()).append(separator);
            }
        }
        // drop the trailing separator
        return builder.length() > separator.length() ? builder.substring(0, builder.length() - separator.length()) : "";
    }

    private OrderSingleServiceVo getServiceAt(int index) {
        // Null when there is no data or the index is at or past the end of the array.
        return this.services != null && this.services.getAvailableServices() != null && index < this.services.getAvailableServices().length ? this.services.getAvailableServices()[index] : null;
    }

    public String getSeparator() {
        // Read from resources on every call; placed between titles by joinTitles.
        return AppUtils.getString(R.string.q1);
    }

    public String getFormatString() {
        // Format filled by showSelectionToast with two strings: one title and the joined titles of
        // the other changed services.
        return AppUtils.getString(R.string.q0);
    }

    public void setContainer(RelativeLayout container) {
        this.container = container;
    }
}
