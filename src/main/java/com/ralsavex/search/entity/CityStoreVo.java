/*
 * Holds one store's display values as strings, read through getters only. Nothing in the class
 * assigns the fields, and @Keep keeps the class from being removed or renamed by code shrinking.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CityStoreVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 	门店名称
     */
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * 	门店详情跳转
     */
    private String detailJumpUrl;

    public String getDetailJumpUrl() {
        return detailJumpUrl;
    }

    /**
     * 	距离描述文本
     */
    private String distanceDesc;

    public String getDistanceDesc() {
        return distanceDesc;
    }

    /**
     * 距离描述的icon
     */
    private String distanceIconUrl;

    public String getDistanceIconUrl() {
        return distanceIconUrl;
    }

    private String listJumpUrl;

    public String getListJumpUrl() {
        return listJumpUrl;
    }

    /**
     * Raw score as text; getStoreScore does not read it and works only on the value it is passed.
     */
    private String score;

    public String getScore() {
        return score;
    }

    /**
     * Truncates the argument to an int, halves it and adds a half step when the int is odd: 7.9
     * becomes 7, then 3 plus 0.5 gives 3.5, while 8.0 gives 4.0.
     */
    public float getStoreScore(double score) {
        int newScore = (int) score;
        int size = newScore / 2;
        if (newScore % 2 == 1) {
            return (float) (size + 0.5);
        }

        return size;
    }

    /**
     * 服务描述
     */
    private String serviceDesc;

    public String getServiceDesc() {
        return serviceDesc;
    }

    /**
     * 支持的交易方式
     */
    private String tradeDesc;

    public String getTradeDesc() {
        return tradeDesc;
    }

    /**
     * 其他描述
     */
    private String extraDesc;

    public String getExtraDesc() {
        return extraDesc;
    }

    /**
     * 门店名称
     */
    private String storeTitle;

    public String getStoreTitle() {
        return storeTitle;
    }

}
