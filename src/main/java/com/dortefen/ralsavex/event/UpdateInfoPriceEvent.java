/*
 * Carries a price update for one info id: the modified price as a string and the update result
 * data, each null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.UpdateInfoPriceVo;

public class UpdateInfoPriceEvent extends BaseEvent{

	private UpdateInfoPriceVo updateVo;
	
	private String infoId;
	
	private String modifyPrice;

	/**
	 * Accessors are spelled getUpateVo and setUpateVo and back the updateVo field.
	 */
	public UpdateInfoPriceVo getUpateVo() {
		return updateVo;
	}

	public void setUpateVo(UpdateInfoPriceVo updateVo) {
		this.updateVo = updateVo;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getModifyPrice() {
		return modifyPrice;
	}

	public void setModifyPrice(String modifyPrice) {
		this.modifyPrice = modifyPrice;
	}
	
}
