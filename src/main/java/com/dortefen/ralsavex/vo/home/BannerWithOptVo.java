/*
 * Home banner entity plus the jump operation that describes where the banner can navigate.
 */
package com.dortefen.ralsavex.vo.home;

public class BannerWithOptVo extends HomeBannerEntity {
	/**
	 * 该Banner可跳转的地址
	 */
	private JumpOperation goOperation;

	public JumpOperation getGoOperation() {
		return goOperation;
	}
}
