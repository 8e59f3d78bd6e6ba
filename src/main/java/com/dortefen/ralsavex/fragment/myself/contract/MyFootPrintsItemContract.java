package com.dortefen.ralsavex.fragment.myself.contract;

import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;

import app.profile.data.DayTimeSelection;

import java.util.List;
import java.util.Map;

/**
 * Pairs the footprint list view with its presenter. The View side only hears about delete results.
 */
public interface MyFootPrintsItemContract {

    interface View {

        void delMyFootPrintsSuccess();

        void delMyFootPrintsFail();

    }

    /**
     * The select methods take boxed Integer positions, so a null position can arrive and must be
     * checked before unboxing.
     */
    interface Presenter {

        /**
         * 点击条目进入商品详情
         *
         * @param groupPosition    选中item的分组
         * @param childPosition    选中item
         * @param dateList         日期列表
         * @param goodsGroupsItems 每组的Items
         */
        void handleJumpToGoodsDetail(int groupPosition, int childPosition, List<DayTimeSelection> dateList, Map<String, List<MyFootPrintsPageItemVo>> goodsGroupsItems);

        /**
         * 点击条目进入找相似
         *
         * @param groupPosition    选中item的分组
         * @param childPosition    选中item
         * @param dateList         日期列表
         * @param goodsGroupsItems 每组的Items
         * @param infoId           信息的Id
         */
        void handleJumpToFindSimilar(int groupPosition, int childPosition, List<DayTimeSelection> dateList, Map<String, List<MyFootPrintsPageItemVo>> goodsGroupsItems, String infoId);

        /**
         * 选择组
         *
         * @param groupPosition    选中item的分组
         * @param dateList         日期列表
         * @param goodsGroupsItems 每组的Items
         */
        boolean handleGoodsGroupSelect(Integer groupPosition, List<DayTimeSelection> dateList, Map<String, List<MyFootPrintsPageItemVo>> goodsGroupsItems);

        /**
         * 选择子项
         *
         * @param groupPosition    选中item的分组
         * @param childPosition    选中item
         * @param dateList         日期列表
         * @param goodsGroupsItems 每组的Items
         */
        boolean handleGoodsChildSelect(Integer groupPosition, Integer childPosition, List<DayTimeSelection> dateList, Map<String, List<MyFootPrintsPageItemVo>> goodsGroupsItems);

        /**
         * 删除选中的子项
         */
        List<MyFootPrintsPageItemVo> getDeleteGoodsList(List<MyFootPrintsPageItemVo> goodsGroupsItems);

        /**
         * Deletes the given selected items. The View's only callbacks are the delete success and
         * failure methods, so those are what answer this call.
         */
        void handleBatchDeleteGoods(List<MyFootPrintsPageItemVo> selectGoodsList);

        /**
         * setAllSelect and removeAllSelect receive both the item list and the date list, so item
         * and group selection can be changed together.
         */
        void setAllSelect(List<MyFootPrintsPageItemVo> dataList,List<DayTimeSelection> timeList);

        void removeAllSelect(List<MyFootPrintsPageItemVo> dataList,List<DayTimeSelection> timeList);

    }

}
