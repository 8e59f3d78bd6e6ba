/*
 * Collects the parameters for creating an order from the confirmation page's view objects and
 * turns them into strings. Each convert method handles one part of the data (address, products
 * with their services, points, payment config, red packs, sales). It stores the derived string
 * and, for some parts, the source object as well. convertAddressIds and convertSelectedSales raise
 * the public needRefreshAddress and needRefreshSales flags when the new value differs from the
 * stored one, and nothing in this class lowers them again. Every method with logic first lets the
 * Robust PatchProxy take over the call when a patch supports it.
 */
package com.ralsavex.orderconfirm.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PointParamVo;
import com.dortefen.ralsavex.vo.ProductConfirmGoodsVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OnlinePayConfigVo;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.module.gsonutil.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 创建订单 参数
 */
public class OrderParamsHolder {
    /**
     * Hook read by each PatchProxy.proxy call in this class to decide whether a patch handles that
     * call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //商品列表的数据：json
    private String productStr;
    //地址id
    private String addressId;
    //地址vo，json
    private String addressStr;
    /**
     * Set only through its setter. No convert method touches it, and toString leaves it out.
     */
    private String freightForRedCal;
    //选中的积分数据list，json
    private String selectPoints;
    //支付方式类型
    private String payActionType;
    //支付方式配置
    private OnlinePayConfigVo payConfigVo;
    /**
     * Holds the text of the selected sale id list as written by convertSelectedSales, for example
     * "[s1, s2]". While it is null, the next convertSelectedSales call treats the selection as
     * changed.
     */
    private String selectSaleIds;
    private String selectRedPackIds;
    //当前交易方式
    private String tradeType;
    /**
     * Holds the same list reference last given to convertSelectedSales, so later edits to that
     * list are visible here.
     */
    private List<SaleInfoItemVo> saleInfoList;

    /**
     * Raised by convertSelectedSales when the selected sale ids change. It is never lowered inside
     * this class, so clearing it is left to the caller.
     */
    public boolean needRefreshSales = false;
    //地址的 更新标识
    public boolean needRefreshAddress = false;
    /**
     * Keeps the last object passed to convertSelectedRedPacks for getRedListVo, even when that
     * object is null.
     */
    private DefaultRedListVo redListVo;

    /**
     * Becomes true when the last non-null pay config given to convertPayActionType had more than
     * one pay info entry; a null config leaves it unchanged.
     */
    public boolean isMultiPay = false;

