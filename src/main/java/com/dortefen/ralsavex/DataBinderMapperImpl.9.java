package com.dortefen.ralsavex;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their names.
  public static class BindingBrNames {
    /**
     * Capacity 48 equals the number of entries, so the array never grows. Keys run densely from 0
     * to 47, and get() returns null for any other id.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(48);

    static {
      // Id 0 is the "_all" entry, which stands for every variable at once. Real variable names
      // start at 1.
      variableNames.put(0, "_all");
      // Names after "_all" are in alphabetical order and keys rise by one each. Adding a name in
      // the middle shifts every later id.
      variableNames.put(1, "address");
      variableNames.put(2, "bestChoiceViewModel");
      variableNames.put(3, "bigCardInfoVo");
      variableNames.put(4, "bmAreaVo");
      variableNames.put(5, "buttonClickListener");
      variableNames.put(6, "cardVo");
      variableNames.put(7, "clickListener");
      variableNames.put(8, "confirmViewModel");
      variableNames.put(9, "confirmVo");
      variableNames.put(10, "descVo");
      variableNames.put(11, "discountLabelRecycler");
      variableNames.put(12, "gameVo");
      variableNames.put(13, "goodVo");
      variableNames.put(14, "goodsComponentsVo");
      variableNames.put(15, "goodsVo");
      variableNames.put(16, "headInfoVo");
      variableNames.put(17, "helper");
      variableNames.put(18, "infoDetail");
      variableNames.put(19, "itemData");
      variableNames.put(20, "itemVo");
      variableNames.put(21, "leftButtonRecycler");
      variableNames.put(22, "littleOneCardInfoVo");
      variableNames.put(23, "littleTwoCardInfoVo");
      variableNames.put(24, "mediaDir");
      variableNames.put(25, "mediaViewPagerSelectItem");
      variableNames.put(26, "mgdFragment");
      variableNames.put(27, "mgdViewModel");
      variableNames.put(28, "miAdVo");
      variableNames.put(29, "needShow");
      variableNames.put(30, "onClickListener");
      variableNames.put(31, "orderViewModel");
      variableNames.put(32, "paramsViewRecycler");
      variableNames.put(33, "payInfoVo");
      variableNames.put(34, "pointsVo");
      variableNames.put(35, "priceVo");
      variableNames.put(36, "promotionItem");
      variableNames.put(37, "promotionVo");
      variableNames.put(38, "redPackItem");
      variableNames.put(39, "resultVo");
      variableNames.put(40, "sellerInfoVo");
      variableNames.put(41, "serviceItemVo");
      variableNames.put(42, "serviceVo");
      variableNames.put(43, "shippingItem");
      variableNames.put(44, "tradeInAreaVo");
      variableNames.put(45, "userInfo");
      variableNames.put(46, "viewModel");
      variableNames.put(47, "wishListVo");
    }
  }
}
