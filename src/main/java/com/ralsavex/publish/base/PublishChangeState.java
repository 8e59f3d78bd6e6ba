/*
 * A ChangeState with seventeen boolean flags, each marking whether one aspect of the listing
 * changed. Each flag has its own getter and setter, and setters only store values. It repeats nine
 * of PriceChangeState's flags and adds param, tag, condition, category, brand, model, stock and
 * location, but has no delivery flag. The two classes extend ChangeState separately, so neither
 * can stand in for the other where a specific state type is expected.
 */
package com.ralsavex.publish.base;

/**
 * 观察者状态
 * 一组观察者监听一个被观察者
 * 通过状态区分不同的观察者
 */
public class PublishChangeState extends ChangeState {

    /**
     * Every flag starts false as a primitive boolean. A new instance therefore reports no change
     * until its setters run, and an observer reading it sees only the flags that were explicitly
     * set.
     */
    private boolean changeParam;
    private boolean changePrice;
    private boolean changeTag;
    private boolean changeCondition;
    private boolean changeCategory;
    private boolean changeBrand;
    private boolean changeModel;
    private boolean changeStock;
    /**
     * From here to changeShipping, the flags share names with PriceChangeState. Because the
     * classes are separate, a value set on one is never visible through the other.
     */
    private boolean changeTitle;
    private boolean changeDesc;
    private boolean changeImage;
    private boolean changeSpecial;
    private boolean changeQuality;
    private boolean changeTrade;
    private boolean changeBargain;
    private boolean changeShipping;
    /**
     * Location appears only in this state and has no counterpart in PriceChangeState.
     */
    private boolean changeLocation;

    public boolean isChangeCondition() {
        return changeCondition;
    }

    public void setChangeCondition(boolean changeCondition) {
        this.changeCondition = changeCondition;
    }

    public boolean isChangePrice() {
        return changePrice;
    }

    public void setChangePrice(boolean changePrice) {
        this.changePrice = changePrice;
    }

    public boolean isChangeQuality() {
        return changeQuality;
    }

    public void setChangeQuality(boolean changeQuality) {
        this.changeQuality = changeQuality;
    }

    public boolean isChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(boolean changeDesc) {
        this.changeDesc = changeDesc;
    }

    public boolean isChangeTitle() {
        return changeTitle;
    }

    public void setChangeTitle(boolean changeTitle) {
        this.changeTitle = changeTitle;
    }

    public boolean isChangeLocation() {
        return changeLocation;
    }

    public void setChangeLocation(boolean changeLocation) {
        this.changeLocation = changeLocation;
    }

    public boolean isChangeImage() {
        return changeImage;
    }

    public void setChangeImage(boolean changeImage) {
        this.changeImage = changeImage;
    }

    public boolean isChangeSpecial() {
        return changeSpecial;
    }

    public void setChangeSpecial(boolean changeSpecial) {
        this.changeSpecial = changeSpecial;
    }

    public boolean isChangeTag() {
        return changeTag;
    }

    public void setChangeTag(boolean changeTag) {
        this.changeTag = changeTag;
    }

    public boolean isChangeParam() {
        return changeParam;
    }

    public void setChangeParam(boolean changeParam) {
        this.changeParam = changeParam;
    }

    public boolean isChangeCategory() {
        return changeCategory;
    }

    public void setChangeCategory(boolean changeCategory) {
        this.changeCategory = changeCategory;
    }

    public void setChangeTrade(boolean changeTrade) {
        this.changeTrade = changeTrade;
    }

    public boolean isChangeTrade() {
        return changeTrade;
    }

    public boolean isChangeBrand() {
        return changeBrand;
    }

    public void setChangeBrand(boolean changeBrand) {
        this.changeBrand = changeBrand;
    }

    public void setChangeBargain(boolean changeBargain) {
        this.changeBargain = changeBargain;
    }

    public boolean isChangeBargain() {
        return changeBargain;
    }

    public void setChangeModel(boolean changeModel) {
        this.changeModel = changeModel;
    }

    public boolean isChangeModel() {
        return changeModel;
    }

    public void setChangeStock(boolean changeStock) {
        this.changeStock = changeStock;
    }

    public boolean isChangeStock() {
        return changeStock;
    }

    public void setChangeShipping(boolean changeShipping) {
        this.changeShipping = changeShipping;
    }

    public boolean isChangeShipping() {
        return changeShipping;
    }
}
