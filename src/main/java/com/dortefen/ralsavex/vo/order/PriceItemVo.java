package com.dortefen.ralsavex.vo.order;

import android.graphics.Color;

/**
 * One line of an order's price list: its name, the price text and the price in fen, a
 * description, the kind of price (the server's code, e.g. "7" freight; "9", "10", "11" the
 * sale, red-packet and member lines of the order confirm page), the colour of the price, and the
 * help shown from its "?" icon (an alert, or for freight a question page).
 */
public class PriceItemVo {
    private String name;
    private String price;
    private String priceFen;
    private String desc;
    private String priceKind;
    private String priceColor;
    private AlertInfoVo alertInfo;
    private FreightAlertInfo freightAlertInfo;
    private MemberTipVo memberTip;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFen() {
        return priceFen;
    }

    public String getDesc() {
        return desc;
    }

    public String getPriceKind() {
        return priceKind;
    }

    /** The price colour ("#RRGGBB"); black when missing or not a colour. */
    public int getPriceColorInt() {
        try {
            return Color.parseColor(priceColor);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    public AlertInfoVo getAlertInfo() {
        return alertInfo;
    }

    public FreightAlertInfo getFreightAlertInfo() {
        return freightAlertInfo;
    }

    public MemberTipVo getMemberTip() {
        return memberTip;
    }

    /** The freight help: the page that answers questions about it. */
    public static class FreightAlertInfo {
        private String questionUrl;

        public String getQuestionUrl() {
            return questionUrl;
        }
    }
}
