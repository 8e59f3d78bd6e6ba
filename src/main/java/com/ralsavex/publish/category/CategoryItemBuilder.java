// Builds PublishCategoryPanGuFragment's category trees from the local PanGu and legacy category tables.
package com.ralsavex.publish.category;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.category.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;
import com.ralsavex.publish.bean.PublishCategoryViewItem;
import com.ralsavex.publish.util.CategoryItemUtil;
import com.ralsavex.publish.util.PanGuCategoryDaoUtil;
import com.ralsavex.storagelibrary.dao.CategoryDaoHelper;
import com.ralsavex.storagelibrary.model.common.PairList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.category.db.DaoSession2;
import app.category.db.DaoSessionHolder2;

public class CategoryItemBuilder {

    private static final String ROOT_ID = "0";
    private static final String ROOT_NAME = "全部分类";
    private static final int MAX_DEPTH = 8;

    private CategoryItemBuilder() {
    }

    /**
     * The category, brand, series and model ids and names from the item up to its category's parent.
     */
    public static Map<String, String> buildParamMap(PublishCategoryViewItem item) {
        return CategoryItemUtil.buildCategoryMap(item);
    }

    /**
     * True for the id of the whole tree (empty or "0").
     */
    public static boolean isAllId(String cateId) {
        return TextUtils.isEmpty(cateId) || ROOT_ID.equals(cateId);
    }

    /**
     * The path from the root (level -1) down to the given category, brand, series and model of the PanGu
     * tables; every item on it has its children loaded. With a cate group or the whole-tree id only the
     * root comes back.
     */
    public static List<PublishCategoryViewItem> buildCategoryTree(String cateId, String cateTemplateId, String brandId,
                                                                  String seriesId, String modelId, boolean hasCateGroup) {
        List<PublishCategoryViewItem> path = new ArrayList<>();
        PublishCategoryViewItem current = newRoot();
        current.childItem = loadChildItems(current);
        path.add(current);
        if (hasCateGroup || isAllId(cateId)) {
            return path;
        }
        LinkedList<String> cateIds = new LinkedList<>();
        String id = cateId;
        while (!isAllId(id) && cateIds.size() < MAX_DEPTH) {
            com.dortefen.ralsavex.pangucategory.CategoryInfo info = PanGuCategoryDaoUtil.getInstance().findCategory(id);
            if (info == null) {
                break;
            }
            cateIds.addFirst(info.cateId);
            id = info.cateParentId;
        }
        String[] ids = new String[]{brandId, seriesId, modelId};
        List<String> steps = new ArrayList<>(cateIds);
        for (String stepId : ids) {
            if (TextUtils.isEmpty(stepId)) {
                break;
            }
            steps.add(stepId);
        }
        for (String stepId : steps) {
            PublishCategoryViewItem next = findChild(current, stepId, cateTemplateId, true);
            if (next == null) {
                break;
            }
            path.add(next);
            current = next;
        }
        return path;
    }

    /**
     * The path from the root down to the given category and brand of the legacy category table.
     */
    public static List<PublishCategoryViewItem> buildLegacyTree(String cateId, String brandId, boolean hasCateGroup) {
        List<PublishCategoryViewItem> path = new ArrayList<>();
        PublishCategoryViewItem current = newRoot();
        current.childItem = loadCateChildItems(current);
        path.add(current);
        if (hasCateGroup || isAllId(cateId)) {
            return path;
        }
        List<String> steps = new ArrayList<>();
        PairList<Integer, List<CateInfo>> levels = CategoryDaoHelper.getInstance().getCategoryLevels(cateId);
        for (int i = 0; i < levels.size(); i++) {
            Integer index = levels.getFirst(i);
            List<CateInfo> siblings = levels.getSecond(i);
            if (index == null || index < 0 || siblings == null || index >= siblings.size()) {
                break;
            }
            steps.add(siblings.get(index).getCateId());
        }
        if (!steps.isEmpty() && !TextUtils.isEmpty(brandId)) {
            steps.add(brandId);
        }
        for (String stepId : steps) {
            PublishCategoryViewItem next = findChild(current, stepId, null, false);
            if (next == null) {
                break;
            }
            path.add(next);
            current = next;
        }
        return path;
    }

