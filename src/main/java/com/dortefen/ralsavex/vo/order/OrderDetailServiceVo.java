package com.dortefen.ralsavex.vo.order;

/**
 * A service label of an ordered goods item on the order detail page: icon, title, content, price
 * and count (text, count defaulting to 1 when unparsable), and whether it is a Z-Plus service.
 */
public class OrderDetailServiceVo {
    private String icon;
    private String title;
    private String content;
    private String price;
    private String count;
    private boolean zPlusType;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public boolean isZPlusType() {
        return zPlusType;
    }
}
