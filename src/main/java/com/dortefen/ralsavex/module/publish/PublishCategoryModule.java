/*
 * Builds the category picker data for a CategoryEvent from the local category store rather than
 * the network, then finishes the event synchronously. It chooses the top-level categories in one
 * of three ways: the event's recommended categories when from is 3 and that list is present; an
 * advanced lookup by category id when from is 0 and the id is non-empty and not "0"; or a plain
 * child query by the event's id otherwise. For each chosen category it queries that category's
 * children and packs them two per PublishCategoryChildChildRow as left and right cells. It fills
 * two parallel lists, one of CategoryVo and one of PublishCategoryChildRow, so index n of each
 * refers to the same category. For the advanced lookup it also records which entry is selected at
 * each level.
 */
package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.publish.CategoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildChildRow;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildRow;

import java.util.ArrayList;
import java.util.List;

public class PublishCategoryModule extends BaseModule {

    // 将数据库对象转化为内存对象
    private CategoryVo cateInfo2CateVo(CateInfo cateInfo){
        // Copies the five fields id, name, parent id, grand id and label; categoryVo2CateInfo
        // below copies the same five fields the other way.
        if (Wormhole.check(1417537287)) {
            Wormhole.hook("ddda356fa1236f04b23166ccb9ebd665");
        }
        CategoryVo categoryVo = new CategoryVo();
        categoryVo.setCateID(cateInfo.getCateId());
        categoryVo.setCateName(cateInfo.getCateName());
        categoryVo.setCateParentId(cateInfo.getCateParentId());
        categoryVo.setCateGrandId(cateInfo.getCateGrandId());
        categoryVo.setLabel(cateInfo.getLabel());
        return categoryVo;
    }

    /**
     * Used only for recommended categories, because the rows need a CateInfo as their parent while
     * recommendations arrive as CategoryVo.
     */
    private CateInfo categoryVo2CateInfo(CategoryVo categoryVo){
        if (Wormhole.check(1296545064)) {
            Wormhole.hook("e43204279b4d2f1c945e69c42c2a134e");
        }
        CateInfo cateInfo = new CateInfo();
        cateInfo.setCateId(categoryVo.getCateId());
        cateInfo.setCateName(categoryVo.getCateName());
        cateInfo.setCateParentId(categoryVo.getCateParentId());
        cateInfo.setCateGrandId(categoryVo.getCateGrandId());
        cateInfo.setLabel(categoryVo.getLabel());
        return cateInfo;
    }

