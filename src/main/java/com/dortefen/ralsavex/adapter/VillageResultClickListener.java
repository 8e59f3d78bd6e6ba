/*
 * Callback that receives a tapped search result and its list index.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.publish.VillageResultVo;

public interface VillageResultClickListener {

    void onItemClick(int position, VillageResultVo vo);
}
