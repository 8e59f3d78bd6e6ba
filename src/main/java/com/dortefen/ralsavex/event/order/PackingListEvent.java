package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.vo.order.PackingListVo;

/**
 * Posted on the event bus when the seller confirmed the packing list of an order: the list with
 * the message the seller typed, for the order page that opened the packing list to send on.
 */
public class PackingListEvent {

    private PackingListVo packingListVo;

    public PackingListVo getPackingListVo() {
        return packingListVo;
    }

    public void setPackingListVo(PackingListVo packingListVo) {
        this.packingListVo = packingListVo;
    }
}
