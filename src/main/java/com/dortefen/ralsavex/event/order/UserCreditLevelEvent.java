/*
 * Carries a user's credit level type and the order data for one exchange: the order id, seller
 * phone, server message, amounts, button texts, and whether a phone code check is needed. Each
 * field is a plain value, stored by its setter and read back by its getter, with no checks or
 * conversion.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 *  获取用户信用度Event
 * 
 */
public class UserCreditLevelEvent extends BaseEvent {
    /**
     * Shares the value 1 with NO_NEED_CODE, so an int compared against one of these also matches
     * the other.
     */
    public static final int MAKE_SURE_RECEIVE_GOOD = 1;

    /**
     * 需要手机验证码
     */
    public static final int NEED_CODE = 0;

    /**
     * 不需要手机验证码
     */
    public static final int NO_NEED_CODE = 1;


    /**
     * 用户级别type 根据type判断是否是认证用户
     */
    private int type;

    /**
     * 用户手机号
     */
    private String mSellerPhone;

    /**
     * 订单ID
     */
    private String mOrderId;

    /**
     * Service端msg
     */
    private String msg;

    /**
     * 交易金额
     */
    private long money;

    /**
     * 左右按钮文案
     */
    private String[] btnText;
    
    /**
     * 获取真实打款金额
     */
    private String achieveMoney;

    /**
     * Kept as text, unlike money, which is a long; no setter converts between the two.
     */
    private String price;
    
    public String getAchieveMoney() {
		return achieveMoney;
	}

	public void setAchieveMoney(String achieveMoney) {
		this.achieveMoney = achieveMoney;
	}
	/**
     * 是否需要验证码， 取值{@link UserCreditLevelEvent#NO_NEED_CODE} or {@link UserCreditLevelEvent#NEED_CODE}
     */
    private int needCheckCode = 2; 

    /**
     * Returns the array itself, so changes the caller makes to its elements show in this event.
     */
    public String[] getBtnText() {
        return btnText;
    }

    
    /**
     * Reads the field written by setType; the getter and setter names differ.
     */
    public int getLevelType() {
        return type;
    }

    public long getMoney(){
    	return money;
    }
    public String getMsg() {
        return msg;
    }

    /**
     * Returns 2 until setNeedCheckCode runs, a value equal to neither NEED_CODE (0) nor
     * NO_NEED_CODE (1).
     */
    public int getNeedCheckCode() {
        return needCheckCode;
    }

    public String getOrderId() {
        return mOrderId;
    }
    
    public String getPrice(){
    	return price;
    }
    
    public String getSellerPhone() {
        return mSellerPhone;
    }

    public void setBtnText(String[] btnText) {
        this.btnText = btnText;
    }
    

    public void setMoney(long money) {
		this.money = money;
	}



	public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNeedCheckCode(int needCheckCode) {
        this.needCheckCode = needCheckCode;
    }
    
    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setPrice(String price) {
		this.price = price;
	}


	public void setSellerPhone(String mSellerPhone) {
        this.mSellerPhone = mSellerPhone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
