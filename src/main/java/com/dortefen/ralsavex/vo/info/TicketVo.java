package com.dortefen.ralsavex.vo.info;

import java.io.Serializable;

/**
 * A sub-price offer on a goods detail page: the price, the text shown before it and the url of
 * the icon drawn ahead of that text.
 */
public class TicketVo implements Serializable {
    private double price;
    private String subTxt;
    private String icon;

    public double getPrice() {
        return price;
    }

    public String getSubTxt() {
        return subTxt;
    }

    public String getIcon() {
        return icon;
    }
}
