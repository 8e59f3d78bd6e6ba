package com.dortefen.ralsavex.vo.order.confirm;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;

import java.util.List;

/**
 * One seller's block of the order-confirm page: who the seller is (id, name, head picture url and
 * labels), the goods bought from them, the buyer's remark and invoice row, and the extra rows shown
 * under the seller.
 */
@Keep
public class SellerInfoItem {
    private String sellerId;
    private String sellerName;
    private String sellerUrl;
    private LabelModelVo labelPosition;
    private List<ConfirmOrderInfoVo> infoDataList;
    private BuyerRemarkAndInvoice buyerRemarkAndInvoice;
    private List<SellerDisplayItem> sellerDisplayItemList;

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    /** The seller's head picture. */
    public String getSellerUrl() {
        return sellerUrl;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    /** The goods of this seller in the order. */
    public List<ConfirmOrderInfoVo> getInfoDataList() {
        return infoDataList;
    }

    public BuyerRemarkAndInvoice getBuyerRemarkAndInvoice() {
        return buyerRemarkAndInvoice;
    }

    public List<SellerDisplayItem> getSellerDisplayItemList() {
        return sellerDisplayItemList;
    }
}
