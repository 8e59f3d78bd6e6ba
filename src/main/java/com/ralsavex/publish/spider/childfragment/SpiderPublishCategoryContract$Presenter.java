package com.ralsavex.publish.spider.childfragment;

import androidx.annotation.NonNull;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishBrandItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishCategoryItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishModelItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishSeriesItemVo;

/**
 * 验货发布页分类、品牌、系列、型号、基本参数和来自于H5的分类信息的逻辑接口。
 */
public interface SpiderPublishCategoryContract$Presenter extends ISpiderPublishBasePresenter {


    /**
     * 获取当前的发布链的ID。
     * @return 当前发布链的ID。
     */
    public String getPublishChainId();

    /**
     * 处理从H5传来的所选分类信息。
     *
     * @param categoryId 分类的ID。
     * @param categoryName 分类的名称。
     * @param homePageId 主页ID。
     * @param titleTips 标题提示。
     */
    public void deliverSelectedCategoryInfoFromH5(String categoryId, String categoryName,
                                           String homePageId, String titleTips);


    /**
     * 处理从H5传来的所选基础参数信息。
     *
     * @param basicParamId 基础参数项目的ID。
     * @param basicParamName 基础参数项目的名称。
     * @param basicValueId 基础参数项目的具体值ID。
     * @param basicValueName 基础参数项目的具体值名称。
     */
    public void deliverSelectedParamInfoFromH5(String basicParamId, String basicParamName,
                                        String basicValueId, String basicValueName);

    /**
     * 展示分类的搜索弹窗。
     *
     * @param level 当前的分类等级。
     * @param vo 更多分类列表按钮的实体。
     * @param isSearchCategoryTags 标签中的分类是否来自搜索。
     */
    public void showSearchCategoryDialog(int level, @NonNull CategoryMoreBtnVo vo, boolean isSearchCategoryTags);

    /**
     * 展示基础参数的搜索弹窗。
     *
     * @param paramItem 基础参数项目。
     * @param vo 更多基础参数列表按钮的实体。
     * @param isSearchCategoryTags 标签中的分类是否来自搜索。
     */
    public void showSearchBasicParamDialog(@NonNull SpiderPublishParamVo.ParamItem paramItem, CategoryMoreBtnVo vo,
                                    boolean isSearchCategoryTags);

    /**
     * 点击了品牌。
     * @param brandItemVo 品牌的选项实体。
     */
    public void clickBrandItem(@NonNull SpiderPublishBrandItemVo brandItemVo);

    /**
     * 点击了系列。
     * @param seriesItemVo 系列的选项实体。
     */
    public void clickSeriesItem(@NonNull SpiderPublishSeriesItemVo seriesItemVo);

    /**
     * 点击了型号。
     * @param modelItemVo 型号的选项实体。
     */
    public void clickModelItem(@NonNull SpiderPublishModelItemVo modelItemVo);

    /**
     * 点击了基础参数。
     * @param selectorParamInfo 选中的基础参数实体。
     * @param basicParamItemVo 基础参数的值项目。
     */
    public void clickBasicParam(@NonNull SpiderPublishParamVo.ParamItem selectorParamInfo,
                                @NonNull SpiderPublishParamVo.ValueItem basicParamItemVo);

    /**
     * 点击了分类信息的选项。
     * @param categoryItemVo 分类的选项实体。
     */
    public void clickCategoryItem(@NonNull SpiderPublishCategoryItemVo categoryItemVo);


    /**
     * 重新请求接口。
     */
    public void retryRequest();
}
