/*
 * A ChangeState with ten boolean flags, each marking whether one aspect changed: price, title,
 * description, image, special, quality, trade, bargain, shipping and delivery. Setters only store
 * values and trigger no notification, so an instance is filled in and then passed along. It can
 * serve as the state type argument of BaseChangeObserver.
 */
package com.ralsavex.publish.base;

/**
 * 价格变化状态
 */
public class PriceChangeState extends ChangeState {

    /**
     * Primitive booleans start false, so a fresh instance reports no change until a setter runs.
     */
    private boolean changePrice;
    private boolean changeTitle;
    private boolean changeDesc;
    private boolean changeImage;
    private boolean changeSpecial;
    private boolean changeQuality;
    private boolean changeTrade;
    private boolean changeBargain;
    private boolean changeShipping;
    private boolean changeDelivery;

    public boolean isChangePrice() {
        return changePrice;
    }

    public void setChangePrice(boolean changePrice) {
        this.changePrice = changePrice;
    }

    /**
     * Unlike the other flags, quality can be set here but has no getter to read it.
     */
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

    public void setChangeTrade(boolean changeTrade) {
        this.changeTrade = changeTrade;
    }

    public boolean isChangeTrade() {
        return changeTrade;
    }

    public void setChangeBargain(boolean changeBargain) {
        this.changeBargain = changeBargain;
    }

    public boolean isChangeBargain() {
        return changeBargain;
    }

    public boolean isChangeShipping() {
        return changeShipping;
    }

    /**
     * Delivery is the one flag this state has that PublishChangeState lacks.
     */
    public boolean isChangeDelivery() {
        return changeDelivery;
    }

    public void setChangeDelivery(boolean changeDelivery) {
        this.changeDelivery = changeDelivery;
    }

    public void setChangeShipping(boolean changeShipping) {
        this.changeShipping = changeShipping;
    }

}
