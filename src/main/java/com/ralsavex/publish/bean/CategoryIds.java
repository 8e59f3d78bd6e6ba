/*
 * Plain holder for a chosen category's ids and names, along with its parent, template, brand,
 * series and model ids and names.
 */
package com.ralsavex.publish.bean;

import androidx.annotation.Keep;

@Keep
public class CategoryIds {
    public String cateId;
    public String cateName;
    public String cateParentId;
    public String cateParentName;
    public String cateTemplateId;
    public String brandId;
    public String brandName;
    public String modelId;
    public String modelName;
    public String seriesId;
    public String seriesName;
}
