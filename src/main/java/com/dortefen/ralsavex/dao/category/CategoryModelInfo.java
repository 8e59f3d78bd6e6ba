package com.dortefen.ralsavex.dao.category;

/**
 * The table row of the category database: the same record as
 * {@link com.dortefen.ralsavex.pangucategory.CategoryModelInfo}, with the getters and setters its DAO uses.
 */
public class CategoryModelInfo extends com.dortefen.ralsavex.pangucategory.CategoryModelInfo {

    public CategoryModelInfo() {
    }

    public CategoryModelInfo(Long id, String modelName, String modelId, String modelPinyin, int order, int status, String cateTemplateId, String brandId, String seriesId) {
        super(id, modelName, modelId, modelPinyin, order, status, cateTemplateId, brandId, seriesId);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelPinyin() {
        return modelPinyin;
    }

    public void setModelPinyin(String modelPinyin) {
        this.modelPinyin = modelPinyin;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCateTemplateId() {
        return cateTemplateId;
    }

    public void setCateTemplateId(String cateTemplateId) {
        this.cateTemplateId = cateTemplateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
