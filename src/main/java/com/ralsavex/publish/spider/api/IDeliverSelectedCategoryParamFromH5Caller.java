package com.ralsavex.publish.spider.api;

import com.ralsavex.alrator.interfaces.ICaller;

/**
 * 传递H5页面所选分类或基础参数信息的接口。
 */
public interface IDeliverSelectedCategoryParamFromH5Caller extends ICaller {

    /**
     * 将H5页面所选择的分类或者基础参数通过此api传递出去。
     *
     * @param categoryId 选择的一级分类的id。
     * @param categoryName 选择的一级分类的名称。
     * @param seriesId 选择的二级分类的id。
     * @param seriesName 选择的二级分类的名称。
     * @param modelId 选择的三级分类的id。
     * @param modelName 选择的三级分类的名称。
     * @param basicParamId 选择的基础参数的id。
     * @param basicParamName 选择的基础参数中的名称。
     * @param basicParamValueName 选择的基础参数具体项目的名称。
     */
    public void deliverSelectedCategoryParamFromH5Page(String categoryId, String categoryName,
                                                       String seriesId, String seriesName,
                                                       String modelId, String modelName,
                                                       String basicParamId, String basicParamName,
                                                       String basicParamValueName);


}
