package com.dortefen.ralsavex.adapter.order;

import com.dortefen.ralsavex.vo.order.OrderConfirmPayDialogVo;
import com.dortefen.ralsavex.vo.order.OrderConfirmVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The value-added services offered on the order confirmation page and which of them the buyer
 * selected. It is the item listener of the services list: a tap on a selectable service toggles it
 * (selecting one unselects the services it excludes) and the listener gets the services, keyed by
 * id in the server's order.
 */
public class OrderServiceModel implements ServiceItemListener {

    /** Told after the buyer changed the selection. */
    public interface Listener {
        void onServicesChanged(LinkedHashMap<String, Item> map);
    }

    /** One service of the page. */
    public static class Item {
        public final OrderSingleServiceVo serviceVo;

        Item(OrderSingleServiceVo serviceVo) {
            this.serviceVo = serviceVo;
        }
    }

    private final OrderConfirmVo confirmVo;
    private final LinkedHashMap<String, Item> items = new LinkedHashMap<>();
    private Listener listener;

    public OrderServiceModel(OrderConfirmVo confirmVo) {
        this.confirmVo = confirmVo;
        OrderSingleServiceVo[] services = confirmVo == null ? null : confirmVo.getAvailableServices();
        if (services != null) {
            for (OrderSingleServiceVo service : services) {
                if (service != null && service.getServiceId() != null) {
                    items.put(service.getServiceId(), new Item(service));
                }
            }
        }
    }

    /**
     * The new services info with the buyer's earlier choices kept: a service found in both keeps
     * the selection it had in previous. With no new info the previous one stays.
     */
    public static OrderConfirmVo merge(OrderConfirmVo previous, OrderConfirmVo current) {
        if (current == null) {
            return previous;
        }
        if (previous == null || previous.getAvailableServices() == null || current.getAvailableServices() == null) {
            return current;
        }
        for (OrderSingleServiceVo service : current.getAvailableServices()) {
            if (service == null || service.getServiceId() == null) {
                continue;
            }
            for (OrderSingleServiceVo old : previous.getAvailableServices()) {
                if (old != null && service.getServiceId().equals(old.getServiceId())) {
                    service.setSelected(old.isSelected());
                    break;
                }
            }
        }
        return current;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The tip of the first selected service that has one; with none selected, the page's tip. */
    public String getServiceTip() {
        boolean anySelected = false;
        for (Item item : items.values()) {
            if (item.serviceVo.isSelected()) {
                anySelected = true;
                String tip = item.serviceVo.getTipAtSelectedState();
                if (tip != null && tip.length() > 0) {
                    return tip;
                }
            }
        }
        if (!anySelected && confirmVo != null) {
            return confirmVo.getAllUnSelectTip();
        }
        return null;
    }

    /**
     * The prompt shown before paying: the first service's prompt for its current state, else the
     * page's prompt when no service is selected; null for no prompt.
     */
    public OrderConfirmPayDialogVo getPayDialogVo() {
        boolean anySelected = false;
        for (Item item : items.values()) {
            OrderSingleServiceVo service = item.serviceVo;
            anySelected |= service.isSelected();
            OrderConfirmPayDialogVo dialog = service.isSelected() ? service.getSelectAlertInfo() : service.getUnSelectAlertInfo();
            if (dialog != null) {
                if (dialog.getServiceId() == null) {
                    dialog.setServiceId(service.getServiceId());
                }
                return dialog;
            }
        }
        if (!anySelected && confirmVo != null) {
            return confirmVo.getAllUnSelectAlertInfo();
        }
        return null;
    }

    public boolean isServiceSelected(String serviceId) {
        Item item = serviceId == null ? null : items.get(serviceId);
        return item != null && item.serviceVo.isSelected();
    }

    /** The ids of the selected services, in the server's order. */
    public ArrayList<String> getSelectedServiceIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Item item : items.values()) {
            if (item.serviceVo.isSelected()) {
                ids.add(item.serviceVo.getServiceId());
            }
        }
        return ids;
    }

    /** Unselects a service without telling the listener (the caller redraws itself). */
    public void unselectService(String serviceId) {
        Item item = serviceId == null ? null : items.get(serviceId);
        if (item != null) {
            item.serviceVo.setSelected(false);
        }
    }

    @Override
    public void onServiceItemClick(OrderSingleServiceVo service, int position) {
        if (service == null || !service.canSelected()) {
            return;
        }
        Item item = items.get(service.getServiceId());
        OrderSingleServiceVo target = item == null ? service : item.serviceVo;
        boolean select = !target.isSelected();
        target.setSelected(select);
        if (select && target.getMutexIds() != null) {
            for (String mutexId : target.getMutexIds()) {
                unselectService(mutexId);
            }
        }
        if (listener != null) {
            listener.onServicesChanged(items);
        }
    }
}
