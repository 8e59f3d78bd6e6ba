/*
 * A read-only data holder for one module, with private fields and plain getters but no setters or
 * constructor, so nothing in the class assigns its fields and only reflective code such as a
 * deserializer can fill them. @Keep tells the Android shrinker to keep the class and its members,
 * so reflective filling can still find them. The string constants name the module codes. Only two
 * accessors compute anything: getSubTitles joins a list into one string, and isSpot tests the
 * stock type code.
 */
package com.ralsavex.checkorder.orderdetail.vo;

import android.support.annotation.Keep;

import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.checkorder.base.vo.GoodsShareVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * 模块Item
 */
@Keep
public class OrderDetailModuleVo {

    /**
     * The module codes are strings, not ints, so any comparison against them has to use equals
     * rather than ==.
     */
    public static final String MODULE_STATE = "1";

    public static final String MODULE_BLANK = "2";

    public static final String MODULE_BUTTONBAR = "3";

    public static final String MODULE_COMMON = "4";

    public static final String MODULE_ADDRESS = "5";

    public static final String MODULE_ORDERINFO = "6";

    public static final String MODULE_GOODS = "7";

    public static final String MODULE_LOGISTICS = "8";

    /**
     * The codes jump from 8 to 11; nothing in this class defines 9 or 10.
     */
    public static final String MODULE_DEPOSIT = "11";

    /**
     * Nearly every field is an optional String, and one class serves every module code, so each
     * module likely fills only some of these.
     */
    private String totalAmount;
    private List<String> textLabels;
    private String subTitle;
    private String picUrl;
    private String spuId;
    private String count;
    /**
     * 模块ID
     */
    private String moduleId;
    /**
     * 模块名
     */
    private String title;
    /**
     * 模块数据
     */
    private List<String> subTitles;
    /**
     * Kept as the raw string it was received as; this class never parses it into a time.
     */
    private String countDownEndTime;
    /**
     * 进度Item
     */
    private List<OrderStateVo> progress;
    /**
     * 模块item的高度
     */
    private String height;
    private List<OrderButtonVo> buttons;
    private String targetUrl;
    private String sfMobile;
    /**
     * 地址信息
     */
    private String addressInfo;
    /**
     * 用户信息
     */
    private String userInfo;
    /**
     * 地址id
     */
    private String addressId;
    /**
     * 其他信息
     */
    private List<OrderInfoItemVo> otherInfos;
    /**
     * 订单id
     */
    private String orderId;
    private String totalAmountTitle;
    /**
     * 客服url
     */
    private String kfUrl;
    /**
     * op_id
     */
    private String opId;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 用户当前身份
     */
    private String userType;
    private String size;
    private String infoStockTypeUrl;
    private String infoStockType;
    private String shareIcon;
    private String shareTitle;
    private GoodsShareVo share;
    private String orderName;
    private String price;
    private String priceText;
    private EmphasizeTipVo emphasizeTip;
    private String checkGoodsDetailUrl;

    /**
     * Any of these getters can return null when the field was never filled.
     */
    public String getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 需要对数据进行拼装
     */
    public String getSubTitles() {
        // This is the one getter whose return type differs from its field: the list is joined with
        // newline separators, so two entries become two lines of a single string.
        return CollectionUtil.getListUtil().join(subTitles, "\n");
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    /**
     * The stored list is returned itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public List<OrderStateVo> getProgress() {
        return progress;
    }

    public String getHeight() {
        return height;
    }

    public List<OrderButtonVo> getButtons() {
        return buttons;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getSfMobile() {
        return sfMobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<OrderInfoItemVo> getOtherInfos() {
        return otherInfos;
    }

    public String getCount() {
        return count;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<String> getTextLabels() {
        return textLabels;
    }

    public String getPrice() {
        return price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTotalAmountTitle() {
        return totalAmountTitle;
    }

    /**
     * 是否即时购
     */
    public boolean isSpot() {
        // The literal is on the left, so a null infoStockType yields false instead of throwing.
        // Any value other than exactly "100", including a different spelling or padding, also
        // yields false.
        return "100".equals(infoStockType);
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public String getOpId() {
        return opId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSize() {
        return size;
    }

    public String getInfoStockTypeUrl() {
        return infoStockTypeUrl;
    }

    public String getInfoStockType() {
        return infoStockType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public GoodsShareVo getShare() {
        return share;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getCheckGoodsDetailUrl() {
        return checkGoodsDetailUrl;
    }

    /**
     * The backing field is declared at the end of the class, but in Java field order has no effect
     * on this getter.
     */
    public String getOrderInfoDetailNative() {
        return orderInfoDetailNative;
    }

    public EmphasizeTipVo getEmphasizeTip() {
        return emphasizeTip;
    }

    /**
     * Like the other fields, nothing in this class assigns it, so it stays null unless it is
     * filled from outside.
     */
    private String orderInfoDetailNative;
}