    /**
     * Children of an item in the PanGu tables: sub-categories, else the category's brands; a brand's
     * series; a series' models.
     */
    public static List<PublishCategoryViewItem> loadChildItems(PublishCategoryViewItem item) {
        List<PublishCategoryViewItem> children = new ArrayList<>();
        if (item == null) {
            return children;
        }
        PanGuCategoryDaoUtil dao = PanGuCategoryDaoUtil.getInstance();
        int level = item.level + 1;
        if (item.dataType == PublishCategoryViewItem.DATA_TYPE_CATE) {
            List<com.dortefen.ralsavex.pangucategory.CategoryInfo> categories = dao.listCategories(item.id);
            if (categories != null && !categories.isEmpty()) {
                for (com.dortefen.ralsavex.pangucategory.CategoryInfo info : categories) {
                    if (info != null) {
                        children.add(new PublishCategoryViewItem(info.cateName, info.cateId, info.cateOrder, level, info,
                                PublishCategoryViewItem.DATA_TYPE_CATE, item));
                    }
                }
            } else if (item.data instanceof com.dortefen.ralsavex.pangucategory.CategoryInfo
                    && ((com.dortefen.ralsavex.pangucategory.CategoryInfo) item.data).hasBrand == 1) {
                List<CategoryBrandInfo> brands = dao.listBrands(item.id);
                if (brands != null) {
                    for (CategoryBrandInfo brand : brands) {
                        if (brand != null) {
                            children.add(new PublishCategoryViewItem(brand.brandName, brand.brandEnName, brand.brandId,
                                    brand.order, level, brand, PublishCategoryViewItem.DATA_TYPE_BRAND, item));
                        }
                    }
                }
            }
        } else if (item.dataType == PublishCategoryViewItem.DATA_TYPE_BRAND) {
            List<CategorySeriesInfo> seriesList = dao.listSeries(cateIdOf(item), item.id);
            if (seriesList != null) {
                for (CategorySeriesInfo series : seriesList) {
                    if (series != null) {
                        children.add(new PublishCategoryViewItem(series.seriesName, series.seriesId, series.order, level,
                                series, PublishCategoryViewItem.DATA_TYPE_SERIES, item));
                    }
                }
            }
        } else if (item.dataType == PublishCategoryViewItem.DATA_TYPE_SERIES && item.parent != null) {
            List<CategoryModelInfo> models = dao.listModels(cateIdOf(item), item.parent.id, item.id);
            if (models != null) {
                for (CategoryModelInfo model : models) {
                    if (model != null) {
                        children.add(new PublishCategoryViewItem(model.modelName, model.modelPinyin, model.modelId,
                                model.order, level, model, PublishCategoryViewItem.DATA_TYPE_MODEL, item));
                    }
                }
            }
        }
        item.setPyPosition(buildPyPosition(children));
        return children;
    }

    /**
     * Children of an item in the legacy tables: sub-categories, else the category's brands.
     */
    public static List<PublishCategoryViewItem> loadCateChildItems(PublishCategoryViewItem item) {
        List<PublishCategoryViewItem> children = new ArrayList<>();
        if (item == null || item.dataType != PublishCategoryViewItem.DATA_TYPE_CATE) {
            return children;
        }
        int level = item.level + 1;
        List<CateInfo> categories = CategoryDaoHelper.getInstance().getChildCategories(item.id);
        if (categories != null && !categories.isEmpty()) {
            for (CateInfo info : categories) {
                if (info != null) {
                    children.add(new PublishCategoryViewItem(info.getCateName(), info.getCateId(), info.getCateOrder(),
                            level, info, PublishCategoryViewItem.DATA_TYPE_CATE, item));
                }
            }
        } else if (item.data instanceof CateInfo) {
            DaoSession2 session = DaoSessionHolder2.daoSession;
            List<BrandInfo> brands = session == null ? null : session.getBrandInfoDao().queryByCateId(item.id);
            if (brands != null) {
                for (BrandInfo brand : brands) {
                    if (brand != null) {
                        children.add(new PublishCategoryViewItem(brand.getBrandName(), brand.getBrandEnName(),
                                brand.getBrandId(), brand.getBrandOrder(), level, brand,
                                PublishCategoryViewItem.DATA_TYPE_BRAND, item));
                    }
                }
            }
        }
        item.setPyPosition(buildPyPosition(children));
        return children;
    }

