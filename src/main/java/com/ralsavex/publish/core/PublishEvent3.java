package com.ralsavex.publish.core;

/**
 * Change notice with one flag per part of the publish data. The sender sets the flags for what it
 * changed before notifying; all start false.
 */
public class PublishEvent3 extends PublishEvent2 {
    private boolean auctionPublishTextChanged;
    private boolean businessTypeChanged;
    private boolean categoryChanged;
    private boolean categoryOrParamChanged;
    private boolean descChanged;
    private boolean errorTipChanged;
    private boolean goodTypeChanged;
    private boolean locationChanged;
    private boolean paramChanged;
    private boolean phoneSettingChanged;
    private boolean priceChanged;
    private boolean reUploadChanged;
    private boolean recordVideoTipChanged;
    private boolean sellPhoneTypeChanged;
    private boolean servicesChanged;
    private boolean titleChanged;
    private boolean videoChanged;

    /** A request to upload the images again. */
    @Override
    public boolean isUploadEvent() {
        return reUploadChanged;
    }

    /** The video changed. */
    @Override
    public boolean isMediaEvent() {
        return videoChanged;
    }

    public void setAuctionPublishTextChanged(boolean changed) {
        auctionPublishTextChanged = changed;
    }

    public void setBusinessTypeChanged(boolean changed) {
        businessTypeChanged = changed;
    }

    public void setCategoryChanged(boolean changed) {
        categoryChanged = changed;
    }

    public void setCategoryOrParamChanged(boolean changed) {
        categoryOrParamChanged = changed;
    }

    public void setDescChanged(boolean changed) {
        descChanged = changed;
    }

    public void setErrorTipChanged(boolean changed) {
        errorTipChanged = changed;
    }

    public void setGoodTypeChanged(boolean changed) {
        goodTypeChanged = changed;
    }

    public void setLocationChanged(boolean changed) {
        locationChanged = changed;
    }

    public void setParamChanged(boolean changed) {
        paramChanged = changed;
    }

    public void setPhoneSettingChanged(boolean changed) {
        phoneSettingChanged = changed;
    }

    public void setPriceChanged(boolean changed) {
        priceChanged = changed;
    }

    public void setReUploadChanged(boolean changed) {
        reUploadChanged = changed;
    }

    public void setRecordVideoTipChanged(boolean changed) {
        recordVideoTipChanged = changed;
    }

    public void setSellPhoneTypeChanged(boolean changed) {
        sellPhoneTypeChanged = changed;
    }

    public void setServicesChanged(boolean changed) {
        servicesChanged = changed;
    }

    public void setTitleChanged(boolean changed) {
        titleChanged = changed;
    }

    public void setVideoChanged(boolean changed) {
        videoChanged = changed;
    }
}
