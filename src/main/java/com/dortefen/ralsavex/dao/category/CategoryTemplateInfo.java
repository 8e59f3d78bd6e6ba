package com.dortefen.ralsavex.dao.category;

/**
 * The table row of the category database: the same record as
 * {@link com.dortefen.ralsavex.pangucategory.CategoryTemplateInfo}, with the getters and setters its DAO uses.
 */
public class CategoryTemplateInfo extends com.dortefen.ralsavex.pangucategory.CategoryTemplateInfo {

    public CategoryTemplateInfo() {
    }

    public CategoryTemplateInfo(Long id, String cateTemplateId, String modelId, String brandId, String seriesId, String paramTemplateId, String customParamUrl, int order, int status) {
        super(id, cateTemplateId, modelId, brandId, seriesId, paramTemplateId, customParamUrl, order, status);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCateTemplateId() {
        return cateTemplateId;
    }

    public void setCateTemplateId(String cateTemplateId) {
        this.cateTemplateId = cateTemplateId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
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

    public String getParamTemplateId() {
        return paramTemplateId;
    }

    public void setParamTemplateId(String paramTemplateId) {
        this.paramTemplateId = paramTemplateId;
    }

    public String getCustomParamUrl() {
        return customParamUrl;
    }

    public void setCustomParamUrl(String customParamUrl) {
        this.customParamUrl = customParamUrl;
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
}
