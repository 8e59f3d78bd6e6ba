package com.ralsavex.publish.spider.childfragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishBrandVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishCategoryVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishModelVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSeriesVo;

import java.util.List;

/**
 * 验货发布页分类、品牌、系列、型号、基本参数和来自于H5的分类信息的视图接口。
 */
public interface SpiderPublishCategoryContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 展示分类信息在页面上。
     * @param categoryVo 全部的分类信息。
     * @param isSearchCategoryTags 标签中的分类是否来自搜索。
     */
    public void showCategoryInfoToView(@NonNull SpiderPublishCategoryVo categoryVo, boolean isSearchCategoryTags);

    /**
     * 展示系列信息在页面上。
     * @param seriesVo 系列的全部信息。
     * @param isSelectedFromSearch 系列信息是否来自于搜索结果的选择。
     */
    public void showSeriesInfoToView(SpiderPublishSeriesVo seriesVo, boolean isSelectedFromSearch);

    /**
     * 展示型号信息在页面上。
     * @param modelVo 型号的全部信息。
     * @param isSelectedFromSearch 型号信息是否来自于搜索结果的选择。
     */
    public void showModelInfoToView(SpiderPublishModelVo modelVo, boolean isSelectedFromSearch);

    /**
     * 展示品牌信息在页面上。
     * @param brandVo 品牌的全部信息。
     * @param isSelectedFromSearch 品牌信息是否来自于搜索结果的选择。
     */
    public void showBrandInfoToView(@NonNull SpiderPublishBrandVo brandVo, boolean isSelectedFromSearch);

    /**
     * 展示基础参数信息在页面上。
     * @param basicParamInfo 基础参数的全部信息。
     * @param basicParamItemIndex 基础参数项目对应的位置。
     */
    public void showBasicParamToView(List<SpiderPublishParamVo.ParamItem> basicParamInfo, int basicParamItemIndex);

    /**
     * 展示特殊的基础参数的项目在页面上。
     * @param specialParam 特殊的基础参数的项目实体。
     * @param clickListener 项目的点击监听。
     */
    public void showSpecialBasicParamToView(SpiderPublishParamVo.SpecialParam specialParam, View.OnClickListener clickListener);

    /**
     * 展示特殊的基础参数的项目在页面上。
     * @param specialParam 特殊的基础参数的项目实体。
     * @param selectedSeriesQueryId 选择的系列项目的queryId。
     * @param selectedModelQueryId 选择的型号项目的queryId。
     */
    public void showSpecialBasicParamToViewByNecessaryParam(SpiderPublishParamVo.SpecialParam specialParam,
                                                            int selectedSeriesQueryId, int selectedModelQueryId);

    /**
     * 展示特殊的基础参数信息在页面上。
     * @param specialBasicParamInfo 特殊基础参数的全部信息。
     */
    public void setSpecialBasicParamValueToView(String specialBasicParamInfo);

    /**
     * 数据源发生改变。刷新对应的position的项目信息。
     * @param notifySeriesPosition 发生变化的系列项目的索引。
     */
    public void notifySeriesDataSetChange(int notifySeriesPosition);

    /**
     * 数据源发生改变。刷新对应的position的项目信息。
     * @param notifyModelPosition 发生变化的型号项目的索引。
     */
    public void notifyModelDataSetChange(int notifyModelPosition);

    /**
     * 数据源发生改变。刷新对应的position的项目信息。
     * @param notifyBrandPosition 发生变化的品牌项目的索引。
     */
    public void notifyBrandDataSetChange(int notifyBrandPosition);

    /**
     * 数据源发生改变。刷新对应的position的项目信息。
     * @param basicParamPosition 发生变化的基础参数的标识。
     * @param notifyBasicParamPosition 发生变化的基础参数的索引。
     */
    public void notifyBasicParamDataSetChange(@NonNull String basicParamPosition, int notifyBasicParamPosition);

    /**
     * 数据源发生改变。刷新对应的position的项目信息。
     * @param notifyCategoryPosition 发生变化的分类信息的索引。
     */
    public void notifyCategoryDataSetChange(int notifyCategoryPosition);

    /**
     * 展示品牌的分类项目。
     * @param isVisible 控制项目的显隐。
     */
    public void setBrandViewVisible(boolean isVisible);

    /**
     * 展示型号的分类项目。
     * @param isVisible 控制项目的显隐。
     */
    public void setModelViewVisible(boolean isVisible);

    /**
     * 展示分类的分类项目。
     * @param isVisible 控制项目的显隐。
     */
    public void setCategoryViewVisible(boolean isVisible);

    /**
     * 展示系列的分类项目。
     * @param isVisible 控制项目的显隐。
     */
    public void setSeriesViewVisible(boolean isVisible);

    /**
     * load状态的控制。
     * @param isLoading 是否在加载。
     * @param isError 如果加载出来的话，是否是错误。
     */
    public void setLoadViewStatusView(boolean isLoading, boolean isError);

    /**
     * 控制分类的标题的显隐性。
     * @param isShow 是否需要显示标题。
     */
    public void showViewTitle(boolean isShow);

    /**
     * 设置分类的标题。
     * @param title 需要设置的分类的标题。
     */
    public void setViewTitle(String title);
}
