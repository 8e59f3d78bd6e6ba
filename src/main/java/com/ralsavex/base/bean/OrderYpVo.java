/*
 * A serializable value object for a gift's name, quantity and price. Each is held as a String, so
 * this class enforces no number format or range.
 */
package com.ralsavex.base.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

@Keep
public class OrderYpVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The fixed serialVersionUID keeps streams readable while the fields stay compatible; changing
     * it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1602862137547060736L;

    /**
     * 赠品名字。
     */
    private String presentName;

    /**
     * 赠品数量。
     */
    private String presentNum;

    /**
     * 赠品价格。
     */
    private String presentPrice;

    public String getPresentName() {
        return presentName;
    }

    public String getPresentNum() {
        return presentNum;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    /**
     * Setter parameter names differ from the fields, but each setter writes straight into the
     * field that the matching getter returns.
     */
    public void setPresentName(String presentType) {
        this.presentName = presentType;
    }

    public void setPresentNum(String presentNumber) {
        this.presentNum = presentNumber;
    }

    public void setPresentPrice(String presentValue) {
        this.presentPrice = presentValue;
    }

}
