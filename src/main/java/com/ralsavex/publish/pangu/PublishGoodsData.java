package com.ralsavex.publish.pangu;

import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.GoodsVo;

/**
 * The goods being published through one pangu publish chain (kept by PanguGoodInfoManager under
 * the chain id): the publish data of GoodInfoWrapper, plus which page opened the chain and whether
 * the goods has been published from it.
 */
public class PublishGoodsData extends GoodInfoWrapper {

    /** The page that entered the chain first; only it may end the chain. */
    private String fromPage;

    private boolean hasPublish;

    public PublishGoodsData(GoodsVo goodsVo) {
        super(goodsVo);
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setHasPublish(boolean hasPublish) {
        this.hasPublish = hasPublish;
    }

    public boolean isPublished() {
        return hasPublish;
    }

    /** Detaches every observer of this data. */
    public void deleteObservers() {
        clearObservers();
    }

    public String getCateTemplateId() {
        return getGoodsVo() == null ? null : getGoodsVo().getPgCateTemplateId();
    }

    public String getSeriesId() {
        return getGoodsVo() == null ? null : getGoodsVo().getPgSeriesId();
    }

    public String getModelId() {
        return getGoodsVo() == null ? null : getGoodsVo().getPgModelId();
    }

    public String getUsePgParam() {
        return getGoodsVo() == null ? null : getGoodsVo().getUsePgParam();
    }

    public void setUsePgParam(String usePgParam) {
        if (getGoodsVo() != null) {
            getGoodsVo().setUsePgParam(usePgParam);
        }
    }

    /** The pangu category picked: category, template, brand, series and model, ids and names. */
    public void setCategoryInfo(String cateId, String cateName, String cateTemplateId, String brandId, String brandName,
                                String seriesId, String seriesName, String modelId, String modelName) {
        GoodsVo vo = getGoodsVo();
        if (vo == null) {
            return;
        }
        vo.setCateId(cateId);
        vo.setCateName(cateName);
        vo.setPgCateTemplateId(cateTemplateId);
        vo.setBrandId(brandId);
        vo.setBrandName(brandName);
        vo.setPgSeriesId(seriesId);
        vo.setPgSeriesName(seriesName);
        vo.setPgModelId(modelId);
        vo.setPgModelName(modelName);
    }

    /** The category picked outside pangu: parent category, category and brand, ids and names. */
    public void setCateAndBrand(String cateParentId, String cateParentName, String cateId, String cateName,
                                String brandId, String brandName) {
        GoodsVo vo = getGoodsVo();
        if (vo == null) {
            return;
        }
        vo.setCateParentId(cateParentId);
        vo.setCateParentName(cateParentName);
        vo.setCateId(cateId);
        vo.setCateName(cateName);
        vo.setBrandId(brandId);
        vo.setBrandName(brandName);
    }
}
