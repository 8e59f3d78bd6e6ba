/*
 * Turns a tapped city into an AreaInfo and hands it to AreaSelectFragment.onAreaSelected.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.vo.CityInfoVo;

class CityAreaClickListener2 implements View.OnClickListener {
    final AreaSelectFragment owner;
    final CityInfoVo cityInfo;

    CityAreaClickListener2(final AreaSelectFragment owner, final CityInfoVo cityInfo) {
        this.owner = owner;
        this.cityInfo = cityInfo;
    }

    @Override
    public void onClick(final View v) {
        AreaInfo info = new AreaInfo();
        info.setCode(Long.valueOf(cityInfo.getRegionalId()));
        // Every city picked here gets parent code -1 and type 3. Only the code, pinyin and name
        // come from the CityInfoVo.
        info.setParentCode(- 1l);

        info.setPinyin(this.cityInfo.getPy());
        info.setType(3);
        info.setName(this.cityInfo.getRegionalName());

        this.owner.onAreaSelected(info);
    }
}
