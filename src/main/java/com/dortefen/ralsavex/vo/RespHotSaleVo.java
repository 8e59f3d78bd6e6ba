package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.publish.HotSaleVo;

import java.util.List;

/**
 * Hot-sale response: a list of HotSaleVo items and an int response code, both through plain
 * accessors; respCode starts at 0 and the list at null.
 */
public class RespHotSaleVo {
	private List<HotSaleVo> hotSaleVos;
	private int respCode;
	public List<HotSaleVo> getHotSaleVos() {
		return hotSaleVos;
	}
	public int getRespCode() {
		return respCode;
	}
	public void setHotSaleVos(List<HotSaleVo> hotSaleVos) {
		this.hotSaleVos = hotSaleVos;
	}
	public void setRespCode(int respCode) {
		this.respCode = respCode;
	}
}
