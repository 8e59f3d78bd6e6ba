/*
 * Carries the order total in two string forms plus the list of price items to show, all through
 * plain getters and setters.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ConfirmPriceVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson reads and writes this field under the JSON key "sumPriceFen", not its Java name, while
     * sumPrice keeps its own name as the key.
     */
    @SerializedName(value = "sumPriceFen")
    private String sumPrice_f;
    /**
     * 实付金额
     */
    private String sumPrice;

    /**
     * 需要展示的价格数量和类型
     */
    private List<PriceItemVo> priceStructureList;

    public List<PriceItemVo> getPriceStructureList() {
        return priceStructureList;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getSumPrice_f() {
        return sumPrice_f;
    }

    public void setPriceStructureList(List<PriceItemVo> priceStructureList) {
        this.priceStructureList = priceStructureList;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setSumPrice_f(String sumPrice_f) {
        this.sumPrice_f = sumPrice_f;
    }
}
