package com.dortefen.ralsavex.vo.order;

/**
 * An extra option of an order service (OrderSingleServiceVo.serviceExtendOptions): its title and
 * old price, listed row by row under the service.
 */
public class ServiceExtendOptionVo {
    private String title;
    private String oldPrice;

    public String getTitle() {
        return title;
    }

    public String getOldPrice() {
        return oldPrice;
    }
}
