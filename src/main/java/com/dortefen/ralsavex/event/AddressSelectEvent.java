package com.dortefen.ralsavex.event;

/**
 * Posted on the event bus when the buyer has picked a delivery address: data is the address
 * chosen (an AddressVo for the order confirm page; the web bridge hands it on as addressJson).
 */
public class AddressSelectEvent {

    private Object data;

    public AddressSelectEvent() {
    }

    public AddressSelectEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
