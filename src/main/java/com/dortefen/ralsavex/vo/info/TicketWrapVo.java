/*
 * Serializable wrapper around a single TicketVo stored as subPrice, read and written directly by
 * its getter and setter.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TicketWrapVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that serialized forms stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 9085729634421108388L;
    private TicketVo subPrice;

    public TicketVo getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(TicketVo subPrice) {
        this.subPrice = subPrice;
    }
}
