/*
 * Holds packing-list settings as string switches, plus the list of items. Each boolean helper
 * returns true only when its field equals SWITCH_ON, so null, "0" or any other value reads as off.
 * The raw getters still return the original strings.
 */
package com.dortefen.ralsavex.vo.order;

import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.PackingListItemVo;

import java.io.Serializable;
import java.util.List;

public class PackingListVo implements Serializable {

	/**
	 * Every helper tests against SWITCH_ON, so a value such as "2" behaves like SWITCH_OFF.
	 */
	public static final String SWITCH_ON = "1", SWITCH_OFF = "0";

	/***是否显示打包清单***/
	private String showPackingList;
	/***是否允许录入打包清单***/
	private String packingInput;
	/***是否默认开启打包清单***/
	private String defaultSwitch;
	/***打包清单说明***/
	private String packingInputMsg;

	/***通用打包清单***/
	private List<PackingListItemVo> packingList;

	public String getDefaultSwitch() {
		return defaultSwitch;
	}

	public void setDefaultSwitch(String defaultSwitch) {
		this.defaultSwitch = defaultSwitch;
	}

	public String getPackingInput() {
		return packingInput;
	}

	public void setPackingInput(String packingInput) {
		this.packingInput = packingInput;
	}

	public String getPackingInputMsg() {
		return packingInputMsg;
	}

	public void setPackingInputMsg(String packingInputMsg) {
		this.packingInputMsg = packingInputMsg;
	}

	public List<PackingListItemVo> getPackingList() {
		return packingList;
	}

	public void setPackingList(List<PackingListItemVo> packingList) {
		this.packingList = packingList;
	}

	/**
	 * Reads the same field as getShowPackingList; this one applies the on/off rule, for example a
	 * null field returns false.
	 */
	public boolean isShowPackingList() {
		return SWITCH_ON.equals(showPackingList);
	}

	public String getShowPackingList() {
		return showPackingList;
	}

	public void setShowPackingList(String showPackingList) {
		this.showPackingList = showPackingList;
	}

	/**
	 * True only when packingInput is "1"; this flag is separate from showing the list.
	 */
	public boolean canInputPacking(){
		return SWITCH_ON.equals(packingInput);
	}

	public boolean isDefaultOn(){
		return SWITCH_ON.equals(defaultSwitch);
	}
}
