/*
 * Builds a flat map of category, brand, series and model ids and names for a node in a tree of
 * PublishCategoryViewItem objects. buildCategoryMap starts at the given node and walks up through
 * parent links in a fixed order: model (dataType 3), series (2), brand (1), category (0), then the
 * category's parent. A node whose id is "-1", as judged by isInvalidId, makes the whole build
 * restart from that node's parent. The nested CategoryQueryCreator interface declares the lookups
 * a caller supplies for paging and resolving category and brand data.
 */
package com.ralsavex.publish.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;
import com.ralsavex.publish.bean.PublishCategoryViewItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryItemUtil {
    /**
     * Patch hook used by each method in this class: PatchProxy.proxy is consulted first, and when
     * it reports isSupported the patched result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构建当前节点中分类相关信息map
     */
    public static Map<String, String> buildCategoryMap(PublishCategoryViewItem item){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 83084,
                new Class[]{PublishCategoryViewItem.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // A null node yields null rather than an empty map; a non-null node always yields a map
        // carrying all eleven keys.
        if(null == item){
            return null;
        }
        Map<String, String> categoryMap = new HashMap<>();
        String cateParentId = null;
        String cateParentName = null;
        String cateId = null;
        String cateName = null;
        String cateTemplateId = null;
        String brandId = null;
        String brandName = null;
        String seriesId = null;
        String seriesName = null;
        String modelId = null;
        String modelName = null;
        // workItem moves upward one level after each matching step. A node of dataType 1 therefore
        // skips the model and series steps, and a dataType outside 0 to 3 matches no step and
        // yields a map of all nulls.
        PublishCategoryViewItem workItem = item;
        // 型号节点
        if(workItem.dataType == 3){
            // If data is not the expected class, this level contributes nothing, but the walk
            // still moves on to the parent.
            if(workItem.data instanceof CategoryModelInfo){
                CategoryModelInfo detailModelInfo = (CategoryModelInfo) workItem.data;
                // A "-1" id discards everything gathered so far and restarts from the parent. For
                // example, a model node with modelId "-1" under series "12" gives exactly the map
                // that the series node itself would give.
                if(isInvalidId(detailModelInfo.modelId)){
                    return buildCategoryMap(workItem.parent);
                }
                modelId = detailModelInfo.modelId;
                modelName = detailModelInfo.modelName;
                // The model step records seriesId, brandId and cateTemplateId but no series or
                // brand names; those names come only from the higher nodes, which also overwrite
                // these ids when they match.
                seriesId = detailModelInfo.seriesId;
                brandId = detailModelInfo.brandId;
                cateTemplateId = detailModelInfo.cateTemplateId;
            }
            workItem = workItem.parent;
        }
        // 系列节点
        if(workItem != null && workItem.dataType == 2){
            if(workItem.data instanceof CategorySeriesInfo){
                CategorySeriesInfo detailSeriesInfo = (CategorySeriesInfo) workItem.data;
                if(isInvalidId(detailSeriesInfo.seriesId)){
                    return buildCategoryMap(workItem.parent);
                }
                seriesName = detailSeriesInfo.seriesName;
                seriesId = detailSeriesInfo.seriesId;
                brandId = detailSeriesInfo.brandId;
                // cateTemplateId is last-write-wins: a brand or CategoryInfo node further up
                // replaces the value taken here.
                cateTemplateId = detailSeriesInfo.cateTemplateId;
            }
            workItem = workItem.parent;
        }
        // 品牌节点
        if(workItem != null && workItem.dataType == 1){
            if( workItem.data instanceof CategoryBrandInfo){
                CategoryBrandInfo publicBrandInfo = (CategoryBrandInfo) workItem.data;
                if(isInvalidId(publicBrandInfo.brandId)){
                    return buildCategoryMap(workItem.parent);
                }
                brandName = publicBrandInfo.brandName;
                brandId = publicBrandInfo.brandId;
                cateTemplateId = publicBrandInfo.cateTemplateId;
            }
            // The BrandInfo branch sets no cateTemplateId, so any value picked up from a lower
            // node is kept.
            if(workItem.data instanceof BrandInfo){
                BrandInfo brandInfo = (BrandInfo) workItem.data;
                if(isInvalidId(brandInfo.getBrandId())){
                    return buildCategoryMap(workItem.parent);
                }
                brandName = brandInfo.getBrandName();
                brandId = brandInfo.getBrandId();
            }
            workItem = workItem.parent;
        }
        // 分类节点
        if(workItem != null && workItem.dataType == 0){
            if(workItem.data instanceof CategoryInfo){
                CategoryInfo categoryInfo = (CategoryInfo) workItem.data;
                if(isInvalidId(categoryInfo.cateId)){
                    return buildCategoryMap(workItem.parent);
                }
                cateId = categoryInfo.cateId;
                cateName = categoryInfo.cateName;
                // A CategoryInfo node sets the final cateTemplateId; a CateInfo node below leaves
                // the brand-level value in place.
                cateTemplateId = categoryInfo.cateTemplateId;
            }
            if(workItem.data instanceof CateInfo){
                CateInfo cateInfo= (CateInfo) workItem.data;
                if(isInvalidId(cateInfo.getCateId())){
                    return buildCategoryMap(workItem.parent);
                }
                cateId = cateInfo.getCateId();
                cateName = cateInfo.getCateName();
            }
            // The parent category is filled only when the category node's direct parent is itself
            // dataType 0. No "-1" check is made at that level, so a "-1" id is copied as is.
            workItem = workItem.parent;
            if(workItem != null ){
                if(workItem.dataType == 0 ){
                    if(workItem.data instanceof CategoryInfo){
                        CategoryInfo categoryInfo = (CategoryInfo) workItem.data;
                        cateParentId = categoryInfo.cateId;
                        cateParentName = categoryInfo.cateName;
                    }
                    if(workItem.data instanceof CateInfo){
                        CateInfo cateInfo= (CateInfo) workItem.data;
                        cateParentId = cateInfo.getCateId();
                        cateParentName = cateInfo.getCateName();
                    }
                }
            }
        }
        // Keys are written even when the value is null, so callers can rely on every key existing.
        // Note that the category id key is spelled "cateID".
        categoryMap.put("cateParentId", cateParentId);
        categoryMap.put("cateParentName", cateParentName);
        categoryMap.put("cateID", cateId);
        categoryMap.put("cateName", cateName);
        categoryMap.put("cateTemplateId", cateTemplateId);

        categoryMap.put("brandId", brandId);
        categoryMap.put("brandName", brandName);

        categoryMap.put("seriesId", seriesId);
        categoryMap.put("seriesName", seriesName);

        categoryMap.put("modelId", modelId);
        categoryMap.put("modelName", modelName);
        return categoryMap;
    }

    /**
     * Only the exact string "-1" counts as invalid; null and "" both return false.
     */
    public static boolean isInvalidId(String id){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 83083,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "-1".equals(id);
    }


    /**
     * 接口用于创建分类数据查询
     * @param <T> 分类数据接口父类
     * @param <E> 创建扩展至带有品牌信息的分类对象
     */
    public interface CategoryQueryCreator<T, E>{
        /**
         * 获取分类的子分类数据，可以是列表，可以是式样
         * @param data：分类数据可能为null，null表示顶级分类的查询
         * @return：返回分类数据
         */
        public List<PublishCategoryViewItem> getNextPageData(PublishCategoryViewItem data);
        public T getCategory(String cateId, boolean hasFindResult);
        public String getCateId(T data);
        public String getCateParentId(T data);
        public String getCateTemplateIdByBrand(E data);
        public String getBrandId(E data);
    }

}
