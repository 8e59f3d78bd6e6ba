package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * The parts of a goods draft that are saved as JSON in the draft row's type id column: the
 * category, the chosen basic parameters, the brand, whether the phone number may be shown and the
 * group labels. FileUtil writes it when a draft is saved and reads it back when the draft opens.
 */
public class PublishGoodDraftVo {
    private String cateId;
    private List<SelectedBasicParamVo> selectedBasicParamVos;
    private String brandId;
    private String brandName;
    private int allowMobile;
    private String groupSpecialLabel;
    private String groupSectionId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public List<SelectedBasicParamVo> getSelectedBasicParamVos() {
        return selectedBasicParamVos;
    }

    public void setSelectedBasicParamVos(List<SelectedBasicParamVo> selectedBasicParamVos) {
        this.selectedBasicParamVos = selectedBasicParamVos;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getAllowMobile() {
        return allowMobile;
    }

    public void setAllowMobile(int allowMobile) {
        this.allowMobile = allowMobile;
    }

    public String getGroupSpecialLabel() {
        return groupSpecialLabel;
    }

    public void setGroupSpecialLabel(String groupSpecialLabel) {
        this.groupSpecialLabel = groupSpecialLabel;
    }

    public String getGroupSectionId() {
        return groupSectionId;
    }

    public void setGroupSectionId(String groupSectionId) {
        this.groupSectionId = groupSectionId;
    }
}
