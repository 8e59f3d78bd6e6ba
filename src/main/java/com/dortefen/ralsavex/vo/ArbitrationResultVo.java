/*
 * Holds a user's arbitration input: a chosen reason, a product status, a logistics company, a
 * logistics name and number, pictures, and a description. It is Java-Serializable. Four derived
 * getters give the reason id, the status id, and the company name and id without exposing the
 * nested objects, and each returns null when its object is unset.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.ArbitrationReasonVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import com.dortefen.ralsavex.vo.order.ProductStatusVo;

import java.io.Serializable;

public class ArbitrationResultVo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed value, so changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4964043375027461662L;

    private String arbReasonDescription;        //description
    /**
     * Non-null objects in these fields must themselves be Serializable, or serializing this object
     * throws NotSerializableException.
     */
    private ArbitrationReasonVo arbitrationReasonVo;
    private LogisticsCompanyVo.LogisticsCompanyItem company; //company
    private ProductStatusVo currentSelectStatusVo;
    /**
     * logisticsName is stored on its own and is not derived from company.
     */
    private String logisticsName;
    private String logisticsNumber;
    private String pics;

    public String getArbReasonDescription() {
        return arbReasonDescription;
    }

    public ArbitrationReasonVo getArbitrationReasonVo() {
        return arbitrationReasonVo;
    }

    /**
     * Returns null when no reason is set, otherwise that reason's getReasonId().
     */
    public String getArbitrationReasonVoId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32562, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return getArbitrationReasonVo() == null ? null : getArbitrationReasonVo().getReasonId();
    }

    public ProductStatusVo getCurrentSelectStatusVo() {
        return currentSelectStatusVo;
    }

    public String getCurrentSelectStatusVoId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32563, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return getCurrentSelectStatusVo() == null ? null : getCurrentSelectStatusVo().getStatusId();
    }

    /**
     * Reads getN() from the selected company, or returns null when none is selected.
     */
    public String getLogisticsCompany() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32561, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return company == null ? null : company.getN();
    }

    /**
     * Same null rule as getLogisticsCompany, but returns getC().
     */
    public String getLogisticsCompanyId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32564, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return company == null ? null : company.getC();
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getPics() {
        return pics;
    }

    public void setArbReasonDescription(String arbReasonDescription) {
        this.arbReasonDescription = arbReasonDescription;
    }

    public void setArbitrationReasonVo(ArbitrationReasonVo arbitrationReasonVo) {
        this.arbitrationReasonVo = arbitrationReasonVo;
    }

    public void setCompany(LogisticsCompanyVo.LogisticsCompanyItem company) {
        this.company = company;
    }

    public void setCurrentSelectStatusVo(ProductStatusVo currentSelectStatusVo) {
        this.currentSelectStatusVo = currentSelectStatusVo;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
