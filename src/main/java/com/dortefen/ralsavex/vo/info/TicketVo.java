package com.dortefen.ralsavex.vo.info;

import java.io.Serializable;

/**
 * A sub-price offer on a goods detail page: the price and the text shown before it.
 */
public class TicketVo implements Serializable {
    private double price;
    private String subTxt;

    public double getPrice() {
        return price;
    }

    public String getSubTxt() {
        return subTxt;
    }
}
