/*
 * Handles taps on rows of MyWantBuyListFragment. The index argument picks the tapped part of a
 * row: 0 the user's home page, 1 goods detail, 2 order confirmation, 3 the delete menu, 4 chat, 5
 * a location page, and 6 the image viewer. After the action, the fragment's trackItemClick logs
 * the index. That log is skipped when the item is null, or when an image tap has no tag.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.ralsavex.base.bean.UserBaseVo;

/**
 * Holds the fragment to reach its adapter, selectedPosition and navigation helpers.
 */
class MyWantBuyItemClickListener implements IMpwItemListener {
    final MyWantBuyListFragment fragment;

    MyWantBuyItemClickListener(MyWantBuyListFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void onItemClick(View view, int index, int position) {
        MyWantBuyListItemVo vo = (MyWantBuyListItemVo) fragment.adapter.getItem(position);

        if (vo == null) {
            return;
        }
        final Bundle bd = new Bundle();

        Intent intent;
        switch (index) {
            case 0:
                HomePageActivityRestructure.startHomePage(fragment.getActivity(), new UserBaseVo(vo));
                break;
            case 1:
                fragment.openGoodsDetail(vo.getGoodsId());
                LegoUtils.trackEvent("PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                break;
            case 2:
                // The goods id is passed as a string, together with the fixed value "100".
                OrderConfirmFragment.startWithInfo(fragment.getZZActivity(), String.valueOf(vo
                        .getGoodsId()), "100", null, null, null);
                break;
            case 3:// 删除
                // The position must be stored before the menu opens. MyWantBuyMenuCallback reads
                // selectedPosition later to find which item to delete.
                fragment.selectedPosition = position;
                fragment.getEmptyImageRes();
                break;
            case 4:// 联系
                // The chat page takes the other UserBaseVo type; the same user fields are copied over.
                com.dortefen.ralsavex.vo.UserBaseVo chatUser = new com.dortefen.ralsavex.vo.UserBaseVo();
                chatUser.setUserId(vo.getUserId());
                chatUser.setUserName(vo.getUserName());
                chatUser.setUserIconUrl(vo.getUserIconUrl());
                chatUser.setUserIdentity(vo.getUserIdentity());
                chatUser.setUserLabels(vo.getUserLabels());
                ChatFragment.startChatWithoutHello(fragment.getActivity(), chatUser,
                        new GoodsBaseVo(vo));
                break;
            case 5:// 跳转城市列表页
                // Pages are tried in this order. A non-empty distance opens the nearby search,
                // with its extras put on the intent and the bundle left empty. A nonzero village
                // id opens the village page. Otherwise the city search opens with the city, area
                // and business ids.
                if (!StringUtils.isEmptyOrNull((CharSequence) vo.getDistance())) {
                    // 附近页面
                    intent = new Intent(fragment.getActivity(), NativeSearchResultActivity.class);
                    intent.putExtra("SEARCH_TYPE", 3);
                    intent.putExtra(NetworkConfig.sourceKey, "5");
                } else if (!StringUtils.isEmptyOrZero(vo.getVillageId())) { //小区id有效时进入小区页面
                    intent = new Intent(fragment.getActivity(), VillageActivity.class);
                    bd.putString("SEARCH_VILLAGE_ID", String.valueOf(vo.getVillageId()));
                    bd.putString("VILLAGE_NAME", vo.getVillageName());
                    bd.putBoolean("IS_ADD", false);
                    bd.putString(NetworkConfig.sourceKey, "6");
                } else {
                    intent = new Intent(fragment.getActivity(), NativeSearchResultActivity.class);
                    bd.putInt("SEARCH_TYPE", 1);
                    bd.putString("SEARCH_CITY_ID", String.valueOf(vo.getCityId()));
                    bd.putString("SEARCH_AREA_ID", String.valueOf(vo.getAreaId()));
                    bd.putString(NetworkConfig.sourceKey, "7");
                    bd.putString("SEARCH_BUSINESS_ID", String.valueOf(vo.getBusinessId()));
                }
                intent.putExtras(bd);
                fragment.startActivity(intent);
                break;
            case 6:// 查看大图
                // The tag on the tapped image view holds the index of the image to show first.
                // Without a tag, the method returns before trackItemClick.
                Integer tag = (Integer) view.getTag();
                if (tag != null) {
                    fragment.showImageViewer(vo.getGoodsId(),
                            vo.getGoodsImageUrlList(), tag);
                } else {
                    return;
                }
                break;
            default:
                break;
        }
        fragment.trackItemClick(index);
    }
}