    /**
     * The top-level legacy category above cateId; an empty CateInfo when the id is unknown.
     */
    public static CateInfo getRootCate(String cateId) {
        PairList<Integer, List<CateInfo>> levels = CategoryDaoHelper.getInstance().getCategoryLevels(cateId);
        if (levels.size() > 0) {
            Integer index = levels.getFirst(0);
            List<CateInfo> roots = levels.getSecond(0);
            if (index != null && index >= 0 && roots != null && index < roots.size()) {
                return roots.get(index);
            }
        }
        return new CateInfo();
    }

    /**
     * The top-level PanGu category above cateId; an empty CategoryInfo when the id is unknown.
     */
    public static CategoryInfo getRootCategory(String cateId) {
        com.dortefen.ralsavex.pangucategory.CategoryInfo root = null;
        String id = cateId;
        int depth = 0;
        while (!isAllId(id) && depth++ < MAX_DEPTH) {
            com.dortefen.ralsavex.pangucategory.CategoryInfo info = PanGuCategoryDaoUtil.getInstance().findCategory(id);
            if (info == null) {
                break;
            }
            root = info;
            id = info.cateParentId;
        }
        if (root == null) {
            return new CategoryInfo();
        }
        return new CategoryInfo(root.cateId, root.cateName, root.cateUrl, root.cateParentId, root.label, root.cateLogo,
                root.cateDesc, root.cateOrder, root.imageLabel, root.cateTemplateId, root.hasModel, root.hasBrand,
                root.status);
    }

    private static PublishCategoryViewItem newRoot() {
        return new PublishCategoryViewItem(ROOT_NAME, ROOT_ID, 0, -1, null, PublishCategoryViewItem.DATA_TYPE_CATE, null);
    }

    /**
     * The child of parent with the given id, with its own children loaded; null when there is none.
     */
    private static PublishCategoryViewItem findChild(PublishCategoryViewItem parent, String id, String cateTemplateId,
                                                     boolean usePangu) {
        if (parent.childItem == null) {
            parent.childItem = usePangu ? loadChildItems(parent) : loadCateChildItems(parent);
        }
        for (PublishCategoryViewItem child : parent.childItem) {
            if (child != null && TextUtils.equals(child.id, id) && matchesTemplate(child, cateTemplateId)) {
                child.childItem = usePangu ? loadChildItems(child) : loadCateChildItems(child);
                return child;
            }
        }
        return null;
    }

    private static boolean matchesTemplate(PublishCategoryViewItem item, String cateTemplateId) {
        if (TextUtils.isEmpty(cateTemplateId) || !(item.data instanceof CategoryBrandInfo)) {
            return true;
        }
        String brandTemplateId = ((CategoryBrandInfo) item.data).cateTemplateId;
        return TextUtils.isEmpty(brandTemplateId) || cateTemplateId.equals(brandTemplateId);
    }

    private static String cateIdOf(PublishCategoryViewItem item) {
        PublishCategoryViewItem work = item;
        while (work != null && work.dataType != PublishCategoryViewItem.DATA_TYPE_CATE) {
            work = work.parent;
        }
        return work == null ? null : work.id;
    }

    /**
     * First position of each lower-case initial of the items' pinyin names; null when no item has one.
     */
    private static Map<String, Integer> buildPyPosition(List<PublishCategoryViewItem> items) {
        Map<String, Integer> positions = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            String enName = items.get(i).enName;
            if (!TextUtils.isEmpty(enName)) {
                String letter = enName.substring(0, 1).toLowerCase();
                if (!positions.containsKey(letter)) {
                    positions.put(letter, i);
                }
            }
        }
        return positions.isEmpty() ? null : positions;
    }
}
