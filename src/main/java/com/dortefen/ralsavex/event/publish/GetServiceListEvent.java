/*
 * Carries the inputs for a service list request in the publish flow: category and area ids,
 * whether parameters exist, the current price, the chosen brand parameter, the edit flag and the
 * selected service.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetServiceListEvent extends BaseEvent {

    /**
     * cateId, areaId, nowPrice, basicParam and selectedService all stay null until set.
     */
    private String cateId;           //分类id
    private String areaId;           //地区id

    /**
     * Starts at 0 until set, which the note beside it gives as not needing the service list.
     */
    private int hasParams;           //是否有参数：0不需要请求服务列表，1需要请求服务列表
    private String nowPrice;         //当前价格：如果已经选过价格，则在这里传入编辑时的默认价格；如果没选过出物价，则不传入
    private String basicParam;     //选择的品牌参数：格式为（"paramId":"paramValue"），取值{"1":"26"}
    /**
     * Kept as text rather than a number or boolean; it defaults to "0", and the setter accepts any
     * string.
     */
    private String isEdit = "0";          //是否编辑：1编辑或者复制，0不是编辑，注意即使是复制商品，此字段也必须为0
    private String selectedService;     //选中的服务：编辑时或者复制时设为当前已选中的服务；新增有则置空，无则不传递此参数

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBasicParam() {
        return basicParam;
    }

    public void setBasicParam(String basicParam) {
        this.basicParam = basicParam;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public int getHasParams() {
        return hasParams;
    }

    public void setHasParams(int hasParams) {
        this.hasParams = hasParams;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getSelectedService() {
        return selectedService;
    }

    public void setSelectedService(String selectedService) {
        this.selectedService = selectedService;
    }
}
