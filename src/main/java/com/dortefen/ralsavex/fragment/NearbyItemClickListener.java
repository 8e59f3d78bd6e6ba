/*
 * Routes a tap on a feed item by its type. Type 1 opens SpecialActivity with the item's title and
 * getGoUrl value if the fragment still has a host activity. Any other type opens the goods detail
 * with the item id and metric, and a null item is ignored.
 */
package com.dortefen.ralsavex.fragment;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.adapter.OnNearbyItemClickListener;
import com.dortefen.ralsavex.vo.NearByItemVo;

class NearbyItemClickListener implements OnNearbyItemClickListener {
    final NearbyFragment fragment;

    NearbyItemClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(NearByItemVo vo, int position) {
        if (vo == null) {
            return;
        }
        switch (vo.type) {
            case 1:
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    SpecialActivity.jumpToSpecialActivity(hostActivity, vo.getTitle(), vo.getGoUrl());
                    return;
                }
                return;
            default:
                fragment.openGoodsDetail(String.valueOf(vo.getInfoId()), false, vo.getMetric());
                return;
        }
    }
}
