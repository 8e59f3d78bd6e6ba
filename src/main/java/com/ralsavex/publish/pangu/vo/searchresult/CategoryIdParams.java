/*
 * Kept value object carrying parent category, category, template, brand, series and model
 * identifiers as strings; each id has a matching name field except the template id.
 */
package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

@Keep
public class CategoryIdParams
{
    public String cateParentId;
    public String cateParentName;
    public String cateId;
    public String cateName;
    public String cateTemplateId;
    public String brandId;
    public String brandName;
    public String seriesId;
    public String seriesName;
    public String modelId;
    public String modelName;
}
