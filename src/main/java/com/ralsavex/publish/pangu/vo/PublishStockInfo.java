/*
 * Holds the stock settings for a listing: the allowed quantity range, a title, a toast text and a
 * spec name. The fields are filled through setters, and init then replaces an unusable range with
 * the 1 to 999 default, so init must run after the bounds are set.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 库存信息
 */
@Keep
public class PublishStockInfo {

    /**
     * Declared here, but no method in this class passes it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static int STOCK_MIN_NUM = 1;
    public final static int STOCK_MAX_NUM = 999;

    public final static String TYPE_STOCK_SINGLE = "0";
    public final static String TYPE_STOCK_MULTI = "21";
    /**
     * 单版型的最小库存数量
     */
   private int minStockNum;

    /**
     * 单版型的最大库存数量
     */
   private int maxStockNum;

    /**
     * 库存标题
     */
   private String title;

    /**
     * 提示文案
     */
   private String toastInfo;

    /**
     * 规格属性名称
     */
   private String optName;

    public int getMaxStockNum() {
        return maxStockNum;
    }

    public int getMinStockNum() {
        return minStockNum;
    }

    public String getOptName() {
        return optName;
    }

    public String getTitle() {
        return title;
    }

    public String getToastInfo() {
        return toastInfo;
    }

    public void setMaxStockNum(int maxStockNum) {
        this.maxStockNum = maxStockNum;
    }

    public void setMinStockNum(int minStockNum) {
        this.minStockNum = minStockNum;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToastInfo(String toastInfo) {
        this.toastInfo = toastInfo;
    }

    /**
     * Resets both bounds together when either is zero or negative, or when max is not above min.
     * For example, min 5 and max 5 become 1 and 999, and min 0 with max 10 does too. Min 2 with
     * max 50 stays as it is, and one bound is never adjusted alone.
     */
    public void init(){
        if (minStockNum <= 0 || maxStockNum <=0 || maxStockNum <= minStockNum){
            minStockNum = STOCK_MIN_NUM;
            maxStockNum = STOCK_MAX_NUM;
        }
    }
}
