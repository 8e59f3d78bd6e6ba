package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import java.io.Serializable;

/**
 * One item of a packing list. Status "1" means it is selected, "0" that it is not.
 */
public class PackingListItemVo implements Serializable {
    private String text;
    private String status;

    public String getText() {
        return text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return "1".equals(status);
    }
}
