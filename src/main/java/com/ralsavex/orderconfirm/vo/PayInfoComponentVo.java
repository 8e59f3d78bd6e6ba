/*
 * Carries the pieces of a payment-info section as one value object: a freight list, point info, a
 * red-pack list with its own price text, a sale list with its own price text, and a boolean flag.
 * Each getter returns the stored reference and each setter replaces it, with no copying,
 * validation or derived values.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;

import java.util.List;

public class PayInfoComponentVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<OrderFreightVo> freightInfoList;
    private PointInfoVo pointInfoVo;
    private DefaultRedListVo redPackInfo;
    /**
     * Prices are kept as strings, so no parsing or range check happens here; a null or empty value
     * is stored and returned exactly as given.
     */
    private String redPriceFen;
    private List<SaleInfoItemVo> saleInfoList;
    private String salePriceFen;
    /**
     * Starts false; the setter is named setFromSelected and the getter isFromSelected, which is
     * the accessor pair a bean-style lookup expects for a boolean property.
     */
    private boolean isFromSelected = false;

    public List<OrderFreightVo> getFreightInfoList() {
        return freightInfoList;
    }

    public PointInfoVo getPointInfoVo() {
        return pointInfoVo;
    }

    public DefaultRedListVo getRedPackInfo() {
        return redPackInfo;
    }

    public String getRedPriceFen() {
        return redPriceFen;
    }

    public List<SaleInfoItemVo> getSaleInfoList() {
        return saleInfoList;
    }

    public String getSalePriceFen() {
        return salePriceFen;
    }

    public boolean isFromSelected() {
        return isFromSelected;
    }

    public void setFreightInfoList(List<OrderFreightVo> freightInfoList) {
        this.freightInfoList = freightInfoList;
    }

    public void setFromSelected(boolean fromSelected) {
        isFromSelected = fromSelected;
    }

    public void setPointInfoVo(PointInfoVo pointInfoVo) {
        this.pointInfoVo = pointInfoVo;
    }

    public void setRedPackInfo(DefaultRedListVo redPackInfo) {
        this.redPackInfo = redPackInfo;
    }

    public void setRedPriceFen(String redPriceFen) {
        this.redPriceFen = redPriceFen;
    }

    public void setSaleInfoList(List<SaleInfoItemVo> saleInfoList) {
        this.saleInfoList = saleInfoList;
    }

    public void setSalePriceFen(String salePriceFen) {
        this.salePriceFen = salePriceFen;
    }
}
