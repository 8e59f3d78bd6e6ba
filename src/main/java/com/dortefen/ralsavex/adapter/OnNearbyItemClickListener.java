/*
 * Callback that receives the clicked nearby item and its adapter position.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.NearByItemVo;

public interface OnNearbyItemClickListener {
    void onItemClick(NearByItemVo vo,int position);
}
