package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * One price option of an order's service (OrderSingleServiceVo.priceItemVos): its title and the
 * text under it (for example the price).
 */
public class ServiceItemPriceVo implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
