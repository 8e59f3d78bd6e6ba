/*
 * Holds one category selection: parent category, category, brand, series and model ids and names,
 * plus a template id, a flag string, prediction text and request parameters. isEqual decides
 * whether two selections match by comparing only the ids of category, brand, series and model, so
 * differing names, template ids or parameters do not make them unequal. generateCateFullName turns
 * the names into display text, either a slash-joined path or the single most specific name. Each
 * method first asks Robust's PatchProxy whether a patch replaces it, and runs its own body only
 * when none does.
 */
package com.ralsavex.publish.pangu.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ParamsInfo;

import app.util.impl.UtilRegistry;
import app.publish.helper.PublishValueUtils;

import java.util.ArrayList;

@Keep
public class PanguCategoryInfo {

    /**
     * Set by Robust when a patch for this class is loaded; while it stays null, PatchProxy reports
     * no patch and the methods run their own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否使用盘古参数
     */
    public String usePgParam;

    /**
     * 盘古一级分类Id
     */
    public String pgParentCateId;

    public String pgParentCateName;

    /**
     * 盘古分类Id
     */
    public String pgCateId;

    /**
     * 盘古分类名称名
     */
    public String cateName;
    /**
     * 盘古发布模板Id
     */
    public String pgCateTemplateId;

    /**
     * 盘古品牌Id
     */
    public String pgBrandId;

    /**
     * 盘古品牌名
     */
    public String brandName;

    /**
     * 盘古系列ID
     */
    public String pgSeriesId;

    /**
     * 盘古系列名
     */
    public String seriesName;

    /**
     * 盘古车型Id
     */
    public String pgModelId;

    /**
     * 盘古车型名
     */
    public String modelName;
    /**
     * 盘古分类预测信息
     */
    public String predictorCateInfo;
    /**
     * 盘古请求参数列表
     */
    public ArrayList<ParamsInfo> httpParamsList;

    public PanguCategoryInfo() {
    }

    /**
     * Two nulls match and one null never matches. Otherwise the category, brand, series and model
     * ids must each be the same by PublishValueUtils.isSameValue. The parent category id, the
     * names, the template id and the parameters are not compared.
     */
    public static boolean isEqual(PanguCategoryInfo info1, PanguCategoryInfo info2) {
        // When a patch is present its boolean result is returned and the comparison below is
        // skipped; generateCateFullName opens with the same check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{info1, info2}, null, changeQuickRedirect, true, 81174, new Class[]{PanguCategoryInfo.class, PanguCategoryInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (info1 != null && info2 != null) {
            return PublishValueUtils.isSameValue(info1.pgCateId, info2.pgCateId)
                    && PublishValueUtils.isSameValue(info1.pgBrandId, info2.pgBrandId)
                    && PublishValueUtils.isSameValue(info1.pgSeriesId, info2.pgSeriesId)
                    && PublishValueUtils.isSameValue(info1.pgModelId, info2.pgModelId);
        }
        //如果都为null也是匹配
        return info1 == null && info2 == null;
    }

    /**
     * With true, builds a slash path from every non-empty name among category, brand, series and
     * model, in that order. The parent category goes in front only when brand, series and model
     * are all empty: parent P with category C gives "P/C", while category C, brand B and series S
     * give "C/B/S". With false, returns only the most specific non-empty name, checking model,
     * then series, brand and category, or an empty string when all are null or empty.
     */
    public String generateCateFullName(boolean onlyShowCurrentLevel) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onlyShowCurrentLevel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81173, new Class[]{Boolean.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (onlyShowCurrentLevel) {
            boolean needShowParentLevel = true;
            // At most five entries are added: the parent category plus the four names.
            ArrayList<String> textList = new ArrayList<>(5);

            if (!TextUtils.isEmpty(cateName)) {
                textList.add(cateName);
            }

            // Any non-empty brand, series or model clears the flag, so the parent category is left
            // out once a finer level exists.
            if (!TextUtils.isEmpty(brandName)) {
                textList.add(brandName);
                needShowParentLevel = false;
            }

            if (!TextUtils.isEmpty(seriesName)) {
                textList.add(seriesName);
                needShowParentLevel = false;
            }

            if (!TextUtils.isEmpty(modelName)) {
                textList.add(modelName);
                needShowParentLevel = false;
            }

            // Inserting at index 0 keeps the parent first in the joined path.
            if (needShowParentLevel && !TextUtils.isEmpty(pgParentCateName)) {
                //若品牌/车系/车型无内容，则将一级分类拼接到分类名前
                textList.add(0, pgParentCateName);
            }

            String text = UtilRegistry.getCollectionUtil().join(textList, "/");
            return text;
        } else {
            //只显示最细一级的名称
            StringBuilder sb = new StringBuilder();
            String text = this.modelName;
            if (!TextUtils.isEmpty(text)) {
                sb.append(text);
            } else {
                text = this.seriesName;
                if (!TextUtils.isEmpty(text)) {
                    sb.append(text);
                } else {
                    text = this.brandName;
                    if (!TextUtils.isEmpty(text)) {
                        sb.append(text);
                    } else {
                        text = this.cateName;
                        if (!TextUtils.isEmpty(text)) {
                            sb.append(text);
                        }
                    }
                }
            }
            return sb.toString();
        }
    }

    public PanguCategoryInfo(
            String usePgParam,
            String pgParentCateId,
            String pgParentCateName,
            String pgCateId,
            String cateName,
            String pgCateTemplateId,
            String pgBrandId,
            String brandName,
            String pgSeriesId,
            String seriesName,
            String pgModelId,
            String modelName,
            ArrayList<ParamsInfo> httpParamsList) {
        this.usePgParam = usePgParam;
        this.pgParentCateId = pgParentCateId;
        this.pgParentCateName = pgParentCateName;
        this.pgCateId = pgCateId;
        this.cateName = cateName;
        this.pgCateTemplateId = pgCateTemplateId;
        this.pgBrandId = pgBrandId;
        this.brandName = brandName;
        this.pgSeriesId = pgSeriesId;
        this.seriesName = seriesName;
        this.pgModelId = pgModelId;
        this.modelName = modelName;
        this.httpParamsList = httpParamsList;
    }

}