    @NonNull
    private List<String> getSelectServiceId(List<ChrisOrderServiceItemVo> services) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{services}, this, changeQuickRedirect, false, 79587, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> serviceList = new ArrayList<>();
        for (int i = 0; i < ListUtils.size(services); i++) {
            ChrisOrderServiceItemVo itemVo = ListUtils.getItem(services, i);
            if (itemVo == null) {
                continue;
            }
            // Types are compared as strings, so a type such as "3" adds nothing.
            if ("1".equals(itemVo.getType())) {
                if (itemVo.getService() != null && itemVo.getService().getSwitcher() != null && itemVo.getService().getSwitcher().isSelected()) {
                    serviceList.add(itemVo.getService().getServiceId());
                }
            } else if ("2".equals(itemVo.getType())) {
                if (itemVo.getServiceGroup() != null) {
                    List<ChrisOrderSingleServiceVo> singleServices = itemVo.getServiceGroup().getServices();
                    // Each service in a group is checked on its own, so several services from one
                    // group can be selected together.
                    for (int j = 0; j < ListUtils.size(singleServices); j++) {
                        ChrisOrderSingleServiceVo singleServiceVo = ListUtils.getItem(singleServices, j);
                        if (singleServiceVo != null && singleServiceVo.getSwitcher() != null && singleServiceVo.getSwitcher().isSelected()) {
                            serviceList.add(singleServiceVo.getServiceId());
                        }
                    }
                }
            }
        }
        return serviceList;
    }

    /**
     * Stores the new address id and raises needRefreshAddress when it differs from the stored id.
     * TextUtils.equals treats two nulls as equal. A null address clears the id and raises the flag
     * only if a non-empty id was held. Example: with "a" stored, id "b" raises the flag and stores
     * "b"; id "a" leaves the flag as it was.
     */
    public void convertAddressIds(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 79592, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (addressVo != null) {
            if (!TextUtils.equals(addressId, addressVo.getId())) {
                needRefreshAddress = true;
            }
            this.addressId = addressVo.getId();
        } else {
            //没有地址 则清掉原有的
            if (!TextUtils.isEmpty(this.addressId)) {
                needRefreshAddress = true;
            }
            this.addressId = null;
        }
    }

    /**
     * Turns the address into JSON through the GSON utility. A null address stores an empty string
     * rather than null, and no refresh flag is touched.
     */
    public void convertAddressStr(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 79591, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.addressStr = addressVo != null ? UtilExport.GSON.toJson(addressVo) : "";
    }

    /**
     * Keeps the config for getMchId and getPayConfigId. A non-null config also copies its pay
     * action type and sets isMultiPay by the size of its pay info list: a size of 2 gives true and
     * a size of 1 gives false. A null config empties payConfigVo but leaves payActionType and
     * isMultiPay at their old values.
     */
    public void convertPayActionType(OnlinePayConfigVo payConfigVo) {
        if (PatchProxy.proxy(new Object[]{payConfigVo}, this, changeQuickRedirect, false, 79593, new Class[]{OnlinePayConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }

        this.payConfigVo = payConfigVo;
        if (payConfigVo != null) {
            this.payActionType = payConfigVo.getPayActionType();
            isMultiPay = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(payConfigVo.getPayInfoConfigList())>1;
        }
    }

    /**
     * Flattens the info entries of every seller into one ProductConfirmGoodsVo per entry, carrying
     * the id, count, metric and selected service ids. Null sellers and null entries are skipped. A
     * null seller list returns before productStr is assigned, so the old value stays. Example: two
     * sellers with 2 and 1 entries give three goods objects.
     */
    public void convertProductStr(List<SellerInfoItem> sellerInfoList) {
        if (PatchProxy.proxy(new Object[]{sellerInfoList}, this, changeQuickRedirect, false, 79586, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<ProductConfirmGoodsVo> goodsList = new ArrayList<>();

        if (sellerInfoList == null) {
            return;
        }

        for (int i = 0; i < ListUtils.size(sellerInfoList); i++) {
            SellerInfoItem itemVo = ListUtils.getItem(sellerInfoList, i);
            if (itemVo == null) {
                continue;
            }

            for (int j = 0; j < ListUtils.size(itemVo.getInfoDataList()); j++) {
                ConfirmOrderInfoVo confirmOrderInfoVo = ListUtils.getItem(itemVo.getInfoDataList(), j);
                if (confirmOrderInfoVo == null) {
                    continue;
                }
                ProductConfirmGoodsVo goodsVo = new ProductConfirmGoodsVo();

                goodsVo.setInfoId(confirmOrderInfoVo.getInfoId());
                goodsVo.setInfoNum(confirmOrderInfoVo.getInfoCount());
                goodsVo.setMetric(confirmOrderInfoVo.getMetric());

                // Each goods object gets its own list, which stays empty when the entry has no
                // service block.
                ArrayList<String> serviceIds = new ArrayList<>();

                ChrisOrderServiceVo tpService = confirmOrderInfoVo.getTpService();
                if (tpService != null) {
                    serviceIds.addAll(getSelectServiceId(tpService.getServices()));
                }
                goodsVo.setServiceList(serviceIds);
                goodsList.add(goodsVo);
            }
        }
        // List.toString joins the element strings as "[e1, e2]", so the exact text of productStr
        // depends on ProductConfirmGoodsVo.toString.
        this.productStr = goodsList.toString();

    }

    /**
     * Builds one PointParamVo, holding the point id and total valid points, for each selected
     * point item and stores the list's text. A null pointInfo or a null point list stores "[]"
     * rather than null.
     */
    public void convertSelectedPoints(PointInfoVo pointInfo) {
        if (PatchProxy.proxy(new Object[]{pointInfo}, this, changeQuickRedirect, false, 79590, new Class[]{PointInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<PointParamVo> selectPoints = new ArrayList<>();
        if (pointInfo != null) {
            List<PointInfoItemVo> points = pointInfo.getPoints();
            if (points != null) {
                for (PointInfoItemVo vo : points) {
                    if (vo.isSelected()) {
                        PointParamVo paramVo = new PointParamVo();
                        paramVo.setPointId(vo.getPointId());
                        paramVo.setTotalValidPoints(vo.getTotalValidPoints());

                        selectPoints.add(paramVo);
                    }
                }
            }
        }

        this.selectPoints = selectPoints.toString();
    }

    /**
     * Keeps the red list object as given and takes selectRedPackIds from its red envelope ids. It
     * falls back to an empty string when the object is null or the ids are empty, and no refresh
     * flag is raised here.
     */
    public void convertSelectedRedPacks(DefaultRedListVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79589, new Class[]{DefaultRedListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.redListVo = data;
        this.selectRedPackIds = data != null && !com.ralsavex.module.coreutils.impl.UtilExport.STRING.isEmpty(data.getRedEnvelopeIds()) ?
                data.getRedEnvelopeIds() : "" ;
    }

    /**
     * Keeps the sale list and rebuilds the selected ids in list order, then compares the text of
     * that list with the stored selectSaleIds. Only a change, or a null stored value, raises
     * needRefreshSales and replaces selectSaleIds; an unchanged selection does not lower the flag.
     * Example: with "[s1]" stored, selecting s1 and s2 gives "[s1, s2]" and raises the flag. The
     * same ids in a different order also count as a change.
     */
    public void convertSelectedSales(List<SaleInfoItemVo> saleInfoList) {
        if (PatchProxy.proxy(new Object[]{saleInfoList}, this, changeQuickRedirect, false, 79588, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.saleInfoList = saleInfoList;
        List<String> saleIds = new ArrayList<>();
        if (!com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(saleInfoList)) {
            for (SaleInfoItemVo saleInfoItemVo : saleInfoList) {
                if (saleInfoItemVo.isSelected()) {
                    saleIds.add(saleInfoItemVo.getSaleId());
                }
            }
        }
        if (selectSaleIds == null || !selectSaleIds.equals(saleIds.toString())) {
            this.needRefreshSales = true;
            this.selectSaleIds = saleIds.toString();
        }
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressStr() {
        return addressStr;
    }


    public String getFreightForRedCal() {
        return freightForRedCal;
    }

    /**
     * Depends on convertPayActionType having stored a config; before that call, or after it was
     * given null, the result is an empty string.
     */
    public String getMchId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79595, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if(payConfigVo != null){
            return payConfigVo.getMchId();
        }
        return "";
    }

    public String getPayActionType() {
        return payActionType;
    }
    /**
     * Uses only the first entry of the pay info list, even when isMultiPay is true. A null config,
     * a null or empty list, or a null first entry all give an empty string.
     */
    public String getPayConfigId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79594, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if(payConfigVo != null && payConfigVo.getPayInfoConfigList() != null && !payConfigVo.getPayInfoConfigList().isEmpty()
                && payConfigVo.getPayInfoConfigList().get( 0 ) != null){
            return payConfigVo.getPayInfoConfigList().get( 0 ).getPayConfigId();
        }
        return "";
    }

    public OnlinePayConfigVo getPayConfigVo() {
        return payConfigVo;
    }

    public String getProductStr() {
        return productStr;
    }

    public DefaultRedListVo getRedListVo() {
        return redListVo;
    }

    public List<SaleInfoItemVo> getSaleInfoList() {
        return saleInfoList;
    }

    public String getSelectPoints() {
        return selectPoints;
    }

    public String getSelectRedPackIds() {
        return selectRedPackIds;
    }

    public String getSelectSaleIds() {
        return selectSaleIds;
    }

    public String getTradeType() {
        return tradeType;
    }

    /**
     * Changes the value convertAddressIds compares against without touching needRefreshAddress.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }


    public void setFreightForRedCal(String freightForRedCal) {
        this.freightForRedCal = freightForRedCal;
    }

    public void setPayActionType(String payActionType) {
        this.payActionType = payActionType;
    }

    /**
     * Writes the same field as convertProductStr, so whichever of the two runs later decides the
     * stored text.
     */
    public void setProductStr(String productStr) {
        this.productStr = productStr;
    }

    public void setSelectPoints(String selectPoints) {
        this.selectPoints = selectPoints;
    }

    public void setSelectRedPackIds(String selectRedPackIds) {
        this.selectRedPackIds = selectRedPackIds;
    }

    /**
     * Changes the value convertSelectedSales compares against, and so decides whether its next
     * call raises needRefreshSales.
     */
    public void setSelectSaleIds(String selectSaleIds) {
        this.selectSaleIds = selectSaleIds;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Leaves out freightForRedCal and tradeType, and prints nested objects and lists through their
     * own toString.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79596, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "OrderParamsHolder{" +
                "productStr='" + productStr + '\'' +
                ", addressId='" + addressId + '\'' +
                ", addressStr='" + addressStr + '\'' +
                ", selectPoints='" + selectPoints + '\'' +
                ", payActionType='" + payActionType + '\'' +
                ", selectSaleIds='" + selectSaleIds + '\'' +
                ", selectRedPackIds='" + selectRedPackIds + '\'' +
                ", payConfigVo=" + payConfigVo +
                ", saleInfoList=" + saleInfoList +
                ", needRefreshSales=" + needRefreshSales +
                ", needRefreshAddress=" + needRefreshAddress +
                ", redListVo=" + redListVo +
                ", isMultiPay=" + isMultiPay +
                '}';
    }
}
