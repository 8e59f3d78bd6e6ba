package com.dortefen.ralsavex.event.order;

import java.util.List;
import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetInstalmentEvent extends BaseEvent {
    private int mRequestType;
    private String infoId;
    private String packId;
    private List<String> serviceId;
    private String payType;

    public int getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getPackId() {
        return packId;
    }

    public List<String> getServiceId() {
        return serviceId;
    }

    public String getPayType() {
        return payType;
    }
}
