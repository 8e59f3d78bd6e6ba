/*
 * String keys for the current category id and name, the parent's id and name, the template id, and
 * brand, series and model ids and names. Each value equals a CategoryIds field name, except
 * CATE_ID, which is "cateID" and not "cateId".
 */
package com.ralsavex.publish.constant;

public interface PanguCateConstant {
    /**
     * 当前品类ID
     */
    String CATE_ID = "cateID";
    /**
     * 当前品类名称
     */
    String CATE_NAME = "cateName";
    /**
     * 父品类ID
     */
    String CATE_PARENT_ID = "cateParentId";
    /**
     * 父品类名称
     */
    String CATE_PARENT_NAME = "cateParentName";
    /**
     * cate模版ID
     */
    String CATE_TEMPLATE_ID = "cateTemplateId";
    /**
     * 品牌id
     */
    String CATE_BRAND_ID = "brandId";
    /**
     * 品牌名
     */
    String CATE_BRAND_NAME = "brandName";
    /**
     * 车系id
     */
    String CATE_SERIES_ID = "seriesId";
    /**
     *车系名
     */
    String CATE_SERIES_NAME = "seriesName";
    /**
     *车型id
     */
    String CATE_MODEL_ID = "modelId";
    /**
     *车型名
     */
    String CATE_MODEL_NAME = "modelName";
}