    public void onEventBackgroundThread(final CategoryEvent event) {
        if (Wormhole.check(-1766011045)) {
            Wormhole.hook("1b23231ff7bd08aeaca7304bb67b410e");
        }
        if (isFree) {
            Logger.d("PublishCategoryModule", "开始请求数据");
            startExecute(event);
            List<CategoryVo> dataList = new ArrayList<CategoryVo>();
            List<PublishCategoryChildRow> locationList = new ArrayList<PublishCategoryChildRow>();
            List<CateInfo> cateInfos = null;
            SparseArrayMap<Integer,List<CateInfo>> cateInfoMap = null;
            CateDaoUtil cateDaoUtil = CateDaoUtil.getInstance();
            // from 3 with a null recommendation list falls through to the else branch, and since
            // from is not 0 there, it ends in the plain query by getCateID.
            if (event.getFrom() == 3 && event.getRecommendCategory() != null) {
                for (CategoryVo recommendCate : event.getRecommendCategory()) {
                    if (recommendCate != null) {
                        CateInfo lastCate = categoryVo2CateInfo(recommendCate);
                        List<PublishCategoryChildChildRow> childChildRows = null;
                        // The children are looked up by the recommended category's own id; each
                        // child pair becomes one row under it.
                        cateInfos = cateDaoUtil.query(recommendCate.getCateId());
                        if (cateInfos != null && cateInfos.size() > 0) {
                            childChildRows = new ArrayList<PublishCategoryChildChildRow>();
                            List<CategoryVo> categoryChildVos = new ArrayList<CategoryVo>();
                            // Stepping by 2 pairs the children: with 5 children, i takes 0, 2 and
                            // 4, giving 3 rows, and the last row has only a left cell because 5 is
                            // not less than 5.
                            for (int i = 0;i<cateInfos.size();i+=2){
                                PublishCategoryChildChildRow childChild = new PublishCategoryChildChildRow();
                                childChild.setPatentCate(lastCate);

                                childChild.setLeftCate(cateInfos.get(i));
                                categoryChildVos.add(cateInfo2CateVo(cateInfos.get(i)));

                                if (i+1 < cateInfos.size()){
                                    childChild.setRightCate(cateInfos.get(i+1));
                                    categoryChildVos.add(cateInfo2CateVo(cateInfos.get(i+1)));
                                }
                                childChildRows.add(childChild);
                            }
                            // categoryChildVos keeps every child in order, both left and right
                            // cells, so it has one entry per child, not per row.
                            recommendCate.setChildCategorys(categoryChildVos);
                        }
                        // When the category has no children, childChildRows is still null here and
                        // the row is built with a null child list.
                        PublishCategoryChildRow locationRow = new PublishCategoryChildRow(recommendCate, childChildRows);
                        locationList.add(locationRow);
                        dataList.add(recommendCate);
                    }
                }
            } else {
                // The id is compared with the string "0"; an id of "0", an empty id or a from
                // value other than 0 all take the plain query path.
                if (event.getFrom() == 0 && !TextUtils.isEmpty(event.getCateID()) && !event.getCateID().equals("0")) {
                    cateInfoMap = cateDaoUtil.queryAdvanced(event.getCateID());
                    // The list at reverse position 0 of the map becomes the set of categories
                    // shown at the top level.
                    cateInfos = cateInfoMap.getValueReverse(0);
                    // The cases fall through on purpose as written: a map of size 3 sets the
                    // third, second and first indices, size 2 sets the second and first, size 1
                    // only the first, and any other size sets none.
                    switch (cateInfoMap.size()) {
                        case 3:
                            int thirdSelectedIndex = cateInfoMap.getKeyReverse(2);
                            // A key of -1 skips looking up the selected third-level id, but the -1
                            // is still stored as the third selected index.
                            if (thirdSelectedIndex != -1) {
                                String cateId = cateInfoMap.getValueReverse(2).get(thirdSelectedIndex).getCateId();
                                event.setThirdCategorySelectedCateId(cateId);
                            }
                            event.setThirdCategorySelectedIndex(thirdSelectedIndex);
                        case 2:
                            event.setSecondCategorySelectedIndex(cateInfoMap.getKeyReverse(1));
                        case 1:
                            event.setFirstCategorySelectedIndex(cateInfoMap.getKeyReverse(0));
                        default:
                            break;
                    }
                } else {
                    // This branch also receives an empty or "0" id unchanged; what the query
                    // returns for such ids is left to CateDaoUtil.
                    cateInfos = cateDaoUtil.query(event.getCateID());
                }

                // A null result leaves both lists empty, and the event is still finished with
                // those empty lists.
                if (cateInfos != null) {
                    for (CateInfo cate : cateInfos) {
                        if (cate != null) {
                            CategoryVo parentCate = cateInfo2CateVo(cate);
                            List<PublishCategoryChildChildRow> childChildRows = null;
                            List<CateInfo> childCategroyInfos = cateDaoUtil.query(cate.getCateId());
                            if (childCategroyInfos != null && childCategroyInfos.size() > 0) {
                                childChildRows = new ArrayList<PublishCategoryChildChildRow>();
                                List<CategoryVo> categoryChildVos = new ArrayList<CategoryVo>();
                                // Same pairing as above: an odd number of children leaves the last
                                // row with only a left cell.
                                for (int i = 0;i<childCategroyInfos.size();i+=2){
                                    PublishCategoryChildChildRow childChild = new PublishCategoryChildChildRow();
                                    // Here the row's parent is the CateInfo from the store itself,
                                    // so no conversion is needed, unlike the recommended branch.
                                    childChild.setPatentCate(cate);
                                    childChild.setLeftCate(childCategroyInfos.get(i));
                                    categoryChildVos.add(cateInfo2CateVo(childCategroyInfos.get(i)));
                                    if (i+1 < childCategroyInfos.size()){
                                        childChild.setRightCate(childCategroyInfos.get(i+1));
                                        categoryChildVos.add(cateInfo2CateVo(childCategroyInfos.get(i+1)));
                                    }
                                    childChildRows.add(childChild);
                                }
                                parentCate.setChildCategorys(categoryChildVos);
                            }
                            // Each category gets exactly one row in locationList and one entry in
                            // dataList, which keeps the two lists aligned by index.
                            PublishCategoryChildRow locationRow = new PublishCategoryChildRow(parentCate, childChildRows);
                            locationList.add(locationRow);
                            dataList.add(parentCate);
                        }
                    }
                }
            }
            // Both lists are set before finish, so listeners notified by finish see the full
            // result built on this background thread.
            event.setChildRows(locationList);
            event.setCategoryVos(dataList);
            finish(event);
        }
    }
}
