package com.dortefen.ralsavex.event;

/**
 * Posted on the bus when the user opened or left an order page; orderCategory is the kind of order
 * ("3" hides the campaign float of the mine page).
 */
public class OrderEvent {

    private String orderCategory;

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }
}
