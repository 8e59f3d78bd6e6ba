/*
 * Callback that receives a tapped history entry and the index reported for it.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

public interface VillageHistoryClickListener {

    void onItemClick(int position, VillageHistoryVo vo);

}
