/*
 * Turns a tapped city entry into an AreaInfo and passes it to the picker fragment's selectArea, so
 * one listener is built per city row with the fragment and that row's data.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.vo.CityInfoVo;

class CityAreaClickListener implements View.OnClickListener {
	final AreaPickerFragment cityFragment;
	final CityInfoVo cityInfo;

	CityAreaClickListener(AreaPickerFragment areaPickerFragment, CityInfoVo entry) {
		this.cityFragment = areaPickerFragment;
		this.cityInfo = entry;
	}

	@Override
	public void onClick(View v) {
		AreaInfo cb = new AreaInfo();
		try {
			// The regional id must parse as a long; if it doesn't, the NumberFormatException below
			// is caught and selectArea is never called, so the tap does nothing.
			cb.setCode(Long.valueOf(cityInfo.getRegionalId()));
			// A parent code of -1 and type 3 mark the area as a city with no parent.
			cb.setParentCode(-1L);
			cb.setPinyin(cityInfo.getPy());
			cb.setType(3);
			cb.setName(cityInfo.getRegionalName());

			cityFragment.selectArea(cb);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
