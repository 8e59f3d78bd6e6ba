package com.dortefen.ralsavex.presentation.data;

/**
 * Sent by PublishSubmitVo to its observers after a change: each flag names one part of the form
 * that changed (cateId goes with categoryChanged); hasUploadTask and loading carry the current
 * upload and loading state. Each flag also sets the matching PsActionDescription flag, so the
 * publish presenters (observers expecting a PsActionDescription) see the change.
 */
public class PublishUpdateEvent extends PsActionDescription {

    private boolean suggestPriceChanged;
    private boolean categoryChanged;
    private boolean serviceChanged;
    private boolean hasUploadTask;
    private boolean locationChanged;
    private boolean loading;
    private boolean basicParamChanged;
    private boolean descChanged;
    private boolean goodWorthChanged;
    private boolean groupChanged;
    private boolean priceChanged;
    private boolean titleChanged;

    public boolean isSuggestPriceChanged() {
        return suggestPriceChanged;
    }

    public void setSuggestPriceChanged(boolean suggestPriceChanged) {
        this.suggestPriceChanged = suggestPriceChanged;
        setChangeService(suggestPriceChanged || serviceChanged);
    }

    public boolean isCategoryChanged() {
        return categoryChanged;
    }

    public void setCategoryChanged(boolean categoryChanged) {
        this.categoryChanged = categoryChanged;
        setChangeCategory(categoryChanged);
    }

    public boolean isServiceChanged() {
        return serviceChanged;
    }

    public void setServiceChanged(boolean serviceChanged) {
        this.serviceChanged = serviceChanged;
        setChangeService(suggestPriceChanged || serviceChanged);
    }

    public boolean isHasUploadTask() {
        return hasUploadTask;
    }

    public void setHasUploadTask(boolean hasUploadTask) {
        this.hasUploadTask = hasUploadTask;
        setNeedUploadIamge(hasUploadTask);
    }

    public boolean isLocationChanged() {
        return locationChanged;
    }

    public void setLocationChanged(boolean locationChanged) {
        this.locationChanged = locationChanged;
        setChangeLocation(locationChanged);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isBasicParamChanged() {
        return basicParamChanged;
    }

    public void setBasicParamChanged(boolean basicParamChanged) {
        this.basicParamChanged = basicParamChanged;
        setChangeParam(basicParamChanged);
    }

    public boolean isDescChanged() {
        return descChanged;
    }

    public void setDescChanged(boolean descChanged) {
        this.descChanged = descChanged;
        setChangeDesc(descChanged);
    }

    public boolean isGoodWorthChanged() {
        return goodWorthChanged;
    }

    public void setGoodWorthChanged(boolean goodWorthChanged) {
        this.goodWorthChanged = goodWorthChanged;
        setChangeGoodValueStatus(goodWorthChanged);
    }

    public boolean isGroupChanged() {
        return groupChanged;
    }

    public void setGroupChanged(boolean groupChanged) {
        this.groupChanged = groupChanged;
        setChangeGroupId(groupChanged);
    }

    public boolean isPriceChanged() {
        return priceChanged;
    }

    public void setPriceChanged(boolean priceChanged) {
        this.priceChanged = priceChanged;
        setChangePrice(priceChanged);
    }

    public boolean isTitleChanged() {
        return titleChanged;
    }

    public void setTitleChanged(boolean titleChanged) {
        this.titleChanged = titleChanged;
        setChangeTitle(titleChanged);
    }
}
