package com.dortefen.ralsavex.vo;

/**
 * The flag is one-way: nothing here clears it once setAdShowTraced has been called.
 */
public interface AdTraceable {

	/**
	 * 判断是否已经统计过 曝光成功
	 *
	 * @return true -- 已经统计过，false -- 没有统计过
	 */
	boolean isAdShowTraced();

	//设置 为已统计
	void setAdShowTraced();
}
